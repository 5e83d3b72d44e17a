/*
 * Describes a percentage-based check task needing database credentials plus alert and warning
 * thresholds, defaulting to 30 and 50. The override flag decides where credentials come from:
 * "false" prefers the CREDENTIALS system parameter when present, and any other value uses the
 * credentials held here. writeExternal requests or drops that system parameter to match the flag
 * before writing flag, credential bytes and both thresholds, and readExternal reads them in the
 * same order. The thresholds are not parsed or checked, and validate always returns null.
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

public class ArchFullPct extends Task
        implements V1TestTranslator
{

  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  public static final String ALERT_THRESHOLD_DEFAULT = "30";
  public static final String WARNING_THRESHOLD_DEFAULT = "50";
  /**
   * Only the exact text "false" makes getOverridenCredential consult the system parameter; any
   * other value, including "False", uses m_credentials.
   */
  private String m_credentialOverride = "false";
  private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
  private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;


  public ArchFullPct()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "rdbms", "space", "arcfulpct"));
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

    // A missing system parameter also leads to m_credentials, so the result is never null as long
    // as m_credentials is set.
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
   * Returns the stored password only; the system parameter is not consulted here.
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

    // Slot 0 takes the form user/password, for example "user1/pw1"; slots 1 and 2 hold the
    // thresholds as stored.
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

    // Reads in writeExternal's order: flag, credential bytes, alert threshold, warning threshold.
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

    // Keeps the system parameter request in step with the flag before the flag itself is written.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter("CREDENTIALS");
    } else
    {
      super.removeSystemParameter("CREDENTIALS");
    }

    objectoutput.writeObject(getCredentialOverride());

    // The stored credential bytes are written regardless of the flag, so readExternal always has a
    // fourth-from-last value to read.
    objectoutput.writeObject(m_credentials.getCredential());

    objectoutput.writeObject(getAlertThreshold());

    objectoutput.writeObject(getWarningThreshold());

  }
}
