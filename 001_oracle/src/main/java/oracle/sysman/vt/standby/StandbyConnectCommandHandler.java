/*
 * Handles the connect and disconnect menu commands for a standby configuration target selected in
 * the tree. A connect first looks up the user's preferred credential for the target and decrypts
 * it. If a credential exists and the caller asked to skip validation, the connect runs directly:
 * it finds the saved connection point, opens a session, checks privileges, database version and
 * configuration identity, then saves the connection point back. Otherwise a connect dialog is
 * built for the user to log on. Sessions and the repository pass between calls through static
 * fields (sess, rep, oldTarget, currTarget), so the code shares this state across all instances. A
 * disconnect drops the session and clears the saved connection point.
 */
package oracle.sysman.vt.standby;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class StandbyConnectCommandHandler implements CommandListener
{
  private static MessageBundle m_msgFile = MessageBundle.getMessageBundle("VtaDB");
  private BufferedFrame                m_frame;
  private ImageLoader                  m_imgLoader;
  private EMSelectionManager           m_selectionManager;
  private VdbIDLSessionFactory         m_sessFactory;
  private VdvUser                      m_vdvUser;
  private VxxOEMKeySource              m_oemKeySource;
  private StandbySessionManager        m_client;
  /**
   * Service name of the target being connected; it is set just before the session opens and read,
   * then cleared, when the session's service is assigned, including the reconnect path in
   * handleNoSessionException.
   */
  private static String                oldTarget;
  static String                        currTarget;  //The dialog can be shown for a previously
                                                    //saved connection. In that case,
                                                    //currTarget records the current target
                                                    //that is selected in the tree so that
                                                    //the dialog can refresh to this
                                                    //connection when it is opened.
  static VdbIDLSession sess = null;
  /**
   * Repository of saved configurations; only the direct-credential connect path creates it, so
   * doDisconnect skips the repository updates until a connect has taken that path.
   */
  private static StandbyRepository rep = null;

  /**
   * Keeps the collaborators that the instance connect and disconnect need; the static overloads
   * receive the same values as parameters instead.
   */
  public StandbyConnectCommandHandler(
      BufferedFrame frame,
      ImageLoader imgLoader,
      EMSelectionManager selectionManager,
      VdvUser vdvUser,
      VxxOEMKeySource oemKeySource,
      VdbIDLSessionFactory sessFactory,
 StandbySessionManager client)
  {
    m_frame            = frame;
    m_imgLoader        = imgLoader;
    m_selectionManager = selectionManager;
    m_sessFactory      = sessFactory;
    m_vdvUser          = vdvUser;
    m_oemKeySource     = oemKeySource;
    m_client           = client;
  }

  /**
   * Shows an exception alert only when there is a frame to own it; with a null frame the exception
   * is dropped silently.
   */
  private static void _runAlert(Exception e, BufferedFrame frame)
  {
    if (frame != null)
    {
      new ExceptionAlert(frame, e).runAlert();
    }
  }

  /**
   * Dispatches on the command id; any id other than the two handled here, including 14515
   * registered in setAdapter, falls to the empty default.
   */
  public void commandIssued(CommandEvent event)
  {
    switch (event.getCommandId())
    {
      case 14514:
           doConnect();
           break;
      // A disconnect goes ahead only while no edit dialog is still open; otherwise the command is
      // ignored.
      case 14516:
           StandbyUtil.getStandbyTree().getStandbyCommandHandler();
           if (StandbyCommandHandler.allEditDialogsAreClosed())
             doDisconnect();
           break;
      default:
    }
  }

  /**
   * Connects the currently selected configuration; with no suitable selection nothing happens, and
   * the wait cursor is shown only around the connect itself.
   */
  private void doConnect()
  {
    String target = getSelectedTarget();
    if (target != null)
    {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
      // Passing true for checkSessionValidity skips the direct preferred-credential connect, so
      // from the menu the user always goes through the connect dialog, with the preferred
      // credential filled in when one exists.
      doConnect(target,
                m_vdvUser,
                m_oemKeySource.getOEMKey(),
                m_frame,
                m_imgLoader,
                m_sessFactory,
                m_client,
                true,
                1);
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }
  }

  /**
   * Returns an open session only when the direct path succeeds, a reconnect succeeds, or
   * connectDlgType is 2; every other path shows a dialog or an alert and returns null. Skipping
   * the dialog requires checkSessionValidity false and a nonempty preferred credential.
   */
  public static VdbIDLSession doConnect(
      final String target,
      final VdvUser m_vdvUser,
      final VxxOEMKey cryptokey,
      final BufferedFrame m_frame,
      final ImageLoader m_imgLoader,
      final VdbIDLSessionFactory m_sessFactory,
      final StandbySessionManager m_client,
      boolean checkSessionValidity,
      final int connectDlgType
      )
  {
    if (target != null)
    {     
      VxxTargetCredentials cred = null;
      VdvLocale vdvLoc = null;

      try
      {
        // Without a user there is no preferred credential to read, so cred stays null and the
        // dialog path builds blank credentials.
        if (m_vdvUser != null)
        {
          VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(cryptokey);
          VdvPreferredCredential pc = m_vdvUser.getPreferredCredential(cryptokey,
                target, "oracle_sysman_hotstandby_config");
          // The stored credential is encrypted; it is decrypted with the client crypto context for
          // the same OEM key before DatabaseCredentials parses it.
          pc.credential = cryptoContext.decrypt(pc.credential);

          vdvLoc = m_vdvUser.getUserLocale(cryptokey);
          // Locale string joined with underscores, for example language "en", country "US" and an
          // empty variant give "en_US_".
          String strLocale = vdvLoc.language + "_" + vdvLoc.country + "_" + vdvLoc.variant;

          Object o = null;
          // The credential object is created by reflection; if this fails, one of the empty
          // catches below leaves cred null and the dialog is shown.
          o = Class.forName ("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();
          DatabaseCredentials dc = (DatabaseCredentials)o;
          dc.setCredential (pc.credential);
          
          // An empty user name counts as no preferred credential.
          if (dc.getUsername().equals(""))
          {
            /* do nothing, fall through with cred = null so dialog can be shown */
          }
          else
          {
            // The preferred credential's service name is turned into the TNS address used for the
            // connection.
            String TNSAddr = StandbyTargetService.rebuildTNSAddressNoOracleHome(pc.serviceName);
            // a user name of "\\" connects with an empty user name and password
            if ((dc.getUsername()).equals ("\\"))  
            {
              cred = new VxxTargetCredentials("","", TNSAddr, dc.getRole(), strLocale);
            }
            else
            {
              cred = new VxxTargetCredentials(dc.getUsername(), dc.getPassword(), TNSAddr, dc.getRole(), strLocale);
            }
          }
        }
      }
      catch (SystemException e)
      {
        String msg = MessageBundle.getMessageBundle("Vtc").getMessage("1345",
            true);
        ExceptionAlert alert = new ExceptionAlert(m_frame, e, msg, 0, 9);
        alert.setHelpBook("master");
        alert.setHelpTopic("standby_noPriv");
        alert.runAlert();
        m_client.doCleanup();
        sess = null;
        return null;
      }
      catch (ClassNotFoundException e)
      {
      }
      catch (IllegalAccessException e)
      {
      }
      catch (InstantiationException e)
      {
      }
      catch (VdvNoSuchUserException e)
      {
        //in this case, cred should remain null, 
        //since the preferred credential 
        //was not found or not set
      }
      catch (VxxInvalidOEMKeyException e)
      {
        //cred should remain null in this case
      }
      catch (VxxIllegalAccessException e)
      {
      } catch (VxxdCryptoSessionException e) {
        VxxtTRACE.out(e); // there is something wrong with the Client Crypto Session
      } catch (VxxCryptoException e) {
        VxxtTRACE.out(e);     // there is something wrong with the Crypto of this client
      }

      if ( (cred != null) && (!checkSessionValidity) )
      {
        //connect using just the preferred credentials
        boolean valid = true;
        VxxtTRACE.out("StandbyCommandHandler::doConnect(): using preferred " +
                      "credentials, no connect dialog");

        // A new repository replaces any earlier one on every direct connect.
        if (rep != null)
          rep = null;

        rep = new StandbyRepository(m_client, m_frame);
        VxxtTRACE.out("\tcred.service = " + cred.service);
        String serviceName = cred.service;
        // The saved configuration is keyed by the credential's service; with no saved entry
        // connectPoint stays null and the identity checks below are skipped.
        ConfigInfo config = rep.getConfig(serviceName);
        String connectPoint = null;
        oldTarget = cred.service;

        if (config != null)
        {
          connectPoint = config.getConnectPoint();
          if (connectPoint != null)
          {
            VxxtTRACE.out("Connecting via connect point " + connectPoint);

            // an empty connect point is looked up through the backend target service
            if (connectPoint.equals(""))
            {
              // An empty saved connection point is resolved to a TNS address through the backend
              // target service.
              Vdn oovdn = EMClient.getBackendTargetService();
              try
              {
                connectPoint = oovdn.getTNSAddress(new VdnTarget(cred.service, "oracle_sysman_hotstandby_config"));
              }
              catch (VdnException vne)
              {
                String reason = vne.reason;
                // Only the reason code starting "VD-4505" shows message 3516; other lookup
                // failures return null with no alert.
                if (reason.startsWith("VD-4505"))
                {
                  // The message shows the service without its host part, for example "db1@hostA"
                  // becomes "db1"; a service with no '@' is shown whole.
                  int index = cred.service.indexOf('@');
                  String msgService = (index != -1) ? cred.service.substring(0, index) : cred.service;
                  Object[] args = {msgService};
                  VxxUtil.reportError(m_frame,
                                      VxxUtil.stbyMsgBundle.getMessage(
                      "3516", false, args),
                                      0);
                }
                return null;
              }
            }
          }
        }
        
        try {
          // The new connection uses the stored credential's user, password, role and locale, but
          // the address is rebuilt from the connection point rather than from the credential's own
          // service.
          String tnsAddress = StandbyTargetService.rebuildTNSAddressNoOracleHome(connectPoint);
          VxxTargetCredentials cred2 = new VxxTargetCredentials(cred.username,cred.password,
            tnsAddress,cred.role, cred.strLocale);

          // A lost connection or SQL error while opening or using the session is caught at the end
          // of this try and passed to handleNoSessionException.
          sess = new VdbIDLSession(m_sessFactory.getSession(cred2));

          if (sess != null)
          {
            sess.setService(oldTarget);
            oldTarget = null;
            if (valid)              /* session valid so far...*/
            {
              //we have a session now... make sure the user is SYSDBA (or INTERNAL)
              valid = sess.checkSysPrivs();
              if (!valid)  //this session is not a sysdba session
              {
                valid = false;
                sess.close();
                sess = null;
                StandbyConnectDialog.reportDataGuardAccessError(m_frame);
                return null;
              }

            }

            if (valid)              /* session valid so far...*/
            {
              // A negative result means the database is older than 9.2.0, for example 9.0.1, which
              // is rejected with message 1007.
              if (sess.compareDatabaseProductVersionTo("9.2.0") < 0)
              {
                valid = false;
                sess.close();
                sess = null;

                AppAlert alert = new AppAlert(m_frame, 0, 1); 
                alert.setMessage(VxxUtil.stbyMsgBundle.getMessage(
                  "1007", true));
                alert.runAlert();
                return null;
              }
            }

            if (valid)              /* session valid so far...*/
            {
              //we have a session now... make sure the configuration is valid
              try
              {
                //make sure that we can find the VBO
                Config config2 = new Config(
                    "",
                    null,
                    sess,
                    0,          //ignoreMostRecentXml
                    ( (StandbyBaseComponent) StandbyUtil.getApp()).getObjectServer()
                    );
                VboStandby vbo = (VboStandby) VboConfigHelper.narrow(config2.
                    getBackendObj());
                //that worked, so ALSO make sure that it is the same configuration
                //as the one we think we're talking to

                String uidString = vbo.getProperty("DRC_UNIQUE_ID");
                // The configuration's unique id and its sequence number are read from the backend
                // object so they can be compared with the repository entry.
                int uid = Integer.parseInt(uidString);

                String uidSeqString = vbo.getProperty("DRC_UNIQUE_ID_SEQUENCE");
                int uidSeq = Integer.parseInt(uidSeqString);

                // A different unique id means the connection reached another configuration than
                // the one saved.
                if (config != null && uid != config.getUID())
                {
                  valid = false;
                  VxxtTRACE.out("\tUID of configuration doesn't match repository: " +
                                uid + " vs." + config.getUID());

                  AppAlert alert = new AppAlert(m_frame, 0, 1); 
                  alert.setMessage(VxxUtil.stbyMsgBundle.getMessage(
                    "1008", true));
                  alert.runAlert();
                }

                // A lower sequence than saved is rejected, for example a saved sequence 5 against
                // a reported 4; an equal or higher sequence passes.
                if (config != null && uidSeq < config.getUIDSeq())
                {
                  valid = false;
                  VxxtTRACE.out("\tUID sequence of configuration indicates junked site: " +
                                uidSeq + " vs." + config.getUIDSeq());

                  AppAlert alert = new AppAlert(m_frame, 0, 1); 
                  alert.setMessage(VxxUtil.stbyMsgBundle.getMessage(
                    "1009", true));
                  alert.runAlert();
                }
              }
              catch (VtoCreationFailureException ex)
              {
                valid = false;
                VxxtTRACE.out("VtoCreationFailureException during connect: " + ex);
                VxxUtil.displayExceptionBox(m_frame, ex);
              }
              catch (VboInitFailureException ex)
              {
                valid = false;
                VxxtTRACE.out("VboInitFailureException during connect: " + ex);
                VxxUtil.displayExceptionBox(m_frame, ex);
              }
              catch (VboInsufficientInitException ex)
              {
                valid = false;
                VxxtTRACE.out("VboInsufficientInitException during connect: " + ex);
                VxxUtil.displayExceptionBox(m_frame, ex);
              }
              finally
              {
                // The return inside finally ends the method whenever any identity check or backend
                // creation failure cleared valid.
                if (!valid)
                {
                  sess.close();
                  sess = null;
                  return null;
                }
              }
            }   //if valid

            // Saves the resolved connection point, for example the address looked up for an empty
            // entry, so later connects and disconnects see it.
            if ( (valid) && (config != null))  //if there was an old config and it is still valid
            {
              //set the connect point on the configuration and save it
              config.setConnectPoint(connectPoint);
              try
              {
                rep.addConfig(config);
              }
              catch (VxxStandbyException vse)
              {
                VxxUtil.displayExceptionBox(m_frame, vse);
                return null;
              }
            }
          }
        } catch (VdbLostConnectionException vlce) {
          // The return value is ignored here; a reconnected session reaches the caller through the
          // static sess field checked just below.
          handleNoSessionException(cred, vlce, m_frame, m_sessFactory, m_imgLoader, vlce.oracleError);
        } catch (VdbSQLException vse) {
          handleNoSessionException(cred, vse, m_frame, m_sessFactory, m_imgLoader, vse.oracleError);
        } 
      }

      // With connectDlgType 2 the method returns without a dialog even when no session was made;
      // the static field is cleared so the session is not handed out twice.
      if ((sess != null) || (connectDlgType == 2))
      {
        //returning successfully connected session
        VdbIDLSession session = sess; 
        sess = null;
        return session;
      }

      //no session yet, so let the user log on through the connect dialog
      StandbyConnectDialog scd=null;
      // Without a frame no dialog can be shown, so the method falls through and returns null.
      if (m_frame != null)
      {
        if (cred == null)
        {
          // With a user and a key, the dialog is built from the target name so it can look up and
          // save credentials for that user itself.
          if ( m_vdvUser != null  && cryptokey != null )
          {
            VxxtTRACE.out(
                "StandbyCommandHandler::doConnect(): no preferred credentials, force connect dialog");
            try {
 
              scd = new StandbyConnectDialog(m_frame,
                                      m_imgLoader,
                                      m_sessFactory,
                                      m_client,
                                      m_vdvUser,
                                      cryptokey,
                                      target,
                                      connectDlgType);
            }
            catch (VxxStandbyException vse)
            {
              VxxUtil.reportError(m_frame, 
                      VxxUtil.getThrowableMsgString(vse), 
                      0); 
              return null;
            }
          }
          else
          {
            VxxtTRACE.out(
                "StandbyCommandHandler::doConnect(): no preferred credentials, no VdvUser, force connect dialog");
            // Without a user or key, the dialog starts with blank user and password, the Normal
            // role and the target's own address.
            String connPoint = StandbyTargetService.rebuildTNSAddressNoOracleHome(target);
            VxxTargetCredentials noVdvUserCred = new VxxTargetCredentials( "", "", 
                  connPoint, "Normal", "");
            try {
              scd = new StandbyConnectDialog(m_frame,
                                      m_imgLoader,
                                      m_sessFactory,
                                      m_client,
                                      cryptokey,
                                      noVdvUserCred,
                                      connectDlgType);
            }
            catch (VxxStandbyException vse)
            {
              VxxUtil.reportError(m_frame, 
                      VxxUtil.getThrowableMsgString(vse), 
                      0); 
              return null;
            }

          }
        } 
        else // the preferred credentials are shown in the connect dialog
        {
          VxxtTRACE.out(
              "StandbyCommandHandler::doConnect(): have preferred credentials, force connect dialog");
          try {
            scd = new StandbyConnectDialog(m_frame,
                                    m_imgLoader,
                                    m_sessFactory,
                                    m_client,
                                    cryptokey,
                                    cred,
                                    connectDlgType);
          }
          catch (VxxStandbyException vse)
          {
            VxxUtil.reportError(m_frame, 
                    VxxUtil.getThrowableMsgString(vse), 
                    0); 
            return null;
          }
        }
        // currTarget comes from getSelectedTarget and is used once, then cleared so a later
        // connect does not refresh to a stale target.
        if (currTarget != null)
        {
          //user has connected to a previously saved connection.
          //dialog needs to know the current target when it is displayed
          //to make sure it does the proper refresh
          scd.setOldTargetName(currTarget);
          currTarget = null;
        }
        scd.doLogon();
      }
    }
    // The dialog path always returns null here; clearing sess keeps a stale session from being
    // returned by a later call.
    sess = null;
    return null;
  }

  /**
   * Drops the session of the selected target, clears its saved connection point in the repository
   * and updates the toolbar; any Throwable is swallowed after the cursor is restored.
   */
  private void doDisconnect()
  {
    String target = getSelectedTarget();
    if (target != null)
    {
      try
      {
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
        try
        {
          // Pauses one second before the session is removed; an interrupt only cuts the wait
          // short.
          Thread.sleep(1000);
        }
        catch (InterruptedException ie)
        {}
        m_client.removeVdbSession(target);
        // The config session manager entry and the saved connection point are cleared only when a
        // repository exists from an earlier direct connect.
        if (rep != null)
        {
          ConfigInfo config = rep.getConfig(target);
          // Remove Session from the SessionManager Config List
          StandbyUtil.getStandbyTree().getConfigSessionManager().removeSession(target);
          if (config != null)
          {
            // A null connection point is saved so the next connect does not reuse this address.
            config.setConnectPoint(null);

            try
            {
              rep.addConfig(config);
            }
            catch (VxxStandbyException vse)
            {
              VxxUtil.displayExceptionBox(vse);
              VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
              return;
            }
          }
        }
        currTarget = null;
        // After succesfully disconnecting..Update the Toolbar
        StandbyUtil.getApp().updateToolbarOnSelectionChanged();
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
      }
      catch (Throwable t)
      {
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
      }
    }
  }

  /**
   * Reads only the first selection and returns a name only for a standby configuration type; an
   * empty target name falls back to the service of the selection's session.
   */
  private String getSelectedTarget()
  {
    EMSelection[] selections = m_selectionManager.getAllSelections();
    String target = null;
    if (selections != null)
    {
      String type = selections[0].getType();
      VxxtTRACE.out("\ttype = " + type);
      if (type.equals("oracle_sysman_hotstandby_config"))
      {
        target = selections[0].getTargetName();
        VxxtTRACE.out("\ttarget = " + target);
        if ( (target == null) || target.equals(""))
        {
          VdbIDLSession targetSession = selections[0].getTargetSession();
          if (targetSession != null)
          {
            target = targetSession.getService();
          }
          VxxtTRACE.out("\ttarget = " + target);
        }

        // Whenever the selection carries a session, its service is recorded in currTarget for the
        // next connect dialog, even when the target name was already set.
        VdbIDLSession targetSession = selections[0].getTargetSession();
        if (targetSession != null)
          currTarget = targetSession.getService();
      }
    }
    return target;
  }

  /**
   * Same as the full overload with the alert shown when no reconnect is attempted.
   */
  public static VdbIDLSession handleNoSessionException
    (VxxTargetCredentials cred, Exception e, BufferedFrame bf, VdbIDLSessionFactory sf, ImageLoader loader, long oracleError)
  {
    return handleNoSessionException(cred, e, bf, sf, loader, oracleError, true);
  }
  
  /**
   * A disconnected-mode reconnect is tried only when the loader is the bootstrap app, the error is
   * one of the listed codes and the credential passes isSYSDBA; the new session is both stored in
   * sess and returned.
   */
  public static VdbIDLSession handleNoSessionException(VxxTargetCredentials cred, Exception e, BufferedFrame bf, VdbIDLSessionFactory sf, ImageLoader loader, long oracleError, boolean _pop_alert)
  {

  /* see if we can reconnect, and bootstrap software if needed
     (for Client Lite) */
     if ((loader instanceof VtaDbBootstrapApp) && (
         (oracleError == 1089) ||  //immediate shutdown or abort in progress  
         (oracleError == 1034) ||  //reconnect due to instance startup
         (oracleError == 1033) ||  //reconnect due to instance shutdown
         (oracleError == 1090) ||  //shutdown in progress
         (oracleError == 20))    //hpl code
         &&
         ( StandbyConnectCommandHandler.isSYSDBA(cred))//user is SYSDBA or INTERNAL
        )
     {
       // Error 20 shows its alert before the reconnect, unlike the other listed codes.
       if (oracleError == 20) 
         _runAlert(e, bf);
       //reconnect in disconnected mode
       try
       {
         // The reconnected session takes the service saved in oldTarget, which is then cleared.
         sess = new VdbIDLSession(sf.getSessionDisconnected(null, cred));
         sess.setService(oldTarget);
         oldTarget = null;
         return sess;
       }
       catch (VdbLostConnectionException vlce)
       {
         _runAlert(vlce, bf);
       }
       catch (VdbSQLException vse)
       {
         _runAlert(vse, bf);
       }
     }
     else
     {
       // The _pop_alert flag affects only the branch where no reconnect is attempted; a failed
       // reconnect always shows its alert.
       if (_pop_alert)
        _runAlert(e, bf);
     }
     return null;
  }

  /**
   * True when the user name is "internal" or the role is SYSDBA or SYSOPER, all compared ignoring
   * case; for example role "sysoper" returns true.
   */
  private static boolean isSYSDBA(VxxTargetCredentials cred)
  {
    boolean res = false;
    if ( (cred.username.equalsIgnoreCase("internal")) ||
        (cred.role.equalsIgnoreCase("SYSDBA")) ||
        (cred.role.equalsIgnoreCase("SYSOPER")))
    {
      res = true;
    }
    return res;
  }

  /**
   * Shows message 13224 with the same help book and topic as the privilege failure in doConnect.
   */
  private static void reportDataGuardAccessError(BufferedFrame frame)
  {
    String stbyErrString = VxxUtil.stbyMsgBundle.getMessage("13224", true);
    AppAlert alert = new AppAlert(frame, 0, 9);
    alert.setMessage(stbyErrString);
    alert.setHelpBook("master");
    alert.setHelpTopic("standby_noPriv");
    alert.runAlert();
  }

  /**
   * Registers this handler for three command ids on the application adapter.
   */
  public void setAdapter(ApplicationAdapter _application_adapter)
  {
    _application_adapter.addCommandListener(this, 14514);
    _application_adapter.addCommandListener(this, 14516);
    _application_adapter.addCommandListener(this, 14515);
  }

}
