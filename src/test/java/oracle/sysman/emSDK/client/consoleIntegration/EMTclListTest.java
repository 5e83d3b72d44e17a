/*
 * Parses a Tcl list string and checks that braces, quotes and a backslash-escaped space each make
 * one element. Inner braces are kept in the element, and nothing is left after the five elements.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EMTclListTest
{
    @Test
    public void tclListElements()
    {
        EMTclList l = new EMTclList(" a {b c} \"d e\" {x {y}} f\\ g ");
        String[] want = { "a", "b c", "d e", "x {y}", "f g" };
        for (int i = 0; i < want.length; i++)
            assertEquals(want[i], l.nextTclElement());
        assertEquals(false, l.hasMoreTclElement());
    }
}
