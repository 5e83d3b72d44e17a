/*
 * Gives the French texts for the VttlMsg keys; getBundle loads this class for a French locale and
 * reads the pairs via getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_fr extends ListResourceBundle
  implements VttlMsgID
{
  /**
   * A key missing from this table is looked up in the parent bundle, and getString throws
   * MissingResourceException if no bundle has it.
   */
  static final Object[][] contents = { { "3000", "Réplication à plusieurs maîtres" }, { "3001", "Réplication des vues matérialisées" }, { "3002", "Groupes maîtres" }, { "3003", "Site maître" }, { "3004", "Site de vues matérialisées" }, { "3005", "Journaux des vues matérialisées" }, { "3006", "Modèles" }, { "3012", "Modèles iAS" }, { "3007", "Groupes de vues matérialisées" }, { "3008", "Vues matérialisées" }, { "3009", "Groupes de régénération" }, { "3013", "Modèles iAS instanciés" }, { "3010", "Réplication" }, { "3011", "Administration" }, { "3014", "Distribué" }, { "3015", "Capture" }, { "3016", "Propagation" }, { "3017", "Application" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
