/*
 * Gives the Italian texts for the VttlMsg keys 3000 to 3017, served by key through
 * ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_it extends ListResourceBundle
  implements VttlMsgID
{
  /**
   * Each row pairs a string key with its text; a key repeated in this table would keep only its
   * later text when the lookup map is built.
   */
  static final Object[][] contents = { { "3000", "Replica con più siti principali" }, { "3001", "Replica di viste materializzate" }, { "3002", "Gruppi principali" }, { "3003", "Sito principale" }, { "3004", "Sito di viste materializzate" }, { "3005", "Log delle viste materializzate" }, { "3006", "Modelli" }, { "3012", "Modelli iAS" }, { "3007", "Gruppi di viste materializzate" }, { "3008", "Viste materializzate" }, { "3009", "Gruppi di aggiornamento" }, { "3013", "Modelli iAS con istanze" }, { "3010", "Replica" }, { "3011", "Amministrazione" }, { "3014", "Distribuito" }, { "3015", "Recupera" }, { "3016", "Propaga" }, { "3017", "Applica" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
