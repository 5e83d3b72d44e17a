/*
 * Holds the alert and warning thresholds of an alert-log size event test as two
 * EventTestParameterValidate entries, with defaults 100000 for alert and 50000 for warning. The
 * console works on them through getParameterList or the named accessors, which read index 0 for
 * alert and index 1 for warning. writeExternal and readExternal move the two values as strings,
 * alert first. validate relies only on the shared validation.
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
 * Alert Log Size
 */

public class VtcetRdbmsAlertLrg extends Task
    implements EventTestParameterDescriptor
{
  // Declare instance variables

  private EventTestParameterValidate[] params;
  /**
   * Sizes the array; the accessors assume exactly these two slots in this order.
   */
  private int num_params = 2;

  /**
   * Shared by all instances and used for the constructor's labels.
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  // Constructor

  public VtcetRdbmsAlertLrg()
  {
    // A rejected task name is only printed, so the parameters are still built.
    try
    {
      // Set the task name
      setTaskName(new TaskName("oracle", "rdbms", "space", "alertlrg"));
    }
    catch (InvalidTaskNameException e)
    {
      // Print it out
      e.printStackTrace();
    }

    // Initialize parameters
    params = new EventTestParameterValidate[num_params];
    //AlertThreshold
    params[0] = new EventTestParameterValidate("AlertThreshold",
        this.msgFile.getMessage("3174", false),
        "100000", "", this.msgFile.getMessage("3004", false));
    //WarningThreshold
    params[1] = new EventTestParameterValidate("WarningThreshold",
        this.msgFile.getMessage("3175", false),
        "50000", "", this.msgFile.getMessage("3004", false));
  }

  public final String getAlertThreshold()
  {
    return this.params[0].getValue();
  }

  public EventTestParameterValidate[] getParameterList()
  {
    return this.params;
  }

  public final String getWarningThreshold()
  {
    return this.params[1].getValue();
  }

  public void readExternal(ObjectInput in)
      throws IOException,
             ClassNotFoundException
  {
    // Reads in the order writeExternal writes: alert, then warning.
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }

  public final void setAlertThreshold(String p_alertThreshold)
  {
    this.params[0].setValue(p_alertThreshold);
  }

  /**
   * Replaces the array outright; the accessors then index into the new array, which must keep both
   * slots.
   */
  public void setParameterList(EventTestParameterValidate[] p_params)
  {
    this.params = p_params;
  }

  public final void setWarningThreshold(String p_warningThreshold)
  {
    this.params[1].setValue(p_warningThreshold);
  }

  public Object validate()
  {
    // Adds no range check; the result of validateAll is returned as is.
    return (VtcetEventParamValidation.validateAll(this.params));
  }

  public void writeExternal(ObjectOutput out)
      throws IOException
  {
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }
}
