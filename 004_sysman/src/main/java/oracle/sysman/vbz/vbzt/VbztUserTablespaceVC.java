/*
 * Checks that a user's tablespace exists in SYS.DBA_TABLESPACES or among the tablespace work items
 * of the current translation. When it is in neither, a severity "0010" impact with comment "2058"
 * naming it is logged. An empty name skips both checks. The rule returns true in every case, so a
 * missing tablespace is only reported.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztUserTablespaceVC extends VbztDiffRule {

  VbztUserTablespaceVC() {
    super();
  }

  public boolean fire(VbzuDiffEntry diff, VbztWorkItem wi) {
    String tablespaceName;

    tablespaceName = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();

    // An empty string returns true before any database or translation lookup, and no impact is
    // logged.
    if (tablespaceName.length() == 0) {
      // No tablespace name given - no checking necessary.
      return true;
    }


    // The translation entries are searched only when the database query does not find the
    // tablespace.
    if (!wi.m_wist.isNonSchemaObjectInDB("SYS.DBA_TABLESPACES",
                                         "TABLESPACE_NAME",
                                         tablespaceName,
                                         wi.getVxxObjectType(),
                                         wi.getEntryKey())) {
      // See if the Tablespace is present in the translation entries.
      if (wi.m_wist.findEntry("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem",
                              tablespaceName) == null) {
          wi.m_wist.logImpact("0010", "0002",
                              new VbztComment("2058", tablespaceName),
                              new VbztComment("1021"),
                              wi.getVxxObjectType(),
                              wi.getEntryKey());
      }
    }
    // This is reached whether or not an impact was logged.
    return true;
  }

} // VbztUserTablespaceVC
