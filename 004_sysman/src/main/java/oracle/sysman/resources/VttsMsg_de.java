/*
 * Gives the German texts for the VttsMsg keys as a ListResourceBundle that getBundle loads for a
 * German locale. The base class reads the pairs from getContents once, puts them into a lookup
 * map, and getString then answers by key. Keys with no row here, such as 3029, 3031, 3032 and
 * 3041, go to the parent bundle. A key found nowhere makes getString throw
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttsMsg_de extends ListResourceBundle
  implements VttsMsgID
{
  /**
   * Key 3052 occurs twice with the same text, and the later row is the one kept in the map. Keys
   * 3339 and 3340, like 3043 and 3048, are distinct keys that share one text.
   */
  static final Object[][] contents = { { "3000", "Berechtigung erstellen für..." }, { "3001", "Synonym erstellen für..." }, { "3002", "Index erstellen auf..." }, { "3003", "Queue-Beginn..." }, { "3004", "Queue-Stopp..." }, { "3005", "Queue erstellen..." }, { "3006", "Array-Typen" }, { "3007", "Cluster" }, { "3008", "Datenbank-Links" }, { "3009", "Funktionen" }, { "3010", "Indizes" }, { "3011", "Objekttypen" }, { "3012", "Package-Bodys" }, { "3013", "Packages" }, { "3014", "Prozeduren" }, { "3028", "Administration" }, { "3015", "Queue-Tabellen" }, { "3016", "Refresh-Gruppen" }, { "3017", "Sequenzen" }, { "3018", "Logs für Materialized View (Snapshot-Logs)" }, { "3019", "Materialized Views (Snapshots)" }, { "3020", "Synonyme" }, { "3021", "Tabellentypen" }, { "3022", "Tabellen" }, { "3023", "Trigger" }, { "3024", "Views" }, { "3025", "Oracle Schema Manager" }, { "3026", "Teilen..." }, { "3027", "Abschneiden..." }, { "3039", "Konsolidieren..." }, { "3030", "Lokale Indexvorgänge..." }, { "3033", "Austauschen..." }, { "3040", "Verschieben..." }, { "3034", "Inhalt anzeigen/bearbeiten..." }, { "3035", "Java-Quellen" }, { "3036", "Inhalt anzeigen..." }, { "3037", "Schema" }, { "3038", "Dimensionen" }, { "3042", "Aktualisieren..." }, { "3043", "Kompilieren" }, { "3047", "Meldungen anzeigen..." }, { "3045", "Advanced Queues" }, { "3044", "Erläutern..." }, { "3046", "Partitionen" }, { "3048", "Kompilieren" }, { "3049", "Analysieren" }, { "3054", "Auflösen" }, { "3055", "Mehrere Objekte auflösen" }, { "3052", "Mehrere Objekte kompilieren" }, { "3053", "Transformationen" }, { "3050", "Alle Constraints aktivieren..." }, { "3051", "Alle Constraints deaktivieren..." }, { "3052", "Mehrere Objekte kompilieren" }, { "3339", "Spatial Index Advisor..." }, { "3340", "Spatial Index Advisor..." }, { "3056", "Speicherungs-Layout anzeigen..." }, { "3057", "Speicherungs-Layout für" }, { "3058", "Tabelle erstellen für.." }, { "3059", "View erstellen für..." }, { "3060", "XML-Schema generieren..." }, { "3100", "Berechtigungsempfänger anzeigen..." }, { "3101", "Inhalt anzeigen" } };

  /**
   * Hands back the shared static array, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
