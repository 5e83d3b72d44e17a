/*
 * Supplies French text for the same message keys as the other Vtx tables, loaded by
 * ListResourceBundle from getContents into its lookup map on the first key request. getBundle uses
 * it for French locales such as fr or fr_CA when no closer class matches, and keys not listed fall
 * back to the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_fr extends ListResourceBundle implements VtxMsgID {
    /**
     * In MessageFormat syntax a single quote starts quoted text, so rows that carry a {0}
     * placeholder write each apostrophe twice. Formatting "2004" with the argument X gives
     * Impossible de lancer l'application X.
     */
    static final Object[][] contents = {
            {"2000",                       "L''application \"{0}\" n''est pas installée."},
            {"2001",                       "Entrées de base de registres non valides. Vérifiez vos entrées de base de registres pour cette application."},
            {"2002",                       "Erreur lors de la lecture dans la base de registres client d'Oracle Enterprise Manager. Vérifiez vos entrées de base de registres."},
            {"2003",                       "Erreur lors de l'accès à la base de registres client d'Oracle Enterprise Manager. Vérifiez qu'elle est accessible."},
            {"2004",                       "Impossible de lancer l''application {0}"},
            {"2005",                       "Syntaxe : oemapp <nom de l'application >"},
            {"2006",                       "Applications installées : {0}"},
            {"2007",                       "La valeur doit être comprise entre {0} et {1}."},
            {"2008",                       "La valeur doit être supérieure ou égale à {0}."},
            {"3001",                       "Oracle (R) Enterprise Manager"},
            {"3002",                       "Version"},
            {"3003",                       "#01"},
            {"3004",                       "(c) Oracle Corporation 1998, 2002."},
            {"3005",                       "Tous droits réservés."},
            {"3006",                       "Effacer l'intégralité de l'historique"},
            {"3007",                       "Régénérer l'historique"},
            {"3100",                       "Afficher l'historique"},
            {"3101",                       "Afficher l'historique:"},
            {"3102",                       "Rechercher"},
            {"3103",                       "Fermer"},
            {"3200",                       "NONE"},
            {"3201",                       "Annuler"},
            {"3300",                       "Détails :"},
            {"3301",                       "s"}
    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy.
        return contents;
    }
}
