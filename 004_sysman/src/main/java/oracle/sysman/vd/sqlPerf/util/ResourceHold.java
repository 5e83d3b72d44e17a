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

/**
 * A resource hold is an abstract resource belonging to a collection of
 * dependents.  It acts as a repository of various resources between the
 * existence of dependents.  When all of the dependents have been removed,
 * it is the responsibility of the enclosing resource to conserve the
 * resources for some period of time and then to release them.
 * <p>
 * Typical resources like database sessions are probably very common in
 * the operation of these enclosed resources.  As such... this resource
 * holder seems to make sense...
 * <p>
 *
 */
public final class ResourceHold implements Runnable {

	/**
	 * The pool counts set how many credential hash buckets exist. Different credentials that land
	 * in the same bucket share one factory.
	 */
	private static final int DEFAULT_MULTIUSER_SESSION_POOL_COUNT = 7;

	private static final int DEFAULT_SINGLEUSER_SESSION_POOL_COUNT = 3;

	private static final int DEFAULT_SESSION_POOL_DEPTH = 7;

	/**
	 * Preserve windows are in seconds; run converts them to milliseconds, for example 600 s
	 * becomes 600000 ms.
	 */
	private static final int DEFAULT_MULTIUSER_PRESERVE_WINDOW = (10 * 60);

	private static final int DEFAULT_SINGLEUSER_PRESERVE_WINDOW = (5 * 60);

	/**
	 * Singular instance of this class.
	 */
	private static final ResourceHold s_hold = new ResourceHold();

	/**
	 * Tells us what type of hold we're managing.
	 */
	private static boolean s_multiUser = false;

	/**
	 * Array of session factories for each session pool.
	 */
	private VdbSessionFactory[] m_sessionFactories = null;

	/**
	 * A vector of all of the interested root measurement scopes.
	 */
	private Vector m_rootScopes = new Vector(16,32);

	/**
	 * Knows all about this resource class and the data objects within.
	 */
	private VboDBServerFat m_objServer = null;

	/**
	 * The number of interested dependents.
	 */
	private int m_dependents = 0;


	/**
	 * The total count of hits against this room.
	 */
	private long m_hits = 0;

	/**
	 * Constructs a new resource hold.
	 */
	private ResourceHold() {
		if (TraceUtility.ON)
			TraceUtility.info("spawning janitor thread");
		// The janitor thread starts from inside the constructor, which the static field runs when
		// the class initializes. It is not a daemon thread, so it loops for the life of the
		// process.
		new Thread((Runnable) this, "janitor").start();
	}

	/**
	 * Adds another dependent.
	 */
	public synchronized void addDependent() {
		// Every add counts as a hit, which is how the janitor detects activity during its wait.
		m_dependents++;
		m_hits++;

		if (TraceUtility.ON)
			TraceUtility.debug("dependents count is now " + m_dependents);
	}

	/**
	 * Cleans up all of the shared resources.  This method assumes that the
	 * call is being made from an appropriately synchronized context.
	 */
	private synchronized void cleanup() {

		// Regardless of the state of the resource, time has elapsed.
		// Release the enclosed resources.

		if (m_dependents == 0) {
			
			// Cleanup happens only when no dependents are present; otherwise it does nothing. The
			// factories are shut down but left in the array, so later lookups reuse those same
			// instances.
			m_rootScopes.removeAllElements();
			
			// Shutdown all of the active session factories
			
			if (m_sessionFactories!=null) {
				for (int iSessionFactory = 0; iSessionFactory < m_sessionFactories.length; iSessionFactory++) {
					if (m_sessionFactories[iSessionFactory] != null) {
						m_sessionFactories[iSessionFactory].shutdown();
					}
				}
			}
			
			// reset the hit count on cleanup
			m_hits = 0;
			
			if (TraceUtility.ON)
				TraceUtility.info("shared resources released.");
		}
	}

