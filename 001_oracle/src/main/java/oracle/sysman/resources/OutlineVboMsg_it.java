/*
 * Provides Italian text for the outline operation messages, chosen by getBundle for Italian
 * locales.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_it extends ListResourceBundle implements OutlineVboMsgID
{

  //////////////////////////////////
  // Object array for message text
  //
  public Object[][] getContents()
  {
    // Returns the static table itself; ListResourceBundle builds its key lookup from it when first
    // used.
    return contents;
  }
  /**
   * The removal prompt doubles its apostrophe to '' because it also holds {0};
   * java.text.MessageFormat, whose quoting that pattern follows, then yields one apostrophe and
   * still fills {0}. Single apostrophes elsewhere are left as they are because those rows take no
   * arguments.
   */
  static final  Object[][] contents =
  {
    {REMOVE_OUTLINE_WARNING,"Rimuovere l''outline \"{0}\"?"},
    {CANNOT_REMOVE_OUTLINE,"Impossibile eliminare l'outline."},
    {CANNOT_CREATE_OUTLINE_TABLES,"Impossibile creare le tabelle temporanee di outline."},
    {PRESQL_EXECUTION_ERROR,"Errore di esecuzione di SQL di pre-generazione:\n"},
    {QUERY_STATS_EXECUTION_ERROR,"Errore di generazione delle statistiche di esecuzione:\n"},
    {SERVER_OBJ_INIT_ERROR,
     "Si è verificato un errore e non è stato possibile inizializzare l'oggetto server. Disconnettersi e riprovare."},
    {BIND_VARIABLE_PARSE_ERROR,"Errore durante la determinazione delle bind variable nell'istruzione SQL."},
    {BIND_VARIABLE_SYNTAX_ERROR,
     "Errore di sintassi rilevato durante l'analisi delle bind variable. Verificare la presenza di errori di sintassi nell'istruzione SQL."},
    {OUTLINE_UPGRADE_ERROR,
     "Questo outline è stato creato con una versione precedente di Oracle. Sebbene sia ancora valido per l'utilizzo, non può essere aggiornato per le modifiche."},
    {BIND_VARIABLE_DDL_ERROR,
     "Bind variable non consentite per le operazioni di definizione dei dati."}
  };
}
