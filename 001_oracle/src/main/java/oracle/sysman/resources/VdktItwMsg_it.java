/*
 * Supplies the Italian text of a wizard's user interface through Java's standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle selects this class by its _it suffix when
 * an Italian locale is requested. It then calls getContents to obtain the key/value table and
 * answers later getString calls from it. Each key is a numeric string and each value is the
 * displayed text, so calling code refers to a message by its key rather than by its Italian
 * wording. The class keeps no mutable state of its own; the table is a static constant that every
 * instance shares.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here; lookup, key
 * enumeration and parent fallback come from the superclass. The class has to stay public with a
 * no-argument constructor (here the implicit one) because ResourceBundle.getBundle creates it by
 * name. Renaming it or dropping the _it suffix stops an Italian locale from finding it. A key
 * missing here is looked up in the parent bundle. getString throws MissingResourceException only
 * when no bundle in that chain has the key.
 */
public class VdktItwMsg_it extends ListResourceBundle implements VdktItwMsgID
{

  /**
   * The superclass calls this the first time a key is requested and turns the rows into its lookup
   * table, so callers normally use getString instead. Every row must be a two-element array
   * holding a non-null String key and a non-null value, or loading fails with an exception. Row
   * order has no effect on lookup, so the ascending key order here only helps readers. For
   * example, getString("3073") on this bundle returns "Genera".
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself instead of building a new one, so every instance and
    // every call share one object.
    return contents;
  }

  static final Object contents[][] =
  {
    { "3001", "Tuning guidato dell'indice Oracle" }
    ,
    { "3002", "Tuning guidato dell\'indice" }
    ,
    {
      "3006", "       Benvenuti"
    }
    ,
    {
      "3007",
        "Il Tuning guidato dell'indice consente di ottimizzare in modo " +
        "efficiente gli indici nell\'ambiente del database. Utilizzare " +
        "il Tuning guidato dell\'indice per valutare gli indici quando:"
    }
    ,
    {
      "3008", "- il tempo di risposta dell\'istruzione SQL \u00e8 lento;"
    }
    ,
    {
      "3009", "- sono state aggiunte nuove applicazioni all\'ambiente del database;"
    }
    ,
    {
      "3010", "- sono state modificate le istruzioni SQL per le applicazioni esistenti."
    }
    ,
    {
      "3011",
        "Vengono forniti i suggerimenti per l\'indice e i dettagli di " +
        "supporto. Per adottare un suggerimento, il Tuning guidato " +
        "dell\'indice sar\u00e0 d\'ausilio per l\'implementazione della " +
        "modifica.\n" +
        "\n" +
        "NOTA: il Tuning guidato dell\'indice \u00e8 stato creato per " +
        "sottoporre a tuning gli indici utilizzati dall\'optimizer Oracle " +
        "basato sui costi. Non \u00e8 necessario utilizzare questa procedura " +
        "guidata per sottoporre a tuning gli indici utilizzati " +
        "dall\'optimizer Oracle basato sulle regole."
    }
    ,
    {
      "3012", "Visualizza questa pagina in futuro."
    }
    ,
    {
      "3031", "Tipo di applicazione"
    }
    ,
    {
      "3032",
        "I suggerimenti del Tuning guidato dell\'indice si " +
        "basano sul tipo di applicazione principale."
    }
    ,
    {
      "3033", "Specificare il tipo primario di applicazione " +
      "utilizzato nel database {0}."
    }
    ,
    {
      "3034", "OLTP (Online Transaction Processing)"
    }
    ,
    {
      "3035",
        "Molti utenti concorrenti eseguiranno numerose transazioni che " +
        "richiedono un accesso rapido ai dati. " +
        "Disponibilit\u00e0, velocit\u00e0, capacit\u00e0 di connessioni " +
        "concorrenti e di ripristino sono gli elementi chiave."
    }
    ,
    {
      "3036", "Data Warehousing"
    }
    ,
    {
      "3037",
        "Gli utenti eseguiranno numerose query complesse che elaborano " +
        "grandi volumi di dati. " +
        "Il tempo di risposta, l\'accuratezza e la disponibilit\u00e0 " +
        "sono gli elementi chiave."
    }
    ,
    {
      "3038", "Multifunzione"
    }
    ,
    {
      "3039", "Entrambi i tipi di applicazione " +
      "avranno accesso a questo database."
    }
    ,
    {
      "3050", "Selezione schemi"
    }
    ,
    {
      "3051",
        "Il Tuning guidato dell\'indice valuta le tabelle degli schemi " +
        "ai quali fanno riferimento le istruzioni SQL che rallentano " +
        "le prestazioni e identifica le ottimizzazioni dell\'indice che " +
        "hanno maggiore impatto sulle prestazioni totali del database."
    }
    ,
    {
      "3052", "Specificare gli schemi da considerare."
    }
    ,
    {
      "3053", "Qualsiasi schema"
    }
    ,
    {
      "3054",
        "Considera tutti gli schemi che dispongono di una tabella a cui " +
        "fa riferimento una delle istruzioni SQL che rallentano " +
        "le prestazioni."
    }
    ,
    {
      "3055", "Schemi selezionati"
    }
    ,
    {
      "3056",
        "Considera lo schema o gli schemi selezionati che dispongono di " +
        "una tabella a cui fa riferimento una delle " +
        "istruzioni SQL che rallentano le prestazioni."
    }
    ,
    {
      "3057", "Schemi disponibili:"
    }
    ,
    {
      "3058", "Schemi selezionati:"
    }
    ,
    {
      "3071", "Suggerimenti per l\'indice"
    }
    ,
    {
      "3072",
        "Scegliere il pulsante Genera per " +
        "avviare il processo di valutazione. Una volta completato, " +
        "verr\u00e0 visualizzata una lista di suggerimenti per l'indice. " +
        "Deselezionare la casella di controllo per ciascun suggerimento " +
        "che non si desidera implementare in questo momento."
    }
    ,
    {
      "3073", "Genera"
    }
    ,
    {
      "3075", "Dettagli..."
    }
    ,
    {
      "3076", "\n\n\n" +
      "\n\n\n" +
      "\t\tScegliere Genera per avviare la valutazione."
    }
    ,
    {
      "3077", "\n\n\n" +
      "\n\n\n" +
      "\t\tNessun problema relativo agli indici rilevato."
    }
    ,
    {
      "3078", "Generazione in corso dei suggerimenti..."
    }
    ,
    {
      "3079",
        "Se si avvia una nuova valutazione, " +
        "verranno cancellati tutti i dati esistenti.\n" +
        "Avviare una nuova valutazione?"
    }
    ,
    {
      "3080", "Generazione dei report in corso..."
    }
    ,
    {
      "3081", "Caricamento dei report in corso..."
    }
    ,
    {
      "3082", "*** Operazione completata ***"
    }
    ,
    {
      "3083", "Vengono controllati tutti i suggerimenti per " +
      "le tabelle."
    }
    ,
    {
      "3084", "Non viene controllato nessun suggerimento per " +
      "le tabelle. "
    }
    ,
    {
      "3085", "Vengono controllati alcuni suggerimenti per " +
      "le tabelle."
    }
    ,
    {
      "3086", "Viene controllato questo suggerimento."
    }
    ,
    {
      "3087", "Questo suggerimento non viene controllato."
    }
    ,
    {
      "3088", "Dettagli sui suggerimenti"
    }
    ,
    {
      "3090", "Script e report di analisi"
    }
    ,
    {
      "3091", "Report di analisi"
    }
    ,
    {
      "3092", "Report"
    }
    ,
    {
      "3093", "Script"
    }
    ,
    {
      "3094", "Stampa..."
    }
    ,
    {
      "3095", "Salva con nome..."
    }
    ,
    {
      "3096", "Nessun suggerimento. Impossibile generare uno script."
    }
    ,
    {
      "3097", "Il report non \u00e8 stato generato."
    }
    ,
    {
      "3098", "Impossibile leggere il file {0}."
    }
    ,
    {
      "3141", "Fine"
    }
    ,
    {
      "3142", "Controllare le azioni che il Tuning guidato dell'indice " +
      "dovr\u00e0 eseguire, quindi " +
      "fare clic su Fine."
    }
    ,
    {
      "3144", "Implementa suggerimenti"
    }
    ,
    {
      "3145", "Lo script viene eseguito immediatamente. L\'operazione " +
      "potrebbe richiedere del tempo a seconda del numero di " +
      "suggerimenti e delle dimensioni delle tabelle."
    }
    ,
    {
      "3146", "Salva come script di implementazione"
    }
    ,
    {
      "3147", "Salva come sessione di tuning di Oracle Expert"
    }
    ,
    {
      "3148", "Consente di modificare questa sessione di tuning in Oracle Expert. " +
      "Oracle Expert fornisce ulteriori capacit\u00e0 " +
      "di tuning."
    }
    ,
    {
      "3149", "     (Operazione completata)"
    }
    ,
    {
      "3150", "Nome file:"
    }
    ,
    {
      "3151", "Nome:        "
    }
    ,
    {
      "3152", "..."
    }
    ,
    {
      "3161", "Tuning guidato dell'indice: elaborazione in corso"
    }
    ,
    {
      "3162", "Annullamento in corso..."
    }
    ,
    {
      "3163", "Errore durante il completamento del processo " +
      "corrente"
    }
    ,
    {
      "3164", "Inizializzazione dell\'applicazione in corso"
    }
    ,
    {
      "3165", "Connessione a Oracle Management Server in corso"
    }
    ,
    {
      "3166", "Connessione al repository in corso"
    }
    ,
    {
      "3167", "Convalida del repository in corso"
    }
    ,
    {
      "3168", "Connessione al database di destinazione {0} in corso"
    }
    ,
    {
      "3169", "Inizializzazione del rule engine backend in corso"
    }
    ,
    {
      "3170", "Elaborazione eseguita."
    }
    ,
    {
      "3171", "Errore al passo:"
    }
    ,
    {
      "3172",
        "Elaborazione non riuscita."
    }
    ,
    {
      "3173",
        "Elaborazione annullata dall\'utente."
    }
    ,
    {
      "3174",
        "L\'elaborazione \u00e8 stata interrotta forzatamente."
    }
    ,
    {
      "3175",
        "Annulla elaborazione"
    }
    ,
    {
      "3176",
          "Chiudi"
    }
    ,
    {
      "3177",
          "Mostra dettagli"
    }
    ,
    {
      "3178",
          "Nascondi dettagli"
    }
    ,
    {
      "4003",
        " OK "
    }
    ,
    {
      "4004",
        "   &Interrompi   "
    }
    ,
    {
      "5000",
        "Annullamento del Tuning guidato dell\'indice.\n" +
        "Continuare?"
    }
    ,
    {
      "5002",
        "Nessuno schema selezionato.\n" +
        "Selezionare lo schema sul quale attivare la valutazione."
    }
    ,
    {
      "5003",
        "Nessun suggerimento generato.\n" +
        "Scegliere il pulsante Genera per iniziare la generazione dei " +
        "suggerimenti."
    }
    ,
    {
      "5004",
        "Si \u00e8 verificato un errore durante la generazione " +
        "dei suggerimenti.\n" +
        "Scegliere il pulsante Genera per " +
        "tentare di generare nuovamente i suggerimenti oppure scegliere " +
        "Annulla per uscire dal Tuning guidato dell'indice."
    }
    ,
    {
      "5005",
        "La generazione dei suggerimenti pu\u00f2 richiedere del tempo.\n" +
        "Iniziare la generazione dei suggerimenti ora?"
    }
    ,
    {
      "5006", "Non \u00e8 stato specificato il nome per ogni\n" +
      "elemento da salvare.\n" +
      "Immettere un nome per ogni elemento da salvare."
    }
    ,
    {
      "5007", "Errore durante la connessione al database di " +
      "destinazione"
    }
    ,
    {
      "5008", "Errore durante il recupero della lista dei nomi dello schema"
    }
    ,
    {
      "5009", "Errore durante l\'inizializzazione del rule engine backend"
    }
    ,
    {
      "5010", "Errore durante la connessione al repository"
    }
    ,
    {
      "5011", "Eccezione sconosciuta"
    }
    ,
    {
      "5012", "Errore durante la generazione dei suggerimenti"
    }
    ,
    {
      "5013", "Errore durante l\'implementazione dei suggerimenti"
    }
    ,
    {
      "5014", "Errore durante la convalida del repository"
    }
    ,
    {
      "5015",
        "Sono disponibili i suggerimenti ma non \u00e8 stata " +
        "selezionata alcuna opzione di chiusura.\n\n" +
        "Chiudere il Tuning guidato dell'indice?"
    }
    ,
    {
      "5016",
        "Chiudere il Tuning guidato dell'indice?"
    }
    ,
    {
      "5017", "Errore durante l'inizializzazione del " +
      "Tuning guidato dell'indice"
    }
    ,
    {
      "5018", "Il nome della sessione di tuning, {0}, contiene pi\u00f9 " +
      "di 48 caratteri. Ridurre la lunghezza del nome " +
      "della sessione di tuning."
    }
    ,
    {
      "5019", "\n\n" +
      "Implementazione non riuscita. Salvare lo script di implementazione, " +
      "correggere l\'errore, quindi utilizzare lo script per " +
      "l\'implementazione manuale."
    }
    ,
    {
        "6000", "Guida in linea del Tuning guidato dell\'indice Oracle"
    }
    ,
    {
        "6002", "vdktitw"
    }

  };
}
