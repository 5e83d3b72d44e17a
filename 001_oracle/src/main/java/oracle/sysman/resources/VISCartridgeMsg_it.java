/*
 * Italian texts for the SAP monitoring labels and event messages, under the same keys used by the
 * other language tables. ResourceBundle.getBundle chooses this class by its _it suffix for an
 * Italian locale. The ListResourceBundle base then builds its key map from the array given by
 * getContents, and getString looks keys up in that map. Placeholders follow
 * java.text.MessageFormat syntax, so apostrophes in texts that carry them are doubled.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Italian.
 */
public class VISCartridgeMsg_it extends ListResourceBundle
  implements VISCartridgeMsgID
{
      
  /**
   * The ListResourceBundle base calls this when a bundle instance first needs its lookup table. It
   * does not call it for every key request. Each returned pair must have a non-null String key and
   * a non-null value, or loading the table fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    // Gives out the shared static array itself; no copy is made. Altering a row through this
    // reference would alter the text seen by every bundle instance that loads later.
    return contents;
  }
  
  /**
   * The first twelve entries use eight-digit keys for labels and for event-test texts that fill
   * {0} with one argument. The rest form five metric groups, each a six-digit prefix with suffixes
   * 01 to 07: name, description, warning, critical, cleared, data group, and name with group. In
   * texts with placeholders, "dell''evento" and "L''evento" double the apostrophe so MessageFormat
   * prints one; a lone apostrophe would quote the rest of the pattern. The warning and critical
   * texts skip {0}: arguments {"x", "app1", "92"} end in "Il valore o i valori correnti per app1
   * sono 92." Fewer than three arguments leave {2} as literal text.
   */
  static final Object[][] contents =
  {
      { "10000000",                               "SAP" },
      { "10000008",                               "Istanza/e"},
      { "10000001",                               "Soglia di avvertenza"},
      { "10000002",                               "Soglia critica"},
      { "10000003",                               "Numero di ricorrenze"},
      { "10000004",                               "Il test dell''evento {0} ha generato un messaggio di avvertenza."},
      { "10000005",                               "Il test dell''evento {0} ha generato un messaggio di alert."},
      { "10000006",                               "Test dell''evento {0} cancellato."},
      { "10000007",                               "Test dell''evento {0} non riuscito."},
      { "10000108",                               "Nome istanza dell'applicazione"},
      { "10000110",                               "Nome buffer"},
      { "10000111",                               "Nome istanza dell'applicazione"},
      { "081401",                                 "Utilizzo della memoria estesa (%)"},
      { "081402",                                 "Percentuale di utilizzo della memoria estesa."},
      { "081403",                                 "L''evento Utilizzo della memoria estesa (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
      { "081404",                                 "L''evento Utilizzo della memoria estesa (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
      { "081405",                                 "Evento Utilizzo della memoria estesa (%) cancellato."},
      { "081406",                                 "Dati sulla memoria"},
      { "081407",                                 "Utilizzo della memoria estesa (%) (dati sulla memoria SAP)"},
      
      { "080901",                                 "Utilizzo della page area in memoria (%)"},
      { "080902",                                 "Percentuale di utilizzo della page area in memoria."},
      { "080903",                                 "L''evento Utilizzo della page area in memoria (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
      { "080904",                                 "L''evento Utilizzo della page area in memoria (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
      { "080905",                                 "Evento Utilizzo della page area in memoria (%) cancellato."},
      { "080906",                                 "Dati sulla memoria"},
      { "080907",                                 "Utilizzo della page area in memoria (%) (dati sulla memoria SAP)"},
      
      { "080401",                                 "Utilizzo della roll area in memoria (%)"},
      { "080402",                                 "Percentuale di utilizzo della roll area in memoria."},
      { "080403",                                 "L''evento Utilizzo della roll area in memoria (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
      { "080404",                                 "L''evento Utilizzo della roll area in memoria (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
      { "080405",                                 "Evento Utilizzo della roll area in memoria (%) cancellato."},
      { "080406",                                 "Dati sulla memoria"},
      { "080407",                                 "Utilizzo della roll area in memoria (%) (dati sulla memoria SAP)"},
      
      { "100201",                                 "Prestazioni del buffer (%)"},
      { "100202",                                 "Percentuale delle corrispondenze trovate nel buffer per i buffer SAP."},
      { "100203",                                 "L''evento Prestazioni del buffer (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
      { "100204",                                 "L''evento Prestazioni del buffer (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
      { "100205",                                 "Evento Prestazioni del buffer (%) cancellato."},
      { "100206",                                 "Dati sul buffer"},
      { "100207",                                 "Prestazioni del buffer (%) (dati sul buffer SAP)"},
      
      { "110101",                                 "Tempo di risposta dei processi (sec)"},
      { "110102",                                 "Tempo di risposta dei processi di dialogo in secondi."},
      { "110103",                                 "L''evento Tempo di risposta dei processi (sec) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
      { "110104",                                 "L''evento Tempo di risposta dei processi (sec) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
      { "110105",                                 "Evento Tempo di risposta dei processi (sec) cancellato."},
      { "110106",                                 "Dati sul tempo di risposta"},
      { "110107",                                 "Tempo di risposta dei processi (sec) (dati sul tempo di risposta SAP)"},
  };
}
