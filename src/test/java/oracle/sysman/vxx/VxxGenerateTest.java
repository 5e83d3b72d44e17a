/*
 * Checks that VxxGenerate's random strings are a lowercase letter followed by lowercase letters or
 * digits, 16 characters long by default and empty for length 0.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VxxGenerateTest {
    @Test
    public void stringsStartWithALetterAndHoldOnlyLettersAndDigits() {
        for (int i = 0; i < 200; i++) {
            String s = VxxGenerate.nextString(8);
            assertTrue(s, s.matches("[a-z][a-z0-9]{7}"));
        }
        assertEquals(16, VxxGenerate.nextString().length());
        assertEquals("", VxxGenerate.nextString(0));
    }
}
