/*
 * Holds German text for the agent and Data Gatherer collection upgrade assistant, keyed by numeric
 * strings, so ResourceBundle.getBundle returns it for German locales. The keys fall into groups:
 * 3000 to 3002 for the title and progress heading, 4000 for the cancel confirmation, 5000 to 5003
 * for choosing an Oracle home, 10000 to 10010 for status and error lines, and 11000 to 11004 for
 * button labels. getContents hands the table to ListResourceBundle, which answers every lookup
 * from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up along the parent bundle chain, and getObject throws
 * MissingResourceException if no bundle in that chain has it.
 */
public class VtAgentUpgradeMsg_de extends ListResourceBundle implements VtAgentUpgradeMsgID {
    
    /**
     * Keys are strings, so a caller must ask for "5001", not the number 5001. Non-ASCII letters
     * are written as Unicode escape sequences, and a \n inside a value starts a new line in the
     * displayed text. Entries containing {0} are patterns: formatting 10005 with the argument ora9
     * gives "Upgrade von ora9 erfolgt".
     */
    static final Object[][] contents = new Object[][]{
            { "3000",
                    "2.2"
            },
            { "3001",
                    "Agent/Data Gatherer Collection Upgrade-Assistent"
            },
            { "3002",
                    "Agent/Data Gatherer-Fortschritt "
            },
            { "4000",
                    "Agent/Data Gatherer Collection Upgrade-Assistent abbrechen.\nSind Sie sicher?"
            },
            { "5000",
                    "Collection-Standardverzeichnis f\u00fcr Upgrade ausw\u00e4hlen"
            },
            { "5001",
                    "Die folgenden Oracle-Standardverzeichnisse enthalten m\u00f6glicherweise Data Gatherer Datenbank-Collections, die auf die neueste Version umgestellt werden m\u00fcssen.\n\nW\u00e4hlen Sie ein Oracle-Standardverzeichnis, das eine umzustellende Datenbank-Collection enth\u00e4lt, und klicken Sie dann auf Upgrade.\n\nWenn Sie keinen Upgrade von Collections vornehmen m\u00f6chten, klicken Sie auf Abbrechen."
            },
            { "5002",
                    "W\u00e4hlen Sie ein Oracle-Standardverzeichnis f\u00fcr den Upgrade:"
            },
            { "5003",
                    "Es wurden keine Oracle-Standardverzeichnisse gefunden, die f\u00fcr den Upgrade geeignet sind"
            },
            { "10000",
                    "Verarbeitung abgeschlossen."
            },
            { "10001",
                    "Verarbeitung vom Benutzer abgebrochen."
            },
            { "10002",
                    "Verarbeitung nicht erfolgreich."
            },
            { "10003",
                    "Wird abgebrochen..."
            },
            { "10004",
                    "\n*Zwangsweise Beendigung wird versucht*"
            },
            { "10005",
                    "Upgrade von {0} erfolgt"
            },
            { "10006",
                    "Upgrade von {0} wird gestartet ..."
            },
            { "10007",
                    "Upgrade von {0} beendet"
            },
            { "10008",
                    "Der Befehl nmumigrate wurde in dem PATH nicht gefunden.\nPr\u00fcfen Sie Ihre PATH-Einstellungen, und wiederholen Sie den Versuch."
            },
            { "10009",
                    "Der Befehl nmumigrate war nicht erfolgreich, Status {0} wurde zur\u00fcckgegeben.\nBeheben Sie das Problem, und wiederholen Sie den Versuch."
            },
            { "10010",
                    ">>>Fehler: {0}"
            },
            { "11000",
                    "Abbrechen"
            },
            { "11001",
                    "Schlie\u00dfen"
            },
            { "11002",
                    "Details anzeigen"
            },
            { "11003",
                    "Details verbergen"
            },
            { "11004",
                    "Upgrade"
            }
    };
    
    /**
     * ListResourceBundle throws NullPointerException while loading if any key or value in this
     * table is null.
     */
    public Object[][] getContents() { return contents; }
}
