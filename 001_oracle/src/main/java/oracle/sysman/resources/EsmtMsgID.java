/*
 * Declares, in one interface with no methods, a facility value, a component version and a long
 * list of String IDs grouped under banner comments by screen, dialog or command. The facility
 * value is the only one that is not made of digits, so code that parses every constant as a number
 * has to skip it. Other code can qualify each name with the interface or implement the interface
 * to use the names bare. Either way the values are compile-time constants, which javac copies into
 * every class that uses them, so a changed value reaches those classes only after they are
 * recompiled. Each ID is text rather than an int: matching it against a string built at runtime
 * needs equals, not ==, and Integer.parseInt(SERVER_READY) gives 1003. Banners do not own number
 * ranges, because one run of values is often spread over several banners, so search the whole
 * interface before giving a new name a value.
 */
package oracle.sysman.resources;

/**
 * Message IDs of the Enterprise User Administration resources.
 */
public interface EsmtMsgID
{
    /**************************************************************************/
    /* Facility Code                                                          */
    /**************************************************************************/
    public static final String facility = "Esmt";

    /**************************************************************************/
    /* Component version                                                      */
    /**************************************************************************/
    public static final String _COMPONENT_VERSION = "1000";

    /**************************************************************************/
    /* Startup messages                                                       */
    /**************************************************************************/
    public static final String USER_DISPLAY_NAME        = "1001";
    /**
     * The startup IDs run 1001 to 1005 with no gap and then jump to 1020 and 1021 for the two
     * entries below. The run then goes on at 1022 to 1024 under the next banner, and 1025 is
     * TRY_AGAIN under the grant banner, so the 1000s are shared across sections.
     */
    public static final String SPLASH_SCREEN_TITLE      = "1002";
    public static final String SERVER_READY             = "1003";
    public static final String LAUNCH_MSG               = "1004";
    public static final String COPYRIGHT_MSG            = "1005";
    /**
     * INIT_ERROR (1020) and ADDITIONAL_INFO (1021) are separate keys, and ADDITIONAL_MESSAGE at
     * 2501 is a third, unrelated one, so text added beside an error has to be fetched by its own
     * key.
     */
    public static final String INIT_ERROR               = "1020";
    public static final String ADDITIONAL_INFO          = "1021";

    /**************************************************************************/
    /* Generic Button Labels                                                  */
    /**************************************************************************/
    public static final String APP_TITLE_VER            = "1022";
    /**
     * Continuing from APP_TITLE_VER at 1022, the OK and Cancel labels take 1023 and 1024. Other
     * buttons, such as GRANT_BUTTON_TEXT at 2100 or SEARCH_BUTTON_TEXT at 2119, have keys of their
     * own and do not reuse these.
     */
    public static final String LABEL_BUTTON_OK          = "1023";
    public static final String LABEL_BUTTON_CANCEL      = "1024";

    /**************************************************************************/
    /* Directory display name                                                 */
    /**************************************************************************/
    public static final String DIRECTORY_DISPLAY_NAME   = "2008";

    /**************************************************************************/
    /* Corresponding Panel Titles                                             */
    /**************************************************************************/
    public static final String EDOMAINS_TEXT            = "2009";
    /**
     * The panel titles 2009 to 2011 follow DIRECTORY_DISPLAY_NAME at 2008 in one run, and the
     * administrator labels go on from 2012, so 2008 through 2018 form an unbroken stretch across
     * three banners.
     */
    public static final String EDOMAIN_PROFILE_TEXT     = "2010";
    public static final String EDOMAIN_TRUSTED_CERTS_TEXT  = "2011";
    /**
     * This fourth panel title is numbered 2534 and lies among the SSL and wallet keys. Its
     * neighbours by value are OPEN_WALLET_LABEL at 2533 and ESMT_DIRECTORY_ENTRY at 2535, not the
     * other titles declared just above it.
     */
    public static final String EDOMAIN_ETCO_TEXT        = "2534";

    /**************************************************************************/
    /* Connect Dialog                                                         */
    /**************************************************************************/
    public static final String DIRECTORY_LOGON_TEXT     = "2536";
    /**
     * The connect dialog texts take 2536 to 2538 in a row, but CHANGE_SEVER_CONNECTION below uses
     * 2406, next to the popup menu keys that start at 2407. The field labels for logging on are a
     * separate set, starting at LOGON_USER_LABEL (3100).
     */
    public static final String DIRECTORY_LOGON_TITLE    = "2537";
    public static final String DIRECTORY_CONTEXT_TITLE  = "2538";
    public static final String CHANGE_SEVER_CONNECTION  = "2406";

    /**************************************************************************/
    /* Administrator UI                                                       */
    /**************************************************************************/
    public static final String ENTERPRISE_ADMIN_LABEL          = "2012";
    /**
     * The four administrator labels take 2012 to 2015, and the create dialog titles further down
     * go on from there at 2016 to 2018.
     */
    public static final String ENTERPRISE_DOMAIN_ADMIN_LABEL   = "2013";
    public static final String DATABASE_ADMIN_LABEL            = "2014";
    public static final String DB_INSTALL_ADMIN_LABEL          = "2015";
    /**
     * NAMING_CONTEXT_LABEL (2291) sits one above ROOT_CONTEXT_BUTTON_TEXT (2290), which is
     * declared under the user banner, and one below the search attribute run.
     */
    public static final String NAMING_CONTEXT_LABEL            = "2291";
    
    /**
     * The search attribute keys count up by one from 2292 to 2298. CONTEXT_USERS closes the run at
     * 2299, again from the user banner.
     */
    public static final String SEARCH_ATTRIBUTES               = "2292";
    public static final String SEARCH_ATTRIBUTES_RESULTS       = "2293";
    public static final String SEARCH_ATTRIBUTE_NAME           = "2294"; 
    public static final String SEARCH_ATTRIBUTE_VALUE          = "2295"; 
    public static final String SEARCH_ATTRIBUTES_RESULT_ENTRY  = "2296";
    public static final String SEARCH_ATTRIBUTES_ADVANCED      = "2297";
    public static final String RESULT_DN_LABEL                 = "2298";

    
    /**
     * From 2112 to 2135 the labels here count up by one, except that 2116 belongs to
     * ENTERPRISE_ROLE_LABEL under the roles banner. That is why DIRECTORIES_LABEL at 2115 is
     * followed directly by DIRECTORY_USER_LABEL at 2117.
     */
    public static final String DATABASES_LABEL                 = "2112";
    public static final String ENTERPRISE_DOMAIN_LABEL         = "2113";
    public static final String DISTINGUISHED_NAME_LABEL        = "2114";
    public static final String DIRECTORIES_LABEL               = "2115";
    public static final String DIRECTORY_USER_LABEL            = "2117";
    public static final String MAPPINGS_LABEL                  = "2118";
    public static final String SEARCH_BUTTON_TEXT              = "2119";
    public static final String NAME_LABEL                      = "2120";
    public static final String SERVICES_LABEL                  = "2121";
    public static final String PROFILES_LABEL                  = "2122";
    public static final String ATTRIBUTE_NAME                  = "2123";
    public static final String ATTRIBUTE_VALUE                 = "2124";
    public static final String CONTEXTS_LABEL                  = "2125";
    /**
     * The context property keys form one block with no skipped value, from CONTEXTS_LABEL at 2125
     * through ORCL_DB_VERSION_COMPATIBILITY_TEXT at 2135.
     */
    public static final String CONTEXT_VERSION                 = "2126";
    public static final String CONTEXT_NICKNAME                = "2127";
    public static final String CONTEXT_SEARCH_BASES            = "2128";
    public static final String CONTEXT_PASSWORD_POLICY         = "2129";
    public static final String CONTEXT_ATTRIBUTES              = "2130";
    public static final String CONTEXT_APPLICATION_GUID        = "2131";
    public static final String CONTEXT_LOCATION                = "2132";
    public static final String ADMINISTRATOR_TYPE              = "2133";
    public static final String DEFAULT_CONTEXT_LABEL           = "2134";
    public static final String ORCL_DB_VERSION_COMPATIBILITY_TEXT = "2135";

