/*
 * Maps keys "3000" through "3016" to Simplified Chinese display names, yet only keys "3011" and
 * "3012" are translated and the other fifteen stay in English.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_zh_CN extends ListResourceBundle implements VdoMsgID
{
  static final Object[][] contents =
  {
    {"3000", "Oracle Expert"},
    {"3001", "SQL Analyze"},
    {"3002", "Reorg Wizard"},
    {"3003", "Trace Manager"},
    {"3004", "Trace Data Viewer"},
    {"3005", "Lock Manager"},
    {"3006", "TopSession"},
    {"3007", "Performance Manager"},
    {"3008", "Capacity Planner"},
    {"3009", "Tuning Pack"},
    {"3010", "Diagnostic Pack"},
    {"3011", "数据管理器"},
    {"3012", "备份管理器"},
    {"3013", "Index Tuning Wizard"},
    {"3014", "Standard Management Pack"},
    {"3015", "Tablespace Map"},
    {"3016", "Outline Management"},
  };
  
  /**
   * Returns the same static table on each call rather than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
