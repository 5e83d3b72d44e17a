/*
 * Declares the numeric string keys that the plugin's user interface code refers to by name, as
 * compile-time String constants in one interface. Referring code either implements the interface
 * to use the names unqualified or writes ResConsts.NAME. In both cases the compiler copies each
 * value into the referring class, so a changed value takes effect only in classes that are
 * recompiled. Values rise with declaration order and no two constants share one, so each name maps
 * to exactly one key and each key back to one name.
 */
package oracle.mtg.plugin.ui;

/**
 * Interface fields are implicitly public, static and final, so the modifiers written on every line
 * change nothing. The interface declares no methods, so implementing it only brings these names
 * into scope and obliges the implementing class to nothing.
 */
public interface ResConsts {
  
  //
  // STRING RESOURCE KEYS
  //
  public static final String ACCOUNT_CREATED                  = "2501";
  public static final String ADDMENUITEM                      = "2502";
  public static final String APPLY                            = "2503";
  public static final String BASETYPE                         = "2504";
  public static final String PLSQL_TEXT                       = "2505";
  public static final String CAPTURE_ABORTED                  = "2506";
  public static final String CAPTURE_COMPLETE                 = "2507";
  public static final String CAPTURE_DETAILS                  = "2508";
  public static final String CAPTURE_PAGES                    = "2509";
  public static final String CAPTURE_WIZARD                   = "2510";
  public static final String CAPTUREWIZARD_INTRO              = "2511";
  public static final String CONVERTING                       = "2512";
  public static final String CAPTUREWIZARD_SUMMARY            = "2513";
  public static final String CLEARING                         = "2514";
  public static final String CLEARING_SOURCE_MODEL            = "2515";
  public static final String DATA_TYPE_MAP                    = "2516";
  public static final String DATABASE_ID                      = "2517";
  public static final String GENERATE_MENUITEM                = "2518";
  public static final String DATABASES                        = "2519";
  public static final String DEFAULT_DATABASE                 = "2520";
  /**
   * Value order follows declaration position, not name. This Pro*C entry sits at 2521 between
   * DEFAULT_DATABASE (2520) and the failure keys, while the related GENERATE_PRO_C_DIALOG_TITLE is
   * 2536 and CLEARING_PRO_C_ORACLE_MODEL is 2653.
   */
  public static final String OBJECT_PRO_C_GENERATE         = "2521";
  /**
   * The eight FAILED_TO_GET_ keys hold 2522 through 2530 except 2527, which belongs to
   * FOREIGN_KEYS. A test by numeric range over these values would also match that key.
   */
  public static final String FAILED_TO_GET_CHECKS             = "2522";
  public static final String FAILED_TO_GET_LOGINS             = "2523";
  public static final String FAILED_TO_GET_PROCS              = "2524";
  public static final String FAILED_TO_GET_RULES              = "2525";
  public static final String FAILED_TO_GET_TABLES             = "2526";
  public static final String FOREIGN_KEYS                     = "2527";
  public static final String FAILED_TO_GET_USERS              = "2528";
  public static final String FAILED_TO_GET_USERTYPES          = "2529";
  public static final String FAILED_TO_GET_VIEWS              = "2530";
  public static final String FAILED_TO_LOAD_SOURCE            = "2531";
  public static final String FAILED_TO_MAP_SOURCE             = "2532";
  public static final String FK_DATA                          = "2533";
  public static final String GROUP                            = "2534";
  public static final String GROUPID                          = "2535";
  /**
   * 2536 lands between GROUPID (2535) and GROUPS (2537), so the GROUP entries are not contiguous:
   * GROUP 2534, GROUPID 2535, GROUPS 2537.
   */
  public static final String GENERATE_PRO_C_DIALOG_TITLE   = "2536";
  public static final String GROUPS                           = "2537";
  public static final String HELP                             = "2538";
  public static final String ID                               = "2539";
  public static final String INDEX_DATA                       = "2540";
  public static final String INDEX_NUMBER                     = "2541";
  public static final String INVALID_PRECISION                = "2542";
  public static final String INVALID_SCALE                    = "2543";
  public static final String LENGTH                           = "2544";
  public static final String LOADED                           = "2545";
  public static final String LOADING_COMPLETE                 = "2546";
  public static final String LOADING_SOURCE_MODEL             = "2547";
  public static final String LOGIN                            = "2548";
  /**
   * ACCESSIBLE_NAME takes 2549 among the login entries, far from the other ACCESSIBLE_ keys. Those
   * start at ACCESSIBLE_TEXTBOX_TEXT (2634), so sorting or grouping by value does not keep the
   * ACCESSIBLE_ names together.
   */
  public static final String ACCESSIBLE_NAME                  = "2549";
  public static final String LOGIN_DATA                       = "2550";
  public static final String LOGINS                           = "2551";
  public static final String MAP_SOURCE_MODEL                 = "2552";
  public static final String MAPPED_SOURCE_MODEL              = "2553";
  public static final String MAPPING_ABORTED                  = "2554";
  public static final String MAPPING_SOURCE_MODEL             = "2555";
  public static final String MIGRATING_FROM                   = "2556";
  public static final String NAME                             = "2557";
  public static final String APPLY_CHANGES                    = "2558";
  public static final String NO_DATABASES_SELECTED            = "2559";
  public static final String NULLS_ALLOWED                    = "2560";
  public static final String ODBC_DATA_SOURCE                 = "2561";
  public static final String ORACLE                           = "2562";
  public static final String PARSEMENUITEM                    = "2563";
  public static final String PERFORM_MAP                      = "2564";
  public static final String PK                               = "2565";
  public static final String PKS                              = "2566";
  public static final String PRECISION                        = "2567";
  public static final String PROCS                            = "2568";
  public static final String QUERY_TEXT                       = "2569";
  public static final String REMOVEMENUITEM                   = "2570";
  public static final String RENAMEMENUITEM                   = "2571";
  public static final String REVERT                           = "2572";
  public static final String SAVING_CAPTURE_DETAILS           = "2573";
  public static final String SAVING_LOADING_DETAILS           = "2574";
  public static final String SCALE                            = "2575";
  public static final String SCALE_LENGTH                     = "2576";
  public static final String SELECT_DATATYPEMAP               = "2577";
  public static final String SELECT_DBS                       = "2578";
  public static final String SELECT_MAPSOURCEMODEL            = "2579";
  public static final String SIZE                             = "2580";
  public static final String SYSTEM_ID                        = "2581";
  public static final String TABLE                            = "2582";
  public static final String TABLE_DATA                       = "2583";
  public static final String TABLE_NAME                       = "2584";
  public static final String TYPE_DATA                        = "2585";
  public static final String USER_DATA                        = "2586";
  public static final String USER_TYPES                       = "2587";
  public static final String USERSINGROUP                     = "2588";
  public static final String WHICH_DBS                        = "2589";
  /**
   * The count resumes at 2591 with CLEARING_ORACLE_MODEL; no constant in this interface holds
   * 2590.
   */
  public static final String CLEARING_ORACLE_MODEL            = "2591";
  public static final String WELCOME                          = "2592";
  public static final String SAVING                           = "2593";
  public static final String ENTER_ODBC                       = "2594";
  public static final String PRODUCT_NAME                     = "2595";
  public static final String STEP                             = "2596";
  public static final String OF                               = "2597";
  public static final String SOURCEDB_DETAILS                 = "2598";
  public static final String SHOW_PAGE                        = "2599";
  public static final String SOURCE_USER                      = "2600";
  public static final String SOURCE_PASSWORD                  = "2601";
  public static final String AVAILABLE                        = "2602";
  public static final String SELECTED                         = "2603";
  /**
   * YES (2604) and NO (2605) are adjacent and differ by one, but OK (2612) and CANCEL (2623) are
   * eleven apart. Neighbouring values here say nothing about related meaning.
   */
  public static final String YES                              = "2604";
  public static final String NO                               = "2605";
  public static final String LAST_CAPTURE                     = "2606";
  public static final String LOADING                          = "2607";
  public static final String SUMMARY                          = "2608";
  public static final String MAPPING                          = "2609";
  public static final String VIEWS                            = "2610";
  public static final String TRIGGERS                         = "2611";
  public static final String OK                               = "2612";
  public static final String CREATE                           = "2613";
  public static final String SAVE_CHANGES                     = "2614";
  public static final String GENERAL                          = "2615";
  public static final String OBJECT_DATA_MIGRATE              = "2616";
  public static final String OBJECT_DATA_MIGRATE_SCRIPT       = "2617";
  public static final String OBJECT_MIGRATE                   = "2618";
  public static final String OBJECT_REMOVE                    = "2619";
  public static final String OBJECT_REMOVE_WARNING            = "2620";
  public static final String OBJECT_SCRIPT                    = "2621";
  public static final String OWNER                            = "2622";
  public static final String CANCEL                           = "2623";
  public static final String REFERENCED_TABLE                 = "2624";
  public static final String UNIQUE                           = "2625";
  public static final String TABLE_COLUMN                     = "2626";
  public static final String ORDER                            = "2627";
  public static final String PK_DATA                          = "2628";
  public static final String UC_DATA                          = "2629";
  public static final String USER_ID                          = "2630";
  public static final String DATABASE                         = "2631";
  /**
   * Each shortcut key is distinct from the plain APPLY ("2503") and REVERT ("2572") keys, so the
   * text looked up for one of them is independent of the other.
   */
  public static final String SHORTCUT_APPLY                   = "2632";
  public static final String SHORTCUT_REVERT                  = "2633";
  /**
   * The six ACCESSIBLE_ keys for text box, label, apply, revert, help and check box run
   * contiguously from 2634 to 2639. The page-level ACCESSIBLE_ keys follow later at 2647 to 2652.
   */
  public static final String ACCESSIBLE_TEXTBOX_TEXT          = "2634";
  public static final String ACCESSIBLE_LABEL_TEXT            = "2635";
  public static final String ACCESSIBLE_APPLY                 = "2636";
  public static final String ACCESSIBLE_REVERT                = "2637";
  public static final String ACCESSIBLE_HELP                  = "2638";
  public static final String ACCESSIBLE_CHECKBOX_TEXT         = "2639";
  public static final String SOURCE_MODEL_LABEL               = "2640";
  public static final String SHOW_INTRO_PAGE_DESCRIPTION      = "2641";
  /**
   * Longer names here break the column alignment of the values; the alignment is whitespace only
   * and has no effect on the constants.
   */
  public static final String CREATE_ORACLE_MODEL_YES_DESCRIPTION = "2642";
  public static final String CREATE_ORACLE_MODEL_NO_DESCRIPTION = "2643";
  public static final String AVAILABLE_DATABASE_LISTBOX_DESCRIPTION = "2644";
  public static final String SELECTED_DATABASE_LISTBOX_DESCRIPTION = "2645";
  public static final String SOURCE_LOGIN_ID                  = "2646";
  /**
   * The six ACCESSIBLE_..._PAGE keys run 2647 to 2652 in the order intro, source login, database
   * selection, data type mappings, create Oracle model, summary. ACCESSIBLE_LOAD_TYPE_PAGE is
   * added separately at 2671.
   */
  public static final String ACCESSIBLE_INTRO_PAGE            = "2647";
  public static final String ACCESSIBLE_SOURCE_LOGIN_PAGE     = "2648";
  public static final String ACCESSIBLE_DB_SELECTION_PAGE     = "2649";
  public static final String ACCESSIBLE_DATA_TYPE_MAPPINGS_PAGE     = "2650";
  public static final String ACCESSIBLE_CREATE_ORACLE_MODEL_PAGE     = "2651";
  public static final String ACCESSIBLE_SUMMARY_PAGE     = "2652";
  public static final String CLEARING_PRO_C_ORACLE_MODEL = "2653";
  public static final String SELECT_DSML_FILES          = "2654";
  public static final String REQUIRED_DSML_FILES_UNAVAILABLE    = "2655";

