/*
 * Decides how a primary-key existence change is carried out and always returns true; its only
 * effect is to mark the work item for drop and create in some cases. For a new key, that happens
 * when the old key is being dropped, when a key existed and no name diff accompanies the change,
 * or when no key existed and the constraint has no existence diff. For a removed key, it happens
 * when no name diff is present.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;

class VbztTablePrimaryCA extends VbztDiffRule
{



    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  workItem)
    {

        boolean                  firedInTable      = true;

        VbzuBoolDiffValue          pkFound           = null;

        pkFound = (VbzuBoolDiffValue)diff.getNewValue();

        // Name diff for the same subobject; null means the key's name is not changing.
        VbzuDiffValue name = VbzuDiffCollection.getScalarSubObjectAttribute(
                                 workItem.getRightDiffs(),
                                 diff.getSubObjectType(),
                                 diff.getSubObjectId(),
                                 VbzuDiffAttribute.NAME);

        boolean pkExists = pkFound.booleanValue();

        if (pkExists)
        {

            // Dropping the old key while adding a new one requires the table to be dropped and
            // created.
            if (((VbztTableWorkItem)workItem).getDroppingPK())
            {
                ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
            }
            else if (((VbztTableWorkItem)workItem).getPKExisted())
            {
                if (name == null)
                {
                    ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
                }
            }
            else
            {
                VbzuDiffValue existenceDiff = null;

                // the table is dropped and created unless the constraint itself is being created

                existenceDiff = VbzuDiffCollection.getScalarSubObjectAttribute(
                                    workItem.getRightDiffs(),
                                    diff.getSubObjectType(),
                                    diff.getSubObjectId(),
                                    VbzuDiffAttribute.EXISTENCE);
                // When the constraint has its own existence diff, no drop and create is requested
                // here; a null diff leads to one.
                if (existenceDiff == null)
                {
                    ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
                }
            }
        }
        else
        {
            if (name == null)
            {
                ((VbztTableWorkItem)workItem).setAlterDropCreate(true);
            }
        }

        return firedInTable;
    }



}
