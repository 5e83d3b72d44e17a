/*
 * Checks that VtdListParser splits a parenthesised list into its top-level elements. Sublists come
 * back whole with their parentheses, and a backslash quotes the next character.
 */
package oracle.sysman.vtd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.NoSuchElementException;
import org.junit.Test;

public class VtdListParserTest {
    @Test
    public void splitsTopLevelElementsKeepingSublistsAndQuotedSpaces() {
        // The backslash-quoted space keeps E5 and E6 in one element, and nested sublists are
        // returned as single elements.
        VtdListParser p = new VtdListParser("(E1 (E2 E3 E4) E5\\ E6 (E7 (E8 E9)))");
        assertEquals("E1", p.nextElement());
        assertEquals("(E2 E3 E4)", p.nextElement());
        assertEquals("E5\\ E6", p.nextElement());
        assertEquals("(E7 (E8 E9))", p.nextElement());
        assertFalse(p.hasMoreElements());
    }

    @Test
    public void quotedCloseInsideASublistDoesNotEndIt() {
        // The quoted close parenthesis must not end the inner list, so the inner list comes back
        // whole.
        VtdListParser p = new VtdListParser("((a \\) b) c)");
        assertEquals("(a \\) b)", p.nextElement());
        assertEquals("c", p.nextElement());
    }

    @Test(expected = NoSuchElementException.class)
    public void listWithoutOpeningDelimiterIsASyntaxError() {
        // A list that opens with a brace instead of a parenthesis is rejected in the constructor
        // itself.
        new VtdListParser("{a,b}");
    }
}
