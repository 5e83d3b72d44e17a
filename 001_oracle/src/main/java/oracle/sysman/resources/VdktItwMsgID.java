/*
 * Gathers the lookup keys shared by the VdktItw message bundles, each a numeric string constant. A
 * bundle class implements this interface, as the German bundle does, so its contents table can
 * name keys by constant instead of repeating the literals. Values are grouped into ranges: 3000s
 * for page, report and progress-dialog text, 4000s for button captions, 5000s for error and
 * confirmation messages, and 6000s for help.
 */
package oracle.sysman.resources;

/**
* This class provides access to the message IDs for VdktItwMsg.
*/

public interface VdktItwMsgID
{
	/**
	 * Like every field in an interface this is implicitly public, static and final; it is a name
	 * rather than a key, and the German table has no row for it.
	 */
	String facility = "VdktItw";

		/**
		 * Keys are strings because ResourceBundle looks entries up by String, and only uniqueness
		 * matters, so a new key needs a value no other constant uses; skipped numbers between
		 * groups carry no meaning here.
		 */
		String COMPONENT_TITLE			= "3001";
		String SPLASH_TITLE			= "3002";
	    String WELCOME_TITLE	        	= "3006";
	    /**
	     * In the German text this sentence ends with a colon, and the three PT keys below hold the
	     * dash-prefixed items that complete it.
	     */
	    String WELCOME_INTRO	        	= "3007";

	    String WELCOME_INTRO_PT1			= "3008";
	    String WELCOME_INTRO_PT2			= "3009";
	    String WELCOME_INTRO_PT3			= "3010";

	    String WELCOME_INFO			= "3011";
	    String WELCOME_DISPLAY	        = "3012";

	    String APP_TYPE_TITLE			= "3031";
	    String APP_TYPE_INTRO			= "3032";
	    /**
	     * Its German text contains a {0} placeholder for the database, so it must be filled in
	     * with an argument before display.
	     */
	    String APP_TYPE_QUESTION		= "3033";
	    String APP_TYPE_OLTP			= "3034";

	    String APP_TYPE_OLTP_DESC	        = "3035";
	    String APP_TYPE_DW			= "3036";
	    String APP_TYPE_DW_DESC		= "3037";
	    String APP_TYPE_MULTI		        = "3038";
	    String APP_TYPE_MULTI_DESC	        = "3039";

	    String EVAL_FOC_TITLE           =  "3050";
	    String EVAL_FOC_INTRO	        =  "3051";
	    String EVAL_FOC_QUESTION	        =  "3052";
	    String EVAL_FOC_ITW_OPTION	        =  "3053";
	    String EVAL_FOC_ITW_DESCRIPT	=	"3054";
	    String EVAL_FOC_SELECT_OPTION	=	"3055";
	    String EVAL_FOC_SELECT_DESCRIPT	=	"3056";
	    String EVAL_FOC_AVAILABLE	    =	"3057";
	    String EVAL_FOC_SELECTED		=	"3058";

	    String REC_TITLE		        = "3071";
	    String REC_INTRO		        = "3072";
	    String REC_GENERATE		        = "3073";
	    String REC_DETAILS		        = "3075";
	    String REC_PRESS_GENERATE	    = "3076";
	    String REC_NO_RECS              = "3077";
	    String REC_GENERATING	        = "3078";
	    String REC_GEN_WARNING	        = "3079";
	    String REC_GEN_REPORTS	        = "3080";
	    String REC_LOAD_REPORTS			= "3081";
	    String REC_OP_COMPLETE          = "3082";
		/**
		 * The three TABLE keys describe a table node whose recommendations are all, none or some
		 * selected, while the two keys after them describe a single recommendation.
		 */
		String REC_TREE_TABLE_CHECK     = "3083";
		String REC_TREE_TABLE_UNCHECK	= "3084";
		String REC_TREE_TABLE_SEMICHECK	= "3085";
	    String REC_TREE_CHECK		= "3086";
	    String REC_TREE_UNCHECK		= "3087";
	    String REC_DIALOG_TITLE     ="3088";

