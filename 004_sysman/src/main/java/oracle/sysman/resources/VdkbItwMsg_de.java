/*
 * Supplies the German messages for the index tuning wizard as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a German locale by the _de suffix. ListResourceBundle calls
 * getContents once, on first lookup, and stores the pairs in a map that later getString calls read
 * by key. Keys 1000 to 1013 hold setup, login and repository errors, and 3000 to 3006 hold stop
 * and cleanup notices and save and implement labels.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_de extends ListResourceBundle implements VdkbItwMsgID
{

   /**
    * Row order does not matter, as with 1002 to 1005 placed after 1013, because the rows are
    * loaded into a map where a repeated key keeps only its last value. Embedded \n breaks split
    * long texts into lines, and {0} in 1000 and 1005 is a caller placeholder.
    */
   static final Object[][] contents = {
      { "1000",
         "ORACLE_HOME ungültig.\n"+
         "Der aktuelle Wert von ORACLE_HOME ist: {0}"
      },
      { "1001", "Ungültige Repository-ID-Daten." },
      { "1006",
         "Stellen Sie sicher, dass eine Oracle-Datenbank mit gültigen bevorzugten ID-Daten\n" +
         "ausgewählt ist, bevor Sie den Indexoptimierungs-Assistenten starten.\n\n" +
         "Um bevorzugte ID-Daten festzulegen, verwenden Sie Voreinstellungen... im\n" +
         "Menü Konfiguration der Konsole." },
      { "1007",
         "Anmeldung bei der Zieldatenbank nicht erfolgreich.\n"+
         "Benutzername und Kennwort sind nicht verfügbar."
      },
      { "1008", "Verbindung zur Zieldatenbank unterbrochen." },
      { "1009", "Erstellen oder Upgrade von Repository abgebrochen." },
      { "1010", "Das bestehende Repository ist inkompatibel und kann nicht umgestellt werden." },
      { "1011", "Die Repository-ID-Daten sind ungültig." },
      { "1012", "Der Repository Manager ist nicht richtig konfiguriert." },
      { "1013", "Der Repository Manager konnte das Repository nicht validieren." },
      { "1002", "Ungültige ID-Daten der Oracle Management Server-Domäne." },
      { "1003",
         "Der Indexoptimierungs-Assistent konnte sich nicht bei dem Oracle Management Server anmelden. Schließen Sie die Konsole (--oder beenden Sie Expert--), und melden Sie sich erneut bei einem funktionsfähigen Oracle Management Server an, bevor Sie den Index-Optimierungsassistenten starten."
      },
      {
         "1004",
         "Fehler beim Abrufen von Repository-ID-Daten von Oracle Management Server."
      },
      { "1005", "Die Dynamic Link Library {0} oder eine der abhängigen Dynamic Link Libraries konnte nicht gefunden werden." },
      { "3000", "Aktueller Vorgang wird gestoppt. Bitte warten..."},
      {"3001", "*** Aktueller Vorgang gestoppt ***" },
      {"3002", "Aktueller Vorgang gestoppt. Temporäre Daten werden aufgeräumt." },
      {"3003", "Aufräumen abgeschlossen." },
      {"3004", "Implementierungs-Skript speichern" },
      {"3005", "Empfehlungen implementieren" },
      {"3006", "Oracle Expert-Optimierungssitzung speichern" }
   };

   /**
    * The only method a ListResourceBundle subclass must supply; no key or value in the table may
    * be null, or loading throws NullPointerException.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy.
      return contents;
   }

}
