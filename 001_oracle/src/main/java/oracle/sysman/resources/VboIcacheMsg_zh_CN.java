/*
 * Supplies Simplified Chinese texts for the ICache message keys reached through VboIcacheMsgID;
 * ResourceBundle.getBundle chooses this class for the zh_CN locale and falls back to parent
 * bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual chinese translation for ICache DPs.
 *
 */
public class VboIcacheMsg_zh_CN extends ListResourceBundle
              implements VboIcacheMsgID
{
 /**
  * Gives ListResourceBundle the table it indexes.
  */
 public Object[][] getContents()
    {
        // Returns the static array itself.
        return contents;
    }

    /**
     * Sixteen rows, matching the other ICache translations; with the argument "x",
     * MID_ICACHE_ERR_LOGGING_IN formats to "无法登录到高速缓存: x".
     */
    static final Object[][] contents =
    {
	  {MID_ICACHE_ERR_ESTABLISHING_CONN, "进行连接时出错: {0}"}, 
	  {MID_ICACHE_UNBIND_ERROR, "断开连接时出错: {0}"}, 
      {MID_ICACHE_SENDMSG_ERROR, "发送消息时出错: {0}"}, 
      {MID_ICACHE_LISTENER_ERROR, "监听程序出错: {0}"}, 
      {MID_ICACHE_MSG_WRONG_FORMAT, "遇到一个没有任何内容的 XML 消息: {0}"}, 
	  {MID_ICACHE_MSG_WRONG_XML_FORMED, "遇到一个构建有误的 XML 消息, 第一个节点名: {0}"}, 
	  {MID_ICACHE_ZERO_XML_MSG, "遇到一个空 XML 消息: {0}"}, 
	  {MID_ICACHE_XML_IN_PARSING_ERROR, "遇到了“语法分析中的 XML”错误: {0}"}, 
	  {MID_ICACHE_UNKNOWNXMLMSG_TYPE_ERROR, "遇到一个未知的 XML 消息类型: {0}"}, 
	  {MID_ICACHE_NO_LISTENER_REG_ERROR, "遇到一个未注册监听程序的 XML 消息: {0} "}, 

	  {MID_ICACHE_UNABLE_TO_LOGIN_INVALID_PASSWORD, "登录到高速缓存的身份证明无效"},
      {MID_ICACHE_ERR_LOGGING_IN, "无法登录到高速缓存: {0}"}, 
	  {MID_ICACHE_ERR_ACCESSING_CACHE, "无法访问高速缓存"},
	  {MID_ICACHE_CACHE_SHUT_DOWN, "高速缓存已关闭"},
	  {MID_ICACHE_ERR_IN_COMM_WITH_CACHE, "与高速缓存通信时出错。{0}"}, 
      {MID_ICACHE_CACHE_DOES_NOT_EXIST, "高速缓存 {0} 不存在。请关闭然后重新打开高速缓存文件夹。"}
	  	  
  };
}
