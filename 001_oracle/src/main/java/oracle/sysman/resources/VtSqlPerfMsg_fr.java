package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtSqlPerfMsg_fr extends ListResourceBundle implements VtSqlPerfMsgID
{
  /**
   * ListResourceBundle calls this on its first lookup to build its key map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A key absent here, such as "3007", is sought in the parent bundle; if no bundle has it,
   * getString throws MissingResourceException.
   */
  static final Object[][] contents = {
    {"3000", "Statistiques d'ex\u00E9cution"},
    {"3001", "Temps \u00E9coul\u00E9"},
    {"3002", "Lectures en m\u00E9moire tampon"},
    {"3003", "Lectures sur disque"},
    {"3004", "Lignes extraites"},
    {"3005", "Tri\u00E9es (lignes)"},
    {"3006", "Tri\u00E9es (%)"},

  };
}
