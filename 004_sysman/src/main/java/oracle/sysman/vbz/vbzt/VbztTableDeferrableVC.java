package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

/**
	The Table DEFERRABLE constraint check rule.
	A primary key that becomes deferred or disabled is not allowed on an
	index-organized table.
 */

class VbztTableDeferrableVC extends VbztDiffRule
{
    /**
       Check whether table DEFERRABLE constraint can be altered online.
       @param de	Diff table entry where VbzuDiffSubobject.DEFERRABLE = TRUE.
       @param vwi	Associated VbztWorkItem if the constraint is a valid one.
       @return 	<code>true</code> if the alteration is valid;
     	<code>false</code> otherwise.
    */

    public boolean fire(VbzuDiffEntry de, VbztWorkItem vwi)
    {
        // Stays true unless the primary key of an index-organized table is deferred or disabled.
        boolean bResult = true;
        boolean bDeferred = ((VbzuBoolDiffValue)de.getNewValue()).booleanValue();

        // For the ENABLED attribute, a disabled constraint counts like a deferred one
        if (((VbzuComparableObject)de.getAttributeType()).equals
                (VbzuDiffAttribute.ENABLED))
        {
            // The ENABLED flag runs the opposite way to DEFERRED, so it is flipped; a new value of
            // false (disabled) then takes the deferred path below.
            bDeferred = !bDeferred;
        }

        if (bDeferred)
        {
            VbztTableWorkItem tab_wi = (VbztTableWorkItem)vwi;
            String sPKName = tab_wi.getPrimaryKeyName();

            // Only the table's primary key is checked here. A null name means the table has no
            // primary key, so nothing is rejected.
            if (sPKName != null && sPKName.equals(de.getSubObjectId().getName()))
            {
                // The rule applies only when the table will be index-organized. A heap table may
                // have a deferred or disabled primary key.
                if (tab_wi.isNewTableIOT())
                {
                    vwi.m_wist.logImpact
                    ("0010", "0002", new VbztComment("2237", sPKName),
                     new VbztComment("1020"), vwi.getVxxObjectType(), vwi.getEntryKey());
                    bResult = false;
                }

            }
        }

        return bResult;
    }
}
