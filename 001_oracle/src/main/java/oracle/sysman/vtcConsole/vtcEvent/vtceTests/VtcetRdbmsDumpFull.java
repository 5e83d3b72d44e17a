/*
 * Defines the event test task oracle/rdbms/space/dumpfull with two string parameters: an alert
 * threshold at position 0 and a warning threshold at position 1. The typed getters and setters
 * read those array slots directly, so any array given to setParameterList must keep that layout.
 * writeExternal sends alert then warning, and readExternal reads them back in the same order, so
 * the two must change together. validate returns VtcetEventParamValidation.validateAll's result
 * unchanged.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Implements the Task Descriptor and Parameter Descriptor
 * 
 */

public class VtcetRdbmsDumpFull extends oracle.sysman.emSDK.common.tasks.Task
   implements oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor
{

   /**
    * Ordered parameter array: index 0 is the alert threshold and index 1 the warning threshold,
    * and every accessor depends on that layout.
    */
   private EventTestParameterValidate params[];
   private int num_params = 2;
   /**
    * Static bundle shared by every instance, used to fetch the coded strings given to each
    * parameter.
    */
   public static MessageBundle msgFile = new oracle.sysman.emSDK.common.nls.MessageBundle("VtceTests");

   /**
    * Constructor
    */
   public VtcetRdbmsDumpFull()
   {
      try
      {
         setTaskName (new oracle.sysman.emSDK.common.tasks.TaskName ("oracle" , 
                                                                     "rdbms" ,
                                                                     "space" ,
                                                                     "dumpfull"));
      }
      catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException itnex)
      {
         // The failure is only printed, so the object is still built and its parameters are still
         // set up even when the task name is rejected.
         itnex.printStackTrace();
      }
      params = new EventTestParameterValidate[num_params];

      // The defaults are 2000 for the alert and 5000 for the warning, and both parameters use the
      // same coded string as their last argument.
      params[0] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "AlertThreshold",
                                                                   msgFile.getMessage("2029", false),
                                                                   "2000", 
                                                                   "",
                                                                   msgFile.getMessage("3004", false));

      params[1] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "WarningThreshold",
                                                                   msgFile.getMessage("2030", false),
                                                                   "5000", 
                                                                   "",
                                                                   msgFile.getMessage("3004", false));
   }

   /**
    * Returns the Alert Threshold parameter
    *
    * @return the Alert Threshold.
    */
   public final String getAlertThreshold()
   {
      return params[0].getValue();
   }



   /**
    * Returns the paramaters
    *
    * @return the parameters in an array.
    */
   public EventTestParameterValidate[]  getParameterList ()
   {
     return params;
   }


   /**
    * Returns the Warning Threshold parameter
    *
    * @return the Warning Threshold.
    */
   public final String getWarningThreshold()
   {
      return params[1].getValue();
   }


   /**
    * Reads two objects as Strings in the order writeExternal wrote them: first the alert, then the
    * warning.
    */
   public void readExternal (ObjectInput in)
      throws IOException,
             ClassNotFoundException
   {
      setAlertThreshold ((String)in.readObject());
      setWarningThreshold ((String)in.readObject());
   }

   /**
    * Sets the Alert Threshold.
    * 
    * @param value The Alert Threshold.
    */
   public final void setAlertThreshold(String value)
   {
      params[0].setValue(value);
   }


   /**
    * Directly sets the parameters in one go.
    *
    * @param new_params the new paramater list.
    */

   public void setParameterList (EventTestParameterValidate[] new_params)
   {
     // Replaces the array by reference, so the getters then index into the caller's array, which
     // needs at least two entries.
     params = new_params;
   }



   /**
    * Sets the Warning Threshold.
    * 
    * @param value The Warning Threshold.
    */
   public final void setWarningThreshold(String value)
   {
      params[1].setValue(value);
   }

    public Object validate()
    {
        Object val = VtcetEventParamValidation.validateAll(params);
        return val;
    }


   public void writeExternal (ObjectOutput out)
      throws IOException
   {
      out.writeObject (getAlertThreshold());
      out.writeObject (getWarningThreshold());
   }

}
