package oracle.sysman.vxx;

import java.util.Vector;

/**
 * A Vector kept in order by compareWithMask under a key mask (bits naming the fields that make up
 * the key); subclasses say which element class they hold and how two elements compare.
 */
public class VxxSortedList extends Vector {
    protected int keyMask;
    private boolean m_sorted = true;
    private int m_sortMask;

    public VxxSortedList() {
        this(1);
    }

    public VxxSortedList(int keyMask) {
        this.keyMask = keyMask;
        m_sortMask = keyMask;
    }

    public int getKeyMask() {
        return keyMask;
    }

    /** Throws ClassCastException when obj is not an element of this list. */
    public void checkInstanceOf(Object obj) throws ClassCastException {
    }

    /** Compares the fields of o1 and o2 named by mask; by default their natural or string order. */
    public int compareWithMask(Object o1, Object o2, int mask) {
        if (o1 instanceof Comparable && o1.getClass().isInstance(o2))
            return ((Comparable) o1).compareTo(o2);
        return String.valueOf(o1).compareTo(String.valueOf(o2));
    }

    public boolean isSorted() {
        return m_sorted;
    }

    /** Whether the list is in the order of the given mask. */
    public boolean isSorted(int mask) {
        return m_sortMask == mask;
    }

    /** The mask of the order the list was last sorted in. */
    public int getMask() {
        return m_sortMask;
    }

    public synchronized void sort() {
        sortWithMask(keyMask);
        m_sorted = true;
    }

    /** Sorts (stably) by the fields named by mask. */
    public synchronized void sortWithMask(final int mask) {
        Object[] a = toArray();
        java.util.Arrays.sort(a, new java.util.Comparator() {
            public int compare(Object o1, Object o2) {
                return compareWithMask(o1, o2, mask);
            }
        });
        for (int i = 0; i < a.length; i++)
            setElementAt(a[i], i);
        m_sorted = mask == keyMask;
        m_sortMask = mask;
    }

    /** Inserts obj after the elements whose key is less than its key; an element with its key is replaced. */
    public synchronized int insertElement(Object obj) {
        checkInstanceOf(obj);
        if (!m_sorted)
            sort();
        m_sortMask = keyMask;
        int i = search(obj);
        if (i >= 0) {
            setElementAt(obj, i);
            return i;
        }
        i = size();
        while (i > 0 && compareWithMask(elementAt(i - 1), obj, keyMask) > 0)
            i--;
        insertElementAt(obj, i);
        return i;
    }

    /** compareWithMask under the key mask. */
    public int compare(Object o1, Object o2) {
        return compareWithMask(o1, o2, keyMask);
    }

    /** false before true: -1, 0 or 1. */
    public int compareBool(boolean b1, boolean b2) {
        return b1 == b2 ? 0 : (b1 ? 1 : -1);
    }

    /** Removes the element with the same key as obj, if any. */
    public synchronized void removeKey(Object obj) {
        int i = search(obj);
        if (i >= 0)
            removeElementAt(i);
    }

    /** The index of the element with the same key as obj, or -1. */
    public synchronized int search(Object obj) {
        return searchWithMask(obj, keyMask);
    }

    public int searchByKey(Object key) {
        return search(key);
    }

    private int searchWithMask(Object obj, int mask) {
        for (int i = 0; i < size(); i++)
            if (compareWithMask(elementAt(i), obj, mask) == 0)
                return i;
        return -1;
    }

    /** Adds to result the elements of this list whose key is not in exclude. */
    public synchronized void diff(Vector exclude, Vector result) {
        for (int i = 0; i < size(); i++) {
            Object e = elementAt(i);
            boolean found = false;
            for (int j = 0; !found && j < exclude.size(); j++)
                found = compareWithMask(e, exclude.elementAt(j), keyMask) == 0;
            if (!found)
                result.addElement(e);
        }
    }

    /**
     * Compares two lists by key: elements only in orig go to deleted, elements only in cur to added;
     * elements in both that differ in the fields named by mask go, as they were, to origChanged and,
     * as they are, to curChanged.
     */
    public static void diff(Vector orig, Vector cur, Vector deleted, Vector added, Vector origChanged,
            Vector curChanged, int mask) {
        VxxSortedList o = (VxxSortedList) orig;
        VxxSortedList c = (VxxSortedList) cur;
        int key = o.getKeyMask();
        for (int i = 0; i < o.size(); i++) {
            Object e = o.elementAt(i);
            int j = c.searchWithMask(e, key);
            if (j < 0)
                deleted.addElement(e);
            else if (o.compareWithMask(e, c.elementAt(j), mask) != 0) {
                origChanged.addElement(e);
                curChanged.addElement(c.elementAt(j));
            }
        }
        for (int i = 0; i < c.size(); i++) {
            Object e = c.elementAt(i);
            if (o.searchWithMask(e, key) < 0)
                added.addElement(e);
        }
    }
}
