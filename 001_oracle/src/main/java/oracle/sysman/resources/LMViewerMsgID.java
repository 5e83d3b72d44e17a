/*
 * Gives names to the string keys of a message resource set, one constant per key. Values rise
 * strictly from "6000" to "6405", so no two names share a key, and several ranges are left
 * unassigned. Each constant is a compile-time constant, so the compiler copies its value into any
 * class that reads it. Those classes must be recompiled if a value here changes.
 */
package oracle.sysman.resources;

/**
 * Declares constants only. A class implementing it may use the names without qualification, and
 * interface fields are implicitly public static final, so the modifiers below change nothing.
 */
public interface LMViewerMsgID
{

    /**
     * Shares its name with the facility field of LMViewerImgID. Code implementing both interfaces
     * must write LMViewerMsgID.facility, or the compiler rejects the bare name as ambiguous.
     */
    public static final String facility = "LMViewer";

    /**
     * Keys are strings, not numbers, so a bundle lookup matches them character for character.
     * "6000" would not find an entry stored as "06000" or as the Integer 6000.
     */
    public static final String CLOSE_BUTTON_LABEL = "6000";

    public static final String DISPLAY_OPTIONS_PAGE_LABEL = "6001";

    public static final String REDOLOG_PAGE_LABEL = "6002";

    public static final String VIEW_REDO_UNDO_BUTTON_LABEL = "6003";

    public static final String EXPORT_RESULTS_BUTTON_LABEL = "6004";

    public static final String GRAPHICAL_FILTER_CHKBOX_TEXT = "6005";

    public static final String TEXTUAL_FILTER_CHKBOX_TEXT = "6006";

    public static final String DB_NEW = "6007";

    public static final String DB_AND = "6008";

    public static final String DB_OR = "6009";

    public static final String DB_NOT = "6010";

    public static final String DB_DELETE = "6011";

    public static final String TIME_RANGE_LABEL = "6012";

    public static final String AVL_INREDO_TIME_LABEL = "6013";

    public static final String SELECTED_TIME_LABEL = "6014";

    public static final String START_TIME_LABEL = "6015";

    public static final String END_TIME_LABEL = "6016";

    public static final String FIND_TRAN_BUTTON_LABEL = "6017";

    public static final String DISP_OPTIONS_LABEL = "6018";

    /**
     * DESC_COLUMN_CAPTION (6019) and DESC_COL_LABEL (6104) are separate keys, so changing the text
     * behind one leaves the other unchanged.
     */
    public static final String DESC_COLUMN_CAPTION = "6019";

    public static final String CHG_REDOLOG_BUTTON_LABEL = "6020";

    public static final String NAME_COLUMN_TEXT = "6021";

    public static final String START_TIME_COLUMN_TEXT = "6022";

    public static final String END_TIME_COLUMN_TEXT = "6023";

    public static final String START_SCN_COLUMN_TEXT = "6024";

    public static final String END_SCN_COLUMN_TEXT = "6025";

    public static final String VIEW_REDO_UNDO_DIALOG_TITLE = "6026";

    public static final String PREVIOUS_BUTTON_LABEL = "6027";

    public static final String NEXT_BUTTON_LABEL = "6028";

    /**
     * From SCN_DESC at 6029 up to SERIAL_DESC at 6070, the keys run without gaps, one per name.
     * Every value from 6029 to 6070 is taken, so a new name added among these needs a key outside
     * the run.
     */
    public static final String SCN_DESC = "6029";

    public static final String TIMESTAMP_DESC = "6030";

    /**
     * OK_BUTTON_LABEL at 6031 and CANCEL_BUTTON_LABEL at 6035 are not adjacent. Button keys are
     * spread through the list rather than grouped.
     */
    public static final String OK_BUTTON_LABEL = "6031";

    public static final String EXPORT_DLG_TITLE = "6032";

    public static final String EXPORT_FILENAME = "6033";

    public static final String CHANGE_REDOLOGFILES_DLG_TITLE = "6034";

    public static final String CANCEL_BUTTON_LABEL = "6035";

    public static final String USERNAME_DESC = "6036";

    public static final String OPERATION_DESC = "6037";

    public static final String SEG_OWNER_DESC = "6038";

    public static final String SEG_NAME_DESC = "6039";

    public static final String SQL_REDO_DESC = "6040";

    public static final String SQL_UNDO_DESC = "6041";

    public static final String THREAD_DESC = "6042";

    public static final String LOG_ID_DESC = "6043";

