/*
 * Supplies German text for the keys "3000" to "3006"; ResourceBundle.getBundle picks this class
 * for German locales by its _de suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_de extends ListResourceBundle implements VtSqlPerfMsgID
{
  /**
   * ListResourceBundle reads this table once to fill its own lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}, and neither part may be null; the trailing comma adds no row.
   */
  static final Object[][] contents = {
    {"3000", "Ausf\u00fchrungsstatistiken"},
    {"3001", "Abgelaufene Zeit"},
    {"3002", "Puffer-Lesezugriffe"},
    {"3003", "Platten-Lesezugriffe"},
    {"3004", "Abgerufene Zeilen"},
    {"3005", "Sortiert (Zeilen)"},
    {"3006", "Sortiert (%)"},

  };
}
