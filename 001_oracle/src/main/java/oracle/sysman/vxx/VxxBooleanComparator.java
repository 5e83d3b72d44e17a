package oracle.sysman.vxx;

import oracle.bali.share.sort.Comparator;

/** Orders cells holding booleans (Boolean, or text "true"/"false"): false before true, empty first. */
public final class VxxBooleanComparator implements Comparator {
    private static final VxxBooleanComparator s_instance = new VxxBooleanComparator();

    private VxxBooleanComparator() {
    }

    public static Comparator getComparator() {
        return s_instance;
    }

    /**
     * null ranks 0. Any text other than "true" (in any case) ranks 1, so "yes" counts as false.
     */
    private static int rank(Object o) {
        if (o == null)
            return 0;
        return Boolean.valueOf(o.toString().trim()).booleanValue() ? 2 : 1;
    }

    public int compare(Object o1, Object o2) {
        // Ranks lie in 0..2, so the difference cannot overflow.
        return rank(o1) - rank(o2);
    }
}
