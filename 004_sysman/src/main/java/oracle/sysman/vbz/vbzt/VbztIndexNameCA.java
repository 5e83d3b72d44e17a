/*
 * Rule that returns true only when the diff entry's subobject type is PARTITION, and false for
 * every other subobject type.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztIndexNameCA extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    boolean rc = false;

    VbzuComparableObject subObjectType = p_diffs.getSubObjectType();
    if (subObjectType.equals(VbzuDiffSubobject.PARTITION))
    {
        rc = true;
    }

    return rc;
  }
}
