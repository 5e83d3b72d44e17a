/*
 * Supplies the Italian texts for the outline messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for Italian locales, with values looked up by the string keys 1000 to
 * 1009. They hold a removal prompt and the error texts for deleting, temporary tables, SQL runs,
 * statistics, server setup and bind variables.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_it extends ListResourceBundle 
 implements OutlineVboMsgID
{
  /**
   * Key 1000 carries the {0} argument and writes its apostrophe twice, which
   * java.text.MessageFormat turns into one; texts 1003 and 1004 end in a line break so appended
   * detail starts on a new line.
   */
  static final Object[][] contents =
    {
      { "1000", "Rimuovere l''outline \"{0}\"?" }, 
      { "1001", "Impossibile eliminare l'outline." }, 
      { "1002", "Impossibile creare le tabelle temporanee di outline." }, 
      { "1003", "Errore di esecuzione di SQL di pre-generazione:\n" }, 
      { "1004", "Errore di generazione delle statistiche di esecuzione:\n" }, 
      { "1005", "Si è verificato un errore e non è stato possibile inizializzare l'oggetto server. Disconnettersi e riprovare." }, 
      { "1006", "Errore durante la determinazione delle bind variable nell'istruzione SQL." }, 
      { "1007", "Errore di sintassi rilevato durante l'analisi delle bind variable. Verificare la presenza di errori di sintassi nell'istruzione SQL." }, 
      { "1008", "Questo outline è stato creato con una versione precedente di Oracle. Sebbene sia ancora valido per l'utilizzo, non può essere aggiornato per le modifiche." }, 
      { "1009", "Bind variable non consentite per le operazioni di definizione dei dati." } };

  public Object[][] getContents()
  {
    return contents;
  }
}
