/*
 * Supplies the Italian texts for the same 28 ids as VtolMenuMsg. ResourceBundle.getBundle chooses
 * this class for Italian locales by its _it suffix and links the base bundle as parent, which
 * answers any id left out of this table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Ressource.
 */
public class VtolMenuMsg_it extends ListResourceBundle implements VtolMenuMsgID
{
    /**
     * ListResourceBundle calls this to fill its key lookup once. Because the static array is
     * returned directly, every instance of this bundle reads the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * All 28 keys are present once, in the same row order as the base table. If two rows shared a
     * key, the later text would silently win. Keys are compared as exact strings, so " 3000" with
     * a space would be a different, unused key.
     */
    static final Object[][] contents = {
{"3007",
    "Esegui il PUSH delle transazioni"},     // PUSH_TRANSACTIONS
{ "3000", "Modifica destinazione..."},    // LINK_PROPERTIES,
    {"3001", "Imposta propagazione asincrona"},    // MAKE_ASYNC,
    {"3002", "Imposta propagazione sincrona"},     // MAKE_SYNC,
    {"3003", "Organizza mappa"},                      //ARRANGE_GRAPH,
    {"3004", "Visualizza tutti gli elementi principali"},              //DISPLAY_ALL_NODES,
    {"3005", "Nascondi elemento principale"},                      //HIDE_NODE,
    {"3006", "Non sono visualizzati tutti i nodi."},       //NOTALL_NODES,
    {"3013", "Creazione mappa di destinazione in corso..."},      //BUILDING_MAP,
    {"3008", "Modifica gruppo principale..."},             // MASTERGROUP_PROPERTIES,
    {"3009", "Mostra dominio"},                      // SHOW_DOMAIN,
    {"3010", "Nascondi dominio"},                      // HIDE_DOMAIN,
    {"3011", "Crea..."},                        // CREATE,
    {"3012", "Rimuovi"},                           // REMOVE,
    {"3014", "Aggiorna mappa"},                      // REFRESH_MAP,
    {"3015", "Avvia aggiornamento automatico schermo"},   // START_AUTOREFRESH,
    {"3016", "Interrompi aggiornamento automatico schermo"},     // STOP_AUTOREFRESH,
    {"3017", "Generazione script di modello..."},       // OFF_LINE_INSTANTIATION,
    {"3018", "Imposta siti..."},                     // SETUP_SITES,
    {"3019", "Imposta siti principali..."},              // SETUP_MASTER_SITES,
    {"3020", "Imposta siti di viste materializzate..."},   // SETUP_SNAPSHOT_SITES,
    {"3021", "Crea con procedura guidata..."},             // CREATE_USING_WIZARD,
    {"3022", "Copia..."},                            // COPY,
    {"3023", "Confronta..."},                         // COMPARE,
    {"3024", "Prepara per esportazione..."},             // PREPARE_FOR_EXPORT,
    {"3025", "Cleanup dopo la creazione delle istanze..."},      // POST_INST_CLEANUP,
    {"3026", "Aggiorna..."},                     // REFRESH_NOW,
    {"3027", "Configura Streams con procedura guidata..."}      // STREAMS_SETUP

    };
}
