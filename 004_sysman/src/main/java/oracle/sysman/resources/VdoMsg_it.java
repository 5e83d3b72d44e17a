/*
 * Maps keys "3000" through "3016" to Italian display names, translating the reorganization wizard,
 * index tuning wizard and tablespace map while keeping the other names in English.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_it extends ListResourceBundle implements VdoMsgID
{
  static final Object[][] contents = {
      {"3000", "Oracle Expert"}
      , {"3001", "SQL Analyze"}
      , {"3002", "Riorganizzazione guidata"}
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
      , {"3013","Tuning guidato dell'indice"}
      , {"3014","Standard Management Pack"}
      , {"3015", "Mappa tablespace"}
      , {"3016", "Outline Management"}
  };

  /**
   * Same shared array on every call; the base class builds its key map from it once.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
