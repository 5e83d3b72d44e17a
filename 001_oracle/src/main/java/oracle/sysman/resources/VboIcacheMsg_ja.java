/*
 * Supplies Japanese texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle selects this class for the ja locale and falls back to parent bundles
 * for missing keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual japanese translation for ICache DPs.
 *
 */
public class VboIcacheMsg_ja extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * Feeds the static key and text table to ListResourceBundle.
  */
 public Object[][] getContents()
    {
        // Returns the same array on each call.
        return contents;
    }

    /**
     * Sixteen rows, matching the other ICache translations; formatting MID_ICACHE_ERR_LOGGING_IN
     * with the argument "x" yields "キャッシュにログインできません: x".
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "接続中のエラー: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR, "切断中のエラー: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR, "メッセージ送信中のエラー: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR, "リスナーからのエラー: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT, "要素のないXMLメッセージが見つかりました: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED, "構造が不適切なXMLメッセージが見つかりました。最初のノード名: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG, "空のXMLメッセージが見つかりました: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR, "XML解析中にエラーが発生しました: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR, "不明なXMLメッセージ・タイプが見つかりました: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR, "登録されたリスナーのないXMLメッセージが見つかりました: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "キャッシュへの無効なログイン接続情報"},
      {MID_ICACHE_ERR_LOGGING_IN, "キャッシュにログインできません: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "キャッシュにアクセスできません"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "キャッシュが停止しました"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "キャッシュとの通信中のエラー。{0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "キャッシュ{0}が存在しません。キャッシュ・フォルダを閉じて、再度開いてください。"}
	  	  
  };
}
