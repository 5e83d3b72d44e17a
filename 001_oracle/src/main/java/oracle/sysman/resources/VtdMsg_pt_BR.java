/*
 * Supplies the Brazilian Portuguese texts of the VtdMsg resource bundle family.
 * ResourceBundle.getBundle selects this class for a pt_BR locale, ListResourceBundle calls
 * getContents once to index the key/value pairs held in contents, and callers then fetch strings
 * by key. Numeric keys group error texts (0001–0136 and 10000–10022), dialog and label texts
 * (5001–5591), and menu and chart titles (6000–6304), while the two-letter keys name statistic
 * kinds. Many values are patterns with {n} placeholders that the caller fills in, and keys
 * 5101–5109 hold date and time patterns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The base class turns the pairs from getContents into a key lookup the first time a string is
 * requested, so this class only has to supply the array. A key missing here, such as 0006 or
 * 0113's neighbours in the gaps, is looked up in the parent bundles of the same family. If none of
 * them has it, getString throws MissingResourceException. A null key or value in the array would
 * make that first lookup throw NullPointerException.
 */
public class VtdMsg_pt_BR extends ListResourceBundle implements VtdMsgID
{
	/**
	 * Called by ListResourceBundle when it builds its lookup table. Each inner array is read as a
	 * pair: index 0 is the String key and index 1 is the value returned by getObject or getString.
	 * Because the pairs go into a map, the order of rows does not affect lookup, and a repeated
	 * key would keep only its later value.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, with no copy, so every instance of this
		// bundle reads the same rows.
		return contents;
	}

	/**
	 * Keys are matched exactly as written. The statistic keys "AV ", "CT ", "VR ", "SD ", "MN ",
	 * "MX " and "SM " include a trailing space, while "RW" has none, and their label twins follow
	 * the same spelling, so "AV " pairs with "AV _NAME". Placeholders use MessageFormat syntax.
	 * For example, in 0070 "{0,number,integer}" with argument 7 renders as 7, while plain "{0}"
	 * inserts the argument's text. Key 5102's quoted '00' is literal text in a date pattern, so
	 * 14:37 on a day formats with the hour 14 followed by :00. Menu values 6000–6013 put a tab
	 * between the label and its shortcut text. The texts of 5590 and 5591 form one sentence split
	 * across two keys, so showing the full notice needs both, in that order.
	 */
	static final Object[][] contents =
	{
			{
					"0001",
					"O Data Gatherer cliente encontrou um erro durante a tentativa de gravar informa\u00e7\u00f5es de rastreamento em um arquivo. Anote o n\u00famero da mensagem de erro e entre em contato com os Servi\u00e7os de Suporte Oracle."
			},
			{
					"0002",
					"Erro durante o rastreamento: {0} O Data Gatherer cliente encontrou um erro durante a tentativa de gerar uma sa\u00edda de rastreamento. A exce\u00e7\u00e3o encontrada \u00e9 reportada com o erro. Anote o n\u00famero da mensagem de erro e entre em contato com os Servi\u00e7os de Suporte Oracle."
			},
			{
					"0003",
					"Erro ao obter host local: {0} O Data Gatherer cliente encontrou o erro especificado durante a tentativa de identificar o nome do host local. Anote o n\u00famero da mensagem de erro e entre em contato com os Servi\u00e7os de Suporte Oracle. "
			},
			{
					"0004",
					"Conclus\u00e3o bem-sucedida."
			},
			{
					"0005",
					"O Data Gatherer cliente n\u00e3o conseguiu estabelecer conex\u00e3o com um Data Gatherer servidor. Este erro geralmente \u00e9 reportado com outras mensagens de erro que indicam o motivo da falha na conex\u00e3o. Verifique as mensagens de erro adicionais. Se n\u00e3o houver nenhuma mensagem de erro, entre em contato com os Servi\u00e7os de Suporte Oracle."
			},
			{
					"0007",
					"O par\u00e2metro esperado n\u00e3o foi encontrado"
			},
			{
					"0028",
					"N\u00e3o foi poss\u00edvel conectar; o servidor do Data Gatherer est\u00e1 sendo usado por outro cliente."
			},
			{
					"0030",
					"Erro na comunica\u00e7\u00e3o do Data Gatherer"
			},
			{
					"0032",
					"Erro ao processar a mensagem recebida do servidor do Data Gatherer."
			},
			{
					"0033",
					"Par\u00e2metro inesperado encontrado na mensagem recebida do servidor do Data Gatherer."
			},
			{
					"0034",
					"Nome de an\u00e1lise inv\u00e1lido.\nO nome n\u00e3o pode ser vazio."
			},
			{
					"0035",
					"Nome de an\u00e1lise inv\u00e1lido.\nO nome n\u00e3o pode ter mais de 80 caracteres."
			},
			{
					"0036",
					"Nome de an\u00e1lise inv\u00e1lido.\nO nome n\u00e3o pode conter \"'\"."
			},
			{
					"0037",
					"Erro ao obter detalhes do gr\u00e1fico"
			},
			{
					"0038",
					"N\u00e3o foi poss\u00edvel localizar a tabela {0}{1} para a classe {2}. Os dados podem ter sido expurgados ou nunca foram coletados."
			},
			{
					"0039",
					"O esquema especificado n\u00e3o \u00e9 um banco de dados hist\u00f3rico."
			},
			{
					"0040",
					"O Data Gatherer que criou este esquema\nn\u00e3o suportava gr\u00e1ficos predefinidos.\nEles n\u00e3o est\u00e3o dispon\u00edveis."
			},
			{
					"0041",
					"{0} \n\n{1}"
			},
			{
					"0042",
					"Nenhuma Mensagem Foi Especificada Pela Aplica\u00e7\u00e3o"
			},
			{
					"0043",
					"Exce\u00e7\u00e3o n\u00e3o tratada: {0}"
			},
			{
					"0044",
					"Erro ao obter credenciais: {0}"
			},
			{
					"0045",
					"Nenhum gr\u00e1fico ou arquivo dispon\u00edvel para registro"
			},
			{
					"0046",
					"Erro ao iniciar registro:\n{0}"
			},
			{
					"0047",
					"Erro ao interromper registro:\n{0}"
			},
			{
					"0048",
					"Nenhum arquivo especificado para reprodu\u00e7\u00e3o"
			},
			{
					"0049",
					"Erro ao inicializar a reprodu\u00e7\u00e3o:\n{0}"
			},
			{
					"0050",
					"startPlayback requer # clientes = # gr\u00e1ficos"
			},
			{
					"0051",
					"N\u00e3o foi poss\u00edvel fechar arquivo de reprodu\u00e7\u00e3o\n{0}"
			},
			{
					"0052",
					"N\u00e3o foi poss\u00edvel reinicializar arquivo de reprodu\u00e7\u00e3o\n{0}"
			},
			{
					"0053",
					"N\u00e3o \u00e9 poss\u00edvel exibir a ajuda. O sistema de ajuda n\u00e3o foi inicializado ou o livro de ajuda {0} n\u00e3o foi encontrado."
			},
			{
					"0054",
					"Erro ao obter ajuda"
			},
			{
					"0055",
					"A Ajuda n\u00e3o est\u00e1 dispon\u00edvel. N\u00e3o \u00e9 poss\u00edvel iniciar o subsistema de ajuda"
			},
			{
					"0056",
					"Erro interno ao tratar pressionamento de tecla"
			},
			{
					"0057",
					"Erro ao conectar ao reposit\u00f3rio.\n{0}"
			},
			{
					"0058",
					"As opera\u00e7\u00f5es baseadas no reposit\u00f3rio n\u00e3o estar\u00e3o dispon\u00edveis."
			},
			{
					"0059",
					"N\u00e3o \u00e9 poss\u00edvel validar o reposit\u00f3rio."
			},
			{
					"0060",
					"Verifique se o Data Gatherer est\u00e1 em execu\u00e7\u00e3o e reconecte\n\n"
			},
			{
					"0061",
					"Erro: nenhuma credencial foi especificada para logon"
			},
			{
					"0062",
					"Dados XY Inv\u00e1lidos"
			},
			{
					"0063",
					"Label XY Inv\u00e1lido"
			},
			{
					"0064",
					"get filter ack inv\u00e1lido"
			},
			{
					"0065",
					"getLocaltime ack inv\u00e1lido"
			},
			{
					"0066",
					"Intervalo excedido"
			},
			{
					"0067",
					"Erro de solicita\u00e7\u00e3o "
			},
			{
					"0068",
					"Solicita\u00e7\u00e3o para iniciar coleta inv\u00e1lida"
			},
			{
					"0069",
					"get drilldown ack inv\u00e1lido"
			},
			{
					"0070",
					"Erro ao modificar a coleta, solicita\u00e7\u00e3o {0,number,integer} desconhecida."
			},
			{
					"0071",
					"N\u00e3o \u00e9 poss\u00edvel recuperar host e localiza\u00e7\u00e3o do caminho para o servi\u00e7o descoberto. Forne\u00e7a esses valores.\n\n{0}"
			},
			{
					"0072",
					"O Repository Manager foi interrompido: {0}"
			},
			{
					"0073",
					"Erro ao obter tipos de servi\u00e7o: {0}"
			},
			{
					"0074",
					"Timeout ao aguardar conex\u00e3o com o Data Gatherer. N\u00e3o foi poss\u00edvel estabelecer uma conex\u00e3o com o Data Gatherer servidor durante o per\u00edodo de tempo especificado. Verifique se o Data Gatherer foi iniciado e repita a opera\u00e7\u00e3o."
			},
			{
					"0075",
					"A conex\u00e3o do Capacity Planner ao servi\u00e7o {0} no host {1} j\u00e1 est\u00e1 sendo usada pelo host cliente {2}"
			},
			{
					"0076",
					"N\u00e3o \u00e9 poss\u00edvel se comunicar com o Data Gatherer para o servi\u00e7o {0}.\nSem conex\u00e3o ao Data Gatherer\n{1}"
			},
			{
					"0077",
					"Erro ao processar a solicita\u00e7\u00e3o do Data Gatherer para o servi\u00e7o {0}"
			},
			{
					"0078",
					"Erro ao obter n\u00f3 do servi\u00e7o: {0}"
			},
			{
					"0079",
					"Timeout durante a leitura do Data Gatherer, conex\u00e3o perdida para o servi\u00e7o {0}"
			},
			{
					"0080",
					"Erro ao ler resposta do Data Gatherer, conex\u00e3o perdida para o servi\u00e7o {0}"
			},
			{
					"0081",
					"Nenhum texto de erro foi fornecido"
			},
			{
					"0082",
					"Erro ao obter servi\u00e7os:\n{0}"
			},
			{
					"0083",
					"Formato de ajuda inv\u00e1lido<{0,number,integer}>"
			},
			{
					"0084",
					"Nenhuma ajuda dispon\u00edvel para este item {0}"
			},
			{
					"0085",
					"Fun\u00e7\u00e3o ainda n\u00e3o implementada"
			},
			{
					"0086",
					"<unused error please ignore>"
			},
			{

					"0087",
					"<unused error please ignore>"
			},
			{

					"0088",
					"<unused error please ignore>"
			},
			{
					"0089",
					"N\u00e3o foi poss\u00edvel obter dados do usu\u00e1rio para o servi\u00e7o {0}"
			},
			{
					"0090",
					"N\u00e3o foi poss\u00edvel carregar classe de credenciais do servi\u00e7o {0}"
			},
			{
					"0091",
					"N\u00e3o foi poss\u00edvel carregar \u00edcone de destino e classe de exibi\u00e7\u00e3o de label {0}"
			},
			{
					"0092",
					"Erro fatal interno"
			},
			{
					"0093",
					"Foram fornecidas credenciais inv\u00e1lidas do Servidor de Gerenciamento"
			},
			{
					"0094",
					"Erro ao ler chave {0} do arquivo de propriedades do cliente"
			},
			{
					"0095",
					"Erro ao analisar string de tempo {0}"
			},
			{
					"0096",
					"A ajuda do objeto n\u00e3o est\u00e1 dispon\u00edvel na view de an\u00e1lise."
			},
			{
					"0097",
					"O Data Gatherer em {0} est\u00e1 reiniciando e a recupera\u00e7\u00e3o de coleta est\u00e1 em andamento para {1}. Aguarde a conclus\u00e3o da recupera\u00e7\u00e3o e tente se conectar novamente."
			},
			{
					"0098",
					"Erro ao avaliar comando de script. Ocorreu um erro no Oracle Capacity Planner enquanto o software estava avaliando as colunas criadas pela instru\u00e7\u00e3o SQL em uma classe de coleta definida pelo usu\u00e1rio. Utilize os detalhes da mensagem de erro para corrigir o erro no script e clique no bot\u00e3o Avaliar novamente."
			},
			{
					"0099",
					"Erro ao obter propriedade /options/{0} do arquivo vtdclient.properties."
			},
			{
					"0100",
					"N\u00e3o foi poss\u00edvel localizar a classe Java para a ferramenta especificada, {0}."
			},
			{
					"0101",
					"N\u00e3o foi poss\u00edvel acessar classe Java especificada para a ferramenta, {0}."
			},
			{
					"0102",
					"N\u00e3o foi poss\u00edvel criar uma inst\u00e2ncia de classe Java especificada para a ferramenta, {0}."
			},
			{
					"0103",
					"A classe Java especificada para a ferramenta, {0}, n\u00e3o \u00e9 uma classe de ferramenta v\u00e1lida. "
			},
			{
					"0104",
					"O identificador especificado para a ferramenta, {0}, n\u00e3o \u00e9 uma ferramenta conhecida."
			},
			{
					"0105",
					"Esta vers\u00e3o do cliente, {0}, n\u00e3o suporta o Agente contactado {1}."
			},
			{
					"0106",
					"Ocorreu um erro durante tentativa de inicializar o servi\u00e7o de criptografia."
			},
			{
					"0107",
					"Ocorreu um erro durante tentativa de criptografar dados de credenciais."
			},
			{
					"0108",
					"Ocorreu um erro durante tentativa de decriptografar dados de credenciais."
			},
			{
					"0109",
					"Erro ao imprimir gr\u00e1fico."
			},
			{
					"0110",
					"N\u00e3o h\u00e1 credenciais de reposit\u00f3rio dispon\u00edveis. A aplica\u00e7\u00e3o n\u00e3o est\u00e1 conectada ao reposit\u00f3rio."
			},
			{
					"0111",
					"N\u00e3o h\u00e1 classes de estat\u00edsticas definidas para este servi\u00e7o."
			},
			{
					"0112",
					"Erro ao definir propriedade /options/{0} no arquivo vtdclient.properties."
			},
			{
					"0114",
					"Nenhum URL fornecido com esta ferramenta."
			},
			{
					"0113",
					"Para modificar ou adicionar itens de dados para gr\u00e1ficos definidos pelo usu\u00e1rio, voc\u00ea deve estar executando o Data Gatherer vers\u00e3o 8.1.6 ou mais recente."
			},
			{
					"0115",
					"N\u00e3o \u00e9 poss\u00edvel acionar o browser."
			},
			{
					"0116",
					"N\u00e3o foi poss\u00edvel localizar a classe Java especificada para {0}, {1}."
			},
			{
					"0117",
					"N\u00e3o \u00e9 poss\u00edvel acessar a classe Java especificada para {0}, {1}."
			},
			{
					"0118",
					"N\u00e3o \u00e9 poss\u00edvel criar uma inst\u00e2ncia de classe Java especificada para {0}, {1}."
			},
			{
					"0119",
					"Classe Java especificada para {0}, {1}, n\u00e3o \u00e9 uma classe de {0} v\u00e1lida."
			},
			{
					"0120",
					"O identificador especificado para {0}, {1}, n\u00e3o \u00e9 um {0} conhecido."
			},
			{
					"0121",
					"N\u00e3o \u00e9 permitido adicionar um destino deste tipo, {0}. Os destinos deste tipo devem ser descobertos atrav\u00e9s da console antes de serem monitorados."
			},
			{
					"0122",
					"Verifique o Data Gatherer no n\u00f3 {0} para confirmar que ele foi iniciado.\n\n{1}"
			},
			{
					"0123",
					"Erro ao estabelecer conex\u00e3o com o destino {0}."
			},
			{
					"0124",
					"N\u00e3o foi poss\u00edvel localizar a biblioteca necess\u00e1ria para suportar a monitora\u00e7\u00e3o de conex\u00e3o direta.\n"
			},
			{
					"0125",
					"N\u00e3o foi poss\u00edvel localizar a biblioteca necess\u00e1ria para suportar a monitora\u00e7\u00e3o de conex\u00e3o direta para o id de biblioteca {0}.\n"
			},
			{
					"0126",
					"Erro ao tentar ler informa\u00e7\u00f5es sobre suporte \u00e0 conex\u00e3o direta nas propriedades do cliente."
			},
			{
					"0127",
					"Erro ao determinar a ordem de destinos"
			},
			{
					"0128",
					"Falha das credenciais do sistema ao estabelecer login no oms"
			},
			{
					"0129",
					"falha das credenciais de propriedades ao estabelecer login no oms"
			},
			{
					"0130",
					"Erro ao inicializar o gr\u00e1fico {0}"
			},
			{
					"0131",
					"O Agente do n\u00f3 {0} tem a vers\u00e3o {1} e n\u00e3o pode fornecer dados de desempenho do host.\n\nSer\u00e3o exibidos somente dados sobre o desempenho do banco de dados.\n\nAtualize o Agente para a vers\u00e3o 9.0.1.0.0 para poder ver dados de desempenho do host e do banco de dados integrado no gr\u00e1fico de vis\u00e3o geral."
			},
			{
					"0132",
					"N\u00e3o \u00e9 poss\u00edvel determinar a localiza\u00e7\u00e3o do host para o destino {0}, por isso os dados de desempenho do host n\u00e3o ser\u00e3o exibidos.\n\nDescubra esse destino usando a console para ver os dados de desempenho do host e do banco de dados integrado no gr\u00e1fico de vis\u00e3o geral."
			},
			{
					"0133",
					"N\u00e3o \u00e9 poss\u00edvel entrar em contato com o Agente do n\u00f3 {0}.\n\nOs dados de desempenho do host n\u00e3o estar\u00e3o dispon\u00edveis no gr\u00e1fico de vis\u00e3o geral do destino {1}."
			},
			{
					"0134",
					"N\u00e3o h\u00e1 nenhuma dica de ferramenta dispon\u00edvel. Selecione o item e exiba a ajuda usando 'Item Selecionado' no menu Ajuda."
			},
			{
					"0135",
					"A vers\u00e3o do Data Gatherer do Agente contactado n\u00e3o suporta conex\u00e3o como SYSOPER ou SYSDBA. Atualize o Agente  para vers\u00e3o 9.2 ou mais recente.\n\nContinue se conectando como Normal."
			},
			{
					"0136",
					"O nome do host do agente n\u00e3o \u00e9 v\u00e1lido."
			},

			{
					"5001",
					"Oracle Data Gatherer"
			},
			{
					"5002",
					"desconhecido"
			},
			{
					"5003",
					"OK"
			},
			{
					"5004",
					"Sim"
			},
			{
					"5005",
					"N\u00e3o"
			},
			{
					"5006",
					"Continuar"
			},
			{
					"5007",
					"Dispensar"
			},
			{
					"5008",
					"Abortar"
			},
			{
					"5009",
					"Repetir"
			},
			{
					"5010",
					"Cancelar"
			},
			{
					"5011",
					"Ajuda"
			},
			{
					"5012",
					"Ignorar"
			},
			{
					"5013",
					"Aplicar"
			},
			{
					"5014",
					"sess\u00e3o"
			},
			{
					"5016",
					"Verdadeiro"
			},
			{
					"5017",
					"Falso"
			},
			{
					"5018",
					"{0} {1}@{2}"
			},
			{
					"5019",
					"Visualizador HTML do Oracle Diagnostics Pack"
			},
			{
					"5020",
					"N\u00e3o mostrar esta mensagem novamente"
			},
			{
					"5021",
					"H\u00e1 uma coleta de hist\u00f3rico ativa em {0} que dever\u00e1 ser interrompida antes de continuar.\n\nTem certeza de que deseja alterar a localiza\u00e7\u00e3o do Data Gatherer?"
			},
			{
					"5022",
					"Erro ao obter hora do servidor:"
			},
			{
					"5023",
					"O cliente do Data Gatherer j\u00e1 est\u00e1 conectado ao Data Gatherer em {0} para o destino {1}.\n\nDeseja se desconectar do Data Gatherer e se conectar ao que acabou de ser especificado ({2})?"
			},
			{
					"5024",
					"Reconectando ao Data Gatherer original em {0} para o destino {1}."
			},
			{
					"5025",
					"gr\u00e1fico de desempenho"
			},
			{
					"5026",
					"classe de estat\u00edsticas"
			},
			{
					"5027",
					"{0} a {1}"
			},
			{
					"5101",
					"dd-MMM-yyyy HH:mm:ss"
			},
			{
					"5102",
					"dd-MMM-yyyy HH:'00'"
			},
			{
					"5103",
					"dd-MMM-yyyy"
			},
			{
					"5104",
					"dd-MMM-yyyy"
			},
			{
					"5105",
					"dd-MMM-yyyy"
			},
			{
					"5106",
					"yyyy"
			},
			{
					"5107",
					"dd-MMM-yyyy hh:mm a"
			},
			{
					"5108",
					"dd-MMM-yyyy hh:mm:ss a"
			},
			{
					"5109",
					"hh:mm:ss"
			},
			{
					"RW",
					"Dados {0}"
			},
			{
					"AV ",
					"M\u00e9dia {0}"
			},
			{
					"CT ",
					"Contagem {0}"
			},
			{
					"VR ",
					"Varia\u00e7\u00e3o {0}"
			},
			{
					"SD ",
					"Desv Padr {0}"
			},
			{
					"MN ",
					"M\u00ednimo {0}"
			},
			{
					"MX ",
					"M\u00e1ximo {0}"
			},
			{
					"SM ",
					"Soma {0} "
			},
			{
					"RW_NAME",
					"Dados"
			},
			{
					"AV _NAME",
					"M\u00e9dia"
			},
			{
					"CT _NAME",
					"Contagem"
			},
			{
					"VR _NAME",
					"Varia\u00e7\u00e3o"
			},
			{
					"SD _NAME",
					"Desv Padr"
			},
			{
					"MN _NAME",
					"M\u00ednimo"
			},
			{
					"MX _NAME",
					"M\u00e1ximo"
			},
			{
					"SM _NAME",
					"Soma"
			},
			{
					"5200",
					"Horas"
			},
			{
					"5201",
					"Dias"
			},
			{
					"5202",
					"Semanas"
			},
			{
					"5203",
					"Meses"
			},
			{
					"5204",
					"Anos"
			},
			{
					"5205",
					"Amostra"
			},
			{
					"5206",
					"Segundos"
			},
			{
					"5207",
					"Minutos"
			},
			{
					"5250",
					"N\u00f3s"
			},
			{
					"5251",
					"Bancos de Dados Rdb"
			},
			{
					"5252",
					"Bancos de Dados"
			},
			{
					"5253",
					"Outros Servi\u00e7os"
			},
			{
					"5254",
					"Novo {0}"
			},
			{
					"5255",
					"Host Local"
			},
			{
					"5256",
					"{0} ({1} Data Gatherer)"
			},
			{
					"5300",
					"Delta"
			},
			{
					"5301",
					"Normalizar"
			},
			{
					"5302",
					"PctDoTotal"
			},
			{
					"5303",
					"Taxa"
			},
			{
					"5304",
					"Taxa(Delta)"
			},
			{
					"5305",
					"Adicionar"
			},
			{
					"5306",
					"Subtrair"
			},
			{
					"5307",
					"Multiplicar"
			},
			{
					"5308",
					"Dividir"
			},
			{
					"5309",
					"Percentual Divis\u00e3o"
			},
			{
					"5400",
					"Logon no Host"
			},
			{
					"5401",
					"Detalhes da Conex\u00e3o"
			},
			{
					"5402",
					"N\u00f3:"
			},
			{
					"5403",
					"Porta: "
			},
			{
					"5404",
					"Logon no Banco de Dados"
			},
			{
					"5405",
					"Localiza\u00e7\u00e3o do Data Gatherer"
			},
			{
					"5406",
					"Nome do Usu\u00e1rio: "
			},
			{
					"5407",
					"Senha: "
			},
			{
					"5408",
					"Servi\u00e7o: "
			},
			{
					"5409",
					"Logon inv\u00e1lido, digite o nome do usu\u00e1rio e a senha"
			},
			{
					"5410",
					"Informa\u00e7\u00f5es de Login de Rdb"
			},
			{
					"5411",
					"Host: "
			},
			{
					"5412",
					"Banco de Dados:"
			},
			{
					"5413",
					"Conectar via:"
			},
			{
					"5414",
					"TCP/IP"
			},
			{
					"5415",
					"DECNET"
			},
			{
					"5416",
					"{0}-{1}"
			},
			{
					"5417",
					"SQL*Net"
			},
			{
					"5418",
					"Logon APPS"
			},
			{
					"5419",
					"Nome do Esquema APPS: "
			},
			{
					"5420",
					"Senha do Esquema APPS: "
			},
			{
					"5421",
					"Nome do Usu\u00e1rio da Aplica\u00e7\u00e3o: "
			},
			{
					"5422",
					"Senha da Aplica\u00e7\u00e3o: "
			},
			{
					"5423",
					"ID do Usu\u00e1rio do Gateway: "
			},
			{
					"5424",
					"Logon ao SAP"
			},
			{
					"5425",
					"Cliente SAP R/3"
			},
			{
					"5426",
					"Servi\u00e7o SAP"
			},
			{
					"5427",
					"Logon no SQLServer"
			},
			{
					"5428",
					"Host SQLServer: "
			},
			{
					"5429",
					"Nome do Banco de Dados APPS: "
			},
			{
					"5430",
					"Logon na Inst\u00e2ncia do Banco de Dados de Cluster"
			},
			{
					"5431",
					"Salvar como Credencial Preferencial"
			},
			{
					"5432",
					"Logon inv\u00e1lido, informe um nome de host."
			},
			{
					"5433",
					"Conectar como:"
			},
			{
					"5550",
					"{0} Login"
			},
			{
					"5551",
					"Conecte-se a um Reposit\u00f3rio (reposit\u00f3rio V1)"
			},
			{
					"5552",
					"Estabelecer login no Oracle Management Server"
			},
			{
					"5553",
					"Servidor de Gerenciamento:"
			},
			{
					"5554",
					"Informa\u00e7\u00f5es de Login do Reposit\u00f3rio"
			},
			{
					"5555",
					"Informa\u00e7\u00f5es de Login do OMS"
			},
			{
					"5556",
					"Acionar Independente"
			},
			{
					"5557",
					"Iniciando {0}..."
			},
			{
					"5558",
					"Administrador:"
			},
			{
					"5559",
					"Conectando ao Servidor de Gerenciamento..."
			},
			{
					"5560",
					"Validando Reposit\u00f3rio..."
			},
			{
					"5561",
					"Conectando ao Reposit\u00f3rio..."
			},
			{
					"5562",
					"Carregando Aplica\u00e7\u00e3o..."
			},
			{
					"5580",
					"Detalhes da Conex\u00e3o..."
			},
			{
					"5581",
					"Detalhes da Conex\u00e3o"
			},
			{
					"5582",
					"Conex\u00e3o Direta"
			},
			{
					"5583",
					"Conectar atrav\u00e9s do Agente Inteligente"
			},
			{
					"5584",
					"Conectar diretamente ao destino monitorado a partir do processo cliente."
			},
			{
					"5585",
					"Host do Agente"
			},
			{
					"5586",
					"Porta do Agente"
			},
			{
					"5587",
					"Conex\u00e3o Direta N\u00e3o Dispon\u00edvel"
			},
			{
					"5588",
					"A op\u00e7\u00e3o de coletar dados de desempenho usando uma conex\u00e3o direta ao destino s\u00f3 est\u00e1 dispon\u00edvel para a monitora\u00e7\u00e3o de desempenho em tempo real. Como a coleta de dados hist\u00f3ricos \u00e9 realizada off-line, ela s\u00f3 poder\u00e1 ser realizada com o uso de uma conex\u00e3o ao destino atrav\u00e9s do Agente Inteligente."
			},
			{
					"5589",
					"Nenhuma Altera\u00e7\u00e3o \u00e0 Conex\u00e3o Direta"
			},
			{
					"5590",
					"As defini\u00e7\u00f5es de conex\u00e3o atuais para este banco de dados especificam o uso de uma conex\u00e3o direta para monitoramento em tempo real. " +
							"A altera\u00e7\u00e3o que voc\u00ea est\u00e1 fazendo na localiza\u00e7\u00e3o do Agente ser\u00e1 aplicada apenas \u00e0 coleta de dados hist\u00f3ricos. " +
							"Se desejar utilizar um Agente para monitora\u00e7\u00e3o em tempo real, bem como"
			},
			{
					"5591",
					"para coleta de dados hist\u00f3ricos, modifique essas defini\u00e7\u00f5es a partir da aplica\u00e7\u00e3o do Performance Manager. " +
							"As altera\u00e7\u00f5es feitas na localiza\u00e7\u00e3o do Agente ser\u00e3o aplicadas ao monitoramento em tempo real e \u00e0 coleta hist\u00f3rica apenas quando os dois estiverem configurados para usar uma conex\u00e3o do Agente. "
			},

			{
					"6000",
					"S&air\tAlt+F4"
			},
			{
					"6001",
					"&Usando a Ajuda\tControl+Shift+U"
			},
			{
					"6002",
					"&Conte\u00fado\tControl+H"
			},
			{
					"6003",
					"&Pesquisar...\tControl+Shift+S"
			},
			{
					"6004",
					"&Janela\tAlt+F1"
			},
			{
					"6005",
					"&Item Selecionado\tF1"
			},
			{
					"6006",
					"&Arquivo"
			},
			{
					"6007",
					"A&juda"
			},
			{
					"6008",
					"Utilizar o &Quick Tour"
			},
			{
					"6009",
					"Quick Tour"
			},
			{
					"6010",
					"Co&nectar a Servi\u00e7o...\tControl+Shift+O"
			},
			{
					"6011",
					"De&sconectar de Servi\u00e7o...\tControl+Shift+D"
			},
			{
					"6012",
					"Definir &Detalhes da Conex\u00e3o..."
			},
			{
					"6013",
					"&Adicionar Servi\u00e7o...\tControl+N"
			},
			{
					"6014",
					"{0} - {1}"
			},
			{
					"6100",
					"{0} Gr\u00e1fico Default"
			},
			{
					"6101",
					"Mostrar qualquer item de dados para a classe"
			},
			{
					"6102",
					"Mostrar qualquer item de dados para a classe {0}"
			},
			{
					"6200",
					"Todas as origens de dados (pode mudar com cada renova\u00e7\u00e3o)"
			},
			{
					"6201",
					"Origens de dados selecionadas (da renova\u00e7\u00e3o atual)"
			},
			{
					"6202",
					"Agente Data Gatherer em uso..."
			},
			{
					"6203", "Destinos Dispon\u00edveis:"
		},
{
"6204", "Destinos Selecionados:"
		},
		{
		"6205", "Adicionar a(o) {0}"
		},
		{
		"6206", "Remover de {0}"
		},
		{
		"6300",
		"CPU"
		},
		{
		"6301",
		"Mem\u00f3ria"
		},
		{
		"6302",
		"Disco"
		},
		{
		"6303",
		"Gr\u00e1fico Vis\u00e3o Geral das Condi\u00e7\u00f5es do Banco de Dados"
		},
		{
		"6304",
		"Gr\u00e1fico Vis\u00e3o Geral das Condi\u00e7\u00f5es do Banco de Dados (Sem Dados do Host)"
		},

		{
		"10000",
		"Erro ao criar mensagem, codifica\u00e7\u00e3o de caracteres n\u00e3o suportada {0}."
		},
		{
		"10001",
		"Erro ao inicializar aplica\u00e7\u00e3o, n\u00e3o \u00e9 poss\u00edvel localizar a classe da mensagem {0}."
		},
		{
		"10002",
		"Erro ao tentar acessar a tabela de fun\u00e7\u00f5es para o agregado {0}."
		},
		{
		"10003",
		"N\u00e3o foi poss\u00edvel comunicar o erro ao solicitante desconhecido."
		},
		{
		"10004",
		"Exce\u00e7\u00e3o desconhecida durante a tentativa de obter origens de dados."
		},
		{
		"10005",
		"Erro ao tentar localizar intervalo de dados no estado da coleta."
		},
		{
		"10006",
		"Erro ao tentar localizar dados de unidades de tempo no estado da coleta."
		},
		{
		"10007",
		"Erro ao finalizar a coleta, n\u00e3o foi poss\u00edvel localizar a solicita\u00e7\u00e3o correspondente."
		},
		{
		"10008",
		"Tipo de dados desconhecido {0} especificado pelo cartucho da coleta."
		},
		{
		"10009",
		"Erro ao localizar classe {0} para decodificar mensagem."
		},
		{
		"10010",
		"Erro ao localizar m\u00e9todo {0}.{1} durante decodifica\u00e7\u00e3o da mensagem."
		},
		{
		"10011",
		"Exce\u00e7\u00e3o de seguran\u00e7a ativando m\u00e9todo {0}.{1} durante decodifica\u00e7\u00e3o da mensagem."
		},
		{
		"10012",
		"Exce\u00e7\u00e3o de acesso inv\u00e1lido ao tentar chamar {0}.{1}."
		},
		{
		"10013",
		"Exce\u00e7\u00e3o de argumento inv\u00e1lida ao tentar chamar {0}.{1}."
		},
		{
		"10014",
		"Exce\u00e7\u00e3o de destino de chamada ao tentar chamar {0}.{1}."
		},
		{
		"10015",
		"Tentativa de sobregrava\u00e7\u00e3o de {0}.{1} com {2}.{3}."
		},
		{
		"10016",
		"Erro ao converter valor de par\u00e2metro {0} em inteiro."
		},
		{
		"10017",
		"N\u00famero m\u00e1ximo de par\u00e2metros de mensagens ultrapassado."
		},
		{
		"10018",
		"Erro - coluna de classifica\u00e7\u00e3o inv\u00e1lida {0}"
		},
		{
		"10019",
		"Erro ao alternar flag"
		},
		{
		"10020",
		"Erro interno ao instanciar aprofundamento do cliente."
		},
		{
		"10021",
		"Erro ao inicializar o gr\u00e1fico {0}. O id do gr\u00e1fico {1} n\u00e3o foi encontrado. "
		},
		{
		"10022",
		"Esta aplica\u00e7\u00e3o requer mais privil\u00e9gios de banco de dados do que voc\u00ea tem no momento. " +
		"Recomendamos que voc\u00ea tenha a atribui\u00e7\u00e3o OEM_MONITOR. Entre em contato com o DBA para obter mais informa\u00e7\u00f5es."
		},
	};
}
