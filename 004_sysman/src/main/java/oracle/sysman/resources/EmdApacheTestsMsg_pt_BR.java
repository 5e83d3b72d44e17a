/*
 * Supplies Brazilian Portuguese texts for the Apache HTTP server, JServer, OC4J and Web Cache
 * monitoring tests as a java.util.ListResourceBundle. ResourceBundle.getBundle selects this class
 * for the pt_BR locale, reads the pairs through getContents on first lookup, and uses parent
 * bundles for keys absent here. Keys group by metric with numbered suffixes: _00 a title, _01 a
 * description, _02 the down or over-threshold text, and for status metrics _04 the up text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The status keys have _00, _01, _02 and _04 but no _03. A _03 lookup therefore falls through to
 * the parent bundles, and getString throws MissingResourceException if no bundle in the chain has
 * it.
 */
public class EmdApacheTestsMsg_pt_BR extends ListResourceBundle
  implements EmdApacheTestsMsgID {
  /**
   * Each key and text must be non-null, because ListResourceBundle rejects null keys or values
   * with NullPointerException when it loads them. The _02 threshold alerts use only {2}, so a
   * caller must still pass three arguments. With ("srv", "Taxa", 37),
   * ApacheServer_Error_Percentage_02 ends "A taxa atual é de 37%."
   */
  static final Object[][] contents = {
    {"APACHE_instance", "Instâncias"},
    {"APACHE_critical_prompt", "Limite Crítico"},
    {"APACHE_warning_prompt", "Limite de Advertência"},
    {"APACHE_num_occurrences", "Número de Ocorrências"},
    {"APACHE_critical_message", "{0}: Valor atual de {1} é {2}."},
    {"APACHE_warning_message", "{0}: Valor atual de {1} é {2}."},
    {"APACHE_clear_message", "O evento Teste foi removido."},
    {"Apache_Response_Status_00", "Servidor HTTP Ativo/Inativo"},
    {"Apache_Response_Status_01", "O Servidor HTTP está ativo ou inativo."},
    {"Apache_Response_Status_02", "O Servidor HTTP está inativo."},
    {"Apache_Response_Status_04", "O Servidor HTTP está ativo."},
    {"ApacheServer_Error_Percentage_00", "Taxa de Erro (%)"},
    {"ApacheServer_Error_Percentage_01", "A Taxa de Erros (%) é o percentual de solicitações que encontra erros."},
    {"ApacheServer_Error_Percentage_02", "A Taxa de Erros de Solicitação está muito alta. A taxa atual é de {2}%."},
    {"ApacheServer_Connection_Time_00", "Tempo de Criação da Conexão (Segundos)"},
    {"ApacheServer_Connection_Time_01", "Tempo de Criação da Conexão é o período de tempo necessário para estabelecer uma conexão HTTP em segundos."},
    {"ApacheServer_Connection_Time_02", "Está demorando muito para estabelecer uma conexão HTTP. Atualmente são necessários {2} segundos para estabelecer uma conexão HTTP."},
    {"ApacheServer_Processing_Time_00", "Tempo de Processamento de Solicitação (seg)"},
    {"ApacheServer_Processing_Time_01", "O Tempo de Processamento da Solicitação é a média de tempo (em segundos) que leva para processar uma solicitação."},
    {"ApacheServer_Processing_Time_02", "O Servidor HTTP está levando muito tempo para processar uma solicitação. Atualmente são necessários {2} segundos para processar uma solicitação."},
    {"CDMSProcess_cpuTime_00", "Uso de CPU (%)"},
    {"CDMSProcess_cpuTime_01", "A Utilização da CPU é o percentual de tempo de CPU usado pelo servidor HTTP."},
    {"CDMSProcess_cpuTime_02", "O servidor HTTP está consumindo {2}% de tempo de CPU."},
    {"CDMSProcess_totalMem_00", "Utilização da Memória (KB)"},
    {"CDMSProcess_totalMem_01", "A Utilização da Memória é a quantidade de memória (em kilobytes) usada pelo servidor HTTP."},
    {"CDMSProcess_totalMem_02", "O servidor HTTP está usando atualmente {2} kilobytes de memória."},
    {"CDMSProcess_heapSpace_00", "Utilização de Heap (KB)"},
    {"CDMSProcess_heapSpace_01", "A Utilização de Heap é a quantidade de espaço para heap (em kilobytes) usado pelo servidor HTTP."},
    {"CDMSProcess_heapSpace_02", "O servidor HTTP está atualmente usando {2} kilobytes de espaço para heap."},
    {"Jserv_Response_Status_00", "JServer Ativo/Inativo"},
    {"Jserv_Response_Status_01", "O JServer está ativo ou inativo."},
    {"Jserv_Response_Status_02", "O JServer está inativo."},
    {"Jserv_Response_Status_04", "O JServer está ativo."},
    {"OC4J_Response_Status_00", "OC4J Ativo/Inativo"},
    {"OC4J_Response_Status_01", "O OC4J está ativo ou inativo."},
    {"OC4J_Response_Status_02", "O OC4J está inativo."},
    {"OC4J_Response_Status_04", "O OC4J está ativo."},
    {"WebCache_Response_Status_00", "Web Cache Ativo/Inativo"},
    {"WebCache_Response_Status_01", "O Web Cache está ativo ou inativo."},
    {"WebCache_Response_Status_02", "O Web Cache está inativo."},
    {"WebCache_Response_Status_04", "O Web Cache está ativo."}
  };

  /**
   * Returns the shared static array itself rather than a copy, so changes made to its rows through
   * this reference reach every caller.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
