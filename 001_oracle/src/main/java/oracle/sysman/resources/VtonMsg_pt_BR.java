/*
 * Supplies the Brazilian Portuguese text for the export, import and loader wizards and their
 * dialogs, keyed by numeric strings. ResourceBundle.getBundle picks this class when the requested
 * locale is pt_BR and the base name matches the part before the locale suffix. ListResourceBundle
 * then calls getContents on the first lookup and builds a key-to-value map from the rows. Callers
 * fetch a message with getString, passing a key such as "2000", and get the translated sentence
 * back. Keys run in blocks: validation messages from 2000, then export, import and loader errors,
 * then labels and wizard page text from 3000 upward.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: the only data is the static contents table. The inherited
 * ListResourceBundle lookup does all key resolution. A key absent here, for example "3010" or
 * "3034", which the numbering skips, is looked up in the parent bundle chain. If no bundle in that
 * chain has the key, getString throws MissingResourceException rather than returning null.
 */
public class VtonMsg_pt_BR extends ListResourceBundle implements VtonMsgID
{
	/**
	 * This is the single hook ListResourceBundle requires. Its rows become the bundle's entries,
	 * so the table must not contain a null key or null value. ListResourceBundle rejects either
	 * with a NullPointerException while building its lookup map.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. A caller that changes a row would
		// therefore change what this method hands out afterward.
		return contents;
	}

	static final Object[][] contents =
	{
		/*
		 * Message Dialog Messages
		 */

		{ "2000",	"Nenhuma sele\u00E7\u00E3o feita. Selecione um ou mais usu\u00E1rios." },
		{ "2001",	"Nenhuma sele\u00E7\u00E3o feita. Selecione uma ou mais tabelas." },
		{ "2002",	"Nenhum dos destinos selecionados \u00E9 do tipo banco de dados." },
		{ "2003",	"Digite um valor v\u00E1lido para o tamanho do registro. O n\u00FAmero especificado deve ser maior do que 0." },
		{ "2004",	"Digite um tamanho de buffer v\u00E1lido. O n\u00FAmero especificado deve ser maior do que 0." },
		{ "2005",	"Especifique um ou mais usu\u00E1rios separados por v\u00EDrgulas ','." },
		{ "2006",	"Especifique uma ou mais tabelas separadas por v\u00EDrgulas ','." },
		{ "2007",	"Especifique um ou mais usu\u00E1rios e tabelas separados por v\u00EDrgula(s) ','." },
		{ "2008",	"Use v\u00EDrgula ',' para separar v\u00E1rios usu\u00E1rios." },
		{ "2009",	"Use v\u00EDrgula ',' para separar v\u00E1rias tabelas." },
		{ "2010",	"Use v\u00EDrgula ',' para separar v\u00E1rios usu\u00E1rios e tabelas." },
		{ "2011",	"Para especificar par\u00E2metros de tarefa, acione o assistente." },
		{ "2012",	"Para exibir par\u00E2metros de tarefa, acione o assistente." },

		// export
		{ "2050",	"Digite um nome de arquivo de Exporta\u00E7\u00E3o v\u00E1lido." },
		{ "2051",	"Digite um nome de arquivo de log v\u00E1lido para a Exporta\u00E7\u00E3o." },
		{ "2052",	"Digite um tamanho de arquivo de Exporta\u00E7\u00E3o v\u00E1lido." },
		{ "2053",	"Digite um nome de arquivo de Exporta\u00E7\u00E3o v\u00E1lido. Se o formato do arquivo foi especificado em um nome de arquivo, somente um arquivo ser\u00E1 permitido." },
		{ "2054",	"Nenhum arquivo de exporta\u00E7\u00E3o foi especificado." },
		{ "2055",	"Nenhum par\u00E2metro de exporta\u00E7\u00E3o foi especificado." },

		// Import
		{ "2100",	"Digite um nome de arquivo de Importa\u00E7\u00E3o v\u00E1lido." },
		{ "2101",	"Digite um nome de arquivo de \u00EDndice v\u00E1lido para a Importa\u00E7\u00E3o." },
		{ "2102",	"Digite um nome de arquivo de log v\u00E1lido para a Importa\u00E7\u00E3o." },
		{ "2103",	"N\u00E3o \u00E9 permitido o nome do arquivo no formato do arquivo. Digite nome(s) de arquivo(s) individualmente." },
		{ "2104",	"N\u00E3o foi poss\u00EDvel processar o(s) arquivo(s) de importa\u00E7\u00E3o especificado(s). O conte\u00FAdo do(s) arquivo(s) de importa\u00E7\u00E3o foi danificado ou houve a especifica\u00E7\u00E3o de arquivo(s) de importa\u00E7\u00E3o inv\u00E1lido(s)." },
		{ "2105", 	"N\u00E3o foi poss\u00EDvel recuperar a sa\u00EDda do job durante o processamento do(s) arquivo(s) de importa\u00E7\u00E3o. O conte\u00FAdo do(s) arquivo(s) de importa\u00E7\u00E3o foi danificado ou houve a especifica\u00E7\u00E3o de arquivo(s) de importa\u00E7\u00E3o inv\u00E1lido(s)." },
		{ "2106",	"Falha ao localizar utilit\u00E1rio de Importa\u00E7\u00E3o" },
		{ "2107",	"Nenhum objeto de banco de dados foi encontrado no(s) arquivo(s) de importa\u00E7\u00E3o. O(s) usu\u00E1rio(s) exportado(s) n\u00E3o possui (possuem) qualquer objeto de banco de dados ou o conte\u00FAdo do(s) arquivo(s) de importa\u00E7\u00E3o especificado(s) foi danificado." },
		{ "2108",	"Nenhum arquivo de importa\u00E7\u00E3o foi especificado." },
		{ "2109",	"Nenhum par\u00E2metro de importa\u00E7\u00E3o foi especificado." },

