/*
 * Supplies German text for the Data Guard user interface as key/value pairs that the standard
 * ResourceBundle machinery looks up by string key. The class inherits ListResourceBundle, so its
 * only job is to hand back one static two-column array through getContents. The superclass reads
 * that array on first lookup and builds its own key-to-text table. Keys are digit strings such as
 * "3005", and values are plain Java strings. Some values are MessageFormat-style patterns with {0}
 * and {1} slots, and others contain \n or \t escapes for line breaks and column alignment in the
 * UI.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing the Data Guard user interface messages (German locale)
 */
public class StandbyVtoMsg_de extends ListResourceBundle implements
	StandbyVtoMsgID
{
	/**
	 * Called by ListResourceBundle the first time any key is requested, not by application code
	 * directly; the superclass then turns each {key, value} row into a map entry, so the row order
	 * in the array has no effect on lookup. When ResourceBundle.getBundle resolves the German
	 * locale for this base name, it picks this class by the _de suffix; a key absent here falls
	 * back to the parent bundle in the locale chain, and a key absent everywhere raises
	 * MissingResourceException.
	 */
	public Object[][] getContents()
	{
    	// Returns the shared static array itself rather than a copy, so every row must stay a
    	// two-element {String key, Object value} pair or the superclass fails while building its
    	// table. Values are returned as written: for example getString("3211") yields the pattern
    	// text with literal {0} and {1}, and the caller must substitute the second and hour limits
    	// itself. Keys 4166, 4167, 4168, 4184 and 4186 each break off mid-sentence, so they only
    	// read correctly when shown one after another in that order.
    	return contents;
    }

    /**
     * Object for storing the data
     */
    static final Object[][] contents = 
    {
    	{ "3005",                           "Allgemein" },    	
    	{ "3008",                           "Abhängigkeiten" },
    	{ "3009",                           "Attribute" },
    	{ "3010",                           "Schreibgeschützte Attribute" },
    	{ "3004",                           "Name:" },
    	{ "3006",                           "Konfigurationsname:" },
    	{ "3016",                           "Ressourcen-Name:" },    	
	    { "3007",                           "Information" },
    	{ "3017",                           "Status:" },
    	{ "3019",                           "Primär" },
    	{ "3020",                           "Standby" },
 
    	{ "3101", "Gibt an, von welchem Rechner dieser Standby-Rechner für den Empfang der archivierten Redo-Logs abhängig ist. StandbyArchiveDest muss auf den entsprechenden Speicherort festgelegt sein.\n\nWerte:[keine] oder Rechnername" },
    	{ "3104", "Gibt den Umfang der SGA (in MB) an, die dem Cache für Log-Apply-Services zugewiesen werden soll. Geben Sie 0 an, um den Standard-Datenbankwert zu verwenden (1/4 der SGA).\n\nWerte: >= 0" },
    	{ "3105", "Legt die Anzahl von Parallelabfrage-Servern fest, die für die Log-Apply-Services reserviert sind. Geben Sie 0 an, um den Standard-Datenbankwert zu verwenden.\n\nWerte: >= 0" },
    	{ "3106", "Legt die Höchstanzahl von logischen Standby-Ereignissen fest, die in der Tabelle DBA_LOGSTDBY_EVENTS gespeichert werden. Geben Sie 0 an, um den Standard-Datenbankwert zu verwenden.\n\nWerte: >= 0" },
    	{ "3107", "Legt die Ebene der Transaktionskonsistenz zwischen den Primär- und Standby-Datenbanken fest.\n[FULL]: Transaktionen werden in genauer Reihenfolge angewendet. Diese Option führt zu der niedrigsten Performance.\nREADONLY: Transaktionen werden außerhalb der Reihenfolge festgeschrieben, SQL SELECT-Anweisungen geben lesekonsistente Ergebnisse zurück.\nNONE: Transaktionen werden außerhalb der Reihenfolge festgeschrieben, und es wird nicht versucht, lesekonsistente Ergebnisse bereitzustellen." },
    	{ "3108", "Kontrolliert, ob übersprungene Fehler in der Tabelle DBA_LOGSTDBY_EVENTS aufgezeichnet werden.\n\nWerte: TRUE oder [FALSE]" },
    	{ "3109", "Kontrolliert, ob übersprungene DDL-Anweisungen in der Tabelle DBA_LOGSTDBY_EVENTS aufgezeichnet werden.\n\nWerte: TRUE oder [FALSE]" },
    	{ "3110", "Kontrolliert, ob angewendete DDL-Anweisungen in der Tabelle DBA_LOGSTDBY_EVENTS aufgezeichnet werden.\n\nWerte: TRUE oder [FALSE]" },
    	
    	{ "3113", "Legen Sie dieses obligatorische Attribut auf einem Standby-Rechner fest, um den Speicherort anzugeben, in den archivierte Redo-Logs kopiert werden , die von der Primär-Datenbank empfangen werden.\n\nWerte: Dateispezifikation" },
    	
    	{ "3114", "Legen Sie dieses optionale Attribut auf einen ganzzahligen Wert auf den Primär- und Standby-Rechnern fest, um den Fortschritt der Log-Transport- und -Apply-Services zu verfolgen. Oracle schreibt Trace-Dateien in die Primär- und Standby-Knoten, die einen Audit-Trail für jedes archivierte Redo-Log enthalten.\n\nWerte: [0] - 4095" },

    	{ "4005", "Legen Sie dieses Attribut auf einem Standby-Rechner fest, um die Mindestanzahl von Sekunden anzugeben, bevor der Archiver-Prozess erneut versuchen soll, auf ein vorher nicht zugängliches Ziel zuzugreifen.\n\nWerte: [300] oder >= 0" },
    	
    	{ "4009", "Gibt die Anzahl von aufzurufenden Archiver-Prozessen an.\n\nWerte: [2] oder 1 - 10" },
    	
    	{ "4008", "Gibt das Format für Dateinamen von archivierten Online-Redo-Logs an.\n\nWerte: Zeichenfolge (z.B. arc_%t_%s.arc)" },
    	{ "4007", "Gibt die Größe des SGA-Puffers für asynchrone LGWR-Übertragungen an.\n\nWerte: 0 - 20480" },
    	{ "4006", "Gibt den Namen des Rechners an, an den die Logs gesendet werden sollen, falls der Log-Transport zu dem aktuellen Rechner nicht erfolgreich verläuft.\n\nWerte: [keiner] oder Rechnername" },
    	{ "4010", "Legt den optionalen Parameter auf einem Primär-Rechner fest, um die Anzahl von Zielen zu definieren, die erfolgreich sein müssen, damit die Online-Redo-Log-Datei wiederverwendet werden kann.\n\nWerte: [1] - 10" },
    	{ "4011", "Konvertiert die Datendateinamen der Primär-Datenbank in Standby-Datendateinamen. Dieser Wert wird anfänglich von Data Guard festgelegt und sollte nur geändert werden, wenn zusätzliche Primär-Datendateien hinzugefügt wurden.\n\nWerte: Zeichenfolgenpaare (z.B. \"/private1/prmy1/df1\", \"/private1/stby1/df1\" )" },
    	{ "4012", "Konvertiert die Redo-Log-Dateinamen der Primär-Datenbank in Redo-Log-Dateinamen der Standby-Datenbank.\n\nWerte: Zeichenfolgenpaare (z.B. \"/private1/prmy1/lf1\", \"/private1/stby1/lf1\" )" },
    	{ "4002", "Gibt das Zeitintervall (in Minuten) zwischen der Archivierung eines Redo-Logs auf dem Standby-Rechner und der Anwendung dieses archivierten Redo-Logs auf der Standby-Datenbank an.\n\nWerte: >= 0" },
    	{ "4003", "Gibt an, ob das Standby-Ziel obligatorisch oder optional ist. Wenn es obligatorisch ist, muss die Archivierung auf diesem Ziel erfolgreich sein, damit die Vorgänge der Log-Transport-Services fortgesetzt werden.\n\nWerte: [OPTIONAL] | MANDATORY" },
    	{ "4004", "Legt einen Grenzwert fest, wie oft Log-Transport-Services Archivierungsvorgänge in einem entfernen Speicherort wiederholen, nachdem ein Kommunikationsfehler aufgetreten ist.\n\nWerte: >= 0" },
    	{ "3119", "Legen Sie dieses optionale Attribut auf dem Primär-Rechner fest, um die Verfügbarkeit von Standby-Datenbanken zu erhöhen, indem nach Ablauf der von Ihnen angegebenen Zeit (in Sekunden) ein Log-Wechsel auf dem Primär-Rechner erzwungen wird.\n\nWerte: [0] oder 60 - 7200 Sekunden" },
    	{ "3120", "Führt die Transaktionen auf, die von den Log-Apply-Services übersprungen wurden.\n\nFür weitere Einzelheiten klicken Sie auf die Schaltfläche Wert anzeigen/bearbeiten. " },
    	{ "3121", "Ermöglicht die Angabe, welche SQL-Anweisungen nicht für die logische Standby-Datenbank angewendet werden sollen.\n\nFür weitere Einzelheiten klicken Sie auf die Schaltfläche Wert anzeigen/bearbeiten." },
    	{ "4018", "Legen Sie dieses Attribut auf einem Standby-Rechner fest, um das Versenden von Logs an diese Standby-Datenbank zu aktivieren (ON) oder zu verzögern (OFF). Log-Transport-Services archivieren keine Redo-Logs in diesem Ziel, wenn dieser Wert ausgeschaltet ist.\n\nWerte: [ON] | OFF" },
    	{ "4188", "Gibt die Einstellung des Log-Transport-Ziels für diesen Standby-Rechner an. SYNC und ASYNC sind für erhöhten Datenschutz erforderlich.\nWerte: SYNC | ASYNC | [ARCH]\n  SYNC: höchster Grad des Datenschutzes, höchste Auswirkung auf die Performance des Primär-Rechners, \n     verwendet Log-Transport-Einstellungen LGWR, SYNC, AFFIRM. Standby-Redo-Logs sind bei physikalischen Datenbanken erforderlich.\n  ASYNC: nicht allzu hoher Grad des Datenschutzes, geringe Auswirkungen auf die Performance des Primär-Rechners, \n     verwendet Log-Transport-Einstellungen LGWR, ASYNC, NOAFFIRM. Standby-Redo-Logs sind bei physikalischen Datenbanken erforderlich.\n  ARCH: niedrigster Grad des Datenschutzes, geringste Auswirkungen auf die Performance des Primär-Rechners, \n    verwendet Log-Transport-Einstellung ARCH. Standby-Redo-Logs sind nicht erforderlich." },
    	{ "3125", "" },
    	{ "3201", "Konfigurationszusammenfassung" },
    	{ "3203", "Information" },
    	{ "3208", "Rechner anzeigen" },
    	{ "3209", "Ressourcen anzeigen" },
    	{ "3260", "Sie müssen sich bei Data Guard-Konfiguration {0} anmelden, um deren Attribute anzuzeigen." },
    	{ "3261", "Anmelden..." },
    	{ "3210", "Mit der Integritätsprüfung wird das Intervall angegeben, mit dem der Data Guard Broker den Status aller Rechner in der Konfiguration prüft. Bei niedrigen Werten wird die Zeit für das Erkennen eines Fehlers reduziert, der Verkehr zwischen den Rechnern jedoch erhöht." },
    	{ "3211", "Das Intervall der Integritätsprüfung liegt nicht innerhalb des gültigen Bereichs. Das Intervall muss zwischen {0} Sekunden und {1} Stunden liegen. Geben Sie ein gültiges Intervall an." },

    	{ "3230",                     "Rechnername:" },
    	{ "3242",                     "Knoten:" },
    	{ "3244",                     "Datenbankversion:" },
    	{ "3245",                     "Instanz:" },
    	{ "3246",					  "Primär-Datenbank" },
    	{ "3247",				      "Physikalische Standby-Datenbank" }, 
    	{ "3248",				      "Logische Standby-Datenbank" },    
    	{ "3249",					  "Ressourcen-Informationen"},
    	{ "3250", 					  "Generische Anwendungs-Ressource"},
    	{ "3251",					  "Package:"},
    	{ "3253",					  "Übergeordnet:"},
    	{ "3254",					  "Rolle:"}, 
    	
    	{ "3400",                  "Attributname" },
    	{ "3401",                  "Wert" },
    	{ "3402",                  "Beschreibung" },
    	{ "3403",                  "Kein" },
    	{ "3404",                  "Keine vorhanden." },
    	{ "3405",                  "Log-Dateien" },
    	{ "3406",                  "Wert anzeigen/bearbeiten..." },
    	{ "3407",                  "Attribut bearbeiten:" },
    	{ "3408",                  "Attribut anzeigen:" },
    	{ "3409",                  "(Um den Wert anzuzeigen oder zu bearbeiten, klicken Sie auf die Schaltfläche Wert anzeigen/bearbeiten.)" },
    	{ "3410",                  "Um dieses Attribut anzuzeigen, muss die Ressource online und aktiviert sein." },
    	{ "3411",                  "Kein Wert angegeben - Standardwert verwenden." },

	    { "3430",                    	"Diese" },
	    { "3431",            			"Logs wurden nicht übertragen:" },
	    { "3432",            			"Logs wurden empfangen, jedoch nicht angewendet:" },
	    { "3433",            			"Dieses Log wurde nicht übertragen:" },
	    { "3434",            			"Dieses Log wurde empfangen, jedoch nicht angewendet:" },
	    { "3435",            			"Es sind keine Logs zur Übertragung vorhanden." },
	    { "3436",            			"Alle Logs, die empfangen wurden, wurden angewendet." },
	    { "3437",            			"Log-Nr." },
	    { "3438",        				"Generierungszeit" },
	    { "3439",       				"Abschlusszeit" },
	    
	    { "3500",             "Nicht erfolgreiche Transaktion überspringen" },
    	{ "3501",             "Zu überspringende Transaktionen:" },
    	{ "3502",             "  Keine nicht erfolgreichen Transaktionen." },
    	{ "3503",             "Eine nicht erfolgreiche Transaktion führt dazu, dass die Log-Apply-Services gestoppt werden. Um eine Transaktion zu überspringen, fügen Sie sie zu der folgenden Tabelle hinzu." },
       	{ "3504",             "  Die letzte nicht erfolgreiche Transaktion ist:" },
    	{ "3505",             "XIDUSN" },
    	{ "3506",             "XIDSLT" },
    	{ "3507",             "XIDSQN" },
     	{ "3508",            	"Statuscode:" },
     	{ "3509",				"Eine Transaktion überspringen." },
      	{ "3510",				"Wenn eine Transaktion dazu führt, dass die Log-Apply-Services gestoppt werden, können Sie die Transaktion überspringen." },
     	{ "3511",             "Zu überspringende Transaktion" },  
     	
    	{ "3530",	"Nicht erfolgreiche Anweisungen führen dazu, dass die Log-Apply-Services gestoppt werden. Überspringen Sie diese Anweisungen und Fehler, damit die Log-Apply-Services nicht gestoppt werden." },
     	{ "3531",	"Eine Anweisung oder einen Fehler überspringen." },
      	{ "3532",	"Fügen Sie eine Überspringen-Anweisung hinzu, oder überspringen Sie den Fehler, damit die Log-Apply-Services nicht gestoppt werden." },
      	{ "3533",    "Typ" },
      	{ "3534",	"Diesen Anweisungstyp immer überspringen." },
      	{ "3535",    "Überspringen Sie diese Anweisung nur, wenn ein Fehler auftritt." },
      	{ "3536",    "Parameter" },
      	{ "3537",    "Anweisung:" },
      	{ "3538",    "Schema:" },
      	{ "3539",    "Objektname:" },
      	{ "3540",    "Benachrichtigung" },
      	{ "3541",    "Aufzurufende gespeicherte Prozedur:" },
    	
    	{ "3700",              "Status" },
    	{ "3701",              "Status" },
    	{ "3702",              "Name" },
    	{ "3703",              "Status" },
    	{ "3704",              "Zustand" },
    	{ "3705",            	"Typ" },
    	{ "3706",              "Zuletzt aktualisiert:" },
    	{ "3708",              "Integritätsprüfung" },
    	{ "3709",				"Intervall für Integritätsprüfung:" },    	 	    	 
    	{ "3710",  	            "OK" },
    	{ "3711", 	            "Abbrechen" },
    	{ "3712", 	            "Stunden" },
    	{ "3713", 	            "Minuten" },
    	{ "3714", 	            "Sekunden" },
    	{ "3715",              "Status:" },
    	{ "3716",              "Typ:" },
    	{ "3722",	            "Aktiviert:" },
    	{ "3717",	            "Online" },
    	{ "3718",	            "Offline" },
       	{ "3726",	            "Unterbrochen" },
       	{ "3966",	            "Transport ausgeschaltet" },
    	{ "3965",	            "Apply ausgeschaltet" },
    	{ "3912", 				"Schreibgeschützt" },
    	{ "3719",              "Unbekannt" },
    	{ "3720", 				"Hinzufügen" },
    	{ "3721",	            "Entfernen" },

		{ "3723",								"Rechner" },
		{ "3724",								"Status" },
		{ "3725",								":" }, 

		{ "3727",								"Ja" },
		{ "3728",								"Nein" },
		{ "3729",								"Verwerfen" },
		
		{ "3730",								"\nName" }, 
		{ "3731",								"\nTyp" },
		{ "3732",								"Verzögerung\n(Minuten)" },
		{ "3733",								"Zuletzt empfangenes\nLog" },
		{ "3734",								"Zuletzt angewendetes\nLog" },

    	{ "3600",                    "Die Tabelle enthält eine falsche Anzahl von Spalten." },
    	{ "3601",                    "Die Tabelle enthält einen ungültigen Spaltennamen." },
    	{ "3900",                    "Verfügbare Spalten" },
    	{ "3901",                    "Ausgewählte Spalten" },
    	{ "3902",                    "Obligatorische Primärschlüssel" },
    	{ "3903",                    "Optionale Primärschlüssel" },
    	{ "3904",                    "Logische Standby-Datenbank benötigt zusätzliche Informationen, um sicherzustellen, dass die unten aufgeführten Tabellen richtig verwaltet werden. Diese Tabellen enthalten Spalten, die verhindern, dass die Logische Standby-Datenbank einen Primäschlüssel zur eindeutigen Kennzeichnung von Zeilen bestimmt.\n\nFür jede Tabelle wählen Sie eine Spalte oder eine Gruppe von Spalten, die als Primärschlüssel zur eindeutigen Kennzeichnung von Zeilen benutzt werden können. (Nur die Spalten, die entsprechende Datentypen enthalten, werden aufgeführt.) Wenn dies bei einigen oder allen Tabellen nicht möglich ist, können Sie diese Tabellen als zu überspringende Tabellen festlegen oder nichts tun, damit die Logische Standby-Datenbank versucht, sie zu verwalten, ohne die Richtigkeit zu gewährleisten." },
    	{ "3905",					"Die Logische Standby-Datenbank kann die unten aufgeführten Tabellen richtig verwalten. Sie können die Protokollierungs-Performance jedoch verbessern, indem Sie einen Primärschlüssel für jede Tabelle angeben.\n\nFür jede Tabelle wählen Sie eine Spalte oder eine Gruppe von Spalten, die als Primärschlüssel zur eindeutigen Kennzeichnung von Zeilen benutzt werden können. (Nur die Spalten, die entsprechende Datentypen enthalten, werden aufgeführt.) " },
    	
    	{ "3802", "Geben Sie das Schema und den PL/SQL-Package-Namen zur Identifizierung dieser Ressource an." },
    	{ "3803",	"Welchen Namen möchten Sie für die Ressource verwenden?" },
    	{ "3804",               "Ressourcen-Name:" },
    	{ "3805",           "Wie lautet der Name des Schemas, das das Package enthält?" },
    	{ "3806",                "Schema-Name:" },
    	{ "3808",               "Package-Name:" },
    	{ "3834",             "Standardzustand:" },
		{ "3835",						"Rolle:" },
		{ "3836",			"Übergeordnet:" },

    	{ "3809", "Geben Sie einen Ressourcen-Namen an." },                                                                                                                                                                                            
    	{ "3810",   "Geben Sie einen Schema-Namen an." },                         
    	{ "3811",  "Geben Sie einen Package-Namen an." },
    	
    	{ "3827", "Der Ressourcen-Name muss ein gültiger Oracle-Bezeichner sein." },
     	{ "3828", "Der Ressourcen-Name darf keine Leerzeichen enthalten." },
     	{ "3829", "Der Ressourcen-Name darf keine Anführungszeichen enthalten." },
     	{ "3830", "Eine Ressource mit diesem Namen ist schon vorhanden. Geben Sie einen anderen Namen an." },

    	{ "3812",           "Assistent Generische Ressource hinzufügen" },
    	{ "3813",                   "Willkommen" },
		{ "3814",						"Name" },
		{ "3815",						"Zustand" },
		{ "3816",				"Übergeordnet" },
		{ "3817",        "Zusammenfassung" },
    	{ "3818",   		"Dieser Assistent fügt eine generische Ressource zu einem Rechner hinzu.\n\nIn der Datenbank auf diesem Rechner muss schon ein PL/SQL-Package installiert sein. Dieses Package muss den Spezifikationen für Generische Ressourcen des Data Guard entsprechen. Weitere Informationen über das Erstellen von Ressourcen-Packages finden Sie in der Hilfe.\n\n\n Beim Erstellen einer generischen Ressource werden folgende Schritte ausgeführt: \n\n     1. Angabe des Ressourcen-Packages.\n     2. Auswahl von Primär- oder Standby-Rolle.\n     3. Auswahl einer übergeordneten Ressource." },
        { "3819",                "Ressourcen-Name:\t" },
        { "3837",                  "Rechner:\t\t\t\t" },
        { "3820",                "Schema:\t\t\t" },
        { "3821",               "Package:\t\t\t" },
        { "3822",                  "Rolle:\t\t\t" },
        { "3825",                 "Standardzustand:\t\t" },    
        { "3826",         "Übergeordnet:\t\t\t" },   
       
        { "3832",			"Wählen Sie eine übergeordnete Ressource, die online sein muss, bevor diese Ressource online sein kann." },
        { "3831",				"Wählen Sie einen Standardzustand für diese Ressource. Ein Standardzustand kann einer der Online-Status für diese Ressource sein. Dies ist der Zustand, in dem sich die Ressource befindet, wenn sie online geschaltet wird." },
        { "3833",					"Wählen Sie die Primär- oder Standby-Rolle für diese Ressource. Eine Ressource kann nur in einer Rolle online sein." },
            
    	{ "3840",					"Online: Data Guard-Konfiguration wird gestartet" },
    	{ "3841",			"Offline: Data Guard-Konfiguration wird gestoppt" },
    	{ "3842",					"Online: Data Guard-Rechner wird gestartet" },
    	{ "3843",					"Offline: Data Guard-Rechner wird gestoppt" },
    	{ "3850",					"Offline: Datenbank wird Nomount gestartet, Log-Apply ist gestoppt" },
    	{ "3846",					"Online:  Datenbank ist mit Schreibzugriff geöffnet, Log-Transport ist gestartet" },
    	{ "3848",				"Transport ausgeschaltet: Datenbank ist mit Schreibzugriff geöffnet, Log-Transport ist gestoppt" },
    	{ "3847",				"Offline: Datenbank wird Nomount gestartet, Log-Transport ist gestoppt" },
    	{ "3853",					"Online:    Datenbank ist mit begrenztem Schreibzugriff geöffnet, Log-Apply ist gestartet." },
    	{ "3852",				"Apply ausgeschaltet: Datenbank ist mit begrenztem Schreibzugriff geöffnet, Log-Apply ist gestoppt." }, 
    	{ "3961",					"Offline:   Datenbank wird Nomount gestartet, Log-Apply ist gestoppt" },    
    	{ "3855",					"Online:    Datenbank ist mounted standby, Log-Apply ist gestartet" },	    
    	{ "3959",				"Schreibgeschützt: Datenbank ist mit Schreibzugriff geöffnet, Log-Apply ist gestoppt" },
    	{ "3854",				"Apply ausgeschaltet: Datenbank ist mounted standby, Log-Apply ist gestoppt." },
    	{ "3960",			"Offline:   Datenbank ist nomount gestartet, Log-Apply ist gestoppt" }, 

    	{ "4196",	"Die folgenden Benutzer-Sessions sind noch bei {0} angemeldet. Sie verhindern den Abschluss des Switchovers nicht, verlaufen jedoch möglicherweise nicht erfolgreich, wenn der Database Guard nach dem Switchover eingeschaltet wird, da sie dem Standby zugeordnet werden. \n\nMöchten Sie mit diesem Vorgang fortfahren?" },
    	{ "4028",	"Die folgenden Benutzer-Sessions sind noch bei {0} angemeldet. Sie werden abgemeldet, wenn Sie fortfahren möchten. \n\nMöchten Sie mit diesem Vorgang fortfahren?" },
    	{ "3856",
    			"Die folgenden Benutzer-Sessions sind noch angemeldet. Diese Sessions " +
	  			"können dazu führen, dass dieser Vorgang nicht erfolgreich " +
	  			"verläuft und sollten unterbrochen werden, bevor fortgefahren wird. " +
	  			"Unterbrechen Sie diese Sessions, und wiederholen Sie den Vorgang.\n\n" +
	  			"Möchten Sie mit diesem Vorgang fortfahren?" },
    	{ "3857", "Dialogfeld Geöffnete Sessions prüfen" },
    	{ "3863",	"Fortfahren" },
    	{ "3864",	"Abbrechen" },
    	{ "3858",      "SID" },
    	{ "3862","Serien-Nr." },
    	{ "3859","BS-Benutzer" },
    	{ "3860",	"Rechner" },
    	{ "3861",	"Programm" },
    	{ "4195", "PID" },

    	{ "3906",      "Der Data Guard-Wert unterscheidet sich von dem aktuellen Datenbankwert ({0})" },
    	{ "3909",      "Der Data Guard-Wert unterscheidet sich von dem aktuellen SPFILE-Wert ({0})" },
    	{ "3911",      "Der Data Guard-Wert unterscheidet sich von dem aktuellen Wert in der Datenbank ({0}) und in der SPFILE ({1})" },	
    	{ "3907",		"Dieses Attribut wird nicht von Data Gaurd benutzt, kann jedoch als Vorbereitung auf einen Rollenübergang geändert werden." },
    	{ "3908",		"Dieses Attribut wird aktuell von Data Guard benutzt" },
    	
    	{ "4201", 
    			"Gibt an, ob die Verzögerungsoption abgebrochen werden soll oder nicht, die mit dem Attribut DelayMins für diesen Standby festgelegt wurde.\n\nWerte: [NO] - nimmt die aktuelle Verzögerung wieder auf. YES - bricht die aktuelle Verzögerung ab." },
    	{ "4027", "Gibt die Anzahl von Prozessen an, die in der Standby-Datenbank für die verwaltete Wiederherstellung benutzt werden.\n\nWerte: [1] oder >= 1" },

    	{ "3910", "Legen Sie dieses optionale Attribut auf einem Standby-Rechner so fest, dass das Erstellen und Löschen von Datendateien auf dem Standby-System automatisiert wird. Wenn neue Primär-Datendateien im automatischen Modus hinzugefügt werden, stellen Sie sicher, dass die entsprechenden Änderungen an DbFileNameConvert vorgenommen werden.\n\nWerte: [AUTO] | MANUAL" },
    	
        {
            "3913", 
            "Zusammenfassung Anwenden Zurückgeblieben"
        },

        {
            "3914", 
            "Archivelog-Ziel % voll"
        },

        {
            "3915", 
            "Archive-Rate"
        },

        {
            "3916", 
            "Apply-Rate"
        },

        {
            "3917", 
            "Zuletzt archiviertes/angewendetes Log"
        },

        {
            "3918", 
            "MB"
        },

        {
            "3919", 
            "Logs"
        },
        { 
            "3920", 
            "Pro Standby" 
        },
        { 
            "3921", 
            "Kombiniert" 
        },
        { 
            "3934", 
            "Bericht über Performance von Data Guard-Konfiguration" 
        },
        { 
            "3935", 
            "Performance von Data Guard-Konfiguration" 
        },
        {
            "3936", 
            "Data Guard-Konfiguration"
        },
        {
            "3923",
            "Alle unterbrechen   "
        },
        {
            "3922",
            "Alle unterbrechen  "
        },
        {
            "3926",
            "Optionen..."
        },
        {
            "3931",
            "Alle wiederaufnehmen"
        },
        {
            "3939",
            "Statusleiste anzeigen"
        },
        {
            "3940",
            "Status:"
        },
        {
            "3941",
            "Dialogfeld Optionen für Performance-Diagramm"
        },
        {
        	"3942",
        	"Verfügbare Diagramme"
        }, 
        {
        	"3943",
        	"Ausgewählte Diagramme"
        },
        {
        	"3944",
        	"Ausgewählte Diagramme"
        },
        {
        	"3945",
        	"Wählen Sie die Performance-Diagramme und die Reihenfolge, in der sie angezeigt werden:"
        },
        {
        	"3946",
        	"Rate-Optionen"
        },
        {
        	"3947",
        	"Rateneinheiten für Archive"
        }, 
        {
        	"4098",
        	"Rateneinheiten für Apply"
        },
        {
        	"3949",
        	"Apply-Rate anzeigen"
        },
        {
        	"3950",
        	"In der Statusleiste wird der aktuelle Status für diese Konfiguation angezeigt. Mit dem Thread-Intervall für das Erfassen des Status wird angegeben, wie oft dieser Status aktualisiert wird."
        },
        {
        	"3951",
        	"Archivelog-Informationen aktualisieren in Abständen von"
        },
        {
        	"3952",
        	" Sekunden"
        },
        {
        	"3954",
        	"Konfiguration testen"
        },
        {
        	"3955",
        	"Sie können den Konfigurations-Setup testen, indem Sie diese Testanwendung auf der Primär-Datenbank ausführen. Sie kann auch auf einer logischen oder schreibgeschützten physikalichen Standby-Datenbank ausgeführt werden."
        },
        {
        	"3953",
        	" Test starten..."
        },
        {
        	"4099",
        	"  auf Rechner  "
        },
	    {
	    	"3989",
	    	"Eine Verbindung mit der Primär-Datenbank konnte nicht hergestellt werden. Einige der Diagramme sind nicht verfügbar.\n\nUm sicherzustellen, dass die richtigen Verbindungen zu allen Datenbanken vorgenommen werden können, können Sie bevorzugte ID-Daten für diese Konfiguration einrichten." 
	    }, 
	    {
	    	"3924",
	    	"Eine Verbindung zu einer oder mehreren der Standby-Datenbanken konnte nicht hergestellt werden. Einige der Diagramme sind nicht verfügbar. Sie können bevorzugte ID-Daten in der Konfiguration festlegen, um sicherzustellen, dass die richtigen Verbindungen hergestellt werden können."
	    },
	    { 
	    	"3925",
	    	"Primär-Datenbank ist offline..." 
	    },
	    { 
	    	"3927",
	    	"Alle Diagramme werden wiederaufgenommen..." 
	    },
	    { 
	    	"3928",
	    	"Alle Diagramme werden unterbrochen..." 
	    }, 
	    { 
	    	"3929",
	    	"Alle Diagramme werden erfasst..." 
	    },
	    { 
	    	"3930",
	    	"Alle Diagramme sind unterbrochen..." 
	    },
	    { 
	    	"3932",
	    	"Diagramme sind gestoppt. Aktualisierung erforderlich..." 
	    }, 
	    { 
	    	"3933",
	    	"Alle Diagrammaktivitäten werden gestoppt..." 
	    },
	    { 
	    	"3937",
	    	"Warnung erkannt. Aktualisierung erforderlich..." 
	    },
	    { 
	    	"3938",
	    	"Fehler erkannt. Aktualisierung erforderlich..." 
	    },
		{
			"3957",
			"Der Status kann nicht geändert werden, während {0} deaktiviert ist. {1} kann über das Menü Objekt aktiviert werden."
		},
		{
			"3958",
			"Status festlegen"
		},
	    { 
	    	"3220", "Dialogfeld Status festlegen"
	    },    
	    { 
	    	"3221","Aktueller Status"
	    }, 
		{
			"3962",
			"Konfiguration"
		},
		{
			"3964",
			"Ressource"
		},
		{
			"3967",
			"Der Name kann nicht mit einem Leerzeichen beginnen oder enden."
		},
		{
			"3968",
			"Zusammenfassung von Log-Transport"
		}, 
        { 
        	"3969","Versenden von Log"
        },
        {
        	"3970","Ein"
        }, 
        {
        	"3971","Aus"
        }, 
		{
			"3972","Gültig"
		}, 
        {
        	"4019","Verzögert"
        },
        {
        	"3973", "Eine Verbindung zu dem Standby konnte nicht hergestellt werden, um auf offene Sessions zu prüfen, die eine erfolgreiche Ausführung des Vorgangs verhindern können.\n\nMöchten Sie den Vorgang fortsetzen, ohne auf offene Sessions zu prüfen?"
        },
        { 
            "3974",
        	" Redo-Log"
        },
        {
        	"3975",
        	" Redo-Logs"
        },
        {
        	"3976",
        	" gelöscht am "
        },
        {
        	"3977",
        	"Ursache"
        },
        { 
        	"3978",
        	"Datenbank-ID-Daten"
        },
        { 
        	"3979",
        	"Geben Sie die ID-Daten für die Datenbankanmeldung für \"{0}\" an. Sie können auch bevorzugte ID-Daten auf dieser Datenbank festlegen, um dieses Dialogfeld zu umgehen."
        },
        {
        	"3999",
        	"Konfigurations-Trace-Ebene"
        },
        {
        	"4000",
        	"Trace-Informationen über Integritäts-Prüfung protokollieren"
        },
        {
        	"4001",
        	"Das Konfigurations-Log enthält Trace-Informationen sowie Fehler und Warnungen. Die Größe der Konfigurations-Log-Datei kann beträchtlich reduziert werden, indem die Trace-Informationen der Integritätsprüfung gelöscht werden. " 
        },
        { 
        	"4014", 
        	"Löschen von angewendeten Logs starten..." 
        },
        { 
        	"4015", 
        	"Löschen von angewendeten Logs beenden..." 
        },
        { 
        	"4016", 
        	"Aktuelles Log: " 
        },
        {
        	"4020",
        	"Die folgende SQL-Anweisung war bei der logischen Standby-Datenbank nicht erfolgreich. Hinweis: nur DDL SQL-Anweisungen können angezeigt werden. Mit LogMiner Viewer können Sie eine ganze DML-Transaktion anzeigen.\n\nNachdem die Ursache für die nicht erfolgreiche Ausführung der SQL-Anweisung festgestellt wurde, bearbeiten Sie die folgende SQL, falls erforderlich. Danach wenden Sie sie für die logische Standby-Datenbank an, indem Sie auf die Schaltfläche SQL anwenden klicken."
        },
        {
        	"4021",
        	"SQL korrigieren"
        },
        {
        	"4022",
        	"SQL anwenden"
        },
        {
        	"4023",
        	"Erfolgreich"
        },
        {
        	"4024",
        	"Normal"
        },
	    {
	    	"4025",
	    	"Unbekannt: Ressource ist deaktiviert"
	    },
	    {
	    	"4026",
	    	"Keine Diagramme verfügbar..."
	    },
	    { 
	    	"4083", 
	    	"Hochgefahren seit:" 
	    },
	    { "4043", "Anmeldung bei" },
	    { "4044", "Angemeldet bei {0}:{1} als {2}" },
	    { "4045", "Fehler bei Anmeldung bei der Datenbank aufgetreten" },
	    
	    { 
	    	"4046", 
	    	"Threads hinzufügen gestartet:" 
	    },
	    { 
	    	"4047", 
	    	"Threads löschen gestartet:" 
	    },
	    { 
	    	"4048", 
	    	"Nicht angemeldet! Validierung nicht möglich..." 
	    },
	    { 
	    	"4049", 
	    	"Validierungs-Setup für Data Guard-Testanwendung..." 
	    },
	    { 
	    	"4050", 
	    	" vorherige Transaktionen." 
	    }, 
	    { 
	    	"4073", 
	    	"\nKlicken Sie auf Start, um den Test auszuführen...\n" 
	    },
	    {
	    	"4052",
	    	"Wird im schreibgeschützten Modus ausgeführt..."
	    },
	    {
	    	"4053",
	    	"Testanwendung wurde nicht initialisiert."
	    },
	    { 
	    	"4054", 
	    	"Klicken Sie auf Setup, um die Tabellen zu erstellen..." 
	    },
	    { 
	    	"4055", 
	    	"Fortsetzung mit SQL-Exception... " 
	    },
	    { 
	    	"4056", 
	    	"Data Guard-Testanwendung" 
	    },
	    { 
	    	"4057", 
	    	"Testwert wird angewendet: " 
	    },
	    { 
	    	"4058", 
	    	"Fertig." 
	    },
	    { 
	    	"4059", 
	    	"\nAnwendung von Testwertbefehl nicht erfolgreich" 
	    },
	    { 
	    	"4060", 
	    	"Log-Datei wird gewechselt..." 
	    },
	    { 
	    	"4061", "Befehl Log-Datei wechseln nicht erfolgreich:"
	    },
	    { 
	    	"4082", "\n\nSetup-Prozedur wird ausgeführt. Bitte warten..."
	    },
	    { 
	    	"4062", "Setup"
	    },	    
	    { 
	    	"4063", "Standby starten"
	    },	    
	    { 
	    	"4064", "Datei"
	    },	    
	    { 
	    	"4065", "Beenden"
	    },	    
	    { 
	    	"4066", "Optionen"
	    },	    
	    { 
	    	"4067", "Anwenden"
	    },
	    { 
	    	"4068", "Log-Datei wechseln"
	    },	    
	    { 
	    	"4069", "TPS"
	    },	    
	    { 
	    	"4070", "Gesamte Transaktionen:"
	    },	    
	    { 
	    	"4071", "Gesamte Zeilen:"
	    },	    
	    { 
	    	"4072", "Wert:"
	    },	
	    { 
	    	"4051", "Starten"
	    },	    
	    { 
	    	"4074", "Stoppen"
	    },	    
	    { 
	    	"4075", "0"
	    },	    
	    { 
	    	"4076", "Status:"
	    },	    
	    { 
	    	"4077", "Einzelner Update-Modus"
	    },
	    { 
	    	"4078", "Threads hinzufügen:"
	    },	    
	    { 
	    	"4079", "Threads löschen:"
	    },	    
	    { 
	    	"4080", "OK"
	    },	    
	    { 
	    	"4081", "Kontinuierlicher Aktualisieren-Modus"
	    },	    
	    { 
	    	"4084", "Performance"
	    },	    
	    {
	    	"4085",
	    	"rexec kann auf Knoten nicht gestartet werden"
	    },
	    {
	    	"4086",
	    	"Keine ID-Daten für Knoten"
	    },
	    {
	    	"4087",
	    	"Kein Ziel für Rechner"
	    },
	    {
	    	"4088",
	    	"Fehler beim Erfassen von Daten"
	    },
	    {
	    	"4089",
	    	"Data Guard-Klasse"
	    },
	    {
	    	"4090",
	    	"Größe"
	    },
	    {
	    	"4091",
	    	"#"
	    },
	    {
	    	"4092",
	    	"Log-Nr."
	    },
	    {
	    	"4093",
	    	"% voll"
	    },
	    {
	    	"4094",
	    	"Fehler bei Ausführung des Befehls:"
	    },
	    {
	    	"4095",
	    	"Performance - Knoten-ID-Daten"
	    },
	    {
	    	"4096",
	    	"Um das Diagramm Platte voll anzuzeigen, müssen die richtigen bevorzugten ID-Daten für Knoten {0} festgelegt werden. In der Hilfe finden Sie weitere Einzelheiten über Knoten-ID-Daten."
	    },
	    {
	    	"4150",
	    	"Das Aktualisieren-Intervall kann nicht kleiner sein als {0} Sekunden."
	    },
	    {
	    	"4151",
	    	"Informationen über die Plattenbelegung werden auf Rechner {0} wegen des folgenden Fehlers nicht erfasst.\n\n{1}"
	    },
	    {
	    	"3990",
	    	"Eine Verbindung zu dem Primär-Rechner ist erforderlich, damit der Status-Checker ausgeführt werden kann."
	    },
	    {
	    	"4162", "Datenschutz"
	    }, 
	    {
	    	"4169", "Schutzmodi"
	    }, 
	    {
	    	"4166", "Data Guard stellt mehrere Datenschutzmodi bereit. Höhere Schutzmodi"
	    },
	    {
	    	"4167", "reduzieren den Datenverlust, können sich jedoch auf die Performance auswirken. Um die Schutzebene zu erhöhen,"
	    },
	    {
	    	"4168",	"müssen Standby-Redo-Logs mit dem Standby-Redo-Log-Assistenten erstellt werden und"
	    },
	    {
	    	"4184",	"der Transportmodus muss entsprechend festgelegt werden. Die Primär-Datenbank"
	    },
	    {
	    	"4186",	"wird neu gestartet, wenn die Schutzmodi geändert werden."
	    },
	    {
	    	"4176",	"Maximaler Schutz"
	    },
	    {
	    	"4155",	"Mögliche Ausfallzeit der Primärdatenbank, wenn Verbindung zu Standby unterbrochen wird. Erfordert"
	    },
	    {
	    	"4187",	"Festlegung von SYNC-Transportmodus auf mindestens einem Standby."
	    },
	    {
	    	"4177", "Maximale Verfügbarkeit" 
	    },
	    {
	    	"4158", "Verbindung zu Standby unterbrochen wird, Daten können jedoch divergieren. Erfordert SYNC-Transportmodus."
	    },
	    {
	    	"4178", "Maximale Performance"	
	    },
	    {
	    	"4161", "mit ASYNC-Transportmodus. Kann auch mit dem ARCH-Transportmodus benutzt werden." 
	    },
	    {
	    	"4152",	"Standby-Redo-Logs"
	    },{
	    	"4163",	"Standby-Redo-Log-Assistent..."
	    },{
	    	"4180",	"Alle Rechner verfügen aktuell über eine ausreichende Anzahl von Standby-Redo-Logs."
	    },{
	    	"4170",	"Standby-Redo-Logs sind erforderlich, um die Datenschutzebene zu verbessern."
	    },{
	    	"4171",	"Verwenden Sie den Standby-Redo-Log-Assistenten, um die entsprechenden Standby-Redo-Logs"
	    },{
	    	"4172",	"automatisch für jede Datenbank in der Konfiguration zu konfigurieren."
	    },
	    { 
	    	"4164", 
	    	"Wenn Sie den Schutzmodus ändern, muss die Primärinstanz (mit der Option \"immediate\")  heruntergefahren und dann neu gestartet werden. Dies dauert möglicherweise etwas länger.\n\nMöchten Sie wirklich fortfahren?" 
	    },
	    { 
	    	"4165", 
	    	"Bei Festlegung des Maximalen Verfügbarkeitsmodus muss die Primär-Datenbank gestartet werden.\n\nMöchten Sie wirklich fortfahren?" 
	    },
	    {
	    	"4181",
	    	"Ziel:"
	    },
	    {
	    	"4182",
	    	"(nicht erkannt)"
	    },
	    {
	    	"4183",
	    	"Permanent deaktiviert"
	    },
	    {
	    	"4185",
	    	" auf Rechner(n)"
	    },
	    {
	    	"4189",
	    	"Zusammenfassung Log-Apply-Services"
	    },
	    {
	      	"4190",
	      	"Log-Apply-Services gestoppt wegen fehlerhafter Transaktion (" 
	    },
	    {
	    	"4191",
	    	"Das Diagramm {0} wird wegen vorheriger Fehler nicht angezeigt."
	    },
	    { 
	    	"4192", 
	    	"Die vorherige Warnungs- und Fehlerbedingung wurde gelöscht. Keine Aktualisierung erforderlich."
	    },
	    {
	    	"4193",	
	    	"Wird im logischen Standby-Modus ausgeführt..."
	    },
	    {
	    	"4194",
	    	"Status"
	    },
	    {
	    	"4197",
	    	"Archivierte Redo-Log-Informationen werden erst wieder auf Rechner {0} erfasst, wenn die folgende Bedingung behoben und die Seite aktualisiert wurde.\n\n{1}"
	    }, 
	    {
	    	"4198",
	    	"Status: "
	    },
	    {
	    	"4199",
	    	"Ursache:"
	    },
	    {
	    	"4200",
	    	"Fehlerhafte SQL: "
	    },
	    {
	    	"4154",
	    	"Stellt den höchsten Grad des Datenschutzes bereit. Keine Daten gehen verloren."
	    },
	    {
	    	"4157",
	    	"Stellt sehr hohen Datenschutz bereit. Keine Ausfallzeit bei Primär-Datenbank, wenn Konnektivität"
	    },
	    {
	    	"4160",
	    	"Keine Performance-Auswirkungen auf den Primär-Rechner. Gewährleistet hohen Datenschutz"
	    },
	    {
	    	"4097",
	    	"Das Diagramm {0} kann nicht angezeigt werden, weil Knoten-ID-Daten nicht korrekt sind oder fehlen."
	    },    
        {
        	"4202",
        	"Letztes angewendetes Log:"
        },
	    {
	    	"4203",
	    	"Performance-Statistiken werden nicht aus Rechner erfasst {0}, weil der Rechner deaktiviert oder offline ist."
	    },
	    {
	    	"4204",
	    	"Es ist keine fehlerhafte Transaktion vorhanden, die übersprungen werden kann."
	    },
	    { "4205",	"ERROR" },
	    { "4206",	"STMTOPT" },
	    { "4207",	"SCHEMA" },
	    { "4208",	"NAME" },
	    { "4209",	"PROC" },
	    { "4210",	"deaktiviert" },
	    { 
	    	"4212",
	    	"  WARNUNG: Der Primär-Rechner benötigt Standby-Redo-Logs, wenn ASYNC oder SYNC benutzt wird.\n  Switchover zu einem anderen Standby-Rechner ist nicht zulässig."
	    },
   		{
   			"4211",
   			"Nach dem Switchover wären keine Standby-Datenbanken (im SYNC-Modus) mehr vorhanden, die den aktuellen Schutzmodus unterstützen könnten. " 
   		}
	};
}
