/*
 * Returns the diff entry's new boolean value, logging a warning impact whenever it is true; a
 * false value passes without logging.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztSnapLogTypeCA extends VbztDiffRule
{	
	public boolean fire(VbzuDiffEntry dEntry, VbztWorkItem item)
	{
		VbzuBoolDiffValue newVal = (VbzuBoolDiffValue) dEntry.getNewValue();
		if (newVal.booleanValue())
		{
			item.m_wist.logImpact("0009","0004", new VbztComment("2176"),new VbztComment("1070"), item.getVxxObjectType(), item.getEntryKey());
		}
		return newVal.booleanValue();
	}
}
