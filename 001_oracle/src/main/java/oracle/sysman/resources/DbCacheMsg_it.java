/*
 * Supplies the Italian-language text for the database cache screens, wizards, prompts and job logs
 * as a ListResourceBundle, which maps four-digit string keys to messages. The "_it" suffix is the
 * standard ResourceBundle naming that ResourceBundle.getBundle resolves for Italian locales.
 * ListResourceBundle calls getContents, builds its key table from the returned pairs, and answers
 * getString or getObject by key, so the order of rows in the array has no effect on lookup.
 * Entries with {0}-style placeholders write every apostrophe doubled, while entries without
 * placeholders use a single apostrophe. The entries from key 0500 onward use printf-style %s slots
 * instead, and key 0513 has two of them in a row.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *
 * Database Cache UI messages.
 *
 */
public class DbCacheMsg_it extends ListResourceBundle implements DbCacheMsgID
{

    /**
     *
     * Returns contents.
     * @return contents
     */
    public Object[][] getContents()
    {
        // Hands ListResourceBundle the static contents array itself, so every call returns the
        // same array object rather than a new one. Each row is a two-element pair: the key string
        // comes first and the message value second. The key strings are the same four-digit codes
        // shown in the rows, so a lookup such as key "0251" yields "Annulla". Key "0338" holds a
        // date and time pattern string rather than a sentence.
        return contents;
    }
    
