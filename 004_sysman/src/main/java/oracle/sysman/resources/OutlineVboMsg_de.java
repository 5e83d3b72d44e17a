/*
 * Supplies the German texts for the outline messages as a ListResourceBundle, chosen by
 * ResourceBundle.getBundle for German locales, with values looked up by the string keys 1000 to
 * 1009. They cover a confirmation before removal and failures in deleting, creating temporary
 * tables, running SQL, generating statistics, initializing the server object and reading bind
 * variables.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_de extends ListResourceBundle 
 implements OutlineVboMsgID
{
  /**
   * Only 1000 has an argument: {0} is shown inside double quotes. Texts 1003 and 1004 end in a
   * line break, so any detail joined after them starts on its own line.
   */
  static final Object[][] contents =
    {
      { "1000", "Möchten Sie Outline \"{0}\" wirklich entfernen?" }, 
      { "1001", "Outline kann nicht gelöscht werden." }, 
      { "1002", "Temporäre Outline-Tabellen können nicht erstellt werden." }, 
      { "1003", "Fehler bei Ausführung von Pre-Generation-SQL:\n" }, 
      { "1004", "Fehler bei der Generierung von Ausführungsstatistiken:\n" }, 
      { "1005", "Ein Fehler ist aufgetreten und das Server-Objekt konnte nicht initialisiert werden. Melden Sie sich ab, und wiederholen Sie den Versuch." }, 
      { "1006", "Fehler beim Bestimmen der Bindevariablen in SQL-Anweisung." }, 
      { "1007", "Beim Parsing für Bindevariablen ist ein Syntaxfehler aufgetreten. Prüfen Sie die SQL-Anweisung auf Syntaxfehler. " }, 
      { "1008", "Die Outline wurde unter einer früheren Version von Oracle benutzt. Sie kann zwar dennoch weiter benutzt werden, ein Upgrade für die Bearbeitung ist jedoch nicht möglich." }, 
      { "1009", "Bindevariablen sind bei Vorgängen der Datendefinition nicht zulässig." } };

  public Object[][] getContents()
  {
    return contents;
  }
}
