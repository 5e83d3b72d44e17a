/*
 * Defines the task named oracle/webserver/fault/updown, which holds no parameters. External
 * serialization writes and reads nothing, validate() returns null and getV1TestParameters()
 * returns null.
 */
package oracle.sysman.vt.webServer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class WebServerUpdownTask extends Task implements V1TestTranslator
{
  public WebServerUpdownTask()
  {
    super();

    try {
      // If the name is rejected, the exception is only printed and construction still completes.
      setTaskName(new TaskName("oracle", "webserver", "fault", "updown"));
    } catch ( InvalidTaskNameException e ) {
      e.printStackTrace();
    }

  }

  public Object validate()
  {
    Object stateStatus = null;

    return stateStatus;
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {}

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {}

  public String[] getV1TestParameters()
  {
    return null;
  }
}
