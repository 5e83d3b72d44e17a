/*
 * Holds a logon's user name, password and service as plain fields with getters and setters; the
 * global roles dialog sets only the service before passing it to its logon panel.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

public class EsmtAddDBGlobalRolesLogonInfo extends LogonInfo
{
  /**
   * These fields are package-visible and stay null until their setters run.
   */
  String m_username;
  String m_passwd;
  String m_service;

  public EsmtAddDBGlobalRolesLogonInfo()
  {
  }

  public String getPassword()
  {
    return m_passwd;
  }

  public String getService()
  {
    return m_service;
  }

  public String getUserName()
  {
    return m_username;
  }

  public void setPassword(String v)
  {
    m_passwd = v;
  }

  public void setService(String v)
  {
    m_service = v;
  }

  public void setUserName(String v)
  {
    m_username = v;
  }
}
