/*
 * Supplies the Japanese texts for the outline messages as a ListResourceBundle that
 * ResourceBundle.getBundle picks for Japanese locales. The string keys 1000 to 1009 map a removal
 * prompt with a {0} argument and nine error or advice texts; 1003 and 1004 end in a line break.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_ja extends ListResourceBundle 
  implements OutlineVboMsgID
{
  static final Object[][] contents = 
    { 
      { "1000", "アウトライン\"{0}\"を削除してもよろしいですか。" }, 
      { "1001", "アウトラインを削除できません。" }, 
      { "1002", "アウトラインの一時表は作成できません。" }, 
      { "1003", "生成前SQLの実行中にエラーが発生しました:\n" }, 
      { "1004", "統計の実行中にエラーが発生しました:\n" }, 
      { "1005", "エラーが発生し、サーバー・オブジェクトを初期化できませんでした。切断して再実行してください。" }, 
      { "1006", "SQL文のバインド変数の決定中にエラーが発生しました。" }, 
      { "1007", "バインド変数の解析中に構文エラーが発生しました。SQL文に構文エラーがないかどうかを確認してください。" }, 
      { "1008", "このアウトラインは、旧バージョンのOracleで作成されたものです。使用できますが、編集用にアップグレードすることはできません。" }, 
      { "1009", "バインド変数は、データ定義操作では使用できません。" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
