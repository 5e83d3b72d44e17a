/*
 * Supplies Italian text for the cluster database start-up and shutdown screens as a Java resource
 * bundle. Each entry pairs a numeric string key with its display text. `ResourceBundle` finds this
 * class by the `_it` suffix on its name and reads every pair through `getContents`.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Lookup behavior comes from `ListResourceBundle`: it builds its key map from `getContents` the
 * first time a key is requested. A key missing here is then looked up in the parent bundle, if one
 * is set.
 */
public class PrvtoiMsg_it extends ListResourceBundle
  implements PrvtoiMsgID
{
  /**
   * Returns the shared static array itself rather than a copy, so every call yields the same
   * object.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row must hold exactly a key and a value, both non-null, or `ListResourceBundle` fails
   * when it builds its map. All keys here are distinct. Values may repeat, as "Secondario" does
   * under 3059 and 3082.
   */
  static final Object[][] contents = { { "2000", "Errore di sintassi nel testo dei dettagli dello stato." }, 
    { "3000", "Generale" }, 
    { "3001", "Dettagli sullo stato" }, 
    { "3002", "Avvio database cluster" }, 
    { "3003", "Chiusura database cluster" }, 
    { "3004", "OK" }, 
    { "3005", "Annulla" }, 
    { "3006", "Istanze disponibili:" }, 
    { "3007", "Istanze selezionate:" }, 
    { "3008", "Visualizza dettagli" }, 
    { "3009", "Elaborazione in corso..." }, 
    { "3010", "Aggiorna..." }, 
    { "3011", "Dettagli sullo stato non disponibili." }, 
    { "3012", "Opzioni di avvio" }, 
    { "3013", "Forza l'avvio dell'istanza o delle istanze" }, 
    { "3014", "Limita l'accesso al database" }, 
    { "3015", "NO MOUNT" }, 
    { "3016", "MOUNT" }, 
    { "3017", "OPEN" }, 
    { "3018", "Solo istanze selezionate" }, 
    { "3019", "Seleziona istanze..." }, 
    { "3020", "Conteggio selezioni: " }, 
    { "3021", "Avvio" }, 
    { "3022", "Database cluster avviato" }, 
    { "3023", "Avvio database cluster non riuscito" }, 
    { "3024", "Avvio del database cluster completato." }, 
    { "3025", "Avvio del database cluster non riuscito." }, 
    { "3026", "Selezione delle istanze da avviare" }, 
    { "3027", "Opzioni di chiusura" }, 
    { "3028", "NORMAL" }, 
    { "3029", "IMMEDIATE" }, 
    { "3030", "ABORT" }, 
    { "3031", "Chiudi solo il database" }, 
    { "3032", "Chiudi il database e gli altri servizi" }, 
    { "3033", "Chiusura" }, 
    { "3034", "Chiusura database cluster" }, 
    { "3035", "Chiusura database cluster non riuscita" }, 
    { "3036", "Chiusura del database cluster completata." }, 
    { "3037", "Chiusura del database cluster non riuscita." }, 
    { "3038", "Selezione delle istanze da chiudere" }, 
    { "3039", "Risultati dell'operazione di database cluster " }, 
    { "3040", "Operazione:" }, 
    { "3041", "Salva" }, 
    { "3042", "Stampa" }, 
    { "3043", "Chiudi" }, 
    { "3044", "Dettagli" }, 
    { "3045", "Stato:" }, 
    { "3046", "Completata" }, 
    { "3047", "In corso..." }, 
    { "3048", "Non riuscita" }, 
    { "3049", "Dettagli sullo stato" }, 
    { "3050", "Output" }, 
    { "3051", "Numero dell'istanza" }, 
    { "3052", "Nome dell'istanza" }, 
    { "3053", "Database cluster" }, 
    { "3054", "Una istanza selezionata." }, 
    { "3055", "istanze selezionate." }, 
    { "3056", "Intero database cluster selezionato." }, 
    { "3057", "Nodo" }, 
    { "3058", "Nome" }, 
    { "3059", "Secondario" }, 
    { "3060", "Job sottomesso..." }, 
    { "3061", "Job annullato" }, 
    { "3062", "Ricezione della configurazione in corso..." }, 
    { "3063", "Ricezione della lista stadi in corso..." }, 
    { "3064", "Ricezione della lista nodi in corso..." }, 
    { "3065", "Istanze attualmente in esecuzione:" }, 
    { "3066", "Modalità di avvio" }, 
    { "3067", "Modalità di chiusura" }, 
    { "3068", "Opzioni" }, 
    { "3069", "TRANSACTIONAL" }, 
    { "3070", "Attende che tutti gli utenti attualmente connessi si disconnettano dal database" }, 
    { "3071", "Esegue il rollback delle transazioni attive e disconnette tutti gli utenti connessi" }, 
    { "3072", "Chiusura istantanea con interruzione dell'istanza del database" }, 
    { "3073", "Disconnette tutti gli utenti connessi dopo che sono state completate le transazioni" }, 
    { "3074", "Risultati dell'avvio del database cluster" }, 
    { "3075", "Avanzamento dell'avvio del database cluster" }, 
    { "3076", "Risultati della chiusura del database cluster" }, 
    { "3077", "Avanzamento della chiusura del database cluster" }, 
    { "3078", "Nascondi" }, 
    { "3079", "Istanze di database cluster:" }, 
    { "3080", "Ruolo" }, 
    { "3081", "Primario" }, 
    { "3082", "Secondario" } };
}
