package oracle.sysman.vds;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * performs the job of caching repository sessions in the background
 */
class VdsSessionPrefetch implements Runnable
{
  /**
   * Session factory from which the sessions are derived 
   */
  private VdbSessionFactory m_sessionFactory = null;

  /**
   * Credentials for the session that is to be cached
   */
  private VxxTargetCredentials m_sessionCredentials = null;

  /**
   * Constructor
   * @param aSessionFactory <code>VdbSessionFactory</code> The session factory
   * @param aSessionCredentials <code>VxxTargetCredentials</code> The credentials for the session
   */
  VdsSessionPrefetch(VdbSessionFactory aSessionFactory, final VxxTargetCredentials aSessionCredentials)
  {
    m_sessionFactory = aSessionFactory;
    m_sessionCredentials = aSessionCredentials;
  }

  /**
   * Implements the Runnable interface
   */
  public void run()
  {
    // run() cannot throw checked exceptions, so a failed prefetch is dropped silently and the pool
    // is left as it was.
    try
    {
      // Record the start time
      long lStartTimeMillis = System.currentTimeMillis();

      // getSessionCounts returns busy sessions at index 0 and free sessions at index 1.
      int[] numSessions = m_sessionFactory.getSessionCounts();
      int busyBefore = numSessions[0];
      int freeBefore = numSessions[1];

      //Create an autocommit session
      VdbAutoCommitSession autoCommitSession = m_sessionFactory.getNewAutoCommitSession(m_sessionCredentials);

      // Counts after allocation show whether a new session was created or a free one was reused.
      numSessions = m_sessionFactory.getSessionCounts();
      int busyAllocate = numSessions[0];
      int freeAllocate = numSessions[1];

      // When the session returns from the call, connection to the repository is ensured
      m_sessionFactory.releaseToPool(autoCommitSession);

      // Returning the session to the pool is what keeps it cached for later callers.
      numSessions = m_sessionFactory.getSessionCounts();
      int busyAfter = numSessions[0];
      int freeAfter = numSessions[1];

          // Record the end time
          long lEndTimeMillis = System.currentTimeMillis();
      
          // Logs busy/free pairs before allocation, after allocation and after release. For
          // example, "0/0 1/0 0/1" means one new session was created and pooled.
          VxxtTRACE.out("VdsSessionPrefetch: " +
                    "allocated a repository session (" + busyBefore + "/" + freeBefore + " " + busyAllocate + "/" + freeAllocate + " " + busyAfter + "/" + freeAfter + ") " +
                    "- (" + (lEndTimeMillis - lStartTimeMillis) + "ms.)", 2);
    }
    catch (VdbLostConnectionException e)
    {
    }
    catch (VdbSQLException e2)
    {
    }
  }
}
