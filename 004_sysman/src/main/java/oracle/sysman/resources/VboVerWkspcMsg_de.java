/*
 * Holds German texts for workspace tasks: a missing workspace, the removal confirmation, a failed
 * removal, an invalid name, an empty parent, conflicts and a schema not found. getBundle picks it
 * for the de locale, and ListResourceBundle loads the pairs from getContents when a key is first
 * looked up.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_de extends ListResourceBundle implements VboVerWkspcMsgID
{
	/**
	 * Entry 0101 uses \n\n to put a blank line between the warning and the closing question.
	 */
	final static Object[][] contents = {
		{ "0100", "Arbeitsbereich {0} ist nicht vorhanden. Schließen und öffnen Sie den Ordner Arbeitsbereiche erneut."}
	,	{ "0101", "Der Arbeitsbereich und ALLE untergeordneten Arbeitsbereiche werden entfernt. Alle Änderungen in diesen Arbeitsbereichen werden annulliert.\n\nArbeitsbereich {0} entfernen?"}
	,	{ "0102", "Arbeitsbereich kann nicht entfernt werden"}
	,	{ "0103", "Interner Fehler"}
	,	{ "0104", "Geben Sie einen gültigen Oracle-Bezeichner in das Namensfeld ein."}
	,	{ "0105", "Der übergeordnete Arbeitsbereich darf nicht leer sein. Prüfen Sie, ob Sie die Berechtigung haben, einen Arbeitsbereich zu erstellen."}
	,	{ "0106", "ORA-20000: Konflikte bei Arbeitsbereich ermittelt:"}
	,	{ "0107", "Angegebenes Schema nicht gefunden"}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
