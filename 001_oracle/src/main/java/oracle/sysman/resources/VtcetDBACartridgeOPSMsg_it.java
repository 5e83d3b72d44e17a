/*
 * Provides the Italian message texts for the cluster database metric keys as a ListResourceBundle,
 * chosen by ResourceBundle.getBundle for an Italian locale through the _it suffix. Values come
 * from the inherited getString, which builds its map from getContents on first use. Missing keys
 * are looked up in the parent chain, and the lookup ends in MissingResourceException when no
 * bundle supplies the key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Whatever the implemented interface declares, lookup sees only the string keys listed in
 * contents.
 */
public class VtcetDBACartridgeOPSMsg_it
  extends ListResourceBundle implements VtcetDBACartridgeOPSMsgID
{
  /**
   * Consulted by the base class when it fills its lookup map; every row needs a String key and a
   * non-null value, or the fill throws NullPointerException, and a duplicated key keeps its last
   * value.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static array rather than a copy, so all instances read the same rows.
    return contents;
  }

  /**
   * Keys follow the same grouping as the other locales: eight shared labels, then six rows per
   * metric ending in 01, 02, 04, 05, 06 and 07. Quoted metric names here use escaped double quotes
   * (\"), which need no doubling for MessageFormat. Apostrophes next to placeholders are doubled,
   * as in l''istanza, while placeholder-free rows such as 910102 keep one apostrophe. If 910404 is
   * formatted with the instance as argument 1 and 15 as argument 2, it ends "il valore corrente è
   * di 15 msec."
   */
  static final Object[][] contents =
  {
    {"10000000"               , "Database cluster"},
    {"10000008"               , "Istanza/e"},
    {"10000001"               , "Soglia di avvertenza"},
    {"10000002"               , "Soglia critica"},
    {"10000003"               , "Numero di ricorrenze"}, // senza accento
    {"10000190"               , "Istanza"},
    {"10000191"               , "Nome/i di istanza"},
    {"10000195"               , "Nomi classe"},

    {"900001", "Ping totali"},
    {"900002", "Numero totale di ping per tutte le istanze al secondo."}, 
    {"900004", "Il numero totale di ping \u00e8 troppo alto, il valore corrente \u00e8 di {2} ping/sec."}, // &egrave;
    {"900005", "Evento Ping totali cancellato."},
    {"900006", "Statistiche per l'intero database"},
    {"900007", "Ping totali (statistiche database cluster)"},

    {"910801", "Ping di istanza"},
    {"910802", "Il rapporto tra \"scritture tra pi\u00f9 istanze DBWR\" e \"operazioni di scrittura fisiche\"."},
    {"910804", "Il rapporto di ping di istanza \u00e8 troppo alto, il rapporto corrente per l''istanza {1} \u00e8 {2} %."}, // &egrave;
    {"910805", "Evento Ping di istanza cancellato."},
    {"910806", "Statistiche per istanza"},
    {"910807", "Ping di istanza (statistiche per istanza del database cluster)"},
    
    {"910101",        "Timeout CR cache globale "},
    {"910102",        "La percentuale di modifica dei \"Timeout CR cache globale\" per un'istanza."},
    {"910104",     "La percentuale di modifica dei \"Timeout CR cache globale\" per istanza {1} \u00e8 troppo alta, il valore corrente \u00e8 {2}. "},
    {"910105",       "Evento Timeout CR cache globale cancellato."},
    {"910106",       "Statistiche per istanza"},
    {"910107", "Timeout CR cache globale (statistiche per istanza del database cluster)"},

    {"910201",        "Timeout delle conversioni della cache globale"},
    {"910202",        "La percentuale di modifica dei \"Timeout delle conversioni della cache globale\" per un'istanza."},
    {"910204",     "La percentuale di modifica dei \"Timeout delle conversioni della cache globale\" per istanza {1} \u00e8 troppo alta, il valore corrente \u00e8 {2}. "},
    {"910205",       "Evento Timeout delle conversioni della cache globale cancellato."},
    {"910206",       "Statistiche per istanza"},
    {"910207", "Timeout delle conversioni della cache globale (statistiche per istanza del database cluster)"},

    {"910301",        "Attese di FreeList per la cache globale"},
    {"910302",        "La percentuale di \"Attese di FreeList per la cache globale\" per un'istanza."},
    {"910304",     "La percentuale di modifica delle \"Attese di FreeList per la cache globale\" per istanza {1} \u00e8 troppo alta, il valore corrente \u00e8 {2}. "},
    {"910305",       "Evento Attese di FreeList per la cache globale cancellato."},
    {"910306",       "Statistiche per istanza"},
    {"910307", "Attese di FreeList per la cache globale (statistiche per istanza del database cluster)"},

    {"910401",        "Richiesta CR di cache globale"},
    {"910402",        "Il tempo medio della Richiesta CR di cache globale in msec."},
    {"910404",     "Il tempo medio della Richiesta CR di cache globale per l''istanza {1} \u00e8 troppo elevato, il valore corrente \u00e8 di {2} msec."}, // &egrave;
    {"910405",       "Evento Richiesta CR di cache globale cancellato."},
    {"910406",       "Statistiche per istanza"},
    {"910407", "Richiesta CR di cache globale (statistiche per istanza del database cluster)"},

    {"910601",        "Conversioni della cache globale"},
    {"910602",        "Il tempo medio di Conversioni della cache globale in msec."},
    {"910604",     "Il tempo medio per Conversioni della cache globale per istanza {1} \u00e8 troppo elevato, il valore corrente \u00e8 di {2} msec."}, // &egrave;
    {"910605",       "Evento Conversioni della cache globale cancellato."},
    {"910606",       "Statistiche per istanza"},
    {"910607", "Conversioni della cache globale (statistiche per istanza del database cluster)"},

    {"910701",        "Richieste di cache globale "},
    {"910702",        "Il tempo medio della Richiesta di cache globale in msec."},
    {"910704",     "Il tempo medio della Richiesta di cache globale per istanza {1} \u00e8 troppo elevato, il valore corrente \u00e8 di {2} msec."}, // &egrave;
    {"910705",       "Evento Richieste di cache globale cancellato."},
    {"910706",       "Statistiche per istanza"},
    {"910707", "Richieste di cache globale (statistiche per istanza del database cluster)"},

    {"950001",        "Ping di classe di blocco"},
    {"950002",        "Conteggio ping al secondo sui blocchi di classi diverse."},
    {"950004",     "Il valore corrente per la classe {1} \u00e8 {2}."},
    {"950005",       "Evento Ping di classe di blocco cancellato."},
    {"950006",       "Ping per classe di blocco"},
    {"950007", "Ping di classe di blocco (ping per classe di blocco del database cluster)"},
  };
}
