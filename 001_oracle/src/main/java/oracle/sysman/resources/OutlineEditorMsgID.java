package oracle.sysman.resources;

/**
 * Message IDs for the Outline Editor resources.
 */

/* NLSCHECKPOINT_BEGIN */
public interface OutlineEditorMsgID 
{
    // message prefix
    static final String facility = "OutlineEditor";

    // Messages 1000 - 1999 are error messages 
    static final String INIT_FAILURE_ERROR = "1000";
    /**
     * Each constant holds only a numeric message key; the text is kept elsewhere under the
     * facility prefix, so a value must stay unique across this interface and keep its meaning once
     * shipped.
     */
    static final String EDIT_NO_PRIVILEGE_ERROR = "1001";
    static final String OUTLINE_MGMT_LAUNCH_ERROR = "1002";
    static final String OUTLINE_MGMT_SIBLING_ERROR = "1003";
    static final String OUTLINE_NAME_MISSING_ERROR = "1004";
    static final String SAVE_DATA_SOURCE_UPDATE_ERROR = "1005";
    static final String VIEW_DATA_SOURCE_UPDATE_ERROR = "1006";
    static final String VALIDATE_DATA_SOURCE_UPDATE_ERROR = "1007";
    static final String EXECUTE_DATA_SOURCE_UPDATE_ERROR = "1008";
    static final String OUTLINE_NAME_ERROR = "1009";
    static final String NO_STEP_SELECTED_ERROR = "1010";
    static final String NO_STEP_PROPERTIES_ERROR = "1011";
    static final String NO_STEP_SQL_ERROR = "1012";
    static final String SAVE_BAD_NAME_ERROR = "1013";
    static final String EXECUTE_BAD_NAME_ERROR = "1014";
    static final String VIEW_BAD_NAME_ERROR = "1015";
    static final String SAVE_BAD_CHAR_ERROR = "1016";
    static final String EXECUTE_BAD_CHAR_ERROR = "1017";
    static final String VIEW_BAD_CHAR_ERROR = "1018";
    static final String OUTLINE_DB_VERSION_ERROR = "1019";
    static final String EDIT_DB_VERSION_ERROR = "1020";
    static final String OUTLINE_SIGNATURE_ERROR = "1021";
    static final String RUN_SQL_ERROR = "1022";
    /**
     * Despite sitting in the error range, this and ERROR_REASON_CODE look like parts used to build
     * a larger error message rather than errors shown on their own.
     */
    static final String ERROR_REASON_DETAIL = "1023";
    static final String ERROR_REASON_CODE = "1024";
    static final String BAD_CREDENTIALS_ERROR = "1025";    
    /**
     * Kept alongside OUTLINE_NAME_ERROR rather than replacing it, so callers of the older key
     * still resolve; new code picks one of the two explicitly.
     */
    static final String OUTLINE_NAME_ERROR2 = "1026";  // 2nd version of existing string
    /**
     * Same pairing as OUTLINE_NAME_ERROR2: the older key stays valid and this one carries the
     * reworded text.
     */
    static final String OUTLINE_SIGNATURE_ERROR2 = "1027";  // 2nd version of existing string    
    static final String OUTLINE_UPGRADE_ERROR = "1028";
    static final String OUTLINE_NAME_NOT_FOUND_ERROR = "1029";  // can't find the requested outline
    static final String EDIT_OUTLINE_DB_VERSION_ERROR = "1030";
    
    /**
     * Falls outside the 1000 to 1999 error range declared above, so range checks on error numbers
     * will not include it.
     */
    static final String LAUNCH_CONTEXT_ERROR = "2000";

    // Messages 3000 - 3999 are not numbered as errors but just identify text in the dialog
    
