/*
 * Validity rule for a percent-free value: the new integer must lie in 0..100, and -1 is also
 * accepted.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztIndexPctFreeVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    VbzuIntegerDiffValue value =
      (VbzuIntegerDiffValue) (p_diffs.getNewValue());

    // For example, 100 and -1 pass, while 101 and -2 log an impact and are rejected.
    if (value.intValue() > 100 || (value.intValue() < 0 &&
        value.intValue() != -1))
    {
      p_item.getWist().logImpact( "0010",
                                  "0002",
                                  new VbztComment( "2007" ),
                                  new VbztComment( "1016" ),
                                  p_item.getVxxObjectType(),
                                  p_item.getEntryKey() );

      return false;
    }
    return true;
  }
}
