/*
 * Defines a flat table of string identifiers: each constant binds a symbolic name to a four-digit
 * numeric string, and one extra field holds a word rather than a number. Every field is a
 * compile-time String constant, so a class that references one gets the literal copied into its
 * own class file when it is compiled, and editing a value here has no effect on such a class until
 * it is recompiled. The numbers fall into four bands starting with 2, 3, 4 and 5. Checked one by
 * one, every value in the table is distinct. Nothing here holds state or needs any call order.
 */
package oracle.sysman.resources;

/**
 * Fields of an interface are implicitly public, static and final, so the modifiers on each line
 * add nothing. The two spellings used below, "public static final" and "public final static", mean
 * the same. A class can use every name unqualified by implementing this interface, and any other
 * code can write VtorMsgID.NAME.
 */
public interface VtorMsgID
{
  /**
   * This is the only field whose name is lowercase and the only value that is not a four-digit
   * number. Nothing in this interface ties it to any particular key.
   */
  public static final String facility = "Vtor";

  /**
   * The 2000 band is seven keys, 2000 through 2006, with no gaps, and each name ends in ERROR.
   * Values are strings, not ints, so code holding a key compares it with equals. Text and numeric
   * order agree only because every value has four digits: "2006" sorts before "3001" either way.
   */
  public static final String RC_NOT_REGISTERED_ERROR = "2000";
  public static final String RC_MULITIPLE_REGISTERED_ERROR = "2001";
  public static final String RC_NOT_VALID_ERROR = "2002";
  public static final String RC_INVALID_LOGON_CREDENTIALS_ERROR = "2003";
  public static final String RC_DB_DOWN_ERROR = "2004";
  public static final String PREDEF_STRATEGY_ERROR = "2005";
  public static final String DIRECTORY_NAME_ERROR = "2006";
  
  /**
   * The 3000 band starts at 3001, and no constant here has the value 3000. The column alignment of
   * "=" is only layout and changes nothing.
   */
  public static final String CREATEBACKUP_CONFIG_DISPLAY_NAME        = "3001";
  public static final String GENERAL_PAGE_LABEL                      = "3002";
  public static final String NAME_LABEL_TEXT                         = "3003";
  public static final String DESCRIPTION_LABEL_TEXT                  = "3004";
  public static final String CREATEBACKUP_GENPAGE_TEXT               = "3005";  
  public static final String CREATEBACKUP_CHANNELPAGE_LABEL          = "3006";
  /**
   * The numbering jumps from 3006 to 3008, so no constant has the value 3007. A new key may use a
   * gap like this, provided it stays distinct from every other value in the table.
   */
  public static final String CREATEBACKUP_CHANNELPAGE_BACKUPSET_LABEL= "3008";
  public static final String CREATEBACKUP_CHANNELPAGE_IMAGECOPY_LABEL= "3009";
  public static final String CREATEBACKUP_CHANNELPAGE_INTROTEXT1     = "3010";
  public static final String CREATEBACKUP_CHANNELPAGE_INTROTEXT2     = "3011";
  public static final String CREATEBACKUP_CHANNELPAGE_DISK           = "3012";
  public static final String CREATEBACKUP_CHANNELPAGE_TAPE           = "3013";
  public static final String CREATEBACKUP_CHANNELPAGE_IMAGECOPY_INTRO= "3014";
  public static final String CREATEBACKUP_CHANNELPAGE_CHANNELNAME    = "3015";
  public static final String CREATEBACKUP_CHANNELPAGE_CHANNELFORMAT  = "3016";
  public static final String CREATEBACKUP_CHANNELPAGE_DEFAULTDISKFORMAT  = "3017";  
  public static final String CREATEBACKUP_CHANNELPAGE_CHANNELLIMITS  = "3018";  
  /**
   * OK and CANCEL sit here at 3019 and 3020, but the other names ending in BUTTON_LABEL are in the
   * 4000 band: 4023, 4024, 4026, 4027, 4036, 4037 and 4055 through 4059. Related names are
   * therefore not kept in one numeric block.
   */
  public static final String OK_BUTTON_LABEL                         = "3019";
  public static final String CANCEL_BUTTON_LABEL                     = "3020";
  /**
   * These three use the "public final static" order and drop the spaces around "=". Both
   * differences are cosmetic, and the values continue the sequence at 3021, 3022 and 3023.
   */
  public final static String CHANNEL_DEFINITION_LABEL                ="3021";
  public final static String CHANNELS_DEFINED_LABEL                  ="3022";
  /**
   * A name containing ERROR sits in the 3000 band here. Names ending in ERROR or starting
   * WIZARD_ERR also appear at 3062, 3063, 3074, 3108, 3109 and 3111, so the bands do not separate
   * error names from label names.
   */
  public final static String SPECIFY_CHANNEL_NAME_ERROR_TEXT         ="3023";

  /**
   * Seven keys, 3024 through 3030, all start with CREATEBACKUP_. More keys with the
   * CREATEBACKUP_RCPAGE prefix continue at 3124 through 3128 further down.
   */
  public static final String CREATEBACKUP_PAGELABEL_RC               = "3024";
  public static final String CREATEBACKUP_LABEL_INCONTROLFILE        = "3025";
  public static final String CREATEBACKUP_LABEL_INRC                 = "3026";
  public static final String CREATEBACKUP_RCPAGETEXT                 = "3027";
  public static final String CREATEBACKUP_RCPAGEUSERNAME             = "3028";
  public static final String CREATEBACKUP_RCPAGEPASSWORD             = "3029";
  public static final String CREATEBACKUP_RCPAGESERVICENAME          = "3030";
  
