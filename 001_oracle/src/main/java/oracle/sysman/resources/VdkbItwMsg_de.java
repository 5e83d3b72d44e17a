/*
 * Supplies German texts for messages about repository credentials, database connections and
 * stopping an operation, through ListResourceBundle. getContents returns the static contents
 * table, and the base class reads it once, on first lookup, into a map keyed by the numeric
 * strings. A key missing here is looked up in the parent bundle for the base name; if no bundle
 * has it, getObject throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The key set, 1000 to 1013 and 3000 to 3006, matches the Spanish, French and Italian bundles for
 * this base name, so these four locales resolve the same keys.
 */
public class VdkbItwMsg_de extends ListResourceBundle implements VdkbItwMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Keys 1000 and 1005 contain a {0} placeholder, and embedded \n sequences become line breaks in
   * the text. Rows 1002 to 1005 come after 1013, which still resolves normally because lookup is
   * by key.
   */
  static final Object[][] contents =
  {
    {"1000"    , "ORACLE_HOME ung\u00fcltig.\nDer aktuelle Wert von ORACLE_HOME ist: {0}"}, 
    {"1001"    , "Ung\u00fcltige Repository-ID-Daten."}, 
    {"1006"    , "Stellen Sie sicher, dass eine Oracle-Datenbank mit g\u00fcltigen bevorzugten ID-Daten\nausgew\u00e4hlt ist, bevor Sie den Indexoptimierungs-Assistenten starten.\n\nUm bevorzugte ID-Daten festzulegen, verwenden Sie Voreinstellungen... im\nMen\u00fc Konfiguration der Konsole."}, 
    {"1007"    , "Anmeldung bei der Zieldatenbank nicht erfolgreich.\nBenutzername und Kennwort sind nicht verf\u00fcgbar."}, 
    {"1008"    , "Verbindung zur Zieldatenbank unterbrochen."}, 
    {"1009"    , "Erstellen oder Upgrade von Repository abgebrochen."}, 
    {"1010"    , "Das bestehende Repository ist inkompatibel und kann nicht umgestellt werden."}, 
    {"1011"    , "Die Repository-ID-Daten sind ung\u00fcltig."}, 
    {"1012"    , "Der Repository Manager ist nicht richtig konfiguriert."}, 
    {"1013"    , "Der Repository Manager konnte das Repository nicht validieren."}, 
    {"1002"    , "Ung\u00fcltige ID-Daten der Oracle Management Server-Dom\u00e4ne."}, 
    {"1003"    , "Der Indexoptimierungs-Assistent konnte sich nicht bei dem Oracle Management Server anmelden. Schlie\u00dfen Sie die Konsole (--oder beenden Sie Expert--), und melden Sie sich erneut bei einem funktionsf\u00e4higen Oracle Management Server an, bevor Sie den Index-Optimierungsassistenten starten."}, 
    {"1004"    , "Fehler beim Abrufen von Repository-ID-Daten von Oracle Management Server."}, 
    {"1005"    , "Die Dynamic Link Library {0} oder eine der abh\u00e4ngigen Dynamic Link Libraries konnte nicht gefunden werden."}, 
    {"3000"    , "Aktueller Vorgang wird gestoppt. Bitte warten..."}, 
    {"3001"    , "*** Aktueller Vorgang gestoppt ***"}, 
    {"3002"    , "Aktueller Vorgang gestoppt. Tempor\u00e4re Daten werden aufger\u00e4umt."}, 
    {"3003"    , "Aufr\u00e4umen abgeschlossen."}, 
    {"3004"    , "Implementierungs-Skript speichern"}, 
    {"3005"    , "Empfehlungen implementieren"}, 
    {"3006"    , "Oracle Expert-Optimierungssitzung speichern"}, 
  };
}
