/*
 * Diff rule that checks a sequence's new integer cache value, logging an impact on the work item
 * and failing when the value is not allowed.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztSequenceCacheVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry entry, VbztWorkItem wi)
  {
    VbzuIntegerDiffValue integerDiffValue = (VbzuIntegerDiffValue)entry.getNewValue();

    int cache = integerDiffValue.intValue();
    // Zero passes, as does 2 or more; 1 or any negative value fails.
    if (cache < 2 && cache != 0)
    {
      wi.m_wist.logImpact(
        "0010", 
        "0002",
        new VbztComment("2069"),
        new VbztComment("1016"),
        wi.getVxxObjectType(), 
        wi.getEntryKey());

      return false;
    }

    return true;
  } // end of fire
}
