/*
 * Validity rule for a rollback segment's tablespace. SYSTEM is rejected and an empty name passes.
 * Any other name also passes, but a warning impact naming the tablespace is logged when the name
 * is neither in SYS.DBA_TABLESPACES nor held by a tablespace work item.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztRollbackSegTablespaceVC extends VbztDiffRule {

    public boolean fire(VbzuDiffEntry aEntry, VbztWorkItem aWorkItem) {
        if (aWorkItem.getObjectName().equals("SYSTEM")) {
            aWorkItem.m_wist.logImpact("0010", "0002",
                                       new VbztComment("2073"),
                                       new VbztComment("1021"),
                                       aWorkItem.getVxxObjectType(),
                                       aWorkItem.getEntryKey());
            return false;
        }

        VbzuStringDiffValue newValue = (VbzuStringDiffValue) aEntry.getNewValue();
        String tblspname = newValue.stringValue();
        if (tblspname.length() == 0) {
            // user does not want to use this parameter.

            return true;
        }

        // check whether tablespace exist in database of workItem
        if (!aWorkItem.m_wist.isNonSchemaObjectInDB("SYS.DBA_TABLESPACES", "TABLESPACE_NAME",
                                 tblspname,
                                 aWorkItem.getVxxObjectType(),
                                 aWorkItem.getEntryKey()) ) {
            // A tablespace found as a work item counts the same as one in the database, and
            // nothing is logged for it.
            VbztWorkItem tblswi = aWorkItem.m_wist.findEntry("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem",
                    tblspname);
            if (tblswi == null) {

                aWorkItem.m_wist.logImpact("0010", "0002",
                                           new VbztComment("2058",
                                                           tblspname),
                                           new VbztComment("1021"),
                                           aWorkItem.getVxxObjectType(),
                                           aWorkItem.getEntryKey());
            }
        }
        // Returns true even after the missing-tablespace impact, so that case does not fail the
        // rule.
        return true;

    }
}
