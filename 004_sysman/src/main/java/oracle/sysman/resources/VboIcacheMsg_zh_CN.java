/*
 * Supplies Simplified Chinese texts for the same cache error codes, chosen by getBundle for the
 * zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_zh_CN extends ListResourceBundle implements VboIcacheMsgID
{
	/**
	 * The keys match the pt_BR cache table, so a lookup by code finds the text for whichever of
	 * these locales is active; {0} slots take the caller's detail.
	 */
	final static Object[][] contents = {
		{ "0100", "进行连接时出错: {0}"}
	,	{ "0101", "断开连接时出错: {0}"}
	,	{ "0102", "发送消息时出错: {0}"}
	,	{ "0104", "监听程序出错: {0}"}
	,	{ "0105", "遇到一个没有任何内容的 XML 消息: {0}"}
	,	{ "0106", "遇到一个构建有误的 XML 消息, 第一个节点名: {0}"}
	,	{ "0107", "遇到一个空 XML 消息: {0}"}
	,	{ "0108", "遇到了“语法分析中的 XML”错误: {0}"}
	,	{ "0109", "遇到一个未知的 XML 消息类型: {0}"}
	,	{ "0110", "遇到一个未注册监听程序的 XML 消息: {0} "}
	,	{ "0111", "登录到高速缓存的身份证明无效"}
	,	{ "0112", "无法登录到高速缓存: {0}"}
	,	{ "0113", "无法访问高速缓存"}
	,	{ "0114", "高速缓存已关闭"}
	,	{ "0115", "与高速缓存通信时出错。{0}"}
	,	{ "0116", "高速缓存 {0} 不存在。请关闭然后重新打开高速缓存文件夹。"}
	};

	public Object[][] getContents()
	{
		return contents;
	}

}
