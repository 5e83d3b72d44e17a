/*
 * Validates the new FREELIST GROUPS value of a diff entry. For example, 0 and -5 log an impact and
 * return false, while -1 and 4 return true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

/**
 * Reject a new freelist groups value below 1 (other than -1)
 * and log an impact.
 *
 */
class VbztFreeListGroupVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry DiffEntry, VbztWorkItem workItem) 
  {
    boolean const_result = true;
    // The new value is cast to an integer diff value, so this rule fits only integer attributes.
    VbzuIntegerDiffValue new_value = (VbzuIntegerDiffValue)DiffEntry.getNewValue();
    if((new_value.intValue() < 1) && (new_value.intValue() != -1))
    {
      workItem.m_wist.logImpact ("0010", "0002",
                                 new VbztComment("2094"),
                                 new VbztComment("1016"),
                                 workItem.getVxxObjectType(),
                                 workItem.getEntryKey());
      return(false);
    }
    return(const_result);
  }
}
