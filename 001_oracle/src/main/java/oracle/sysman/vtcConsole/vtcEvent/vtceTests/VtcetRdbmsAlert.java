/*
 * Describes an alert-log event test that takes no parameters. The constructor sets only the task
 * name and an empty parameter array. Serialization writes and reads nothing, and validate returns
 * null.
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

/**
 * Alert Log
 */

public class VtcetRdbmsAlert extends Task implements EventTestParameterDescriptor
{
  // Declare variables

  private EventTestParameterValidate[] params;
  /**
   * Zero, so params is an empty array rather than null.
   */
  private int num_params = 0;

  // Constructor

  public VtcetRdbmsAlert()
  {
    // A rejected task name is only printed and construction still creates the empty array.
    try
    {
      // Set the task name
      setTaskName(new TaskName("oracle", "rdbms", "fault", "alert"));
    }
    catch (InvalidTaskNameException e)
    {
      // Print it out
      e.printStackTrace();
    }

    // Initialize parameters
    params = new EventTestParameterValidate[num_params];
  }

  // Event methods

  public EventTestParameterValidate[] getParameterList()
  {
    return this.params;
  }

  /**
   * Empty to match writeExternal, which writes no objects.
   */
  public void readExternal(ObjectInput in)
      throws IOException,
             ClassNotFoundException
  {}

  public void setParameterList(EventTestParameterValidate[] p_params)
  {
    this.params = p_params;
  }

  public Object validate()
  {
    // Returns null rather than a message string, since there are no parameters to check.
    return null;
  }

  public void writeExternal(ObjectOutput out)
      throws IOException
  {}
}