    /**
     * These four keys take 2513 to 2516. DATABASES_IN_DOMAIN_USE at 2512 and SERVER_UNAVAILABLE at
     * 2517 sit on either side, so together they make one stretch of numbers split across three
     * banners.
     */
    public static final String FATAL_ERROR                       = "2513";
    public static final String CONFIG_ERROR                      = "2514";
    public static final String CONFIG_LDAP                       = "2515";
    public static final String SERVER_ERROR                      = "2516";
     
    /**************************************************************************/
    /* SSL Certificate Info                                                   */
    /**************************************************************************/
    public static final String LABEL_SUBJECT          = "2520";
    /**
     * The certificate keys count up from LABEL_SUBJECT at 2520 to SERIAL_NO at 2527, and the MD5
     * and SHA1 fingerprint captions are two separate keys, 2524 and 2525.
     */
    public static final String LABEL_ISSUER           = "2521";
    public static final String LABEL_SERIAL_NO        = "2522";
    public static final String EXP_DATE               = "2523";
    public static final String CERT_MD5_FINGERPRINT   = "2524";
    public static final String CERT_SHA1_FINGERPRINT  = "2525";
    public static final String NOT_AVAILABLE          = "2526";
    /**
     * SERIAL_NO (2527) and LABEL_SERIAL_NO (2522) are two different keys, so editing the text
     * stored under one leaves the other unchanged.
     */
    public static final String SERIAL_NO              = "2527";

    /**
     * The ETCO keys take 2528 to 2530 and the wallet keys below take 2531 to 2533, so both go
     * straight on from the certificate run. EDOMAIN_ETCO_TEXT then picks up at 2534.
     */
    public static final String ETCO_UNINITIALIZED     = "2528";
    public static final String ETCO_CREATE_BUTTON_TEXT  = "2529";
    public static final String ETCO_COPY_BUTTON_TEXT  = "2530";

    public static final String ETCO_OPEN_WALLET       = "2531";
    /**
     * Several wallet password prompts exist, each with its own key: 2532 here,
     * LOGON_WALLET_PASSWORD_LABEL (3105), WALLET_ADMINISTRATOR_PASSWORD (5004), and the
     * command-line options 6106, 6163 and 6221.
     */
    public static final String ENTER_WALLET_PASSWORD  = "2532";
    public static final String OPEN_WALLET_LABEL      = "2533";

    /**************************************************************************/
    /* Enterprise Roles UI                                                    */
    /**************************************************************************/
    public static final String ENTERPRISE_ROLE_LABEL                 = "2116";
    /**
     * Only ENTERPRISE_ROLE_LABEL above comes from the 2100s. The other role keys run from 2201 to
     * 2208, right after CREATE_USER_BUTTON_TEXT at 2200 under the user banner.
     */
    public static final String ENTERPRISE_ROLE_TEXT                  = "2201";
    public static final String AUTHORIZED_USERS                      = "2202";
    public static final String REMOVE_USER_BUTTON_TEXT               = "2203";
    public static final String SOURCE_USER_BUTTON_TEXT               = "2204";
    public static final String REMOVE_USER_LABEL                     = "2205";
    public static final String DATABASE_LABEL                        = "2206";
    public static final String GLOBAL_ROLES_LABEL                    = "2207";
    public static final String SOURCE_USER_LABEL                     = "2208";

    /**************************************************************************/
    /* Enterprise DB Security UI                                              */
    /**************************************************************************/
    public static final String CURRENT_USER_DB_LINKS    = "2430";
    /**
     * CURRENT_USER_DB_LINKS and the next two keys take 2430 to 2432. They go on from TRUSTED
     * (2429) and stop just before the entry role list box pair at 2433 and 2434.
     */
    public static final String DETAILS_GROUP_BOX_TEXT   = "2431";
    public static final String NAME_FIELD_TEXT          = "2432";
    /**
     * The remove keys are declared in the order role, user, domain but numbered 2585, 2586 and
     * 2584. The create keys take 2587 (user), 2588 (domain) and 2589 (role), so in this section
     * the order of declaration does not follow the numbers.
     */
    public static final String REMOVE_ENT_ROLE          = "2585";
    public static final String REMOVE_ENT_USER          = "2586";
    public static final String REMOVE_ENT_DOMAIN        = "2584";
    public static final String CREATE_ENT_USER          = "2587";
    public static final String CREATE_ENT_DOMAIN        = "2588";
    public static final String CREATE_ENT_ROLE          = "2589";
    /**
     * EDIT_USER_BUTTON_TEXT is the only value in this interface between
     * ORCL_DB_VERSION_COMPATIBILITY_TEXT (2135) and CREATE_USER_BUTTON_TEXT (2200).
     */
    public static final String EDIT_USER_BUTTON_TEXT    = "2150";
    /**
     * The enrollment keys, 2304 and 2305, sit between USER_DETAILED_DESC (2303) and
     * USER_PAGE_VERIFYPWD (2306) by value, though they are declared under a different banner from
     * both.
     */
    public static final String ENROLL_USERS_TEXT        = "2304";
    public static final String ENROLLMENT_BASE          = "2305";

    /**************************************************************************/
    /* Enterprise User UI                                                     */
    /**************************************************************************/
    public static final String CREATE_USER_BUTTON_TEXT  = "2200";
    /**
     * ROOT_CONTEXT_BUTTON_TEXT (2290) and CONTEXT_USERS (2299) bracket the naming context and
     * search attribute keys declared under the administrator banner.
     */
    public static final String ROOT_CONTEXT_BUTTON_TEXT = "2290";
    public static final String CONTEXT_USERS            = "2299";
    /**
     * The user options keys start at 5016, right after BINARY_CONTENT_TEXT at 5015. They skip 5020
     * and 5025, which are USER_CREATE_OPTIONS_DIALOG and INVALID_CUSTOM_ENTRY under the GEN_ROOT
     * banner.
     */
    public static final String CREATE_USER_OPTIONS      = "5016";
    public static final String EMAIL_EXT_LABEL          = "5017";
    public static final String SUFFIX_LABEL             = "5018";
    public static final String SYS_PASSWORD_LABEL       = "5019";
    /**
     * EXPANSION_TYPE at 5021 is followed by its three choices at 5022 to 5024.
     * CUSTOM_EXPAND_MENUITEM then jumps to 5026 because INVALID_CUSTOM_ENTRY holds 5025.
     */
    public static final String EXPANSION_TYPE           = "5021";
    public static final String EXPANSION_TYPE_ALL       = "5022";
    public static final String EXPANSION_TYPE_SELECTED  = "5023";
    public static final String EXPANSION_TYPE_ENTRY     = "5024";
    public static final String CUSTOM_EXPAND_MENUITEM   = "5026";
    /**
     * The mapping level captions here (2555, 2556) are a different pair from ENTRY_LEVEL_TEXT and
     * SUBTREE_LEVEL_TEXT (5602, 5603), and from the command-line LEVEL options 6167 and 6413.
     */
    public static final String ENTRY_LEVEL_MAPPING      = "2555";
    public static final String SUBTREE_LEVEL_MAPPING    = "2556";
    public static final String SCHEMA_ASSIGNMENTS_TEXT     = "2557";

    /**************************************************************************/
    /* Database login                                                         */
    /**************************************************************************/
    public static final String DATABASE_USER_NAME               = "2548";
    /**
     * The database login fields count up from 2548 to 2551. DB_SERV_NAME takes 5034 and so belongs
     * by value to the database information keys, which run from 5027.
     */
    public static final String DATABASE_PASSWORD                = "2549";
    public static final String DATABASE_SERVICE                 = "2550";
    public static final String DATABASE_LOGIN                   = "2551";
    public static final String DB_SERV_NAME                     = "5034";
    /**
     * The two completion keys, 5038 and 5039, come right after REMINDER (5037), which is declared
     * under the grant banner. A caller that shows both parts needs two lookups.
     */
    public static final String DB_REG_COMPLETION_MSG1           = "5038";
    public static final String DB_REG_COMPLETION_MSG2           = "5039";
    