    public static final String XIDUSN_DESC = "6044";

    public static final String XIDSLT_DESC = "6045";

    public static final String XIDSQN_DESC = "6046";

    public static final String RBASQN_DESC = "6047";

    public static final String RBABLK_DESC = "6048";

    public static final String RBABYTE_DESC = "6049";

    public static final String UBAFIL_DESC = "6050";

    public static final String UBABLK_DESC = "6051";

    public static final String UBAREC_DESC = "6052";

    public static final String UBASQN_DESC = "6053";

    public static final String ABS_FILE_DESC = "6054";

    public static final String REL_FILE_DESC = "6055";

    public static final String DATA_BLK_DESC = "6056";

    public static final String DATA_OBJ_DESC = "6057";

    public static final String DATA_OBJD_DESC = "6058";

    public static final String SEG_TYPE_DESC = "6059";

    public static final String SEG_TYPE_NAME_DESC = "6060";

    public static final String TABLE_SPACE_DESC = "6061";

    public static final String SESSION_INFO_DESC = "6062";

    public static final String ROLLBACK_DESC = "6063";

    public static final String RS_ID_DESC = "6064";

    public static final String CSF_DESC = "6065";

    public static final String INFO_DESC = "6066";

    public static final String STATUS_DESC = "6067";

    public static final String ROW_ID_DESC = "6068";

    public static final String SESSION_DESC = "6069";

    public static final String SERIAL_DESC = "6070";

    /**
     * VALOPTS_DLG_TITLE and its three neighbours use 6071 to 6074. Three more names with the same
     * prefix sit at 6400 to 6402, so a shared prefix does not mean adjacent keys.
     */
    public static final String VALOPTS_DLG_TITLE = "6071";

    public static final String VALOPTS_DLG_IGNORE_THIS = "6072";

    public static final String VALOPTS_DLG_IGNORE_REMAINING = "6073";

    public static final String VALOPTS_DLG_IGNORE_ERRORS = "6074";

    public static final String REDO_LOG_DICT_TEXT = "6075";

    public static final String EXISTING_DICT_TEXT = "6076";

    public static final String ONLINE_CATALOG_TEXT = "6077";

    public static final String FILE_PATH_TEXT = "6078";

    public static final String BUILD_DICT_BUTTON_LABEL = "6079";

    public static final String BUILD_DICTIONARY_DLG_TITLE = "6080";

    public static final String BUILD_DICT_OPT1_TEXT = "6081";

    public static final String BUILD_DICT_OPT2_TEXT = "6082";

    /**
     * These three popup-menu names take 6083 to 6085. POPUP_MENU_CREATE_QUERY and
     * POPUP_MENU_RESTORE_LOGS sit at 6193 and 6300, so the prefix alone does not locate a key.
     */
    public static final String POPUP_MENU_CREATE_LIKE = "6083";

    public static final String POPUP_MENU_EDIT = "6084";

    public static final String POPUP_MENU_REMOVE = "6085";

    public static final String BROWSE_BUTTON_LABEL = "6086";

    public static final String ADD_REDOLOGFILES_VIA_DATABASE = "6087";

    public static final String ADD_REDOLOGFILES_VIA_IMPORTFILE = "6088";

    public static final String ADD_REDOLOGFILES_VIA_SEQUENCE = "6089";

    public static final String ADD_REDOLOGFILES_LBL_IMPORTFILE = "6090";

    public static final String ADD_REDOLOGFILES_LBL_DIRECTORY = "6091";

    public static final String ADD_REDOLOGFILES_LBL_FORMAT = "6092";

    public static final String ADD_REDOLOGFILES_LBL_SEQSTART = "6093";

    public static final String ADD_REDOLOGFILES_LBL_SEQEND = "6094";

    public static final String CHANGE_REDOLOGFILES_EMPTY = "6095";

    public static final String ADD_REDOLOGFILES_USE_ONLINE = "6096";

    public static final String ADD_REDOLOGFILES_USE_ARCHIVED = "6097";

    public static final String DICTIONARY_IN_REDOLOGFILES = "6098";

    public static final String DICTIONARY_IN_FILE = "6099";

    public static final String DICTIONARY_IN_CATALOG = "6100";

    public static final String COLUMNS_LABEL = "6101";

    public static final String WHERE_CLAUSE_LABEL = "6102";

    public static final String NAME_COL_LABEL = "6103";

    public static final String DESC_COL_LABEL = "6104";

    public static final String TEXTUAL_FILTER_WARNING_MESSG = "6105";

