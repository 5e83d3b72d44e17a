/*
 * Fires only when the new value is non-blank. When a blank old value becomes non-blank, it first
 * asks the snapshot work item to warn about the date on recovery.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztSnapRefDateCA extends VbztDiffRule
{	
	public boolean fire(VbzuDiffEntry dEntry, VbztWorkItem item)
	{
		int wasNullExpIx = 0;

		boolean newNull = ((VbzuStringDiffValue) dEntry.getNewValue()).stringValue().trim().equals("");
		VbzuStringDiffValue oldVal = (VbzuStringDiffValue) dEntry.getOldValue();
		if (!newNull && oldVal.stringValue().trim().equals(""))
		{
			((VbztSnapshotWorkItem) item).warnDateOnRecovery(dEntry);
		}
		return !newNull;
	}
}
