/*
 * Supplies Spanish text for the same seven keys, "3000" to "3006"; getBundle selects it by the _es
 * suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_es extends ListResourceBundle implements VtSqlPerfMsgID
{
  public Object[][] getContents()
  {
    // Returns the static table itself, shared by all instances.
    return contents;
  }

  /**
   * Keys match as strings: "3000" finds the first row, while "03000" finds nothing.
   */
  static final Object[][] contents = {
    {"3000", "Estad\u00EDsticas de Ejecuci\u00F3n"},
    {"3001", "Tiempo Transcurrido"},
    {"3002", "Obtenciones en Buffer"},
    {"3003", "Lecturas de Disco"},
    {"3004", "Filas Recuperadas"},
    {"3005", "(Filas) Ordenadas"},
    {"3006", "Ordenado (%)"},

  };
}
