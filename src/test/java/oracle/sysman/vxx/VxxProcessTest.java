/*
 * Runs short shell commands through VxxProcess and checks the exit code, the captured output and
 * error streams, the failure on a missing program, and the timeout.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VxxProcessTest {
    @Test
    public void runsCommandAndCollectsExitCodeAndOutput() throws Exception {
        VxxProcess p = new VxxProcess();
        p.execute(new String[] { "sh", "-c", "echo out; echo err >&2; exit 3" });
        assertEquals(3, p.getResultCode());
        // trim drops the newline that echo adds.
        assertEquals("out", new String(p.getResultOut()).trim());
        assertEquals("err", new String(p.getResultErr()).trim());
    }

    @Test(expected = VxxProcessException.class)
    public void missingCommandFails() throws Exception {
        new VxxProcess().execute(new String[] { "/nonexistent/command" });
    }

    @Test
    public void timeoutStopsALongCommand() throws Exception {
        VxxProcess p = new VxxProcess();
        try {
            // The limit is 200 ms against a 5 s sleep, so the timeout exception must come first.
            p.execute(new String[] { "sleep", "5" }, null, 200L);
        } catch (VxxProcessTimeoutException e) {
            return;
        }
        assertTrue("no timeout", false);
    }
}
