/*
 * Takes the only worker of a pool built as (0, 1), so a second getWorker in another thread has to
 * wait. shutDown must then end that wait with NoAvailabilityException.
 */
package oracle.sysman.vtaGallery.threadPoolManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A caller waiting for a worker of a full pool.
 */
public class ThreadPoolManagerTest
{
  @Test
  public void shutDownReleasesACallerWaitingForAWorker() throws Exception
  {
    final ThreadPoolManager pool = new ThreadPoolManager(0, 1);
    pool.getWorker();
    // A one-element array lets the anonymous thread report back through a final local. join makes
    // its write visible here.
    final boolean[] refused = new boolean[1];
    Thread waiter = new Thread()
    {
      public void run()
      {
        try
        {
          pool.getWorker();
        }
        catch (NoAvailabilityException e)
        {
          refused[0] = true;
        }
      }
    };
    // As a daemon, a waiter that never returns cannot keep the JVM alive after the test.
    waiter.setDaemon(true);
    waiter.start();
    pool.shutDown();
    // The join is bounded at 5 seconds, so a waiter that is never released fails the isAlive check
    // instead of hanging the test.
    waiter.join(5000);
    assertFalse(waiter.isAlive());
    assertTrue(refused[0]);
  }
}
