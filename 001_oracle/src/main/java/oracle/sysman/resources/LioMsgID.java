/*
 * Declares the string keys shared by the LioMsg bundles: each constant is a short numeric string
 * that a bundle row uses as its key and that callers pass to the bundle to fetch the matching
 * text.
 */
package oracle.sysman.resources;

/**
 * Interface fields are implicitly public, static and final, so LioMsg and LioMsg_de, which
 * implement this interface, use the names unqualified. Every value is a compile-time constant that
 * the compiler copies into each class using it, so after changing a value those classes must be
 * recompiled or they keep the old key.
 */
public interface LioMsgID 
{
  /**
   * Holds the same name as this file's package declaration.
   */
  static final String PACKAGE = "oracle.sysman.resources";
  static final String FACILITY = "Lio";
  /**
   * The only constant with a dotted value; it equals the literal key of the first row in each
   * bundle, so looking it up returns that row's value.
   */
  static final String _COMPONENT_VERSION = "2.0";

  /**
   * Keys are decimal strings compared as text, so their order and spacing of numbers have no
   * effect on lookup. ListResourceBundle keeps one value per key, taken from the last row that
   * uses it, so a new constant needs a number that no other constant here already holds.
   */
  static final String BUTTON_OK = "1001";
  static final String BUTTON_CANCEL = "1002";
  static final String OLD_PASSWORD = "1003";
  static final String NEW_PASSWORD = "1004";
  static final String CNF_PASSWORD = "1005"; 
  static final String PASS_RECOM  = "1006";
  static final String PASSWORD = "1007";
  static final String APP_TITLE = "1008";
  static final String PANEL_BANNER = "1009";
  static final String HELP_BOOK_TITLE = "1010";
  static final String BUTTON_UPLOAD = "1011";
  static final String BUTTON_LOGIN = "1012";
  static final String BUTTON_LOGOUT = "1013";
  static final String PASSWORD_CHNG_FAIL = "1014";
  static final String BUTTON_EXIT = "1015";
  static final String REMINDER_FAILURE = "1016";
  static final String SHORT_TITLE = "1017";
  static final String DIR_CHOOSE_INFO = "1018";
  static final String NO_DEF_WLT_EXISTS = "1021";
  static final String BROWSE_SYSTEM = "1022";
  static final String INCORRECT_PASS = "1023";
  static final String ERROR_SAVE_SSO_WLT =  "1024";
  static final String NO_SSO_WLT_IN_SYS_DEF =  "1025";
  static final String LOGOUT_WARN =  "1026";
  static final String ERROR_DEL_SSO_WLT =  "1027";
  static final String CHANGE_PASSWORD =  "1028"; 
  static final String OLD_PASS_INCORRECT  =  "1029";
  static final String NEW_CNF_PASS_NULL =  "1030";
  static final String NEW_PASS_NOT_MATCHED =  "1031";
  static final String PASS_CHANGES =  "1032";    
  static final String ASK_IF_QUIT  =  "1033";
  static final String TRY_AGAIN   =  "1034";
  static final String LOCAL_WINDOZ =  "1035";
  static final String REMINDER =  "1036"; 
  static final String LOCAL_COPY =  "1037" ;
  static final String DIRECTORY_SERVICE =  "1038";
  static final String NO_WALLET_MSG =  "1039";
  static final String FOUND_WALLET_MSG =  "1040"; 
  static final String SOURCE_LABEL =   "1041";
  static final String LOCATION =   "1042"; 
  static final String HELP_BUTTON   =  "1043";
  static final String PASSWORD_REMINDER  = "1044";    
  static final String REMINDER_WARN   =  "1045";    
  static final String LOCAL_WALLET  =  "1046";
  static final String REPLACE_LOCAL  =  "1047";
  static final String INVALID_USERNAME =  "1048";
  static final String WALLET_NOT_FOUND =  "1049";
  static final String ORACLE_PWD  =  "1052";
  static final String WALLET_PRESENT =  "1053";
  static final String DIRECTORY_PWD  =  "1054";
  static final String WALLET_PWD =  "1055"; 
  static final String CHANGE_OPTIONS =  "1056";
  static final String ORA_DIR_PWD =  "1057";
  static final String DIRECTORY_HOST_LABEL =  "1059";
  static final String DIRECTORY_PORT_LABEL =  "1060";
  static final String DEFAULT_PORT_LABEL =  "1061"; 
  static final String DEFAULT_USER_LABEL  =  "1062";
  static final String DIRECTORY_USER_LABEL =  "1063";
  static final String DIRECTORY_PASSWORD_LABEL =  "1064";
  static final String DIRECTORY_LOGIN =  "1065";
  static final String NONE_CONFIGURED  =  "1066";
  static final String CHOOSE_DIRECTORY =  "1067";
  static final String CHANGE_ENTERPRISE_PASSWORD =  "1068";
  static final String NO_USERNAME =  "1069";
  static final String EMPTY_USERNAME =  "1070";
  static final String NO_OLD_PASSWORD =  "1071";
  static final String EMPTY_OLD_PASSWORD =  "1072";
  static final String NO_NEW_PASSWORD =  "1073";
  static final String EMPTY_NEW_PASSWORD =  "1074";
  static final String NO_CONF_PASSWORD =  "1075"; 
  static final String EMPTY_CONF_PASSWORD =  "1083"; 
  static final String WARN_SENSITIVE   =  "1076";
  /**
   * PASS_RECOM1 to PASS_RECOM4 key the guideline text one line at a time; in LioMsg, PASS_RECOM is
   * exactly these four joined with line breaks, so editing one form means editing the other.
   */
  static final String PASS_RECOM1  =  "1077";
  static final String PASS_RECOM2 =  "1078";
  static final String PASS_RECOM3 =  "1079";
  static final String PASS_RECOM4 =  "1080";
  static final String REMINDER_WARN1 =  "1081";
  static final String REMINDER_WARN2 =  "1082";
  static final String OPTION_MESSAGE =  "1083";
  static final String CHANGE_TOOL =  "1084";
  static final String CLOSE =  "1085";
  static final String ERROR =  "1086";
  static final String ASK_CREATE_DEF_DIR =  "1087";
  static final String NODEF_DIR_CREATED =  "1088";
  static final String SEL_DIR =  "1089";
  static final String ENTR_WALL_PSWD =  "1091";
  static final String UPLOAD_ERROR  =  "1092";
  static final String COPYRIGHT_1  =  "1093";
  static final String COPYRIGHT_2  =  "1094";
  static final String COPYRIGHT_3  =  "1095";
  static final String COPYRIGHT_4  =  "1096";
  static final String COPYRIGHT_5  =  "1097";   
  static final String ERR_DOWN_WALT  =  "1098";
  static final String ERR_OPEN_WALT =  "1099";
  static final String SUCC_UP_WALT =  "1100";
  static final String ERROR_SAVE_WLT =  "1101";
  static final String COMPLETE_ALL =  "1102";
  /**
   * A key added after this one also needs a row in LioMsg, otherwise getString on it throws
   * MissingResourceException once no bundle in the chain has it.
   */
  static final String WINDOWS_REG =  "1103";
} // end interface
