/*
 * Supplies the Brazilian Portuguese text for a service level reporting tool, keyed by numeric
 * strings. The text covers wizard pages, report names and descriptions, availability and
 * response-time labels, task setup forms and validation messages. The class is a
 * ListResourceBundle, so ResourceBundle.getBundle picks it for the pt_BR locale by the _pt_BR
 * suffix on the base name. The bundle reads getContents once to build its key-to-value map and
 * answers later getString calls from that map. A key missing here is looked up in the parent
 * bundles for the same base name. Some values hold {0} or {1} slots that callers fill in before
 * display.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the one
 * ResourceBundle.getBundle uses when it creates this bundle by reflection. The class adds no
 * lookup logic of its own: ListResourceBundle does all key resolution from the rows that
 * getContents returns.
 */
public class VtSlrMsg_pt_BR extends ListResourceBundle
  implements VtSlrMsgID
{
  /**
   * ListResourceBundle calls this when a value is first needed and copies each row into a hash
   * map, with element 0 as the key and element 1 as the value. A null key or value in any row
   * would make that load throw NullPointerException. Because lookup goes through the map, the
   * order of the rows has no effect. For example, row 5150 sits before 5146 and 5145 comes after
   * them, yet each still resolves by its own key.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy, so every call returns the same rows.
    return contents;
  }

  /**
   * Every key is a string of decimal digits, so lookups must pass the string, such as "1010", and
   * not a number. Values with {0} or {1} are MessageFormat patterns: formatting "Iniciando {0}..."
   * with "Relatórios" gives "Iniciando Relatórios...", and "Período:  {0} - {1}" takes two
   * arguments. The values "M/d/yyyy" and "h:mm a" use SimpleDateFormat pattern letters. Some
   * values contain \n line breaks or HTML tags such as <b> and <BR>. The escaped \' is stored as a
   * plain apostrophe.
   */
  static final Object[][] contents = { {
     "1010",
     "O Assistente de Geração de Relatórios de Nível de Serviço já está sendo executado" }
     
   , {
     "1011",
     "Erro ao inicializar a aplicação: {0}" }
     
   , { "1900", "Valor inválido = {0}." }
   , { "1901", "Exceção Desconhecida" }
   , { "2000", "OK" }
   , { "2001", "Cancelar" }
   , { "2002", "Ajuda" }
   , { "3001", "Oracle Service Level Reporting" }
   , { "3002", "Geração de Relatórios de Nível de Serviço" }
   , { "3003", "Iniciando {0}..." }
   , { "3004", "Inicializando aplicação" }
   , { "3005", "Adicionando relatórios de nível de serviço ao Repositório do Enterprise Manager" }
   , { "5005", "Assistente de Relatório de Nível de Serviço" }
   , { "5010", "       Bem-vindo" }
   , {
     "5011",
     "O Assistente de Relatório de Nível de Serviço simplifica a geração de relatórios de Nível de serviço. Use o Assistente de Relatório de Nível de Serviço para gerar relatórios que vão ajudá-lo a:" }
     
   , { "5012", "- Verificar a disponibilidade do serviço" }
   , { "5013", "- Exibir o tempo de resposta a partir de uma perspectiva do usuário final" }
   , { "5014", "- Procurar por padrões de tempo de resposta" }
   , {
     "5015",
     "Os Relatórios de Nível de Serviço fornecem informações sobre disponibilidade de serviço e tempo de resposta de tarefas de Nível de serviço." }
     
   , { "5016", "Exibir esta página na próxima vez." }
   , { "5051", "Relatório" }
   , { "5052", "Qual relatório de Nível de serviço deseja ver?" }
   , { "5053", "Descrição de {0}:" }
   , { "5054", "Título" }
   , { "5055", "Categoria" }
   , { "5071", "Serviços" }
   , { "5072", "Quais serviços deseja incluir neste relatório?" }
   , {
     "5073",
     "Talvez alguns serviços não sejam mostrados na lista acima. Não há dados de geração de relatórios disponíveis para esses serviços. Para aprender mais sobre a configuração de uma coleta de dados de Nível de serviço, visite o tópico Ajuda em Geração de Relatórios de Nível de Serviço." }
     
   , { "5074", "Serviços Disponíveis..." }
   , { "5075", "Serviços Selecionados:" }
   , { "5101", "Período" }
   , { "5102", "Qual período deseja incluir neste relatório?" }
   , { "5103", "Atual" }
   , { "5104", "Intervalo de Tempo" }
   , { "5105", "Faixa de Datas" }
   , { "5106", "Semana" }
   , { "5107", "Mês" }
   , { "5108", "Ano" }
   , { "5109", "Data Inicial" }
   , { "5110", "Data Final" }
   , { "5111", "Iniciando" }
   , { "5112", "Todas as datas são especificadas no fuso horário do Agente" }
   , { "5113", "Excluir Datas..." }
   , { "5114", "Anterior" }
   , { "5115", "Dia" }
   , {
     "5120",
     "Indique abaixo quais faixas de datas deverão ser excluídas deste relatório." }
     
   , { "5121", "Excluir" }
   , { "5122", "Data Inicial" }
   , { "5123", "Horário de Início" }
   , { "5124", "Data Final" }
   , { "5125", "Horário de Término" }
   , { "5126", "Repetir Definição" }
   , { "5127", "Comentário" }
   , { "5128", "Excluir Faixas de Datas" }
   , { "5130", "Faixa de Datas para Exclusão" }
   , { "5131", "Sem título" }
   , { "5132", "Nome para Exclusão" }
   , { "5134", "ID" }
   , { "5135", "Ativado/Desativado" }
   , { "5136", "Nome para Exclusão" }
   , { "5137", "Herdado" }
   , { "5138", "M/d/yyyy" }
   , { "5139", "h:mm a" }
   , {
     "5140",
     "Os períodos para exclusão não foram definidos para este destino. Clique em \'Criar\' para defini-los." }
     
   , { "5141", "Os períodos de exclusão não foram definidos para este destino." }
   , {
     "5142",
     "Os períodos de exclusão não foram definidos para destinos na pasta selecionada." }
     
   , { "5143", "A função Criar não está disponível neste nível." }
   , {
     "5144",
     "Os privilégios atuais do usuário só permitem exibição." }
     
   , {
     "5150",
     "Todas as alterações serão perdidas. Cancelar mesmo assim?" }
     
   , {
     "5146",
     "Esse nome de blecaute já está sendo usado neste destino. Escolha outro nome." }
     
   , {
     "5147",
     "A data inicial/horário de início deve anterior à data final/horário de término." }
     
   , {
     "5148",
     "Data/horário de início deve preceder data/horário de término." }
     
   , { "5149", "A duração deve ser maior que o intervalo." }
   , { "5145", "Não é possível salvar as alterações." }
   , { "5151", "Opções" }
   , {
     "5152",
     "Quais opções de geração de relatórios gostaria de definir para este relatório?" }
     
   , { "5153", "Incluir Todas as Tarefas de Nível de Serviço" }
   , { "5154", "Incluir Tarefas de Nível de Serviço com Label" }
   , { "5155", "Incluir Tarefas de Nível de Serviço no Grupo" }
   , { "5156", "Incluir Tarefas de Nível de Serviço" }
   , {
     "5157",
     "Incluir apenas tarefas de Nível de serviço que violam a definição de nível de serviço" }
     
   , { "5158", "Excluir Datas" }
   , { "5159", "Excluir Exceções Estatísticas" }
   , { "5230", "Resumo" }
   , { "5231", "Resumo de Relatório:" }
   , { "5232", "Serviços:" }
   , { "5233", "Título do Relatório:  {0}" }
   , { "5234", "Período:  {0} - {1}" }
   , { "5235", "Opções:  {0}" }
   , { "5236", "Mostrar Relatório..." }
   , { "5237", "Exibir este relatório no seu web browser." }
   , { "5238", "Salvar..." }
   , {
     "5239",
     "Salve esta definição de relatório. Os relatórios salvos podem ser publicados no website do Enterprise Manager. Esses relatórios também estão disponíveis para uso posterior neste assistente." }
     
   , { "5240", "Novo Relatório" }
   , {
     "5300",
     "Cancelar o Assistente de Relatório de Nível de Serviço/\nTem certeza?" }
     
   , {
     "5301",
     "Não foram encontrados relatórios de Nível de serviço.\nO Assistente de Relatório de Nível de Serviço requer que os relatórios de Nível de serviço continuem." }
     
   , { "5600", "Opções de Relatório" }
   , { "5601", "Escolha opções de relatório para este relatório" }
   , {
     "5602",
     "Este relatório de Nível de serviço não pôde ser gerado. Não há dados de Nível de serviço para os serviços escolhidos para este relatório." }
     
   , {
     "5603",
     "A geração de relatórios de Nível de serviço pode gerar duas categorias de relatórios: relatórios de disponibilidade e relatórios de tempo de resposta." }
     
   , {
     "5604",
     "Os relatórios de disponibilidade são baseados em ocorrências do evento AtivoInativo do Enterprise Manager. Para gerar relatórios de disponibilidade para um serviço, registre o evento AtivoInativo para os serviços para os quais deseja gerar relatórios." }
     
   , {
     "5605",
     "Os relatórios de tempo de resposta se baseiam na medição das tarefas de Nível de serviço que são executadas como jobs do Enterprise Manager. Para gerar relatórios de tempo, crie tarefas de Nível de serviço usando o sistema de Jobs do Enterprise Manager para os serviços para os quais deseja gerar relatórios." }
     
   , { "6120", "O Serviço está ativo" }
   , { "6121", "O Serviço está inativo" }
   , { "6122", "O Agente não pode mais ser acessado" }
   , { "6123", "O Agente está ativado" }
   , { "6124", "Evento registrado com sucesso" }
   , { "6125", "Registro de evento cancelado" }
   , { "6133", "Nó não pode ser acessado" }
   , { "6134", "<BR>Todos os serviços estão disponíveis" }
   , {
     "6135",
     "O estado inicial do serviço no horário de início do relatório é:" }
     
   , {
     "6136",
     "no entanto, o último estado conhecido era \'não ativado\'" }
     
   , { "6126", "ativo" }
   , { "6127", "inativo" }
   , { "6128", "desconhecido" }
   , { "6129", "Timestamp" }
   , { "6130", "Detalhes de Alteração de Estado do Serviço" }
   , { "6131", "Estado Atual" }
   , { "6132", "Nó" }
   , { "6140", "Geral" }
   , { "6141", "<b>Disponibilidade do Serviço" }
   , { "6142", "Disponibilidade Geral" }
   , { "6143", "Número de Períodos de Inatividade" }
   , { "6144", "Período Total de Inatividade (minutos)" }
   , { "6145", "Maior Período de Inatividade (minutos)" }
   , { "6146", "Duração do Período de Inatividade" }
   , { "6147", "Período de Inatividade" }
   , { "6148", "Tempo de Retorno On-line" }
   , { "6149", "Comentários" }
   , { "6150", "Em andamento" }
   , {
     "6151",
     "Não houve período de inatividade para o(s) seguinte(s) destino(s):" }
     
   , { "6152", "Disponibilidade do Serviço" }
   , {
     "5606",
     "Observe que os períodos de blecaute programados no Agente não são registrados no repositório e, portanto, não são refletidos em relatórios." }
     
   , { "5607", "Iniciar blecaute" }
   , { "5612", "Iniciando Período de Inatividade Programado para serviço" }
   , { "5613", "Saindo do Período de Inatividade Programado para serviço" }
   , { "5608", "Finalizar blecaute" }
   , { "5609", "Iniciar ou Finalizar" }
   , {
     "5611",
     "O período de inatividade programado é indicado como tempo de funcionamento durante a exibição da disponibilidade geral de um grupo de serviços." }
     
   , {
     "5610",
     "<b>Tempo Desconhecido</b> indica, em geral, que o agente de um serviço não está mais acessível. O agente pode estar desativado ou inacessível devido a problemas na rede ou porque o nó está desativado. Quando o agente está inacessível, a disponibilidade dos serviços próprios desse nó é desconhecida. O período anterior ao registro de evento ativo/inativo ou posterior ao cancelamento do registro do evento também é um tempo desconhecido." }
     
   , { "6153", "Total do Período de Inatividade" }
   , { "6154", "Maior Período de Inatividade" }
   , {
     "6155",
     "Esta imagem contém uma representação gráfica dos dados de nível de serviço. A seguir, uma representação tabular dos mesmos dados." }
     
   , { "5680", "Forms Listener" }
   , { "5681", "Servidor de Contexto" }
   , { "5682", "Listener TCS" }
   , { "5683", "Listener de Relatórios" }
   , { "5684", "OAS" }
   , { "5685", "Rede" }
   , { "5686", "Listener TCF" }
   , { "5687", "Web Listener" }
   , { "5350", "Tipo de Tarefa" }
   , { "5351", "Label" }
   , { "5352", "Grupo" }
   , { "5353", "Status" }
   , { "5354", "Descrição do Status" }
   , { "5355", "Limite de Advertências de Nível de Serviço" }
   , { "5356", "Limite de Nível de Serviço" }
   , { "5357", "Tempo Decorrido" }
   , { "5358", "Data Inicial" }
   , { "5359", "Host" }
   , { "5460", "IP do Host" }
   , { "5461", "Serviço" }
   , { "5462", "Tipo de Serviço" }
   , { "5464", "Violação" }
   , { "5463", "Ping no Destino" }
   , { "5465", "Ping no Endereço IP" }
   , { "5466", "Tamanho do Pacote" }
   , { "5467", "Tempo de Atividade Total (minutos)" }
   , {
     "5468",
     "Período de Inatividade Total (minutos)" }
     
   , { "5469", "Tempo Indeterminado (minutos)" }
   , {
     "5470",
     "Percentual do Tempo de Atividade (minutos)" }
     
   , { "5471", "Tempo de Atividade" }
   , { "5472", "Período de Inatividade" }
   , { "5473", "Tempo Desconhecido" }
   , { "5474", "Tempo de Atividade %" }
   , { "5475", "Período de Inatividade %" }
   , { "5476", "Tempo Indeterminado %" }
   , {
     "5477",
     "Período de Inatividade Programado" }
     
   , { "5478", "Falhas" }
   , {
     "5479",
     "Limite de Nível de Serviço Não Definido" }
     
   , { "5480", "de Nível de Serviço" }
   , { "5481", "Timestamp" }
   , { "5482", "Dia" }
   , { "5483", "Hora" }
   , { "5484", "Timeouts" }
   , { "5500", "Acesso URL" }
   , { "5501", "Ping em IP" }
   , { "5502", "Script SQL*Plus" }
   , { "5503", "Script Tcl" }
   , { "5504", "Comando do SO" }
   , { "5505", "Segundos" }
   , { "5506", "Milissegundos" }
   , { "5507", "Êxito" }
   , { "5508", "Falha" }
   , { "5509", "Desconhecido" }
   , { "5510", "Timeout" }
   , { "5511", "Violação de Nível de Serviço" }
   , { "5512", "Limite de Nível de Serviço" }
   , { "5513", "Média" }
   , { "5514", "Exemplos" }
   , { "5515", "Desvio Padrão" }
   , { "5516", "Mín." }
   , { "5517", "Máx." }
   , { "5518", "Tempo médio de resposta para:  {0}" }
   , {
     "5521",
     "Não há dados de tempo de resposta disponíveis para gerar relatório. Consulte o tópico da ajuda sobre geração de relatórios Coletando Dados de Tempo de Resposta para saber como usar o Enterprise Manager para gerar dados de tempo de resposta de Nível de serviço." }
     
   , {
     "5522",
     "Não há dados de disponibilidade disponíveis para gerar relatórios. Consulte o tópico da ajuda sobre geração de relatórios de Nível de serviço Coletando Dados de Disponibilidade para aprender como usar os Eventos do Enterprise Manager para gerar dados de disponibilidade de Nível de serviço." }
     
   , { "5525", "Período do Relatório" }
   , { "5526", "Períodos Excluídos do Relatório" }
   , { "5527", "Tarefas de Nível de Serviço" }
   , { "5528", "Nenhum Especificado" }
   , { "5529", "Normal" }
   , { "5530", "Advertência de Nível de Serviço" }
   , { "5531", "Detalhe da Tarefa de Nível de Serviço" }
   , { "5532", "Detalhe de Tempo de Resposta de Nível de Serviço" }
   , { "5533", "Label" }
   , { "5534", "Violações de Nível de Serviço" }
   , { "5535", "{0} ms" }
   , { "5536", "{0} seg" }
   , { "5537", "{0} min" }
   , { "5538", "{0} h" }
   , { "5539", "< 10 ms" }
   , { "5540", "Média deste Período" }
   , { "5541", "Média Histórica" }
   , { "5542", "Opção" }
   , { "5543", "Definição" }
   , { "5544", "{0} Atual" }
   , { "5545", "Intervalo de Tempo {0}" }
   , { "5546", "Faixa de Datas" }
   , { "5547", "{0} Anterior" }
   , { "5549", "Incluir Apenas Violações de Limite de Nível de Serviço" }
   , { "5550", "Sim" }
   , { "5551", "Não" }
   , { "5552", "Não Há Dados" }
   , { "5553", "ServiceLevels" }
   , { "5554", "Níveis de Serviço" }
   , { "5555", "Resumo" }
   , { "5556", "Detalhes" }
   , { "5557", "Cliente" }
   , { "5558", "Estatísticas de Nível de Serviço" }
   , { "5559", "Segunda-feira" }
   , { "5560", "Terça-feira" }
   , { "5561", "Quarta-feira" }
   , { "5562", "Quinta-feira" }
   , { "5563", "Sexta-feira" }
   , { "5564", "Sábado" }
   , { "5565", "Domingo" }
   , { "5567", "Diagnóstico" }
   , {
     "5568",
     "Não há dados de disponibilidade a serem relatados para alguns dos serviços selecionados. Consulte o tópico da Ajuda sobre relatórios em nível de serviço em Coletando Dados de Disponibilidade para aprender a usar os eventos do Enterprise Manager para gerar dados de disponibilidade em nível de serviço." }
     
   , { "5569", "Hoje" }
   , { "5570", "Esta Semana" }
   , { "5571", "Este Mês" }
   , { "5572", "Este Ano" }
   , { "5573", "Ontem" }
   , { "5574", "Semana Passada" }
   , { "5575", "Mês Passado" }
   , { "5576", "Ano Passado" }
   , { "5577", "Tempo Médio de Resposta por Hora" }
   , { "5578", "Tempo Médio de Resposta Diário" }
   , { "5579", "Tempo Médio de Resposta" }
   , { "5580", "Exemplos Incluídos" }
   , { "6000", "Tempo de Resposta de Acesso a URL" }
   , {
     "6001",
     "Acessar os URLs especificados a partir de um nó de destino" }
     
   , {
     "6002",
     "Selecionar o Servidor HTTP que deseja medir, que serve aos URLs listados abaixo. O Servidor HTTP selecionado será incluído nos relatórios de Nível de serviço." }
     
   , {
     "6003",
     "Lista de Servidores HTTP preenchida com os Servidores HTTP descobertos na console principal" }
     
   , { "6004", "Proxy..." }
   , { "6005", "Definições de Proxy" }
   , { "6006", "Informe os URLs para acesso, um por linha:" }
   , {
     "6007",
     "Os URLs informados serão acessados em série. O tempo registrado do job será o tempo total para acessar todos os URLs." }
     
   , { "6008", "Lista de URLs" }
   , { "6009", "Servidor de Proxy:" }
   , { "6010", "Porta:" }
   , { "6011", "URL:" }
   , { "6012", "Lista de Servidores HTTP" }
   , {
     "6013",
     "Se a sua rede exigir um servidor de proxy e uma porta para conexão à Internet, especifique-os aqui." }
     
   , { "6020", "Tempo de Resposta p/ Ping em IP" }
   , {
     "6021",
     "Ping no nó especificado na guia de parâmetros de um nó de destino" }
     
   , { "6022", "Nome ou endereço IP do nó p/ping:" }
   , { "6023", "Nó de destino do comando ping" }
   , { "6024", "Tamanho do Pacote:" }
   , {
     "6025",
     "O tamanho dos pacotes transmitidos pelo comando ping ao nó de destino" }
     
   , { "6026", "Bytes" }
   , { "6027", "Endereço IP" }
   , { "6030", "Tempo de Resposta do Script Tcl para Execução" }
   , { "6031", "Executar um Script TCL" }
   , { "6032", "Script TCL:" }
   , { "6033", "Script TCL:" }
   , { "6034", "Parâmetros:" }
   , {
     "6040",
     "Tempo de Resposta de Comando do SO para Execução" }
     
   , { "6041", "Executar um Comando do SO" }
   , { "6042", "Comando:" }
   , { "6043", "Comando do SO a ser executado" }
   , { "6044", "Comando do SO" }
   , { "6045", "Argumentos:" }
   , { "6046", "Argumentos para o Comando do SO" }
   , { "6050", "Tempo de Resposta do Script SQL*Plus" }
   , { "6051", "Executar um Script SQL" }
   , {
     "6052",
     "Selecione o banco de dados cujo tempo de resposta deseja medir quando acessar os nós selecionados para executar esta tarefa." }
     
   , {
     "6053",
     "Esta lista de bancos de dados foi gerada de acordo com os bancos de dados descobertos na console principal" }
     
   , { "6054", "Texto do Script:" }
   , {
     "6055",
     "Informe a instrução SQL a ser executada para o banco de dados escolhido na lista desta página." }
     
   , { "6056", "Texto do Script" }
   , { "6057", "Parâmetros de Script do SQL*Plus:" }
   , { "6058", "Parâmetros para o Script do SQL*Plus" }
   , { "6060", "Configuração" }
   , { "6061", "Opções de Relatório" }
   , { "6062", "OK" }
   , { "6063", "Cancelar" }
   , {
     "6070",
     "As opções de relatório a seguir são usadas quando o tempo de resposta é medido pela tarefa incluída em relatórios de Nível de serviço." }
     
   , { "6071", "Grupo:" }
   , { "6072", "Nome do Grupo de Relatórios" }
   , {
     "6073",
     "Nome do Grupo de Relatórios usado em Relatórios de Nível de Serviço" }
     
   , { "6074", "Label:" }
   , { "6075", "Label de Relatório" }
   , {
     "6076",
     "Label de Relatório usado em Relatórios de Nível de Serviço" }
     
   , {
     "6077",
     "Indique no relatório quando o tempo de relatório exceder o limite" }
     
   , { "6078", "Limite:" }
   , { "6079", "Limite" }
   , { "6080", "Milissegundos" }
   , { "6081", "segundos" }
   , { "6082", "minutos" }
   , {
     "6083",
     "A medida de Tempo para o limite (milissegundos, segundos, minutos)" }
     
   , { "6090", "Sobrepor Credenciais Preferenciais" }
   , { "6091", "Nome do Usuário:" }
   , { "6092", "Senha:" }
   , { "6093", "Nome do Usuário" }
   , { "6094", "Senha" }
   , { "6095", "Não Há Parâmetros" }
   , {
     "6100",
     "{0}: É necessária um entrada para este campo." }
     
   , {
     "6101",
     "{0}: Este campo não pode conter um > ou <." }
     
   , {
     "6102",
     "{0}: Um servidor http deve ser descoberto para essa tarefa." }
     
   , {
     "6103",
     "{0}: É necessário um agente versão 9i para os destinos das tarefas de Tempo de Resposta." }
     
   , { "8010", "EM_SL_OverallAvail" }
   , { "8011", "Disponibilidade Geral" }
   , {
     "8012",
     "Este relatório mostra a disponibilidade geral para um conjunto de serviços. Este relatório mostrará a disponibilidade combinada dos serviços e a disponibilidade de cada serviço." }
     
   , { "8013", "EM_SL_RTByService" }
   , { "8014", "Tempo Médio de Resposta por Serviço" }
   , {
     "8015",
     "Este relatório mostra informações comparativas de tempo de resposta organizadas por tarefa para um serviço ou para um conjunto de serviços." }
     
   , { "8016", "EM_SL_RTBaseline" }
   , { "8017", "Linha de Base de Tempo de Resposta" }
   , {
     "8018",
     "Este relatório mostra o tempo de resposta obtido durante o período de geração de relatórios em comparação com o tempo de resposta de linha de base histórico." }
     
   , { "8019", "EM_SL_RTTimelineByClient" }
   , { "8020", "Linha de Tempo do Tempo de Resposta por Cliente" }
   , {
     "8021",
     "Este relatório mostra a comparação de tempos de resposta de diversos clientes que acessam um serviço." }
     
   , { "8022", "EM_SL_AvailStateChanges" }
   , { "8023", "Linha de Tempo da Disponibilidade em Nível de Serviço" }
   , {
     "8024",
     "Este relatório mostra as alterações de estado de disponibilidade de nível de serviço detalhadas." }
     
   , {
     "8043",
     "Este relatório mostra as alterações seqüenciais no estado de disponibilidade do serviço." }
     
   , { "8025", "EM_SL_RTViolations" }
   , { "8026", "Violações de Tempo de Resposta" }
   , {
     "8027",
     "Este relatório mostra informações sobre violações de tempo de resposta." }
     
   , { "8028", "EM_SL_RTTimelineByService" }
   , { "8029", "Linha de Tempo do Tempo de Resposta por Serviço" }
   , {
     "8030",
     "Este relatório mostra o tempo de resposta em uma linha de tempo." }
     
   , { "8031", "EM_SL_RTByDayOfWeek" }
   , { "8032", "Comparação do Tempo de Resposta por Dia da Semana" }
   , {
     "8033",
     "Este relatório mostra o tempo de resposta por hora para cada dia da semana." }
     
   , { "8034", "EM_SL_AvailByService" }
   , { "8035", "Disponibilidade por Serviço" }
   , {
     "8036",
     "Este relatório mostra a disponibilidade dos serviços selecionados." }
     
   , { "8037", "EM_SL_AvailDiag" }
   , { "8038", "Diagnósticos de Disponibilidade" }
   , {
     "8039",
     "Este relatório mostra os dados de disponibilidade de serviço de nível inferior capturados." }
     
   , { "8040", "EM_SL_AvailDowntime" }
   , { "8041", "Detalhes do Período de Inatividade" }
   , {
     "8042",
     "Este relatório mostra detalhes sobre o período de inatividade para os serviços selecionados, incluindo o período de inatividade percentual, o número de períodos de inatividade, o tempo total de inatividade em minutos e comentários/anotações relacionados ao período de inatividade." }
     
   , { "8501", "Estatísticas de Tempo de Resposta" }
   , { "8502", "Estatísticas de tempo de resposta detalhadas" }
   , { "8503", "Resumo de Violação de Tempo de Resposta" }
   , { "8504", "Resumo gráfico de violações de tempo de resposta" }
   , { "8505", "Detalhes de Violação de Tempo de Resposta" }
   , {
     "8506",
     "Exibição tabular de detalhes da violação de nível de serviço" }
     
   , { "8507", "Linha de Base de Tempo de Resposta por Cliente" }
   , {
     "8508",
     "Exibição tabular de estatísticas de nível de serviço históricas" }
     
   , { "8509", "Tempo de Resposta por Cliente" }
   , {
     "8510",
     "Compare com o tempo de resposta de uma tarefa de nível de serviço medido por diversos clientes" }
     
   , { "8511", "Tempo de Resposta por Serviço" }
   , {
     "8512",
     "Mostra exemplos de tempo de resposta em uma linha de tempo" }
     
   , { "8513", "Linha de Tempo do Tempo Médio de Resposta" }
   , {
     "8514",
     "Mostra médias de tempo de resposta em uma linha de tempo" }
     
   , { "8515", "Tempo Médio de Resposta por Hora" }
   , {
     "8516",
     "Mostra o tempo médio de resposta por hora para cada dia da semana" }
     
   , { "8517", "Tempo Médio de Resposta" }
   , {
     "8518",
     "Compare com o tempo de resposta de uma tarefa em nível de serviço medido por vários serviços" }
     
   , {
     "9500",
     "Percentual de Disponibilidade por Mês" }
     
   , { "9501", "Percentual de Disponibilidade por Mês" }
   , { "9502", "Elemento de Disponibilidade Simples" }
   , {
     "9503",
     "Relatório de Disponibilidade do Destino" }
     
   , { "9504", "Disponibilidade por Serviço" }
   , { "9505", "Disponibilidade por Serviço" }
   , { "9506", "Elemento de Disponibilidade Simples" }
   , {
     "9507",
     "Relatório de Disponibilidade do Destino" }
     
   , {
     "9508",
     "Alterações de Estado de Disponibilidade de Serviço" }
     
   , {
     "9509",
     "Alterações de Estado de Disponibilidade de Serviço" }
     
   , {
     "9514",
     "Captura de Nível Inferior de Alterações de Estado de Disponibilidade" }
     
   , {
     "9515",
     "Captura de Nível Inferior de Alterações de Estado de Disponibilidade" }
     
   , { "9510", "Disponibilidade Geral" }
   , { "9511", "Pilha Horizontal de Disponibilidade Geral" }
   , {
     "9512",
     "Linha de Tempo de Disponibilidade Geral do Serviço" }
     
   , {
     "9513",
     "Pilha Horizontal de Disponibilidade Geral de Serviço - Linha de Tempo de Alterações de Estado de Serviço" }
     
   , { "9516", "Detalhes do Período de Inatividade" }
   , {
     "9517",
     "Período de inatividade percentual, número de períodos de inatividade, período total de inatividade em minutos e comentários/anotações relacionados ao período de inatividade" }
     
   , { "9518", "Tabela de Disponibilidade do Serviço" }
   , {
     "9550",
     "O tempo desconhecido do gerenciador concorrente ocorre, em geral, quando esse gerenciador não consegue se conectar ao banco de dados. Isso pode indicar que o banco de dados ou o nó está inacessível ou que a tarefa apresenta um erro de logon de banco de dados." }
     
   } ;
}


 // end of class VtSlrMsg_pt_BR