  /**
   * Eight keys, 3031 through 3038, carry the BACKUPCONFIG_ prefix. The same prefix picks up again
   * at 3113 through 3120, so a search by prefix has to cover both blocks.
   */
  public static final String BACKUPCONFIG_FILEPAGE_LABEL             = "3031";
  public static final String BACKUPCONFIG_PARAMPAGE_LABEL            = "3032";
  public static final String BACKUPCONFIG_OVERRIDE_DEF_TEXT          = "3033";
  public static final String BACKUPCONFIG_DF_BACKUPLABEL             = "3034";
  public static final String BACKUPCONFIG_MAXFILESLABEL              = "3035";
  public static final String BACKUPCONFIG_MAXSIZEBACKUP              = "3036"; 
  public static final String BACKUPCONFIG_BACKUPSETSIZE_LABEL        = "3037"; 
  public static final String BACKUPCONFIG_AL_BACKUPLABEL             = "3038"; 

  public static final String BACKUP_WIZARD_INTRO_PAGE_LABEL          = "3039";
  public static final String BACKUP_WIZARD_INTRO_PAGE_TITLE          = "3040";
  public static final String BACKUP_WIZARD_INTRO_PAGE_INTROTEXT      = "3041";
  public static final String BACKUP_WIZARD_INTRO_PAGE_GUIDETEXT      = "3042";

  public static final String BACKUPWIZ_CONFIGURATION_LABEL             = "3043";
  public static final String BACKUPWIZ_CONFIGURATION_SELECTION_LABEL   = "3044";
  public static final String BACKUPWIZ_CONFIGURATION_DESCRIPTION_LABEL = "3045";
  public static final String BACKUPWIZ_CONFIGURATION_DETAILBTN_LABEL   = "3046";

  public static final String BACKUPWIZ_STRATEGYCHOICE_LABEL            = "3047";
  public static final String BACKUPWIZ_STRATEGYCHOICE_TEXT             = "3048";
  public static final String BACKUPWIZ_STRATEGYCHOICE_PREDEFINED_LABEL = "3049";
  public static final String BACKUPWIZ_STRATEGYCHOICE_CUSTOMIZE_LABEL  = "3050";

  public static final String BACKUPWIZ_OBJECTCHOICE_LABEL              = "3051";
  public static final String BACKUPWIZ_OBJECTCHOICE_TEXT               = "3052";
  public static final String BACKUPWIZ_OBJECTCHOICE_DATABASELABEL      = "3053";
  /**
   * 3054 sits among the BACKUPWIZ_OBJECTCHOICE names even though its own prefix differs. The
   * matching BACKUPSET name is 3067, further down. Declaration order follows value here, not name,
   * so look up a key by its value rather than by scanning a named group.
   */
  public static final String BACKUP_WIZARD_DATAFILESEL_IMAGECOPY_LABEL = "3054"; 
  public static final String BACKUPWIZ_OBJECTCHOICE_TABLESPACELABEL    = "3055";
  public static final String BACKUPWIZ_OBJECTCHOICE_DATAFILELABEL      = "3056";
  public static final String BACKUPWIZ_OBJECTCHOICE_ALLABEL            = "3057";

  public static final String AVAILABLE_TABLESPACES_LABEL               = "3058";
  public static final String AVAILABLE_DATAFILES_LABEL                 = "3059";
  public static final String SELECTED_TABLESPACES_LABEL                = "3060";
  public static final String SELECTED_DATAFILES_LABEL                  = "3061";

  /**
   * These two keys, 3062 and 3063, are the only names with the WIZARD_ERR prefix.
   */
  public static final String WIZARD_ERR_TS_SELECTION                   = "3062";
  public static final String WIZARD_ERR_DF_SELECTION                   = "3063";

  public static final String BACKUP_WIZARD_TABLESPACEPAGE_LABEL        = "3064";
  public static final String BACKUP_WIZARD_DATAFILEPAGE_LABEL          = "3065";
  public static final String BACKUP_WIZARD_TABLESPACESEL_LABEL         = "3066";
  public static final String BACKUP_WIZARD_DATAFILESEL_BACKUPSET_LABEL = "3067"; 
  public static final String BACKUP_WIZARD_SCHEDULEPAGE_LABEL          = "3068";
  public static final String BACKUP_WIZARD_OPTIONSPAGE_LABEL           = "3069";
  public static final String BACKUP_WIZARD_OPTIONSPAGE_LEVEL_LABEL     = "3070";

  public static final String BACKUPWIZ_LOCATION_FROM_COLUMN           = "3071";
  public static final String BACKUPWIZ_LOCATION_TO_COLUMN             = "3072";

  /**
   * From here some declarations drop the spaces around "="; the value is still exactly the quoted
   * literal.
   */
  public static final String LBL_DATE_FORMAT                           ="3073";
  public static final String BACKUPWIZ_LOCATION_EMPTY_ERROR            ="3074";

  public static final String BACKUPWIZ_ARCHIVEDLOGS_INTRO_LABEL       ="3075";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_INTRO_LABEL_ALONLY="3076";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_LABEL             ="3077";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_YESSELECTEDLABEL  ="3078";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_YESALLLABEL       ="3079";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_NOLABEL           ="3080";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_SELECTEDLABEL     ="3081";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_ALLLABEL          ="3082";
  public static final String BACKUPWIZ_ARCHIVEDLOGS_DELETELABEL       ="3083";