		// sqlldr
		{ "2150",	"Digite um nome de arquivo de controle v\u00E1lido." },
		{ "2151",	"Digite um nome de arquivo de dados v\u00E1lido." },
		{ "2152",	"Especifique um m\u00E9todo de carga v\u00E1lido" },
		{ "2153",	"Digite um nome de arquivo v\u00E1lido para a Carga." },
		{ "2154",	"Digite um nome de arquivo de descarte v\u00E1lido para a Carga." },
		{ "2155",	"Digite um nome de arquivo de log v\u00E1lido para a Carga." },
		{ "2156",	"Digite um nome de arquivo de banco de dados v\u00E1lido para a Carga." },
		{ "2157",	"Nenhum arquivo de controle foi especificado." },
		{ "2158",	"Nenhum par\u00E2metro de controle foi especificado." },

		/*
		 * General messages
		 */

		{ "3002",	"Objetos Associados" },
		{ "3003",	"Concess\u00F5es associadas a objetos de bancos de dados" },
		{ "3004",	"\u00CDndices em tabelas" },
		{ "3005",	"Linhas de dados de tabela" },
		{ "3006",	"Restri\u00E7\u00F5es em tabelas" },

		{ "3007",	"Avan\u00E7ado..." },

		/*
		 *  Labels for pages and tabs
		 */

		{ "3008",	"Geral" },
		{ "3009",	"Programar" },

		{ "3011",	"Escolher Destinos" },

		// progress notification page
		{ "3013",	"Informa\u00E7\u00F5es sobre Job" },
		{ "3014",	"Informa\u00E7\u00F5es sobre Job" },


		/*
		 *  Constants used for import\export dialogs
		 */

		{ "3015",	"Usu\u00E1rios Dispon\u00EDveis" },
		{ "3016",	"Usu\u00E1rios Selecionados" },

		{ "3017",	"KBytes" },
		{ "3018",	"M Bytes" },
		{ "3019",	"G Bytes" },

		{ "3020",	"Nome do Arquivo" },
		{ "3021",	"Hist\u00F3rico da Opera\u00E7\u00E3o de Exporta\u00E7\u00E3o" },

		{ "3022",	"Data" },
		{ "3023",	"Tipo de Exporta\u00E7\u00E3o" },
		{ "3024",	"Nome do Usu\u00E1rio" },
		{ "3025",	"Nome do Arquivo" },

		{ "3026",	"O hist\u00F3rico das opera\u00E7\u00F5es de exporta\u00E7\u00E3o incrementais n\u00E3o est\u00E1 dispon\u00EDvel." },


		/*
		 *  Export\Import Status Messages
		 */

		{ "3027",	"OK" },
		{ "3028",	"Cancelar" },
		{ "3029",	"Resumo" },
		{ "3030",	"Interromper" },
		{ "3031",	"Iniciar" },

		{ "3032",	"Enviando solicita\u00E7\u00E3o ao host remoto" },
		{ "3033",	"Solicita\u00E7\u00E3o recebida, aguardando para ler o arquivo" },
		{ "3035",	"Arquivo(s) de importa\u00E7\u00E3o sendo lido(s) e processado(s)" },
		{ "3036",	"Processamento de arquivo conclu\u00EDdo" },

		{ "3037",	"Bytes" },

		/*
		 *   Import Wizard Messages
		 */

		{ "3041",	"Selecionar a partir das seguintes op\u00E7\u00F5es de importa\u00E7\u00E3o:" },
		{ "3042",	"Ler arquivo(s) de importa\u00E7\u00E3o e selecionar quais objetos ser\u00E3o importados." },
		{ "3043",	"Um job do Enterprise Manager \u00E9 submetido para ler o(s) arquivo(s) de importa\u00E7\u00E3o. O conte\u00FAdo do(s) arquivo(s) \u00E9 ent\u00E3o exibido graficamente e voc\u00EA pode selecionar facilmente os objetos que deseja importar." },
		{ "3044",	"Especificar manualmente o que ser\u00E1 importado." },
		{ "3045",	"\u00C9 necess\u00E1rio saber o conte\u00FAdo do(s) arquivo(s) de importa\u00E7\u00E3o para usar corretamente esta op\u00E7\u00E3o." },

