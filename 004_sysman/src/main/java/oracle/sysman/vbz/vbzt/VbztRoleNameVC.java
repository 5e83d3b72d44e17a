package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * Role name validity check rule class
 */
class VbztRoleNameVC extends VbztDiffRule {

  /**
   * Will fire if no role with this name exists in the database or among the role work items.
   */
  public boolean fire(VbzuDiffEntry diff, VbztWorkItem wi) {
    // The diff's new value must be a VbzuStringDiffValue, or the cast throws ClassCastException.
    String roleName = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
    // A role of this name in the destination, or a role work item already in the translation, is a
    // conflict. It is logged, and fire gives false.
    if (wi.m_wist.isNonSchemaObjectInDB("SYS.DBA_ROLES", "ROLE", roleName,
                                        wi.getVxxObjectType(), wi.getEntryKey()) ||
        wi.m_wist.findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", roleName) != null) {
      wi.m_wist.logImpact("0010", "0002",
                          new VbztComment("2057", roleName),
                          new VbztComment("1021"),
                          wi.getVxxObjectType(),
                          wi.getEntryKey());
      return false;
    }
    return true;
  }
}
