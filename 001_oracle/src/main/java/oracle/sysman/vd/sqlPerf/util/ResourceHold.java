package oracle.sysman.vd.sqlPerf.util;

import java.util.Vector;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;

/** There are catagories of resources which must be shared across multiple
 *  instances ease the performance penalty associated with otherwise
 *  instantiating those resource for each instance.  The ResourceHold
 *  provides a device for doing so.  Clients invoke addDependent upon
 *  construction, and removeDependent upon destruction (e.g., finalize)
 *
 *  The ResourceHold creates a new thread whose sole purpose is to
 *  monitor the dependent count.  If the dependent count rises above
 *  0, the thread sleeps.  If the dependent count hits 0, then the
 *  thread holds off doing anything for a number of minutes after which
 *  it releases all resources being held on behalf of its dependents.
 *
 *  With any luck the window of opportunity will be long enough to ride
 *  over the gaps between client usage.
 */
public final class ResourceHold implements Runnable
{
	/**
	 * Factory counts are small hash buckets; different credentials may share one factory when
	 * their keys collide modulo the count.
	 */
	private static final int DEFAULT_MULTIUSER_SESSION_POOL_COUNT = 7;
	private static final int DEFAULT_SINGLEUSER_SESSION_POOL_COUNT = 3;
	private static final int DEFAULT_SESSION_POOL_DEPTH = 7;
	/**
	 * Preserve windows are in seconds: 600 multi-user, 300 single-user; run() multiplies by 1000
	 * for wait().
	 */
	private static final int DEFAULT_MULTIUSER_PRESERVE_WINDOW = (10 * 60);
	private static final int DEFAULT_SINGLEUSER_PRESERVE_WINDOW = (5 * 60);

	/**
	 * The janitor thread starts during class initialisation, and it starts for this single
	 * instance only.
	 */
	private static final ResourceHold s_hold = new ResourceHold();
	/**
	 * Read only when the factory array is first created and when each idle window begins, so it
	 * must be set before the first session is requested.
	 */
	private static boolean s_multiUser = false;

	// instance state...................................................

	private VdbSessionFactory m_sessionFactories[] = null;
	private Vector m_rootScopes = new Vector(16, 32);
	private VboDBServerFat m_objServer = null;
	private int m_dependents = 0;
	/**
	 * Counts every addDependent since the last cleanup; the janitor compares it across a window to
	 * detect any new activity.
	 */
	private long m_hits = 0;

	/** private contstruction */
	private ResourceHold()
	{
		if (TraceUtility.ON)
		{
			TraceUtility.info("spawning janitor thread");
		}
		Thread janitor = new Thread(this, "janitor");
		janitor.start();
	}

	synchronized public void addDependent()
	{
		++m_dependents;
		++m_hits;

		if (TraceUtility.ON)
		{
			TraceUtility.debug("dependents count is now " + m_dependents);
		}
	}

	private synchronized void cleanup()
	{
		if (m_dependents == 0)
		{
			// Runs only with no dependents; factories are shut down but the array keeps them, so
			// later requests go back to the same factory objects.
			m_rootScopes.removeAllElements();
			if (m_sessionFactories != null)
			{
				for (int i = 0; i < m_sessionFactories.length; i++)
				{
					if (m_sessionFactories[i] != null)
					{
						m_sessionFactories[i].shutdown();
					}
				}
			}
			m_hits = 0;
			if (TraceUtility.ON)
			{
				TraceUtility.info("shared resources released.");
			}
		}
	}

	/** Computes an associative key for a VxxTargetCredential. */
	private int computeCredentialsKey(VxxTargetCredentials credentials)
	{
		int key = 0;
		if (credentials != null)
		{
			// The key leaves out the password, so credentials differing only in password map to
			// the same factory.
			StringBuffer sb = new StringBuffer(credentials.username);
			sb.append('/');
			sb.append('*');
			sb.append('@');
			sb.append(credentials.service);
			sb.append(" as ");
			sb.append(credentials.role);
			key = sb.toString().hashCode();
			// Math.abs(Integer.MIN_VALUE) is still negative, and a negative key would give a
			// negative array index in getSessionFactory.
			if (key < 0)
			{
				key = Math.abs(key);
			}
		}
		return key;
	}

	public void finalize() throws Throwable
	{
		if (TraceUtility.ON)
		{
			TraceUtility.warning("finalizing the resource hold!");
		}
	}