  public static final String BACKUPWIZ_DATE_LABEL                      ="3084";
  public static final String BACKUPWIZ_TIME_LABEL                      ="3085";
  public static final String BACKUPWIZ_FROM_LABEL                      ="3086";
  public static final String BACKUPWIZ_UNTIL_LABEL                     ="3087";

  /**
   * The next declared value after 3088 is 3090, so no constant has the value 3089.
   */
  public static final String BACKUP_WIZARD_DURATION_PAGETITLE          ="3088";
  
  public final static String BACKUP_WIZARD_DISPNAME                    ="3090";
  public final static String BACKUP_WIZARD_DESC                        ="3091";
  public final static String TASK_BACKUP_JOB_SCRIPT_LABEL              ="3092";
  
  public static final String RECOVER_WIZARD_INTRO_PAGE_LABEL           = "3093";
  public static final String RECOVER_WIZARD_INTRO_PAGE_TITLE           = "3094";
  public static final String RECOVER_WIZARD_INTRO_PAGE_INTROTEXT       = "3095";
  public static final String RECOVER_WIZARD_INTRO_PAGE_GUIDETEXT       = "3096";

  /**
   * The next declared value after 3097 is 3099, so no constant has the value 3098.
   */
  public static final String RECOVER_WIZARD_DATAFILESEL_LABEL          = "3097";
  public static final String RECOVER_WIZARD_TABLESPACESEL_LABEL        = "3099";
  
  /**
   * The step from 3099 to 3100 shows why every value has four digits. Sorting keys as text still
   * gives 3099 before 3100, whereas a five-digit value such as "10000" would sort before "2000".
   */
  public final static String CREATEBACKUP_CHANNELPAGE_NUM_CHANNELS     = "3100";
  public final static String CREATEBACKUP_CHANNELPAGE_LOCATIONLABEL    = "3101";
  public final static String CREATEBACKUP_CHANNELPAGE_LOCATIONFIELD    = "3102";
  public final static String CREATEBACKUP_CHANNELPAGE_CONFIG_TYPE_INTRO = "3103";

  public final static String BACKUPWIZ_LOCATION_TITLE                  = "3104";
  public final static String BACKUPWIZ_LOCATION_INTRO                  = "3105";
  public final static String BACKUPWIZ_LOCATION_DEFAULT                = "3106";
  public final static String BACKUPWIZ_LOCATION_CUSTOMIZE              = "3107";

  /**
   * 3108 through 3112 are five consecutive keys, and three of their names end in ERROR.
   */
  public final static String BACKUPWIZ_NO_BACKUPSET_CONFIG_ERROR       = "3108";
  public final static String BACKUPWIZ_NO_IMAGECOPY_CONFIG_ERROR       = "3109";
  public final static String BACKUPWIZ_OBJECTCHOICE_IMAGECOPYLABEL     = "3110";
  public final static String BACKUPWIZ_CONFIG_NOSYSDBA_ERROR           = "3111";
  public final static String JOB_GENERATE_SCRIPT_LABEL                 = "3112";

  /**
   * Seven consecutive keys, 3113 through 3119, share the BACKUPCONFIG_ prefix with the 3031 block
   * above, and 3120 follows on the next declaration.
   */
  public final static String BACKUPCONFIG_OPTIMIZE_LABEL      ="3113";
  public final static String BACKUPCONFIG_OPTIMIZE_INTRO_LABEL="3114";  
  public final static String BACKUPCONFIG_ON_LABEL            ="3115";    
  public final static String BACKUPCONFIG_OFF_LABEL           ="3116";  
  public final static String BACKUPCONFIG_PROXY_LABEL         ="3117";  
  public final static String BACKUPCONFIG_PROXY_YES           ="3118";  
  public final static String BACKUPCONFIG_PROXY_ONLY          ="3119";  
  
  public final static String BACKUPCONFIG_DEFAULT_CHANNEL     ="3120";    
  
  public final static String  BACKUP_WIZARD_OPTIONSPAGE_MODE_SELECTION = "3121";  
  public final static String  BACKUP_WIZARD_OPTIONSPAGE_OPEN_MODE      = "3122";
  public final static String  BACKUP_WIZARD_OPTIONSPAGE_CLOSED_MODE    = "3123";  
  
  /**
   * 3124 through 3128 extend the CREATEBACKUP_RCPAGE names from 3027–3030. 3129 then starts the
   * EXCLUDE_DIALOG names, whose title key is 3165, the last value in this band.
   */
  public final static String  CREATEBACKUP_RCPAGE_EXIST_SERVICE = "3124";
  public final static String  CREATEBACKUP_RCPAGE_NEW_SERVICE = "3125";
  public final static String  CREATEBACKUP_RCPAGE_HOST = "3126";
  public final static String  CREATEBACKUP_RCPAGE_PORT = "3127";
  public final static String  CREATEBACKUP_RCPAGE_SID = "3128";
  public final static String  EXCLUDE_DIALOG_COLUMN = "3129";
  
