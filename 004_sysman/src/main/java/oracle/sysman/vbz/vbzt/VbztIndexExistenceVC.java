/*
 * Validity rule for partition-related diff entries on an index. Only PARTITION_COLUMN_NAME and
 * PARTITION subobjects are handled, and any other subobject is rejected with false. The
 * partition-support check decides the result. When that check passes for a PARTITION entry,
 * impacts are logged for a true new value and for a local index. Locality is taken from the work
 * item's right-side diffs when present and from the database object otherwise. A
 * VboInsufficientInitException while reading the database object is logged and traced but does not
 * change the returned value.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VbztIndexExistenceVC extends VbztDiffRule
{
  public boolean
  fire(VbzuDiffEntry p_diffs, VbztWorkItem p_item)
  {
    String subObjectIdName = p_diffs.getSubObjectIdName();
    boolean rc;
    boolean isLocal;

    VbzuComparableObject subObjectType = p_diffs.getSubObjectType();
    if (!subObjectType.equals(VbzuDiffSubobject.PARTITION_COLUMN_NAME) &&
        !subObjectType.equals(VbzuDiffSubobject.PARTITION)             )
    {
        return false;
    }

    // rc keeps the partition-support result, so the later branches only log impacts and never
    // change what is returned.
    if ((rc = CheckPartitionSupportVC.fire(p_diffs, p_item)) == true)
    {
      if (subObjectType.equals(VbzuDiffSubobject.PARTITION))
      {
        // The new value is a boolean; when it is true, an impact naming the subobject id is
        // logged.
        if (((VbzuBoolDiffValue)(p_diffs.getNewValue())).booleanValue())
            p_item.m_wist.logImpact( "0009",
                                     "0003",
                                     new VbztComment( "2201",
                                                      subObjectIdName
                                                    ),
                                     new VbztComment( "1052" ),
                                     p_item.getVxxObjectType(),
                                     p_item.getEntryKey()
                                   );

        try
        {
          // The catch below handles a VboInsufficientInitException raised while this object is
          // fetched or read.
          VbosIndexImpl fixItem = (VbosIndexImpl) p_item.getVboDBObjectImpl();

          /*
          ** The locality from the diff, when present, overrides the
          ** locality of the index in the database.
          */
          isLocal = fixItem.isLocalIndex();
          {
            VbzuDiffValue valueDiff =
              VbzuDiffCollection.getScalarAttribute(
                p_item.getRightDiffs(),
                VbzuDiffAttribute.LOCAL_PARTITION
              );

            // Null means the right-side diffs carry no LOCAL_PARTITION attribute, so the locality
            // read from the database stands.
            if (valueDiff != null)
            {
              isLocal = ((VbzuBoolDiffValue) valueDiff).booleanValue();
            }
          }

          if (isLocal)
          {
            p_item.m_wist.logImpact( "0010",
                                     "0003",
                                     new VbztComment( "2203" ),
                                     new VbztComment( "1082" ),
                                     p_item.getVxxObjectType(),
                                     p_item.getEntryKey()
                                   );

          }
        }
        catch (VboInsufficientInitException vboe)
        {
          // The failure is logged as an impact instead of propagating, so rc still reflects the
          // partition-support check.
          p_item.m_wist.logImpact( "0009",
                                   "0002",
                                   new VbztComment( "0008",
                                                    "2123"
                                                  ),
                                   new VbztComment( "1019" ),
                                   p_item.getVxxObjectType(),
                                   p_item.getEntryKey()
                                 );
          VxxtTRACE.stackTrace(vboe);
        }
      }
    }
    return rc;
  }
}
