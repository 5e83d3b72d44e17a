/*
 * Holds German text for login, wallet and password-change dialogs, keyed by numeric strings, as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for a German locale from its _de
 * suffix. The base class then calls getContents once and indexes the rows it returns, so callers
 * ask for text with getString and a key such as "1002". Keys absent here are searched for in the
 * parent bundle chain, and if no bundle has them the lookup throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only method needed, because the base class
 * builds handleGetObject and getKeys from the returned rows. The class is public and gets an
 * implicit public no-argument constructor, which getBundle needs to create it by reflection.
 */
public class LioMsg_de extends ListResourceBundle implements LioMsgID
{
  
   /**
    * Rows are {key, value} pairs. Their keys run from "1001" to "1102" in no particular order,
    * plus one entry keyed "2.0", and order does not matter because the rows go into a hash map.
    * Several numbers in that range, such as "1019", "1020", "1050" and "1090", have no row. Values
    * come back exactly as written, so leading or trailing spaces (" Anmelden...", "OK ") and
    * embedded \n line breaks reach the caller unchanged. For example, "1006" holds as one string,
    * split by \n, the text that "1077" to "1080" give as four separate entries.
    */
   static final Object[][] contents =
   {
      {"2.0","9.0"},
      
      
      {"1001", "OK "},
      {"1002", "Abbrechen"},
      {"1003", "Altes Kennwort:"},
      {"1004", "Neues Kennwort: "},
      {"1005", "Kennwort bestätigen: "},
      
      {"1006", "Es wird empfohlen, dass bei Kennwörtern folgende Richtlinien eingehalten werden: \n* Länge von mindestens 8 Zeichen\n* Nicht in Wörterbüchern enthaltene Begriffe, die schwer zu erraten sind\n*Aufnahme von Zahlen"},
      {"1077", "Es wird empfohlen, dass bei Kennwörtern folgende Richtlinien eingehalten werden:"},
      {"1078", "* Länge von mindestens 8 Zeichen"},
      {"1079", "* Nicht in Wörterbüchern enthaltene Begriffe, die schwer zu erraten sind"},
      {"1080", "*Aufnahme von Zahlen"},      
      {"1007", "Kennwort:"},
      {"1008", "Oracle Enterprise-Anmeldeassistent"},
      {"1009", "Oracle Enterprise Login Assistant(TM)\nVersion 9.2.0.0.0\n\nCopyright (c) 2000, 2002 Oracle Corporation\nAlle Rechte vorbehalten."},
      {"1010", "Oracle Enterprise-Anmeldeassistent"},
      {"1011", "Wallet hochladen"},
      {"1012", " Anmelden..."},
      {"1013", " Abmelden"},
      {"1014", "Ihr Kennwort konnte im Directory nicht aktualisiert werden. Möglicherweise haben Sie keine ausreichenden Berechtigungen zur Durchführung dieses Vorgangs. Nehmen Sie Verbindung mit Ihrem Directory Service-Administrator auf. "},
      {"1015", " Beenden"},
      {"1016", "Ihr standardmäßiger Directory Service ist möglicherweise nicht richtig konfiguriert. Nehmen Sie Verbindung mit Ihrem Directory Service-Administrator auf."},
      {"1017", "Anmeldeassistent"},
      {"1018", "Geben Sie die folgenden Informationen an, um sich bei dem Directory Service anzumelden."},
   
      {"1021", "Kein Standard-Wallet vorhanden.\nFragen Sie Ihren System-Administrator."},
      {"1048", "Bei der Anmeldung bei dem Directory Service ist ein LDAP-Fehler aufgetreten. Prüfen Sie, ob der Directory Service hochgefahren ist und die ID-Daten korrekt sind."},

      {"1023", "Dieses Kennwort stimmt nicht mit dem Kennwort des Wallets überein.\nPrüfen Sie die Schreibweise und Groß-/Kleinschreibung."},
      {"1024", "Fehler beim Speichern von SSO-Wallet."},
      {"1025", "Kein SSO-Wallet im Standard-Speicherort des Systems gefunden."},

      {"1026", "Wenn Sie sich abmelden, können Ihre Anwendungen die Sicherheits-ID-Daten in Ihrem Wallet nicht mehr benutzen.\n\nMöchten Sie sich abmelden?"},

      {"1027", "Fehler beim Entfernen von SSO-Wallet"},
      {"1028", "Kennwörter ändern..."},
      {"1029", "Altes Kennwort ist falsch"},
      {"1030", "Das neue Kennwort und/oder das Kennwort zur Bestätigung sind leer."},
      {"1031", "Neue Kennwörter stimmen nicht überein"},
      {"1032", "Kennwort erfolgreich geändert"},
      {"1033", "Möchten Sie die Anwendung jetzt beenden?"},
      {"1034", "\n\nMöchten Sie den Versuch wiederholen?"},

      {"1036", "Erinnerung: "},
      {"1037", "Lokale Kopie"},

      {"1035", "Enterprise-Anmeldeassistent hat ein Oracle Wallet in Ihrer lokalen Windows-Systemregistrierung gefunden."},

      {"1038", "Directory Service"},

      {"1039", "Enterprise-Anmeldeassistent hat kein Oracle Wallet in Ihrem System erkannt. Wählen Sie einen anderen Speicherort, oder laden Sie ein Oracle Wallet aus dem Directory Service herunter."},
      
      {"1040", "Enterprise-Anmeldeassistent hat ein Oracle Wallet in Ihrem System gefunden."},

      
      {"1041", "Quelle von Wallet"},
      {"1042", "Speicherort:"},
      {"1043", "Hilfe"},
      {"1044", "Kennwort-Erinnerung:"},
      {"1045", "Sie können auch eine Erinnerung für Ihr neues Kennwort eingeben,\nfalls Sie es vergessen sollten."},
      {"1081", "Geben Sie einige Wörter ein, mit denen Sie sich an Ihr Kennwort erinnern können, falls Sie es vergessen sollten."},
      {"1082", "Hinweis: Die Erinnerung darf das Kennwort selbst nicht enthalten! "},
      {"1052", " Nur Oracle Datenbank-Kennwort"},
      {"1054", " Nur Directory-Kennwort"},
      {"1055", " Nur Lokales Wallet-Kennwort"},
      {"1057", " Directory- und Oracle Datenbank-Kennwort"},
   
   {"1056", " Optionen zur Kennwortänderung"},
   {"1059", "Server: "},
   {"1060", "Port: "},
   {"1061", "Standardwert (389)"},
   {"1062", "Anonyme Anmeldung"},
   {"1063", "Benutzer:  "},
   {"1064", "Kennwort: "},
   {"1065", "Directory-Anmeldung "},
   {"1067", "Directory Service wählen"},
   {"1046", "Lokales Wallet "},
   {"1047", "(Ersetzt lokale Kopie)"},
   {"1066", "Keines konfiguriert"},
   {"1068", "Enterprise-Kennwort ändern"},
   {"1069", "Kein Benutzername wurde angegeben"},
   {"1070", "Benutzername darf nicht leer sein"},
   {"1071", "Altes Kennwort wurde nicht angegeben"},
   {"1072", "Altes Kennwort darf nicht leer sein"},
   {"1073", "Neues Kennwort wurde nicht angegeben"},
   {"1074", "Neues Kennwort darf nicht leer sein"},
   {"1075", "Bestätigungs-Kennwort wurde nicht angegeben"},
   
   {"1083", "Bestätigungs-Kennwort darf nicht leer sein"},
   {"1076", "Hinweis: Bei Kennwörter muss die Schreibweise berücksichtigt werden"},
   {"1084", "Werkzeug zur Änderung von Enterprise-Kennwort"},
   {"1085", "Schließen"},
   {"1086", "Fehler:"} ,
   
      {"1083", "Füllen Sie alle Felder aus, und wählen Sie die Kennwort-Optionen, die Sie ändern möchten."},
      {"1091", "Oracle Wallet-Kennwort eingeben"},
      {"1092", "Beim Hochladen des Wallets in das Directory ist ein Fehler aufgetreten. Fragen Sie Ihren Systemadministrator."},
      {"1093", "Oracle Enterprise-Anmeldeassistent"},
      {"1094", "Version 9.2.0.0.0"},
      {"1095", "Copyright"},
      {"1096", " 2000, 2002 Oracle Corporation"},
      {"1097", "Alle Rechte vorbehalten"},
      {"1098", "Beim Herunterladen Ihres Wallets ist ein Fehler aufgetreten, oder es ist kein Wallet im Verzeichnis vorhanden. Fragen Sie Ihren Systemadministrator."},
      {"1099", "Beim Öffnen Ihres Wallets ist ein Fehler aufgetreten."},
      {"1100", "Wallet erfolgreich hochgeladen."},
      {"1101", "Fehler beim Speichern des heruntergeladenen Wallets. Prüfen Sie die Berechtigungen zu dem Wallet-Verzeichnis. \nMöchten Sie ein anderes Verzeichnis benutzen?"},
    {"1053", "(Wallet muss im lokalen System vorhanden sein)"},
{"1087", "Ihr Wallet-Standardverzeichnis ist nicht vorhanden.\nMöchten Sie es erstellen?"},
{"1088", "Wallet-Standardverzeichnis kann nicht erstellt werden. Bitten Sie den Oracle Systemadministrator um Unterstützung.\n\nSie können fortfahren und Ihr Wallet in einem anderen Speicherort speichern.\n\nMöchten Sie dennoch fortfahren?"},


{"1089", "Verzeichnis auswählen"},
{"1022", "Durchsuchen..."},
{"1102", "Alle Felder ausfüllen."},
{"1049", "Wallet im angegebenen Pfad nicht gefunden, oder das Wallet kann nicht gelesen werden "},

 };
 
   /**
    * The base class calls this when it first builds its lookup map, not on every getString. Rows
    * changed in the array after that point do not alter lookups, because the map holds its own
    * key-to-value entries.
    */
   public Object[][] getContents()
     {
        // Hands back the static array itself, which every instance shares, rather than a copy.
        return contents;
     }
}
