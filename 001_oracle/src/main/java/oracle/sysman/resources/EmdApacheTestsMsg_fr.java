/*
 * Supplies French text for monitoring messages about the HTTP server, JServer, OC4J and Web Cache,
 * through the standard ResourceBundle lookup. When a caller asks for this base bundle under a
 * French locale, this class is chosen, and ListResourceBundle loads the pairs from getContents
 * into its own table. Any key missing here is looked up in the parent bundle. Several values are
 * MessageFormat patterns, and the caller supplies their {0}, {1} and {2} arguments.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by the _fr suffix on its name, so renaming it or moving its
 * package stops the French lookup.
 */
public class EmdApacheTestsMsg_fr extends ListResourceBundle implements EmdApacheTestsMsgID
{

	/**
	 * ListResourceBundle calls this the first time it needs a value and builds its lookup from the
	 * result. Each row must hold a non-null String key and a non-null value, or that load throws.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * In the rows shown, suffix _00 is a label, _01 a description, _02 the alert or down text and
	 * _04 the up text. Rows with placeholders write an apostrophe as '' because MessageFormat
	 * reads a lone ' as a quote, so "L''établissement ... {2} secondes" with 3 as the third
	 * argument formats to "L'établissement ... 3 secondes".
	 */
	static final Object contents[][] = {
		{"APACHE_instance",				"Instances"},
		{"APACHE_critical_prompt",		"Seuil critique"},
		{"APACHE_warning_prompt",			"Seuil d'avertissement"},

		{"APACHE_num_occurrences",		"Nombre d'occurrences"},
		{"APACHE_critical_message",		"{0} : la valeur en cours de {1} est {2}."},
		{"APACHE_warning_message",		"{0} : la valeur en cours de {1} est {2}."},
		{"APACHE_clear_message",			"Test d'\u00e9v\u00e9nement effac\u00e9."},

		{"Apache_Response_Status_00", 	"HTTP Server UpDown"},
		{"Apache_Response_Status_01", 	"Cet \u00e9v\u00e9nement indique si le serveur HTTP est actif ou inactif."},
		{"Apache_Response_Status_02", 	"Le serveur HTTP est inactif."},
		{"Apache_Response_Status_04", 	"Le serveur HTTP est actif."},


		{"ApacheServer_Error_Percentage_00", 	"Error Rate (%)"},
		{"ApacheServer_Error_Percentage_01", 	"Indique le taux d'erreur, c'est-\u00e0-dire le pourcentage de demandes pour lesquelles des erreurs se produisent."},
		{"ApacheServer_Error_Percentage_02", 	"Le taux d''erreur des demandes est trop \u00e9lev\u00e9. Le taux en cours est {2} %."},


		{"ApacheServer_Connection_Time_00", 	"Connection Creation Time (Seconds)"},
		{"ApacheServer_Connection_Time_01", 	"Indique la dur\u00e9e de cr\u00e9ation de connexion : temps (en secondes) n\u00e9cessaire \u00e0 l'\u00e9tablissement d'une connexion HTTP."},
		{"ApacheServer_Connection_Time_02", 	"L''\u00e9tablissement de la connexion HTTP dure trop longtemps. Actuellement, {2} secondes sont n\u00e9cessaires \u00e0 l''\u00e9tablissement d''une connexion HTTP."},

		{"ApacheServer_Processing_Time_00", 	"Request Processing Time (sec)"},
		{"ApacheServer_Processing_Time_01", 	"Indique la dur\u00e9e de traitement des demandes : dur\u00e9e moyenne (en secondes) n\u00e9cessaire au traitement d'une demande."},
		{"ApacheServer_Processing_Time_02", 	"Le serveur HTTP traite chaque demande trop lentement. Actuellement, {2} secondes sont n\u00e9cessaires au traitement d''une demande."},

		{"CDMSProcess_cpuTime_00", 			"CPU Usage (%)"},
		{"CDMSProcess_cpuTime_01", 			"Indique l'utilisation de l'UC : pourcentage du temps UC utilis\u00e9 par le serveur HTTP."},
		{"CDMSProcess_cpuTime_02", 			"Le serveur HTTP consomme actuellement {2} % de temps UC."},

		{"CDMSProcess_totalMem_00", 			"Memory Usage (KB)"},
		{"CDMSProcess_totalMem_01", 			"Indique l'utilisation de la m\u00e9moire : quantit\u00e9 de m\u00e9moire (en kilo-octets) utilis\u00e9e par le serveur HTTP."},
		{"CDMSProcess_totalMem_02", 			"Le serveur HTTP utilise actuellement {2} Ko de m\u00e9moire."},

		{"CDMSProcess_heapSpace_00", 			"Heap Usage (KB)"},
		{"CDMSProcess_heapSpace_01", 			"Indique l'utilisation de portion de m\u00e9moire : quantit\u00e9 d'espace de portion de m\u00e9moire (en kilo-octets) utilis\u00e9e par le serveur HTTP."},
		{"CDMSProcess_heapSpace_02", 			"Le serveur HTTP utilise actuellement {2} Ko d''espace de portion de m\u00e9moire."},

		{"Jserv_Response_Status_00", 			"JServer actif/inactif"},
		{"Jserv_Response_Status_01", 			"JServer actif ou inactif."},
		{"Jserv_Response_Status_02", 			"JServer inactif."},
		{"Jserv_Response_Status_04", 			"JServer actif."},

		{"OC4J_Response_Status_00", 			"OC4J actif/inactif"},
		{"OC4J_Response_Status_01", 			"OC4J actif ou inactif."},
		{"OC4J_Response_Status_02", 			"OC4J inactif."},
		{"OC4J_Response_Status_04", 			"OC4J actif."},

		{"WebCache_Response_Status_00", 		"Web Cache actif/inactif"},
		{"WebCache_Response_Status_01", 		"Web Cache actif ou inactif."},
		{"WebCache_Response_Status_02", 		"Web Cache inactif."},
		{"WebCache_Response_Status_04", 		"Web Cache actif."},
	};
}