		{ "3046",	"Reprovar jobs apenas em casos de erros (n\u00E3o em caso de advert\u00EAncias)" },

		/*
		 *   Export Wizard Messages
		 */

		{ "3250",	"Assistente de Exporta\u00E7\u00E3o" },
		{ "3251",	"Assistente de Exporta\u00E7\u00E3o : Introdu\u00E7\u00E3o" },
		{ "3252",	"Introdu\u00E7\u00E3o" },
		{ "3253",	"O Assistente de Exporta\u00E7\u00E3o ajuda voc\u00EA a copiar dados de um banco de dados Oracle extraindo v\u00E1rias defini\u00E7\u00F5es de objeto e dados do banco de dados e armazenando-os em um arquivo de exporta\u00E7\u00E3o (dump) de formato bin\u00E1rio." },
		{ "3254",	"O assistente o ajuda no processo de especifica\u00E7\u00E3o dos arquivos a serem exportados e submete um job de Exporta\u00E7\u00E3o atrav\u00E9s do Enterprise Manager para completar a opera\u00E7\u00E3o." },
		{ "3257",	"Arquivo de Exporta\u00E7\u00E3o" },

		/*
		 *   Export Wizard Messages
		 */

		{ "3258",	"Assistente de Exporta\u00E7\u00E3o : Tipo de Exporta\u00E7\u00E3o" },
		{ "3259",	"Tipo de Exporta\u00E7\u00E3o" },
		{ "3260",	"Que tipo de exporta\u00E7\u00E3o gostaria de fazer?" },

		{ "3261",	"Tipo de Exporta\u00E7\u00E3o" },
		{ "3262",	"Banco de Dados" },
		{ "3263",	"Exporta o banco de dados inteiro." },
		{ "3264",	"Usu\u00E1rio" },
		{ "3265",	"Permite que voc\u00EA escolha um ou mais usu\u00E1rios e exporte os objetos nos esquemas desses usu\u00E1rios." },
		{ "3266",	"Tabela" },
		{ "3267",	"Permite que voc\u00EA escolha uma ou mais tabelas para exporta\u00E7\u00E3o." },

		/*
		 *   Export Wizard Messages (User & User ROLE)
		 */

		{ "3269",	"Assistente de Exporta\u00E7\u00E3o : Sele\u00E7\u00E3o de Usu\u00E1rio" },
		{ "3270",	"Sele\u00E7\u00E3o de Usu\u00E1rio" },
		{ "3271",	"Especifique o(s) usu\u00E1rio(s) cujos objetos deseja exportar." },
		{ "3272",	"Usu\u00E1rios Dispon\u00EDveis" },
		{ "3273",	"Usu\u00E1rios Selecionados" },


		/*
		 *   Export Wizard TABLE & PARTITIONS ROLE
		 */

		{ "3274",	"Assistente de Exporta\u00E7\u00E3o: Sele\u00E7\u00E3o de Tabela" },
		{ "3275",	"Sele\u00E7\u00E3o de Tabela" },
		{ "3276",	"Especifique a(s) tabela(s) e/ou parti\u00E7\u00E3o(\u00F5es) que deseja exportar." },
		{ "3277",	"Tabelas Dispon\u00EDveis" },
		{ "3278",	"Tabelas Selecionadas" },

		/*
		 *   Export Wizard ASSOCIATED OBJECT ROLE
		 */

		{ "3279",	"Assistente de Exporta\u00E7\u00E3o : Objetos Associados" },
		{ "3280",	"Objetos Associados" },
		{ "3281",	"Especifique os objetos associados que gostaria de exportar." },

		/*
		 *   Export Wizard DUMP FILE ROLE
		 */

		{ "3282",	"Assistente de Exporta\u00E7\u00E3o : Arquivo de Exporta\u00E7\u00E3o" },
		{ "3283",	"Arquivo de Exporta\u00E7\u00E3o" },
		{ "3284",	"Especifique o caminho e o nome completos do arquivo da m\u00E1quina servidora de banco de dados." },


		/*
		 *   Export Wizard ADVANCED OPTIONS ROLE
		 */

		{ "3285",	"Assistente de Exporta\u00E7\u00E3o : Op\u00E7\u00F5es Avan\u00E7adas" },

		{ "3286",	"Tipo de Estat\u00EDstica" },
		{ "3287",	"N\u00E3o atualiza a estat\u00EDstica na importa\u00E7\u00E3o" },
		{ "3288",	"Estimar a estat\u00EDstica do otimizador enquanto os dados s\u00E3o importados" },
		{ "3289",	"Calcular a estat\u00EDstica do otimizador enquanto os dados s\u00E3o importados" },

		{ "3290",	"Caminho direto" },
		{ "3291",	"A exporta\u00E7\u00E3o por caminho direto melhora significativamente o desempenho. Entretanto, as Exporta\u00E7\u00F5es executadas com essa op\u00E7\u00E3o n\u00E3o s\u00E3o compat\u00EDveis com as releases anteriores a 7.3.3." },

