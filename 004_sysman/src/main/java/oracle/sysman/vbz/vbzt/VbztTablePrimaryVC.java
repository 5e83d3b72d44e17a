/*
 * Validates a primary-key existence change and records the key's name on the table work item. A
 * new key is rejected with a logged impact when the work item already holds a primary key name.
 * Otherwise its name is stored, so a later key on the same table is rejected. A removed key is
 * rejected when the table is a new index-organized table and the constraint's existence diff is
 * missing or false. The method returns false whenever it logs an impact.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTablePrimaryVC extends VbztDiffRule
{


    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  workItem)
    {

        boolean                  outcome = true;
        VbzuBoolDiffValue          pkFound;

        pkFound = (VbzuBoolDiffValue)diff.getNewValue();

        if (pkFound.booleanValue())
        {
            // a table can have only one primary key, so a second one
            // is flagged as a problem

            String pkName = ((VbztTableWorkItem)workItem).getPrimaryKeyName();

            // Depends on earlier calls in the same pass having stored a name, so the first key to
            // arrive wins. For example, with PK_A stored, PK_B is reported against PK_A.
            if (pkName != null)
            {

                // a primary key is already set for this table

                outcome = false;

                workItem.m_wist.logImpact("0010",
                                             "0002",
                                             new VbztComment("2112",
                                                             (diff.getSubObjectId()).getName(), pkName),
                                             new VbztComment("1019"),
                                             workItem.getVxxObjectType(),
                                             workItem.getEntryKey()
                                         );
            }
            else
            {
                ((VbztTableWorkItem)workItem).setPrimaryKeyName((diff.getSubObjectId()).getName());
            }
        }
        else
        {
            // the primary key of a new index-organized table can't be dropped
            // unless the constraint still exists

            boolean pkExists    = false;
            VbzuBoolDiffValue pkCheckVal    = null;

            pkCheckVal = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarSubObjectAttribute(
                             workItem.getRightDiffs(),
                             VbzuDiffSubobject.CONSTRAINT,
                             diff.getSubObjectId(),
                             VbzuDiffAttribute.EXISTENCE);

            // True only when a CONSTRAINT existence diff exists and is true; a missing diff and a
            // false value both give false.
            pkExists = pkCheckVal == null || pkCheckVal.booleanValue() == false ? false : true;

            // For a table that is not a new index-organized table, the removal passes whatever the
            // constraint diff says.
            if (!pkExists && ((VbztTableWorkItem)workItem).isNewTableIOT())
            {
                outcome = false;

                workItem.m_wist.logImpact(
                                                 "0010",
                                                 "0002",
                                                 new VbztComment("2226"),
                                                 new VbztComment("1020"),
                                                 workItem.getVxxObjectType(),
                                                 workItem.getEntryKey()
                                                 );
            }
        }

        return outcome;
    }



}
