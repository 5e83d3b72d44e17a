/*
 * Checks that substString replaces each match only once when the replacement text holds the
 * pattern.
 */
package oracle.sysman.vda.vdae;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VdaeEventHandlerTest
{
    /** A replacement that holds the text it replaces is put in once, not again and again. */
    @Test(timeout = 10000)
    public void replacementHoldingTheMatchIsNotReplacedAgain()
    {
        // The replacement contains %ORACLE_HOME% again, so rescanning the result would never end.
        // The 10000 ms timeout turns such a loop into a failure instead of a hang.
        assertEquals("/u01/%ORACLE_HOME%/log",
            VdaeEventHandler.substString("%ORACLE_HOME%/log", "%ORACLE_HOME%", "/u01/%ORACLE_HOME%"));
    }
}
