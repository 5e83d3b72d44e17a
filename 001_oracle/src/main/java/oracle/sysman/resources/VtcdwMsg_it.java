/*
 * Supplies the Italian text for a wizard that discovers or refreshes network nodes, as a
 * ListResourceBundle whose table maps numeric string keys to message strings. The ResourceBundle
 * lookup machinery calls getContents, which hands back the single static contents table, and then
 * answers key lookups from it. Keys from 1010 to 1901 carry wizard status, errors, prompts and
 * validation messages, while 5xxx keys carry panel titles, labels, button captions and per-node
 * status words. Several messages hold positional {0} or {1} markers that are left for the caller
 * to fill in before the text is shown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the class name lets ResourceBundle.getBundle pick this class for an Italian
 * locale when asked for the base name without the suffix, and a key not found here is then looked
 * up in the parent bundle if one is set. getBundle creates the class through its no-argument
 * constructor, which here is the implicit public one, so the class must stay public with no other
 * constructor in the way. Implementing VtcdwMsgID brings that interface's members into scope, but
 * the table below refers to none of them and spells every key as a literal.
 */
public class VtcdwMsg_it extends ListResourceBundle
                              implements
                                 VtcdwMsgID
{
  /**
   * Called by the ListResourceBundle base class, which in the JDK reads it once on first lookup
   * and copies each row into a hash map keyed by the row's first element. A null key or value in
   * any row makes that load throw NullPointerException, and when two rows share a key the later
   * row replaces the earlier one. ResourceBundle.getString(key) reaches these rows through
   * handleGetObject and throws MissingResourceException when neither this table nor any parent
   * bundle holds the key.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a fresh copy, so every call sees the same
    // rows in the order they are declared.
    return contents;
  }

  /**
   * Each row is a two-element pair of key string and Italian text, and lookup goes only by that
   * key, so the position of a row in the array has no effect. Adjacent literals joined with + are
   * compile-time constants, so each multi-line message is still a single string, with \n breaks
   * and a four-space indent placing a {0} node list on its own line. For example, if key 1035 is
   * formatted by java.text.MessageFormat with the argument nodi.txt, the marker is replaced and
   * the text reads File nodi.txt non trovato. Key 1011 uses both {0} and {1}, so it needs two
   * arguments in that order.
   */
  static final Object[][] contents = 
  {
    {"1010",              "Ricerca/Aggiornamento guidato già in esecuzione"},

    // Exceptions
    {"1011",             "Impossibile decodificare il numero di porta per {0};\n" + 
                                                     "    indirizzo = {1}."},
    {"1012",               "Impossibile ottenere i dati di configurazione per il nodo {0}.\n"},
    {"1013",                "Il nodo {0} è stato precedentemente trovato e non può essere " +
                                                    "configurato."},
    // User prompts
    {"1015",            "Il nodo {0} non ha configurazioni. \n" +
                                                   "Qualora rimanesse non configurato, non verrà aggiunto alla " + 
                                                   "lista dei nodi gestiti."},
    {"1016",           "I seguenti nodi non hanno configurazioni:\n" +
                                                    "    {0}\n" +
                                                    "Qualora rimanessero non configurati, non verranno aggiunti alla " +
                                  "lista dei nodi gestiti."},
    {"1021",         "Alcune configurazioni per il nodo {0} non sono complete.\n" +
                                                    "Per procedere, è necessario completarle o eliminarle."},
    {"1022",        "Le configurazioni per i seguenti nodi non sono complete.\n" +
                                                    "    {0}\n" +
                                                    "Per procedere, è necessario completarle."},
    {"1035",                 "File {0} non trovato."},
    {"1036",               "Nessun accesso in lettura al file: {0}."},
    {"1037",            "Il file {0} è un file di sistema o una directory."},
    {"1041",    "I seguenti nodi sono stati configurati manualmente:\n" +
                                                   "    {0}\n" +
                                                   " Se si trova un Intelligent Agent in questi nodi, tutti i " +
                                   "dati di configurazione, preferenze comprese, andranno persi. \n" + 
                                   "Eseguire una ricerca automatica su questi nodi?"},
    {"1051",               "Errore durante la comunicazione con Oracle Management Server." +
                                                  "\n{0}"},
    {"1052",                  "Errore sconosciuto." +
                                                  "\n{0}"},
    {"1061",           "Ricerca automatica non riuscita per alcuni nodi.\n\n" +
                                                    "Fare clic su Successivo per tentare nuovamente la ricerca o "
                                + "per configurare manualmente i nodi che non dispongono " +
                                                    "di Oracle Intelligent Agent."},
    {"1062",             "Aggiornamento non riuscito per alcuni nodi.\n\n" +
                                                    "Fare clic su Successivo per tentare nuovamente " +
                                                    "l'aggiornamento o per configurare manualmente i nodi che non " +
                                                    "dispongono di Oracle Intelligent Agent."},
    {"1063",               "Se si annulla la ricerca automatica durante l\'elaborazione di un " +
                                                    "nodo, la ricerca di quel nodo non verrà arrestata. \n\n" +
                                                    "L'elaborazione procede fino a quando la ricerca del nodo " +
                                                    "non si conclude con esito positivo o negativo. \n\n " + 
                                                    "Verranno visualizzati nel Navigator di Console solo i nodi " +
                                                    "già trovati o aggiornati.\n\n" +
                                                    "Fare clic su Sì per annullare."}, 
    {"1064",                 "Se si annulla l'aggiornamento durante l\'elaborazione di un " +
                                                    "nodo, l'aggiornamento di quel nodo non verrà arrestato. \n\n" +
                                                    "L'elaborazione procede fino a quando l'aggiornamento di " +
                                                    "quel nodo non si conclude con esito positivo o negativo.\n\n" +
             "Fare clic su Sì per annullare."},

    // Validation messages
    {"1200",               "È necessario che i dati di configurazione per un nodo siano"
                                           + " univoci."},
    {"1201",               "\nI seguenti nomi di database sono ripetuti: \n" + 
                                                  "    {0}"},
    {"1202",                "\nI seguenti SID sono ripetuti: \n" + 
                                                  "    {0}"},
    {"1900",                  "Valore non valido = {0}."},
    {"1901",                "Non è consentito cambiare il nome di un database esistente."},

    // Wizard Panel labels
    {"5001",                 "Aggiornamento guidato"}, 
    {"5002",               "Ricerca guidata"}, 
    {"5010",                   "Introduzione"}, 
    {"5011",              ""}, 
    {"5012",              "La Ricerca guidata semplifica la ricerca automatica delle destinazioni " +
                                                    "sui nodi di rete, quali ad esempio i database e i listener."} ,
    {"5013",                   ""}, 
    {"5014",            "Queste destinazioni saranno aggiunte al Navigator di Enterprise Manager Console " +
                                                    "per la gestione."},
    {"5015",               ""}, 
    {"5016",            "La Ricerca guidata rileverà automaticamente i nuovi nodi e aggiornerà i nodi esistenti " +
                                                    "che dispongono di Oracle Intelligent Agent."},
    {"5017",          ""}, 
    {"5018",            "I nodi che non dispongono di Intelligent Agent possono " +
                                                    "essere configurati manualmente."},
    {"5051",               "Specificare i nodi"},
    {"5052",                "Immettere i nomi dei nodi che si desidera gestire."},
    {"5053",              "Nota: separare ogni nodo con uno spazio, una virgola, una tabulazione o una nuova riga."},
    {"5054",                   ""}, 
    {"5055",                          " &Importa"},

    {"5056",               "Importa da file di testo"},
   
    {"5071",                "Scegliere i nodi che si desidera aggiornare, saltare o configurare manualmente."},
    {"5072",              "Nota: il tempo di aggiornamento aumenta con il numero dei nodi da aggiornare."},
    {"5073",                     ""}, 
    {"5076",               "Tentare di aggiornare il nodo utilizzando un Intelligent Agent"},
    {"5077",                   "Non aggiornare questo nodo"},

    {"5079",                        "Aggiorna"}, 

    {"5101",              "Avanzamento"},
    {"5102",              "Ricerca automatica nodo in corso: {0}"},
    {"5103",                "{0} [STOP in sospeso]"},
    {"5104",             "Ricerca automatica completata"},
    {"5105",               "Aggiornamento completato"},
    {"5106",                            " Arre&sta "},
    {"5107",            "Nome immesso"},
    {"5108",              "Nome del nodo"},   
    {"5109",          "Stato"},   

    {"5151",                  "Errori"},
    {"5152",                 "Ricerca automatica non riuscita per i seguenti nodi:"},
    {"5153",                 ""},

    {"5158",                 "Nome del nodo"},   
    {"5159",                "Errore"},   

    {"5161",                   "Riprova"},
    {"5162",                   "Salta"},
    {"5163",          "Manuale"},


    {"5171",               "Riprovare ad eseguire la ricerca automatica del nodo utilizzando un Intelligent Agent"},
    {"5172",                  "Non tentare nuovamente la ricerca automatica di questo nodo"},
    {"5173",                 "Configurare i database su questo nodo senza utilizzare un Intelligent Agent"},

    {"5200",                     "Configurazione manuale"},
    {"5201",                "I seguenti nodi non dispongono di un Oracle Intelligent Agent installato o in esecuzione."},

    {"5202",              ""},
    {"5203",              "Selezionare il nodo che si desidera configurare manualmente e " + 
                                                    "immettere le impostazioni appropriate per ogni database presente sul nodo."},

    {"5204",             ""},

    {"5205",             "Nome del nodo"},       
    {"5206",               "Nome di database"},       
    {"5207",                 "Porta"},
    {"5208",                  "SID"},

    {"5209",             " &Rimuovi database "},

    {"5230",                    "Riepilogo"},

    {"5231",          "Risultati ricerca automatica:"},
    {"5232",            "Risultati aggiornamento:"},
    {"5233",             "\nSono stati trovati automaticamente i seguenti nodi:{0}"},
    {"5234",           "\nSono stati aggiornati i seguenti nodi:{0}"},
    {"5235",          "\nSono stati configurati manualmente i seguenti nodi:{0}"},
    {"5236",          "\nNessun nodo trovato o configurato manualmente"},
    {"5237",        "\nNessun nodo aggiornato o configurato manualmente"},

    {"5250",       "In sospeso"},
    {"5251",     "Ricerca automatica in corso"},
    {"5254",     "Aggiornato"},

    {"5255",      "Trovato"},
    {"5256",     "Aggiornamento non riuscito:   {0}"},
    {"5257",         "Ricerca automatica non riuscita: {0}"},

    {"5258",       "Saltato"},
    {"5259",         "Riprova"},
    {"5260",       "Manuale"}
  };
}