  /**
   * 3130 through 3165 run without any gap: 36 consecutive values on 36 consecutive declarations.
   * Any new key here has to go after 3165 or into a gap elsewhere.
   */
  public final static String  BACKUPWIZ_CONFIGURATION_OVERRIDE = "3130";
  public final static String  BACKUPWIZ_OVERRIDE_BACKUP_POLICY = "3131";
  public final static String  BACKUPWIZ_OVERRIDE_RETENTION_POLICY = "3132";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_KEEP = "3133";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_LOGS = "3134";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_NOLOGS = "3135";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_NOEXCLUDE = "3136";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_NOEXCLUDE_INTRO = "3137";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_FORCE = "3138";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_FORCE_INTRO = "3139";
  public final static String  BACKUPWIZ_OVERRIDE_POLICY_VIEW_BUTTON = "3140";
  public final static String  BACKUP_WIZARD_OPTIONSPAGE_OPEN_MODE_INTRO   = "3141";
  public final static String  BACKUP_WIZARD_OPTIONSPAGE_CLOSED_MODE_INTRO = "3142";
  public final static String  BACKUPWIZ_OBJECTCHOICE_DELETEOBS_LABEL =  "3143";
  public final static String  BACKUPWIZ_OBJECTCHOICE_DELETEOBS_INTRO =  "3144";
  public final static String  BACKUPWIZ_POLICY_DIALOG_BACKUP = "3145";
  public final static String  BACKUPWIZ_POLICY_DIALOG_RETENTION = "3146";
  public final static String  BACKUPWIZ_POLICY_DIALOG_TITLE = "3147";  
  public final static String  BACKUPWIZ_DELETION_TITLE = "3148";
  public final static String  BACKUPWIZ_DELETION_INTRO = "3149";
  public final static String  BACKUPWIZ_DELETION_NO = "3150";
  public final static String  BACKUPWIZ_DELETION_NO_INTRO = "3151";
  public final static String  BACKUPWIZ_DELETION_OLD = "3152";
  public final static String  BACKUPWIZ_DELETION_OLD_INTRO = "3153";
  public final static String  BACKUPWIZ_DELETION_DAYS = "3154";
  public final static String  BACKUPWIZ_DELETION_ALL = "3155";
  public final static String  BACKUPWIZ_DELETION_ALL_INTRO = "3156";
  public final static String  BACKUPWIZ_OPTIMIZE_DESC = "3157";
  public final static String  BACKUPWIZ_NO_OPTIMIZE_DESC = "3158";
  public final static String  BACKUPWIZ_EXCLUDE_DESC = "3159";
  public final static String  BACKUPWIZ_NO_EXCLUDE_DESC = "3160";
  public final static String  BACKUPWIZ_NO_RETENTION_DESC = "3161";
  public final static String  BACKUPWIZ_RP_RECWINDOW_DESC = "3162";
  public final static String  BACKUPWIZ_RP_REDUNDANCY_DESC = "3163";
  public final static String  BACKUPWIZ_FREQUENCY_DELETE = "3164";
  public final static String  EXCLUDE_DIALOG_TITLE = "3165";
  
  /**
   * The 4000 band starts at 4000. These names mirror BACKUPWIZ_OBJECTCHOICE at 3051–3057 but have
   * values of their own, so the two sets never collide.
   */
  public final static String RECOVERWIZ_OBJECTCHOICE_LABEL              = "4000";
  public final static String RECOVERWIZ_OBJECTCHOICE_TEXT               = "4001";
  public final static String RECOVERWIZ_OBJECTCHOICE_DATABASELABEL      = "4002";
  /**
   * 4002 is followed by 4004, so no constant has the value 4003.
   */
  public final static String RECOVERWIZ_OBJECTCHOICE_TABLESPACELABEL    = "4004";
  public final static String RECOVERWIZ_OBJECTCHOICE_DATAFILELABEL      = "4005";
  public final static String RECOVERWIZ_OBJECTCHOICE_ALLABEL            = "4006";

  public final static String RECOVER_WIZARD_DISPNAME                     = "4007";
  public final static String RECOVER_WIZARD_DESC                         = "4008";

  /**
   * After 4008 the next value is 4010, leaving 4009 unassigned.
   */
  public final static String  CATALOG_WIZARD_INTRO_PAGE_LABEL          = "4010";
  public final static String  CATALOG_WIZARD_INTRO_PAGE_TITLE          = "4011";
  public final static String  CATALOG_WIZARD_INTRO_PAGE_INTROTEXT1     = "4012";
  public final static String  CATALOG_WIZARD_INTRO_PAGE_GUIDETEXT      = "4013";
  /**
   * After 4013 the numbering jumps to 4017, so 4014, 4015 and 4016 belong to no constant here.
   */
  public final static String CATALOGWIZ_CHOICE_LABEL                     ="4017";
  public final static String CATALOGWIZ_CHOICE_TEXT                      ="4018";
  public final static String CATALOGWIZ_CHOICE_REGISTER_LABEL            ="4019";
  public final static String CATALOGWIZ_CHOICE_RESYNC_LABEL              ="4020";
  public final static String CATALOGWIZ_CHOICE_RESET_LABEL               ="4021";
  public final static String CATALOG_WIZARD_SCHEDULEPAGE_LABEL           ="4022";
  
  public final static String CREATE_BUTTON_LABEL                         ="4023";
  
  public final static String APPLY_BUTTON_LABEL                  ="4024";   
  /**
   * This name has no LABEL or ERROR suffix and sits between two button labels, at 4025. Group
   * membership cannot be read from position alone.
   */
  public final static String RC_SESSION_NULL                   ="4025";

  public final static String REGISTER_BUTTON_LABEL                    ="4026";
  public final static String ACCEPT_BUTTON_LABEL                       ="4027";

  public final static String SUMMARY_DIALOG_TITLE              ="4028";
  public final static String SUMMARY_BACKUP_LABEL              ="4029";
  public final static String BACKUP_WIZARD_DISPLAY_NAME        ="4030";
  public final static String SUMMARY_RECOVERY_LABEL            ="4031";
  public final static String RECOVERY_WIZARD_DISPLAY_NAME      ="4032";
  public final static String SUMMARY_CATALOG_LABEL             ="4033";
  public final static String CATALOG_WIZARD_DISPLAY_NAME       ="4034";

