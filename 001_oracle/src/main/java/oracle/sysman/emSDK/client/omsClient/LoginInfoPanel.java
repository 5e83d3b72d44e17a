package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The part of the logon dialog where an application's alternate login asks for what it needs
 * besides user and password.
 */
public abstract class LoginInfoPanel extends LWContainer
{
  /**
   * The dialog holding this panel; null until setLogonDialog is called.
   */
  protected LogonDialog m_logonDialog;

  public abstract LoginInfo getLoginInfo();

  public abstract void setLoginInfo(LoginInfo info);

  public void setLogonDialog(LogonDialog dialog)
  {
    m_logonDialog = dialog;
  }
}
