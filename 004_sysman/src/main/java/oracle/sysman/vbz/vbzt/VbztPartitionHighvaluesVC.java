package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/****************************************************************************
 *
 *  VbztPartitionHighvaluesVC fires if the partition has changed high values
 *  and logs the impact when partitioning is supported for the item.
 *  
 ***************************************************************************/

class VbztPartitionHighvaluesVC extends VbztDiffRule
{
  public boolean fire(VbzuDiffEntry  diffEntry,
                      VbztWorkItem   workItem    )
  {
    // Read before the existence check, but only used in the high values impact.
    String partName = diffEntry.getSubObjectIdName();

    /* If the partition's existence changes, then quit.
     * Adding or dropping a partition is handled by a separate rule.
     */

    if ((VbzuDiffCollection.getScalarSubObjectEntry(
                                                   workItem.getRightDiffs(),
                                                   VbzuDiffSubobject.PARTITION,
                                                   diffEntry.getSubObjectId(),
                                                   VbzuDiffAttribute.EXISTENCE)) != null)
    {
       return true;
    }

    /*
     * This is an ALTER PARTITION w/ HIGHVALUES
     */

    if (VbztDiffRule.CheckPartitionSupportVC.fire(diffEntry, workItem))
    {
      workItem.m_wist.logImpact("0009",
                                "0003",
                                  new VbztComment("2204", partName),
                                  new VbztComment("1052"),
                                workItem.getVxxObjectType(),
                                workItem.getEntryKey()
                               );
    }
    return true;
  }
}
