package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
	The Table DEFERRED constraint check action.
 */
class VbztTableDeferredCA extends VbztDiffRule
{
    /**
         Check to make sure DEFERRED is satisfied for a table. A constraint that
         becomes deferred but is not yet deferrable requires the table to be
         dropped and re-created.
         @param de	Diff table entry where VbzuDiffSubobject.DEFERRED = TRUE.
         @param vwi	Associated VbztWorkItem if the constraint is a valid one.
         @return  <code>true</code> always.
    */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        // This action never rejects a change; its only effect is the drop and re-create flag.
        boolean         bResult = true;
        String sConstName = "";
        VbosTabConstraint constraint;

        boolean bWillBeDeferrable = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

        // Only a change to deferred needs checking. Going back to immediate never forces a drop
        // and re-create here.
        if (bWillBeDeferrable)
        {
            sConstName = de.getSubObjectId().getName();
            VbosTableImpl tab_impl = (VbosTableImpl)vwi.getVboDBObjectImpl();

            // With no current table or constraint list, nothing is marked, and the rule still
            // passes.
            if (tab_impl != null)
            {
                VbosTabConstraintList consList = tab_impl.getCurrentConstraints();

                if (consList != null)
                {
                    constraint = consList.constraintWithName(sConstName);
                    // An existing constraint that is already deferrable can be altered in place.
                    // One that is not must be re-created, so the whole table is dropped and
                    // re-created.
                    if ((constraint != null) && !constraint.deferrable)
                    {
                        ((VbztTableWorkItem)vwi).setAlterDropCreate(true);
                        bResult = true;
                    }
                }
            }
        }
        return bResult;
    }
}
