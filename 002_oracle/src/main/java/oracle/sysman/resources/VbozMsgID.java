/*
 * Defines the id strings that name each Vboz message, grouped by thousands: 1000s for scope and
 * menu labels, 2000s for destination work, 3000 and 4000 for single removal prompts, 5000s for
 * plans, baselines and comparisons, and 6000s for task states and job errors. VbozMsg uses these
 * constants as its keys, so an id here and its row there must change together.
 */
package oracle.sysman.resources;

/**
 * Ids must stay distinct here, since two constants with one value would fetch the same text. The
 * same strings, such as "2000" or "3000", key unrelated texts in VbwMsg and VboxMsg, so the bundle
 * chosen decides the text.
 */
public interface VbozMsgID
{
  /**
   * Facility name matching the Vboz stem of the bundle name; it is not a message key and VbozMsg
   * has no row for it.
   */
  public static final String facility = "Vboz";

  public static final String SSPEC_OBJECTTYPES = "1000";
  public static final String SSPEC_SCHEMAS = "1001";
  public static final String MENU_LATEST = "1002";
  public static final String MENU_SECONDLATEST = "1003";
  public static final String BASE_CAPTURE = "1004";

  /**
   * Destination messages covering validity, removal and duplicate checks, translation progress,
   * script generation and job execution.
   */
  public static final String DEST_ENTER_VALID_DEST = "2000";
  public static final String DEST_REMOVE_WARNING = "2001";
  public static final String DEST_ALREADY_EXISTS = "2002";
  public static final String DEST_TRANS_STARTED = "2003";
  public static final String DEST_TRANS_ERROR_AT = "2004";
  public static final String DEST_SCRIPT_COPY_DATA = "2005";
  public static final String DEST_NO_EDITED_SCRIPT = "2006";
  public static final String DEST_NO_FLAGS_FOUND = "2007";
  public static final String DEST_TXN_NO_SCRIPT = "2008";
  public static final String DEST_TXN_GEN_SCRIPT = "2009";
  /**
   * "2010" has no constant, and the generation results "2019" to "2021" are declared after the
   * execution ids, so numbering does not follow declaration order.
   */
  public static final String DEST_TXN_GEN_FAILED = "2011";
  public static final String DEST_EXE_JOB_SUBMITTED = "2012";
  public static final String DEST_EXE_EXECUTING = "2013";
  public static final String DEST_EXE_REVERTING = "2014";
  public static final String DEST_EXE_SUCCEEDED = "2015";
  public static final String DEST_EXE_FAILED = "2016";
  public static final String DEST_EXE_ACCEPTED = "2017";
  public static final String DEST_EXE_ABANDONED = "2018";
  public static final String DEST_TXN_SCRIPT_GEN_NOERR = "2019";
  public static final String DEST_TXN_SCRIPT_GEN_WARN = "2020";
  public static final String DEST_TXN_SCRIPT_GEN_ERR = "2021";

  public static final String DIRECTIVE_REMOVE_WARNING = "3000";

  public static final String EXEMPLAR_REMOVE_WARNING = "4000";

  /**
   * Plan, baseline and comparison messages; PLAN_DATETIME_FORMAT keys a format string, not prose.
   */
  public static final String PLAN_EXISTS = "5000";
  public static final String PLAN_NAME_INVALID = "5001";
  public static final String PLAN_NAME_RESERVED = "5002";
  public static final String PLAN_REMOVE_WARNING = "5003";
  public static final String PLAN_DATETIME_FORMAT = "5004";
  public static final String PLAN_NOT_FOUND = "5005";
  public static final String BASELINE_REMOVE_WARNING = "5006";
  public static final String COMP_REMOVE_WARNING = "5007";

  /**
   * Task labels and states in blocks: kinds 6000 to 6005, outcomes 6006 and 6007, translation 6008
   * to 6013, execution 6014 to 6019, capture 6020 to 6024 and comparison 6025 to 6029.
   */
  public static final String GENERATION = "6000";
  public static final String DO_EXECUTE = "6001";
  public static final String UNDO_EXECUTE = "6002";
  public static final String KEEP_EXECUTE = "6003";
  public static final String CAPTURE = "6004";
  public static final String COMPARISON = "6005";
  public static final String FWD_EXECUTE_NOT_COMMIT = "6006";
  public static final String FAILED_EXECUTE = "6007";
  public static final String TRANSLATION_NOT_STARTED = "6008";
  public static final String TRANSLATION_UNDERWAY = "6009";
  public static final String TRANSLATION_DONE_NOERR = "6010";
  public static final String TRANSLATION_DONE_WARN = "6011";
  public static final String TRANSLATION_DONE_ERR = "6012";
  public static final String TRANSLATION_FAILED = "6013";
  public static final String JOB_SUBMITTED = "6014";
  public static final String EXECUTING_FORWARD = "6015";
  public static final String EXECUTING_BACKWARD = "6016";
  public static final String EXECUTION_SUCCEEDED = "6017";
  public static final String EXECUTION_COMMITTED = "6018";
  public static final String EXECUTION_ABANDONED = "6019";
  public static final String CAPTURE_NO_STATE = "6020";
  public static final String CAPTURING = "6021";
  public static final String CAPTURE_INTERRUPTED = "6022";
  public static final String CAPTURED = "6023";
  public static final String CAPTURE_FAILED = "6024";
  public static final String DIFF_NO_STATE = "6025";
  public static final String COMPARING = "6026";
  public static final String DIFF_INTERRUPTED = "6027";
  public static final String COMPARED = "6028";
  public static final String DIFF_FAILED = "6029";
  public static final String INVALID_LAUNCH_ID = "6030";
  public static final String CANNOT_DELETE_LATEST_VERSION = "6031";
  public static final String COMPARISON_EXISTS = "6032";
  public static final String COMPARISON_NAME_INVALID = "6033";
  public static final String STALE_TASK = "6034";
  /**
   * "6035" has no constant, and the next block starts at "6070", leaving 6037 to 6069 free.
   */
  public static final String TASK_TARGET_IS_NULL = "6036";

  /**
   * Script-job, connection and transaction errors; several of their VbozMsg texts end in a space
   * so appended detail stays separated.
   */
  public static final String SCRIPT_EXECUTE_ERR = "6070";
  public static final String JOB_INTERRUPTED = "6071";
  public static final String JOB_SUCCEEDED = "6072";
  public static final String JOB_EXIT_VALUE = "6073";
  public static final String JOB_FAILED = "6074";
  public static final String EXIT_STATUS_ERR = "6075";
  public static final String NO_JOB_OUTPUT_ERR = "6076";
  public static final String IMMED_JOB_OUT_ERR = "6077";
  public static final String DEST_OBJ_INIT_ERR = "6078";
  public static final String INVALID_SOURCEDB = "6079";
  public static final String ORATCLSH_LAUNCH_ERROR = "6080";
  public static final String SQL_ERROR = "6081";
  public static final String LOSTCONNECTION_ERROR = "6082";
  public static final String TXN_ERROR = "6083";
  public static final String TRANSLATE_ERROR = "6084";
}