    // main window menubar
    static final String VERSION = "3100";
    /**
     * VERSION and TITLE share the 3100 block with the File menu entries, so the block groups by
     * window area, not by kind of string.
     */
    static final String TITLE = "3101";
    static final String SAVE_MENU = "3102";
    static final String SAVE_AS_MENU = "3103";
    static final String PRINT_MENU = "3104";
    static final String CLOSE_MENU = "3105";
    static final String PRINT_SQL_MENU = "3106";
    static final String PRINT_HINT = "3107";
    static final String PRINT_OUTLINE_MENU = "3108";
    /**
     * Each menu starts a new hundred (3100, 3200, 3300), leaving room to add entries without
     * renumbering neighbours.
     */
    static final String VIEW_MENU = "3200";
    static final String EXPAND_LEVELS_MENU = "3201";
    static final String EXPAND_ITEM_MENU = "3202";
    static final String COLLAPSE_ITEM_MENU = "3203";
    static final String VIEW_OUTLINE_MENU = "3204";
    static final String HIDE_OUTLINE_MENU = "3205";
    static final String LABEL_MENU_VIEW_ORIENTATION = "3206";
    static final String LABEL_MENU_VIEW_ORIENT_JOIN_ORDER_ROL = "3207";
    static final String LABEL_MENU_VIEW_ORIENT_JOIN_ORDER_ROR = "3208";
    static final String LABEL_MENU_VIEW_ORIENT_ROOT_ON_TOP    = "3209";
    static final String LABEL_MENU_VIEW_ORIENT_ROOT_ON_BOTTOM = "3210";
    static final String LABEL_MENU_VIEW_ORIENT_ROOT_ON_LEFT   = "3211";
    static final String LABEL_MENU_VIEW_ORIENT_ROOT_ON_RIGHT  = "3212";  
    static final String LABEL_MENU_VIEW_ZOOM  = "3213";  
    /**
     * The numeric suffix names the zoom percentage shown; adding a zoom level needs a new key
     * here, since these values run on without gaps up to 3221.
     */
    static final String LABEL_MENU_VIEW_ZOOM_40     = "3214";  
    static final String LABEL_MENU_VIEW_ZOOM_60     = "3215";  
    static final String LABEL_MENU_VIEW_ZOOM_80     = "3216";  
    static final String LABEL_MENU_VIEW_ZOOM_100    = "3217";  
    static final String LABEL_MENU_VIEW_ZOOM_120    = "3218";  
    static final String LABEL_MENU_VIEW_ZOOM_140    = "3219";  
    static final String LABEL_MENU_VIEW_ZOOM_160    = "3220";  
    static final String LABEL_MENU_VIEW_ZOOM_TOFIT  = "3221";  
    static final String OUTLINE_MENU = "3300";
    static final String VALIDATE_MENU = "3301";
    static final String REVERT_MENU = "3302";
    static final String EXECUTE_MENU = "3303";
    static final String MANAGE_OUTLINES_MENU = "3304";
    static final String OUTLINE_PROPERTIES_MENU = "3305";
    static final String FIND_MENU = "3306";
    static final String STEP_PROPERTIES_MENU = "3307";
    static final String SESSION_PROPERTIES_MENU = "3308";
    static final String VALIDATE_HINT = "3309";
    static final String JOIN_ORDER_MENU = "3310";
    static final String STEP_SQL_MENU = "3311";  // "View Step SQL..."
    /**
     * A separate key is needed because the text of REVERT_MENU carries punctuation that does not
     * suit every place the word appears.
     */
    static final String REVERT_MENU2 = "3312";  // "Revert" without punctuation
   
    // Execution statistics strings
    static final String EXECUTION_STATS_DIALOG_TITLE = "3400";
    static final String STATS_LABEL = "3401";  // "Stats"
    static final String ELAPSED_TIME = "3402";  
    static final String CPU_TIME = "3403";
    static final String FIRST_ROW_TIME = "3404";
    static final String LOGICAL_BLOCKS = "3405";
    static final String PHYSICAL_BLOCKS = "3406";
    static final String RECURSIVE_CALLS = "3407";
    static final String DATABASE_CALLS = "3408";
    static final String CHAINED_ROWS = "3409";
    static final String NUMBER_ROWS = "3410";
    static final String UGA_MEMORY = "3411";
    static final String PGA_MEMORY = "3412";
    static final String DATABASE_BLOCKS = "3413";
    static final String REDO_ENTRIES = "3414";
    static final String REDO_SIZE = "3415";
    static final String TABLE_SCAN = "3416";
    static final String SORTS_MEMORY = "3417";
    static final String SORTS_DISK = "3418";
    static final String SORTS_ROWS = "3419";
    
    // Button labels
    static final String OK_BUTTON_LABEL = "3420";
    static final String HELP_BUTTON_LABEL = "3421";
    static final String CANCEL_BUTTON_LABEL = "3422";
    static final String EXECUTE_BUTTON_LABEL = "3423";
    static final String CLOSE_BUTTON_LABEL = "3424";

    /**
     * These follow the button labels in the same 3400 block and are not button text.
     */
    static final String EXECUTING_OUTLINE = "3425";
    static final String EXECUTING_DIALOG_TITLE = "3426";
    static final String JOIN_ORDER_DIALOG_TITLE = "3427";
    static final String NO_JOIN_ORDER = "3428";
    
