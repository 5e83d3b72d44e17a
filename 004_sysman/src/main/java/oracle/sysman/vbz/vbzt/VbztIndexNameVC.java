/*
 * Validity rule that accepts any non-partition diff entry; for a PARTITION subobject it defers to
 * the partition-support check and returns false when that check fails.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztIndexNameVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    boolean rc = true;

    VbzuComparableObject subObjectType = p_diffs.getSubObjectType();
    if (subObjectType.equals(VbzuDiffSubobject.PARTITION))
    {
        if (!CheckPartitionSupportVC.fire(p_diffs, p_item))
        {
            rc = false;
        }
    }

    return rc;
  }
}
