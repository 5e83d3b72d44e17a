package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

/**
 * Profile name validity check rule class
 */
class VbztProfileNameVC extends VbztDiffRule {

  /**
   * Will fire if a profile with this name does not exist.
   */
  public boolean fire(VbzuDiffEntry diffEntry, VbztWorkItem workItem) {
    // The new name is checked both in the database and among pending profile work items.
    VbzuStringDiffValue newValue = (VbzuStringDiffValue)diffEntry.getNewValue();
    String userName = newValue.stringValue();
    // The work-item lookup is skipped when the database already has the name, since either hit
    // alone blocks it.
    boolean bExistsInDB = workItem.m_wist.isNonSchemaObjectInDB("SYS.DBA_PROFILES", "PROFILE",
      userName, workItem.getVxxObjectType(), workItem.getEntryKey());
    // Must also check the wist and see if an entry with this name exists
    Object existingObj = bExistsInDB ? null : workItem.m_wist.findEntry(
      "oracle.sysman.vbz.vbzt.VbztProfileWorkItem", userName);
    if (bExistsInDB || (existingObj != null)) {
      // the new name collides with an existing profile. generate a suggestion
      workItem.m_wist.logImpact("0010", "0002", new VbztComment("2076", userName),
                                new VbztComment("1021"), workItem.getVxxObjectType(),
                                workItem.getEntryKey());
      // On a collision the impact is logged and the rule reports the name as not valid.
      return false;
    }
    // currentName is ok. go with it.
    return true;
  }
}
