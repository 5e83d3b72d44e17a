package oracle.sysman.vxx;

import oracle.bali.share.sort.Comparator;

/** Orders target credentials by service, user name and role, each without regard to case. */
public final class VxxTargCredComparator implements Comparator {
    private static final VxxTargCredComparator s_instance = new VxxTargCredComparator();

    private VxxTargCredComparator() {
    }

    public static Comparator getComparator() {
        return s_instance;
    }

    public int compare(Object o1, Object o2) {
        VxxTargetCredentials a = (VxxTargetCredentials) o1, b = (VxxTargetCredentials) o2;
        int c = cmp(a.service, b.service);
        if (c == 0)
            c = cmp(a.username, b.username);
        if (c == 0)
            c = cmp(a.role, b.role);
        return c;
    }

    private static int cmp(String a, String b) {
        return (a == null ? "" : a).compareToIgnoreCase(b == null ? "" : b);
    }
}
