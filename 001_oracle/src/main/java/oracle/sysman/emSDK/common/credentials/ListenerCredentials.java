/*
 * Holds a listener user name and password, serialized in that order by the Credentials base; only
 * the password is handed to programs.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * Password of a listener.
 */
public class ListenerCredentials extends Credentials
{
  private String m_username = "";
  private String m_password = "";

  public ListenerCredentials()
  {
  }

  public String getUsername() { return m_username; }
  public void setUsername(String s) { m_username = nz(s); }
  public String getPassword() { return m_password; }
  public void setPassword(String s) { m_password = nz(s); }

  protected String[] getFields()
  {
    return new String[] { m_username, m_password };
  }

  protected void setFields(String[] f)
  {
    m_username = f[0];
    m_password = f[1];
  }

  /**
   * The service name is not used, and the result is the password alone, which may be empty.
   */
  public String getParamsForCommandLine(String serviceName)
  {
    return m_password;
  }
}