	    String REPORTS_TITLE		= "3090";
	    String REPORTS_ANALYSIS_LABEL	= "3091";
	    String REPORTS_REPORT		= "3092";
	    String REPORTS_SCRIPT_LABEL	= "3093";
	    String REPORTS_PRINT_BUTTON	= "3094";
		String REPORTS_SAVE_BUTTON   = "3095";
	    String REPORTS_NO_SCRIPT    = "3096";
	    String REPORTS_NO_REPORT    = "3097";
	    /**
	     * Its German text places the file name at {0}, just as WIP_CONN_TARGET places the target
	     * database name there.
	     */
	    String REPORTS_CANNOT_READ_FILE = "3098";

	    String IMPL_TITLE       =   "3141";
	    String IMPL_INTRO	    =   "3142";
	    String IMPL_REC_IMMEDIATELY	=   "3144";
	    String IMPL_REC_IMMEDIATELY_DESC    =   "3145";
	    String IMPL_SAVE_SCRIPT	    =   "3146";
	    String IMPL_SAVE_EXPERT	    =   "3147";
	    String IMPL_SAVE_EXPERT_DESC	=   "3148";
	    String IMPL_SUCCESS		=	"3149";
	    String IMPL_FILENAME    =   "3150";
	    String IMPL_NAME	    =   "3151";
	    String IMPL_BROWSE	    =   "3152";

	    String WIP_DIALOG_TITLE	    	=   "3161";
	    String WIP_DIALOG_CANCEL	    =   "3162";
	    String WIP_DIALOG_ERROR	    =   "3163";
	    String WIP_INIT_APPL	    =   "3164";
	    String WIP_CONN_OMS	        =   "3165";
	    String WIP_CONN_REPOS	    =   "3166";
	    String WIP_VAL_REPOS	    =   "3167";
	    String WIP_CONN_TARGET	    =   "3168";
	    String WIP_INIT_EXPERT	    =   "3169";
	    String WIP_DIALOG_DONE	    =   "3170";
	    String WIP_DIALOG_STEP_ERROR	=   "3171";
	    String WIP_DIALOG_FAILED	    =   "3172";
	    String WIP_DIALOG_USER_CANCEL	    =   "3173";
	    String WIP_DIALOG_FORCE_CANCEL	    =   "3174";
	    String WIP_DIALOG_BUTTON_CANCEL	    =   "3175";
	    String WIP_DIALOG_BUTTON_CLOSE	    =   "3176";
	    String WIP_DIALOG_BUTTON_SHOW	    =   "3177";
	    String WIP_DIALOG_BUTTON_HIDE	    =   "3178";

	    String OK	            = "4003";
	    String STOP		        = "4004";

	    String CANCEL_INDEX_TUNE_WIZARD	    = "5000";
	    String NO_SELECTED_SCHEMA	    = "5002";
	    String NO_GENERATED_RECS	    = "5003";
	    String NO_GENERATED_RECS_FROM_ERROR	= "5004";
	    String GENERATE_RECS_WARNING	= "5005";
	    String NO_NAME		            = "5006";
	    String TARGET_DB_CONNECT_ERROR	= "5007";
	    String TARGET_DB_SCHEMA_ERROR  =   "5008";
	    String EXPERT_CONNECT_ERROR	    = "5009";
	    String REPOS_CONNECT_ERROR	    = "5010";
	    String UNKNOWN_EXCEPTION       =  "5011";
	    String GENERATE_RECS_ERROR	=   "5012";
	    String IMPL_RECS_ERROR      = "5013";
	    String REPOSITORY_MGR_ERROR=   "5014";
	    String IMPL_RECS_NO_SELECTIONS_ERROR=  "5015";
	    String IMPL_CLOSE_ITW       = "5016";
	    String INIT_ITW_ERROR	="5017";
        /**
         * Its text takes the session name as {0} and states a 48-character limit for that name.
         */
        String INVALID_TS_NAME = "5018";
        String ERROR_IMPL_STEPS = "5019";

	    String HELP_BOOK_TITLE	    = "6000";
	    /**
	     * Unlike the other keys, its German value is a short lowercase name rather than a
	     * displayed sentence.
	     */
	    String HELP_BOOK_NAME	    = "6002";
}
