/*
 * Holds the single stall-threshold setting of a user-stall event test as a one-entry
 * EventTestParameterValidate array, with default 30. The console edits it through getParameterList
 * or the named accessor pair. writeExternal and readExternal move that one value as a string.
 * validate hands the array to the shared validation unchanged.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Implements the event parameter requirements for RDB User Stall
 */

public class VtcetRdbUsrStall extends Task implements EventTestParameterDescriptor
{
  // Declare variables

  private EventTestParameterValidate[] params;
  /**
   * The accessors rely on index 0 being the stall threshold.
   */
  private int num_params = 1;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  // Constructor

  public VtcetRdbUsrStall()
  {
    // A rejected task name is only printed; construction still builds params.
    try
    {
      // Set the task name
      setTaskName(new TaskName("oracle", "rdb", "fault", "usrstall"));
    }
    catch (InvalidTaskNameException e)
    {
      // Print it out
      e.printStackTrace();
    }

    // Initialize parameters
    params = new EventTestParameterValidate[num_params];
    //StallThreshold
    params[0] = new EventTestParameterValidate("StallThreshold",
        this.msgFile.getMessage("3138", false),
        "30", "", this.msgFile.getMessage("3004", false));
  }

  // Event methods

  public EventTestParameterValidate[] getParameterList()
  {
    return this.params;
  }

  // StallThreshold methods

  public final String getStallThreshold()
  {
    return this.params[0].getValue();
  }

  public final void setStallThreshold(String p_stallThreshold)
  {
    this.params[0].setValue(p_stallThreshold);
  }

  // Event methods

  public void readExternal(ObjectInput in)
      throws IOException,
             ClassNotFoundException
  {
    // Reads exactly one object, matching the single writeObject in writeExternal.
    setStallThreshold((String) in.readObject());
  }

  /**
   * Replaces the array outright; getStallThreshold then reads index 0 of whatever array was given.
   */
  public void setParameterList(EventTestParameterValidate[] p_params)
  {
    this.params = p_params;
  }

  public Object validate()
  {
    // Returns whatever validateAll returns, with no range check of its own.
    return (VtcetEventParamValidation.validateAll(this.params));
  }

  public void writeExternal(ObjectOutput out)
      throws IOException
  {
    out.writeObject(getStallThreshold());
  }
}
