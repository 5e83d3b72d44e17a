package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Italian texts for the PrvtcMsg keys. They reach ListResourceBundle through getContents,
 * which returns the shared static table unchanged.
 */
public class PrvtcMsg_it extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Here 4001 and 4003 share one text, as do 4002 and 4004, so each pair yields equal strings.
   */
  static final Object[][] contents =
  {
    {"4001", "Database cluster"},
    {"4002", "Istanze di database cluster"},
    {"4003", "Database cluster"},
    {"4004", "Istanze di database cluster"},

    {"4010", "Strumenti correlati..."},
    {"4011","Visualizza/Modifica dettagli..."},
    {"4012","Rimuovi"},

    {"5000", "Avvia database cluster"},
    {"5001", "Avvia un database cluster"},
    {"5002", "Chiudi database cluster"},
    {"5003", "Chiude un database cluster"},
    {"5004", "Esegui script DBA su database cluster"},
    {"5005", "Esegui script DBA su database cluster..."}

  }; // end contents
} // end PrvtcMsg_it
