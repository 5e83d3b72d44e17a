package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for the event tests, picked for the zh_CN locale by the class name
 * suffix; a zh bundle and then the base bundle serve any key missing here.
 */
public class EmdApacheTestsMsg_zh_CN extends ListResourceBundle implements EmdApacheTestsMsgID
{
	static final Object[][] contents = {

		//resources for Apache module test
		{"APACHE_instance", 							"\u4f8b\u7a0b"},				//"instance"
		{"APACHE_critical_prompt", 			"\u4e25\u91cd\u9608\u503c"},  			//"Critical Threshold"
		{"APACHE_warning_prompt", 			"\u8b66\u544a\u9608\u503c"},  			//"Warning Threshold"
 		{"APACHE_num_occurrences", 				"\u53d1\u751f\u6b21\u6570"},  				//"Number of Occurrences"
		{"APACHE_critical_message", 				"{0}: {1} \u7684\u5f53\u524d\u503c\u662f {2}\u3002"},	//"{0}: The current value for {1} is {2}."
		{"APACHE_warning_message", 				"{0}: {1} \u7684\u5f53\u524d\u503c\u662f {2}\u3002"},	//"{0}: The current value for {1} is {2}."
		{"APACHE_clear_message", 					"\u5df2\u6e05\u9664\u4e8b\u4ef6\u6d4b\u8bd5\u3002"},	//"The Event Test has been cleared."

		//resources for Apache response test
		{"Apache_Response_Status_00", 					"HTTP \u670d\u52a1\u5668\u542f\u52a8/\u5173\u95ed"}, 	//"HTTP Server Up/Down"
		{"Apache_Response_Status_01", 		"HTTP \u670d\u52a1\u5668\u542f\u52a8\u6216\u5173\u95ed\u3002"},  		//"The HTTP Server is up or down."
		{"Apache_Response_Status_02", 	"HTTP \u670d\u52a1\u5668\u5df2\u5173\u95ed\u3002"},  	//"The HTTP server is down."
		{"Apache_Response_Status_04", 		"HTTP \u670d\u52a1\u5668\u542f\u52a8\u3002"},      //"The HTTP server is up."

		//resources for Apache Server error percentage test
		{"ApacheServer_Error_Percentage_00", 				"\u9519\u8bef\u7387 (%)"}, 				//"Error Percentage(%)"
		{"ApacheServer_Error_Percentage_01", 	"\u9519\u8bef\u7387 (%) \u662f\u9047\u5230\u9519\u8bef\u7684\u8bf7\u6c42\u7684\u767e\u5206\u6bd4\u3002"},
		{"ApacheServer_Error_Percentage_02", 	"\u8bf7\u6c42\u9519\u8bef\u7387\u8fc7\u9ad8\u3002\u5f53\u524d\u7684\u9519\u8bef\u7387\u662f {2}%\u3002"},
 
		//resources for Apache Server connection time test
		{"ApacheServer_Connection_Time_00", 				"\u8fde\u63a5\u521b\u5efa\u65f6\u95f4 (\u79d2)"}, 				//"Connection Creation Time(Seconds)"
		{"ApacheServer_Connection_Time_01", 	"\u8fde\u63a5\u521b\u5efa\u65f6\u95f4\u662f\u5efa\u7acb HTTP \u8fde\u63a5\u7684\u65f6\u95f4\u957f\u5ea6 (\u79d2)\u3002"},
		{"ApacheServer_Connection_Time_02", 	"\u5efa\u7acb HTTP \u8fde\u63a5\u7684\u65f6\u95f4\u592a\u957f\u3002\u5f53\u524d\u5efa\u7acb HTTP \u8fde\u63a5\u7684\u65f6\u95f4\u662f {2} \u79d2\u3002"}, 

		//resources for Apache Server processing time test
		{"ApacheServer_Processing_Time_00", 				"\u8bf7\u6c42\u5904\u7406\u65f6\u95f4 (\u79d2)"}, 				//"Request Processing Time(Seconds)"
		{"ApacheServer_Processing_Time_01", 	"\u8bf7\u6c42\u5904\u7406\u65f6\u95f4\u662f\u7528\u4e8e\u5904\u7406\u8bf7\u6c42\u7684\u5e73\u5747\u65f6\u95f4 (\u79d2)\u3002"},
		{"ApacheServer_Processing_Time_02", 	"HTTP \u670d\u52a1\u5668\u5904\u7406\u4e00\u4e2a\u8bf7\u6c42\u7684\u65f6\u95f4\u592a\u957f\u3002\u5f53\u524d\u5904\u7406\u4e00\u4e2a\u8bf7\u6c42\u7684\u65f6\u95f4\u662f {2} \u79d2\u3002"}, 
 		
 		//resources for JServer process CPU times
		{"CDMSProcess_cpuTime_00", 						"CPU \u5360\u7528\u7387 (%)"}, 			//"CPU Utilization(%)"
		{"CDMSProcess_cpuTime_01", 			"CPU \u5360\u7528\u7387\u662f HTTP \u670d\u52a1\u5668\u6240\u4f7f\u7528\u7684 CPU \u65f6\u95f4\u7684\u767e\u5206\u6bd4\u3002"},
		{"CDMSProcess_cpuTime_02", 		"HTTP \u670d\u52a1\u5668\u5f53\u524d\u8981\u5360\u7528 {2}% CPU \u65f6\u95f4\u3002 "}, 
 		
 		//resources for Apache/JServer process total memory usage
		{"CDMSProcess_totalMem_00", 					"\u5185\u5b58\u4f7f\u7528\u91cf (KB)"}, 	  	  			//"Memory Utilization(KB)"
		{"CDMSProcess_totalMem_01", 		"\u5185\u5b58\u4f7f\u7528\u91cf\u662f HTTP \u670d\u52a1\u5668\u6240\u4f7f\u7528\u7684\u5185\u5b58\u7684\u5927\u5c0f (\u5355\u4f4d KB)\u3002"},
		{"CDMSProcess_totalMem_02",	"HTTP \u670d\u52a1\u5668\u5f53\u524d\u8981\u4f7f\u7528 {2} KB \u7684\u5185\u5b58\u3002"}, 
		
		//resources for Apache process Heap Space usage
		{"CDMSProcess_heapSpace_00", 					"\u5806\u6808\u4f7f\u7528\u91cf (KB)"}, 					//"Heap Utilization(KB)"
		{"CDMSProcess_heapSpace_01", 		"\u5806\u6808\u4f7f\u7528\u91cf\u662f HTTP \u670d\u52a1\u5668\u6240\u4f7f\u7528\u7684\u5806\u6808\u7a7a\u95f4\u7684\u5927\u5c0f (\u5355\u4f4d KB)\u3002"},
		{"CDMSProcess_heapSpace_02", 	"HTTP \u670d\u52a1\u5668\u5f53\u524d\u8981\u4f7f\u7528 {2} KB \u7684\u5806\u6808\u7a7a\u95f4\u3002"}, 

		//resources for Jserv response test
		{"Jserv_Response_Status_00",					"JServer \u542f\u52a8/\u5173\u95ed"}, 	 	//"JServer Up/Down"
		{"Jserv_Response_Status_01", 		"JServer \u4e3a\u542f\u52a8\u8fd8\u662f\u5173\u95ed\u72b6\u6001\u3002"},  			//"The JServer is up or down."
		{"Jserv_Response_Status_02", 	"JServer \u5df2\u5173\u95ed\u3002"},  		//"The JServer is down."
		{"Jserv_Response_Status_04", 		"JServer \u5df2\u542f\u52a8\u3002"},   //"The JServer is up."

		//resources for OC4J response test
		{"OC4J_Response_Status_00",					"OC4J \u542f\u52a8/\u5173\u95ed"}, 	 	//"OC4J Up/Down"
		{"OC4J_Response_Status_01", 			"OC4J \u4e3a\u542f\u52a8\u8fd8\u662f\u5173\u95ed\u72b6\u6001\u3002"},  			//"The OC4J is up or down."
		{"OC4J_Response_Status_02", 		"OC4J \u5df2\u5173\u95ed\u3002"},  		//"The OC4J is down."
		{"OC4J_Response_Status_04", 		"OC4J \u5df2\u542f\u52a8\u3002"},   //"The OC4J is up."

		//resources for webCache response test
		{"WebCache_Response_Status_00",				"Web Cache \u542f\u52a8/\u5173\u95ed"}, 	 	//"WebCache Up/Down"
		{"WebCache_Response_Status_01", 		"Web Cache \u4e3a\u542f\u52a8\u8fd8\u662f\u5173\u95ed\u72b6\u6001\u3002"},  			//"WebCache is up or down."
		{"WebCache_Response_Status_02", 	"Web Cache \u5df2\u5173\u95ed\u3002"},  		//"WebCache is down."
		{"WebCache_Response_Status_04", 	"Web Cache \u5df2\u542f\u52a8\u3002"},   //"WebCache is up."
	};

	/**
	 * The static array is returned, not a copy; ListResourceBundle loads its entries into its own
	 * lookup table on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
