/*
 * Event test task named oracle/host/fault/emdupdn that defines no parameters of its own: validate
 * always returns null, and serialization reads and writes nothing.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetEMDUpDown extends Task
                          implements EventTestParameterDescriptor

{
  /**
   * Null until setParameterList stores an array; getParameterList returns whatever was stored.
   */
  private EventTestParameterValidate[] params;
  private int num_params = 0;

  public VtcetEMDUpDown()
  {
    // A rejected task name is only printed, and the object is still built.
    try
    {
      setTaskName(new TaskName("oracle",
                               "host",
                               "fault",
                               "emdupdn"));
    }
    catch (InvalidTaskNameException exc)
    {
      exc.printStackTrace();
    }
  }

  public EventTestParameterValidate[] getParameterList()
  {
    return (params);
  }

  public void readExternal(ObjectInput ois) throws IOException, ClassNotFoundException
  {
  }

  public void setParameterList(EventTestParameterValidate[] param)
  {
    this.params = param;
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput oos) throws IOException
  {
  }
}
