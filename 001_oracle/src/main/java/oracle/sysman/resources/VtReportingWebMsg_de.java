/*
 * Supplies the German texts for the reporting web module as a ListResourceBundle. A single static
 * table pairs numeric string keys with message texts, and getContents hands that table to the base
 * class, which builds its key lookup from it. The texts cover configuration results,
 * report-generation failures, page labels, error-page wording and the prompts of a command-line
 * configuration utility. Many carry numbered placeholders such as {0} and {1} that the caller
 * fills in before display. Keys are grouped by topic rather than kept in numeric order, and lookup
 * is by key alone, so a new row can go anywhere in the table as long as its key is not already
 * used.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * <p>
 * German language resource file for the Reporting Web module.
 * </p>
 */
public class VtReportingWebMsg_de extends ListResourceBundle 
                                 implements VtReportingWebMsgID 
{
  /** The string array of German messages. */
  final static Object[][] contents =
  {
    { "1000", "Konfiguration nicht erfolgreich: " },

	{ "1001", "Konfiguration erfolgreich: " },

	{ "1002", "Der Web-Server ist aktuell zur Benutzung von OMS Host {0}, Repository {1} konfiguriert. Sie verfügen nicht über die erforderlichen ID-Daten, um die Konfiguration zu ändern." },

	{ "1003", "Konfigurationsinformationen aus der HTTP-Anforderung konnten nicht gelesen werden" },

	{ "1004", "Konfigurationsinformationen konnten nicht in die Konfig-Datei geschrieben werden." },

	{ "1005", "Der Web-Server ist aktuell nicht konfiguriert." },

	{ "1006", "Die Konfigurationsinformationen konnten nicht aus der Konfig-Datei gelöscht werden." },

	{ "1020", "Die empfangene HTTP-Meldung verfügt nicht über die richtigen Parameter." },
	
	{ "1021", "Reporting-Rahmen konnte die erforderlichen Informationen nicht aus dem OMS abrufen. Bitten Sie den EM-Administrator um Prüfung, ob der OMS hochgefahren und der Web-Server richtig für die Berichterstellung konfiguriert ist. {0}" },

	{ "1030", "Berichtgenerierung nicht erfolgreich" },

	{ "1031", "Der Bericht konnte nicht generiert werden, weil kein OEM-Client erstellt werden konnte. Bitten Sie den EM-Administrator um Prüfung, ob der OMS hochgefahren und der Web-Server richtig für die Berichterstellung konfiguriert ist. {0}" },
		
	{ "1032", "Der Bericht konnte wegen eines internen Generierungsfehlers nicht generiert werden. Wenn dieser Fehler erneut auftritt, bitten Sie den EM-Administrator um Prüfung, ob das OEM Repository und der OMS hochgefahren sind. {0}" },
		
	{ "1033", "Der Bericht konnte wegen einer unerwarteten Exception nicht generiert werden. {0}" },

	{ "1050", "Klicken Sie auf das Ziel, für das Sie den Bericht generieren möchten:" },

	{ "1060", "Bericht konnte nicht generiert werden. Dieser Bericht erfordert ein Ziel zur Laufzeit, das nicht angegeben wurde." },

	{ "1061", "Versuch, die Generierung eines Berichts auf Anforderung aus einem Job auszulösen." },

	{ "1062", "Der angeforderte Bericht wird per Definition generiert, wenn die Generierung durch einen Job ausgelöst wird. Die Generierung dieses Berichts wurde jedoch noch von keinem Job ausgelöst. Prüfen Sie, ob die Ausführung eines Jobs für diesen Bericht geplant wurde. " },

	{ "1063", "Session für das OEM Repository konnte nicht aufgerufen werden. Prüfen Sie, ob das OEM Repository hochgefahren ist. {0}" },

	{ "1064", "Session für die Zieldatenbank konnte nicht aufgerufen werden. Prüfen Sie, ob die Datenbank {0} hochgefahren ist und ID-Daten für den Eigentümer {1} des Berichts festgelegt wurden. "},

	{ "1065", "Session für die Zieldatenbank konnte wegen ungültiger ID-Daten nicht aufgerufen werden. Legen Sie gültige ID-Daten für den Bericht-Eigentümer für die Zieldatenbank fest."},

	{ "1066", "Die erforderlichen Informationen konnten nicht aus OMS abgerufen werden. Prüfen Sie, ob der OMS hochgefahren und die Berichterstellung korrekt konfiguriert ist. {0}" },

	{ "1067", "Die erforderlichen Informationen konnten nicht aus dem OEM-Repository abgefragt werden. Prüfen Sie, ob das OEM Repository hochgefahren ist. {0}" },

	{ "1070", "{0} ist kein Superadministrator. Machen Sie {0} zum Superadministrator." },

	{ "1071", "Für das Servlet wurde kein OMS-Speicherort zur Anmeldung angegeben. Prüfen Sie, ob die Berichterstellung erfolgreich für diesen Web-Server konfiguriert wurde. "} ,

	{ "1075", "Reporting-Rahmen konnte die erforderlichen Informationen von dem OMS nicht erhalten. Bitten Sie den EM-Administrator um Prüfung, ob der OMS hochgefahren und der Web-Server korrekt für die Berichterstellung konfiguriert ist. {0}" },

	{ "1076", "Dieser Web-Server ist nicht zur Veröffentlichung berechtigt."},

	{ "1077", "OMS-Dienst zur Berichterstellung konnte Konfigurationsinformationen nicht abfragen."},

	{ "1078", "Reporting ist noch nicht konfiguriert."},

	{ "1079", "Problem beim Erstellen von SSL-Socket von OMS zu Web-Server." },

	{ "1080", "Die ausgewählte Kategorie enthält keine Berichte."},

	{ "1081", "Die ausgewählte Unterkategorie enthält keine Berichte."},

	//Messages on Target Type/Category Selection Page
	{ "1100", "Copyright (c) 2000, 2002, Oracle Corporation. Alle Rechte vorbehalten."},
    { "1101", "Titel" },
    { "1102", "Beschreibung" },
	{ "1103", "Ansicht nach Kategorie" },
    { "1104", "Ansicht nach Ziel" },
    { "1105", "Berichte für {0} : {1}" },
    { "1106", "Berichte für Kategorie : {0}"},
	{ "1107", "Privacy-Anweisung"},
	{ "1108", "Reporting-Standardverzeichnis"},
	{ "1109", "Hilfe"},

	//OEMReports Error yellow page messages
	{ "1110", "Die folgenden Fehler sind aufgetreten: " },
	{ "1111", "Nicht verarbeitete Exception von OEMDirectoryServlet" },
	{ "1112", "Reporting-Fehlerseite" },
	{ "1200", "Die von dem Servlet empfangene Abfragefolge enthält nicht alle erforderlichen Parameter." },
	{ "1201", "Generierung des Berichts für {0} ({1}) nicht erfolgreich." },
	{ "1202", "Der Bericht, den Sie anzeigen möchten, wird gerade von einem Job generiert. Versuchen Sie etwas später, diesen Bericht anzuzeigen."},
	{ "1113", "Fehler bei Anmeldung bei Ziel:" },
	{ "1114", "Fehler!......."},
	{ "1115", "Fehler!.......\n\n Datei konnte nicht geschrieben werden "},
	{ "1116", "Fehler!.......\n\n URL konnte nicht umgeleitet werden "},
    
	{ "1500", "Bericht {0} ist nicht vorhanden. Prüfen Sie den Berichtnamen."},

	// Text of utility prompts
	{ "1200", "\nDieses Befehlszeilen-Dienstprogramm konfiguriert einen Web-Server auf diesem Rechner, sodass er\nfür Enterprise Manager-Reporting benutzt werden kann. Beantworten Sie jede Eingabeaufforderung, und drücken Sie die\nEingabetaste. Nachdem Sie jede Eingabeaufforderung beantwortet haben, werden Sie zur Bestätigung aufgefordert,\nbevor der Web-Server konfiguriert wird.\n\nUm dieses Dienstprogramm zu beenden, drücken Sie STRG-C.\nWeitere Hilfe finden Sie in EM_ReportingConfig.HTML.\n\n" },
	{ "1201", "Web-Server-Name [Standardwert ist {0}]: " },
	{ "1202", "Port-Nummer [Standardwert ist {0}]: " },
	{ "1203", "Oracle Management Server [Standardwert ist {0}]: " },
	{ "1204", "Kennwort für REPORTS_USER-Administrator : " },
	{ "1205", "\nSie haben alle erforderlichen Informationen zur Konfiguration des Web-Servers angegeben.\nSoll der Web-Server jetzt konfiguriert werden? [J/N, Standardwert ist J]: " },
	{ "1206", "\nHINWEIS: " },
	{ "1207",  "\nKONFIGURATION ABGESCHLOSSEN: " },
	{ "1208", "Der Web-Server wurde erfolgreich konfiguriert.\nSie können jetzt die Enterprise Manager Reporting Homepage mit dem URL aufrufen\n{0}.\nSie können auch mit dem Menübefehl Veröffentlichte Berichte anzeigen in der Enterprise Manager-Konsole\nauf die Reporting Homepage zugreifen.\n" },
	{ "1209", "Der Management Server wurde ursprünglich zur Benutzung des Web-Servers {0} auf Port {1}\nkonfiguriert.\nEr wird jetzt zur Benutzung des Web-Servers {2} auf Port {3} konfiguriert.\nDie Konfiguration des Original-Web-Servers wird automatisch für\nEnterprise Manager Reporting-Dienste aufgehoben, wenn diese das nächste Mal gestartet werden.\n" },
	{ "1210",  "\nKONFIGURATION NICHT ERFOLGREICH: " },
	{ "1212", "Das Kennwort, das für den Administrator REPORTS_USER auf diesem\nManagement Server angegeben wurde, ist entweder falsch oder immer noch das\nStandardkennwort. Wenn immer noch das Standardkennwort benutzt wird, ändern Sie dieses\nmit der Enterprise Manager-Konsole, bevor Sie versuchen, den\nReporting Web-Server zu konfigurieren.\n" },
	{ "1213", "Mit dem Management Server {0} konnte keine Verbindung aufgenommen werden.\nPrüfen Sie, ob der Management Server auf dem Knoten vorhanden ist und läuft.\n" },
	{ "1214", "Der Management Server {0} benutzt einen anderen Web-Server {1}\nfür Enterprise Manager Reporting-Dienste. Die Konfiguration dieses Web-Servers {2}\nwird aufgehoben und unterstützt Enterprise Manager Reporting nicht mehr.\n\nUm später auf Enterprise Manager Reports zuzugreifen, verwenden Sie den Web-Server\n{1}." },

	//Error messages on errors page
	{ "1220", "Der Bericht konnte nicht generiert werden, weil keine Verbindung zu dem Oracle Management Server {0} hergestellt werden konnte." },

	{ "1221", "Prüfen Sie, ob der Oracle Management Server läuft und der Web-Server richtig für Enterprise Manager Reporting konfiguriert wurde." },

	{ "1222", "Um den Web-Server für Enterprise Manager Reporting zu konfigurieren, melden Sie sich bei dem Rechner an, auf dem der Web-Server läuft und führen das Skript oemctl aus." },

	{ "1223", "Prüfen Sie außerdem, ob das Kennwort, das für den Administrator REPORTS_USER bei der Konfiguration des Web-Servers angegeben wurde, immer noch richtig ist." },

	{ "1224", "Session für die Datenbank {0} konnte wegen ungültigem Benutzernamen/Kennwort nicht abgerufen werden. Um dieses Problem zu beheben, legen Sie mit der Enterprise Manager-Konsole gültige bevorzugte ID-Daten für den Bericht-Eigentümer {1} für Datenbank {0} fest." },

	{ "1225", "Der eingegebene URL ist nicht korrekt."},

	{ "1226", "Der Zieltyp ({0}) ist kein registrierter Typ." },

	//Target Name / Target Type selection Messages
	{ "1230", "Wählen Sie das Ziel für den Bericht:" },

	{ "1231", "Der Bericht \"{0}\" kann für jedes der unten aufgeführten Ziele angezeigt werden. Klicken Sie auf ein Ziel, um den Bericht \"{0}\" anzuzeigen." },

	// Alternate historical data location prompts
    { "1232", "Möchten Sie einen alternativen Speicherort für historische Daten angeben (Standard ist das Repository) [J/N, Standardwert ist N]: " },
	{ "1233", "Benutzername für alternative historische Daten:" },
	{ "1234", "Kennwort für alternativen Speicherort für historische Daten:" },
	{ "1235", "Dienst (Alias) für alternativen Speicherort für historische Daten: " },
  }; 
   
  
  /**
   * Returns the contents of the resource bundle.
   */
  public Object[][] getContents() 
  {
    // Returns the shared static table itself rather than a copy, so any code that edits the
    // returned rows changes the texts for every user of this class. ListResourceBundle reads the
    // pairs in array order into its lookup map the first time a key is requested. A key listed
    // twice, as 1200, 1201 and 1202 are, therefore resolves to its later entry, the utility prompt
    // text. A key absent from the table is looked up in the parent bundle, and if no bundle in the
    // chain has it, getString throws MissingResourceException.
    return contents;
  }
}
