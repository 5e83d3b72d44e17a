/*
 * Describes a check task whose only settings are database credentials and an override flag. When
 * the flag equals "false" and the CREDENTIALS system parameter returns bytes, those bytes build
 * the credentials used; in every other case the credentials stored here are used. writeExternal
 * requests or removes that system parameter to match the flag, then writes the flag and credential
 * bytes, which readExternal reads back in that order.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class ArchHung extends Task
        implements V1TestTranslator
{

  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  /**
   * Compared with equals("false"), so only that exact text lets the system parameter replace the
   * stored credentials.
   */
  private String m_credentialOverride = "false";

  public ArchHung()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "rdbms", "fault", "archhung"));
    } catch (InvalidTaskNameException x)
    {
      x.printStackTrace();
    }
  }

  public final String getCredentialOverride()
  {
    return m_credentialOverride;
  }

  public final DatabaseCredentials getOverridenCredential()
  {
    byte credentialBytes[] = null;
    DatabaseCredentials databasecredentials = null;

    // If the system parameter yields null, the stored credentials are returned instead of an empty
    // object.
    if (getCredentialOverride().equals("false"))
    {
      credentialBytes = super.getSystemParameter("CREDENTIALS");
      if (credentialBytes != null)
      {
        databasecredentials = new DatabaseCredentials();
        databasecredentials.setCredential(credentialBytes);
      }
    }
    return databasecredentials != null ? databasecredentials : m_credentials;
  }

  /**
   * Reads the stored credentials only, not any taken from the system parameter.
   */
  public final String getPassword()
  {
    return m_credentials.getPassword();
  }

  public final String getUsername()
  {
    return m_credentials.getUsername();
  }

  public String[] getV1TestParameters()
  {
    DatabaseCredentials databasecredentials = getOverridenCredential();
    // A single slot joining user and password with "/", for example "user1/pw1"; a null part
    // becomes the text "null".
    String aParams[] = new String[1];

    aParams[0] = databasecredentials.getUsername() + "/" + databasecredentials.getPassword();

    return aParams;
  }

  public void readExternal(ObjectInput objectinput)
          throws IOException,
          ClassNotFoundException
  {
    // The flag must be read before the credential bytes, matching writeExternal.
    setCredentialOverride((String) objectinput.readObject());
    m_credentials.setCredential((byte[]) objectinput.readObject());
  }

  public final void setCredentialOverride(String credentialOverride)
  {
    m_credentialOverride = credentialOverride;
  }

  public final void setPassword(String password)
  {
    m_credentials.setPassword(password);
  }

  public final void setUsername(String username)
  {
    m_credentials.setUsername(username);
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput objectoutput)
          throws IOException
  {
    // Requests the system parameter while the flag is "false" and removes it otherwise, before
    // writing anything.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter("CREDENTIALS");
    } else
    {
      super.removeSystemParameter("CREDENTIALS");
    }
    objectoutput.writeObject(getCredentialOverride());
    objectoutput.writeObject(m_credentials.getCredential());
  }
}
