/*
 * Holds the two threshold settings of a resource-limit event test, alert and warning, as an array
 * of EventTestParameterValidate entries. The console reads and edits the entries through
 * getParameterList or the named getters and setters. The constructor builds them with defaults 70
 * and 95. writeExternal and readExternal move the two values as strings, alert first. validate
 * runs the shared validation and then adds a 1 to 100 range check.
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
 * Implements event parameter requirements for RDB Resource Limit
 */

public class VtcetRdbUsrLimit extends Task implements EventTestParameterDescriptor
{
  // Declare instance variables

  private EventTestParameterValidate[] params;
  /**
   * Sizes the params array built in the constructor; every getter and setter relies on index 0
   * being the alert threshold and index 1 the warning threshold.
   */
  private int num_params = 2;

  /**
   * Shared by all instances, created when the class loads, and used here for the constructor's
   * labels.
   */
  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  // Constructor

  public VtcetRdbUsrLimit()
  {
    // If the task name is rejected, the exception is only printed and construction goes on, so
    // params is still filled.
    try
    {
      // Set the task name
      setTaskName(new TaskName("oracle", "rdb", "resource", "usrlimit"));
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
        this.msgFile.getMessage("3150", false),
        "70", "", this.msgFile.getMessage("3004", false));
    //WarningThreshold
    params[1] = new EventTestParameterValidate("WarningThreshold",
        this.msgFile.getMessage("3151", false),
        "95", "", this.msgFile.getMessage("3004", false));
  }

  // AlertThreshold methods

  public final String getAlertThreshold()
  {
    return this.params[0].getValue();
  }

  public final void setAlertThreshold(String p_alertThreshold)
  {
    this.params[0].setValue(p_alertThreshold);
  }

  // Event methods

  public EventTestParameterValidate[] getParameterList()
  {
    return this.params;
  }

  // WarningThreshold methods

  public final String getWarningThreshold()
  {
    return this.params[1].getValue();
  }

  public final void setWarningThreshold(String p_warningThreshold)
  {
    this.params[1].setValue(p_warningThreshold);
  }

  // Event methods

  public void readExternal(ObjectInput in)
      throws IOException,
             ClassNotFoundException
  {
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
  }

  /**
   * Replaces the array outright, so the named getters then read the new array and need it to keep
   * at least two entries in the same order.
   */
  public void setParameterList(EventTestParameterValidate[] p_params)
  {
    this.params = p_params;
  }

  public Object validate()
  {
    String valstring = (String) VtcetEventParamValidation.validateAll(this.
        params);
    // An empty string from validateAll means the shared checks passed; any other string is
    // returned unchanged as the result.
    if (valstring.equals(""))
    {
      /* Validate values for range */
      for (int i = 0; i <= 1; i++)
      {
        try
        {
          // Both thresholds must be whole numbers from 1 to 100: "150" or "0" returns message 3019
          // with that parameter's display name, while the defaults 70 and 95 pass. A value that
          // does not parse as an int is passed over by this loop.
          int range = Integer.parseInt(params[i].getValue());
          if (range > 100 || range < 1)
          {
            return (new String(VtcetEventParamValidation.msgFile.getMessage(
                "3019", false, new Object[]
                {params[i].getDisplayName()})));
          }
        }
        catch (NumberFormatException e)
        {
        }
      }
      return (valstring);
    }
    else
    {
      return (valstring);
    }
  }

  /**
   * Writes the alert value, then the warning value; readExternal reads them back in that same
   * order, so the two methods must change together.
   */
  public void writeExternal(ObjectOutput out)
      throws IOException
  {
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
  }
}
