/*
 * Supplies the Brazilian Portuguese text for a summary-advisor wizard as a fixed table of key and
 * string pairs. The Java ResourceBundle machinery calls getContents, which returns the single
 * static contents array; the bundle then answers each lookup by key from that data. The keys cover
 * page titles, step instructions, progress messages shown during long operations, error and
 * credential messages for job submission, and short labels such as size units. Several strings
 * carry numbered placeholders such as {0} and {1}, so callers must supply matching arguments when
 * they format them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name follows the ResourceBundle rule of base name, then language, then country, so
 * ResourceBundle.getBundle with base name oracle.sysman.resources.AdvisorBundle and locale pt_BR
 * picks this class ahead of a less specific bundle. getBundle creates it by reflection, which
 * works through the implicit public no-argument constructor that a public class with no declared
 * constructor gets. A key absent from this table is looked up in the parent bundle chain, and
 * MissingResourceException is thrown only when no bundle in that chain has the key.
 */
public class AdvisorBundle_pt_BR extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this on the first key lookup for an instance and copies every pair
	 * into its own hash map. Later getString or getObject calls read that map and do not call this
	 * method again, so the table is effectively read once per bundle instance.
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself, so every instance of this bundle reads the
		// same pairs. Each inner array must hold a String key at index 0 and a non-null value at
		// index 1. A null key or value makes the first lookup throw a NullPointerException when
		// ListResourceBundle builds its map.
		return contents;
	}

	/**
	 * Pair order does not matter because lookup goes by key, but a repeated key would let the
	 * later pair replace the earlier one in the lookup map. Placeholders follow
	 * java.text.MessageFormat style: formatting STEP_TITLE with 2, 4 and "Selecionar Tabelas de
	 * Fatos" gives "Assistente do Supervisor de Resumo, etapa 2 de 4: Selecionar Tabelas de
	 * Fatos". The welcome variants list different step sequences. The plain text has three steps,
	 * the _82 text puts a workload step first for four, the _CUBE text has two, and _CUBE_82 has
	 * no step list.
	 */
	static final Object[][] contents = {
		{"WIZARD_WELCOME_TEXT",
			"O Assistente do Supervisor de Resumo oferece recomendações que permitem resumir os dados "+
			"do warehouse. Os resumos são implementados como views materializadas, que utilizam a regravação "+
			"de consultas para que os dados resumidos fiquem disponíveis a todas as aplicações.\n\n"+
			" Etapa 1: Selecionar Tabelas de Fatos\n"+
			" Etapa 2: Reter Resumos (conforme necessário)\n "+
			" Etapa 3: Especificar Armazenamento e Aceitar Recomendações\n  \n\n"+
			"OBSERVAÇÃO: É necessário ter tabelas de fatos, tabelas de dimensão e restrições de chave estrangeira definidas "+
			"para que o Supervisor de Resumo faça as recomendações apropriadas."},
			{"WIZARD_WELCOME_TEXT_82",
		    "O Assistente do Supervisor de Resumo oferece recomendações que permitem resumir os dados "+
		    "do warehouse. Os resumos são implementados como views materializadas, que utilizam a regravação "+
		    "de consultas para que os dados resumidos fiquem disponíveis a todas as aplicações.\n\n"+
		    " Etapa 1: Especificar Carga de Trabalho\n"+
		    " Etapa 2: Selecionar Tabelas de Fatos\n"+
		    " Etapa 3: Reter Resumos (conforme necessário)\n"+
			" Etapa 4: Especificar Armazenamento e Aceitar Recomendações\n  \n\n"+
			"OBSERVAÇÃO: Se você optar por não usar estatísticas de carga de trabalho, deverá ter tabelas de fatos, "+
			"tabelas de dimensão e restrições de chave estrangeira definidas para que o Supervisor de Resumo faça as recomendações apropriadas."},
			{"WIZARD_WELCOME_TEXT_CUBE",
		    "O Assistente do Supervisor de Resumo oferece recomendações que permitem resumir os dados "+
		    "do warehouse. Os resumos são implementados como views materializadas, que utilizam a regravação "+
		    "de consultas para que os dados resumidos fiquem disponíveis a todas as aplicações.\n\n"+
		    " Etapa 1: Reter Resumos (conforme necessário)\n"+
			" Etapa 2: Especificar Armazenamento e Aceitar Recomendações\n"},
			{"WIZARD_WELCOME_TEXT_CUBE_82",
		     "O Assistente do Supervisor de Resumo oferece recomendações resumidas específicas para "+
		     "o cubo selecionado.\n\n"+
			 "As recomendações resumidas, que são implementadas como views materializadas, melhorarão "+
			 "o desempenho das aplicações OLAP se a regravação de consulta estiver ativada no banco de dados."},
		{"EDIT_SCHEMA", "Esquema:"},
		{"ADVISOR_NONE",
		  "O Supervisor de Resumo não tem nenhuma recomendação a fornecer agora."},
		{"SELECT_ALL", "Selecionar Tudo"},
		{"DESELECT_ALL", "Desselecionar Tudo"},
		{"REFRESH", "REFRESH"},
		{"RECOMMENDATIONS_TEXT",
			"O Assistente do Supervisor de Resumo gerou a seguinte lista de recomendações. Selecione as recomendações que deseja aceitar."},
		{"RETENTION_SHOW_SQL", "Mostrar Subconsulta"},
		{"EDIT_TABLESPACE", "Tablespace:"},
		{"FINISH_TEXT",
			"O código SQL a seguir será usado para implementar as recomendações. Volte para a página anterior para " +
			"alterar as recomendações. Clique no botão Finalizar quando estiver pronto para implementar as " +
			"recomendações."},
		{"FINISH_TEXT_OLAP",
		 "O código SQL a seguir será usado para implementar as recomendações. Se você tiver resumos existentes que "+
	     "correspondam a algumas das recomendações, salve o SQL em um arquivo, edite-o para remover tais recomendações "+
		 "e execute o arquivo usando o SQL*Plus Worksheet.\n\nPara implementar todas as recomendações agora, clique "+
	     "no botão Finalizar."},
		{"GAIN_UNKNOWN", "?"},
		{"FACT_TABLES_FIND", "O Assistente do Supervisor de Resumo está procurando tabelas de fatos para analisar."},
		{"DEFAULTS_TITLE", "Especificar Defaults de Resumos"},
		{"STORAGE_SUMMARIES",
			"A página Reter Resumos permite especificar o modo como os resumos existentes devem ser tratados "+
			"quando são geradas recomendações. No momento, você possui {0} resumos que utilizam um total de "+
			"{1} de espaço em disco. Se houver resumos específicos que você deseje reter sempre, selecione-os "+
			"na lista abaixo."},
		{"FIND_DEPENDENT_MV",
			"O Assistente do Supervisor de Resumo está procurando resumos existentes que foram criados "+
			"com base nas tabelas de fatos selecionadas."},
		{"GAIN", "Lucro Percentual"},
		{"IMPLEMENT_TITLE", "Implementar Recomendações"},
		{"DEFAULTS_BUILD", "Preencher novos resumos após a criação."},
		{"IMPLEMENT_COMPLETE",
			"O Assistente do Supervisor de Resumo terminou de implementar as recomendações."},
		{"RECOMMENDATIONS_SHOW", "Mostrar Subconsulta"},
		{"SHOW_SQL", "Mostrar SQL"},
		{"STORAGE_SPACE", "Como resultado, o espaço disponível para novos resumos é: {0}"},
		{"STEP_TITLE", "Assistente do Supervisor de Resumo, etapa {0} de {1}: {2}"},
        {"STEP_TITLE_OLAP", "Assistente do Supervisor de Resumo OLAP, etapa {0} de {1}: {2}"},
		{"NAME", "Nome"},
		{"BYTES", "Bytes"},
		{"EDIT_SUBQUERY", "Subconsulta:"},
		{"FACT_TABLES_NONE",
			"O Assistente do Supervisor de Resumo não encontrou as tabelas de fatos. Ele precisa que cada "+
			"tabela de fato defina restrições de chave estrangeira para as suas tabelas de dimensão e que "+
			"objetos de dimensão sejam definidos para essas tabelas de dimensão. Certifique-se de que as "+
			"restrições de chave estrangeira e os objetos de dimensão estejam definidos antes de executar o "+
			"Assistente do Supervisor de Resumo."},
		{"KB", "KB"},
		{"FACT_TABLES_TITLE", "Selecionar Tabelas de Fatos"},
		{"PROPERTIES", "Propriedades de {0}"},
		{"STORAGE_PERCENT", "Que percentual de dados do resumo existente você deseja reter?"},
		{"WIZARD_WELCOME_TITLE", "Bem-vindo"},
		{"RETENTION_TITLE", "Reter Resumos"},
		{"SIZE", "Tamanho"},
		{"EDIT_TEXT", "Agora você pode personalizar as propriedades de novos resumos."},
		{"DROP", "DROP"},
		{"CANCEL", "Cancelar"},
		{"CREATE", "CREATE"},
		{"ALL", "Tudo"},
		{"ADVISOR_SQL_CAPTION", "A consulta a seguir é usada para preencher o resumo {0}."},
		{"IMPLEMENT_CAPTION",
			"O Assistente do Supervisor de Resumo está implementando as recomendações selecionadas."},
		{"FACT_TABLES_TEXT", "Escolha as tabelas de fatos para servir de base para suas recomendações:"},
		{"NO_FACT_TABLE", "Usar a tabela-base da carga de trabalho como a tabela de fatos."},
		{"USE_FACT_TABLE", "Escolha as tabelas de fatos para servir de base para suas recomendações:"},
		{"EMPTY_STRING", ""},
		{"FINISH_TITLE", "Finalizar"},
		{"STORAGE_TEXT",
			"O gráfico abaixo mostra o espaço usado pelos resumos recomendados e o ganho de desempenho "+
			"oferecido por eles. Com base no ganho de desempenho de destino, determine o espaço que você "+
			"deseja alocar para os resumos."},
		{"STORAGE_TEXT_OLAP",
		"O gráfico abaixo mostra o espaço usado pelos resumos recomendados e o ganho de desempenho "+
		"oferecido por eles. Com base no ganho de desempenho de destino, determine o espaço que você "+
		"deseja alocar para os resumos.\n\n"+
		"Observação: As recomendações não levam em consideração nenhum resumo existente."},
		{"GB", "GB"},
		{"RECOMMENDATIONS_SPACE", "Espaço total para todos os resumos: {0}"},
		{"SCHEMA", "Esquema"},
		{"TABLESPACE", "Tablespace"},
		{"RETAIN", "RETAIN"},
		{"STORAGE_TITLE", "Recomendações"},
		{"ADVISOR_CANCEL",
			"O Supervisor de Resumo está gerando recomendações. Esta operação pode demorar um pouco.\n\n"+
			"Estatísticas de carga de trabalho ausentes. Gerando recomendações com base em estatísticas estruturais..."},
		{"ADVISOR_NO_WORKLOAD_CANCEL",
		 "O Supervisor de Resumo está gerando recomendações agora. Talvez isso demore um pouco.\n\n"+
         "Gerando recomendações com base em estatísticas estruturais..."},
		{"EDIT_UNIQUE_NAME",
			"Já existe a view materializada com o nome especificado neste esquema. Especifique outro nome."},
		{"DEFAULTS_SCHEMA", "Esquema:"},
		{"ADVISOR_SQL_LOAD", "Carregando subconsulta para {0}."},
		{"EDIT_NULL_NAME", "Especifique um nome para a view materializada.."},
		{"MB", "MB"},
		{"TITLE", "Assistente do Supervisor de Resumo: {0}"},
        {"TITLE_OLAP", "Assistente do Supervisor de Resumo OLAP: {0}"},
		{"EDIT_NAME", "Nome:"},
		{"NONE", "Nenhum"},
		{"DEFAULTS_TABLESPACE", "Tablespace:"},
		{"ACTION", "Ação"},
		{"DEFAULT_TITLE", "Assistente do Supervisor de Resumo"},
		{"DEFAULT_TITLE_OLAP", "Assistente do Supervisor de Resumo OLAP"},
		{"WIZARD_SHOW_PAGE", "Não mostrar esta página novamente"},
		{"EDIT_TITLE", "Personalizar Resumos"},
		{"ADVISOR_WARNING",
			"A geração de novas recomendações fará com que antigas recomendações sejam perdidas. Deseja gerar novas recomendações?"},
		{"PERCENT", "%"},
		{"EDIT_BUILD", "Preencher imediatamente após a criação ({0})"},
		{"DEFAULTS_TEXT",
			"Os resumos recomendados pelo Assistente do Supervisor de Resumo são implementados usando "+
			"views materializadas. Os defaults a seguir serão usados para cada view nova materializada "+
			"recomendada pelo Assistente do Supervisor de Resumo. Depois, esses defaults podem variar "+
			"por resumo no assistente."},
		{"RECOMMENDATIONS_TITLE", "Aceitar Recomendações"},
		{"DEFAULT_TABLESPACE", "<Default>"},
		{"RETENTION_SPACE", "Espaço disponível para novos resumos: {0}"},
		{"RETENTION_TEXT", ""},
		{"ADVISOR_CANCEL_W",
			"O Supervisor de Resumo está gerando recomendações agora. Talvez isso demore um pouco.\n\n"+
			"Gerando recomendações com base em estatísticas de carga de trabalho..."},
		{"DEFAULTS_REFRESH_METHOD",
			"Que método de renovação os resumos deverão usar por default?"},
		{"COMPLETE", "COMPLETE"},
		{"FAST", "FAST"},
		{"FORCE", "FORCE"},
		{"EDIT_REFRESH_METHOD", "Método de Renovação"},
		{"FACT_TABLES_CHECK",
			"O Supervisor de Resumo está verificando se a tabela de fatos selecionada, sua tabela de "+
			"dimensões e todas as views materializadas existentes foram analisadas."},
		{"FACT_TABLES_ANALYZE",
			"O Supervisor de Resumo está analisando os objetos que ainda não foram analisados."},
		{"FACT_TABLES_UNANALYZED",
			"Os objetos a seguir ainda não foram analisados, o que deverá ocorrer para que o Supervisor "+
			"de Resumo possa gerar recomendações. Deseja analisá-los agora?\n\n"},
		{"OBJECTS_UNANALYZED", "Objetos Não Analisados"},
		{"WORKLOAD_TITLE", "Estatísticas de Carga de Trabalho"},
		{"WORKLOAD_TEXT",
			"Especifique o método de análise de carga de trabalho que deverá ser usado pelo "+
			"Supervisor de Resumo para a geração de recomendações:"},
		{"WORKLOAD_NO",
			"Usar estatísticas de carga de trabalho hipotéticas quando as informações sobre a distribuição "+
			"de dados e cardinalidade forem utilizadas para gerar recomendações."},
		{"WORKLOAD_USE_TEXT",
			"Selecione a origem da carga de trabalho a partir de uma das três opções a seguir."},
		{"WORKLOAD_TABLE",
			"Usar as estatísticas de carga de trabalho coletadas."},
		{"WORKLOAD_SQL_CACHE",
			"Coletar estatísticas de carga de trabalho do cache SQL."},
		{"WORKLOAD_SQL_CACHE_NOTE",
			"Esta operação talvez demore um pouco para ser concluída."},
		{"WORKLOAD_TRACE",
			"Usar as estatísticas de carga de trabalho coletadas pelo Oracle Trace no esquema:"},
		{"TABLE_NAME", "Nome da tabela:"},
		{"WORKLOAD_SELECT_TABLE", "Selecionar Tabela..."},
		{"WORKLOAD_TABLE_TITLE", "Selecionar uma tabela de carga de trabalho"},
		{"WORKLOAD_TABLE_LABEL", "Selecione uma tabela que armazene o resultado pré-coletado de carga de trabalho na árvore abaixo:"},
		{"WORKLOAD_NO_TABLE",
			"Especifique o nome da tabela de carga de trabalho no campo de nome de tabela ou use o botão "+
			"Selecionar Tabela para selecionar uma tabela na árvore de esquemas."},
		{"WORKLOAD_INVALID", "A tabela de carga de trabalho especificada não é válida."},
		{"WORKLOAD_VALIDATE", "O Supervisor de Resumo está validando a carga de trabalho."},
		{"WORKLOAD_CREATE_FILTER_ID",
			"O Supervisor de Resumo está criando o id do filtro de carga de trabalho."},
		{"WORKLOAD_CREATE_COLLECTION_ID",
			"O Supervisor de Resumo está criando o id da coleta de carga de trabalho."},
		{"WORKLOAD_LOAD", "O Supervisor de Resumo está carregando a carga de trabalho."},
		{"WORKLOAD_USE", ""+
			"Use estatísticas de carga de trabalho para fornecer recomendações mais precisas. Selecione a "+
			"origem da carga de trabalho entre uma das três opções a seguir."},
		{"WORKLOAD_USE_FILTER",
			"Use o filtro de carga de trabalho para limitar o escopo da carga de trabalho."},
		{"WORKLOAD_SPECIFY_FILTER", "Especificar Filtro..."},
		{"WORKLOAD_FILTER_TITLE", "Especificar Filtro de Carga de Trabalho"},
		{"WORKLOAD_FILTER_NOT_SPECIFIED",
			"Você ainda não especificou o filtro de carga de trabalho. Clique no botão "+
			"Especificar Filtro, na página Carga de Trabalho, para especificá-lo."},
		{"WORKLOAD_FILTER_ITEM_ADD",
			"O supervisor de resumo está adicionando itens de filtro de carga de trabalho."},
		{"STORAGE_CREATE", "Criar resumos a serem preenchidos:"},
		{"STORAGE_CHOOSE", "Escolher Armazenamento"},
		{"REDRAW_GRAPH", "Redesenhar Gráfico"},
		{"REDRAW_GRAPH_EXPLAIN",
			"Para obter ganho de desempenho cumulativo vs gráfico de espaço cumulativo, "+
			"clique no botão Redesenhar Gráfico"},
		{"WORKLOAD_REPRESENTIVE", "Quão representativa é sua carga de trabalho?"},
		{"VERY", "(muito)"},
		{"NOT_VERY", "(não muito)"},
		{"SPACE_USAGE", "Utilização do Espaço:"},
		{"RETAIN_MV", "Reter Resumos..."},
		{"PERFORMANCE_GAIN", "Ganho de Desempenho: {0}"},
		{"TOTAL_SPACE", "Espaço total, incluindo resumos a serem retidos: {0}"},
		{"SPACE_AVAILABLE", "com Espaço Disponível:"},
		{"VIEW_RECOMMENDATION", "Exibir/Modificar Recomendações"},
		{"VALUE_OUT_OF_RANGE", "O valor deve estar entre {0} e {1}."},
		{"NO_WORKLOAD_FILTER_ITEM",
			"Você ainda não especificou nenhum valor para o filtro de carga de trabalho. "+
			"Clique no botão Especificar Filtro, na página Carga de Trabalho, para especificar um filtro."},
		{"IMPLEMENT_RECOMMENDATION_OPTION",
			"A implementação das recomendações pode demorar um pouco. Deseja fazê-lo agora ou prefere "+
			"submeter um job para implementar as recomendações posteriormente?"},
		{"IMPLEMENT_NOW", "Implementar agora"},
		{"SUBMIT_JOB", "Submeter um job"},
		{"LAUNCH_CONTEXT_ERROR", "Não foi possível submeter este job porque não havia nenhum banco de dados de destino selecionado. Antes de submeter este job, selecione um banco de dados de destino na árvore do navegador."},
		{"CANNOT_GET_SERVER_OBJ", "Não foi possível instanciar o objeto do servidor. Desconecte-se e tente novamente."},
		{"UNEXPECTED_INTERNAL_ERROR", "Ocorreu um erro interno inesperado. Desconecte-se e tente novamente."},
		{"NO_ACCESS_TO_JOB_ERROR", "O acesso ao sistema de jobs do Enterprise Manager é necessário para executar este assistente. O administrador atual não tem acesso ao sistema de jobs. Estabeleça login como administrador com acesso ao sistema de jobs ou peça ao SuperAdministrador do Sistema para conceder este privilégio ao administrador."},
		{"CREATE_NEW_JOB_FAIL", "Não é possível criar um novo job para implementar as recomendações"},
		{"SUBMIT_JOB_DONE", "Foi submetido um job para implementar as recomendações. Vá até o painel de histórico de jobs, na Console do OEM, para verificar o status. O nome do job é "},
		{"LAUNCH_STARTEDDB_ERROR", "O banco de dados escolhido está em modo 'STARTED'. \n"+
			"Este job somente poderá ser submetido quando você está conectado a um banco de dados em modo 'OPEN'"},
		{"LAUNCH_MOUNTEDDB_ERROR", "O banco de dados escolhido está em modo 'MOUNTED'. \n"+
			"Este job somente poderá ser submetido quando você se conectar a um banco de dados em modo 'OPEN'"},
		{"DBNODE_PREFERRED_CREDENTIAL_ERROR", "Não foi possível submeter este job porque as Credenciais Preferenciais não estão definidas ou são inválidas para este banco de dados e para o nó \"{0}\". Este assistente requer credenciais preferenciais válidas para o banco de dados e para o nó. Para definir essas informações, selecione Preferências, no menu Configuração da Console do Enterprise Manager, e use a guia Credenciais Preferenciais do diálogo Preferências."},
		{"DATABASE_PREFERRED_CREDENTIAL_ERROR", "Não foi possível submeter este job porque as Credenciais Preferenciais não estão definidas ou são inválidas para este banco de dados. Para definir estas informações, selecione Preferências, no menu Configuração da Console do Enterprise Manager, e use a guia Credenciais Preferenciais do diálogo Preferências."},
		{"NODE_PREFERRED_CREDENTIAL_ERROR", "Não foi possível submeter este job porque as Credenciais Preferenciais para o nó \"{0}\" não estão definidas ou são inválidas. Para definir essas informações, selecione Preferências, no menu Configuração da Console do Enterprise Manager, e use a guia Credenciais Preferenciais do diálogo Preferências."},
		{"ERROR_CONNECTING_TARGET_PREFCRED", "O seguinte erro ocorreu durante uma tentativa de estabelecer conexão com o banco de dados de destino utilizando credenciais preferenciais:\n\n"},
		{"SUMMARY_ADVISOR", "Supervisor de Resumo"},
		{"GENERATE_SQL", "Gerando o código SQL que será usado para implementar as recomendações."},
		{"SUBMIT_JOB_PROGRESS", "Criando e submetendo o job que implementará as recomendações."},
		{"UNKNOWN", "Desconhecido"},
		{"SQL_CACHE_ALERT", "Dependendo das atividades de banco de dados, a conclusão desta operação pode demorar um pouco. Deseja executá-la agora?"},
		{"SUMMARY_RECOMMENDATIONS_UNAVAILABLE", "Ainda não há recomendações de resumo disponíveis"},
		{"NO_PERFORMANCE_GAIN", "Com base na carga de trabalho fornecida por você, o Supervisor de Resumo não pode recomendar resumos que oferecerão ganho de desempenho. Atualize a carga de trabalho e execute o Supervisor de Resumo novamente."},
		{"CUBE_INVALID", "Não foi possível acionar o Assistente do Supervisor de Resumo porque o cubo é inválido."},
		{"FACT_TABLE_IS_VIEW", "Não foi possível acionar o Assistente do Supervisor de Resumo porque o Supervisor de Resumo não aceita o tipo de view das tabelas de fatos."},
		{"EMPTY_WORKLOAD", "O Supervisor de Resumo não pôde encontrar nenhuma carga de trabalho com base na origem de carga de trabalho e nas informações de filtro de carga de trabalho por você especificadas."},
		{"FIND_ALL_MV", "O Assistente do Supervisor de Resumo está procurando todos os resumos existentes."},
		{"MV_CHECK", "O Supervisor de Resumo está verificando se todas as views materializadas existentes foram analisadas."},
		{"NO_VALID_QUERY", "O Supervisor de Resumo não pôde encontrar uma consulta de carga de trabalho válida."},
		{"SAVE_TO_FILE", "Salvar no arquivo ..."},
		{"SAVE_SCRIPT", "Salvar Script"},
		{"UNABLE_OPEN_RPC", "Não é possível abrir a conexão RPC estabelecida com o agente de procedimento externo. Certifique-se de que a configuração do listener nos arquivos LISTENER.ORA e TNSNAMES.ORA esteja definida adequadamente."}
	};
}