    public static final String NULL_SEQ_NUMBER_WARNING = "6106";

    public static final String NULL_START_SEQ_WARNING = "6107";

    public static final String INVALID_SEQ_RANGE_WARNING = "6108";

    public static final String FILE_INACCESSIBLE_WARNING = "6109";

    public static final String INVALID_FILE_NAME_WARNING = "6110";

    public static final String APPLY_BUTTON_LABEL = "6111";

    public static final String REVERT_BUTTON_LABEL = "6112";

    public static final String DISPLAY_NAME_TIMESTAMP = "6113";

    public static final String DISPLAY_NAME_SCN = "6114";

    public static final String DISPLAY_NAME_USERNAME = "6115";

    public static final String DISPLAY_NAME_OPERATION = "6116";

    public static final String DISPLAY_NAME_SEG_OWNER = "6117";

    public static final String DISPLAY_NAME_SEG_NAME = "6118";

    public static final String DISPLAY_NAME_SQL_REDO = "6119";

    public static final String DISPLAY_NAME_SQL_UNDO = "6120";

    public static final String DISPLAY_NAME_TABLESPACE = "6121";

    public static final String DISPLAY_NAME_XIDUSN = "6122";

    public static final String DISPLAY_NAME_XIDSLT = "6123";

    public static final String DISPLAY_NAME_XIDSQN = "6124";

    public static final String DISPLAY_NAME_SESSION_INFO = "6125";

    public static final String LAUNCH_STANDALONE = "6126";

    /**
     * DISPLAY_NAME_MISSING and DISPLAY_NAME_TOO_LONG share the prefix of the display-name keys at
     * 6113 to 6125. They follow LAUNCH_STANDALONE at 6126 rather than belonging to that run.
     */
    public static final String DISPLAY_NAME_MISSING = "6127";

    public static final String DISPLAY_NAME_TOO_LONG = "6128";

    public static final String WORK_IN_PROGRESS = "6129";

    /**
     * CHKBOX_SHOW_COMMITTED holds key 6229. The two are distinct keys and can resolve to different
     * text.
     */
    public static final String SHOW_COMMITTED_CHKBOX_TEXT = "6130";

    public static final String SEARCH_OBJECT_NOT_INITIALIZED = "6131";

    public static final String TOOLSMENULABEL = "6132";

    public static final String ADD_DATABASE_USING_CONSOLE = "6133";

    public static final String BUILD_DICTIONARY_DLG_INFO_8 = "6134";

    public static final String BUILD_DICTIONARY_DLG_INFO_9 = "6135";

    public static final String UTL_FILE_DIR_NOT_DEFINED = "6136";

    /**
     * MAXNUMROWS_DLG_NUMROWSNAME at 6137 and RESTRICT_DLG_NUM_ROWS at 6190 are separate keys, each
     * resolved on its own.
     */
    public static final String MAXNUMROWS_DLG_NUMROWSNAME = "6137";

    /**
     * PH1 to PH5 each take three keys in name, redo, undo order. So a PHn key is 6138 plus 3 times
     * (n minus 1), plus 0, 1 or 2. For PH4_REDO_DESC that gives 6138 + 9 + 1 = 6148.
     */
    public static final String PH1_NAME_DESC = "6138";

    public static final String PH1_REDO_DESC = "6139";

    public static final String PH1_UNDO_DESC = "6140";

    public static final String PH2_NAME_DESC = "6141";

    public static final String PH2_REDO_DESC = "6142";

    public static final String PH2_UNDO_DESC = "6143";

    public static final String PH3_NAME_DESC = "6144";

    public static final String PH3_REDO_DESC = "6145";

    public static final String PH3_UNDO_DESC = "6146";

    public static final String PH4_NAME_DESC = "6147";

    public static final String PH4_REDO_DESC = "6148";

    public static final String PH4_UNDO_DESC = "6149";

    public static final String PH5_NAME_DESC = "6150";

    public static final String PH5_REDO_DESC = "6151";

    public static final String PH5_UNDO_DESC = "6152";

    /**
     * The description keys continue here without a gap after the PH5 group at 6152, running from
     * 6153 to 6165.
     */
    public static final String SSN_DESC = "6153";

    public static final String COMMIT_TIMESTAMP_DESC = "6154";

    public static final String CSCN_DESC = "6155";

    public static final String OPERATION_CODE_DESC = "6156";

    public static final String REDO_LENGTH_DESC = "6157";

    public static final String REDO_OFFSET_DESC = "6158";

