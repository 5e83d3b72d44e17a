/*
 * Supplies the Italian texts for the outline editor as a fixed table that maps numeric string keys
 * to messages, menu and dialog labels, and execution-statistic names. ResourceBundle.getBundle
 * selects this class for an Italian locale because of its _it suffix. The inherited
 * ListResourceBundle code then calls getContents to fill a key lookup. Callers ask for a key such
 * as "1005" and get the matching String back, and a key missing here is looked up in a parent
 * bundle if the chain has one. Texts containing {0} follow java.text.MessageFormat syntax, and the
 * caller supplies the argument.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the class needs only getContents; handleGetObject,
 * getKeys and the parent fallback come from the superclass. Any constants declared in
 * OutlineEditorMsgID can be used by their simple names inside this class. The class must stay
 * public and keep a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection.
 */
public class OutlineEditorMsg_it extends ListResourceBundle
   implements OutlineEditorMsgID {
    static final Object[][] contents =
        {
            { "1000", "Inizializzazione di Outline Editor non riuscita." },
            { "1001",
              "Non si dispone dei privilegi corretti per modificare un outline. Sono richiesti i privilegi CREATE ANY OUTLINE e ALTER ANY OUTLINE.",
            },
            { "1002", "Impossibile avviare Outline Management." },
            {
              "1003",
              "Per gestire l'outline, tornare all'applicazione Outline Management esistente.",
            },
            { "1004", "Immettere un nome per l'outline." },
            { "1005", "Impossibile salvare l'outline." },
            { "1006", "Impossibile visualizzare l'outline." },
            { "1007", "Impossibile convalidare l'outline." },
            { "1008", "Impossibile eseguire l'outline." },
            { "1009", "Esiste già un outline con questo nome. Sovrascrivere?" },
            {
              "1010",
              "Selezionare un passo facendo clic sul nodo di un grafico oppure mediante la finestra di dialogo Trova passo.",
            },
            { "1011", "Il passo selezionato non ha proprietà da visualizzare." },
            {
              "1012",
              "Le informazioni richieste per l'evidenziazione del testo SQL associato al passo selezionato non sono disponibili.",
            },
            {
              "1013",
              "Impossibile salvare l'outline. Verificare che il nome dell'outline non contenga caratteri non validi.",
            },
            {
              "1014",
              "Impossibile eseguire l'outline. Verificare che il nome dell'outline non contenga caratteri non validi.",
            },
            {
              "1015",
              "Impossibile visualizzare l'outline. Verificare che il nome dell'outline non contenga caratteri non validi.",
            },
            {
              "1016",
              "Impossibile salvare l'outline. Verificare che il testo SQL non contenga caratteri non validi o un carattere di fine istruzione ';'.",
            },
            {
              "1017",
              "Impossibile eseguire l'outline. Verificare che il testo SQL non contenga caratteri non validi o un carattere di fine istruzione ';'.",
            },
            {
              "1018",
              "Impossibile visualizzare l'outline. Verificare che il testo SQL non contenga caratteri non validi o un carattere di fine istruzione ';'.",
            },
            {
              "1019",
              "Gli outline non sono supportati nelle versioni di database precedenti alla 8i.",
            },
            {
              "1020",
              "La modifica degli outline non è supportata nelle versioni di database precedenti alla 9i.",
            },
            {
              "1021",
              "Esiste già un outline con la stessa firma (testo SQL) e categoria: {0}. Sovrascrivere?",
            },
            { "1022", "Impossibile eseguire l'istruzione SQL." },
            { "1023", "\n{0}" },
            { "1024", "\nCodice di errore: {0}" },
            { "1025", "Impossibile determinare le credenziali preferenziali." },
            {
              "1026",
              "Esiste già un outline denominato {0}. Sostituirlo?",
            },
            {
              "1027",
              "L''outline {0} ha la stessa firma (testo SQL) e categoria. Sostituirlo?",
            },
            {
              "1028",
              "L'outline è stato creato prima di Oracle9i e non può essere aggiornato correttamente per la modifica",
            },
            {
              "1029",
              "Questo utente non dispone di nessun outline {0} nel database.",
            },
            {
              "1030",
              "Impossibile modificare l''outline {0}. La modifica di outline non è supportata nelle versioni del database precedenti alla 9i.",
            },
            { "2000", "Contesto di avvio nullo." },
            { "3100", "9.0.0.0.0" },
            { "3101", "Outline Editor" },
            { "3102", "&Salva" },
            { "3103", "Salva con &nome..." },
            { "3104", "Stam&pa" },
            { "3105", "&Chiudi" },
            { "3106", "Stampa &testo SQL..." },
            { "3107", "Stampa testo SQL" },
            { "3108", "&Stampa grafico outline..." },
            { "3200", "&Visualizza" },
            { "3201", "Imposta &livelli di espansione..." },
            { "3202", "&Espandi passo" },
            { "3203", "&Comprimi passo" },
            { "3204", "Visualizza outline" },
            { "3205", "Nascondi outline" },
            { "3206", "&Orientamento" },
            { "3207", "Ordine di join - Radice a sinistra" },
            { "3208", "Ordine di join - Radice a destra" },
            { "3209", "Radice in alto" },
            { "3210", "Radice in basso" },
            { "3211", "Radice a sinistra" },
            { "3212", "Radice a destra" },
            { "3213", "&Zoom" },
            { "3214", "40%" },
            { "3215", "60%" },
            { "3216", "80%" },
            { "3217", "100%" },
            { "3218", "120%" },
            { "3219", "140%" },
            { "3220", "160%" },
            { "3221", "Adatta" },
            { "3300", "&Outline" },
            { "3301", "&Convalida modifiche" },
            { "3302", "&Ripristina modifiche..." },
            { "3303", "&Esegui" },
            { "3304", "&Gestisci outline..." },
            { "3305", "&Proprietà outline..." },
            { "3306", "&Trova passo..." },
            { "3307", "Proprietà pa&sso..." },
            { "3308", "&Imposta sessione..." },
            { "3309", "&Convalida modifiche" },
            { "3310", "&Ordine di join..." },
            { "3311", "&Evidenzia SQL del passo" },
            { "3312", "&Ripristina" },
            { "3400", "Statistiche di esecuzione" },
            { "3401", "Statistiche di esecuzione:" },
            { "3402", "Tempo trascorso (in secondi):" },
            { "3403", "Tempo CPU (in secondi):" },
            { "3404", "Prima riga (in secondi):" },
            { "3405", "Lettura dei blocchi logici:" },
            { "3406", "Lettura dei blocchi fisici:" },
            { "3407", "Chiamate ricorsive:" },
            { "3408", "Chiamate del database:" },
            { "3409", "Righe concatenate: " },
            { "3410", "Numero di righe restituite:" },
            { "3411", "Memoria UGA:" },
            { "3412", "Memoria PGA:" },
            { "3413", "Modifiche ai blocchi del database:" },
            { "3414", "Redo entry:" },
            { "3415", "Dimensione redo entry:" },
            { "3416", "Righe di scansione della tabella:" },
            { "3417", "Ordinamenti (memoria):" },
            { "3418", "Ordinamenti (disco):" },
            { "3419", "Ordinamenti (righe):" },
            { "3420", "OK" },
            { "3421", "?" },
            { "3422", "Annulla" },
            { "3423", "Esegui" },
            { "3424", "Chiudi" },
            { "3425", "Esecuzione dell\'outline in corso " },
            { "3426", "Esecuzione in corso" },
            { "3427", "Ordine di join" },
            {
              "3428",
              "Impossibile modificare l\'ordine di join per questo nodo.",
            },
            { "3430", "&Bind variable..." },
            { "3431", "Bind variable" },
            {
              "3432",
              "Specificare il tipo di dati e il valore associato per ciascuna bind variable, quindi\n"
               + "sarà possibile eseguire l\'outline e visualizzare le statistiche di esecuzione.",
            },
            {
              "3433",
              "Il testo SQL per questo outline non dispone di bind variable, quindi non è necessario fornire valori.",
            },
            {
              "3434",
              "Prima di eseguire l\'outline, è necessario specificare un valore per myvar. Eseguire l\'operazione ora?",
            },
            { "3435", "Bind variable" },
            { "3436", "Tipo di dati" },
            { "3437", "Valore associato" },
            { "3438", "Scegliere un tipo." },
            {
              "3439",
              "Riordinare la lista dei nodi per modificarne\nl\'ordine di join.",
            },
            { "3440", "Dopo aver fatto clic su 'OK' eseguire l\'outline. " },
            { "3500", "Visualizzazione grafica dell\'outline: " },
            { "3501", "Outline Editor" },
            { "3502", "Raccolta dei dati dell\'outline in corso..." },
            { "3503", "Testo SQL per l\'outline: " },
            { "3504", "Grafico dell\'outline: " },
            { "3600", "Testo SQL:" },
            { "3601", "Nome:" },
            { "3602", "Categoria:" },
            { "3603", "Outline:" },
            { "3700", "Imposta sessione" },
            {
              "3701",
              "Immettere le istruzioni SQL e/o PL/SQL per modificare le proprietà della\n"
               + "sessione che definiscono questo outline.",
            },
            { "3702", "L\'esecuzione dell\'istruzione SQL è stata completata." },
            { "3703", "Salva con nome" },
            {
              "3704",
              "È necessario che gli outline con lo stesso testo SQL siano \n"
               + "in categorie differenti.",
            },
            { "3750", "Un vettore del nodo è nullo." },
            { "3751", "Numero di nodi diverso." },
            { "3752", "Il nodo è nullo." },
            { "3753", "L\'indice è nullo." },
            { "3754", "Numero di elementi figli diverso." },
            { "3755", "Richiesta di modifica dell\'ordine di join negata." },
            { "3756", "Tipo di accesso" },
            { "3757", "Indici" },
            { "3758", "Nodo" },
            { "3759", "Richiesto" },
            { "3760", "L\'optimizer utilizzerà" },
            { "3761", "Metodo di join" },
            { "3762", "Distribuzione" },
            { "3763", "Swap degli input" },
            { "3764", ": " },
            { "3800", "Proprietà dell\'outline" },
            { "3801", "Utilizzato:" },
            { "3802", "Optimizer:" },
            { "3803", "basato sulle regole" },
            { "3804", "basato sui costi" },
            { "3805", "Trasformazione Star:" },
            { "3806", "S\u00ec" },
            { "3807", "No" },
            { "3808", "Ripristina modifiche" },
            {
              "3809",
              "Ripristinare l\'outline salvato in precedenza?",
            },
            { "3810", "Chiudi" },
            {
              "3811",
              "Alcune modifiche apportate all'outline non sono state convalidate. Uscire comunque e perdere le modifiche?",
            },
            {
              "3812",
              "Alcune modifiche apportate all'outline non sono state convalidate. Nascondere comunque e perdere le modifiche?",
            },
            { "3813", "Salvare le modifiche?" },
            { "3814", "Salvare le modifiche?" },
            { "3815", "Trova adesso" },
            { "3816", "Ripristina" },
            {
              "3817",
              "È necessario convalidare le modifiche apportate all'outline. Uscire comunque e perdere le modifiche?",
            },
            {
              "3818",
              "È necessario convalidare le modifiche apportate all'outline. Nascondere comunque e perdere le modifiche?",
            },
            {
              "3819",
              "Convalida modifiche sottometterà le modifiche all'optimizer del database.  L'optimizer considera le modifiche come suggerimenti e potrebbe non utilizzarle. Una volta terminato il processo di Convalida modifiche, l'outline mostrerà il piano di esecuzione utilizzato dall'optimizer. Alcune delle modifiche apportate (all'ordine di join, alle proprietà del metodo di join e alle proprietà del metodo di accesso) potrebbero essere annullate.",
            },
            {
              "3820",
              "Impossibile eseguire Convalida modifiche poiché non vi sono modifiche nell'ordine di join, nelle proprietà del metodo di join o nelle proprietà del metodo di accesso.",
            },
            { "3900", " - " },
            { "4005", "Testo SQL: " },
            { "4016", "Indice da utilizzare: " },
            { "4017", "Selezione dell\'indice" },
            { "4018", "Indici" },
            { "4019", "Utilizzato in suggerimento" },
            { "4020", "Indici delle tabelle" },
            { "4021", "Metodo di accesso:" },
            { "4022", "Tabella:" },
            { "4023", "Alias della tabella: " },
            { "4024", "Schema: " },
            { "4026", "Indice/i: " },
            { "4027", "Seleziona..." },
            { "4028", "Stime dei costi dell\'optimizer: " },
            { "4029", "Costo: " },
            { "4030", "Cardinalità: " },
            { "4031", "Byte: " },
            { "4032", "Sottoponi i predicati di join a PUSH" },
            { "4033", "Selezione degli indici" },
            { "4034", "Trova passo" },
            { "4036", "Metodo di join:" },
            { "4037", "Metodo di distribuzione:" },
            { "4038", "Join sconosciuto" },
            { "4039", "Nessuna distribuzione" },
            { "4040", "Distribuzione sconosciuta" },
            { "4041", "Swap degli input di join" },
            { "4043", "Predicato di join: " },
            { "4053", "Comprimi tutto" },
            { "4054", "Espandi tutto" },
            { "4055", "Numero dei livelli da espandere:" },
            { "4057", "Imposta livelli di espansione..." },
            { "4056", "Espandi parzialmente" },
            { "4061", "Sconosciuto" },
            { "4062", "(Accesso solo all\'indice)" },
            {
              "4063",
              "Modificando il testo SQL si renderà l\'outline non valido e si rimuoverà il grafico. Modificare?",
            },
            { "4064", "Invalidare l\'outline?" },
            {
              "4065",
              "Specificare un indice da utilizzare con questo metodo di accesso.",
            },
            {
              "4066",
              "Immettere l\'indice 2, 3, 4 o 5 per questo metodo di accesso.",
            },
            { "4100", "Proprietà passo del metodo di accesso " },
            { "4101", "Proprietà passo del metodo di join" },
            { "5000", "Guida in linea di Outline Editor" } };

    /**
     * ListResourceBundle calls this method when a lookup first needs the table, and it copies the
     * rows into a hash map. As a result, row order does not matter (4057 sits before 4056), a
     * repeated key would keep only its later value, and a null key or value would make that load
     * throw NullPointerException. After loading, getString reads from that map. A key that is
     * absent here and from every parent bundle makes getString throw MissingResourceException.
     */
    public Object[][] getContents() {
        // The shared static array itself is returned, not a copy. Writes made to it before the
        // first lookup change the texts that the load copies. Writes made after that lookup never
        // reach the loaded map, so getString keeps returning the earlier texts.
        return contents;
    }
}