  /**
   * This key, 4035, shares its prefix with PREDEF_STRATEGY_ERROR at 2005. They are two separate
   * values, and changing one leaves the other as it is.
   */
  public final static String PREDEF_STRATEGY_ERROR_DLG_TITLE   ="4035";
  public final static String YES_BUTTON_LABEL                  ="4036";
  public final static String NO_BUTTON_LABEL                   ="4037";
  public final static String RESTOREWIZ_UNTIL_TITLE            ="4038";
  public final static String RESTOREWIZ_RECOVER_DB             ="4039";
  
  /**
   * 4040 through 4050 run without gaps even though their prefixes vary.
   */
  public final static String BACKUP_WIZARD_INCLUDE_CONTROLFILE     ="4040";
  public final static String RECOVERWIZ_RENAMEPAGE_TITLE       ="4041";
  public final static String RECOVERWIZ_RENAMEPAGE_INTRO       ="4042";
  public final static String RECOVERWIZ_RENAMEPAGE_ORIGINALNAME="4043";
  public final static String RECOVERWIZ_RENAMEPAGE_NEWNAME     ="4044";
  public final static String RECOVERWIZ_DATABASEOPEN_INTRO                    ="4045";
  public final static String RECOVERWIZ_DATABASE_OPEN_ARCHIVELOG                    ="4046";

  public final static String RECOVERWIZ_DEFAULT_CONFIG_NORC             = "4047";
  public final static String RECOVERWIZ_DATABASE_MOUNT_NOARC            = "4048";
  public final static String RECOVERWIZ_RESTORE_ENTIRE_DB            = "4049"; 
  public final static String RECOVERWIZ_DATABASE_NOMOUNT=                    "4050";
  /**
   * 4051 through 4054 share the BACKUP_CONFIG_ prefix, which differs from BACKUPCONFIG_ in the
   * 3000 band by an underscore. Prefix searches need to try both.
   */
  public final static String BACKUP_CONFIG_LIB_TITLE           = "4051";
  public final static String BACKUP_CONFIG_COL_NAME_LABEL      = "4052";
  public final static String BACKUP_CONFIG_COL_DESC_LABEL      = "4053";
  public final static String BACKUP_CONFIG_COL_USERC_LABEL      = "4054";
  public final static String EDIT_BUTTON_LABEL = "4055";
  public final static String CREATELIKE_BUTTON_LABEL =  "4056";
  public final static String DELETE_BUTTON_LABEL = "4057";
  public final static String CLOSE_BUTTON_LABEL = "4058";
  
  public final static String HELP_BUTTON_LABEL = "4059";  
  public final static String BACKUP_CONFIG_LIB_NO_SELECTION   = "4060";
  /**
   * 4060 and 4061 extend the BACKUP_CONFIG_LIB names begun at 4051.
   */
  public final static String BACKUP_CONFIG_LIB_DELETION_WARNING   = "4061";
  
