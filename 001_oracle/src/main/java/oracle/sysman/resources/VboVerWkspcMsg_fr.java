/*
 * Gives French text for keys 0100 to 0107, which ResourceBundle.getBundle matches to French
 * locales through the _fr ending.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_fr extends ListResourceBundle implements VboVerWkspcMsgID
{
  /**
   * Rows 0100 and 0101 hold {0}, so their apostrophes are written as ''. MessageFormat turns ''
   * into one apostrophe and treats a lone quote as the start of quoted text. Rows with no
   * placeholder keep lone apostrophes.
   */
  static final Object[][] contents = {
    {"0100", "L''espace de travail {0} n''existe pas. Fermez, puis rouvrez le dossier des espaces de travail."},
    {"0101", "L''espace de travail et TOUS ses enfants seront enlev\u00E9s. Toutes les modifications effectu\u00E9es dans ces espaces de travail seront supprim\u00E9es.\n\nEnlever l''espace de travail {0} ?"},
    {"0102", "Impossible d'enlever l'espace de travail"},
    {"0103", "Erreur interne"},
    {"0104", "Indiquez un identificateur Oracle valide dans le champ de nom."},
    {"0105", "L'espace de travail parent ne peut pas \u00EAtre vide. Assurez-vous que vous disposez des privil\u00E8ges suffisants pour cr\u00E9er un espace de travail"},
    {"0106", "ORA-20000 : conflits d\u00E9tect\u00E9s pour l'espace de travail :"},
    {"0107", "Sch\u00E9ma indiqu\u00E9 introuvable"}
  };

  /**
   * Returns the static array as is for ListResourceBundle to index.
   */
  public Object[][] getContents()
  {
    return (contents);
  }
}
