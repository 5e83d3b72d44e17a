/*
 * Supplies the German texts for the Vbon message keys as a ListResourceBundle. The _de suffix of
 * the class name lets ResourceBundle.getBundle choose it for German locales under the base name
 * oracle.sysman.resources.VbonMsg. Callers then fetch a string by passing one of the VbonMsgID
 * digit keys to getString. The bundle keeps no state beyond one static table of key and text
 * pairs, which the library reads through getContents on first lookup and then serves from its own
 * map. Umlauts and sharp s are written as Unicode escapes, for example code 00fc for ü and 00df
 * for ß, so the source stays plain ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implements VbonMsgID to inherit its constants, including facility, which has no row in the
 * table; every row still names its key as VbonMsgID plus the constant. ResourceBundle.getBundle
 * needs a public no-argument constructor to create the class, and the default constructor provides
 * it.
 */
public class VbonMsg_de extends ListResourceBundle implements VbonMsgID {

    /**
     * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
     * rows, throwing NullPointerException if any key or value is null. A key absent here is then
     * looked for along the parent bundle chain, and getString throws MissingResourceException if
     * no bundle has it.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Row order has no effect,
        // because lookup goes through the map built from these rows, so a row placed under a
        // different heading, as OBJECT_CONSISTENT is under the export final panel, is still found
        // by its key.
        return contents;
    }

    /**
     * Each row is a two-element array, key first and text second. Field labels end in a colon
     * while tab names and choice values do not, and the debug texts end in a colon plus a space so
     * a value can follow. The non-privileged owner error contains a newline that puts its sentence
     * about the EXP_FULL_DATABASE role on a second line. GRANTS and the owner-schema error keep a
     * trailing space as part of their text. TRUE and FALSE stay in English, and the three log-file
     * keys share the text Log-Datei yet remain separate, so each can change on its own.
     */
    static final Object[][] contents =
    {

      {VbonMsgID.TCL_DEBUG_SERVICE        ,
       "Dienstname ist: "                 },
      {VbonMsgID.TCL_DEBUG_UTILEXECPATH,
       "Pfad f\u00fcr ausf\u00fchrbares Dienstprogramm ist: "},
       {VbonMsgID.INVALID_EXP_INCREMENTAL_TYPE_ERR,
              "Ung\u00fcltiger inkrementeller Exporttyp wurde angegeben."},
       {VbonMsgID.INVALID_EXP_STATISTICS_TYPE_ERR,
       "Ung\u00fcltiger Statistiktyp wurde angegeben."},
       {VbonMsgID.INVALID_EXP_EXPORT_TYPE_ERR,
       "Ung\u00fcltiger Exporttyp wurde angegeben."},
       {VbonMsgID.INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR,
       "Parameterdatei f\u00fcr Export konnte nicht generiert werden. Ung\u00fcltige Exportdatei(en) wurde(n) angegeben."},
       {VbonMsgID.INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR,
       "Parameterdatei f\u00fcr Export konnte nicht generiert werden. Ung\u00fcltige Exportdateigr\u00f6\u00dfe wurde angegeben."},
       {VbonMsgID.INVALID_EXP_OWNER_ERR,
       "Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Ung\u00fcltige Eigent\u00fcmer wurden angegeben."},
       {VbonMsgID.INVALID_EXP_OWNER_NONPRIVUSER_ERR,
       "Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Ung\u00fcltige Eigent\u00fcmer wurden angegeben. \nEin Benutzer, dem die Rolle EXP_FULL_DATABASE nicht erteilt wurde, kann nur seine eigenen Objekte exportieren."},
       {VbonMsgID.INVALID_EXP_OWNER_NONPRIVUSER_SCHEMA_ERR,
       "Eigent\u00fcmer f\u00fcr Export konnte nicht festgelegt werden. Der angegebene Eigent\u00fcmer ist kein g\u00fcltiger Benutzer f\u00fcr den Export. "},
       {VbonMsgID.INVALID_IMP_INCREMENTAL_TYPE_ERR,
       "Ung\u00fcltiger inkrementeller Importtyp wurde angegeben."},
       {VbonMsgID.INVALID_IMP_IMPORT_TYPE_ERR,
       "Ung\u00fcltiger Importtyp wurde angegeben."},
       {VbonMsgID.READDUMP_TCL_GENERATION_ERR,
       "Tcl-Skriptdatei konnte nicht generiert werden. Ung\u00fcltige Importdatei(en) wurde(n) angegeben."},
       {VbonMsgID.INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR,
       "Parameterdatei f\u00fcr Import konnte nicht generiert werden. Ung\u00fcltige Importdatei(en) wurde(n) angegeben."},
       {VbonMsgID.INVALID_LOAD_LOAD_TYPE_ERR,
       "Ung\u00fcltige Lademethode wurde angegeben."},
       {VbonMsgID.INVALID_LOAD_ROWS_ERR,
       "Zeilengr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Zeilengr\u00f6\u00dfe wurde angegeben."},
       {VbonMsgID.INVALID_LOAD_BINDSIZE_ERR,
       "Bindegr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Bindegr\u00f6\u00dfe wurde angegeben."},
       {VbonMsgID.INVALID_LOAD_READSIZE_ERR,
       "Lesegr\u00f6\u00dfe f\u00fcr Laden konnte nicht festgelegt werden. Ung\u00fcltige Lesegr\u00f6\u00dfe wurde angegeben."},
       {VbonMsgID.INVALID_LOAD_CONTROL_FILE_PARAMETERFILE_ERR,
       "Parameterdatei f\u00fcr Laden konnte nicht generiert werden. Ung\u00fcltige Kontrolldatei wurde angegeben."},
		
		// **************************************************************************************************	
		//   General Tabs
		// **************************************************************************************************
		{VbonMsgID.GENERAL,                 	"Allgemein"},
		{VbonMsgID.ASSOCIATED_OBJECTS,          "Verkn\u00fcpfte Objekte:"},
		{VbonMsgID.ADVANCED_OPTIONS,          	"Erweiterte Optionen"},     
		{VbonMsgID.GRANTS,          			"Mit Datenbankobjekten verkn\u00fcpfte Berechtigungen "},
		{VbonMsgID.INDEXES,          			"Indizes auf Tabellen"},
		{VbonMsgID.ROWS,          				"Zeilen mit Tabellendaten"},
		{VbonMsgID.CONSTRAINTS,          		"Constraints auf Tabellen"},

		// **************************************************************************************************
		//   Final Wizard Panel
		// **************************************************************************************************
        {VbonMsgID.JOB_INFORMATION,             "Job-Informationen"},
		{VbonMsgID.NAME,          			    "Name:"},
        {VbonMsgID.DESCRIPTION,                 "Beschreibung:"},
		{VbonMsgID.SUBMISSION,           		"Aktion:"},                    
        {VbonMsgID.DESTINATION,                	"Ziel(e)"},
        {VbonMsgID.PARAMETER_FILE,				"Inhalt von Parameterdatei"},
		// **************************************************************************************************
		// 	GENERIC VALUES
		// **************************************************************************************************
		{VbonMsgID.YES,          				"Ja"},
        {VbonMsgID.NO,          				"Nein"},
		{VbonMsgID.NONE,          				"Kein"},
		// **************************************************************************************************
		// 	Submission Choices
		// **************************************************************************************************
		{VbonMsgID.SUBMIT_NOW,          		"Job jetzt weiterleiten"},
		{VbonMsgID.SUBMIT_JOBLIBRARY,          	"Job in Job-Bibliothek speichern"},
		{VbonMsgID.SUBMIT_NOW_AND_JOBLIBRARY,	"Job jetzt weiterleiten und zur Job-Bibliothek hinzuf\u00fcgen"},
		// **************************************************************************************************
		//   Others
		// **************************************************************************************************
   		{VbonMsgID.BYTES,          				"Byte"},
		{VbonMsgID.RECORD_LENGTH,          		"Datensatzl\u00e4nge:"},
   		{VbonMsgID.BUFFER_SIZE,          		"Puffergr\u00f6\u00dfe:"},
   		{VbonMsgID.INCREMENTAL_TYPE,          	"Inkrementeller Typ:"},
        {VbonMsgID.TRUE,          				"True"}, 
        {VbonMsgID.FALSE,          				"False"}, 
		// ****************************************************************************************************************************
		//   General Export Tab
		// ****************************************************************************************************************************
		{VbonMsgID.EXPORT_FILE,          			"Exportdatei:"},
        {VbonMsgID.EXPORT_FILESIZE,          		"Exportdateigr\u00f6\u00dfe:"},
        {VbonMsgID.EXPORT_TYPE,              		"Exporttyp:"},
        {VbonMsgID.EXPORT_TYPE_DATABASE,     		"Datenbank"},
        {VbonMsgID.EXPORT_TYPE_USER,    	      	"Benutzer"},
        {VbonMsgID.EXPORT_TYPE_TABLE,     			"Tabelle"},
		{VbonMsgID.EXPORT_OBJECTS,     				"Exportobjekte:"},
		// ****************************************************************************************************************************
		//   Advanced Options Export Tab
		// ****************************************************************************************************************************
		{VbonMsgID.STATISTICS_TYPE,          			"Statistiktyp:"},
		{VbonMsgID.STATISTICS_TYPE_ESTIMATE,          	"Sch\u00e4tzen"},
		{VbonMsgID.STATISTICS_TYPE_COMPUTE,          	"Berechnen"},
		{VbonMsgID.DIRECT,          					"Direkt:"},
        {VbonMsgID.EXPORT_LOGFILE,          			"Log-Datei:"},
		{VbonMsgID.CONSISTENT,         					"Lesekonsistente Datenansicht exportieren:"},
        {VbonMsgID.COMPRESS,         					"Extent f\u00fcr Import zusammenf\u00fchren:"},
        {VbonMsgID.INCREMENTAL_TYPE_COMPLETE,         	"Vollst\u00e4ndig"},
		{VbonMsgID.INCREMENTAL_TYPE_CUMULATIVE,         "Kumulativ"},
		{VbonMsgID.INCREMENTAL_TYPE_INCREMENTAL,        "Inkrementell"},
        {VbonMsgID.RECORD,         						"Datensatz:"},
        {VbonMsgID.QUERY,         						"Abfrage:"},
		// ****************************************************************************************************************************
		//   Final Panel
		// ****************************************************************************************************************************
        {VbonMsgID.EXPORT_JOB_TYPE,          			"Export"},
        {VbonMsgID.EXPORT_UTILITY_NOT_FOUND,    		"EXPORT-Dienstprogramm konnte nicht gefunden werden"},
      	{VbonMsgID.OBJECT_CONSISTENT,         			"Lese-konsistente View von Daten in schreibgesch\u00fctzter Transaktion jedes Objekts exportieren:"},
		// ****************************************************************************************************************************
		//   General Import Tab
		// ****************************************************************************************************************************
        {VbonMsgID.IMPORT_FILE,          				"Importdatei:"},
        {VbonMsgID.IMPORT_FILESIZE,          			"Importdateigr\u00f6\u00dfe:"},
		{VbonMsgID.IMPORT_TYPE,              			"Importtyp:"},
        {VbonMsgID.IMPORT_TYPE_DATABASE,     			"Datenbank"},
        {VbonMsgID.IMPORT_TYPE_USER,    	      		"Benutzer"},
        {VbonMsgID.IMPORT_TYPE_TABLE,     				"Tabelle"},
		{VbonMsgID.IMPORT_TYPE_FULL,     				"Ganze Importdatei(en)"},
		{VbonMsgID.IMPORT_OBJECTS,     					"Importobjekte:"},
		{VbonMsgID.FROM_USERS,							"Von Benutzer(n):"},
		{VbonMsgID.TO_USERS,							"An Benutzer:"},
		{VbonMsgID.TABLES,								"Tabelle(n):"},
		// ******************************************************************************************************************************
		//   Advanced Options Import Tab
		// ******************************************************************************************************************************
		{VbonMsgID.INDEX_FILE,							"Index-Datei:"},
		{VbonMsgID.LOG_FILE,							"Log-Datei:"},
		{VbonMsgID.IGNORE,								"Fehler beim Erstellen von Objekt ignorieren:"},
		{VbonMsgID.SKIP_UNUSABLE_INDEXES,				"Nicht brauchbare Indizes \u00fcberspringen:"},
		{VbonMsgID.DESTROY,								"Bestehende Datendateien \u00fcberschreiben:"},
		{VbonMsgID.COMMIT,								"Nach jedem Einf\u00fcgen von Array festschreiben:"},
		{VbonMsgID.INCREMENTAL_TYPE_SYSTEM,				"System"},
		{VbonMsgID.INCREMENTAL_TYPE_RESTORE,			"Wiederherstellen"},
		{VbonMsgID.TOID,								"Aus TOID-Vergleich auszuschlie\u00dfende Typen:"},
		{VbonMsgID.ANALYZE,								"Analysieren:"},
		{VbonMsgID.RECALCULATE_STATISTICS,				"Statistiken neu berechnen:"},
		// ******************************************************************************************************************************
		//														Final Panel
		// ******************************************************************************************************************************
        {VbonMsgID.IMPORT_JOB_TYPE,          			"Import"},
        {VbonMsgID.IMPORT_UTILITY_NOT_FOUND,    		"IMPORT-Dienstprogramm kann nicht gefunden werden"},
		{VbonMsgID.STREAMS_CONFIGURATION,				"Allgemeine Streams-Metadaten importieren:"},
	    {VbonMsgID.STREAMS_INSTANTIATION,				"Streams-Instanziierungs-Metadaten importieren:"},
		// ******************************************************************************************************************************
		//   General Load Tab
		// ******************************************************************************************************************************
        {VbonMsgID.CONTROL_FILE,						"Kontrolldatei:"},
        {VbonMsgID.DATA_FILE,	         				"Datendatei:"},
        {VbonMsgID.LOAD_METHOD,	         				"Ladenmethode:"},
		{VbonMsgID.LOAD_METHOD_CONVENTIONAL,          	"Konventionell"},
		{VbonMsgID.LOAD_METHOD_DIRECT,              	"Direkt"},
		{VbonMsgID.LOAD_METHOD_PARALLEL_DIRECT,    	  	"Parallel Direkt"},
		{VbonMsgID.SKIP,								"Von Anfang an zu \u00fcberspringende Datens\u00e4tze:"},
		{VbonMsgID.LOAD,								"Nach anf\u00e4nglichem \u00dcberspringen zu ladende Datens\u00e4tze:"},
		{VbonMsgID.ERRORS,								"Max. Einf\u00fcgenfehler vor Abbruch von Laden:"},
		{VbonMsgID.DISCARDMAX,							"Max. verworfene Datens\u00e4tze vor Abbruch von Laden:"},
	    // ******************************************************************************************************************************
		//   Advanced Options Load Tab
		// ******************************************************************************************************************************
		{VbonMsgID.LOAD_SKIP_UNUSABLE_INDEXES,			"Nicht brauchbare Indizes \u00fcberspringen:"},
		{VbonMsgID.SKIP_INDEX_MAINTENANCE,				"Indexverwaltung \u00fcberspringen:"},
		{VbonMsgID.LOAD_ROWS,        	    			"Anzahl von Zeilen pro Commit-Vorgang:"},
		{VbonMsgID.BINDSIZE,        	        		"Max. Gr\u00f6\u00dfe von Binde-Array:"},
		{VbonMsgID.READSIZE,        	    			"Max. Gr\u00f6\u00dfe von Lesepuffer:"},
		{VbonMsgID.BAD,		        	    			"Fehler-Datei:"},
		{VbonMsgID.DISCARD,			        			"Discard-Datei:"},
	    {VbonMsgID.LOAD_LOG_FILE,		        		"Log-Datei:"},
         {VbonMsgID.FILE,	            				"Datenbankdatei f\u00fcr \u00dcberschreiben von tempor\u00e4ren Segmenten:"},
		// ******************************************************************************************************************************
		//														Final Panel
		// ******************************************************************************************************************************
        {VbonMsgID.LOAD_JOB_TYPE,          				"Laden"},
		{VbonMsgID.LOAD_UTILITY_NOT_FOUND,        		"LOAD-Dienstprogramm kann nicht gefunden werden"}
		
    };
}
