/*
 * Fires for a nullability change unless it targets a column that the table work item reports as a
 * former cluster column; changes on any other subobject type always fire.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTableNullConstraintCA extends VbztDiffRule
{


    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  wi)
    {
        boolean outcome = true;

        // a NOT NULL change of a column that was part of a cluster
        // doesn't fire

        VbzuComparableObject nullSubObject = diff.getSubObjectType();

        if (nullSubObject.equals(VbzuDiffSubobject.COLUMN))
        {
            String              colName = diff.getSubObjectIdName();
            VbztTableWorkItem tableWI;

            tableWI = (VbztTableWorkItem)wi;

            // Example: for a column C where wasClusterColumn returns true, outcome becomes false.
            outcome = (tableWI.wasClusterColumn(colName) == false);
        }

        return outcome;
    }


}
