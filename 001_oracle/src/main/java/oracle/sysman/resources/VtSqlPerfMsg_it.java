/*
 * Holds Italian labels for keys "3000" through "3006", which reach ListResourceBundle through
 * getContents when getBundle resolves an Italian locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_it extends ListResourceBundle implements VtSqlPerfMsgID
{
  public Object[][] getContents()
  {
    // No copy is made; the static array is handed over as it is.
    return contents;
  }

  /**
   * A null key or value would make building the lookup map throw NullPointerException.
   */
  static final Object[][] contents = {
    {"3000", "Statistiche di esecuzione"},
    {"3001", "Tempo trascorso"},
    {"3002", "Richieste buffer"},
    {"3003", "Letture disco"},
    {"3004", "Righe recuperate tramite fetch"},
    {"3005", "Ordinato (righe)"},
    {"3006", "Ordinato (%)"},

  };
}