  public final static String CHANNEL_LIMIT_TITLE = "4062";
  public final static String CHANNEL_LIMIT_MAXCAPACITY_LABEL = "4063";
  public final static String CHANNEL_LIMIT_MAXREADRATE_LABEL = "4064";
  public final static String CHANNEL_LIMIT_MAXOPENFILES_LABEL = "4065";
  /**
   * After 4066 comes 4068 and then 4070, so neither 4067 nor 4069 is a value here.
   */
  public final static String MUTIDB_PAGE_TITLE = "4066";
  public final static String SAVESUBMIT_PAGE_LABEL = "4068";
  public final static String BACKUPWIZ_NOARCHIVELOG_TEXT1 = "4070";
  public final static String BACKUPWIZ_NOARCHIVELOG_TEXT2 = "4071";
  /**
   * 4072 through 4081 share the BACKUPWIZ_FREQUENCYPAGE_ prefix, with numbered suffixes 1 and 2 on
   * some names.
   */
  public final static String BACKUPWIZ_FREQUENCYPAGE_TITLE = "4072";
  public final static String BACKUPWIZ_FREQUENCYPAGE_INTRO_LABEL = "4073";
  public final static String BACKUPWIZ_FREQUENCYPAGE_WEEKLY_LABEL = "4074";
  public final static String BACKUPWIZ_FREQUENCYPAGE_WEEKLY_LABEL1 = "4075";
  public final static String BACKUPWIZ_FREQUENCYPAGE_WEEKLY_LABEL2 = "4076";
  public final static String BACKUPWIZ_FREQUENCYPAGE_DAILY_LABEL = "4077";
  public final static String BACKUPWIZ_FREQUENCYPAGE_DAILY_LABEL1 = "4078";
  public final static String BACKUPWIZ_FREQUENCYPAGE_OTHER_LABEL = "4079";
  public final static String BACKUPWIZ_FREQUENCYPAGE_OTHER_LABEL1 = "4080";
  public final static String BACKUPWIZ_FREQUENCYPAGE_OTEHR_LABEL2 = "4081";
  /**
   * The seven weekday keys are consecutive in Sunday-first order. A day's value is 4082 plus its
   * position counting Sunday as zero: Wednesday is 4082 + 3 = 4085, and Saturday is 4082 + 6 =
   * 4088.
   */
  public final static String WEEKDAY_SUNDAY = "4082";
  public final static String WEEKDAY_MONDAY = "4083";
  public final static String WEEKDAY_TUESDAY = "4084";
  public final static String WEEKDAY_WEDNESDAY = "4085";
  public final static String WEEKDAY_THURSDAY = "4086";
  public final static String WEEKDAY_FRIDAY = "4087";
  public final static String WEEKDAY_SATURDAY = "4088";
  /**
   * 4089 through 4092 share the BACKUPWIZ_DURATIONPAGE_ prefix.
   */
  public final static String BACKUPWIZ_DURATIONPAGE_STARTDATE = "4089";
  public final static String BACKUPWIZ_DURATIONPAGE_STARTTIME = "4090";
  public final static String BACKUPWIZ_DURATIONPAGE_TIME_LABEL = "4091";
  public final static String BACKUPWIZ_DURATIONPAGE_NOALWARNING = "4092";
  public final static String BACKUP_CONFIG_PARAMPAGE_MAXSIZEAL = "4093";
  /**
   * Unit names come in pairs: KBYTES and MBYTES at 4094 and 4095, and the matching per-second
   * names at 4101 and 4102.
   */
  public final static String UNIT_KBYTES = "4094";
  public final static String UNIT_MBYTES = "4095";
  public final static String BACKUP_CONFIG_PREFERRED_CRED_TITLE = "4096";
  public final static String BACKUP_CONFIG_PREFERRED_CRED_TEXT = "4097";
  /**
   * 4097 is followed by 4099, so no constant has the value 4098.
   */
  public final static String BACKUP_STARTEDDB_ERROR = "4099";
  public final static String BACKUP_CLOSEDDB_ERROR = "4100";
  public final static String RATE_KBYTES_PER_SECOND = "4101";
  public final static String RATE_MBYTES_PER_SECOND = "4102";
  /**
   * 4103 through 4105 are three consecutive keys whose names end in ERROR or describe a field
   * check.
   */
  public final static String FIELD_EMPTY_ERROR = "4103";
  public final static String FIELD_ZERO_ERROR = "4104";
  public final static String MBYTES_FIELD_TOO_LARGE = "4105";
  /**
   * 4106 through 4126 form one run of 21 keys. Inside it, 4107 through 4125 have BMR in their
   * names, and 4126 is the BMR description. The related intro key
   * RECOVERWIZ_RECOVER_DATABLOCK_INTRO is separated from 4106 and has the value 4167.
   */
  public final static String RECOVERWIZ_RECOVER_DATABLOCK = "4106";
  public final static String RECOVERWIZ_BMR_METHOD_TITLE = "4107";
  public final static String RECOVERWIZ_BMR_METHOD_INTRO = "4108";
  public final static String RECOVERWIZ_BMR_METHOD_DATAFILE = "4109";
  public final static String RECOVERWIZ_BMR_METHOD_TABLESPACE = "4110";
  public final static String RECOVERWIZ_BMR_METHOD_CORRUPTION = "4111";
  public final static String RECOVERWIZ_BMR_METHOD_CORRUPTION_CHOICE = "4112";
  public final static String RECOVERWIZ_BMR_DATAFILE_TITLE = "4113";
  public final static String RECOVERWIZ_BMR_TABLESPACE_TITLE = "4114";
  public final static String RECOVERWIZ_BMR_DATAFILE_INTRO = "4115";
  public final static String RECOVERWIZ_BMR_TABLESPACE_INTRO = "4116";
  public final static String RECOVERWIZ_BMR_BLOCKNUMS_FORMAT_ERROR = "4117";
  public final static String RECOVERWIZ_BMR_NO_BLOCKNUMS_ERROR = "4118";
  public final static String RECOVERWIZ_BMR_DATAFILE_NAME_LABEL = "4119";
  public final static String RECOVERWIZ_BMR_FILE_NUM_LABEL = "4120";
  public final static String RECOVERWIZ_BMR_BLOCK_NUMS_LABEL = "4121";
  public final static String RECOVERWIZ_BMR_TABLESPACE_NAME_LABEL = "4122"; 
  public final static String RECOVERWIZ_BMR_DBAS_LABEL = "4123";
  public final static String RECOVERWIZ_BMR_DBAS_FORMAT_ERROR = "4124";
  public final static String RECOVERWIZ_BMR_NO_DBAS_ERROR = "4125";
  public final static String RECOVER_DESCRIPTION_BMR = "4126";
  public final static String RECOVERWIZ_RESTORE_UNTIL_LABEL = "4127";
  public final static String RECOVERWIZ_SCN_LABEL = "4128";
  public final static String RECOVERWIZ_LOGSEQ_LABEL = "4129";
  public final static String RECOVERWIZ_THREAD_LABEL = "4130";
  public final static String RECOVERWIZ_MOST_RECENT_LABEL = "4131";
  public final static String RECOVERWIZ_MCW_EMPTY_LABEL = "4132";
  /**
   * INTROTEXT2 takes 4133, while its counterpart INTROTEXT1 is far above at 4012. Paired names are
   * not guaranteed adjacent values.
   */
  public final static String CATALOG_WIZARD_INTRO_PAGE_INTROTEXT2 = "4133";
  public final static String CATALOGWIZ_RMAN_CONFIG = "4134";
  public final static String CATALOGWIZ_TARGET_IN_RC = "4135";
  public final static String CATALOG_WIZARD_BACKUP_POLICY_PAGE = "4136";
  public final static String CATALOGWIZ_AUTOBACKUP_LABEL = "4137";
  public final static String CATALOGWIZ_AUTOBACKUP_INTRO1 = "4138";
  public final static String CATALOGWIZ_DEFAULT_FORMAT = "4139";
  /**
   * 4139 is followed by 4141, so 4140 is not a value here.
   */
  public final static String CATALOGWIZ_OPTIMIZE_LABEL = "4141";
  public final static String CATALOGWIZ_OPTIMIZE_INTRO = "4142";
  public final static String CATALOGWIZ_EXCLUDE_LABEL = "4143";
  public final static String CATALOGWIZ_EXCLUDE_INTRO = "4144";
  public final static String CATALOGWIZ_CHANGE_BTN = "4145";
  public final static String CATALOG_WIZARD_RETENTION_POLICY_PAGE = "4146";
  public final static String CATALOGWIZ_RETENTION_YES = "4147";
  public final static String CATALOGWIZ_RETENTION_NO = "4148";
  public final static String CATALOGWIZ_RETENTION_INTRO = "4149";
  public final static String CATALOGWIZ_RETAIN_LABEL = "4150";
  public final static String CATALOGWIZ_RETAIN_DAYS_OPTION = "4151";
  /**
   * 4151 is followed by 4153, so 4152 is not a value here.
   */
  public final static String CATALOGWIZ_RETAIN_BACKUPS_OPTION = "4153";
  public final static String CATALOGWIZ_BACKUP_TO = "4154";
  public final static String CATALOGWIZ_RETENTION_NO_INTRO = "4155";
  public final static String CATALOGWIZ_NO_CHANGE_ERROR = "4156";
  public final static String RECOVERWIZ_DATABASE_MOUNT_ARCHIVELOG = "4157";
  public final static String RECOVERWIZ_MOUNTDB_AFTER_RESTORE = "4158";
  public final static String RECOVERWIZ_RESTORE_RECOVER = "4159"; 
  public final static String RECOVERWIZ_RESTORE_RECOVER_OPEN = "4160";
  public final static String RECOVERWIZ_RESTORE_RECOVER_MOUNT = "4161";
  public final static String RECOVERWIZ_ADVANCED_OPTION = "4162";
  public final static String RECOVERWIZ_RESTORE_ONLY = "4163";
  public final static String RECOVERWIZ_RESTORE_ONLY_INTRO = "4164";
  public final static String RECOVERWIZ_RECOVER_ONLY = "4165";
  public final static String RECOVERWIZ_RECOVER_ONLY_INTRO = "4166";
  public final static String RECOVERWIZ_RECOVER_DATABLOCK_INTRO = "4167";
  /**
   * 4168 through 4171 share the RESTORE_AUTOBACKUP theme in their names.
   */
  public final static String RECOVERWIZ_RESTORE_AUTOBACKUP = "4168";
  public final static String RECOVERWIZ_RESTORE_AUTOBACKUP_INTRO = "4169";
  public final static String RECOVERWIZ_DBID = "4170";
  public final static String RECOVERWIZ_AUTOBACKUP_FORMAT = "4171";
  public final static String RECOVERWIZ_DEFAULT = "4172";
  public final static String RECOVERWIZ_RESTORE_OPEN = "4173";
  public final static String RECOVERWIZ_RESTORE_MOUNT = "4174";
  public final static String RECOVERWIZ_RECOVER_LATEST = "4175";
  public final static String RECOVERWIZ_RECOVER_PAST = "4176";
  public final static String RECOVERWIZ_RESTORE_DF = "4177";
  public final static String RECOVERWIZ_RESTORE_DF_LATEST = "4178";
  public final static String RECOVERWIZ_RESTORE_DF_PAST = "4179";
  public final static String RECOVERWIZ_RESTORE_AL = "4180"; 
  /**
   * 4181 through 4183 name alternatives with similar names to 4128 and 4129 above, but all of them
   * are distinct values.
   */
  public final static String RECOVERWIZ_TIME = "4181";
  public final static String RECOVERWIZ_SCN = "4182";
  public final static String RECOVERWIZ_LOGSEQ = "4183";
  public final static String RECOVERWIZ_VIEW_CORRUPTION_LIST = "4184";
  public final static String RECOVERWIZ_BLOCK_NUMBER = "4185";
  public final static String RECOVERWIZ_NUM_BLOCKS = "4186";
  public final static String RECOVERWIZ_CORRUPTION_SCN = "4187";
  public final static String RECOVERWIZ_CORRUPTION_TYPE = "4188";
  /**
   * The highest value in the 4000 band is 4189, on the last declaration of this band.
   */
  public final static String CATALOGWIZ_DEFAULT =  "4189";
  
