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

public class VtcetRdbmsFaildJob 
   extends oracle.sysman.emSDK.common.tasks.Task
   implements oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor
{

   /**
    * Slots by position: 0 override, 1 username, 2 password, 3 alert threshold.
    */
   private EventTestParameterValidate params[];
   private int num_params = 4;
   public static MessageBundle msgFile = new oracle.sysman.emSDK.common.nls.MessageBundle("VtceTests");

   /**
    * Constructor
    */
   public VtcetRdbmsFaildJob()
   {
      // An invalid task name is only printed, and construction goes on.
      try
      {
         setTaskName (new oracle.sysman.emSDK.common.tasks.TaskName (
                                  "oracle" ,
                                  "rdbms" ,
				  "fault" ,
				  "faildjob"));
      }
      catch (oracle.sysman.emSDK.common.tasks.InvalidTaskNameException itnex)
      {
         itnex.printStackTrace();
      }
      params = new EventTestParameterValidate[num_params];

      // The default "false" means system credentials are requested when the task is written.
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

      // The alert threshold defaults to "1".
      params[3] = new oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate(
                                                                   "AlertThreshold",
                                                                   msgFile.getMessage("2040", false),
                                                                   "1",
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
     // This returns the live array, not a copy.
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
    */   
   public void readExternal (ObjectInput in)
      throws IOException,
             ClassNotFoundException
   {
      // The read order must match writeExternal: override, credential bytes, then threshold.
      setCredentialOverride ((String)in.readObject());
      DatabaseCredentials dc = new DatabaseCredentials ();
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
     // There is no length check; the accessors need at least 4 entries.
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
      // A null override value throws here. Only the exact string "false" requests system
      // credentials.
      if ((getCredentialOverride()).equals("false") )
      {
      	super.requestSystemParameter("CREDENTIALS");
      }
      else
      {
         super.removeSystemParameter("CREDENTIALS");
      }

      out.writeObject(getCredentialOverride());
      // The third credential field is always empty.
      DatabaseCredentials dc = new DatabaseCredentials (getUsername(), getPassword(), "");
      out.writeObject(dc.getCredential());
      out.writeObject(getAlertThreshold());
   }

}
