/*
 * Supplies German message text for a summary advisor wizard as a java.util.ListResourceBundle: one
 * constant table of key and message pairs that the library turns into a lookup map.
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix on the
 * base name. The library then calls getContents once to read the table, and callers fetch each
 * message with getString by key. The table is the only state, it is static, and no call order is
 * needed beyond the library's own loading.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates the bundle by reflection from the base name plus the locale
 * suffix. Renaming the class or moving its package takes it out of that lookup. Callers pass the
 * keys verbatim and they are case-sensitive, so a key changed here must also change at every
 * lookup and in the family's other locale bundles. A key missing here is looked up in the parent
 * bundles that getBundle chains behind this one. A key found in none of them ends in
 * MissingResourceException.
 */
public class AdvisorBundle_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies each
	 * row into a HashMap keyed by the row's first element. After that, the bundle instance does
	 * not read the table again. Every row must be a two-element array whose first element is a
	 * String. A null key or a null value makes that loading throw NullPointerException. An empty
	 * string is accepted as a value. When a key appears twice, the later row silently replaces the
	 * earlier one. Apart from that case, the order of rows has no effect on lookups.
	 */
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// builds its map from the same rows. All values are Strings, which getString relies on: it
		// casts whatever handleGetObject returns. A non-String value placed in the table would
		// still come back from getObject, but getString would throw ClassCastException for that
		// key.
		return contents;
	}


	/**
	 * Each value is a literal or a chain of literals joined with +, which the compiler folds into
	 * one constant, so any space needed at a join must sit inside a literal. Unicode escapes (a
	 * backslash, u and four hex digits) become letters before compilation whatever the file
	 * encoding; umlauts typed directly depend on the encoding the compiler reads. Placeholders
	 * follow java.text.MessageFormat syntax: formatting STEP_TITLE with 1, 4 and Willkommen gives
	 * Summary Advisor-Assistent, Schritt 1 von 4: Willkommen. MessageFormat treats a single
	 * apostrophe as a quote and drops it, so a literal apostrophe in a formatted value must be
	 * written twice.
	 */
	static final Object[][] contents = {

      {"WIZARD_WELCOME_TEXT",
      "Summary Advisor-Assistent nimmt Empfehlungen vor, wie die Daten in Ihrem Warehouse am besten zusammengefasst werden. Die Zusammenfassungen werden als Materialized Views implementiert, die die zusammenfassenden Daten über das Neuschreiben von Abfragen allen Anwendungen bereitstellen.\n\n"+
    		  "  Schritt 1: Faktortabellen ausw\u00e4hlen\n"+
    		  "  Schritt 2:  Zusammenfassungen beibehalten (nach Bedarf)\n"+
    		  "  Schritt 3: Speicherung angeben und Empfehlungen akzeptieren\n \n\n"+
    		  "HINWEIS:  Faktortabellen, Dimensionstabellen und Fremdschl\u00fcssel-Constraints m\u00fcssen definiert sein, damit der Summary Advisor die entsprechenden "+
          "Empfehlungen vornehmen kann."},
      {"WIZARD_WELCOME_TEXT_82",
      "Summary Advisor-Assistent nimmt Empfehlungen vor, wie die Daten in Ihrem Warehouse am besten zusammengefasst werden. Die Zusammenfassungen werden als Materialized Views implementiert, die die zusammenfassenden Daten über das Neuschreiben von Abfragen allen Anwendungen bereitstellen.\n\n"+
    		  "  Schritt 1: Ergebnissammlung angeben\n"+
    		  "  Schritt 2: Faktortabellen ausw\u00e4hlen\n"+
    		  "  Schritt 3: Zusammenfassungen beibehalten (nach Bedarf)\n"+
    		  "  Schritt 4: Speicherung angeben und Empfehlungen akzeptieren\n  "+
    		  "\n\nHINWEIS:  Wenn keine Ergebnissammlungs-Statistiken benutzt werden sollen, m\u00fcssen Faktortabellen, Dimensionstabellen und Fremdschl\u00fcssel-Constraints definiert sein, damit "+
          "der Summary Advisor die entsprechenden Empfehlungen vornehmen kann."},
      {"WIZARD_WELCOME_TEXT_CUBE",
          "Summary Advisor-Assistent nimmt Empfehlungen vor, wie die Daten in Ihrem Warehouse am besten zusammengefasst werden. Die Zusammenfassungen werden als Materialized Views implementiert, die die zusammenfassenden Daten über das Neuschreiben von Abfragen allen Anwendungen bereitstellen.\n\n"+
        		  "  Schritt 1: Zusammenfassungen beibehalten (nach Bedarf)\n"+
        		  "  Schritt 2: Speicherung angeben und Empfehlungen akzeptieren\n "},
      {"WIZARD_WELCOME_TEXT_CUBE_82",
              "Summary-Advisor-Assistent stellt zusammenfassende Empfehlungen bereit, die f\u00fcr den ausgew\u00e4hlten Kubus spezifisch sind.\n\n"+
            		  "Die zusammenfassenden Empfehlungen, die als Materialized Views implementiert sind, verbessern die "+
                      "Leistung Ihrer OLAP-Anwendungen, wenn das Neuschreiben von Abfragen in Ihrer Datenbank aktiviert ist." }, 
	   {"EDIT_SCHEMA", "Schema:"},
	   {"ADVISOR_NONE", "Summary Advisor kann momentan keine Empfehlungen vornehmen."},  
	   {"SELECT_ALL", "Alles markieren"},
	   {"DESELECT_ALL", "Gesamte Markierung aufheben"},
	   {"REFRESH", "REFRESH"},
	   {"RECOMMENDATIONS_TEXT", "Der Summary Advisor-Assistent hat folgende Liste mit Empfehlungen generiert. W\u00e4hlen Sie die Empfehlungen, die Sie akzeptieren m\u00f6chten."},
	   {"RETENTION_SHOW_SQL", "Unterabfrage zeigen"},
	   {"EDIT_TABLESPACE", "Tablespace:"},
	   {"FINISH_TEXT", "Der folgende SQL-Code wird zur Implementierung der Empfehlungen benutzt. Sie k\u00f6nnen zu der vorherigen Seite zur\u00fcckgehen, um die Empfehlungen zu \u00e4ndern. Klicken Sie auf die Schaltfl\u00e4che Fertig, wenn Sie zur Implementierung der Empfehlungen bereit sind."},
     {"FINISH_TEXT_OLAP", "Der folgende SQL-Code wird zur Implementierung der Empfehlungen benutzt. Wenn bestehende Zusammenfassungen vorhanden sind, die mit einigen Empfehlungen \u00fcbereinstimmen, speichern Sie den SQL-Code in einer Datei, bearbeiten diese, um diese Empfehlungen zu entfernen und f\u00fchren die Datei mit SQL*Plus Worksheet aus. \n\nUm jetzt alle Empfehlungen zu implementieren, klicken Sie auf die Schaltfl\u00e4che Fertig. "},
	   {"GAIN_UNKNOWN", "?"},
	   {"FACT_TABLES_FIND", "Der Summary Advisor-Assistent sucht nach zu analysierenden Faktortabellen."},
	   {"DEFAULTS_TITLE", "Standardwerte f\u00fcr Zusammenfassung angeben"},
	   {"STORAGE_SUMMARIES", "Im Register Zusammenfassungen beibehalten k\u00f6nnen Sie angeben, wie bestehende Zusammenfassungen behandelt werden sollen, wenn Empfehlungen generiert werden. "+
      			"Sie haben momentan {0} Zusammenfassungen, die insgesamt {1} auf der Festplatte belegen. "+
      			"Wenn bestimmte Zusammenfassungen vorhanden sind, die Sie immer beibehalten m\u00f6chten, w\u00e4hlen Sie diese aus der folgenden Liste aus."}, 
	   {"FIND_DEPENDENT_MV", "Der Summary Advisor-Assistent sucht nach bestehenden Zusammenfassungen, die auf den von Ihnen ausgew\u00e4hlten Faktortabellen aufgebaut sind."}, 
	   {"GAIN", "Prozentualer Zuwachs"}, 
	   {"IMPLEMENT_TITLE", "Empfehlungen implementieren"}, 
	   {"DEFAULTS_BUILD", "Neue Zusammenfassungen beim Erstellen auff\u00fcllen."}, 
	   {"IMPLEMENT_COMPLETE", "Der Summary Advisor-Assistent hat die Empfehlungen implementiert."}, 
	   {"RECOMMENDATIONS_SHOW", "Unterabfrage zeigen"}, 
	   {"SHOW_SQL", "SQL zeigen"}, 
	   {"STORAGE_SPACE", "Deshalb betr\u00e4gt der f\u00fcr neue Zusammenfassungen verf\u00fcgbare Speicherplatz: {0}"},
     {"STEP_TITLE", "Summary Advisor-Assistent, Schritt {0} von {1}: {2}"},
     {"STEP_TITLE_OLAP", "OLAP Summary Advisor-Assistent, Schritt {0} von {1}: {2}"},
     {"NAME", "Name"},
     {"BYTES", "Byte"},
     {"EDIT_SUBQUERY", "Unterabfrage:"}, 
     {"FACT_TABLES_NONE", "Der Summary Advisor-Assistent konnte keine Faktortabellen finden. "
      		+ "Der Summary Advisor erfordert, dass jede Faktortabelle Fremdschl\u00fcssel-Constraints "+
      		"auf den Dimensionstabellen definiert, und dass Dimensionsobjekte f\u00fcr diese "+
      		"Dimensionstabellen definiert werden. Stellen Sie sicher, dass die erforderlichen Fremdschl\u00fcssel-Constraints und Dimensionsobjekte definiert werden, bevor der Summary Advisor-Assistent ausgef\u00fchrt wird."},     
     {"KB", "KB"},      
     {"FACT_TABLES_TITLE", "Faktortabellen ausw\u00e4hlen"},
     {"PROPERTIES", "Attribute von {0}"},     
     {"STORAGE_PERCENT", "Welchen Prozentsatz bestehender zusammenfassender Daten m\u00f6chten Sie beibehalten?"},
     {"WIZARD_WELCOME_TITLE", "Willkommen"},
     {"RETENTION_TITLE", "Zusammenfassungen beibehalten"},
     {"SIZE", "Gr\u00f6\u00dfe"},
     {"EDIT_TEXT", "Sie k\u00f6nnen die Attribute von neuen Zusammenfassungen jetzt anpassen."},
     {"DROP", "DROP"},
     {"CANCEL", "Abbrechen"},
	   {"CREATE", "CREATE"},
	   {"ALL", "Alles"},
	   {"ADVISOR_SQL_CAPTION", "Mit der folgenden Abfrage wird die {0} Zusammenfassung aufgef\u00fcllt."},
	   {"IMPLEMENT_CAPTION", "Der Summary Advisor-Assistent implementiert jetzt die ausgew\u00e4hlten Empfehlungen. "},
	   {"FACT_TABLES_TEXT", "W\u00e4hlen Sie die Faktortabellen, auf denen Ihre Empfehlungen basieren sollen:"},
	   {"NO_FACT_TABLE", "Basistabelle Ihrer Ergebnissammlung als Faktortabelle verwenden."},
	   {"USE_FACT_TABLE", "W\u00e4hlen Sie die Faktortabellen, auf denen Ihre Empfehlungen basieren sollen:"},
     {"EMPTY_STRING", ""},
     {"FINISH_TITLE", "Fertig"},     
	   {"STORAGE_TEXT", "In dem folgenden Diagramm wird der Speicherplatz dargestellt, der von empfohlenen Zusammenfassungen belegt wird, "+
     			"und der von ihnen erm\u00f6glichte Performance-Zuwachs. Basierend auf dem gew\u00fcnschten Performance-Zuwachs bestimmen Sie den Speicherplatz, den "+
     			"Sie den Zusammenfassungen zuweisen m\u00f6chten."}, 
     {"STORAGE_TEXT_OLAP", "In dem folgenden Diagramm wird der Platz dargestellt, der von den empfohlenen Zusammenfassungen belegt wird, "+
     			"sowie der daraus entstehende Performance-Zuwachs. Je nach angestrebtem Performance-Zuwachs bestimmen Sie den Platz, der f\u00fcr die Zusammenfassungen zugewiesen werden soll. \n\n"+
                "Hinweis: Die Empfehlungen ber\u00fccksichtigen keine bestehenden Zusammenfassungen."},
     {"GB", "GB"},      
	   {"RECOMMENDATIONS_SPACE", "Gesamter Speicherplatz f\u00fcr alle Zusammenfassungen: {0}"}, 
	   {"SCHEMA", "Schema"},
	   {"TABLESPACE", "Tablespace"},
	   {"RETAIN", "RETAIN"},
	   {"STORAGE_TITLE", "Empfehlungen"},
	   {"ADVISOR_CANCEL", "Summary Advisor generiert jetzt Empfehlungen. Dieser Vorgang kann etwas l\u00e4nger dauern.\n\n"+
         "Erebnissammlungs-Statistiken fehlen. Empfehlungen werden mit strukturellen Statistiken generiert..."},
     {"ADVISOR_NO_WORKLOAD_CANCEL", "Summary Advisor generiert jetzt Empfehlungen. Dies kann etwas l\u00e4nger dauern.\n\n"+
       "Empfehlungen werden mit strukturellen Statistiken generiert..."},
     {"EDIT_UNIQUE_NAME", "Eine Materialized View mit dem angegebenen Namen ist in diesem Schema schon vorhanden. Bitte geben Sie einen anderen Namen f\u00fcr die Materialized View an."},
     {"DEFAULTS_SCHEMA", "Schema:"},
     {"ADVISOR_SQL_LOAD", "Unterabfrage f\u00fcr {0} wird geladen."},
     {"EDIT_NULL_NAME", "Geben Sie einen Namen f\u00fcr die Materialized View an."},
     {"MB", "MB"},   
     {"TITLE", "Summary Advisor-Assistent: {0}"},
     {"TITLE_OLAP", "OLAP Summary Advisor-Assistent: {0}"},
     {"EDIT_NAME", "Name:"},
     {"NONE", "Kein"},
     {"DEFAULTS_TABLESPACE", "Tablespace:"},
     {"ACTION", "Aktion"},
     {"DEFAULT_TITLE", "Summary Advisor-Assistent"},
     {"DEFAULT_TITLE_OLAP", "OLAP Summary-Advisor-Assistent"},
     {"WIZARD_SHOW_PAGE", "Diese Seite nicht wieder anzeigen"},
     {"EDIT_TITLE", "Zusammenfassungen anpassen"},
     {"ADVISOR_WARNING", "Wenn Sie neue Empfehlungen generieren, gehen alte Empfehlungen verloren. M\u00f6chten Sie neue Empfehlungen generieren?"},
     {"PERCENT", "%"},
     {"EDIT_BUILD", "Sofort beim Erstellen ({0}) auff\u00fcllen"},
     {"DEFAULTS_TEXT", "Die Zusammenfassungen, die von dem Summary Advisor-Assistenten empfohlen werden, werden mit Materialized Views implementiert. "+
     			"Die folgenden Standardwerte werden f\u00fcr jede neue Materialized View benutzt, die von dem Summary Advisor-Assistenten empfohlen wird. "+ 
     			"Diese Standardwerte k\u00f6nnen sp\u00e4ter in dem Assistenten pro Zusammenfassung ge\u00e4ndert werden."},
     {"RECOMMENDATIONS_TITLE", "Empfehlungen akzeptieren"},
     {"DEFAULT_TABLESPACE", "<Standardwert>"},
     {"RETENTION_SPACE", "Verf\u00fcgbarer Speicherplatz f\u00fcr neue Zusammenfassungen: {0}"},
     {"RETENTION_TEXT", ""},
     {"ADVISOR_CANCEL_W", "Summary Advisor generiert jetzt Empfehlungen. Dies kann etwas l\u00e4nger dauern. \n\n"+
       "Empfehlungen werden mit Ergebnissammlungs-Statistiken generiert..."},
     {"DEFAULTS_REFRESH_METHOD", "Welche Refresh-Methode sollen Zusammenfassungen standardm\u00e4\u00dfig benutzen?"},
     {"COMPLETE", "COMPLETE"},
     {"FAST", "FAST"},
     {"FORCE", "FORCE"},
     {"EDIT_REFRESH_METHOD", "Refresh-Methode"},
     {"FACT_TABLES_CHECK", "Summary Advisor pr\u00fcft, ob die ausgew\u00e4hlte Faktortabelle, ihre Dimensionstabelle und alle bestehenden Materialized Views analysiert wurden."},
     {"FACT_TABLES_ANALYZE", "Summary Advisor analysiert die Objekte, die noch nicht analysiert wurden."},
     {"FACT_TABLES_UNANALYZED", "Die folgenden Objekte wurden noch nicht analysiert und m\u00fcssen analysiert werden, damit "+
      "der Summary Advisor Empfehlungen generieren kann. Sollen die Objekte jetzt analysiert werden?\n\n"},
     {"OBJECTS_UNANALYZED", "Nicht analysierte Objekte"},
     {"WORKLOAD_TITLE", "Ergebnissammlungs-Statistiken"},
     {"WORKLOAD_TEXT", "Geben Sie die Methode f\u00fcr die Analyse der Ergebnissammlung an, die Summary Advisor beim Generieren von "+
      "Empfehlungen benutzen soll:"},
     {"WORKLOAD_NO", "Hypothetische Ergebnissammlungs-Statistiken verwenden, bei denen Empfehlungen mit Kardinalit\u00e4ts- und Datenverteilungsinformationen generiert werden."},
     {"WORKLOAD_USE_TEXT", "W\u00e4hlen Sie die Ergebnissammlungs-Quelle aus einer der drei folgenden Optionen:"},
     {"WORKLOAD_TABLE", "Ergebnissammlungs-Statistiken verwenden, die Sie erfasst haben."},
     {"WORKLOAD_SQL_CACHE", "Ergebnissammlungs-Statistiken aus SQL-Cache erfassen."},
     {"WORKLOAD_SQL_CACHE_NOTE", "Dieser Vorgang k\u00f6nnte etwas l\u00e4nger dauern."},
     {"WORKLOAD_TRACE", "Von Oracle Trace erfasste Ergebnissammlungs-Statistiken in Schema verwenden:"},
     {"TABLE_NAME", "Tabellenname:"},
     {"WORKLOAD_SELECT_TABLE", "Tabelle ausw\u00e4hlen..."},
     {"WORKLOAD_TABLE_TITLE", "Ergebnissammlungs-Tabelle ausw\u00e4hlen"},
     {"WORKLOAD_TABLE_LABEL", "W\u00e4hlen Sie eine Tabelle, in der vorher erfasste Ergebnissammlungs-Ergebnisse gespeichert sind, aus dem folgenden Baum:"},
     {"WORKLOAD_NO_TABLE", "Sie m\u00fcssen den Namen der Ergebnissammlungs-Tabelle in dem Feld f\u00fcr den Tabellennamen angeben oder mit der Schaltfl\u00e4che Tabelle ausw\u00e4hlen eine Tabelle aus dem Schema-Baum ausw\u00e4hlen."},
     {"WORKLOAD_INVALID", "Die angegebene Ergebnissammlungs-Tabelle ist keine g\u00fcltige Ergebnissammlungs-Tabelle."},
     {"WORKLOAD_VALIDATE", "Summary Advisor validiert die Ergebnissammlung."},
     {"WORKLOAD_CREATE_FILTER_ID", "Summary Advisor erstellt die ID f\u00fcr den Ergebnissammlungs-Filter."},
     {"WORKLOAD_CREATE_COLLECTION_ID", "Summary Advisor erstellt die ID f\u00fcr die Ergebnissammlung."},
     {"WORKLOAD_LOAD", "Summary Advisor l\u00e4dt die Ergebnissammlung."},
     {"WORKLOAD_USE", "Reelle Ergebnissammlungs-Statistiken f\u00fcr genauere Empfehlungen verwenden. W\u00e4hlen Sie die Quelle der Ergebnissammlung aus einer der drei "+ 
      "folgenden Optionen:"},
     {"WORKLOAD_USE_FILTER", "Ergebnissammlungs-Filter verwenden, um den Geltungsbereich der Ergebnissammlung zu begrenzen."},
     {"WORKLOAD_SPECIFY_FILTER", "Filter angeben..."},
     {"WORKLOAD_FILTER_TITLE", "Ergebnissammlungs-Filter angeben"},
     {"WORKLOAD_FILTER_NOT_SPECIFIED", "Sie haben noch keinen Ergebnissammlungs-Filter angegeben. Klicken Sie auf die Schaltfl\u00e4che Filter angeben im Register Ergebnissammlung, um einen "+
      "Filter anzugeben."},
     {"WORKLOAD_FILTER_ITEM_ADD", "Summary Advisor f\u00fcgt Elemente des Ergebnissammlungs-Filters hinzu."},
     {"STORAGE_CREATE", "Zusammenfassungen f\u00fcr Auff\u00fcllen erstellen:"},
     {"STORAGE_CHOOSE", "Speicherung w\u00e4hlen"},
     {"REDRAW_GRAPH", "Diagramm neu zeichnen"},
     {"REDRAW_GRAPH_EXPLAIN", "Sie k\u00f6nnen ein Diagramm Kumulativer Performance-Zuwachs vs. Kumulativer Speicherplatz aufrufen, indem Sie auf die Schaltfl\u00e4che "+
      "Diagramm neu zeichnen klicken."},
     {"WORKLOAD_REPRESENTIVE", "Wie repr\u00e4sentativ ist Ihre Ergebnissammlung?"},
     {"VERY", "(sehr)"},
     {"NOT_VERY", "(nicht sehr)"},
     {"SPACE_USAGE", "Speicherplatznutzung:"},
     {"RETAIN_MV", "Zusammenfassungen beibehalten..."},
     {"PERFORMANCE_GAIN", "Performance-Zuwachs: {0}"},
     {"TOTAL_SPACE", "Gesamter Speicherplatz einschlie\u00dflich beizubehaltenden Zusammenfassungen: {0}"},
     {"SPACE_AVAILABLE", "mit Verf\u00fcgbarem Speicherplatz:"},
     {"VIEW_RECOMMENDATION", "Empfehlungen anzeigen/\u00e4ndern"},
     {"VALUE_OUT_OF_RANGE", "Wert muss zwischen {0} und {1} liegen."},
     {"NO_WORKLOAD_FILTER_ITEM", "Sie haben noch keine Angaben f\u00fcr den Ergebnissammlungs-Filter gemacht. Klicken Sie auf die Schaltfl\u00e4che Filter "+
      "angeben im Register Ergebnissammlung, um einen Filter anzugeben."},
     {"IMPLEMENT_RECOMMENDATION_OPTION", "Die Implementierung der Empfehlungen kann etwas l\u00e4nger dauern. M\u00f6chten Sie die Implementierung jetzt durchf\u00fchren "+
      "oder einen Job zur sp\u00e4teren Implementierung der Empfehlungen weiterleiten?"},  
     {"IMPLEMENT_NOW", "Jetzt implementieren"},
     {"SUBMIT_JOB", "Job Weiterleiten"},
     {"LAUNCH_CONTEXT_ERROR", "Dieser Job konnte nicht weitergeleitet werden, weil keine Zieldatenbank ausgew\u00e4hlt war. "+ 
      "Bevor Sie diesen Job weiterleiten, w\u00e4hlen Sie eine Zieldatenbank im Navigatorbaum."},
     {"CANNOT_GET_SERVER_OBJ", "Server-Objekt konnte nicht instanziiert werden. Melden Sie sich ab, und wiederholen Sie den Versuch."},
     {"UNEXPECTED_INTERNAL_ERROR", "Ein unerwarteter interner Fehler ist aufgetreten. Melden Sie sich ab, und wiederholen Sie den Versuch."},
     {"NO_ACCESS_TO_JOB_ERROR", "Um diesen Assistenten auszuf\u00fchren, ist der Zugriff zu dem Job-System von Oracle Enterprise Manager erforderlich. "+  
      "Der aktuelle Administrator hat keinen Zugriff zu dem Job-System. "+
      "Melden Sie sich als Administrator mit Zugriff zu dem Job-System an, oder bitten Sie einen Superadministrator, dem Administrator diese Berechtigung zu erteilen."},
     {"CREATE_NEW_JOB_FAIL", "Neuer Job zur Implementierung der Empfehlungen kann nicht erstellt werden"},
     {"SUBMIT_JOB_DONE", "Ein Job zur Implementierung der Empfehlungen wurde weitergeleitet. Geben Sie zu dem Bereich mit der Job-Historie in der "+
      "OEM-Konsole, um den Status zu \u00fcberpr\u00fcfen. Der Job-Name ist"},
   {"LAUNCH_STARTEDDB_ERROR", "Die Datenbank, die Sie ausgew\u00e4hlt haben, befindet sich im Modus 'STARTED'. \nDieser Job kann nur weitergeleitet "+
      "werden, wenn "+
      "Sie bei einer Datenbank im Modus 'OPEN' angemeldet sind."},
     {"LAUNCH_MOUNTEDDB_ERROR", "Die Datenbank, die Sie ausgew\u00e4hlt haben, befindet sich im Modus 'MOUNTED'. \nDieser Job kann nur weitergeleitet "+
      "werden, wenn "+
      "Sie bei einer Datenbank im Modus 'OPEN' angemeldet sind."},
     {"DBNODE_PREFERRED_CREDENTIAL_ERROR", "Dieser Job konnte nicht weitergeleitet werden, weil die Bevorzugten ID-Daten entweder nicht festgelegt sind oder "+
      "f\u00fcr diese Datenbank und f\u00fcr den Knoten \"{0}\" ung\u00fcltig sind. "+
      "Dieser Assistent erfordert g\u00fcltige Bevorzugte ID-Daten f\u00fcr die Datenbank und den Knoten. "+
      "Um diese Informationen festzulegen, w\u00e4hlen Sie Voreinstellungen aus dem Men\u00fc Konfiguration der Enterprise Manager-Konsole "+
      "und verwenden dann das Register Bevorzugte ID-Daten im Dialogfeld Voreinstellungen."},
     {"DATABASE_PREFERRED_CREDENTIAL_ERROR", "Dieser Job konnte nicht weitergeleitet werden, weil die Bevorzugten ID-Daten f\u00fcr diese Datenbank entweder nicht festgelegt oder ung\u00fcltig sind. "+
      "Um diese Informationen festzulegen, w\u00e4hlen Sie Voreinstellungen aus dem Men\u00fc Konfiguration der Enterprise Manager-Konsole "+
      "und verwenden dann das Register Bevorzugte ID-Daten im Dialogfeld Voreinstellungen."},
     {"NODE_PREFERRED_CREDENTIAL_ERROR", "Dieser Job konnte nicht weitergeleitet werden, weil die Bevorzugten ID-Daten f\u00fcr den Knoten \"{0}\" nicht festgelegt oder ung\u00fcltig sind.  "+ 
      "Um diese Informationen festzulegen, w\u00e4hlen Sie Voreinstellungen aus dem Men\u00fc Konfiguration der Enterprise Manager-Konsole "+
      "und verwenden dann das Register Bevorzugte ID-Daten im Dialogfeld Voreinstellungen."},
     {"ERROR_CONNECTING_TARGET_PREFCRED", "Bei dem Versuch, die Verbindung zu der Zieldatenbank mit bevorzugten ID-Daten herzustellen, ist der folgende Fehler aufgetreten:\n\n"},
     {"SUMMARY_ADVISOR", "Summary Advisor "},
     {"GENERATE_SQL", "Der SQL-Code, der zur Implementierung der Empfehlungen benutzt wird, wird generiert."},
     {"SUBMIT_JOB_PROGRESS", "Der Job, mit dem die Empfehlungen implementiert werden, wird erstellt und weitergeleitet."},
     {"UNKNOWN", "Unbekannt"},
     {"SQL_CACHE_ALERT", "Je nach Datenbankaktivit\u00e4ten kann dieser Vorgang l\u00e4nger dauern. M\u00f6chten Sie den Vorgang jetzt ausf\u00fchren?"},
     {"SUMMARY_RECOMMENDATIONS_UNAVAILABLE", "Noch keine Empfehlungen f\u00fcr Zusammenfassung verf\u00fcgbar"},
     {"NO_PERFORMANCE_GAIN", "Basierend auf der von Ihnen angegebenen Ergebnissammlung kann Summary Advisor keine Zusammenfassung empfehlen, die zu einem Performance-Zuwachs führt. Aktualisieren Sie Ihre Ergebnissammlung, und führen Sie den Summary Advisor erneut aus."},
     {"CUBE_INVALID", "Summary Advisor-Assistent kann nicht gestartet werden, weil der Kubus ungültig ist.."},
     {"FACT_TABLE_IS_VIEW", "Summary Advisor-Assistent kann nicht gestartet werden, weil Summary Advisor den View-Typ von Faktortabellen nicht unterstützt."},
     {"EMPTY_WORKLOAD", "Summary Advisor kann keine Ergebnissammlung basierend auf den von Ihnen angegebenen Informationen zu Ergebnissammlungs-Quelle und -Filter finden. "},
     {"FIND_ALL_MV", "Summary Advisor-Assistent sucht nach allen bestehenden Zusammenfassungen."},
     {"MV_CHECK", "Summary Advisor prüft, ob alle vorhandenen Materialized Views analysiert wurden."},
     {"NO_VALID_QUERY", "Summary Advisor kann keine gültige Ergebnissammlungs-Abfrage finden."},
     {"SAVE_TO_FILE", "In Datei speichern..."},
     {"SAVE_SCRIPT", "Skript speichern"},
     {"UNABLE_OPEN_RPC", "RPC-Verbindung zu externem Prozedur-Agent kann nicht geöffnet werden. Prüfen Sie, ob der Listener hochgefahren und die Listener-Konfiguration in LISTENER.ORA und TNSNAMES.ORA richtig festgelegt ist."}

   };
}