  /**
   * The 5000 band starts here. This line uses the "public static final" order, while its
   * neighbours use "public final static"; the meaning is identical.
   */
  public static final String NO_ORACLE8_ERROR              = "5000";
  public final static String RECOVER_CLOSEDDB_ERROR        = "5001";
  public final static String RECOVER_OPENARCHIVELOGMODE_ERROR = "5002";

  public final static String CATALOG_NORC_CONFIG_ERROR = "5003";
  public final static String CATALOG_CLOSEDDB_ERROR = "5004";
  public final static String NO_SEL_TARGET_DB_TYPE_ERROR = "5005";
  public final static String ERROR_CONNECTING_TARGET_CONFIG = "5006";
  public final static String UNKNOWN_ERROR_CONNECTING_TARGET = "5007";
  public final static String ERROR_CONNECTING_TARGET_PREFCRED = "5008";
  /**
   * 5008 is followed by 5010, so 5009 is not a value here.
   */
  public final static String INTRO_LABEL_LASTCONFIGCRED_INVALID = "5010";
  public final static String INTRO_LABEL_PREFCRED_NOSYSDBA = "5011";
  public final static String INTRO_LABEL_PREFCRED_NOSYSDBA_CHOICE = "5012";
  public final static String CREATEBACKUP_RCPAGEROLE        ="5013";
  public final static String ROLE_SYSDBA_LABEL              = "5014";
  public final static String NODE_CREDENTIAL_ERROR       = "5015";
  /**
   * INTRO_LABEL_LASTCONFIGCRED_INVALID (5010), this one (5016) and INVALID0_NEW (5065) are three
   * separate values. A suffix on the name gives a new key, never a variant of the same one.
   */
  public final static String INTRO_LABEL_LASTCONFIGCRED_INVALID0 =    "5016";
  public final static String SUMMARY_LABEL_COMMON =  "5017";
  public final static String RECOVERY_CATALOG_CRED_LABEL = "5018";
  
