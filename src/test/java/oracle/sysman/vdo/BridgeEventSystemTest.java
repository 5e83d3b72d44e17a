/*
 * Checks that event interests are kept per application. A repeated registration returns false, and
 * another application's identical interest is kept separately. Cancelling an unregistered interest
 * returns false, and cancelAllEvents returns whether the application had any interests left.
 */
package oracle.sysman.vdo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BridgeEventSystemTest
{
    @Test
    public void keepsEachApplicationsInterestsApart()
    {
        BridgeEventSystem events = new BridgeEventSystem(null);
        assertTrue(events.registerEventInterest("app1", "oracle_sysman_node", "n1"));
        assertFalse(events.registerEventInterest("app1", "oracle_sysman_node", "n1"));
        assertTrue(events.registerEventInterest("app2", "oracle_sysman_node", "n1"));
        assertFalse(events.cancelEventInterest("app1", "oracle_sysman_node", "n2"));
        assertTrue(events.cancelEventInterest("app1", "oracle_sysman_node", "n1"));
        // app1's only interest was cancelled just above, so nothing remains to cancel.
        assertFalse(events.cancelAllEvents("app1"));
        assertTrue(events.cancelAllEvents("app2"));
        // cancelAllEvents already removed app2's interest.
        assertFalse(events.cancelEventInterest("app2", "oracle_sysman_node", "n1"));
    }
}
