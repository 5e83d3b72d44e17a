/*
 * Holds an SAP user, password and client, which the Credentials base serializes in that order, and
 * joins them for a program's command line.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * SAP user, password and client.
 */
public class SapCredentials extends Credentials
{
  private String m_username = "";
  private String m_password = "";
  private String m_client = "";

  public SapCredentials()
  {
  }

  public String getUsername() { return m_username; }
  public void setUsername(String s) { m_username = nz(s); }
  public String getPassword() { return m_password; }
  public void setPassword(String s) { m_password = nz(s); }
  public String getClient() { return m_client; }
  public void setClient(String s) { m_client = nz(s); }

  protected String[] getFields()
  {
    return new String[] { m_username, m_password, m_client };
  }

  protected void setFields(String[] f)
  {
    m_username = f[0];
    m_password = f[1];
    m_client = f[2];
  }

  public String getParamsForCommandLine(String serviceName)
  {
    // For example, user u, password p and client 100 give u/p 100. An empty client still leaves
    // the trailing space.
    return m_username + "/" + m_password + " " + m_client;
  }
}