    /**
     *
     * Contains the resource-bundle contents.
     */
    static final Object[][] contents =
    {
        {"0005", "Definizione gruppo cache"},
        {"0006", "Gruppo cache"},
        {"0007", "Configurazione backend"},
        {"0008", "Configurazione livello intermedio"},

        {"0001", "Nome"},
        {"0002", "Proprietario"},
        {"0003", "Nome"},
        {"0004", "Proprietario"},
        {"0030", "Nome"},
        {"0031", "Schema"},
        {"0032", "Criterio di modifica"},
        {"0033", "Sola lettura"},
        {"0034", "Aggiornabile"},
        
        {"0020", "&Generale"},
        {"0021", "Ogge&tti"},

        {"0010",  "N&ome:"}, 
        {"0011",  "&Commento:"},
        {"0012",  "P&roprietario:"},
        {"0013",  "Il proprietario del gruppo \u00e8 l'account da cui il gruppo verr\u00e0 inserito nella cache dei database di livello intermedio. Gli utenti backend con ruolo SELECT_CATALOG_ROLE o privilegio SELECT ANY DICTIONARY possono essere proprietari. Notare che l'utente proprietario sar\u00e0 creato con il ruolo DBA in tutti i database di livello intermedio nella cui cache il gruppo viene inserito."},
        {"0014",  "Inserito nella cache &di:"},

        {"0018", "I nomi di definizione gruppo cache non possono contenere spazi o caratteri minuscoli."},

        {"0040",  "Aggiungi oggetti"},
        {"0041",  "Aggiungi utenti"},
        {"0042",  "Rimuovi"},
        {"0056",  "Mostra dipendenze"},

        {"0043",  "Oggetti da in&serire nella cache:"},
        {"0044",  "Impossibile modificare questo gruppo, in quanto \u00e8 inserito o in fase di inserimento nella cache di uno o pi\u00f9 database di livello intermedio."},

        {"0055",  "{0} non pu\u00f2 essere inserita nella cache come tabella aggiornabile poich\u00e9 non dispone di una chiave primaria."},
        {"0066",  "Se si rimuove l''utente {0}, verranno rimossi anche tutti gli oggetti dello schema di cui \u00e8 proprietario. Rimuovere l''utente?"},
        {"0067",  "Se si rimuovono gli utenti {0}, verranno rimossi anche tutti gli oggetti dello schema di cui sono proprietari. Rimuovere gli utenti?"},
        {"0068",  ","},

        {"0045",  "Utente"},
        {"0046",  "Tabella"},
        {"0047",  "Package PL/SQL"},
        {"0048",  "Procedura PL/SQL"},
        {"0049",  "Funzione PL/SQL"},
        {"0050",  "Sequenza"},
        {"0051",  "Vista"},
        {"0052",  "Tabella temporanea"},

        {"0053",  "Database backend:"},
        {"0058",  "Aggiorna automaticam&ente tutte le tabelle in questo gruppo cache"},
        {"0059",  "&Prossima data:"},
        {"0060",  "&Ogni:"},

        {"0054",  "La griglia seguente contiene la lista di tutti gli oggetti del gruppo cache \"{0}\", definito nel database backend \"{1}\"."},

        {"0061",  "Aggiunta di utenti alla definizione gruppo cache"},
        {"0065",  "Una definizione gruppo cache dovrebbe comprendere tutti gli utenti che contengono oggetti dello schema da inserire nella cache nonch\u00e9 tutti gli utenti che devono connettersi al database di livello intermedio."},
        {"0062",  "Selezionare gli utenti da aggiungere alla definizione gruppo cache:"},
        {"0064",  "Utenti sele&zionati"},
        {"0063",  "Utenti disponi&bili"},

        {"0070",  "Aggiunta di oggetti alla definizione gruppo cache"},
        {"0071",  "Selezionare gli oggetti da aggiungere alla definizione gruppo cache:"},
        {"0073",  "Oggett&i selezionati"},
        {"0072",  "Oggetti disponibi&li"},
        {"0074",  "Quando un'applicazione accede a un oggetto inserito nella cache nel livello intermedio, \u00e8 possibile che debba fare riferimento al backend per eventuali oggetti non inseriti nella cache da cui dipendono gli oggetti che vi sono inseriti (dipendenze). Per ridurre o evitare l'attivit\u00e0 di backend, \u00e8 possibile inserire nella cache anche le dipendenze."},
        {"0075",  "Tutte le tabelle verranno inserite nella cache con lo stato di sola lettura. Per inserire nella cache una tabella aggiornabile, modificare il criterio di modifica nella griglia della pagina Oggetti."},
        {"0076",  "Sono stati aggiunti uno o pi\u00f9 oggetti dello schema il cui utente proprietario non era incluso nella definizione gruppo cache. Oracle Enterprise Manager ha aggiunto tali utenti al gruppo."},
        {"0077",  "L''oggetto {0} incluso nella definizione gruppo cache non esiste pi\u00f9 nel database backend."},

        {"0015",  "Configurazione:"},
        {"0016",  "Database backend"},
        {"0017",  "Numero di definizioni gruppi cache:"},

        {"0022",  "Cache di livello intermedio"},
        {"0023",  "Numero di gruppi cache:"},

        {"0080",  "Aggiornamento del gruppo cache \"{0}\" in corso..."},
        {"0081",  "Impossibile aggiornare i gruppi cache selezionati in un job di Oracle Enterprise Manager poich\u00e9 Enterprise Manager \u00e8 in modalit\u00e0 standalone.\n\nL'aggiornamento dei gruppi cache pu\u00f2 richiedere molto tempo. Aggiornare i gruppi cache selezionati adesso e attendere il completamento delle operazioni di aggiornamento?"},
        {"0082",  "Impossibile aggiornare i gruppi cache selezionati in un job di Oracle Enterprise Manager poich\u00e9 il database {0} \u00e8 stato configurato manualmente.\n\nL''aggiornamento dei gruppi cache pu\u00f2 richiedere molto tempo. Aggiornare i gruppi cache selezionati adesso e attendere il completamento delle operazioni di aggiornamento?"},
        {"0083",  "Aggiornamento gruppo cache"},
        {"0085",  "L''aggiornamento del gruppo cache \"{0}\" nel database di livello intermedio {1} verr\u00e0 eseguito come job di Oracle Enterprise Manager."},
        {"0086",  "L''aggiornamento dei gruppi cache selezionati nel database di livello intermedio {0} verr\u00e0 eseguito come job di Oracle Enterprise Manager."},
        {"0084",  "Questo job aggiorna le tabelle nei seguenti gruppi del database di livello intermedio {0}:"},

        {"0100",  "Inserisci nella cache"},
        {"0102",  "Rimuovi dalla cache"},
        {"0106",  "Annulla registrazione"},
        {"0105",  "Aggiorna gruppo..."},
        {"0101",  "Aggiorna..."},
        {"0104",  "Crea definizione gruppo cache..."},

        {"0110",  "Cache del database"},
        {"0111",  "Definizioni gruppi cache"},
        {"0112",  "Gruppi cache"},
        {"0113",  "Configurazione (backend)"},
        {"0114",  "Configurazione (livello intermedio)"},

        {"0120",  "I gruppi cache nel database di livello intermedio {0} non sono visibili. \u00c8 possibile che il database backend {1} non sia disponibile o che l''utente connesso al database di livello intermedio non sia proprietario di gruppi cache.\n\nSe il database backend \u00e8 disponibile, provare a riconnettersi al database di livello intermedio come proprietario di uno dei gruppi cache. Per determinare il proprietario dei gruppi cache, \u00e8 possibile esaminare le definizioni gruppi cache nel database backend."},

        {"0121",  "Non \u00e8 possibile annullare la registrazione della definizione gruppo cache \"{0}\". Definizione non inserita nella cache di nessuno dei database di livello intermedio."},
        {"0122",  "L''annullamento della registrazione della definizione gruppo cache \"{0}\" nel database di livello intermedio {1} pu\u00f2 essere eseguito solo se in tale livello intermedio \u00e8 gi\u00e0 avvenuta l''operazione di rimozione dalla cache.\n\nContinuare con l''annullamento della registrazione del livello intermedio {1}?"},
        {"0204",  "Rimuovere la definizione gruppo cache \"{0}\"?"},
        {"0200",  "Impossibile rimuovere la definizione gruppo cache \"{0}\". Tale definizione \u00e8 inserita (o \u00e8 in fase di inserimento) nella cache di uno o pi\u00f9 database di livello intermedio. Prima di poterla rimuovere, \u00e8 necessario rimuovere il gruppo cache dalla cache di tutti i database di livello intermedio."},
        {"0206",  "Questa operazione rimuover\u00e0 tutti i gruppi cache (non solo i gruppi selezionati), tutti gli oggetti in essi contenuti e i relativi proprietari dalla cache del database di livello intermedio.\n\nContinuare?"},
        {"0210",  "Rimozione di tutti i gruppi cache dalla cache del database di livello intermedio {0} in corso..."},
        {"0203",  "{0}_REFRESH"},
        
        {"0201", "Errore interno: nome object type sconosciuto."},
        {"0202", "Errore interno: ID object type sconosciuto."},

        // generics
        {"0207",  "Specificare un identificativo Oracle valido nel campo del nome."},
        {"0208",  "Interrotta la connessione al database."},
        {"0209",  "Causa sconosciuta"},
        {"0213",  "Nessun gruppo di aggiornamento per il gruppo cache {0}."},
        {"0214",  "Si \u00e8 verificato un errore. Impossibile inizializzare l'oggetto server."},

        {"0215",  "I seguenti utenti inseriti nella cache non sono stati eliminati: {0} "},
        {"0216",  "Il database backend {0} non \u00e8 disponibile. Assicurarsi di annullare la registrazione della definizione o delle definizioni gruppo cache per il database {1} quando il database {0} diventa disponibile. Si noti inoltre che l''operazione di rimozione dalla cache appena eseguita non \u00e8 stata in grado di rimuovere da {1} gli utenti inseriti nella cache dal processo backend, pertanto sar\u00e0 necessario rimuoverli manualmente."},

        {"0250",  "&OK"},
        {"0251",  "Annulla"},

        {"0300",  "Inserimento guidato nella cache"},
        {"0301",  "Benvenuti"},
        {"0302",  "Questa procedura guidata inserisce una definizione gruppo cache nella cache di uno o pi\u00f9 database di livello intermedio. Essa consente di effettuare le operazioni riportate di seguito.\n\n"},
        {"0303",  "- Selezionare il gruppo da inserire nella cache.\n\n- Selezionare i database di livello intermedio nella cui cache inserire il gruppo.\n\n- Selezionare una pianificazione di aggiornamento per le tabelle del gruppo."},

        {"0304",  "Gruppo"},
        {"0305",  "Specificare la definizione gruppo cache nel database backend {0} da inserire nella cache."},
        {"0318",  "Selezionare un gruppo"},

        {"0319",  "Credenziali del proprietario"},
        {"0320",  "Specificare le credenziali del proprietario della definizione gruppo cache."},
        {"0335",  "Nome utente:"},
        {"0336",  "&Password:"},
        {"0337",  "Per inserire nella cache questo gruppo, Oracle Enterprise Manager deve connettersi a ciascun database di livello intermedio come proprietario del gruppo \"{0}\". L''account del proprietario verr\u00e0 creato con il ruolo DBA su tutti i database di livello intermedio nella cui cache viene inserito il gruppo."},
        {"0339",  "Credenziali non valide per l''utente {0}."},        
        {"0322",  "Oracle Database Cache non supportato su versioni di database precedenti a Oracle 9.0.1. Rimuovere il database {0} dalle destinazioni selezionate."},        
        {"0323",  "Impossibile connettersi al database {0}."},        

        {"0306",  "Database di livello intermedio"},
        {"0307",  "Specificare i database di livello intermedio nella cui cache inserire la definizione gruppo cache \"{0}\"."},
        {"0324",  "Pianificazione di aggiornamento" },

        {"0325",  "Se i dati nelle tabelle del database backend vengono aggiornati alla stessa ora di ogni giorno o settimana, \u00e8 possibile pianificare l''aggiornamento del gruppo a un determinato intervallo. Se le applicazioni in uso richiedono dati aggiornati, scegliere un intervallo di aggiornamento breve per i dati che cambiano costantemente.\n\nAggiornare automaticamente i dati in tutte le tabelle del gruppo \"{0}\"?"},
        {"0326",  "&S\u00ec, pianifica l'aggiornamento"},
        {"0328",  "Con &inizio alle:"},
        {"0329",  "&Ogni:"},
        {"0330",  "Secondi"},
        {"0331",  "Minuti"},
        {"0332",  "Ore"}        ,
        {"0333",  "Giorni"},
        {"0334",  "Settimane"},
        {"0327",  "&No, non pianificare l'aggiornamento automatico"},
        {"0338",  "M/d/yyyy h:mm:ss a"},

        {"0308",  "Job di inserimento nella cache"},
        {"0309",  "L'operazione di inserimento nella cache verr\u00e0 eseguita come job di Oracle Enterprise Manager. Specificare quando eseguire il job e con quali attributi."},
        {"0310",  "Nome del &job:"},
        {"0311",  "&Descrizione:"},
        {"0312",  "Questo job inserisce il gruppo \"{0}\" nella cache dei seguenti database di livello intermedio:"},
        {"0313",  "Specificare quando eseguire il job di inserimento nella cache."},
        {"0314",  "I&mmediatamente"},
        {"0315",  "&In seguito"},
        {"0316",  "D&ata:"},
        {"0317",  "&Ora:"},

        {"0340",  "Questo \u00e8 un riepilogo dell'operazione di inserimento nella cache che \u00e8 stata richiesta. Scegliere OK per sottomettere il job di inserimento nella cache o Annulla per tornare all'Inserimento guidato nella cache."},
        {"0341",  "Inserimento guidato nella cache: riepilogo"},
        {"0342",  "Riepilogo dell'inserimento nella cache\n\n"},
        {"0343",  "Gruppo:  {0}\n"},
        {"0344",  "Database backend:  {0}\n\n"},
        {"0345",  "Inserimento nella cache di:\n"},
        {"0346",  "Pianificazione di aggiornamento: ogni {0} {1}, con inizio alle {2}\n\n"},
        {"0347",  "Pianificazione di aggiornamento: nessuna\n\n"},
        {"0348",  "Nome del job:  {0}\n"},
        {"0349",  "Pianificazione del job: esecuzione del job alle {0} di {1}\n"},        
        {"0350",  "Pianificazione del job: esecuzione immediata del job\n"},        

        {"0351",  "Cache"},
        {"0352",  "In questo database non sono presenti definizioni gruppi cache da inserire nella cache. Per creare una definizione gruppo cache \u00e8 possibile usare il comando Crea del menu Oggetto."},


        {"0400",  "Aggiornamento guidato gruppo cache"},
        {"0401",  "Questa procedura guidata aggiorna tutte le tabelle in un gruppo cache di uno o pi\u00f9 database di livello intermedio nella cui cache \u00e8 inserito il gruppo. Essa consente di effettuare le operazioni riportate di seguito.\n\n"},
        {"0402",  "- Selezionare il gruppo da aggiornare.\n\n- Selezionare i database di livello intermedio in cui aggiornare il gruppo."},

        {"0403",  "Gruppo"},
        {"0404",  "Specificare il gruppo cache da aggiornare nei database di livello intermedio inseriti nella cache del database backend {0}."},

        {"0421",  "Credenziali del proprietario"},
        {"0422",  "Per aggiornare questo gruppo, Oracle Enterprise Manager deve connettersi a ciascun database di livello intermedio come proprietario del gruppo \"{0}\"."},

        {"0405",  "Database di livello intermedio"},
        {"0406",  "Specificare i database di livello intermedio in cui aggiornare il gruppo cache \"{0}\"."},

        {"0407",  "Job di aggiornamento"},
        {"0408",  "L'operazione di aggiornamento verr\u00e0 eseguita come job di Oracle Enterprise Manager. Specificare quando eseguire il job e con quali attributi."},
        {"0409",  "Questo job aggiorna il gruppo \"{0}\" nei seguenti database di livello intermedio:"},
        {"0410",  "Specificare quando eseguire il job di aggiornamento."},

        {"0411",  "Questo \u00e8 un riepilogo dell'operazione di aggiornamento del gruppo cache che \u00e8 stata richiesta. Scegliere OK per sottomettere il job di aggiornamento o Annulla per tornare all'Aggiornamento guidato gruppo cache."},
        {"0412",  "Aggiornamento guidato gruppo cache: riepilogo"},
        {"0413",  "Riepilogo dell'aggiornamento del gruppo cache\n\n"},
        {"0414",  "Gruppo:  {0}\n"},
        {"0415",  "Aggiornamento di:\n"},
        {"0416",  "Aggiorna"},

        {"0417",  "Impossibile aggiornare la definizione gruppo cache selezionata perch\u00e9 non inserita nella cache di nessun database di livello intermedio."},
        {"0418",  "In questo database non sono presenti definizioni gruppi cache inserite nella cache di database di livello intermedio. Impossibile eseguire l'aggiornamento."},

        {"0419",  "Gruppi:\n"},
        {"0420",  "Riepilogo dell'aggiornamento dei gruppi cache\n\n"},


        {"0500",    "Errore durante la lettura del pipe per %s"},
        {"0501",    "Numero di aggiornamenti di livello intermedio completati: %s"},
        {"0502",    "Numero di aggiornamenti di livello intermedio non riusciti: %s"},
        {"0503",    "Processo SQLPLUS non eseguito"},
        {"0504",    "Errore durante la lettura dell'I/O dal processo SQLPLUS"},
        {"0505",    "Errore durante la creazione del processo SQLPLUS"},
        {"0506",    "Rilevati errori durante l'esecuzione dello script di aggiornamento"},
        {"0507",    "Errore sconosciuto"},
        {"0508",    "\n************ INIZIO RISULTATI DA %s : ************\n"},
        {"0514",    "\n************ FINE RISULTATI DA %s : ************\n"},
        {"0510",    "Nessun gruppo da aggiornare"},
        {"0509",    "Creazione dello script di aggiornamento %s"},
        {"0511",    "\n************ INIZIO AGGIORNAMENTO ************\n"},
        {"0512",    "\n************ FINE AGGIORNAMENTO ************\n"},
        {"0513",    "%s su %s operazioni di aggiornamento non sono state completate correttamente"},
        {"0600",    "%s su %s operazioni di inserimento nella cache di livello intermedio non sono state completate correttamente"},
        {"0601",    "Impossibile inserire il gruppo nella cache"},
        {"0602",    "Si \u00e8 verificato il seguente errore:"},
        {"0603",    "Impossibile verificare se l'inserimento nella cache sia gi\u00e0 in corso"},
        {"0604",    "Inserimento nella cache gi\u00e0 in corso"},
        {"0606",    "Errore di inizializzazione"},
        {"0608",    "Importazione non eseguita nel livello intermedio %s"},
        {"0609",    "I seguenti errori di importazione irreversibili si sono verificati nel livello intermedio %s"},
        {"0610",    "Gruppo inserito correttamente nella cache del livello intermedio %s"},
        {"0611",    "\nErrore durante l'impostazione della pianificazione di aggiornamento nel livello intermedio %s"},
        {"0612",    "Risultati dell'inserimento nella cache:"},
        {"0613",    "Il proprietario del gruppo nel livello intermedio %s non dispone del ruolo DBA o non pu\u00f2 essere creato"},
        {"0614",    "La connessione al livello intermedio %s non dispone del ruolo DBA"},
        {"0615",    "Impossibile stabilire la connessione con il livello intermedio %s"},
        {"0616",    "Risultati dell'importazione per il livello intermedio %s"},
        {"0617",    "Errore durante la lettura del pipe per il livello intermedio %s"},
        {"0618",    "Condizione imprevista: il file di dump da eliminare, %s, \u00e8 inesistente"},
        {"0619",    "Impossibile eseguire l'esportazione"},
        {"0620",    "Impossibile eseguire la query sul gruppo di aggiornamento"},
        {"0621",    "Impossibile trovare il nome del gruppo di aggiornamento"},
        {"0622",    "Creazione del file dei parametri di importazione %s"},
        {"0623",    "Creazione del file dei parametri di esportazione %s"},
        {"0654",    "\n************ INIZIO INIZIALIZZAZIONE ************\n"},
        {"0655",    "\n************ FINE INIZIALIZZAZIONE ************\n"},
        {"0660",    "\n************ INIZIO PREPARAZIONE IMPORTAZIONE ************\n"},
        {"0661",    "\n************ FINE PREPARAZIONE IMPORTAZIONE ************\n"},
        {"0650",    "\n************ INIZIO IMPORTAZIONE IN LIVELLO INTERMEDIO %s ************\n"},
        {"0651",    "\n************ FINE IMPORTAZIONE IN LIVELLO INTERMEDIO %s ************\n"},
        {"0652",    "\n************ INIZIO AGGIORNAMENTO LIVELLO INTERMEDIO %s ************\n"},
        {"0653",    "\n************ FINE AGGIORNAMENTO LIVELLO INTERMEDIO %s ************\n"},
        {"0658",    "\n************ INIZIO CLEANUP ************\n"},
        {"0659",    "\n************ FINE CLEANUP ************\n"},
        {"0656",    "\n************ INIZIO ESPORTAZIONE ************\n"},
        {"0657",    "\n************ FINE ESPORTAZIONE ************\n"},
        {"0624",    "    %s"},
        {"0662",    "Errore durante la registrazione del livello intermedio %s con backend %s"},
        {"0664",    "\n************ INIZIO REGISTRAZIONE LIVELLO INTERMEDIO ************\n"},
        {"0663",    "\n************ FINE REGISTRAZIONE LIVELLO INTERMEDIO ************\n"},
        {"0665",    "\nChiamata PL/SQL non riuscita con codice di ritorno %s\n"},
    };
}
