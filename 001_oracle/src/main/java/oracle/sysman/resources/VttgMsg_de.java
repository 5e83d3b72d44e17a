/*
 * Provides German text for the VttgMsg message bundle as a static table of 47 entries. The keys
 * are the strings 3000 to 3047, with no entry for 3026, and the comments group them into dialog
 * titles, menu labels, confirmation prompts, status words, and storage, log and tablespace
 * messages. ResourceBundle.getBundle chooses this class for German locales from the _de suffix of
 * its name. ListResourceBundle builds its key map from getContents on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All lookup behaviour is inherited. getString or getObject on a key listed here returns the
 * stored string unchanged. A key not listed, such as 3026, goes to the parent bundle if one is
 * set, and otherwise MissingResourceException is thrown.
 */
public class VttgMsg_de extends ListResourceBundle implements VttgMsgID
{
    /**
     * ListResourceBundle reads this array once per bundle instance to fill a hash map, which then
     * answers every later lookup on that instance.
     */
    public Object[][] getContents() 
    {        
        // The same static array is handed back on every call. In the map built from it, a
        // duplicate key keeps only its last value, and a null key or value makes the first lookup
        // fail with NullPointerException.
        return contents;
    }

    /**
     * Each row is a two-element array holding the key first and the text second, so keys must stay
     * unique strings. The values contain literal umlauts such as ü and ö, so the file must be
     * compiled with the encoding it was saved in. Key 3006 keeps its {0} slot for the caller to
     * fill: getString("3006") returns Erstellen am : {0} exactly. The value of 3036 begins with a
     * space that is part of the string.
     */
    static final Object[][] contents = {

        // Dialog/Wizard title messages
        { "3000",                                "Datendatei hinzufügen..."},
        { "3001",                                "Rollback-Segment hinzufügen..."},
    	   	   
        // Tablespace/Datafile/Rollback menu messages
        { "3002",                                "Online setzen"},
        { "3003",                                "Offline setzen"},
        { "3004",                                "Mit Schreibschutz versehen"},
        { "3005",                                "Schreibzugriff erlauben"},

    	// Tablespace/Datafile/Rollback details area messages
        { "3006",                                "Erstellen am : {0}"},

    	// Tablespace/Datafile/Rollback change accept messages
        { "3007",                                "Möchten Sie diesen Tablespace wirklich online schalten?"},
        { "3008",                                "Möchten Sie diese Datendatei wirklich online schalten?"},
        { "3009",                                "Möchten Sie dieses Rollback-Segment wirklich online schalten?"},
        { "3010",                                "Möchten Sie diesen Tablespace wirklich offline schalten?"},
        { "3011",                                "Möchten Sie diese Datendatei wirklich offline schalten?"},
        { "3012",                                "Möchten Sie dieses Rollback-Segment wirklich offline schalten?"},
        { "3013",                                "Eine Session zur Durchführung der Änderung kann nicht aufgebaut werden!"},
        { "3014",                                "Möchten Sie diesen Tablespace wirklich mit Schreibschutz versehen?"},
        { "3015",                                "Möchten Sie den Schreib-/Lesezugriff für diesen Tablespace wirklich zulassen?"},

        // Advanced status details
        { "3016",                                "Normal"},
        { "3017",                                "Temporär"},
        { "3018",                                "Sofort"},
        { "3019",                                "Zur Wiederherstellung"},
        
        // Shrink menu item text message
        { "3020",                                "Verkleinern..."},

        // General messages
        { "3021",                                "Oracle Storage Manager"},
        { "3022",                                "Tablespaces"},
        { "3023",                                "Datendateien"},
        { "3024",                                "Rollback-Segmente"},
        { "3025",                                "Redo-Log-Gruppen"},
        // Redo logs menu messages
        { "3027",                                "Log-Datei wechseln"},
        { "3028",                                "Checkpoint durchsetzen"},
        { "3029",                                "Log-Datei erfolgreich gewechselt."},
        { "3030",                                "Checkpoint erfolgreich abgeschlossen."},

        // Control file messages
        { "3031",                                "Speicher"},
        { "3032",                                "Kontrolldatei"},
        { "3033",                                "Kontrolldatei erfolgreich in Trace gesichert, um"},
        { "3034",                                "Backup von Kontrolldatei in Trace"},

        // Archive file messages
        { "3035",                                "Archivelogs"},
        { "3036",                                " mit Automatischer Erweiterung"},
        // Tablespace map message
        { "3037",                                "Tablespace Map zeigen..."},
	    { "3038",                                "% voll"},
	    { "3039",                                "SMU-Segmente"},
	    // Drop tablespace messages
	    { "3040",                                "Tablespace löschen"},
	    { "3041",                                "Nachdem ein Tablespace gelöscht wurde, sind die Objekte und Daten in dem Tablespace nicht mehr verfügbar. Ihre Wiederherstellung kann sehr zeitaufwendig sein. Oracle empfiehlt einen Backup vor und nach dem Löschen eines Tablespaces. "},
    	{ "3042",                                "Zugehörige Datendateien aus dem BS löschen"},
    	{ "3043",                                "Wenn ein Fehler beim Löschen einer Datendatei auftritt, wird er in die Alert-Log-Datei geschrieben."},
	    { "3044",                                "Ja"},
	    { "3045",                                "Nein"},
	    { "3046",                                "Datenbank-Speicherzuordnung aktualisieren..."},
	    { "3047",                                "Datenbank-Speicherzuordnung löschen..."}

    };
}