    // Bind variables dialog related
    static final String BIND_VARIABLES_MENU = "3430";
    static final String BIND_VARIABLES_DIALOG_TITLE = "3431";
    static final String BIND_VARIABLES_INSTRUCTIONS1 = "3432";
    static final String BIND_VARIABLES_INSTRUCTIONS2 = "3433";
    static final String BIND_VARIABLES_QUESTION = "3434";
    static final String BIND_VARIABLE = "3435";
    static final String DATA_TYPE = "3436";
    static final String BOUND_VALUE = "3437";    
    static final String BIND_CHOOSE_TYPE = "3438";      
    static final String JOIN_ORDER_DESCRIPTION_LABEL = "3439";      
    static final String EXECUTE_ON_OK = "3440";
   
    // print dialogs etc.
    static final String PRINT_TITLE = "3500";
    static final String SPLASH_TITLE = "3501";
    static final String SPLASH_LAUNCH_APP = "3502";
    static final String PRINT_SQL_TITLE = "3503";
    static final String PRINT_OUTLINE_TITLE = "3504";

    // left pane
    static final String SQL_TEXT_LABEL = "3600";
    static final String NAME_LABEL = "3601";
    static final String CATEGORY_LABEL = "3602";
    static final String OUTLINE_EDIT_LABEL = "3603";

    // execute dialog
    static final String EXECUTE_DIALOG_TITLE = "3700";
    static final String EXECUTE_LABEL = "3701";  // Executing...
    static final String EXECUTION_COMPLETE = "3702";
    static final String SAVE_AS_DIALOG_TITLE = "3703";
    static final String SAVE_AS_LABEL = "3704";
    
    // Diff window strings
    static final String DIF_NULL_NODE_VECTOR  =     "3750";
    static final String DIF_NODE_COUNT        =    "3751";
    static final String DIF_NULL_NODE         =    "3752";
    static final String DIF_NULL_INDEX        =   "3753";
    static final String DIF_CHILD_COUNT       =  "3754";  
    static final String DIF_JOIN_ORDER_DENIED =  "3755";    
    static final String DIF_ACCESS_TYPE       =  "3756";  // "Acc"
    static final String DIF_INDEXES           =  "3757";  // "Indexes"
    static final String DIF_NODE              =     "3758";
    static final String DIF_REQUESTED         =  "3759";  // "Requested"
    static final String DIF_OPT_WILL_USE      =  "3760";  // "Optimizer will use..."
    static final String DIF_JOIN_METHOD       =   "3761";
    static final String DIF_DISTRIBUTION      =  "3762";  // "Distribution"
    static final String DIF_SWAP_INPUTS       =   "3763";    // "Swap Join Inputs"    
    /**
     * A localized colon is used so that locales with a different separator can supply their own.
     */
    static final String COLON                 =             "3764";
    
    // Strings for OutlineProperties dialog
    static final String OUTLINE_PROPERTIES_DIALOG_TITLE = "3800";
    static final String USED_LABEL = "3801";
    static final String OPTIMIZER_LABEL = "3802";
    static final String RULE_BASED_LABEL = "3803";
    static final String COST_BASED_LABEL = "3804";
    static final String STAR_TRANS_LABEL = "3805";
    static final String YES_LABEL = "3806";
    static final String NO_LABEL = "3807";
    
    // other prompts
    static final String REVERT_CHANGES_DIALOG_TITLE = "3808";
    static final String REVERT_WARNING_LABEL        = "3809";
    static final String EXIT_DIALOG_TITLE           = "3810";
    static final String EXIT_WARNING_LABEL1         = "3811";
    static final String HIDE_WARNING_LABEL          = "3812";
    static final String EXIT_WARNING_LABEL2         = "3813";
    static final String EXIT_WARNING_TITLE2         = "3814";
    static final String FIND_NOW_BUTTON_LABEL       = "3815";
    /**
     * Keys ending in 2 or _2 are reworded variants that sit beside the originals; both remain in
     * use and neither should be reassigned.
     */
    static final String REVERT_CHANGES_DIALOG_TITLE2 = "3816";
    static final String EXIT_WARNING_LABEL1_2        = "3817";
    static final String HIDE_WARNING_LABEL_2          = "3818";     
    /**
     * Shown when Validate Hint is attempted while edits are uncommitted.
     */
    static final String VALIDATE_CHANGES_EXPLANATION = "3819";    // if you try to run Validate Hint while you have uncommited changes
    static final String VALIDATE_NO_CHANGES           = "3820";    // if there are no changes and you try to Revert
    /**
     * Sits alone at 3900; the spelling of the name is part of the identifier callers use and
     * cannot change without updating them.
     */
    static final String STEP_NAME_SEPERATOR = "3900"; // between two pieces of a step name

    /**
     * Begins the 4000 range, which continues the dialog text of the 3000 range, not errors.
     */
    static final String SQL_TEXT_LABEL_TEXT = "4005";

