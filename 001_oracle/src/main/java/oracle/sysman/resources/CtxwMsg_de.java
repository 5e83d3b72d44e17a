/*
 * Supplies German user-interface text as a ListResourceBundle. getContents hands the static
 * contents table to the base class, which builds a key-to-value map from it and answers getString
 * and getObject by key. Keys are numeric strings grouped by range: 1000s for product information,
 * 1500s and 1600s for confirmation and error prompts, 2000s for menu items, and 3000s to 6000s for
 * labels, options and messages. The order of rows in the array has no effect on lookup. Values
 * containing {0}, {1} or {2} are MessageFormat-style patterns whose arguments the caller supplies.
 * ResourceBundle.getBundle selects this class for German locales because of its _de suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The contents table holds two kinds of entry. In the 1497 to 1517 block, each value is not
 * display text but another key defined in the same table, so reaching the German text takes two
 * lookups. For example, getString("1505") yields "1606", and getString("1606") yields the prompt
 * asking whether to delete term {0}. Keys 4000 and 6200 each appear twice with identical text.
 * When the base class builds its map, a later pair replaces an earlier one, so today's result is
 * unchanged, but editing only the first copy would leave the second one in force.
 */
public class CtxwMsg_de extends ListResourceBundle 
    implements oracle.sysman.resources.CtxwMsgID
{

    /**
     * Method getContents.
     * @return Object[][]
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // sees the same rows. ListResourceBundle calls this method when it first needs a key and
        // copies each row into its lookup map. Each row must therefore be a two-element array with
        // a String key and a non-null value, or building the map fails with an exception. Changes
        // made to the array after that first lookup are not seen by an instance that has already
        // built its map.
        return contents;
    }
    
    /**
     * Pairs of resource id and message text
     */
    static final Object[][] contents = 
    {
        { "1000", "Info Oracle Text Manager" },
        { "1001", "Oracle Text Manager" },
        { "1006", "Text Manager" },
        { "1002", "Version 9.0" },
        { "1003", "Production" },
        { "1004", "Copyright (c) 1999, 2002, Sample " +
                    "Software Inc." },
        { "1005", "Alle Rechte vorbehalten" },
        
        // Overflow1
        { "1497", "1597" },
        { "1498", "1598" },
        { "1499", "1599" },
        { "1500", "1600" },
        { "1501", "1601" },
        { "1502", "1602" },
        { "1503", "1603" },
        { "1504", "1604" },
        { "1505", "1606" },
        { "1506", "1607" },
        { "1507", "1608" },
        { "1508", "1609" },
        { "1509", "1610" },
        { "1510", "1611" },
        { "1511", "1613" },
        { "1512", "1615" },
        { "1517", "1621" },
        { "1513", "1616" },
        { "1514", "1617" },
        { "1515", "1619" },
        { "1516", "1620" },
            
        // Overflow
        { "1597", "Begriff \"{0}\" wird gelöscht. Sie müssen den " + 
            "Löschenvorgang abbrechen, bevor eine Bearbeitung zulässig " +
            "ist." },
        { "1598", "Begriff \"{0}\" wird in \"{1}\" umbenannt. Sie " +
            "müssen den Umbenennenvorgang abbrechen oder anwenden, bevor " +
            "eine Bearbeitung zulässig ist." },
        { "1599", "Möchten Sie Index \"{0}\" wirklich löschen?" },
        { "1601", "Möchten Sie die Voreinstellung \"{0}\" wirklich " + 
            "löschen?" },
        { "1602", "Möchten Sie Server \"{0}\" wirklich herunterfahren?" },
        { "1603", "Möchten Sie die gespeicherte Abfrage \"{0}\" wirklich " +
            "löschen?" },
        { "1604", "Möchten Sie Thesaurus \"{0}\" wirklich löschen?" },
        { "1605", "Möchten Sie Begriff \"{0}\" wirklich " +
            "in \"{1}\" umbenennen?" },
        { "1606", "Möchten Sie Begriff \"{0}\" wirklich löschen?" },
        { "1600", "Möchten Sie Indexgruppe \"{0}\" wirklich " + 
            "löschen?" },
        { "1607", "Begriff \"{0}\" enthält momentan Änderungen an\n" +
            "\"{1}\"." },
        { "1608", "ALLE Änderungen an Begriff \"{0}\" abbrechen?" },
        { "1609", "Nur  \"{0}\" Änderungen an Begriff \"{1}\" abbrechen?" },
        { "1610", "Der Vorgang CREATE INDEX konnte den Index " +
            "nicht vollständig {0}. Sie müssen diesen Vorgang wiederaufnehmen, " +
            "bevor der Index verwendet werden kann." },
        { "1611", "Dieser RESUME-Vorgang ist erforderlich, weil " +
            "CREATE INDEX {0} nicht abschließen konnte." },
        { "1612", "Die folgende(n) Anweisung(en) konnte(n) nicht " +
            "erfolgreich ausgeführt werden." },
        { "1613", "Für Details zu dem Fehler, gehen Sie zum " +
            "Navigatorbaum und gehen dann folgendermaßen vor: \n" +
            "- Öffnen Sie \"Queues\" danach \"Fehler\" und dann \"{0}\".\n" +
            "- Suchen Sie den Fehler nach Indexname {1} und aktuellem " +
            "Zeitstempel, ca. {2}.\n" +
            "- Wählen Sie den Fehler aus, und wählen Sie dann den " +
            "Menüpunkt Details Fehler aus dem Menü View oder dem " +
            "Schnellmenü." },
        { "1614", "Die Syntax für ein Attributbereichs-Tag ist " +
            "<tag@attribute>" },
        { "1615", "Element \"{0}\" nicht gefunden. {1}" },
        { "1621", "Voreinstellungsname \"{0}.{1}\" wird schon " +
            "benutzt. Verwenden Sie einen eindeutigen Namen." },
        { "1616", "Dieser Vorgang wird einige Minuten dauern.\n\n" +
            "Möchten Sie die Knowedge Base wirklich mit Thesauri \"{0}\" " +
            "erweitern ?" },
        { "1617", "Das {0} eines Index dauert möglicherweise sehr lange. " +
            "Als Alternative zu dem interaktiven {0} können Sie einen Job " +
            "mit der Oracle Enterprise Manager-Konsole weiterleiten. Mit dem " +
            "Job-System können Sie den {1}-Vorgang erstellen, planen und " +
            "weiterleiten. Klicken Sie auf [SQL zeigen], um die genaue Syntax " +
            "anzuzeigen oder zu kopieren. " },
        { "1619", "Dieser Job führt {0} aus, um einen Thesaurus zu " +
            "importieren oder zu exportieren. \n\n" +
            "In Oracle interMedia Text Reference wird beschrieben, wie " +
            "{0} benutzt wird." },
        { "1620", "Dieser Job führt {0} aus, um die Knowledge Base zu " +
            "erweitern oder im alten Zustand wiederherzustellen. \n\n" +
            "In Oracle interMedia Text Reference wird beschrieben, wie " +
            "{0} benutzt wird." },
        { "1618", "Hinweis: ctx_ddl.sync_index unterstützt keine " +
            "Speicherspezifikation in Release 8.1.6 und 8.1.7. Der Standardspeicher wird" +
            " benutzt." },

        // Menu items
        { "2000", "Nach &Objekten" },
        { "2001", "Nach &Schema" },
        { "2002", "Inf&o Oracle Text Manager..." },
        { "2003", "Aktualisieren" },
        { "2004", "&Wieder aufnehmen..." },
        { "2005", "&Synchronisieren..." },
        { "2006", "&Optimieren..." },
        { "2007", "S&chnell" },
        { "2008", "V&ollständig..." },
        { "2010", "Bearbeiten..." },
        { "2011", "Löschen" },
        
        // Messages
        { "3000", "Undefiniert" },
        { "3001", "Allgemeiner Fehler" },
        { "3002", "Dieses Release implementiert diese Funktion nicht" },
        { "3003", "Dieses Release unterstützt nur Eigentümer " +
                    "CTXSYS des Data Dictionary von interMedia Text Management. " +
                    "Melden Sie sich erneut als CTXSYS an." },
        { "3004", "Oracle interMedia wurde mit dieser Datenbank " +
                    "nicht installiert. Installieren Sie Oracle interMedia von " +
                    "der Datenbank-CD, bevor Sie den Text Manager verwenden." },
        { "3005", "Alle Indizes derselben Indexgruppe müssen Spalten " +
                    "aus derselben Tabelle verwenden." },
        { "3006", "Alle vorherigen Parameterwerte sind verloren. " +
                    "Möchten Sie fortfahren?" },
        { "3007", "Die Unterstützung von Multi Lexer-Anzeige beginnt " +
            "mit Oracle 9i." },
        { "3008", "Keine Datenbanken für den Standalone-Modus wurden " +
            "zu dem Baum hinzugefügt. Verwenden Sie die Enterprise Manager-Konsole " +
            "im Standalone-Modus, und fügen Sie eine oder mehrere Datenbanken zu dem " +
            "Baum hinzu, bevor Sie den Text Manager ausführen. " },
        
        // Plural strings
        { "3050", "Tabelle" },
        { "3060", "Datenbank" },
        { "3051", "Tabellen" },
        { "3061", "Datenbanken" },
        
        { "3062", "Erstellen-Vorgang wieder aufnehmen" },
        { "3063", "Optimieren-Vorgang" },
        { "3064", "Synchronisieren-Vorgang" },
        
        // Create index
        { "4000", "Index" },
        { "4000", "Index" },
        { "4001", "Indizes" },
        { "4002", "Allgemein" },
        { "4003", "Voreinstellungen / Attribute" },
        { "4024", "Voreinstellungsspalten" },
        { "4028", "CONTEXT-Index" },
        { "4029", "CTXCAT-Index" },
        { "4025", "Indexgruppe" },
        { "4026", "Indexgruppen" },
        { "4027", "Indexgruppen-Name:" },
        { "4022", "Optionen" },
        { "4005", "&Name:" },
        { "4004", "&Schema:" },
        { "4006", "S&chema:" },
        { "4007", "&Tabelle:" },
        { "4008", "Te&xtspalte:" },
        { "4009", "Textschlüssel" },
        { "4010", "Zeilennummer:" },
        { "4011", "Beschreibung:" },
        { "4012", "Status:" },
        { "4023", "Fehler: " },
        { "4013", "Ersetzen" },
        { "4014", "&Datenspeicher:" },
        { "4015", "&Filter:" },
        { "4089", "&Indexgruppe:" },
        { "4016", "&Lexer:" },
        { "4017", "&Wordlist:" },
        { "4018", "S&toplist:" },
        { "4019", "S&peicher:" },
        { "4020", "&Bereichsgruppe:" },
        { "4021", "Word:" },
        { "4037", "Speicherverwendung:" },
        { "4038", "Standardspeicher &verwenden" },
        { "4039", "&Speicherverwendung festlegen:" },
        { "4040", "Spezifische Voreinstellungsspalten" },
        { "4041", "Inso-Filter" },
        { "4042", "Multi Lexer" },
        { "4043", "Multi-Stoplist" },
        { "4044", "&Formatspalte:" },
        { "4045", "&Charset-Spalte:" },
        { "4046", "S&prachspalte:" },
        { "4074", "Ta&blespace:" },
        { "4075", "Speicherungsklausel:" },
        { "4047", "Auf&füllen" },
        { "4048", "&Wiederaufnehmen" },
        { "4049", "Synchronisieren (führt einen DML-Stapel-Update " +
            "durch)" },
        { "4082", "Wird synchronisiert" },
        { "4083", "Wird optimiert" },
        
        // Drop-Down Gruppen-Optionen
        { "4077", "< Indexgruppe auswählen >" },
        { "4078", "< Tabelle auswählen >" },
        { "4079", "< Spalte auswählen >" },
        { "4076", "< Standard >" },
        { "4050", "< Neues Stop-Word >" },
        { "4051", "< Neue Stop-Section >" },
        { "4052", "< Neue Section >" },
        { "4053", "Stop-&Words hinzufügen" },
        { "4054", "Stop-&Sections hinzufügen" },
        { "4055", "&Sections hinzufügen" },
        
        // Index optimieren
        { "4056", "Schnell        (Keine Speicherbereinigung)" },
        { "4057", "Vollständig" },
        { "4080", "Token" },
        { "4058", "Max. Zeit:" },
        { "4081", "Token-Name:" },
        
        // Stop-Words hinzufügen
        { "4059", "Stop-Words oder Stop-Sections hinzufügen" },
        { "4060", "Word" },
        { "4061", "Section" },
        
        // Drop / Resume
        { "4062", "CREATION FAILURE" },
        { "4063", "&Online (Läßt zu, daß der Index während ALTER " +
            "abgefragt wird)" },
        { "4064", "Index auf" },
        
        // Optimizer fertig
        { "4065", "WIEDERAUFNEHMEN-Optionen" },
        { "4066", "SYNCHRONISIEREN-Optionen" },
        { "4067", "OPTIMIEREN-Optionen" },
        { "4068", "Speicher" },
        { "4069", "Speicherverwendung während Ersetzen" },
        { "4070", "Minuten" },
        
        // "Sie können keine Stopwords hinzufügen, wenn Sie die Stoplist ändern. Sie können keine Sections hinzufügen, wenn Sie die Section-Gruppe ändern."
        {"4071", "Sie können keine Stopwords hinzufügen, wenn Sie " +
            "die Stoplist ändern. Sie können keine Sections hinzufügen, wenn Sie " + 
            "die Section-Gruppe ändern." },
        { "4072", "Keine Änderung möglich, wenn Stop-Words " +
            "hinzugefügt werden" },
        { "4073", "Keine Änderung möglich, wenn Sections " +
            "hinzugefügt werden" },
        
        // Voreinstellungen
        { "4100", "Voreinstellung" },
        { "4101", "Voreinstellungen" },
        { "4120", "Voreinstellungen e&rsetzen" },
        { "4102", "Datenspeicher" },
        { "4103", "Filter" },
        { "4104", "Lexer" },
        { "4105", "Wordlist" },
        { "4106", "Stoplist" },
        { "4107", "Speicherung" },
        { "4108", "Bereichsgruppe" },
        { "4109", "&Klasse:" },
        { "4110", "&Objekt:" },
        { "4112", "Attribut" },
        { "4111", "Attribute" },
        { "4127", "Objektattribute" },
        { "4128", " Attribute für Index" },
        { "4113", "Wert" },
        { "4124", "Tabellenspalten" },
        { "4125", "Datentyp" },
        { "4126", "Reihenfolge" },
        
        // Thesaurus
        { "4200", "&Thesaurus" },
        { "4201", "Thesaurus" },
        { "4202", "Thesauri" },
        { "4203", "&Hierarchische Ansicht" },
        { "4204", "&Alphabetische Ansicht" },
        
        // Server juggeln
        { "4300", "&Server" },
        { "4301", "Server" },
        { "4302", "Prozess-ID:" },
        { "4303", "Personality" },
        { "4304", "Index" },
        { "4305", "CONTEXT" },
        { "4306", "CTXCAT" },
        { "4307", "Dienste" },
        { "4308", "Gestartet:" },
        { "4309", "Leerlaufzeit (Sek.):" },
        { "4310", "Host:" },
        { "4311", "Datenbank:" },
        { "4312", "Administrative Mailbox:" },
        { "4313", "Außerband-Mailbox:" },
        { "4314", "Session-ID:" },
        { "4315", "Audit-ID:" },
        { "4316", "Datenbank-ID:" },
        
        // Shutdown
        { "4318", "Start" },
        { "4319", "&Start" },
        { "4320", "Stopp" },
        { "4321", "Status" },
        { "4322", "Informationen für das Hochfahren von Context " +
                    "Server" },
        { "4323", "Serverknoten:" },
        { "4324", "Benutzername:" },
        { "4325", "Kennwort:" },
        { "4326", "Dienst:" },
        { "4327", "Job weitergeleitet auf Knoten:" },
        { "4328", "Status von Job-Weiterleitung wird kurz " +
                    "aufgeführt" },
        { "4329", "Benachrichtigung über Job-Fortschritt " +
                    "empfangen" },
        { "4330", "Job erfolgreich! Konsolstatus überprüfen, " +
                    "um Erfolg zu bestätigen" },
        { "4331", "Job nicht erfolgreich: Fehler" },
        { "4332", "Serverknoten muß bereitgestellt werden!" },
        { "4335", "Dienst muß bereitgestellt werden!" },
        { "4333", "Benutzer muß bereitgestellt werden!" },
        { "4334", "Kennwort angeben." },
        { "4336", "Thesaurus-Namen angeben." },
        { "4337", "Dateinamen angeben." },
        { "4338", "Eingabedatei:   " },
        { "4339", "Ausgabedatei:" },
        { "4340", "Thesaurus-Name:" },
        { "4341", "Thesaurus-Liste: (Namen durch Leerzeichen " +
                    "trennen)" },
        { "4342", "Weiterleiten" },
        { "4343", "Weiterleiten & Benachrichtigen" },
        
        // Benutzer
        { "4400", "Benutzer" },
        { "4401", "Benutzer" },
        
        // Queue-Status jetzt
        { "4600", "Steht aus" },
        
        // Fehler
        { "4610", "Fehler" },
        { "4611", "Fehler" },
        
        // Queue
        { "4700", "Queue" },
        { "4701", "Queues" },
        
        // Queue-Verwaltung
        { "4620", "Details &Fehler" },
        
        // Gespeicherte Abfragen
        { "4500", "Gespeicherte Abfrage" },
        { "4501", "Gespeicherte Abfragen" },
        
        // Für Page 1
        { "4502", "A&bfragetext:" },
        { "4114", "Stop-Word" },
        { "4115", "Stop-Section" },
        { "4117", "Typ" },
        { "4118", "Tag" },
        { "4119", "<tag@attribute>" },
        { "4116", "Bereich" },
        { "4121", "NLS-Sprache" },
        { "4122", "Sprachspezifischer Lexer" },
        { "4123", "Alternativer Sprachwert (optional)" },
        
        // Navigator
        { "5000", "Textobjekt erstellen" },
        { "4702", "Schreibweise beachten" },
        { "4703", "Anmeldedaten" },
        { "4704", "Thesaurus-Daten" },
        { "4705", "Spaltenliste" },
        { "4706", "Parameter" },
        { "4707", "Speicherungsklausel" },
        { "4032", "Eigentümer" },
        { "4033", "Abfragename" },
        { "4034", "Thesaurus-Name" },
        { "4036", "Zeitstempel" },
        { "4084", "Rowid" },
        { "4086", "Objekt" },
        { "4030", "Schema" },
        { "4031", "Klasse" },
        { "4085", "Beschreibung" },
        { "4035", "Server" },
        { "4087", "Index hinzufügen" },
        { "4088", "< Nicht ausreichende Berechtigungen - Storage-Klausel " +
            "verwenden >" },
        
        // Index hinzufügen
        { "3065", "Tabelle mit Indexfolge" },
        { "3066", "Tabelle mit Stopwords" },
        { "3067", "Tabelle mit Stop-Sections" },
        { "3068", "Section-Tabelle" },
        { "3069", "Drehfeld für Speichergröße" },
        { "3070", "Auswahl von Speichereinheiten" },
        
        // Action
        { "3071", "Datenspeicher anzeigen" },
        { "3072", "Filter anzeigen" },
        { "3073", "Indexgruppe anzeigen" },
        { "3074", "Lexer anzeigen" },
        { "3075", "Section-Gruppe anzeigen" },
        { "3076", "Stoplist anzeigen" },
        { "3077", "Speicherung anzeigen" },
        { "3078", "Wordlist anzeigen" },
        
        // Voreinstellungswerte anzeigen
        { "3079", "Anzeigen" },
    
        // Suchen
        { "5198", "Suchen" },
        { "5199", "  OK  " },
        { "5196", "Anwenden" },
        
        // Alter
        { "6000", "Erstellen" },
        { "6001", "Abbrechen" },
        { "6002", "Schließen" },
        { "6003", "Stoplist anzeigen" },
        { "6004", "Sie müssen einen zu erstellenden Objekttyp " +
                    "auswählen." },
        
        // Context Navigator
        { "6005", "&Erstellen...\tStrg+N" },
        { "6006", "Ä&hnliche erstellen...\tStrg+L" },
        
        // Erstellen
        { "6030", "CONTEXT-Index erstellen..." },
        { "6031", "CTXCAT-Index erstellen..." },
        { "6029", "&Voreinstellung erstellen..." },
        { "6032", "Be&griff erstellen..." },
        
        // Hinzufügen
        { "6034", "Index hinzufügen..." },
        { "6035", "Index löschen" },
        { "6036", "Indexgruppe löschen" },
        { "6033", "  &Hinzufügen  " },
        { "6007", "Ent&fernen" },
        
        // Löschen
        { "5197", "&Löschen\tEntf" },
        
        { "6008", "&Bearbeiten...\tAlt+Eingabe" },
        { "6009", "&Abhängigkeiten zeigen" },
        { "6018", "Advanced Mode" },
        { "6019", "&Objekt" },
        { "6020", "&Rollen aktivieren..." },
        { "6010", "Abhängigkeiten" },
        { "6011", "Abhängige" },
        { "6012", "Keine Abhängigkeitsinformationen verfügbar, weil " +
                    "Quelle des Plans eine Baseline oder eine nicht verfügbare Datenbank " +
                    "ist." },
        { "6013", "Objektname" },
        { "6014", "Objekttyp" },
        { "6015", "In Arbeit..." },
        { "6016", "Gefunden" },
        { "6017", "&Ansicht" },
        { "6021", "A&bmelden" },
        { "6022", "A&nmelden..." },
        { "6023", "Datenbankverbindung ä&ndern..." },
        { "6024", "Inhalt" },
        { "6025", "Hilfe verwenden" },
        { "6026", "Suchen..." },
        { "6027", "Das Objekt ist in der aktuellen Datenbank nicht " +
                    "vorhanden." },
        { "6028", "Geben Sie einen gültigen Oracle-Bezeichner in " +
                    "das Namensfeld ein." },
        
        // Indexstatus 6100
        { "6100", "Für diesen Index sind nicht genügend " +
                        "Voreinstellungen angegeben" },
        
        // Objekt Attributseite
        { "6101", "Objektattribute anzeigen" },
        
        // Thesaurusmanager
        { "6213", "Begriff:" },
        { "6214", "Geltungsbereich-Hinweis:" },
        { "6215", "Beziehung:" },
        
        { "6219", "Begriff erstellen" },
        { "6220", "Begriff löschen" },
        { "6221", "Beziehung löschen" },
        { "6222", "Begriff umbenennen" },
        { "6223", "Ansicht aktualisieren" },
        
        { "6216", "< Beziehung auswählen >" },
        
        { "6200", "Weitere Begriffe" },
        { "6201", "Weitere Begriffe Allgemein" },
        { "6202", "Weitere Begriffe Partitiv" },
        { "6203", "Weitere Begriffe Instanz" },
        { "6204", "Engere Begriffe" },
        { "6205", "Engere Begriffe Allgemein" },
        { "6206", "Engere Begriffe Partitiv" },
        { "6207", "Engere Begriffe Instanz" },
        { "6208", "Zugehörige Begriffe" },
        { "6209", "Bevorzugter Begriff" },
        { "6210", "Synonyme" },
        { "6211", "Übersetzungen" },
        { "6217", "Geltungsbereich-Hinweis" },
        { "6200", "Weitere Begriffe" },
        { "6218", "Sprache" },
        { "6224", "Alphabetische Ansicht wird geladen" },
        { "6225", "In der hierarchischen Ansicht kann eine Suche mit " +
                    "Platzhalterzeichen nur bei den obersten Begriffen vorgenommen " +
                    "werden. Um einen Begriff zu suchen und anzuzeigen, bei dem es sich " +
                    "nicht um einen Begriff der oberen Ebene handelt, geben Sie den " +
                    "vollständigen Begriff ohne Platzhalterzeichen (*) ein." },
        { "6226", "Vorherige 1000 Begriffe" },
        { "6227", "Nächste 1000 Begriffe" },
        { "6228", "Vorherige 2000 Begriffe" },
        { "6229", "Nächste 2000 Begriffe" },
        { "6230", "Vorherige" },
        { "6231", "Nächste" },
        { "6242", "Vollständig einblenden" },
        { "6232", "Nächsten suchen" },
        { "6233", "Begriff suchen" },
        { "6234", "Thesauri können nur vom Benutzer CTXSYS angezeigt " +
                    "werden." },
        { "6235", "Importieren" },
        { "6236", "Exportieren" },
        { "6238", "Erweitern" },
        { "6239", "Wiederherstellen" },
        { "6237", "Thesaurus &importieren/exportieren..." },
        { "6240", "Knowledge Base &erweitern/wiederherstellen..." },
        { "6243", "Thesaurus importieren/exportieren" },
        { "6244", "Knowledge Base erweitern/wiederherstellen..." },
        { "6241", "Möchten Sie die Knowledge Base wirklich " +
                    "wiederherstellen?" }
    };

}
