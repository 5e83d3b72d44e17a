/*
 * Defines the event test task oracle/rdbms/space/dmpfulpct, whose two string parameters are an
 * alert threshold at position 0 (default 30) and a warning threshold at position 1 (default 50).
 * The accessors read those array slots. writeExternal and readExternal move the two values as
 * Strings in alert-then-warning order. validate adds a percentage range check on top of
 * VtcetEventParamValidation.validateAll.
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

public class VtcetRdbmsDumpFullPct extends oracle.sysman.emSDK.common.tasks.Task
   implements oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor
{

   /**
    * Index 0 holds the alert threshold and index 1 the warning; the range check in validate walks
    * exactly these two slots.
    */
   private EventTestParameterValidate params[];
   private int num_params = 2;
   public static MessageBundle msgFile = new oracle.sysman.emSDK.common.nls.MessageBundle("VtceTests");

   /**
    * Constructor
    */
   public VtcetRdbmsDumpFullPct()
   {
      try
      {
         setTaskName (new oracle.sysman.emSDK.common.tasks.TaskName ("oracle" , 
                                                                     "rdbms" ,
                                                                     "space" ,
                                                                     "dmpfulpct"));
      }
      catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException itnex)
      {
         // The failure is only printed, so construction continues and the parameters are still
         // built.
         itnex.printStackTrace();
      }
      params = new EventTestParameterValidate[num_params];

      params[0] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "AlertThreshold",
                                                                   msgFile.getMessage("3172", false),
                                                                   "30", 
                                                                   "",
                                                                   msgFile.getMessage("3004", false));

      params[1] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "WarningThreshold",
                                                                   msgFile.getMessage("3173", false),
                                                                   "50", 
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
    * Reads the parameters from the stream.
    *
    * @param in the stream to read from.
    *
    * @exception IOException
    * @exception ClassNotFoundException
    *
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
     // Replaces the array by reference, so validate and the getters then read indices 0 and 1 of
     // the caller's array.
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
      // The cast expects validateAll to return a String, and an empty string is taken to mean the
      // general checks passed.
      String val = (String)VtcetEventParamValidation.validateAll(params);
      int pValue;
      // The range check runs only after the general checks pass; any non-empty message from
      // validateAll is returned unchanged by the else branch.
      if (val.equals("") )
      {
         {
             // both thresholds are percentages and must lie in 0..99
             for (int i =0 ; i <= 1; i++ )
             {
                 try
                 {
                     // A value that is not an integer throws here and is skipped by the empty
                     // catch, so it never triggers the range message.
                     pValue = Integer.parseInt (params[i].getValue());
                     // For example, with alert 30 and warning 100, 30 passes, and then 100 is at
                     // least 100, so the message names the warning parameter. The alert is checked
                     // first, so it is the one reported when both are out of range.
                     if ((pValue >= 100) || (pValue < 0))
                     {
                         return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false,
                                            new Object[] {params[i].getDisplayName()}));

                     }
                 }
                 catch (NumberFormatException nfex)
                 {
                 }
             }
             // Reached when both values are in range or not numeric; val is the empty string here.
             return val;
         }

      }

      else
      {
         return val;
      }
   }

   /**
    * Writes the alert and then the warning; readExternal must read them in this order.
    */
   public void writeExternal (ObjectOutput out)
      throws IOException
   {
      out.writeObject (getAlertThreshold());
      out.writeObject (getWarningThreshold());
   }

}