    /**************************************************************************/
    /* Menu item labels                                                       */
    /**************************************************************************/
    public static final String MENU_EDIT                       = "2566";
    /**
     * The menu keys jump from 2567 to 2577 because the preference keys declared further down take
     * 2569 to 2576.
     */
    public static final String MENU_OPTIONS                    = "2567";
    public static final String MENU_COMMAND                    = "2577";
    public static final String MENU_USER                       = "2578";
    /**
     * MENU_DIRECTORY through MENU_DELETE count up from 2435 to 2441, and the create and delete
     * toolbar tooltips go on at 2442 and 2443.
     */
    public static final String MENU_DIRECTORY                  = "2435";
    public static final String MENU_LOGIN                      = "2436";
    public static final String MENU_LOGOUT                     = "2437";
    public static final String TOOLTIP_LOGIN                   = "2438";
    /**
     * TOOLTIP_LOGOUT is numbered 2558, far from TOOLTIP_LOGIN at 2438, so the login and logout
     * tooltip pair cannot be found from one another by arithmetic.
     */
    public static final String TOOLTIP_LOGOUT                  = "2558";
    public static final String MENU_OBJECT                     = "2439";
    public static final String MENU_CREATE                     = "2440";
    public static final String MENU_DELETE                     = "2441";

    /**************************************************************************/    
    /* Popup Menu item labels                                                 */
    /**************************************************************************/
    public static final String POPUP_MENU_CREATE    = "2407";
    /**
     * The popup keys from POPUP_MENU_CREATE to POPUP_MENU_SHOW_DB take 2407 to 2413 in a row.
     * REPORT (2450), ADD (2444) and ENROLL_DATABASE (2594) are borrowed from other runs.
     */
    public static final String POPUP_MENU_CREATE_LIKE = "2408";         
    public static final String POPUP_MENU_EDIT      = "2409";
    public static final String POPUP_MENU_REMOVE    = "2410";
    public static final String POPUP_MENU_SHOW_USERS = "2411";  
    public static final String POPUP_MENU_SHOW_ROLES = "2412"; 
    public static final String POPUP_MENU_SHOW_DB    = "2413"; 
    public static final String POPUP_MENU_REPORT     = "2450"; 
    public static final String POPUP_MENU_ADD     = "2444"; 
    public static final String ENROLL_DATABASE       = "2594";

    
    /**
     * The heading at 2451 is followed by five administrator types at 2452 to 2456. The
     * command-line administrator type options, 6160, 6312 and 6322, and ADMINISTRATOR_TYPE (2133)
     * are all separate keys.
     */
    public static final String CONTEXT_ADMIN_TYPES       = "2451";
    public static final String CONTEXT_ADMIN_TYPE_FULL = "2452";
    public static final String CONTEXT_ADMIN_TYPE_USER   = "2453";
    public static final String CONTEXT_ADMIN_TYPE_DATABASE = "2454";
    public static final String CONTEXT_ADMIN_TYPE_REGISTRATION = "2455";
    public static final String CONTEXT_ADMIN_TYPE_NETWORK = "2456";
    /**************************************************************************/
    /* Misc. Information/Error messages                                       */
    /**************************************************************************/
    public static final String INPUTERR_NAME_FIELD                              = "5500";
    /**
     * INPUTERR_NAME_FIELD (5500) is the only value in the 5500s. ADDITIONAL_MESSAGE takes 2501,
     * next to UNKNOWN_ERROR (2500) under the badge banner.
     */
    public static final String ADDITIONAL_MESSAGE                               = "2501";
    /**
     * The empty page keys run from 3000 to 3010, but 3005 belongs to ILLEGAL_GLOBAL_ROLE_REVOKE
     * under the grant banner. That is why EMPTY_PAGE_EUSER_EROLE (3004) is followed by
     * EMPTY_PAGE_USER_SCHEMA (3006).
     */
    public static final String EMPTY_PAGE_EDOMAIN_DATABASES                     = "3000";
    public static final String EMPTY_PAGE_EDOMAIN_EROLES                        = "3001";
    public static final String EMPTY_PAGE_EROLE_DATABASES                       = "3002";
    public static final String EMPTY_PAGE_EROLE_GLOBAL_ROLES                    = "3003";
    public static final String EMPTY_PAGE_EUSER_EROLE                           = "3004";
    public static final String EMPTY_PAGE_USER_SCHEMA                           = "3006";
    public static final String EMPTY_PAGE_EROLE_USER                            = "3007";
    public static final String EMPTY_PAGE_DB_ADMIN                              = "3008";
    public static final String EMPTY_PAGE_DOMAIN_ADMIN                          = "3009";
    public static final String EMPTY_PAGE_ENT_ADMIN                             = "3010";
    /**
     * DEL_ENTERPRISE_USER_FAILED (3011) leads straight into the maximum entry keys at 3012 and
     * 3013 declared later.
     */
    public static final String DEL_ENTERPRISE_USER_FAILED                       = "3011";

    /**************************************************************************/
    /* Error Badge Tooltip Messages                                           */
    /**************************************************************************/
    public static final String UNKNOWN_ERROR                      = "2500";
    /**
     * The badge keys are scattered across 2500, 2503, 2508 to 2510 and 2517 to 2519. The gaps are
     * held by keys from other banners, for example 2504 to 2507 by the drop warnings and refusals.
     */
    public static final String SERVER_DOWN_ERROR                  = "2503";
    public static final String ESMT_EDUSR_NAME                    = "2509";
    public static final String ESMT_EDUSR_DN                      = "2510";
    /**
     * CREATE_FIELDS_MISSING is declared after 2509 and 2510 but holds 2508, the lowest of the
     * three.
     */
    public static final String CREATE_FIELDS_MISSING              = "2508";
    public static final String SERVER_UNAVAILABLE                 = "2517";
    public static final String CORBA_ERROR                        = "2518";
    public static final String CORBA_UNAVAILABLE                  = "2519";
    public static final String ESMT_DB_USER_DESC                  = "2540";
    public static final String ESMT_DB_SCHEMA_NAME                = "2541";
    
    /**
     * These keys go on from DEFAULT_LDAP_URL (2417) and run up to ESMT_EDDB_SELECTED (2426) with
     * no gap.
     */
    public static final String ESMA_ROOT_DATASOURCE_NODOMAIN      = "2418";
    public static final String ESMA_ROOT_DATASOURCE_NOCONN        = "2419";
    public static final String ESMA_ROOT_DATASOURCE_NONS_NOESMS   = "2420";
    public static final String ESMA_ROOT_DATASOURCE_NOSERV        = "2421";
    public static final String ESMT_INVALID_PROXY_OBJECT          = "2422";
    public static final String ESMT_INVALID_CLIENT_OBJECT         = "2423";
    public static final String ESMT_UNKNOWN_ERROR                 = "2424";
    /**
     * Between ESMT_EDDB_SELECTED (2426) and ESMT_ED_DOMAIN (2428), the value 2427 is held by
     * ESMT_ED_DABATASE under the grant banner.
     */
    public static final String ESMT_EDDB_AVAILABLE                = "2425";
    public static final String ESMT_EDDB_SELECTED                 = "2426";
    public static final String ESMT_ED_DOMAIN                     = "2428";
    public static final String TRUSTED                            = "2429";
    /**
     * ESMT_ED_GEN_TREE_INFO (2511) lies between ESMT_EDUSR_DN (2510) and DATABASES_IN_DOMAIN_USE
     * (2512), all under different banners.
     */
    public static final String ESMT_ED_GEN_TREE_INFO              = "2511";

