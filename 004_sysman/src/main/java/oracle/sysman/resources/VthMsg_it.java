/*
 * Provides the Italian text for numeric string keys, as a ListResourceBundle whose only data is
 * the static table below. ResourceBundle.getBundle chooses this class by the _it suffix for
 * Italian locales. The library fetches the rows once through getContents and serves later lookups
 * from the map it builds from them. Missing keys fall back to the parent bundle that getBundle
 * attaches, if there is one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// Dependent resource bundle

public class VthMsg_it extends ListResourceBundle implements VthMsgID
{
    /**
     * Each entry is a key followed by its text, loaded into a hash map. Order therefore does not
     * matter, a repeated key keeps the later entry, and a null key or value raises
     * NullPointerException. Texts holding {0}, such as 3111 and 3210, expect one argument when
     * passed through java.text.MessageFormat. For example, 3111 with "orcl" becomes "posizionato
     * in orcl".
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        { "2000", "Il database non \u00E8 attualmente disponibile. Per avviarlo, riconnettersi come SYSDBA, selezionare l'oggetto di database sotto Istanza, quindi portare il database allo stato aperto nella pagina Generale del foglio delle propriet\u00E0 Database." },
        // END_LOCALIZE_THIS
    
        { "3000", "Oracle DBA Studio" },
        { "3010", "&Aggiungi database alla struttura..." },
        { "3011", "Rimuo&vi database dalla struttura" },
        { "3012", "Modifica le credenziali &preferenziali locali..." },
        { "3013", "Aggiorna il file tnsnames.ora..." },
        { "3100", "Aggiungi database alla struttura" },
        { "3101", "&Nome di servizio di rete:" },
        { "3102", "Nome &host:" },
        { "3103", "Numero di &porta:" },
        { "3104", "&SID:" },
        { "3105", "Aggiungi un database in modo &manuale" },
        { "3106", "&Aggiungi i database selezionati dal file tnsnames.ora locale" },
        { "3107", "Nome di servizio" },
        { "3108", "Credenziali" },
        { "3109", "Analisi file tnsnames.ora non riuscita" },
        { "3110", "I campi SID, nome host, numero di porta e servizio sono tutti obbligatori." },
        { "3111", "posizionato in {0}" },
        { "3112", "Aggiornamento file tnsnames.ora non riuscito. Assicurarsi che il file esista e che si disponga del permesso di scrittura" },
        { "3115", "Aggiorna il file tnsnames.ora" },
        { "3116", "Di seguito viene riportata una lista di database di destinazione che possono essere gestiti solamente se connessi a OMS. Aggiungendo i database al file {0}, \u00E8 possibile gestire questi database una volta connessi direttamente ai database." },
        { "3117", "Salva le credenziali preferenziali in locale" },
        { "3118", "Selezionando \"Salva le credenziali preferenziali in locale\", Console memorizzer\u00E0 le password in formato cifrato in un file locale." },
        { "3120", "Modifica le credenziali preferenziali locali" },
        { "3121", "Nome &utente:" },
        { "3122", "&Password:" },
        { "3123", "C&onferma password:" },
        { "3124", "Ruo&lo:" },
        { "3125", "Conferma della password non riuscita" },
        { "3126", "Console memorizza le password in formato cifrato in un file locale." },
        { "3127", "&Servizi" },
        { "3128", "Impostate" },
        { "3129", "Non impostate" },
        
        { "3130", "Console connesso a OMS" },
        { "3131", "Console \u00E8 ora connesso a OMS (Oracle Management Server). Per aggiungere i database alla struttura del Navigator di Console, \u00E8 necessario utilizzare la Ricerca guidata da Oracle Enterprise Manager Console." },
        { "3132", "Visualizza questa finestra di dialogo in futuro." },

        { "3140", "Esercitazione rapida" },
        { "3141", "Funzioni pi\u00F9 recenti" },

        { "3150", "database" },
        { "3151", "Salva come credenziali preferenziali locali" },
        { "3152", "Console memorizza le password in formato cifrato in un file locale. Continuare?" },
        { "3210", "Rimuovere il database {0} dalla struttura. Continuare?" },
        { "3211", "Avvia Console in standalone" },
    };

    /**
     * ListResourceBundle reads this only when it first needs its lookup map, then caches that map.
     */
    public Object[][] getContents()
    {
       // Gives out the static array itself rather than a copy, shared by every instance.
       return contents;
    }
}
