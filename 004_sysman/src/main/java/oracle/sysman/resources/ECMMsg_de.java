/*
 * Supplies German message text to Java's resource bundle lookup. ListResourceBundle calls
 * getContents, indexes the key/value pairs from the static table, and then answers getString by
 * the numeric-string key. When a key is missing here, lookup falls through to the parent bundle,
 * so each key a caller uses belongs in every locale table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what ResourceBundle.getBundle matches against a German locale when it chooses
 * this class over the base bundle.
 */
public class ECMMsg_de extends ListResourceBundle implements  ECMMsgID
{
/**
 * Each row is {key, text}, and both must be non-null. Rows are grouped by number. In the 3100 to
 * 3400 blocks, x00 is the metric name and x01 its description. x02 and x03 are the warning and
 * critical texts, x04 the cleared text and x05 the class label.
 */
static final Object[][] contents = { 


  { "1000"  ,
  "Keine URL-Informationen für Kontaktaufnahme mit {0} gefunden" },

  { "1001"    ,
  "Eingabedateien müssen angegeben werden." },

  { "1002"   ,
  "Ausgabeverzeichnis muss angegeben werden." },

  { "3000" ,
  "Web-Server" },

  { "3001",
  "Management-URL" },

  { "3002" ,
  "Web-Server" },

  { "3004" ,
  "Verkehr" },

  { "4000"  ,
  "Web-Server-Cartridge" },

  { "4003"   ,
  "Anzahl von Vorkommen" },

  { "4001"  ,
  "Kritische Schwelle" },

  { "4002"  ,
  "Warnschwelle" },

  { "4004" ,
  "Prozess-Klasse" },

  { "4005"   ,
  "E/A-Klasse" },

  { "3100" ,
  "Gesamte Server" },

  { "3101" ,
  "Gesamtanzahl von Web-Servern" },

  { "3102" ,
  "Warnung für Gesamte Server. Aktueller Wert = {2}." },

  { "3103" ,
  "Kritisch für Gesamte Server. Aktueller Wert = {2}." },

  { "3104" ,
  "Ereignis Gesamte Server gelöscht." },

  { "3105" ,
  "Server-Nutzungsklasse : Gesamte Server" },

  { "3200" ,
  "CPU-Belastung" },

  { "3201" ,
  "CPU-Belastung durch den Web-Server" },

  { "3202" ,
  "Warnung für CPU-Belastung. Aktueller Wert = {2} %." },

  { "3203" ,
  "Kritisch für CPU-Belastung. Aktueller Wert = {2} %." },

  { "3204" ,
  "Ereignis CPU-Belastung gelöscht." },

  { "3205" ,
  "Prozess-Klasse : CPU-Belastung (%)" },

  { "3207" ,
  "Kritische Schwelle (%)" },

  { "3206" ,
  "Warnschwelle (%)" },

  { "3300" ,
  "Anforderungen pro Sekunde" },

  { "3301" ,
  "Anzahl von Anforderungen an den Web-Server pro Sekunde" },

  { "3302" ,
  "Warnung für Anforderungen pro Sekunde. Aktueller Wert = {2}." },

  { "3303" ,
  "Kritisch für Anforderungen pro Sekunde. Aktueller Wert = {2}." },

  { "3304" ,
  "Ereignis Anforderungen pro Sekunde gelöscht." },

  { "3305" ,
  "E/A-Klasse: Anforderungen pro Sekunde" },

  { "3400" ,
  "Byte pro Sekunde" },

  { "3401" ,
  "Anzahl von Byte pro Sekunde, die vom Web-Server übertragen werden" },

  { "3402" ,
  "Warnung für Byte pro Sekunde. Aktueller Wert = {2}." },

  { "3403" ,
  "Kritisch für Byte pro Sekunde. Aktueller Wert = {2}." },

  { "3404" ,
  "Ereignis Byte pro Sekunde gelöscht." },

  { "3405" ,
  "E/A-Klasse: Byte pro Sekunde" },

  { "5000"  ,
  "Log-Analysebericht" },

  { "5001" ,
  "Log-Analysebericht von Web-Server" },

  { "5002"  ,
  "Eingabe-Log-Datei" },

  { "5003"   ,
  "Ausgabeverzeichnis" },

  { "5004"      ,
  "Berichtoptionen" },

  { "5005"        ,
  "Eingabe-Log-Datei außer Kraft setzen" }

  };

  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }
}
