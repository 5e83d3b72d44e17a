/*
 * Supplies German texts for the PrvtcMsg keys. ListResourceBundle calls getContents, receives the
 * static contents table and builds its key lookup from it, so a key absent here is sought in the
 * parent bundles.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

public class PrvtcMsg_de extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Keys 5000 and 5001 hold the same text here, so either key returns it.
   */
  static final Object[][] contents =
  {
    {"4001", "Cluster-Datenbanken"},
    {"4002", "Cluster-Datenbankinstanzen"},
    {"4003", "Cluster-Datenbank"},
    {"4004", "Cluster-Datenbankinstanz"},

    {"4010", "Verwandte Werkzeuge..."},
    {"4011","Details anzeigen/bearbeiten..."},
    {"4012","Entfernen"},

    {"5000", "Cluster-Datenbank hochfahren"},
    {"5001", "Cluster-Datenbank hochfahren"},
    {"5002", "Cluster-Datenbank herunterfahren"},
    {"5003", "Cluster-Datenbank herunterfahren"},
    {"5004", "DBA-Skript auf Cluster-Datenbank ausf\u00fchren"},
    {"5005", "DBA-Skript auf Cluster-Datenbank ausf\u00fchren..."}

  }; // end contents
} // end PrvtcMsg_de
