/*
 * Validity rule for an initial-extent value: any non-negative new integer passes and -1 is also
 * accepted. Other negative values log an impact and return false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztIniExtentVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    VbzuIntegerDiffValue value =
      (VbzuIntegerDiffValue) (p_diffs.getNewValue());

    // For example, 0 passes and -5 is rejected.
    if (value.intValue() < 0 && value.intValue() != -1)
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2085" ),
                               new VbztComment( "1016" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey() );

      return false;
    }
    return true;
  }
}
