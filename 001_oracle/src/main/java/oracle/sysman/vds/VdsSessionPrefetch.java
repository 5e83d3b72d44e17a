package oracle.sysman.vds;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>VdsSessionPrefetch</code> class allocates a repository session from a
 * session factory and immediately returns it to the pool, tracing the session counts
 * and the elapsed time.
 */
class VdsSessionPrefetch implements Runnable {
	
	/**
	 * The {@link VdbSessionFactory} through which to allocate a repository
	 * session.
	 */
	private VdbSessionFactory m_sessionFactory = null;
	
	/**
	 * The credentials with which to allocate the session.
	 */
	private VxxTargetCredentials m_sessionCredentials = null;
	
	/**
	 * Constructs a {@link VdsSessionPrefetch} object with respect to the given
	 * session factory and credentials.
	 * 
	 * @param sessionFactory  The generator of repository sessions.
	 * @param sessionCredentials  The credentials with which to allocate the session.
	 */
	VdsSessionPrefetch(VdbSessionFactory sessionFactory,VxxTargetCredentials sessionCredentials) {
		m_sessionFactory = sessionFactory;
		m_sessionCredentials = sessionCredentials;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>This method requests from the session factory a repository session using the
	 * credentials received during the construction of the
	 * <code>VdsSessionPrefetch</code> object, then immediately returns this session
	 * to the pool using the <code>releaseToPool</code> method. Session counts before,
	 * after acquisition and after release are traced with the elapsed time.</p>
	 */
	public void run() {
		// Lost-connection and SQL exceptions are swallowed with no trace. Any other exception
		// leaves run() uncaught.
		try {
			// The elapsed time covers the acquire and the release, but not the string building.
			long lStartTime = System.currentTimeMillis();
			
			// Each element 0 and 1 of the counts array is traced as "a/b". The message reads
			// "(before after-acquire after-release) - (Nms.)".
			int arrayIntegerCountsBefore[]=m_sessionFactory.getSessionCounts();
			// If acquisition throws, nothing is traced and there is no session to release.
			VdbAutoCommitSession sessionAutocommit=m_sessionFactory.getNewAutoCommitSession(
					m_sessionCredentials);
			int arrayIntegerCountsAfterAcquire[]=m_sessionFactory.getSessionCounts();
			// The session goes back to the pool rather than being closed. This step must run
			// before the last count so the third pair shows the state after release.
			m_sessionFactory.releaseToPool(sessionAutocommit);
			int arrayIntegerCountsAfterRelease[]=m_sessionFactory.getSessionCounts();
			
			long lEndTime = System.currentTimeMillis();
			
			StringBuffer sbufferMessage = new StringBuffer();
			sbufferMessage.append("VdsSessionPrefetch: allocated a repository session (");
			sbufferMessage.append(arrayIntegerCountsBefore[0]); sbufferMessage.append("/");
			sbufferMessage.append(arrayIntegerCountsBefore[1]); sbufferMessage.append(" ");
			sbufferMessage.append(arrayIntegerCountsAfterAcquire[0]); sbufferMessage.append("/");
			sbufferMessage.append(arrayIntegerCountsAfterAcquire[1]); sbufferMessage.append(" ");
			sbufferMessage.append(arrayIntegerCountsAfterRelease[0]); sbufferMessage.append("/");
			sbufferMessage.append(arrayIntegerCountsAfterRelease[1]);
			sbufferMessage.append(") - (");
			sbufferMessage.append(lEndTime-lStartTime);
			sbufferMessage.append("ms.)");
      
			VxxtTRACE.out(sbufferMessage.toString(),2);      
		} catch(VdbLostConnectionException exceptionConnectionLost) {
		} catch(VdbSQLException exceptionSQL) {
		}
	}
}
