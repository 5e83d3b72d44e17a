/*
 * Rejects an IS_TABLE_CLUSTERED diff whose new value is true in two cases: the table is
 * partitioned by a column that has no partition-column existence diff, or the new table is
 * index-organized. A false new value is always accepted. Each rejection logs an impact through
 * vwi.m_wist.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	The Table IsClustered check rule.
 */

class VbztTableIsClusteredVC extends VbztDiffRule
{

    /**
           Check whether table to work on online shall have no cluster or partition
           columns in order to be used by VALIDATE.
           @param de	Diff column entry where VbzuDiffAttribute.IS_TABLE_CLUSTERED
             = TRUE.
           @param vwi	Associated VbztWorkItem.
           @return	<code>true</code> if conversion is valid;
         <code>false</code> otherwise.
        */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        boolean bIsClustered = true;

        VbzuBoolDiffValue isClustered = (VbzuBoolDiffValue)de.getNewValue();

        // Only a change to clustered is checked; a false value returns true unchanged.
        if (isClustered.booleanValue())
        {
            VbosPartitionedStorageImpl myTab = (VbosTableImpl)vwi.getVboDBObjectImpl();

            if (myTab != null)
            {
                try
                {
                    // Record an impact for each partition column without an
                    // existence diff.
                    if (myTab.isPartitioned())
                    {
                        String[] arrColNames = myTab.getAllPartitionColumns();
                        // One impact is logged for each partition column without an existence
                        // diff. For example, with three partition columns of which two lack a
                        // diff, two impacts are logged and the result is false.
                        for (int k = 0; k < arrColNames.length; ++k)
                        {
                            VbzuDiffValue partColExistence =
                                VbzuDiffCollection.getScalarSubObjectAttribute
                                (vwi.getRightDiffs(), VbzuDiffSubobject.PARTITION_COLUMN_NAME,
                                 new VbzuDiffSubobjectId(arrColNames[k]),
                                 VbzuDiffAttribute.EXISTENCE, 2);
                            if (partColExistence == null)
                            {

                                vwi.m_wist.logImpact
                                ("0010", "0003", new VbztComment("2107"),
                                 new VbztComment("1041"), vwi.getVxxObjectType(), vwi.getEntryKey());
                                bIsClustered = false;
                            }

                        }
                    }
                }
                catch (VboInsufficientInitException exParse)
                {
                    // An initialisation failure is logged and traced but does not reject the entry
                    // by itself.
                    vwi.m_wist.logImpact
                    ("0009", "0002", new VbztComment("0008", "2123"),
                     new VbztComment("1019"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    VxxtTRACE.stackTrace(exParse);
                }

            }

            // The IOT check runs even when the table implementation is null or the partition check
            // threw, so an IOT target is always rejected.
            if (((VbztTableWorkItem)vwi).isNewTableIOT())
            {
                vwi.m_wist.logImpact
                ("0010", "0002", new VbztComment("2226"),
                 new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                bIsClustered = false;
            }

        }

        return bIsClustered;
    }
}