    /**************************************************************************/
    /* Misc. UI Field labels                                                  */
    /**************************************************************************/
    public static final String AVAILABLE_LISTBOX_TEXT                           = "2300";
    public static final String SELECTED_LISTBOX_TEXT                             = "2301";
    public static final String AVAILABLE_ENT_ROLE_LISTBOX_TEXT                   = "2433";
    public static final String SELECTED_ENT_ROLE_LISTBOX_TEXT                    = "2434";
    public static final String AVAILABLE_ROLE_LISTBOX_TEXT                       = "2400";
    public static final String SELECTED_ROLE_LISTBOX_TEXT                        = "2401";
    /**
     * AVAILABLE_LABEL_TEXT (2103) falls inside the grant run from 2100 to 2104, and the general,
     * unassigned and role labels after it go on at 2105 to 2107.
     */
    public static final String AVAILABLE_LABEL_TEXT                              = "2103";
    public static final String GENERAL_PAGE_LABEL                                = "2105";
    public static final String UNASSIGNED_LABEL                                  = "2106";
    public static final String ENTERPRISE_ROLES_LABEL                            = "2107";
    public static final String ENTERPRISE_DOMAINS_LABEL                          = "2111";


    /**************************************************************************/
    /* Generic Button Labels etc.                                             */
    /**************************************************************************/
    public static final String USER_DESC                                        = "2302";
    /**
     * The short and detailed user descriptions are adjacent at 2302 and 2303, as the domain ones
     * are at 2402 and 2403.
     */
    public static final String USER_DETAILED_DESC                               = "2303";
    /**
     * ORACLE_CONTEXT (2593) is declared before ORACLE_DOMAIN (2592), so the order of the lines
     * does not follow the values.
     */
    public static final String ORACLE_CONTEXT                                   = "2593";
    public static final String ORACLE_DOMAIN                                    = "2592";
    /**
     * ROLE_DETAILED_DESC (2405) is far from the short ROLE_DESC (2583), unlike the adjacent user
     * and domain description pairs.
     */
    public static final String ROLE_DETAILED_DESC                               = "2405";

    /**************************************************************************/
    /* Domain databases and password verification                             */
    /**************************************************************************/
    public static final String DATABASES_IN_DOMAIN                              = "2502";
    /**
     * The password verification keys take 2306 to 2308 in a row, right after the enrollment keys.
     */
    public static final String USER_PAGE_VERIFYPWD                              = "2306";
    public static final String PASSWORD_VERIFY_FAILED                           = "2307";
    public static final String PASSWORD_FIELDS_EMPTY                            = "2308";

    /**************************************************************************/
    /* Various User Messages                                                   */
    /**************************************************************************/

    public static final String DATABASE_DROP_SUMMARY_WARNING                    = "2539";
    /**
     * The drop summary warnings do not sit together: databases at 2539, roles at 2504 and domains
     * at 2507.
     */
    public static final String EROLE_DROP_SUMMARY_WARNING                       = "2504";
    public static final String NO_GLOBAL_ROLES                                  = "2505";
    public static final String REMOVE_EDOMAIN_REFUSED                           = "2506";
    /**
     * PRIV_PAGE_DUPLICATE_WARNING takes 2104 from the grant run at 2100 and after, not from the
     * 2500s used by the other warnings here.
     */
    public static final String PRIV_PAGE_DUPLICATE_WARNING                      = "2104";
    public static final String DOMAIN_DROP_SUMMARY_WARNING                      = "2507";

    /**************************************************************************/
    /* Grant and Revoke Messages                                               */
    /**************************************************************************/
    public static final String ILLEGAL_GLOBAL_ROLE_REVOKE   = "3005"; 
    /**
     * The filter and dialog title keys, 2414 to 2417, go on from the popup run that ends at 2413.
     */
    public static final String POPUP_ESM_FILTER_STRING      = "2414";
    public static final String FILTER_DLG_STRING_TITLE      = "2415";
    public static final String HOST_DLG_STRING_TITLE        = "2416";
    /**
     * The value is a message ID, not an address. The URL text is whatever is stored under 2417, so
     * code that needs the URL must look it up by this key.
     */
    public static final String DEFAULT_LDAP_URL             = "2417";
    /**
     * REMINDER (5037) sits between NO_CA_AVAILABLE (5036) and DB_REG_COMPLETION_MSG1 (5038),
     * though it is declared under neither of their banners.
     */
    public static final String REMINDER                     = "5037";
    
    /**
     * The grant and revoke button labels and GRANTED_LABEL take 2100 to 2102, and
     * AVAILABLE_LABEL_TEXT and PRIV_PAGE_DUPLICATE_WARNING carry the run on to 2104.
     */
    public static final String GRANT_BUTTON_TEXT                                = "2100";
    public static final String REVOKE_BUTTON_TEXT                               = "2101";
    public static final String GRANTED_LABEL                                    = "2102";
    /**
     * TRY_AGAIN closes the 1000s at 1025, right after LABEL_BUTTON_CANCEL at 1024.
     */
    public static final String TRY_AGAIN                                        = "1025";
    /**
     * ESMT_ED_DABATASE (2427) completes the run from 2418 to 2429 that is split between the badge
     * banner and this one.
     */
    public static final String ESMT_ED_DABATASE = "2427";

    /**************************************************************************/
    /* Directory object dialog                                                */
    /**************************************************************************/
    public static final String DIRECTORY_OBJECT_TITLE       = "2542";
    /**
     * The directory object dialog keys count up from 2542 to 2547. DIRECTORY_OBJECT_CREATE (2547)
     * is a different key from CREATE_DIRECTORY_OBJECT (2565) below.
     */
    public static final String DIRECTORY_OBJECT_TYPE        = "2543";
    public static final String DIRECTORY_OBJECT_NAME        = "2544";
    public static final String DIRECTORY_OBJECT_LOCATION    = "2545";
    public static final String DIRECTORY_OBJECT_ENTRY       = "2546";
    public static final String DIRECTORY_OBJECT_CREATE      = "2547";
    /**************************************************************************/
    /* Delete selected object  dialog                                         */
    /**************************************************************************/
    public static final String CONFIRM_OBJECT_DELETE        = "2552";

    /**************************************************************************/
    /* Create directory object                                                */
    /**************************************************************************/
    public static final String DIRECTORY_ENTRY_TEXT         = "2553";
    /**
     * DIRECTORY_ENTRY_TEXT and SCHEMA_TEXT (2553, 2554) follow CONFIRM_OBJECT_DELETE (2552).
     * CREATE_DIRECTORY_OBJECT jumps to 2565, past the status keys.
     */
    public static final String SCHEMA_TEXT                  = "2554";
    public static final String CREATE_DIRECTORY_OBJECT      = "2565";

    /**************************************************************************/
    /* Status messages                                                        */
    /**************************************************************************/
    public static final String STATUS_LOGIN_SUCCEED      = "2561";
    /**
     * The four status keys take 2561 to 2564, between DB_DISCONNECT (2560) and
     * CREATE_DIRECTORY_OBJECT (2565).
     */
    public static final String STATUS_LOGOUT_SUCCEED     = "2562";
    public static final String STATUS_CREATE_SUCCEED     = "2563";
    public static final String STATUS_DELETE_SUCCEED     = "2564";
     
    /**************************************************************************/
    /* Database Reconnect context menu item                                   */
    /**************************************************************************/
    public static final String DB_RECONNECT       = "2559";
    /**
     * The reconnect and disconnect menu items are adjacent at 2559 and 2560, right after
     * TOOLTIP_LOGOUT (2558).
     */
    public static final String DB_DISCONNECT      = "2560";

    /**************************************************************************/
    /* LDAP Options Menu key and Property Sheet shared Strings                */
    /**************************************************************************/
    public static final String PREFERENCES_TITLE            = "2569";
    /**
     * The search limit heading (2570) is followed by its result and time limits (2571, 2572), then
     * the filter (2573) and user base (2574).
     */
    public static final String LDAP_SEARCH_LIMIT            = "2570";
    public static final String LDAP_SEARCH_LIMIT_RESULTS    = "2571";
    public static final String LDAP_SEARCH_LIMIT_TIME       = "2572";
    public static final String LDAP_SEARCH_FILTER           = "2573";
    public static final String LDAP_USER_BASE               = "2574";
    public static final String PREFERENCES_ACCEPT           = "2576";
    /**
     * LDAP_OPTIONS_RESET holds 2575 but is declared after PREFERENCES_ACCEPT (2576), so within
     * this section the order of the lines does not follow the values.
     */
    public static final String LDAP_OPTIONS_RESET           = "2575";