	/**
	 * Computes a value based on the content of the credentials.
	 */
	private int computeCredentialsKey(VxxTargetCredentials credentials) {
		// Null credentials give key 0, which always maps to bucket 0. A "*" appears where a
		// password would go, so the password never affects the key.
		int key = 0;
		if (credentials != null) {
			StringBuffer s = new StringBuffer(credentials.username);
			s.append('/');
			s.append('*');
			s.append('@');
			s.append(credentials.service);
			s.append(" as ");
			s.append(credentials.role);
			// Math.abs of Integer.MIN_VALUE stays negative, and a negative key would produce a
			// negative index in the modulo below.
			key = Math.abs(s.toString().hashCode());
		}
		return key;
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() throws Throwable {
		if (TraceUtility.ON)
			TraceUtility.warning("finalizing the resource hold!");
	}

	/**
	 * Acquires an auto commit session based on the credentials supplied.
	 * 
	 * @param credentials
	 *            The credentials of the target manageable entity.
	 * @return An instance of the requested session.
	 */
	public VdbAutoCommitSession getAutoCommitSession(
			VxxTargetCredentials credentials) throws VdbLostConnectionException,
			VdbSQLException {

		if (TraceUtility.ON)
			TraceUtility.debug("acquiring (ac) session for "
					+ credentials.username + " against "
					+ credentials.service + "...");

		VdbSessionFactory sessionFactory = getSessionFactory(credentials);
		VdbAutoCommitSession session = sessionFactory.getAutoCommitSession(credentials);

		if (TraceUtility.ON && session != null)
			TraceUtility.debug("acquired (ac) session "
					+ session.getSessionId());

		return session;
	}

	/**
	 * Returns an existing object in the hold.
	 * 
	 * @param className
	 *            Name of the persistent object class.
	 * @param credentials
	 *            Credentials that identify the targeted manageable entity.
	 * @param setId
	 *            String containing the value of the SET_ID.
	 * @param unitNum
	 *            Value of the UNIT_NUM.
	 * @return Returns an instance of the VboDBObject that corresponds
	 */
	public VboDBObject getExistingObject(String className,
			VxxTargetCredentials credentials, String setId, int unitNum)
			throws VxxClassNotFoundException, VxxInstantiationException,
			VxxIllegalAccessException, VboInitFailureException {

		VboDBObject dbObj = null;

		// Attempt to acquire the tie session used by the object server.
		VdbAutoCommitSession session = null;
		try {
			session = getAutoCommitSession(credentials);
		} catch (Exception e) {
			// Any failure to get a session, including a runtime error, is turned into a
			// VboInitFailureException.
			throw new VboInitFailureException();
		}
		if (session == null)
			throw new VboInitFailureException();

		// Acquire an existing object...
		try {
			// A new object server replaces the field on each call; the session is released whether
			// or not the lookup succeeds.
			m_objServer = new VboDBServerFat(false);

			dbObj = m_objServer.getExistingSessObject(className,
					session.getTieObject(), setId, unitNum);
		} finally {
			releaseSession(session);
		}

		return dbObj;
	}

	/**
	 * Returns the singular instance of this class.
	 * 
	 * @return A singular instance of this class.
	 */
	public static ResourceHold getInstance() {
		return s_hold;
	}

	/**
	 * Returns the vector of root scopes.
	 * 
	 * @return Returns the vector of root scopes.
	 */
	public Vector getRootScopes() {
		// This returns the live Vector itself, and cleanup empties it in place.
		return m_rootScopes;
	}

	/**
	 * Acquires the session factory for the target enitity specified by the
	 * credentials.
	 * 
	 * @param credentials
	 *            The credentials identifying the target entity.
	 * @return A session factory.
	 */
	private VdbSessionFactory getSessionFactory(
			VxxTargetCredentials credentials) {

		// The array is created lazily and outside any lock, so two first callers can each create
		// one.
		if (m_sessionFactories == null) {
			int sessionPoolCount = s_multiUser ? DEFAULT_MULTIUSER_SESSION_POOL_COUNT
					: DEFAULT_SINGLEUSER_SESSION_POOL_COUNT;
			m_sessionFactories = new VdbSessionFactory[sessionPoolCount];
			if (TraceUtility.ON)
				TraceUtility.info("created " + sessionPoolCount
						+ " session factories");
		}
		int credentialsKey = computeCredentialsKey(credentials);
		VdbSessionFactory sessionFactory = null;
		synchronized (m_sessionFactories) {
			// For example, a key of 17 with 3 pools gives index 2. The same credentials always map
			// to the same factory, and releaseSession depends on that.
			int sessionFactoryIndex = credentialsKey % m_sessionFactories.length;
			sessionFactory = m_sessionFactories[sessionFactoryIndex];
			if (sessionFactory == null) {
				// Create a new factory with the default session pool depth
				sessionFactory = new VdbSessionFactory();
				sessionFactory
						.setSessionPoolDepth(DEFAULT_SESSION_POOL_DEPTH);
				m_sessionFactories[sessionFactoryIndex] = sessionFactory;
			}
		}
		return sessionFactory;
	}

	/**
	 * Acquires a transaction session for the specified target entity via the
	 * credentials supplied.
	 * 
	 * @param credentials
	 *            The credentials of the target entity.
	 * @return A transaction session.
	 */
	public VdbTransactionSession getTransactionSession(
			VxxTargetCredentials credentials) throws VdbLostConnectionException,
			VdbSQLException {

		if (TraceUtility.ON)
			TraceUtility.debug("acquiring (txn) session for "
					+ credentials.username + " against "
					+ credentials.service + "...");

		VdbSessionFactory sessionFactory = getSessionFactory(credentials);
		VdbTransactionSession session = sessionFactory
				.getTransactionSession(credentials);

		if (TraceUtility.ON && session != null)
			TraceUtility.info("acquired (txn) session "
					+ session.getSessionId());

		return session;
	}

	/**
	 * Releases the session back to the pool.  If no session factory exists
	 * for the session's credentials, a warning is traced and the session is
	 * not returned to a pool.
	 * 
	 * @param session
	 *            The session to release.
	 */
	public void releaseSession(VdbSession session) {
		// The factory is found again from the session's own credentials. If the key or array size
		// has changed since, the session is not returned to any pool.
		if (m_sessionFactories != null) {
			int credentialsKey = computeCredentialsKey(session
					.getCredentials());
			int sessionFactoryIndex = credentialsKey
					% m_sessionFactories.length;
			VdbSessionFactory sessionFactory = m_sessionFactories[sessionFactoryIndex];

			if (sessionFactory != null) {
				if (TraceUtility.ON)
					TraceUtility.debug("releasing session "
							+ session.getSessionId());
				sessionFactory.releaseToPool(session);
			} else if (TraceUtility.ON) {
				TraceUtility.warning("releasing session from a different factory");
			}
		} else if (TraceUtility.ON) {
			TraceUtility.warning("releasing session from a different factory");
		}
	}

	/**
	 * Removes a dependent.  Should there be zero dependents, the janitor
	 * thread is notified.
	 */
	public synchronized void removeDependent() {
		if (m_dependents == 0 && TraceUtility.ON) {
			TraceUtility.warning("unmatched removeDependent call");
		}

		// The count is decremented even after the warning, so it can go negative. Once negative,
		// it never reaches zero to notify the janitor.
		m_dependents--;

		if (TraceUtility.ON)
			TraceUtility.debug("dependents count is now " + m_dependents);

		if (m_dependents == 0) {
			// The janitor starts its countdown only on the transition to zero.
			notify();
		}
	}

	/**
	 * Implements the run method for this class.
	 */
	public void run() {
		long lastHits, hits;
		ResourceHold warehouse = getInstance();
		// The janitor holds the monitor except while in wait, so addDependent and removeDependent
		// run only during those waits.
		synchronized (warehouse) {
			while (true) {
				try {
					if (TraceUtility.ON)
						TraceUtility
								.info("waiting for all dependents to leave...");
					// Wait for the dependent count to reach zero.
					warehouse.wait();

					// Now that the dependent count has reached zero, the
					// monitor will be owned by this run method.  It takes a
					// write to this monitor to increment the counter and at
					// the time of this call, the counter is zero.

					int preserveWindow = (s_multiUser ? DEFAULT_MULTIUSER_PRESERVE_WINDOW
							: DEFAULT_SINGLEUSER_PRESERVE_WINDOW);
					do {
						if (TraceUtility.ON)
							TraceUtility
									.info("waiting for " + preserveWindow
											+ " seconds for new activity");
						lastHits = m_hits;
						// A notify from removeDependent also ends this wait early, before the full
						// window passes.
						warehouse.wait(1000 * preserveWindow); // seconds->millis

						hits = m_hits;

						// no new hits during the wait, so cleanup
						// time has come.
						if (lastHits == hits) {
							// If the hit count did not change during the window, cleanup runs even
							// if dependents have since risen again. cleanup itself checks for zero
							// dependents.
							warehouse.cleanup();
						}
						// new activity but no dependents left, wait once again.
					} while (m_dependents == 0 && lastHits != hits);
				} catch (InterruptedException e) {
					if (TraceUtility.ON)
						TraceUtility
								.warning("the janitor thread has been interrupted.  continuing...");
				}
			}
		}
	}

	/**
	 * Set whether this hold is for a multiuser environment or not.
	 * @param multiUser TRUE or FALSE
	 */
	public static void setMultiUser(boolean multiUser) {
		s_multiUser = multiUser;
	}

}
