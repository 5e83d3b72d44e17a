/*
 * Supplies the console with nine fixed metric-threshold tests for web-tier targets, and no tasks
 * or folders. getRegisteredTests builds every TestDefinition from the shared constants below. All
 * nine use the same four-part name, descriptor class and task class, and differ only in target
 * type, message keys and parameter values. The message facility and the prompt keys are shared by
 * every definition, so changing one of those constants changes all nine tests at once.
 */
package oracle.sysman.emd.emdTests;

import oracle.sysman.emSDK.client.consoleIntegration.TestsDataSource;
import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

public class EmdApacheTestsDatasource implements TestsDataSource {
	/**
	 * Passed as the first argument of every definition. Its four slash-separated parts match the
	 * TaskName that EmdMetricTest.init sets: oracle, generic, metric, emdmetric.
	 */
	public final static String emdMetricFourPartName = "oracle/generic/metric/emdmetric";
	/**
	 * Fully qualified class name given to each definition as its descriptor. It is only text here,
	 * so the compiler does not check it against any class.
	 */
	public final static String emdMetricDescriptor = "oracle.sysman.emd.emdTests.EmdMetricTestDescriptor";
	/**
	 * Fully qualified class name of the task each definition runs, also passed as text.
	 * EmdMetricTest extends the class of this name.
	 */
	public final static String emdMetricTask = "oracle.sysman.emSDK.common.tasks.EMDMetricTest";
	/**
	 * Message facility used twice in every definition: as the first entry of its message-key array
	 * and as the fourteenth entry of its parameter array.
	 */
	public final static String msgFacility = "EmdApacheTests";
	private final static String default_critical_msg = "APACHE_critical_message";
	private final static String default_warning_msg = "APACHE_warning_message";
	private final static String default_clear_msg = "APACHE_clear_message";
	private final static String default_instance_msg = "APACHE_instance";
	/**
	 * These three keys fill the sixteenth, seventeenth and eighteenth entries of every parameter
	 * array, in this order.
	 */
	private final static String default_critical_prompt = "APACHE_critical_prompt";
	private final static String default_warning_prompt = "APACHE_warning_prompt";
	private final static String default_num_occur = "APACHE_num_occurrences";
	
	/**
	 * Each array holds a single target type and is the fourth argument of the definitions for that
	 * target. The matching targetType string repeats the same text, and so does the second entry
	 * of each parameter array. Those entries are written as literals, so renaming a target type
	 * means editing both places.
	 */
	public final static String []target_apache = {"oracle_apache"};
	public final static String targetType_apache = "oracle_apache";
	public final static String []target_jserv = {"oracle_jserv"};
	public final static String targetType_jserv = "oracle_jserv";
	public final static String []target_oc4j = {"oc4j"};
	public final static String targetType_oc4j = "oc4j";
	public final static String []target_webcache = {"oracle_webcache"};
	public final static String targetType_webcache = "oracle_webcache";
	public final static String []target_forms = {"oracle_forms6"};
	public final static String targetType_forms = "oracle_forms6";

	public EmdApacheTestsDatasource() {

	}
	
