/*
 * Holds the Italian texts of the reporting GUI under the same numeric-string keys as the French
 * table, so getString("3053") yields "Chiudi" under an Italian locale. ResourceBundle.getBundle
 * builds the name VtReportingGuiMsg_it from the base name and the locale, then instantiates this
 * class. ListResourceBundle pulls the pairs from getContents once, on the first lookup, and serves
 * every later request from its own map. Keys absent here fall back to a parent bundle, if one is
 * set.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, it has to supply only getContents. The class name must stay
 * VtReportingGuiMsg_it in package oracle.sysman.resources, because getBundle derives the class to
 * load from the base name plus the locale suffix; a mismatch would make Italian lookups fall back
 * to a more general bundle. Implementing VtReportingGuiMsgID lets instances be used where that
 * type is expected.
 */
public class VtReportingGuiMsg_it extends ListResourceBundle 
        implements VtReportingGuiMsgID
{
    /**
     * Read by ListResourceBundle only while its lookup map is unbuilt, so edits to the rows take
     * effect for a new instance rather than one already loaded. Each row has to be exactly a
     * String key followed by a non-null value. A null in either slot makes the loading lookup
     * throw NullPointerException, and when a key repeats, the row further down wins.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned directly, with no defensive copy, so every instance
        // reads the same rows.
        return contents;
    }

    static final Object[][] contents =
    {

        { "1001", "Errore durante la connessione al database \"{0}\". Se il database \u00e8 disponibile, contattare il Supporto Oracle." },
        { "1002", "Errore di sistema: inizializzazione di \"{0}\" non riuscita. Si \u00e8 verificato un errore durante il tentativo di avviare l''applicazione Enterprise Manager Reporting. Contattare il Supporto Oracle." },
        { "1003", "Il programma verr\u00e0 terminato." },
        
        { "3006",       "Report" },
        { "3007",            "File" },
        { "3008",      "Nuovo report" },
        { "3009",      "Nuova cartella" },
        { "3010",            "Esci" },
        { "3011",              "Imposta" },
        { "3012",   "Configura sito Web di report..." },
        { "3013",            "?" },
        { "3014",           "Informazioni su..." },
        { "3015",         "Sommario..." },

        { "3050",     "Mostra report" },
        { "3051",   "Modifica..." },
        { "3052",  "Pubblica..." },
        { "3053",    "Chiudi" },
        { "3054",   "Annulla" },
        { "3055",      "Elimina" },
        { "3056",  "Aggiorna" },
        { "3057",   "Visualizza report pubblicati..." },
        { "3058","Crea definizione nuovo report"},
        { "3059",              "OK" },
        { "3075", "Definizioni report" },

        { "3090",   "Configura sito Web di report" },
        { "3091", "Nodo del &server Web:" },
        { "3140", "Numero di &porta: " },
        { "3092",  "Cambia password" },
        { "3093",  "Nuova password:" },
        { "3094",  "Conferma nuova password:" },
        { "3096", "Stato" },
        { "3097", "Numero di porta SS&L:" },
        { "3098", "&Configura server Web" },
        { "3099", "Un server Web dei report viene utilizzato da Enterprise Manager per la pubblicazione dei report. Specificare il nodo in cui \u00e8 in esecuzione il server Web. Per impostazione predefinita, il server Web viene installato nella posizione in cui \u00e8 installato Oracle Management Server." },

        { "3120", "Avvio di Enterprise Manager Reporting in corso. Attendere..." },
        { "3121", "L''utente che sta tentando di connettersi a {0} non dispone dei privilegi di selezione. Risolvere il problema e riprovare."},
        { "3122", "Connessione al Management Server in corso" },
        { "3123", " ha rilevato un problema che potrebbe impedire l\'utilizzo futuro." },
        { "3124", "Errore nell\'applicazione che si sta eseguendo. Se si sceglie di non uscire dall\'applicazione, la funzionalit\u00e0 potrebbe essere compromessa fino al riavvio successivo.\n\nUscire?" },
        { "3125", "Esci" },
        { "3126", "?" },
        { "3127", "Scegliendo OK, l\'applicazione verr\u00e0 terminata." },
        { "3128", "Informazioni di login" },
        { "3129", " -- " },
        { "3130", "Impossibile aprire una sessione sul database di origine del piano\nRisolvere il problema e riprovare." },

        { "3131", "Report" },
        { "3132", "Sito Web di report" },
        { "3133",   "Mostra report correlati..." },

        {"3300", "Crea job"},
        {"3301", "Job creato per pianificare la creazione di un report"},
        {"3302", "Report_"},
        {"3400", "Definizioni report"},
        {"3401", "Crea report..."},

        /*
         * Configure server
         */
        { "5000", "Per configurare il sito Web di report, \u00e8 necessario essere un amministratore privilegiato di Enterprise Manager." },
        { "5001", "Il sito Web di report non \u00e8 configurato. \u00c8 possibile configurarlo utilizzando la seguente finestra di dialogo." },
        { "5002", "Il sito Web di report non \u00e8 configurato.\nPer configurarlo, \u00e8 necessario essere un amministratore privilegiato di Enterprise Manager. L\'amministratore privilegiato pu\u00f2 utilizzare la finestra di dialogo Configura server Web dei report dal menu Configura -> Report." },
        { "5003", "Tentativo non riuscito di modificare la password dell\'utente dei report." },
        { "5004", "La password specificata non \u00e8 corretta." },
        { "5005", "L\'URL specificato per il servlet di configurazione ha un formato non valido." },
        { "5006", "Connessione al servlet di configurazione non riuscita presso il server Web specificato." },
        { "5007", "Recupero risposta dal servlet di configurazione non riuscito presso il server Web specificato." },
        { "5008", "Handshake nel servlet di configurazione non riuscito a causa di {0}." },
        { "5009", "Scrittura informazioni di configurazione nel repository non riuscita." },
        { "5010", "Lettura delle informazioni di configurazione dal repository non riuscita." },
        { "5011", "Configurazione del server Web completata" },
        { "5012",  "Tentativo di configurazione del server Web per pubblicare i report non riuscito." },
        { "5013",  "Tentativo di configurazione del server Web per pubblicare i report non riuscito per il seguente motivo:\n" },
        { "5014", "La configurazione del server Web per le attivit\u00e0 di report verr\u00e0 annullata. Continuare?" },
        { "5015", "La configurazione del server Web dei report verr\u00e0 modificata. Continuare?" },
        { "5016", "La configurazione del server Web \u00e8 stata annullata." },
        { "5017", "La configurazione del server Web dei report \u00e8 stata cambiata." },
        { "5018", "Annullamento configurazione del server Web non riuscita. Se si sceglie di proseguire con l\'annullamento della configurazione presso il repository OMS, \u00e8 necessario annullare manualmente la configurazione presso il server Web. Continuare?" },
        { "5019", "La configurazione del server Web \u00e8 stata annullata. Si \u00e8 verificato un errore durante l\'annullamento della configurazione presso il repository OMS, che dovr\u00e0 essere effettuato manualmente." },
        { "5020", "L\'annullamento della configurazione \u00e8 stato completato presso il repository OMS ma non presso il server Web. Sar\u00e0 necessario rimuovere manualmente la configurazione del server Web." },
        { "5021", "Annullamento configurazione del server Web non riuscita. Se si sceglie di proseguire con il processo di modifica della configurazione, sar\u00e0 necessario annullare manualmente la configurazione del server Web. Continuare?" },
        { "5022", "Modifica della configurazione del server Web dei report non riuscita come richiesto." },
        { "5023", "Modifica della configurazione completata. Errore durante l\'annullamento della configurazione del server Web originale, che dovr\u00e0 essere effettuato manualmente." },
        { "5024", "Visualizza configurazione del sito Web di report..." },
        { "5025", "Non esiste alcun server Web configurato per i servizi di Enterprise Manager Reporting. Per configurare un server Web a tale scopo, effettuare il login al computer in cui il server Web \u00e8 in esecuzione ed eseguire lo script oemctl." },
        { "5026", "Oracle Management Server {0} \u00e8 configurato per utilizzare il server Web {1} sulla porta {2} per i servizi di Enterprise Manager Reporting." },
        { "5027", "Non esiste alcun server Web configurato per i servizi di Enterprise Manager Reporting. Impossibile visualizzare i report pubblicati. Per configurare un server Web a tale scopo, effettuare il login al computer in cui il server Web \u00e8 in esecuzione ed eseguire lo script oemctl." },
        { "5028", "Oracle Management Server {0} \u00e8 configurato per utilizzare il server Web {1} sulla porta {2} per i servizi di Enterprise Manager Reporting. Il server Web \u00e8 stato configurato per recuperare i dati cronologici per i report della tendenza dalla posizione alternativa {3}." },
        { "5030", "Visualizza report" },
    };

}
