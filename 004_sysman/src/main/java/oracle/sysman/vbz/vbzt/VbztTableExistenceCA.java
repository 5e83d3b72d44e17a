package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
    The Table Existence column, partition, and constraint check action.
*/
class VbztTableExistenceCA extends VbztDiffRule
{

    /**
       Work out the action needed for table column, partition and constraint
       existence.
       @param de        Diff column, partition or constraint entry.
       @param vwi        Associated VbztWorkItem.
       @return        <code>true</code> if a column is added, a column drop is
                      handled by a drop column action, or a constraint is
                      added or dropped; <code>false</code> otherwise.
    */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        // The result says whether this action handles the change. Dropped columns and partitions
        // default to false unless a drop column action is set up.
        boolean bPresent = true;

        boolean bAdded;

        VbzuComparableObject myObj = de.getSubObjectType();

        if (myObj.equals(VbzuDiffSubobject.COLUMN))
        {
            bAdded = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

            // Drop column
            if (!bAdded)
            {
                bPresent = false;

                String cColumnName = null;
                VboDBObjectImpl myTab = vwi.getVboDBObjectImpl();

                try
                {
                    // Drop column needs 8.1 or later and a table that was not an IOT.
                    if ((myTab != null) && (myTab.compareDBVersionTo("8.1") >= 0) &&
                            !((VbztTableWorkItem)vwi).wasTableIOT())
                    {
                        // Get the column name and see if this is either a cluster
                        // column or LONG column. If it is, then there is no drop
                        // column action required.
                        cColumnName = de.getSubObjectId().getName();

                        // Cluster columns and LONG columns get no drop column action, so bPresent
                        // stays false for them.
                        if (!((VbztTableWorkItem)vwi).wasClusterColumn(cColumnName) &&
                                !((VbztTableWorkItem)vwi).wasLongColumn(cColumnName))
                        {
                            bPresent = true;
                            ((VbztTableWorkItem)vwi).setAlterDropColumn(true);
                        }
                    }
                }
                catch (VdbSQLException exSQL)
                {
                    vwi.m_wist.logImpact
                    ("0009", "0002", new VbztComment("2011", exSQL.reason),
                     new VbztComment("1065"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    VxxtTRACE.stackTrace(exSQL);
                }
                catch (VdbLostConnectionException exConnect)
                {
                    vwi.m_wist.logImpact
                    ("0009", "0002", new VbztComment("2012", exConnect.reason),
                     new VbztComment("1065"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    VxxtTRACE.stackTrace(exConnect);
                }
            }

            // Add column, do nothing.

        }
        else if (myObj.equals(VbzuDiffSubobject.PARTITION))
        {
            // Partition existence changes have no action here
            bPresent = false;
        }
        else if (myObj.equals(VbzuDiffSubobject.CHECK_CONSTR) ||
                 myObj.equals(VbzuDiffSubobject.CONSTRAINT) ||
                 myObj.equals(VbzuDiffSubobject.FOREIGN_CONSTR) ||
                 myObj.equals(VbzuDiffSubobject.UNIQUE_CONSTR))
        {

            bAdded = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

            // An added constraint needs no flag. A dropped one keeps bPresent true, but forces a
            // drop and re-create.
            if (!bAdded)
            {
                // A dropped constraint requires the table to be dropped and
                // re-created.
                ((VbztTableWorkItem)vwi).setAlterDropCreate(true);
            }
        }
        else
        {
            // Any other subobject type is reported as not handled.
            bPresent = false;
        }

        return bPresent;
    }

}
