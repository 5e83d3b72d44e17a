package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/*
 * These tests are applied to the Database instance.
 */
public class UserLmt extends Task
   implements V1TestTranslator
{
   // The Credentials to be used to run this test. 
   private DatabaseCredentials m_credentials = new DatabaseCredentials();

   /**
    * UserLmt constructor
    */
   public UserLmt()
   {
      // The task name is fixed at construction, under the "resource" category.
      super();

      try
      {
         // Set the Task Name.
         this.setTaskName(new TaskName("oracle", "rdbms", "resource", "userlmt"));
      }
      catch(InvalidTaskNameException e)
      {
         // A rejected name is only printed, so construction still succeeds and the task keeps
         // whatever name the superclass assigned.
         e.printStackTrace();
      }
   }

   // Whether the username/password should be overriden.
   private String m_credentialOverride = "false";

   // The default usage threshold in % of resource limit.
   public static final String ALERT_THRESHOLD_DEFAULT = "95";

   // The the default warning threshold in % of resource limit.
   public static final String WARNING_THRESHOLD_DEFAULT = "90";

   // The alert threshold in % of resource limit.
   private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;

   // The warning threshold in % of resource limit.
   private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;

   /**
    * @return The usage threshold for monitoring in % of resource limit.
    */
   public final String getAlertThreshold()
   {
      return m_alertThreshold;
   }

   /**
    * @return Whether the RDBMS Credentials should be overriden for rdbms tests.
    */
   public final String getCredentialOverride()
   {
      return m_credentialOverride;
   }

   /**
    * @return The DatabaseCredentials of the overriden credentials.
    */
   public final DatabaseCredentials getOverridenCredential()
   {
      DatabaseCredentials overRideCredentials = null;

      // Only the exact string "false" allows the CREDENTIALS system parameter; any other value
      // counts as an override. A null flag throws here.
      if(getCredentialOverride().equals("false"))
      {
         // If the CREDENTIALS system parameter are present use them.
         byte[] sysParamValue = super.getSystemParameter("CREDENTIALS");
         // If the system parameter is absent, the stored credentials are used below, so the result
         // is never null.
         if(sysParamValue != null)
         {
            overRideCredentials = new DatabaseCredentials();
            overRideCredentials.setCredential(sysParamValue);
         }
      }

      // If there is no system parameter credentials passed then use the credentials from the UI.
      if(overRideCredentials == null)
      {
         // This returns the field itself, not a copy, so changes made by a caller affect this
         // task.
         overRideCredentials = m_credentials;
      }

      return overRideCredentials;
   }

   /**
    * Password for rdbms as String
    */
   public final String getPassword()
   {
      return m_credentials.getPassword();
   }

   /**
    * Username for rdbms as String
    */
   public final String getUsername()
   {
      return m_credentials.getUsername();
   }

   /**
    * @see oracle.sysman.emSDK.common.tasks.V1TestTranslator#getV1TestParameters()
    */
   public String[] getV1TestParameters()
   {
      // The parameters are ordered "username/password", then alert threshold, then warning
      // threshold. With the defaults this gives {"u/p", "95", "90"}.
      DatabaseCredentials osCredentials = getOverridenCredential();

      return new String[]
         {osCredentials.getUsername() + "/" + osCredentials.getPassword(),
          getAlertThreshold(),
          getWarningThreshold()};
   }

   /**
    * @return The warning threshold in % of resource limit.
    */
   public final String getWarningThreshold()
   {
      return m_warningThreshold;
   }

   /**
    * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
    */
   public void readExternal(ObjectInput input)
   throws IOException, ClassNotFoundException
   {
      // Read each property in the same order that it was written.
      setCredentialOverride((String)input.readObject());
      // The read order must match writeExternal: flag, credential bytes, alert threshold, warning
      // threshold.
      m_credentials.setCredential((byte[])input.readObject());
      // This copies the decoded username and password back through the setters so the accessors
      // match the restored credentials.
      setUsername(m_credentials.getUsername());
      setPassword(m_credentials.getPassword());
      setAlertThreshold((String)input.readObject());
      setWarningThreshold((String)input.readObject());
   }

   /**
    * @param usage threshold for monitoring in % of resource limit.
    */
   public final void setAlertThreshold(String alertThreshold)
   {
      // Nothing checks that this stays at or above the warning threshold, or that it is numeric.
      m_alertThreshold = alertThreshold;
   }

   /**
    * @param credentialOverride  "false" unless username and password should be overriden.
    */
   public final void setCredentialOverride(String credentialOverride)
   {
      m_credentialOverride = credentialOverride;
   }

   /**
    * @param password.
    */
   public final void setPassword(String password)
   {
      m_credentials.setPassword(password);
   }

   /**
    * @param userName.
    */
   public final void setUsername(String userName)
   {
      m_credentials.setUsername(userName);
   }

   /**
    * @param warning threshold in % of resource limit.
    */
   public final void setWarningThreshold(String warningThreshold)
   {
      // Nothing checks that this stays below the alert threshold; the defaults are 90 and 95.
      m_warningThreshold = warningThreshold;
   }

   /**
    * Validate the task.
    */
   public Object validate()
   {
      // No checks are made, including the order of the two thresholds; the result is always null.
      return null;
   }

   /**
    * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
    */
   public void writeExternal(ObjectOutput output)
   throws IOException
   {
      // This runs before writing, so the system parameter request matches the flag that is
      // serialized.
      if(getCredentialOverride().equals("false"))
      {
         // Without an override, request the CREDENTIALS system parameter; otherwise remove it.
         super.requestSystemParameter("CREDENTIALS");
      }
      else
      {
         super.removeSystemParameter("CREDENTIALS");
      }

      // Write out each property.
      output.writeObject(getCredentialOverride());
      output.writeObject(m_credentials.getCredential());
      output.writeObject(getAlertThreshold());
      output.writeObject(getWarningThreshold());
   }
}