    public static final String REDO_VALUE_DESC = "6159";

    public static final String SEQUENCE_DESC = "6160";

    public static final String SQL_COLUMN_NAME_DESC = "6161";

    public static final String SQL_COLUMN_TYPE_DESC = "6162";

    public static final String UNDO_LENGTH_DESC = "6163";

    public static final String UNDO_OFFSET_DESC = "6164";

    public static final String UNDO_VALUE_DESC = "6165";

    public static final String UNPRINTABLE_CHAR_WARNING = "6166";

    public static final String INVALID_SEQ_FORMAT_WARNING = "6167";

    public static final String NO_COLUMNS_SELECTED = "6168";

    public static final String DEFAULT_DICTIONARY_NAME = "6169";

    /**
     * The QUERY_ names occupy 6170 to 6179 in one unbroken run, ending before the save-dialog keys
     * at 6180.
     */
    public static final String QUERY_CRITERIA_PAGE_LABEL = "6170";

    public static final String QUERY_FILES_PAGE_INFO = "6171";

    public static final String QUERY_RESULTS_LABEL = "6172";

    public static final String QUERY_RESULTS_LABEL_WITH_DATE = "6173";

    public static final String QUERY_RESULTS_HTML_TITLE = "6174";

    public static final String QUERY_RESULTS_TOOLTIP_EXPAND = "6175";

    public static final String QUERY_RESULTS_TOOLTIP_CONTRACT = "6176";

    public static final String QUERY_REMOVE_WARNING = "6177";

    public static final String QUERY_DLG_TITLE_CREATE = "6178";

    public static final String QUERY_DLG_TITLE_EDIT = "6179";

    public static final String SAVE_DLG_TITLE = "6180";

    public static final String SAVE_DLG_INFO = "6181";

    public static final String SAVE_DLG_GROUP_OPTIONS = "6182";

    public static final String SAVE_DLG_OPT_CRITERIA = "6183";

    public static final String SAVE_DLG_OPT_RESULTS = "6184";

    public static final String SAVE_DLG_OPT_BOTH = "6185";

    /**
     * SAVE_DLG_NAMETOOLONG (6186) and SAVE_DLG_NAMEMISSING (6187) are keys apart from
     * DISPLAY_NAME_TOO_LONG (6128) and DISPLAY_NAME_MISSING (6127).
     */
    public static final String SAVE_DLG_NAMETOOLONG = "6186";

    public static final String SAVE_DLG_NAMEMISSING = "6187";

    public static final String RESTRICT_DLG_TITLE = "6188";

    public static final String RESTRICT_DLG_INFO = "6189";

    public static final String RESTRICT_DLG_NUM_ROWS = "6190";

    public static final String RESTRICT_DLG_ALL_ROWS = "6191";

    public static final String RESTRICT_DLG_NUMROWSZERO = "6192";

    public static final String POPUP_MENU_CREATE_QUERY = "6193";

    public static final String BUTTON_SAVE_QUERY = "6194";

    public static final String VIEW_DLG_NOREDOUNDO = "6195";

    public static final String NOTE_NODICTIONARY = "6196";

    public static final String NOTE_NOTINIT = "6197";

    public static final String NOTE_NORECSINRANGE = "6198";

    public static final String NOTE_DBVERSIONOLD = "6199";

    public static final String NOTE_DBVERSIONERROR = "6200";

    public static final String NOTE_NORECSFOUND = "6201";

    public static final String NOTE_DICTMISMATCH = "6202";

    public static final String NOTE_USERNOTSYSDBA = "6203";

    public static final String NOTE_CREATEERROR = "6204";

    public static final String NOTE_MISSINGPAREN = "6205";

    public static final String NOTE_SEARCHERROR = "6206";

    public static final String NOTE_NOQUERYSFORDB = "6207";

    public static final String NOTE_NOREPOSITORY = "6208";

    public static final String LMV_APP_NAME = "6209";

    public static final String LMV_ABOUT_OPTION = "6210";

    public static final String LMV_ABOUT_DLG_TITLE = "6211";

    public static final String LMV_ABOUT_DLG_INFO = "6212";

    public static final String BUTTON_SET_DICTIONARY = "6213";

    public static final String SET_DICTIONARY_DLG_TITLE = "6214";

    public static final String DICTIONARY_USE_SET = "6215";

    public static final String NOTE_SELECTERROR = "6216";

    public static final String NOTE_EXPANDNOREPO = "6217";

