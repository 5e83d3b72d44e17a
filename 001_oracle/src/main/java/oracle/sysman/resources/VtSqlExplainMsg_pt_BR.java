/*
 * Supplies the Brazilian Portuguese text for an SQL explain-plan viewer as a ListResourceBundle
 * keyed by numeric strings. The keys fall into bands: error and exception messages (1000s and
 * 2000s), window titles, buttons and progress text (3000 to 3040), one description per kind of
 * plan step (3050 to 3340), menu labels, detail-panel labels and report headings (3500 to 3902),
 * and font settings (4000s). The bundle's only job is to return the single static array;
 * ResourceBundle does all the lookup. Values with {0} or {1} are patterns whose arguments the
 * caller must fill in before showing the text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix lets ResourceBundle.getBundle select this class for the pt_BR locale when
 * given the base name oracle.sysman.resources.VtSqlExplainMsg. If a key is missing here, getString
 * asks any parent bundle that getBundle linked in, such as pt or the base bundle. If no bundle in
 * that chain has the key, it throws MissingResourceException. A new message therefore needs the
 * same key string in every locale's bundle, or that locale silently shows the fallback text.
 */
public class VtSqlExplainMsg_pt_BR extends ListResourceBundle implements
		VtSqlExplainMsgID {
	/**
	 * Returns the shared static array itself, not a copy, so every instance of this bundle reads
	 * the same pairs. ListResourceBundle calls this method to build its key-to-value lookup, and
	 * it requires every key to be a non-null String and every value to be non-null. All values
	 * here are Strings, so both getString and getObject work for any key.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object contents[][] = {
			{
					"1000",
					"Ocorreu um erro de sistema.\n\nEntre em contato com os Servi"
							+ "\u00e7os de Suporte Oracle para obter ajuda." },
			{
					"1001",
					"A interface de acionamento de linha de comando para {0} n"
							+ "\u00e3o \u00e9 suportada." },
			{ "1002",
					"As credenciais de banco de dados passadas para {0}"
							+ " est\u00e3o vazias." },
			{
					"1003",
					"O nome de usu\u00e1rio passado para {0} n\u00e3o foi "
							+ "fornecido. Nenhum recurso de nome de usu\u00e1rio "
							+ "default \u00e9 suportado." },
			{ "1004",
					"A senha passada para {0} n\u00e3o foi fornecida. "
							+ "Nenhum recurso de senha default \u00e9 suportado." },
			{ "1005", "Ocorreu um erro de banco de dados.\n\n{0}" },
			{ "1006", "A conex\u00e3o de rede foi perdida." },
			{ "1007", "Ocorreu um erro transacional.\n\n{0}" },
			{
					"1008",
					"O Performance Manager encontrou uma exce\u00e7\u00e3o ao tentar"
							+ " iniciar {0}.\n\n{1}" },
			{
					"1009",
					"N\u00e3o \u00e9 poss\u00edvel alcan\u00e7ar o OMS em {0}.\n\n"
							+ "Verifique se o caminho de rede existe e se o OMS est\u00e1 sendo executado." },
			{
					"1010",
					"Esta instru\u00e7\u00e3o SQL n\u00e3o tem um PLANO DE "
							+ "EXPLICA\u00c7\u00c3O associado. Ela n\u00e3o \u00e9 um comando "
							+ "SELECT, INSERT, UPDATE ou DELETE.\n\nConcentre sua an\u00e1lise SQL em uma "
							+ "outra instru\u00e7\u00e3o." },
			{
					"1011",
					"Esta instru\u00e7\u00e3o SQL foi eliminada do pool compartilhado. "
							+ "N\u00e3o h\u00e1 nenhum texto SQL dispon\u00edvel.\n\nSelecione uma instru\u00e7\u00e3o SQL que ainda"
							+ " reside no pool compartilhado e tente novamente." },
			{
					"1012",
					"O PLANO DE EXPLICA\u00c7\u00c3O n\u00e3o pode ser exibido porque o "
							+ "plano armazenado no cache para este cursor \u00e9 inv\u00e1"
							+ "lido.\n\nEntre em contato com os Servi\u00e7os de Suporte Oracle para obter "
							+ "ajuda." },
			{ "2000", "Ocorreu uma exce\u00e7\u00e3o." },
			{
					"2001",
					"N\u00e3o pode ser criada uma PLAN_TABLE adequada para "
							+ "esta vers\u00e3o do banco de dados.\n\nCrie uma PLAN_TABLE usando o "
							+ "script administrativo ultxplan.sql antes de tentar novamente." },
			{
					"2002",
					"Suas credenciais de banco de dados n\u00e3o podem acessar "
							+ "os objetos deste Plano de Explica\u00e7\u00e3o.\n\nVerifique se os objetos desta"
							+ " instru\u00e7\u00e3o SQL existem e se as credenciais do banco de dados "
							+ "permitem o acesso a eles." },
			{
					"2003",
					"A instru\u00e7\u00e3o SQL selecionada cont\u00e9m refer\u00eancias amb\u00edguas que "
							+ "devem ser resolvidas para que um Plano de Explica\u00e7\u00e3o "
							+ "possa ser recuperado.\n\nTente acionar esta aplica\u00e7\u00e3o novamente e "
							+ "fazer uma sele\u00e7\u00e3o no di\u00e1logo 'Selecionar um Usu\u00e1rio'." },
			{
					"2004",
					"As credenciais do Oracle Management Server passadas "
							+ "para {0} n\u00e3o s\u00e3o mais v\u00e1lidas.\n\nVerifique se outro "
							+ "administrador alterou as credenciais desde que o "
							+ "Performance Manager foi acionado." },
			{
					"2005",
					"O aprofundamento de {0} est\u00e1 dispon\u00edvel apenas "
							+ "para gr\u00e1ficos em tempo real no Performance Manager." },
			{ "2006", "A aplica\u00e7\u00e3o Editor de T\u00f3picos n\u00e3o est\u00e1 dispon\u00edvel." },
			{
					"2007",
					"Ocorreu uma falha ao gerar o relat\u00f3rio."
							+ "\n\n{0}" },
			{
					"2008",
					"Os relat\u00f3rios do Plano de Explica\u00e7\u00e3o n\u00e3o "
							+ "podem ser publicados usando o recurso de gera"
							+ "\u00e7\u00e3o de relat\u00f3rios do Enterprise Manager." },
			{ "3000", "Plano de Explica\u00e7\u00e3o SQL" }, { "3001", "OK" },
			{ "3002", "Cancelar" }, { "3004", "Ajuda" }, { "3003", "Fechar" },
			{ "3020", "Recuperando Plano de Explica\u00e7\u00e3o..." },
			{ "3021", "Inicializando aplica\u00e7\u00e3o..." },
			{ "3022", "Entrando em contato com servi\u00e7o..." },
			{ "3023", "Analisando SQL..." },
			{ "3024", "Obtendo detalhes da etapa do plano..." },
			{ "3040", "Pressione F1 para obter Ajuda" },
			{
					"3050",
					"Esta etapa do plano executa uma opera\u00e7\u00e3o interna "
							+ "que n\u00e3o \u00e9 documentada." },
			{
					"3051",
					"Esta etapa do plano itera todos os elementos de um "
							+ "tipo de dados de coleta." },
			{
					"3052",
					"Esta etapa do plano itera todos os elementos de um "
							+ "tipo de dados de coleta." },
			{
					"3053",
					"Esta etapa do plano itera todos os elementos de um "
							+ "tipo de dados de coleta." },
			{
					"3054",
					"Esta etapa do plano itera todos os elementos de um "
							+ "tipo de dados de coleta." },
			{
					"3055",
					"Esta etapa do plano representa a distribui"
							+ "\u00e7\u00e3o de uma origem de linha a processos escravos de consulta"
							+ " paralela." },
			{
					"3056",
					"Esta etapa do plano armazena no buffer um conjunto de "
							+ "linhas da origem dele. As linhas armazenadas"
							+ " no buffer s\u00e3o recuperadas na ordem FIFO (First-In, First-Out - "
							+ "Primeira a Entrar, Primeira a Sair)." },
			{
					"3060",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o SELECT." },
			{
					"3061",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o SELECT, cuja execu\u00e7\u00e3o ocorrer\u00e1 "
							+ "em um site remoto. As etapas de processamento de "
							+ "dados (jun\u00e7\u00f5es, opera\u00e7\u00f5es de conjuntos, convers\u00f5es, "
							+ "etc.) ser\u00e3o executadas remotamente e o conjunto de resultados final "
							+ "ser\u00e1 retornado ao site local." },
			{
					"3062",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o INSERT." },
			{
					"3063",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o INSERT, cuja execu\u00e7\u00e3o ocorrer\u00e1 "
							+ "em um site remoto. Quaisquer etapas de processamento de dados (jun\u00e7\u00f5es, "
							+ "opera\u00e7\u00f5es de conjuntos, convers\u00f5es, etc.) ser\u00e3o executadas "
							+ "remotamente." },
			{
					"3064",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o UPDATE." },
			{
					"3065",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o UPDATE, cuja execu\u00e7\u00e3o ocorrer\u00e1 "
							+ "em um site remoto. Quaisquer etapas de processamento de dados (jun\u00e7\u00f5es, "
							+ "opera\u00e7\u00f5es de conjuntos, convers\u00f5es, etc.) ser\u00e3o executadas "
							+ "remotamente." },
			{
					"3066",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o DELETE." },
			{
					"3067",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o DELETE, cuja execu\u00e7\u00e3o ocorrer\u00e1 "
							+ "em um site remoto. Quaisquer etapas de processamento "
							+ "de dados (jun\u00e7\u00f5es, opera\u00e7\u00f5es de conjuntos, convers\u00f5es, etc.) "
							+ "ser\u00e3o executadas remotamente." },
			{
					"3068",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o CREATE INDEX." },
			{
					"3069",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o CREATE TABLE ... AS SELECT." },
			{
					"3070",
					"Esta etapa do plano designa esta instru\u00e7\u00e3o "
							+ "como uma instru\u00e7\u00e3o ALTER INDEX." },
			{
					"3071",
					"Esta etapa do plano provavelmente \u00e9 uma combi"
							+ "na\u00e7\u00e3o de uma INSER\u00c7\u00c3O e de uma ATUALIZA"
							+ "\u00c7\u00c3O." },
			{
					"3072",
					"Esta etapa do plano \u00e9 provavelmente uma combi"
							+ "na\u00e7\u00e3o de uma INSER\u00c7\u00c3O (REMOTA) e de uma "
							+ "ATUALIZA\u00c7\u00c3O (REMOTA)." },
			{
					"3080",
					"Esta etapa do plano trata do predicado IN da consulta,"
							+ " para o qual h\u00e1 uma etapa filha para cada "
							+ "valor encontrado." },
			{
					"3081",
					"Esta etapa do plano cria um bitmap representando "
							+ "valores distintos de uma ou mais colunas da origem de linha." },
			{
					"3082",
					"Esta etapa do plano representa uma itera"
							+ "\u00e7\u00e3o de 'gr\u00e2nulos' de consulta paralela, "
							+ "que s\u00e3o as unidades de dados (por exemplo, gr\u00e2"
							+ "nulos de faixa de ROWIDs ou gr\u00e2nulos de parti"
							+ "\u00e7\u00e3o) distribu\u00eddas a processos escravos de consulta "
							+ "paralela." },
			{
					"3090",
					"Esta etapa do plano deleta linhas da tabela {0} que "
							+ "satisfazem a cl\u00e1usula WHERE da instru\u00e7\u00e3o DELETE." },
			{
					"3091",
					"Esta etapa do plano atualiza linhas da tabela {0} "
							+ "que satisfazem a cl\u00e1usula WHERE da instru\u00e7\u00e3o UPDATE." },
			{
					"3092",
					"Esta etapa do plano atualiza as linhas da tabela {0} "
							+ "por inser\u00e7\u00e3o." },
			{
					"3100",
					"Esta etapa do plano \u00e9 uma etapa final na cria"
							+ "\u00e7\u00e3o do \u00edndice de bitmaps. V\u00e1rios bitmaps"
							+ " do \u00edndice ser\u00e3o combinados em um, sempre que poss\u00edvel." },
			{
					"3101",
					"Esta etapa do plano executa uma classifica"
							+ "\u00e7\u00e3o da origem de linha gerada pela etapa filha para a finalidade"
							+ " de eliminar duplicatas. O p\u00f3s-processamento desta classifica\u00e7\u00e3o"
							+ " (a elimina\u00e7\u00e3o de duplicatas) \u00e9 eficiente porque a compara"
							+ "\u00e7\u00e3o requer apenas uma \u00fanica linha de dados tempor\u00e1"
							+ "rios - a linha anterior." },
			{
					"3110",
					"Esta etapa do plano bloqueia as linhas selecionadas "
							+ "por uma consulta contendo uma cl\u00e1usula FOR UPDATE. Ela faz "
							+ "isso para preparar as linhas para serem atualizadas por uma etapa "
							+ "subseq\u00fcente." },
			{ "3120", "Esta etapa do plano converte um bitmap para e de ROWIDs." },
			{
					"3121",
					"Esta etapa do plano converte um bitmap em um inteiro "
							+ "que representa o n\u00famero de bits definido ou cancelado. "
							+ "Isso resulta na contagem do n\u00famero de linhas que atende "
							+ "a uma condi\u00e7\u00e3o de igualdade ou desigualdade." },
			{
					"3123",
					"Esta etapa do plano aceita uma representa"
							+ "\u00e7\u00e3o de bitmap de um \u00edndice em seu n\u00f3 filho,"
							+ " e converte-o em um ROWID que possa ser usado para acessar "
							+ "a tabela." },
			{
					"3122",
					"Esta etapa do plano aceita um ROWID de seu n\u00f3 "
							+ "filho, e converte-o em uma representa\u00e7\u00e3o"
							+ " de bitmap do \u00edndice." },
			{
					"3124",
					"Esta etapa do plano aceita um conjunto de linhas de seu"
							+ " n\u00f3 filho, elimina algumas delas e retorna o resto." },
			{
					"3125",
					"Esta etapa do plano conta o n\u00famero de linhas "
							+ "retornadas." },
			{
					"3126",
					"Esta etapa do plano conta o n\u00famero de linhas "
							+ "retornadas, mas esse n\u00famero \u00e9 limitado ao valor "
							+ "ROWNUM na cl\u00e1usula WHERE da consulta." },
			{ "3127",
					"Esta etapa do plano retorna apenas a primeira linha"
							+ " do resultado de uma consulta." },
			{
					"3128",
					"Esta etapa do plano gera uma origem de linha diferente"
							+ " com base em uma fun\u00e7\u00e3o anal\u00edtica." },
			{
					"3129",
					"Esta etapa do plano aplica a opera\u00e7\u00e3o de agru"
							+ "pamento CUBE \u00e0 origem de linha. Isso resulta em todas as "
							+ "combina\u00e7\u00f5es de agrupamentos." },
			{
					"3130",
					"Esta etapa do plano aplica a opera\u00e7\u00e3o de agru"
							+ "pamento ROLLUP \u00e0 origem de linha. Isso resulta em n\u00ed"
							+ "veis de agrupamentos progressivos." },
			{
					"3131",
					"Esta etapa do plano reordena as linhas retornadas, para"
							+ " que elas sejam recuperadas hierarquicamente (as linhas "
							+ "m\u00e3es precedem suas linhas filhas) com base em uma "
							+ "condi\u00e7\u00e3o especificada na cl\u00e1usula CONNECT BY da "
							+ "consulta." },
			{
					"3132",
					"Esta etapa do plano reordena as linhas de forma "
							+ "hier\u00e1rquica, mas aplica uma condi\u00e7\u00e3o de filtro antes "
							+ "da classifica\u00e7\u00e3o." },
			{
					"3133",
					"Esta etapa do plano executa uma fun\u00e7\u00e3o anal\u00edtica "
							+ "de janelas em um conjunto de dados. O conjunto de dados n\u00e3o \u00e9 ordenado "
							+ "- instru\u00e7\u00e3o ORDER BY n\u00e3o foi especificada." },
			{
					"3134",
					"Esta etapa do plano executa uma fun\u00e7\u00e3o anal\u00edtica "
							+ "de janelas em um buffer de dados cujo conte\u00fado \u00e9 determinado por RANK." },
			{
					"3135",
					"Esta etapa do plano executa uma fun\u00e7\u00e3o anal\u00edtica "
							+ "de janelas em um buffer de dados." },
			{ "3136", "" },{ "3137", "" },
			{
					"3138",
					"Esta etapa do plano executa uma fun\u00e7\u00e3o anal\u00edtica "
							+ "de janelas em um conjunto de dados que precisa ser primeiro classificado "
							+ "com base em alguns crit\u00e9rios que incluem RANK." },
			{
					"3139",
					"Esta etapa do plano executa uma fun\u00e7\u00e3o anal\u00edtica "
							+ "de janelas em um conjunto de dados que precisa ser primeiro classificado "
							+ "com base em alguns crit\u00e9rios." },
			{
					"3140",
					"Esta etapa do plano aceita um conjunto de linhas (seu "
							+ "\u00fanico filho) e classifica-o para ser usado por uma etapa subseq\u00fcente." },
			{
					"3141",
					"Esta etapa do plano aceita um conjunto de linhas (seu "
							+ "\u00fanico filho) e retorna uma \u00fanica linha aplicando uma fun\u00e7\u00e3o de agrega\u00e7\u00e3o." },
			{
					"3142",
					"Esta etapa do plano aceita um conjunto de linhas (seu "
							+ "\u00fanico filho) e classifica-o para identificar e eliminar duplicatas." },
			{
					"3143",
					"Esta etapa do plano aceita um conjunto de linhas de seu"
							+ " n\u00f3 filho e classifica-as para eliminar duplicatas. A especifica"
							+ "\u00e7\u00e3o da condi\u00e7\u00e3o ROWNUM na consulta permite que o p\u00f3s-processamento desse "
							+ "conjunto classificado seja interrompido, uma vez que as primeiras linhas ROWNUM "
							+ "tenham sido processadas." },
			{
					"3144",
					"Esta etapa do plano aceita um conjunto de linhas de seu"
							+ " n\u00f3 filho e classifica-as em grupos, com base nas colunas especificadas"
							+ " na cl\u00e1usula GROUP BY da consulta." },
			{
					"3145",
					"Esta etapa do plano aceita um conjunto de linhas de seu"
							+ " n\u00f3 filho e classifica-as em grupos, com base nas colunas especificadas"
							+ " na cl\u00e1usula GROUP BY da consulta. Como n\u00e3o h\u00e1 nenhuma fun\u00e7\u00e3o"
							+ " DISTINCT aplicada aos valores agrupados, os resultados intermedi\u00e1rios s\u00e3o minimizados, "
							+ "resultando em menos mem\u00f3ria (o que pode causar desperd\u00edcio de disco) e impacto na CPU." },
			{
					"3146",
					"Esta etapa do plano executa uma classifica"
							+ "\u00e7\u00e3o da origem de linha filha para processar uma opera\u00e7\u00e3o GROUP "
							+ "BY ROLLUP." },
			{
					"3147",
					"Esta etapa do plano executa grupos de linhas de "
							+ "acordo com a cl\u00e1usula GROUP BY da instru\u00e7\u00e3o. O p\u00f3"
							+ "s-processamento desta classifica\u00e7\u00e3o poder\u00e1 ser interrompido ap\u00f3s os "
							+ "primeiros grupos ROWNUM, desde que ROWNUM seja encontrado em um predicado da"
							+ " cl\u00e1usula WHERE." },
			{
					"3148",
					"Esta etapa do plano aceita um conjunto de linhas (seu "
							+ "\u00fanico filho) e classifica-o na prepara\u00e7\u00e3o para uma opera\u00e7\u00e3o "
							+ "de intercala\u00e7\u00e3o-jun\u00e7\u00e3o." },
			{
					"3149",
					"Esta etapa do plano aceita um conjunto de linhas de "
							+ "seu n\u00f3 filho e classifica-as por coluna usando a cl\u00e1usula "
							+ "ORDER BY da consulta." },
			{
					"3150",
					"Esta etapa do plano aceita um conjunto de linhas de "
							+ "seu n\u00f3 filho e classifica-as por coluna usando a cl\u00e1usula "
							+ "ORDER BY da consulta. O p\u00f3s-processamento da origem de "
							+ "linha classificada poder\u00e1 ser interrompido uma vez que "
							+ "as primeiras linhas ROWNUM tenham sido processadas, "
							+ "desde que ROWNUM seja encontrado em um "
							+ "predicado da cl\u00e1usula WHERE." },
			{ "3151", "Esta etapa do plano classifica a origem de linha do buffer." },
			{
					"3152",
					"Esta etapa do plano classifica sua origem de linha filha"
							+ " na prepara\u00e7\u00e3o para a cria\u00e7\u00e3o de um \u00edndice." },
			{
					"3153",
					"Esta etapa do plano organiza as linhas hierarquicamente, "
							+ "de acordo com a cl\u00e1usula START WITH ... CONNECT BY PRIOR da SELECT." },
			{
					"3154",
					"Esta etapa do plano organiza as linhas hierarquicamente, "
							+ "de acordo com a cl\u00e1usula START WITH ... CONNECT BY PRIOR da SELECT." },
			{ "3155", "" },
			{
					"3170",
					"Esta etapa do plano aceita v\u00e1rios conjuntos de "
							+ "linhas e combina-os em um conjunto incluindo todas as duplicatas." },
			{
					"3171",
					"Esta etapa do plano aceita v\u00e1rios conjuntos de "
							+ "linhas e combina-os em um conjunto incluindo todas as duplicatas." },
			{ "3172",
					"Esta etapa do plano executa a uni\u00e3o n\u00e3o "
							+ "distinta de um conjunto de parti\u00e7\u00f5"
							+ "es." },
			{
					"3173",
					"Esta etapa do plano executa a uni\u00e3o n\u00e3o "
							+ "distinta de suas origens de linhas filhas." },
			{
					"3174",
					"Esta etapa do plano aceita representa\u00e7\u00f5"
							+ "es de bitmap de dois \u00edndices, executa uma opera\u00e7\u00e3o"
							+ " OR bit por bit neles e retorna o resultado." },
			{
					"3175",
					"Esta etapa do plano intercala v\u00e1rios \u00edndi"
							+ "ces de bitmap resultantes de uma RANGE SCAN em um \u00fanico \u00edndice"
							+ " de bitmap." },
			{
					"3176",
					"Esta etapa do plano aceita v\u00e1rios conjuntos de "
							+ "linhas e combina-os em um conjunto eliminando as duplicatas." },
			{
					"3177",
					"Esta etapa do plano aceita v\u00e1rios conjuntos de "
							+ "linhas. As linhas do primeiro conjunto s\u00e3o eliminadas "
							+ "com o uso dos dados encontrados no segundo at\u00e9 n conjuntos." },
			{
					"3190",
					"Esta etapa do plano aceita v\u00e1rios conjuntos de "
							+ "ROWIDs de consultas de \u00edndice executadas pelos seus n\u00f3"
							+ "s filhos. Os conjuntos s\u00e3o combinados para gerar um "
							+ "conjunto de ROWIDs atendendo a todas as condi\u00e7\u00f5"
							+ "es da cl\u00e1usula WHERE da consulta. As duplicatas "
							+ "s\u00e3o eliminadas." },
			{
					"3191",
					"Esta etapa do plano combina dois ou mais bitmaps "
							+ "retornando o AND l\u00f3gico dos bitmaps. Isso \u00e9 efetivamente uma "
							+ "interse\u00e7\u00e3o de bitmaps: um bit ser\u00e1 definido no bitmap "
							+ "resultante se cada bitmap tiver esse bit definido." },
			{
					"3192",
					"Esta etapa do plano realiza uma inser\u00e7\u00e3o de "
							+ "v\u00e1rias tabelas. Cada uma das etapas filhas "
							+ "representa um INSERT em uma \u00fanica tabela, "
							+ "conforme \u00e9 listado na instru\u00e7\u00e3o INSERT." },
			{
					"3200",
					"Esta etapa do plano aceita dois \u00edndices de bitma"
							+ "p e retorna um \u00fanico \u00edndice de bitmap com todos os bits "
							+ "que s\u00e3o definidos no primeiro e removidos no segundo." },
			{
					"3201",
					"Esta etapa do plano aceita v\u00e1rios conjuntos de linhas. "
							+ "Os conjuntos s\u00e3o combinados para gerar um conjunto de ROWIDs "
							+ "atendendo a todas as condi\u00e7\u00f5es da cl\u00e1usula WHERE da "
							+ "consulta. As duplicatas s\u00e3o eliminadas." },
			{
					"3202",
					"Esta etapa do plano combina duas origens de linhas. "
							+ "As linhas encontradas em uma linha ser\u00e3o removidas da outra." },
			{
					"3220",
					"Esta etapa do plano aceita dois conjuntos de linhas, cada um de "
							+ "uma tabela diferente. \u00c9 criada uma tabela de hash com as linhas retornadas "
							+ "pelo primeiro filho. Cada linha retornada pelo segundo filho \u00e9 ent\u00e3o usada"
							+ " para explorar a tabela de hash para encontrar pares de linhas que satisfa\u00e7am uma"
							+ " condi\u00e7\u00e3o especificada na cl\u00e1usula WHERE da consulta. Observa\u00e7\u00e3o"
							+ ": O otimizador Oracle baseado em custo criar\u00e1 uma tabela de hash usando a que julgar"
							+ " ser a menor das duas tabelas. Ele usa as estat\u00edsticas para determinar qual \u00e9 a"
							+ " menor, portanto as estat\u00edsticas desatualizadas poder\u00e3o fazer com que o otimizador"
							+ " fa\u00e7a a escolha errada." },
			{
					"3221",
					"Esta etapa do plano aceita dois conjuntos de linhas, cada um de"
							+ " uma tabela diferente. \u00c9 criada uma tabela de hash com as linhas retornadas pelo"
							+ " primeiro filho. Cada linha retornada pelo segundo filho \u00e9 ent\u00e3o usada para explorar"
							+ " a tabela de hash para encontrar pares de linhas que n\u00e3o satisfa\u00e7am o lado"
							+ " direito de uma condi\u00e7\u00e3o NOT IN especificada na cl\u00e1usula WHERE da consulta. "
							+ "Observa\u00e7\u00e3o: O otimizador Oracle baseado em custo criar\u00e1 uma tabela de hash usando a"
							+ " que julgar ser a menor das duas tabelas. Ele usa as estat\u00edsticas para determinar qual \u00e9"
							+ " a menor, portanto as estat\u00edsticas desatualizadas poder\u00e3o fazer com que o otimizador"
							+ " fa\u00e7a a escolha errada." },
			{
					"3222",
					"Esta etapa do plano aceita dois conjuntos de linhas, cada um de"
							+ " uma tabela diferente. \u00c9 criada uma tabela de hash com as linhas retornadas pelo"
							+ " primeiro filho. Cada linha retornada pelo segundo filho \u00e9 ent\u00e3o usada para"
							+ " explorar a tabela de hash para encontrar pares de linhas que satisfa\u00e7am uma condi\u00e7\u00e3o da subconsulta EXISTS"
							+ " especificada na cl\u00e1usula WHERE da consulta. "
							+ "Observa\u00e7\u00e3o: O otimizador Oracle baseado em custo criar\u00e1 uma tabela de hash usando a que"
							+ " julgar ser a menor das duas tabelas. Ele usa as estat\u00edsticas para determinar qual \u00e9 a"
							+ " menor, portanto as estat\u00edsticas desatualizadas poder\u00e3o fazer com que o otimizador"
							+ " fa\u00e7a a escolha errada." },
			{
					"3223",
					"Esta etapa do plano aceita dois conjuntos de linhas, cada um de"
							+ " uma tabela diferente. \u00c9 criada uma tabela de hash com as linhas retornadas pelo"
							+ " primeiro filho. Cada linha retornada pelo segundo filho \u00e9 ent\u00e3o usada para"
							+ " explorar a tabela de hash para encontrar pares de linhas que satisfa\u00e7am uma"
							+ " condi\u00e7\u00e3o especificada na cl\u00e1usula WHERE da consulta. "
							+ "Al\u00e9m das linhas que satisfa\u00e7am a condi\u00e7\u00e3o, o Oracle tamb\u00e9m retorna"
							+ " todas as linhas da tabela que n\u00e3o cont\u00e9m o operador de jun\u00e7\u00e3o externa"
							+ " (+) que n\u00e3o satisfizeram a condi\u00e7\u00e3o. "
							+ "Observa\u00e7\u00e3o: O otimizador Oracle baseado em custo criar\u00e1 uma tabela"
							+ " de hash usando a que julgar ser a menor das duas tabelas. Ele"
							+ " usa as estat\u00edsticas para determinar qual \u00e9 a menor, portanto as estat\u00edsticas"
							+ " desatualizadas poder\u00e3o fazer com que o otimizador fa\u00e7a a escolha errada." },
			{
					"3224",
					"Esta etapa do plano aceita dois conjuntos de linhas classificados na chave"
							+ " de jun\u00e7\u00e3o. Quando os conjuntos de linhas s\u00e3o percorridos na"
							+ " ordem da chave de jun\u00e7\u00e3o, s\u00e3o encontrados os pares de"
							+ " linhas espec\u00edficos que satisfazem a condi\u00e7\u00e3o de jun\u00e7\u00e3o"
							+ " da cl\u00e1usula WHERE atrav\u00e9s de uma \u00fanica passagem dos conjuntos"
							+ " de linhas." },
			{
					"3225",
					"Esta etapa do plano aceita dois conjuntos de linhas classificados na"
							+ " chave de jun\u00e7\u00e3o. Quando os conjuntos de linhas s\u00e3o percorridos"
							+ " na ordem da chave de jun\u00e7\u00e3o, s\u00e3o encontrados os pares de linhas"
							+ " espec\u00edficos que satisfazem a condi\u00e7\u00e3o de jun\u00e7\u00e3o da cl\u00e1usula"
							+ " WHERE atrav\u00e9s de uma \u00fanica passagem dos conjuntos de linhas. Al\u00e9m"
							+ " das linhas correspondentes, o Oracle tamb\u00e9m retorna todas as linhas do"
							+ " primeiro conjunto que n\u00e3o cont\u00eam o operador de jun\u00e7\u00e3o externa"
							+ " (+) e n\u00e3o satisfizeram a condi\u00e7\u00e3o de jun\u00e7\u00e3o." },
			{
					"3226",
					"Esta etapa do plano aceita uma tabela e uma subconsulta, cada uma classificada por"
							+ " um valor espec\u00edfico. Cada linha da tabela ser\u00e1 retornada se suas"
							+ " colunas de jun\u00e7\u00e3o n\u00e3o forem localizadas na subconsulta." },
			{
					"3227",
					"Esta etapa do plano aceita uma tabela e uma subconsulta, cada uma classificada por"
							+ " um valor espec\u00edfico. Cada linha da tabela ser\u00e1 retornada se suas"
							+ " colunas de jun\u00e7\u00e3o forem localizadas na subconsulta." },
			{
					"3228",
					"Esta etapa do plano aceita dois conjuntos de linhas e cria um conjunto de todas"
							+ " as combina\u00e7\u00f5es poss\u00edveis de pares de linhas."
							+ " O conjunto de resultados cresce exponencialmente com o tamanho dos conjuntos"
							+ " de linhas unidos." },
			{
					"3229",
					"Esta etapa do plano une dois conjuntos de linhas iterando o conjunto de linhas guia, ou externo,"
							+ " (o primeiro filho da jun\u00e7\u00e3o) e, para cada linha, executando as etapas do conjunto"
							+ " de linhas interno (o segundo filho). Os pares de linhas correspondentes s\u00e3o testados com a"
							+ " condi\u00e7\u00e3o de jun\u00e7\u00e3o especificada na cl\u00e1usula WHERE da consulta." },
			{
					"3230",
					"Esta etapa do plano une dois conjuntos de linhas iterando o conjunto de linhas externo, ou guia, (o"
							+ " primeiro filho da jun\u00e7\u00e3o) e, para cada linha, executando as etapas do conjunto de linhas"
							+ " interno (o segundo filho). Os pares de linhas correspondentes s\u00e3o testados com a condi\u00e7\u00e3"
							+ "o de jun\u00e7\u00e3o especificada na cl\u00e1usula WHERE da consulta; al\u00e9m das linhas que satisfazem"
							+ " essa condi\u00e7\u00e3o, o Oracle tamb\u00e9m retorna todas as linhas do conjunto de linhas que n\u00e3o cont"
							+ "\u00e9m o operador de jun\u00e7\u00e3o externa (+) e falhou para satisfazer essa condi\u00e7\u00e3o." },
			{
					"3231",
					"Esta etapa do plano itera todas as chaves geradas a partir de um acesso \u00e0"
							+ " tabela de dimens\u00f5es em uma consulta em estrela." },
			{ "3240", "Esta etapa do plano recupera linhas da tabela {0}." },
			{ "3241", "Esta etapa do plano recupera todas as linhas da tabela {0}." },
			{
					"3242",
					"Esta etapa do plano recupera linhas da tabela {0} com base no valor da"
							+ " chave do cluster indexado que cont\u00e9m a tabela." },
			{
					"3243",
					"Esta etapa do plano recupera linhas da tabela {0} com base no"
							+ " valor da chave do cluster de hash que cont\u00e9m a tabela." },
			{ "3244",
					"Esta etapa do plano recupera linhas da tabela {0}"
							+ " usando um ROWID para encontrar o bloco recipiente." },
			{
					"3245",
					"Esta etapa do plano recupera uma faixa de linhas da "
							+ "tabela {0} com base nos limites superior e inferior da ROWID." },
			{
					"3246",
					"Esta etapa do plano recupera linhas da tabela {0} "
							+ "atrav\u00e9s da(s) ROWID(s) especificada(s) na cl\u00e1usula "
							+ "WHERE da instru\u00e7\u00e3o." },
			{
					"3247",
					"Esta etapa do plano recupera linhas da tabela {0} "
							+ "atrav\u00e9s da(s) ROWID(s) retornada(s) por um \u00edndice." },
			{
					"3248",
					"Esta etapa do plano recupera linhas da tabela {0} "
							+ "atrav\u00e9s da(s) ROWID(s) retornada(s) por um \u00edndice particionado global." },
			{
					"3249",
					"Esta etapa do plano recupera linhas da tabela {0} "
							+ "atrav\u00e9s da(s) ROWID(s) retornada(s) por um \u00edndice particionado local." },
			{
					"3250",
					"Esta etapa do plano recupera uma amostra aleat\u00f3ria"
							+ " de linhas da tabela {0}. O tamanho da amostra \u00e9 "
							+ "especificado na cl\u00e1usula SAMPLE da instru\u00e7\u00e3o." },
			{
					"3251",
					"Esta etapa do plano recupera uma amostra aleat\u00f3ria "
							+ "de linhas de uma faixa de ROWIDs da tabela {0}." },
			{
					"3252",
					"Esta etapa do plano representa o plano de execu"
							+ "\u00e7\u00e3o da subconsulta definida pela view {0}." },
			{
					"3253",
					"Esta etapa do plano representa o plano de execu\u00e7\u00e3o da "
							+ "subconsulta definida pela view {0}. Alguns predicados da "
							+ "instru\u00e7\u00e3o puderam ser aplicados \u00e0 view, para que a execu"
							+ "\u00e7\u00e3o da view fique mais seletiva." },
			{
					"3254",
					"Esta etapa do plano recupera ROWIDs atrav\u00e9s de "
							+ "uma consulta do \u00edndice de \u00e1rvore B* {0}." },
			{
					"3255",
					"Esta etapa do plano recupera uma \u00fanica ROWID do "
							+ "\u00edndice de \u00e1rvore B* {0}." },
			{
					"3256",
					"Esta etapa do plano recupera um ou mais ROWIDs em "
							+ "ordem ascendente varrendo o \u00edndice de \u00e1rvore B* {0}." },
			{
					"3257",
					"Esta etapa do plano recupera um ou mais ROWIDs em "
							+ "ordem descendente varrendo o \u00edndice de \u00e1rvore B* {0}." },
			{
					"3258",
					"Esta etapa do plano recupera um ou mais ROWIDs "
							+ "varrendo o \u00edndice de \u00e1rvore B* {0}. A varredura \u00e9 usada "
							+ "para determinar os valores m\u00ednimo e m\u00e1ximo de uma "
							+ "coluna indexada da tabela e varrer\u00e1 2 ou menos n\u00f3s folhas." },
			{
					"3259",
					"Esta etapa do plano recupera todos os ROWIDs do "
							+ "\u00edndice de \u00e1rvore B* {0} percorrendo o \u00edndice a "
							+ "partir de sua menor chave." },
			{
					"3260",
					"Esta etapa do plano recupera todos os ROWIDs do "
							+ "\u00edndice de \u00e1rvore B* {0} percorrendo o \u00edndice a "
							+ "partir de sua maior chave." },
			{
					"3261",
					"Esta etapa do plano recupera um ROWIDs varrendo o "
							+ "\u00edndice de \u00e1rvore B* {0}. A varredura \u00e9 usada "
							+ "para determinar os valores m\u00ednimo e m\u00e1ximo de uma coluna indexada." },
			{
					"3262",
					"Esta etapa do plano recupera todos os ROWIDs do "
							+ "\u00edndice de \u00e1rvore B* {0} varrendo seq\u00fcencialmente os n\u00f3s folhas." },
			{
					"3263",
					"Esta etapa do plano recupera uma amostra das ROWIDs"
							+ " do \u00edndice de \u00e1rvore B* {0} varrendo "
							+ "seq\u00fcencialmente os n\u00f3s folhas." },
			{ "3264", "Esta etapa do plano acessa valores da seq\u00fc\u00eanc"
					+ "ia {0}." },
			{
					"3265",
					"Esta etapa do plano acessa valores da seq\u00fc\u00eanci"
							+ "a {0} que existe em um site remoto." },
			{
					"3266",
					"Esta etapa do plano recupera um ou mais ROWIDs do "
							+ "\u00edndice de dom\u00ednio {0}." },
			{
					"3267",
					"Esta etapa do plano recupera um ou mais ROWIDs verificando"
							+ " os bits do \u00edndice de bitmap {0}, para encontrar as linhas que "
							+ "satisfa\u00e7am uma condi\u00e7\u00e3o especificada na cl\u00e1usula WHERE da consulta." },
			{
					"3268",
					"Esta etapa do plano recupera uma \u00fanica ROWID verifica"
							+ "ndo os bits do \u00edndice de bitmap {0}, para encontrar a "
							+ "linha que satisfa\u00e7a uma condi\u00e7\u00e3o especificada na "
							+ "cl\u00e1usula WHERE da consulta." },
			{
					"3269",
					"Esta etapa do plano recupera um ou mais ROWIDs "
							+ "varrendo uma faixa de bits do \u00edndice de bitmap {0}, "
							+ "para encontrar as linhas que satisfa\u00e7am uma condi\u00e7\u00e3o "
							+ "especificada na cl\u00e1usula WHERE da consulta." },
			{
					"3270",
					"Esta etapa do plano recupera um ou mais ROWIDs "
							+ "varrendo todos os bits do \u00edndice de bitmap {0}, "
							+ "para encontrar as linhas que satisfa\u00e7am uma condi\u00e7\u00e3"
							+ "o especificada na cl\u00e1usula WHERE da consulta." },
			{
					"3271",
					"Esta etapa do plano recupera uma linha da tabela "
							+ "interna, {0}." },
			{ "3272",
					"Esta etapa do plano acessa uma tabela interna atrav\u00e9s"
							+ " de um '\u00edndice'." },
			{ "3273", "Esta etapa do plano acessa a tabela interna {0}." },
			{ "3274", "Esta etapa do plano mant\u00e9m \u00edndices em lote "
					+ "ap\u00f3s uma opera\u00e7\u00e3o DML." },
			{ "3275", "Esta etapa do plano coloca segmentos do \u00edndice {0} "
					+ "no disco." },
			{ "3276", "Esta etapa do plano coloca segmentos do \u00edndice UNIQ"
					+ "UE {0} no disco." },
			{ "3277", "Esta etapa do plano coloca segmentos do \u00edndice UNIQ"
					+ "UE localmente particionado {0} no disco." },
			{ "3278", "Esta etapa do plano coloca segmentos do \u00edndice NON-"
					+ "UNIQUE {0} no disco." },
			{
					"3279",
					"Esta etapa do plano coloca segmentos do \u00edndice NON-UNI"
							+ "QUE localmente particionado {0} no disco." },
			{
					"3280",
					"Esta etapa do plano carrega a tabela {0} no banco de"
							+ " dados." },
			{
					"3281",
					"Esta etapa do plano insere dados na tabela {0} como uma"
							+ " parte da etapa de inser\u00e7\u00e3o de v\u00e1rias tabelas m\u00e3e"
							+ "s. Ela n\u00e3o usa a carga de caminho direto." },
			{
					"3282",
					"Esta etapa do plano executa uma carga de caminho direto"
							+ " de dados na tabela {0} como uma parte da etapa de inser"
							+ "\u00e7\u00e3o de v\u00e1rias tabelas m\u00e3es." },
			{
					"3283",
					"Esta etapa do plano ignora o \u00edndice {0}." },
			{ "3284", "Esta etapa do plano ignora o \u00edndice {0}, de alto pa"
					+ "ra baixo." },
			{ "3285", "Esta etapa do plano acessa a tabela externa {0}." },
			{ "3286", "Esta etapa do plano executa uma varredura completa da "
					+ "tabela externa {0}." },
			{
					"3287",
					"Esta etapa do plano executa um acesso ao \u00edndice de dom\u00ed"
							+ "nio personalizado de {0}." },
			{
					"3288",
					"Esta etapa do plano executa uma verifica\u00e7\u00e3o compl"
							+ "eta e r\u00e1pida do \u00edndice com bitmap {0}." },
			{
					"3289",
					"Esta etapa do plano executa uma varredura completa"
							+ " e r\u00e1pida de amostra do \u00edndice com bitmap {0}." },
			{
					"3290",
					"Esta etapa do plano descreve limites de parti\u00e7\u00e3o"
							+ " aplic\u00e1veis a um \u00fanico objeto particionado ou a um conjunto de objetos"
							+ " particionados de modo equivalente." },
			{
					"3291",
					"Esta etapa do plano acessa uma \u00fanica parti\u00e7\u00e3o de uma tabela particionada." },
			{
					"3292",
					"Esta etapa do plano determina qual m\u00e9todo de itera\u00e7\u00e3o dever\u00e1 ser usado "
							+ "para esta tabela particionada." },
			{
					"3293",
					"Esta etapa do plano acessa todas as parti\u00e7\u00f5es de uma tabela particionada." },
			{
					"3294",
					"Esta etapa do plano acessa uma lista de parti\u00e7\u00f5es de uma tabela particionada." },
			{
					"3295",
					"Esta etapa do plano determinou que o conjunto de parti\u00e7\u00f5es a ser acessado est\u00e1 vazio." },
			{
					"3296",
					"Esta etapa do plano acessa parti\u00e7\u00f5es de uma tabela que usa uma combina\u00e7\u00e3o "
							+ "de t\u00e9cnicas de particionamento." },
			{
					"3297",
					"Esta etapa do plano acessa uma \u00fanica parti\u00e7\u00e3o composta de uma tabela particionada." },
			{
					"3298",
					"Esta etapa do plano determinou que o conjunto de parti\u00e7\u00f5es compostas a ser acessado est\u00e1 vazio." },
			{
					"3299",
					"Esta etapa do plano itera uma lista de parti\u00e7\u00f5es compostas de uma tabela particionada." },
			{
					"3300",
					"Esta etapa do plano itera todas as parti\u00e7\u00f5es compostas de uma tabela particionada." },
			{
					"3301",
					"Esta etapa do plano determina o m\u00e9todo de itera\u00e7\u00e3o em parti\u00e7\u00f5es compostas de "
							+ "uma tabela particionada." },
			{
					"3302",
					"Esta etapa do plano descreve limites de parti\u00e7\u00e3o aplic\u00e1veis a um \u00fanico objeto "
							+ "particionado ou a um conjunto de objetos particionados de "
							+ "modo equivalente, onde a parti\u00e7\u00e3o se baseia em uma fun\u00e7\u00e3o de hash." },
			{
					"3303",
					"Esta etapa do plano acessa uma \u00fanica parti\u00e7\u00e3o de uma "
							+ "tabela particionada por hash." },
			{
					"3304",
					"Esta etapa do plano determinou que o conjunto de parti\u00e7\u00f5es"
							+ " de hash a ser acessado est\u00e1 vazio." },
			{
					"3305",
					"Esta etapa do plano itera uma lista de parti\u00e7\u00f5e"
							+ "s de uma tabela particionada por hash." },
			{
					"3306",
					"Esta etapa do plano itera todas as parti\u00e7\u00f5e"
							+ "s de uma tabela particionada por hash." },
			{
					"3307",
					"Esta etapa do plano determina o m\u00e9todo de itera"
							+ "\u00e7\u00e3o em parti\u00e7\u00f5es de uma tabela particionada por hash." },
			{
					"3308",
					"Esta etapa do plano descreve limites de parti\u00e7\u00e3o "
							+ "aplic\u00e1veis a um \u00fanico objeto particionado ou a um "
							+ "conjunto de objetos particionados de modo equivalente, "
							+ "onde a parti\u00e7\u00e3o se baseia em uma faixa de ROWIDs." },
			{
					"3309",
					"Esta etapa do plano acessa uma \u00fanica parti\u00e7\u00e3o"
							+ " de uma tabela particionada em faixa." },
			{
					"3310",
					"Esta etapa do plano determinou que o conjunto de parti\u00e7"
							+ "\u00f5es em faixa a ser acessado est\u00e1 vazio." },
			{
					"3311",
					"Esta etapa do plano itera uma lista de parti\u00e7\u00f5"
							+ "es de uma tabela particionada em faixa." },
			{
					"3312",
					"Esta etapa do plano itera todas as parti\u00e7\u00f5"
							+ "es de uma tabela particionada em faixa." },
			{
					"3313",
					"Esta etapa do plano determina o m\u00e9todo de itera"
							+ "\u00e7\u00e3o em parti\u00e7\u00f5es de uma tabela particionada em faixa." },
			{
					"3314",
					"Esta etapa do plano itera parti\u00e7\u00f5es geradas "
							+ "pelo sistema." },
			{
					"3315",
					"Esta etapa do plano acessa uma \u00fanica parti\u00e7\u00e3o "
							+ "gerada pelo sistema." },
			{
					"3316",
					"Esta etapa do plano determinou que o conjunto de "
							+ "parti\u00e7\u00f5es geradas pelo sistema a ser acessado est\u00e1 vazio." },
			{
					"3317",
					"Esta etapa do plano itera um conjunto de parti\u00e7\u00f5"
							+ "es geradas pelo sistema em uma lista." },
			{
					"3318",
					"Esta etapa do plano itera todas as parti\u00e7\u00f5es geradas pelo sistema." },
			{
					"3319",
					"Esta etapa do plano determina o m\u00e9todo de itera"
							+ "\u00e7\u00e3o em parti\u00e7\u00f5es geradas pelo sistema." },
			{
					"3330",
					"Esta etapa do plano acessa uma tabela remota." },
			{
					"3340",
					"Esta etapa do plano n\u00e3o cont\u00e9m informa"
							+ "\u00e7\u00f5es de descri\u00e7\u00e3o suplementares." },
			{ "3500", "&Relat\u00f3rio...\tControl+Shift+R" },
			{ "3510", "&Editar" }, { "3511", "&Copiar\tControl+C" },
			{ "3512", "&Selecionar Tudo\tControl+A" },
			{ "3520", "&Descri\u00e7\u00e3o da Etapa" },
			{ "3521", "&Primeira Etapa\tControl+Shift+F" },
			{ "3522", "&Pr\u00f3xima Etapa\tControl+Shift+N" },
			{ "3523", "Etapa &Anterior\tControl+Shift+P" },
			{ "3524", "&Orienta\u00e7\u00e3o" }, { "3525", "Vertical" },
			{ "3526", "Horizontal" }, { "3527", "Mais Zoom" },
			{ "3528", "Menos Zoom" },
			{ "3529", "Exibi\u00e7\u00e3o &Gr\u00e1fica\tControl+Shift+H" },
			{ "3530", "Exibi\u00e7\u00e3o &Tabular\tControl+Shift+T" },
			{ "3531", "Raiz em &Cima" }, { "3532", "Raiz &Embaixo" },
			{ "3533", "Raiz \u00e0 &Esquerda" }, { "3534", "Raiz \u00e0 &Direita" },
			{ "3535", "&Zoom" }, { "3536", "&40%" }, { "3537", "&60%" },
			{ "3538", "&80%" }, { "3539", "&100%" }, { "3540", "&120%" },
			{ "3541", "&140%" }, { "3542", "&160%" },
			{ "3543", "&Melhor Ajuste" }, { "3544", "&Expandir Etapa" },
			{ "3545", "&Contrair Etapa" }, { "3560", "&Aprofundar" },
			{ "3561", "Criar/Editar &T\u00f3pico..." },
			{ "3562", "Exibir &Detalhes...\tAlt+Enter" },
			{ "3600", "Plano de Explica\u00e7\u00e3o" },
			{ "3601", "Acionar o visualizador de Plano de Explica\u00e7\u00e3o." },
			{ "3605", "Esquema Default" }, { "3606", "(Custo: {0})" },
			{ "3607", "Plano Armazenado no Cache:" }, { "3608", "Plano:" },
			{ "3609", "Categoria de T\u00edtulo: {0}" },
			{ "3612", "Detalhes da Etapa {0}" }, { "3613", "N\u00f3 do Objeto:" },
			{ "3614", "Tipo de \u00cdndice:" }, { "3615", "Outros:" },
			{ "3616", "Outra Tag:" },
			{ "3617", "M\u00e9todo de Distribui\u00e7\u00e3o:" },
			{ "3618", "Modo do Otimizador:" },
			{ "3619", "~KBytes Acessados:" },
			{ "3620", "Iniciando Parti\u00e7\u00e3o:" },
			{ "3621", "Interrompendo Parti\u00e7\u00e3o:" },
			{ "3622", "Analisado \u00daltima Vez:" },
			{ "3623", "Texto da Consulta:" },
			{ "3624", "N\u00famero de Linhas:" },
			{ "3625", "Tamanho M\u00e9dio da Linha:" },
			{ "3626", "Profundidade do \u00cdndice de \u00e1rvore B*:" },
			{ "3627", "N\u00famero de Chaves Distintas:" },
			{ "3628", "Fator de Aglomera\u00e7\u00e3o:" },
			{ "3629", "N\u00e3o h\u00e1 detalhes adicionais dispon\u00edveis." },
			{ "3630", "Status do Otimizador:" }, { "3631", "Nunca" },
			{ "3632", "Etapa do Acesso \u00e0 Parti\u00e7\u00e3o:" },
			{ "3633", "Nome da Tabela:" }, { "3634", "Nome do \u00cdndice:" },
			{ "3635", "Nome da View:" }, { "3636", "Custo de CPU:" },
			{ "3637", "Custo de E/S:" }, { "3638", "Estat\u00edsticas Reais" },
			{ "3639", "Estimativas do Otimizador" }, { "3650", "Selecione um Usu\u00e1rio" }, { "3660", "Nome da Etapa" },
			{ "3661", "N\u00fam. da Etapa" }, { "3662", "Custo" },
			{ "3663", "Linhas" }, { "3664", "KBytes" }, { "3670", "Linhas: {0}" },
			{ "3671", "KBytes: {0}" }, { "3672",  "Custo: {0}" }, { "3680", "Linhas (real):" },
			{ "3681", "Obten\u00e7\u00f5es de Buffer:" }, { "3682", "Leituras do Disco:" },
			{ "3683", "Tempo Decorrido (ms):" },
			{ "3684", "Mem\u00f3ria de PGA Utilizada (Kb):" }, { "3700", " {0}{1} Produ\u00e7\u00e3o" },
			{ "3701", "Ajuda do Plano de Explica\u00e7\u00e3o SQL" }, { "3702", "sqlexplain" },
			{ "3703", "Janela Principal" }, { "3704", "Caixa de Di\u00e1logo Relat\u00f3rio" },
			{ "3705", "Selecione um Usu\u00e1rio" }, { "3750", "Plano de Explica\u00e7\u00e3o SQL Oracle" },
			{ "3751", "Banco de Dados" }, { "3752", "Esquema" }, { "3753", "Data" }, { "3754", "Instru\u00e7\u00e3o SQL" },
			{ "3755", "Modo do Otimizador Usado" },  { "3756", "Custo Total" }, { "3757", "Etapas de Execu\u00e7\u00e3o" },
			{ "3758", "N\u00fam. da Etapa" }, { "3759", "Descri\u00e7\u00e3o" }, { "3760", "{0} (otimizador: {1})" }, { "3761", "Vers\u00e3o" },
			{ "3762", "Custo Estim." }, { "3763", "Linhas Estim. Retornadas" }, { "3764", "Bytes Estim. Retornados" },
			{ "3765", "Esta tabela oferece uma vis\u00e3o geral detalhada das etapas de execu\u00e7\u00e3o de um plano mediante " +
				"o mapeamento dos n\u00fameros de etapas em rela\u00e7\u00e3o aos nomes destas. " +
				"Os n\u00fameros das etapas s\u00e3o vinculados \u00e0 tabela de detalhes abaixo." },
			{ "3766", "Nome da Etapa" }, { "3767", "Esta tabela mapeia n\u00fameros de etapas em rela\u00e7\u00e3o " +
				"aos detalhes destas, incluindo uma descri\u00e7\u00e3o da etapa, um valor de custo " +
				"opcional, um n\u00famero estimado opcional de linhas retornadas e um n\u00famero " +
			"estimado opcional de bytes retornados." },
			{ "3780", "Nome do relat\u00f3rio: " }, { "3781", "O relat\u00f3rio ser\u00e1 gravado em:" },
			{ "3782", "Mostrar Relat\u00f3rio..." }, { "3783", "{0} j\u00e1 existe.\n\nDeseja substitu\u00ed" +
			"-lo?" }, { "3790", "Relat\u00f3rios SQL do Plano de Explica\u00e7\u00e3o" },
			{ "3791",  "Relat\u00f3rio do Plano de Explica\u00e7\u00e3o salvo em:\n\n{0}." },
			{ "3792",  "N\u00e3o \u00e9 poss\u00edvel gerar um relat\u00f3rio porque n\u00e3o h\u00e1 um Plano de Explica\u00e7" +
					"\u00e3o atual.\n\nSelecione uma outra instru\u00e7\u00e3o que tenha um Plano de Explica\u00e7\u00e3o" +
					" associado a ela." },
			{ "3800", "Instru\u00e7\u00e3o SQL" }, { "3801", "Cabe\u00e7alho do Plano de Execu\u00e7\u00e3o" },
			{ "3802", "Plano de Execu\u00e7\u00e3o" }, { "3803", "Descri\u00e7\u00e3o da Etapa" }, { "3804", "N\u00edvel {0} {1}" },
			{ "3901", "Esta instru\u00e7\u00e3o SQL pode ter sido emitida por v\u00e1rios usu\u00e1rios. Cada usu\u00e1rio que puder executar "
					+ "essa instru\u00e7\u00e3o acessar\u00e1 eventualmente diferentes objetos de banco de dados." },
			{ "3902", "Selecione o usu\u00e1rio cuja vers\u00e3o do Plano de Explica\u00e7\u00e3o voc\u00ea deseja ver." },
	/*
	 * ---
	 * fonts
	 * ---
	 */
	{ "4000", "SansSerif" },
	{ "4001", "14" },
	{ "4002", "Times" },
	{ "4003", "10" },
	};
}
