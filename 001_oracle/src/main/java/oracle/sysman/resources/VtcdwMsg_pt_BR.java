/*
 * Supplies Brazilian Portuguese text for numbered messages of the discovery and refresh wizards,
 * as a java.util.ListResourceBundle. ResourceBundle.getBundle selects this class when the base
 * name is oracle.sysman.resources.VtcdwMsg and the locale is pt_BR, then calls getContents to read
 * the static key/value table. Lookups use the numeric string keys. A key absent here is resolved
 * through the bundle's parent chain, and if no bundle has it, getString throws
 * MissingResourceException. Values are plain strings, some with argument markers such as {0} and
 * embedded newlines for multi-line dialog text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

//--------------------------------------
//  VtcdwMsg_pt_BR class              --
//--------------------------------------

/**
 * Portuguese (Brazil) messages for the discovery and refresh wizards.
 */
public class VtcdwMsg_pt_BR extends ListResourceBundle implements VtcdwMsgID
{

  /**
   * ListResourceBundle calls this on the first lookup and copies every row into a map keyed by
   * column zero, which serves all later lookups on that bundle. If two rows share a key, the later
   * row's value replaces the earlier one. A null key or value makes that load throw
   * NullPointerException, so each row needs both cells filled.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy, so every instance of this bundle
    // hands back the same array.
    return contents;
  }

  /**
   * Each row is {key, value}: column zero is the String key, such as "1010", and column one is the
   * translated text. Keys are matched as exact strings, not numbers, so "1010" and "01010" are
   * different keys. Markers like {0} and {1} in "1011" take positional values when the text goes
   * through java.text.MessageFormat; for example, formatting "1035" with the argument a.txt gives
   * "O arquivo: a.txt não foi encontrado." Several texts, such as "1201" and "5233", start with
   * \n, so they begin on a new line when appended to other text. The trailing comma after the last
   * row is legal Java and adds no row.
   */
  static final Object[][] contents = 
  {

    {"1010", "Assistente de Descoberta/Renovação já está sendo executado."}, 
    {"1011", "Não é possível decodificar porta# para {0};\n    endereço = {1}."}, 
    {"1012", "Não foi possível obter dados de configuração para o nó {0}.\n"}, 
    {"1013", "Nó {0} já foi descoberto e não pode ser configurado."}, 
    {"1015", "Nó {0}  não tem configurações. \nSe permanecer desconfigurado, ele não será adicionado à lista de nós gerenciados."}, 
    {"1016", "Os seguintes nós não tem configurações:\n    {0}\nSe os nós permanecerem desconfigurados, eles não serão adicionados à lista de nós gerenciados. "}, 
    {"1021", "Algumas configurações para o nó {0} estão incompletas.\nEles devem ser concluídas ou deletadas para que você possa prosseguir."}, 
    {"1022", "As configurações dos nós a seguir estão incompletas.\n    {0}\nElas devem ser completadas para haver prosseguimento."}, 
    {"1035", "O arquivo: {0} não foi encontrado."}, 
    {"1036", "Nenhum acesso de leitura no arquivo: {0}."}, 
    {"1037", "O arquivo: {0} é um arquivo de sistema ou um diretório."}, 
    {"1041", "Os seguintes nós foram manualmente configurados:\n    {0}\n Se um Agente Inteligente for descoberto nesses módulos, todos os dados de configuração (incluindo preferências) serão perdidos. \nTem certeza de que deseja descobrir automaticamente esses nós?"}, 
    {"1051", "Ocorreu um erro durante a comunicação com o Oracle Management Server.\n{0}"}, 
    {"1052", "Ocorreu um erro desconhecido.\n{0}"}, 
    {"1061", "A descoberta automática falhou para alguns nós.\n\nClique em Próximo para repetir a descoberta ou configurar manualmente nós que não tenham Oracle Intelligent Agents."}, 
    {"1062", "A renovação falhou para alguns nós.\n\nClique em Próximo para repetir a renovação ou para configurar manualmente os nós que não têm Oracle Intelligent Agents."}, 
    {"1063", "Cancelando a descoberta enquanto o processamento de um nó não interrompe a descoberta automática para esse nó. \n\nO processamento continua até que o nó seja descoberto ou a descoberta falhe. \n\nApenas os nós já descobertos ou renovados serão exibidos na Console do Navegador.\n\nClique em Sim para Cancelar"}, 
    {"1064", "Cancelando a renovação enquanto o processamento de um nó não interrompe a renovação para esse nó. \n\nO processamento continuará até que esse nó seja renovado ou a renovação falhe\n\nClique em Sim para Cancelar."}, 
    {"1200", "Os dados de configuração para um nó devem ser exclusivos."}, 
    {"1201", "\nOs seguintes Nomes dos Bancos de Dados estão repetidos: \n    {0}"}, 
    {"1202", "\nOs seguintes SIDs estão repetidos: \n    {0}"}, 
    {"1900", "Valor inválido = {0}."}, 
    {"1901", "Não é válido alterar o nome de um banco de dados existente."}, 
    {"5001", "Assistente de Renovação"}, 
    {"5002", "Assistente de Descoberta"}, 
    {"5010", "Introdução"}, 
    {"5011", ""}, 
    {"5012", "O Assistente de Descoberta simplifica a identificação de destinos em nós da rede, como bancos de dados e listeners."}, 
    {"5013", ""}, 
    {"5014", "Estes destinos serão adicionados ao Navegador da Console do Enterprise Manager para gerenciamento."}, 
    {"5015", ""}, 
    {"5016", "O Assistente de Descoberta localizará automaticamente novos nós e renovará nós existentes que tenham um Oracle Intelligent Agent."}, 
    {"5017", ""}, 
    {"5018", "Nós sem Agente Inteligente podem ser manualmente configurados."}, 
    {"5051", "Especificar Nós"}, 
    {"5052", "Informe o(s) nome(s) do(s) nó(s) que deseja gerenciar."}, 
    {"5053", "Observação: Separa cada nó por um espaço, vírgula, tabulação ou nova linha."}, 
    {"5054", ""}, 
    {"5055", " &Importar"}, 
    {"5056", "Importar de Arquivo de Texto"}, 
    {"5071", "Escolha quais nós deseja remover, ignorar ou configurar manualmente."}, 
    {"5072", "Observação: O tempo de renovação aumenta à medida que o número de nós a serem renovados aumenta."}, 
    {"5073", ""}, 
    {"5076", "Tente renovar esse nó usando um Agente Inteligente."}, 
    {"5077", "Não renovar este nó"}, 
    {"5079", "Renovar"}, 
    {"5101", "Andamento"}, 
    {"5102", "Descobrindo Nós: {0}"}, 
    {"5103", "{0}  [STOP pendente]"}, 
    {"5104", "Descoberta Concluída"}, 
    {"5105", "Renovação Concluída"}, 
    {"5106", " &Interromper "}, 
    {"5107", "Nome Informado"}, 
    {"5108", "Nome do Nó"}, 
    {"5109", "Status"}, 
    {"5151", "Erros"}, 
    {"5152", "A descoberta automática falhou para estes nós:"}, 
    {"5153", ""}, 
    {"5158", "Nome do Nó"}, 
    {"5159", "Erro"}, 
    {"5161", "Repetir"}, 
    {"5162", "Ignorar"}, 
    {"5163", "Manual"}, 
    {"5171", "Repita a descoberta do nó usando um Agente Inteligente"}, 
    {"5172", "Não tente descobrir este nó novamente"}, 
    {"5173", "Configure os bancos de dados neste nó sem usar um Agente Inteligente"}, 
    {"5200", "Configuração Manual"}, 
    {"5201", "Os seguintes nós não tem um Oracle Intelligent Agent instalado e em execução."}, 
    {"5202", ""}, 
    {"5203", "Selecione o nó que deseja configurar manualmente e informe as definições apropriadas para cada banco de dados desse nó."}, 
    {"5204", ""}, 
    {"5205", "Nome do Nó"}, 
    {"5206", "Nome do Banco de Dados"}, 
    {"5207", "Porta"}, 
    {"5208", "SID"}, 
    {"5209", " &Remover Banco de Dados "}, 
    {"5230", "Resumo"}, 
    {"5231", "Resultados da Descoberta:"}, 
    {"5232", "Resultados da Renovação:"}, 
    {"5233", "\nOs seguintes nós foram descobertos automaticamente:{0}"}, 
    {"5234", "\nOs seguintes nós foram renovados:{0}"}, 
    {"5235", "\nOs seguintes nós foram configurados manualmente:{0}"}, 
    {"5236", "\nNenhum nó foi descoberto ou configurado manualmente"}, 
    {"5237", "\nNenhum nó foi renovado ou configurado manualmente"}, 
    {"5250", "Pendente"}, 
    {"5251", "Descobrindo"}, 
    {"5254", "Renovado"}, 
    {"5255", "Descoberto"}, 
    {"5256", "Falha na Renovação:   {0}"}, 
    {"5257", "Falha na Descoberta: {0}"}, 
    {"5258", "Ignorado"}, 
    {"5259", "Repetir"}, 
    {"5260", "Manual"}, 

  };
}