    /**************************************************************************/
    /* Name list actions                                                      */
    /**************************************************************************/
    public static final String SHOW_NAMES                   = "2579";
    /**
     * The name list actions take 2579 to 2582, and ROLE_DESC goes on at 2583 under the next
     * banner.
     */
    public static final String REFRESH_NAMES                = "2580";
    public static final String CHANGE_BASE                  = "2581";
    public static final String RESET_NAMES                  = "2582";

    /**************************************************************************/
    /* Enterprise Domain Summary and Tooltips, Assignment and Review Messages */
    /**************************************************************************/
    public static final String ROLE_DESC        = "2583";
    public static final String DATABASES_IN_DOMAIN_USE = "2512";
    public static final String DOMAIN_DESC      = "2402";
    public static final String DOMAIN_DETAILED_DESC  = "2403";
    /**
     * Three separate entry keys exist: ESMT_DIRECTORY_ENTRY (2535), DIRECTORY_OBJECT_ENTRY (2546)
     * and DIRECTORY_ENTRY_TEXT (2553).
     */
    public static final String ESMT_DIRECTORY_ENTRY  = "2535";

    /**************************************************************************/
    /* Tree Toolbar Tooltip Messages                                          */
    /**************************************************************************/
    public static final String CONNECTION                          = "2590";
    /**
     * The two tree toolbar tooltips, CONNECTION and OPERATIONS, take 2590 and 2591, just before
     * ORACLE_DOMAIN (2592).
     */
    public static final String OPERATIONS                          = "2591";

    /**************************************************************************/
    /* Toolbar tooltips                                                       */
    /**************************************************************************/
    public static final String TOOLTIP_CREATE           = "2442";
    /**
     * The create and delete tooltips (2442, 2443) sit next to the menu keys, while the login and
     * logout tooltips are numbered 2438 and 2558.
     */
    public static final String TOOLTIP_DELETE           = "2443";


    /**************************************************************************/
    /* Database Security                                                      */
    /**************************************************************************/
    public static final String AUTH_TYPE                = "2446";
    /**
     * AUTH_TYPE (2446) is followed by its three choices at 2447 to 2449. DATABASE_SECURITY is
     * declared last but holds the lowest value, 2445. The logon modes at 3107 to 3109 are separate
     * keys.
     */
    public static final String AUTH_TYPE_SSL            = "2447";
    public static final String AUTH_TYPE_PASSWORD       = "2448";
    public static final String AUTH_TYPE_SSL_PASSWORD   = "2449";
    public static final String DATABASE_SECURITY        = "2445";

    /**************************************************************************/   
    /* Database information                                                   */
    /**************************************************************************/
    public static final String DB_OH                      = "5030";
    /**
     * The database information keys are declared as 5030, 5033, 5031, 5027 and 5029, out of
     * numeric order, and DB_SERV_NAME (5034) lives under the database login banner.
     */
    public static final String DB_CONNECT                 = "5033";
    public static final String DB_SYSTEM                  = "5031";
    public static final String DB_NAME                    = "5027";
    public static final String DB_VERSION                 = "5029";
    
    /**************************************************************************/
    /* Create dialog titles                                                   */
    /**************************************************************************/
    public static final String TITL_CRT_ENT_ROLE          = "2016";
    /**
     * The create titles take 2016 to 2018 and close the stretch that starts at
     * DIRECTORY_DISPLAY_NAME (2008).
     */
    public static final String TITL_CRT_ENT_DOMAIN        = "2017";
    public static final String TITL_CRT_DATABASE          = "2018";
    
    /**************************************************************************/
    /* Limit Searches                                                         */
    /**************************************************************************/
    public static final String SEARCH_BASE_TEXT = "3014";
    /**
     * The search limit keys (3014 to 3018) and the search criteria keys (3019 to 3021) form one
     * run, which the label titles carry on to 3024.
     */
    public static final String USERS_TEXT       = "3015";
    public static final String ONE_LEVEL_TEXT   = "3016";
    public static final String SUB_LEVEL_TEXT   = "3017";
    public static final String SEARCH_NOW_TEXT  = "3018";
    
    /**************************************************************************/
    /* Search criteria                                                        */
    /**************************************************************************/
    public static final String SEARCH_CRITERIA_TEXT   = "3019";
    /**
     * SHOW_NAMES_CONTAINING_TEXT (3020) is a different key from the name list action SHOW_NAMES
     * (2579).
     */
    public static final String SHOW_NAMES_CONTAINING_TEXT = "3020";
    public static final String INCLUDE_SUBTREES_TEXT  = "3021";
    
    /**************************************************************************/
    /* Enterprise User Maximum Entries Error Messages                         */
    /**************************************************************************/
    public static final String EUPP_MAXENTRY_ERROR_MSG   = "3012";
    /**
     * The message and title for the maximum entry error are separate keys, 3012 and 3013, so a
     * dialog that shows both needs two lookups.
     */
    public static final String EUPP_MAXENTRY_ERROR_TITLE = "3013";
    
    /**************************************************************************/
    /* Directory tree labels                                                  */
    /**************************************************************************/
    public static final String DIRECTORY_SOURCE_LABEL = "2108";
    /**
     * The two tree labels take 2108 and 2109, going on from ENTERPRISE_ROLES_LABEL at 2107.
     */
    public static final String RELATIVE_TREE_LABEL    = "2109";

    /**************************************************************************/
    /* Labels                                                                 */
    /**************************************************************************/
    public static final String ADD_DATABASES_TITLE             = "3022";
    /**
     * With these three titles, each value from 3000 to 3024 is held by exactly one name in this
     * interface.
     */
    public static final String ADD_ACCESSIBLE_DOMAINS_TITLE    = "3023";
    public static final String ACCESSIBLE_DOMAINS_TITLE        = "3024";

    
    /**************************************************************************/
    /* Logon dialog                                                           */
    /**************************************************************************/
    public static final String LOGON_USER_LABEL            = "3100";
    /**
     * The logon dialog keys count up from 3100 to 3111 with no gap, and ROLE_TEXT below takes
     * 3112.
     */
    public static final String LOGON_PASSWORD_LABEL        = "3101";
    public static final String LOGON_HOST_LABEL            = "3102";
    public static final String LOGON_PORT_LABEL            = "3103";
    public static final String LOGON_WALLET_LOCATION_LABEL = "3104";
    public static final String LOGON_WALLET_PASSWORD_LABEL = "3105";
    /**
     * LOGON_VALID_ALERT (3106) lies between the wallet password label (3105) and the first logon
     * mode (3107).
     */
    public static final String LOGON_VALID_ALERT           = "3106";
    /**
     * The three logon modes take 3107 to 3109. They are distinct from the AUTH_TYPE choices at
     * 2447 to 2449.
     */
    public static final String LOGON_SIMPLE                = "3107";
    public static final String LOGON_SSL                   = "3108";
    public static final String LOGON_NATIVE                = "3109";
    public static final String LOGON_BROWSE_BUTTON_LABEL   = "3110";
    public static final String LOGON_ADMIN_CONTEXT         = "3111";

    /**
     * ROLE_TEXT goes on from the logon run at 3112, though no banner groups it with those keys.
     */
    public static final String ROLE_TEXT                   = "3112";

    /**************************************************************************/
    /* Assignments and Review                                                 */
    /**************************************************************************/
    public static final String ADD_ENTERPRISE_ROLES_TEXT        = "3200";
    /**
     * The four add keys count up from 3200 to 3203 with no gap.
     */
    public static final String ADD_GLOBAL_DATABASE_ROLES_TEXT   = "3201";
    public static final String ADD_ENTERPRISE_USERS_TEXT        = "3202";
    public static final String ADD_DB_SCHEMA_MAPPINGS_TEXT      = "3203";

