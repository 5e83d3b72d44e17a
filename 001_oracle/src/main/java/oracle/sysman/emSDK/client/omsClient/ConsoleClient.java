package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The console's client: logs on from its launch credential (user/password@host) or from the
 * logon dialog, and tells which parts of the console the user may use.
 */
public class ConsoleClient extends EMClient
{
  private boolean m_thin;
  private QuickTourProvider m_quickTour;

  public ConsoleClient(ApplicationName appName, boolean thin)
  {
    super(appName, null);
    m_thin = thin;
  }

  public boolean isThinClient()
  {
    // Thin if constructed so, or if the shared applet has an applet context.
    return m_thin || super.isThinClient();
  }

  public void setQuickTourProvider(QuickTourProvider provider)
  {
    m_quickTour = provider;
  }

  /** Logs on with the launch credential user/password@host. */
  public void login(String credential)
    throws InvalidLoginCredentialsException, NoDomainException, ServiceInitException,
           OmsClientVersionMismatchException, SecureCommException
  {
    // The last '@' splits off the host and the first '/' ends the user name, so the password may
    // hold '@'. Example: "scott/a@b@h:7771" gives user scott, password a@b, host h:7771.
    int at = credential == null ? -1 : credential.lastIndexOf('@');
    int slash = at < 0 ? -1 : credential.indexOf('/');
    // No slash, or a slash only after the last '@', is rejected before any server call.
    if (slash < 0 || slash > at)
      throw new InvalidLoginCredentialsException(credential);
    silentLogin(credential.substring(0, slash), credential.substring(slash + 1, at),
                credential.substring(at + 1));
  }

  /** Shows the logon dialog, titled title; closed without logging on, the logon failed. */
  public void login(BufferedFrame frame, ImageLoader loader, String title)
    throws InvalidLoginCredentialsException
  {
    showLogon(frame, loader, null, title);
    // The dialog returns either way; no session afterwards is treated as a failed logon.
    if (!isLoggedIn())
      throw new InvalidLoginCredentialsException(getUsername());
  }

  /** The logon dialog of the console running in a browser. */
  public void login(BufferedFrame frame, ImageLoader loader, Applet applet, String title)
  {
    showLogon(frame, loader, applet, title);
  }

  private void showLogon(BufferedFrame frame, ImageLoader loader, Applet applet, String title)
  {
    LogonDialog dlg = new LogonDialog(frame, loader, this, true, null, null, null, m_quickTour, applet);
    if (title != null)
      dlg.setTitle(title);
    dlg.show();
  }

  public boolean hasJobAccess()
  {
    return hasAccessToJobs();
  }

  public boolean hasEventAccess()
  {
    return hasAccessToEvents();
  }

  /** Groups are the user's own: every logged-on user has them. */
  public boolean hasGroupAccess()
  {
    return isSessionActive();
  }

  /**
   * Makes the package-level setter public, so code outside this package can replace the session
   * key.
   */
  public void setSessionKey(VxxOEMKey key)
  {
    super.setSessionKey(key);
  }
}
