/*
 * Tests VxxSortedList through Pairs, whose mask-driven comparison lets sorting, search and insert
 * go by key while diff also compares values.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class VxxSortedListTest {
    /** Elements "key=value"; mask 1 compares the key, mask 2 the value. */
    static class Pairs extends VxxSortedList {
        Pairs(String... items) {
            // With mask 1, the assertions below show ordering, search and insert going by key
            // alone.
            super(1);
            for (String s : items)
                insertElement(s);
        }

        public int compareWithMask(Object o1, Object o2, int mask) {
            String[] a = ((String) o1).split("="), b = ((String) o2).split("=");
            int c = 0;
            if ((mask & 1) != 0)
                c = a[0].compareTo(b[0]);
            if (c == 0 && (mask & 2) != 0)
                c = a[1].compareTo(b[1]);
            return c;
        }
    }

    @Test
    public void diffSplitsDeletedAddedAndChanged() {
        Pairs orig = new Pairs("b=1", "a=1", "c=1");
        Pairs cur = new Pairs("a=1", "c=2", "d=1");
        assertEquals("a=1", orig.elementAt(0));
        Vector deleted = new Vector(), added = new Vector(), was = new Vector(), now = new Vector();
        // Mask 3 compares the key and then the value. b is only in orig and d only in cur, while c
        // is in both with values 1 and 2, so c is reported as changed.
        VxxSortedList.diff(orig, cur, deleted, added, was, now, 3);
        assertEquals("[b=1]", deleted.toString());
        assertEquals("[d=1]", added.toString());
        assertEquals("[c=1]", was.toString());
        assertEquals("[c=2]", now.toString());
        // c=9 is found by key at index 1 of [a, c, d] although its value differs; the absent key e
        // gives -1.
        assertEquals(1, cur.search("c=9"));
        assertEquals(-1, cur.search("e=1"));
        // b=1 goes in at position 1. c=5 returns 2 and replaces c=2 because the keys match.
        assertEquals(1, cur.insertElement("b=1"));
        assertEquals(2, cur.insertElement("c=5"));
        assertEquals("[a=1, b=1, c=5, d=1]", cur.toString());
    }
}
