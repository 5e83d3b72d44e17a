/*
 * Handles the connect and disconnect commands for the database picked from the first navigator
 * selection, and registers or drops sessions through the session manager. Connecting takes
 * credentials from a one-shot static clone session when one is set, else from the user's decrypted
 * preferred credentials, and tries the session factory directly. Only when that yields no session
 * does it open the connect dialog. Login errors pass through handleNoSessionException, which can
 * still give a bootstrap tool a disconnected session for SYSDBA-class logins. s_session is static
 * state shared by all handlers and is consumed by the next doConnectModal.
 */
package oracle.sysman.vtaGallery.dbConnect;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Connects the database tools to the database selected in the navigator (command 14514) and
 * drops that connection (14516). A connection uses the user's preferred credentials for the
 * database when they are set, else the connect dialog; sessions are kept by the
 * VtaDbSessionManager.
 */
public class VtaDbConnectCommandHandler implements CommandListener
{
  /**
   * These are the command ids registered in setAdapter and tested in commandIssued; DB_TYPE is the
   * target type used to look up preferred credentials.
   */
  private static final int CONNECT = 14514;
  private static final int DISCONNECT = 14516;
  private static final String DB_TYPE = "oracle_sysman_database";

  /** The session the next connect clones (its credentials are offered in the dialog). */
  private static VdbIDLSession s_session;

  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private EMSelectionManager m_selectionManager;
  private VdvUser m_vdvUser;
  private VxxOEMKeySource m_oemKeySource;
  private VdbIDLSessionFactory m_sessFactory;
  private VtaDbSessionManager m_manager;

  public VtaDbConnectCommandHandler(BufferedFrame frame, ImageLoader imgLoader,
                                    EMSelectionManager selectionManager, VdvUser vdvUser,
                                    VxxOEMKeySource oemKeySource, VdbIDLSessionFactory sessFactory,
                                    VtaDbSessionManager manager)
  {
    m_frame = frame;
    m_imgLoader = imgLoader;
    m_selectionManager = selectionManager;
    m_vdvUser = vdvUser;
    m_oemKeySource = oemKeySource;
    m_sessFactory = sessFactory;
    m_manager = manager;
  }

  /**
   * Call this before commands are expected; this one listener serves both ids, and commandIssued
   * tells them apart.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, CONNECT);
    adapter.addCommandListener(this, DISCONNECT);
  }

  /**
   * The session stored here is read and cleared by the next doConnectModal from any handler, so it
   * affects only one connect.
   */
  public static void setSession(VdbIDLSession session)
  {
    s_session = session;
  }

  /**
   * Only the first selection counts: its target session's service wins, then its target name, then
   * its ID. It returns null with no manager or no selection.
   */
  private String getSelectedTarget()
  {
    if (m_selectionManager == null)
      return null;
    EMSelection[] s = m_selectionManager.getAllSelections();
    if (s == null || s.length == 0)
      return null;
    if (s[0].getTargetSession() != null)
      return s[0].getTargetSession().getService();
    return (s[0].getTargetName() != null) ? s[0].getTargetName() : s[0].getID();
  }

  public void commandIssued(CommandEvent event)
  {
    String target = getSelectedTarget();
    // With no selected target, neither command does anything.
    if (target == null)
      return;
    // Disconnect only asks the manager to remove the target's session; other command ids are
    // ignored.
    if (event.getCommandId() == CONNECT)
      doConnectToTarget(target);
    else if (event.getCommandId() == DISCONNECT)
      m_manager.removeVdbSession(target);
  }

  /** Connects to target (shows the dialog when needed); true once a session exists. */
  public boolean doConnectToTarget(String target)
  {
    // Without a key source the key is null, so preferred credentials are skipped and the dialog
    // decides.
    VxxOEMKey key = (m_oemKeySource != null) ? m_oemKeySource.getOEMKey() : null;
    doConnectModal(target, m_vdvUser, key, m_frame, m_imgLoader, m_sessFactory, m_manager, true);
    // Success is judged by the manager's registry rather than by doConnectModal's return value.
    return m_manager.findSessionByTarget(target) != null;
  }

  /** The user's preferred credentials for the database target, or null if none are set. */
  private static VxxTargetCredentials preferred(String target, VdvUser user, VxxOEMKey key)
  {
    // Both a user and a key are needed to look up and decrypt credentials; missing either means
    // there are none.
    if (user == null || key == null)
      return null;
    try
    {
      VdvPreferredCredential pc = user.getPreferredCredential(key, target, DB_TYPE);
      // The stored credential is decrypted with the key's client crypto context and written back
      // into pc before it is parsed.
      pc.credential = EMClient.getClientCryptoContext(key).decrypt(pc.credential);
      DatabaseCredentials dc = new DatabaseCredentials();
      dc.setCredential(pc.credential);
      // A null or empty username means no preferred credentials are set.
      if (dc.getUsername() == null || dc.getUsername().equals(""))
        return null;
      VdvLocale l = user.getUserLocale(key);
      // Built as language_country_variant; for example, en, US and POSIX give en_US_POSIX.
      String locale = l.language + "_" + l.country + "_" + l.variant;
      // A username of a single backslash yields an empty username and password, keeping the
      // target, role and locale.
      if (dc.getUsername().equals("\\"))
        return new VxxTargetCredentials("", "", target, dc.getRole(), locale);
      return new VxxTargetCredentials(dc.getUsername(), dc.getPassword(), target, dc.getRole(), locale);
    }
    catch (Exception e)
    {
      // Any failure in lookup, decryption or parsing is traced and treated as having no preferred
      // credentials.
      VxxtTRACE.out(e);
      return null;
    }
  }

