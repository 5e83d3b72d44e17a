/*
 * Keeps one open database session per target in a table keyed by the upper-cased service name, and
 * tells registered listeners whenever a session is added, replaced or removed. getTargetSession
 * returns a cached session or connects through StandbyConnectCommandHandler; addVdbSession then
 * stores the result, closes any session it displaced, notifies listeners and purges sessions whose
 * targets no longer appear in the standby repository's configuration list. A separate repository
 * session is cached alongside the OEM key it was opened with, and is rebuilt when that key's
 * per-session token timestamp changes. doCleanup closes every session and releases the repository
 * session.
 */
package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbySessionManager
{
  /**
   * Passed to each session's setSQLLoggingOn by addVdbSession and replaceVdbSession, but only
   * while m_SQLLoggingOn is true.
   */
  private static final short SQL_LOG_SIZE = 100;
  /**
   * Keys are service names upper-cased on every put, get and remove, so lookups ignore case:
   * "prod" and "PROD" share one entry. Values are VdbIDLSession objects.
   */
  private Hashtable m_sessionTable = new Hashtable();

  private ListenerManager listenerManager = new ListenerManager();
  protected VdbIDLSessionFactory m_sqlEngine;
  private VdvUser m_vdvUser;
  private VxxOEMKeySource m_oemKeySource;
  protected BufferedFrame m_frame;
  protected ImageLoader m_imgLoader;
  private boolean m_checkSysPrivs = false;
  /**
   * Set only by getRepositorySession and cleared by doCleanup; purgeVdbSessions reads this field
   * directly rather than calling getRepositorySession.
   */
  private VdbIDLSession m_repositorySession = null;
  /**
   * The key the repository session was opened with; its token timestamp is compared on each
   * getRepositorySession call to detect a new key.
   */
  private VxxOEMKey cachedOEMKey = null;
  
  /**
   * While true, getTargetSession will not start a second connect and returns null for targets
   * without a cached session.
   */
  protected boolean m_connectingToDB = false;
  protected boolean m_SQLLoggingOn = false;

  public StandbySessionManager( VdbIDLSessionFactory factory, VdvUser vdvUser, VxxOEMKeySource oemKeySource, BufferedFrame frame, ImageLoader loader )
  {
    this.m_sqlEngine = factory;
    this.m_vdvUser = vdvUser;
    this.m_oemKeySource = oemKeySource;
    this.m_frame = frame;
    this.m_imgLoader = loader;
  }

  /**
   * Only notifies listeners of a removal; the session table is left unchanged.
   */
  private void abortConnection(String targetName)
  {
    StandbySessionEvent sEvent = new StandbySessionEvent(this, targetName, null, 1, 1);
    sendMessageRemoveVdbSession(targetName, sEvent);
  }

  /**
   * A null session is ignored, so listeners are not notified and no purge runs.
   */
  public void addVdbSession(VdbIDLSession session, int typeSession, int actionCode)
  {
    if (session != null)
    {
      if (m_SQLLoggingOn)
        session.setSQLLoggingOn(SQL_LOG_SIZE);

      String serviceName = session.getService();
      // put returns any session already stored under the same key; closing it keeps at most one
      // open session per target. A failed close is only traced.
      Object vdbSession = m_sessionTable.put(serviceName.toUpperCase(), session);
      if (vdbSession != null && vdbSession instanceof VdbIDLSession)
      {
        try
        {
          ((VdbIDLSession)vdbSession).close();
        }
        catch (Exception e)
        {
          VxxtTRACE.out(e);
        }
      }
      // Listeners receive the service name in its original case, even though the table key is
      // upper-cased.
      StandbySessionEvent sEvent = new StandbySessionEvent(this, serviceName, session, typeSession, actionCode);
      Enumeration listeners = listenerManager.getListeners();
      if (listeners != null)
      {
        while(listeners.hasMoreElements())
          ((VtaDbSessionListener)listeners.nextElement()).addVdbSession(sEvent);
      }
      // Runs after every successful add, so a target missing from the repository configs is
      // dropped again right after it is added.
      this.purgeVdbSessions();
    }
  }

  public void addVtaDbSessionListener(VtaDbSessionListener listener)
  {
    listenerManager.addListener(listener);
  }

  /**
   * A removal is reported only when no session exists for the target, so a connect that did
   * succeed is not announced as removed.
   */
  public void cancelConnectingToDB(String targetName)
  {
    StandbySessionEvent sEvent = new StandbySessionEvent(this, targetName, null, 1, 1);
    if (this.findSessionByTarget(targetName) == null)
      sendMessageRemoveVdbSession(targetName, sEvent);
  }

  public void doCleanup()
  {
    Enumeration vdbSessions = m_sessionTable.elements();
    while (vdbSessions.hasMoreElements())
    {
      try
      {
        ((VdbIDLSession)vdbSessions.nextElement()).close();
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }
    // Clearing follows the close attempts, so entries are dropped even when a close threw.
    m_sessionTable.clear();
    try
    {
      // If the release throws, the assignment below is skipped and m_repositorySession keeps its
      // old value; both exceptions are swallowed.
      if (m_sqlEngine instanceof VboDBServer && m_repositorySession != null)
      {
        ((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
        m_repositorySession = null;
      }
    }
    catch (VdbSQLException e)
    {
    }
    catch (VdbLostConnectionException e)
    {
    }
  }

  public VdbIDLSession findSessionByTarget(String targetName)
  {
    return (VdbIDLSession)m_sessionTable.get(targetName.toUpperCase());
  }

  public boolean getCheckSysPrivs()
  {
    return m_checkSysPrivs;
  }

  /**
   * Returns null when the manager was built without a key source.
   */
  VxxOEMKey getKey()
  {
    if ( m_oemKeySource != null )
      return m_oemKeySource.getOEMKey();
    else
      return null;
  }

  /**
   * Returns null unless a key source exists and the engine is a VboDBServer.
   */
  public synchronized VdbIDLSession getRepositorySession()
  {
    if (m_oemKeySource != null && m_sqlEngine instanceof VboDBServer)
    {
      // A differing timestamp means the key source now holds a different key, for example cached 5
      // versus current 6: the old session is released (errors ignored) and both caches are
      // cleared, so a new session is opened below.
      if (cachedOEMKey != null && cachedOEMKey.perSessionToken.timeStamp != m_oemKeySource.getOEMKey().perSessionToken.timeStamp)
      {
        if (m_repositorySession != null)
        {
          try
          {
            ((VboDBServer)m_sqlEngine).releaseRepositorySession(m_repositorySession.getCORBASession());
          }
          catch (VdbSQLException e)
          {
          }
          catch (VdbLostConnectionException e)
          {
          }
        }
        m_repositorySession = null;
        cachedOEMKey = null;
      }

      if (m_repositorySession != null)
        return m_repositorySession;

      try
      {
        // On an invalid key the catch returns null and both cache fields stay null, so the next
        // call tries again.
        m_repositorySession = new VdbIDLSession(((VboDBServer)m_sqlEngine).getRepositorySession(m_oemKeySource.getOEMKey()));
        cachedOEMKey = m_oemKeySource.getOEMKey();
      }
      catch(VxxInvalidOEMKeyException ike)
      {
        VxxtTRACE.out("VxxInvalidOEMKeyException: "+ike);
        return null;
      }
    }
    else
      return null;

    return m_repositorySession;
  }

  public synchronized VdbIDLSession getTargetSession(String targetName, int actionCode)
  {
    return getTargetSession(targetName, false, actionCode);
  }

  /**
   * Synchronized with the other getters, so a thread blocks here while another thread's connect
   * runs.
   */
  public synchronized VdbIDLSession getTargetSession(String targetName, boolean checkSysPrivs, int actionCode)
  {
    VdbIDLSession vdbSession = findSessionByTarget(targetName);

    if (vdbSession != null)
      return vdbSession;
    else
    {
      // With no engine, or with a connect already under way, this returns null.
      if (m_sqlEngine != null && !(m_connectingToDB))
      {
        setConnectingToDB(true);

        VxxOEMKey key = null;
        if (m_oemKeySource != null)
          key = m_oemKeySource.getOEMKey();

        // The manager passes itself so the connect handler can reach it during the connect.
        vdbSession = StandbyConnectCommandHandler.doConnect(targetName, m_vdvUser, key, m_frame, m_imgLoader, m_sqlEngine, this, checkSysPrivs, actionCode);

        // The caller's actionCode becomes the session type and 1 is passed as the action code;
        // listeners are notified before the connecting flag is cleared.
        if (vdbSession != null)
          addVdbSession(vdbSession, actionCode, 1);

        setConnectingToDB(false);
        // The toolbar is refreshed after every connect attempt, whether or not it succeeded.
        StandbyUtil.getApp().updateToolbarOnSelectionChanged();
      }
    }
    return vdbSession;
  }

  VdvUser getUser()
  {
    return m_vdvUser;
  }

  public boolean isExistingSession(String targetName)
  {
    return (findSessionByTarget(targetName) != null);
  }

  /**
   * Case-insensitive linear scan; an empty configs array yields false.
   */
  private boolean isTargetInRepository(ConfigInfo configs[], String serviceName)
  {
    boolean isInRepository = false;

    for (int targetIndex = 0; targetIndex < configs.length; ++targetIndex)
    {
      if (configs[targetIndex].getTargetName().equalsIgnoreCase(serviceName))
      {
        isInRepository = true;
        break;
      }
    }
    return isInRepository;
  }

  private void purgeVdbSessions()
  {
    StandbyRepository repository = new StandbyRepository(m_repositorySession, m_frame);
    ConfigInfo[] configs = repository.getConfigs();
    // A null config list leaves every session in place.
    if (configs == null)
      return;
    Enumeration allSessions = m_sessionTable.keys();
    while (allSessions.hasMoreElements())
    {
      String serviceName = (String)allSessions.nextElement();
      // Keys are upper-case but the comparison ignores case, so they still match configured target
      // names.
      if (!isTargetInRepository(configs, serviceName))
        removeVdbSession(serviceName);
    }
  }

  /**
   * Listeners are told before the session is closed, and the entry is removed even if the close
   * fails.
   */
  public void removeVdbSession(String targetName)
  {
    VdbIDLSession vdbSession = findSessionByTarget(targetName);
    if (vdbSession != null)
    {
      StandbySessionEvent sEvent = new StandbySessionEvent(this, targetName, null, 1, 0);
      sendMessageRemoveVdbSession(targetName, sEvent);
      try
      {
        vdbSession.close();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e);
      }
      m_sessionTable.remove(targetName.toUpperCase());
    }
  }

  public void removeVtaDbSessionListener(VtaDbSessionListener listener)
  {
    listenerManager.removeListener(listener);
  }


  /**
   * The old entry is closed and the new session is stored under its own service name, which may
   * differ from oldTargetName. Unlike addVdbSession, this does not purge.
   */
  public void replaceVdbSession(VdbIDLSession newSession, String oldTargetName, int typeSession, int actionCode)
  {
    Object vdbSession = m_sessionTable.remove(oldTargetName.toUpperCase());
    if (vdbSession != null)
    {
      if (vdbSession instanceof VdbIDLSession)
      {
        try
        {
          ((VdbIDLSession)vdbSession).close();
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out(e);
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out(e);
        }
      }
      else
      {
        // A non-session value under the old key is traced, not closed, and is still removed from
        // the table.
        VxxtTRACE.out(new Throwable("VtaDbSessionManager. Trying to remove invalid VdbIDLSession."));
      }
    }
    if (m_SQLLoggingOn)
      newSession.setSQLLoggingOn(SQL_LOG_SIZE);

    String newTargetName = newSession.getService();
    m_sessionTable.put(newTargetName.toUpperCase(), newSession);
    StandbySessionEvent sEvent = new StandbySessionEvent(this, newTargetName, newSession, typeSession, actionCode);

    Enumeration listeners = listenerManager.getListeners();
    if (listeners != null)
    {
      for ( ; listeners.hasMoreElements() ; )
        ((VtaDbSessionListener)listeners.nextElement()).replaceVdbSession(sEvent, oldTargetName);
    }
  }

  private void sendMessageRemoveVdbSession(String targetName, StandbySessionEvent sEvent)
  {
    Enumeration listeners = listenerManager.getListeners();
    if (listeners != null)
    {
      for ( ; listeners.hasMoreElements() ; )
        ((VtaDbSessionListener)listeners.nextElement()).removeVdbSession(sEvent);
    }
  }

  public void setCheckSysPrivs(boolean check)
  {
    m_checkSysPrivs = check;
  }

  public void setConnectingToDB(boolean connecting)
  {
    m_connectingToDB = connecting;
  }

  /**
   * Only sessions added after this call have logging enabled; open sessions are not changed.
   */
  public void setSQLLoggingOn(boolean on)
  {
    m_SQLLoggingOn = on;
  }
}
