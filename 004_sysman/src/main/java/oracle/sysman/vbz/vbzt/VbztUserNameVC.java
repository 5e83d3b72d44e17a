/*
 * Rejects a new user name that already exists in SYS.DBA_USERS or as a user work item in the
 * current translation. A rejection logs a severity "0010" impact with comment "2057" naming the
 * user, and the rule returns false. Otherwise it returns true without logging anything.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;

class VbztUserNameVC extends VbztDiffRule {

  VbztUserNameVC() {
    super();
  }

  public boolean fire(VbzuDiffEntry diff, VbztWorkItem wi) {
    String userName;

    userName = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
    // The translation entries are searched only when the database lookup finds no such user.
    if (wi.m_wist.isNonSchemaObjectInDB("SYS.DBA_USERS", 
                                      "USERNAME",
                                      userName,
                                      wi.getVxxObjectType(), 
                                      wi.getEntryKey()) ||
        wi.m_wist.findEntry("oracle.sysman.vbz.vbzt.VbztUserWorkItem", userName) != null) {
      wi.m_wist.logImpact("0010", "0002",
                          new VbztComment("2057", userName),
                          new VbztComment("1021"),
                          wi.getVxxObjectType(),
                          wi.getEntryKey());
      return false;
    }

    return true;
  }

} // class VbztUserNameVC
