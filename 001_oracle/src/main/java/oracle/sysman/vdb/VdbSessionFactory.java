package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdn.Vdn;
import oracle.sysman.vxa.VxaAppServerInt;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Makes database sessions and keeps track of them. Sessions given back with releaseToPool stay
 * connected in a pool (up to the pool depth) and are handed out again for the same credentials;
 * with session sharing on, one auto-commit session serves every caller with the same credentials.
 * A factory made to use the ORB registers the CORBA objects of its sessions with the ORB of the
 * server it is given.
 */
public class VdbSessionFactory implements VdbIDLSessionFactoryOperations
{
  /** JDBC sub-protocol of the connect URLs, with its colon. */
  public static String protocol = "thin:";

  /**
   * Shared by every factory. It is created once, by the first ORB-using factory given a non-null
   * app server, and later factories reuse it whatever their domain.
   */
  private static VxxoEMORB s_orb = null;

  private boolean m_useOrb;
  private boolean m_sharing;
  private boolean m_osAuthentication = false;
  /**
   * MAX_VALUE leaves the pool unbounded until setSessionPoolDepth is called.
   */
  private int m_poolDepth = Integer.MAX_VALUE;
  /**
   * The maps are keyed by session id. m_inUse holds lent-out sessions. m_pool holds idle connected
   * ones, oldest at index 0. m_private holds ids that sharing must skip.
   */
  private Hashtable m_inUse = new Hashtable();
  private Vector m_pool = new Vector();
  private Hashtable m_private = new Hashtable();
  /**
   * Hits count pool takes and shared reuses. Misses count new connections made by the getters.
   * Disconnected sessions count as neither.
   */
  private int m_hits = 0;
  private int m_misses = 0;
  private VxxTargetCredentials m_repCredentials = null;
  private VxaAppServerInt m_appServer = null;
  /**
   * Volatile because the lookup thread writes it while callers read it without the lock.
   */
  private volatile Vdn m_vdn = null;
  /**
   * Set once under the lock and never cleared, so at most one lookup thread starts per factory.
   */
  private boolean m_vdnLookup = false;

  public VdbSessionFactory()
  {
    this(false, false);
  }

  /**
   * @param useOrb  the sessions' CORBA objects are registered with the server's ORB
   * @param sharing one auto-commit session is shared by all callers with the same credentials
   */
  public VdbSessionFactory(boolean useOrb, boolean sharing)
  {
    m_useOrb = useOrb;
    m_sharing = sharing;
  }

  /** The ORB the sessions' CORBA objects are registered with, or null. */
  public static VxxoEMORB ORB()
  {
    return s_orb;
  }

  // ---- settings

  public void setAppServer(VxaAppServerInt appServer)
  {
    m_appServer = appServer;
    if (m_useOrb && s_orb == null && appServer != null)
      s_orb = new VxxoEMORB(false, appServer.getDomain());
  }

  public VxaAppServerInt getAppServer()
  {
    return m_appServer;
  }

  /**
   * The discovery service that resolves target names to connect descriptors, or null while the
   * server has not registered it yet (it is looked up once, on a thread of its own, as the server
   * waits until the service exists).
   */
  public Vdn getVdn()
  {
    // This unlocked check may race, but startVdnLookup checks m_vdnLookup again under the lock.
    if (m_vdn == null && m_appServer != null)
      startVdnLookup();
    return m_vdn;
  }

