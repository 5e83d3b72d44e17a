/*
 * Italian texts for the same numeric keys, packaged as a ListResourceBundle that
 * ResourceBundle.getBundle loads for Italian locales by the _it suffix. Callers ask for a key
 * through the inherited accessors, which read the table from getContents once and then answer from
 * that cache.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_it extends ListResourceBundle implements VbzuMsgID
{
  /**
   * Keys are strings, not ints, and must match exactly: a lookup for "1019" finds its row. A key
   * with no row here, such as "1006", is sought in the parent bundle, and the lookup ends in
   * MissingResourceException if no bundle has it.
   */
  static final Object[][] contents = {
    {  "1001",
       "Si \u00e8 tentato di inserire una voce non univoca in una " +
       "struttura B-Tree univoca." },
    { "1002",
        "Richiamato VbzuIntegerDiffValue( t ) per il tipo {0} " +
        "che richiede un valore di dimensione." },
    { "1003",
        "Richiamato VbzuIntegerDiffValue( t ) per il tipo " +
        "sconosciuto {0}" },
    { "1004",
        "Richiamato VbzuIntegerDiffValue( t, s ) per il tipo " +
        "{0} che non utilizza il valore di dimensione (precisione)." },
    { "1005",
      "Richiamato VbzuIntegerDiffValue( t, s ) per il tipo " +
      "{0} che non utilizza il valore di dimensione (precisione) o di " +
      "scala." },
    { "1008",
        "Valore del tipo di corrispondenza non riconosciuto" },
    { "1010",
        "Tipo di privilegio {0} sconosciuto." },
    { "1011",
        "Valore di scala {0} sconosciuto in {1}." },
    { "1012",
        "Nome oggetto schema non valido." },
    { "1016",
        "Bucket non trovato: {0}" },
    { "1019",
      "Richiamato VbzuIntegerDiffValue( t, s ) per il "+
      "tipo {0} che non utilizza il valore dell''unit\u00e0 di lunghezza." },
    { "1017",
      "<Predefinito>" },
    { "1018",
      "Le differenze di tabelle organizzate in indici non sono " +
      "supportate in questa release di OCM." },
    { "1020",
      "Parametri istanza: " },
    { "1021",
      "Includi privilegi: " },
    { "1022",
      "Nomi: " },
    { "1023",
      "Tipi: " },
    { "1024",
      "Recupera parametri istanza: " },
    { "1025",
      "Ignora SYS/SYSTEM: " },
    { "1026",
      "Schemi: " }
  };

  public Object[][] getContents() { return contents; }
}
