/*
 * Describes a TCL script job for a version 1 agent that also asks for CREDENTIALS. The script sent
 * to the agent is the fixed prefix followed by the user's script. The parameter string goes as one
 * protected argument, and the input files are passed through unchanged. State is serialized in a
 * fixed five-item order that readExternal mirrors, with the script as UTF-8 bytes and the boolean
 * as text.
 */
package oracle.sysman.emSDK.common.taskLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Task that runs a TCL script on the node, with parameters and input files.
 */
public class RunTCL extends Task implements V1TaskTranslator
{
  /** Put before the script so that a single argument is split into argv. */
  private static final String TCL_SCRIPT_PREFIX = "# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n"
    + "# For setting up the parameters as argv\n"
    + "\t if {$argc == 1} {\n"
    + "\t\t set argv [lindex $argv 0]\n"
    + "\t\t set argc [llength $argv]\n" + "\t }\n"
    + "# ORASMP V2 TCL TASK CODE SNIPPET ** END\n";

  private String m_script = "";
  private String m_parameters = "";
  private boolean m_showScript = true;
  private String m_displayText = "";
  /**
   * setInputFiles turns null into an empty array, so getV1TaskInputFiles never hands back null.
   */
  private TaskInputFile[] m_inputFiles = new TaskInputFile[0];

  public RunTCL()
  {
    try
    {
      setTaskName(new TaskName("oracle", "host", "general", "tclexec"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    requestSystemParameter("CREDENTIALS");
  }

  public String getTCLScript() { return m_script; }
  public void setTCLScript(String script) { m_script = script; }
  public String getParameters() { return m_parameters; }
  public void setParameters(String parameters) { m_parameters = parameters; }
  public boolean getShowScript() { return m_showScript; }
  public void setShowScript(boolean show) { m_showScript = show; }
  public String getDisplayText() { return m_displayText; }
  public void setDisplayText(String text) { m_displayText = text; }
  public TaskInputFile[] getInputFiles() { return m_inputFiles; }
  public void setInputFiles(TaskInputFile[] files) { m_inputFiles = (files == null) ? new TaskInputFile[0] : files; }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return getInputFiles();
  }

  public String[] getV1TaskParameters()
  {
    // A single slot holds the whole parameter string. The prefix's argc == 1 branch then sets argv
    // to that one element and argc to its llength, so if the argument arrives as "a b c", the
    // script sees argv a b c and argc 3.
    return new String[] { V1TranslatorHelper.protectParameter(getParameters()) };
  }

  public String getV1TaskScript()
  {
    // The prefix must come first so that argv and argc are reset before any line of the user's
    // script reads them.
    return TCL_SCRIPT_PREFIX + getTCLScript();
  }

  public Object validate()
  {
    return null;
  }

  /** Order: parameters, script (UTF8 bytes), input files, show-script flag, display text. */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(getParameters());
    // The script is written as UTF-8 bytes and decoded with the same charset on read, so non-ASCII
    // text survives; the flag is written as "true" or "false" and parsed back with
    // Boolean.valueOf.
    out.writeObject(getTCLScript().getBytes("UTF8"));
    out.writeObject(getInputFiles());
    out.writeObject(String.valueOf(getShowScript()));
    out.writeObject(getDisplayText());
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setParameters((String) in.readObject());
    setTCLScript(new String((byte[]) in.readObject(), "UTF8"));
    setInputFiles((TaskInputFile[]) in.readObject());
    setShowScript(Boolean.valueOf((String) in.readObject()).booleanValue());
    setDisplayText((String) in.readObject());
  }
}
