/*
 * Supplies the default display texts for a user and directory administration interface as a
 * java.util.ListResourceBundle. The static contents table pairs each code from UserAppMsgID with
 * its text, and getContents hands that table to the ResourceBundle machinery, which builds its key
 * lookup from it on first use. Lookups go by the code constant rather than the text, so changing a
 * value here changes what every lookup by that code returns.
 */
package oracle.sysman.resources;

/**
 * Implementing UserAppMsgID lets the table use the codes unqualified. When loaded through
 * ResourceBundle.getBundle under its fully qualified name, this class acts as the base bundle. A
 * locale subclass named UserAppMsg_ plus a locale suffix would override single rows and fall back
 * to this class for any key it lacks.
 */
public class UserAppMsg extends java.util.ListResourceBundle implements UserAppMsgID
{
  /**
   * Each row is a pair of key and value, where the key is a four-digit string from UserAppMsgID
   * and the value is a String, so getString works on every row. ListResourceBundle throws
   * NullPointerException on a null key or value, and when two rows share a key it keeps the later
   * one. A code declared in UserAppMsgID with no row here, such as USER_SSN_LABEL ("0104"), is not
   * found, and getString then throws MissingResourceException. Leading and trailing spaces, as in
   * "  Add..  " and "          cn=", are returned unchanged, as is the trailing "\n\n" of
   * PASSWORD_WARNING. The two values joined with + are each a single compile-time constant.
   */
  static final Object[][] contents = { { TEXT_AREA_MSG, "I LIVE IN UserAppComponent" },
            { HELP_MENU,              "HelpMenu" },
            { VIEW_MENU,              "MyViewMenu" },
            { TEST_MENU,              "Test" },
            { LOCK_MENU,              "Lock" },
            { LAUNCH_MENU,            "Launch" },
            { BASEAPP_MENU_ITEM,      "UserApp" },
            { TEXT_AREA_MSG_COMMAND,  "ToolBar or Menu Lock command"},
            //User page labels
            { USER_NAME_LABEL,        "Name"},
            {USER_PHONE_LABEL,        "Telephone Number"},
            {USER_EMAIL_LABEL,        "Email Address"},
            {USER_PASSWORD_LABEL,     "password"},
            { USER_COMMON_NAME_LABEL, "Common Name:"},
            { USER_CN_LABEL,          "          cn="},
            //User page button texts
            {ADD_USER_BUTTON_TEXT,    "Add User"},
            {EDIT_USER_BUTTON_TEXT,   "Edit User"},
            {REMOVE_USER_BUTTON_TEXT, "Remove.."},
            {SEARCH_USER_BUTTON_TEXT, "Search.."},
            {REFRESH_USER_BUTTON_TEXT, "Refresh"},
            //User page titles
            {USER_DETAILS_LABEL,      "User Details"},
            {EXISTING_USERS_LABEL,    "Enrolled Users"},
            {ALL_USER_PAGE_TITLE,     "All Users"},
            {USER_PAGE_TITLE,         "Users"},
            {USER_CREATE_PAGE_TITLE,  "Enroll User"},
            //Menu items
            {USER_MENU,               "User"},
            {USER_ADD_MENU,           "  Add..  "},
            {USER_REMOVE_MENU,        "  Remove  "},
            {DIRECTORY_MENU,          "Directory"},
            {DIRECTORIES_MENU,        "Directory Servers"},
            {DIRECTORY_CONNECT_MENU,  "  Connect..  "},
            {DIRECTORY_DISCONNECT_MENU,  "  Disconnect  "},
            //Directory page titles
            {DIRECTORY_PAGE_TITLE,    "Directory"},
            {GENERAL_PAGE_TITLE,      "General"},
            //Directory page labels
            {DIRECTORY_HOST_LABEL,    "Server:"},
            {DIRECTORY_PORT_LABEL,    "Port:"},
            {DIRECTORY_AUTH_CHOICE_SIMPLE, "Password Authentication"},
            {DIRECTORY_AUTH_CHOICE_NATIVE, "Native Authentication"},
            {DIRECTORY_AUTH_CHOICE_SSL, "SSL Client Authentication"},
            {SSL_AUTH_NONE,             "No Authentication (Encryption Only)"},
            {SSL_AUTH_ONE_WAY,          "SSL Server Authentication Only"},
            {SSL_AUTH_TWO_WAY,          "SSL Client And Server Authentication"},
            //Directory page button texts
            {BROWSE_BUTTON_TEXT,      "Browse.."},
            //Directory page context
            {DIRECTORY_TREE_TEXT,     "Directory Tree"},
            {SUB_TREE_TEXT,           "Include Subtrees"},
            {ONE_LEVEL_TEXT,          "One Level"},
            {DEFAULT_PORT_LABEL,      "Default (389)"},
            {DEFAULT_USER_LABEL,      "Anonymous login"},

            {DIRECTORY_USER_LABEL,    "User:"},
            {DIRECTORY_PASSWORD_LABEL,"Password:"},
            {SSL_WALLET_LOCATION_LABEL,"Wallet Location:"},
            {SSL_WALLET_PASSWORD_LABEL,"Wallet Password:"},
            {WALLET_CERTIFICATE,       "Wallet Certificate"},
            {GENERATE_WALLET,          "Generate Wallet"},
            {SSL_AUTHENTICATION_LEVEL_LABEL,"Authentication Type:"},
            {DIRECTORY_VERSION_LABEL,    "Directory Version:"},
            {SCHEMA_VERSION_LABEL,   "Oracle Schema Version:"},
            {DEFAULT_VERSION_TEXT,   "Unknown"},
            {DIRECTORY_DETAILS_LABEL, "Directory Login Details"},
            {NO_DIRECTORY_TEXT,        "You are not yet connected to a Directory Server"},
            //Directory page base user context
            {DIRECTORY_ROOT_CONTEXT,   "Administrative Context"},
            {DIRECTORY_SEARCH_BASE,    "User Search Base"},
            {SEARCH_CRITERIA_TEXT,    "Search Criteria"},
            {DIRECTORY_BASE_LABEL,     "Directory User Location"},
            {ADD_USERS_TEXT,           "Add Users"},
            {SELECT_PATH_TEXT,         "Browse Directory"},
            {ROOT_CONTEXT_BUTTON_TEXT, "Change.."},
            {DIRECTORY_CHANGE_BASE_TEXT, "Select a new Directory Root Location"},
            {BASE_LABEL_TEXT,         "Base"},
            {DISTINGUISHED_NAME_LABEL,  "Distinguished Name"},
            {NO_AVAIL_ENTERPRISE_USERS, "There are no available or assigned Enterprise Users " +
             "under the current Administrative Context."},
             // User details page
            {USER_PAGE_NAME,         "User Naming"},
            {USER_PAGE_WALLET,       "Wallet"},
            {USER_PAGE_EROLES,       "Enterprise Roles"},            
            {USER_PAGE_SURNAME,      "Surname"},
            {USER_PAGE_FIRSTNAME,    "First Name"},
            {USER_PAGE_PHONE,        "Telephone Number"},
            {USER_PAGE_EMAIL,        "Email Address"},
            {USER_PAGE_PASSWORD,     "Password"},
            {USER_PAGE_USERID,       "User ID"},
            {USER_PAGE_SUFFIX,       "User ID Suffix"},
            {USER_PAGE_BASE,         "Base"},
            {USER_PAGE_SYSTEM,       "Accept Default"},
            {USER_PAGE_RANDOM,       "Choose Random"},
            {USER_PAGE_ENTERPWD,     "Enter Manually"},
            {USER_PAGE_NEWPWD,       "New password"},
            {USER_PAGE_VERIFYPWD,    "Verify password"},
            {USER_PAGE_GENERAL,      "General"},
            {USER_PAGE_EMAIL_USER,   "Notify User by Email"},

            // Enterprise roles
            {GLOBAL_ROLE_TEXT,                  "Global Role"},
            {DATABASE_TEXT,                     "Database"},
            {DATABASE_AUTHENTICATION_REQUIRED_TEXT, "Database Authentication Required"},
            {ENTERPRISE_ROLE_TEXT,              "Enterprise Role"},
            {ENTERPRISE_DOMAIN_TEXT,            "Enterprise Domain"},
            {DESCRIPTION_TEXT,                  "Description"},
            // Password issues
            {PASSWORD_VERIFY_FAILED,         "Password and verification do not match."},
            {PASSWORD_EMPTY,                 "Please enter a new password."},
            {PASSWORD_FIELDS_EMPTY,          "Please enter Password and Verify fields."},
            {IDENTITY_FIELDS_EMPTY,          "Please enter Firstname, Surname, and UserID fields."},
            {PASSWORD_CHANGE_CHECK,          "Change Password"},
            {ONE_OR_MORE_FIELDS_INVALID,     "One or more fields contain illegal character(s)."},
            // Mail
            {ACCESS_RESTRICTION_TITLE,       "Allow Database Access"},
            {ENTERPRISE_USER_ADMINISTRATION, "Enterprise User Administration"},
            {YOUR_PASSWORD,                  "Your password"},
            {PASSWORD_WARNING,               "This is your new password. Please use Enterprise " +
                                               "Login Assistant to change the password and delete this " +
                                               "mail thereafter.\n\n"},
            {BAD_EMAIL,              "The user entry does not have an email address or the address is badly formed."}
    };

    /**
     * ListResourceBundle calls this the first time it needs its lookup table, from handleGetObject
     * or getKeys, and not on every getString. It returns the shared static array itself, not a
     * copy. A change to a row before that first load alters what the bundle serves; a change made
     * afterwards does not reach the lookup map that has already been built.
     */
    public Object[][] getContents()
    {
        return contents;
    }


}
