package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Implements the Task Descriptor and Parameter Descriptor
 * 
 */

public class VtcetRdbmsDefTran extends oracle.sysman.emSDK.common.tasks.Task
   implements oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor
{

   /**
    * Slots are fixed by position: 0 credential override, 1 username, 2 password, 3 alert
    * threshold. Every getter, setter and the stream order rely on these indexes.
    */
   private EventTestParameterValidate params[];
   private int num_params = 4;
   public static MessageBundle msgFile = new oracle.sysman.emSDK.common.nls.MessageBundle("VtceTests");

   /**
    * Constructor
    */
   public VtcetRdbmsDefTran()
   {
      // An invalid task name is only printed, so construction still goes on and the parameters
      // below are built anyway.
      try
      {
         setTaskName (new oracle.sysman.emSDK.common.tasks.TaskName ("oracle" , 
                                                                     "rdbms" ,
                                                                     "fault" ,
                                                                     "deftran"));
      }
      catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException itnex)
      {
         itnex.printStackTrace();
      }
      // Sized from num_params, so adding a slot means raising the count here as well.
      params = new EventTestParameterValidate[num_params];

      // The default "false" means no override, and writeExternal then asks for the system
      // credentials.
      params[0] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "CredentialOverride",
                                                                   msgFile.getMessage("3012", false),
                                                                   "false", 
                                                                   "",
                                                                   msgFile.getMessage("3015", false));

      params[1] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "Username",
                                                                   msgFile.getMessage("3013", false),
                                                                   "", 
                                                                   "",
                                                                   msgFile.getMessage("3008", false));

      params[2] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "Password",
                                                                   msgFile.getMessage("3014", false),
                                                                   "", 
                                                                   "",
                                                                   msgFile.getMessage("3008", false));

      // The alert threshold defaults to "100".
      params[3] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate (
                                                                   "AlertThreshold",
                                                                   msgFile.getMessage("3223", false),
                                                                   "100", 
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
      return params[3].getValue();
   }

   /**
    * Returns the Credential Over ride parameter
    *
    * @return the Credential Over Ride.
    */
   public final String getCredentialOverride()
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
      // This returns the live array, not a copy, so a caller's edits change this task's values.
      return params;
   }

   /**
    * Returns the Password parameter
    *
    * @return the Password.
    */
   public final String getPassword()
   {
      return params[2].getValue();
   }

   /**
    * Returns the User Name parameter
    *
    * @return the User Name.
    */
   public final String getUsername()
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
      // The read order must match writeExternal exactly: override, credential bytes, then
      // threshold.
      setCredentialOverride ((String)in.readObject());
      DatabaseCredentials dc = new DatabaseCredentials ();
      // Username and password travel together as one byte array, which is unpacked here into the
      // two slots.
      dc.setCredential ((byte[])in.readObject());
      setUsername (dc.getUsername());
      setPassword (dc.getPassword());
      setAlertThreshold ((String)in.readObject());
   }


   /**
    * Sets the Alert Threshold.
    * 
    * @param value The Alert Threshold.
    */
   public final void setAlertThreshold(String value)
   {
      params[3].setValue(value);
   }

   /**
    * Sets the Credential Over Ride parameter.
    * 
    * @param value The Credential Over Ride parameter.
    */
   public final void setCredentialOverride(String value)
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
      // The array is replaced outright, with no length check; the fixed-index getters need at
      // least 4 entries.
      params = new_params;
   }


   /**
    * Sets the Password parameter.
    * 
    * @param value The Password parameter.
    */
   public final void setPassword(String value)
   {
      params[2].setValue(value);
   }

   /**
    * Sets the User Name parameter.
    * 
    * @param value The User Name parameter.
    */
   public final void setUsername(String value)
   {
      params[1].setValue(value);
   }

   /**
    * Validates the parameters.
    * 
    * @return the validation result.
    */
    public Object validate()
    {
        Object val = VtcetEventParamValidation.validateAll(params);
        return val;
    }


   /**
    * Writes the parameters to the stream.
    *
    *
    * @param out the stream to write to.
    *
    * @exception IOException
    *
    */
   public void writeExternal(ObjectOutput out)
      throws IOException
   {
      // This throws a NullPointerException if the override value is null. Only the exact string
      // "false" requests system credentials; any other value removes the request.
      if ((getCredentialOverride()).equals("false") )
      {
      	super.requestSystemParameter("CREDENTIALS");
      }
      else
      {
         super.removeSystemParameter("CREDENTIALS");
      }

      out.writeObject(getCredentialOverride());
      // The third credential field is always written as empty; only username and password are
      // carried.
      DatabaseCredentials dc = new DatabaseCredentials (getUsername(), getPassword(), "");
      out.writeObject(dc.getCredential());
      // The threshold comes last, matching readExternal.
      out.writeObject(getAlertThreshold());

   }

}
