/*
 * Maps keys "3000" through "3016" to Spanish display names of the same tools and packs,
 * translating more of them than the German table, such as the lock manager and tablespace map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_es extends ListResourceBundle implements VdoMsgID
{
  static final Object[][] contents = {
      {"3000", "Oracle Expert"}
      , {"3001", "SQL Analyze"}
      , {"3002", "Asistente de Reorganización"}
      , {"3003", "Oracle Trace Manager"}
      , {"3004", "Oracle Trace Data Viewer"}
      , {"3005", "Gestor de Bloqueos"}
      , {"3006", "Sesiones Principales"}
      , {"3007", "Oracle Performance Manager"}
      , {"3008", "Oracle Capacity Planner"}
      , {"3009", "Paquete Oracle Tuning"}
      , {"3010", "Paquete Oracle Diagnostics"}
      , {"3011", "Oracle Data Manager"}
      , {"3012", "Backup Manager"}
      , {"3013","Asistente de Ajuste de Índices"}
      , {"3014","Paquete Oracle Standard Management"}
      , {"3015", "Mapa de Tablespaces"}
      , {"3016", "Outline Management"}
  };

  /**
   * Returns the static table directly; ListResourceBundle copies it into a lookup map on first
   * use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
