/*
 * Holds message identifiers as string constants on one interface. Each identifier's value is a
 * four-digit decimal string between 3004 and 4212, and no two identifiers share a value. One extra
 * field, facility, holds a word rather than a number. Interface fields are implicitly public,
 * static and final, and these are set from literals, so they are compile-time constants. A class
 * that reads one gets the literal copied into its own compiled form, so a changed value reaches
 * that class only after it is recompiled. Nothing here links an identifier to any text or checks
 * its range.
 */
package oracle.sysman.resources;

/**
 * Constants can be used unqualified inside any class that implements this interface; elsewhere
 * they are written as StandbyVtoMsgID.NAME. The interface declares no methods, so implementing it
 * adds the names and no obligations.
 */
public interface StandbyVtoMsgID
{
  /**
   * This is the only value here that is not a run of digits. Code that walks every field of the
   * interface and parses each as a number must skip this one, or parsing it would throw
   * NumberFormatException.
   */
  public static final String facility = "StandbyVto";
  
  /**
   * The values are String objects, not ints. Compare them with equals: == holds only when both
   * sides are the same interned literal, and a string read from input or built at run time usually
   * is not. Because every value has exactly four digits, string order and numeric order agree. For
   * example, "3999".compareTo("4000") is negative, just as 3999 < 4000. A value with another digit
   * count, such as "999" or "10000", would break that agreement.
   */
  public static final String NAME_LABEL_TEXT               = "3004" ;
  public static final String GENERAL_PAGE_LABEL            = "3005" ;
  public static final String CONFIG_LABEL_TEXT             = "3006" ;
  public static final String INFO_GROUPBOX_TEXT            = "3007" ;
  public static final String DEP_PAGE_LABEL                = "3008" ;
  public static final String PARAM_PAGE_LABEL              = "3009" ;
  public static final String RESMON_PAGE_LABEL             = "3010" ;
  /**
   * Numbering jumps from 3010 to 3016, and 3018 is skipped before 3019. The sequence has gaps, so
   * the next free number cannot be found by counting declarations.
   */
  public static final String RESOURCE_LABEL_TEXT           = "3016" ;
  public static final String RESOURCE_STATUS_TEXT          = "3017" ;
  public static final String RESOURCE_PRMY_ROLE_TEXT       = "3019" ;
  public static final String RESOURCE_STBY_ROLE_TEXT       = "3020" ;
  /**
   * The 3100 values run from 3101 to 3126 but leave 3102, 3103, 3111, 3112, 3115 to 3118 and 3122
   * to 3124 unused. More LSBY-prefixed names appear later at 3500 to 3541 and 4205 to 4209. A
   * shared prefix therefore does not mean neighbouring numbers.
   */
  public static final String ARCHIVEDESTDEPENDENCY         = "3101" ;
  /**
   * LSBYMAXSGA through LSBYRECORDAPPLIEDDDL take 3104 to 3110 with no gap. They are the only
   * unbroken stretch inside the 3100 values.
   */
  public static final String LSBYMAXSGA                    = "3104" ;
  public static final String LSBYMAXSLAVES                 = "3105" ;
  public static final String LSBYMAXEVENTSRECORDED         = "3106" ;
  public static final String LSBYTXNCONSISTENCY            = "3107" ;
  public static final String LSBYRECORDSKIPERRORS          = "3108" ;
  public static final String LSBYRECORDSKIPPEDDDL          = "3109" ;
  public static final String LSBYRECORDAPPLIEDDDL          = "3110" ;
  public static final String STANDBYARCHIVEDEST            = "3113" ;
  public static final String LOGARCHIVETRACE               = "3114" ;
  public static final String ARCHIVELAGTARGET              = "3119" ;
  public static final String LSBYSKIPTXNTABLE              = "3120" ;
  public static final String LSBYSKIPTABLE                 = "3121" ;
  public static final String DEFAULTSTATE                  = "3125" ;
  public static final String LOGXPTSTATUS                  = "3126" ;
  /**
   * The 3200 values start at 3201. Of the numbers up to 3209, 3202 and 3204 to 3207 are unused.
   */
  public static final String CONFIG_GEN_SUMMARY_GROUPBOX   = "3201" ;
  public static final String CONFIG_GEN_INFO               = "3203" ;
  public static final String CONFIG_SHOW_SITES             = "3208" ;
  public static final String CONFIG_SHOW_ALL               = "3209" ;
  /**
   * These two (3260 and 3261) are declared between 3209 and 3210, so source order is not numeric
   * order. Anything that needs the identifiers sorted must sort them itself rather than rely on
   * declaration order.
   */
  public static final String CONFIG_NO_CONNECTION_LABEL    = "3260" ;
  public static final String CONFIG_NO_CONNECTION_BUTTON_LABEL = "3261" ;
  /**
   * Numbering picks up again at 3210 after the out-of-order pair. It then goes 3211, 3220, 3221
   * and 3230, each with unused numbers in between.
   */
  public static final String CONFIG_PARAM_INTERVAL_INTRO   = "3210" ;
  public static final String CONFIG_PARAM_INTERVAL_ERR     = "3211" ;
  public static final String SETSTATE_DIALOG_TITLE         = "3220" ;
  public static final String SETSTATE_CONFIG_STATE_GROUPBOX = "3221" ;
  public static final String SITE_LABEL_TEXT               = "3230" ;
  /**
   * This run goes from 3242 to 3254. It skips 3243 and 3252, and 3246 to 3251 are contiguous.
   */
  public static final String RESOURCE_HOST_NAME            = "3242" ;
  public static final String RESOURCE_DB_VERSION           = "3244" ;
  public static final String RESOURCE_INSTANCE_NAME        = "3245" ;
  public static final String RESOURCE_PRIMARYDB            = "3246" ;
  public static final String RESOURCE_PHYS_STANDBYDB       = "3247" ;
  public static final String RESOURCE_LOG_STANDBYDB        = "3248" ;
  public static final String RESOURCE_GEN_INFO             = "3249" ;
  public static final String RESOURCE_GENERIC_APP_TEXT     = "3250" ;
  public static final String RESOURCE_PACKAGE_NAME         = "3251" ;
  public static final String RESOURCE_GEN_PARENT           = "3253" ;
  public static final String RESOURCE_GEN_ROLE             = "3254" ;
  /**
   * The 3400 values are contiguous from 3400 to 3411. The same range continues with the DBLOGFILE
   * names at 3430 to 3439, leaving 3412 to 3429 unused.
   */
  public static final String PARAM_NAME_COLUMN             = "3400" ;
  public static final String PARAM_VALUE_COLUMN            = "3401" ;
  public static final String PARAM_DESCRIPTION             = "3402" ;
  public static final String PARAM_NONE                    = "3403" ;
  public static final String PARAM_NO_PROPERTIES           = "3404" ;
  public static final String PARAM_LOG_FILES               = "3405" ;
  public static final String PARAM_EDIT                    = "3406" ;
  public static final String PARAM_EDIT_PROPERTY           = "3407" ;
  public static final String PARAM_VIEW_PROPERTY           = "3408" ;
  public static final String PARAM_XML_VALUE_FIELD         = "3409" ;
  public static final String PARAM_ENABLE_RESOURCE         = "3410" ;
  public static final String PARAM_USE_DEFAULT             = "3411" ;
  public static final String DBLOGFILE_THESE               = "3430" ;
  public static final String DBLOGFILE_LOGS_NOT_SHIPPED    = "3431" ;
  public static final String DBLOGFILE_LOGS_NOT_APPLIED    = "3432" ;
  /**
   * The DBLOGFILE_1LOG_ and DBLOGFILE_0LOG_ names are separate keys (3433 to 3436) from the
   * DBLOGFILE_LOGS_ names at 3431 and 3432. Each of the six has its own value, so picking one over
   * another changes which identifier is used.
   */
  public static final String DBLOGFILE_1LOG_NOT_SHIPPED    = "3433" ;
  public static final String DBLOGFILE_1LOG_NOT_APPLIED    = "3434" ;
  public static final String DBLOGFILE_0LOG_NOT_SHIPPED    = "3435" ;
  public static final String DBLOGFILE_0LOG_NOT_APPLIED    = "3436" ;
  public static final String DBLOGFILE_LOG_SEQ             = "3437" ;
  public static final String DBLOGFILE_TIME_GEN            = "3438" ;
  public static final String DBLOGFILE_TIME_COM            = "3439" ;
  /**
   * The 3500 values form two unbroken runs, 3500 to 3511 and 3530 to 3541. The numbers 3512 to
   * 3529 are not used by any constant here.
   */
  public static final String LSBY_SKIP_FAILED_TXN          = "3500" ;
  public static final String LSBY_TXNS_TO_SKIP             = "3501" ;
  public static final String LSBY_NO_FAILED_TXNS           = "3502" ;
  public static final String LSBY_FAILED_TXN_DESC          = "3503" ;
  public static final String LSBY_RECENTLY_FAILED_TXN      = "3504" ;
  /**
   * LSBY_XIDUSN, LSBY_XIDSLT and LSBY_XIDSQN are three distinct identifiers, 3505, 3506 and 3507.
   * Only the last letters of their names differ, so a misspelt name gives a compile error, not a
   * silent swap.
   */
  public static final String LSBY_XIDUSN                   = "3505" ;
  public static final String LSBY_XIDSLT                   = "3506" ;
  public static final String LSBY_XIDSQN                   = "3507" ;
  public static final String LSBY_STATUS_CODE              = "3508" ;
  public static final String LSBY_SKIP_TXN                 = "3509" ;
  public static final String LSBY_SKIP_TXN_LONG            = "3510" ;
  public static final String LSBY_TXN_TO_SKIP              = "3511" ;
  public static final String LSBY_SKIP_STMT_LONG_DESC      = "3530" ;
  public static final String LSBY_SKIP_STMT_OR_ERROR       = "3531" ;
  public static final String LSBY_ADD_STMT_TO_SKIP         = "3532" ;
  public static final String LSBY_AVOID                    = "3533" ;
  public static final String LSBY_SKIP_STMT                = "3534" ;
  public static final String LSBY_SKIP_ERROR               = "3535" ;
  public static final String LSBY_WHICH_STATEMENT          = "3536" ;
  public static final String LSBY_STATEMENT                = "3537" ;
  public static final String LSBY_SCHEMA                   = "3538" ;
  public static final String LSBY_OBJECT                   = "3539" ;
  public static final String LSBY_INSTEAD                  = "3540" ;
  public static final String LSBY_PROC_TO_CALL             = "3541" ;
  /**
   * Only two identifiers fall in the 3600 range: 3600 and 3601.
   */
  public static final String TABLE_COL_COUNT_ERR           = "3600" ;
  public static final String TABLE_COL_NAME_ERR            = "3601" ;
  /**
   * The 3700 values run from 3700 to 3734 with a single gap at 3707. STATUS_GROUPBOX and
   * STATE_GROUPBOX are neighbours (3700 and 3701), as are STATUS_COLUMN and STATE_COLUMN (3703 and
   * 3704).
   */
  public static final String STATUS_GROUPBOX               = "3700" ;
  public static final String STATE_GROUPBOX                = "3701" ;
  public static final String NAME_COLUMN                   = "3702" ;
  public static final String STATUS_COLUMN                 = "3703" ;
  public static final String STATE_COLUMN                  = "3704" ;
  public static final String TYPE_COLUMN                   = "3705" ;
  public static final String REFRESHED_DATE                = "3706" ;
  public static final String FAILURE_GROUPBOX              = "3708" ;
  public static final String FAILURE_ISALIVE_INTERVAL      = "3709" ;
  public static final String OK_BUTTON                     = "3710" ;
  public static final String CANCEL_BUTTON                 = "3711" ;
  public static final String HOURS_UNIT_ITEM               = "3712" ;
  public static final String MINUTES_UNIT_ITEM             = "3713" ;
  public static final String SECONDS_UNIT_ITEM             = "3714" ;
  public static final String STATE_LABEL                   = "3715" ;
  public static final String TYPE_LABEL                    = "3716" ;
  /**
   * ONLINE, OFFLINE and UNKNOWN hold 3717, 3718 and 3719. Their values are these numbers, not the
   * words in their names. For example, ONLINE.equals("ONLINE") is false.
   */
  public static final String ONLINE                        = "3717" ;
  public static final String OFFLINE                       = "3718" ;
  public static final String UNKNOWN                       = "3719" ;
  public static final String ADD_BUTTON                    = "3720" ;
  public static final String REMOVE_BUTTON                 = "3721" ;
  public static final String ENABLED_LABEL                 = "3722" ;
  public static final String SITE                          = "3723" ;
  public static final String STATUS                        = "3724" ;
  /**
   * COLON, YES and NO are ordinary identifiers like the rest: COLON is "3725", not ":". The same
   * holds for NUMBER_SIGN further down, which is "4091".
   */
  public static final String COLON                         = "3725" ;
  /**
   * PAUSED (3726), PAUSEDS (3965) and PAUSEDP (3966) are three separate keys with three separate
   * values.
   */
  public static final String PAUSED                        = "3726" ;
  public static final String YES                           = "3727" ;
  public static final String NO                            = "3728" ;
  public static final String DISMISS                       = "3729" ;
  /**
   * The FAILOVER_ column names take 3730 to 3734 and close the 3700 range. After them nothing is
   * declared until 3802.
   */
  public static final String FAILOVER_NAME_COLUMN          = "3730" ;
  public static final String FAILOVER_TYPE_COLUMN          = "3731" ;
  public static final String FAILOVER_DELAY_COLUMN         = "3732" ;
  public static final String FAILOVER_RECEIVED_COLUMN      = "3733" ;
  public static final String FAILOVER_APPLIED_COLUMN       = "3734" ;
  /**
   * The ADD_GENRES_ names run from 3802 to 3837, skipping 3807, 3823 and 3824. In declaration
   * order they do not follow their name suffixes, so INFO, TITLE and SUMMARY entries are
   * interleaved by number.
   */
  public static final String ADD_GENRES_PLSQL_INFO         = "3802" ;
  public static final String ADD_GENRES_NAME_INFO          = "3803" ;
  public static final String ADD_GENRES_NAME               = "3804" ;
  public static final String ADD_GENRES_SCHEMA_INFO        = "3805" ;
  public static final String ADD_GENRES_SCHEMA             = "3806" ;
  public static final String ADD_GENRES_ENTRY              = "3808" ;
  public static final String ADD_GENRES_INV_NAME           = "3809" ;
  public static final String ADD_GENRES_INV_SCHEMA         = "3810" ;
  public static final String ADD_GENRES_INV_ENTRY          = "3811" ;
  public static final String ADD_GENRES_TITLE              = "3812" ;
  public static final String ADD_GENRES_INTRO_TITLE        = "3813" ;
  public static final String ADD_GENRES_NAME_TITLE         = "3814" ;
  public static final String ADD_GENRES_STATE_TITLE        = "3815" ;
  public static final String ADD_GENRES_PARENT_TITLE       = "3816" ;
  public static final String ADD_GENRES_SUMMARY_TITLE      = "3817" ;
  public static final String ADD_GENRES_INTRO_INFO         = "3818" ;
  public static final String ADD_GENRES_SUMMARY_RESOURCE_NAME = "3819" ;
  public static final String ADD_GENRES_SUMMARY_SCHEMA     = "3820" ;
  public static final String ADD_GENRES_SUMMARY_PACKAGE    = "3821" ;
  public static final String ADD_GENRES_SUMMARY_ROLE       = "3822" ;
  public static final String ADD_GENRES_SUMMARY_DEFAULT_STATE = "3825" ;
  public static final String ADD_GENRES_SUMMARY_PARENT     = "3826" ;
  /**
   * The four ADD_GENRES_NAME_ERR_ identifiers are contiguous, 3827 to 3830. Each name suffix maps
   * to exactly one value.
   */
  public static final String ADD_GENRES_NAME_ERR_ORACLEID  = "3827" ;
  public static final String ADD_GENRES_NAME_ERR_SPACES    = "3828" ;
  public static final String ADD_GENRES_NAME_ERR_QUOTES    = "3829" ;
  public static final String ADD_GENRES_NAME_ERR_DUPLICATE = "3830" ;
  public static final String ADD_GENRES_STATE_INFO         = "3831" ;
  public static final String ADD_GENRES_PARENT_INFO        = "3832" ;
  public static final String ADD_GENRES_ROLE_INFO          = "3833" ;
  public static final String ADD_GENRES_STATE_LABEL        = "3834" ;
  public static final String ADD_GENRES_ROLE_LABEL         = "3835" ;
  public static final String ADD_GENRES_PARENT_LABEL       = "3836" ;
  public static final String ADD_GENRES_SUMMARY_SITE       = "3837" ;
  /**
   * The STATE_ names take 3840 to 3843 and 3846 to 3855, leaving 3844 and 3845 unused. Three more
   * STATE_DBRES_ names sit well away from them at 3959, 3960 and 3961.
   */
  public static final String STATE_CONFIG_ONLINE           = "3840" ;
  public static final String STATE_CONFIG_OFFLINE          = "3841" ;
  public static final String STATE_SITE_ONLINE             = "3842" ;
  public static final String STATE_SITE_OFFLINE            = "3843" ;
  public static final String STATE_DBRES_PRIMARY_ONLINE    = "3846" ;
  public static final String STATE_DBRES_PRIMARY_OFFLINE   = "3847" ;
  public static final String STATE_DBRES_PRIMARY_PAUSED    = "3848" ;
  public static final String STATE_DBRES_STANDBY_ONLINE    = "3849" ;
  public static final String STATE_DBRES_STANDBY_OFFLINE   = "3850" ;
  public static final String STATE_DBRES_STANDBY_PAUSED    = "3851" ;
  public static final String STATE_DBRES_STANDBY_LOG_PAUSED= "3852" ;
  public static final String STATE_DBRES_STANDBY_LOG_ONLINE= "3853" ;
  public static final String STATE_DBRES_STANDBY_PHY_PAUSED= "3854" ;
  public static final String STATE_DBRES_STANDBY_PHY_ONLINE= "3855" ;
  /**
   * CHECK_SESSION_ names take 3856 to 3864 here. CHECK_SESSION_SW_INFO is 4028, and
   * CHECK_SESSION_PID and CHECK_SESSION_LOG_SW_INFO are 4195 and 4196, so the family is split
   * across three places.
   */
  public static final String CHECK_SESSION_INFO            = "3856" ;
  public static final String CHECK_SESSION_TITLE           = "3857" ;
  public static final String CHECK_SESSION_SID             = "3858" ;
  public static final String CHECK_SESSION_USER            = "3859" ;
  public static final String CHECK_SESSION_MACHINE         = "3860" ;
  public static final String CHECK_SESSION_PROGRAM         = "3861" ;
  public static final String CHECK_SESSION_SERIAL          = "3862" ;
  public static final String CHECK_SESSION_YES             = "3863" ;
  public static final String CHECK_SESSION_NO              = "3864" ;
  /**
   * The 3900 values run from 3900 to 3979, with gaps only at 3948, 3956 and 3963.
   */
  public static final String LTA_COLSEL_SOURCE_LABEL       = "3900" ;
  public static final String LTA_COLSEL_DESTINATION_LABEL  = "3901" ;
  public static final String LTA_BAD_PAGE_LABEL            = "3902" ;
  public static final String LTA_GOOD_PAGE_LABEL           = "3903" ;
  public static final String LTA_BAD_PAGE_INTRO            = "3904" ;
  public static final String LTA_GOOD_PAGE_INTRO           = "3905" ;
  public static final String WARNING_PROPERTY_DB_TOOLTIP   = "3906" ;
  public static final String OPTIONAL_PROPERTY_TOOLTIP     = "3907" ;
  public static final String VALID_PROPERTY_TOOLTIP        = "3908" ;
  public static final String WARNING_PROPERTY_SPFILE_TOOLTIP = "3909" ;
  public static final String STANDBYFILEMANAGEMENT         = "3910" ;
  public static final String WARNING_PROPERTY_BOTH_TOOLTIP = "3911" ;
  public static final String READONLY                      = "3912" ;
  public static final String PERF_LOGFILESUMMARY           = "3913" ;
  public static final String PERF_DISKUSAGE                = "3914" ;
  public static final String PERF_ARCHIVERATE              = "3915" ;
  public static final String PERF_APPLYRATE                = "3916" ;
  public static final String PERF_CURRENTLOG               = "3917" ;
  public static final String PERF_MB                       = "3918" ;
  public static final String PERF_LOGS                     = "3919" ;
  public static final String PERF_PERSTANDBY               = "3920" ;
  public static final String PERF_COMBINED                 = "3921" ;
  public static final String PERF_PAUSEALL_BUTTON          = "3922" ;
  /**
   * PERF_PAUSEALL_BUTTON1 (3923) is distinct from PERF_PAUSEALL_BUTTON (3922), and
   * PERF_RESUMEALL_BUTTON is far off at 3931.
   */
  public static final String PERF_PAUSEALL_BUTTON1         = "3923" ;
  public static final String PERF_ERR_CONN_STANDBY         = "3924" ;
  public static final String PERF_INFO_PRIMARY_OFFLINE     = "3925" ;
  public static final String PERF_OPTIONS_BUTTON           = "3926" ;
  public static final String PERF_INFO_RESUME_ALL          = "3927" ;
  public static final String PERF_INFO_PAUSE_ALL           = "3928" ;
  public static final String PERF_INFO_COLLECTING          = "3929" ;
  public static final String PERF_INFO_PAUSED              = "3930" ;
  public static final String PERF_RESUMEALL_BUTTON         = "3931" ;
  public static final String PERF_INFO_NEED_REFRESH        = "3932" ;
  public static final String PERF_INFO_STOPPING            = "3933" ;
  public static final String PERF_HTML_TITLE               = "3934" ;
  public static final String PERF_HTML_DESCRIPTION         = "3935" ;
  public static final String PERF_HTML_TYPE                = "3936" ;
  public static final String PERF_INFO_WARNING             = "3937" ;
  public static final String PERF_INFO_ERROR               = "3938" ;
  public static final String PERF_OPT_SHOW_STATUSBAR       = "3939" ;
  public static final String PERF_OPT_STATUS_LABEL         = "3940" ;
  public static final String PERF_OPT_TITLE                = "3941" ;
  public static final String PERF_OPT_AVAIL_CHARTS         = "3942" ;
  public static final String PERF_OPT_SELECTED_CHARTS      = "3943" ;
  public static final String PERF_OPT_SELECT_CHARTS        = "3944" ;
  public static final String PERF_OPT_SELECT_DESC          = "3945" ;
  public static final String PERF_OPT_RATE_OPTIONS         = "3946" ;
  public static final String PERF_OPT_ARCHIVE_UNITS        = "3947" ;
  /**
   * The number 3948 is unused, between PERF_OPT_ARCHIVE_UNITS at 3947 and this one at 3949.
   */
  public static final String PERF_OPT_SHOW_APPLY           = "3949" ;
  public static final String PERF_OPT_STATUS_DESC          = "3950" ;
  public static final String PERF_OPT_STATUS_INTERVAL      = "3951" ;
  public static final String PERF_OPT_STATUS_SECONDS       = "3952" ;
  public static final String PERF_OPT_LAUNCH_BUTTON        = "3953" ;
  public static final String PERF_OPT_LAUNCH_TITLE         = "3954" ;
  public static final String PERF_OPT_LAUNCH_DESC          = "3955" ;
  /**
   * The number 3956 is unused. This value follows PERF_OPT_LAUNCH_DESC at 3955 after the gap.
   */
  public static final String SETSTATE_ENABLED_REQ          = "3957" ;
  public static final String SETSTATE                      = "3958" ;
  public static final String STATE_DBRES_STANDBY_PHY_READONLY = "3959" ;
  public static final String STATE_DBRES_STANDBY_PHY_OFFLINE = "3960" ;
  public static final String STATE_DBRES_STANDBY_LOG_OFFLINE= "3961" ;
  public static final String CONFIG                        = "3962" ;
  /**
   * The number 3963 is unused, between CONFIG at 3962 and RESOURCE here at 3964.
   */
  public static final String RESOURCE                      = "3964" ;
  public static final String PAUSEDS                       = "3965" ;
  public static final String PAUSEDP                       = "3966" ;
  public static final String NO_LEADING_TRAILING_SPACES    = "3967" ;
  public static final String LOGXPT_SUMMARY                = "3968" ;
  public static final String LOGXPT                        = "3969" ;
  public static final String LOGXPT_ON                     = "3970" ;
  public static final String LOGXPT_OFF                    = "3971" ;
  public static final String LOGXPT_VALID                  = "3972" ;
  public static final String NO_SESSION_CHECK              = "3973" ;
  public static final String REDO_LOG                      = "3974" ;
  public static final String REDO_LOGS                     = "3975" ;
  public static final String DELETED_ON                    = "3976" ;
  public static final String REASON                        = "3977" ;
  public static final String DB_CREDS_TITLE                = "3978" ;
  public static final String DB_CREDS_INTRO                = "3979" ;
  /**
   * After 3979 the values jump to 3989, 3990 and 3999. They then cross into the 4000s, leaving
   * 3980 to 3988 and 3991 to 3998 unused.
   */
  public static final String PERF_ERR_CONN_PRIMARY         = "3989" ;
  public static final String PRIMARY_CONN_REQ              = "3990" ;
  public static final String CONFIG_INFO_TITLE             = "3999" ;
  /**
   * From 4000 the values are contiguous up to 4016, skip 4017, then continue from 4018 to 4028.
   */
  public static final String CONFIG_INFO_NAME              = "4000" ;
  public static final String CONFIG_INFO_INTRO             = "4001" ;
  public static final String DELAYMINS                     = "4002" ;
  public static final String BINDING                       = "4003" ;
  public static final String MAXFAILURE                    = "4004" ;
  public static final String REOPENSECS                    = "4005" ;
  public static final String ALTERNATE                     = "4006" ;
  public static final String ASYNCBLOCKS                   = "4007" ;
  public static final String LOGARCHIVEFORMAT              = "4008" ;
  public static final String LOGARCHIVEMAXPROCESSES        = "4009" ;
  public static final String LOGARCHIVEMINSUCCEEDDEST      = "4010" ;
  public static final String DBFILENAMECONVERT             = "4011" ;
  public static final String LOGFILENAMECONVERT            = "4012" ;
  public static final String PROTECTIONMODE                = "4013" ;
  public static final String PERF_START_DELETE             = "4014" ;
  public static final String PERF_STOP_DELETE              = "4015" ;
  public static final String CURRENT_LOG                   = "4016" ;
  public static final String LOGSHIPPING                   = "4018" ;
  public static final String LOGXPT_DEFERRED               = "4019" ;
  public static final String FIXUP_SQL_INTRO               = "4020" ;
  public static final String FIXUP_SQL_TITLE               = "4021" ;
  public static final String FIXUP_SQL_APPLY               = "4022" ;
  public static final String SUCCESS                       = "4023" ;
  public static final String NORMAL                        = "4024" ;
  /**
   * DISABLED (4025) and DISABLED1 (4210) are separate identifiers with unrelated values.
   * PERMANENTLY_DISABLED is a third, at 4183.
   */
  public static final String DISABLED                      = "4025" ;
  public static final String PERF_INFO_NONEAVAIL           = "4026" ;
  public static final String APPLYPARALLEL                 = "4027" ;
  public static final String CHECK_SESSION_SW_INFO         = "4028" ;
  /**
   * The numbers 4029 to 4042 are unused. From here the values are contiguous from 4043 to 4099,
   * first the DG_TEST_ names and then others. Two more DG_TEST_ names, DG_TEST_LOG and
   * DG_TEST_STATUS1, are 4193 and 4194.
   */
  public static final String DG_TEST_CONNECT               = "4043" ;
  public static final String DG_TEST_CONNECTED             = "4044" ;
  public static final String DG_TEST_CONNECT_ERROR         = "4045" ;
  public static final String DG_TEST_START_ADD             = "4046" ;
  public static final String DG_TEST_START_DEL             = "4047" ;
  public static final String DG_TEST_NOTVALID              = "4048" ;
  public static final String DG_TEST_VALIDATING            = "4049" ;
  public static final String DG_TEST_PREV_ROWS             = "4050" ;
  public static final String DG_TEST_START                 = "4051" ;
  public static final String DG_TEST_RO                    = "4052" ;
  public static final String DG_TEST_NOTINIT               = "4053" ;
  public static final String DG_TEST_TOSTART               = "4054" ;
  public static final String DG_TEST_SQL_EXC               = "4055" ;
  public static final String DG_TEST_APP_NAME              = "4056" ;
  public static final String DG_TEST_APPLYING              = "4057" ;
  public static final String DG_TEST_DONE                  = "4058" ;
  public static final String DG_TEST_APPLY_FAILED          = "4059" ;
  public static final String DG_TEST_LOG_SWITCH            = "4060" ;
  public static final String DG_TEST_LOG_SWITCH_FAILED     = "4061" ;
  public static final String DG_TEST_SETUP                 = "4062" ;
  public static final String DG_TEST_LAUNCHS               = "4063" ;
  public static final String DG_TEST_FILE                  = "4064" ;
  public static final String DG_TEST_EXIT                  = "4065" ;
  public static final String DG_TEST_OPTIONS               = "4066" ;
  public static final String DG_TEST_APPLY                 = "4067" ;
  public static final String DG_TEST_SWITCH                = "4068" ;
  public static final String DG_TEST_TPS                   = "4069" ;
  public static final String DG_TEST_TOT_TXN               = "4070" ;
  public static final String DG_TEST_TOT_ROWS              = "4071" ;
  public static final String DG_TEST_VALUE                 = "4072" ;
  public static final String DG_TEST_CLICKSTART            = "4073" ;
  public static final String DG_TEST_STOP                  = "4074" ;
  /**
   * DG_TEST_ZERO is "4075"; like every other identifier, its value is its number, not what the
   * name says.
   */
  public static final String DG_TEST_ZERO                  = "4075" ;
  public static final String DG_TEST_STATUS                = "4076" ;
  public static final String DG_TEST_RESULTS               = "4077" ;
  public static final String DG_TEST_ADDTHR                = "4078" ; 
  public static final String DG_TEST_DELTHR                = "4079" ; 
  public static final String DG_TEST_OK                    = "4080" ; 
  public static final String DG_TEST_CONTROL               = "4081" ; 
  public static final String DG_TEST_RUNNING_SETUP         = "4082" ;
  /**
   * Numbering carries straight on from the DG_TEST_ run, from 4083 to 4099. It then jumps to 4150,
   * leaving 4100 to 4149 unused.
   */
  public static final String STARTUP_TIME                  = "4083" ;
  public static final String PERFORMANCE                   = "4084" ;
  public static final String PERF_CANNOT_REXEC             = "4085" ;
  public static final String PERF_NO_CREDS                 = "4086" ;
  public static final String PERF_NO_TARGET                = "4087" ;
  public static final String PERF_NO_DATA                  = "4088" ;
  public static final String PERF_CLASS                    = "4089" ;
  public static final String SIZE                          = "4090" ;
  public static final String NUMBER_SIGN                   = "4091" ;
  public static final String LOG_NUM                       = "4092" ;
  public static final String PERCENT_FULL                  = "4093" ;
  public static final String PERF_ERR_COMMAND              = "4094" ;
  public static final String PERF_NODE_CREDS_TITLE         = "4095" ;
  public static final String PERF_NODE_CREDS_MSG           = "4096" ;
  public static final String NO_DISK_FULL_CHART            = "4097" ;
  public static final String PERF_OPT_APPLY_UNITS          = "4098" ;
  public static final String PERF_OPT_LAUNCH_SITE          = "4099" ;
  /**
   * From 4150 the values have single gaps at 4153, 4156, 4159 and 4179. After 4180 they are
   * contiguous to the end.
   */
  public static final String PERF_NODE_MIN_STATUS          = "4150" ;
  public static final String PERF_DISK_USAGE_ERR           = "4151" ;
  public static final String STANDBY_REDO_LOGS_TITLE       = "4152" ;
  /**
   * The number suffixes on AVAIL_ names do not follow the values. AVAIL_PROT_INFO1 and
   * AVAIL_PROT_INFO2 are 4154 and 4155, the unsuffixed AVAIL_PROT_INFO is 4173, and
   * AVAIL_PROT_INFO3 is 4187.
   */
  public static final String AVAIL_PROT_INFO1              = "4154" ;
  public static final String AVAIL_PROT_INFO2              = "4155" ;
  public static final String AVAIL_AVAIL_INFO1             = "4157" ;
  public static final String AVAIL_AVAIL_INFO2             = "4158" ;
  public static final String AVAIL_PERF_INFO1              = "4160" ;
  public static final String AVAIL_PERF_INFO2              = "4161" ;
  public static final String AVAIL_TITLE                   = "4162" ;
  public static final String STANDBY_REDO_LOGS_NAME        = "4163" ;
  public static final String MAX_PROTECTION_CONF           = "4164" ;
  public static final String MAX_AVAIL_CONF                = "4165" ;
  /**
   * AVAIL_INTRO_PRIMARY1 to AVAIL_INTRO_PRIMARY3 are 4166 to 4168. AVAIL_INTRO_PRIMARY4 and
   * AVAIL_INTRO_PRIMARY5 come much later at 4184 and 4186.
   */
  public static final String AVAIL_INTRO_PRIMARY1          = "4166" ;
  public static final String AVAIL_INTRO_PRIMARY2          = "4167" ;
  public static final String AVAIL_INTRO_PRIMARY3          = "4168" ;
  public static final String AVAIL_GROUP                   = "4169" ;
  /**
   * The STANDBY_REDO_LOGS_ names are scattered: TITLE at 4152, NAME at 4163, INTRO1 to INTRO3 at
   * 4170 to 4172, and NOT_NEEDED at 4180.
   */
  public static final String STANDBY_REDO_LOGS_INTRO1      = "4170" ;
  public static final String STANDBY_REDO_LOGS_INTRO2      = "4171" ;
  public static final String STANDBY_REDO_LOGS_INTRO3      = "4172" ;
  public static final String AVAIL_PROT_INFO               = "4173" ;
  public static final String AVAIL_AVAIL_INFO              = "4174" ;
  public static final String AVAIL_PERF_INFO               = "4175" ;
  public static final String AVAIL_PROT                    = "4176" ;
  public static final String AVAIL_AVAIL                   = "4177" ;
  public static final String AVAIL_PERF                    = "4178" ;
  public static final String STANDBY_REDO_LOGS_NOT_NEEDED  = "4180" ;
  public static final String CONFIG_GEN_TARGET             = "4181" ;
  public static final String CONFIG_GEN_TARGET_NONE        = "4182" ;
  public static final String PERMANENTLY_DISABLED          = "4183" ;
  public static final String AVAIL_INTRO_PRIMARY4          = "4184" ;
  public static final String DB_GEN_INCONSISTENT_PRMY_PROPS= "4185" ;
  public static final String AVAIL_INTRO_PRIMARY5          = "4186" ;
  public static final String AVAIL_PROT_INFO3              = "4187" ;
  public static final String LOGXPTMODE                    = "4188" ;
  public static final String DB_RES_LOGICAL_SUMMARY        = "4189" ;
  public static final String DB_RES_LOGICAL_APPLY_FAILED   = "4190" ;
  public static final String NO_DISK_FULL_CHART_PREV_ERRORS= "4191" ;
  public static final String PERF_INFO_ERROR_CLEARED       = "4192" ;
  public static final String DG_TEST_LOG                   = "4193" ;
  public static final String DG_TEST_STATUS1               = "4194" ;
  public static final String CHECK_SESSION_PID             = "4195" ;
  public static final String CHECK_SESSION_LOG_SW_INFO     = "4196" ;
  public static final String GENERAL_PERF_ERR              = "4197" ;
  public static final String DB_GEN_FAILED_TXN_STATUS      = "4198" ;
  public static final String DB_GEN_FAILED_TXN_REASON      = "4199" ;
  public static final String DB_GEN_FAILED_TXN_FAILED_SQL  = "4200" ;
  public static final String APPLYNODELAY                  = "4201" ;
  public static final String LAST_LOG                      = "4202" ;
  public static final String PERF_ERR_STANDBY              = "4203" ;
  public static final String NO_FAILED_TXN                 = "4204" ;
  /**
   * The LSBY_ column names take 4205 to 4209 in one run, far from the other LSBY_ names in the
   * 3100 and 3500 ranges.
   */
  public static final String LSBY_ERROR_COL                = "4205" ;
  public static final String LSBY_STMTOPT_COL              = "4206" ;
  public static final String LSBY_SCHEMA_COL               = "4207" ;
  public static final String LSBY_NAME_COL                 = "4208" ;
  public static final String LSBY_PROC_COL                 = "4209" ;
  public static final String DISABLED1                      = "4210" ;
  public static final String PROT                          = "4211" ;
  /**
   * This holds the highest value in the interface, 4212.
   */
  public static final String PRIMARY_NEEDS_SRLS            = "4212" ;
}
