/*
 * Supplies German text for a management server's start, stop, status and login messages as a list
 * resource bundle. The ResourceBundle machinery selects this class for the German locale by its
 * name suffix and calls getContents to get the table of four-digit keys and strings. It answers
 * each lookup from that table and falls back to the parent bundle for keys that are not listed.
 * Texts containing {0} or {1} are patterns that the caller fills in; the table stores them as
 * plain text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class defines only the table and its accessor. Lookup, caching and fallback to parent
 * bundles all come from ListResourceBundle.
 */
public class VxaMsg_de extends ListResourceBundle implements VxaMsgID {

	/**
	 * The keys are grouped loosely by leading digit: 1xxx for server and connection failures, 2xxx
	 * for general errors, and 3xxx mostly for status output, prompts and labels. The rows are put
	 * into a map by key, so their position does not matter; 2023, for example, sits among the 1xxx
	 * rows. Long texts are split across source lines and joined with +, so each value is still one
	 * string. An embedded \n breaks the line in console output, and a leading \n starts the
	 * message on a fresh line after earlier output. Entries ending in a colon, such as 3013, 3014
	 * and 3019, precede user input. The usage lines keep the command syntax in angle brackets. Key
	 * 3042 only joins two arguments with a space.
	 */
	static final Object[][] contents =
	{
		// OMS-related errors
		{"1000", "Fehler beim Hochfahren von OMS. " + 
		 "Prüfen Sie den Boot-Hostnamen in der Datei omsconfig.properties."},		
		{"1001", "Sekundärer OMS konnte keinen Master in Domäne {0} finden. Abbruch."},
		{"2023", "Auf diesem Rechner wurde schon ein Oracle Management Server hochgefahren. Abbruch."},
		
		
		{"1002","Das Repository von Oracle Management Server wurde nicht vollständig konfiguriert."},
		{"1003","Anmelde-ID-Daten des Administrators sind ungültig."},
		{"1004","Bei der Kommunikation mit Oracle Management Server " + 
		  "ist ein Kommunikationsfehler aufgetreten. \n " +
			 "Oracle Management Server wurde möglicherweise heruntergefahren."},
		{"1005", "Sicherer Kommunikationskanal kann nicht aufgebaut werden."},
		// general errors
                {"2000", "Fehler beim Abrufen der Liste mit zu startenden Diensten: {0}"},		
		{"2001", "Der externe Dienst, {0}, wurde nicht erfolgreich ausgeführt."},
		{"2002", "Nicht ausreichende Argumente:"},
   	    {"2003","Ungültige DB-Adresse für Oracle Management Server"},
		{"2004","\nOracle Management Server auf Host [{0}] hat Probleme."},
		
		{"2005","\nInterner Fehler aufgetreten (falscher Parameter beim Erzeugen von Anwendungsname)."},
		{"2006","Fehler: ungültiger Benutzername angegeben!"},
		{"2007","Fehler: ungültiges Kennwort angegeben!"},
		{"2008","Ein Oracle Management Server konnte auf Knoten {0} nicht gefunden werden. " + 
		  "Wurde er heruntergefahren?"},		
		{"2009", "Binden mit Oracle Management Server nicht erfolgreich: {0}"},
		{"2010", "Binden mit Oracle Management Server {0} nicht möglich"},
		{"2011", "Fehler beim Starten von Naming Service"},
		
		{"2012","Anmeldung nicht erfolgreich"},
		{"2013","\nHost-Name konnte nicht ermittelt werden"},
		{"2014","\nUngültiger EM-Schlüssel angegeben"},
		{"2015", "Fehler beim Starten der Protokollierung aufgetreten: {0}."},
		
		{"2016", "Repository-ID-Daten nicht angegeben."},
		{"2017","Kein Oracle Management Server-Dienst"},
		{"2018","\nAnmeldung bei OMS-Registrierungsdienst nicht möglich"},

		{"2019","Fehler beim Hochfahren von Dienst: {0}"},
		{"2020","Fehler bei dem Versuch von Dienst [{0}], seine Dienste zu exportieren"},

		{"3031","OMS wird noch initialisiert. Versuchen Sie, sich zu einem späteren Zeitpunkt erneut anzumelden."},
        {"3032","Fehler bei dem Versuch, OMS-Dienste über ORB zu binden. OMS wird heruntergefahren"},


		{"2021", "\nOMS-Dienst konnte nicht hochgefahren werden!"},
		{"2022","\nFehler beim Hochfahren von Oracle Management Server. {0}"},
		
		
		{"2024", "Oracle Management Server kann nicht heruntergefahren werden.\n" + 
			"Das entfernte Herunterfahren von Oracle Management Servern wird nicht unterstützt."},	
		{"2025", "Format:  " + "  <Repository-Benutzername>/<Kennwort>"},

		{"2026", "Repository-ID-Daten nicht im richtigen Format angegeben"},
		
		{"2027", "Verwenden Sie den Konfigurationsassistenten von Enterprise " + 
					"Manager, um einen Dienstnamen anzugeben."},
		{"2028", "\nAnmeldung bei OMS-Repository nicht möglich."},
		{"2030", "Anmeldung bei OMS nicht möglich: ein unbekannter Fehler ist aufgetreten."},
		{"2031", "Anmeldung bei OMS nicht möglich: möglicher Fehler in der " + 
				 "Konfigurationsdatei."},

		{"2032", "Der Management Server wird nicht ausgeführt."},
		{"2033", "Zeitüberschreitung beim Versuch, OMS zu starten.\n" + 
			"Prüfen Sie die Datei {0} auf weitere Einzelheiten."},
		{"2035", "Anmeldung bei Management Server nicht möglich."},

		{"2034", "Der Management Server konnte nicht hochgefahren werden.\n" + 
			"Prüfen Sie die Datei {0} auf weitere Einzelheiten."},

		{"2036", "Der Management Server wird gerade initialisiert."},

		{"2037", "Der Management Server wurde schon von einem anderen Benutzer " +
			"hochgefahren. Er wird gerade initialisiert."},

		{"2038", "Der Management Server läuft."},

		{"2039", "Der Management Server wurde schon von einem anderen Benutzer " + 
					 	"hochgefahren."},

		{"2040", "Der Management Server wird gerade heruntergefahren."},

		{"2041", "Der Management Server wird gerade von einem anderen Benutzer " +
			"heruntergefahren."},
		{"3000","OMS wird mit einem Name Service ausgeführt."},
		{"3001","OMS wird als sekundärer Server ausgeführt. (Name Service auf {0})"},
		{"3002","Der Server ist seit {0} hochgefahren"},

		{"3003","Verwendung: oemctrl status oms  <username>/<password>[@<host>]"},
		{"3004","Format: <username>/<password>[@<host>]"},
		{"3005","\nStatusinformationen für den Oracle Management Server auf Host [{0}] " + 
			"können nicht abgerufen werden"},
		{"3006","\nOracle Management Server auf Host [{0}] funktioniert einwandfrei."},
		{"3007","Verwendung: oemctrl stop oms <username>/<password>"},
		{"3008","OMS-Dienste werden hochgefahren, bitte warten.\n"},
		{"3009","Alle OMS-Dienste wurden hochgefahren."},
		{"3010","\nOMS ist jetzt hochgefahren und bereit.\n"},
		{"3011","Format: <username>/<password>"},
		{"3012","Repository-Anmeldung"},
		{"3013","Benutzername:"},
		{"3014","Kennwort:"},
		{"3015","Dienst:"},
		{"3016","Sie haben entschieden, den OMS in einem sicheren Modus auszuführen, so dass die \n" + 
			"Verbindungsinformationen für das Repository nicht gespeichert wurden.\n" + 
			"Geben Sie die Anmeldeinformationen für das OMS-Repository an:"},		
		{"3017","Wenn Sie zu der normalen Betriebsart zurückkehren möchten, führen Sie\n" + 
			"den Konfigurationsassistenten von Enterprise Manager aus und bearbeiten " + 
				"\ndie Konfigurationsparameter."},
		{"3018", "OMS-Anmeldung"},
		{"3019", "Host:"},
		{"3020", "OMS-ID-Daten nicht angegeben."},
		{"3022", "OEMCTL für {0}: Version {1} \n"},
		
		{"3021","Oracle Management Server wird hochgefahren..."},
		{"3023", "Oracle Management Server wird heruntergefahren..."},
		{"3024","Copyright (c) 1998, 2002, Oracle Corporation.  Alle Rechte vorbehalten.\n"},
		{"3026", "Administrator:"},
		{"3027", "Um Oracle Management Server zu stoppen, müssen Sie \n" +
			"ID-Daten des Super-Administrators angeben. Geben Sie \n" +
			"Ihren Administratornamen und das Kennwort hier ein."},		
		{"3028", "Um den Status von Oracle Management Server abzufragen, müssen Sie \n" + 
			"ID-Daten des Super-Administrators angeben. Geben Sie \n" + 
			"Ihren Administratornamen, das Kennwort und den OMS-Host-Namen hier ein."},
		{"3029", "OK"},
		{"3030", "Abbrechen"},
		{"3033","Das angegebene OMS-Systemattribut wurde nicht gefunden."},
		{"3034", "Keine ausreichende Berechtigung für den versuchten "  +
			 "Vorgang. Nur ein Superuser kann den Vorgang ausführen."}, 
		{"3040","Production"},
		{"3041","Beta"},
		{"3042","{0} {1}"}


        };
	
	
	/**
	 * Returns the static table itself, not a copy. ListResourceBundle reads it when it first
	 * builds its lookup map and serves later lookups from that map.
	 */
	public Object[][] getContents()
	{
		// Every call hands back the same array object, so any change made to its rows would be
		// seen by every reader.
		return contents;
	}
}
