/*
 * Declares the report viewer's message keys as string constants. Comments group them into common
 * errors, SQL messages, and the viewer's labels, menus, dialogs and status text. Nothing here
 * holds text or runs code. A caller passes a constant such as LOGIN_FAILED, whose value is "1006",
 * to a resource bundle lookup and gets back whatever that bundle maps to that key. Every value in
 * the interface is distinct, so each name selects its own entry. A class can implement the
 * interface to use the names unqualified, as the bundle classes in this package do with their own
 * ID interfaces.
 */
package oracle.sysman.resources;

public interface ViwMsgID
{
    /**
     * Interface fields are implicitly public, static and final, so facility is a constant like the
     * keys even without those modifiers. It is the only field whose value is not a digit string.
     */
    static java.lang.String facility = "Viw";
    //---------------------------------------------------------------------------
    //Common error messages (1001~2000)
    //---------------------------------------------------------------------------
    public static final java.lang.String NO_DATA_FOUND = "1002";
    /**
     * Keys are Strings, not numbers, so a lookup must use "1003" exactly; a value such as "01003"
     * would name a different entry.
     */
    public static final java.lang.String NO_DRILL_SOURCE = "1003";
    public static final java.lang.String ERROR_SAVING_FILE = "1004";
    public static final java.lang.String TOO_MANY_CONNECTIONS = "1005";
    public static final java.lang.String LOGIN_FAILED = "1006";
    //------------
    //SQL messages
    //------------
    public static final java.lang.String SQL_EXCEPTION = "2002";

    //---------------------------------------------------------------------------
    //EM Report Viewer (3000~3100)
    //---------------------------------------------------------------------------
    public static final java.lang.String MENUITEM_OPEN = "3010";
    public static final java.lang.String STATUS_REP_OPENING = "3011";
    public static final java.lang.String REP_WINDOW_TITLE = "3012";
    public static final java.lang.String DETAIL_GENERAL_TITLE = "3013";
    public static final java.lang.String DETAIL_OPTIONS_TITLE = "3014";
    public static final java.lang.String DETAIL_DRILLSOURCE_TITLE = "3015";
    public static final java.lang.String DETAIL_SQLTEXT_TITLE = "3016";
    //About Dialog
    public static final java.lang.String DETAIL_GENERAL_NAME = "3020";
    public static final java.lang.String DETAIL_GENERAL_DESC = "3021";
    public static final java.lang.String ORACLE_COPYRIGHT = "3022";
    public static final java.lang.String LABLE_CREATE_TIME = "3023";
    //Connection labels
    public static final java.lang.String LABEL_CMD_CONNECT = "3030";
    public static final java.lang.String CMD_CONNECT = "3031";
    public static final java.lang.String CMD_CHANGE_CONNECTION = "3032";
    //Status bar labels
    public static final java.lang.String CMD_OPEN = "3033";
    public static final java.lang.String CMD_USING_HELP = "3034";
    //Detail Panel
    public static final java.lang.String DETAIL_NO_ITEMS_SELECTED = "3036";
    //Properties menu item
    public static final java.lang.String DETAIL_PROPERTIES = "3037";
    //Navigation panel
    public static final java.lang.String LABEL_PAGE = "3038";
    public static final java.lang.String LABEL_SHOW_DETAILS = "3039";
    public static final java.lang.String LABEL_HIDE_DETAILS = "3040";
    //button cancel
    public static final java.lang.String BUTTONTEXT_CANCEL = "3109";
    // menuitems
    public static final java.lang.String MENUITEM_FILE = "3110";
    /**
     * The MENUITEM_* keys (3110 to 3118) and the REPORT_MENU* keys (3121 to 3130) are separate
     * entries even where the names match, so MENUITEM_CLOSE and REPORT_MENUITEM_CLOSE can carry
     * different text.
     */
    public static final java.lang.String MENUITEM_CLOSE = "3111";
    public static final java.lang.String MENUITEM_DRILL = "3112";
    public static final java.lang.String MENUITEM_COPY = "3113";
    public static final java.lang.String MENUITEM_SAVEAS = "3114";
    public static final java.lang.String MENUITEM_HELP = "3115";
    public static final java.lang.String MENUITEM_ABOUT = "3116";
    public static final java.lang.String MENUITEM_PRINT = "3117";
    public static final java.lang.String MENUITEM_PROPERTIES = "3118";
    // saveas file dialog
    public static final java.lang.String TITLE_SAVEASFILE = "3119";
    //tabulardata
    public static final java.lang.String HELP_CONTENTS = "3120";
    // report menu and menuitems
    public static final java.lang.String REPORT_MENU_FILE = "3121";
    public static final java.lang.String REPORT_MENUITEM_PROPERTIES = "3122";
    public static final java.lang.String REPORT_MENUITEM_DRILL = "3123";
    public static final java.lang.String REPORT_MENUITEM_SAVEAS = "3124";
    public static final java.lang.String REPORT_MENUITEM_PRINT = "3125";
    public static final java.lang.String REPORT_MENUITEM_CLOSE = "3126";
    public static final java.lang.String REPORT_MENU_EDIT = "3127";
    public static final java.lang.String REPORT_MENUITEM_COPY = "3128";
    public static final java.lang.String REPORT_MENU_HELP = "3129";
    public static final java.lang.String REPORT_MENUITEM_HELP_CONTENTS = "3130";
    // status bar elements
    public static final java.lang.String STATUS_RECORD_N = "3136";
    public static final java.lang.String STATUS_RETRIEVING_DATA = "3138";
    // save as text dialog types
    public static final java.lang.String DEFAULT_FILENAME = "3142";
    /**
     * Holds the key of the suffix text, not the suffix itself; the characters used in the file
     * name come from the bundle entry for "3143".
     */
    public static final java.lang.String FILENAME_HTML_SUFFIX = "3143";
    public static final java.lang.String FILENAME_CSV_SUFFIX = "3144";
    public static final java.lang.String FILENAME_TXT_SUFFIX = "3145";
    // properties dialog
    public static final java.lang.String DETAIL_OPTIONS_GROUP_LIMIT_ROWS = "3187";
    public static final java.lang.String DETAIL_OPTIONS_LIMIT_ROWS = "3188";
    public static final java.lang.String DETAIL_OPTIONS_NO_LIMIT_ROWS = "3189";

