/*
 * Supplies Japanese text for the outline operation messages, selected by getBundle for Japanese
 * locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_ja extends ListResourceBundle implements OutlineVboMsgID
{

  //////////////////////////////////
  // Object array for message text
  //
  public Object[][] getContents()
  {
    // Hands out the static table directly for ListResourceBundle to load.
    return contents;
  }
  /**
   * Keys follow the same constants as the other translated bundles. The removal prompt keeps {0},
   * and the pre-generation and statistics messages end in a newline.
   */
  static final  Object[][] contents =
  {
    {REMOVE_OUTLINE_WARNING,"アウトライン\"{0}\"を削除してもよろしいですか。"},
    {CANNOT_REMOVE_OUTLINE,"アウトラインを削除できません。"},
    {CANNOT_CREATE_OUTLINE_TABLES,"アウトラインの一時表は作成できません。"},
    {PRESQL_EXECUTION_ERROR,"生成前SQLの実行中にエラーが発生しました:\n"},
    {QUERY_STATS_EXECUTION_ERROR,"統計の実行中にエラーが発生しました:\n"},
    {SERVER_OBJ_INIT_ERROR,
     "エラーが発生し、サーバー・オブジェクトを初期化できませんでした。切断して再実行してください。"},
    {BIND_VARIABLE_PARSE_ERROR,"SQL文のバインド変数の決定中にエラーが発生しました。"},
    {BIND_VARIABLE_SYNTAX_ERROR,
     "バインド変数の解析中に構文エラーが発生しました。SQL文に構文エラーがないかどうかを確認してください。"},
    {OUTLINE_UPGRADE_ERROR,
     "このアウトラインは、旧バージョンのOracleで作成されたものです。使用できますが、編集用にアップグレードすることはできません。"},
    {BIND_VARIABLE_DDL_ERROR,"バインド変数は、データ定義操作では使用できません。"}
  };
}
