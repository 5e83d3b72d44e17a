package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;

/**
 The Table ENABLED constraint check action.
 */
class VbztTableEnabledCA extends VbztDiffRule
{

    /**
     Mark the table for drop and re-create when a constraint becomes disabled.
     @param de        Diff constraint entry for the ENABLED attribute.
     @param vwi        Associated VbztWorkItem.
     @return <code>true</code> always.
    */
    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        boolean bIsEnabled = true;

        VbzuComparableObject type = de.getSubObjectType();
        // Only these constraint kinds are handled. Other subobject types pass through unchanged.
        if ((type.equals(VbzuDiffSubobject.FOREIGN_CONSTR)) ||
                (type.equals(VbzuDiffSubobject.UNIQUE_CONSTR)) ||
                (type.equals(VbzuDiffSubobject.CHECK_CONSTR)) ||
                (type.equals(VbzuDiffSubobject.CONSTRAINT)))
        {
            bIsEnabled = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();
            // Disabling one of these constraints forces a drop and re-create. The result is then
            // reset, so the rule never fails.
            if (!bIsEnabled)
            {
                ((VbztTableWorkItem)vwi).setAlterDropCreate(true);
                bIsEnabled = true;
            }
        }

        return bIsEnabled;
    }

}
