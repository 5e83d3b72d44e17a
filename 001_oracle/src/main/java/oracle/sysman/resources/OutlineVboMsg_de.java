/*
 * Provides German text for the outline operation messages, which ResourceBundle.getBundle selects
 * for German locales before it falls back to the base bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_de extends ListResourceBundle implements OutlineVboMsgID
{

  //////////////////////////////////
  // Object array for message text
  //
  public Object[][] getContents()
  {
    // Returns the static table directly; it is read when ListResourceBundle first builds its
    // lookup.
    return contents;
  }
  /**
   * Rows use the same key constants as the English bundle, so lookups match. The {0} in the
   * removal prompt is kept unchanged, and the pre-generation and statistics texts keep their
   * trailing newline.
   */
  static final  Object[][] contents =
  {
    {REMOVE_OUTLINE_WARNING,"Möchten Sie Outline \"{0}\" wirklich entfernen?"},
    {CANNOT_REMOVE_OUTLINE,"Outline kann nicht gelöscht werden."},
    {CANNOT_CREATE_OUTLINE_TABLES,"Temporäre Outline-Tabellen können nicht erstellt werden."},
    {PRESQL_EXECUTION_ERROR,"Fehler bei Ausführung von Pre-Generation-SQL:\n"},
    {QUERY_STATS_EXECUTION_ERROR,"Fehler bei der Generierung von Ausführungsstatistiken:\n"},
    {SERVER_OBJ_INIT_ERROR,
     "Ein Fehler ist aufgetreten und das Server-Objekt konnte nicht initialisiert werden. Melden Sie sich ab, und wiederholen Sie den Versuch."},
    {BIND_VARIABLE_PARSE_ERROR,"Fehler beim Bestimmen der Bindevariablen in SQL-Anweisung."},
    {BIND_VARIABLE_SYNTAX_ERROR,
     "Beim Parsing für Bindevariablen ist ein Syntaxfehler aufgetreten. Prüfen Sie die SQL-Anweisung auf Syntaxfehler. "},
    {OUTLINE_UPGRADE_ERROR,
     "Die Outline wurde unter einer früheren Version von Oracle benutzt. Sie kann zwar dennoch weiter benutzt werden, ein Upgrade für die Bearbeitung ist jedoch nicht möglich."},
    {BIND_VARIABLE_DDL_ERROR,
     "Bindevariablen sind bei Vorgängen der Datendefinition nicht zulässig."}
  };
}
