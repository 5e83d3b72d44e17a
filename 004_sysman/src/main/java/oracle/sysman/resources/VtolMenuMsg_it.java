/*
 * Supplies Italian menu labels and status texts for the keys 3000 to 3027 through
 * ListResourceBundle, picked by ResourceBundle.getBundle for Italian locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_it extends ListResourceBundle implements VtolMenuMsgID {
  /**
   * All 28 IDs from 3000 to 3027 have a value here, so getString finds each of them in this bundle
   * without falling back to a parent. The order of the rows has no effect on lookup.
   */
  final static Object [][] contents = {
  {"3007",  "Esegui il PUSH delle transazioni"},
  {"3000", "Modifica destinazione..."},
  {"3001", "Imposta propagazione asincrona"},
  {"3002", "Imposta propagazione sincrona"},
  {"3003", "Organizza mappa"},
  {"3004", "Visualizza tutti gli elementi principali"},
  {"3005", "Nascondi elemento principale"},
  {"3006", "Non sono visualizzati tutti i nodi."},
  {"3013", "Creazione mappa di destinazione in corso..." },
  {"3008", "Modifica gruppo principale..."},
  {"3009", "Mostra dominio"},
  {"3010", "Nascondi dominio"},
  {"3011", "Crea..."},
  {"3012", "Rimuovi"},
  {"3014", "Aggiorna mappa"},
  {"3015", "Avvia aggiornamento automatico schermo"},
  {"3016", "Interrompi aggiornamento automatico schermo"},
  {"3017", "Generazione script di modello..."},

  {"3018",               "Imposta siti..."},
  {"3019",       "Imposta siti principali..."},
  {"3020",        "Imposta siti di viste materializzate..."},
  {"3021",       "Crea con procedura guidata..."},
  {"3022",             "Copia..."},
  {"3023", "Confronta..."},

  {"3024",  "Prepara per esportazione..."},
  {"3025", "Cleanup dopo la creazione delle istanze..."},

  {"3026",         "Aggiorna..."},
  {"3027",               "Configura Streams con procedura guidata..."}
  };

  @Override
  public Object[][] getContents() {
    // Returns the static array directly, and ListResourceBundle reads it once and keeps the pairs
    // in its own map.
    return contents;
  }
}
