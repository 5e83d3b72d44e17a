/*
 * Validity rule for a maximum-transactions value: the new integer must be in 1..255 or equal -1.
 * Otherwise an impact is logged and false is returned.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztMaxTransVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    VbzuIntegerDiffValue value =
      (VbzuIntegerDiffValue) (p_diffs.getNewValue());

    // For example, 1 and -1 pass, while 300 is rejected.
    if (value.intValue() > 255 ||
        (value.intValue() < 1 &&
         value.intValue() != -1))
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2091" ),
                               new VbztComment( "1016" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey() );

      return false;
    }
    return true;
  }
}