  /**
   * 5018 is followed by 5021, so neither 5019 nor 5020 is a value here.
   */
  public final static String BACKUP_SCHEDULE_TEXT = "5021";
  public final static String USEPREFCRED_CHKBOX_TEXT = "5022";
  public final static String OVERRIDEPREFCRED_CHKBOX_TEXT = "5023";  
  public final static String OVERRIDE_PREF_CRED_LABEL = "5024";
  public final static String CONNECTION_ERROR_DLG_LABEL = "5025";
  public final static String CONNECTION_ERROR_DLG_CHOICE = "5026";
  public final static String CONFIG_UPDATE_ERROR = "5027";
  public final static String LIBRARY_DATAFILE_ERROR = "5028";
  public final static String LIBRARY_TABLESPACE_ERROR = "5029";
  /**
   * 5029 is followed by 5031, so 5030 is not a value here.
   */
  public final static String BACKUP_WIZARD_OPTIONSPAGE_FULLBOX = "5031";
  public final static String BACKUP_WIZARD_OPTIONSPAGE_INCBOX = "5032";
  public final static String BACKUP_WIZARD_OPTIONSPAGE_INC_LEVEL = "5033";
  public final static String BACKUP_WIZARD_OPTIONSPAGE_CUMULATIVE = "5034";
  public final static String BACKUP_WIZARD_OPTIONSPAGE_NONCUMULATIVE = "5035";
  /**
   * 5036 through 5052 are consecutive DESCRIPTION keys: backup at 5036–5045, recovery at 5046–5049
   * and catalog at 5050–5052. The BMR recovery description is the exception, at 4126 in the 4000
   * band.
   */
  public final static String BACKUP_DESCRIPTION_DATABASE = "5036";
  public final static String BACKUP_DESCRIPTION_TABLESPACE = "5037";
  public final static String BACKUP_DESCRIPTION_DATAFILE = "5038";
  public final static String BACKUP_DESCRIPTION_ARCHIVELOGS = "5039";
  public final static String BACKUP_DESCRIPTION_DATABASE_AL = "5040";
  public final static String BACKUP_DESCRIPTION_TABLESPACE_AL = "5041";
  public final static String BACKUP_DESCRIPTION_DATAFILE_AL = "5042";
  public final static String BACKUP_DESCRIPTION_PREDEF_EVERYDAY     ="5043";
  public final static String BACKUP_DESCRIPTION_PREDEF_WEEKLY     = "5044";
  public final static String BACKUP_DESCRIPTION_PREDEF_OTHER      = "5045";
  public final static String  RECOVER_DESCRIPTION_DATABASE="5046";
  public final static String  RECOVER_DESCRIPTION_TABLESPACE="5047";
  public final static String  RECOVER_DESCRIPTION_DATAFILE="5048";
  public final static String  RECOVER_DESCRIPTION_CONTROLFILE="5049";

  public final static String CATALOG_DESCRIPTION_REGISTER="5050";
  public final static String CATALOG_DESCRIPTION_RESYNC="5051";
  public final static String CATALOG_DESCRIPTION_RESET="5052";

  public final static String BACKUPWIZ_CONFIGURATION_SUMMARY_LABEL = "5053";
  public final static String RC_VALIDATION_UNKNOWN_ERROR = "5054";
  public final static String RECOVER_WIZ_RECOVER_CHKBOX_LABEL      = "5055";
  public final static String BACKUP_CONFIG_PARAM_LABEL = "5056";
  public final static String RECOVERWIZ_RESTORE_CF_ONLY = "5057";
  /**
   * These two names differ only in BACKUP versus RECOVERY and take adjacent values, 5058 and 5059.
   */
  public final static String BACKUP_TASK_PARAMETERS_UNSPECIFIED = "5058";
  public final static String RECOVERY_TASK_PARAMETERS_UNSPECIFIED = "5059";
  public final static String APPLIANCE_DATABASE_SERVER_LABEL = "5060";
  public final static String APPLIANCE_DATABASE_LOCAL_LABEL = "5061";
  public final static String APPLIANCE_DATABASE_REMOTE_LABEL = "5062";
  public final static String ACTIVE_JOB_EXISTS_ERROR = "5063";
  public final static String LIBRARY_JOB_EXISTS_ERROR = "5064";
  public final static String INTRO_LABEL_LASTCONFIGCRED_INVALID0_NEW = "5065";
  /**
   * 5066 is the largest value in the table. Appending 5067 or above keeps every value four digits
   * long and distinct, so text and numeric order still agree.
   */
  public final static String BACKUPWIZ_NOARCHIVELOG_RAC = "5066";

}
