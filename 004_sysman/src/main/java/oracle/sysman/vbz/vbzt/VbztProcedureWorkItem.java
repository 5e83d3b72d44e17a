package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosProcedureImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxProcedureDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Work item for a stored procedure; the rule tables below are shared by every instance and filled
 * once when the class loads.
 */
public class VbztProcedureWorkItem extends VbztSchemaWorkItem {
  /**
   * This is the RuleHash for the attributes of a Procedure that have the
   * semantics of 'alter Procedure'
   */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();

  /**
   * This is the RuleHash for the attributes of a Procedure that must be checked
   * for validity
   */
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  static {
    // put something in the hash for each attribute that has
    // alter semantics. The key is the enum that represents the attribute
    // in the DiffTool, and the value is the rule to fire if ever that
    // attribute has a discrepancy.

    // NAME should not show up here, but just in case
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);

    // A change of owner or name is never treated as alterable, so such a difference cannot be
    // handled by an alter.
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);

    // Body and status differences fire the True rule, so either one can be applied as an alter.
    m_alterHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);

    // put something in the hash for each attribute that must be checked for validity.

    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
    // Name checks go through dedicated validity rules; status has nothing to validate and always
    // passes.
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.PLSqlBodyVC);
    m_validityHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);
  }

  /**
   * This method checks an individual diff entry for dependencies that it generates
   *
   * @param  trans  the translator
   * @param  entry  diff entry
   * @return        always false; renames of dependent objects never cause a drop/create
   */
  protected boolean checkAndAddDependency(VbztTranslator trans, VbzuDiffEntry entry) {
    VbzuDBObjectId id = null;
    String classname = null;
    String objectname = null;
    boolean hard = false;
    String dependencykey = null;
    String reason = null;
    int attrType = entry.getAttributeType().getAttributeType();
    switch (attrType) {

      // Only attribute type 31, the owner, creates a dependency here; every other type falls to
      // default and adds nothing.
      case 31:
              // owner attribute
              classname = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
              // The owner name is mapped through the schema map unless this item came from an
              // exemplar, and the entry is rewritten so later steps see the mapped name.
              objectname = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();
              if (!m_wasExemplar) {
                objectname = trans.getSchemaMap().applyMap(objectname);
              }
              entry.setNewValue(new VbzuStringDiffValue(objectname));
              // The owner link is hard, and no dependency key is used for it.
              hard = true;  // We do not map the hard relationship.
              dependencykey = null;
              reason = "OWNER";
              break;
      default:
              break;
    }
    // add this to the dependent elements vector if appropriate:
    if (reason != null) {
      // Only a case that set a reason reaches this call, so the default branch never records a
      // dependent element.
      addDependentElement(classname, null, objectname, VxxTypeConstants.typeIndextoName(
        7), getSchemaName(), getObjectName(), hard,
        dependencykey, reason, trans);
    }
    // Renames of dependent objects never cause a drop/create
    return false;
  }

  /**
   * This method adds the dependencies of the given procedure
   *
   * @param  trans  the translator
   */
  protected void checkAndAddDependency(VbztTranslator trans) {
    // Because we are dealing with an exemplar, there really is no existing object
    // to deal with and so there is really never any point going on. just return;
    VboObjectImpl dbObjectImpl = getVboDBObjectImpl();
    // With no database object there are no stored dependencies to read, so nothing is recorded,
    // not even the owner.
    if (dbObjectImpl == null) {
      return;
    }

    // first, call the base class to do some general work
    super.checkAndAddDependency(trans);

    VbzuDBObjectId id = null;
    String classname = null;
    String objectname = null;
    String schemaname = null;
    String dependencykey = null;
    String reason = null;
    int dbDepType;
    boolean hard = false;

    // add dependency on the owner schema
    classname = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
    schemaname = null;
    // The owning schema is recorded as a user, since a schema name equals its user name; it is
    // added unconditionally and before the per-row dependencies.
    objectname = getSchemaName();  // schema.value==user.name
    dependencykey = null;
    reason = "OWNER";  // type is not set, so we always generate this dependency
    hard = true;
    addDependentElement(classname, schemaname, objectname, VxxTypeConstants.typeIndextoName(
      7), getSchemaName(), getObjectName(), hard, dependencykey,
      reason, trans);

    // add a dependency for each object this procedure depends on
    Enumeration e = (dbObjectImpl).getDependencies().elements();
    while (e.hasMoreElements()) {
      VboxDependRow row = (VboxDependRow)e.nextElement();
      // create dependent elements
      classname = VbztWorkItem.objectStringToClassString(row.getType());
      schemaname = row.getSchema();
      objectname = row.getName();
      // Each referenced schema is mapped first; a mapping to the empty string is stored as null,
      // so the dependency carries no schema.
      schemaname = trans.getSchemaMap().applyMap(schemaname);
      if (schemaname.equals("")) {
        schemaname = null;
      }
      // Hardness, key and reason are taken from the row for every entry, so values never carry
      // over from the owner dependency or from a previous row.
      reason = null;
      hard = row.isHard();
      dependencykey = row.getFKName();
      reason = row.getReason();
      addDependentElement(classname, schemaname, objectname, VxxTypeConstants.typeIndextoName(
        7), getSchemaName(), getObjectName(), hard,
        dependencykey, reason, trans, "0003");
    }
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
   * @param   useWSNames  TRUE if we want work item name
   * @return  A string that will perform the drop
   */
  protected String getDropText(boolean useWSNames) {
    String name = getSchemaName();
    String objName = getObjectName();
    // The cast assumes the database object behind a procedure item is a schema object.
    VbosSchemaObjectImpl vboDBObjectImpl = (VbosSchemaObjectImpl) getVboDBObjectImpl();

    // use the names of the database object unless work item names are requested
    if (!useWSNames && vboDBObjectImpl != null) {
      name = vboDBObjectImpl.getSchemaName();
      objName = vboDBObjectImpl.getObjectName();
    }
    // Both names are double-quoted, so they keep their case and special characters, e.g. DROP
    // PROCEDURE "SCOTT"."P1".
    return "DROP PROCEDURE \"" + name + "\"" + ".\"" + objName + "\"";
  }

  /**
   * Get a new dbobject. 
   */
  public VboDBObjectImpl getNewDBObjectImpl() {
    return (new VbosProcedureImpl());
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
    // Type index 7 is the same value passed to typeIndextoName when dependencies are added above.
    return 7;
  }

  /**
   * Get the workitem statistices object for this work item
   *
   * @return    the wist object for this work item
   */
  VbztWorkItemStats getWorkItemStats() {
    return m_wist.procedureStats;
  }

  /**
   * This method queries for the dependents of this element
   *
   * @param  trans  the translator
   * @return        dependency query object populated with dependency info
   */
  protected VboxDependQuery queryDependents(VbztTranslator trans) throws
    oracle.sysman.vdb.VdbSQLException, VdbLostConnectionException {
    VboxProcedureDepend p = new VboxProcedureDepend(trans.getSession());

    // Dependents are looked up by the work item names, not by the names of the database object.
    p.getDependents(getObjectName(), getSchemaName());
    return p;
  }

  protected void renameMsg(VbzuDBObjectId id1, VbzuDBObjectId id2, String reason,
                           String dependent, VbztTranslator trans) {
    trans.writeLogLine(new VbztComment("3201", getEntryKey(), id1.toString(), id2.toString()));
    VbzuDiffEntry entry = null;
    // Reasons are compared with ==, so only the literal "OWNER" and "REFERENCED" constants match;
    // any other reason, including an equal string built elsewhere, takes the last branch.
    if (reason == "OWNER") {
      // Only an owner rename yields a diff entry to insert; the other two branches only log an
      // impact.
      entry = handleSchemaRename(id1, id2, trans);
    }
    else if (reason == "REFERENCED") {
      trans.logImpact("0010", "0003", new VbztComment("2077", id1.toString(), id2.toString()),
                      new VbztComment("1033"), getVxxObjectType(), getEntryKey());
    }
    else {
      trans.logImpact("0009", "0002", new VbztComment("2002", id1.toString(), id2.toString()),
                      new VbztComment("1005"), getVxxObjectType(), getEntryKey());
    }
    if (entry != null) {
      insertRightDiffs(entry);
    }
  }
}