		{ "3292",	"Gerar Arquivo de Log" },
		{ "3293",	"Arquivo de Log:" },

		{ "3294",	"Ajuste" },
		{ "3295",	"Consist\u00EAncia" },
		{ "3296",	"N\u00E3o exportar view de dados de leitura consistente" },
		{ "3297",	"Exportar view de dados de leitura consistente" },

		{ "3298",	"Compactar" },
		{ "3299",	"N\u00E3o intercala extens\u00F5es para importa\u00E7\u00E3o" },
		{ "3300",	"Intercala extens\u00F5es para importa\u00E7\u00E3o" },
		{ "3301",	"Sobregravar tamanho de registro default" },
		{ "3302",	"Tamanho do Registro:" },
		{ "3303",	"O tamanho do registro \u00E9 usado quando voc\u00EA deseja importar esse arquivo de dump em outro sistema operacional." },

		{ "3304",	"Sobregravar tamanho de buffer default" },
		{ "3305",	"Tamanho do Buffer:" },
		{ "3306",	"O tamanho do buffer \u00E9 o n\u00FAmero m\u00E1ximo de linhas em um array extra\u00EDdo pela Exporta\u00E7\u00E3o." },

		{ "3307",	"Tipo Incremental" },
		{ "3308",	"Tipo Incremental" },
		{ "3309",	"N\u00E3o especifica o tipo incremental na exporta\u00E7\u00E3o" },
		{ "3310",	"Exporta todos os objetos de esquema" },
		{ "3311",	"Exporta todos os objetos de esquema desde a \u00FAltima exporta\u00E7\u00E3o cumulativa" },
		{ "3312",	"Exporta todos os objetos de esquema desde a \u00FAltima exporta\u00E7\u00E3o incremental" },

		{ "3313",	"Registra a opera\u00E7\u00E3o de exporta\u00E7\u00E3o no banco de dados" },

		{ "3314",	"Mostrar opera\u00E7\u00E3o de exporta\u00E7\u00E3o anteriores..." },

		//   Misc messages

		{ "3315",	"Consulta" },
		{ "3316",	"Esta op\u00E7\u00E3o permite que voc\u00EA selecione um subconjunto de linhas na(s) tabela(s) selecionada(s). Especifique o subconjunto fornecendo uma cl\u00E1usula WHERE de uma instru\u00E7\u00E3o SQL SELECT. A cl\u00E1usula WHERE ser\u00E1 aplicada \u00E0 tabela para obter as linhas a serem exportadas. As linhas que n\u00E3o corresponderem \u00E0 consulta n\u00E3o ser\u00E3o exportadas.\n\nEspecifique a cl\u00E1usula WHERE para utiliza\u00E7\u00E3o se quiser incluir somente um subconjunto de linhas." },

		{ "3317",	"A opera\u00E7\u00E3o de Exporta\u00E7\u00E3o ser\u00E1 executada como um job do Enterprise Manager.\nQuando e com que freq\u00FC\u00EAncia voc\u00EA deseja que o seu job de exporta\u00E7\u00E3o seja executado?" },

		{ "3318",	"De que bancos de dados voc\u00EA gostaria de exportar dados?" },

		{ "3319",	"Exportar para arquivo " },
		{ "3320",	"Especifique o caminho completo para os arquivos de exporta\u00E7\u00E3o na m\u00E1quina do servidor do banco de dados. Use v\u00E1rios arquivos caso os dados de exporta\u00E7\u00E3o sejam maiores do que tamanho m\u00E1ximo de arquivo de SO ou se deseja ter v\u00E1rios arquivos de exporta\u00E7\u00E3o. " },
		{ "3321",	"Especifique o tamanho m\u00E1ximo para cada arquivo de exporta\u00E7\u00E3o.\nO volume total permitido de dados para exporta\u00E7\u00E3o \u00E9 determinado pela multiplica\u00E7\u00E3o do tamanho m\u00E1ximo permitido para cada arquivo pelo n\u00FAmero de arquivos especificados. Se necess\u00E1rio, cada arquivo ser\u00E1 preenchido at\u00E9 o m\u00E1ximo especificado; ent\u00E3o, o pr\u00F3ximo arquivo ser\u00E1 iniciado. Se forem exportados menos dados do que os dados preenchidos nos arquivos especificados, alguns arquivos n\u00E3o ser\u00E3o criados." },
		{ "3322",	"Tamanho M\u00E1ximo do Arquivo:" },

		{ "3323",	"Isto \u00E9 um resumo da opera\u00E7\u00E3o de Exporta\u00E7\u00E3o que voc\u00EA solicitou. Reveja as informa\u00E7\u00F5es e pressione OK para completar a opera\u00E7\u00E3o ou CANCELAR para retornar e modificar sua solicita\u00E7\u00E3o." },

		{ "3324",	"Gabarito" },
		{ "3325",	"Permite escolher um gabarito do iAS a ser exportado." },
		{ "3326",	"Sele\u00E7\u00E3o de Gabarito" },
		{ "3327",	"Que gabarito deseja exportar?" },

