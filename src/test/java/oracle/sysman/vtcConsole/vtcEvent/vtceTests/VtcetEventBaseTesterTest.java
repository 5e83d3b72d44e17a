/*
 * Runs VtcetEventBaseTester's main for the host CPU event class with the arguments 80, 90 and *,
 * captures System.out, and checks the printed event parameters.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VtcetEventBaseTesterTest
{
    @Test
    public void setsAndPrintsTheEventParameters()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out));
        try
        {
            VtcetEventBaseTester.main(new String[] {
                "oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetHostCpuUtil", "80", "90", "*" });
        }
        finally
        {
            // Restored in finally so a failing main cannot leave System.out redirected for later
            // tests.
            System.setOut(old);
        }
        String s = out.toString();
        assertTrue(s, s.contains("AlertThreshold"));
        assertTrue(s, s.contains("Value         90"));
    }
}
