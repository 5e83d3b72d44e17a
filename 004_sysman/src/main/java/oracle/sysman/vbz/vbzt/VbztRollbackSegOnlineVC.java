/*
 * Validity rule for a rollback segment's online flag. A change to online passes. Any change to
 * offline returns false, and an impact is logged only when the segment is SYSTEM, so other
 * segments fail silently here.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztRollbackSegOnlineVC extends VbztDiffRule {

    public boolean fire(VbzuDiffEntry aEntry, VbztWorkItem aWorkItem) {


        VbzuBoolDiffValue value = (VbzuBoolDiffValue) aEntry.getNewValue();
        if (value.booleanValue() == false) {
            if (aWorkItem.getObjectName().equals("SYSTEM")) {
                aWorkItem.m_wist.logImpact("0010", "0002",
                                           new VbztComment("2074"),
                                           new VbztComment("1021"),
                                           aWorkItem.getVxxObjectType(),
                                           aWorkItem.getEntryKey());
            }
            return false;
        }
        return true; // all seems okay

    }
}
