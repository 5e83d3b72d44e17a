/*
 * Diff rule that, for any constraint sub-object change, asks the table work item to check the
 * constraint's name against index names; it accepts every diff.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

class VbztTableBodyVC extends VbztDiffRule
{
    /**
     * Only the four constraint kinds trigger the check, and the cast assumes the rule runs only
     * for table work items.
     */
    public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem)
    {
        VbzuComparableObject subObjectType = diffEntry.getSubObjectType();

        if ( subObjectType.equals(VbzuDiffSubobject.FOREIGN_CONSTR)
              || subObjectType.equals(VbzuDiffSubobject.UNIQUE_CONSTR)
              || subObjectType.equals(VbzuDiffSubobject.CHECK_CONSTR)
              || subObjectType.equals(VbzuDiffSubobject.CONSTRAINT) 
            )
           { // check for any matching index names 
              String constrName = diffEntry.getSubObjectIdName();
              ((VbztTableWorkItem)workItem).checkForConstraintIndexNameConflict(constrName);
           }

        return true;
    }
}
