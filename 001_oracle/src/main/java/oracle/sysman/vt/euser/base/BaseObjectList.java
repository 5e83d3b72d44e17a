/*
 * Sorted list used as the backing store of BaseImageListDataSource. It accepts any element and
 * compares every pair as equal, so the mask flags (1, 2, 4, 8, combinable by OR) do not change any
 * comparison here.
 */
package oracle.sysman.vt.euser.base;

import oracle.sysman.vt.euser.util.AdminSortedList;

public class BaseObjectList extends AdminSortedList implements Cloneable
{
    static final long serialVersionUID = 118828294002471006L;

    public final static int PRIVILEGE_MASK = 1;
    public final static int SCHEMANAME_MASK = 2;
    public final static int OBJECTNAME_MASK = 4;
    public final static int GRANTABLE_MASK = 8;

    public BaseObjectList()
    {
        super(0);
    }

    public void checkInstanceOf(Object object)
        throws ClassCastException 
    {
    }

    public int compareWithMask(Object o1, Object o2, int mask)
    {
        return 0;
    }
}
