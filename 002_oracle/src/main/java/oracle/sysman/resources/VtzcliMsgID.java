/*
 * Declares the string keys shared by the Vtzcli message bundles. Each constant is a four-digit key
 * that code looks up in a resource bundle to get localized text, and facility gives the name part
 * the bundles are built from. Because the constants sit in an interface, they are implicitly
 * public, static and final, and any class that implements it can use them by simple name. The keys
 * fall into ranges: 00xx for results and errors, 10xx for usage text and 20xx for execution and
 * generation status.
 */
package oracle.sysman.resources;

// VtzcliMsgID is a registry of resource message identifiers
public interface VtzcliMsgID
{
  /**
   * Each value must match a key in the bundle that reads it. If a value is renumbered, lookups
   * that still use the old key no longer find their text, and two constants with the same value
   * would resolve to the same entry.
   */
  static public final String
    // facility name -- used to construct the names of resource bundles
    facility  = "Vtzcli",

    // message ids
    VTZCLI_SUCCESS                   = "0000",
    VTZCLI_SYNTAX_ERROR              = "0001",
    VTZCLI_NO_REPOSITORY_ERROR       = "0002",
    VTZCLI_STATUS_OMS_CREDENTIALS_NOLOGIN     = "0003",
    VTZCLI_PROCESSING_ERROR       = "0004",
    VTZCLI_CANNOT_FIND_BASELINE_ERROR       = "0005",
    VTZCLI_CANNOT_FIND_COMPARISON_ERROR       = "0006",
    VTZCLI_CANNOT_FIND_CHANGE_PLAN_ERROR       = "0007",
    VTZCLI_STATUS_SCRIPT_ALREADY_EXECUTING       = "0008",
    VTZCLI_STATUS_EXECUTION_FAILED       = "0009",
    VTZCLI_STATUS_GENERATED_WITH_WARNINGS    = "0010",
    VTZCLI_STATUS_GENERATED_WITH_ERRORS      = "0011",
    VTZCLI_STATUS_GENERATION_FAILED          = "0012",
    VTZCLI_DESTINATION_EXCEPTION             = "0013",

    VTZCLI_DEST_NO_PREF_CREDS                = "0014",
    VTZCLI_STATUS_OMS_NOT_LOGGED_ON          = "0015",
    USAGE                = "1001",
    USAGE_LOGIN          = "1002",
    USAGE_LOGOUT         = "1003",
    USAGE_CAPTURE        = "1004",
    USAGE_COMPARE        = "1005",
    USAGE_GENERATE       = "1006",
    USAGE_EXECUTE        = "1007",
    USAGE_EXEC_OPTION_D  = "1008",
    USAGE_EXEC_OPTION_S  = "1009",
    USAGE_EXEC_OPTION_E  = "1010",
    USAGE_LOGGING_FLAG   = "1011",
    USAGE_LOGIN_SA       = "1012",
    USAGE_EXAMPLES1      = "1013",
    USAGE_EXAMPLES2      = "1014",
    USAGE_IDENTITY       = "1015",

    VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR_R          = "2001",
    VTZCLI_STATUS_SCRIPT_EXEC_ERROR          = "2002",
    VTZCLI_STATUS_SCRIPT_CLEANUP_ERROR       = "2003",
    VTZCLI_STATUS_SCRIPT_UNDO_ERROR          = "2004",
    VTZCLI_STATUS_SCRIPT_CLEANUP_SUCCESS     = "2005",
    VTZCLI_STATUS_SCRIPT_UNDO_SUCCESS        = "2006",
    VTZCLI_STATUS_SCRIPT_EXECUTION_SUCCESS   = "2007",
    VTZCLI_STATUS_SCRIPT_EXECUTING_CLEANUP   = "2008",
    VTZCLI_STATUS_SCRIPT_EXECUTING_UNDO      = "2009",
    VTZCLI_STATUS_PROCESS_SAVE_IMMED_JOB_OUTPUT    = "2010",
    VTZCLI_STATUS_EXCEPTION_THROWN         = "2011",
    VTZCLI_STATUS_ERROR_REPORTED         = "2012",
    VTZCLI_STATUS_EXECUTION_STATUS        = "2014",
    VTZCLI_STATUS_PROCESS_SAVE_DEST_NOT_INITTED  = "2015",
    VTZCLI_STATUS_EXECUTION_SUCCEEDED        = "2016",
    VTZCLI_STATUS_PROCESS_EXIT_STATUS_ERROR        = "2017",
    VTZCLI_STATUS_PROCESS_SAVE_STATUS_ERROR        = "2018",
    VTZCLI_STATUS_GENERATION_SUCCEEDED        = "2019",
    VTZCLI_OPERATION_SUCCESSFUL        = "2020",
    VTZCLI_TITLE                           = "2021",
    VTZCLI_IDENTITY_NOT_FOUND        = "2022";
}
