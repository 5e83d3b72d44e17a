/*
 * Provides the Brazilian Portuguese text for the numeric message keys, as a ListResourceBundle
 * whose contents come only from one static table. The pt_BR suffix lets ResourceBundle.getBundle
 * choose it for a locale with language pt and country BR. The lookup chain then continues to a
 * language-only pt bundle and the base bundle, when they exist, so keys absent here are sought in
 * those.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the Brazilian Portuguese NLS messages.
 *
 */

public class ECMMsg_pt_BR extends ListResourceBundle implements ECMMsgID
{

	/**
	 * Hands ListResourceBundle the static table unchanged. The base class converts it to a map
	 * once and answers later getString calls from that map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are grouped by number range: the 1000s for argument parsing, 3000 through the 3400s for
	 * global and metric labels with their warning, critical and cleared texts, the 4000s for
	 * cartridge and event labels, and the 5000s for report metadata and options. Gaps such as 3003
	 * have no entry here. Messages carrying {0} or {2} are patterns, and the index inside the
	 * braces picks which supplied argument replaces it, so {2} skips the first two.
	 */
	static final Object[][] contents =
	{

		// NLS Messages for args parsing
		// -------------------------------
		{ "1000"        , "Nenhuma informação de url encontrada para contatar {0}"},
		{ "1001"        , "Os arquivos de entrada devem ser especificados."},
		{ "1002"        , "O diretório de saída deve ser especificado."},
		                
		// MetaData - Global
		{ "3000"        , "Servidor Web" },
		{ "3001"        , "URL de Gerenciamento" },

		{ "3002"        , "Servidor Web" },
		{ "3004"        , "Tráfego" },
		
		// MetaData - Ohs metric cartridge label
		{ "4000"        , "Cartucho de servidor Web" },
		// MetaData - Ohs event labels
		{ "4003"        , "Número de ocorrências" },
		{ "4001"        , "Limite Crítico" },
		{ "4002"        , "Limite de Advertência" },
		{ "4004"        , "Classe de Processo" },
		{ "4005"        , "Classe de E/S" }, // label: I/O Class
		
		// MetaData - Ohs Metric Labels
		
		// Group 1.
		{ "3100"        , "Total de Servidores" },
		{ "3101"        , "Número total de servidores web" },
		{ "3102"        , "Advertência para Total de Servidores. Valor atual = {2}." },
		{ "3103"        , "Crítico para Total de Servidores. Valor atual = {2}." },
		{ "3104"        , "O evento Total de Servidores foi removido." },
		{ "3105"        , "Classe de utilização de servidor : Total de Servidores" },

		// Group 2.
		{ "3200"        , "Carga de CPU" },
		{ "3201"        , "Carga de CPU pelo servidor web" },
		{ "3202"        , "Advertência para Carga de CPU. Valor atual = {2}." },
		{ "3203"        , "Crítico para Carga de CPU. Valor atual = {2} %."},
		{ "3204"        ,"O evento Carga de CPU foi removido." },
		{ "3205"        , "Classe de Processo: Carga de CPU (%)" },
		{ "3207"        , "Limite Crítico (%)" },
		{ "3206"        , "Limite de Advertências (%)" },

		// group 3
		{ "3300"        , "Solicitações Por Segundo" },
		{ "3301"        , "Número de solicitações feitas ao servidor web por segundo" },
		{ "3302"        , "Advertência para Solicitações Por Segundo. Valor atual = {2}." },
		{ "3303"        , "Crítico para Solicitações Por Segundo. Valor atual = {2}." },
		{ "3304"        , "O evento Solicitações por segundo foi removido." },
		{ "3305"        , "Classe de E/S: Solicitações por segundo" },

		// group 4
		{ "3400"        , "Bytes Por Segundo" },
		{ "3401"        , "Número de Bytes transferidos a partir do servidor web por segundo" },
		{ "3402"        , "Advertência para Bytes Por Segundo. Valor atual = {2}." },
		{ "3403"        , "Crítico para Bytes Por Segundo. Valor atual = {2}." },
		{ "3404"        , "O evento Bytes por segundo foi removido." },
		{ "3405"        , "Classe de E/S: Bytes por segundo" },


		// Metadata - Ohs metadata
		{ "5000"        , "Relatório de Análise de Log" },
		{ "5001"        , "Relatório de análise de Log do servidor Web" },
		// Local args
		{ "5002"        , "Arquivo de log de entrada" },
		{ "5003"        , "Diretório de saída" },
		// Local options
		{ "5004"        , "Opções de Relatório" },
		{ "5005"        , "Sobrepor arquivo de log de entrada" }
	};
}
