/*
 * Supplies German text for Data Guard event tests as a ListResourceBundle, where getContents
 * returns one static table from numeric string keys to message strings. Keys 1000 to 1003 hold
 * paired names and 1005 to 1009 short labels. From 1010 to 1072, keys come in groups of three: a
 * title, a description, then a message with a {0} value placeholder, as in 1010, 1011 and 1012.
 * Keys 1080 to 1082 hold messages naming the database target in {0}. Placeholders are left
 * unsubstituted here for the caller to fill.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle: Event Report page messages file
 * Locale: German 
 */

public class StandbyTestsMsg_de extends ListResourceBundle implements StandbyTestsMsgID
{
    /**
     * As a static final String set from a literal, APP_NAME makes every APP_NAME+"..." below a
     * compile-time constant, so key "1000" holds "Data Guard Konfiguration". Every use in this
     * file goes through this field, so renaming the product here means editing only this value.
     */
    private static final String APP_NAME = "Data Guard"; 

    /**
     * Returns the shared static table itself; ListResourceBundle reads it once per bundle instance
     * to build the lookup behind getString and getObject.
     */
    public Object[][] getContents()
    {
      return contents;
    }

    static final Object[][] contents = {
        {"1000", APP_NAME+" Konfiguration"},
        {"1001", APP_NAME+" Konfigurationen"},

        {"1002", APP_NAME+" Rechner"},
        {"1003", APP_NAME+" Rechner"},

        {"1005", "Anzahl von Vorkommen" },
        {"1006", "Kritischer Schwellwert (Logs)" },
        {"1007", "Warnschwelle (Logs)" },
        {"1008", "Kritischer Schwellwert (Minuten)" },
        {"1009", "Warnschwelle (Minuten)" },
        {"1010", APP_NAME+" Tats\u00E4chliche Verz\u00F6gerung bei Anwendung" },
        {"1011", "Die Differenz (in der Anzahl von archivierten Redo-Logs) zwischen dem aktuellen Log des Prim\u00E4r-Rechners und dem zuletzt angewendeten Log des Standby-Rechners." },
        {"1012", "Die Differenz (in der Anzahl von archivierten Redo-Logs) zwischen dem aktuellen Log des Prim\u00E4r-Rechners und dem zuletzt angewendeten Log des Standby-Rechners betr\u00E4gt {0}." },
        {"1020", APP_NAME+" Daten nicht angewendet" },
        {"1021", "Die Zeitdifferenz (in Minuten) zwischen dem letzten empfangenen archivierten Redo-Log und dem zuletzt angewendeten Log auf dem Standby-Rechner." },
        {"1022", "Die Zeitdifferenz (in Minuten) zwischen dem letzten empfangenen archivierten Redo-Log und dem zuletzt angewendeten Log auf dem Standby-Rechner betr\u00E4gt {0}." },
        {"1030", APP_NAME+" Logs nicht angewendet" },
        {"1031", "Die Differenz (in Anzahl von archivierten Redo-Logs) zwischen dem letzten empfangenen Log und dem zuletzt angewendeten Log auf dem Standby-Rechner." },
        {"1032", "Die Differenz (in Anzahl von archivierten Redo-Logs) zwischen dem letzten empfangenen Log und dem zuletzt angewendeten Log auf dem Standby-Rechner betr\u00E4gt {0}." },
        {"1040", APP_NAME+" Logs nicht \u00FCbertragen" },
        {"1041", "Die Differenz (in Anzahl von archivierten Redo-Logs) zwischen dem aktuellen Log des Prim\u00E4r-Rechners und dem letzten an den Standby-Rechner \u00FCbertragenen Log." },
        {"1042", "Die Differenz (in Anzahl von archivierten Redo-Logs) zwischen dem aktuellen Log des Prim\u00E4r-Rechners und dem letzten an den Standby-Rechner \u00FCbertragenen Log betr\u00E4gt {0}." },
        {"1050", APP_NAME+" Potenzieller Datenverlust" },
        {"1051", "Die Zeitdifferenz (in Minuten) zwischen dem aktuellen Redo-Log des Prim\u00E4r-Rechners und dem letzten empfangenen Log des Standby-Rechners." },
        {"1052", "Die Zeitdifferenz (in Minuten) zwischen dem aktuellen Redo-Log des Prim\u00E4r-Rechners und dem letzten empfangenen Log des Standby-Rechners betr\u00E4gt {0}." },
        {"1060", APP_NAME+" Wiederherstellungszeit" },
        {"1061", "Die Zeit (in Minuten), die zur Wiederherstellung der Standby-Datenbank erforderlich ist." },
        {"1062", "Die Zeit zur Wiederherstellung der Standby-Datenbank betr\u00E4gt {0}." },
        {"1070", APP_NAME+" Status" },
        {"1071", "Der Status der "+APP_NAME +"-Konfiguration." },
        {"1072", "Der Status der Konfiguration ist {0}. {1}" },
       
        {"1080", "Eine "+APP_NAME+"-Konfiguration, die Datenbank-Ziel {0} enth\u00E4lt, wird aktuell nicht verwaltet. Erstellen oder erkennen Sie eine "+APP_NAME+"-Konfiguration mit diesem Datenbank-Ziel, und leiten Sie den Ereignistest dann erneut weiter." },
        {"1081", "Das Repository enth\u00E4lt keine ausreichenden Informationen zur Weiterleitung des Ereignistests. Erstellen Sie eine neue "+APP_NAME+"-Konfiguration, oder melden Sie sich bei einer bestehenden Konfiguration an, die das Datenbankziel {0} enth\u00E4lt, und leiten Sie den Ereignistest dann weiter."},
        {"1082", "Das Repository enth\u00E4lt nicht gen\u00FCgend Informationen zur Weiterleitung des Ereignistests. Erstellen Sie eine neue "+APP_NAME+"-Konfiguration, oder melden Sie sich bei einer bestehenden Konfiguration an, die Datenbankziel {0} enth\u00E4lt, und leiten Sie den Ereignistest dann erneut weiter." }
    };

}
