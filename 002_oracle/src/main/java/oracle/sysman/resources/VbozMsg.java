/*
 * Supplies the English texts for change plans: prompts and errors for destinations, plans,
 * directives, exemplars, baselines and comparisons, and status labels for capture, comparison,
 * translation, script generation and execution. Keys come from the VbozMsgID constants, so each
 * message id is named in one place and the code that uses it and this table share that name.
 * Values with {0} to {2} are MessageFormat templates. Values that end in a space or colon, such as
 * SQL_ERROR, are prefixes that leave room for appended detail.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Rows are keyed by constant rather than by literal, so their order need not follow the numbering:
 * DEST_TXN_SCRIPT_GEN_NOERR ("2019") sits before DEST_TXN_GEN_FAILED ("2011") and still resolves.
 * DIRECTIVE_REMOVE_WARNING and EXEMPLAR_REMOVE_WARNING put {0} and {1} side by side with no space,
 * so any separator must be inside the arguments: "A", "B", "C" gives ...for AB"C"?. PLAN_EXISTS
 * and ORATCLSH_LAUNCH_ERROR hold \n and print over several lines. PLAN_DATETIME_FORMAT holds SQL
 * date format-model elements such as HH24 and MI, not a java.text pattern.
 */
public class VbozMsg extends ListResourceBundle implements VbozMsgID
{
  /**
   * The list of resources
   */
  static final Object[][] contents =
    {
      { SSPEC_OBJECTTYPES, "Object Types:" },
      { SSPEC_SCHEMAS, "Schemas:" },
      { MENU_LATEST, "Latest" },
      { MENU_SECONDLATEST, "2ndLatest" },
      { BASE_CAPTURE, " Capture the following: " },
      { DEST_ENTER_VALID_DEST, "Please specify a valid destination." },
      { DEST_REMOVE_WARNING, "Are you sure you want to remove Destination \"{0}\"?" },
      { DEST_ALREADY_EXISTS, "This plan already contains Destination \"{0}\"." },
      { DEST_TRANS_STARTED, "Translation Started..." },
      { DEST_TRANS_ERROR_AT, "Translation error at " },
      { DEST_SCRIPT_COPY_DATA, "Copy data: " },
      { DEST_NO_EDITED_SCRIPT, "Edited script not found for Destination \"{0}\"." },
      { DEST_NO_FLAGS_FOUND, "Flags not found for Destination \"{0}\"." },
      { DEST_TXN_NO_SCRIPT, "No script generated." },
      { DEST_TXN_GEN_SCRIPT, "Generating script" },
      { DEST_TXN_SCRIPT_GEN_NOERR, "Script generated: no errors" },
      { DEST_TXN_SCRIPT_GEN_WARN, "Script generated: warnings" },
      { DEST_TXN_SCRIPT_GEN_ERR, "Script generated: errors" },
      { DEST_TXN_GEN_FAILED, "Script generation failed." },
      { DEST_EXE_JOB_SUBMITTED, "Job submitted." },
      { DEST_EXE_EXECUTING, "Executing" },
      { DEST_EXE_REVERTING, "Reverting changes" },
      { DEST_EXE_SUCCEEDED, "Execution succeeded." },
      { DEST_EXE_FAILED, "Execution failed." },
      { DEST_EXE_ACCEPTED, "Changes made permanent." },
      { DEST_EXE_ABANDONED, "Changes abandoned." },
      { DIRECTIVE_REMOVE_WARNING, "Are you sure you want to remove the directive for {0}{1}\"{2}\"?" },
      { EXEMPLAR_REMOVE_WARNING, "Are you sure you want to remove the exemplar for {0}{1}\"{2}\"?" },
      { PLAN_EXISTS, "There is already a plan named \"{0}\".\nPlease select a different name.\nFor a full list of existing change plan names, see the contents of your plans folder in Change Manager navigator tree." },
      { PLAN_NAME_INVALID, "Please specify a valid plan name." },
      { PLAN_NAME_RESERVED, "Please specify a plan name that does not begin with \"{0}\"." },
      { PLAN_REMOVE_WARNING, "Are you sure you want to remove Plan \"{0}\"?" },
      { PLAN_DATETIME_FORMAT, "DD-MON-YYYY  HH24:MI:SS" },
      { PLAN_NOT_FOUND, "Plan not found." },
      { BASELINE_REMOVE_WARNING, "Are you sure you want to remove Baseline \"{0}\"?" },
      { COMP_REMOVE_WARNING, "Are you sure you want to remove Comparison \"{0}\"?" },
      { GENERATION, "Generation" },
      { DO_EXECUTE, "Execute" },
      { UNDO_EXECUTE, "Undo execution" },
      { KEEP_EXECUTE, "Keep execution" },
      { CAPTURE, "Capture" },
      { COMPARISON, "Comparison" },
      { FWD_EXECUTE_NOT_COMMIT, "Execution succeeded , \"Keep\" or \"Undo\" not performed" },
      { FAILED_EXECUTE, "Execution failed" },
      { TRANSLATION_NOT_STARTED, "Translation not started" },
      { TRANSLATION_UNDERWAY, "Translation underway" },
      { TRANSLATION_DONE_NOERR, "Translation succeeded" },
      { TRANSLATION_DONE_WARN, "Translation completed with warnings" },
      { TRANSLATION_DONE_ERR, "Translation completed with errors" },
      { TRANSLATION_FAILED, "Translation failed" },
      { JOB_SUBMITTED, "Job submitted" },
      { EXECUTING_FORWARD, "Executing" },
      { EXECUTING_BACKWARD, "Reverting execution" },
      { EXECUTION_SUCCEEDED, "Execution succeeded" },
      { EXECUTION_COMMITTED, "Execution committed" },
      { EXECUTION_ABANDONED, "Execution abandoned" },
      { CAPTURE_NO_STATE, "Unknown capture state" },
      { CAPTURING, "Capturing" },
      { CAPTURE_INTERRUPTED, "Capture interrupted" },
      { CAPTURED, "Captured" },
      { CAPTURE_FAILED, "Capture failed" },
      { DIFF_NO_STATE, "Unknown comparison state" },
      { COMPARING, "Comparing" },
      { DIFF_INTERRUPTED, "Comparison interrupted" },
      { COMPARED, "Compared" },
      { DIFF_FAILED, "Comparison failed" },
      { INVALID_LAUNCH_ID, "Invalid Launch Id." },
      { STALE_TASK, "Stale" },
      { CANNOT_DELETE_LATEST_VERSION, "You cannot remove the latest version of the object here. If you remove the latest version using the Remove option on the Object menu in Change Manager, all versions of the object will be removed."},
      { COMPARISON_EXISTS, "There is already a comparison named \"{0}\".\nPlease select a different name." },
      { COMPARISON_NAME_INVALID, "Please specify a comparison name." },
      { TASK_TARGET_IS_NULL, "\"Not applicable\"" },
      { SCRIPT_EXECUTE_ERR, "Error attempting to execute the script. " },
      { JOB_INTERRUPTED, "interrupted!" },
      { JOB_SUCCEEDED, "Script execution succeeded." },
      { JOB_EXIT_VALUE, "Exit Value:" },
      { JOB_FAILED, "Script execution failed." },
      { EXIT_STATUS_ERR, "Tried to get exit status of running process. " },
      { NO_JOB_OUTPUT_ERR, "Error attempting to get previous job output. " },
      { IMMED_JOB_OUT_ERR, "Error attempting to store IMMED job output." },
      { DEST_OBJ_INIT_ERR, "The destination object was not sufficiently initialized" },
      { INVALID_SOURCEDB, "Please specify a valid source database name" },
      { ORATCLSH_LAUNCH_ERROR, "Unable to execute the script, probably because Oracle Change Manager \nis not installed correctly or the application has ran out of memory." },
      { SQL_ERROR, "SQL exception: " },
      { LOSTCONNECTION_ERROR, "Lost connection: "},
      { TXN_ERROR, "Transaction error: " },
      { TRANSLATE_ERROR, "Exception trying to translate: "}
    };

  /**
   * Returns the static array itself, not a copy, and ListResourceBundle builds its lookup table
   * from it on first use. A key with no row, for example the unassigned "2010", makes getString
   * check any parent bundle and then throw MissingResourceException.
   */
  public Object[][] getContents() { return contents; }
}
