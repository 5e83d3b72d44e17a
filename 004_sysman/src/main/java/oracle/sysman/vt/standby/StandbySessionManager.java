/*
 * Keeps one open database session per standby target, keyed by the upper-cased service name so
 * lookups ignore case, plus one cached repository session. getTargetSession returns a stored
 * session or opens one through StandbyConnectCommandHandler. addVdbSession then stores it, closes
 * any session it displaces, tells every registered VtaDbSessionListener and purges sessions whose
 * targets the repository no longer lists. Removal and replacement also notify listeners, and
 * doCleanup closes everything. The repository session is reused until the OEM key's per-session
 * timestamp changes, when it is released and reopened.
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
   * Maps the upper-cased service name of each session to its VdbIDLSession; inserts and lookups
   * both upper-case, so "Prod.World" and "PROD.WORLD" share one entry.
   */
  private Hashtable                     m_sessionTable;
  private ListenerManager               listenerManager;
  protected VdbIDLSessionFactory        m_sqlEngine;
  private VdvUser                       m_vdvUser;
  private VxxOEMKeySource               m_oemKeySource;
  /**
   * Set while getTargetSession is inside doConnect; a request that reaches this manager meanwhile
   * gets null instead of starting another connection.
   */
  protected boolean                     m_connectingToDB;
  protected BufferedFrame               m_frame;
  protected ImageLoader                 m_imgLoader;
  /**
   * Read only when a session is added or replaced, so changing it through setSQLLoggingOn does not
   * affect sessions already in the table.
   */
  protected boolean                     m_SQLLoggingOn;

  private boolean                       m_checkSysPrivs       = false;
  private VdbIDLSession                 m_repositorySession   = null;
  /**
   * Buffer size given to setSQLLoggingOn on each newly stored session when logging is on.
   */
  private static final short            SQL_LOG_SIZE          = 100;
  /**
   * The OEM key that was current when m_repositorySession was opened; getRepositorySession
   * compares its timestamp with the live key to detect a refresh.
   */
  private oracle.sysman.vxx.VxxOEMKey   cachedOEMKey          = null;


  // CONSTRUCTOR:
  public StandbySessionManager(VdbIDLSessionFactory sqlEngine, VdvUser user, VxxOEMKeySource oemKeySource, BufferedFrame frame, ImageLoader imgLoader)
  {
    // Instance variables
    m_sessionTable = new Hashtable();
    m_connectingToDB = false;
    m_SQLLoggingOn = false;
    listenerManager = new ListenerManager();
    m_sqlEngine = sqlEngine;
    m_vdvUser = user;
    m_oemKeySource = oemKeySource;
    m_frame = frame;
    m_imgLoader = imgLoader;
  }

  /**
   * Tells listeners to drop the target's session, using message and session type 1, without
   * checking or changing the session table.
   */
  private void abortConnection(String fullTargetName)
  {
    StandbySessionEvent dbSessionEvent;

    dbSessionEvent = new StandbySessionEvent(this, fullTargetName, null, 1, 1);

    sendMessageRemoveVdbSession(fullTargetName, dbSessionEvent);
  }

  /**
   * A null session is ignored. The table key comes from the session's own service name, not from a
   * caller-supplied target name.
   */
  public void addVdbSession(VdbIDLSession newSession, int msgType, int sessionType)
  {
    if (newSession != null)
    {
      if (m_SQLLoggingOn)
        newSession.setSQLLoggingOn(SQL_LOG_SIZE);

      String sessionKey = newSession.getService();

      // put returns whatever was stored under the same upper-cased name; that displaced session is
      // closed below so only one connection per target stays open, and a failing close is only
      // traced.
      Object oldSession = m_sessionTable.put(sessionKey.toUpperCase(), newSession);

      if (oldSession != null)
      {
        if (oldSession instanceof VdbIDLSession)
        {
          try
          {
            ((VdbIDLSession)oldSession).close();
          }
          catch (Exception e)
          {
            VxxtTRACE.out(e);
          }
        }
      }

      // The event carries the service name as the session reported it, not upper-cased.
      StandbySessionEvent dbSessionEvent = new StandbySessionEvent(this, sessionKey, newSession, msgType, sessionType);

      // Informs the Listeners
      Enumeration listeners = listenerManager.getListeners();

      if (listeners != null)
      {
        while (listeners.hasMoreElements())
        {
          VtaDbSessionListener listener = (VtaDbSessionListener) listeners.nextElement();

          listener.addVdbSession(dbSessionEvent);
        }
      }

      //Purge sessions
      purgeVdbSessions();
    }
  }

  public void addVtaDbSessionListener(VtaDbSessionListener listener)
  {
    listenerManager.addListener(listener);
  }

  /**
   * Unlike abortConnection, sends the removal event only when no session is stored for the target,
   * so a connection that did succeed is left alone.
   */
  public void cancelConnectingToDB(String fullTargetName)
  {
    StandbySessionEvent dbSessionEvent;

    dbSessionEvent = new StandbySessionEvent(this, fullTargetName, null, 1, 1);

    if (findSessionByTarget(fullTargetName) == null)
      sendMessageRemoveVdbSession(fullTargetName, dbSessionEvent);
  }

  /**
   * Closes and forgets every target session, then hands the repository session back to the
   * VboDBServer; errors from that release are swallowed and leave m_repositorySession set.
   */
  public void doCleanup()
  {
    // close db connections
    Enumeration dbSessions = m_sessionTable.elements();
    while (dbSessions.hasMoreElements())
    {
      try
      {
        ((VdbIDLSession) dbSessions.nextElement()).close();
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
      }
    }
    m_sessionTable.clear();

    // also free our cached repository db session //
    try
    {
        if ((m_sqlEngine instanceof oracle.sysman.vbo.VboDBServer) && (m_repositorySession != null))
        {
            ((oracle.sysman.vbo.VboDBServer) m_sqlEngine).releaseRepositorySession(((VdbIDLSession)m_repositorySession).getCORBASession());
            m_repositorySession = null;
        }
    }
    catch (oracle.sysman.vdb.VdbSQLException v)
    {
       // do nothing //
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException d)
    {
       // do nothing //
    }    
  }

  /**
   * Returns null when nothing is stored; a null name throws NullPointerException from toUpperCase.
   */
  public VdbIDLSession findSessionByTarget(String fullTargetName)
  {
    Object sessionObj = m_sessionTable.get(fullTargetName.toUpperCase());

    return (VdbIDLSession) sessionObj;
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
    if (m_oemKeySource != null)
      return m_oemKeySource.getOEMKey();
    else
      return null;
  }

  /**
   * Returns null when there is no key source, when the engine is not a VboDBServer, or when the
   * key is rejected as invalid. Otherwise the session is created once and reused; synchronization
   * keeps two callers from opening two.
   */
  public synchronized VdbIDLSession getRepositorySession()
  {
    VdbIDLSession retValue = null;

    if (m_oemKeySource!=null && (m_sqlEngine instanceof oracle.sysman.vbo.VboDBServer))
    {
        // Example: a session opened under a key stamped T1 is dropped once the source hands out a
        // key stamped T2; the first call has no cached key and skips this block.
        if ((cachedOEMKey != null) &&
            (cachedOEMKey.perSessionToken.timeStamp != m_oemKeySource.getOEMKey().perSessionToken.timeStamp))
        {
            if (m_repositorySession != null)
            {
                try
                { 
                   ((oracle.sysman.vbo.VboDBServer) m_sqlEngine).releaseRepositorySession(((oracle.sysman.vdb.VdbIDLSession)m_repositorySession).getCORBASession()); 
                }
                catch (oracle.sysman.vdb.VdbSQLException v)
                { 

                } 
                catch (oracle.sysman.vdb.VdbLostConnectionException d)
                { 
                } 
            }
            // Cleared even if the release threw, so the steps below open a fresh session rather
            // than reuse one tied to the old key.
            m_repositorySession = null; // the key has been refreshed -- so release the old session //
            cachedOEMKey = null;
        }

        if (m_repositorySession != null)
        {
            retValue = m_repositorySession; // retrieve the cached repo session
            return retValue;
        }
        try
        {

        VdbIDLSession repSession = new VdbIDLSession(((oracle.sysman.vbo.VboDBServer) m_sqlEngine).getRepositorySession(m_oemKeySource.getOEMKey()));

        m_repositorySession = repSession;

        retValue = m_repositorySession;

        // Recorded only after the session is created, so a failed creation leaves no session
        // cached and the next call tries again.
        cachedOEMKey = m_oemKeySource.getOEMKey(); // cache the key so we know if it has been refreshed
        }
        catch (oracle.sysman.vxx.VxxInvalidOEMKeyException ike)
        { 
          VxxtTRACE.out("VxxInvalidOEMKeyException: "+ike);
          return null;
        }
    }

    return retValue;
  }

  /**
   * Same as the three-argument form with acquireLock false.
   */
  public synchronized VdbIDLSession getTargetSession(String fullTargetName, int msgType)
  {
    return getTargetSession(fullTargetName, false, msgType);
  }

  /**
   * Order of checks: a stored session wins, then a missing SQL engine gives null, then a connect
   * already in progress gives null. Only the connecting branch can produce a new session.
   */
  public synchronized VdbIDLSession getTargetSession(String fullTargetName, boolean acquireLock, int msgType)
  {
    boolean connected;
    VdbIDLSession newSession;

    // Checks whether there is already a session
    newSession = findSessionByTarget(fullTargetName);
    if (newSession != null)
      return newSession;

    // Checks whether there is already a sql engine
    if (m_sqlEngine == null)
      return null;

    // Checks whether we are trying to connect to the DB
    if (!m_connectingToDB)
    {
      connected = false;

      // Set before doConnect and cleared after it returns; since this method is synchronized, the
      // flag only matters for calls that reach the manager while doConnect runs, and those return
      // null.
      setConnectingToDB(true);

      VxxOEMKey oemKey = null;

      if (m_oemKeySource != null)
        oemKey = m_oemKeySource.getOEMKey();

      newSession = StandbyConnectCommandHandler.doConnect(fullTargetName, m_vdvUser, oemKey, m_frame, m_imgLoader, m_sqlEngine, this, acquireLock, msgType);

      if (newSession != null)
        connected = true;

      if (connected)
        addVdbSession(newSession, msgType, 1);

      setConnectingToDB(false);
      // Runs whether or not the connect succeeded.
      StandbyUtil.getApp().updateToolbarOnSelectionChanged();
    }

    return newSession;
  }

  VdvUser getUser()
  {
    return m_vdvUser;
  }

  public boolean isExistingSession(String fullTargetName)
  {
    return (findSessionByTarget(fullTargetName) != null);
  }

  /**
   * Case-insensitive linear scan; an empty array gives false. Callers must not pass null.
   */
  private boolean isTargetInRepository(ConfigInfo targets[], String targetName)
  {
    boolean result = false;

    for (int i = 0; i < targets.length; i++)
      if (((ConfigInfo) targets[i]).getTargetName().equalsIgnoreCase(targetName))
      {
        result = true;
        break;
      }

    return result;
  }

  /**
   * Builds a repository view on the cached repository session and removes each stored session
   * whose key matches no configuration's target name. A null configuration list purges nothing,
   * while an empty one purges all.
   */
  private void purgeVdbSessions()
  {
    StandbyRepository targetRepository;
    targetRepository = new StandbyRepository(m_repositorySession, m_frame);
    ConfigInfo targets[] = targetRepository.getConfigs();

    if (targets == null)
      return;

    String target = null;
    Enumeration sessionTableKeys = m_sessionTable.keys();
    while (sessionTableKeys.hasMoreElements())
    {
      target = (String) sessionTableKeys.nextElement();

      if (!isTargetInRepository(targets, target))
      {
        removeVdbSession(target);
      }
    }
  }

  /**
   * Does nothing if no session is stored. Listeners are told before the session is closed and
   * leaves the table; close failures are traced and the entry is still removed.
   */
  public void removeVdbSession(String fullTargetName)
  {
    StandbySessionEvent dbSessionEvent;
    VdbIDLSession oldSession;

    oldSession = findSessionByTarget(fullTargetName);

    if (oldSession != null)
    {
      dbSessionEvent = new StandbySessionEvent(this, fullTargetName, null, 1, 0);

      sendMessageRemoveVdbSession(fullTargetName, dbSessionEvent);

      try
      {
        oldSession.close();
      }
      catch (VdbSQLException sqle)
      {
        VxxtTRACE.out(sqle);
      }
      catch (VdbLostConnectionException lcex)
      {
        VxxtTRACE.out(lcex);
      }

      m_sessionTable.remove(fullTargetName.toUpperCase());
    }
  }

  public void removeVtaDbSessionListener(VtaDbSessionListener listener)
  {
    listenerManager.removeListener(listener);
  }

  /**
   * newSession must not be null, since its service name is read. The old entry is found by
   * fullTargetName but the new one is stored under the new session's service name, so the two keys
   * may differ; listeners get the old name with the event. No purge follows, unlike addVdbSession.
   */
  public void replaceVdbSession(VdbIDLSession newSession, String fullTargetName, int msgType, int sessionType)
  {
    String newSessionKey = null;

    // Make sure we close the old session
    Object oldSession = m_sessionTable.remove(fullTargetName.toUpperCase());

    if (oldSession != null)
    {
      if (oldSession instanceof VdbIDLSession)
      {
        try
        {
          ((VdbIDLSession)oldSession).close();
        }
        catch (VdbSQLException s)
        {
          VxxtTRACE.out(s);
        }
        catch (VdbLostConnectionException l)
        {
          VxxtTRACE.out(l);
        }
      }
      else
        VxxtTRACE.out(new Throwable("VtaDbSessionManager. Trying to remove invalid VdbIDLSession."));
    }

    if (m_SQLLoggingOn)
      newSession.setSQLLoggingOn(SQL_LOG_SIZE);

    newSessionKey = newSession.getService();

    m_sessionTable.put(newSessionKey.toUpperCase(), newSession);

    StandbySessionEvent dbSessionEvent = new StandbySessionEvent(this, newSessionKey, newSession, msgType, sessionType);

    // Informs the Listeners
    Enumeration listeners = listenerManager.getListeners();

    if (listeners != null)
    {
      while (listeners.hasMoreElements())
      {
        VtaDbSessionListener listener = (VtaDbSessionListener) listeners.nextElement();

        listener.replaceVdbSession(dbSessionEvent, fullTargetName);
      }
    }
  }

  /**
   * Notification only; the session table is not touched here.
   */
  private void sendMessageRemoveVdbSession(String fullTargetName, StandbySessionEvent dbSessionEvent)
  {
    // Informs the Listeners
    Enumeration listeners = listenerManager.getListeners();

    if (listeners != null)
    {
      while (listeners.hasMoreElements())
      {
        VtaDbSessionListener listener = (VtaDbSessionListener) listeners.nextElement();

        listener.removeVdbSession(dbSessionEvent);
      }
    }
  }

  public void setCheckSysPrivs(boolean checkSysPrivs)
  {
    m_checkSysPrivs = checkSysPrivs;
  }

  /**
   * Public, so callers outside getTargetSession can also hold off new connects until it is
   * cleared.
   */
  public void setConnectingToDB(boolean connectingToDB)
  {
    m_connectingToDB = connectingToDB;
  }

  public void setSQLLoggingOn(boolean SQLLoggingOn)
  {
    m_SQLLoggingOn = SQLLoggingOn;
  }
}