  /**
   * Opens a session on target: with the preferred credentials if they are set and work, else
   * through the connect dialog (modal: this call waits for it). The session is registered with
   * manager; returns it, or null when none was made.
   */
  public static VdbIDLSession doConnectModal(String target, VdvUser user, VxxOEMKey key,
                                             BufferedFrame frame, ImageLoader loader,
                                             VdbIDLSessionFactory factory,
                                             VtaDbSessionManager manager, boolean modal)
  {
    // The shared clone is taken and cleared before anything can fail, so it serves this call only.
    VdbIDLSession clone = s_session;
    s_session = null;
    // A clone's credentials take priority; preferred credentials are not even looked up then.
    VxxTargetCredentials cred = (clone != null) ? clone.getCredentials() : preferred(target, user, key);
    if (cred != null)
    {
      VdbIDLSession sess = null;
      try
      {
        sess = new VdbIDLSession(factory.getSession(cred));
      }
      catch (VdbLostConnectionException e)
      {
        // Uses the alert-free overload, so a failed direct login shows nothing and falls through
        // to the dialog.
        sess = handleNoSessionException(key, cred, e, frame, factory, loader, e.oracleError, false);
      }
      catch (VdbSQLException e)
      {
        sess = handleNoSessionException(key, cred, e, frame, factory, loader, e.oracleError, false);
      }
      // On success the session is tagged with the selected target, replacing any service set while
      // handling errors, before the manager sees it.
      if (sess != null)
      {
        sess.setService(target);
        if (manager != null)
          manager.addVdbSession(sess);
        return sess;
      }
    }
    // Without a frame there is no parent for the dialog, so nothing more is tried.
    if (frame == null)
      return null;
    VtaDbConnectDialog dlg = new VtaDbConnectDialog(frame, loader, factory, manager, user, key, target);
    if (manager != null)
      manager.setConnectingToDB(true);
    // doConnectToTarget always passes true, so its registry check runs after the modal dialog
    // returns.
    if (modal)
      dlg.doModalLogon();
    else
      dlg.doLogon();
    return dlg.getSession();
  }

  /**
   * This overload always alerts on failure.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey key, VxxTargetCredentials cred,
                                                       Exception e, BufferedFrame frame,
                                                       VdbIDLSessionFactory factory,
                                                       ImageLoader loader, long oracleError)
  {
    return handleNoSessionException(key, cred, e, frame, factory, loader, oracleError, true);
  }

  /**
   * A SYSDBA, SYSOPER or internal login of a tool that starts databases (VtaDbBootstrapApp) on an
   * instance that is down or going down gets a disconnected session; otherwise the error is shown
   * (if alert) and null returned.
   */
  public static VdbIDLSession handleNoSessionException(VxxOEMKey key, VxxTargetCredentials cred,
                                                       Exception e, BufferedFrame frame,
                                                       VdbIDLSessionFactory factory,
                                                       ImageLoader loader, long oracleError,
                                                       boolean alert)
  {
    // A tool counts as bootstrap when the image loader passed in is itself a VtaDbBootstrapApp, or
    // when the client runtime has a DB_BOOTSTRAP_APP resource.
    boolean bootstrap = (loader instanceof VtaDbBootstrapApp)
      || oracle.sysman.emSDK.client.integration.ClientRuntime.getDefault().getResource("DB_BOOTSTRAP_APP") != null;
    // Only these four Oracle error numbers qualify; any other error, or a non-SYSDBA login, goes
    // straight to the alert step.
    if (bootstrap && isSYSDBA(cred)
        && (oracleError == 1089 || oracleError == 1034 || oracleError == 1033 || oracleError == 1090))
    {
      try
      {
        // The session gets the credential's service; doConnectModal later overwrites it with the
        // selected target.
        VdbIDLSession sess = new VdbIDLSession(factory.getSessionDisconnected(null, cred));
        sess.setService(cred.service);
        return sess;
      }
      catch (Exception ex)
      {
        // If the disconnected session also fails, its exception replaces the original, so any
        // alert shows the later error.
        e = ex;
      }
    }
    // With alert false or no frame, the error is dropped silently.
    if (alert && frame != null)
      new ExceptionAlert(frame, e).runAlert();
    return null;
  }

  private static boolean isSYSDBA(VxxTargetCredentials cred)
  {
    if (cred == null)
      return false;
    // The role check ignores case, and a null role counts as empty; for example, sysoper becomes
    // SYSOPER and passes. An INTERNAL username qualifies whatever the role.
    String role = (cred.role == null) ? "" : cred.role.toUpperCase();
    return role.equals("SYSDBA") || role.equals("SYSOPER")
      || "INTERNAL".equalsIgnoreCase(cred.username);
  }
}