	public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials credentials)
		throws VdbLostConnectionException, VdbSQLException
	{
		if (TraceUtility.ON)
		{
			TraceUtility.debug("acquiring (ac) session for " + credentials.username +
				" against " + credentials.service + "...");
		}
		VdbAutoCommitSession s = getSessionFactory(credentials).getAutoCommitSession(credentials);

		if (TraceUtility.ON)
		{
			if (s != null)
			{
				TraceUtility.debug("acquired (ac) session " + s.getSessionId());
			}
		}
		return s;
	}

	public VboDBObject getExistingObject(
		String className,
		VxxTargetCredentials credentials,
		String stringId,
		int tieType
	)
	throws
		VxxClassNotFoundException,
		VxxInstantiationException,
		VxxIllegalAccessException,
		VboInitFailureException
	{
		Object o = null;

		VdbAutoCommitSession s;
		try
		{
			s = getAutoCommitSession(credentials);
		}
		catch (Exception e)
		{
			throw new VboInitFailureException();
		}
		// A factory may hand back no session; that is reported as an init failure like a thrown
		// error.
		if (s == null)
		{
			throw new VboInitFailureException();
		}

		try
		{
			m_objServer = new VboDBServerFat(false);
			o = m_objServer.getExistingSessObject(
				className,
				s.getTieObject(),
				stringId,
				tieType
			);
		}
		finally
		{
			// The session is returned to its pool even when object lookup throws.
			releaseSession(s);
		}
		return (VboDBObject) o;
	}

	public static ResourceHold getInstance()
	{
		return s_hold;
	}

	public Vector getRootScopes()
	{
		return m_rootScopes;
	}

	private VdbSessionFactory getSessionFactory(VxxTargetCredentials credentials)
	{
		if (m_sessionFactories == null)
		{
			// This lazy creation is outside any lock, unlike the slot fill below.
			m_sessionFactories = new VdbSessionFactory[
				 (s_multiUser ?
				 	DEFAULT_MULTIUSER_SESSION_POOL_COUNT :
				 	DEFAULT_SINGLEUSER_SESSION_POOL_COUNT
				 )];
			if (TraceUtility.ON)
			{
				TraceUtility.info("created " + m_sessionFactories.length +
					" session factories");
			}
		}

		int key = computeCredentialsKey(credentials);

		VdbSessionFactory f = null;

		synchronized (m_sessionFactories)
		{
			// Example: a key of 10 with 3 factories selects slot 1. releaseSession repeats this
			// formula, so both must stay identical.
			int i = key % m_sessionFactories.length;
			f = m_sessionFactories[i];
			if (f == null)
			{
				f = new VdbSessionFactory();
				f.setSessionPoolDepth(DEFAULT_SESSION_POOL_DEPTH);
				m_sessionFactories[i] = f;
			}
		}

		return f;
	}

	public VdbTransactionSession getTransactionSession(VxxTargetCredentials credentials)
		throws VdbLostConnectionException, VdbSQLException
	{
		if (TraceUtility.ON)
		{
			TraceUtility.debug("acquiring (txn) session for " + credentials.username +
				" against " + credentials.service + "...");
		}
		VdbTransactionSession s = getSessionFactory(credentials).getTransactionSession(credentials);

		if (TraceUtility.ON)
		{
			if (s != null)
			{
				TraceUtility.info("acquired (txn) session " + s.getSessionId());
			}
		}
		return s;
	}

	public void releaseSession(VdbSession session)
	{
		VdbSessionFactory sessionFactory = null;

		if (m_sessionFactories != null)
		{
			// compute the session factory array index from the session's credentials.
			sessionFactory = m_sessionFactories[
				computeCredentialsKey(session.getCredentials()) % m_sessionFactories.length
			];
			if (sessionFactory != null)
			{
				if (TraceUtility.ON)
				{
					TraceUtility.debug("releasing session " + session.getSessionId());
				}
				sessionFactory.releaseToPool(session);
			}
			else if (TraceUtility.ON)
			{
				TraceUtility.warning("releasing session from a different factory");
			}
		}
		else if (TraceUtility.ON)
		{
			TraceUtility.warning("releasing session from a different factory");
		}
	}

	synchronized public void removeDependent()
	{
		if (m_dependents == 0)
		{
			if (TraceUtility.ON)
			{
				TraceUtility.warning("unmatched removeDependent call");
			}
		}
		// Decrements even after the warning, so the count can go negative, and a negative count
		// never triggers cleanup.
		--m_dependents;
		if (TraceUtility.ON)
		{
			TraceUtility.debug("dependents count is now " + m_dependents);
		}

		if (m_dependents == 0)
		{
			// Wakes the janitor only on the transition to zero dependents.
			notify();
		}
	}

	/** The janitor thread -- waits for all dependents to leave.  It then
	 *  holds on for a pre-determined amount of time (10 minutes in MultiUser
	 *  mode, 5 minutes in SingleUser mode) after which it goes and calls
	 *  cleanup().  However, if during its waiting period any new dependents
	 *  are added, the thread resumes its waiting state and begins anew its
	 *  wait for all dependents to leave.
	 */
	public void run()
	{
		ResourceHold rh = ResourceHold.getInstance();
		synchronized (rh)
		{
			for(;;)
			{
				try
				{
					if (TraceUtility.ON)
					{
						TraceUtility.info("waiting for all dependents to leave...");
					}
					// Holding rh's monitor for the whole loop is fine because wait() releases it;
					// a notify sent before this wait is lost.
					rh.wait();

					int window_count;
					window_count = (s_multiUser ?
						DEFAULT_MULTIUSER_PRESERVE_WINDOW :
						DEFAULT_SINGLEUSER_PRESERVE_WINDOW);
					long hits1;
					long hits2;
					do
					{
						if (TraceUtility.ON)
						{
							TraceUtility.info("waiting for " + window_count +
								" seconds for new activity");
						}
						// Hits are sampled around a timed wait; if unchanged, nobody arrived
						// during the window and resources are dropped.
						hits1 = m_hits;
						rh.wait(1000 * window_count);
						hits2 = m_hits;
						if (hits1 == hits2)
						{
							// cleanup() itself rechecks the dependent count, so a dependent still
							// present keeps resources alive.
							rh.cleanup();
						}
					} while (m_dependents == 0 && hits1 != hits2);
				}
				catch (InterruptedException ie)
				{
					if (TraceUtility.ON)
					{
						TraceUtility.warning("the janitor thread has been interrupted.  continuing...");
					}
				}
			}
		}
	}

	public static void setMultiUser(boolean mu)
	{
		s_multiUser = mu;
	}
}
