/*
 * Supplies Japanese text for the VtolMenuMsg strings as a ListResourceBundle keyed by the numeric
 * string ids "3000" to "3027". ResourceBundle.getBundle chooses this class for a Japanese locale
 * by its _ja suffix. It then reads getContents once and answers later getString calls from the map
 * it builds.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_ja extends ListResourceBundle
  implements VtolMenuMsgID
{
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle turns it into
   * its lookup map on the first request, so this method is not consulted per key.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its display string, and row order has no effect on lookup. That is
   * why "3007" placed first, and "3013" sitting between "3006" and "3008", still resolve. A key
   * removed from this table is looked up in the bundle's parent chain instead, so the menu shows
   * untranslated or missing text rather than Japanese.
   */
  static final Object[][] contents= 
  {
    {    "3007"                                , "トランザクションの送信" }, 
    {    "3000"                                , "宛先の編集..." }, 
    {    "3001"                                , "伝播を非同期にする" }, 
    {    "3002"                                , "伝播を同期にする" }, 
    {    "3003"                                , "マップの配置" }, 
    {    "3004"                                , "マスターをすべて表示" }, 
    {    "3005"                                , "マスターを非表示" }, 
    {    "3006"                                , "すべてのノードを表示しているわけではありません。" },
    {    "3013"                                , "宛先マップのビルド..." }, 
    {    "3008"                                , "マスター・グループの編集..." }, 
    {    "3009"                                , "ドメインを表示" }, 
    {    "3010"                                , "ドメインを非表示" },  
    {    "3011"                                , "作成..." }, 
    {    "3012"                                , "削除" }, 
    {    "3014"                                , "マップのリフレッシュ" }, 
    {    "3015"                                , "自動画面リフレッシュを起動" }, 
    {    "3016"                                , "自動画面リフレッシュを停止" }, 
    {    "3017"                                , "テンプレート・スクリプト生成..." }, 
    {    "3018"                                , "サイトの設定..." },
    {    "3019"                                , "マスター・サイトの設定..." },
    {    "3020"                                , "マテリアライズド・ビュー・サイトの設定..." },
    {    "3021"                                , "ウィザードを使用して作成..." },
    {    "3022"                                , "コピー..." },
    {    "3023"                                , "比較..." },
    {    "3024"                                , "エクスポートの準備..." },
    {    "3025"                                , "インスタンス化後のクリーンアップ..." },
    {    "3026"                                , "即時リフレッシュ..." },
    {    "3027"                                , "ウィザードを使用してStreamsを設定..." }
  };
}
