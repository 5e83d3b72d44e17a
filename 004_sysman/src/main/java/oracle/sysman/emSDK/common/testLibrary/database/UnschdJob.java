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
public class UnschdJob extends Task
   implements V1TestTranslator
{
   // The Credentials to be used to run this test. 
   private DatabaseCredentials m_credentials = new DatabaseCredentials();

   // The default threshold.
   public static final String ALERT_THRESHOLD_DEFAULT = "0";

   // The default job completion time.
   public static final String JOB_COMPLETION_TIME_DEFAULT = "5000";
   
   /**
    * The task name is fixed at construction, and subclasses or callers never need to set it.
    */
   public UnschdJob()
   {
      super();

      try
      {
         // Set the Task Name.
         this.setTaskName(new TaskName("oracle", "rdbms", "fault", "unschdjob"));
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

   // The alert threshold.
   private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;

   // The job completion time.
   private String m_jobCompletionTime = JOB_COMPLETION_TIME_DEFAULT;

   /**
    * @return The threshold to alert.
    */
   public final String getAlertThreshold()
   {
      return m_alertThreshold;
   }

   /**
    * @return Whether the RDBMS Credentials 
    * should be overriden for rdbms tests.
    */
   public final String getCredentialOverride()
   {
      return m_credentialOverride;
   }

   /**
    * @return The job completion time.
    */
   public final String getJobCompletionTime()
   {
      return m_jobCompletionTime;
   }

   /**
    * @return The DatabaseCredentials of the overriden credentials.
    */
   public final DatabaseCredentials getOverridenCredential()
   {
      DatabaseCredentials overRideCredentials = null;

      // Only the exact string "false" allows the CREDENTIALS system parameter; any other value,
      // including "FALSE", counts as an override. A null flag throws here.
      if(getCredentialOverride().equals("false"))
      {
         // If the CREDENTIALS system parameter are present use them.
         byte[] sysParamValue = super.getSystemParameter("CREDENTIALS");
         // With no override, a missing system parameter falls through to the stored credentials
         // below, so this method never returns null.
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

   // Password for rdbms as String
   public final String getPassword()
   {
      return m_credentials.getPassword();
   }

   // Username for rdbms as String
   public final String getUsername()
   {
      return m_credentials.getUsername();
   }

   /**
    * @see oracle.sysman.emSDK.common.tasks.V1TestTranslator#getV1TestParameters()
    */
   public String[] getV1TestParameters()
   {
      // The first parameter is built as "username/password", for example "scott/tiger". If a value
      // is null, the text "null" appears in its place.
      DatabaseCredentials osCredentials = getOverridenCredential();

      return new String[]
         {osCredentials.getUsername() + "/" + osCredentials.getPassword(),
          getAlertThreshold(),
          getJobCompletionTime()};
   }

   /**
    * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
    */
   public void readExternal(ObjectInput input)
   throws IOException, ClassNotFoundException
   {
      // Read each property in the same order that it was written.
      setCredentialOverride((String)input.readObject());
      // These fields must be read in exactly the order writeExternal writes them: flag, credential
      // bytes, threshold, completion time.
      m_credentials.setCredential((byte[])input.readObject());
      // This copies the decoded username and password back through the setters, so the public
      // accessors show the restored credentials.
      setUsername(m_credentials.getUsername());
      setPassword(m_credentials.getPassword());
      setAlertThreshold((String)input.readObject());
      setJobCompletionTime((String)input.readObject());      
   }

   /**
    * @param alertThreshold the alert threshold.
    */
   public final void setAlertThreshold(String alertThreshold)
   {
      m_alertThreshold = alertThreshold;
   }

   /**
    * @param credentialOverride  "false" unless username and password 
    * should be overriden.
    */
   public final void setCredentialOverride(String credentialOverride)
   {
      m_credentialOverride = credentialOverride;
   }

   /**
    * @param jobCompletionTime the job completion time.
    */
   public final void setJobCompletionTime(String jobCompletionTime)
   {
      m_jobCompletionTime = jobCompletionTime;
   }

   /**
    * @param password.
    */
   public final void setPassword(String password)
   {
      m_credentials.setPassword(password);
   }

   /**
    * @param username.
    */
   public final void setUsername(String userName)
   {
      m_credentials.setUsername(userName);
   }

   /**
    * Validate the task.
    */
   public Object validate()
   {
      // No checks are made; a null result is returned for every field value.
      return null;
   }

   /**
    * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
    */
   public void writeExternal(ObjectOutput output)
   throws IOException
   {
      // This must run before anything is written, because whether the CREDENTIALS parameter is
      // requested or dropped depends on the current flag.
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
      // The credentials are stored as the raw bytes from getCredential, which is the same form
      // readExternal passes to setCredential.
      output.writeObject(m_credentials.getCredential());
      output.writeObject(getAlertThreshold());
      output.writeObject(getJobCompletionTime());      
   }
}
