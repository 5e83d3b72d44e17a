package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * This is the object list object.  It is used to maintain a list of objects
 * in sorted order.
 *
 */
public class EsmoEdObjectList extends AdminSortedList implements Cloneable {
    /**
     * These masks are single bits, so several may be combined with OR into one sort mask.
     */
    static final long serialVersionUID = 118828294002471006L;

    // constants
    public static final int PRIVILEGE_MASK   = 1;
    public static final int SCHEMANAME_MASK  = 2;
    public static final int OBJECTNAME_MASK  = 4;
    public static final int GRANTABLE_MASK   = 8;

    /**
     * Common constructor.
     */
    public EsmoEdObjectList() {
          // Starts the sorted list with an initial size of zero.
          super(0);
    }

    public void checkInstanceOf(Object i_obj)
                throws ClassCastException {

    }

    /**
     * This method compares two objects with given mask.
     */
    public int compareWithMask(Object i_obj1, Object i_obj2, int i_mask) {
           // Every pair compares as equal, so sorting keeps the order the items were added in.
           return 0;
      }
}
