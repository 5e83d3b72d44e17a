/*
 * Checks that a full cache makes room for a connection to a second database by using a free
 * connection of the first.
 */
package oracle.mtg.plugin.server;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.sql.Connection;

import org.junit.Test;

/** A full pool asked for a connection of another database. */
public class ConnectionCacheTest {
  @Test
  public void freeConnectionOfAnotherDatabaseMakesRoom() throws Exception {
    // A cache limited to one connection.
    final ConnectionCache cache = new ConnectionCache(1, false);
    // The only place now holds a free connection to the first database.
    cache.releaseConnection(cache.getConnection("sa", "", "jdbc:h2:mem:cacheOne"));
    final Connection[] got = new Connection[1];
    // Asked on its own thread, so a caller that blocks forever can be detected by the join
    // timeout.
    Thread caller = new Thread() {
      public void run() {
        try {
          got[0] = cache.getConnection("sa", "", "jdbc:h2:mem:cacheTwo");
        } catch (Exception e) {
        }
      }
    };
    caller.setDaemon(true);
    caller.start();
    caller.join(5000);
    // The caller finished and got a connection, so the free one was given up instead of waited on.
    assertFalse(caller.isAlive());
    assertNotNull(got[0]);
    // Release and close so the in-memory databases do not carry over into other tests.
    cache.releaseConnection(got[0]);
    cache.closeConnections();
  }
}
