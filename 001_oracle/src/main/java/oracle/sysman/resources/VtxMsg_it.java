/*
 * Provides Italian text for every Vtx message key, picked by ResourceBundle.getBundle for an
 * Italian locale; keys missing here would resolve in the default VtxMsg table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_it extends ListResourceBundle implements VtxMsgID
{
    /**
     * Returns the static table directly; ListResourceBundle loads it on first use and keeps the
     * resulting map, so the array is read once per bundle instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * OEMAPP_CANTLAUNCH doubles its apostrophe because it carries a {0} argument that
     * MessageFormat fills, so formatting it with X gives "Impossibile avviare l'applicazione X";
     * the placeholders {0} and {1} must stay as written.
     */
    final static Object[][] contents =
        {// START SYNC MARKER
          { OEMAPP_NOTFOUND, "Applicazione \"{0}\" non installata." },
          { OEMAPP_INVALIDKEY, "Voci di registro non valide. Verificare le voci di registro per questa applicazione." },
          { OEMAPP_REGISTRY, "Errore durante la lettura dal registro client di Oracle Enterprise Manager. Verificare le voci del registro." },
          { OEMAPP_IO, "Errore durante l'accesso al registro client di Oracle Enterprise Manager. Assicurarsi che sia possibile accedervi." },
          { OEMAPP_CANTLAUNCH, "Impossibile avviare l''applicazione {0}" },
          { OEMAPP_SYNTAX, "Uso: oemapp <nome applicazione>" },
          { OEMAPP_AVAILABLE_APPS, "Le applicazioni installate sono: {0}" },
          { OEMAPP_VALUE_OUT_OF_RANGE, "Il valore deve essere compreso tra {0} e {1}." },
          { OEMAPP_VALUE_TOO_SMALL, "Il valore deve essere maggiore o uguale a {0}." },
          { ORACLE_ENTERPRISE_MANAGER, "Oracle (R) Enterprise Manager" },
          { OEM_PRODUCT_VERSION, "Versione" },
          { OEM_BUILD_VERSION, "#01" },
          { OEM_COPYRIGHT, "Copyright (c) 1998, 2002, Oracle Corporation." },
          { OEM_RIGHTS, "Tutti i diritti riservati." },
          { CLEAR_HISTORY_TOOLTIP, "Cancella tutta la cronologia" },
          { REFRESH_HISTORY_TOOLTIP, "Aggiorna la cronologia" },
          { SHOW_HISTORY_DIALOG_TITTLE, "Mostra la cronologia" },
          { SHOW_HISTORY_LABEL, "Mostra la cronologia:" },
          { GET_BUTTON_TEXT, "Richiama" },
          { CLOSE_BUTTON_TEXT, "Chiudi" },
          { NULL_DATE_DISPLAY, "NONE" },
          { CANCEL_BUTTON_TEXT, "Annulla" },
          { DETAILS, "Dettagli:" },
          { SECONDS_LABEL, "sec" }
          // END SYNC MARKER
        };
}
