/*
 * Declares the string keys that UserAppMsg uses to index its texts, and that callers pass to its
 * lookups. Each constant is a four-digit string, and the bundle matches keys by that string value,
 * not by the constant's name. Codes mostly cluster by screen: 00xx covers the base menus, 01xx the
 * user and directory pages, 02xx the menus and directory browsing, with 025x–026x for user
 * details, and 03xx the enterprise roles, password messages and mail. Each value must stay unique
 * across the interface, because two constants with the same string would resolve to the same
 * bundle row.
 */
package oracle.sysman.resources;

public interface UserAppMsgID
{
    /**
     * Interface fields are implicitly public static final, so facility is a constant like the
     * codes even without those modifiers. It has no row in UserAppMsg's table.
     */
    String facility    = "UserApp";
    /**
     * Keys are compared as strings, so the leading zeros matter: "0001" and "1" are different
     * keys, and turning a code into a number would break its lookup.
     */
    static final String TEXT_AREA_MSG         = "0001";
    static final String HELP_MENU             = "0002";
    static final String VIEW_MENU             = "0003";
    static final String TEST_MENU             = "0004";
    static final String LOCK_MENU             = "0005";
    static final String LAUNCH_MENU           = "0006";
    static final String BASEAPP_MENU_ITEM      = "0007";
    static final String TEXT_AREA_MSG_COMMAND = "0008";
    // User  page labels
    static final String USER_NAME_LABEL       = "0100";
    static final String USER_PHONE_LABEL      = "0101";
    static final String USER_EMAIL_LABEL      = "0102";
    static final String USER_PASSWORD_LABEL   = "0103";
    /**
     * USER_SSN_LABEL has no row in UserAppMsg.contents, so looking it up in that bundle throws
     * MissingResourceException.
     */
    static final String USER_SSN_LABEL        = "0104";

    // User page button texts
    static final String ADD_USER_BUTTON_TEXT  = "0105";
    static final String REMOVE_USER_BUTTON_TEXT     = "0106";
    static final String SEARCH_USER_BUTTON_TEXT     = "0107";

    // User page  titles
    static final String USER_DETAILS_LABEL      = "0108";
    static final String EXISTING_USERS_LABEL    = "0109";
    static final String USER_PAGE_TITLE         = "0110";

    //Directory page titles
    static final String DIRECTORY_PAGE_TITLE          = "0111";

    //Directory page labels
    static final String DIRECTORY_HOST_LABEL          = "0112";
    static final String DIRECTORY_PORT_LABEL          = "0113";
    static final String DIRECTORY_USER_LABEL          = "0114";
    static final String DIRECTORY_PASSWORD_LABEL      = "0115";
    static final String DIRECTORY_DETAILS_LABEL       = "0116";
    static final String NO_DIRECTORY_TEXT             = "0117";
    /**
     * Only the value "0118" decides what this resolves to. Where the constant sits, here among the
     * directory labels or in UserAppMsg among the user page buttons, has no effect on lookup.
     */
    static final String REFRESH_USER_BUTTON_TEXT      = "0118";

    //Directory page base user context
    static final String DIRECTORY_ROOT_CONTEXT        = "0119";
    static final String ROOT_CONTEXT_BUTTON_TEXT      = "0120";
    static final String DIRECTORY_BASE_LABEL          = "0121";
    static final String DIRECTORY_CHANGE_BASE_TEXT    = "0122";

    // User creation page titles
    static final String USER_CREATE_PAGE_TITLE        = "0123";

    static final String DEFAULT_PORT_LABEL            = "0124";
    static final String DEFAULT_USER_LABEL            = "0125";

