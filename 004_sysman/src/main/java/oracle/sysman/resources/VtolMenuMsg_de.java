/*
 * Supplies German menu labels and status texts under the string keys 3000 to 3027 through
 * ListResourceBundle. ResourceBundle.getBundle selects it for German locales, calls getContents on
 * the first lookup and answers getString calls from the pairs it loaded.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_de extends ListResourceBundle implements VtolMenuMsgID {
  /**
   * Row order does not matter, because lookup is by exact key. Umlauts and ß written literally
   * rely on the encoding the compiler reads the source with, but the escaped ones do not.
   */
  final static Object [][] contents = {
  {"3007",  "Transaktionen anstoßen"},
  {"3000", "Ziel bearbeiten..."},
  {"3001", "Weiterreichung asynchron"},
  {"3002", "Weiterreichung synchron"},
  {"3003", "Grafik anordnen"},
  {"3004", "Alle Master anzeigen"},
  {"3005", "Master verbergen"},
  {"3006", "Nicht alle Knoten werden angezeigt!"},
  {"3013", "Zielkarte wird erstellt..." },
  {"3008", "Master-Gruppe bearbeiten..."},
  {"3009", "Domäne zeigen"},
  {"3010", "Domäne verbergen"},
  {"3011", "Erstellen..."},
  {"3012", "Entfernen"},
  {"3014", "Karte aktualisieren"},
  {"3015", "Automatisches Auffrischen des Bildschirms starten"},
  {"3016", "Automatisches Auffrischen des Bildschirms stoppen"},
  {"3017", "Generierung von Vorlagen-Skript..."},

  {"3018",               "Rechner einrichten..."},
  {"3019",       "Master-Rechner einrichten..."},
  {"3020",        "Materialized View-Rechner einrichten..."},
  {"3021",       "Mit Assistenten erstellen..."},
  {"3022",             "Kopieren"},
  {"3023", "Vergleichen..."},

  {"3024",  "F\u00fcr Export vorbereiten..."},
  {"3025", "Aufr\u00e4umen nach Instanziierung..."},

  {"3026",         "Jetzt aktualisieren..."},
  {"3027",               "Streams mit Assistenten einrichten..."}
  };

  @Override
  public Object[][] getContents() {
    // Returns the static table shared by all instances.
    return contents;
  }
}
