/*
 * Supplies Simplified Chinese texts for the message keys 1001 to 1007, found by
 * ResourceBundle.getBundle for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Internal strings for OMO messages.
 */
public class OMOMsg_zh_CN extends ListResourceBundle implements OMOMsgID
{
	static final Object[][] contents =
	{
		{"1001", "该对象已经初始化。"},
		{"1002", "未设置数据库。"},
		{"1003", "未连接数据库。"},
		{"1004", "创建服务器对象失败。"},
		{"1005", "未设置此对象的名称。"},
		{"1006", "对象的初始化不正确。"},
		{"1007", "已经连接数据库。"},
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