    /**************************************************************************/
    /* Netj Exceptions                                                        */
    /**************************************************************************/
    public static final String NNFLERROR_NNFGECONN      = "4000";
    /**
     * The thirteen keys in this group count up by one from 4000 to 4012, and they are the only
     * values in the 4000s in this interface.
     */
    public static final String NNFLERROR_NNFGEINIT      = "4001";
    public static final String NNFLERROR_NNFGENINIT     = "4002";
    public static final String NNFLERROR_NNFGEAUTH      = "4003";
    public static final String NNFLERROR_NNFGETIME      = "4004";
    public static final String NNFLERROR_NNFGENOENT     = "4005";
    public static final String NNFLERROR_NNFGEBUF       = "4006";
    public static final String NNFLERROR_NNFGEPERM      = "4007";
    public static final String NNFLERROR_NNFGENOATTR    = "4008";
    public static final String NNFLERROR_NNFGENOVALS    = "4009";
    public static final String NNFLERROR_NNFGEEXIST     = "4010";
    public static final String NNFLERROR_NNFGEGEN       = "4011";
    /**
     * NNFLERROR_NNFG_NOTIMP closes the run at 4012.
     */
    public static final String NNFLERROR_NNFG_NOTIMP    = "4012";

    /**************************************************************************/
    /* GEN_ROOT - Messages / Errors                                           */
    /**************************************************************************/
    public static final String ISSUED_FOR_TEXT = "5000";
    /**
     * The GEN_ROOT keys count up from 5000 to 5015 with no gap. Under this banner they then use
     * only 5020, 5025, 5035 and 5036, because the user options and database keys take the values
     * in between.
     */
    public static final String ISSUED_BY_TEXT  = "5001";
    public static final String GENERATE_WALLET_TEXT = "5002";
    public static final String REGENERATE_WALLET_TEXT = "5003";
    public static final String WALLET_ADMINISTRATOR_PASSWORD = "5004";
    /**
     * The failure and success keys for wallet creation are adjacent at 5005 and 5006.
     * UNABLE_TO_CREATE_WALLET_TEXT (5011) is a third, separate key.
     */
    public static final String WALLET_CREATION_FAILED_TEXT = "5005";
    public static final String WALLET_CREATION_SUCCESSFULL_TEXT = "5006";
    public static final String CA_AUTHENTICATED_TEXT = "5007";
    public static final String CERTIFICATE_DETAILS_TEXT = "5008";
    public static final String MALFORMED_USERDN_TEXT    = "5009";
    public static final String INCORRECT_CA_PASSWORD_TEXT = "5010";
    public static final String UNABLE_TO_CREATE_WALLET_TEXT = "5011";
    /**
     * STATUS_TEXT (5012) is followed by its two states, CREATED_TEXT (5013) and NOT_CREATED_TEXT
     * (5014).
     */
    public static final String STATUS_TEXT = "5012";
    public static final String CREATED_TEXT = "5013";
    public static final String NOT_CREATED_TEXT = "5014";
    public static final String BINARY_CONTENT_TEXT = "5015";
    public static final String USER_CREATE_OPTIONS_DIALOG = "5020";
    public static final String INVALID_CUSTOM_ENTRY = "5025";
    /**
     * GEN_WALLET (5035) and NO_CA_AVAILABLE (5036) come right after DB_SERV_NAME (5034), so 5027
     * through 5039 hold one key each across four banners.
     */
    public static final String GEN_WALLET                    = "5035";
    public static final String NO_CA_AVAILABLE               = "5036";

    /**************************************************************************/
    /* Access restriction and mapping level                                   */
    /**************************************************************************/
    public static final String RESTRICT_ACCESS_MSG           = "5600";
    /**
     * The access restriction and level keys count up from 5600 to 5604 with no gap.
     */
    public static final String SET_ACCESS_RESTRICTION_ERR    = "5601";
    public static final String ENTRY_LEVEL_TEXT              = "5602";
    public static final String SUBTREE_LEVEL_TEXT            = "5603";
    public static final String LEVEL_TITLE                   = "5604";

    /**************************************************************************/
    /* EUser Cmd Line Tool Strings                                            */
    /**************************************************************************/

    public static final String EUSERCMDLINEUTIL_HEADER_MESSAGE1 = "6000";
    /**
     * The command-line tool keys start at 6000 with the two header messages, and the login options
     * jump to 6100.
     */
    public static final String EUSERCMDLINEUTIL_HEADER_MESSAGE2 = "6001";

    // LOGIN section options
    public static final String EUSERCMDLINEUTIL_LOGIN_AUTHENTICATIONMODE = "6100";
    /**
     * The login options take 6100 to 6106, one key for each line declared here.
     */
    public static final String EUSERCMDLINEUTIL_LOGIN_LDAPSERVER = "6101";
    public static final String EUSERCMDLINEUTIL_LOGIN_LDAPPORT = "6102";
    public static final String EUSERCMDLINEUTIL_LOGIN_BINDDN = "6103";
    public static final String EUSERCMDLINEUTIL_LOGIN_BINDPASSWORD = "6104";
    public static final String EUSERCMDLINEUTIL_LOGIN_WALLETLOCATION = "6105";
    public static final String EUSERCMDLINEUTIL_LOGIN_WALLETPASSWORD = "6106";

    //COMMON section
    public static final String EUSERCMDLINEUTIL_COMMON_DN = "6150";
    /**
     * The shared COMMON keys count up from 6150 to 6170, twenty-one in all. Per-command options
     * with the same ending, such as CREATEMAPPING_TARGET (6411) beside COMMON_TARGET (6165), are
     * distinct keys and can carry different text.
     */
    public static final String EUSERCMDLINEUTIL_COMMON_OBJECTTYPE = "6151";
    public static final String EUSERCMDLINEUTIL_COMMON_FIRSTNAME = "6152";
    public static final String EUSERCMDLINEUTIL_COMMON_LASTNAME = "6153";
    public static final String EUSERCMDLINEUTIL_COMMON_USERID = "6154";
    public static final String EUSERCMDLINEUTIL_COMMON_PASSWORD = "6155";
    public static final String EUSERCMDLINEUTIL_COMMON_WALLETCHECK = "6156";
    public static final String EUSERCMDLINEUTIL_COMMON_CONTEXT = "6157";
    public static final String EUSERCMDLINEUTIL_COMMON_USERDN = "6158";
    public static final String EUSERCMDLINEUTIL_COMMON_DOMAINDN = "6159";
    public static final String EUSERCMDLINEUTIL_COMMON_ADMINTYPE = "6160";
    public static final String EUSERCMDLINEUTIL_COMMON_DBROLEDN = "6161";
    public static final String EUSERCMDLINEUTIL_COMMON_DBDN = "6162";
    public static final String EUSERCMDLINEUTIL_COMMON_WALLETPASSWORD = "6163";
    public static final String EUSERCMDLINEUTIL_COMMON_ROOTPASSWORD = "6164";
    public static final String EUSERCMDLINEUTIL_COMMON_TARGET = "6165";
    public static final String EUSERCMDLINEUTIL_COMMON_VALUE = "6166";
    public static final String EUSERCMDLINEUTIL_COMMON_LEVEL = "6167";
    public static final String EUSERCMDLINEUTIL_COMMON_DOMAINNAME = "6168";
    public static final String EUSERCMDLINEUTIL_COMMON_SEARCHBASE = "6169";
    public static final String EUSERCMDLINEUTIL_COMMON_USERIDATTRIBUTE = "6170";

