/*
 * Handles a change to a table's overflow flag. When the new value is true, it marks the table work
 * item as adding an overflow data segment, logs that impact, and returns true. A false new value
 * returns false with no side effects.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztTableOverflowCA extends VbztDiffRule
{


    public boolean fire(VbzuDiffEntry diff,
                        VbztWorkItem  wi)
    {
        VbzuBoolDiffValue          diffVal;
        VbztTableWorkItem  tblWI;

        // The diff's new value must be a boolean diff value; any other type fails the cast.
        diffVal = (VbzuBoolDiffValue)diff.getNewValue();

        boolean addingOverflow = diffVal.booleanValue();

        tblWI  = (VbztTableWorkItem)wi;

        if (addingOverflow)
        {
            // remember that an overflow data segment is being added

            tblWI.setAddingOverflowDataSeg(true);

            // log the addition of the overflow segment
            wi.m_wist.logImpact("0009",
                                         "0004",
                                         new VbztComment("2223"),
                                         new VbztComment("1090"),
                                         wi.getVxxObjectType(),
                                         wi.getEntryKey()
                                         );
        }

        return addingOverflow;
    }

}