		{ "3350",	"Exportar" },
		{ "3351",	"Exportar objetos de banco de dados" },
		{ "3352",	"Arquivo de Exporta\u00E7\u00E3o:" },
		{ "3353",	"Arquivo de Par\u00E2metros:" },
		{ "3354",	"Assistente de Exporta\u00E7\u00E3o..." },

		{ "3328",	"Exportar view com leitura consistente dos dados" },
		{ "3329",	"Em uma transa\u00E7\u00E3o somente para leitura" },
		{ "3330",	"Em transa\u00E7\u00F5es somente para leitura de cada objeto" },
		{ "3331",	"Como o SCN especificado" },
		{ "3332",	"\u00C0 medida que o SCN mais se aproxima do tempo especificado" },
		{ "3333",	"N\u00FAmero de Altera\u00E7\u00E3o do Sistema (System Change Number - SCN)" },
		{ "3334",	"Hor\u00E1rio" },
		{ "3500",	"Assistente de Importa\u00E7\u00E3o" },
		{ "3501",	"Assistente de Importa\u00E7\u00E3o : Introdu\u00E7\u00E3o" },
		{ "3502",	"Introdu\u00E7\u00E3o" },
		{ "3503",	"O Assistente de Importa\u00E7\u00E3o vai ajud\u00E1-lo a copiar dados para um banco de dados Oracle ao extra\u00ED-lo de um arquivo de exporta\u00E7\u00E3o (dump) de formato bin\u00E1rio previamente exportado." },
		{ "3504",	"O assistente o ajuda no processo de especifica\u00E7\u00E3o dos arquivos a serem importados e submete um job de Importa\u00E7\u00E3o atrav\u00E9s do Enterprise Manager para completar a opera\u00E7\u00E3o." },

		{ "3506",	"Assistente de Importa\u00E7\u00E3o : Arquivo de Importa\u00E7\u00E3o" },
		{ "3507",	"Arquivo de Importa\u00E7\u00E3o" },
		{ "3508",	"Especifique o nome e o caminho completo para o arquivo de importa\u00E7\u00E3o na m\u00E1quina servidora de banco de dados." },

		{ "3509",	"Assistente de Importa\u00E7\u00E3o : Tipo de Importa\u00E7\u00E3o" },
		{ "3510",	"Tipo de Importa\u00E7\u00E3o" },
		{ "3511",	"Que tipo de importa\u00E7\u00E3o gostaria de fazer?" },
		{ "3514",	"Importa o banco de dados inteiro." },
		{ "3515",	"Usu\u00E1rio" },
		{ "3516",	"Permite que voc\u00EA escolha um ou mais usu\u00E1rios e importe os objetos nos esquemas desses usu\u00E1rios." },
		{ "3517",	"Tabela" },
		{ "3518",	"Permite que voc\u00EA escolha uma ou mais tabelas para importa\u00E7\u00E3o." },
		{ "3520",	"Arquivo" },

		{ "3522",	"Assistente de Importa\u00E7\u00E3o : Sele\u00E7\u00E3o de Usu\u00E1rio" },
		{ "3523",	"Sele\u00E7\u00E3o de Usu\u00E1rio" },
		{ "3524",	"Especifique o(s) usu\u00E1rio(s) cujos objetos deseja importar." },
		{ "3525",	"Usu\u00E1rios Dispon\u00EDveis" },
		{ "3526",	"Usu\u00E1rios Selecionados" },

		{ "3527",	"Assistente de Importa\u00E7\u00E3o: Mapeamento do Usu\u00E1rio" },
		{ "3528",	"Mapeamento do Usu\u00E1rio" },
		{ "3529",	"Voc\u00EA pode importar dados que estavam no esquema de um usu\u00E1rio para o esquema de um outro usu\u00E1rio. Deseja fazer isso?" },
		{ "3530",	"N\u00E3o, importe os dados de cada usu\u00E1rio para o esquema do mesmo usu\u00E1rio." },
		{ "3531",	"Sim, importe para esquemas de usu\u00E1rios diferentes como mostrado abaixo." },
		{ "3532",	"Usu\u00E1rio de Origem" },
		{ "3533",	"Usu\u00E1rio de Destino" },

		// messages for  TABLE & PARTITIONS selection ROLE for import

		{ "3534",	"Assistente de Importa\u00E7\u00E3o : Sele\u00E7\u00E3o de Tabela" },
		{ "3535",	"Sele\u00E7\u00E3o de Tabela" },
		{ "3536",	"Especifique a(s) tabela(s) e/ou parti\u00E7\u00E3o(\u00F5es) que deseja importar." },

		// messages for ASSOCIATED OBJECTS table ROLE for import

		{ "3539",	"Assistente de Importa\u00E7\u00E3o : Objetos Associados" },
		{ "3540",	"Objetos Associados" },
		{ "3541",	"Especifique os objetos associados que gostaria de importar." },

		// messages for Advanced OPTIONS table role for import

		{ "3542",	"Assistente de Importa\u00E7\u00E3o : Op\u00E7\u00F5es Avan\u00E7adas" },

