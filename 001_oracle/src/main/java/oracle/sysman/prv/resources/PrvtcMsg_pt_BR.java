package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Supplies Brazilian Portuguese texts for the PrvtcMsg keys. ListResourceBundle gets the static
 * table from getContents and builds its key lookup from it.
 */
public class PrvtcMsg_pt_BR extends ListResourceBundle implements PrvtcMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each pair from 5000/5001 through 5004/5005 holds distinct wordings. The entries that end in
   * dots (4010, 4011, 5005) end that way in every translated table.
   */
  static final Object[][] contents =
  {
    {"4001", "Bancos de Dados de Cluster"},
    {"4002", "Inst\u00E2ncias do Banco de Dados de Cluster"},
    {"4003", "Banco de Dados de Cluster"},
    {"4004", "Inst\u00E2ncia do Banco de Dados de Cluster"},

    {"4010", "Ferramentas Relacionadas..."},
    {"4011","Exibir/Editar Detalhes..."},
    {"4012","Remover"},

    {"5000", "Inicializar Banco de Dados de Cluster"},
    {"5001", "Inicializar um banco de dados de cluster"},
    {"5002", "Desativar Banco de Dados de Cluster"},
    {"5003", "Desativar um banco de dados de cluster"},
    {"5004", "Executar Script de DBA no Banco de Dados de Cluster"},
    {"5005", "Executar Script de DBA no Banco de Dados de Cluster..."}

  }; // end contents
} // end PrvtcMsg_pt_BR
