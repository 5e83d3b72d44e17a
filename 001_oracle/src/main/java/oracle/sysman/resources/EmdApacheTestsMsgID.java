/*
 * Defines the string keys under which every message of the Apache tests bundle family is stored,
 * shared by the base bundle and its German and Spanish variants through implementation of this
 * interface. The constant values, not their Java names, are what is looked up at run time, so
 * renaming a constant is harmless while changing a value changes the key in every bundle at once.
 * The fields are compile-time constants copied into the classes that use them, so a changed value
 * reaches those classes only when they are recompiled.
 */
package oracle.sysman.resources;

/**
 * Every value must stay unique: two constants with the same text would make rows in a contents
 * table collide, and the later row would win.
 */
public interface EmdApacheTestsMsgID
{
  public static final String facility               = "EmdApacheTests";

  /**
   * These first keys use lower-case suffixes and hold the generic threshold prompts and message
   * patterns rather than texts for one test.
   */
  public static final String EMD_APACHE_INSTANCE = "APACHE_instance";
  public static final String EMD_APACHE_CRITICAL_PROMPT = "APACHE_critical_prompt";
  public static final String EMD_APACHE_WARNING_PROMPT = "APACHE_warning_prompt";
  public static final String EMD_APACHE_NUM_OCCURRENCES = "APACHE_num_occurrences";
  /**
   * Critical and warning patterns have the same wording in every shown locale but separate keys,
   * so a locale may word them differently without any code change.
   */
  public static final String EMD_APACHE_CRITICAL_MSG = "APACHE_critical_message";
  public static final String EMD_APACHE_WARNING_MSG = "APACHE_warning_message";
  public static final String EMD_APACHE_CLEAR_MSG = "APACHE_clear_message";


  // HTTP SERVER UPDOWN
  public static final String EMD_APACHE_UPDOWN_DISPLAYNAME = "Apache_Response_Status_00";
  /**
   * Within each test group the suffix marks the role of the text: _00 the display name, _01 the
   * description, _02 the message when the test triggers, and _04 the message when it clears.
   */
  public static final String EMD_APACHE_UPDOWN_DESCRIPTION = "Apache_Response_Status_01";
  public static final String EMD_APACHE_UPDOWN_TRIGGERED_MSG = "Apache_Response_Status_02";
  /**
   * Only the up/down groups carry a clear message; the threshold groups below stop at _02.
   */
  public static final String EMD_APACHE_UPDOWN_CLEAR_MSG = "Apache_Response_Status_04";

  // HTTP SERVER ERROR RATE
  public static final String EMD_APACHE_ERROR_PERCENTAGE_DISPLAYNAME = "ApacheServer_Error_Percentage_00";
  public static final String EMD_APACHE_ERROR_PERCENTAGE_DESCRIPTION = "ApacheServer_Error_Percentage_01";
  public static final String EMD_APACHE_ERROR_PERCENTAGE_TRIGGERED_MSG = "ApacheServer_Error_Percentage_02";

  //CONNECTION CREATION TIME
  public static final String EMD_APACHE_CONNECTION_TIME_DISPLAYNAME = "ApacheServer_Connection_Time_00";
  public static final String EMD_APACHE_CONNECTION_TIME_DESCRIPTION = "ApacheServer_Connection_Time_01";
  public static final String EMD_APACHE_CONNECTION_TIME_TRIGGERED_MSG = "ApacheServer_Connection_Time_02";

  //REQUEST PROCESSING TIME
  public static final String EMD_APACHE_PROCESSING_TIME_DISPLAYNAME = "ApacheServer_Processing_Time_00";
  public static final String EMD_APACHE_PROCESSING_TIME_DESCRIPTION = "ApacheServer_Processing_Time_01";
  public static final String EMD_APACHE_PROCESSING_TIME_TRIGGERED_MSG = "ApacheServer_Processing_Time_02";

  //CDMS NT SERVICE - Apache
  public static final String EMD_APACHE_CDMS_CPUTIME_DISPLAYNAME = "CDMSProcess_cpuTime_00";
  public static final String EMD_APACHE_CDMS_CPUTIME_DESCRIPTION = "CDMSProcess_cpuTime_01";
  public static final String EMD_APACHE_CDMS_CPUTIME_TRIGGERED_MSG = "CDMSProcess_cpuTime_02";

  public static final String EMD_APACHE_CDMS_TOTAL_MEM_DISPLAYNAME = "CDMSProcess_totalMem_00";
  public static final String EMD_APACHE_CDMS_TOTAL_MEM_DESCRIPTION = "CDMSProcess_totalMem_01";
  public static final String EMD_APACHE_CDMS_TOTAL_MEM_TRIGGERED_MSG = "CDMSProcess_totalMem_02";

  public static final String EMD_APACHE_CDMS_HEAP_SPACE_DISPLAYNAME = "CDMSProcess_heapSpace_00";
  public static final String EMD_APACHE_CDMS_HEAP_SPACE_DESCRIPTION = "CDMSProcess_heapSpace_01";
  public static final String EMD_APACHE_CDMS_HEAP_SPACE_TRIGGERED_MSG = "CDMSProcess_heapSpace_02";

  // JSERV
  public static final String EMD_JSERV_UPDOWN_DISPLAYNAME = "Jserv_Response_Status_00";
  public static final String EMD_JSERV_UPDOWN_DESCRIPTION = "Jserv_Response_Status_01";
  public static final String EMD_JSERV_UPDOWN_TRIGGERED_MSG = "Jserv_Response_Status_02";
  public static final String EMD_JSERV_UPDOWN_CLEAR_MSG = "Jserv_Response_Status_04";


  // OC4J
  public static final String EMD_OC4J_UPDOWN_DISPLAYNAME = "OC4J_Response_Status_00";
  public static final String EMD_OC4J_UPDOWN_DESCRIPTION = "OC4J_Response_Status_01";
  public static final String EMD_OC4J_UPDOWN_TRIGGERED_MSG = "OC4J_Response_Status_02";
  public static final String EMD_OC4J_UPDOWN_CLEAR_MSG = "OC4J_Response_Status_04";


  // WEB CACHE
  public static final String EMD_WEBCACHE_UPDOWN_DISPLAYNAME = "WebCache_Response_Status_00";
  public static final String EMD_WEBCACHE_UPDOWN_DESCRIPTION = "WebCache_Response_Status_01";
  public static final String EMD_WEBCACHE_UPDOWN_TRIGGERED_MSG = "WebCache_Response_Status_02";
  public static final String EMD_WEBCACHE_UPDOWN_CLEAR_MSG = "WebCache_Response_Status_04";


  // FORMS SERVICES LOAD
  public static final String EMD_FORMS_LOAD_TOTAL_CPU_DISPLAYNAME = "Forms_Load_totalCPU_00";
  /**
   * The Forms keys appear in the base table only, so German and Spanish lookups of them return the
   * English texts.
   */
  public static final String EMD_FORMS_LOAD_TOTAL_CPU_DESCRIPTION = "Forms_Load_totalCPU_01";
  public static final String EMD_FORMS_LOAD_TOTAL_CPU_TRIGGERED_MSG = "Forms_Load_totalCPU_02";

  public static final String EMD_FORMS_LOAD_TOTAL_MEM_DISPLAYNAME = "Forms_Load_totalMem_00";
  public static final String EMD_FORMS_LOAD_TOTAL_MEM_DESCRIPTION = "Forms_Load_totalMem_01";
  public static final String EMD_FORMS_LOAD_TOTAL_MEM_TRIGGERED_MSG = "Forms_Load_totalMem_02";

}
