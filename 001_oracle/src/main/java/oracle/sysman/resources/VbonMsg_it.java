/*
 * Supplies Italian text for the same numeric message keys, served through ListResourceBundle.
 * getContents exposes the static contents table, and ListResourceBundle turns its key/value pairs
 * into a map on first use, after which getString and getObject look strings up by exact key. Keys
 * 2001 and 2003 are general strings, 2053 to 2154 are the export, import and load failure
 * messages, and 3000 and above are labels for the preference, job, runtime I/O, export, import and
 * load tabs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for an Italian locale because of its _it suffix.
 * Keys it lacks fall through to the parent bundle chain, and getString throws
 * MissingResourceException if no bundle holds the key. Because matching is by the exact key
 * string, moving rows or regrouping them changes nothing about the results, and a null key or
 * value anywhere in the table makes ListResourceBundle fail with NullPointerException while
 * building its map.
 */
public class VbonMsg_it extends ListResourceBundle implements VbonMsgID
{
  /**
   * Returns the contents of this <code>ListResourceBundle</code>.
   *
   * @return the contents of this <code>ListResourceBundle</code>.
   */
  public Object [][] getContents()
  {
    return contents;
  }


  // Keys are all coded in numbers.

  static final Object[][] contents = {
                                       // LOCALE SPECIFIC STRINGS
                                       {"2001" , "Il nome di servizio \u00E8: "},
                                       {"2003" , "Il percorso eseguibile della utility \u00E8: "},

                                       // EXPORT SERVICE
                                       {"2053" , "Specificato tipo incrementale non valido per l\'esportazione."},
                                       {"2055" , "Specificato tipo di statistiche non valido."},
                                       {"2056" , "Specificato tipo di esportazione non valido."},
                                       {"2057" , "Creazione file dei parametri per l'esportazione non riuscita. Specificati uno o pi\u00F9 file di esportazione non validi"},
                                       {"2058" , "Creazione file dei parametri per l\'esportazione non riuscita. Specificata dimensione dei file di esportazione non valida."},
                                       {"2059" , "Impostazione proprietario o proprietari per l\'esportazione non riuscita. Specificati uno o pi\u00F9 proprietari non validi."},
                                       {"2060" , "Impostazione proprietario o proprietari per l\'esportazione non riuscita. Specificati uno o pi\u00F9 proprietari non validi.\nUn utente non provvisto del ruolo EXP_FULL_DATABASE pu\u00F2 solo esportare i propri oggetti."},
                                       {"2061" , "Impostazione proprietario per l\'esportazione non riuscita. Il proprietario specificato non \u00E8 un utente valido per l\'esportazione."},

                                       // IMPORT SERVICE
                                       {"2103" , "Specificato tipo incrementale non valido per l\'importazione."},
                                       {"2105" , "Specificato tipo di importazione non valido."},
                                       {"2106" , "Creazione file script tcl non riuscita. Specificati uno o pi\u00F9 file di importazione non validi."},
                                       {"2107" , "Creazione file dei parametri per l'importazione non riuscita. Specificati uno o pi\u00F9 file di importazione non validi."},

                                       // LOAD SERVICE
                                       {"2150" , "Specificato metodo di caricamento non valido."},
                                       {"2151" , "Impostazione dimensione delle righe per il caricamento non riuscita. Specificata dimensione righe non valida."},
                                       {"2152" , "Impostazione dimensione di bind per il caricamento non riuscita. Specificata dimensione di bind non valida."},
                                       {"2153" , "Impostazione dimensione di lettura per il caricamento non riuscita. Specificata dimensione di lettura non valida."},
                                       {"2154" , "Creazione file dei parametri per il caricamento non riuscita. Specificato control file non valido."},

                                       // preference tabs
                                       {"3000" , "Generale"},
                                       {"3001" , "Oggetti associati:"},
                                       {"3002" , "Opzioni avanzate"},
                                       {"3003" , "Privilegi associati agli oggetti di database "},
                                       {"3004" , "Indici sulle tabelle"},
                                       {"3005" , "Righe di dati della tabella"},
                                       {"3006" , "Vincoli sulle tabelle"},

                                       // Job stuff
                                       {"3008" , "Informazioni sul job"},
                                       {"3009" , "Nome:"},
                                       {"3010" , "Descrizione:"},
                                       {"3011" , "Azione:"},
                                       {"3012" , "Destinazione/i"},
                                       {"3013" , "Contenuto file dei parametri"},
                                       {"3014" , "S\u00EC"},
                                       {"3015" , "No"},
                                       {"3016" , "Nessuno"},
                                       {"3018" , "Sottometti il job ora"},
                                       {"3019" , "Salva il job nella libreria dei job"},
                                       {"3020" , "Sottometti il job ora e aggiungilo alla libreria dei job"},

                                       // Runtime IO Parameters
                                       {"3021" , "Byte"},
                                       {"3022" , "Lunghezza record:"},
                                       {"3023" , "Dimensione buffer:"},
                                       {"3024" , "Tipo incrementale:"},
                                       {"3025" , "True"},
                                       {"3026" , "False"},

                                       // Export Tabs
                                       {"3250" , "File di esportazione:"},
                                       {"3251" , "Dimensione file di esportazione:"},
                                       {"3252" , "Tipo di esportazione:"},
                                       {"3253" , "Database"},
                                       {"3254" , "Utente"},
                                       {"3255" , "Tabella"},
                                       {"3256" , "Oggetti da esportare:"},
                                       {"3257" , "Tipo di statistiche:"},
                                       {"3258" , "Stima"},
                                       {"3259" , "Calcola"},
                                       {"3260" , "Diretto:"},
                                       {"3261" , "File di log:"},
                                       {"3262" , "Esporta vista dati coerente in lettura:"},
                                       {"3263" , "Unisci extent per l\'importazione:"},
                                       {"3264" , "Completato"},
                                       {"3265" , "Cumulativo"},
                                       {"3266" , "Incrementale"},
                                       {"3277" , "Record:"},
                                       {"3278" , "Query:"},
                                       {"3279" , "Esporta"},
                                       {"3280" , "Impossibile trovare la utility EXPORT"},
                                       {"3526" , "Esporta vista dati coerente in lettura in ogni transazione di sola lettura degli oggetti:"},

                                       // Import Tabs
                                       {"3500" , "File di importazione:"},
                                       {"3501" , "Dimensione file di importazione:"},
                                       {"3502" , "Tipo di importazione:"},
                                       {"3503" , "Database"},
                                       {"3504" , "Utente"},
                                       {"3505" , "Tabella"},
                                       {"3506" , "File di importazione intero/i"},
                                       {"3507" , "Oggetti da importare:"},
                                       {"3508" , "Da utente/i:"},
                                       {"3509" , "A utente/i:"},
                                       {"3510" , "Tabella/e:"},
                                       {"3511" , "File di indice:"},
                                       {"3512" , "File di log:"},
                                       {"3513" , "Ignora errore di creazione oggetto:"},
                                       {"3514" , "Salta indici inutilizzabili:"},
                                       {"3515" , "Sovrascrivi datafile esistenti:"},
                                       {"3516" , "Commit dopo ogni inserimento di array:"},
                                       {"3517" , "Sistema"},
                                       {"3518" , "Ripristina"},
                                       {"3519" , "Tipi da escludere dal confronto TOID:"},
                                       {"3520" , "Analizza:"},
                                       {"3521" , "Ricalcola statistiche:"},
                                       {"3522" , "Importa"},
                                       {"3523" , "Impossibile trovare la utility IMPORT"},
                                       {"3524" , "Importa i metadati generali di Streams:"},
                                       {"3525" , "Importa i metadati di creazione dell\'istanza di Streams:"},

                                       // Load Tabs
                                       {"3750" , "Control file:"},
                                       {"3551" , "Datafile:"},
                                       {"3552" , "Metodo di caricamento:"},
                                       {"3553" , "Convenzionale"},
                                       {"3554" , "Diretto"},
                                       {"3555" , "Diretto parallelo"},
                                       {"3556" , "Record da saltare dall\'inizio:"},
                                       {"3557" , "Record da caricare dopo quelli saltati inizialmente:"},
                                       {"3558" , "Max errori di inserimento per l\'interruzione del caricamento:"},
                                       {"3559" , "Max record ignorati per l\'interruzione del caricamento:"},
                                       {"3560" , "Salta indici inutilizzabili:"},
                                       {"3561" , "Salta gestione indici:"},
                                       {"3562" , "Numero di righe per commit:"},
                                       {"3563" , "Dimensione massima dell\'array di bind:"},
                                       {"3564" , "Dimensione massima del buffer di lettura:"},
                                       {"3565" , "File degli errori:"},
                                       {"3566" , "File dei dati scartati:"},
                                       {"3567" , "File di log:"},
                                       {"3568" , "File di database da sovrascrivere per i segmenti temporanei:"},
                                       {"3569" , "Carica"},
                                       {"3570" , "Impossibile trovare la utility LOAD"},
                                     };
}
