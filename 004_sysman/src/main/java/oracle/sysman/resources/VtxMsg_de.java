/*
 * Supplies German text for a second message set whose keys run from "2000" to "3301", as a fixed
 * table that ListResourceBundle loads into a lookup map when a key is first requested. getBundle
 * selects this class for German locales. Keys absent here, such as "2009" or "3008", are resolved
 * through the parent bundle chain, and getString throws MissingResourceException if no bundle in
 * the chain has them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_de extends ListResourceBundle implements VtxMsgID {
    /**
     * Values with {0} or {1} follow java.text.MessageFormat syntax, so "2007" expects two
     * arguments; for example, 1 and 10 fill the range message in that order. The escaped double
     * quotes in "2000" appear literally around the argument.
     */
    static final Object[][] contents = {
            {"2000",                       "Die Anwendung \"{0}\" ist nicht installiert."},
            {"2001",                       "Ungültige Registrierungseinträge. Prüfen Sie die Registrierungseinträge für diese Anwendung."},
            {"2002",                       "Fehler beim Lesen aus Client-Registrierung von Oracle Enterprise Manager. Prüfen Sie die Registrierungseinträge."},
            {"2003",                       "Fehler beim Zugriff auf Client-Registrierung von Oracle Enterprise Manager. Stellen Sie sicher, dass auf diese zugegriffen werden kann."},
            {"2004",                       "Anwendung {0} kann nicht gestartet werden"},
            {"2005",                       "Verwendung: oemapp <Anwendungsname>"},
            {"2006",                       "Folgende Anwendungen sind installiert: {0}"},
            {"2007",                       "Wert muss zwischen {0} und {1} liegen."},
            {"2008",                       "Wert muss größer als oder gleich {0} sein."},
            {"3001",                       "Oracle (R) Enterprise Manager"},
            {"3002",                       "Version"},
            {"3003",                       "#01"},
            {"3004",                       "Copyright (c) 1998, 2002, Oracle Corporation."},
            {"3005",                       "Alle Rechte vorbehalten."},
            {"3006",                       "Gesamte Historie löschen"},
            {"3007",                       "Historie aktualisieren"},
            {"3100",                       "Historie zeigen"},
            {"3101",                       "Historie zeigen:"},
            {"3102",                       "Einlesen"},
            {"3103",                       "Schließen"},
            {"3200",                       "NONE"},
            {"3201",                       "Abbrechen"},
            {"3300",                       "Details:"},
            {"3301",                       "Sek."}
    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared array, not a copy.
        return contents;
    }
}
