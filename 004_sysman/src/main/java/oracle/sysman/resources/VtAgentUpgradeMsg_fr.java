/*
 * Maps numeric string keys to the French text shown by the agent and Data Gatherer collection
 * upgrade assistant. ResourceBundle.getBundle chooses this class when the requested locale is
 * French, and ListResourceBundle builds its key lookup from the rows returned by getContents. The
 * key set mirrors the German, Spanish, Italian and Korean bundles: 3000 to 3002 for the heading
 * lines, 4000 to confirm cancelling, 5000 to 5003 for selecting an Oracle home, 10000 to 10010 for
 * processing status and errors, and 11000 to 11004 for buttons.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtAgentUpgradeMsg_fr extends ListResourceBundle implements VtAgentUpgradeMsgID {
    
    /**
     * Accented characters are stored as Unicode escape sequences. Entries such as 10010 are
     * patterns: filling {0} with "disk full" gives ">>>Erreur : disk full". The leading \n in
     * 10004 puts that warning on its own line after whatever text precedes it. Each row must stay
     * a two-element key/value pair, since ListResourceBundle reads index 0 as the key and index 1
     * as the value.
     */
    static final Object[][] contents = new Object[][]{
            { "3000",
                    "2.2"
            },
            { "3001",
                    "Assistant Mise \u00e0 niveau de la collecte Agent/Data Gatherer"
            },
            { "3002",
                    "Progression de l'agent/de Data Gatherer"
            },
            { "4000",
                    "Annuler l'assistant Mise \u00e0 niveau de la collecte Agent/Data Gatherer.\nEtes-vous s\u00fbr de vouloir effectuer cette op\u00e9ration ?"
            },
            { "5000",
                    "S\u00e9lectionner le r\u00e9pertoire d'origine de la collecte \u00e0 mettre \u00e0 niveau"
            },
            { "5001",
                    "Les r\u00e9pertoires d'origine Oracle Home suivants peuvent contenir des collectes de base de donn\u00e9es Data Gatherer n\u00e9cessitant une mise \u00e0 niveau vers la version la plus r\u00e9cente.\n\nS\u00e9lectionnez le r\u00e9pertoire d'origine Oracle Home dans lequel se trouve la collecte de base de donn\u00e9es \u00e0 mettre \u00e0 niveau, puis cliquez sur Mettre \u00e0 niveau.\n\nSi vous ne souhaitez pas effectuer de mise \u00e0 niveau, cliquez sur Annuler."
            },
            { "5002",
                    "S\u00e9lectionner le r\u00e9pertoire d'origine Oracle Home \u00e0 mettre \u00e0 niveau :"
            },
            { "5003",
                    "Aucun r\u00e9pertoire d'origine Oracle Home actualisable n'a \u00e9t\u00e9 trouv\u00e9"
            },
            { "10000",
                    "Traitement termin\u00e9."
            },
            { "10001",
                    "Traitement annul\u00e9 par l'utilisateur."
            },
            { "10002",
                    "Echec du traitement."
            },
            { "10003",
                    "Annulation..."
            },
            { "10004",
                    "\n*Tentative d'arr\u00eat forc\u00e9*"
            },
            { "10005",
                    "Mise \u00e0 niveau de {0}"
            },
            { "10006",
                    "D\u00e9marrage de la mise \u00e0 niveau de {0}..."
            },
            { "10007",
                    "Mise \u00e0 niveau de {0} termin\u00e9e"
            },
            { "10008",
                    "Impossible de trouver la commande nmumigrate dans les param\u00e8tres PATH.\nV\u00e9rifiez les param\u00e8tres PATH et r\u00e9essayez."
            },
            { "10009",
                    "Echec de la commande nmumigrate, renvoi du statut {0}.\nR\u00e9solvez le probl\u00e8me et r\u00e9essayez."
            },
            { "10010",
                    ">>>Erreur : {0}"
            },
            { "11000",
                    "Annuler"
            },
            { "11001",
                    "Fermer"
            },
            { "11002",
                    "Afficher les d\u00e9tails"
            },
            { "11003",
                    "Masquer les d\u00e9tails"
            },
            { "11004",
                    "Mettre \u00e0 niveau"
            }
    };
    
    /**
     * Callers normally reach these strings through getString on the bundle, not by calling this
     * method directly.
     */
    public Object[][] getContents() { return contents; }
}
