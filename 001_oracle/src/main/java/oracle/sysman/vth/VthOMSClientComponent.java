/*
 * Client component that can bypass the normal logon. When direct logon is allowed, launch
 * registers an alternate login backed by VthNullLoginInfoPanel and an empty VTADBLoginInfo, and
 * accepting that login only stores the info and builds the fat-client registry. Database sessions
 * come from a VthSessionManager that shares the credential registry given to the constructor.
 */
package oracle.sysman.vth;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;

public class VthOMSClientComponent extends VTADbClientComponent implements VtaDbSessionListener {
   private boolean m_allowDirectLogon = false;
   private CredentialRegistry _credReg;

   public VthOMSClientComponent(BufferedFrame bufferedRootFrame, ImageLoader imgLoader, Object dbsManagerRelatedClass, ApplicationName appName, boolean simpleProductMode, Applet omsClientApplet, boolean allowDirectLogon, CredentialRegistry credReg) {
      super(bufferedRootFrame, imgLoader, dbsManagerRelatedClass, appName, simpleProductMode, omsClientApplet, allowDirectLogon);
      this._credReg = credReg;
      // Kept locally because launch reads this copy to decide whether to offer the alternate
      // login.
      this.m_allowDirectLogon = allowDirectLogon;
   }

   protected VtaDbSessionManager createDbSessionManager() {
      VthSessionManager sessionMgr = null;
      sessionMgr = new VthSessionManager(this.getObjectServer(), null, null, this.getFrame(), this.getImageLoader(), this._credReg);
      return sessionMgr;
   }

   /**
    * Always returns true and ignores the username and password. The LoginInfo must be a
    * VTADBLoginInfo, otherwise the cast throws ClassCastException.
    */
   protected boolean doAlternateLogin(String username, String password, LoginInfo aInfo) throws InitException {
      this.dbLoginInfo = (VTADBLoginInfo)aInfo;
      this.createFatClientRegistry();
      return true;
   }

   public void launch() throws BadParameterException, InitException {
      // Registered before the superclass launch runs, so the alternate login is in place when that
      // launch starts.
      if (this.m_allowDirectLogon) {
         this.useAlternateLogin(MessageBundle.getMessageBundle("Vth").getMessage("3150", false), new VthNullLoginInfoPanel(), new VTADBLoginInfo("", "Normal"));
      }

      super.launch();
   }
}
