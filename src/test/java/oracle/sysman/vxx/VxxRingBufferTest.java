/*
 * Checks that a VxxRingBuffer of capacity 7 that has been given nine elements keeps the newest
 * seven, oldest first.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VxxRingBufferTest {
    @Test
    public void fullRingKeepsTheNewestElements() {
        VxxRingBuffer buf = new VxxRingBuffer(7);
        for (int i = 0; i < 9; i++)
            buf.addElement(String.valueOf(i));
        assertEquals(7, buf.size());
        // Values 0 and 1 were overwritten, so index 0 holds "2" and index 6 holds "8"; index 7 is
        // past the size and gives null.
        for (int i = 0; i < 7; i++)
            assertEquals(String.valueOf(i + 2), buf.elementAt(i));
        assertNull(buf.elementAt(7));
    }
}
