/*
 * Validity rule for a maximum-extents value. Items that are not tablespaces first run the
 * inherited extent-parameter and tablespace check and are rejected when it returns true. An
 * unlimited value then passes; otherwise the integer must be at least 1 or equal -1.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;

class VbztMaxExtentsVC extends VbztDiffRule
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
    VbzuIntUnlimDiffValue value =
      (VbzuIntUnlimDiffValue) (p_diffs.getNewValue());

    if (value.isUnlimited())
    {
      return true;
    }
    // For example, 0 is rejected here with an impact, while -1 passes.
    if (!value.isUnlimited()   &&
        value.getInteger().intValue() < 1 &&
        value.getInteger().intValue() != -1)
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
