/*
 * Supplies German texts for the generic event-test messages as a java.util.ListResourceBundle
 * keyed by numeric strings. Keys 1000 to 1004 are field labels, 3004 to 3090 are data type names
 * and validation errors, 3200 and 3201 are threshold bounds, and 3300 to 3320 are pieces of the
 * diagnostic metric description. ResourceBundle.getBundle picks it for German locales and falls
 * back to parent bundles for absent numbers.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdTestsMsg_de extends ListResourceBundle implements EmdTestsMsgID
{
  /**
   * Rows are looked up by key, not by position, so 3323 sitting between 3307 and 3308 changes
   * nothing. The comparison phrases 3308 to 3313 fit the {0} slot of 3303, 3307 and 3323. Entries
   * 3303 to 3306 end or begin with parentheses and read as one sentence only when joined in order.
   */
  static final Object[][] contents = {
    {"1000", "Instanz(en)"},
    {"1001", "Kritische Schwelle"},
    {"1002", "Warnschwelle"},
    {"1003", "Anzahl von Vorkommen"},
    {"1004", "Operator"},
    {"3004", "Ganzzahl ohne Vorzeichen"},
    {"3005", "Ungültige Ganzzahl ohne Vorzeichen : {0}"},
    {"3006", "Zahl ohne Vorzeichen"},
    {"3007", "Ungültige Zahl ohne Vorzeichen : {0}"},
    {"3008", "Zeichenfolge"},
    {"3010", "Boolesch"},
    {"3015", "Unbekannter Datentyp: {0}"},
    {"3030", "Wert muss zwischen 1 und 100 liegen: {0}"},
    {"3031", "Wert darf nicht 0 sein : {0}"},
    {"3040", "Wert muss zwischen 0 und 100 liegen: {0}"},
    {"3050", "Parameter darf nicht null sein: {0}"},
    {"3060", "Ereignistest \"{0}\" ist gelöscht"},
    {"3070", "Ereignistest \"{0}\" nicht erfolgreich: {1}"},
    {"3080", "Für diesen Test sind keine Parameter erforderlich."},
    {"3090", "Legen Sie bevorzugte ID-Daten für Ziel(e) {0} fest, bevor Sie dieses Ereignis registrieren. "},
    {"3200", "Schwellwert muss größer sein als Mindestwert {0}."},
    {"3201", "Schwellwert muss kleiner sein als Höchstwert {0}."},

    {"3300", "Diagnose-Metrik-Parameter"},
    {"3301", "{0}:"},
    {"3302", "Beschreibung: "},
    {"3303", "Wenn die Metrik die angegebenen Schwellwerte {0}, wird die Warnung ("},
    {"3304", ")"},
    {"3305", "oder der Indikator für kritischen Wert ("},
    {"3306", ") im Performance Manager-Diagramm angezeigt."},
    {"3307", "Der Ereignistest wird ausgelöst, wenn die Metrik die angegebenen Schwellwerte {0}."},
    {"3323", "Der Ereignistest wird ausgelöst, wenn die Metrik die Schwellwerte für die angegebene Anzahl von Vorkommen {0}."},
    {"3308", "ist gleich"},
    {"3309", "ist nicht gleich"},
    {"3310", "ist größer als"},
    {"3311", "ist größer als oder gleich"},
    {"3312", "ist kleiner als"},
    {"3313", "ist kleiner als oder gleich"},

    {"3318", "Überwachtes Ziel {0}:"},
    {"3319", "Zieltyp {0}:"},
    {"3320", "Metriktest {0}:"}
  };
  public Object[][] getContents()
  {
    return contents;
  }
}
