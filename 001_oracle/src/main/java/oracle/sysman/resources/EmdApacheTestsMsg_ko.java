package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the Apache, JServer, OC4J and Web Cache event tests. ResourceBundle
 * picks it for the ko locale by the _ko suffix, so the class name must keep base name plus locale.
 * Keys missing here fall back to the parent bundle in the lookup chain.
 */
public class EmdApacheTestsMsg_ko extends ListResourceBundle implements EmdApacheTestsMsgID
{
	static final Object[][] contents = {

		//resources for Apache module test
		{"APACHE_instance", 							"\uc778\uc2a4\ud134\uc2a4"},				//"instance"
		{"APACHE_critical_prompt", 			"\ud55c\uacc4 \uc784\uacc4\uac12"},  			//"Critical Threshold"
		{"APACHE_warning_prompt", 			"\uacbd\uace0 \uc784\uacc4\uac12"},  			//"Warning Threshold"
 		{"APACHE_num_occurrences", 				"\ubc1c\uc0dd \uc218"},  				//"Number of Occurrences"
		{"APACHE_critical_message", 				"{0}: {1}\uc5d0 \ub300\ud55c \ud604\uc7ac \uac12\uc740 {2}\uc785\ub2c8\ub2e4."},	//"{0}: The current value for {1} is {2}."
		{"APACHE_warning_message", 				"{0}: {1}\uc5d0 \ub300\ud55c \ud604\uc7ac \uac12\uc740 {2}\uc785\ub2c8\ub2e4."},	//"{0}: The current value for {1} is {2}."
		{"APACHE_clear_message", 					"\uc774\ubca4\ud2b8 \ud14c\uc2a4\ud2b8\uac00 \uc9c0\uc6cc\uc84c\uc2b5\ub2c8\ub2e4."},	//"The Event Test has been cleared."

		//resources for Apache response test
		{"Apache_Response_Status_00", 					"HTTP \uc11c\ubc84 \uc791\ub3d9/\uc791\ub3d9 \uc911\uc9c0"}, 	//"HTTP Server Up/Down"
		{"Apache_Response_Status_01", 		"HTTP \uc11c\ubc84\uac00 \uc791\ub3d9 \ub610\ub294 \uc791\ub3d9 \uc911\uc9c0 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."},  		//"The HTTP Server is up or down."
		{"Apache_Response_Status_02", 	"HTTP \uc11c\ubc84\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},  	//"The HTTP server is down."
		{"Apache_Response_Status_04", 		"HTTP \uc11c\ubc84\uac00 \uc791\ub3d9\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4."},      //"The HTTP server is up."

		//resources for Apache Server error percentage test
		{"ApacheServer_Error_Percentage_00", 				"\uc624\ub958 \ube44\uc728(%)"}, 				//"Error Percentage(%)"
		{"ApacheServer_Error_Percentage_01", 	"\uc624\ub958 \ube44\uc728(%)\uc740 \uc624\ub958\uac00 \ubc1c\uc0dd\ud55c \uc694\uccad \ubc31\ubd84\uc728\uc785\ub2c8\ub2e4."},
		{"ApacheServer_Error_Percentage_02", 	"\uc694\uccad \uc624\ub958 \ube44\uc728\uc774 \ub108\ubb34 \ub192\uc2b5\ub2c8\ub2e4. \ud604\uc7ac \ube44\uc728\uc740 {2}%\uc785\ub2c8\ub2e4."},
 
		//resources for Apache Server connection time test
		{"ApacheServer_Connection_Time_00", 				"\uc811\uc18d \uc0dd\uc131 \uc2dc\uac04(\ucd08)"}, 				//"Connection Creation Time(Seconds)"
		{"ApacheServer_Connection_Time_01", 	"\uc811\uc18d \uc0dd\uc131 \uc2dc\uac04\uc740 HTTP \uc811\uc18d\uc744 \uc124\uc815\ud558\uae30 \uc704\ud55c \uc2dc\uac04(\ucd08)\uc785\ub2c8\ub2e4."},
		{"ApacheServer_Connection_Time_02", 	"HTTP \uc811\uc18d\uc744 \uc124\uc815\ud558\ub294 \ub370 \uc2dc\uac04\uc774 \ub108\ubb34 \uc624\ub798 \uac78\ub9bd\ub2c8\ub2e4. \ud604\uc7ac HTTP \uc811\uc18d\uc744 \uc124\uc815\ud558\ub294 \ub370 {2}\ucd08\uac00 \uac78\ub9bd\ub2c8\ub2e4."}, 

		//resources for Apache Server processing time test
		{"ApacheServer_Processing_Time_00", 				"\uc694\uccad \ucc98\ub9ac \uc2dc\uac04(\ucd08)"}, 				//"Request Processing Time(Seconds)"
		{"ApacheServer_Processing_Time_01", 	"\uc694\uccad \ucc98\ub9ac \uc2dc\uac04\uc740 \uc694\uccad\uc744 \ucc98\ub9ac\ud558\ub294 \ub370 \uac78\ub9ac\ub294 \ud3c9\uade0 \uc2dc\uac04(\ucd08)\uc785\ub2c8\ub2e4."},
		{"ApacheServer_Processing_Time_02", 	"HTTP \uc11c\ubc84\uac00 \ud558\ub098\uc758 \uc694\uccad\uc744 \ucc98\ub9ac\ud558\ub294 \ub370 \uc2dc\uac04\uc774 \ub108\ubb34 \uc624\ub798 \uac78\ub9bd\ub2c8\ub2e4. \ud604\uc7ac \ud558\ub098\uc758 \uc694\uccad\uc744 \ucc98\ub9ac\ud558\ub294 \ub370 {2}\ucd08\uac00 \uac78\ub9bd\ub2c8\ub2e4."}, 
 		
 		//resources for JServer process CPU times
		{"CDMSProcess_cpuTime_00", 						"CPU \uc0ac\uc6a9\ub7c9(%)"}, 			//"CPU Utilization(%)"
		{"CDMSProcess_cpuTime_01", 			"CPU \uc0ac\uc6a9\ub7c9\uc740 HTTP \uc11c\ubc84\uc5d0 \uc758\ud574 \uc0ac\uc6a9\ub41c CPU \uc2dc\uac04 \ubc31\ubd84\uc728\uc785\ub2c8\ub2e4."},
		{"CDMSProcess_cpuTime_02", 		"HTTP \uc11c\ubc84\uac00 \ud604\uc7ac {2}% CPU \uc2dc\uac04\uc744 \uc18c\ube44\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."}, 
 		
 		//resources for Apache/JServer process total memory usage
		{"CDMSProcess_totalMem_00", 					"\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub7c9(KB)"}, 	  	  			//"Memory Utilization(KB)"
		{"CDMSProcess_totalMem_01", 		"\uba54\ubaa8\ub9ac \uc0ac\uc6a9\ub7c9\uc740 HTTP \uc11c\ubc84\uc5d0 \uc758\ud574 \uc0ac\uc6a9\ub41c \uba54\ubaa8\ub9ac\uc758 \uc591(KB)\uc785\ub2c8\ub2e4."},
		{"CDMSProcess_totalMem_02",	"HTTP \uc11c\ubc84\ub294 \ud604\uc7ac {2}KB\uc758 \uba54\ubaa8\ub9ac\ub97c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."}, 
		
		//resources for Apache process Heap Space usage
		{"CDMSProcess_heapSpace_00", 					"\ud799 \uc0ac\uc6a9\ub7c9(KB)"}, 					//"Heap Utilization(KB)"
		{"CDMSProcess_heapSpace_01", 		"\ud799 \uc0ac\uc6a9\ub7c9\uc740 HTTP \uc11c\ubc84\uc5d0 \uc758\ud574 \uc0ac\uc6a9\ub41c \ud799 \uacf5\uac04\uc758 \uc591(KB)\uc785\ub2c8\ub2e4."},
		{"CDMSProcess_heapSpace_02", 	"HTTP \uc11c\ubc84\ub294 \ud604\uc7ac {2}KB\uc758 \ud799 \uacf5\uac04\uc744 \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4."}, 

		//resources for Jserv response test
		{"Jserv_Response_Status_00",					"JServer \uc791\ub3d9/\uc791\ub3d9 \uc911\uc9c0"}, 	 	//"JServer Up/Down"
		{"Jserv_Response_Status_01", 		"JServer\uac00 \uc791\ub3d9 \ub610\ub294 \uc791\ub3d9 \uc911\uc9c0 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."},  			//"The JServer is up or down."
		{"Jserv_Response_Status_02", 	"JServer\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},  		//"The JServer is down."
		{"Jserv_Response_Status_04", 		"JServer\uac00 \uc791\ub3d9 \uc911\uc785\ub2c8\ub2e4."},   //"The JServer is up."

		//resources for OC4J response test
		{"OC4J_Response_Status_00",					"OC4J \uc791\ub3d9/\uc791\ub3d9 \uc911\uc9c0"}, 	 	//"OC4J Up/Down"
		{"OC4J_Response_Status_01", 			"OC4J\uac00 \uc791\ub3d9 \ub610\ub294 \uc791\ub3d9 \uc911\uc9c0 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."},  			//"The OC4J is up or down."
		{"OC4J_Response_Status_02", 		"OC4J\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},  		//"The OC4J is down."
		{"OC4J_Response_Status_04", 		"OC4J\uac00 \uc791\ub3d9 \uc911\uc785\ub2c8\ub2e4."},   //"The OC4J is up."

		//resources for webCache response test
		{"WebCache_Response_Status_00",				"\uc6f9 \uce90\uc2dc \uc791\ub3d9/\uc791\ub3d9 \uc911\uc9c0"}, 	 	//"WebCache Up/Down"
		{"WebCache_Response_Status_01", 		"\uc6f9 \uce90\uc2dc\uac00 \uc791\ub3d9 \ub610\ub294 \uc791\ub3d9 \uc911\uc9c0 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."},  			//"WebCache is up or down."
		{"WebCache_Response_Status_02", 	"\uc6f9 \uce90\uc2dc\uc758 \uc791\ub3d9\uc774 \uc911\uc9c0\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},  		//"WebCache is down."
		{"WebCache_Response_Status_04", 	"\uc6f9 \uce90\uc2dc\uac00 \uc791\ub3d9 \uc911\uc785\ub2c8\ub2e4."},   //"WebCache is up."
	};

	/**
	 * ListResourceBundle calls this once, on first lookup, and builds its own key table from the
	 * rows. The shared static array is returned as is, so changing its rows at run time would
	 * affect every later caller of this method.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
