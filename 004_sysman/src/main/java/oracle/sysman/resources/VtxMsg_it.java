/*
 * Supplies Italian text for the message keys, as a static table that ListResourceBundle turns into
 * a key-to-value map the first time any key is looked up. getBundle chooses it for Italian
 * locales, and any key not listed here is looked for in the parent bundle. getString throws
 * MissingResourceException only if no bundle in the chain has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtxMsg_it extends ListResourceBundle implements VtxMsgID {
    /**
     * Key "2007" takes two arguments: formatting it with 5 and 20 gives Il valore deve essere
     * compreso tra 5 e 20. The doubled apostrophe in "2004" prints once after MessageFormat
     * formatting, as in l'applicazione.
     */
    static final Object[][] contents = {
            {"2000",                       "Applicazione \"{0}\" non installata."},
            {"2001",                       "Voci di registro non valide. Verificare le voci di registro per questa applicazione."},
            {"2002",                       "Errore durante la lettura dal registro client di Oracle Enterprise Manager. Verificare le voci del registro."},
            {"2003",                       "Errore durante l'accesso al registro client di Oracle Enterprise Manager. Assicurarsi che sia possibile accedervi."},
            {"2004",                       "Impossibile avviare l''applicazione {0}"},
            {"2005",                       "Uso: oemapp <nome applicazione>"},
            {"2006",                       "Le applicazioni installate sono: {0}"},
            {"2007",                       "Il valore deve essere compreso tra {0} e {1}."},
            {"2008",                       "Il valore deve essere maggiore o uguale a {0}."},
            {"3001",                       "Oracle (R) Enterprise Manager"},
            {"3002",                       "Versione"},
            {"3003",                       "#01"},
            {"3004",                       "Copyright (c) 1998, 2002, Oracle Corporation."},
            {"3005",                       "Tutti i diritti riservati."},
            {"3006",                       "Cancella tutta la cronologia"},
            {"3007",                       "Aggiorna la cronologia"},
            {"3100",                       "Mostra la cronologia"},
            {"3101",                       "Mostra la cronologia:"},
            {"3102",                       "Richiama"},
            {"3103",                       "Chiudi"},
            {"3200",                       "NONE"},
            {"3201",                       "Annulla"},
            {"3300",                       "Dettagli:"},
            {"3301",                       "sec"}
    };

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // Returns the shared static table. ListResourceBundle reads it once per bundle instance
        // when it builds its lookup map.
        return contents;
    }
}
