/*
 * Maps keys "3000" through "3016" to Brazilian Portuguese display names; the wizards, trace data
 * viewer, standard pack, tablespace map and key "3016" are translated, the rest kept in English.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_pt_BR extends ListResourceBundle implements VdoMsgID
{
  /**
   * Missing keys are looked up in parent bundles before MissingResourceException is thrown.
   */
  static final Object[][] contents = {
      {"3000", "Oracle Expert"}
      , {"3001", "SQL Analyze"}
      , {"3002", "Assistente de Reorganização"}
      , {"3003", "Trace Manager"}
      , {"3004", "Visualizador de Dados de Rastreamento"}
      , {"3005", "Lock Manager"}
      , {"3006", "TopSessions"}
      , {"3007", "Performance Manager"}
      , {"3008", "Capacity Planner"}
      , {"3009", "Tuning Pack"}
      , {"3010", "Diagnostics Pack"}
      , {"3011", "Data Manager"}
      , {"3012", "Backup Manager"}
      , {"3013","Assistente de Ajuste de Índice"}
      , {"3014","Management Pack Padrão"}
      , {"3015", "Mapa de Tablespace"}
      , {"3016", "Gerenciamento de Tópicos"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
