/*
 * Checks that a worker whose task throws frees its place, so a caller waiting on the full pool
 * gets a worker.
 */
package oracle.mtg.migration;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** A caller waiting for a worker of a full pool. */
public class ThreadPoolManagerTest {
  @Test
  public void failedTaskFreesItsPlaceForAWaitingCaller() throws Exception {
    final ThreadPoolManager pool = new ThreadPoolManager(0, 1);
    // Takes the pool's only place and hands it a task that fails.
    pool.getWorker().setWork(new Runnable() {
      public void run() {
        throw new IllegalStateException("task fails");
      }
    });
    Thread waiter = new Thread() {
      public void run() {
        try {
          pool.getWorker();
        } catch (NoAvailabilityException e) {
        }
      }
    };
    // Daemon so a waiter stuck forever cannot keep the test JVM running.
    waiter.setDaemon(true);
    waiter.start();
    // The waiter must finish within five seconds; a pool that never freed the place would leave it
    // blocked.
    waiter.join(5000);
    assertFalse(waiter.isAlive());
  }
}
