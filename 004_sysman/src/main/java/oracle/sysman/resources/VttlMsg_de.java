/*
 * Gives the German texts for the VttlMsg keys 3000 to 3017, chosen by ResourceBundle.getBundle for
 * a German locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_de extends ListResourceBundle
  implements VttlMsgID
{
  /**
   * All eighteen keys appear once each; 3012 and 3013 sit out of numeric order, which is harmless
   * because lookup goes by key.
   */
  static final Object[][] contents = { { "3000", "Multimaster-Replikation" }, { "3001", "Materialized View-Replikation" }, { "3002", "Master-Gruppen" }, { "3003", "Master-Rechner" }, { "3004", "Materialized View-Rechner" }, { "3005", "Materialized View-Logs" }, { "3006", "Vorlagen" }, { "3012", "iAS-Vorlagen" }, { "3007", "Materialized View-Gruppen" }, { "3008", "Materialized Views" }, { "3009", "Gruppen aktualisieren" }, { "3013", "Instanziierte iAS-Vorlagen" }, { "3010", "Replikation" }, { "3011", "Administration" }, { "3014", "Verteilt" }, { "3015", "Erfassen" }, { "3016", "Weiterreichen" }, { "3017", "Anwenden" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
