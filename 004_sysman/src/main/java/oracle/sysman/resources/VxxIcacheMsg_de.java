package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for the icache messages. Keys keep their leading zeros, so "0001" and "1" are
 * different keys. Codes "1000" and "1001" here do not clash with the Vxn bundles, because each
 * bundle class has its own table. Within this array every key must be unique, or the later row
 * silently replaces the earlier one. Entries 1200 to 1212 build the sync policy summary. In 1200,
 * {1}{2} are joined with no gap, so the plural units 1202 to 1208 carry their own leading space.
 * For example, {0}=1100, {1}=5 and {2}=1202 give "Inkrementell (alle 5 Minuten, ab {3})", with {3}
 * still to fill. 1209 to 1212 are the same units without the space, for use on their own. 1400
 * only joins two texts with one space. Texts holding {n} go through MessageFormat, so any literal
 * apostrophe added to them must be doubled.
 */
public class VxxIcacheMsg_de extends ListResourceBundle implements VxxIcacheMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		
		// generic messages
		{"0001", "Interner Fehler"},

		//	messages related to synchronization policy and table & sync policy validation
		{"0100", "Versuch, eine Tabelle ohne Namen hinzuzufügen."},
		{"0101", "Versuch, eine Tabelle mit einer ungültigen Synchronisations-Policy hinzuzufügen."},
		{"0102", "Versuch, eine Tabelle mit einem ungültigen Synchronisations-Intervall hinzuzufügen."},
		{"0103", "Versuch, eine schon vorhandene Tabelle hinzuzufügen."},
		{"0104", "Versuch, eine Tabelle ohne Synchronisations-Startzeit hinzuzufügen."},
		{"0105", "Das Synchronisations-Intervall darf nicht null oder leer sein. Es wurde automatisch auf 1 festgelegt."},
		
		// messages dealing with PLSQL objects
		{"0150", "Versuch, ein PL/SQL-Objekt ohne Namen hinzuzufügen."},
		{"0151", "Versuch, ein PL/SQL-Objekt hinzuzufügen, das schon vorhanden ist."},
		{"0152", "Ungültiger PL/SQL-Objekttyp."},
		
		// messages related to adding query
		{"0200", "Versuch, eine Abfrage mit einem negativen Wert hinzuzufügen."},
		{"0201", "Versuch, eine Null-Abfrage hinzuzufügen."},
		{"0202", "Versuch, eine Abfrage ohne Benutzernamen hinzuzufügen."},
		
		// messages related to the icache events
		{"0300", "Versuch, denselben XML-Handler mehrmals zu registrieren."},
		{"0301", "Versuch, die Registrierung eines Listeners aufzuheben, der niemals registriert war."},

		// messages for viewing performance graphs
		{"0400", "Performance auf Knoten {0} kann nicht überwacht werden. Es wurde keine unterstützte Daten-Cartridge gefunden."},
		{"0401", "Fehler bei der Anzeige von Performance-Diagrammen für {0}. Einige Diagramme werden nicht verfügbar sein."},
		{"0402", "Anmeldung bei Data Gatherer für {0} nicht möglich. Einige Performance-Diagramme werden nicht verfügbar sein."},

		// cache server unavailable
		{"0600", "Versuch, mit einem Cache zu kommunizieren, der heruntergefahren ist"},

		// messages relate to parsing statuses of caches and files
		{"0700", "Fehler beim Analysieren von Objektliste im Cache."},
		{"0701", "Objekttabelle nicht gefunden."},
		{"0702", "Versuch, ein Objekt hinzuzufügen, das schon im Cache ist."},
		{"0703", "Fehler beim Analysieren der Meldung. Das Attribut {0} wurde nicht gefunden."},
		{"0704", "Fehler beim Analysieren von Cache-Status. {0} ist kein gültiger Status."},
		{"0705", "Fehler beim Analysieren von Datum: {0}"},
		{"0706", "Unbekannter Status aufgetreten: {0}"},
		{"0707", "Fehler beim Analysieren von Dateiliste."},
		{"0708", "Datei konnte nicht gefunden werden."},
		{"0709", "Versuch, eine bestehende Datei zu entfernen."},
		{"0710", "Versuch, eine schon vorhandene Datei hinzuzufügen."},
		
		// messages regarding cache ids not found
		{"0800", "Versuch, Vorgang mit unbekanntem Cache auszuführen: {0}"},
		{"0801", "Versuch, Tabellen im Cache abzurufen, bevor Schemaliste abgerufen wird."},
		{"0802", "Keine Caches ausgewählt."},
		{"0803", "Keine Tabellen ausgewählt."},
		{"0804", "Ausgewählte Tabelle {0} nicht gefunden."},
		
		// messages relating to synchronization policy
		{"0900", "Synchronisations-Policy nicht gefunden."},

		//cache state is invalid for this operation
		{"1000", "Der ausgewählte Cache muss hochgefahren oder unterbrochen sein, damit der angeforderte Vorgang ausgeführt werden kann."},
		{"1001", "Kommunikation mit dem ausgewählten Cache nicht möglich: {0}."},
		
		// various constants related to messages
		{"1100", "Inkrementell"},
		{"1101", "Inkrementell, geplant"},
		{"1102", "Vollständig"},
		{"1103", "Vollständig, geplant"},
		{"1104", "Verschiedene"},

		// messages used in creating the synchronization policy summary string
		{"1200", "{0} (alle {1}{2}, ab {3})"},
		{"1201", "Minute"},
		{"1202", " Minuten"},
		{"1203", "Stunde"},
		{"1204", " Stunden"},
		{"1205", "Tag"},
		{"1206", " Tage"},
		{"1207", "Woche"},
		{"1208", " Wochen"},
		{"1209", "Minuten"},
		{"1210", "Stunden"},
		{"1211", "Tage"},
		{"1212", "Wochen"},
		{"1300", "Zusätzliche Schritte wurden als abgeschlossen berichtet."},
		{"1400", "{0} {1}"},
		
		// internal errors
		{"1500", "Arbeitsliste wurde vor Speichern nicht erstellt"},
		{"1501", "Unbekannter Befehl {0}"},
		{"1502", "Keine Schritte in Fortschritt-Dialogfeld."},
		// messages relating to PL/SQL objects
		{"1600", "Unbekannter Typ von PL/SQL-Objekt: {0}"},

		{"1700", "Aufruf vorgenommen, bevor Status festgelegt ist."},
		{"1800", "Das Objekt {0} ist im Original nicht mehr vorhanden. Um die Konsistenz mit dem Original aufrechtzuerhalten, entfernen Sie dieses Objekt aus allen Caches."}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. Changing a row would alter every later
 		// lookup of this bundle in the process.
 		return contents;
 	}

}
