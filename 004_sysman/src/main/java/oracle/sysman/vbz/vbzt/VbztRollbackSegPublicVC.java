/*
 * Validity rule for a rollback segment's public setting. The SYSTEM segment is rejected with a
 * logged impact, and every other segment passes without further checks.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztRollbackSegPublicVC extends VbztDiffRule {

    public boolean fire(VbzuDiffEntry aEntry, VbztWorkItem aWorkItem) {
        if (aWorkItem.getObjectName().equals("SYSTEM")) {
            aWorkItem.m_wist.logImpact("0010", "0002",
                                       new VbztComment("2075"),
                                       new VbztComment("1021"),
                                       aWorkItem.getVxxObjectType(),
                                       aWorkItem.getEntryKey());
            return false;
        }
        return true;
    }
}