    public static final java.lang.String DETAIL_PARENT_REPORT_NAME = "3202";
    public static final java.lang.String DETAIL_PARENT_REPORT_OPTIONS = "3203";
    public static final java.lang.String DETAIL_DRILLDOWN_CONTEXT = "3204";

    public static final String OPERATION_CANCELLED = "3503";
    public static final String OPERATION_CANCELLED_WITH_DATA = "3504";

    /**
     * PROPERTIES_DIALOG_TITLE, DETAIL_PROPERTIES ("3037"), MENUITEM_PROPERTIES ("3118") and
     * REPORT_MENUITEM_PROPERTIES ("3122") are four separate keys, so changing the text for one
     * leaves the others as they are.
     */
    public static final String PROPERTIES_DIALOG_TITLE = "3506";

    public static final String MENUITEM_REFRESH = "3507";

    /**
     * Pairs such as LABEL_CMD_CONNECT/CMD_CONNECT and
     * LABEL_CMD_CHANGE_CONNECTION/CMD_CHANGE_CONNECTION use unrelated numbers ("3508" against
     * "3032"), so the pairing exists only in the names.
     */
    public static final String LABEL_CMD_CHANGE_CONNECTION = "3508";

    // More generic non-menu text.
    public static final String BUTTONTEXT_OK = "3509";

    // Status bar element
    public static final String STATUS_READY = "3510";

    // Connection name
    public static final String CONNECT_NAME = "3511";
    public static final String CONNECT_NAME_LOCAL = "3512";

    // Report Drilldown
    public static final String LABEL_THIS_IS_A_DRILLDOWN = "3513";

    public static final String LABEL_NUMBER_OF_ROWS = "3514";

    public static final String SAVEASTYPE_DIALOG_TITLE = "3515";
    public static final String SAVEAS_HTML_LABEL = "3516";
    public static final String SAVEAS_CSV_LABEL = "3517";
    public static final String SAVEAS_TYPE_DESC = "3518";

    public static final String RECORDS_RETRIEVED = "3519";
    public static final String RECORDS_RETRIEVED_BY_ROW = "3520";

    /**
     * UNKNOWN is the only key outside the 1xxx to 3xxx blocks, and it sits between 3520 and 3521.
     * Values are not kept in numeric order, so check the whole interface for a clash before
     * choosing a new value.
     */
    public static final String UNKNOWN = "4000";

    /**
     * The 35xx series continues here after 4000 and ends at 3523 with ORACLE_COPYRIGHT2, so the
     * next unused value in that series is 3524, not 3521.
     */
    public static final String CMD_ADD_CONNECTION ="3521";
    public static final String LABEL_CMD_ADD_CONNECTION ="3522";
    public static final String ORACLE_COPYRIGHT2 = "3523";

}
