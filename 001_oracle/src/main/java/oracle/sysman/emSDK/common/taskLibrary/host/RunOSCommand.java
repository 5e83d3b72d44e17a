/*
 * Describes an OS command job for a version 1 agent. The command and the parameter string are kept
 * non-null and are sent as two protected parameters to the backend script named after the task.
 * They are serialized in matching order. The constructor also asks the server for the CREDENTIALS
 * system parameter so the job carries it.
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
 * Task that runs an operating system command with parameters on the node.
 */
public class RunOSCommand extends Task implements V1TaskTranslator
{
  private String m_command = "";
  private String m_parameters = "";

  public RunOSCommand()
  {
    try
    {
      setTaskName(new TaskName("oracle", "host", "general", "oscmd"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    // requestSystemParameter skips duplicates, and getTaskInfo sends an empty value if the server
    // never fills this parameter.
    requestSystemParameter("CREDENTIALS");
  }

  public String getCommand() { return m_command; }
  public void setCommand(String s) { m_command = (s == null) ? "" : s; }
  public String getParameters() { return m_parameters; }
  public void setParameters(String s) { m_parameters = (s == null) ? "" : s; }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return new TaskInputFile[0];
  }

  public String[] getV1TaskParameters()
  {
    // The whole parameter string goes in one slot and is not split here, so the result is always
    // [command, parameters].
    return new String[] { V1TranslatorHelper.protectParameter(getCommand()), V1TranslatorHelper.protectParameter(getParameters()) };
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(getTaskName());
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // This must match readExternal's order: the command first, then the parameters.
    out.writeObject(m_command);
    out.writeObject(m_parameters);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    m_command = (String) in.readObject();
    m_parameters = (String) in.readObject();
  }
}
