/*
 * Defines the message keys shared by VtcvMsg and VtcvMsg_de, each a short string of decimal digits
 * naming one text entry. Both bundles implement this interface, so their tables use the same
 * names. Codes are grouped by range: the 2000s hold validation errors, and the 3000s hold buttons,
 * labels, titles, filter names and sample definitions. The values are compile-time constants, so
 * Java inlines them into every class that uses them. After a value changes, each such class must
 * be recompiled, or it keeps asking for the old key.
 */
package oracle.sysman.resources;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers written on each
 * line change nothing. Implementing classes can use the names unqualified, and other callers can
 * write VtcvMsgID.NAME.
 */
public interface VtcvMsgID {
  public static final String facility = "Vtcv";
  public static final String _COMPONENT_VERSION = "0";

// Region: Errors
	public static final String ENC_ERROR_INVALIDPIN							= "2000";
	/**
	 * Keys are compared as strings, not numbers, so "2001" matches only identical text. A value
	 * written as "02001" or with a space would find no entry in either bundle.
	 */
	public static final String ENC_ERROR_INVALID_CARRIERNAME                                        	 = "2001";
	public static final String ENC_ERROR_INVALID_TIMEOUT                                                     = "2002";
	public static final String ENC_ERROR_INVALID_DELAY                                                       = "2003";
	public static final String ENC_ERROR_INVALID_COUNTRYCODE                                                 = "2004";
	public static final String ENC_ERROR_INVALID_AREACODE                                                    = "2005";
	public static final String ENC_ERROR_INVALID_PHONENUMBER                                                 = "2006";
	public static final String ENC_ERROR_INVALIDEMAILID					                 = "2007";
// Region: Messages & Labels & Buttons
	public static final String	OK_BUTTON										= "3000";
	public static final String	CANCEL_BUTTON										= "3001";
	public static final String	HOSTNAME										= "3002";
	public static final String	HELP											= "3003";
	/**
	 * The numbers need not be contiguous: this group jumps from 3003 to 3013, and later to 3051,
	 * 3102 and 3300. Only distinctness matters, because two constants sharing one value would name
	 * the same bundle entry, and the last row for it would supply the text for both.
	 */
	public static final String IN_USE										= "3013";
	public static final String TEST_CARRIER													= "3014";
	public static final String REMOVE_CARRIER											= "3015";
	public static final String STATUS															= "3051";
	public static final String REMOVE_SERVER																= "3052";
	public static final String PING_SERVER															= "3053";
	public static final String PAGING_SERVER_UP															= "3054";
	public static final String PAGING_SERVER_DOWN															= "3055";
	public static final String CONNECTION_PROP															= "3102";
	public static final String TIMEOUT															= "3103";
	public static final String DELAY															= "3104";
	public static final String DIALING_PROP															= "3105";
	public static final String COUNTRY_CODE															= "3106";
	public static final String AREA_CODE															= "3107";
	public static final String PHONE_NUMBER															= "3108";
	public static final String SUFFIX															= "3109";
	public static final String TEST															= "3110";
	/**
	 * The ENCSHUTTLE group and the tokens after it run consecutively from 3300.
	 * ENCSHUTTLE_SELECTED is 3303 and ENCSHUTTLE_AVAILABLE is 3304, while the bundles list
	 * AVAILABLE first; this has no effect because entries are found by key.
	 */
	public static final String ENCSHUTTLE_TIMESTAMP	="3300";
	public static final String ENCSHUTTLE_ABR_LABEL	="3301";
	public static final String ENCSHUTTLE_NOTITLE	="3302";
	public static final String ENCSHUTTLE_SELECTED	="3303";
	public static final String ENCSHUTTLE_AVAILABLE	="3304";
public static final String ENC_TOKEN_NAME					="3305";
public static final String ENC_TOKEN_NOT_TYPE				="3306";
public static final String ENC_TOKEN_OWNER					="3307";
public static final String ENC_TOKEN_SERVICE_TYPE		="3308";
public static final String ENC_TOKEN_SERVICE_NAME		="3309";
public static final String ENC_TOKEN_NODE_NAME				="3310";
public static final String ENC_TOKEN_STATUS					="3311";
public static final String ENC_TOKEN_TIMESTAMP			="3312";
public static final String ENC_TOKEN_E_SERVICE_NAME	="3313";
public static final String ENC_TOKEN_E_RESULT			="3314";
public static final String ENC_TOKEN_E_STATUS					="3315";
public static final String ENC_TOKEN_E_TIMESTAMP			="3316";
public static final String ENC_FILTER				="3317";
public static final String ENC_EMAIL					="3318";
public static final String ENC_SUBJECT				="3319";
public static final String ENC_MSGBODY				="3320";
public static final String ENC_PERTEST				="3321";
public static final String ENC_PAGING					="3322";
public static final String ENC_PAGINGSERVERCONFIG			="3323";
public static final String ENC_MAILIDLABEL	="3324";
public static final String ENC_PREFIX	="3325";
public static final String ENC_PREFIXNOTE="3326";
public static final String ENC_MAXLENGTH="3327";
public static final String ENC_SAMPLE="3328";
public static final String ENC_TEST="3329";
//Drilldown Titles
public static final String ENC_TITLE_EMAILSUBJECT="3330";
public static final String ENC_TITLE_EMAILBODY="3331";
public static final String ENC_TITLE_EMAILTEST="3332";
public static final String ENC_TITLE_EMAIL="3333";
public static final String ENC_TITLE_PAGE="3334";
public static final String ENC_CARRIER="3335";
public static final String ENC_PIN="3336";
public static final String ENC_PINNOTE="3337";
public static final String ENC_TITLE_PAGEBODY="3338";
public static final String ENC_TITLE_PAGETEST="3339";
public static final String ENC_TITLE_FILTER="3340";
public static final String ENC_TITLE_PGSERVCONFIG="3341";
public static final String ENC_PINGSERVER="3342";
public static final String ENC_ADDSERVER="3343";
public static final String ENC_REMOVESERVER="3344";
public static final String ENC_ADDCARRIER="3345";
public static final String ENC_REMOVECARRIER="3346";
public static final String ENC_TESTCARRIER="3347";
/**
 * These two keys name texts that contain a {0} placeholder in both bundles. The code that shows
 * them must supply the argument, for example formatting "Carriers For Paging Server: {0}" with a
 * server name.
 */
public static final String ENC_TITLE_PGSERVER_FMT="3348";
public static final String ENC_TITLE_PGCARRIER_FMT="3349";
public static final String ENC_ADD_PGCARRIER="3350";
/* Confirmation for carrier removal. */
public static final String ENC_CONFIRM_CARRIER_REMOVAL="3351";
/* Ping notification server. */
public static final String ENC_PING_PGSERVER_SUCCESS="3352";
public static final String ENC_PING_PGSERVER_FAIL="3353";
public static final String ENC_ADD_PGSERVER="3354";
public static final String ENC_HOSTNAME		="3355";
/* Confirmation for paging server removal. */
public static final String ENC_CONFIRM_SERVER_REMOVAL="3356";
/* Test carrier. */
public static final String ENC_TEST_CARRIER="3357";
public static final String ENC_TEST_CARRIER_LABEL="3358";
public static final String ENC_TEST_CARRIER_SUCCESS="3359";
public static final String ENC_TEST_CARRIER_FAIL="3360";
/* Sample definitions.*/
public static final String ENC_SAMPLE_SUBJECT="3361";
public static final String ENC_SAMPLE_BODY="3362";
public static final String ENC_SAMPLE_TEST="3363";
/* Server/carrier configuration explanation. */
public static final String ENC_HOSTNAME_EXPLANATION="3364";
public static final String ENC_TEST_PIN_EXPLANATION="3365";
public static final String ENC_NONE="3366";
public static final String ENC_EVENT_STATUS ="3367";
public static final String ENC_JOB_STATUS ="3368";
public static final String ENC_FLTHDR_EMAIL ="3369";
public static final String ENC_FLTHDR_PAGE ="3370";
public static final String ENC_FLT_ALERT ="3371";
public static final String ENC_FLT_WARNING ="3372";
public static final String ENC_FLT_CLEAR ="3373";
public static final String ENC_FLT_NODEDOWN ="3374";
public static final String ENC_FLT_REASSIGN ="3375";
public static final String ENC_FLT_START ="3376";
public static final String ENC_FLT_COMPLETE ="3377";
public static final String ENC_FLT_FAIL ="3378";
public static final String ENC_FLT_DELETE ="3379";
public static final String ENC_PAGE_VIA_TITLE ="3380";
public static final String ENC_PAGE_TO_EMAIL ="3381";
public static final String ENC_PAGE_TO_PAGESVR ="3382";

/**
 * Codes jump from 3382 to 3391 here. ENCSHUTTLE_APPENDJOB, 3393, is listed in the bundles among
 * the 3300 shuttle labels but takes its value from this block, so a new key should be checked
 * against every block, not only its neighbours.
 */
public static final String ENC_TEST_EMAIL_SUCCESS="3391";
public static final String ENC_TEST_EMAIL_FAIL="3392";
public static final String ENCSHUTTLE_APPENDJOB="3393";
public static final String ENC_EVENT_FILTER = "3394"; 
public static final String ENC_JOB_FILTER = "3395"; 
public static final String ENC_SERVER_LABEL = "3396"; 
public static final String ENC_CARRIER_LABEL= "3397"; 

/**
 * The SAMPLE_ keys from 3400 name the example definition lines of the form Label=<placeholder>
 * found in both bundles. The angle-bracket parts are literal text inside the values, not format
 * arguments.
 */
public static final String SAMPLE_NAME ="3400";
public static final String SAMPLE_NOTIFICATIONTYPE="3401";
public static final String SAMPLE_OWNER ="3402";
public static final String SAMPLE_SERVICETYPE ="3403";
public static final String SAMPLE_SERVICENAME ="3404";
public static final String SAMPLE_NODENAME ="3405";
public static final String SAMPLE_STATUS ="3406";
public static final String SAMPLE_TIMESTAMP ="3407";
public static final String SAMPLE_E_SERVICENAME ="3408";
public static final String SAMPLE_E_TESTRESULT ="3409";
public static final String SAMPLE_E_STATUS ="3410";
public static final String SAMPLE_E_TIMESTAMP ="3411";
public static final String ENC_TESTING_PAGING	= "3420";
public static final String ENC_TESTPAGE_TITLE	= "3421";
public static final String ENC_TESTING_EMAIL	= "3422";
public static final String ENC_TESTEMAIL_TITLE	= "3423";
	/**
	 * The block 3430 to 3439 is the highest range in use. A new key added after ENC_PROTOCOL must
	 * also get a row in each bundle. Otherwise lookups through VtcvMsg_de fall back to the English
	 * text, and a key absent from VtcvMsg as well fails with MissingResourceException.
	 */
	public static final String ENC_NUMERIC							= "3430";
	public static final String ENC_ALPHANUMERIC						= "3431";
	public static final String ENC_YES								= "3432";
	public static final String ENC_NO								= "3433";
	public static final String HDR_NAME								= "3434";
	public static final String HDR_TYPE								= "3435";
	public static final String HDR_PROTOCOL							= "3436";
	public static final String ENC_NAME								= "3437";
	public static final String ENC_TYPE								= "3438";
	public static final String ENC_PROTOCOL							= "3439";
	
}
