/*
 * Gives the Italian texts for the VteMsg keys to java.util.ResourceBundle, which chooses this
 * subclass for an Italian locale and looks texts up by their numeric string keys.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_it extends ListResourceBundle implements VteMsgID
{
    /**
     * Row order does not matter for lookup, since the pairs are loaded into a map, and a key
     * listed twice would keep only its later value. The È in key 3006 and the other accents are
     * literal characters, so the file's encoding must match the compiler's.
     */
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "Crea repository..." },
        { "3002",                           "Visualizza" },
        { "3003",                           "Strumenti" },
        { "3004",                           "Annullamento dell'Assistente alla configurazione di Enterprise Manager.\nContinuare?" },
        { "3005",                           "L'applicazione Oracle Management Server installata su questo computer è stata configurata per utilizzare un repository con le seguenti credenziali:" },
        { "3006",                           "Salvare queste informazioni per utilizzarle successivamente.\nÈ necessario disporre di queste credenziali per modificare questa configurazione o per configurare un altro Oracle Management Server per l'uso di questo repository."},
        { "3007",                           "Assistente alla configurazione di Oracle Enterprise Manager" },
        { "3100",                           "Nessun file di risposta specificato.\nL'opzione -silent richiede la presenza di un'opzione -responseFile <nomefile>." },
        { "3101",                           "Errore durante la lettura di responseFile \"{0}\""},
        { "3102",                           "File di risposta supportato solo con l'opzione -silent." },
        { "3103",                           "Operazione non riuscita."},
        { "3104",                           "Operazione completata."}
    };

    /**
     * Returns the shared static array, which ListResourceBundle reads once when it first builds
     * its lookup table.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
