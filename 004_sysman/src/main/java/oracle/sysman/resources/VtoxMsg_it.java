/*
 * Supplies Italian texts for dependency listing and report generation as a ListResourceBundle
 * selected for an Italian locale under the base name oracle.sysman.resources.VtoxMsg. getContents
 * gives the base class the static table, which is read on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoxMsg_it extends ListResourceBundle implements VtoxMsgID
{
  /**
   * Texts come back exactly as written, so "2000" begins with two line breaks. "2000" and "30012"
   * contain apostrophes that would need doubling if a {0} slot were added and the text run through
   * java.text.MessageFormat.
   */
  static final Object[][] contents = {
    { "2000", 
      "\n\nNon sono disponibili informazioni sulle dipendenze. L'origine del piano "+ 
      "di modifica \u00e8 un baseline o un database non disponibile." },
    { "3000", "1.0" },
    { "3001", "Mostra lista" },
    { "3002", "Mostra struttura" },
    { "3003", "Dipendenze" },
    { "3004", "Elementi dipendenti" },
    { "3005", "Nome oggetto" },
    { "3006", "Object type" },
    { "3007", "Elaborazione in corso..." },
    { "3008", "trovato:" },
    { "3009", "Modifica" },
    { "30010", "Creazione elementi dipendenti in corso... " },
    { "30011", "Operazione annullata: " },
    { "30012", "L'elaborazione della richiesta potrebbe durare alcuni minuti. "},
    { "30013", "Genera report..." },
    { "30014", "Annulla" },
    { "30015", "Genera report delle dipendenze" },
    { "30016", "Report elementi dipendenti e dipendenze di "},
    { "30017", "Creazione dipendenze in corso... " },
    { "30018", "Il numero di dipendenze trovate \u00e8:" },
    { "30019", "Il numero di elementi dipendenti trovati \u00e8:" }
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