	/**
	 * Builds a new array of nine definitions on every call: four for the Apache target, one each
	 * for JServ, OC4J and Web Cache, and two for Forms. Each definition gets the name, descriptor
	 * and task constants, a one-element target array, a seven-entry message-key array, a
	 * twenty-five-entry parameter array, two null arguments, and a final name equal to the first
	 * parameter entry.
	 */
	public TestDefinition [] getRegisteredTests() {
		// The message-key array opens with the facility, then four keys ending in _00, _01, _02
		// and _02, then a clear-message key and an event name. The parameter array opens with the
		// test name and the target type, followed by two strings such as ApacheServer and
		// error.currentPercentage. The quoted word null is the four-letter string, not a null
		// reference, while the two bare null arguments are real nulls. The four Response Status
		// definitions share one parameter layout apart from name and target type.
		return new TestDefinition[] { 
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_apache,
						new String[] { msgFacility,
						"ApacheServer_Error_Percentage_00",
						"ApacheServer_Error_Percentage_01",
						"ApacheServer_Error_Percentage_02",
						"ApacheServer_Error_Percentage_02",
						"APACHE_clear_message",
						"evt_emd_apache_error_percentage" },
						new String[] { "emd_apache_error_percentage",
						"oracle_apache",
						"ApacheServer",
						"error.currentPercentage",
						"null",
						"2",
						"*",
						"2",
						"1",
						"5",
						"1",
						"1",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0.0",
						"100.0",
						"0.0",
						"100.0" }, null, null,"emd_apache_error_percentage"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_apache,
						new String[] { msgFacility,
						"ApacheServer_Connection_Time_00",
						"ApacheServer_Connection_Time_01",
						"ApacheServer_Connection_Time_02",
						"ApacheServer_Connection_Time_02",
						"APACHE_clear_message",
						"evt_emd_apache_connection_time" },
						new String[] { "emd_apache_connection_time",
						"oracle_apache",
						"ApacheServer",
						"connection.currentTime",
						"null",
						"2",
						"*",
						"2",
						"1",
						"50",
						"1",
						"10",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0.0",
						"null",
						"0.0",
						"null" }, null, null,"emd_apache_connection_time"),
						
			    new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_apache,
						new String[] { msgFacility,
						"ApacheServer_Processing_Time_00",
						"ApacheServer_Processing_Time_01",
						"ApacheServer_Processing_Time_02",
						"ApacheServer_Processing_Time_02",
						"APACHE_clear_message",
						"evt_emd_apache_processing_time" },
						new String[] { "emd_apache_processing_time",
						"oracle_apache",
						"ApacheServer",
						"request.currentProcessingTime",
						"null",
						"2",
						"*",
						"2",
						"1",
						"5",
						"1",
						"2",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0.0",
						"null",
						"0.0",
						"null" }, null, null,"emd_apache_processing_time"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_apache,
						new String[] { msgFacility,
						"Apache_Response_Status_00",
						"Apache_Response_Status_01",
						"Apache_Response_Status_02",
						"Apache_Response_Status_02",
						"Apache_Response_Status_04",
						"evt_emd_apache_status" },
						new String[] { "emd_apache_status",
						"oracle_apache",
						"Response",
						"Status",
						"null",
						"0",
						"*",
						"0",
						"2",
						"0",
						"0",
						"null",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0",
						"0",
						"null",
						"null"}, null, null,"emd_apache_status"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_jserv,
						new String[] { msgFacility,
						"Jserv_Response_Status_00",
						"Jserv_Response_Status_01",
						"Jserv_Response_Status_02",
						"Jserv_Response_Status_02",
						"Jserv_Response_Status_04",
						"evt_emd_jserv_status" },
						new String[] { "emd_jserv_status",
						"oracle_jserv",
						"Response",
						"Status",
						"null",
						"0",
						"*",
						"0",
						"2",
						"0",
						"0",
						"null",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0",
						"0",
						"null",
						"null"}, null, null,"emd_jserv_status"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_oc4j,
						new String[] { msgFacility,
						"OC4J_Response_Status_00",
						"OC4J_Response_Status_01",
						"OC4J_Response_Status_02",
						"OC4J_Response_Status_02",
						"OC4J_Response_Status_04",
						"evt_emd_oc4j_status" },
						new String[] { "emd_oc4j_status",
						"oc4j",
						"Response",
						"Status",
						"null",
						"0",
						"*",
						"0",
						"2",
						"0",
						"0",
						"null",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0",
						"0",
						"null",
						"null"}, null, null,"emd_oc4j_status"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_webcache,
						new String[] { msgFacility,
						"WebCache_Response_Status_00",
						"WebCache_Response_Status_01",
						"WebCache_Response_Status_02",
						"WebCache_Response_Status_02",
						"WebCache_Response_Status_04",
						"evt_emd_webcache_status" },
						new String[] { "emd_webcache_status",
						"oracle_webcache",
						"Response",
						"Status",
						"null",
						"0",
						"*",
						"0",
						"2",
						"0",
						"0",
						"null",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0",
						"0",
						"null",
						"null"}, null, null,"emd_webcache_status"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_forms,
						new String[] { msgFacility,
						"Forms_Load_totalCPU_00",
						"Forms_Load_totalCPU_01",
						"Forms_Load_totalCPU_02",
						"Forms_Load_totalCPU_02",
						"APACHE_clear_message",
						"null"}, 
						new String[] { "emd_forms_load_totalcpu",
						"oracle_forms6",
						"Load",
						"totalCPU",
						"null",
						"2",
						"*",
						"2",
						"1",
						"75",
						"1",
						"50",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0.0",
						"100.0",
						"0.0",
						"100.0"}, null, null, "emd_forms_load_totalcpu"),
						
				new TestDefinition(emdMetricFourPartName, emdMetricDescriptor, emdMetricTask, 
						target_forms,
						new String[] { msgFacility,
						"Forms_Load_totalMem_00",
						"Forms_Load_totalMem_01",
						"Forms_Load_totalMem_02",
						"Forms_Load_totalMem_02",
						"APACHE_clear_message",
						"null"}, 
						new String[] { "emd_forms_load_totalmem",
						"oracle_forms6",
						"Load",
						"totalMem",
						"null",
						"2",
						"*",
						"2",
						"1",
						"90",
						"1",
						"75",
						"1",
						msgFacility,
						"null",
						default_critical_prompt,
						default_warning_prompt,
						default_num_occur,
						"0",
						"0",
						"0",
						"0.0",
						"100.0",
						"0.0",
						"100.0"}, null, null, "emd_forms_load_totalmem")
				};
		
	}

	/**
	 * Returns an empty array rather than null, so callers can loop over the result without a null
	 * check.
	 */
	public TaskDefinition [] getRegisteredTasks() {
		return new TaskDefinition[0];
	}

	/**
	 * Likewise returns an empty array, because this source adds no folders.
	 */
	public Folder [] getRegisteredFolders() {
		return new Folder[0];
	}

}
