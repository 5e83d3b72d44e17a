/*
 * Maps keys "3000" through "3016" to Japanese display names, translating the same three entries as
 * the Italian table: the two wizards and the tablespace map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_ja extends ListResourceBundle implements VdoMsgID
{
  /**
   * If a key appeared twice, the later row would replace the earlier one in the lookup map.
   */
  static final Object[][] contents = {
      {"3000", "Oracle Expert"}
      , {"3001", "SQL Analyze"}
      , {"3002", "再編成ウィザード"}
      , {"3003", "Trace Manager"}
      , {"3004", "Trace Data Viewer"}
      , {"3005", "Lock Manager"}
      , {"3006", "TopSessions"}
      , {"3007", "Performance Manager"}
      , {"3008", "Capacity Planner"}
      , {"3009", "Tuning Pack"}
      , {"3010", "Diagnostics Pack"}
      , {"3011", "Data Manager"}
      , {"3012", "Backup Manager"}
      , {"3013","索引チューニング・ウィザード"}
      , {"3014","Standard Management Pack"}
      , {"3015", "表領域マップ"}
      , {"3016", "Outline Management"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