		{ "3543",	"Gravar comandos de cria\u00E7\u00E3o de \u00EDndice em um arquivo" },
		{ "3544",	"Arquivo de \u00CDndice:" },

		{ "3545",	"Gerar Arquivo de Log" },
		{ "3546",	"Arquivo de Log:" },

		{ "3547",	"Reutiliza\u00E7\u00E3o de Arquivos de Dados" },
		{ "3548",	"N\u00E3o sobregravar arquivos de dados existentes" },
		{ "3549",	"Sobregravar arquivos de dados existentes" },


		{ "3550",	"Erro de Cria\u00E7\u00E3o de Objeto" },
		{ "3551",	"Relatar erros de cria\u00E7\u00E3o de objeto" },
		{ "3552",	"Ignorar erros de cria\u00E7\u00E3o de objeto durante a cria\u00E7\u00E3o de objetos de banco de dados" },

		{ "3553",	"\u00CDndices N\u00E3o Utiliz\u00E1veis" },
		{ "3554",	"N\u00E3o ignorar \u00EDndices definidos como o estado \u00CDndice N\u00E3o Utiliz\u00E1vel" },
		{ "3555",	"Ignorar \u00EDndices definidos como o estado \u00CDndice N\u00E3o Utiliz\u00E1vel" },

		{ "3556",	"Ajuste" },
		{ "3557",	"Commit" },
		{ "3558",	"N\u00E3o fazer commit ap\u00F3s cada inser\u00E7\u00E3o de inser\u00E7\u00E3o de array" },
		{ "3559",	"Commit ap\u00F3s cada inser\u00E7\u00E3o de inser\u00E7\u00E3o de array" },

		{ "3560",	"Sobregravar tamanho de registro default" },
		{ "3561",	"Tamanho do Registro:" },
		{ "3562",	"O tamanho do registro \u00E9 usado quando o arquivo de importa\u00E7\u00E3o \u00E9 exportado de outro sistema operacional." },

		{ "3563",	"Sobregravar tamanho de buffer default" },
		{ "3564",	"Tamanho do Buffer:" },
		{ "3565",	"O tamanho do buffer \u00E9 o n\u00FAmero m\u00E1ximo de linhas de um array extra\u00EDdo pela Importa\u00E7\u00E3o." },

		{ "3566",	"Tipo Incremental" },
		{ "3567",	"Tipo Incremental" },
		{ "3568",	"N\u00E3o especificar tipo incremental na importa\u00E7\u00E3o" },

		{ "3569",	"Restaurar" },
		{ "3570",	"Importa todos os objetos e dados de banco de dados contidos no arquivo de exporta\u00E7\u00E3o; excluindo objetos de sistema desde a \u00FAltima exporta\u00E7\u00E3o." },

		{ "3571",	"Sistema" },
		{ "3572",	"Importar somente a vers\u00E3o mais recente os objetos do sistema. Especificar o arquivo de exporta\u00E7\u00E3o incremental mais recente o usar esta op\u00E7\u00E3o." },

		{ "3573",	"Mostrar opera\u00E7\u00E3o de exporta\u00E7\u00E3o anteriores..." },

		{ "3574",	"Estat\u00EDstica" },
		{ "3575",	"Analisar" },
		{ "3576",	"N\u00E3o executar instru\u00E7\u00F5es ANALYZE encontradas no arquivo de importa\u00E7\u00E3o" },
		{ "3577",	"Executar instru\u00E7\u00F5es ANALYZE encontradas no arquivo de importa\u00E7\u00E3o" },

		{ "3578",	"Estat\u00EDstica" },
		{ "3579",	"Se, durante a exporta\u00E7\u00E3o, voc\u00EA tiver especificado a gera\u00E7\u00E3o de estat\u00EDsticas de otimiza\u00E7\u00E3o, poder\u00E1 achar que precisar\u00E1 recalcular essas estat\u00EDsticas na importa\u00E7\u00E3o. Voc\u00EA pode selecionar a op\u00E7\u00E3o de rec\u00E1lculo de estat\u00EDsticas para que a Importa\u00E7\u00E3o ignore as estat\u00EDsticas brutas que a Exporta\u00E7\u00E3o gerou e importe somente as instru\u00E7\u00F5es ANALYZE COMPUTE. Por default, as estat\u00EDsticas brutas ser\u00E3o usadas pela Importa\u00E7\u00E3o sempre que poss\u00EDvel." },

		{ "3580",	"N\u00E3o recalcular a Estat\u00EDstica" },
		{ "3581",	"Recalcular Estat\u00EDstica" },


		{ "3582",	"A opera\u00E7\u00E3o de Importa\u00E7\u00E3o ser\u00E1 executada como um job do Enterprise Manager\nQuando e com que freq\u00FC\u00EAncia deseja que o job de importa\u00E7\u00E3o seja executado?" },

		{ "3583",	"Para qual banco de dados voc\u00EA deseja Importar dados?" },

		{ "3586",	"Importar do arquivo" },

