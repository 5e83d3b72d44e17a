/*
 * Supplies German text for the service-level reporting messages as a ListResourceBundle whose only
 * data is one static table of key/value pairs. ResourceBundle.getBundle selects this class by its
 * _de suffix when the requested locale is German. It then calls getContents and turns the returned
 * rows into its own lookup table the first time a key is requested. After that, getString or
 * getObject with one of the numeric string keys returns the matching German text. Nothing in the
 * class itself does any work beyond handing over that table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that lookup, caching and parent fallback all come from the JDK.
 * Keys not found in this table are looked up in the parent bundle that getBundle chains in. If no
 * bundle in the chain has the key, getString throws MissingResourceException. Also implements
 * VtSlrMsgID, which adds no members or behaviour in the code shown here.
 */
public class VtSlrMsg_de extends ListResourceBundle implements VtSlrMsgID {

    /**
     * Called by ListResourceBundle, not normally by application code, when the bundle first needs
     * its lookup table. Each row must hold exactly a key at index 0 and a value at index 1, and a
     * null key or value makes the JDK throw NullPointerException while building that table.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every call, and every
        // instance of this bundle, sees the same rows.
        return contents;
    }

    /**
     * Row order has no effect on lookup because the JDK indexes the rows by key; that is why, for
     * example, 5150 can sit before 5146 and 5145 can follow 5149 without changing results. Keys
     * are numeric strings, so callers must pass the key as text, such as "5233", not as a number.
     * Values joined with + are constant expressions, so each one is a single string at compile
     * time. Entries with {0} or {1} are patterns whose arguments the caller fills in. For
     * instance, formatting "5234" with two dates gives the text Zeitraum: followed by both dates
     * and a dash between them. If a pattern is formatted with java.text.MessageFormat, the doubled
     * apostrophes in 5140 come out as single ones, so the user sees 'Erstellen'. Some values are
     * not German prose: 5138 and 5139 hold date and time patterns, 8010 and its siblings hold
     * identifiers, and 6134 and 6141 hold HTML tags. Entries 5300 and 5301 contain \n, so they
     * display on two lines.
     */
    static final Object[][] contents =
    {
        { "1010", "Assistent Berichterstellung auf Dienstebene wird schon ausgeführt." },
        { "1011", "Fehler bei Initialisierung der Anwendung: {0}" },

        { "1900", "Unzulässiger Wert = {0}." },
        { "1901", "Unbekannte Exception" },

        { "2000", "OK" },
        { "2001", "Abbrechen" },
        { "2002", "Hilfe" },

        { "3001", "Berichterstellung auf Oracle-Dienstebene" },
        { "3002", "Berichterstellung auf Dienstebene" },

        { "3003", "{0} wird gestartet..." },
        { "3004", "Anwendung wird initialisiert" },
        { "3005", "Berichte auf Dienstebene werden zu Enterprise Manager Repository hinzugefügt" },

        { "5005", "Assistent Bericht auf Dienstebene" },

        { "5010", "       Willkommen      " },
        {
            "5011", "Der Assistent Bericht auf Dienstebene vereinfacht die " +
                         "Generierung von Berichten auf Dienstebene. Verwenden Sie den Assistent " +
                         "Bericht auf Dienstebene, um Berichte zu generieren, mit denen Sie folgende " +
                         "Funktionen ausführen können:"
        },
        { "5012", "- Überprüfen der Dienstverfügbarkeit" },
        { "5013", "- Anzeige der Antwortzeit aus einer Endbenutzerperspektive" },
        { "5014", "- Suche nach Antwortzeitmustern" },
        { "5015", "Berichte auf Dienstebene stellen Informationen über die Verfügbarkeit von Diensten und die Antwortzeit von Tasks auf Dienstebene bereit." },
        { "5016", "Diese Seite das nächste Mal anzeigen." },

        { "5051", "Bericht" },
        { "5052", "Welchen Bericht auf Dienstebene möchten Sie anzeigen?" },
        { "5053", "Beschreibung von {0}:" },
        { "5054", "Titel" },
        { "5055", "Kategorie" },

        { "5071", "Dienste" },
        { "5072", "Welche Dienste sollen in diesem Bericht aufgenommen werden?" },
        { "5073", "Einige Dienste werden möglicherweise in der obigen Liste nicht angezeigt. Für " +
                                 "diese Dienste sind keine Berichtdaten verfügbar. In dem Hilfethema über die Berichterstellung auf Dienstebene " +
                                 "wird beschrieben, wie die Datenerfassung auf Dienstebene eingerichtet wird." },
        { "5074", "Verfügbare Dienste:" },
        { "5075", "Ausgewählte Dienste:" },

        { "5101", "Zeitraum" },
        { "5102", "Welcher Zeitraum soll in diesem Bericht aufgenommen werden?" },
        { "5103", "Aktuell" },
        { "5104", "Zeitspanne" },
        { "5105", "Datumsbereich" },
        { "5106", "Woche" },
        { "5107", "Monat" },
        { "5108", "Jahr" },
        { "5109", "Startdatum" },
        { "5110", "Enddatum" },
        { "5111", "Ab" },
        { "5112", "Alle Datumsangaben werden in der Zeitzone des Agenten angegeben " },
        { "5113", "Datum ausschließen..." },
        { "5114", "Vorherig" },
        { "5115", "Tag" },
        { "5120", "Geben Sie unten an, welche Datumsbereiche aus diesem Bericht ausgeschlossen werden sollen." },
        { "5121", "Ausschließen" },
        {  "5122", "Startdatum" },
        {  "5123", "Startzeit" },
        {  "5124", "Enddatum" },
        {  "5125", "Endzeit" },
        {  "5126", "Einstellung wiederholen" },
        {  "5127", "Kommentar" },
        {  "5128", "Datumsbereiche ausschließen" },

        {  "5130", "Ausgeschlossener Datumsbereich" },
        {  "5131", "Unbenannt" },
        {  "5132", "Ausschlussname" },
        {  "5134", "ID" },
        {  "5135", "Ein/Aus" },
        {  "5136", "Ausschlussname" },
        {  "5137", "Vererbt" },
        {  "5138", "M/d/yyyy" },
        {  "5139", "h:mm a" },
        {  "5140", "Für dieses Ziel sind keine Ausschlusszeiträume definiert. Klicken Sie auf ''Erstellen'', um diese zu definieren." },
        {  "5141", "Für dieses Ziel sind keine Ausschlusszeiträume definiert." },
        {  "5142", "Für Ziele in dem ausgewählten Ordner sind keine Ausschlusszeiträume definiert." },
        {  "5143", "Die Funktion Erstellen ist auf dieser Ebene nicht verfügbar." },
        {  "5144", "Die aktuellen Benutzerberechtigungen ermöglichen nur die Anzeige." },
        {  "5150", "Alle Änderungen sind verloren. Dennoch abbrechen?" },
        {  "5146", "Dieser Blackout-Name wird schon auf diesem Ziel benutzt. Wählen Sie einen anderen Namen." },
        {  "5147", "Anfangsdatum/-zeit muss vor Enddatum/-zeit liegen." },
        {  "5148", "Anfangsdatum/-zeit von Dauer muss vor Enddatum/-zeit von Dauer liegen." },
        {  "5149", "Länge von Dauer muss größer als Intervall-Länge sein." },
        {  "5145", "Änderungen können nicht gespeichert werden." },

        { "5151", "Optionen" },
        { "5152", "Welche Berichtoptionen sollen für diesen Bericht festgelegt werden?" },
        { "5153", "Alle Tasks auf Dienstebene aufnehmen" },
        { "5154", "Tasks auf Dienstebene mit Label aufnehmen" },
        { "5155", "Tasks auf Dienstebene in Gruppe aufnehmen" },
        { "5156", "Tasks auf Dienstebene aufnehmen" },
        { "5157", "Nur Tasks auf Dienstebene aufnehmen, die die Dienstebeneneinstellung verletzt haben" },
        { "5158", "Datum ausschließen" },
        { "5159", "Statistische Outlier ausschließen" },

        { "5230", "Zusammenfassung" },
        { "5231", "Berichtzusammenfassung:" },
        { "5232", "Dienste:" },
        { "5233", "Berichttitel:  {0}" },
        { "5234", "Zeitraum:  {0} - {1}" },
        { "5235", "Optionen:  {0}" },
        { "5236", "Bericht anzeigen..." },
        { "5237", "Diesen Bericht in Ihrem Web-Browser anzeigen." },
        { "5238", "Speichern..." },
        { "5239", "Diese Berichtdefinition speichern. Gespeicherte Berichte können auf der Website von Enterprise Manager veröffentlicht werden. Gespeicherte Berichte sind auch für den späteren Gebrauch mit diesem Assistenten verfügbar. " } ,
        { "5240", "Neuer Bericht" },

        { "5300", "Assistent Bericht auf Dienstebene abbrechen.\nSind Sie sicher?" },
        { "5301", "Keine Berichte auf Dienstebene wurden gefunden.\nDer Assistent Bericht auf Dienstebene benötigt Berichte auf Dienstebene, um fortzufahren." },

        { "5600", "Berichtoptionen" },
        { "5601", "Berichtoptionen für diesen Bericht wählen" },
        { "5602", "Der Bericht auf Dienstebene konnte nicht generiert werden. Es sind keine Daten auf " +
                        "Dienstebene für die Dienste vorhanden, die für diesen Bericht gewählt wurden." },
        { "5603", "Bei der Berichterstellung auf Dienstebene können zwei Kategorien von " +
                              "Berichten generiert werden: Verfügbarkeitsberichte und Antwortzeitberichte." },
        { "5604",
        "Verfügbarkeitsberichte basieren auf den Vorkommen des Enterprise Manager-Ereignisses UpDown. Um " +
                             "Verfügbarkeitsberichte auf Dienstebene für einen Dienst zu generieren, registrieren Sie das Enterprise Manager-Ereignis UpDown " +
                             "für die Dienste, für die Sie Berichte erstellen möchten." },
        { "5605", "Antwortzeitberichte  basieren auf der Messung von Tasks auf Dienstebene, die als Enterprise Manager-Jobs ausgeführt werden. Um Antwortzeitberichte zu generieren, erstellen Sie Tasks auf Dienstebene mit dem Job-System von Enterprise Manager für die Dienste, für die Sie Berichte erstellen möchten." },

        { "6120", "Dienst ist hochgefahren" },
        { "6121", "Dienst ist heruntergefahren" },
        { "6122", "Auf Agent kann nicht mehr zugegriffen werden" },
        { "6123", "Agent ist hochgefahren" },
        { "6124", "Ereignis erfolgreich registriert" },
        { "6125", "Registrierung von Ereignis aufgehoben" },
        { "6133", "Auf Knoten kann nicht zugegriffen werden" },

        { "6134", "<BR>Alle Dienste sind verfügbar" },
        { "6135", "Der Ausgangsstatus des Dienstes beim Starten des Berichts ist:" },
        { "6136", "der letzte bekannte Status war jedoch Nicht Hochgefahren" },

        { "6126", "Up" },
        { "6127", "Down" },
        { "6128", "unbekannt" },
        { "6129", "Zeitstempel" },
        { "6130", "Details Änderung von Dienststatus" },
        { "6131", "Aktueller Status" },
        { "6132", "Knoten" },

        { "6140", "Gesamt" },
        { "6141", "<b>Dienstverfügbarkeit" },
        { "6142", "Gesamtverfügbarkeit" },
        { "6143", "Anzahl von Ausfallzeiten" },
        { "6144", "Gesamte Ausfallzeit (Minuten)" },
        { "6145", "Längste Ausfallzeit (Minuten)" },
        { "6146", "Dauer von Ausfallzeit" },
        { "6147", "Ausfallzeit" },
        { "6148", "Wieder-Online-Zeitpunkt" },
        { "6149", "Kommentare" },
        { "6150", "Fortlaufend" },
        { "6151", "Keine Ausfallzeit für das oder die folgenden Ziele:" },

        { "6152", "Dienstverfügbarkeit" },

        { "5606", "Beachten Sie, dass Blackout-Zeiträume, die auf dem Agent geplant " +
                            "sind, nicht im Repository aufgezeichnet und somit nicht in Berichten berücksichtigt werden" },

        { "5607", "Beginn Blackout" },
        { "5612", "Geplante Ausfallzeit für Dienst beginnen" },
        { "5613", "Geplante Ausfallzeit für Dienst beenden" },
        { "5608", "Ende Blackout" },
        { "5609", "Beginn oder Ende" },

        { "5611", "Die geplante Ausfallzeit wird als produktive Zeit angegeben, wenn die " +
                                "Gesamtverfügbarkeit einer Gruppe von Diensten betrachtet wird." },
        { "5610", "<b>Unbekannte Zeit</b> wird im Allgemeinen angegeben, wenn auf den Agenten für einen Dienst " +
                               "längere Zeit nicht zugegriffen werden kann. Der Agent kann wegen Netzwerkproblemen oder " +
                               "weil der Knoten heruntergefahren ist, heruntergefahren oder nicht zugänglich sein. Wenn der " +
                               "Agent nicht zugänglich ist, ist die Verfügbarkeit der einzelnen Dienste auf diesem Knoten unbekannt. " +
                               "Die Zeit vor der Registrierung des UpDown-Ereignisses oder nach der Aufhebung des Ereignisses " +
                               "ist ebenfalls eine unbekannte Zeit." },
        { "6153", "Gesamte Ausfallzeit" },
        { "6154", "Längste Ausfallzeit" },
        { "6155", "Dieses Bild enthält eine grafische Darstellung der Dienstebenendaten. Eine tabellarische Darstellung " +
                            "derselben Daten folgt." },

        // Services
        { "5680", "Forms Listener" },
        { "5681", "Context Server" },
        { "5682", "TCS Listener" },
        { "5683", "Reports Listener" },
        { "5684", "OAS" },
        { "5685", "Netzwerk" },
        { "5686", "TCF-Listener" },
        { "5687", "Web-Listener" },

        // RT
        { "5350", "Task-Typ" },
        { "5351", "Label" },
        { "5352", "Gruppe" },
        { "5353", "Status" },
        { "5354", "Statusbeschreibung" },
        { "5355", "Warnschwelle Dienstebene" },
        { "5356", "Schwellwert Dienstebene" },
        { "5357", "Abgelaufene Zeit" },
        { "5358", "Startdatum" },
        { "5359", "Host" },
        { "5460", "Host-IP" },
        { "5461", "Dienst" },
        { "5462", "Diensttyp" },
        { "5464", "Verletzung" },

        // Ping target...
        { "5463", "Ziel pingen" },
        { "5465", "IP-Adresse pingen" },
        { "5466", "Paketgröße" },

        { "5467", "Gesamte produktive Zeit (Minuten)" },
        { "5468", "Gesamte Ausfallzeit (Minuten)" },
        { "5469", "Unbestimmte Zeit (Minuten)" },
        { "5470", "Prozent produktive Zeit (Minuten)" },
        { "5471", "Produktive Zeit" },
        { "5472", "Ausfallzeit" },
        { "5473", "Unbekannte Zeit" },
        { "5474", "Produktive Zeit %" },
        { "5475", "Ausfallzeit %" },
        { "5476", "Unbestimmte Zeit %" },
        { "5477", "Geplante Ausfallzeit" },

        // Ping rt
        { "5478", "Fehler" },

        // RT violation
        { "5479", "Schwellwert für Dienstebene nicht festgelegt" },
        { "5480", "Innerhalb von Dienstebene" },
        { "5481", "Zeitstempel" },

        { "5482", "Tag" },
        { "5483", "Stunde" },
        { "5484", "Zeitüberschreitungen" },

        // Task type
        { "5500", "URL-Zugriff" },
        { "5501", "IP-Ping" },
        { "5502", "SQL*Plus-Skript" },
        { "5503", "Tcl-Skript" },
        { "5504", "BS-Befehl" },

        { "5505", "Sekunden" },
        { "5506", "Millisekunden" },

        { "5507", "Erfolgreich" },
        { "5508", "Nicht erfolgreich" },
        { "5509", "Unbekannt" },
        { "5510", "Zeitüberschreitung" },
        { "5511", "Verletzung von Dienstebene" },

        // RT summary
        { "5512", "Schwellwert für Dienstebene" },

        { "5513", "Mittelwert" },
        { "5514", "Muster" },
        { "5515", "StdAbw" },
        { "5516", "Min" },
        { "5517", "Max" },

        // RT summary CW
        {
            "5518", "Durchschnittliche Antwortzeit für:  {0}"
        },

        { "5521", "Keine Antwortzeitdaten für Berichterstellung verfügbar."+
                             " In dem Hilfethema über das Erfassen von Antwortzeitdaten wird beschrieben, wie Sie mit Enterprise Manager-Jobs "+
                             "Antwortzeitdaten auf Dienstebene generieren." },

        { "5522", "Keine Verfügbarkeitsdaten für Berichterstellung verfügbar."+ 
                             " In dem Hilfethema über das Erfassen von Verfügbarkeitsdaten wird beschrieben, wie Sie mit Enterprise Manager-"+
                             "Jobs Verfügbarkeitsdaten auf Dienstebene generieren." },

        { "5525", "Berichtzeitraum" },
        { "5526", "Aus Bericht ausgeschlossene Zeiträume" },
        { "5527", "Tasks auf Dienstebene" },
        { "5528", "Keine angegeben" },

        { "5529", "Normal" },
        { "5530", "Warnung auf Dienstebene" },

        { "5531", "Detail für Task auf Dienstebene" },

        { "5532", "Detail für Antwortzeit auf Dienstebene" },

        { "5533", "Label" },

        { "5534", "Verletzungen auf Dienstebene" },

        { "5535", "{0} Ms" },
        { "5536", "{0} Sek" },
        { "5537", "{0} Min" },
        { "5538", "{0} Std" },

        { "5539", "< 10 Ms" },

        // Chart title
        { "5540", "Mittelwert während dieses Zeitraums" },

        { "5541", "Historischer Mittelwert" },

        { "5542", "Option" },
        { "5543", "Einstellung" },

        { "5544", "Aktuell {0}" },
        { "5545", "{0} Zeitspanne" },
        { "5546", "Datumsbereich" },
        { "5547", "Vorheriger {0}" },

        { "5549", "Nur Schwellwertverletzungen von Dienstebene aufnehmen" },
        { "5550", "Ja" },
        { "5551", "Nein" },

        { "5552", "Keine Daten" },

        // service levels
        { "5553", "ServiceLevels" },
        { "5554", "Dienstebenen" },
        { "5555", "Zusammenfassung" },
        { "5556", "Details" },
        { "5557", "Client" },
        { "5558", "Dienstebenen-Statistiken" },

        { "5559", "Montag" },
        { "5560", "Dienstag" },
        { "5561", "Mittwoch" },
        { "5562", "Donnerstag" },
        { "5563", "Freitag" },
        { "5564", "Samstag" },
        { "5565", "Sonntag" },

        { "5567", "Diagnose" },
        { "5568", "Es sind keine Verfügbarkeitsdaten für einen Bericht über einige der " +
                                  "ausgewählten Dienste vorhanden. In dem Hilfethema über das Erfassen von Verfügbarkeitsdaten im Zusammenhang " +
                                  "mit der Berichterstellung auf Dienstebene wird beschrieben, wie Enterprise Manager-Ereignisse benutzt werden, um " +
                                  "Verfügbarkeitsdaten auf Dienstebene zu generieren." },

        { "5569", "Heute" },
        { "5570", "Diese Woche" },
        { "5571", "Diesen Monat" },
        { "5572", "Dieses Jahr" },
        { "5573", "Gestern" },
        { "5574", "Letzte Woche" },
        { "5575", "Letzter Monat" },
        { "5576", "Letztes Jahr" },

        { "5577", "Durchschnittliche stündliche Antwortzeit" },
        { "5578", "Durchschnittliche tägliche Antwortzeit" },
        { "5579", "Durchschnittliche Antwortzeit" },

        { "5580", "Muster enthalten" },

        // Web access page
        { "6000", "Antwortzeit bei URL-Zugriff" },
        { "6001", "Zugriff auf die angegebenen URLs von einem Zielknoten" },
        { "6002", "Wählen Sie den zu messenden HTTP-Server, der die unten aufgeführten " +
                               "URLs bedient. Der ausgewählte HTTP-Server wird in den Berichten auf Dienstebene aufgenommen." },
        { "6003", "Liste der verfügbaren HTTP-Server, die mit den HTTP-Servern aufgefüllt sind, die " +
                                    "in der Hauptkonsole erkannt wurden" },

        { "6004", "Proxy..." },

        { "6005", "Proxy-Einstellungen" },
        { "6006", "Geben Sie die URLs an, auf die zugegriffen werden soll, einen pro Zeile:" },
        { "6007", "Auf die eingegebenen URLs wird seriell zugegriffen. Die aufgezeichnete Zeit für den Job " +
                        "entspricht der Gesamtzeit für den Zugriff auf alle URLs." },
        { "6008", "URL-Liste" },

        { "6009", "Proxy-Server:" },
        { "6010", "Port:" },
        { "6011", "URL:" },

        { "6012", "HTTP-Server-Liste" },

        { "6013", "Wenn Ihr Netzwerk einen Proxy-Server und Port benötigt, um sich bei dem Internet " +
                         "anzumelden, geben Sie diese hier an." },

        // Ping
        { "6020", "IP-Ping-Antwortzeit" },
        { "6021", "Pingt den Knoten, der im Register Parameter angegeben wird, von einem Zielknoten" },
        { "6022", "Name oder IP-Adresse des zu pingenden Knotens:" },
        { "6023", "Zielknoten des Ping-Befehls" },
        { "6024", "Paketgröße:" },
        { "6025", "Größe der Pakete, die von dem Ping-Befehl an den Zielknoten übertragen werden" },

        { "6026", "Byte" },
        { "6027", "IP-Adresse" },

        // Tcl call
        { "6030", "Antwortzeit für Ausführung von Tcl-Skript" },
        { "6031", "Tcl-Skript ausführen" },
        { "6032", "TCL-Skript:" },
        { "6033", "TCL-Skript" },
        { "6034", "Parameter:" },

        // OS command call
        { "6040", "Antwortzeit für Ausführung von BS-Befehl" },
        { "6041", "BS-Befehl ausführen" },
        { "6042", "Befehl:" },
        { "6043", "Auszuführender BS-Befehl" },
        { "6044", "BS-Befehl" },
        { "6045", "Argumente:" },
        { "6046", "Argumente für den BS-Befehl" },

        // script call
        { "6050", "Antwortzeit für SQL*Plus-Skript" },
        { "6051", "SQL-Skript ausführen" },
        {
            "6052", "Wählen Sie die Datenbank, deren Antwortzeit gemessen werden soll, wenn von den " +
                                    "Knoten auf sie zugegriffen wird, die zur Ausführung dieser Task ausgewählt wurden."
        },
        { "6053", "Diese Datenbankliste wird entsprechend den Datenbanken generiert, die in der Hauptkonsole erkannt wurden." },
        { "6054", "Skript-Text:" },
        {
            "6055", "Geben Sie die SQL-Anweisung ein, die für die Datenbank ausgeführt werden soll, " +
                              "die aus der Liste auf dieser Seite ausgewählt wurde"
        },
        { "6056", "Skript-Text" },
        { "6057", "Parameter von SQL*Plus-Skript:" },
        { "6058", "Parameter für das SQL*Plus-Skript" },

        // Optionpage
        { "6060", "Setup" },
        { "6061", "Berichtoptionen" },
        { "6062", "OK" },
        { "6063", "Abbrechen" },
        { "6070",
        "Die folgenden Berichtoptionen werden benutzt, wenn die von dieser Task gemessene Antwortzeit in " +
                                      "Berichten auf Dienstebene aufgenommen wird." },

        { "6071", "Gruppe:" },
        { "6072", "Berichtgruppenname" },
        { "6073", "In Berichten auf Dienstebene benutzter Berichtgruppenname" },

        { "6074", "Label:" },
        { "6075", "Bericht-Label" },
        { "6076", "In Berichten auf Dienstebene benutztes Bericht-Label" },

        {
            "6077", "Angabe in Bericht, wenn Antwortzeit den Schwellwert überschreitet"
        },

        { "6078", "Schwellwert:" },

        { "6079", "Schwellwert" },

        { "6080", "Millisekunden" },
        { "6081", "Sekunden" },
        { "6082", "Minuten" },

        { "6083", "Zeitmaß für den Schwellwert (Millisekunden, Sekunden, Minuten)" },

        { "6090", "Bevorzugte ID-Daten außer Kraft setzen" },
        { "6091", "Benutzername:" },
        { "6092", "Kennwort:" },
        { "6093", "Benutzername" },
        { "6094", "Kennwort" },

        { "6095", "Keine Parameter" },

        // Error message
        { "6100", "{0}: Ein Eintrag für dieses Feld ist obligatorisch." },
        { "6101", "{0}: Dieses Feld darf kein > oder < Symbol enthalten." },
        { "6102", "{0}: Für diese Task muss ein HTTP-Server erkannt werden." },
        { "6103", "{0}: Ein Agent Version 9i ist für die Ziele von Antwortzeit-Tasks erforderlich." },

        // Report
        { "8010", "EM_SL_OverallAvail" },
        { "8011", "Gesamtverfügbarkeit" },
        {
            "8012", "In diesem Bericht wird die gesamte Verfügbarkeit für eine Gruppe von Diensten dargestellt. Dieser Bericht " +
                                            "stellt die kombinierte Verfügbarkeit der Dienste sowie die Verfügbarkeit jedes einzelnen Dienstes dar."
        },

        { "8013", "EM_SL_RTByService" },
        { "8014", "Durchschnittliche Antwortzeit nach Dienst" },
        {
            "8015", "In diesem Bericht werden vergleichende Informationen über die Antwortzeit nach Task für einen Dienst oder eine " +
                                             "Gruppe von Diensten geordnet dargestellt."
        },

        { "8016", "EM_SL_RTBaseline" },
        { "8017", "Baseline-Antwortzeit" },
        {
            "8018", "In diesem Bericht wird die während des Berichtzeitraums erzielte Antwortzeit im Vergleich zu der " +
                                              "historischen Baseline-Antwortzeit dargestellt."
        },

        { "8019", "EM_SL_RTTimelineByClient" },
        { "8020", "Timeline-Antwortzeit nach Client" },
        {
            "8021", "Dieser Bericht enthält den Vergleich der Antwortzeiten aus verschiedenen Clients, die " +
                                            "auf einen Dienst zugreifen."
        },

        { "8022", "EM_SL_AvailStateChanges" },
        { "8023", "Timeline-Verfügbarkeit nach Dienstebene" },
        { "8024", "In diesem Bericht werden die detaillierten Änderungen im Verfügbarkeitsstatus auf Dienstebene dargestellt." },
        { "8043", "In diesem Bericht werden Änderungen im Status der sequenziellen Dienstverfügbarkeit angezeigt." },

        { "8025", "EM_SL_RTViolations" },
        { "8026", "Antwortzeit-Verletzungen" },
        {
            "8027", "In diesem Bericht werden Informationen über Antwortzeit-Verletzungen dargestellt."
        },

        { "8028", "EM_SL_RTTimelineByService" },
        { "8029", "Timeline-Antwortzeit nach Dienst" },
        { "8030", "In diesem Bericht wird die " +
                                                       "Antwortzeit auf einer Timeline dargestellt." },

        { "8031", "EM_SL_RTByDayOfWeek" },
        { "8032", "Antwortzeit-Vergleich nach Wochentag" },
        { "8033", "In diesem Bericht wird die durchschnittliche tägliche Antwortzeit " +
                                          "nach Wochentag dargestellt." },

        { "8034", "EM_SL_AvailByService" },
        { "8035", "Verfügbarkeit nach Dienst" },
        { "8036", "In diesem Bericht wird die Verfügbarkeit der ausgewählten " +
                                                 "Dienste dargestellt." },

        { "8037", "EM_SL_AvailDiag" },
        { "8038", "Verfügbarkeits-Diagnose" },
        { "8039", "In diesem Bericht werden die erfassten Verfügbarkeitsdaten auf " +
                                           "niedriger Dienstebene dargestellt." },

        { "8040", "EM_SL_AvailDowntime" },
        { "8041", "Details Ausfallzeit" },
        { "8042", "Dieser Bericht enthält Details über die Ausfallzeit für ausgewählte Dienste, einschließlich prozentualer Ausfallzeit, Anzahl von Ausfallzeiten, gesamter Ausfallzeit in Minuten sowie Kommentaren/Anmerkungen zu der Ausfallzeit." },

        
        // Elements titles
        { "8501", "Antwortzeit-Statistiken" },
        { "8502", "Detaillierte Antwortzeit-Statistiken" },
        { "8503", "Zusammenfassung von Antwortzeitverletzungen" },
        { "8504", "Graphische Zusammenfassung von Antwortzeitverletzungen" },
        { "8505", "Details Antwortzeitverletzungen" },
        { "8506", "Tabellarische Anzeige von Details der Verletzungen auf Dienstebene" },
        { "8507", "Baseline-Antwortzeit nach Client" },
        { "8508", "Tabellarische Anzeige von historischen Statistiken auf Dienstebene" },
        { "8509", "Antwortzeit nach Client" },
        { "8510", "Stellt die von verschiedenen Clients gemessene Antwortzeit für eine Task auf Dienstebene dar "
                                                 },
        { "8511", "Antwortzeit nach Dienst" },
        { "8512", "Zeigt Muster der Ausfallzeit auf einer Timeline" },
        { "8513", "Timeline von durchschnittlicher Antwortzeit" },
        { "8514", "Zeigt Durchschnittswerte der Antwortzeit auf einer Timeline" },
        { "8515", "Durchschnittliche tägliche Antwortzeit" },
        { "8516", "Zeigt die durchschnittliche tägliche Antwortzeit für jeden Tag der Woche" },
        { "8517", "Durchschnittliche Antwortzeit" },
        { "8518", "Stellt die Task-Antwortzeit auf Dienstebene von verschiedenen Diensten gemessen dar." },


        // Element name for EM_SL_OverallAvail
        { "9500", "Verfügbarkeit in Prozent nach Monat" },
        { "9501", "Verfügbarkeit in Prozent nach Monat" },
        { "9502", "Einfaches Verfügbarkeitselement" },

        { "9503", "Bericht über Verfügbarkeit des Ziels" },
        { "9504", "Verfügbarkeit nach Dienst" },
        { "9505", "Verfügbarkeit nach Dienst" },
        { "9506", "Einfaches Verfügbarkeitselement" },

        { "9507", "Bericht über Verfügbarkeit des Ziels" },
        { "9508", "Änderungen beim Status der Dienstverfügbarkeit" },

        // Chart
        { "9509", "Änderungen beim Status der Dienstverfügbarkeit" },

        { "9514", "Erfassen von Änderungen beim Verfügbarkeitsstatus auf niedriger Ebene" },

        // Timeline chart
        { "9515", "Erfassen von Änderungen beim Verfügbarkeitsstatus auf niedriger Ebene" },

        { "9510", "Gesamtverfügbarkeit" },
        { "9511", "Stapelübergreifende Gesamtverfügbarkeit" },
        { "9512", "Timeline für gesamte Verfügbarkeit auf Dienstebene" },
        { "9513", "Stapelübergreifende Gesamtverfügbarkeit auf Dienstebene - Timeline für Änderungen im Dienststatus" },
        { "9516", "Details Ausfallzeit" },
        { "9517", "Prozentsatz der Ausfallzeit, Anzahl von Ausfallzeiten, gesamte " +
                                        "Ausfallzeit in Minuten sowie Kommentare/Anmerkungen zur Ausfallzeit" },
        { "9518", "Dienstverfügbarkeitstabelle" },

        { "9550", "Eine Unbekannte Zeit für den Concurrent Manager ergibt sich meistens, wenn " +
                                           "sich der Concurrent Manager nicht bei der Datenbank anmelden kann. Dies könnte bedeuten, dass die Datenbank nicht " +
                                           "zugänglich war, der Knoten nicht zugänglich war oder es bei der Task zu einem Anmeldefehler bei der " +
                                           "Datenbank gekommen ist." },

    };
}
