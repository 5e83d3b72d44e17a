/*
 * Gives the Brazilian Portuguese texts for the VttlMsg keys. getBundle loads it for the pt_BR
 * locale, so a request for plain pt does not reach it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttlMsg_pt_BR extends ListResourceBundle
  implements VttlMsgID
{
  static final Object[][] contents = { { "3000", "Replicação Multimestre" }, { "3001", "Replicação de View Materializada" }, { "3002", "Grupos-Mestre" }, { "3003", "Site-Mestre" }, { "3004", "Site de View Materializada" }, { "3005", "Logs de Views Materializadas" }, { "3006", "Gabaritos" }, { "3012", "Gabaritos iAS" }, { "3007", "Grupos de Views Materializadas" }, { "3008", "Views Materializadas" }, { "3009", "Grupos de Renovação" }, { "3013", "Gabaritos iAS Instanciados" }, { "3010", "Replicação" }, { "3011", "Administração" }, { "3014", "Distribuído" }, { "3015", "Capturar" }, { "3016", "Propagar" }, { "3017", "Aplicar" } };

  /**
   * Returns the same static array on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
