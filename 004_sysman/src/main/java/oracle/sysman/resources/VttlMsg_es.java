/*
 * Gives the Spanish texts for the VttlMsg keys, which ListResourceBundle serves by key once
 * getBundle has matched this class to a Spanish locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_es extends ListResourceBundle
  implements VttlMsgID
{
  static final Object[][] contents = { { "3000", "Replicación de Varios Maestros" }, { "3001", "Replicación de Vista Materializada" }, { "3002", "Grupos Maestros" }, { "3003", "Ubicación Maestra" }, { "3004", "Ubicación de Vista Materializada" }, { "3005", "Logs de Vistas Materializadas" }, { "3006", "Plantillas" }, { "3012", "Plantillas de iAS" }, { "3007", "Grupos de Vistas Materializadas" }, { "3008", "Vistas Materializadas" }, { "3009", "Grupos de Refrescamiento" }, { "3013", "Plantillas Instanciadas de iAS" }, { "3010", "Replicación" }, { "3011", "Administración" }, { "3014", "Distribuido" }, { "3015", "Captura" }, { "3016", "Propagación" }, { "3017", "Aplicación" } };

  /**
   * Returns the one static table shared by all instances; the base class copies its pairs into a
   * lookup map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
