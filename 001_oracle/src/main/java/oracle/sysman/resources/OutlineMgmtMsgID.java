/*
 * Declares the keys shared by the localized Outline Management message bundles. Each ID constant
 * is a short numeric string that a bundle maps to display text. The IDs are grouped by number
 * range: the 1000s for errors, 3000 to 3015 for the version, titles, menus and hints, the 3100s
 * for table columns, the 3200s for dialogs, the 3250s for popup texts, the 3300s for startup and
 * 3400 for help. Bundle classes implement the interface so they can name each key by its constant
 * instead of its number. Fields of an interface are implicitly public, static and final, so
 * facility and helpBook are constants too even where those modifiers are left out.
 */
package oracle.sysman.resources;

/**
 *  Interface defining message IDs
 */
public interface OutlineMgmtMsgID
{
  // facility code for each message
  final String facility = "OutlineMgmt";

  //------------
  // Error messages
  //------------

  final public static String LAUNCH_CONTEXT_ERROR                     = "1000";
  /**
   * Error IDs run in sequence from 1000, so a new one takes the next free number in this block.
   * Its value has to differ from every other ID, because two constants with one value would share
   * a single entry in each bundle.
   */
  final public static String INIT_FAILURE_ERROR                       = "1001";
  final public static String DELETE_NO_PRIVILEGE_ERROR                = "1002";
  final public static String ALTER_NO_PRIVILEGE_ERROR                 = "1003";
  final public static String CREATE_NO_PRIVILEGE_ERROR                = "1004";
  final public static String OUTLINE_EDITOR_LAUNCH_ERROR              = "1005";
  final public static String OUTLINE_EDITOR_SIBLING_ERROR             = "1006";
  final public static String PREFERRED_CREDENTIALS_ERROR              = "1007";
  final public static String CHANGE_CATEGORY_ERROR                    = "1008";
  final public static String BAD_CREDENTIALS_ERROR                    = "1009";
  final public static String DBMS_OUTLN_NO_PRIVILEGE_ERROR            = "1010";
  final public static String OUTLINE_DB_VERSION_ERROR                 = "1011";
  final public static String MGMT_DB_VERSION_ERROR                    = "1012";
  /**
   * In each bundle these two IDs map to a text that starts with a line break and holds one {0}
   * placeholder. Once filled, the text adds a line below another message, giving either the detail
   * alone or the detail after a localized error-code label.
   */
  final public static String ERROR_REASON_DETAIL                      = "1013";
  final public static String ERROR_REASON_CODE                        = "1014";

  //-------------------------------------------------------
  // General Information, Titles, Menu Labels, Headers/Tabs
  //-------------------------------------------------------

  final public static String VERSION                                  = "3000";
  /**
   * TITLE follows VERSION (3000). VERSION is the one ID in this block that maps to the same
   * version string in every bundle rather than to translated text.
   */
  final public static String TITLE                                    = "3001";
  final public static String DATABASE_EXPORT_MENU                     = "3002";
  final public static String EXTRACT_TABLE_MENU                       = "3003";
  final public static String CLOSE_MENU                               = "3004";
  final public static String OUTLINES_MENU                            = "3005";
  final public static String CREATE_OUTLINE_MENU                      = "3006";
  final public static String CREATE_LIKE_OUTLINE_MENU                 = "3007";
  final public static String EDIT_OUTLINE_MENU                        = "3008";
  final public static String DELETE_MENU                              = "3009";
  final public static String MARK_UNUSED_MENU                         = "3010";
  final public static String CHANGE_CATEGORY_MENU                     = "3011";
  final public static String REFRESH_MENU                             = "3012";
  /**
   * The three hint IDs give short texts for the same edit, create and create-like actions as the
   * menu entries above them. The bundles write these texts without the '&' that the menu texts
   * carry.
   */
  final public static String EDIT_OUTLINE_HINT                        = "3013";
  final public static String CREATE_OUTLINE_HINT                      = "3014";
  final public static String CREATE_LIKE_OUTLINE_HINT                 = "3015";


  //--------------------
  // Table column names
  //--------------------

  final public static String NAME_HEADER                              = "3100";
  final public static String SQL_TEXT_HEADER                          = "3101";
  final public static String USED_HEADER                              = "3102";
  final public static String CATEGORY_HEADER                          = "3103";
  final public static String CREATOR_HEADER                           = "3104";
  final public static String TIMESTAMP_HEADER                         = "3105";
  final public static String VERSION_HEADER                           = "3106";
  /**
   * USED_YES and USED_NO are cell values for the used column, not headers, although they share the
   * 3100 block with the column titles.
   */
  final public static String USED_YES                                 = "3107";
  final public static String USED_NO                                  = "3108";
  final public static String OUTLINE_TABLE_NAME                       = "3109";

  //------------------------------------
  // Other label/dialog texts and titles
  //------------------------------------

  final public static String LIST_EMPTY_DIALOG                        = "3200";
  final public static String OK_BUTTON_LABEL                          = "3201";
  final public static String HELP_BUTTON_LABEL                        = "3202";
  final public static String CANCEL_BUTTON_LABEL                      = "3203";
  final public static String DELETE_WARNING_LABEL                     = "3204";
  final public static String DELETE_OUTLINES_DIALOG_TITLE             = "3205";
  final public static String MARK_UNUSED_WARNING_LABEL                = "3206";
  final public static String MARK_UNUSED_DIALOG_TITLE                 = "3207";
  final public static String CHANGE_CATEGORY_LABEL                    = "3208";
  final public static String CHANGE_CATEGORY_DIALOG_TITLE             = "3209";
  final public static String DATABASE_EXPORT_DIALOG_TITLE             = "3210";
  final public static String SAVE_OUTLINE_LIST_TITLE                  = "3211";
  final public static String HTML_REPORT_TITLE                        = "3212";
  /**
   * The '2' variants and 3216 to 3217 are further wordings of the delete and used-flag texts. In
   * the bundles, MARK_UNUSED_WARNING_LABEL2 followed by RESET_USED_FLAG_QUESTION says what
   * MARK_UNUSED_WARNING_LABEL says in one text.
   */
  final public static String DELETE_WARNING_LABEL2                    = "3213";
  final public static String CHANGE_CATEGORY_DESCRIPTION_LABEL        = "3214";
  final public static String MARK_UNUSED_WARNING_LABEL2               = "3215";
  final public static String RESET_USED_FLAG_QUESTION                 = "3216";
  final public static String USED_FLAG_ALREADY_OFF                    = "3217";

  //----------------------------------
  // Warning popup message infromation
  //----------------------------------

  final public static String SQL_TEXT_LABEL                           = "3250";
  /**
   * This block sits apart from the 3200 dialog block. SQL_TEXT_LABEL maps to a text ending in a
   * colon and a space, so the SQL text can follow it directly.
   */
  final public static String USER_LIST_EMPTY_DIALOG                   = "3251";

  //---------------------
  // Startup application 
  //---------------------
  final public static String SPLASH_TITLE                             = "3300";
  /**
   * Both IDs map to startup texts: a title, and a line saying that outline data is being gathered.
   */
  final public static String SPLASH_LAUNCH_APP                        = "3301";

  //------------------
  // Help
  //------------------

  final public static String HELP_BOOK_TITLE                          = "3400";

  /**
   * helpBook is not a message ID. It holds a plain name rather than a number, and no bundle here
   * has an entry for it.
   */
  final public static String helpBook                                 ="outlineMgmt";

}
