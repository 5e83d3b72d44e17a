/*
 * Defines the string keys that the Vbol message bundles map to display text. Each key is a short
 * numeric string, and the keys are grouped into number ranges that the section comments name.
 * VbolMsg_de implements this interface and uses these constants as the first element of each of
 * its rows, so code can look up a text by constant rather than by raw number. Every value here is
 * distinct, and the bundles depend on that: a bundle key can hold only one text, so two IDs
 * sharing a value would end up sharing one message.
 */
package oracle.sysman.resources;

/**
 * Only constants are declared here, and Java makes interface fields public, static and final even
 * without the modifiers. Because they are compile-time String constants, a class that uses one
 * gets a copy of the value when it is compiled. Changing a value therefore also means recompiling
 * those classes before they see the new value.
 */
public interface VbolMsgID 
{
	/**
	 * Unlike the other constants this value is not numeric, and VbolMsg_de's table has no row for
	 * it.
	 */
	public final static String facility = "Vbol";
	// The following are VbolError exception types used by VbolModule
	public final static String REMOVE_ERROR_NOT_OWNER = "1700";
	/**
	 * In the German bundle, each of the 17xx keys takes the template name as its {0} argument.
	 */
	public final static String CLEANUP_ERROR_NOT_OWNER = "1701";
	public final static String REMOVE_ERROR_INSTANTIATED = "1702";
	public final static String PREPARE_ERROR_NOT_OWNER = "1703";
	public final static String PREPARE_ERROR_PREPARE_DONE  = "1704";
	public final static String CLEANUP_ERROR_NOT_PREPARED = "1705";
  
	// The following are Strings used in VbolModule
	public final static String LOST_CONNECTION = "2000";
	public final static String INVALID_ORACLE_IDENTIFIER = "2001";
	public final static String REMOVE_ADMIN_REQUEST = "2002";
	public final static String UNKNOWN_REASON = "2003";
	public final static String REFRESHGROUP_NOT_FOUND = "2004";
  
	// The following are internal errors
	public final static String INT_UNKNOWN_TYPE_NAME = "2700";
	public final static String INT_UNKNOWN_TYPE_ID = "2701";
  
	// The following are Records and their properties
	public final static String REMOVE_SNAPSHOTLOG = "3000";
	public final static String REMOVE_MASTERGROUP = "3001";
	public final static String REMOVE_REFRESHGROUP = "3002";
	public final static String REMOVE_LOCALJOB = "3003";
	public final static String REMOVE_DEFTRAN = "3004";
	public final static String REMOVE_DEFTRAN_ALLDESTS = "3005";
	public final static String REMOVE_SNAPSHOT = "3006";
	public final static String REMOVE_LOCAL_ERROR = "3007";
	public final static String REMOVE_SCHEDULED_LINK = "3008";
	public final static String REMOVE_SNAPSHOTGROUP = "3009";
	public final static String REMOVE_TEMPLATE = "3010";
  
	// These describe the state of scheduled links.
	public final static String NORMAL = "3011";
	/**
	 * NORMAL, BROKEN and NOT_SCHEDULED are the display texts for a scheduled link's state. The
	 * keys after them continue the same 30xx numbering but cover other messages.
	 */
	public final static String BROKEN   = "3012";
	public final static String NOT_SCHEDULED   = "3013"; 
	public final static String REMOVE_OBJECT = "3014";
	/**
	 * In the German bundle this key maps to the suffix _copy. _DEFAULT_COPY_NAME_UPPER holds the
	 * upper-case form _COPY.
	 */
	public final static String _DEFAULT_COPY_NAME = "3015";
	public final static String SHADOW_GROUP = "3016";
	public final static String OFFLINE_IO_ERROR = "3017";
  
	/* unused 3018 */
	public final static String INVALID_DDL_TEXT = "3019";
	public final static String _DEFAULT_COPY_NAME_UPPER = "3020";
  
	// Refresh state strings
	public final static String RUNNING = "3040";
	/**
	 * STOPPING and STOPPED share the 304x block with RUNNING and UNKNOWN as refresh state texts.
	 */
	public final static String STOPPING = "3041"; 
	public final static String STOPPED = "3042"; 
	public final static String UNKNOWN = "3043"; 
  
