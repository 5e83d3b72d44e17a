/*
 * German messages and menu labels for an SQL*Plus Worksheet window, keyed by strings. The
 * 2000-series keys hold status and validation messages, and the 3000-series keys hold menu and
 * dialog titles. ResourceBundle.getBundle returns this class for a de locale. ListResourceBundle
 * builds its lookup map from getContents on the first request.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_de extends ListResourceBundle implements VtwMsgID {
	/**
	 * Text for 2000 ends in a newline, so it ends its own line when printed. Text for 2003 carries
	 * a {0} placeholder for the file name. Most menu labels put an & before one letter and a tab
	 * before their shortcut text, for example "&Kopieren\tStrg+C". Keys 2004, 2005 and 3011 are
	 * absent and resolve through the parent bundle.
	 */
	static final Object[][] contents = {
			{ "2000", "Einige SqlPlus-Parameter konnten nicht festgelegt werden. SqlPlus Worksheet wird möglicherweise nicht korrekt ausgeführt\n" },
			{ "2001", "SQL*PLus Worksheet beendet." },
			{ "2002", "SQL*PLus Worksheet führt einen anderen Befehl aus. Wiederholen Sie den Versuch später." },
			{ "2003", "Datei {0} nicht gefunden. Prüfen Sie den Dateinamen, und wiederholen Sie den Versuch." },
			{ "2006", "Benutzername darf nicht leer oder null sein." },
			{ "2007", "Kennwort darf nicht leer oder null sein." },
			{ "3002", "&Bearbeiten" },
			{ "3003", "&Arbeitsblatt" },
			{ "3004", "A&usschneiden\tStrg+X" },
			{ "3005", "&Kopieren\tStrg+C" },
			{ "3006", "E&infügen\tStrg+V" },
			{ "3007", "Alles &markieren\tStrg+A" },
			{ "3008", "Alles &löschen" },
			{ "3009", "Ausführen" },
			{ "3010", "Lokales Skript &ausführen..." },
			{ "3012", "SQL*Plus Worksheet" },
			{ "3017", "Befehls&historie...\tStrg+H" },
			{ "3018", "&Eingabe speichern unter..." },
			{ "3019", "&Ausgabe speichern unter..." },
			{ "3020", "Ausgabe speichern unter" },
			{ "3021", "Arbeitsblatt speichern unter" },
			{ "3022", "Lokales Skript ausführen" },
			{ "3023", "Ö&ffnen...\tStrg+O" },
			{ "3024", "Lokale Skriptdatei öffnen" },
			{ "3025", "Befehlshistorie" },
			{ "3026", "Aus&führen\tF5" },
			{ "3027", "&Vorheriger Befehl\tStrg+P" },
			{ "3028", "&Nächster Befehl\tStrg+N"
			}
	};

	/**
	 * Returns the shared static table, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
