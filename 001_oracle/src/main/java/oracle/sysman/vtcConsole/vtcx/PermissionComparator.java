/*
 * Orders VdiPermission objects by user name, through one shared comparator instance that is
 * created on the first request.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.vdiBaseComps.VdiPermission;

class PermissionComparator implements Comparator {
    private static PermissionComparator m_comparator = null;

    private PermissionComparator() {
    }

    public int compare(Object one, Object two) {
        VdiPermission p1 = (VdiPermission) one;
        VdiPermission p2 = (VdiPermission) two;
        // Case-sensitive String ordering; both arguments must be VdiPermission with a non-null
        // userName.
        return p1.userName.compareTo(p2.userName);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized PermissionComparator getComparator() {
        if (m_comparator == null) {
            m_comparator = new PermissionComparator();
        }
        return m_comparator;
    }
}
