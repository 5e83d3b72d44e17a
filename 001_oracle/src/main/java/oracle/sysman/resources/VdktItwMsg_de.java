/*
 * Supplies German texts for every VdktItw message key through the standard ListResourceBundle
 * mechanism. getContents hands back the static contents table of key/value pairs; ResourceBundle
 * builds its lookup from that table on first access and then answers getString or getObject calls
 * by key. Because the class implements VdktItwMsgID, each row names its key by constant. Some
 * texts hold {0} placeholders to be filled in, some start with line breaks and tabs that are part
 * of the displayed text, and non-ASCII letters are written as Unicode escapes so the source stays
 * ASCII.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows ResourceBundle's locale naming, so a getBundle call for this family with
 * a German locale resolves to this class. Extending ListResourceBundle leaves caching, lookup and
 * parent fallback to the library; implementing the interface only brings the key constants in as
 * plain names and adds no methods to implement. A key absent from this table would be sought in
 * the parent bundle, and failing that getString would throw MissingResourceException.
 */
public class VdktItwMsg_de extends ListResourceBundle implements VdktItwMsgID
{
	/**
	 * ListResourceBundle calls this once, when it first loads its lookup, and copies each row's
	 * key and value into its own map, so later changes to the rows are not guaranteed to show up.
	 * Every row must be a two-element array of a String key and a non-null value. A null in either
	 * place makes loading fail with NullPointerException, and for a key listed twice only the
	 * later value is kept.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call instead of a copy, so any caller that
		// writes into it alters the table shared by all users of this class.
		return contents;
	}

	/**
	 * final fixes only the array reference; the rows and their contents remain writable. Every key
	 * constant of VdktItwMsgID except the facility name has exactly one row, in the interface's
	 * order, so a key added to the interface needs a matching row here. Leading and trailing
	 * spaces, as in the welcome title and the OK and Stop captions, are part of the values. Texts
	 * with {0} placeholders, such as APP_TYPE_QUESTION, WIP_CONN_TARGET, REPORTS_CANNOT_READ_FILE
	 * and INVALID_TS_NAME, must keep them so the argument still has a place.
	 */
	static final Object[][] contents= {
	    {COMPONENT_TITLE,		    "Oracle Indexoptimierungs-Assistent"},
	    {SPLASH_TITLE,	            "Indexoptimierungs-Assistent" },

        {	WELCOME_TITLE, 			"       Willkommen      "},
        {	WELCOME_INTRO,		"Mit dem Indexoptimierungs-Assistenten k\u00f6nnen Sie " +
        	"die Indizes in Ihrer Datenbankumgebung proaktiv optimieren. Verwenden Sie den " +
			"Indexoptimierungs-Assistenten, um die Indizes auszuwerten, wenn:"},
		{   WELCOME_INTRO_PT1, "- Die Antwortzeit von SQL-Anweisungen langsam ist"},
		{   WELCOME_INTRO_PT2, "- Neue Anwendungen zu der Datenbankumgebung hinzugef\u00fcgt wurden"},
		{   WELCOME_INTRO_PT3,  "- Die SQL-Anweisungen f\u00fcr bestehende Anwendungen ge\u00e4ndert wurden" },
        {   WELCOME_INFO,		"Indexempfehlungen und unterst\u00fctzende Details werden angegeben. " +
        	"Wenn Sie mit den Empfehlungen einverstanden sind, unterst\u00fctzt der " +
			"Indexoptimierungs-Assistent Sie bei der Impementierung der \u00c4nderung.\n\n" +
			"HINWEIS: Der Indexoptimierungs-Assistent soll Indizes optimieren, " +
			"die von dem kosten-basierten Optimizer von Oracle benutzt werden. " +
			"Sie sollten diesen Assistenten nicht zur Optimierung von Indizes verwenden, " +
			"die vom regelbasierten Oracle-Optimizer benutzt werden."},
		{WELCOME_DISPLAY,		"Diese Seite das n\u00e4chste Mal anzeigen."},

        {APP_TYPE_TITLE,				"Anwendungstyp"},
        {APP_TYPE_INTRO,			"Der Indexoptimierungs-Assistent basiert " +
        	"seine Empfehlungen auf Ihrem prim\u00e4ren Anwendungstyp."},
        {APP_TYPE_QUESTION, "Welcher prim\u00e4re Anwendungstyp wird innerhalb der {0} Datenbank benutzt?"},
        {APP_TYPE_OLTP,				"Online-Transaktionsverarbeitung (OLTP)"},
        {APP_TYPE_OLTP_DESC,	"Viele gleichzeitige Benutzer f\u00fchren zahlreiche Transaktionen " +
        	"durch, die einen schnellen Datenzugriff erfordern. Verf\u00fcgbarkeit, " +
			"Geschwindigkeit, Gleichzeitigkeit und Wiederherstellbarkeit sind " +
			"die wichtigsten Faktoren."},
        {APP_TYPE_DW,				"Data Warehousing"},
        {APP_TYPE_DW_DESC,		"Benutzer f\u00fchren zahlreiche komplexe Abfragen durch, " +
        	"bei denen gro\u00dfe Datenmengen verarbeitet werden. Antwortzeit, " +
			"Genauigkeit und Verf\u00fcgbarkeit sind die wichtigsten Faktoren."},
        {APP_TYPE_MULTI,			"Mehrzweck"},
        {APP_TYPE_MULTI_DESC,	"Beide Anwendungstypen greifen auf diese Datenbank zu."},

        {EVAL_FOC_TITLE,	         "Schema-Auswahl"},
        {EVAL_FOC_INTRO,		"Der Indexoptimierungs-Assistent wertet die Tabellen in " +
        	"Schemata aus, die von den SQL-Anweisungen mit der schlechtesten Leistung " +
			"referenziert werden, und identifiziert Indexoptimierungen, die die st\u00e4rkste Auswirkung " +
			"auf die Gesamtleistung der Datenbank haben."},
	    {EVAL_FOC_QUESTION, "Welche Schemata m\u00f6chten Sie ber\u00fccksichtigen?"},
	    {EVAL_FOC_ITW_OPTION,		"Beliebiges Schema"},
	    {EVAL_FOC_ITW_DESCRIPT,	"Ber\u00fccksichtigt jedes Schema mit einer Tabelle, die von einer der " +
	    	"SQL-Anweisungen mit der schlechtesten Leistung referenziert wird."},
	    {EVAL_FOC_SELECT_OPTION,	"Ausgew\u00e4hlte Schemata"},
	    {EVAL_FOC_SELECT_DESCRIPT,	"Ber\u00fccksichtigt das bzw. die ausgew\u00e4hlten Schemata mit einer " +
	    	"Tabelle, die von einer der SQL-Anweisungen mit der schlechtesten Leistung " +
			"referenziert wird."},
	    {EVAL_FOC_AVAILABLE,			"Verf\u00fcgbare Schemata:  "},
	    {EVAL_FOC_SELECTED,			"Ausgew\u00e4hlte Schemata:  "},

        {REC_TITLE,				"Indexempfehlungen"},
		{REC_INTRO,		"Klicken Sie auf die Schaltfl\u00e4che Generieren, um mit " +
			"der Auswertung zu beginnen. Nach Abschluss wird eine Liste mit " +
			"Indexempfehlungen angezeigt. Heben Sie die Auswahl der Empfehlungen " +
			"auf, die Sie jetzt nicht implementieren m\u00f6chten."},
		{REC_GENERATE,			"Generieren"},
		{REC_DETAILS,			"Details..."},
		{REC_PRESS_GENERATE,"\n\n\n\n\n\n\t\tKlicken Sie auf Generieren, um die Auswertung zu starten."},
		{REC_NO_RECS,"\n\n\n\n\n\n\t\tKeine Indizierungsprobleme wurden ermittelt."},
		{REC_GENERATING,	"Empfehlungen werden generiert..."},
		{REC_GEN_WARNING,	"Wenn Sie eine neue Auswertung starten, werden alle bestehenden " +
			"Daten gel\u00f6scht.\nM\u00f6chten Sie wirklich eine neue Auswertung starten?"},
		{REC_GEN_REPORTS,	"Berichte werden generiert..."},
		{REC_LOAD_REPORTS,	"Berichte werden geladen..."},
		{REC_OP_COMPLETE,	"*** Vorgang abgeschlossen ***"},
		{REC_TREE_TABLE_CHECK,	"Alle Tabellenempfehlungen sind ausgew\u00e4hlt."},
		{REC_TREE_TABLE_UNCHECK,"Keine Tabellenempfehlungen sind ausgew\u00e4hlt."},
		{REC_TREE_TABLE_SEMICHECK, "Einige Tabellenempfehlungen sind ausgew\u00e4hlt."},
		{REC_TREE_CHECK,		"Diese Empfehlung ist ausgew\u00e4hlt."},
		{REC_TREE_UNCHECK,		"Diese Empfehlung ist nicht ausgew\u00e4hlt."},

	    {REC_DIALOG_TITLE,			"Details Empfehlung"},

	    {REPORTS_TITLE,				"Analysebericht und Skript"},
	    {REPORTS_ANALYSIS_LABEL,	"Analysebericht"},
	    {REPORTS_REPORT,			"Bericht"},
	    {REPORTS_SCRIPT_LABEL,		"Skript"},
	    {REPORTS_PRINT_BUTTON,		"Drucken..."},
	    {REPORTS_SAVE_BUTTON,   "Speichern unter..."},

	    {REPORTS_NO_SCRIPT,         "Es sind keine Empfehlungen vorhanden, deshalb wurde kein Skript generiert."},
	    {REPORTS_NO_REPORT,         "Es wurde kein Bericht generiert."},
	    {REPORTS_CANNOT_READ_FILE,      "Die Datei {0} konnte nicht gelesen werden."},


	    {IMPL_TITLE,		            "Fertig"},
        {IMPL_INTRO,				    "W\u00e4hlen Sie die Aktionen, " +
        	"die der Indexoptimierungs-Assistent ausf\u00fchren soll, " +
			"und klicken Sie auf Fertig."},
	    {IMPL_REC_IMMEDIATELY	,	"Empfehlungen implementieren"},
	    {IMPL_REC_IMMEDIATELY_DESC, "F\u00fchrt das Skript sofort aus. Dies kann je nach Anzahl " +
	    	"von Empfehlungen und Gr\u00f6\u00dfe der Tabellen einige Zeit in Anspruch nehmen."},
	    {IMPL_SAVE_SCRIPT	,		    "Als Implementierungsskript speichern"},
	    {IMPL_SAVE_EXPERT,	    "Als Optimierungs-Session von Oracle Expert speichern"},
	    {IMPL_SAVE_EXPERT_DESC,"Mit dieser Option k\u00f6nnen Sie diese Optimierungs-Session " +
	    	"in Oracle Expert \u00e4ndern. Oracle Expert stellt zus\u00e4tzliche " +
			"Optimierungsm\u00f6glichkeiten bereit."},
	    {IMPL_SUCCESS	,		"     (Fertig)"},
	    {IMPL_FILENAME	,		    "Dateiname:  "},
	    {IMPL_NAME,	            "Name:        "},
	    {IMPL_BROWSE	,		    "..."},

	    {WIP_DIALOG_TITLE,		    "Indexoptimierungs-Assistent: In Arbeit"},
	    {WIP_DIALOG_CANCEL,	    	"Wird abgebrochen..."},
	    {WIP_DIALOG_ERROR,	        "Fehler beim Abschluss des aktuellen Prozesses"},
	    {WIP_INIT_APPL	,		    "Anwendung wird initialisiert"},
	    {WIP_CONN_OMS	,		    "Anmeldung bei Oracle Management Server erfolgt"},
	    {WIP_CONN_REPOS	,		    "Anmeldung bei Repository erfolgt"},
	    {WIP_VAL_REPOS	,		    "Repository wird validiert"},
	    {WIP_CONN_TARGET	,		"Anmeldung bei Zieldatenbank {0} erfolgt"},
	    {WIP_INIT_EXPERT	,		    "Back-End-Rule-Engine wird initialisiert"},
	    {WIP_DIALOG_DONE	,		    "Verarbeitung abgeschlossen."},
	    {WIP_DIALOG_STEP_ERROR	,		"Fehler bei Schritt:  "},
	    {WIP_DIALOG_FAILED	,		    "Verarbeitung nicht erfolgreich."},
	    {WIP_DIALOG_USER_CANCEL	,		"Verarbeitung vom Benutzer abgebrochen."},
	    {WIP_DIALOG_FORCE_CANCEL,		    "Verarbeitung wurde zwangsweise beendet."},
	    {WIP_DIALOG_BUTTON_CANCEL,		    "Verarbeitung abbrechen"},
	    {WIP_DIALOG_BUTTON_CLOSE,		    "Schlie\u00dfen"},
	    {WIP_DIALOG_BUTTON_SHOW,		    "Details zeigen"},
	    {WIP_DIALOG_BUTTON_HIDE,		    "Details verbergen"},

	    {OK,			        " OK "},
	    {STOP,		            "   St&oppen   "},

	    {CANCEL_INDEX_TUNE_WIZARD,		    "Indexoptimierungs-Assistent abbrechen.\nSind Sie sicher?"},
	    {NO_SELECTED_SCHEMA,	            "Sie haben kein Schema ausgew\u00e4hlt.\nW\u00e4hlen Sie das Schema, auf das die Auswertung fokussiert werden soll."},
	    {NO_GENERATED_RECS,	                "Sie haben keine Empfehlungen generiert.\nKlicken Sie auf die Schaltfl\u00e4che Generieren, um mit der Generierung von Empfehlungen zu beginnen."},
	    {NO_GENERATED_RECS_FROM_ERROR,	    "Bei der Generierung von Empfehlungen ist ein Fehler aufgetreten.\nKlicken Sie auf die Schaltfl\u00e4che Generieren, um erneut Empfehlungen zu generieren, oder klicken Sie auf Abbrechen, um den Indexoptimierungs-Assistenten zu beenden."},
	    {GENERATE_RECS_WARNING,	    	    "Die Generierung von Empfehlungen kann etwas Zeit in Anspruch nehmen.\nM\u00f6chten Sie wirklich jetzt mit der Generierung von Empfehlungen beginnen?"},
	    {NO_NAME,		                "Sie haben keinen Namen f\u00fcr jedes zu\nspeichernde Element angegeben.\nGeben Sie einen Namen f\u00fcr jedes zu speichernde Element ein."},
	    {TARGET_DB_CONNECT_ERROR,			"Fehler bei der Anmeldung bei der Zieldatenbank"},
	    {TARGET_DB_SCHEMA_ERROR,    	    "Fehler beim Ermitteln der Liste mit Schemanamen"},
	    {EXPERT_CONNECT_ERROR,			    "Fehler beim Initialisieren von Back-End-Rule-Engine"},
	    {REPOS_CONNECT_ERROR,			    "Fehler bei der Anmeldung beim Repository"},
        {UNKNOWN_EXCEPTION,                 "Unbekannte Exception"},
        {GENERATE_RECS_ERROR,			    "Fehler bei der Generierung von Empfehlungen"},
        {IMPL_RECS_ERROR,			    "Fehler bei der Implementierung von Empfehlungen"},
        {REPOSITORY_MGR_ERROR,			    "Fehler bei der Validierung von Repository"},
        {IMPL_RECS_NO_SELECTIONS_ERROR,	"Empfehlungen liegen vor, und Sie haben keine der Abschlie\u00dfen-Optionen ausgew\u00e4hlt.\n\nM\u00f6chten Sie den Indexoptimierungs-Assistenten wirklich schlie\u00dfen?"},
        {IMPL_CLOSE_ITW,	    		"M\u00f6chten Sie den Indexoptimierungs-Assistenten wirklich schlie\u00dfen?"},
        {INIT_ITW_ERROR,			    "Fehler bei der Initialisierung des Indexoptimierungs-Assistenten"},
        {INVALID_TS_NAME,			"Der Name der Optimierungs-Session, {0}, hat mehr als 48 Zeichen. K\u00fcrzen Sie den Namen der Optimierungs-Session."},
        {ERROR_IMPL_STEPS,			"\n\nImplementierung nicht erfolgreich. Speichern Sie das Implementierungsskript, beheben Sie den Fehler, und verwenden Sie das Skript dann zur manuellen Implementierung."},

	    {HELP_BOOK_TITLE,	        "Hilfe zu Oracle Indexoptimierungs-Assistent"},
	    {HELP_BOOK_NAME,	        "vdktitw"},
    };
}
