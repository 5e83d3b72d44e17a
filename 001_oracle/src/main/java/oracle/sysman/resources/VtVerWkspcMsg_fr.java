package oracle.sysman.resources;

import java.util.ListResourceBundle;

/***********************************************************************
 * setting message for this facility
 ***********************************************************************
 */
public class VtVerWkspcMsg_fr extends ListResourceBundle implements VtVerWkspcMsgID
{
  /**
   * ListResourceBundle calls this to build its lookup map before it answers the first getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * There are fourteen rows, one per key, and the trailing comma after "1013" adds no empty row; a
   * null in any row would make the map building throw NullPointerException.
   */
  static final Object[][] contents = {
    {"1000", "Espace de travail"},
    {"1001", "Cr\u00E9er..."},
    {"1002", "Enlever..."},
    {"1003", "Annuler (rollback)..."},
    {"1004", "R\u00E9g\u00E9n\u00E9rer \u00E0 partir du parent..."},
    {"1005", "Fusionner dans le parent..."},
    {"1006", "Afficher les diff\u00E9rences..."},
    {"1007", "Afficher/R\u00E9soudre les conflits..."},
    {"1008", "Espaces de travail"},
    {"1009", "Tables dot\u00E9es d'attributs de gestion des versions"},
    {"1010", "Nom de l'espace de travail"},
    {"1011", "Espace de travail parent"},
    {"1012", "Point de sauvegarde parent"},
    {"1013", "Propri\u00E9taire"},

  };
}
