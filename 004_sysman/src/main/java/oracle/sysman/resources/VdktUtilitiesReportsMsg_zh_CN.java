/*
 * Simplified Chinese counterpart of the report strings, with the same ten keys as the Korean and
 * Portuguese tables.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdktUtilitiesReportsMsg_zh_CN extends ListResourceBundle implements VdktUtilitiesReportsMsgID
{
  /**
   * The trailing comma after the last row is legal Java and adds no entry.
   */
  static final Object[][] contents =
  {
    {"3002", "保存(&S)..."},
    {"3003", "打印(&P)..."},
    {"3004", "确定(&O)"},
    {"3005", "取消(&C)"},
    {"3006", "rpt"},
    {"3010", ".txt"},
    {"3011", ".html"},
    {"3020", "打开文件时出错"},
    {"3021", "无文件名。请指定一个文件名。"},
    {"3022", "无目录。请指定一个目录。"},
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
