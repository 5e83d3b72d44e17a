/*
 * Supplies Italian text for event-monitoring messages as rows of string key and string value,
 * which java.util.ListResourceBundle turns into a lookup by key. Keys 10000000 to 10000111 hold
 * shared labels and generic event-test messages. Each six-digit group, such as 081401 to 081407,
 * holds one metric's label, description, warning text, critical text, cleared text, data category
 * and qualified label, in that order of suffix. The single method hands the table to the
 * superclass, which reads it when a lookup first runs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale by its _it suffix. A key missing
 * here falls through to whatever parent bundle getBundle attached, and MissingResourceException
 * results only if no bundle in that chain has the key.
 */
public class VISCartridgeMsg_it extends ListResourceBundle implements VISCartridgeMsgID
{
  /**
   * Lookup is by key, so row order does not matter: 10000008 sitting between 10000000 and 10000001
   * changes nothing. Braced numbers and doubled apostrophes follow java.text.MessageFormat syntax,
   * where '' prints one apostrophe. Formatting 10000004 with "X" gives "Il test dell'evento X ha
   * generato un messaggio di avvertenza." Metric texts such as 081403 use only {1} and {2}, so a
   * value passed at index 0 does not appear in them.
   */
  static final Object[][] contents = {

    { "10000000",                      "SAP"},
    { "10000008",                      "Istanza/e"},
    { "10000001",                      "Soglia di avvertenza"},
    { "10000002",                      "Soglia critica"},
    { "10000003",                      "Numero di ricorrenze"},
    { "10000004",                      "Il test dell''evento {0} ha generato un messaggio di avvertenza."},
    { "10000005",                      "Il test dell''evento {0} ha generato un messaggio di alert."},
    { "10000006",                      "Test dell''evento {0} cancellato."},
    { "10000007",                      "Test dell''evento {0} non riuscito."},
    { "10000108",                      "Nome istanza dell'applicazione"},
    { "10000110",                      "Nome buffer"},
    { "10000111",                      "Nome istanza dell'applicazione"},
    { "081401",                        "Utilizzo della memoria estesa (%)"},
    { "081402",                        "Percentuale di utilizzo della memoria estesa."},
    { "081403",                        "L''evento Utilizzo della memoria estesa (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
    { "081404",                        "L''evento Utilizzo della memoria estesa (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
    { "081405",                        "Evento Utilizzo della memoria estesa (%) cancellato."},
    { "081406",                        "Dati sulla memoria"},
    { "081407",                        "Utilizzo della memoria estesa (%) (dati sulla memoria SAP)"},
    { "080901",                        "Utilizzo della page area in memoria (%)"},
    { "080902",                        "Percentuale di utilizzo della page area in memoria."},
    { "080903",                        "L''evento Utilizzo della page area in memoria (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
    { "080904",                        "L''evento Utilizzo della page area in memoria (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
    { "080905",                        "Evento Utilizzo della page area in memoria (%) cancellato."},
    { "080906",                        "Dati sulla memoria"},
    { "080907",                        "Utilizzo della page area in memoria (%) (dati sulla memoria SAP)"},
    { "080401",                        "Utilizzo della roll area in memoria (%)"},
    { "080402",                        "Percentuale di utilizzo della roll area in memoria."},
    { "080403",                        "L''evento Utilizzo della roll area in memoria (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
    { "080404",                        "L''evento Utilizzo della roll area in memoria (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
    { "080405",                        "Evento Utilizzo della roll area in memoria (%) cancellato."},
    { "080406",                        "Dati sulla memoria"},
    { "080407",                        "Utilizzo della roll area in memoria (%) (dati sulla memoria SAP)"},
    { "100201",                        "Prestazioni del buffer (%)"},
    { "100202",                        "Percentuale delle corrispondenze trovate nel buffer per i buffer SAP."},
    { "100203",                        "L''evento Prestazioni del buffer (%) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
    { "100204",                        "L''evento Prestazioni del buffer (%) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
    { "100205",                        "Evento Prestazioni del buffer (%) cancellato."},
    { "100206",                        "Dati sul buffer"},
    { "100207",                        "Prestazioni del buffer (%) (dati sul buffer SAP)"},
    { "110101",                        "Tempo di risposta dei processi (sec)"},
    { "110102",                        "Tempo di risposta dei processi di dialogo in secondi."},
    { "110103",                        "L''evento Tempo di risposta dei processi (sec) ha generato un messaggio di avvertenza. Il valore o i valori correnti per {1} sono {2}."},
    { "110104",                        "L''evento Tempo di risposta dei processi (sec) ha generato un messaggio di soglia critica. Il valore o i valori correnti per {1} sono {2}."},
    { "110105",                        "Evento Tempo di risposta dei processi (sec) cancellato."},
    { "110106",                        "Dati sul tempo di risposta"},
    { "110107",                        "Tempo di risposta dei processi (sec) (dati sul tempo di risposta SAP)"}
  };

  /**
   * ListResourceBundle calls this to build its lookup table, so every key and every value must be
   * non-null. A null in any row makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so code that alters its rows changes what
    // bundles built later contain.
    return contents;
  }
}
