/*
 * Holds Simplified Chinese workspace messages, which getBundle loads for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_zh_CN extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * Rows pair each code with its text; 0100 and 0101 take the workspace name through {0}.
	 */
	final static Object[][] contents = {
		{ "0100", "表空间 {0} 不存在。关闭工作空间文件夹, 然后重新打开。"}
	,	{ "0101", "工作空间及其所有子空间将被移去。这些工作空间中的所有更改将被破坏。\n\n是否要移去工作空间 {0}?"}
	,	{ "0102", "无法移去工作空间"}
	,	{ "0103", "内部错误"}
	,	{ "0104", "请在“名称”字段中指定有效的 Oracle 标识符。"}
	,	{ "0105", "父级工作空间不能为空。请确保具备创建工作空间的权限"}
	,	{ "0106", "ORA-20000:为工作空间检测到的冲突:"}
	,	{ "0107", "指定的方案未找到"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
