/*
 * Validity rule for a rollback segment's new name. It passes only when the work item is not
 * SYSTEM, the name is absent from SYS.DBA_ROLLBACK_SEGS, and findEntry finds no rollback segment
 * work item with that name. Each failure logs an impact and returns false.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztRollbackSegNameVC extends VbztDiffRule {

    public boolean fire(VbzuDiffEntry aEntry, VbztWorkItem aWorkItem) {
        if (aWorkItem.getObjectName().equals("SYSTEM")) {
            aWorkItem.m_wist.logImpact("0010", "0002",
                                       new VbztComment("2071"),
                                       new VbztComment("1021"),
                                       aWorkItem.getVxxObjectType(),
                                       aWorkItem.getEntryKey());
            return false;
        }


        VbzuStringDiffValue newValue = (VbzuStringDiffValue) aEntry.getNewValue();
        String rbsname = newValue.stringValue();

        // A name already in the database skips the work-item lookup and falls straight through to
        // the duplicate-name impact. A name absent from the database still fails if findEntry
        // locates a work item of that class.
        if (!aWorkItem.m_wist.isNonSchemaObjectInDB("SYS.DBA_ROLLBACK_SEGS", "SEGMENT_NAME",
                                 rbsname,
                                 aWorkItem.getVxxObjectType(),
                                 aWorkItem.getEntryKey()) ) {
            VbztWorkItem rbswi = aWorkItem.m_wist.findEntry( "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem",
                    rbsname);
            if (rbswi == null) {
                // name is neither in the database nor used by another work item
                return true;
            }
        }


        aWorkItem.m_wist.logImpact("0010", "0002",
                                   new VbztComment("2072"),
                                   new VbztComment("1021"),
                                   aWorkItem.getVxxObjectType(),
                                   aWorkItem.getEntryKey());

        return false;

    }
}
