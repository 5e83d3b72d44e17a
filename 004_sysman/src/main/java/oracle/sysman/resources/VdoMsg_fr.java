/*
 * Maps keys "3000" through "3016" to French display names; only the reorganization wizard, index
 * tuning wizard and standard pack entries are translated, the rest stay in English.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_fr extends ListResourceBundle implements VdoMsgID
{
  /**
   * Values are read through getString, so each must stay a String or the cast there fails.
   */
  static final Object[][] contents = {
      {"3000", "Oracle Expert"}
      , {"3001", "SQL Analyze"}
      , {"3002", "Assistant Réorganisation"}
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
      , {"3013","Assistant Réglage de l'index"}
      , {"3014","Management Pack standard"}
      , {"3015", "Tablespace Map"}
      , {"3016", "Outline Management"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