    // CREATEUSER section
    public static final String EUSERCMDLINEUTIL_CREATEUSER_DN = "6200";
    /**
     * Each command section below starts at a multiple of ten from 6200 to 6420, lists its options
     * at the next values, and ends with an EXAMPLE key. CREATEUSER, for instance, fills 6200 to
     * 6206.
     */
    public static final String EUSERCMDLINEUTIL_CREATEUSER_FIRSTNAME = "6201";
    public static final String EUSERCMDLINEUTIL_CREATEUSER_LASTNAME = "6202";
    public static final String EUSERCMDLINEUTIL_CREATEUSER_USERID = "6203";
    public static final String EUSERCMDLINEUTIL_CREATEUSER_PASSWORD = "6204";
    public static final String EUSERCMDLINEUTIL_CREATEUSER_WALLETCHECK = "6205";
    public static final String EUSERCMDLINEUTIL_CREATEUSER_EXAMPLE = "6206";

    //DELETEUSER section
    public static final String EUSERCMDLINEUTIL_DELETEUSER_DN = "6210";
    public static final String EUSERCMDLINEUTIL_DELETEUSER_EXAMPLE = "6211";

    //CREATEWALLET section
    public static final String EUSERCMDLINEUTIL_CREATEWALLET_DN = "6220";
    /**
     * CREATEWALLET takes two password keys, 6221 and 6222, separate from the COMMON ones at 6163
     * and 6164.
     */
    public static final String EUSERCMDLINEUTIL_CREATEWALLET_WALLETPASSWORD = "6221";
    public static final String EUSERCMDLINEUTIL_CREATEWALLET_ROOTPASSWORD = "6222";
    public static final String EUSERCMDLINEUTIL_CREATEWALLET_EXAMPLE = "6223";

    //CREATEDOMAIN section
    public static final String EUSERCMDLINEUTIL_CREATEDOMAIN_DN = "6230";
    /**
     * CREATEDOMAIN uses 6230 to 6232, with CONTEXT as its only option after DN.
     */
    public static final String EUSERCMDLINEUTIL_CREATEDOMAIN_CONTEXT = "6231";
    public static final String EUSERCMDLINEUTIL_CREATEDOMAIN_EXAMPLE = "6232";

    //DELETEDOMAIN section
    public static final String EUSERCMDLINEUTIL_DELETEDOMAIN_DN = "6240";
    public static final String EUSERCMDLINEUTIL_DELETEDOMAIN_EXAMPLE = "6241";

    //CREATEROLE section
    public static final String EUSERCMDLINEUTIL_CREATEROLE_DN = "6250";
    public static final String EUSERCMDLINEUTIL_CREATEROLE_EXAMPLE = "6251";

    //DELETEROLE section
    public static final String EUSERCMDLINEUTIL_DELETEROLE_DN = "6260";
    public static final String EUSERCMDLINEUTIL_DELETEROLE_EXAMPLE = "6261";

    //GRANTENTERPRISEROLE section
    public static final String EUSERCMDLINEUTIL_GRANTENTERPRISEROLE_DN = "6270";
    /**
     * The grant and revoke sections use the same layout, DN at +0, USERDN at +1 and EXAMPLE at +2,
     * from 6270 and 6280.
     */
    public static final String EUSERCMDLINEUTIL_GRANTENTERPRISEROLE_USERDN = "6271";
    public static final String EUSERCMDLINEUTIL_GRANTENTERPRISEROLE_EXAMPLE = "6272";

    //REVOKEENTERPRISEROLE section
    public static final String EUSERCMDLINEUTIL_REVOKEENTERPRISEROLE_DN = "6280";
    public static final String EUSERCMDLINEUTIL_REVOKEENTERPRISEROLE_USERDN = "6281";
    public static final String EUSERCMDLINEUTIL_REVOKEENTERPRISEROLE_EXAMPLE = "6282";

    //ADDGLOBALROLE section
    public static final String EUSERCMDLINEUTIL_ADDGLOBALROLE_DN = "6290";
    /**
     * ADDGLOBALROLE (6290 to 6292) and REMOVEGLOBALROLE (6300 to 6302) mirror each other, offset
     * by ten.
     */
    public static final String EUSERCMDLINEUTIL_ADDGLOBALROLE_DBROLEDN = "6291";
    public static final String EUSERCMDLINEUTIL_ADDGLOBALROLE_EXAMPLE = "6292";

    //REMOVEGLOBALROLE section
    public static final String EUSERCMDLINEUTIL_REMOVEGLOBALROLE_DN = "6300";
    public static final String EUSERCMDLINEUTIL_REMOVEGLOBALROLE_DBROLEDN = "6301";
    public static final String EUSERCMDLINEUTIL_REMOVEGLOBALROLE_EXAMPLE = "6302";

    //ADDCONTEXTADMIN section
    public static final String EUSERCMDLINEUTIL_ADDCONTEXTADMIN_DN = "6310";
    /**
     * The context administrator sections have four keys each, DN, USERDN, ADMINTYPE and EXAMPLE,
     * at 6310 to 6313 and 6320 to 6323.
     */
    public static final String EUSERCMDLINEUTIL_ADDCONTEXTADMIN_USERDN = "6311";
    public static final String EUSERCMDLINEUTIL_ADDCONTEXTADMIN_ADMINTYPE = "6312";
    public static final String EUSERCMDLINEUTIL_ADDCONTEXTADMIN_EXAMPLE = "6313";

    //REMOVECONTEXTADMIN section
    public static final String EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_DN = "6320";
    public static final String EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_USERDN = "6321";
    public static final String EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_ADMINTYPE = "6322";
    public static final String EUSERCMDLINEUTIL_REMOVECONTEXTADMIN_EXAMPLE = "6323";

    //ADDPASSWORDACCESSIBLEDOMAIN section
    public static final String EUSERCMDLINEUTIL_ADDPASSWORDACCESSIBLEDOMAIN_DN = "6330";
    /**
     * The password accessible domain pair uses 6330 to 6332 and 6340 to 6342, with DOMAINDN at +1.
     */
    public static final String EUSERCMDLINEUTIL_ADDPASSWORDACCESSIBLEDOMAIN_DOMAINDN = "6331";
    public static final String EUSERCMDLINEUTIL_ADDPASSWORDACCESSIBLEDOMAIN_EXAMPLE = "6332";

    //REMOVEPASSWORDACCESSIBLEDOMAIN section
    public static final String EUSERCMDLINEUTIL_REMOVEPASSWORDACCESSIBLEDOMAIN_DN = "6340";
    public static final String EUSERCMDLINEUTIL_REMOVEPASSWORDACCESSIBLEDOMAIN_DOMAINDN = "6341";
    public static final String EUSERCMDLINEUTIL_REMOVEPASSWORDACCESSIBLEDOMAIN_EXAMPLE = "6342";

    //ADDDOMAINADMIN section
    public static final String EUSERCMDLINEUTIL_ADDDOMAINADMIN_DN = "6350";
    /**
     * The domain administrator, domain database and database administrator sections all use the
     * three-key layout, from 6350 through 6402.
     */
    public static final String EUSERCMDLINEUTIL_ADDDOMAINADMIN_USERDN = "6351";
    public static final String EUSERCMDLINEUTIL_ADDDOMAINADMIN_EXAMPLE = "6352";

    // REMOVEDOMAINADMIN section
    public static final String EUSERCMDLINEUTIL_REMOVEDOMAINADMIN_DN = "6360";
    public static final String EUSERCMDLINEUTIL_REMOVEDOMAINADMIN_USERDN = "6361";
    public static final String EUSERCMDLINEUTIL_REMOVEDOMAINADMIN_EXAMPLE = "6362";

    //ADDDOMAINDATABASE section
    public static final String EUSERCMDLINEUTIL_ADDDOMAINDATABASE_DN = "6370";
    public static final String EUSERCMDLINEUTIL_ADDDOMAINDATABASE_DBDN = "6371";
    public static final String EUSERCMDLINEUTIL_ADDDOMAINDATABASE_EXAMPLE = "6372";
    
