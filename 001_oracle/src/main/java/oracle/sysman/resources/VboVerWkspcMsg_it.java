/*
 * Gives Italian text for keys 0100 to 0107, which ResourceBundle.getBundle finds for Italian
 * locales through the _it ending.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_it extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Lookup is by the exact four-digit string, so a caller must pass the key with its leading zero,
   * such as 0103 and not 103. Otherwise no row matches.
   */
  static final Object[][] contents = {
    {"0100", "Spazio di lavoro {0} inesistente. Chiudere e riaprire la cartella degli spazi di lavoro."},
    {"0101", "Lo spazio di lavoro e TUTTI i relativi elementi figli verranno rimossi. Tutte le modifiche apportate in questi spazi di lavoro andranno perdute.\n\nRimuovere lo spazio di lavoro {0}?"},
    {"0102", "Impossibile rimuovere lo spazio di lavoro"},
    {"0103", "Errore interno"},
    {"0104", "Specificare un identificativo Oracle valido nel campo del nome."},
    {"0105", "Non \u00E8 stato specificato lo spazio di lavoro padre. Accertarsi di disporre dei privilegi necessari per creare uno spazio di lavoro"},
    {"0106", "ORA-20000: rilevati conflitti per lo spazio di lavoro:"},
    {"0107", "Non trovato lo schema specificato"}
  };
  /**
   * Returns the static array, not a copy of it.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