    public static final String LABEL_QUERY_NAME = "6218";

    /**
     * These two names and SET_DICTIONARY_DLG_INFO_9i contain lower-case letters, unlike the other
     * constants. Lookups depend only on the values 6219 to 6221, not on the names.
     */
    public static final String SET_DICTIONARY_DLG_INFO_8i_1 = "6219";

    public static final String SET_DICTIONARY_DLG_INFO_8i_2 = "6220";

    public static final String SET_DICTIONARY_DLG_INFO_9i = "6221";

    public static final String NOTE_BUILDDICTIONARY = "6222";

    public static final String TX_NAME_DESC = "6223";

    /**
     * DISPLAY_NAME_TX_NAME sits at 6224, directly after TX_NAME_DESC at 6223. This places it far
     * from the other DISPLAY_NAME keys at 6113 to 6125.
     */
    public static final String DISPLAY_NAME_TX_NAME = "6224";

    public static final String NOTE_TXNAMENOTINREPO = "6225";

    public static final String NOTE_TABLEDATAERROR = "6226";

    public static final String LOGMINER_OPTIONS_PAGE_LABEL = "6227";

    public static final String LOGMINER_OPTIONS_DICTIONARY_INFO = "6228";

    /**
     * The eight CHKBOX_ names take 6229 to 6236 consecutively, and the save names continue from
     * 6237, so the run has no free key inside it.
     */
    public static final String CHKBOX_SHOW_COMMITTED = "6229";

    public static final String CHKBOX_SKIP_CORRUPTION = "6230";

    public static final String CHKBOX_SQL_DELIMITER = "6231";

    public static final String CHKBOX_SKIP_INTERNAL = "6232";

    public static final String CHKBOX_SKIP_ROLLBACK = "6233";

    public static final String CHKBOX_FORMATTED_SQL = "6234";

    public static final String CHKBOX_TRACK_DDL = "6235";

    public static final String CHKBOX_RESET_ON_SELECT = "6236";

    public static final String SAVE_REDO_UNDO_BUTTON_LABEL = "6237";

    public static final String SAVE_REDO_UNDO_DIALOG_TITLE = "6238";

    public static final String SAVE_REDO_UNDO_BROWSE_TITLE = "6239";

    /**
     * Key 6240 is skipped. SAVE_REDO_UNDO_BROWSE_TITLE ends at 6239 and this name starts at 6241,
     * so no name in the interface maps to 6240.
     */
    public static final String NOTE_SAVE_NOREDOUNDO = "6241";

    public static final String NOTE_SAVE_FILEERROR = "6242";

    public static final String BUILD_DICTIONARY_ACTIVITY_INFO = "6243";

    public static final String BUILD_DICTIONARY_GENERAL_FAILURE = "6244";

    public static final String NOTE_NODICTIONARYINREDOLOGS = "6245";

    public static final String NOTE_INITFAILURE = "6246";

    public static final String SCN_RANGE_LABEL = "6247";

    public static final String START_SCN_LABEL = "6248";

    public static final String END_SCN_LABEL = "6249";

    /**
     * These four notes at 6250 to 6253 are mirrored by NOTE_LOGS_STARTENDSCNINVALID through
     * NOTE_LOGS_ENDSCNBEFORESTART at 6327 to 6330. Each is 77 higher and in the same order, for
     * example 6250 + 77 = 6327.
     */
    public static final String NOTE_STARTENDSCNINVALID = "6250";

    public static final String NOTE_STARTSCNTOOLOW = "6251";

    public static final String NOTE_ENDSCNTOOHIGH = "6252";

    public static final String NOTE_ENDSCNBEFORESTARTSCN = "6253";

    public static final String NOTE_SCNRANGEBACKENDERROR = "6254";

    public static final String ADD_REDOLOGFILES_USE_SELECTED = "6255";

    public static final String DLG_TITLE_IMPORT_BROWSE = "6256";

    /**
     * Keys jump here from 6256 to 6300. No name uses 6257 to 6299, so new keys can go there
     * without renumbering existing ones.
     */
    public static final String POPUP_MENU_RESTORE_LOGS = "6300";

    public static final String DLG_TITLE_RESTORE_LOGS = "6301";

    public static final String BTN_LABEL_SELECT_LOGS = "6302";

    public static final String DLG_TITLE_SELECT_LOGS = "6303";

    public static final String OPT_LOGS_TIME_RANGE = "6304";

    public static final String OPT_LOGS_SCN_RANGE = "6305";

