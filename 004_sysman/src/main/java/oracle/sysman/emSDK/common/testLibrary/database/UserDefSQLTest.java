/*
 * Holds the settings of a user-defined SQL test as strings, hands them over as a six-string
 * parameter array, and saves them through Java externalization. The credential override flag links
 * three methods: writeExternal requests the CREDENTIALS system parameter while the flag is "false"
 * and removes it otherwise, and getOverridenCredential later reads that parameter back. When the
 * parameter is absent, getOverridenCredential falls back to the credentials set on this object.
 * readExternal must read the fields in exactly the order writeExternal writes them, so a field
 * added to one needs the same position in the other.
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

/**
 * User-defined SQL test: the value the SQL text returns is compared by the operator with the
 * alert and warning thresholds, the given number of occurrences in a row. All values are strings,
 * kept in the order of the console's panel.
 */
public class UserDefSQLTest extends Task implements V1TestTranslator
{
  /**
   * Username and password set through this object; getOverridenCredential returns them when the
   * flag is not "false" or when no CREDENTIALS parameter is present.
   */
  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  private String m_credentialOverride = "false";
  private String m_numOccurrences = "1";
  private String m_operator = "";
  private String m_alertThreshold = "";
  private String m_warningThreshold = "";
  private String m_sqlText = "";

  public UserDefSQLTest()
  {
    try
    {
      // If the name is rejected, the stack trace is printed and construction goes on.
      setTaskName(new TaskName("oracle", "rdbms", "generic", "sql"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
  }

  public final String getCredentialOverride() { return m_credentialOverride; }
  public final void setCredentialOverride(String s) { m_credentialOverride = s; }
  public final String getUsername() { return m_credentials.getUsername(); }
  public final void setUsername(String s) { m_credentials.setUsername(s); }
  public final String getPassword() { return m_credentials.getPassword(); }
  public final void setPassword(String s) { m_credentials.setPassword(s); }
  public final String getNumOccurrences() { return m_numOccurrences; }
  public final void setNumOccurrences(String s) { m_numOccurrences = s; }
  public final String getOperator() { return m_operator; }
  public final void setOperator(String s) { m_operator = s; }
  public final String getAlertThreshold() { return m_alertThreshold; }
  public final void setAlertThreshold(String s) { m_alertThreshold = s; }
  public final String getWarningThreshold() { return m_warningThreshold; }
  public final void setWarningThreshold(String s) { m_warningThreshold = s; }
  public final String getSQLText() { return m_sqlText; }
  public final void setSQLText(String s) { m_sqlText = s; }

  /** The stored credentials unless override is "true"; then those given to the task. */
  public final DatabaseCredentials getOverridenCredential()
  {
    // Any value other than exactly "false" (for example "true" or "False") selects this object's
    // own credentials; a null flag throws NullPointerException here.
    if (getCredentialOverride().equals("false"))
    {
      byte[] bytes = getSystemParameter("CREDENTIALS");
      if (bytes != null)
      {
        DatabaseCredentials c = new DatabaseCredentials();
        // A new object is built from the parameter's bytes on each call, so changes made to it do
        // not reach m_credentials.
        c.setCredential(bytes);
        return c;
      }
    }
    return m_credentials;
  }

  public String[] getV1TestParameters()
  {
    DatabaseCredentials c = getOverridenCredential();
    // Username and password are joined with a slash, so "u" and "p" give "u/p"; the other five
    // values follow in fixed positions that must not move.
    return new String[] { c.getUsername() + "/" + c.getPassword(), m_numOccurrences, m_operator,
                          m_alertThreshold, m_warningThreshold, m_sqlText };
  }

  public Object validate()
  {
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setCredentialOverride((String) in.readObject());
    // The credential bytes are read into m_credentials whatever the flag says.
    m_credentials.setCredential((byte[]) in.readObject());
    setNumOccurrences((String) in.readObject());
    setOperator((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
    setSQLText((String) in.readObject());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // The request or removal is made on every save, keeping the CREDENTIALS parameter in step with
    // the flag's current value.
    if (getCredentialOverride().equals("false"))
      requestSystemParameter("CREDENTIALS");
    else
      removeSystemParameter("CREDENTIALS");
    out.writeObject(getCredentialOverride());
    // This object's own credentials are written even when the flag is "false", so they are still
    // there if the flag is switched later.
    out.writeObject(m_credentials.getCredential());
    out.writeObject(getNumOccurrences());
    out.writeObject(getOperator());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
    out.writeObject(getSQLText());
  }
}
