/*
 * Declares integer command identifiers as compile-time constants, grouped by hundreds: 1000s for
 * event sets and the event viewer, 1100s for jobs, 1200s for services, 1300s for the navigator and
 * 1400s for options. Every value in the class is distinct. Because they are static final ints with
 * constant initializers, Java inlines their values into any class that references them, so
 * changing a number means recompiling those classes too.
 */
package oracle.sysman.vtcConsole;

/**
 *  This class defines the command ids used by the VTC console menus and toolbar.
 */

public class VtcCommand
{
	//---- Event Sets ----
	public static final int    CREATE_EVENT_SET      = 1000;
	/**
	 * The event-set ids run from 1000 to 1004, then jump to 1007, 1009 and 1012; 1005, 1006, 1008,
	 * 1010 and 1011 are not assigned in this class.
	 */
	public static final int    EDIT_EVENT_SET        = 1001;
	public static final int    EVENT_SET_LIBRARY     = 1002;
	public static final int    REGISTER_EVENT_SET    = 1003;
	public static final int    DEREGISTER_EVENT_SET  = 1004;

	public static final int    ACKNOWLEDGE_EVENT     = 1007;

	public static final int    MOVE_EVENT            = 1009;
	public static final int    CLEAR_EVENT_HISTORY   = 1012;

	// For Event Viewer:
	public static final int    CREATE_LIKE_EVENT_SET = 1013;
	/**
	 * The event viewer block continues the 1000 range from 1013 to 1024, skipping 1015; new event
	 * ids must stay below 1100 or they would collide with the job range.
	 */
	public static final int    COPY_EVENT_TO_LIB      = 1014;
	public static final int    DELETE_HISTORY_ITEM   = 1016;
	public static final int    EDIT_EVENT_OCCURRENCE = 1017;
	public static final int    EDIT_LIB_EVENT        = 1018;
	public static final int    DEREGISTER_LIB_EVENT  = 1019;
	public static final int    REGISTER_LIB_EVENT    = 1020;
	public static final int    EVENT_LIB_CHANGED     = 1021;

    public static final int    EDIT_EVENT_SET_FROM_EVENT_VIEWER  = 1022;
    public static final int    REFRESH_EVENT_HISTORY = 1023;
    public static final int    REFRESH_EVENT_LIB     = 1024;

	//---- Jobs ----
	public static final int    CREATE_JOB            = 1100;
	/**
	 * The job ids run from 1100 to 1117, leaving 1104, 1107 and 1109 free; REMOVE_JOB at 1105 and
	 * REMOVE_JOB_FROM_LIB at 1114 are separate values, so the two removal commands can be told
	 * apart.
	 */
	public static final int    QUICK_EDIT_JOB        = 1101;
	public static final int    JOB_LIBRARY           = 1102;
	public static final int    COPY_JOB_TO_LIBRARY   = 1103;
	public static final int    REMOVE_JOB            = 1105;
	public static final int    SAVE_JOB_LIST         = 1106;
	public static final int    CLEAR_JOB_HISTORY     = 1108;
	public static final int    REMOVE_JOB_LOG        = 1110;
	public static final int    VIEW_JOB              = 1111;

	// For Active Jobs:
	public static final int    CREATE_LIKE_JOB       = 1112;
	public static final int    SUBMIT_JOB            = 1113;
	public static final int    REMOVE_JOB_FROM_LIB   = 1114;
	public static final int    JOB_LIB_CHANGED       = 1115;

    public static final int    REFRESH_JOB_HISTORY  = 1116;
    public static final int    REFRESH_JOB_LIB  = 1117;
	//---- Services ----
	public static final int   TNS_CONFIGURATION      = 1211;
	/**
	 * The services group holds only 1211 and 1212; nothing from 1200 to 1210 is assigned.
	 */
	public static final int   PAGING_EMAIL_CONFIG    = 1212;

	//---- Navigator ----
	public static final int   ADD_NODE               = 1300;
	/**
	 * After ADD_NODE at 1300, the navigator ids go on with 1304 to 1307 and then 1312 to 1313.
	 */
	public static final int   PING_AGENT             = 1304;
	public static final int   REFRESH_TOPOLOGY       = 1305;
	public static final int   PING_PAGING_SERVICE    = 1306;
	public static final int   DISP_PAGE_SERVICE_CONFIG = 1307;
	public static final int   CREATE_REPORT_DEFINITION = 1312;
	public static final int   LSNR_STATUS            = 1313;

	//---- Options ----
	public static final int   PREFERENCES            = 1400;
	/**
	 * The 1400 block assigns 1400, 1402 to 1406, 1422 to 1428, 1430, 1431 and 1440; 1401, 1407 to
	 * 1421 and 1429 are free.
	 */
	public static final int   MANAGE_USERS           = 1402;
	public static final int   ACEESS_TO_SERVICES     = 1403;
	public static final int   REFRESH_VIEW           = 1404;
	public static final int   REFRESH_JOB_VIEW       = 1405;

	public static final int   REFRESH_EVENT_VIEW     = 1406;
	public static final int   CREATE                 = 1422;
	public static final int   VIEWSQLLOG             = 1423;
	public static final int   LOGSQLTOTABLE          = 1424;
	public static final int   LOGSQLTOFILE           = 1425;
	public static final int   VIEWSQLLOGTABLE        = 1426;
	public static final int   RELAUNCH               = 1427;
	public static final int   EXIT                   = 1428;
	public static final int   REPORT_DATA_PURGE      = 1430;
	public static final int   PREF_CRED_PREFERENCES  = 1431;

	public static final int   CONFIGURE_MANAGEMENT_REGIONS = 1440;
}
