/*
 * Supplies German text for connection, sending, listener, XML-message and cache errors as
 * key/value rows that java.util.ListResourceBundle turns into a lookup by string key. getBundle
 * selects it for German locales by the _de suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboIcacheMsg_de extends ListResourceBundle implements VboIcacheMsgID
{
  /**
   * No row has key 0103, so a lookup for it falls to the parent bundle chain or ends in
   * MissingResourceException. Every {0} is a MessageFormat placeholder. 0111, 0113 and 0114 take
   * no argument.
   */
  static final Object[][] contents =
  {
    {"0100",              "Fehler beim Aufbau der Verbindung: {0}"},
    {"0101",              "Fehler beim Beenden der Verbindung: {0}"},
    {"0102",              "Fehler beim Senden der Meldung: {0}"},

    {"0104",              "Fehler von Listener: {0}"},

    {"0105",              "XML-Meldung ohne Elemente aufgetreten: {0}"},
    {"0106",              "XML-Meldung mit falschem Format aufgetreten, erster Knotenname: {0}"},
    {"0107",              "Leere XML-Meldung aufgetreten: {0}"},
    {"0108",              "Fehler XML In Parsing aufgetreten: {0}"},
    {"0109",              "Unbekannter  XML-Meldungstyp aufgetreten: {0}"},

    {"0110",              "XML-Meldung ohne registrierte Listener aufgetreten: {0} "},
    {"0111",              "Ungültige Anmelde-ID-Daten für Cache"},
    {"0112",              "Anmeldung bei Cache nicht möglich: {0}"},
    {"0113",              "Kein Zugriff auf Cache möglich"},
    {"0114",              "Cache wurde heruntergefahren"},
    {"0115",              "Fehler bei Kommunikation mit Cache. {0}"},
    {"0116",              "Cache {0} ist nicht vorhanden. Schließen Sie den Caches-Ordner, und öffnen Sie ihn erneut."}
  };

  /**
   * Returns the static array itself, which the superclass reads once to fill its key map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
