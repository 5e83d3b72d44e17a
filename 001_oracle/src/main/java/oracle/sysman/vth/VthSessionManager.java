/*
 * Opens database sessions for named targets, first from credentials in a shared
 * CredentialRegistry, otherwise through a modal connect dialog that reports back through the
 * callback methods. The dialog's OK handler leaves the opened session in m_dsess, which the caller
 * reads right after doModalLogon, so the field is reset to null before each dialog. New sessions
 * are opened through _getSessionFromFactory, which encrypts the password when an OEM key exists
 * and may reject users without system privileges. For some connection failures it throws
 * DatabaseDownException, and callers answer that by scheduling a cancel of the connect.
 */
package oracle.sysman.vth;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VthSessionManager extends VtaDbSessionManager implements VtaDbConnectDialogCallback {
   /**
    * Hands the session from onConnectDialogOk to the method that opened the dialog; null means no
    * session was made.
    */
   private VdbIDLSession m_dsess = null;
   private CredentialRegistry _credReg;

   public VthSessionManager(VdbIDLSessionFactory sqlEngine, VdvUser currentUser, VxxOEMKeySource keySource, BufferedFrame rootFrame, ImageLoader imgLoader, CredentialRegistry credReg) {
      super(sqlEngine, currentUser, keySource, rootFrame, imgLoader);
      this.setSQLLoggingOn(true);
      this._credReg = credReg;
   }

   /**
    * Returns null when no session results, including after a failed privilege check.
    * DatabaseDownException is thrown only for the four listed lost-connection codes, after the
    * user has been alerted.
    */
   private VdbIDLSession _getSessionFromFactory(VxxTargetCredentials targetCredentials) throws VthSessionManager.DatabaseDownException {
      VdbIDLSession dsess = null;
      VxxOEMKey oemKey = null;

      try {
         oemKey = this.getOEMKey();
         // With an OEM key, the password is UTF-8 encoded, encrypted with the client crypto
         // context and turned into an ASCII string. A new credentials object carries it, so the
         // caller's object is left unchanged. With no key, the credentials go to the engine as
         // given.
         if (oemKey != null) {
            String encoedPasswd = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(oemKey).encrypt(targetCredentials.password.getBytes("UTF8")));
            VxxTargetCredentials encTargetCredentials = new VxxTargetCredentials(targetCredentials.username, encoedPasswd, targetCredentials.service, targetCredentials.role, targetCredentials.strLocale);
            dsess = new VdbIDLSession(this.m_sqlEngine.getManagedSession(oemKey, encTargetCredentials));
         } else {
            dsess = new VdbIDLSession(this.m_sqlEngine.getManagedSession(oemKey, targetCredentials));
         }

         // When the privilege check is on and fails, the session is closed and discarded in the
         // finally block and an alert explains why, so null is returned.
         if (dsess != null && this.getCheckSysPrivs() && !dsess.checkSysPrivs()) {
            AppAlert alert = new AppAlert(this.m_frame, 0, 9);
            MessageBundle msgBundle = MessageBundle.getMessageBundle("VtaDB");
            String alertString = null;
            boolean sysdba_priv = false;

            try {
               // A compatible version above "8.2" picks message 1002, and one equal or lower picks
               // 1003. If the comparison throws, 1001 is used instead.
               int compatCheck = dsess.compareDatabaseCompatibleVersionTo("8.2");
               if (compatCheck <= 0) {
                  sysdba_priv = false;
               } else {
                  sysdba_priv = true;
               }
            } catch (Exception e) {
               alertString = msgBundle.getMessage("1001", false);
            } finally {
               dsess.close();
               dsess = null;
            }

            if (alertString == null) {
               if (sysdba_priv) {
                  alertString = msgBundle.getMessage("1002", false);
               } else {
                  alertString = msgBundle.getMessage("1003", false);
               }
            }

            alert.setMessage(alertString);
            alert.setHelpBook("master");
            alert.setHelpTopic("VtoInsufficientPrivilege");
            int result = alert.runAlert();
            alert.dispose();
         }
      } catch (VdbSQLException e) {
         // The shared handler gets the SQL error, and the session it returns, which may be null,
         // becomes the result.
         dsess = VtaDbConnectCommandHandler.handleNoSessionException(oemKey, targetCredentials, e, this.m_frame, this.m_sqlEngine, this.m_imgLoader, e.oracleError);
      } catch (VdbLostConnectionException e) {
         dsess = VtaDbConnectCommandHandler.handleNoSessionException(oemKey, targetCredentials, e, this.m_frame, this.m_sqlEngine, this.m_imgLoader, e.oracleError, false);
         // The user is alerted and the exception thrown only when recovery failed and the error is
         // one of these four codes. Other lost-connection errors just return the handler's result.
         if (dsess == null && (e.oracleError == 1089 || e.oracleError == 1034 || e.oracleError == 1033 || e.oracleError == 1090)) {
            String alertString = MessageBundle.getMessageBundle("Vth").getMessage("2000", false);
            AppAlert alert = new AppAlert(this.m_frame, 0, 1);
            alert.setMessage(alertString);
            int result = alert.runAlert();
            alert.dispose();
            throw new VthSessionManager.DatabaseDownException(this);
         }
      } catch (VxxdCryptoSessionException e) {
         e.printStackTrace();
         String err = new StringBuffer("VthSessionManager.java::_getSessionFromFactory() ").append(e.getMessage()).toString();
         VxxtTRACE.out(err, 16);
         throw new RuntimeException(err);
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         String err = new StringBuffer("VthSessionManager.java::_getSessionFromFactory() ").append(e.getMessage()).toString();
         VxxtTRACE.out(err, 16);
         throw new RuntimeException(err);
      }

      return dsess;
   }

   public synchronized VdbIDLSession getNewTargetSession(String serviceName) {
      return this.getNewTargetSession(serviceName, false, this.m_frame);
   }

   public synchronized VdbIDLSession getNewTargetSession(String serviceName, boolean fromFactory, BufferedFrame frame) {
      VdbIDLSession dsess = null;
      // Without a session factory nothing can connect, so null is returned before any dialog.
      if (this.m_sqlEngine == null) {
         return null;
      } else {
         // A session already open for the target only supplies its credentials. A fresh session is
         // always opened from them, so the found session itself is never returned.
         dsess = this.findSessionByTarget(serviceName);
         VxxTargetCredentials targetCredentials = null;
         if (dsess != null) {
            targetCredentials = dsess.getCredentials();
         } else {
            // Without a registry entry the dialog gets the target alone.
            DatabaseCredentials dbCredential = this._credReg.getDBCredential(serviceName);
            targetCredentials = dbCredential == null ? new VxxTargetCredentials("", "", serviceName, "", Locale.getDefault().toString()) : new VxxTargetCredentials(dbCredential.getUsername(), dbCredential.getPassword(), serviceName, dbCredential.getRole(), Locale.getDefault().toString());
         }

         boolean skipConnectDialog = false;
         boolean omsUp = true;
         // When fromFactory is true, the dialog is shown even if a username is known. An empty
         // username also leads to the dialog.
         if (!fromFactory && targetCredentials != null && !targetCredentials.username.equals("")) {
            try {
               dsess = this._getSessionFromFactory(targetCredentials);
            } catch (VthSessionManager.DatabaseDownException e) {
               omsUp = false;
               dsess = null;
               // The cancel is handed to the default task scheduler with a delay of 500 rather
               // than run inline.
               TaskScheduler.getDefaultTaskScheduler().schedule(new VthSessionManager.CancelConnectDB(serviceName), 500);
            }

            // An automatic attempt that returns null still skips the dialog, so null is returned
            // without prompting.
            skipConnectDialog = true;
         }

         if (omsUp && !skipConnectDialog) {
            this.m_dsess = null;
            // The privilege check is off while the dialog runs, so sessions opened from it skip
            // the check. It is turned back on afterwards.
            this.setCheckSysPrivs(false);
            VtaDbConnectDialog cDialog = new VtaDbConnectDialog(frame, this.m_imgLoader, this, (VxxOEMKeySource)null, targetCredentials);
            cDialog.setOEMKey(this.getOEMKey());
            cDialog.showPCCheckbox();
            cDialog.setSavePC(false);
            cDialog.setPCLabel(MessageBundle.getMessageBundle("Vth").getMessage("3151", false));
            cDialog.doModalLogon();
            dsess = this.m_dsess;
            this.setCheckSysPrivs(true);
         }

         if (dsess != null) {
            // SQL tagging is turned off on any session this method returns.
            dsess.setSQLTaggingOn(false);
         }

         return dsess;
      }
   }

   /**
    * Unlike getNewTargetSession, this method registers its sessions with addVdbSession, and a
    * non-shared request first reuses a registered session for the target. A shared request skips
    * both the lookup and the stored credentials and goes to the dialog, unless a connect is
    * already in progress.
    */
   public synchronized VdbIDLSession getTargetSession(String serviceName, boolean sharedSession) {
      boolean omsUp = true;
      VdbIDLSession dsess = null;
      if (!sharedSession) {
         dsess = this.findSessionByTarget(serviceName);
         if (dsess != null) {
            return dsess;
         }
      }

      if (this.m_sqlEngine == null) {
         return null;
      } else {
         DatabaseCredentials dbCredential = this._credReg.getDBCredential(serviceName);
         VxxTargetCredentials targetCredentials = dbCredential == null ? new VxxTargetCredentials("", "", serviceName, "", Locale.getDefault().toString()) : new VxxTargetCredentials(dbCredential.getUsername(), dbCredential.getPassword(), serviceName, dbCredential.getRole(), Locale.getDefault().toString());
         // Stored credentials are tried only when no connect is in progress, the session is not
         // shared and a username exists. Without a registry entry the dialog gets the target alone.
         if (!this.m_connectingToDB && !sharedSession && dbCredential != null && dbCredential.getUsername() != null && !dbCredential.getUsername().equals("")) {
            try {
               dsess = this._getSessionFromFactory(targetCredentials);
            } catch (VthSessionManager.DatabaseDownException e) {
               omsUp = false;
               TaskScheduler.getDefaultTaskScheduler().schedule(new VthSessionManager.CancelConnectDB(serviceName), 500);
            }

            if (dsess != null) {
               this.addVdbSession(dsess);
               return dsess;
            }
         }

         // The connecting flag prevents a second dialog: while it is set, this returns null. The
         // cancel callback and a successful OK clear it.
         if (omsUp && !this.m_connectingToDB) {
            this.setConnectingToDB(true);
            this.m_dsess = null;
            VtaDbConnectDialog cDialog = new VtaDbConnectDialog(this.m_frame, this.m_imgLoader, this, (VxxOEMKeySource)null, targetCredentials);
            cDialog.setOEMKey(this.getOEMKey());
            cDialog.showPCCheckbox();
            cDialog.setSavePC(false);
            cDialog.setPCLabel(MessageBundle.getMessageBundle("Vth").getMessage("3151", false));
            cDialog.doModalLogon();
            dsess = this.m_dsess;
            if (dsess != null) {
               this.setAlwaysAdd(true);
               this.addVdbSession(dsess);
               this.setAlwaysAdd(false);
            }
         }

         return dsess;
      }
   }

   /**
    * Clears the connecting flag before cancelling, so a later getTargetSession can show the dialog
    * again.
    */
   public void onConnectDialogCancel(VtaDbConnectDialog dialog) {
      this.setConnectingToDB(false);
      this.cancelConnectingToDB(dialog.getService());
   }

   public boolean onConnectDialogOk(VtaDbConnectDialog dialog) {
      // When saving is requested, the registry is scanned until some service has a non-empty
      // username or password. If none has, the user is asked to confirm, and answer 4 returns
      // false before any connection is tried.
      if (dialog.getSavePC()) {
         int credSet = 0;
         Enumeration svcs = this._credReg.getServices();

         while(credSet == 0 && svcs.hasMoreElements()) {
            String svc = (String)svcs.nextElement();
            DatabaseCredentials dbCredential = this._credReg.getDBCredential(svc);
            String user = dbCredential.getUsername();
            String pwd = dbCredential.getPassword();
            if (user != null && !user.equals("") || pwd != null && !pwd.equals("")) {
               credSet = 1;
            }
         }

         if (credSet == 0) {
            AppAlert alert = new AppAlert(this.m_frame, 1, 5);
            alert.setMessage(MessageBundle.getMessageBundle("Vth").getMessage("3152", false));
            int result = alert.runAlert();
            switch (result) {
               case 4:
                  return false;
            }
         }
      }

      Locale locale = Locale.getDefault();
      VxxTargetCredentials targetCredentials = new VxxTargetCredentials(dialog.getUsername(), dialog.getPassword(), dialog.getService(), dialog.getRole(), locale.toString());

      // DatabaseDownException is swallowed here: m_dsess stays null, the method returns false and
      // the connecting flag stays set.
      try {
         this.m_dsess = this._getSessionFromFactory(targetCredentials);
      } catch (VthSessionManager.DatabaseDownException e) {
      }

      if (this.m_dsess == null) {
         return false;
      } else {
         // Credentials are saved only after a session has opened. They are keyed by the service
         // entered in the dialog and written out at once.
         if (dialog.getSavePC()) {
            String pwd = dialog.getPassword();
            DatabaseCredentials dbCredential = new DatabaseCredentials(dialog.getUsername(), pwd, dialog.getRole());
            this._credReg.addDBCredential(dialog.getService(), dbCredential);
            this._credReg.save();
         }

         this.setConnectingToDB(false);
         return true;
      }
   }

   /**
    * Runs cancelConnectingToDB for the target when the scheduler fires, outside the call that hit
    * the error.
    */
   private class CancelConnectDB implements Task {
      private String _targetName;

      public CancelConnectDB(String targetName) {
         this._targetName = targetName;
      }

      public void runTask(TaskEvent taskEvent) {
         VthSessionManager.this.cancelConnectingToDB(this._targetName);
      }
   }

   /**
    * Checked signal that the target database is down; it carries no message.
    */
   private static class DatabaseDownException extends Exception {
      private final VthSessionManager outer;

      DatabaseDownException(VthSessionManager manager) {
         this.outer = manager;
      }
   }
}
