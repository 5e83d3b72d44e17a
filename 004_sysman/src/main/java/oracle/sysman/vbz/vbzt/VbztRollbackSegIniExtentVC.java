/*
 * Validity rule for a rollback segment's initial extent. A segment named SYSTEM is rejected with a
 * logged impact; any other is judged by the shared IniExtentVC rule.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;

class VbztRollbackSegIniExtentVC extends VbztDiffRule {

    public boolean fire(VbzuDiffEntry aEntry, VbztWorkItem aWorkItem) {
        if (aWorkItem.getObjectName().equals("SYSTEM")) {
            aWorkItem.m_wist.logImpact("0010", "0002",
                                       new VbztComment("2075"),
                                       new VbztComment("1021"),
                                       aWorkItem.getVxxObjectType(),
                                       aWorkItem.getEntryKey());
            return false;
        }


        return IniExtentVC.fire(aEntry, aWorkItem);
    }
}
