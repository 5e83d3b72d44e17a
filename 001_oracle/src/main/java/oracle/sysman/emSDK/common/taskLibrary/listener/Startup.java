/*
 * Describes a listener startup job for a version 1 agent. The constructor requests TARGETNAME, and
 * that name is the sole parameter passed to the backend script named after the task.
 */
package oracle.sysman.emSDK.common.taskLibrary.listener;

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
 * Task that starts the target listener. It has no settings; its only parameter is the listener's
 * name.
 */
public class Startup extends Task implements V1TaskTranslator
{
  public Startup()
  {
    try
    {
      setTaskName(new TaskName("oracle", "sqlnet", "general", "startup"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    requestSystemParameter("TARGETNAME");
  }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  public String[] getV1TaskParameters()
  {
    // The name is decoded with the platform default charset; new String throws
    // NullPointerException if the server has not filled TARGETNAME.
    return new String[] { new String(getSystemParameter("TARGETNAME")) };
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(getTaskName());
  }

  public Object validate()
  {
    return null;
  }

  /**
   * There is no state, so nothing is read or written, and the parameter bytes from getTaskInfo
   * hold only the object stream header.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
  }
}
