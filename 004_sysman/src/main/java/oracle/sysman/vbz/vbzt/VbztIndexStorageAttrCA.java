/*
 * Rule for storage-attribute diffs on an index. When the database object exists and is
 * partitioned, true is returned only for PARTITION subobject entries and for a TABLESPACE change
 * on the index itself (subobject NONE); every other entry returns false. For a missing or
 * non-partitioned object, every entry returns true.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztIndexStorageAttrCA extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    boolean rc = true;

    VbosIndexImpl fixItem = (VbosIndexImpl) p_item.getVboDBObjectImpl();

    if ((fixItem != null) && (fixItem.asmIsPartitioned()))
    {
        VbzuComparableObject subObjectType = p_diffs.getSubObjectType();

        if (subObjectType.equals(VbzuDiffSubobject.NONE) &&
           (p_diffs.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE)) )
        {
            rc = true;
        }
        else if (!subObjectType.equals(VbzuDiffSubobject.PARTITION))
        {
            rc = false;
        }
    }

    return rc;
  }
}