  private synchronized void startVdnLookup()
  {
    if (m_vdnLookup)
      return;
    m_vdnLookup = true;
    // Copied so the thread uses the server current at start, even if setAppServer changes it
    // later.
    final VxaAppServerInt appServer = m_appServer;
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        Object ref = appServer.getReference("vdn");
        // Accepts the CORBA Vdn or a plain VdnOperations wrapped in a tie. Any other reference
        // leaves m_vdn null.
        if (ref instanceof Vdn)
          m_vdn = (Vdn) ref;
        else if (ref instanceof oracle.sysman.vdn.VdnOperations)
          m_vdn = new oracle.sysman.vdn._tie_Vdn((oracle.sysman.vdn.VdnOperations) ref);
      }
    }, "VdbSessionFactory vdn lookup");
    // Daemon, so a lookup still waiting does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
  }

  public void setRepCredentials(VxxTargetCredentials creds)
  {
    m_repCredentials = creds;
  }

  public VxxTargetCredentials getRepCredentials()
  {
    return m_repCredentials;
  }

  public synchronized void setSessionSharing(boolean sharing)
  {
    m_sharing = sharing;
  }

  public void allowOSAuthentication(boolean allow)
  {
    m_osAuthentication = allow;
  }

  public boolean isOSAuthenticationAllowed()
  {
    return m_osAuthentication;
  }

  /** Number of idle sessions kept connected for reuse; 0 turns pooling off. */
  public synchronized void setSessionPoolDepth(int depth)
  {
    // Shrinking below the current idle count closes the oldest idle sessions at once.
    m_poolDepth = depth;
    trimPool();
  }

  public synchronized int sessionPoolDepth()
  {
    return m_poolDepth;
  }

  // ---- sessions

  public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    synchronized (this)
    {
      if (m_sharing)
      {
        for (Enumeration e = m_inUse.elements(); e.hasMoreElements();)
        {
          VdbSession s = (VdbSession) e.nextElement();
          // Only the exact class qualifies, so a VdbToggleCommitSession, though an auto-commit
          // subclass, is never shared. Private sessions are never shared either.
          if (s.getClass() == VdbAutoCommitSession.class && !isPrivate(s) && sameCreds(s, creds))
          {
            // Each share adds a user. releaseToPool only decrements until the last user gives it
            // back.
            s.incrUserCount();
            m_hits++;
            return (VdbAutoCommitSession) s;
          }
        }
      }
      // A pooled session of another kind, a toggle session included, is wrapped in a new
      // VdbAutoCommitSession.
      VdbSession pooled = takeFromPool(creds);
      if (pooled != null)
        return (VdbAutoCommitSession) track(pooled instanceof VdbAutoCommitSession
          && !(pooled instanceof VdbToggleCommitSession) ? pooled : new VdbAutoCommitSession(pooled));
    }
    // The connection is made outside the lock, so other callers are not held up by a slow connect.
    return getNewAutoCommitSession(creds);
  }

  /** A new connected auto-commit session, not taken from the pool. */
  public VdbAutoCommitSession getNewAutoCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = new VdbAutoCommitSession(creds, this);
    synchronized (this)
    {
      m_misses++;
      return (VdbAutoCommitSession) track(s);
    }
  }

  /** An auto-commit session that is never shared with another caller. */
  public VdbAutoCommitSession getPrivateAutoCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s;
    synchronized (this)
    {
      VdbSession pooled = takeFromPool(creds);
      // A pooled subclass is wrapped too, because the check is on the exact class.
      s = (pooled == null) ? null
        : (VdbAutoCommitSession) track(pooled.getClass() == VdbAutoCommitSession.class
                                       ? pooled : new VdbAutoCommitSession(pooled));
    }
    if (s == null)
      s = getNewAutoCommitSession(creds);
    synchronized (this)
    {
      // Registering the id keeps getAutoCommitSession from handing this session to anyone else.
      m_private.put(new Integer(s.getSessionId()), s);
    }
    return s;
  }

  public VdbTransactionSession getTransactionSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    synchronized (this)
    {
      VdbSession pooled = takeFromPool(creds);
      if (pooled != null)
        return (VdbTransactionSession) track(pooled instanceof VdbTransactionSession
                                             ? pooled : new VdbTransactionSession(pooled));
    }
    VdbTransactionSession s = new VdbTransactionSession(creds, this);
    synchronized (this)
    {
      m_misses++;
      return (VdbTransactionSession) track(s);
    }
  }

  public VdbToggleCommitSession getToggleCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    synchronized (this)
    {
      VdbSession pooled = takeFromPool(creds);
      if (pooled != null)
        return (VdbToggleCommitSession) track(pooled instanceof VdbToggleCommitSession
                                              ? pooled : new VdbToggleCommitSession(pooled));
    }
    VdbToggleCommitSession s = new VdbToggleCommitSession(creds, this);
    synchronized (this)
    {
      m_misses++;
      return (VdbToggleCommitSession) track(s);
    }
  }

  public synchronized VdbSession getSessionFromId(int id)
  {
    return (VdbSession) m_inUse.get(new Integer(id));
  }

  /** Gives a session back: it stays connected in the pool if the pool has room, else it closes. */
  public void releaseToPool(VdbSession session)
  {
    if (session == null)
      return;
    synchronized (this)
    {
      Integer id = new Integer(session.getSessionId());
      // A shared session stays in use until its last user releases it.
      if (session.getUserCount() > 1)
      {
        session.decrUserCount();
        return;
      }
      // Only real connections are kept. With depth 0 or less, or a full pool, the session is
      // closed instead.
      if (session.isRealConnection() && m_pool.size() < m_poolDepth)
      {
        m_inUse.remove(id);
        m_private.remove(id);
        m_pool.addElement(session);
        return;
      }
    }
    // Closed outside the lock, so other callers are not held up by the close.
    closeQuietly(session);
  }

  public void releaseToPool(VdbCORBASession session)
  {
    // An id the factory no longer tracks gives null, and nothing happens.
    if (session != null)
      releaseToPool(getSessionFromId(session.getSessionId()));
  }

  /** Closes a session for its caller (the factory is told of the close by the session). */
  public void releaseSession(VdbSession session)
  {
    if (session != null)
      closeQuietly(session);
  }

  private void closeQuietly(VdbSession session)
  {
    try
    {
      session.close();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VdbSessionFactory.releaseSession: " + e, 2);
    }
  }

  /** Called by a session whose connection is closed: the factory forgets it. */
  public synchronized void releaseSession(int id, boolean closed)
  {
    Integer key = new Integer(id);
    m_inUse.remove(key);
    m_private.remove(key);
    if (closed)
    {
      // Walking back to front keeps removals from shifting entries not yet visited.
      for (int i = m_pool.size() - 1; i >= 0; i--)
        if (((VdbSession) m_pool.elementAt(i)).getSessionId() == id)
          m_pool.removeElementAt(i);
    }
  }

  /** Called when the last cached result set of a session is released. */
  public void releaseCRSSession(VdbSession session)
  {
    boolean tracked;
    synchronized (this)
    {
      tracked = m_inUse.containsKey(new Integer(session.getSessionId()))
        || m_pool.contains(session);
    }
    // A session still in use or pooled stays open. Only an untracked one with a real connection is
    // force-closed.
    if (!tracked && session.isRealConnection())
    {
      try
      {
        session.forcedClose();
      }
      catch (Exception e)
      {
        VxxtTRACE.out("VdbSessionFactory.releaseCRSSession: " + e, 2);
      }
    }
  }

  /** Closes every session of the factory. */
  public void shutdown()
  {
    // Sessions are collected and the lists emptied under the lock. They are closed after it is
    // released, so a close is not done while holding the lock.
    Vector all = new Vector();
    synchronized (this)
    {
      for (Enumeration e = m_inUse.elements(); e.hasMoreElements();)
        all.addElement(e.nextElement());
      for (int i = 0; i < m_pool.size(); i++)
        all.addElement(m_pool.elementAt(i));
      m_inUse.clear();
      m_private.clear();
      m_pool.removeAllElements();
    }
    for (int i = 0; i < all.size(); i++)
    {
      try
      {
        ((VdbSession) all.elementAt(i)).forcedClose();
      }
      catch (Exception e)
      {
        VxxtTRACE.out("VdbSessionFactory.shutdown: " + e, 2);
      }
    }
  }

  // ---- counts

  /** Sessions in use and sessions idle in the pool. */
  public synchronized int[] getSessionCounts()
  {
    return new int[] { m_inUse.size(), m_pool.size() };
  }

  public synchronized int getSessionCount()
  {
    return m_inUse.size() + m_pool.size();
  }

  public synchronized int getAvailableSessionCount()
  {
    return m_pool.size();
  }

  /** Percentage of requests served by a pooled or shared session. */
  public synchronized float getSessionCacheHitRate()
  {
    int total = m_hits + m_misses;
    // Example: 3 hits and 1 miss give 100 * 3 / 4 = 75.0. With no requests at all it returns 0.
    return (total == 0) ? 0f : (100f * m_hits) / total;
  }

  public synchronized void dumpSessionLists()
  {
    VxxtTRACE.out("VdbSessionFactory: " + m_inUse.size() + " session(s) in use", 2);
    for (Enumeration e = m_inUse.elements(); e.hasMoreElements();)
      VxxtTRACE.out("  in use: " + e.nextElement(), 2);
    VxxtTRACE.out("VdbSessionFactory: " + m_pool.size() + " session(s) in pool", 2);
    for (int i = 0; i < m_pool.size(); i++)
      VxxtTRACE.out("  pooled: " + m_pool.elementAt(i), 2);
  }

  // ---- CORBA sessions

  public VdbCORBASession getSession(VxxTargetCredentials cred)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Goes through the sharing and pool path, so the returned object may serve other callers too.
    return getAutoCommitSession(cred).getTieObject();
  }

  public VdbCORBASession getPrivateSession(VxxTargetCredentials targetCredentials)
    throws VdbSQLException, VdbLostConnectionException
  {
    return getPrivateAutoCommitSession(targetCredentials).getTieObject();
  }

  public VdbCORBASession getPrivateSessionDisconnected(VxxTargetCredentials targetCredentials)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Always a new session, counted as neither hit nor miss, and made private so sharing never
    // hands it out.
    VdbAutoCommitSession s = new VdbAutoCommitSession(targetCredentials, this, false);
    synchronized (this)
    {
      track(s);
      m_private.put(new Integer(s.getSessionId()), s);
    }
    return s.getTieObject();
  }

  public VdbCORBASession getManagedSession(VxxOEMKey key, VxxTargetCredentials targetCredentials)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = getAutoCommitSession(targetCredentials);
    // On a shared session this key is set for every caller sharing it.
    s.setOEMKey(key);
    return s.getTieObject();
  }

  public VdbCORBASession getSessionDisconnected(VxxOEMKey key, VxxTargetCredentials cred)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Tracked but not private, so sharing can later hand this session to another caller with the
    // same credentials.
    VdbAutoCommitSession s = new VdbAutoCommitSession(cred, this, false);
    s.setOEMKey(key);
    synchronized (this)
    {
      track(s);
    }
    return s.getTieObject();
  }

  public VdbCORBASession getValidSession(VxxOEMKey key, VxxTargetCredentials targetCredentials,
                                         boolean checkPrivs)
    throws VdbSQLException, VdbLostConnectionException, VdbNotEnoughPrivilegeException
  {
    VdbAutoCommitSession s = getAutoCommitSession(targetCredentials);
    if (checkPrivs && !s.checkSysPrivs())
    {
      // Given back before throwing, so a failed check leaves no extra user on the session.
      releaseToPool(s);
      throw new VdbNotEnoughPrivilegeException();
    }
    s.setOEMKey(key);
    return s.getTieObject();
  }

  // ---- internals

  private VdbSession track(VdbSession s)
  {
    // Callers hold the factory lock. A session already tracked under the same id is replaced.
    s.usingOrb = m_useOrb;
    s.setFactory(this);
    m_inUse.put(new Integer(s.getSessionId()), s);
    return s;
  }

  private boolean isPrivate(VdbSession s)
  {
    return m_private.containsKey(new Integer(s.getSessionId()));
  }

  private static boolean sameCreds(VdbSession s, VxxTargetCredentials creds)
  {
    // Credentials count as the same only when the comparator returns 0.
    return VxxTargCredComparator.getComparator().compare(s.getCredentials(), creds) == 0;
  }

  /**
   * Callers hold the lock. The first matching session, the oldest idle one, is taken and counted
   * as a hit.
   */
  private VdbSession takeFromPool(VxxTargetCredentials creds)
  {
    for (int i = 0; i < m_pool.size(); i++)
    {
      VdbSession s = (VdbSession) m_pool.elementAt(i);
      if (sameCreds(s, creds))
      {
        m_pool.removeElementAt(i);
        m_hits++;
        return s;
      }
    }
    return null;
  }

  private void trimPool()
  {
    // Without max, a negative depth would loop until elementAt(0) threw on an empty pool. Sessions
    // are closed while the lock is still held.
    while (m_pool.size() > Math.max(m_poolDepth, 0))
    {
      VdbSession s = (VdbSession) m_pool.elementAt(0);
      m_pool.removeElementAt(0);
      try
      {
        s.forcedClose();
      }
      catch (Exception e)
      {
        VxxtTRACE.out("VdbSessionFactory: " + e, 2);
      }
    }
  }
}
