/*
 * Sorted list of measure items whose comparison can be limited by a bit mask to owner, cube or
 * measure name. The fields are compared in that order, and a later field is checked only if the
 * earlier ones are equal.
 */
package oracle.sysman.vto.olap;

import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vxx.VxxSortedList;

class MeasureList extends VxxSortedList
{
    // Masks for selecting which fields to compare.
    //
    public static final int OWNER_MASK   = 1;
    public static final int CUBE_MASK    = 2;
    /**
     * Has both bits of OWNER_MASK and CUBE_MASK set. Passing it compares owner, then cube, then
     * measure name, while a mask of 1 or 2 alone compares just that one field.
     */
    public static final int MEASURE_MASK = 3;

    public MeasureList(int listType)
    {
        super(listType);
    }

    /**
     * Exists only for its cast: any object that isn't a MeasureItem raises ClassCastException for
     * the caller.
     */
    public void checkInstanceOf(Object nativeObject)
        throws ClassCastException
    {
        MeasureItem measureItem = (MeasureItem) nativeObject;
    }

    /**
     * Each comparison uses String.compareTo, so names sort by character code. For example, with
     * mask 3, owners "A" and "A" tie, cubes "C1" and "C2" give a negative result, and the measure
     * names are never compared. If either object is not a MeasureItem, the method returns 0.
     */
    public int compareWithMask(Object native1, Object native2, int mask)
    {
        int result = 0;
        try
        {
            MeasureItem sourceItem = (MeasureItem) native1;
            MeasureItem targetItem = (MeasureItem) native2;

            if((mask & OWNER_MASK)>0)
            {
                result = sourceItem.cube_owner.compareTo(targetItem.cube_owner);
            }
            if((mask & CUBE_MASK)>0 && result == 0)
            {
                result =  sourceItem.cube_name.compareTo(targetItem.cube_name);
            }
            if((mask & MEASURE_MASK) == MEASURE_MASK && result == 0)
            {
                result = sourceItem.measure_name.compareTo(targetItem.measure_name);
            }
        }
        catch(ClassCastException cce) {}

        return result;
    }
}
