/*
 * Gives the Italian message text for the agent and Data Gatherer collection upgrade assistant
 * under the shared numeric keys, some kept in English such as the 3001 title.
 * ResourceBundle.getBundle returns this class for Italian locales, and ListResourceBundle answers
 * lookups from the table that getContents returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtAgentUpgradeMsg_it extends ListResourceBundle implements VtAgentUpgradeMsgID {

    /**
     * In a MessageFormat pattern a doubled apostrophe prints as one, which is why 10006, a pattern
     * with {0}, writes "dell''aggiornamento"; entries without a placeholder, such as 10001, keep a
     * single apostrophe. With the argument ora9, 10006 becomes "Avvio dell'aggiornamento di ora9
     * in corso...".
     */
    static final Object[][] contents = new Object[][] {
            { "3000", "2.2" },
            { "3001", "Agent/Data Gatherer Collection Upgrade Assistant" },
            { "3002", "Avanzamento Agent/Data Gatherer" },
            { "4000", "Annullamento di Agent/Data Gatherer Collection Upgrade Assistant.\nContinuare?" },
            { "5000", "Selezionare la home delle collection da aggiornare" },
            { "5001",
                    "Le seguenti Oracle Home possono contenere collection di database Data Gatherer da aggiornare all'ultima versione.\n\nSelezionare un Oracle Home contenente una collection di database da aggiornare, quindi fare clic su Aggiorna.\n\nSe non si desidera aggiornare alcuna collection, fare clic su Annulla." },
            { "5002", "Selezionare una Oracle Home da aggiornare:" },
            { "5003", "Nessuna Oracle Home da aggiornare trovata" },
            { "10000", "Elaborazione completata." },
            { "10001", "Elaborazione annullata dall'utente." },
            { "10002", "Elaborazione non riuscita." },
            { "10003", "Annullamento in corso..." },
            { "10004", "\n*Tentativo di interruzione forzata in corso*" },
            { "10005", "Aggiornamento di {0} in corso" },
            { "10006", "Avvio dell''aggiornamento di {0} in corso..." },
            { "10007", "Aggiornamento di {0} terminato" },
            { "10008",
              "Comando nmumigrate non trovato in PATH.\nControllare le impostazioni PATH e tentare nuovamente." },
            { "10009",
              "Comando nmumigrate non riuscito, stato restituito: {0}.\nCorreggere la situazione e ritentare." },
            { "10010", ">>>Errore: {0}" },
            { "11000", "Annulla" },
            { "11001", "Chiudi" },
            { "11002", "Mostra dettagli" },
            { "11003", "Nascondi dettagli" },
            { "11004", "Aggiorna" }
    };

    /**
     * Overrides the abstract ListResourceBundle method, so a wrong signature fails at compile
     * time.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