		{ "3587",	"Isto \u00E9 um resumo da opera\u00E7\u00E3o de Importa\u00E7\u00E3o que voc\u00EA solicitou. Reveja as informa\u00E7\u00F5es e pressione OK para concluir a opera\u00E7\u00E3o ou CANCELAR para retornar e mudar sua solicita\u00E7\u00E3o." },

		{ "3588",	"Executar valida\u00E7\u00E3o do identificador exclusivo do tipo (TOID)." },
		{ "3589",	"Especificar tipos a serem exclu\u00EDdos da compara\u00E7\u00E3o do identificar exclusivo do tipo (TOID)." },
		{ "3590",	"Valida\u00E7\u00E3o do Tipo" },
		{ "3591",	"Valida\u00E7\u00E3o do Tipo..." },


		{ "3592",	"Assistente de Importa\u00E7\u00E3o : Andamento" },
		{ "3593",	"Andamento" },
		{ "3594",	"Lendo o conte\u00FAdo do(s) arquivo(s) de importa\u00E7\u00E3o para identificar os objetos de banco de dados que podem ser importados." },
		{ "3595",	"Especifique o caminho e o nome completos para o(s) arquivo(s) de importa\u00E7\u00E3o da m\u00E1quina servidora de banco de dados." },
		{ "3596",	"saltando parti\u00E7\u00E3o de" },
		{ "3597",	"importando objetos de" },
		{ "3598",	"s para" },

		{ "3610",	"Streams" },
		{ "3611",	"Configura\u00E7\u00E3o do Streams" },
		{ "3612",	"Instancia\u00E7\u00E3o do Streams" },
		{ "3613",	"Esses dois par\u00E2metros s\u00F3 podem ser aplicados em um ambiente de replica\u00E7\u00E3o de fluxos" },
		{ "3614",	"Importar metadados de configura\u00E7\u00E3o geral de fluxos" },
		{ "3615",	"Importar metadados de instancia\u00E7\u00E3o geral de fluxos" },

		{ "3047",	"Outros" },
		{ "3048",	"Se houver determinados par\u00E2metros que voc\u00EA deseja especificar, mas n\u00E3o pode encontrar no assistente, \u00E9 poss\u00EDvel especific\u00E1-los aqui. Informe o script no campo de edi\u00E7\u00E3o e siga o formato de linha de comandos, ou seja, par\u00E2metro=valor. Separe cada par\u00E2metro com um espa\u00E7o. " },
		{ "3049",	"Especifique par\u00E2metro(s) n\u00E3o inclu\u00EDdo(s) neste assistente" },
		{ "3050",	"Par\u00E2metro(s)" },
		{ "3051",	"Especifique o nome e o valor do par\u00E2metro." },

		/***************************************************************
		 * Import page messages
		 ***************************************************************/

		{ "3600",	"Importar" },
		{ "3601",	"Importar objetos do banco de dados" },
		{ "3602",	"Arquivo de Importa\u00E7\u00E3o:" },
		{ "3603",	"Arquivo de Par\u00E2metros:" },
		{ "3604",	"Assistente de Importa\u00E7\u00E3o..." },

		{ "3605",	"Arquivo(s) inteiro(s)" },
		{ "3606",	"Todos os objetos do(s) usu\u00E1rio(s) selecionado(s) ser\u00E3o importados do(s) arquivo(s) de importa\u00E7\u00E3o." },
		{ "3607",	"Usu\u00E1rios:" },
		{ "3608",	"Somente as tabelas contidas nos esquemas escolhidos ser\u00E3o importadas do(s) arquivo(s) de importa\u00E7\u00E3o." },
		{ "3609",	"Tabelas:" },


		/***************************************************************
		 * Loader (SQLLDR) messages
		 ***************************************************************/

		{ "3750",	"Assistente de Carga" },
		{ "3751",	"Assistente de Carga : Introdu\u00E7\u00E3o" },
		{ "3752",	"Introdu\u00E7\u00E3o" },
		{ "3753",	"O Assistente de Carga vai ajud\u00E1-lo a carregar dados de arquivos externos para um banco de dados Oracle, com base nas instru\u00E7\u00F5es do arquivo de controle especificado." },
		{ "3754",	"O assistente o ajuda no processo de especifica\u00E7\u00E3o dos arquivos a serem carregados e submete um job de Carga atrav\u00E9s do Enterprise Manager para completar a opera\u00E7\u00E3o." },

		{ "3755",	"Assistente de Carga : Arquivo de Controle" },
		{ "3756",	"Arq. de Controle" },
		{ "3757",	"Um arquivo de controle \u00E9 usado para descrever o que ser\u00E1 carregado e de que forma.\nEspecifique o nome e o caminho completo do arquivo de controle na m\u00E1quina servidora de banco de dados." },
		{ "3758",	"Assistente de Carga: Arquivo de Dados" },
		{ "3759",	"Arquivo de Dados" },
		{ "3760",	"Como gostaria de especificar o arquivo que cont\u00E9m os dados?" },
		{ "3761",	"Informe o caminho e o nome completos na m\u00E1quina servidora do banco de dados." },
		{ "3762",	"O arquivo de dados \u00E9 especificado no arquivo de controle." },

