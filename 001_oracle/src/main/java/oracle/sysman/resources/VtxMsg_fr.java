/*
 * Supplies the French text for the Vtx message keys, chosen by ResourceBundle.getBundle for a
 * French locale before falling back to the default VtxMsg table. All 24 keys appear, in the same
 * order as VtxMsgID.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_fr extends ListResourceBundle implements VtxMsgID
{
    /**
     * Hands ListResourceBundle the shared static array, which it reads once into its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Under java.text.MessageFormat a doubled apostrophe prints as one, so the rows holding a {0}
     * argument, OEMAPP_NOTFOUND and OEMAPP_CANTLAUNCH, write L''application; for example
     * OEMAPP_CANTLAUNCH with argument X formats to "Impossible de lancer l'application X".
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "L''application \"{0}\" n''est pas installée." },
          { OEMAPP_INVALIDKEY, "Entrées de base de registres non valides. Vérifiez vos entrées de base de registres pour cette application." },
          { OEMAPP_REGISTRY, "Erreur lors de la lecture dans la base de registres client d'Oracle Enterprise Manager. Vérifiez vos entrées de base de registres." },
          { OEMAPP_IO, "Erreur lors de l'accès à la base de registres client d'Oracle Enterprise Manager. Vérifiez qu'elle est accessible." },
          { OEMAPP_CANTLAUNCH, "Impossible de lancer l''application {0}" },
          { OEMAPP_SYNTAX, "Syntaxe : oemapp <nom de l'application >" },
          { OEMAPP_AVAILABLE_APPS, "Applications installées : {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "La valeur doit être comprise entre {0} et {1}." },
          { OEMAPP_VALUE_TOO_SMALL, "La valeur doit être supérieure ou égale à {0}." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "Version" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "(c) Oracle Corporation 1998, 2002." },
          { OEM_RIGHTS, "Tous droits réservés." },
          { CLEAR_HISTORY_TOOLTIP, "Effacer l'intégralité de l'historique" },
          { REFRESH_HISTORY_TOOLTIP, "Régénérer l'historique" },
          { SHOW_HISTORY_DIALOG_TITTLE, "Afficher l'historique" },
          { SHOW_HISTORY_LABEL, "Afficher l'historique:" },
          { GET_BUTTON_TEXT, "Rechercher" },
          { CLOSE_BUTTON_TEXT, "Fermer" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "Annuler" },
          { DETAILS, "Détails :" },
          { SECONDS_LABEL, "s" }
          // END SYNC MARKER
        };
}
