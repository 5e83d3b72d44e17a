package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle for the same event tests, picked for the pt_BR locale by the class
 * name suffix. If a key is missing, lookup moves to a pt bundle and then to the base bundle,
 * following the usual ResourceBundle fallback chain.
 */
public class EmdApacheTestsMsg_pt_BR extends ListResourceBundle implements EmdApacheTestsMsgID
{
	/**
	 * Key and text pairs in the same order and with the same keys as the other locales. Accented
	 * letters are typed directly, not escaped, so this file must be compiled with the source
	 * encoding it was saved in, or the text will be garbled. MessageFormat treats a single quote
	 * as an escape, so adding an apostrophe to a formatted message needs it doubled. The _02 texts
	 * use only argument {2}.
	 */
	static final Object[][] contents = {

		//resources for Apache module test
		{"APACHE_instance", 							"Instâncias"},				//"instance"
		{"APACHE_critical_prompt", 			"Limite Crítico"},  			//"Critical Threshold"
		{"APACHE_warning_prompt", 			"Limite de Advertência"},  			//"Warning Threshold"
 		{"APACHE_num_occurrences", 				"Número de Ocorrências"},  				//"Number of Occurrences"
		{"APACHE_critical_message", 				"{0}: Valor atual de {1} é {2}."},	//"{0}: The current value for {1} is {2}."
		{"APACHE_warning_message", 				"{0}: Valor atual de {1} é {2}."},	//"{0}: The current value for {1} is {2}."
		{"APACHE_clear_message", 					"O evento Teste foi removido."},	//"The Event Test has been cleared."

		//resources for Apache response test
		{"Apache_Response_Status_00", 					"Servidor HTTP Ativo/Inativo"}, 	//"HTTP Server Up/Down"
		{"Apache_Response_Status_01", 		"O Servidor HTTP está ativo ou inativo."},  		//"The HTTP Server is up or down."
		{"Apache_Response_Status_02", 	"O Servidor HTTP está inativo."},  	//"The HTTP server is down."
		{"Apache_Response_Status_04", 		"O Servidor HTTP está ativo."},      //"The HTTP server is up."

		//resources for Apache Server error percentage test
		{"ApacheServer_Error_Percentage_00", 				"Taxa de Erro (%)"}, 				//"Error Percentage(%)"
		{"ApacheServer_Error_Percentage_01", 	"A Taxa de Erros (%) é o percentual de solicitações que encontra erros."},
		{"ApacheServer_Error_Percentage_02", 	"A Taxa de Erros de Solicitação está muito alta. A taxa atual é de {2}%."},
 
		//resources for Apache Server connection time test
		{"ApacheServer_Connection_Time_00", 				"Tempo de Criação da Conexão (Segundos)"}, 				//"Connection Creation Time(Seconds)"
		{"ApacheServer_Connection_Time_01", 	"Tempo de Criação da Conexão é o período de tempo necessário para estabelecer uma conexão HTTP em segundos."},
		{"ApacheServer_Connection_Time_02", 	"Está demorando muito para estabelecer uma conexão HTTP. Atualmente são necessários {2} segundos para estabelecer uma conexão HTTP."}, 

		//resources for Apache Server processing time test
		{"ApacheServer_Processing_Time_00", 				"Tempo de Processamento de Solicitação (seg)"}, 				//"Request Processing Time(Seconds)"
		{"ApacheServer_Processing_Time_01", 	"O Tempo de Processamento da Solicitação é a média de tempo (em segundos) que leva para processar uma solicitação."},
		{"ApacheServer_Processing_Time_02", 	"O Servidor HTTP está levando muito tempo para processar uma solicitação. Atualmente são necessários {2} segundos para processar uma solicitação."}, 
 		
 		//resources for JServer process CPU times
		{"CDMSProcess_cpuTime_00", 						"Uso de CPU (%)"}, 			//"CPU Utilization(%)"
		{"CDMSProcess_cpuTime_01", 			"A Utilização da CPU é o percentual de tempo de CPU usado pelo servidor HTTP."},
		{"CDMSProcess_cpuTime_02", 		"O servidor HTTP está consumindo {2}% de tempo de CPU."}, 
 		
 		//resources for Apache/JServer process total memory usage
		{"CDMSProcess_totalMem_00", 					"Utilização da Memória (KB)"}, 	  	  	//"Memory Utilization(KB)"
		{"CDMSProcess_totalMem_01", 		"A Utilização da Memória é a quantidade de memória (em kilobytes) usada pelo servidor HTTP."},
		{"CDMSProcess_totalMem_02",	"O servidor HTTP está usando atualmente {2} kilobytes de memória."}, 
		
		//resources for Apache process Heap Space usage
		{"CDMSProcess_heapSpace_00", 					"Utilização de Heap (KB)"}, 					//"Heap Utilization(KB)"
		{"CDMSProcess_heapSpace_01", 		"A Utilização de Heap é a quantidade de espaço para heap (em kilobytes) usado pelo servidor HTTP."},
		{"CDMSProcess_heapSpace_02", 	"O servidor HTTP está atualmente usando {2} kilobytes de espaço para heap."}, 

		//resources for Jserv response test
		{"Jserv_Response_Status_00",					"JServer Ativo/Inativo"}, 	 	//"JServer Up/Down"
		{"Jserv_Response_Status_01", 		"O JServer está ativo ou inativo."},  			//"The JServer is up or down."
		{"Jserv_Response_Status_02", 	"O JServer está inativo."},  		//"The JServer is down."
		{"Jserv_Response_Status_04", 		"O JServer está ativo."},   //"The JServer is up."

		//resources for OC4J response test
		{"OC4J_Response_Status_00",					"OC4J Ativo/Inativo"}, 	 	//"OC4J Up/Down"
		{"OC4J_Response_Status_01", 			"O OC4J está ativo ou inativo."},  			//"The OC4J is up or down."
		{"OC4J_Response_Status_02", 		"O OC4J está inativo."},  		//"The OC4J is down."
		{"OC4J_Response_Status_04", 		"O OC4J está ativo."},   //"The OC4J is up."

		//resources for webCache response test
		{"WebCache_Response_Status_00",				"Web Cache Ativo/Inativo"}, 	 	//"WebCache Up/Down"
		{"WebCache_Response_Status_01", 		"O Web Cache está ativo ou inativo."},  			//"WebCache is up or down."
		{"WebCache_Response_Status_02", 	"O Web Cache está inativo."},  		//"WebCache is down."
		{"WebCache_Response_Status_04", 	"O Web Cache está ativo."},   //"WebCache is up."
	};

	/**
	 * Returns the shared static table; ListResourceBundle reads it once when it loads its
	 * contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
