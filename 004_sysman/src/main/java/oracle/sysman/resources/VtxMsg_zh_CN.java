/*
 * Supplies Simplified Chinese text for the numeric message keys, chosen by
 * ResourceBundle.getBundle for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_zh_CN extends ListResourceBundle implements VtxMsgID {
	/**
	 * Every row must pair a String key with a non-null value, or ListResourceBundle fails when it
	 * loads the table; the trailing comma adds no row.
	 */
	static final Object[][] contents =
	{
		{ "2000" ,"未安装应用程序 \"{0}\"。"}, 
		{ "2001" ,"注册表条目无效。请检查该应用程序的注册表条目。"}, 
		{ "2002" ,"读取 Oracle Enterprise Manager 客户机注册表时出错。请检查注册表条目。"},
		{ "2003" ,"访问 Oracle Enterprise Manager 客户机注册表时出错。请确保可以访问客户机注册表。"},	
		{ "2004" ,"无法启动应用程序 {0}"},
		{ "2005" ,"用法: oemapp <应用程序名>"}, 
		{ "2006" ,"已安装的应用程序: {0}"}, 		
		{ "2007","值必须介于 {0} 和 {1} 之间。"},
		{ "2008" ,"值必须大于或等于 {0}。"},
		{ "3001","Oracle (R) Enterprise Manager"},
		{ "3002","版本"},
		{ "3003","#01"},
		{ "3004","版权所有 (c) 1998, 2002, Oracle Corporation。"},
		{ "3005","保留所有权利。"},
		{ "3006","清除所有历史记录"},
		{ "3007","刷新历史记录"},
		{ "3100", "显示历史记录"},
		{ "3101","显示历史记录:"},
		{ "3102","获取"},
		{ "3103","关闭"},
		{ "3200","NONE"},		
		{ "3201","取消"},		
		{ "3300","详细资料:"},		
		{ "3301","秒"},				
	};

	public Object[][] getContents()
	{
		// Returns the shared static array.
		return contents;
	}
}