    //REMOVEDOMAINDATABASE section
    public static final String EUSERCMDLINEUTIL_REMOVEDOMAINDATABASE_DN = "6380";
    public static final String EUSERCMDLINEUTIL_REMOVEDOMAINDATABASE_DBDN = "6381";
    public static final String EUSERCMDLINEUTIL_REMOVEDOMAINDATABASE_EXAMPLE = "6382";

    //ADDDATABASEADMIN section
    public static final String EUSERCMDLINEUTIL_ADDDATABASEADMIN_DN = "6390";
    public static final String EUSERCMDLINEUTIL_ADDDATABASEADMIN_USERDN = "6391";
    public static final String EUSERCMDLINEUTIL_ADDDATABASEADMIN_EXAMPLE = "6392";

    //REMOVEDATABASEADMIN section
    public static final String EUSERCMDLINEUTIL_REMOVEDATABASEADMIN_DN = "6400";
    public static final String EUSERCMDLINEUTIL_REMOVEDATABASEADMIN_USERDN = "6401";
    public static final String EUSERCMDLINEUTIL_REMOVEDATABASEADMIN_EXAMPLE = "6402";

    //CREATEMAPPING section
    public static final String EUSERCMDLINEUTIL_CREATEMAPPING_DN = "6410";
    /**
     * A worked case: CREATEMAPPING holds DN at 6410, TARGET at 6411, VALUE at 6412, LEVEL at 6413
     * and EXAMPLE at 6414, the most keys of any block. REMOVEMAPPING after it has only DN (6420)
     * and EXAMPLE (6421).
     */
    public static final String EUSERCMDLINEUTIL_CREATEMAPPING_TARGET = "6411";
    public static final String EUSERCMDLINEUTIL_CREATEMAPPING_VALUE = "6412";
    public static final String EUSERCMDLINEUTIL_CREATEMAPPING_LEVEL = "6413";
    public static final String EUSERCMDLINEUTIL_CREATEMAPPING_EXAMPLE = "6414";

    //REMOVEMAPPING section
    public static final String EUSERCMDLINEUTIL_REMOVEMAPPING_DN = "6420";
    public static final String EUSERCMDLINEUTIL_REMOVEMAPPING_EXAMPLE = "6421";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_COMMON_DN = "6430";
    /**
     * The search blocks step by five from 6430 to 6510. Each puts DN, OBJECTTYPE and EXAMPLE at
     * +0, +1 and +2, and no constant here uses +3 or +4.
     */
    public static final String EUSERCMDLINEUTIL_SEARCH_COMMON_OBJECTTYPE = "6431";
    public static final String EUSERCMDLINEUTIL_SEARCH_COMMON_EXAMPLE = "6432";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_SCHEMAMAPPING_DN = "6435";
    /**
     * The schema mapping search block takes 6435 to 6437 in the step-by-five pattern.
     */
    public static final String EUSERCMDLINEUTIL_SEARCH_SCHEMAMAPPING_OBJECTTYPE = "6436";
    public static final String EUSERCMDLINEUTIL_SEARCH_SCHEMAMAPPING_EXAMPLE = "6437";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLE_DN = "6440";
    public static final String EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLE_OBJECTTYPE = "6441";
    public static final String EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLE_EXAMPLE = "6442";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAIN_DN = "6445";
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAIN_OBJECTTYPE = "6446";
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAIN_EXAMPLE = "6447";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASE_DN = "6450";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASE_OBJECTTYPE = "6451";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASE_EXAMPLE = "6452";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAINDATABASE_DN = "6455";
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAINDATABASE_OBJECTTYPE = "6456";
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAINDATABASE_EXAMPLE = "6457";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_CONTEXT_OBJECTTYPE = "6460";
    /**
     * The context search block has no DN key, so its EXAMPLE sits at 6461 instead of +2.
     */
    public static final String EUSERCMDLINEUTIL_SEARCH_CONTEXT_EXAMPLE = "6461";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_USER_DN = "6465";
    public static final String EUSERCMDLINEUTIL_SEARCH_USER_OBJECTTYPE = "6466";
    public static final String EUSERCMDLINEUTIL_SEARCH_USER_EXAMPLE = "6467";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_FULLCONTEXTADMINISTRATOR_DN = "6470";
    /**
     * The administrator search blocks run from 6470 to 6502, one block of three keys for each
     * administrator kind.
     */
    public static final String EUSERCMDLINEUTIL_SEARCH_FULLCONTEXTADMINISTRATOR_OBJECTTYPE = "6471";
    public static final String EUSERCMDLINEUTIL_SEARCH_FULLCONTEXTADMINISTRATOR_EXAMPLE = "6472";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DIRECTORYUSERADMINISTRATOR_DN = "6475";
    public static final String EUSERCMDLINEUTIL_SEARCH_DIRECTORYUSERADMINISTRATOR_OBJECTTYPE = "6476";
    public static final String EUSERCMDLINEUTIL_SEARCH_DIRECTORYUSERADMINISTRATOR_EXAMPLE = "6477";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_ORACLENETADMINISTRATOR_DN = "6480";
    public static final String EUSERCMDLINEUTIL_SEARCH_ORACLENETADMINISTRATOR_OBJECTTYPE = "6481";
    public static final String EUSERCMDLINEUTIL_SEARCH_ORACLENETADMINISTRATOR_EXAMPLE = "6482";
    
    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASESECURITYADMINISTRATOR_DN = "6485";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASESECURITYADMINISTRATOR_OBJECTTYPE = "6486";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASESECURITYADMINISTRATOR_EXAMPLE = "6487";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_DN = "6490";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_OBJECTTYPE = "6491";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASEREGISTRATIONADMINISTRATOR_EXAMPLE = "6492";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASEADMINISTRATOR_DN = "6495";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASEADMINISTRATOR_OBJECTTYPE = "6496";
    public static final String EUSERCMDLINEUTIL_SEARCH_DATABASEADMINISTRATOR_EXAMPLE = "6497";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAINADMINISTRATOR_DN = "6500";
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAINADMINISTRATOR_OBJECTTYPE = "6501";
    public static final String EUSERCMDLINEUTIL_SEARCH_DOMAINADMINISTRATOR_EXAMPLE = "6502";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLEUSER_DN = "6505";
    public static final String EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLEUSER_OBJECTTYPE = "6506";
    public static final String EUSERCMDLINEUTIL_SEARCH_ENTERPRISEROLEUSER_EXAMPLE = "6507";

    //SEARCH section
    public static final String EUSERCMDLINEUTIL_SEARCH_GLOBALROLE_DN = "6510";
    /**
     * GLOBALROLE is the last search block, 6510 to 6512.
     */
    public static final String EUSERCMDLINEUTIL_SEARCH_GLOBALROLE_OBJECTTYPE = "6511";
    public static final String EUSERCMDLINEUTIL_SEARCH_GLOBALROLE_EXAMPLE = "6512";

    //SETORACLECONTEXT section
    public static final String EUSERCMDLINEUTIL_SETORACLECONTEXT_DN = "6520";
    /**
     * SETORACLECONTEXT goes back to a block of ten at 6520 and fills 6520 to 6523, ending with its
     * EXAMPLE.
     */
    public static final String EUSERCMDLINEUTIL_SETORACLECONTEXT_SEARCHBASE = "6521";
    public static final String EUSERCMDLINEUTIL_SETORACLECONTEXT_USERIDATTRIBUTE = "6522";
    public static final String EUSERCMDLINEUTIL_SETORACLECONTEXT_EXAMPLE = "6523";
 
    /**************************************************************************/
    /* OID GEN_ROOT strings                                                   */
    /**************************************************************************/

    public static final String EUSERGENROOT_GEN_KEY_PAIR = "6601";
    /**
     * The three GEN_ROOT command-line prompts take 6601 to 6603. They are separate keys from the
     * GUI's INCORRECT_CA_PASSWORD_TEXT (5010).
     */
    public static final String EUSERGENROOT_ENTER_CA_PWD = "6602";
    public static final String EUSERGENROOT_NOTE_REM_PWD = "6603";
}
