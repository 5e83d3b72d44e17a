/*
 * Checks that a user's profile exists in SYS.DBA_PROFILES or among the profile work items of the
 * current translation. When it is in neither, a severity "0010" impact with comment "2059" naming
 * the profile is logged. The rule returns true in every case, so a missing profile is reported but
 * never blocks the change.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztUserProfileVC extends VbztDiffRule {

  VbztUserProfileVC() {
    super();
  }

  public boolean fire(VbzuDiffEntry diff, VbztWorkItem wi) {
    String name = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
    // Profiles found in the database skip the search of the translation entries entirely.
    if (!wi.m_wist.isNonSchemaObjectInDB("SYS.DBA_PROFILES",
                                         "PROFILE",
                                         name,
                                         wi.getVxxObjectType(),
                                         wi.getEntryKey())) {
      // See if the Profile is present in the translation entries.
      if (wi.m_wist.findEntry("oracle.sysman.vbz.vbzt.VbztProfileWorkItem", name) == null) {
        wi.m_wist.logImpact("0010", "0002",
                            new VbztComment("2059", name),
                            new VbztComment("1021"),
                            wi.getVxxObjectType(),
                            wi.getEntryKey());
      }
    }
    return true;
  }

} // class VbztUserProfileVC
