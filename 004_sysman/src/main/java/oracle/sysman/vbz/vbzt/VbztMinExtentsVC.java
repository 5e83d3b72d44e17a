/*
 * Validity rule for a minimum-extents value: the new integer must be at least 1 or equal -1.
 * Otherwise an impact is logged and false is returned.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztMinExtentsVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    VbzuIntegerDiffValue value =
      (VbzuIntegerDiffValue) (p_diffs.getNewValue());

    // For example, 0 and -2 are rejected, while 1 passes.
    if (value.intValue() < 1 && value.intValue() != -1)
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2083" ),
                               new VbztComment( "1016" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey() );

      return false;
    }
    return true;
  }
}
