/*
 * Supplies Japanese message patterns keyed by four-digit IDs, which ResourceBundle.getBundle
 * selects for a Japanese locale through the _ja class suffix. The base ListResourceBundle calls
 * getContents and builds its lookup from the returned rows; a key missing here is looked up in the
 * parent bundle instead.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_ja extends ListResourceBundle 
implements StandbyVboMsgID {

  /**
   * Rows are {key, pattern} pairs and neither part may be null; {0} marks where a caller supplies
   * an argument, so formatting 0207 with MessageFormat and "a.tmp" gives
   * ファイルa.tmpへの書込み中にエラーが発生しました。
   */
  static final Object[][] contents = {
  // LOCALIZE THE ITEM BELOW

    // FORMAT: { Message ID, Message String }

    {"0100", "接続中のエラー: {0}"},
    {"0101", "切断中のエラー: {0}"},
    {"0102", "メッセージ送信中のエラー: {0}"},
    {"0104", "リスナーからのエラー: {0}"},
    {"0105", "要素のないXMLメッセージが見つかりました: {0}"},
    {"0106", "構造が不適切なXMLメッセージが見つかりました。最初のノード名: {0}"},
    {"0107", "空のXMLメッセージが見つかりました: {0}"},
    {"0108", "XML解析中にエラーが発生しました: {0}"},
    {"0109", "不明なXMLメッセージ・タイプが見つかりました: {0}"},
    {"0110", "登録されたリスナーのないXMLメッセージが見つかりました: {0} "},
    {"0114", "メッセージ受信中のエラー: {0}"},
    {"0115", "サーバーから受け取ったエラー"},
    {"0116", "サーバーから受け取ったエラー: {0}"},
    {"0117", "内部VBOエラー: "},
    {"0200", "通常"},
    {"0201", "非アクティブ"},
    {"0202", "フェッチ要求を完了できませんでした。操作を再試行してください。"},
    {"0203", "構成情報がサーバーから戻されませんでした。構成が存在することを確認するか、構成をナビゲータから削除してください。"},
    {"0204", "{0}インスタンスは、SPFILEで起動されませんでした。SPFILEを作成し、新しいSPFILEを使用してインスタンスを再起動してください。"},
    {"0205", "インスタンス{0}のlock_name_spaceの設定中にエラーが発生しました。"},
    {"0206", "一時ファイルの作成中にエラーが発生しました。"},
    {"0207", "ファイル{0}への書込み中にエラーが発生しました。"},
    {"0208", "ファイル{0}の削除中にエラーが発生しました。"},
    {"0209", "インスタンス{0}の停止中にエラーが発生しました。"},
    {"0210", "インスタンス{0}の起動中にエラーが発生しました。"},
    // LOCALIZE THE ITEMS ABOVE

  };

  public Object[][] getContents() { return contents; }

} /* End of StandbyVboMsg_ja */
