/*
 * Keeps the settings of a user-defined host event as strings, supplies them as an eight-string
 * parameter array, and stores them through Java externalization. The override flag decides whether
 * the node credentials come from the CREDENTIALS system parameter or from this object.
 * writeExternal requests that parameter while the flag is "false" and removes it otherwise, and
 * getOverridenCredential reads it back. The read order in readExternal mirrors the write order in
 * writeExternal field for field.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * User-defined event on a node: a script runs with the node's (or the given) credentials and its
 * result, a value (result type "-1", "0" or "1") compared by the operator with the thresholds or
 * a state, raises the event. All values are strings, kept in the order of the console's panel.
 */
public class UserDefEvent extends Task implements V1TestTranslator
{
  /**
   * Credentials entered on this object; they are returned when the flag is not "false" or when the
   * system parameter is missing.
   */
  private NodeCredentials m_credentials = new NodeCredentials();
  private String m_credentialOverride = "false";
  private String m_operator = "";
  private String m_numOccurrences = "1";
  private String m_alertThreshold = "";
  private String m_warningThreshold = "";
  private String m_scriptText = "";
  private String m_resultType = "";

  public UserDefEvent()
  {
    try
    {
      // A rejected name is printed and construction continues.
      setTaskName(new TaskName("oracle", "host", "generic", "ude"));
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
  public final String getOperator() { return m_operator; }
  public final void setOperator(String s) { m_operator = s; }
  public final String getNumOccurrences() { return m_numOccurrences; }
  public final void setNumOccurrences(String s) { m_numOccurrences = s; }
  public final String getAlertThreshold() { return m_alertThreshold; }
  public final void setAlertThreshold(String s) { m_alertThreshold = s; }
  public final String getWarningThreshold() { return m_warningThreshold; }
  public final void setWarningThreshold(String s) { m_warningThreshold = s; }
  public final String getScriptText() { return m_scriptText; }
  public final void setScriptText(String s) { m_scriptText = s; }
  public final String getResultType() { return m_resultType; }
  public final void setResultType(String s) { m_resultType = s; }

  /** The stored node credentials unless override is "true"; then those given to the task. */
  public final NodeCredentials getOverridenCredential()
  {
    // Only the exact string "false" takes the system-parameter path; a null flag throws
    // NullPointerException.
    if (getCredentialOverride().equals("false"))
    {
      byte[] bytes = getSystemParameter("CREDENTIALS");
      // Without the parameter the method falls back to m_credentials, even though the flag is
      // "false".
      if (bytes != null)
      {
        NodeCredentials c = new NodeCredentials();
        // Each call decodes a fresh object from the bytes, so edits to the returned object do not
        // change m_credentials.
        c.setCredential(bytes);
        return c;
      }
    }
    return m_credentials;
  }

  public String[] getV1TestParameters()
  {
    NodeCredentials c = getOverridenCredential();
    // Here username and password are two separate entries, unlike the SQL test; the eight
    // positions are fixed, and readers of the array depend on this order.
    return new String[] { c.getUsername(), c.getPassword(), m_operator, m_numOccurrences, m_alertThreshold,
                          m_warningThreshold, m_scriptText, m_resultType };
  }

  public Object validate()
  {
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setCredentialOverride((String) in.readObject());
    // The credential bytes are restored into m_credentials regardless of the flag.
    m_credentials.setCredential((byte[]) in.readObject());
    setOperator((String) in.readObject());
    setNumOccurrences((String) in.readObject());
    setAlertThreshold((String) in.readObject());
    setWarningThreshold((String) in.readObject());
    setScriptText((String) in.readObject());
    setResultType((String) in.readObject());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Done on each save so that the parameter request follows the flag's current value.
    if (getCredentialOverride().equals("false"))
      requestSystemParameter("CREDENTIALS");
    else
      removeSystemParameter("CREDENTIALS");
    out.writeObject(getCredentialOverride());
    // This object's own credentials are saved even when unused, so they survive a later switch of
    // the flag.
    out.writeObject(m_credentials.getCredential());
    out.writeObject(getOperator());
    out.writeObject(getNumOccurrences());
    out.writeObject(getAlertThreshold());
    out.writeObject(getWarningThreshold());
    out.writeObject(getScriptText());
    out.writeObject(getResultType());
  }
}
