/*
 * Describes a broadcast job for a version 1 agent. The message and the recipient are kept as
 * non-null strings. They are passed as two protected parameters to the backend script named after
 * the task, and they are serialized in the same order that readExternal reads them back.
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
 * Task that sends a message to the users of the node (or to one recipient).
 */
public class BroadcastMessage extends Task implements V1TaskTranslator
{
  private String m_message = "";
  private String m_receipient = "";

  public BroadcastMessage()
  {
    try
    {
      // Each literal part is non-empty and has no '/', so TaskName's checks pass and this catch is
      // not reached.
      setTaskName(new TaskName("oracle", "host", "general", "broadcast"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
  }

  public String getMessage() { return m_message; }
  public void setMessage(String s) { m_message = (s == null) ? "" : s; }
  public String getReceipient() { return m_receipient; }
  public void setReceipient(String s) { m_receipient = (s == null) ? "" : s; }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return new TaskInputFile[0];
  }

  public String[] getV1TaskParameters()
  {
    // The order is message, then recipient, and both go through protectParameter before they are
    // handed to the agent.
    return new String[] { V1TranslatorHelper.protectParameter(getMessage()), V1TranslatorHelper.protectParameter(getReceipient()) };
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
    // readExternal reads these two objects in this same order, so adding a field means changing
    // both methods together.
    out.writeObject(m_message);
    out.writeObject(m_receipient);
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    m_message = (String) in.readObject();
    m_receipient = (String) in.readObject();
  }
}
