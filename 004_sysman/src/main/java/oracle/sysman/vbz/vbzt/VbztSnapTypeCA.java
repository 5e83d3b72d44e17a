/*
 * Rule whose fire method ignores its arguments and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztSnapTypeCA extends VbztDiffRule
{	
	// This Rule never fires !!!!!!
	public boolean fire(VbzuDiffEntry dEntry, VbztWorkItem item)
	{
		return false;
	}
}
