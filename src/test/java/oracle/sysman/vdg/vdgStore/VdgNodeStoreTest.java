/*
 * Checks that isAgentPost816 compares versions by number, not text. As text, "10.1.0" sorts before
 * "8.1.6", yet it must count as later, while 8.1.6 itself must not.
 */
package oracle.sysman.vdg.vdgStore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Agents of release 8.1.7 and later are told apart from older ones by their version. */
public class VdgNodeStoreTest
{
    @Test
    public void twoDigitMajorVersionIsPost816()
    {
        assertTrue(VdgNodeStore.isAgentPost816("10.1.0"));
        assertFalse(VdgNodeStore.isAgentPost816("8.1.6"));
    }
}
