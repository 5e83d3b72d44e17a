/*
 * Holds a host tclexec task: script, parameter string, input files, a show-script flag and display
 * text. writeExternal writes the parameters, the script as UTF-8 bytes, the input files, the
 * show-script string and the display text in that order. readExternal reads back the first three
 * in the same order. For the V1 translator the script is preceded by TCL_SCRIPT_PREFIX_ and the
 * parameters are sent as one protected element.
 */
package oracle.sysman.migration.v22;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class RunTCLMigrateTask extends Task implements V1TaskTranslator {

  private String m_script = "";

  private String m_parameters = "";

  private String m_showScript = "true";
  
  private String m_displayText = "";

  private TaskInputFile[] m_inputFiles = new TaskInputFile[0];

  /**
   * Prepended to the script so that a single argument is split into argv.
   */
  private static final String TCL_SCRIPT_PREFIX_ = "# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n"
      + "# For setting up the parameters as argv\n"
      + "\t if {$argc == 1} {\n"
      + "\t\t set argv [lindex $argv 0]\n"
      + "\t\t set argc [llength $argv]\n" + "\t }\n"
      + "# ORASMP V2 TCL TASK CODE SNIPPET ** END\n";

  public RunTCLMigrateTask() {
    try
    {
      // An InvalidTaskNameException is only printed, leaving the task without a name. The
      // CREDENTIALS system parameter is requested either way.
      super.setTaskName(new TaskName("oracle", "host", "general", "tclexec"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    super.requestSystemParameter("CREDENTIALS");
  }

  public String getDisplayText() {
    return m_displayText;
  }

  public TaskInputFile[] getInputFiles() {
    return m_inputFiles;
  }

  public String getParameters() {
    return m_parameters;
  }

  public boolean getShowScript() {
    // Parsed with Boolean's string constructor, so only "true" in any letter case gives true:
    // "TRUE" is true, "yes" is false.
    return new Boolean(m_showScript).booleanValue();
  }

  private String getStrShowScript() {
    return m_showScript;
  }

  public String getTCLScript() {
    return m_script;
  }

  public TaskInputFile[] getV1TaskInputFiles() {
    return getInputFiles();
  }

  /**
   * Holds one element only; the prefix's argc == 1 branch then splits that string into argv.
   */
  public String[] getV1TaskParameters() {
    String[] spv = new String[1];
    spv[0] = V1TranslatorHelper.protectParameter(getParameters());
    return spv;
  }

  public String getV1TaskScript() {

    StringBuffer sb = new StringBuffer(
        TCL_SCRIPT_PREFIX_);

    sb.append(getTCLScript());

    return sb.toString();
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException,
      ClassNotFoundException {
    // Read order must match writeExternal: parameters, then script bytes decoded as UTF-8, then
    // input files.
    setParameters((String) in.readObject());

    byte[] bd = (byte[]) in.readObject();
    setTCLScript(new String(bd, "UTF8"));

    setInputFiles((TaskInputFile[]) in.readObject());
  }

  public void setDisplayText(String displayText) {
    m_displayText = displayText;
  }

  public void setInputFiles(TaskInputFile[] inputs) {
    m_inputFiles = inputs;

  }

  public void setParameters(String parameters) {
    m_parameters = parameters;

  }

  public void setShowScript(boolean show) {
    m_showScript = new Boolean(show).toString();
  }

  private void setStrShowScript(String scr) {
    m_showScript = scr;
  }

  public void setTCLScript(String scr) {
    m_script = scr;
  }

  public Object validate() {
    return null;
  }

  public void writeExternal(ObjectOutput out) throws IOException {
    out.writeObject(getParameters());

    byte[] bd = getTCLScript().getBytes("UTF8");
    out.writeObject(bd);

    out.writeObject(getInputFiles());

    // Stored as the raw string, not the parsed boolean.
    String scr = getStrShowScript();
    out.writeObject(scr);

    String display = getDisplayText();
    out.writeObject(display);

  }

}
