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
public class UserBlk extends Task
   implements V1TestTranslator
{
   // The Credentials to be used to run this test. 
   private DatabaseCredentials m_credentials = new DatabaseCredentials();

   /**
    * UserBlk constructor
    */
   public UserBlk()
   {
      // The task name is fixed at construction, under the "fault" category.
      super();

      try
      {
         // Set the Task Name.
         this.setTaskName(new TaskName("oracle", "rdbms", "fault", "userblk"));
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

   /**
    * @return Whether the RDBMS Credentials should be overriden for rdbms tests.
    */
   public final String getCredentialOverride()
   {
      return m_credentialOverride;
   }

   // The number of occurence default.
   public static final String NO_OCCURENCE_DEFAULT = "3";

   // The No. of occurence for the metric.
   private String m_noOccurrence = NO_OCCURENCE_DEFAULT;

   /**
    * @return The No. of occurence for the metric.
    */
   public final String getNoOccurrence()
   {
      return m_noOccurrence;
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
      // The parameters are ordered "username/password" then occurrence count, for example
      // {"scott/tiger", "3"}.
      DatabaseCredentials userCredentials = getOverridenCredential();

      return new String[]
         {userCredentials.getUsername() + "/" + userCredentials.getPassword(),
          getNoOccurrence()};
   }

   /**
    * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
    */
   public void readExternal(ObjectInput input)
   throws IOException, ClassNotFoundException
   {
      // Read each property in the same order that it was written.
      setCredentialOverride((String)input.readObject());
      // The read order must match writeExternal: flag, credential bytes, occurrence count.
      m_credentials.setCredential((byte[])input.readObject());
      // This copies the decoded username and password back through the setters so the accessors
      // match the restored credentials.
      setUsername(m_credentials.getUsername());
      setPassword(m_credentials.getPassword());
      setNoOccurrence((String)input.readObject());
   }

   /**
    * @param credentialOverride  "false" unless username and password should be overriden.
    */
   public final void setCredentialOverride(String credentialOverride)
   {
      m_credentialOverride = credentialOverride;
   }

   /**
    * @param number of occurence for the metric.
    */
   public final void setNoOccurrence(String noOccurrence)
   {
      m_noOccurrence = noOccurrence;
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
    * Validate the task.
    */
   public Object validate()
   {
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
      // The occurrence count is kept as a string and is never parsed here, so any text is
      // accepted.
      output.writeObject(getNoOccurrence());
   }
}
