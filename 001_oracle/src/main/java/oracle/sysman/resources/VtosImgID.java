/*
 * Groups one facility's string codes as interface constants, which are implicitly public, static
 * and final, so an implementing class can use them unqualified. The codes run in numbered blocks
 * in the 1000s, 1100s, 1200s, 1300s and 1400s, with gaps inside some blocks. No two constants
 * share a value, so each code names exactly one entry.
 */
package oracle.sysman.resources;

public interface VtosImgID
{
    /**
     * facility is a plain constant beside the codes and is not a code itself; it differs from the
     * facility in VtosSdoMsgID, so a class implementing both interfaces must qualify the name,
     * because an unqualified reference to it would not compile.
     */
    String facility = "Vtos";
	String TABLE = "1000";
	String VIEW = "1001";
	String SYNONYM = "1002";
	String SEQUENCE = "1003";
	String CLUSTER = "1004";
	String DBLINK = "1005";
	String FUNCTION = "1006";
	String PACKAGE = "1007";
	String PACKAGEBODY = "1008";
	String PROCEDURE = "1009";
	String INDEX  = "1010";
	String TRIGGER = "1011";
	String TABLE_PARTITION = "1012";
	String INDEX_PARTITION = "1013";
	// Advanced Queue stuff
	String QUEUE_TABLE = "1014";
	String QUEUE = "1015";
	// UDT's
	String ARRAY_TYPE = "1016";
	String TABLE_TYPE = "1017";
	String OBJECT_TYPE = "1018";
	String OBJECT_TYPE_ATTR = "1019";
	String OBJECT_TYPE_METH = "1020";
	String JAVA_SOURCE = "1021";
	String IOT = "1022";

	/**
	 * DROPPED_COLUMN, DROP_COLUMN and PARTLY_DROPPED_COLUMN are three separate codes, 1023 to
	 * 1025, despite the close names.
	 */
	String DROPPED_COLUMN = "1023";

	String DROP_COLUMN = "1024";
	String PARTLY_DROPPED_COLUMN = "1025";
	String DIMENSION = "1026";
	String DIMENSION_SMALL = "1027";

	String SPREADTABLE_ADD = "1028";
	String SPREADTABLE_EDIT = "1029";
	String SPREADTABLE_REMOVE = "1030";
	String CUSTOMIZE = "1031";
	String MAXVALUE = "1032";

	String COLUMN_MODIFIED = "1033";
	// wizards
	String TABLE_WIZ_INTRO = "1100";
	/**
	 * The wizard block skips 1101, 1103 to 1105 and 1108 to 1109; no constant holds those values.
	 */
	String TABLE_WIZ_PRIM_CONS = "1102";
	String TABLE_WIZ_REVIEW = "1106";
	String TABLE_WIZ_STORAGE = "1107";
	String PARTITION_WIZ_OPTION = "1110";
	String PARTITION_WIZ_DATA = "1111";
	String PARTITION_WIZ_DETAIL = "1112";
	String PARTITION_WIZ_INDEX_DFN = "1113";
	String PARTITION_WIZ_INDEX_DTL = "1114";

	// Taipan stuff

	String TAIPANMODE = "1200";
	String TABLEMODE = "1201";
	String SQLMODE = "1202";
	String DATA_BROWSER_ICON = "1203";
	String SQL_EXECUTOR_ICON = "1204";

	String SQL_EXECUTOR_SAVE_COMMAND_TOOLBAR = "1205";
	String SQL_EXECUTOR_LOAD_COMMAND_TOOLBAR = "1206";
	String SQL_EXECUTOR_EXPLAIN_PLAN = "1207";
	String SQL_EXECUTOR_CANCEL = "1208";
	String SQL_EXECUTOR_AUTO_COMMIT = "1209";

	/**
	 * This block also skips 1301 and 1309, and the shared WIZARD_ names sit among the
	 * ANALYZE_WIZARD_ codes rather than in a range of their own.
	 */
	String ANALYZE_WIZARD_INTRO = "1300";
	String WIZARD_DATABASE = "1302";
	String WIZARD_TABLE = "1303";
	String WIZARD_PARTITION = "1304";
	String WIZARD_INDEX = "1305";
	String ANALYZE_WIZARD_SCHEDULE = "1306";
	String ANALYZE_WIZARD_DBSELECTION = "1307";
	String ANALYZE_WIZARD_JOBINFO = "1308";
	String RUN_ANALYZE_WIZARD_ICON = "1310";
	String WIZARD_GROUP = "1311";
	String ANALYZE_WIZARD_OBJSELECTION = "1312";
	String WIZARD_CLUSTER = "1313";
	String ANALYZE_WIZARD_DEFAULT_OPTION = "1314";


	// VIEW WIZARD
	String VIEW_WIZ_INTRO = "1330";
	String VIEW_WIZ_COLS = "1331";
	String VIEW_WIZ_ALIAS = "1332";
	String VIEW_WIZ_REVIEW = "1333";
	String ADD_COLUMN_EXPRESSION = "1334";

	// new file input
	String NEW_FILE_HEADER = "1335";

	// topology database
	String DATABASE						= "1400";
	/**
	 * The 1400 block runs without a gap from DATABASE at 1400 to XML_ELEMENT at 1411.
	 */
	String DATABASE_ERRORS				= "1401";
	String QUEUE_TOPOLOGY				= "1402";
	String QUEUE_ERRORS					= "1403";
	String DATABASE_LINK				= "1404";
	String DATABASE_LINK_ERRORS			= "1405";
	// Arrow Image
	String ONE_BLACK_ARROW				= "1406";	
	String ONE_RED_ARROW				= "1407";
	// Scheming Manager Additions
	String SM_WELCOME					= "1408";	// WIZARD WELCOME IMAGE
	String SM_LEVEL						= "1409"; // Scheming Level Tree Image
	String XML_SCHEMA					= "1410";
	String XML_ELEMENT					= "1411";
}