    // find/index dialog
    static final String USE_INDEX_LABEL = "4016";
    static final String FIND_INDEX_DIALOG_TITLE = "4017";
    static final String INDEXES_LABEL_TEXT = "4018";
    static final String IN_HINT_LABEL_TEXT = "4019"; // as in "In Hint" 
    static final String TABLE_INDEXES_LABEL_TEXT = "4020"; // as in "Indexes" in table name/alias/etc. dialog 
    static final String ACCESS_METHOD_LABEL_TEXT = "4021"; // as in "Access Method" in table name/alias/etc. dialog 
    static final String TABLE_NAME_LABEL_TEXT = "4022"; // as in "Table Name" in table name/alias/etc. dialog 
    static final String TABLE_ALIAS_LABEL_TEXT = "4023"; // as in "Table Alias" in table name/alias/etc. dialog 
    static final String SCHEMA_LABEL_TEXT = "4024"; // as in "Schema" in table name/alias/etc. dialog 
    /**
     * 4025 is skipped, as are 4035, 4042 and 4044 to 4052 below; a gap does not mean a key is free
     * to reuse.
     */
    static final String INDEX_LABEL_TEXT = "4026"; // as in "Index" in Find Index dialog 
    static final String FIND_LABEL_TEXT = "4027"; // as in "Find" in Directive/Hint dialog
    static final String OCE_LABEL_TEXT = "4028"; // as in "OCE" in Directive/Hint dialog
    static final String COST_LABEL_TEXT = "4029"; // as in "Cost" in Directive/Hint dialog
    static final String CARDINALITY_LABEL_TEXT = "4030"; // as in "Cardinality" in Directive/Hint dialog
    static final String BYTES_LABEL_TEXT = "4031"; // as in "Bytes" in Directive/Hint dialog
    static final String PJP_LABEL_TEXT = "4032"; // as in "PJP" in Directive/Hint dialog
    
    static final String FIND_INDEXES_DIALOG_TITLE = "4033";
    static final String FIND_ITEM_DIALOG_TITLE = "4034";
    static final String JOIN_METHOD_LABEL_TEXT = "4036";
    static final String DISTRIBUTION_METHOD_LABEL_TEXT = "4037";
    static final String UNKNOWN_JOIN_TEXT = "4038";  // "Unknown Join Method!"
    static final String NO_DISTRIBUTION_TEXT = "4039"; // as in "None Required"
    static final String UNKNOWN_DISTRIBUTION_TEXT = "4040"; // "Unknown Distribution Method!"
    static final String SWAP_JOIN_INPUTS_TEXT = "4041"; // "Swap Join Inputs"
    static final String JOIN_PREDICATE_LABEL_TEXT = "4043"; // "Join Predicate"
    static final String COLLAPSE_ALL_LABEL_TEXT = "4053"; // "Collapse All"
    static final String EXPAND_ALL_LABEL_TEXT = "4054"; // "Expand All"
    static final String EXPAND_NUMBER_LABEL_TEXT = "4055"; // "Expand Levels"
    /**
     * The text contains a %s placeholder, so callers must supply the level count when formatting.
     */
    static final String EXPAND_PARTIAL_LABEL_TEXT = "4056"; // "Expand %s Levels"
    static final String EXPAND_NUMBER_MENU_TEXT = "4057"; // "Expand"
    static final String UNKNOWN_NODE = "4061"; // "Unknown node!"
    /**
     * The text ends with an open parenthesis, so the caller is expected to append the rest and
     * close it.
     */
    static final String INDEX_ONLY_ACCESS_METHOD = "4062"; // "Index Only Access ("
    static final String INVALIDATE_OUTLINE_WARNING = "4063";
    static final String INVALIDATE_OUTLINE_TITLE =  "4064";

    // strings for access/join method dialogs
    static final String SPECIFY_INDEX  =   "4065";   // "Specify index"
    static final String  SPECIFY_INDEXES_FOR_ANDEQUAL = "4066"; // "Specify indexes for andequal method"
    /**
     * The 2 suffix marks these as second titles for the access and join method dialogs, set apart
     * in the 4100 block.
     */
    static final String  ACCESS_METHOD_DIALOG_TITLE2 = "4100";
    static final String  JOIN_METHOD_DIALOG_TITLE2 = "4101";
    
    // help
    static final String HELP_BOOK_TITLE = "5000";
    /**
     * Unlike every other constant here this is not a numeric message key but a help book name, and
     * changing it changes which help content is looked up.
     */
    static final String helpBook = "outlineEditor";
}
/* NLSCHECKPOINT_END */
