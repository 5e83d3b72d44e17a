/*
 * Supplies the Brazilian Portuguese texts for the event tests: threshold labels, short event
 * descriptions, titles, parameterized messages, validation errors and dialog labels. Each text is
 * keyed by a numeric string. The class extends ListResourceBundle, so ResourceBundle.getBundle can
 * choose it for the pt_BR locale by its name suffix, and it answers getString lookups from the
 * single static table below. Keys missing here fall back to whatever parent bundle the
 * ResourceBundle lookup chain links in, and if no bundle in the chain has the key,
 * MissingResourceException is thrown. Apart from the table and its accessor, the class has no
 * state or behavior.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Event Test Messages
 */

public class VtceTestsMsg_pt_BR extends ListResourceBundle implements VtceTestsMsgID
{
   /**
    * ListResourceBundle calls this when the lookup map is first needed and builds the map from the
    * pairs it returns, so later lookups do not return to the array. The method hands back the
    * shared static array itself, with no copy, so any change to its elements would be seen by
    * every later caller of this method. Because the map is keyed by the first element of each
    * pair, the order of rows in the table has no effect on lookup. A null key or value in any row
    * makes ListResourceBundle throw NullPointerException while it builds the map.
    */
   public Object[][] getContents() { return contents; }
   static final Object[][] contents = {

		{"1000",	"Sess\u00E3o encerrada inesperadamente."},
		{"1001",	"Sess\u00E3o Encerrada"},
		{"1002", "Uma sess\u00E3o do Oracle Server foi encerrada inesperadamente. " +
		                        	 "Examine o arquivo de rastreamento da sess\u00E3o para obter mais informa\u00E7\u00F5es." },

		 {"1003",		"O monitor do sistema Rdb est\u00E1 ativo ou inativo."},
		 {"1004",		"Monitor do Sistema Ativo/Inativo"},
		 {"1005",		 "O monitor do sistema Rdb mudou de estado."},

		 {"2014",	"O n\u00F3 est\u00E1 ativo ou inativo."},
		 {"2015",		"N\u00F3 Ativo/Inativo"},
		 {"2016",	 " {0} "},

		 {"2000",		"Nome do disco"},
		 {"2001",		"Limite cr\u00EDtico (KBytes)"},
		 {"2002",		"Limite de advert\u00EAncias (KBytes)"},

		 {"2003",	"O disco est\u00E1 cheio."},
		 {"2004",		"Disco Cheio"},
		 {"2005",		"O disco {0} est\u00E1 cheio. {1}KBytes permanecem no disco."},
		 {"2047",			"Limite cr\u00EDtico (%)"},
		 {"2048",			"Limite de advert\u00EAncias (%)"},
		 {"2049",			"Disco Cheio (%)"},
		 {"2050",		"O disco {0} est\u00E1 cheio. {1}% de espa\u00E7o permanece(m) no disco."},

		 {"2006",	"Limite cr\u00EDtico (%)"},
		 {"2007",		"Limite de advert\u00EAncias (%)"},
		 {"2008",	"A \u00E1rea de troca est\u00E1 cheia."},
		 {"2009",	"\u00C1rea de troca cheia"},
		 {"2010",	"A \u00E1rea de troca est\u00E1 cheia. {0}% de espa\u00E7o permanece(m)."},

		 {"2011",		"Novos erros no arquivo ALERT."},
		 {"2012",		"Alerta"},
		 {"2013",		"Os seguintes erros est\u00E3o no arquivo ALERT: {0}."},

		 {"2017",	"O banco de dados est\u00E1 ativo ou inativo."},
		 {"2018",	"Banco de Dados Ativo/Inativo"},
		 {"2019",	"A inst\u00E2ncia de banco de dados est\u00E1 inativa."},
		 {"2020",	"O banco de dados n\u00E3o est\u00E1 dispon\u00EDvel porque o n\u00F3 n\u00E3o pode ser alcan\u00E7ado."},

		 {"2021",	"Uma nova conex\u00E3o de banco de dados n\u00E3o pode ser estabelecida."},
		 {"2022",	"Verifica\u00E7\u00E3o"},
		 {"2023",	"N\u00E3o \u00E9 poss\u00EDvel estabelecer uma nova conex\u00E3o. {0} "},

		 {"2024",	    "Limite cr\u00EDtico (KBytes)"},
		 {"2025",		    "Limite de advert\u00EAncias (KBytes)"},
		 {"2026",	    "O dispositivo de arquivamento est\u00E1 cheio."},
		 {"2027",	    "Archive Cheio"},
		 {"2028",	    "O dispositivo de arquivamento est\u00E1 cheio. Restam {0} KBytes de espa\u00E7o."},
		 {"3321",       "O dispositivo de arquivamento {0} est\u00E1 cheio. Restam {1} KBytes de espa\u00E7o."},

		 {"2029",	    "Limite cr\u00EDtico (KBytes)"},
		 {"2030",		    "Limite de advert\u00EAncias (KBytes)"},
		 {"2031",	    "O dispositivo de destino do dump est\u00E1 cheio."},
		 {"2032",	    "Dump Cheio"},
		 {"2033",	    "A \u00E1rea de dump {0} est\u00E1 cheia. Restam {1} KBytes de espa\u00E7o."},

		 {"2051",	    "Archive Cheio (%)"},
		 {"2052",		    "O dispositivo de arquivamento est\u00E1 cheio. Resta(m) {0}% de espa\u00E7o."},
		 {"3322",       "O dispositivo de arquivamento {0} est\u00E1 cheio. Resta(m) {1}% de espa\u00E7o."},

		 {"2053",	    "Dump Cheio (%)"},
		 {"2054",	    "A \u00E1rea de dump {0} est\u00E1 cheia. Resta(m) {1}% de espa\u00E7o."},

		 {"2034",		"O servi\u00E7o Rdb est\u00E1 inativo (somente WindowsNT)."},
		 {"2035",		"Servidor Rdb est\u00E1 Ativo/Inativo"},
		 {"2036",		"O servi\u00E7o Rdb mudou de estado."},

		 {"2037",			"Novos erros no arquivo ALERT do Data Gatherer."},
		 {"2038",			"ALERT do Data Gatherer"},
		 {"2039",			"Os seguintes erros est\u00E3o no arquivo de alerta do Data Gatherer:{0}"},

		 {"2040",		"Limite cr\u00EDtico (jobs)"},
		 {"2041",		"Existem jobs DBMS com falhas."},
		 {"2042",		"Falha nos Jobs"},
		 {"2043",	"O job {0} falhou {1} vezes."},

		 {"2044","Tablespace est\u00E1 cheio."},
		 {"2045",		"Tablespace Cheio"},
		 {"2046",	"O tablespace {0} est\u00E1 {1}% cheio. {2} KBytes de espa\u00E7o livre permanecem."},


		 {"3024",	    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3025",	"Limite cr\u00EDtico (%)"},
		 {"3026",		"Limite de advert\u00EAncias (%)"},
		 {"3027",		"A utiliza\u00E7\u00E3o da CPU \u00E9 alta."},
		 {"3028",		"Utiliza\u00E7\u00E3o de CPU"},
		 {"3029",		"A utiliza\u00E7\u00E3o da CPU \u00E9 alta. Utiliza\u00E7\u00E3o atual: {0}."},

		 {"3030",	    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3031",	"Limite cr\u00EDtico (KBytes/seg)"},
		 {"3032",		"Limite de advert\u00EAncias (KBytes/seg)"},
		 {"3033",		"Taxa de pagina\u00E7\u00E3o est\u00E1 alta."},
		 {"3034",		"Pagina\u00E7\u00E3o de CPU"},
		 {"3035",		"A taxa de pagina\u00E7\u00E3o est\u00E1 alta. Taxa atual: {0}."},


		 {"3036",	    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3037",		"O usu\u00E1rio do banco de dados est\u00E1 bloqueando outros usu\u00E1rios."},
		 {"3038",		"Blocos do Usu\u00E1rio"},
		 {"3039",		"As sess\u00F5es {0} retiveram um bloqueio e est\u00E3o bloqueando outros processos."},

		 {"3040",		    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3041",	        "Limite cr\u00EDtico (%)"},
		 {"3042",		    "Limite de advert\u00EAncias (%)"},
		 {"3043",		    "Rela\u00E7\u00E3o de acertos no cache de buffer est\u00E1 baixa."},
		 {"3044", 	    "Cache de Buffer"},
		 {"3045", 	    "A rela\u00E7\u00E3o de acertos do cache de buffer est\u00E1 baixa. Rela\u00E7\u00E3o atual: {0}."},

		 {"3046",	    "Filtro de nome de segmento (* para todos os segmentos)"},
		 {"3047",	    "Filtro do propriet\u00E1rio do segmento (* para todos os propriet\u00E1rios)"},
		 {"3048",	    "Filtro de tipo de segmento (* para todos os tipos)"},
		 {"3049",		"Existem linhas encadeadas e/ou migradas."},
		 {"3050",	"Linha Encadeada/Migrada"},
		 {"3051",		"Os seguintes segmentos t\u00EAm linhas encadeadas e/ou migradas: {0}"},

		 {"3052",	"N\u00FAmero de ocorr\u00EAncias"},
		 {"3053",		"Limite cr\u00EDtico (%)"},
		 {"3054",	    "Limite de advert\u00EAncias (%)"},
		 {"3055",	    "A rela\u00E7\u00E3o de erros do dicion\u00E1rio de dados est\u00E1 alta."},
		 {"3056",    "% Erros no Dicion\u00E1rio de Dados"},
		 {"3057",    "A rela\u00E7\u00E3o de erros do dicion\u00E1rio de dados est\u00E1 alta. Rela\u00E7\u00E3o atual: {0}."},

		 {"3058",	    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3059",		"Limite cr\u00EDtico (solicita\u00E7\u00F5es/seg)"},
		 {"3060",	    "Limite de advert\u00EAncias (solicita\u00E7\u00F5es/seg.)"},
		 {"3061",	    "A taxa de E/S est\u00E1 alta."},
		 {"3062",   "E/S de Disco"},
		 {"3063",   "A taxa de E/S f\u00EDsica est\u00E1 alta. Taxa atual: {0} solicita\u00E7\u00F5es/seg."},

		 {"3064",	    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3065",		"Limite cr\u00EDtico (%)"},
		 {"3066",	    "Limite de advert\u00EAncias (%)"},
		 {"3067",	    "A rela\u00E7\u00E3o de erros do cache de biblioteca est\u00E1 alta."},
		 {"3068",   "% Erros no Cache de Biblioteca"},
		 {"3069",   "A rela\u00E7\u00E3o de erros do cache de biblioteca est\u00E1 alta. Rela\u00E7\u00E3o atual: {0}."},

		 {"3070",	    "N\u00FAmero de ocorr\u00EAncias"},
		 {"3071",		"Limite cr\u00EDtico (bytes/seg)"},
		 {"3072",	    "Limite de advert\u00EAncias (bytes/seg.)"},
		 {"3073",	    "A taxa de E/S de SQL*Net est\u00E1 alta."},
		 {"3074",   "E/S de rede"},
		 {"3075",   "A taxa de E/S de SQL*Net est\u00E1 alta. Taxa atual: {0} bytes/seg."},


		 {"3076",			"N\u00FAmero de ocorr\u00EAncias"},
		 {"3077",			"Limite cr\u00EDtico"},
		 {"3078",  			"Limite de advert\u00EAncias"},
		 {"3080",	    		"O par\u00E2metro V$SYSSTAT est\u00E1 alto."},
		 {"3081",	    		"Tabela SysState"},
		 {"3082",   		"O valor do par\u00E2metro v$sysstat {0} est\u00E1 alto. Valor atual: {1}."},

		 {"3083",			"N\u00FAmero de ocorr\u00EAncias"},
		 {"3084",  			"Limite cr\u00EDtico"},
		 {"3085",  			"Limite de advert\u00EAncias"},
		 {"3086", 			"Nome do par\u00E2metro"},
		 {"3087",   		"A diferen\u00E7a do par\u00E2metro V$SYSSTAT est\u00E1 alta."},
		 {"3088",   		"Delta de Tabela SysStat"},
		 {"3089",  		"A diferen\u00E7a entre os dois valores de amostra do par\u00E2metro V$SYSSTAT {0} est\u00E1 alta. Valor atual: {1}"},

		 //Limits tests msgs
		 {"3090",	"Limite cr\u00EDtico (%)"},
		 {"3091",	"Limite de advert\u00EAncias (%)"},
		 {"3092",	"Limite m\u00E1ximo do arquivo de dados alcan\u00E7ado."},
		 {"3093","Limite de Arquivos de Dados"},
		 {"3094",	"O uso do arquivo de dados est\u00E1 chegando ao seu limite. Valor atual: {0}, limite: {1}."},

		 {"3095",		"Limite cr\u00EDtico (%)"},
		 {"3096",		"Limite de advert\u00EAncias (%)"},
		 {"3097",		"Limite m\u00E1ximo de recursos do bloqueio alcan\u00E7ado."},
		 {"3098",	"Limite de Bloqueio"},
		 {"3099",		"O uso do bloqueio est\u00E1 chegando ao limite. Valor atual: {0}, limite: {1}."},

		 {"3100",	    "Limite cr\u00EDtico (%)"},
		 {"3101",	    "Limite de advert\u00EAncias (%)"},
		 {"3102",	    "Limite m\u00E1ximo do processo alcan\u00E7ado."},
		 {"3103",   "Limite de Processos"},
		 {"3104",   "O uso do processo est\u00E1 chegando ao limite. Valor atual: {0}, limite: {1}."},

		 {"3105",	    "Limite cr\u00EDtico (%)"},
		 {"3106",	    "Limite de advert\u00EAncias (%)"},
		 {"3107",	    "Limite m\u00E1ximo da sess\u00E3o alcan\u00E7ado."},
		 {"3108",   "Limite de Sess\u00F5es"},
		 {"3109",   "O uso da sess\u00E3o est\u00E1 chegando ao limite. Valor atual: {0}, limite: {1}."},

		 {"3110",	    "Limite cr\u00EDtico (%)"},
		 {"3111",	    "Limite de advert\u00EAncias (%)"},
		 {"3112",	    "Limite m\u00E1ximo do usu\u00E1rio alcan\u00E7ado."},
		 {"3113",   "Limite de Usu\u00E1rios"},
		 {"3114",   "O n\u00FAmero de usu\u00E1rios conectados est\u00E1 chegando ao limite. Valor atual: {0}, limite: {1}."},


		 {"3187",		"Arquivo de ALERT muito grande."},
		 {"3188",		"Arquivo de ALERT Grande"},
		 {"3189",	"O arquivo de ALERT \u00E9 grande. Tamanho atual: {0}KBytes."},


		 {"3115",	    "Filtro de nome de tablespace (* para todos os tablespaces)"},
		 {"3116",	    "Filtro de nome de segmento (* para todos os segmentos)"},
		 {"3117",	    "Filtro de tipo de segmento (* para todos os tipos)"},
		 {"3118",		"Limite cr\u00EDtico (extens\u00F5es)"},
		 {"3119",	    "Limite de Advert\u00EAncias (extens\u00F5es)"},
		 {"3120",		"O espa\u00E7o livre cont\u00EDguo \u00E9 insuficiente."},
		 {"3121",	"Pequena Parte"},
		 {"3122",	"O segmento {0} no tablespace {1} n\u00E3o pode alocar extens\u00F5es adicionais. O maior espa\u00E7o livre cont\u00EDguo \u00E9 de {2} Kbytes. "},


		 {"3123",	    "Filtro de nome de tablespace (* para todos os tablespaces)"},
		 {"3124",	    "Filtro de nome de segmento (* para todos os segmentos)"},
		 {"3125",	    "Filtro de tipo de segmento (* para todos os tipos)"},
		 {"3126",		"Limite cr\u00EDtico (extens\u00F5es)"},
		 {"3127",	    "Limite de Advert\u00EAncias (extens\u00F5es)"},
		 {"3128",		"O limite m\u00E1ximo de extens\u00F5es do segmento foi alcan\u00E7ado."},
		 {"3129",	"N\u00FAmero M\u00E1ximo de Extens\u00F5es"},
		 {"3130",	"O segmento {0} no tablespace {1} pode alocar somente {2} extens\u00F5es adicionais."},

		 {"3131",	    "O listener do Oracle Net est\u00E1 ativo ou inativo."},
		 {"3132",	    "Oracle Net Ativo/Inativo"},
		 {"3133",	"O listener do Oracle Net est\u00E1 inativo."},
		 {"3134",	"O listener n\u00E3o est\u00E1 dispon\u00EDvel porque o n\u00F3 n\u00E3o pode ser alcan\u00E7ado."},

	 {"3135", "ALERT do Oracle Software Manager"},
   	 {"3137", "Evento Interno para o Oracle Software Manager"},
   	 {"3136", "ALERT do Oracle Software Manager"},

		 {"3138", "Limite cr\u00EDtico (segundos)"},
		 {"3139", "Um processo do usu\u00E1rio est\u00E1 obstru\u00EDdo."},
		 {"3140", "Processo do Usu\u00E1rio Obstru\u00EDdo"},
		 {"3141", "O seguinte conjunto de processos param de esperar pelo banco de dados: {0}"},

         {"3142", "Limite cr\u00EDtico de espa\u00E7o livre (KBytes)"},
         {"3143", "Limite de espa\u00E7o livre para AIJ"},
         {"3144", "AIJ Cheio"},
         {"3145", "Os seguintes arquivos AIJ est\u00E3o alcan\u00E7ado o limite de capacidade: {0}"},

	 {"3146", "Limite cr\u00EDtico de espa\u00E7o livre (KBytes)"},
         {"3147", "Limite de espa\u00E7o livre para a \u00E1rea de armazenamento"},
         {"3148", "\u00C1rea de Armazenamento Cheia"},
         {"3149", "A(s) seguinte(s) \u00E1rea(s) de armazenamento est\u00E1(\u00E3o) chegando ao limite de capacidade: {0}"},

	 {"3150", "Limite cr\u00EDtico (%)"},
	 {"3151", "Limite de advert\u00EAncias (%)"},
	 {"3152", "Limite de usu\u00E1rios est\u00E1 sendo atingido"},
	 {"3153", "Limite de Usu\u00E1rios"},
	 {"3154", "{0} usu\u00E1rios conectados al\u00E9m dos {1} permitidos"},

	 {"3155", "Nome do Evento:"},
         {"3156", "Objeto:   "},
         {"3157", "Severidade:"},
         {"3158", "Mensagem: "},
	 {"3159", "nome de evento n\u00E3o especificado"},
	 {"3160", "Os nomes de objetos n\u00E3o foram especificados."},
         {"3161", "Severidade n\u00E3o especificada."},
         {"3162",  "Mensagem n\u00E3o especificada"},
	 {"3163", "Os alertas de filtro foram acionados por scripts de terceiros."},
    	 {"3164", "Filtros de Evento N\u00E3o Solicitado"},
	 {"3165", "{3}"},
         {"3324", "Eventos n\u00E3o solicitados s\u00E3o condi\u00E7\u00F5es de evento monitoradas e detectadas por scripts de terceiros. Assim que a condi\u00E7\u00E3o de evento \u00E9 detectada, s\u00E3o enviados comandos ao Agente Inteligente para inform\u00E1-lo da ocorr\u00EAncia do evento."},
	 {"3325", "A especifica\u00E7\u00E3o de um filtro de nomes no campo abaixo permite aceitar, de modo seletivo, eventos n\u00E3o solicitados cujos nomes correspondem ao filtro de nomes especificado."},

	 {"3167", "Filtro de nome de tablespace (* para todos os tablespaces)"},
	 {"3168", "Filtro de nome de segmento (* para todos os segmentos)"},
	 {"3169", "Filtro de tipo de segmento (* para todos os tipos)"},
	 {"3170", "Limite cr\u00EDtico (extens\u00F5es)"},
         {"3171", "Limite de Advert\u00EAncias (extens\u00F5es)"},
         {"3172", "Limite cr\u00EDtico (%)"},
         {"3173", "Limite de advert\u00EAncias (%)"},
         {"3174", "Limite cr\u00EDtico (KBytes)"},
         {"3175", "Limite de advert\u00EAncias (KBytes)"},
         {"3190", "N\u00FAmero de ocorr\u00EAncias"},
         {"3191","Limite cr\u00EDtico (%)"},
         {"3192","Limite de advert\u00EAncias (%)"},
         {"3206", "Filtro de nome de \u00EDndice (* para todos)"},
         {"3207", "Filtro de propriet\u00E1rio de \u00EDndice (* para todos)"},
         {"3208", "Filtro de nome do objeto indexado (* para todos)"},
         {"3209", "Filtro de propriet\u00E1rio de Objeto indexado (* para todos)"},
         {"3210", "\u00CDndices que podem ser beneficiados com uma reconstru\u00E7\u00E3o de \u00EDndice."},
         {"3211", "Reconstru\u00E7\u00E3o de \u00CDndice"},
         {"3212", "Os seguintes \u00EDndices podem ser beneficiados com uma reconstru\u00E7\u00E3o: {0}."},
 	     {"3193", "A conten\u00E7\u00E3o do segmento de rollback est\u00E1 alta."},
	     {"3194", "Conten\u00E7\u00E3o de rollback"},
	     {"3195", "Existe a conten\u00E7\u00E3o do segmento de rollback. Valor atual: {0}. Transa\u00E7\u00F5es ativas: {1}. Segmentos de rollback on-line: {2}."},

  	     {"3196", "A rela\u00E7\u00E3o de acertos de Redo log est\u00E1 baixa."},
	     {"3197", "% Acertos de Aloca\u00E7\u00E3o de Redo Log"},
	     {"3198", "A rela\u00E7\u00E3o de acertos da aloca\u00E7\u00E3o de Redo log est\u00E1 baixa. Rela\u00E7\u00E3o atual: {0}. Configura\u00E7\u00E3o do buffer de log: {1} KBytes."},

	     {"3199", "Rela\u00E7\u00E3o de classifica\u00E7\u00E3o na mem\u00F3ria est\u00E1 baixa."},
	     {"3200", "Classifica\u00E7\u00F5es na Mem\u00F3ria"},
	     {"3201", "A rela\u00E7\u00E3o de classifica\u00E7\u00F5es na mem\u00F3ria est\u00E1 baixa. Rela\u00E7\u00E3o atual: {0}. Configura\u00E7\u00E3o do tamanho da \u00E1rea de classifica\u00E7\u00E3o: {1} Kbytes. Tamanho total do SGA: {2} Kbytes."},

	     {"3203", "Esperas por buffer livre est\u00E3o aumentando."},
	     {"3204", "Esperas por Buffers Livres"},
	     {"3205", "As esperas por buffer livre est\u00E3o aumentando. Taxa atual: {0}. Configura\u00E7\u00E3o das grava\u00E7\u00F5es simult\u00E2neas de arquivos do BD: {1}."},
	     {"3202", "N\u00FAmero de Amostras"},

	     {"3176", "Taxa de crescimento de segmento est\u00E1 alta."},
             {"3177", "Crescimento R\u00E1pido de Segmento"},
             {"3178", "Segmento {0} do tablespace {1} \u00E9 compreendido por {2} extens\u00F5es."},

             {"3179", "Segmento tem um grande n\u00FAmero de extens\u00F5es."},
             {"3180", "Diversas Extens\u00F5es"},
             {"3181", "Segmento {0} do tablespace {1} \u00E9 compreendido por {2} extens\u00F5es."},

	     {"3184", "Tabela de log de snapshot \u00E9 grande."},
	     {"3185", "Log de SnapShot Cheio"},
             {"3186", "Tabela do log de snapshot {0} tem {1} linhas."},

	     {"3182", "Limite cr\u00EDtico (tabelas de log de snapshot)"},
	     {"3183", "Tamanho da tabela do log de snapshot (linhas)"},

	     {"3213", "Arquivador Bloqueado."},
             {"3214", "Arquivador Bloqueado"},
             {"3215", "O processo do arquivador est\u00E1 bloqueado. Uma possibilidade \u00E9 a falta de espa\u00E7o suficiente no destino do arquivamento."},

	     {"3216", "Bloco danificado detectado."},
	     {"3217", "Bloco de Dados danificado"},
	     {"3218", "O segmento {0} tem um bloco de dados danificado. Arquivo: {1}, Bloco: {2}. {3}"},
	     {"3267","O problema do Bloco de Dados est\u00E1 registrado: {0}"},

  	     {"3219", "Limite cr\u00EDtico (jobs)"},
	     {"3220", "H\u00E1 jobs DBMS interrompidos."},
	     {"3221", "Jobs interrompidos"},
	     {"3222", "Job {0} foi interrompido."},


	     {"3234", "Limite cr\u00EDtico (jobs)"},
	     {"3235", "Hor\u00E1rio de conclus\u00E3o do job (mins.)"},
	     {"3236", "H\u00E1 jobs DBMS n\u00E3o programados."},
	     {"3237", "Jobs n\u00E3o programados"},
	     {"3238", "O job {0} n\u00E3o foi reprogramado."},

	     {"3223", "Limite cr\u00EDtico (transa\u00E7\u00F5es)"},
	     {"3224", "N\u00FAmero de transa\u00E7\u00F5es adiadas muito alto."},
	     {"3225", "Transa\u00E7\u00F5es Adiadas"},
	     {"3226", "H\u00E1 {0} transa\u00E7\u00F5es adiadas."},

	     {"3227", "Limite cr\u00EDtico (transa\u00E7\u00F5es)"},
	     {"3228", "Muitos erros de transa\u00E7\u00E3o."},
	     {"3229", "Transa\u00E7\u00F5es com Erro"},
             {"3230", "H\u00E1 {0} transa\u00E7\u00F5es com erro."},


	     {"3239", "Filtro de nome de usu\u00E1rio (* para todos)"},
	     {"3240", "Usu\u00E1rio est\u00E1 conectado."},
	     {"3241", "Auditoria do Usu\u00E1rio"},
	     {"3242", "Usu\u00E1rio {0} tem {1} sess\u00F5es conectadas a partir da esta\u00E7\u00E3o de trabalho {2}."},

	     {"3231", "O Data Gatherer est\u00E1 ativo ou inativo."},
	     {"3232", "Data Gatherer Ativo/Inativo"},
	     {"3233", "O Data Gatherer est\u00E1 inativo."},


         {"3004", "Inteiro sem Sinal"},
	 {"3005", "Inteiro sem sinal inv\u00E1lido : {0}"},
	 {"3006", "N\u00FAmero sem Sinal"},
	 {"3007", "N\u00FAmero sem sinal inv\u00E1lido : {0}"},
	 {"3008", "String"},
	 {"3015", "Booleano"},
	 {"3010", "Tipo de dados desconhecido : {0}"},
	 {"3019", "O valor deve estar entre 1 e 100 : {0}"},
	 {"3264", "O valor n\u00E3o pode ser 0 : {0}"},
	 {"3020", "O valor deve estar entre 0 e 100 : {0}"},
	 {"3021", "O par\u00E2metro n\u00E3o pode ser nulo : {0}"},
	 {"3011", "O teste de evento \"{0}\" foi removido"},
	 {"3022", "O teste de evento \"{0}\" falhou: {1}"},
	 {"3023", "N\u00E3o s\u00E3o necess\u00E1rios par\u00E2metros para este teste."},
	 {"3000", "Nome"},
	 {"3001", "Formato"},
	 {"3002", "Definir Valor"},
	 {"3003", "Default"},
	 {"2077", "Sobrepor Credenciais Preferenciais do N\u00F3"},

	 {"3012", "Sobrepor Credenciais Preferenciais"},
	 {"3013", "Nome do Usu\u00E1rio:   "},
	 {"3014", "Senha:   "},
	 {"3017", "Nome de usu\u00E1rio n\u00E3o especificado."},
	 {"3018", "Senha n\u00E3o especificada."},

	 {"3243", "Teste de SQL Definido pelo Usu\u00E1rio"},
         {"3244", "Especifique sua pr\u00F3pria consulta SQL para verificar qualquer condi\u00E7\u00E3o de evento do banco de dados."},
         {"3245", "Gatilho de Evento:"},
         {"3246", "Em Verdadeiro"},
         {"3247", "Em Falso"},
         {"3248", "Advert\u00EAncia"},
         {"3249", "Tipo de Notifica\u00E7\u00E3o:"},
         {"3250", "Operador:"},
         {"3251", "Limite cr\u00EDtico:"},
         {"3252", "Limite de Advert\u00EAncias:"},
         {"3254", "Somente a instru\u00E7\u00E3o SQL SELECT \u00E9 aceita."},
         {"3255", "Notifica\u00E7\u00E3o Precedente \u00E0s Ocorr\u00EAncias:"},
         {"3256", "SQL:"},
         {"3257", "Uma instru\u00E7\u00E3o SQL n\u00E3o foi especificada para avaliar o teste"},
         {"3258", "Valor Atual: {0}"},
         {"3266", "N\u00E3o foi especificado um limite cr\u00EDtico ou de advert\u00EAncias para avaliar o teste"},
		 {"3265", "Defina credenciais preferenciais para o(s) destino(s) {0} antes de registrar este evento."},
		 {"3268", "O valor-limite deve ser maior do que o valor m\u00EDnimo {0}."},
		 {"3269", "O valor-limite deve ser menor do que o valor m\u00E1ximo {0}."},

		 {"2055", "Especifique seu pr\u00F3prio script de monitora\u00E7\u00E3o (por exemplo, script de shell, TCL) para verificar qualquer condi\u00E7\u00E3o de evento."},
		 {"2056", "Evento Definido pelo Usu\u00E1rio"},
		 {"2057", "A Execu\u00E7\u00E3o do Evento Definido pelo Usu\u00E1rio tem {0}"},
		 {"2058", "Procurar"},
		 {"2059", "Resultado do Script:  "},
		 {"2060", "Valor"},
		 {"2061", "Estado do Evento"},

		 {"2062", "Um nome de arquivo de script ou de script remoto n\u00E3o foi especificado para avaliar o teste"},
		 {"2063", "N\u00E3o foi especificado um limite cr\u00EDtico ou de advert\u00EAncias para avaliar o teste"},
		 {"2064", "Operador:"},
		 {"2065", "Limite cr\u00EDtico:"},
		 {"2066", "Limite de Advert\u00EAncias:"},
		 {"2067", "Notifica\u00E7\u00E3o Precedente \u00E0s Ocorr\u00EAncias:"},
		 {"2068", "Procurar"},
		 {"2069", "OK"},
		 {"2070", "Cancelar"},
		 {"2071", "Ajuda"},

		 {"2072", "Detalhes do Script de Evento Definido pelo Usu\u00E1rio"},
	 	 {"2073", "Carregar Arquivo"},
		 {"2074", "Script:"},
		 {"2075", "Arquivo Remoto"},
		 {"2076", "Especificar Conte\u00FAdo"},
		 {"3275", "Importar"},
		 {"3276", "Arquivo de Importa\u00E7\u00E3o"},
		 {"3277", "O arquivo: {0} n\u00E3o foi encontrado."},
		 {"3278", "Nenhum acesso de leitura no arquivo: {0}."},
		 {"3279", "O arquivo: {0} \u00E9 um arquivo de sistema ou um diret\u00F3rio."},
		 {"3280", "O arquivo: {0} n\u00E3o \u00E9 um tipo de arquivo v\u00E1lido."},


		 {"3300", "Par\u00E2metros da Medi\u00E7\u00E3o de Diagn\u00F3stico"},
		 {"3301", "{0}:"},
		 {"3302", "Descri\u00E7\u00E3o:"},
		 {"3303", "Quando a medi\u00E7\u00E3o {0} os valores-limite especificados, a advert\u00EAncia ("},
		 {"3304", ")"},
		 {"3305", "ou cr\u00EDtico ("},
		 {"3306", ") indicador ser\u00E1 mostrado no gr\u00E1fico do Performance Manager."},
		 {"3307" , "O teste de evento ser\u00E1 disparado quando a medi\u00E7\u00E3o {0} os valores-limite especificados."},
		 {"3323" , "O teste de evento ser\u00E1 disparado quando a medi\u00E7\u00E3o {0} os valores-limite para o n\u00FAmero especificado de ocorr\u00EAncias."},

		 //METRIC MODEL DESCRIPTIONS localization.
		 {"3308", "\u00E9 igual a"},
		 {"3309", "n\u00E3o \u00E9 igual a"},
		 {"3310", "\u00E9 maior que"},
		 {"3311", "\u00E9 maior que ou igual a"},
		 {"3312", "\u00E9 menor que"},
		 {"3313", "\u00E9 menor que ou igual a"},
		 {"3314", "\u00E9 semelhante"},
		 {"3315", "cont\u00E9m"},
		 {"3316", "come\u00E7a com"},
		 {"3317", "termina com"},

		 {"3318", "Monitored{0}Destination:"},
		 {"3319", "Destination{0}Type:"},
		 {"3320", "Metric{0}Test:"},

		 {"3326", "Restaurar Defaults"}

     };
}
