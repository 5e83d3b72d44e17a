/*
 * Supplies Italian text for the spatial-index and tiling-wizard screens as a table of numeric
 * string keys, each paired with a message. Callers reach it through the standard ResourceBundle
 * lookup, which finds a message by its key among the pairs that getContents returns, so the order
 * of rows in the table does not matter. Many messages are java.text.MessageFormat patterns whose
 * {0} and {1} slots a caller fills in, such as step counters, sampled row counts and tile counts.
 * Others are plain labels, titles and prompts used as they stand. The class keeps no state beyond
 * its static table, so lookups need no particular call order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming rule, the _it suffix makes ResourceBundle.getBundle choose this
 * class for an Italian locale when asked for the base name oracle.sysman.resources.VtosSdoMsg. A
 * key that is missing here is then looked up in any parent bundle chained behind this one. Because
 * the class extends ListResourceBundle, the only thing it has to supply is the table returned by
 * getContents.
 */
public class VtosSdoMsg_it extends ListResourceBundle
     implements VtosSdoMsgID
{

    /**
     * ListResourceBundle calls this the first time any key is looked up and copies each pair into
     * its own lookup map. A null key or null value in any row would make that step throw
     * NullPointerException. A repeated key would keep only the later row, but every key in this
     * table is distinct.
     */
    public Object[][] getContents()
    {
    // Hands back the shared static array itself rather than a copy. A row changed through this
    // reference therefore alters the table for every instance of the class.
    return contents;
    }

    static final Object[][] contents = 
    {
        {"3003", "Per la creazione o la nuova creazione degli indici spaziali \u00E8 necessario che il database sia connesso tramite OMS. Connettersi tramite Oracle Management Server per eseguire questa operazione."},
        {"3004", "Errore interno; impossibile sottomettere un job di Oracle Management Server."},
        {"3010", "Impossibile sottomettere il job. Accertarsi che Intelligent Agent sia in esecuzione sul database."},
        {"3009", "L'utente della sessione corrente non dispone di privilegi sufficienti per sottomettere job."},
        {"3005", "Sottometti job"},
        {"3008", "Scegliere quando deve essere avviato il job per creare o ricreare l''indice spaziale {0}.\nPer controllare lo stato del job e visualizzare i risultati del completamento dell''operazione, utilizzare\nil riquadro riservato ai job di Oracle Enterprise Manager Console."},
        {"3006", "Job indice spaziale"},
        {"3011", "Successivamente"},
        {"3007", "Operazione indice spaziale"},
        {"8002", "Annulla"},
        {"8003", "Esegui migrazione"},
        {"8005", "?"},
        {"8010", "Stima..."},
        {"8014", "Chiudi"},
        {"8016", "Mostra dettagli"},
        {"8017", "Nascondi dettagli"},
        {"9001", "Nome:"},
        {"9002", "Schema:"},
        {"9003", "Tablespace:"},
        {"9004", "Tabella:"},
        {"9005", "Colonna di tabella:"},
        {"9006", "Dimensione iniziale:"},
        {"9007", "Dimensione successiva:"},
        {"9008", "Aumenta dimensione di:"},
        {"9009", "Numero minimo:"},
        {"9010", "Numero massimo:"},
        {"9011", "Livello di tassellatura iniziale:"},
        {"9012", "Numero di tasselli di destinazione per geometria:"},
        {"9013", "Massimo livello di tassellatura:"},
        {"9014", "Numero di tasselli:"},
        {"9015", "Larghezza:"},
        {"9016", "Altezza:"},
        {"9017", "Percentuale di dati da campionare:"},
        {"9018", "Minimo:"},
        {"9019", "Massimo:"},
        {"9020", "Intervallo:"},
        {"9021", "Layer:"},
        {"9022", "Stato indice:"},
        {"9023", "Colonna GID:"},
        {"9024", "Tipo di dati:"},
        {"9025", "Area di interesse:"},
        {"9026", "Dimensione tassello:"},
        {"9027", "Colonna spaziale:"},
        {"9028", "Sistema di coordinate:"},
        {"9029", "ID riferimento spaziale:"},
        {"9030", "Numero di dimensioni da indicizzare (SDO_INDX_DIMS):"},
        {"9031", "Tipo di geometria (SDO_GTYPE):"},

        {"10000", ""},
        {"10001", "Indice su layer"},
        {"10002", "Extent"},
        {"10003", "Senza limiti"},
        {"10004", "Valore"},
        {"10005", "Generale"},
        {"10006", "Spaziale"},
        {"10007", "Memoria"},
        {"10008", "Indice ibrido"},
        {"10009", "Indice fisso"},
        {"10010", "Intervallo di commit"},
        {"10011", "Dopo l'elaborazione di tutte le righe (è richiesto uno spazio adeguato per il segmento di rollback)"},
        {"10012", "Ogni"},
        {"10013", "righe"},
        {"10014", "Sottometti job..."},
        {"10015", "La creazione o la nuova creazione degli indici spaziali può richiedere molto tempo. Il metodo consigliato consiste nel sottomettere un job. A tale scopo, è necessario essere connessi a Oracle Management Server."},



        // Tiling wizard

        {"10020", "Tassellatura guidata"},
        {"10021", "Benvenuti"},
        {"10022", "La Tassellatura guidata consente di selezionare i parametri di tassellatura per la creazione di un indice spaziale. L'impostazione di parametri di tassellatura appropriati può contribuire a un miglioramento delle prestazioni per le query spaziali."},
        {"10023", "In base alle informazioni specificate, la procedura guidata sceglie i metodi di analisi più adatti tra i seguenti: "},
        {"10024", "  - analisi per campionamento;"},
        {"10025", "  - analisi per area di interesse;"},
        {"10026", "  - analisi per dimensione dei tasselli."},
        {"10089", "Per poter utilizzare questi metodi di analisi, è necessario conoscere il tipo dei dati spaziali. È utile sapere anche la dimensione di una tipica finestra di query."},
        {"10027", "Visualizza questa pagina in futuro"},

        {"10030", "Tipo di dati"},
        {"10031", "La procedura guidata sceglie il metodo di stima appropriato in base al tipo dei dati spaziali. Se la colonna spaziale contiene solo dati punto, il livello di tassellatura viene stimato mediante l'indicizzazione dell'area di interesse e il campionamento. Se la colonna spaziale contiene invece dati di altro tipo, ad esempio dati linea o poligono, la stima può anche essere effettuata in base alla dimensione dei tasselli."},
        {"10032", "La colonna spaziale contiene solo dati punto?"},
        {"10033", "Che tipo di dati di geometria (SDO_GTYPE) sono contenuti nella colonna spaziale?"},
        {"10034", "Sì, la colonna spaziale contiene solo dati punto."},
        {"10035", "No, la colonna spaziale contiene dati di altro tipo, ad esempio dati linea o poligono."},

        {"10036", "Analisi per dimensione dei tasselli"},
        {"10037", "Con questo metodo di analisi, la stima del livello di tassellatura viene effettuata in base alla dimensione dei tasselli. Tale dimensione è determinata dal numero di tasselli necessari per coprire una particolare area. Specificare l'area da coprire?"},
        {"10038", "Area"},
        {"10039", "La cornice minima che include tutte le geometrie"},
        {"10040", "L'intero sistema di coordinate"},
        {"10041", "La dimensione media di tutti gli oggetti geometrici"},
        {"10042", "Quanti tasselli si desidera utilizzare per coprire l'area sopra specificata?"},


        {"10058", "Numero campione di tasselli"},
        {"10059", "%"},  // percent symbol
        {"10060", "Percentuale campione"},

        {"10074",  "Tabella(colonna di tabella)" },

        {"10076",  "Indice fisso/ Indice ibrido / nessun indice" },
        {"10077",  "Dimensione:" },

        {"10078", "Nome"},
        {"10079", "Limite inferiore"},
        {"10080", "Limite superiore"},
        {"10081", "Tolleranza"},
        {"10082", "Conversione layer relazionale"},
        {"10083", "Converti da "},
        {"10084", "Converti in"},

        {"10085", "La colonna spaziale contiene solo dati punto"},
        {"10086", "Analisi per campionamento"},


        {"10087", "La procedura guidata utilizza un campione di dati per stimare i parametri di tassellatura e il tempo di indicizzazione. Utilizzando un campione di dati più esteso, la stima risulterà più accurata, ma il processo di campionamento richiederà più tempo."},
        {"10088", "Specificare la percentuale di dati da campionare."},
        {"10125", "Analisi per area di interesse"},


        {"10090", "Con questo metodo di analisi, la stima del livello di tassellatura viene effettuata in base alla dimensione dell'area di interesse. Tale area ha la dimensione di una tipica query spaziale. L'unità dell'area di interesse è la stessa unità in cui sono memorizzati i dati. Utilizzando un indice spaziale creato con questo livello di tassellatura, le prestazioni delle query spaziali miglioreranno."},
        {"10091", "Quali sono la larghezza e l'altezza dell'area di interesse?"},
        {"10053", "Area di interesse"},

        {"10092", "Fine"},
        {"10093", "Per effettuare la stima dei parametri di tassellatura sono state scelte le opzioni di seguito riportate. Verificare che tali opzioni siano corrette, quindi fare clic sul pulsante Fine per avviare il processo di stima."},
        {"10094", "Opzioni di stima"},


        {"10095", "solo dati punto"},
        {"10096", "dati misti"},
        {"10097", "larghezza {0}, altezza {1}"},
        {"10098", "{0} tasselli per coprire la cornice minima che include tutte le geometrie"},
        {"10099", "{0} tasselli per coprire l''intero sistema di coordinate"},
        {"10100", "{0} tasselli per coprire la dimensione media degli oggetti geometrici"},

        {"10101", "Sì."},
        {"10102", "No, non utilizzare l'area di interesse per la stima."},
        {"10103", "Non disponibile"},


        {"10104", "Si sta per uscire dalla Tassellatura guidata. Se lo si desidera, è possibile tornare indietro e modificare le impostazioni in modo da eseguire un altro tipo di stima. Uscire comunque? "},
        {"10105", "Si sta per uscire dalla Tassellatura guidata annullando il processo. Annullare comunque? "},
        {"10106", "Elaborazione completata."},
        {"10107", "Elaborazione annullata dall'utente."},
        {"10108", "Elaborazione non riuscita."},
        {"10109", "Annullamento in corso..."},
        {"10110", "\n*Tentativo di interruzione forzata in corso*"},

        {"10111", "Avanzamento elaborazione Tassellatura guidata" },
               {"10112",  "passo {0}: {1}" },
               {"10113",  "Analisi per area di interesse" },
               {"10114",  "Analisi per dimensione dei tasselli" },
               {"10115",  "Campionamento: livello di tassellatura" },
               {"10116",  "Campionamento: tempo di indicizzazione" },

               {"10117", "Eccezione SQL: \n Causa: {0}\n Istruzione SQL:"},
               {"10118", "Interrotta la connessione al database.\n Causa: {0}"},
               {"10119", "Sconosciuto"},
               {"10120", "Campionamento: numero di tasselli per geometria" },
               {"10121",  "Calcolo della percentuale campione predefinita in corso..." },
               {"10122",  "(verranno campionate {0} righe su {1})" },
               {"10123",  "Immesso numero non valido: " },
               {"10124",  "Il valore di tolleranza deve essere superiore a 0."},
               {"10126", "R-tree"},
               {"10127", "Quadtree"},
               {"10128", "Selezionare il numero di dimensioni da indicizzare in base alla maggioranza delle query. Se gran parte delle query sono su tre dimensioni, creando un indice su tre dimensioni miglioreranno le prestazioni di quasi tutte le query. "},
               {"10129", "Il numero di dimensioni da indicizzare dipende dal numero di dimensioni degli oggetti memorizzati nella colonna su cui viene eseguita l'indicizzazione."},
               {"10130", "Si sta per creare un indice Quadtree in un layer geodetico. Se si sceglie di continuare, l'indice sarà costruito ma la funzionalità geodetica con gli operatori Oracle Spatial sarà disabilitata per questo layer. Il layer sarà trattato come un layer cartesiano; alcuni risultati provenienti dall'operatore correlato non saranno corretti, il parametro delle unità non sarà supportato e le misurazioni della lunghezza, della distanza e dell'area non saranno corrette.\n\nPer il supporto completo della funzionalità geodetica, creare un indice R-tree."},
               {"10131", "Questa operazione richiederà ancora la ricostruzione dell'indice, anche se viene modificato solo il valore LAYER_GTYPE. Continuare con questa operazione?"},

               {"5000", "{0}, {1}: {2}" },
               {"5001", "{0}, {1}" },
               {"5003", "{0}: {1}" },
               {"5002", "passo {0} di {1}" }
    };

}