    public static final String OPT_LOGS_SELECT_LOGS = "6306";

    public static final String LBL_LOGS_AVAILABLE = "6307";

    public static final String LBL_LOGS_INSTRUCTION = "6308";

    public static final String COL_HEADER_FILE_NAME = "6309";

    public static final String COL_HEADER_THREAD_NUM = "6310";

    public static final String COL_HEADER_SEQUENCE_NUM = "6311";

    public static final String LBL_LOGS_DESTINATION = "6312";

    public static final String LBL_LOGS_BACKUP_CONFIG = "6313";

    public static final String LBL_LOGS_CONFIG_DESC = "6314";

    public static final String LBL_LOGS_CONFIG_SUMM = "6315";

    public static final String BTN_LABEL_SHOW_DETAILS = "6316";

    public static final String BTN_LABEL_HIDE_DETAILS = "6317";

    public static final String NOTE_RESTORE_LOGS_JOB = "6318";

    public static final String NOTE_RESTORE_LOGS_JOB_TIME_RANGE = "6319";

    public static final String NOTE_RESTORE_LOGS_JOB_SCN_RANGE = "6320";

    public static final String LBL_LOGS_INFO_RESTORE = "6321";

    public static final String LBL_LOGS_INFO_SELECT = "6322";

    public static final String NOTE_LOGS_NOTCONNECTEDTOOMS = "6323";

    public static final String NOTE_LOGS_NOBACKUPCONFIGS = "6324";

    public static final String NOTE_LOGS_NOAVLARCHIVEDLOGS = "6325";

    public static final String NOTE_LOGS_NODELARCHIVEDLOGS = "6326";

    public static final String NOTE_LOGS_STARTENDSCNINVALID = "6327";

    public static final String NOTE_LOGS_STARTSCNTOOLOW = "6328";

    public static final String NOTE_LOGS_ENDSCNTOOHIGH = "6329";

    public static final String NOTE_LOGS_ENDSCNBEFORESTART = "6330";

    /**
     * No name uses 6331 to 6335. The save names resume at 6336 and run unbroken to 6353.
     */
    public static final String SAVE_REDOUNDO_FILE_NAME = "6336";

    public static final String SAVE_REDOUNDO_SQL_REDO = "6337";

    public static final String SAVE_REDOUNDO_SQL_UNDO = "6338";

    public static final String SAVE_REDOUNDO_COLUMN = "6339";

    public static final String SAVE_REDOUNDO_ROWS = "6340";

    public static final String SAVE_REDOUNDO_INCLUDE_BLANKS = "6341";

    public static final String SAVE_REDOUNDO_DEFAULT_FILE_NAME = "6342";

    public static final String SAVE_REDOUNDO_REMARK_TITLE = "6343";

    public static final String SAVE_REDOUNDO_REMARK_COLUMN = "6344";

    public static final String SAVE_REDOUNDO_REMARK_CREATE_DATE = "6345";

    public static final String SAVE_REDOUNDO_REMARK_DATABASE = "6346";

    public static final String SAVE_REDOUNDO_REMARK_SCN_START = "6347";

    public static final String SAVE_REDOUNDO_REMARK_SCN_END = "6348";

    public static final String SAVE_REDOUNDO_REMARK_TIME_START = "6349";

    public static final String SAVE_REDOUNDO_REMARK_TIME_END = "6350";

    public static final String SAVE_REDOUNDO_REMARK_QUERY_DATE = "6351";

    public static final String SAVE_REDOUNDO_REMARK_STATEMENT = "6352";

    public static final String SAVE_REDOUNDO_REMARK_NOT_AVAILABLE = "6353";

    /**
     * Numbering restarts at 6400 after 6353, so no name uses 6354 to 6399.
     */
    public static final String VALOPTS_DLG_FILE_NAME = "6400";

    public static final String VALOPTS_DLG_ERROR_MSG = "6401";

    public static final String VALOPTS_DLG_SELECT_OPTION = "6402";

    /**
     * PXIDUSN_DESC, PXIDSLT_DESC and PXIDSQN_DESC take 6403 to 6405. They are apart from
     * XIDUSN_DESC, XIDSLT_DESC and XIDSQN_DESC at 6044 to 6046 and from those names' display keys
     * at 6122 to 6124. 6405 is the highest key, so a name added after it keeps the strictly
     * ascending order.
     */
    public static final String PXIDUSN_DESC = "6403";

    public static final String PXIDSLT_DESC = "6404";

    public static final String PXIDSQN_DESC = "6405";
}
