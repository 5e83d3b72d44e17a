package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxProfileDepend;
import oracle.sysman.vbo.vboy.VboyProfileImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a profile; profiles are not schema objects, so it extends the plain work item.
 */
public class VbztProfileWorkItem extends VbztWorkItem {

  /**
   * This is the RuleHash for the attributes of a Profile that have the
   * semantics of 'alter Profile'
   */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();

  /**
   * This is the RuleHash for the attributes of a Profile that must be checked
   * for validity
   */
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  static {

    // put something in the hash for each attribute that has
    // alter semantics. The key is the enum that represents the attribute
    // in the DiffTool, and the value is the rule to fire if ever that
    // attribute has a discrepancy.

    // NAME should not show up here, but just in case
    m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False);

    // Every resource and password limit fires the True rule, so it can be changed with an alter
    // and needs no drop and recreate.
    m_alterHash.put(VbzuDiffAttribute.CPU_PER_SESS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.SESS_PER_USER, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.CPU_PER_CALL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.CONNECT_TIME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.IDLE_TIME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOG_READ_P_SESS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOG_READ_P_CALL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.COMPOSITE_LIMIT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PRIVATE_SGA, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PWD_FAIL, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.LOCK_TIME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.GRACE_TIME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PWD_EXPIRE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PWD_RMBR_NUM, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PWD_RMBR_FOR, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.PWD_COMPLEX, VbztDiffRule.True);

    // put something in the hash for each attribute that must be checked for validity.

    m_validityHash.put(VbzuDiffAttribute.NAME, new VbztProfileNameVC());
    // Only the name needs a real validity check, which looks for a collision with an existing or
    // pending profile.
    m_validityHash.put(VbzuDiffAttribute.CPU_PER_SESS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.SESS_PER_USER, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.CPU_PER_CALL, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.CONNECT_TIME, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.IDLE_TIME, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.LOG_READ_P_SESS, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.LOG_READ_P_CALL, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.COMPOSITE_LIMIT, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PRIVATE_SGA, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PWD_FAIL, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.LOCK_TIME, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.GRACE_TIME, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PWD_EXPIRE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PWD_RMBR_NUM, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PWD_RMBR_FOR, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.PWD_COMPLEX, VbztDiffRule.True);
  }

  /**
   * This method checks an individual diff entry for dependencies that it generates
   *
   * @param  trans  the translator
   * @param  entry  diff entry
   * @return        always false; renames of dependent objects never cause a drop/create
   */
  protected boolean checkAndAddDependency(VbztTranslator trans, VbzuDiffEntry entry) {

    int attrType = entry.getAttributeType().getAttributeType();
    // Codes 123 to 129 are the attributes the next comment says are dropped on databases older
    // than 8.0.
    switch (attrType) {
      // attributes that are dropped on databases older than 8.0
      case 123:
      case 124:
      case 125:
      case 126:
      case 127:
      case 128:
      case 129:
        try {
          VboDBObjectImpl dbObjectImpl = getVboDBObjectImpl();
          // A null database object or a version at or above 8.0 leaves the entry untouched.
          if ((dbObjectImpl != null) && ((dbObjectImpl).compareDBVersionTo("8.0") < 0)) {
            // On older databases the difference is removed from the diffs and logged as an impact
            // instead of being applied.
            insertDeletedDiffs(entry);
            trans.logImpact("0009", "0003", new VbztComment("2151",
              entry.getAttributeType().toString()), new VbztComment("1047"),
              getVxxObjectType(), getEntryKey());
          }
        }
        catch (VdbLostConnectionException ex) {
          // A lost connection or SQL error during the version check is only traced; the entry is
          // then kept and false is still returned.
          VxxtTRACE.stackTrace(ex);
        }
        catch (VdbSQLException ex) {
          VxxtTRACE.stackTrace(ex);
        }
        break;
      default:
        break;
    }

    // Renames of dependent objects never cause a drop/create
    return false;
  }

  /**
   * Decides whether the drop and create of a dependent element must be
   * ordered by this hierarch. Profiles never require this.
   *
   * @param   depElem     the actual dependency relationship
   * @param   child       the work item of the dependent element
   * @return  always false
   */
  protected boolean dropCreateHierarchy(VboxDependRow depElem, VbztWorkItem child) {
    return(false);
  }

  /**
   * Get the rule hash for alter semantics
   *
   * @return    rule hash
   */
  protected VbzuRuleHash getAlterHash() {
    return m_alterHash;
  }

  /**
   * This will do a drop of an object
   *
   * @param   useWSNames TRUE if we want work item name
   * @return  a string that will perform the drop
   */
  protected String getDropText(boolean useWSNames) {
    String objName = getObjectName();
    ServerObjectImpl dbObjectImpl = getVboDBObjectImpl();

    // use the name of the database object unless work item names are requested
    if (!useWSNames && dbObjectImpl != null) {
      objName = (dbObjectImpl).getName();
    }

    // CASCADE is always added to the drop statement; the name is double-quoted so its case is
    // kept.
    return ("DROP PROFILE \"" + objName + "\" CASCADE");

  }

  public VboDBObjectImpl getNewDBObjectImpl() {
    return (new VboyProfileImpl());
  }

  /**
   * Get the rule hash for validity
   *
   * @return    rule hash
   */
  protected VbzuRuleHash getValidityHash() {
    return m_validityHash;
  }

  /**
   * Get the type of the object (defined in VxxTypeConstants)
   *
   * @return    the type
   */
  public int getVxxObjectType() {
    // Type index 8 marks profiles, in the same way 7 is used for procedures.
    return 8;
  }

  /**
   * Get the workitem statistices object for this work item
   *
   * @return    the wist object for this work item
   */
  VbztWorkItemStats getWorkItemStats() {
    return m_wist.profileStats;
  }

  /**
   * This method queries for the dependents of this element
   *
   * @param  trans  the translator
   * @return        dependency query object populated with dependency info
   */
  protected VboxDependQuery queryDependents(VbztTranslator trans) throws
    oracle.sysman.vdb.VdbSQLException, VdbLostConnectionException {
    VboxProfileDepend q = new VboxProfileDepend(trans.getSession());
    // Profiles have no schema, so an empty schema name is passed.
    q.getDependents(getObjectName(), "");
    return q;
  }
}
