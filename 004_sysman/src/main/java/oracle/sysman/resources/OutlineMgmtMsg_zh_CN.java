/*
 * Supplies the Simplified Chinese texts for the outline management windows as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle picks this class for the zh_CN locale
 * and getString finds each text by its string key. Keys from 1000 to 1014 hold failure, privilege
 * and version messages. Keys from 3000 upward hold the title, menu items, column headings, yes and
 * no values, dialog texts, a progress line and the help title. Keys 1013 and 1014 carry a {0} slot
 * and must be formatted before display; any key missing here is looked up in whatever parent
 * bundle getBundle linked.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineMgmtMsg_zh_CN extends ListResourceBundle 
  implements OutlineMgmtMsgID
{
  /**
   * Each row pairs a key with its text, and every value is a String, so getString never fails on
   * type. The keys are decimal digits held as strings, so a caller must pass text such as "3100",
   * not a number. Keys 1013 and 1014 begin with a line break, so the formatted argument starts on
   * a new line when joined after other text.
   */
  static final Object[][] contents = 
    { 
      { "1000", "要浏览 Outline Management 窗口, 首先在“导航器”窗格中选择一个数据库。" }, 
      { "1001", "Outline Management 初始化失败。" }, 
      { "1002", "您没有删除大纲所需的权限。要求有 DROP ANY OUTLINE 权限。" }, 
      { "1003", "您没有修改大纲所需的权限。要求有 ALTER ANY OUTLINE 权限。" }, 
      { "1004", "您没有创建大纲所需的权限。要求有 CREATE ANY OUTLINE 权限。" }, 
      { "1005", "无法启动大纲编辑器。" }, 
      { "1006", "无法启动大纲编辑器的第二个例程。" }, 
      { "1007", "无法确定首选身份证明。请验证已为所选数据库设置了首选身份证明。" }, 
      { "1008", "具有此 SQL 文本和类别的大纲已经存在。尝试更改为不同的类别。" }, 
      { "1009", "无法确定首选身份证明。" }, 
      { "1010", "您没有将大纲标记为 \"未使用\" 所需的权限。要求对 DBMS_OUTLN 程序包具有 EXECUTE 权限。" }, 
      { "1011", "8i 以前的数据库版本不支持大纲。" }, 
      { "1012", "9i 以前的数据库版本不支持大纲的管理。" }, 
      { "1013", "\n{0}" }, 
      { "1014", "\n错误代码: {0}" }, 
      { "3000", "9.0.0.0.0" }, 
      { "3001", "Outline Management" }, 
      { "3002", "导出到数据库..." }, 
      { "3003", "保存大纲列表(&S)..." }, 
      { "3004", "关闭(&C)" }, 
      { "3005", "大纲(&O)" }, 
      { "3006", "创建(&C)..." }, 
      { "3007", "类似创建(&L)..." }, 
      { "3008", "编辑(&E)..." }, 
      { "3009", "删除(&D)" }, 
      { "3010", "重置已用标记(&R)" }, 
      { "3011", "更改类别(&H)..." }, 
      { "3012", "刷新(&R)" }, 
      { "3013", "编辑" }, 
      { "3014", "创建" }, 
      { "3015", "类似创建" }, 
      { "3100", "名称" }, 
      { "3101", "SQL 文本" }, 
      { "3102", "已用" }, 
      { "3103", "类别" }, 
      { "3104", "创建者" }, 
      { "3105", "创建日期" }, 
      { "3106", "版本" }, 
      { "3107", "是" }, 
      { "3108", "否" }, 
      { "3109", "大纲" }, 
      { "3200", "此数据库中没有大纲。" }, 
      { "3201", "确定" }, 
      { "3202", "帮助" }, 
      { "3203", "取消" }, 
      { "3204", "已删除的大纲将数据库中永久性移去, 这会影响到使用该大纲的 SQL 语句。\n是否删除选定的大纲? " }, 
      { "3205", "删除" }, 
      { "3206", "“已用”标记指示优化程序是否曾使用过大纲。如果已使用过大纲, 可以将标记手动重置为 '否', 以便检测大纲的后续使用情况。下次使用大纲时, 标记将得到更新。\n\n是否重置所选大纲的“已用”标记?" }, 
      { "3207", "重置已用标记" }, 
      { "3208", "类别:" }, 
      { "3209", "更改类别" }, 
      { "3210", "导出到数据库" }, 
      { "3211", "保存大纲列表" }, 
      { "3212", "大纲" }, 
      { "3213", "已删除的大纲将从数据库中永久性移去, 这可能会影响使用该大纲的 SQL 语句。\n\n是否删除已选大纲?" }, 
      { "3214", "使用类别可将简化为应用,\n导入或导出大纲等任务。" }, 
      { "3215", "“已用”标记表示优化程序是否曾经使用过大纲。如已使用, 则可将标记手动重置为 '否', 以便检测大纲的后续使用情况。下次使用大纲时, 标记将得到更新。" }, 
      { "3216", "是否重置已选大纲的“已用”标记?" }, 
      { "3217", "所选大纲的“已用”标记已设置为 '否'。" }, 
      { "3250", "用于大纲的 SQL 文本: " }, 
      { "3251", "此用户没有此数据库中的大纲。" }, 
      { "3300", "Outline Management" }, 
      { "3301", "正在收集大纲数据..." }, 
      { "3400", "Outline Management 帮助" } };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when it
   * builds its lookup map on the first lookup, so a null key or value here throws
   * NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