  /**
   * The blank line above only separates the load-type entries visually; their numbering continues
   * from 2655 to 2656 with no break.
   */
  public static final String CHOOSE_LOAD_TYPE   = "2656";
  public static final String LOAD_TYPE_DETAILS  = "2657";
  public static final String LOAD_TYPE_LABEL    = "2658";
  public static final String SOURCE_MODEL_LOAD_TYPE = "2659";
  public static final String CONNECTED_SOURCE_MODEL    = "2660";
  public static final String DISCONNECTED_SOURCE_MODEL = "2661";
  /**
   * The five CAPTURE_WIZARD_INFO_ keys hold 2662 to 2666 in the order connected load, source
   * database details, select databases, disconnected load, select DSML files.
   */
  public static final String CAPTURE_WIZARD_INFO_CONNECTED_SOURCE_MODEL_LOAD   = "2662";
  public static final String CAPTURE_WIZARD_INFO_SOURCEDB_DETAILS      = "2663";
  public static final String CAPTURE_WIZARD_INFO_SELECT_DBS             = "2664";
  public static final String CAPTURE_WIZARD_INFO_DISCONNECTED_SOURCE_MODEL_LOAD  = "2665";
  public static final String CAPTURE_WIZARD_INFO_SELECT_DSML_FILES     = "2666";
  public static final String NO_DSML_FILES_SELECTED    = "2667";
  /**
   * The two _LOAD_SET keys take 2668 for DISCONNECTED and 2669 for CONNECTED, the reverse of the
   * order used by CONNECTED_SOURCE_MODEL (2660) and DISCONNECTED_SOURCE_MODEL (2661).
   */
  public static final String DISCONNECTED_SOURCE_MODEL_LOAD_SET = "2668";
  public static final String CONNECTED_SOURCE_MODEL_LOAD_SET    = "2669";
  public static final String DISCONNECTED_METAFILE_LOAD         = "2670";
  public static final String ACCESSIBLE_LOAD_TYPE_PAGE          = "2671";
  public static final String ACCESSIBLE_CONNECTED_CHECK_DESCRIPTION = "2672";
  public static final String ACCESSIBLE_DISCONNECTED_CHECK_DESCRIPTION = "2673";
  public static final String LOAD_BUTTON_STRING                        = "2674";
  public static final String ACCESSIBLE_LOAD_BUTTON_DESCRIPTION        = "2675";
  public static final String HOST_NAME_LABEL                           = "2676";
  /**
   * Values jump from 2676 to 2678 here; no constant holds 2677. ACCESSIBLE_OWNER on the next line
   * holds 2679, the highest value in the interface, so a key appended after it keeps the ascending
   * order only if its value is 2680 or more.
   */
  public static final String ACCESSIBLE_LOGIN                          = "2678";
  public static final String ACCESSIBLE_OWNER                          = "2679";
}
