package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.Context;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;

/**
 * The launch context of the console (named by oem.LaunchContextClass): how it logs on,
 * oem.LoginMode = standalone or oms, and for oms the login oem.Credential, user/password@host.
 */
public class OEMContext implements Context
{
  private String m_loginMode;
  private String m_credential;

  public void initFromProperties() throws LaunchPropertyException, MalformedPropertyException
  {
    m_loginMode = System.getProperty("oem.LoginMode");
    // Both are read before any check, so the fields hold them even when a check throws.
    m_credential = System.getProperty("oem.Credential");
    if (m_loginMode == null)
      throw new LaunchPropertyException("oem.LoginMode");
    if (!m_loginMode.equals("standalone") && !m_loginMode.equals("oms"))
      throw new MalformedPropertyException("oem.LoginMode=" + m_loginMode);
    // Only the '@' is checked: user/pw@host passes, anything without '@' fails; a standalone login
    // ignores the credential.
    if (m_loginMode.equals("oms") && (m_credential == null || m_credential.indexOf('@') < 0))
      throw new MalformedPropertyException("oem.Credential");
  }

  public String getLoginMode()
  {
    return m_loginMode;
  }

  public String getOEMCredential()
  {
    return m_credential;
  }
}
