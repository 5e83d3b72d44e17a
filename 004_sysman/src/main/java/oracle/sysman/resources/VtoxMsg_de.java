/*
 * Supplies German texts for dependency listing and report generation as a ListResourceBundle,
 * which ResourceBundle.getBundle selects for a German locale under the base name
 * oracle.sysman.resources.VtoxMsg. getContents gives the base class the static table, which it
 * reads into its map on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg_de extends ListResourceBundle implements VtoxMsgID
{
  /**
   * Keys are exact strings, so "30010" is a key of its own rather than a number following "3009",
   * and a caller asking for "3010" gets no text from this table.
   */
  static final Object[][] contents = {
    { "2000", 
      "Keine Abh\u00e4ngigkeitsinformationen verf\u00fcgbar, weil die Quelle des Plans "+ 
      "eine Baseline oder eine nicht verf\u00fcgbare Datenbank ist." },
    { "3000", "1.0" },
    { "3001", "Liste zeigen" },
    { "3002", "Baum zeigen" },
    { "3003", "Abh\u00e4ngigkeiten" },
    { "3004", "Abh\u00e4ngige" },
    { "3005", "Objekt" },
    { "3006", "Objekttyp" },
    { "3007", "In Arbeit..." },
    { "3008", "gefunden:" },
    { "3009", "Bearbeiten" },
    { "30010", "Abh\u00e4ngige generieren..." },
    { "30011", "Vorgang abgebrochen:" },
    { "30012", "Die Verarbeitung der Anforderung kann etwas l\u00e4nger dauern." },
    { "30013", "Bericht generieren..." },
    { "30014", "Abbrechen" },
    { "30015", "Abh\u00e4ngigkeitsbericht generieren" },
    { "30016", "Abh\u00e4ngige- und Abh\u00e4ngigkeitsbericht von" },
    { "30017", "Abh\u00e4ngigkeiten werden generiert..." },
    { "30018", "Anzahl von gefundenen Abh\u00e4ngigkeiten:" },
    { "30019", "Anzahl von gefundenen Abh\u00e4ngigen:" }
  };
  
  public Object[][] getContents()
  {
    return contents;
  }
}
