/*
 * Checks that MessageBundle adds the facility-and-id prefix only when asked and fills arguments
 * into the message text.
 */
package oracle.sysman.emSDK.common.nls;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class MessageBundleTest {
    @Test
    public void prefixAndArgumentsFollowTheFlags() {
        MessageBundle mb = MessageBundle.getMessageBundle("Vtol", Locale.US);
        assertEquals("Error", mb.getMessage("2000", false));
        assertEquals("VTOL-2000: Error", mb.getMessage("2000", true));
        assertEquals("Generating replication support for EMP...",
                     mb.getMessage("9030", false, new Object[] { "EMP" }));
    }

    @Test
    public void missingMessageNamesItsId() {
        MessageBundle mb = MessageBundle.getMessageBundle("Vtol", Locale.US, "no.such.pkg");
        // With no bundle in the given package, the prefixed id is followed by the argument instead
        // of the message text.
        assertEquals("VTOL-2000: x", mb.getMessage("2000", true, new Object[] { "x" }));
    }
}
