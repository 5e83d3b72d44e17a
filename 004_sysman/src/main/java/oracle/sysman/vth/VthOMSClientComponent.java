/*
 * A database client component that swaps in a VthSessionManager built with the credential registry
 * given at construction. When direct logon is allowed, launch registers an alternate login before
 * the base launch runs, so the base sequence already has it. A login through that path goes to
 * doAlternateLogin, which stores the login info as the database login info, creates the fat client
 * registry and reports success.
 */
package oracle.sysman.vth;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;

public class VthOMSClientComponent
    extends VTADbClientComponent
    implements VtaDbSessionListener
{
  /**
   * Handed to every session manager that createDbSessionManager builds.
   */
  private CredentialRegistry _credReg;
  /**
   * Kept here because launch reads it; the same value is also passed to the superclass
   * constructor.
   */
  private boolean m_allowDirectLogon = false;

  public VthOMSClientComponent(BufferedFrame frame, ImageLoader imageLoader,
                               Object context, ApplicationName appName, boolean startupFlag,
                               Applet applet, boolean allowDirectLogon,
                               CredentialRegistry credReg)
  {
    super(frame, imageLoader, context, appName, startupFlag, applet, allowDirectLogon);
    this._credReg = credReg;
    m_allowDirectLogon = allowDirectLogon;
  }

  protected VtaDbSessionManager createDbSessionManager()
  {
    return new VthSessionManager(this.getObjectServer(), null, null,
                                 this.getFrame(), this.getImageLoader(),
                                 this._credReg);
  }

  protected boolean doAlternateLogin(String user, String password,
                                     LoginInfo loginInfo) throws InitException
  {
    // The cast throws ClassCastException if the login info is not a VTADBLoginInfo. The user and
    // password are not used, and true is returned unless createFatClientRegistry throws.
    super.dbLoginInfo = (VTADBLoginInfo) loginInfo;
    this.createFatClientRegistry();
    return true;
  }

  public void launch() throws BadParameterException, InitException
  {
    if (m_allowDirectLogon)
    {
      // The alternate login is made of message 3150 from the "Vth" bundle, a
      // VthNullLoginInfoPanel, and a VTADBLoginInfo built from an empty string and "Normal"; it
      // must be registered before super.launch below.
      useAlternateLogin(MessageBundle.getMessageBundle("Vth").getMessage("3150", false),
                        new VthNullLoginInfoPanel(),
                        new VTADBLoginInfo("", "Normal"));
    }
    super.launch();
  }
}
