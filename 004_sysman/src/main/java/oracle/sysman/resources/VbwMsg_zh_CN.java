/*
 * Supplies Simplified Chinese message texts that getBundle selects for the zh_CN locale;
 * ListResourceBundle resolves each numeric key against the rows from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_zh_CN extends ListResourceBundle
  implements VbwMsgID
{
  static final Object[][] contents = 
  { 
/* 2000 */ {"2000", "无法打开 sqlplus 配置文件: \"{0}\"。"}, 
/* 2001 */ {"2001", "SQLPlus 可执行文件默认设置为 \"{0}\"。"}, 
/* 2002 */ {"2002", "配置文件中没有指定 SQLPLus 可执行文件。"}, 
/* 2004 */ {"2004", "ORACLE_HOME 为空。"}, 
/* 2005 */ {"2005", "SQL*Plus Worksheet 配置有误。请更新配置文件 \"{0}\", 使其具有 SQL*Plus 可执行文件的正确条目。"}, 
/* 2006 */ {"2006", "SQL*Plus 可执行文件可能尚未安装在 {0} 中。"}, 
/* 2007 */ {"2007", "无法访问 SQL*Plus 可执行文件。"} };

  public Object[][] getContents()
  {
    return contents;
  }
}