    static final String SSL_WALLET_LOCATION_LABEL        = "0126";
    static final String SSL_WALLET_PASSWORD_LABEL        = "0127";
    static final String SSL_AUTHENTICATION_LEVEL_LABEL   = "0128";
    static final String SSL_AUTH_NONE                    = "0129";
    static final String SSL_AUTH_ONE_WAY                 = "0130";
    static final String SSL_AUTH_TWO_WAY                 = "0131";
    static final String DIRECTORY_AUTH_CHOICE_SIMPLE     = "0132";
    static final String DIRECTORY_AUTH_CHOICE_SSL        = "0133";
    static final String DIRECTORY_AUTH_CHOICE_NATIVE     = "0134";
    static final String DIRECTORY_SEARCH_BASE            = "0135";
    static final String NO_AVAIL_ENTERPRISE_USERS        = "0136";
    static final String GENERAL_PAGE_TITLE               = "0137";
    static final String EDIT_USER_BUTTON_TEXT            = "0138";
    static final String DIRECTORY_VERSION_LABEL          = "0139";
    static final String SCHEMA_VERSION_LABEL             = "0140";
    static final String DEFAULT_VERSION_TEXT             = "0141";
    /**
     * Codes jump from "0141" to "0200". A new constant must take a value that no other constant
     * uses, since matching is exact.
     */
    static final String USER_MENU                        = "0200";
    static final String USER_ADD_MENU                    = "0201";
    static final String USER_REMOVE_MENU                 = "0202";
    static final String DIRECTORY_MENU                   = "0203";
    static final String DIRECTORY_CONNECT_MENU           = "0204";
    static final String DIRECTORY_DISCONNECT_MENU        = "0205";
    static final String BROWSE_BUTTON_TEXT               = "0206";
    static final String DIRECTORIES_MENU                 = "0207";
    static final String ALL_USER_PAGE_TITLE              = "0208";
    static final String WALLET_CERTIFICATE               = "0209";
    static final String GENERATE_WALLET                  = "0210";
    static final String SUB_TREE_TEXT                    = "0211";
    static final String DIRECTORY_TREE_TEXT              = "0212";
    static final String SEARCH_CRITERIA_TEXT             = "0213";
    static final String BASE_LABEL_TEXT                  = "0214";
    static final String ONE_LEVEL_TEXT                   = "0215";
    static final String ADD_USERS_TEXT                   = "0216";
    /**
     * No constant here uses "0217". The same holds for "0251" and "0306", so the numbering within
     * each block has holes.
     */
    static final String SELECT_PATH_TEXT                 = "0218";
    static final String DISTINGUISHED_NAME_LABEL         = "0219";


    // User page user details
    static final String USER_PAGE_NAME              = "0250";
    static final String USER_PAGE_WALLET            = "0252";
    static final String USER_PAGE_EROLES            = "0253";
    static final String USER_PAGE_SURNAME           = "0254";
    static final String USER_PAGE_FIRSTNAME         = "0255";
    static final String USER_PAGE_PHONE             = "0256";
    static final String USER_PAGE_EMAIL             = "0257";
    static final String USER_PAGE_PASSWORD          = "0258";
    static final String USER_PAGE_USERID            = "0259";
    static final String USER_PAGE_SUFFIX            = "0260";
    static final String USER_PAGE_BASE              = "0261";
    static final String USER_PAGE_SYSTEM            = "0262";
    static final String USER_PAGE_ENTERPWD          = "0263";
    static final String USER_PAGE_NEWPWD            = "0264";
    static final String USER_PAGE_VERIFYPWD         = "0265";
    static final String USER_PAGE_GENERAL           = "0266";
    static final String USER_PAGE_RANDOM            = "0267";
    static final String USER_PAGE_EMAIL_USER        = "0268";


    // Enterprise roles
    static final String ENTERPRISE_ROLE_TEXT                   = "0300";
    static final String ENTERPRISE_DOMAIN_TEXT                 = "0301";
    static final String DATABASE_TEXT                          = "0302";
    static final String DESCRIPTION_TEXT                       = "0303";
    static final String GLOBAL_ROLE_TEXT                       = "0304";
    static final String DATABASE_AUTHENTICATION_REQUIRED_TEXT  = "0305";


    // Password issues
    static final String PASSWORD_VERIFY_FAILED   = "0307";
    static final String PASSWORD_EMPTY           = "0308";
    static final String PASSWORD_FIELDS_EMPTY    = "0309";
    static final String IDENTITY_FIELDS_EMPTY    = "0310";
    static final String PASSWORD_CHANGE_CHECK    = "0311";
    static final String ONE_OR_MORE_FIELDS_INVALID = "0312";

    /**
     * These two user page labels take codes in the 03xx range, after the password messages.
     * UserAppMsg pads the USER_CN_LABEL text with leading spaces, and lookup returns them as they
     * are.
     */
    static final String USER_COMMON_NAME_LABEL = "0313";
    static final String USER_CN_LABEL = "0314";

    // Mail
    static final String ACCESS_RESTRICTION_TITLE = "0400";
    static final String ENTERPRISE_USER_ADMINISTRATION = "0315";
    static final String YOUR_PASSWORD = "0316";
    static final String PASSWORD_WARNING = "0317";
    static final String BAD_EMAIL = "0318";
}
