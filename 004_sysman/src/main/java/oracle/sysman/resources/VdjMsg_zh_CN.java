package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages for simplified-chinese locale
 *
 */
public class VdjMsg_zh_CN extends ListResourceBundle implements VdjMsgID
{
	/**
	 * Selected for locale zh_CN; keys must match the VdjMsgID key.
	 */
	static final Object[][] contents =
	{
		{"2000", "没有找到作业的有效目标。"},
		{"2001", "无法获取资料档案库会话。"},
		{"2002", "作业 ({0}.{1}) 不存在。"},
		{"2003", "作业 ({0}.{1}) 已存在于库中。"},
		{"2004", "作业 ({0}.{1}) 已提交。请重命名此作业或编辑现有的活动作业。"},
		{"2005", " 无法找到用户信息。"},
		{"2006", "由于数据库错误, 查询失败。"}
	};

	/**
	 * Returns the messages to the Caller
	 *
	 * @return Object[][] 
	 */
	   public Object[][] getContents()
	   {
	      // Returns the shared static array; ListResourceBundle reads it once.
	      return contents;
	   }
}
