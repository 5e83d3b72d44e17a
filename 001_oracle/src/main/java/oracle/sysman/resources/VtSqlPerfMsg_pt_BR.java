/*
 * Holds Brazilian Portuguese labels for keys "3000" to "3006"; getBundle matches it for the pt_BR
 * locale by its suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_pt_BR extends ListResourceBundle implements VtSqlPerfMsgID
{
  /**
   * ListResourceBundle fills its lookup map from this table on first access.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The keys follow the same "3000" to "3006" numbering as the other locales; only the values
   * differ.
   */
  static final Object[][] contents = {
    {"3000", "Estat\u00EDsticas de Execu\u00E7\u00E3o"},
    {"3001", "Tempo Decorrido"},
    {"3002", "Obten\u00E7\u00F5es de Buffer"},
    {"3003", "Leituras de Disco"},
    {"3004", "Linhas Extra\u00EDdas"},
    {"3005", "Classificadas (Linhas)"},
    {"3006", "Classificadas (%)"},

  };
}
