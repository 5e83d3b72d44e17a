/*
 * Validity rule for a next-extent value. Items that are not tablespaces first run the inherited
 * extent-parameter and tablespace check and are rejected when it returns true. The new integer
 * must then be non-negative or equal -1.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;

class VbztNextExtentVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    if ( !(p_item instanceof VbztTablespaceWorkItem))
    {
      if (checkExtentParameterAndTablespace(p_diffs, p_item))
      {
        return false;
      }
    }
    VbzuIntegerDiffValue value =
      (VbzuIntegerDiffValue) (p_diffs.getNewValue());

    // For example, 0 passes and -3 is rejected.
    if (value.intValue() < 0 && value.intValue() != -1)
    {
      p_item.m_wist.logImpact( "0010",
                               "0002",
                               new VbztComment( "2086" ),
                               new VbztComment( "1016" ),
                               p_item.getVxxObjectType(),
                               p_item.getEntryKey() );

      return false;
    }
    return true;
  }
}
