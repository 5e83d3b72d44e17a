/*
 * Holds the string names that make up the DRC request and response XML: root element tags, child
 * element tags, attribute names and some fixed attribute values. All of them sit in the nested
 * static class DRC and are compile-time constants with literal initializers, so Java inlines them
 * into classes such as RequestXMLDoc when those are compiled, and a changed value reaches those
 * classes only after they are recompiled too. XML names are case-sensitive, so pairs that differ
 * only in case are separate names.
 */
package oracle.sysman.vt.standby.xml;

/** 
*  String constants for the standby XML messages.
*/

public class StandbyXML
{
    
    /** Element, attribute and value names used in the DRC 
    *   request and response XML 
    */
    public final static class DRC
    {
        /**
         * Held as a version string, not as a tag or attribute name.
         */
        public final static String XMLVersion 		= "1.0";
    	/**
    	 * Root tag for the GET_DRC and REMOVE_DRC requests; buildDRCRemoveRequest writes the same
    	 * text as a literal, so both must be kept equal by hand.
    	 */
    	public final static String DO_CONFIGURE_DRC = "DO_CONFIGURE_DRC";
    	/**
    	 * Root tag for the GET_SITE and GET_RESOURCE requests.
    	 */
    	public final static String DO_CONFIGURE_SITE = "DO_CONFIGURE_SITE";
    	public final static String DO_CONFIGURE_RES_TMPL = "DO_CONFIGURE_RES_TMPL";
    	/**
    	 * Root tag for the PROPERTY, INTERVAL and VERIFY requests.
    	 */
    	public final static String DO_MONITOR 		= "DO_MONITOR";
    	/**
    	 * Root tag that wraps a DO_COMMAND element in the status, set-state and generic command
    	 * requests.
    	 */
    	public final static String DO_CONTROL 		= "DO_CONTROL";
		public final static String DO_MOVE			= "DO_MOVE";
		/**
		 * Child element whose type attribute holds the command name and whose object_id attribute
		 * names the target.
		 */
		public final static String DO_COMMAND 		= "DO_COMMAND";
    	/**
    	 * The mixed-case names from here on are values for the type attribute, not tags; GoOffline
    	 * and GoOnline are chosen by buildSetStateRequest and GetStatus by the status builders.
    	 */
    	public final static String GetProperty		= "GetProperty";
    	public final static String GoOffline		= "GoOffline";
    	public final static String GoOnline			= "GoOnline";
    	public final static String GoDefault		= "GoDefault";
    	public final static String GetStatus		= "GetStatus";
		public final static String Enable		= "Enable";
		public final static String Disable		= "Disable";
		public final static String Switchover		= "Switchover";
		public final static String Failover		= "Failover";
    	/**
    	 * Attribute naming the target on DO_COMMAND, PROPERTY, INTERVAL and VERIFY.
    	 */
    	public final static String object_id		= "object_id";
        public final static String DO_NOTIFY		= "DO_NOTIFY";
    	/**
    	 * Carries the configuration name as its text content rather than in an attribute.
    	 */
    	public final static String REMOVE_DRC 		= "REMOVE_DRC";
    	public final static String ADD  		    = "ADD";
    	public final static String EDIT     		= "EDIT";
    	public final static String GET      		= "GET";
    	public final static String REMOVE   		= "REMOVE";
    	public final static String EDIT_DRC 		= "EDIT_DRC";
    	public final static String EDIT_RESOURCE 	= "EDIT_RESOURCE";
    	/**
    	 * Written with no attributes and no content.
    	 */
    	public final static String GET_DRC  		= "GET_DRC";
    	public final static String GET_SITE 	    = "GET_SITE";
    	/**
    	 * Paired with the res_id attribute rather than object_id.
    	 */
    	public final static String GET_RESOURCE 	= "GET_RESOURCE";
    	public final static String SITE_RESOURCE 	= "SITE_RESOURCE";
        public final static String DRC              = "DRC";
        public final static String DRC_SITES        = "DRC_SITES";
        public final static String SITE             = "SITE";
        public final static String RESOURCE         = "RESOURCE";
        /**
         * Child of DO_MONITOR, carrying the name and object_id attributes.
         */
        public final static String PROPERTY         = "PROPERTY";
        public final static String VALUE            = "VALUE";
        public final static String PARENT           = "PARENT";
        public final static String CHILD            = "CHILD";
        public final static String RES_TMPL_ID      = "RES_TMPL_ID";
        public final static String GET_LOG_FROM_LINE = "GET_LOG_FROM_LINE";
        public final static String GET_ALERTLOG_FROM_LINE = "GET_ALERTLOG_FROM_LINE";
        public final static String GET_LOG_FOR_REQUEST = "GET_LOG_FOR_REQUEST";
        public final static String GET_LOG_FOR_OBJECT = "GET_LOG_FOR_OBJECT";
        public final static String GET_CHILDREN     = "GET_CHILDREN";
        public final static String CHILDREN		    = "CHILDREN";
		/**
		 * Child of DO_MONITOR, carrying object_id, length and length_units.
		 */
		public final static String INTERVAL 	    = "INTERVAL";
		public final static String VERIFY 		    = "VERIFY";
		/**
		 * Attribute on VERIFY; buildVerifyRequest sets it to minor, the lowercase value defined
		 * beside major.
		 */
		public final static String level 			= "level";
		public final static String major 			= "major";
		public final static String minor 			= "minor";
		public final static String res_tmpl_id 		= "res_tmpl_id";
		/**
		 * Kept as a String, so it compares with equals against other string ids, not as an int.
		 */
		public final static String DEFAULT_DB_TEMPLATE_ID = "256";
		public final static String default_value	= "default_value";
		public final static String PLSQL 			= "PLSQL";
		/**
		 * Attribute holding the property name in a PROPERTY request.
		 */
		public final static String name 			= "name";
        public final static String config_id        = "config_id";
		public final static String default_state    = "default_state";
		/**
		 * The lowercase attribute set by buildSetStateRequest; INTENDED_STATE below is a different
		 * name because of case.
		 */
		public final static String intended_state   = "intended_state";
		public final static String INTENDED_STATE   = "INTENDED_STATE";
		public final static String ENABLED    		= "ENABLED";
		public final static String enabled    		= "enabled";
		public final static String HEALTH_CHECK_ENABLED 	= "HEALTH_CHECK_ENABLED";
		public final static String HEALTH_CHECK_INTERVAL 	= "HEALTH_CHECK_INTERVAL";
		public final static String HEALTH_CHECK_INTERVAL_MIN = "HEALTH_CHECK_INTERVAL_MIN";
		public final static String HEALTH_CHECK_INTERVAL_MAX = "HEALTH_CHECK_INTERVAL_MAX";
		/**
		 * Holds the interval value exactly as the caller passed it, while length_units below is
		 * lowercased before it is written.
		 */
		public final static String length  		= "length";
		public final static String length_units = "length_units";
		/**
		 * Written with an empty value on each set-state request.
		 */
		public final static String args  		= "args";
		public final static String protect_mode = "protect_mode";
		public final static String SITE_ID   	= "SITE_ID";
		/**
		 * Attribute on GET_SITE; SITE_ID above is a separate name.
		 */
		public final static String site_id   	= "site_id";
		public final static String host  		= "host";
		public final static String sid 			= "sid";
 		public final static String connect  	= "connect";
 		public final static String explicit_disable = "explicit_disable";
 		public final static String required    = "required";
 		public final static String standby_type = "standby_type";
        public final static String line         = "line";
        public final static String request_id   = "request_id";
        public final static String RESOURCE_ID  = "RESOURCE_ID";
        public final static String THREADED_PROPERTIES = "THREADED_PROPERTIES";
        /**
         * Attribute on GET_RESOURCE naming the resource.
         */
        public final static String res_id   	= "res_id";
        public final static String parent_id   	= "parent_id";
        public final static String parent_state = "parent_state";
        public final static String MANAGER_TYPE = "MANAGER_TYPE";
        public final static String manager_type = "manager_type";
		public final static String MANAGER_ENTRY_TYPE = "MANAGER_ENTRY_TYPE";
		public final static String MANAGER_ENTRY = "MANAGER_ENTRY";
	    public final static String MANAGER_SCHEMA = "MANAGER_SCHEMA";
		public final static String internal     = "internal";
		public final static String generic      = "generic";
        public final static String RESOURCE_TMPL = "RESOURCE_TMPL";
        public final static String RESOURCE_TMPLS = "RESOURCE_TMPLS";
        public final static String RESOURCE_TMPL_ID = "RESOURCE_TMPL_ID";
        public final static String GET_RES_TMPL = "GET_RES_TMPL";
        public final static String GET_RES_TMPLS = "GET_RES_TMPLS";
        public final static String VALID_STATES = "VALID_STATES";
		public final static String STATE 		= "STATE";
		public final static String PROPERTY_LIST = "PROPERTY_LIST";
      public final static String property_type = "property_type";
		public final static String EDIT_PROPERTY_LIST = "EDIT_PROPERTY_LIST";
		public final static String RESULT       = "RESULT";
		public final static String MESSAGE      = "MESSAGE";
		public final static String FAILURE       = "FAILURE";
		public final static String SUCCESS       = "SUCCESS";
		public final static String WARNING       = "WARNING";
  		public final static String ACTION       = "ACTION";
		public final static String ERROR_TEXT       = "ERROR_TEXT";
		public final static String ERROR_NUM       = "ERROR_NUM";
    /**
     * Differs from ERROR_NUM only in case, so the two name different XML nodes.
     */
    public final static String error_num       = "error_num";
		
		public final static String TABLE        = "TABLE";
		public final static String DESCRIPTION  = "DESCRIPTION";	
		public final static String COLUMN       = "COLUMN";
		public final static String TR			= "TR";
		public final static String TD			= "TD";
		
	  /**
	   * Attribute on DO_COMMAND holding a command name such as GetStatus.
	   */
	  public final static String type       	= "type";
	  public final static String max_length   = "max_length";
	  public final static String property_name   = "property_name";
    public final static String value   = "value";
    public final static String value_type = "value_type";
	  
		public final static String STATUS 		= "STATUS";
		public final static String INVALID 		= "INVALID";
    }
}
