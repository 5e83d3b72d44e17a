package oracle.sysman.emSDK.common.tasks;

/**
 * Builds what a version 1 (TCL) agent is sent for a task.
 */
public final class V1TranslatorHelper
{
  private V1TranslatorHelper()
  {
  }

  /** The TCL command that runs the agent's script of the task. */
  public static String getBackendScript(TaskName name)
  {
    // For oracle/rdbms/fault/alert the result is a path of the form
    // network/agent/jobs/oracle/rdbms/fault/alert.tcl under $ORACLE_HOME.
    return "source [file join $ORACLE_HOME network agent jobs " + name.getCompany() + " "
      + name.getOrganization() + " " + name.getProduct() + " " + name.getTask() + ".tcl]";
  }

  /**
   * The value as one argument of the agent's task, however many words it holds: between {{{ and
   * }}}, the gateway's list encapsulation, which its master script's evaluations reduce to the
   * value (VdgScript). Null is the empty argument.
   */
  public static String protectParameter(String value)
  {
    // Null and "" give the same result, {{{}}}. Words and blanks inside the value stay as they
    // are.
    return "{{{" + (value == null ? "" : value) + "}}}";
  }
}
