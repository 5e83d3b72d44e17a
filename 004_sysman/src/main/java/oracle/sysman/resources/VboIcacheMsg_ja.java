/*
 * Supplies Japanese text for connection, listener, XML-message and cache errors as string pairs
 * that java.util.ListResourceBundle resolves by key. getBundle selects it for Japanese locales by
 * the _ja suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_ja extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * The {0} markers are MessageFormat placeholders. Key 0103 has no row here and is resolved
   * through the parent bundle chain.
   */
  static final Object[][] contents =
  {
    {"0100",              "接続中のエラー: {0}"},
    {"0101",              "切断中のエラー: {0}"},
    {"0102",              "メッセージ送信中のエラー: {0}"},

    {"0104",              "リスナーからのエラー: {0}"},

    {"0105",              "要素のないXMLメッセージが見つかりました: {0}"},
    {"0106",              "構造が不適切なXMLメッセージが見つかりました。最初のノード名: {0}"},
    {"0107",              "空のXMLメッセージが見つかりました: {0}"},
    {"0108",              "XML解析中にエラーが発生しました: {0}"},
    {"0109",              "不明なXMLメッセージ・タイプが見つかりました: {0}"},

    {"0110",              "登録されたリスナーのないXMLメッセージが見つかりました: {0} "},

    {"0111",              "キャッシュへの無効なログイン接続情報"},
    {"0112",              "キャッシュにログインできません: {0}"},
    {"0113",              "キャッシュにアクセスできません"},
    {"0114",              "キャッシュが停止しました"},
    {"0115",              "キャッシュとの通信中のエラー。{0}"},
    {"0116",              "キャッシュ{0}が存在しません。キャッシュ・フォルダを閉じて、再度開いてください。"}
  };

  /**
   * The superclass reads this array to fill its key map, and a null key or value makes that fail.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
