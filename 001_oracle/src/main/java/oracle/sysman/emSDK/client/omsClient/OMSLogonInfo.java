/*
 * Holds the three values that the logon panel copies in and out, through plain getters and
 * setters.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

/**
 * A logon to the management server: user, password and the server ("host" or "host:port").
 */
public class OMSLogonInfo extends LogonInfo
{
  /**
   * The fields start as empty strings, so a panel filled from a new object shows blank fields.
   * Only the three-argument constructor or a setter can make them null.
   */
  private String m_username = "";
  private String m_password = "";
  private String m_domain = "";

  public OMSLogonInfo()
  {
  }

  public OMSLogonInfo(String username, String password, String domain)
  {
    m_username = username;
    m_password = password;
    m_domain = domain;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getDomain()
  {
    return m_domain;
  }

  public void setDomain(String domain)
  {
    m_domain = domain;
  }
}
