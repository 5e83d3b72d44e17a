/*
 * Describes a check task that needs database credentials plus alert and warning thresholds,
 * defaulting to 2000 and 5000. While the override flag equals "false", a system parameter named
 * CREDENTIALS supplies the credentials when it is present; otherwise the credentials stored on
 * this object are used. writeExternal requests or removes that system parameter to match the flag,
 * then writes the flag, credential bytes and thresholds, which readExternal reads back in that
 * order.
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

public class ArchFull extends Task
        implements V1TestTranslator
{

  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  public static final String ALERT_THRESHOLD_DEFAULT = "2000";
  public static final String WARNING_THRESHOLD_DEFAULT = "5000";
  /**
   * Compared with equals("false"), so only that exact lowercase text selects the system parameter;
   * "true", "FALSE" or any other value uses the stored credentials.
   */
  private String m_credentialOverride = "false";
  private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
  private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;

  public ArchFull()
  {
    try
    {

      this.setTaskName(new TaskName("oracle", "rdbms", "space", "archfull"));
    } catch (InvalidTaskNameException x)
    {
      x.printStackTrace();
    }
  }

  public final String getAlertThreshold()
  {

    return m_alertThreshold;
  }

  public final String getCredentialOverride()
  {
    return m_credentialOverride;
  }

  public final DatabaseCredentials getOverridenCredential()
  {
    byte credentialBytes[] = null;
    DatabaseCredentials databasecredentials = null;

    // When the flag is "false" but the system parameter returns null, the stored m_credentials are
    // returned as well.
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
   * Reads the stored credentials only, not the ones getOverridenCredential may pick.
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
    String aParams[] = new String[3];

    // Joins the chosen credentials into one entry: user "user1" with password "pw1" gives
    // "user1/pw1", and a null part appears as the text "null".
    aParams[0] = databasecredentials.getUsername() + "/" + databasecredentials.getPassword();
    aParams[1] = getAlertThreshold();
    aParams[2] = getWarningThreshold();

    return aParams;
  }

  public final String getWarningThreshold()
  {

    return m_warningThreshold;
  }

  public void readExternal(ObjectInput objectinput)
          throws IOException,
          ClassNotFoundException
  {
    // Flag first, then credential bytes, then alert and warning thresholds, mirroring
    // writeExternal.
    setCredentialOverride((String) objectinput.readObject());

    m_credentials.setCredential((byte[]) objectinput.readObject());

    setAlertThreshold((String) objectinput.readObject());

    setWarningThreshold((String) objectinput.readObject());
  }

  public final void setAlertThreshold(String alertThreshold)
  {
    m_alertThreshold = alertThreshold;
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

  public final void setWarningThreshold(String warningThreshold)
  {
    m_warningThreshold = warningThreshold;
  }

  public Object validate()
  {

    return null;
  }

  public void writeExternal(ObjectOutput objectoutput)
          throws IOException
  {

    // The system parameter is requested or removed before any data is written, so that request
    // state matches the flag that follows in the stream.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter("CREDENTIALS");
    } else
    {
      super.removeSystemParameter("CREDENTIALS");
    }

    objectoutput.writeObject(getCredentialOverride());

    // The stored credentials are written even when the flag is "false" and the system parameter
    // will be preferred when reading parameters.
    objectoutput.writeObject(m_credentials.getCredential());

    objectoutput.writeObject(getAlertThreshold());

    objectoutput.writeObject(getWarningThreshold());

  }
}
