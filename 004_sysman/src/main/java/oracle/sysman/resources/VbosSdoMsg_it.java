/*
 * Carries the Italian texts of the spatial index tuning report, one text per numeric key.
 * ResourceBundle.getBundle loads this class for an Italian locale by its _it suffix, pulls the
 * rows through getContents on first use, and then answers getString from its cached map. Most
 * texts are either short labels or multi-line blocks laid out with tabs and newlines. Some blocks
 * expect numbered values inserted through MessageFormat.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Bundle for the Italian locale. A key absent from its table is searched in the parent bundle
 * next, and the lookup throws MissingResourceException when no bundle has it.
 */
public class VbosSdoMsg_it extends ListResourceBundle   implements VbosSdoMsgID
{

    /**
     * The multi-line blocks use \t between a label and its value and \n\n between sections, so
     * they are laid out for fixed text output. Example: 1011 formatted with 6, 2 and 35 gives a
     * recommendation block listing tiling level 6, 2 tiles per geometry and 35 seconds of
     * estimated indexing time. Apostrophes are doubled in the texts that have placeholders so that
     * MessageFormat prints one. 1009 ends with a two-column header for level and tile count,
     * followed by dash rules and no data rows.
     */
    static final Object[][] contents = {
    //
    // Quad Tree Comments
    //
    {"1000", "* Stima per area di interesse - livello di tassellatura: "},
    {"1001", "* Stima per dimensione tassello - livello di tassellatura: "},
    {"1002", "* Stima per campionamento - livello di tassellatura: "},
    //
    // Hybrid
    //
    {"1013", "* Stima per campionamento - numero di tasselli per geometria: "},
    {"1003", "* Il tempo di indicizzazione stimato al livello {0} \u00e8 {1} secondi "},

    //
    // QUAD TREE
    //    
    {"1004", " ---------- Analisi per area di interesse ------------- \n\n" +
             "\t Livello di tassellatura: \t {0}  \n\n" +
             " Se \u00e8 gi\u00e0 nota l''area di interesse tipica, questo \n" +
             " livello di tassellatura garantisce prestazioni ottimali durante l''esecuzione di query \n" +
             " per l''area di interesse specificata.\n\n" +
             " Se per\u00f2 tale livello di tassellatura \u00e8 superiore a quello consigliato \n" +
             " indicato di seguito, tenere presente \n"+
             " che l''indice sar\u00e0 di dimensioni maggiori."
    },
    {"1005", " \n\n ------------ Analisi per dimensione tassello ------------------ \n\n" +
             "\t Livello di tassellatura: \t {0} \n\n" +
             " Questo metodo di analisi stima un livello di tassellatura \n" +
             " che viene successivamente utilizzato come punto di partenza per il \n" +
             " metodo di analisi a campionamento.\n\n" +
             " Per determinare il livello di tassellatura, la procedura guidata utilizza \n"
    },
    {"1006", " dei tasselli per coprire la pi\u00f9 piccola cornice \n" +
             " in grado di racchiudere tutte le geometrie."
    },
    {"1007", " dei tasselli per coprire l'intero \n sistema di coordinate."    
    },
    {"1008", " dei tasselli per coprire la dimensione media di \n tutti gli oggetti geometrici."    
    },
    {"1009", " \n\n ------------ Campionamento - Livello di tassellatura -------------- \n\n" +
             "\t Livello di tassellatura: \t {0} \n\n" +
             " Questo metodo effettua l''analisi su un campione \n" +
             " dei dati. Tali dati campione vengono indicizzati pi\u00f9 \n" +
             " volte per determinare il tassello di dimensioni pi\u00f9 piccole da utilizzare \n" +
             " senza che l''indice diventi troppo grande. L''indicizzazione parte \n" +
             " dal livello generato con il metodo di analisi \n" +
             " per dimensione tassello. \n\n" +
             "\t Livello di tassellatura \t Numero di tasselli \n" +
             "\t ------------- \t ------------- " 
    },
   
     
    {"1011", " \n\n --------------- Suggerimento -------------------- \n\n" + 
             "\t Livello di tassellatura: \t {0} \n" +
             "\t Numero di tasselli per geometria: \t {1} \n" +
             "\t Tempo di indicizzazione stimato (in secondi): \t {2}" 
    },
    {"1012", " \n\n --------------- Suggerimento -------------------- \n\n" + 
             "\t Livello di tassellatura: \t {0}" 
    },
    
    //
    // General error messages
    //    
    {"1014", "Valore {0} non valido per il livello di tassellatura. Deve essere superiore a 0."
    },
    
    //
    // Hybrid
    //
    {"1015", 
     " \n\n ----- Campionamento - Numero di tasselli per geometria ----- \n\n" +
     "\t Numero di tasselli per geometria: \t {0} \n\n" +
     " Questo metodo effettua l''analisi su un campione \n" +
     " dei dati. Tali dati campione vengono indicizzati pi\u00f9 \n" +
     " volte per determinare il livello di tassellatura e il  \n" +
     " numero di tasselli per geometria in modo da generare \n" +
     " un indice ibrido ottimale."
    },
     //
    // Hybrid
    //
    {"1016", 
     " \n\n ---------- Campionamento - Tempo di indicizzazione ---------------- \n\n" +
     "\t Tempo di indicizzazione (in secondi): \t {0} \n\n" +
     " Questo metodo effettua l''indicizzazione del campione di \n"+
     " dati con il livello di tassellatura e \n" +
     " il numero di tasselli per geometria consigliati. Fornisce \n" +
     " una stima del tempo necessario per \n" +
     " indicizzare l''intero data set."
    },
     //
    // General error messages
    //    
    {"1017", 
     "Valore {0} non valido per il numero di tasselli. Deve essere superiore a 0 per un indice ibrido."
    },   
    //
    // SRID wrong
    //    
    {"1018", "L''ID riferimento spaziale {0} specificato per la colonna {1} non \u00e8 supportato da questo database. Definire il sistema di coordinate nella tabella MDSYS.CS_SRS."
    }
    
  };

  /**
   * ResourceBundle calls this lazily, once per bundle instance, to fill the lookup map it keeps; a
   * null key or value in any row makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Gives back the one static table that all instances share.
    return contents;
  }
}
