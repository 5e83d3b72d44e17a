/*
 * Tests how a notification format string parses its percent tokens, fills them from a
 * notification, rejects tokens its mode does not allow, and has tokens removed and appended.
 */
package oracle.sysman.emSDK.common.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;

import org.junit.Test;

public class EmailFormatTest {
    @Test
    public void tokensAreReplacedByTheNotificationsValues() throws Exception {
        // The name/value pairs supply the values of the %N and %O tokens.
        VdiNotification v = new VdiNotification(7, 1, 4, "node1", "orcl", "oracle_sysman_database",
                1000000000000L, 0, false, new VdiNameValuePair[] { new VdiNameValuePair("name", "backup"),
                        new VdiNameValuePair("owner", "SYSMAN") });
        // Mode 1; a token may carry a tag in braces, such as ABR on %NT and a date pattern on %TS.
        EmailFormat f = new EmailFormat(1, "%NT{ABR} %N by %O on %TN@%NN %TS{yyyy}");
        // Tokens are listed in order of appearance, without their tags.
        assertArrayEquals(new String[] { "%NT", "%N", "%O", "%TN", "%NN", "%TS" }, f.getTokenOrder());
        assertEquals("ABR", f.getTokenTag("%NT"));
        // Traced: %NT{ABR} gives "J", %N gives "backup", %O gives "SYSMAN", %TN gives "orcl", %NN
        // gives "node1", and %TS{yyyy} gives the four-digit year of the millisecond timestamp.
        assertEquals("J backup by SYSMAN on orcl@node1 2001", f.format(new Notification(v)));
    }

    @Test
    public void tokenOfAnotherModeIsRejected() {
        try {
            // %ETN is not allowed in mode 1, so the constructor must throw.
            new EmailFormat(1, "%ETN");
        } catch (EnhancedNotificationFmtException e) {
            return;
        }
        // Reached only if the constructor accepted the token.
        throw new AssertionError("per test token accepted in the subject");
    }

    @Test
    public void jobOutputTokenIsFound() throws Exception {
        assertTrue(new PageFormat(1, "%N %JOUT").isTokenPresent("%JOUT"));
    }

    @Test
    public void markerTokensComeOffAndBackOn() throws Exception {
        // In mode 2, %TITLE is accepted as a marker token.
        EmailFormat f = new EmailFormat(2, "%TITLE%N done");
        // The first delete finds the token and returns true; the second finds nothing and returns
        // false.
        assertTrue(f.deleteToken("%TITLE"));
        assertFalse(f.deleteToken("%TITLE"));
        assertEquals("%N done", f.getFmtStr());
        // Adding a token appends it to the end of the string.
        f.addToken("%JOUT");
        assertEquals("%N done%JOUT", f.getFmtStr());
        assertTrue(f.isTokenPresent("%JOUT"));
    }

    @Test
    public void deletingAShortTokenLeavesTheLongerOnes() throws Exception {
        EmailFormat f = new EmailFormat(1, "%NT{ABR} %N on %NN");
        // Only the standalone %N is removed; %NT and %NN begin with the same letters but stay, and
        // the spaces on both sides of %N remain.
        assertTrue(f.deleteToken("%N"));
        assertEquals("%NT{ABR}  on %NN", f.getFmtStr());
        assertArrayEquals(new String[] { "%NT", "%NN" }, f.getTokenOrder());
    }
}
