/*
 * Supplies the Italian counterpart of the same message keys, for a caller that asks for the base
 * bundle under an Italian locale. ListResourceBundle reads the key/value rows from getContents
 * once and builds its lookup from them, and any key not defined here falls back to the parent
 * bundle. The _02 values and the APACHE_*_message values are MessageFormat patterns that use
 * positional arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix in the class name is what lets ResourceBundle pick this class for Italian
 * locales.
 */
public class EmdApacheTestsMsg_it extends ListResourceBundle implements EmdApacheTestsMsgID
{

	/**
	 * The base class builds its lookup from this array. Every row needs a non-null String key and
	 * a non-null value for that load to succeed.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * A pattern may use only some of its arguments. For example, CDMSProcess_cpuTime_02 uses just
	 * {2}, so the arguments ("a", "b", 12) yield "Il server HTTP utilizza al momento il 12% del
	 * tempo della CPU.". The trailing spaces in the UpDown labels are part of the returned text.
	 */
	static final Object contents[][] = {
		{"APACHE_instance",				"Istanze"},
		{"APACHE_critical_prompt",		"Soglia critica"},
		{"APACHE_warning_prompt",			"Soglia di avvertenza"},

		{"APACHE_num_occurrences",		"Numero di ricorrenze"},
		{"APACHE_critical_message",		"{0}: il valore corrente per {1} \u00e8 {2}."},
		{"APACHE_warning_message",		"{0}: il valore corrente per {1} \u00e8 {2}."},
		{"APACHE_clear_message",			"Test degli eventi cancellato."},

		{"Apache_Response_Status_00", 	"UpDown del server HTTP"},
		{"Apache_Response_Status_01", 	"Il server HTTP \u00e8 disponibile o non disponibile."},
		{"Apache_Response_Status_02", 	"Server HTTP non disponibile."},
		{"Apache_Response_Status_04", 	"Server HTTP disponibile."},


		{"ApacheServer_Error_Percentage_00", 	"Frequenza errori (%)"},
		{"ApacheServer_Error_Percentage_01", 	"La frequenza errori (%) \u00e8 la percentuale di richieste con errori."},
		{"ApacheServer_Error_Percentage_02", 	"La frequenza errori delle richieste \u00e8 troppo elevata. La frequenza corrente \u00e8 {2}%."},


		{"ApacheServer_Connection_Time_00", 	"Tempo di creazione della connessione (secondi)"},
		{"ApacheServer_Connection_Time_01", 	"Il tempo di creazione della connessione \u00e8 la quantit\u00e0 di tempo, in secondi, necessaria a stabilire una connessione HTTP."},
		{"ApacheServer_Connection_Time_02", 	"La creazione di una connessione HTTP richiede al momento un tempo eccessivo. Il tempo corrente per stabilire una connessione HTTP \u00e8 di {2} secondi."},

		{"ApacheServer_Processing_Time_00", 	"Tempo di elaborazione delle richieste (sec)"},
		{"ApacheServer_Processing_Time_01", 	"Il tempo di elaborazione delle richieste \u00e8 il tempo medio, in secondi, necessario a elaborare una richiesta."},
		{"ApacheServer_Processing_Time_02", 	"Il server HTTP richiede al momento un tempo eccessivo per elaborare una sola richiesta. Il tempo corrente di elaborazione di una richiesta \u00e8 di {2} secondi."},

		{"CDMSProcess_cpuTime_00", 			"Utilizzo CPU (%)"},
		{"CDMSProcess_cpuTime_01", 			"L'utilizzo CPU \u00e8 la percentuale del tempo della CPU usato dal server HTTP."},
		{"CDMSProcess_cpuTime_02", 			"Il server HTTP utilizza al momento il {2}% del tempo della CPU."},

		{"CDMSProcess_totalMem_00", 			"Utilizzo memoria (KB)"},
		{"CDMSProcess_totalMem_01", 			"L'utilizzo memoria \u00e8 la quantit\u00e0 di memoria (in kilobyte) usata dal server HTTP."},
		{"CDMSProcess_totalMem_02", 			"Il server HTTP utilizza al momento {2} KB di memoria."},

		{"CDMSProcess_heapSpace_00", 			"Utilizzo heap (KB)"},
		{"CDMSProcess_heapSpace_01", 			"L'utilizzo heap \u00e8 la quantit\u00e0 di spazio heap (in kilobyte) usata dal server HTTP."},
		{"CDMSProcess_heapSpace_02", 			"Il server HTTP utilizza al momento {2} KB di spazio heap."},

		{"Jserv_Response_Status_00", 			"UpDown di JServer "},
		{"Jserv_Response_Status_01", 			"JServer \u00e8 disponibile o non disponibile."},
		{"Jserv_Response_Status_02", 			"JServer non disponibile."},
		{"Jserv_Response_Status_04", 			"JServer disponibile."},

		{"OC4J_Response_Status_00", 			"UpDown di OC4J "},
		{"OC4J_Response_Status_01", 			"OC4J \u00e8 disponibile o non disponibile."},
		{"OC4J_Response_Status_02", 			"OC4J non disponibile."},
		{"OC4J_Response_Status_04", 			"OC4J disponibile."},

		{"WebCache_Response_Status_00", 		"UpDown di Web Cache "},
		{"WebCache_Response_Status_01", 		"Web Cache \u00e8 disponibile o non disponibile."},
		{"WebCache_Response_Status_02", 		"Web Cache non disponibile."},
		{"WebCache_Response_Status_04", 		"Web Cache disponibile."},
	};
}