		{ "3764",	"M\u00E9todo de Carga" },
		{ "3765",	"Qual tipo de m\u00E9todo de carga gostaria de usar?" },
		{ "3766",	"M\u00E9todo de Carga" },
		{ "3767",	"Caminho Convencional" },
		{ "3768",	"Executa instru\u00E7\u00F5es SQL INSERT para preencher a(s) tabela(s) de um banco de dados. Use essa op\u00E7\u00E3o se nenhuma das op\u00E7\u00F5es abaixo for adequada." },
		{ "3769",	"Caminho Direto (r\u00E1pido)" },
		{ "3770",	"Formata bloco de dados e os grava diretamente nos arquivos do banco de dados. N\u00E3o h\u00E1 grava\u00E7\u00E3o nas tabelas agrupadas. N\u00E3o h\u00E1 qualquer outra grava\u00E7\u00E3o em andamento nas tabelas de destino. Nenhuma instru\u00E7\u00E3o SQL no arquivo de controle." },
		{ "3771",	"Caminho Paralelo Direto (mais r\u00E1pido)" },
		{ "3772",	"Grava os dados na mesma tabela ou na mesma parti\u00E7\u00E3o de uma tabela de parti\u00E7\u00E3o em sess\u00F5es concorrentes. Os dados s\u00E3o somente anexados. Gatilhos e restri\u00E7\u00F5es s\u00E3o desativados. Nenhum \u00EDndice \u00E9  mantido." },

		{ "3773",	"Assistente de Carga : Op\u00E7\u00F5es Avan\u00E7adas" },

		{ "3775",	"Omiss\u00E3o de Linhas" },
		{ "3776",	"Registros a serem ignorados desde o in\u00EDcio:" },
		{ "3777",	"Reg. de lim. p/ carreg. ap\u00F3s omiss\u00E3o. inicial:" },

		{ "3778",	"T\u00E9rmino da Carga" },
		{ "3779",	"M\u00E1x. err. ins. para carga:" },
		{ "3780",	"M\u00E1x. de reg. de desc. do lim. p/ t\u00E9rm. de carga:" },

		{ "3781",	"\u00CDndices" },
		{ "3782",	"Permitir \u00EDndices ou parti\u00E7\u00F5es de \u00EDndice n\u00E3o utiliz\u00E1veis" },
		{ "3783",	"Ign. manut. do \u00EDnd. p/ carga direta." },

		{ "3784",	"Ajuste" },
		{ "3785",	"N\u00FAmero de linhas por commit:" },
		{ "3786",	"Tamanho m\u00E1ximo de arrays de liga\u00E7\u00E3o:" },
		{ "3787",	"Tamanho m\u00E1ximo do buffer de leitura:" },
		{ "3788",	"Bytes" },

		{ "3789",	"Arquivos Opcionais" },

		{ "3790",	"Gerar arquivo inv\u00E1lido onde os registros que cont\u00EAm erros s\u00E3o armazenados." },
		{ "3791",	"Arquivo Inv\u00E1lido:" },

		{ "3792",	"Gerar arquivo de descarte onde os registros rejeitados e n\u00E3o inseridos s\u00E3o armazenados." },
		{ "3793",	"Arquivo de Descarte:" },

		{ "3794",	"Gerar arquivo de log onde as informa\u00E7\u00F5es de log ser\u00E3o armazenadas." },
		{ "3795",	"Arquivo de Log:" },

		{ "3796",	"Sobregravar arquivo de dados default para segmentos tempor\u00E1rios." },
		{ "3797",	"Arquivo do Banco de Dados:" },

		{ "3798",	"A opera\u00E7\u00E3o de Carga ser\u00E1 executada como um job do Enterprise Manager.\nQuando e com que freq\u00FC\u00EAncia deseja que o job de carga seja executado?" },

		{ "3799",	"Carregar do arquivo de controle " },

		{ "3800",	"Isto \u00E9 um resumo da opera\u00E7\u00E3o de Carga que voc\u00EA solicitou. Reveja essas informa\u00E7\u00F5es e pressione OK para concluir a opera\u00E7\u00E3o ou CANCELAR para retornar e mudar a solicita\u00E7\u00E3o." },

		{ "3850",	"Carregar" },
		{ "3852",	"Carregar objetos do banco de dados" },
		{ "3853",	"Arquivo de Controle:" },
		{ "3854",	"Arquivo de Par\u00E2metros:" },
		{ "3855",	"Assistente de Carga..." },

		{ "3856",	"Voc\u00EA n\u00E3o pode usar  os Assistentes de Exporta\u00E7\u00E3o, Importa\u00E7\u00E3o ou de Carga com um dispositivo do Oracle8i. Em vez disso, execute os utilit\u00E1rios de linha de comando Export, Import ou SQL*Loader a partir de um computador sem dispositivos do Oracle8i."}


	};

}
