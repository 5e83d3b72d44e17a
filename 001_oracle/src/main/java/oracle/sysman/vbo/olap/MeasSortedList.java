/*
 * Sorted list of CubeMeasureInfo entries that compares them by name when the key mask includes
 * NAME_MASK.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vxx.VxxSortedList;

public class MeasSortedList extends VxxSortedList
{
	public MeasSortedList(int keyMask)
	{
		super(keyMask);
	}

	/**
	 * Rejects anything that is not a CubeMeasureInfo by throwing ClassCastException.
	 */
	public void checkInstanceOf(Object obj)
		throws ClassCastException
	{
	    CubeMeasureInfo mi = (CubeMeasureInfo)obj;
	}

	/**
	 * Returns 0 when the NAME_MASK bit is clear or either argument has the wrong type, so such
	 * pairs count as equal.
	 */
	public int compareWithMask(Object obj1, Object obj2, int compareKeys)
	{
		int r = 0;
		
		try
		{
			CubeMeasureInfo mi1 = (CubeMeasureInfo)obj1;
			CubeMeasureInfo mi2 = (CubeMeasureInfo)obj2;
			if ((compareKeys & NAME_MASK) > 0)
				r = mi1.name.compareTo(mi2.name);
		}
		catch(ClassCastException cce)
		{
		}
		
		return r;
	}
	
	/**
	 * Linear scan with the list's own key mask; returns the first equal index, or -1 if none.
	 */
	public int searchMeasure(Object obj)
	{
		for (int i = 0; i < elementCount; i++)
		{
			if (compareWithMask(elementData[i], obj, keyMask) == 0)
				return i;
		}
		return -1;
	}
	
	public static final int NAME_MASK = 1;
}
