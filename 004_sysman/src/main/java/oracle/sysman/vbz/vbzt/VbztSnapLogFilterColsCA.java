/*
 * Change-action rule that acts only on FILTER_COLUMN subobject entries. It returns the entry's new
 * boolean value and logs a warning impact when that value is true. Entries of any other subobject
 * type return false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztSnapLogFilterColsCA extends VbztDiffRule
{	
	public boolean fire(VbzuDiffEntry dEntry, VbztWorkItem item)
	{
		if (((VbzuComparableObject) dEntry.getSubObjectType()).equals(VbzuDiffSubobject.FILTER_COLUMN)) 
		{
			VbzuBoolDiffValue newVal = (VbzuBoolDiffValue) dEntry.getNewValue();
			if (newVal.booleanValue())
			{
				item.m_wist.logImpact("0009","0004", new VbztComment("2177"),new VbztComment("1070"), item.getVxxObjectType(), item.getEntryKey());
			}
			return newVal.booleanValue();
		}
		return false;
	}
}
