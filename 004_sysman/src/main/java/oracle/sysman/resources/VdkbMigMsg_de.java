/*
 * Provides the German texts for the tablespace conversion job parameters and the plan-object
 * reason descriptions, served as a ListResourceBundle that getBundle selects for a German locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_de extends ListResourceBundle implements VdkbMigMsgID
{
    /**
     * Only keys 3000 to 3003 and 3006 to 3009 are defined here. A lookup of any other key goes to
     * the parent bundle, and getString throws MissingResourceException if no bundle in the chain
     * has it.
     */
    static final Object[][] contents = {
        // Tablespace Job Params
        {"3000",       "Konvertieren"},
        {"3001",       "Dieser Job konvertiert einen Tablespace von dictionary-verwaltet in lokal-verwaltet."},

        // reason descriptions
        {"3002",       "Explizit: Das Objekt wurde explizit in dem Plan aufgenommen."},
        {"3003",       "Explizit"}, 
        {"3006",       "Ändern: Das Objekt wird von einer oder mehreren ALTER-Anweisungen geändert und/oder ihm werden Berechtigungen und Rollen erteilt oder entzogen."},
        {"3007",       "Löschen-Neuerstellen: Das Objekt wird wegen einer Änderung gelöscht und neu erstellt, die nicht mit einer ALTER-Anweisung ausgeführt werden kann."},
        {"3008",       "Neu generiert: Das Objekt wird von einer oder mehreren Anweisungen neu generiert. (Zum Beispiel Neugenerieren eines gesamten Tablespace.)"},
        {"3009",       "Kein: Das Objekt wird in dem Skript nicht angegeben."}
    };

    public Object[][] getContents() {
        return contents;
    }
}
