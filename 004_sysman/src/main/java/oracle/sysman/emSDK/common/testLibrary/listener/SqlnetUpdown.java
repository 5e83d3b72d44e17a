package oracle.sysman.emSDK.common.testLibrary.listener;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Test whether the target listener is up. It has no settings; its one parameter is the listener's
 * name (which the agent gateway maps to the agent's name for it).
 */
public class SqlnetUpdown extends Task implements V1TestTranslator
{
  public SqlnetUpdown()
  {
    try
    {
      setTaskName(new TaskName("oracle", "sqlnet", "fault", "updown"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    // Requested here so the one parameter below has a value to read.
    requestSystemParameter("TARGETNAME");
  }

  public String[] getV1TestParameters()
  {
    // TARGETNAME must be set by now; its bytes decode with the platform charset.
    return new String[] { new String(getSystemParameter("TARGETNAME")) };
  }

  public Object validate()
  {
    return null;
  }

  /**
   * Nothing to save: the name and the parameter request are rebuilt by the constructor.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
  }
}
