/*
 * Validity rule whose fire logs an impact for the work item's entry, then returns true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztViewQueryTextVC extends VbztDiffRule
{

	public boolean fire(VbzuDiffEntry entry,VbztWorkItem wi )
		{
		// Impact is recorded in the work item's statistics logger.
		wi.m_wist.logImpact("0010",
			"0003",
			new VbztComment("2054"),
			new VbztComment("1029"), 
			wi.getVxxObjectType(),wi.getEntryKey());
		return true;
		}
}
