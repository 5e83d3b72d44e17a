/*
 * Maps keys "3000" through "3016" to German display names of tools and packs; most names stay in
 * English, with only the two wizard entries translated.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_de extends ListResourceBundle implements VdoMsgID
{
  /**
   * Seventeen rows with no gap in the key range; an unlisted key falls through to any parent
   * bundle.
   */
  static final Object[][] contents = {
      {"3000", "Oracle Expert"}
      , {"3001", "SQL Analyze"}
      , {"3002", "Reorganisations-Assistent"}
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
      ,{"3013","Indexoptimierungs-Assistent"}
      ,{"3014","Standard Management Pack"}
      , {"3015", "Tablespace Map"}
      , {"3016", "Outline Management"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
