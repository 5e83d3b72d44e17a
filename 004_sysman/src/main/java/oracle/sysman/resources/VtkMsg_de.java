package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for keys absent here continue through the parent chain that getBundle sets up; if no
 * bundle in the chain has the key, getString throws MissingResourceException. Keys are Strings, so
 * "2001" must be asked for as text, not as an int.
 */
public class VtkMsg_de extends ListResourceBundle implements VtkMsgID {
	/**
	 * Each row is a pair, key first and message second, with String keys and String values
	 * throughout. Placeholders come in two styles: "1000" uses %s, which fits String.format, while
	 * "3007", "3027" and "3032" use {0} and {1}, which fit MessageFormat, so "3007" with argument
	 * ORCL reads "Direkt anmelden bei ORCL". The \n sequences in "3013", "3031" and "3032" break
	 * lines inside the dialog text.
	 */
	static final Object[][] contents = {
//	        LOGON dialog messages - 1000-1999
		{ "1000",
		  "Anmeldung bei Management Server %s nicht "
			+"m\u00f6glich.  Pr\u00fcfen Sie, ob Sie den richtigen Namen "
			+"und Status des Oracle Management Servers eingegeben haben." },
		{ "1001",
		  "Der Hostname des Management Servers ist falsch. "
			+"Pr\u00fcfen Sie, ob Sie den richtigen Hostnamen eingegeben "
			+"haben." },
        { "1002",
          "Der Oracle Management Server, bei dem Sie sich anmelden wollen, wird noch initialisiert. Warten Sie, bis er vollst\u00e4ndig hochgefahren ist, und wiederholen Sie den Anmeldeversuch" },
		{ "1004",
		  "Kritischer Fehler beim Lesen der Client-Registrierung. Abbruch." },

//  Logon Dialog
		{ "3027",
			"Beim Starten von {0} ist ein Fehler aufgetreten. Aktivieren Sie das Tracing f\u00fcr weitere Informationen." },

//	        Password Dialog messages - 2000-2999
        { "2001",
          "Geben Sie ein g\u00fcltiges Kennwort ein." },
        { "2002",
          "Kennwort konnte nicht best\u00e4tigt werden" },
        { "2003",
          "Sie m\u00fcssen einen Benutzernamen und ein Kennwort angeben." },
        { "2005",
          "Ung\u00fcltige Anmelde-ID-Daten angegeben." },

//	        Other VTK Framework messages
        { "3000",
          "OK" },
        { "3001",
          "Abbrechen" },
        { "3003",
          "\u00c4ndern" },

//    Logon Screen
        { "3006",
          "Bei Oracle Management Server anmelden" },
        { "3007",
          "Direkt anmelden bei {0}" },
        { "3008",
          "&Management Server:" },
        { "3009",
          "&Dienst:" },
        { "3010",
          "Anmelden als:" },
        { "3011",
          "Anmeldung bei Oracle Enterprise Manager" },
        { "3026",
          "Als Bevorzugte &ID-Daten speichern"},

// Logon Warning
        { "3012",
          "Sicherheitswarnung" },
        { "3013",
          "Der Account sysman verf\u00fcgt noch \u00fcber das Standardkennwort. Das Beibehalten des Standardkennworts stellt ein Sicherheitsrisiko dar.\n\nBitte \u00e4ndern Sie das Kennwort jetzt." },

//		LoginDialog Messages
//		Labels
        { "3014",
          "&Benutzername:" },
        { "3015",
          "&Kennwort:" },
        { "3016",
          "Kennwort &best\u00e4tigen:" },

// Titles
        { "3021",
		  "Datenbank-Anmeldeinformationen" },

// OMS Not started dialog
        { "3023",
          "Um die Enterprise Manager-Konsole benutzen zu k\u00f6nnen, m\u00fcssen " +
		  "Sie mindestens einen zu benutzenden Management Server angegeben haben. " +
		  "Im folgenden Dialogfeld k\u00f6nnen Sie einen Management Server angeben." },
        { "3024",
          "Oracle Enterprise Manager" },
		{ "3025",
		  "Seiten-Nr. : " },
		{ "3027",
		  "{0} konnte nicht gestartet werden" },

//  LoginDialog (OMS) Messages
// Labels
		{ "3028",
		  "&Administrator:" },
		{ "3029",
		  "Kennwort &speichern und das n\u00e4chste Mal automatisch bei Repository anmelden" },

//  RepositoryLogin Dialog
		{ "3030",
		  "Repository-Anmeldung" },
		{ "3031",
		  "Einige Funktionen von Enterprise Manager erfordern ein einzelnes Datenbank-Repository-Schema " +
		  "zur Speicherung von Management-Informationen f\u00fcr die verwalteten Ziele. Sie m\u00fcssen " +
		  "einen Datenbankbenutzer erstellen, der Eigent\u00fcmer dieses Schemas ist. Enterprise Manager speichert " +
		  "Ihre Management-Informationen dann automatisch in diesem Schema. \n\n" +
		  "F\u00fcr weitere Einzelheiten \u00fcber das Erstellen dieses Benutzers und das Erteilen der entsprechenden " +
		  "Benutzerberechtigungen klicken Sie auf die Schaltfl\u00e4che Hilfe.\n\n" +
		  "Wenn Sie diesen Benutzer schon erstellt haben, geben Sie seinen Benutzernamen und " +
		  "sein Kennwort in das Anmelde-Dialogfeld ein." },
		{ "3032",
		  "Ihr Repository wird in das \nSchema \"{0}\" in der Datenbank \n \"{1}\" ge\u00e4ndert.\n\n" +
		  "Beachten Sie, dass sich Enterprise Manager nur an das letzte \nRepository erinnert, bei dem Sie sich angemeldet " +
		  "haben, und \ndass keine Informationen zwischen Repositorys \u00fcbertragen werden. \n\nFortfahren?" },
    };

	/**
	 * Returns the shared static table itself, the same array on every call, for ListResourceBundle
	 * to read as key/value pairs.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
