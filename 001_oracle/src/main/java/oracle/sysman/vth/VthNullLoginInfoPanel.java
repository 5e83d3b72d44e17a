/*
 * Login panel that hides the logon dialog's own login fields and puts the alternate login first,
 * under a localized label. It stores whatever LoginInfo it is handed and builds none itself. It
 * listens to the dialog window only until the first open event.
 */
package oracle.sysman.vth;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VthNullLoginInfoPanel extends LoginInfoPanel implements WindowListener {
   private LoginInfo _loginInfo;

   public LoginInfo getLoginInfo() {
      return this._loginInfo;
   }

   public void setLoginInfo(LoginInfo loginInfo) {
      this._loginInfo = loginInfo;
   }

   public void setLogonDialog(LogonDialog dlg) {
      super.setLogonDialog(dlg);
      dlg.setLoginFieldsVisible(false);
      dlg.setAlternateFirst(true);
      dlg.setAlternateLoginLabel(MessageBundle.getMessageBundle("Vth").getMessage("3211", false));
      ((Window)dlg).addWindowListener(this);
   }

   public void windowActivated(WindowEvent e) {
   }

   public void windowClosed(WindowEvent e) {
   }

   public void windowClosing(WindowEvent e) {
   }

   public void windowDeactivated(WindowEvent e) {
   }

   public void windowDeiconified(WindowEvent e) {
   }

   public void windowIconified(WindowEvent e) {
   }

   /**
    * On the first open, the help book and topic are set if the window is a BufferedDialog. The
    * listener then removes itself, so later openings leave them unchanged.
    */
   public void windowOpened(WindowEvent e) {
      Window w = e.getWindow();
      if (w instanceof BufferedDialog) {
         BufferedDialog dlg = (BufferedDialog)w;
         dlg.setHelpBook("master");
         dlg.setHelpTopic("VthLogonDialog");
      }

      w.removeWindowListener(this);
   }
}