	// The following are Site Setup Script Logic
	public final static String MASTER_SITE_SETUP = "3060";
	public final static String MASTER_SITE = "3061"; 
	public final static String SNAPSHOT_PROXY  ="3062"; 
	public final static String SNAPSHOT_PROXY_PASSWORD = "3063"; 
	public final static String PRIVILEGES = "3064"; 
	public final static String SNAPSHOT_SITE_SETUP_SCRIPT = "3065"; 
	public final static String LOCATION = "3066";
	public final static String SNAP_DESCRIPTION = "3067";
	public final static String SYSTEM_PASSWORD = "3068";
	public final static String SNAPADMIN = "3069";
	public final static String SNAPADMIN_PASSWORD = "3070";
	public final static String USER_CREATED = "3071";
	public final static String USER_CREATED_DESCRIPTION = "3072";
	public final static String DATABASE_LINK_CREATED = "3073";
	public final static String TEMPLATE_FILES = "3074";
	public final static String TEMPLATE_DESCRIPTION = "3075";
	public final static String REFRESH_START_DATE = "3076";
	public final static String REFRESH_INTERVAL = "3077";
	public final static String REFRESH_SCRIPT = "3078";
	public final static String REFRESH_SCRIPT_DESCRIPTION = "3079"; 
  
	// The following are Site Setup Script messages
	public final static String USER_EXIST  = "3080";
	public final static String PROPAGATOR_EXIST  = "3081";
	public final static String LINK_EXIST  = "3082";
	public final static String CREATE_MVADMIN_COMMENT = "3083";
	public final static String GRANT_MVADMIN_PRIVS_COMMENT = "3084";
	public final static String REGISTER_PROP_COMMENT = "3085";
	public final static String CREATE_PUB_LINK_COMMENT = "3086";
	public final static String CREATE_PRI_LINK_COMMENT = "3087";
	public final static String SCHEDULE_PURGE_COMMENT = "3088";
	public final static String SCHEDULE_PURGE_1_COMMENT = "3089";
	public final static String CREATE_USER_COMMENT = "3090";
	public final static String GRANT_USER_PRIVS_COMMENT = "3091";
	public final static String CREATE_USER_LINK_COMMENT = "3092";
	public final static String PURGE_EXIST = "3093";

	/**
	 * The German pattern is {0}_REFRESH, so substituting SALES for {0} yields SALES_REFRESH.
	 */
	public final static String REFRESH_GROUP_NAME = "3700";
	public final static String REMOVE_IAS_TEMPLATE = "3701";
	public final static String REMOVE_INST_IAS_TEMPLATE = "3702";
	public final static String REMOVE_ALL_INST_IAS_TEMPLATE = "3703";

	
	// The following are for the "Daily Scripts"
	public final static String CREATE_STREAMS_ADMIN_S = "4000";
	/**
	 * Keys ending in _S and _D come in pairs. In the German bundle, the _S text names the source
	 * database and the _D text names the destination database. For example, CREATE_STREAMS_ADMIN_S
	 * and CREATE_STREAMS_ADMIN_D differ only in that respect.
	 */
	public final static String CREATE_STREAMS_ADMIN_D = "4001";
	public final static String GRANT_PRIV_TO_STREAMS_ADM_D = "4002";
	public final static String SETUP_STREAMS_QUEUE_D = "4003";
	public final static String CREATE_NEW_DB_LINK = "4004";
	public final static String DROP_AND_CREATE_DB_LINK = "4005";
	public final static String DATABASE_SELECTED = "4006";
	public final static String SCHEMAS_SELECTED = "4007";
	public final static String TABLES_SELECTED = "4008";
	public final static String EXPORT = "4009";
	public static final String START_APPLY = "4010";
    /**
     * PASSWD_PROMPT_SOURCE and PASSWD_PROMPT_DESTINATION both take the user name as {0} and the
     * database name as {1}.
     */
    public static final String PASSWD_PROMPT_SOURCE = "4011";
    public static final String PASSWD_PROMPT_DESTINATION = "4012";
    public static final String SOURCE_DATABASE = "4013";
    public static final String DESTINATION_DATABASE = "4014";
    public static final String SETUP_OPERATIONS = "4015";
    public static final String EXP_IMP_OPERATIONS = "4016";
    public static final String STARTUP_OPERATIONS = "4017";
	public final static String GRANT_PRIV_TO_STREAMS_ADM_S = "4018";
	public final static String SETUP_STREAMS_QUEUE_S = "4019";
	public final static String IMPORT = "4020";
	public static final String START_CAPTURE = "4021";
	/**
	 * TURN_ON_SUPPLEMENT_LOGGING and SET_LOGMINER_TS have no row in VbolMsg_de. A German lookup of
	 * either one is therefore resolved through that bundle's parent chain.
	 */
	public final static String TURN_ON_SUPPLEMENT_LOGGING = "4022";
	public final static String SET_LOGMINER_TS = "4023";
}
