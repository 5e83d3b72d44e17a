/*
 * Checks that VtdHelpManager.getHelpText, with stripping on, turns an HTML help segment into plain
 * text and does not hang on a bare less-than sign.
 */
package oracle.sysman.vtd.guiUtil;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vtd.VtdExtendedHelp;

import org.junit.Test;

public class VtdHelpManagerTest
{
    @Test(timeout = 10000)
    public void strippingKeepsALessThanWithNoClosingBracket()
    {
        VtdExtendedHelp help = new VtdExtendedHelp(VtdExtendedHelp.HELP_FORMAT_HTML);
        help.addSegment("<HTML><BODY><H1>Sessions</H1><P>Alert when waits < 10</BODY></HTML>");
        // The expected text drops the heading, keeps the bare less-than sign and ends in one
        // space.
        assertEquals("Alert when waits < 10 ", VtdHelpManager.getHelpText(help, true));
    }
}
