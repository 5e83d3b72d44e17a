package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;

/**
	The column migrate check action.
 */

class VbztTableMigrateCA extends VbztDiffRule
{
    /**
           Mark the work item for row repair. For a partition entry, the
           partition name is recorded as well.
           @param de	Diff entry, possibly of type VbzuDiffSubobject.PARTITION.
           @param vwi	Associated VbztWorkItem.
           @return	<code>true</code> by default.
        */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        VbzuComparableObject myObj  =
            (VbzuComparableObject)de.getSubObjectType();
        // Only a partition entry records a name. Any other entry marks the whole table for row
        // repair.
        if (myObj.equals(VbzuDiffSubobject.PARTITION))
        {
            VbzuDiffSubobjectId partitionId = de.getSubObjectId();
            String sPartitionName = partitionId.getName();
            ((VbztTableWorkItem)vwi).setRepairRowsPartitionName(sPartitionName);
        }
        ((VbztTableWorkItem)vwi).setRepairRows();

        // This action never rejects a change.
        return true;
    }
}
