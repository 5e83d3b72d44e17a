/*
 * Supplies the German texts for a set of messages addressed by numeric string keys, as a
 * java.util.ListResourceBundle. When ResourceBundle.getBundle resolves this base name for a German
 * locale, the JDK calls getContents once and copies the key/value rows into its own lookup table.
 * From then on, getString and getObject serve the texts by key. Values are either plain labels or
 * java.text.MessageFormat patterns whose {n} placeholders the caller fills in. The Spanish and
 * French bundles beside this one use the same keys, so a caller's key works in every language.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Public so that ResourceBundle.getBundle can create it reflectively through the implicit public
 * no-argument constructor, which is the only constructor. A key that is absent here is looked up
 * in the parent bundle of the lookup chain, if there is one. If no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
public
class SdoxMsg_de extends ListResourceBundle implements SdoxMsgID
{
  /**
   * ListResourceBundle calls this when it first builds its lookup table, not on every lookup. Each
   * row must hold a String key first and a non-null value second, or loading the table fails with
   * an exception. If a key were listed twice, the later row would replace the earlier one in that
   * table.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every call yields the same rows.
    return contents;
  }

  /**
   * Rows are grouped by key range: the 5000s hold messages about layers, server objects and
   * queries, the 6000s internal error texts, the 6500s composite formats, 6700 an SQL query
   * template, and the 7000s dialog button labels. Traced through MessageFormat, key 6505 with
   * "Timeout" and 7 gives "Timeout (Fehlercode = 7)", and key 6700 with "GEOM", "MAP" and "ROADS"
   * gives "SELECT GEOM FROM MAP.ROADS". Key 5004 ends in a colon but has no placeholder, so its
   * text carries no slot for the detail.
   */
  static final Object[][] contents =
  {
      {"5000", "M\u00f6chten Sie Ebene \"{0}\" wirklich entfernen?"},
      {"5001", "Ebene kann nicht gel\u00f6scht werden"},
      {"5002", "Ebene"},
      {"5003", "SdobLayer wurde erwartet."},
      {"5004", "Server-Objekt konnte nicht initialisiert werden:"},
      {"5005", "Server-Objekt konnte nicht erstellt werden"},
      {"5006", "Server-Objekt konnte nicht erstellt werden: {0}"},
      {"5007", "Server-Methode nicht erfolgreich mit Fehler: {0}"},
      {"5008", "Abfrageergebnisse k\u00f6nnen nicht gelesen werden"},
      {"5009", "SdobIndex wurde erwartet."},
      {"5010", "Versuch, Abfrageergebnisse abzurufen, bevor die Abfrage ausgegeben wurde."},
      {"5011", "Dimensions-Array kann nicht gel\u00f6scht werden"},
      {"5012", "Ebene konnte wegen fehlender oder ung\u00fcltiger Daten in der View ALL_SDO_GEOM_METADATA nicht hinzugef\u00fcgt werden. Die View USER_SDO_GEOM_METADATA muss aktualisiert werden."},

      {"6000", "Ein interner Fehler ist aufgetreten"},
      {"6001", "Interner Fehler: Auswahl einer Ebene wurde erwartet"},
      {"6002", "Interner Fehler: Farbe f\u00fcr das ausgew\u00e4hlte Bild kann nicht gefunden werden"},
      {"6003", "Interner Fehler: Versuch, Drehfeld auf unbekannte Farbe festzulegen"},
      {"6004", "Interner Fehler: Versuch, Drehfeld auf unbekanntes Farbbild festzulegen"},
      {"6005", "Interner Fehler: Zeile mit Schachbrettmuster konnte nicht gefunden werden "},
      {"6006", "Interner Fehler: Ebene nicht in Legendentabelle"},
      {"6007", "Interner Fehler: Abfrage ohne Ebenen sollte nicht m\u00f6glich sein"},
      {"6008", "Interner Fehler: Unbekannter Abfragetyp"},
      {"6009", "Interner Fehler: Beziehung als Bestandteil der Abfrage SDO_RELATE erwartet"},
      {"6010", "Interner Fehler: Abfrage SDO_WITHIN_DISTANCE erwartet"},
      {"6011", "Interner Fehler: Abfrage f\u00fcr eine Geometrie erwartet"},
      {"6012", "Interner Fehler: Inkonsistente Zielgr\u00f6\u00dfe"},
      {"6013", "Interner Fehler: Farbe in Quelle f\u00fcr Legendentabelle nicht gefunden"},
      {"6014", "Interner Fehler: Zu kopierendes Objekt hat keinen Namen"},
      {"6015", "Interner Fehler: Aus dem Server abzurufendes Objekt hat keinen Namen"},
      {"6016", "Interner Fehler: Tabellenname umfasst keinen Schemanamen"},
      {"6017", "Interner Fehler: Ebenenname umfasst kein Schema, keine Tabelle und keine Spalte"},
      {"6018", "Interner Fehler: 8i-Ebenenobjekt unterst\u00fctzt kein Commit"},
      {"6019", "Interner Fehler: 8i-Ebenenobjekt unterst\u00fctzt kein Entfernen"},
      {"6020", "Interner Fehler: Grafikobjekt f\u00fcr Leinwand konnte nicht abgerufen werden"},
      {"6021", "Interner Fehler: Leinwandobjekt war nicht initialisiert"},
      {"6022", "Interner Fehler: Versuch, Leinwandobjekt mehrmals zu initialisieren"},
      {"6023", "Interner Fehler: Bildobjekt war nicht initialisiert"},
      {"6024", "Interner Fehler: Versuch, Bildobjekt mehrmals zu initialisieren"},
      {"6025", "Interner Fehler: Ein ung\u00fcltiger Indextyp wurde angegeben"},
      {"6026", "Interner Fehler: Nicht ausreichende Initialisierung von Middle-Tier-Objekt"},
      {"6027", "Interner Fehler: Versuch, auf den Index einer Ebene zuzugreifen, die keinen Index hat"},
      {"6028", "Interner Fehler: Versuch, auf den Hybrid-Index einer Ebene zuzugreifen, die keinen Hybrid-Index hat"},
      {"6029", "Interner Fehler: Ung\u00fcltiger Kacheltyp wurde angegeben"},
      {"6030", "Interner Fehler: Indexobjekt war nicht initialisiert"},
      {"6031", "Interner Fehler: Ung\u00fcltiger Bereichstyp wurde angegeben"},
      {"6032", "Interner Fehler: Nicht ausreichende Anzahl von Dimensionen angegeben"},
      {"6033", "Interner Fehler: Objekt kann nicht hinzugef\u00fcgt werden. Es ist schon in der Liste vorhanden."},
      {"6034", "Interner Fehler: Bearbeitung auf angegebener Ebene nicht m\u00f6glich. Nicht in der Liste."},
      {"6035", "Interner Fehler: Unbekannter Kacheltyp angegeben"},
      {"6036", "Interner Fehler: Alias f\u00fcr einen Index kann nicht festgelegt werden"},
      {"6037", "Interner Fehler: Versuch, Farbe zu lesen, bevor sie initialisiert wurde"},
      {"6038", "Interner Fehler: Unbekannter Ebenenstatus"},
      {"6039", "Interner Fehler: Versuch, aktuelle Ebene zu bearbeiten, es ist jedoch keine aktuelle Ebene vorhanden"},
      {"6040", "Interner Fehler: Versuch, Kacheln neu zu zeichnen, diese werden jedoch momentan nicht angezeigt"},
      {"6041", "Interner Fehler: Versuch, ein Objekt zu bearbeiten, das nicht angezeigt wird"},
      {"6042", "Interner Fehler: Alle zeichnen kann nur auf einer Ebene angegeben werden"},
      {"6043", "Interner Fehler: Versuch, einen ung\u00fcltigen Vorgang mit dem Ereignis auszuf\u00fchren"},
      {"6044", "Interner Fehler: Eine ung\u00fcltige Dimension wurde angegeben"},
      {"6045", "Interner Fehler: Versuch, einen ung\u00fcltigen Vorgang mit den Zeichneninformationen durchzuf\u00fchren"},
      {"6046", "Interner Fehler: H\u00f6rt schon auf einen Stop-Listener, kann nicht auf mehrere Stop-Listener h\u00f6ren."},
      {"6047", "Interner Fehler: Dieser Listener kann nicht gestoppt werden, er entspricht nicht dem momentan h\u00f6renden Listener."},
      {"6048", "Interner Fehler: Versuch, auf nicht initialisierte Daten zuzugreifen"},
      {"6049", "Interner Fehler: Geometrieabfrage erwartet"},
      {"6050", "Interner Fehler: Keine Geometrieabfrage erwartet"},
      {"6051", "Interner Fehler: Dieses Bild wurde in der Zeichnungstabelle nicht gefunden"},
      {"6052", "Interner Fehler: Stoppen nicht m\u00f6glich, da keine Stop-Listener registriert sind"},
      {"6053", "Interner Fehler: Benannte Ebene kann nicht hinzugef\u00fcgt werden"},
      {"6054", "Interner Fehler: Abfrage in Legendentabelle nicht gefunden"},

      {"6500", "{0}({1})"},  // variable 1: message, 2: error code
      {"6501", "{0}.{1}({2})"},  // variable 1: class, 2: operation, 3: message
      {"6502", "{0}.{1}({2})@{3}"},  // variable 1: class, 2: operation, 3: message, 4: source of failure
      {"6503", "{0}.{1}"},  // variable 1: class, 2: operation
      {"6504", "{0}.{1}.{2}"},  // variable 1: class, 2: field, 3: operation
      {"6505", "{0} (Fehlercode = {1})"},
      {"6506", "Initialisierungsfehler: {0}"},
      {"6507", "Vorgang war nicht erfolgreich. Folgender Fehler ist aufgetreten: {0}"},
      {"6508", "Es sind keine Zeilen vorhanden, die {0} in Spalte {1} enthalten."},

      {"6700", "SELECT {0} FROM {1}.{2}"},

      {"7000", "OK"},
      {"7001", "Abbrechen"},
  };
}
