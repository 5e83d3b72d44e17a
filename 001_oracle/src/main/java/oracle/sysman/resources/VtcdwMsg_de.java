/*
 * Supplies German text for a wizard that discovers and refreshes managed network nodes and
 * databases. The text covers the wizard's page titles, instructions, column headers, status words
 * and error messages. Each entry maps a numeric string key to a string. Many messages carry
 * MessageFormat-style placeholders such as {0} and {1}, which callers fill with node names, file
 * names or error details. ListResourceBundle reads the table through getContents and serves
 * lookups by key, so the order of entries has no effect on the results.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class by its _de suffix for German locales, including
 * regional variants that have no more specific bundle. Any key missing from this table is resolved
 * through the parent bundle chain. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
public class VtcdwMsg_de extends ListResourceBundle implements VtcdwMsgID
{
	/**
	 * ListResourceBundle invokes this method lazily, on the first key lookup, and copies the pairs
	 * into its own map. Each row must hold exactly a String key followed by its value. A null key
	 * or value in the table makes that first lookup fail with a NullPointerException.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned directly rather than a copy. All instances of this
		// bundle therefore read the same data.
		return contents;
	}

	/**
	 * Values with placeholders are meant for MessageFormat. For example, passing the 5102 text and
	 * the argument "hostA" yields "Knoten wird erkannt: hostA". The 1011 text takes two arguments
	 * in order: {0} is the item whose port cannot be read and {1} the address. The 5103 text puts
	 * its argument before the bracketed note, so "hostA" becomes "hostA  [STOP steht aus]".
	 * Embedded \n sequences break a message into lines. The 1201, 1202 and 5233–5237 texts begin
	 * with \n, so when appended to other text they start on a new line. Entries such as 5011 and
	 * 5153 map to empty strings, which are valid, present values.
	 */
	static final Object[][] contents =
	{
   		{"1010", "Discovery-/Refresh-Assistent läuft schon."},
   		{"1011", "Port# für {0} kann nicht entschlüsselt werden;\n    Adresse = {1}."},
   		{"1012", "Konfigurationdaten für Knoten {0} können nicht ermittelt werden.\n"},
   		{"1013", "Knoten {0} wurde vorher erkannt und kann nicht konfiguriert werden."},
   		{"1015", "Knoten {0} hat keine Konfigurationen.  \nWenn er unkonfiguriert bleibt, wird er nicht zu der Liste mit verwalteten Knoten hinzugefügt."},
   		{"1016", "Die folgenden Knoten haben keine Konfigurationen:\n    {0}\nWenn sie unkonfiguriert bleiben, werden sie nicht zu der Liste mit verwalteten Knoten hinzugefügt."},
   		{"1021", "Einige Konfigurationen für Knoten {0} sind unvollständig.\nSie müssen vervollständigt oder gelöscht werden, um fortfahren zu können."},
   		{"1022", "Die folgenden Knoten haben unvollständige Konfigurationen.\n    {0}\nSie müssen vervollständigt werden, um fortfahren zu können."},
   		{"1035", "Die Datei: {0} wurde nicht gefunden."},
   		{"1036", "Kein Lesezugriff zu Datei: {0}."},
   		{"1037", "Die Datei: {0} ist eine Systemdatei oder ein Verzeichnis."},

      {"1041", "Die folgenden Knoten wurden manuell konfiguriert:\n    {0}\n Wenn ein Intelligenter Agent auf diesen Knoten erkannt wird, sind alle Kofigurationsdaten (einschließlich Voreinstellungen) verloren. \nMöchten Sie wirklich eine automatische Erkennung dieser Knoten vornehmen?"},
      
      {"1051", "Während der Kommunikation mit dem Oracle Management Server ist ein Fehler aufgetreten.\n{0}"},
   	{"1052", "Ein unbekannter Fehler ist aufgetreten.\n{0}"},
      
      {"1061", "Die automatische Erkennung war bei einigen Knoten nicht erfolgreich.\n\nKlicken Sie auf Weiter, um die Erkennung zu wiederholen oder um die Knoten manuell zu konfigurieren, die keine Oracle Intelligent Agents haben."},
      {"1062", "Die Aktualisierung war bei einigen Knoten nicht erfolgreich.\n\nKlicken Sie auf Weiter, um die Aktualisierung zu wiederholen oder um Knoten manuell zu konfigurieren, die keine Oracle Intelligent Agents haben."},
      {"1063", "Wenn die Erkennung während der Verarbeitung eines Knotens abgebrochen wird, wird die automatische Erkennung für diesen Knoten nicht gestoppt. \n\nDie Verarbeitung wird fortgesetzt, bis der Knoten erkannt oder die Erkennung erfolglos beendet wird. \n\nNur schon erkannte oder abgeglichene Knoten werden im Navigator der Konsole angezeigt.\n\nKlicken Sie auf Ja, um die Erkennung abzubrechen."},
      {"1064", "Wenn die Aktualisierung während der Verarbeitung eines Knotens abgebrochen wird, wird sie für diesen Knoten nicht gestoppt. \n\nDie Verarbeitung wird fortgesetzt, bis der Knoten abgeglichen oder die Aktualisierung erfolglos beendet wird.\n\nKlicken Sie auf Ja, um den Vorgang abzubrechen."},

      {"1200", "Konfigurationsdaten für einen Knoten müssen eindeutig sein."},
      {"1201", "\nDie folgenden Datenbanknamen werden wiederholt: \n    {0}"},
      {"1202", "\nDie folgenden SIDs werden wiederholt: \n    {0}"},

      {"1900", "Unzulässiger Wert = {0}."},
      {"1901", "Der Name einer bestehenden Datenbank darf nicht geändert werden."},

      {"5001", "Refresh-Assistent"},
      {"5002", "Discovery-Assistent"},

	  {"5010", "Einführung"},
      {"5011", ""},
      {"5012", "Der Discovery-Assistent vereinfacht die Identifizierung von Zielen auf Netzwerkknoten, wie z.B. Datenbanken und Listenern."},
   	{"5013", ""},
      {"5014", "Diese Ziele werden zur Verwaltung zu dem Navigator der Enterprise Manager-Konsole hinzugefügt."},
      {"5015", ""},
      {"5016", "Der Discovery-Assistent findet automatisch neue Knoten und gleicht bestehende Knoten ab, die über einen Oracle Intelligent Agent verfügen."},
      {"5017", ""},
      {"5018", "Knoten ohne Intelligenten Agenten können manuell konfiguriert werden."},
	  
	  {"5051", "Knoten angeben"},
      {"5052", "Geben Sie den Namen des bzw. der Knoten ein, die Sie verwalten möchten."},
      {"5053", "Hinweis: Trennen Sie die Knoten durch Leerzeichen, Komma, Tabulatorzeichen oder Zeilenvorschubzeichen."},
      {"5054", ""},

      {"5055", " &Importieren "},
      {"5056", "Aus Textdatei importieren"},

      {"5071", "Wählen Sie die Knoten, die abgeglichen, übersprungen oder manuell konfiguriert werden sollen."},
      {"5072", "Hinweis: Die Refresh-Zeit erhöht sich mit der Anzahl von abzugleichenden Knoten."},
      {"5073", ""},
      {"5076", "Versuchen Sie, diesen Knoten mit einem Intelligenten Agenten abzugleichen."},
      {"5077", "Gleichen Sie diesen Knoten nicht ab"},
	  {"5079", "Aktualisieren"},

	  {"5101", "Fortschritt"},
	  {"5102", "Knoten wird erkannt: {0}"},
	  {"5103", "{0}  [STOP steht aus]"},
	  {"5104", "Erkennung abgeschlossen"},
	  {"5105", "Aktualisierung abgeschlossen"},
      {"5106", " &Stoppen "},


	  {"5107", "Eingegebener Name"},
	  {"5108", "Knotenname"},
	  {"5109", "Status"},

      {"5151", "Fehler"},
	  {"5152", "Automatische Erkennung für diese Knoten nicht erfolgreich:"},
      {"5153", ""},
      {"5158", "Knotenname"},
      {"5159", "Fehler"},
      {"5161", "Wiederholen"},
      {"5162", "Überspringen"},
      {"5163", "Manuell"},
      {"5171", "Wiederholen Sie die Erkennung des Knotens mit einem Intelligenten Agenten"},
      {"5172", "Versuchen Sie nicht, diesen Knoten erneut zu erkennen"},
      {"5173", "Konfigurieren Sie die Datenbank auf diesem Knoten ohne einen Intelligenten Agenten."},


      {"5200", "Manuelle Konfiguration"},
      {"5201", "Auf den folgenden Knoten ist kein Oracle Intelligent Agent installiert bzw. läuft kein Oracle Intelligent Agent."},
      {"5202", ""},
      {"5203", "Wählen Sie den Knoten, den Sie manuell konfigurieren möchten, und geben Sie die entsprechenden Einstellungen für jede Datenbank auf diesem Knoten ein."},
      {"5204", ""},
      {"5205", "Knotenname"},
      {"5206", "Datenbankname"},
      {"5207", "Port"},
      {"5208", "SID"},
      {"5209", " Datenbank &entfernen"},

      {"5230", "Zusammenfassung"},
   	{"5231", "Ergebnisse der Erkennung:"},
      {"5232", "Aktualisierungsergebnisse:"},

      {"5233", "\nDie folgenden Knoten wurden automatisch erkannt:{0}"},
      {"5234", "\nDie folgenden Knoten wurden abgeglichen:{0}"},
      {"5235", "\nDie folgenden Knoten wurden manuell konfiguriert:{0}"},
      {"5236", "\nKeine Knoten wurden erkannt oder manuell konfiguriert"},
      {"5237", "\nKeine Knoten wurden abgeglichen oder manuell konfiguriert"},

      {"5250", "Ausstehend"},
      {"5251", "Erkennung von"},
      {"5254", "Abgeglichen"},
      {"5255", "Erkannt"},
      {"5256", "Aktualisierung nicht erfolgreich:   {0}"},
      {"5257", "Erkennung nicht erfolgreich: {0}"},
      {"5258", "Übersprungen"},
      {"5259", "Wiederholen"},
      {"5260", "Manuell"}
};
}
