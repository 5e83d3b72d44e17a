/*
 * Validates the new FREELISTS value of a diff entry. For example, 0 logs an impact and returns
 * false, while -1 and 2 pass.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

/**
 * Reject a new freelists value below 1 (other than -1)
 * and log an impact.
 */
class VbztFreeListsVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry DiffEntry, VbztWorkItem workItem) 
  {
    boolean const_result = true;
    VbzuIntegerDiffValue new_value = (VbzuIntegerDiffValue)DiffEntry.getNewValue();
    // -1 is let through explicitly even though it is below 1.
    if((new_value.intValue() < 1) && (new_value.intValue() != -1))
    {
      workItem.m_wist.logImpact ("0010", "0002",
                                 new VbztComment("2093"),
                                 new VbztComment("1016"),
                                 workItem.getVxxObjectType(),
                                 workItem.getEntryKey());
      return(false);
    }
    return(const_result);
  }
}
