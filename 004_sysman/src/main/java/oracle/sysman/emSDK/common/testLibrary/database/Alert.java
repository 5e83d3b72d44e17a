/*
 * Describes an alert check task with no settings of its own. The constructor only assigns the task
 * name, the parameter array is empty, validate always returns null, and externalization reads and
 * writes nothing.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class Alert extends Task
        implements V1TestTranslator
{

  public Alert()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "rdbms", "fault", "alert"));
    } catch (InvalidTaskNameException x)
    {
      x.printStackTrace();
    }
  }

  public String[] getV1TestParameters()
  {
    // An empty array rather than null, so callers get zero parameters without a null check.
    String aParams[] = {};

    return aParams;
  }

  public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException
  {
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput objectoutput) throws IOException
  {
  }
}
