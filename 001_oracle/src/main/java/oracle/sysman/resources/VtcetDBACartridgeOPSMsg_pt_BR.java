/*
 * Supplies the Brazilian Portuguese text for cluster database monitoring labels, threshold names,
 * event names, descriptions and alert messages, each looked up by a numeric string key. The
 * standard ResourceBundle lookup picks this class for the pt_BR locale by its name suffix and
 * reads the key/value pairs through getContents. Lookup is by exact key string, so the keys here
 * have to match the ones the calling code asks for, and a key missing here is looked for in the
 * parent bundles of the same base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Each event group shares a numeric prefix and uses fixed last digits: 01 is the event name, 02
 * its description, 04 the alert text, 05 the removal notice, 06 the statistics category and 07 the
 * name with its category. For example, 910401 through 910407 all belong to the global cache CR
 * request event, and 910403 is not defined.
 */
public class VtcetDBACartridgeOPSMsg_pt_BR extends ListResourceBundle implements VtcetDBACartridgeOPSMsgID
{
	/**
	 * ListResourceBundle calls this once, when the first lookup needs its table, and copies the
	 * pairs into its own map, so edits to the array after that first lookup have no effect on
	 * lookups. The same static array is returned on every call, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row must hold a non-null String key and a non-null value, or the lookup table cannot be
	 * built. Keys must stay unique, because a repeated key would replace the earlier row's text
	 * when ListResourceBundle fills its map. Texts in braces such as {1} and {2} are positional
	 * slots filled by whoever formats the message: {1} holds an instance or block class name and
	 * {2} the current value, so in 910804 instance orcl1 with value 12 reads "o valor atual da
	 * instância orcl1 é 12 %". No string here uses {0}. The same category label, Estatísticas Por
	 * Instância, appears under several keys, one per event, so changing it for every event means
	 * editing each 06 row.
	 */
	static final Object[][] contents = {
		{"10000000",	"Banco de Dados de Cluster"},
		{"10000008",	"Instância(s)"},

		//Keys for thresholds
		{"10000001",	"Limite de Advertência"},
		{"10000002",	"Limite Crítico"},
		{"10000003",	"Número de Ocorrências"},

		//*******************************************************************//
		//                      pings						//
		//*******************************************************************//

		// rule set argument keys
		{ "10000190",		  "Instância"},
		{ "10000191",		  "Nome(s) de Instância"},
		{ "10000195",		  "Nome(s) de Classe"},

		// Events
		{ "900001", "Total de Pings"},	
		{ "900002", "O número total de pings por segundo para todas as instâncias."},		
		{ "900006", "Estatísticas em Nível de Banco de Dados"},		
		{ "900004", "O número total de pings é muito alto, o valor atual é de {2} pings/seg."},
		{ "900005", "O evento Total de Pings foi removido."},

		{ "900007", "Total de Pings (Estatísticas do Banco de Dados de Cluster)"},	
		{ "910801", "Pings na Instância"},	
		{ "910802", "A relação de 'gravações de instâncias cruzadas DBWR' para 'gravações físicas'."},
		{ "910806", "Estatísticas Por Instância"},
		{ "910804", "A relação de ping em instância é muito alta, o valor atual da instância {1} é {2} %."},
		{ "910805", "O evento Pings na Instância foi removido."},

		{ "910807", "Pings na Instância (Estatísticas Por Instância do Banco de Dados de Cluster)"},	

		// *******************************************************************//
		//            global cache CR timeouts						//
		// *******************************************************************//
		{ "910101", "Timeouts CR do Cache Global"},	
		{ "910102", "A taxa de alteração de 'Timeouts CR do Cache Global' para uma instância."},		
		{ "910106", "Estatísticas Por Instância"},		
		{ "910104", "A taxa de alteração de \"Timeouts CR do Cache Global\" para a instância {1} é muito alta, o valor atual é {2}. "},			{ "910105", "Evento Timeouts CR do Cache Global removido."},
		{ "910107", "Timeouts CR do Cache Global (Estatísticas Por Instância do Banco de Dados de Cluster)"},

		// *******************************************************************//
		//            global cache convert timeouts						//
		// *******************************************************************//
		{ "910201", "Timeouts de Conversões do Cache Global"},	
		{ "910202", "A taxa de alteração de 'Timeouts de Conversão do Cache Global' para uma instância."},		
		{ "910206", "Estatísticas Por Instância"},		
		{ "910204", "A taxa de alteração de \"Timeouts de Conversão do Cache Global\" para a instância {1} é muito alta, o valor atual é {2}. "},			{ "910205", "O evento Timeouts de Conversões do Cache Global foi removido."},
		{ "910207", "Timeouts de Conversões do Cache Global (Estatísticas Por Instância do Banco de Dados de Cluster)"},

		// *******************************************************************//
		//            global cache free list waits						//
		// *******************************************************************//
		{ "910301", "Esperas de FreeList do Cache Global"},	
		{ "910302", "A taxa de alteração de 'Esperas de FreeList do Cache Global' para uma instância."},		
		{ "910306", "Estatísticas Por Instância"},		
		{ "910304", "A taxa de alteração de \"Esperas de FreeList do Cache Global\" para instância {1} é muito alta, o valor atual é {2}. "},			{ "910305", "O evento Esperas de FreeList do Cache Global foi removido."},
		{ "910307", "Esperas de FreeList do Cache Global (Estatísticas Por Instância do Banco de Dados de Cluster)"},

		// ****************************************************************//
		//            global cache CR requests 				  	//
		// ****************************************************************//
		{ "910401", "Solicitação de CR do Cache Global"},	
		{ "910402", "O tempo médio da Solicitação CR do Cache Global em mseg."},		
		{ "910406", "Estatísticas Por Instância"},		
		{ "910404", "O tempo médio da Solicitação CR do Cache Global para a instância {1} é muito alto, o valor atual é {2} mseg."},		
		{ "910405", "O evento Solicitação de CR do Cache Global foi removido."},
		{ "910407", "Solicitação de CR do Cache Global (Estatísticas Por Instância do Banco de Dados de Cluster)"},
		// ****************************************************************//
		//                       global cache converts			//
		// ****************************************************************//
		{ "910601", "Conversões do Cache Global"},	
		{ "910602", "O tempo médio de Conversões do Cache Global em mseg."},		
		{ "910606", "Estatísticas Por Instância"},		
		{ "910604", "O tempo médio de Conversões do Cache Global para a instância {1} é muito alto, o valor atual é {2} mseg."},		
		{ "910605", "O evento Conversões do Cache Global foi removido."},
		{ "910607", "Conversões do Cache Global (Estatísticas Por Instância do Banco de Dados de Cluster)"},

		// ****************************************************************//
		//                       global cache gets			//
		// ****************************************************************//
		{ "910701", "Obtenções do Cache Global"},	
		{ "910702", "O tempo médio de Obtenções do Cache Global em mseg."},		
		{ "910706", "Estatísticas Por Instância"},		
		{ "910704", "O tempo médio de Obtenções do Cache Global para a instância {1} é muito alto, o valor atual é {2} mseg."},		
		{ "910705", "O evento Obtenções do Cache Global foi removido."},
		{ "910707", "Obtenções do Cache Global (Estatísticas Por Instância do Banco de Dados de Cluster)"},

		// *******************************************************************//
		//                      pings by class of block			//
		// *******************************************************************//
		{ "950001", "Pings em Classe de Bloco"},	
		{ "950002", "A contagem de pings por segundo em blocos de classes diferentes."},		
		{ "950006", "Ping Por Classe de Bloco"},		
		{ "950004", "O valor atual da classe {1} é {2}."},
		{ "950005", "O evento Pings em Classe de Bloco foi removido."},

		{ "950007", "Pings em Classe de Bloco (Ping Por Classe de Bloco do Banco de Dados de Cluster)"}};

}
