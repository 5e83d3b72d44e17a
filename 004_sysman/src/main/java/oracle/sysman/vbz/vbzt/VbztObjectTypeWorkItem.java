package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosObjectTypeImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
    A work item which represents an entry in the Object Type category.
*/
public class VbztObjectTypeWorkItem extends VbztSchemaWorkItem
{
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  protected void
  checkAndAddDependency(VbztTranslator p_translator)
  {
    // Without a database object nothing is added, not even the dependencies from the superclass.
    if (this.getVboDBObjectImpl() == null)
      return;

    super.checkAndAddDependency(p_translator);

    String dependentSchemaName = null;
    String dependentItemClass = null;
    String dependencyKey = null;
    String dependentSubobject = null;
    boolean checkMe = false;

    {
      dependentSubobject = null;
      dependencyKey = null;
      dependentItemClass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
      dependentSchemaName = null;
      checkMe = true;

      // Each object type depends on the user that owns it, so the owner is added under the OWNER
      // key.
      addDependentElement(
        dependentItemClass,
        dependentSubobject,
        getSchemaName(),
        VxxTypeConstants.typeIndextoName(getVxxObjectType()),
        getSchemaName(),
        getObjectName(),
        checkMe,
        dependentSchemaName,
        "OWNER",
        p_translator
      );
    }
  }

  /**
    Called when a potential new dependency is discovered.
    @param p_translator The translator carrying out the translation.
    @param p_diffs The difference which might introduce a new dependency.
  */
  protected boolean
  checkAndAddDependency(
    VbztTranslator p_translator,
    VbzuDiffEntry p_diffs
  )
  {
    String newName = null;
    String dependentItemClass = null;
    String dependentSchemaName = null;
    String dependentSubobjectName = null;
    boolean checkMe = false;
    String attributeKey = null;

    // Only attribute type 31 adds a dependency; for every other type attributeKey stays null and
    // nothing is added.
    switch(p_diffs.getAttributeType().getAttributeType())
    {
      case 31:
        dependentItemClass = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";

        {
          VbzuStringDiffValue newValue =
            (VbzuStringDiffValue) (p_diffs.getNewValue());

          newName = newValue.stringValue();
        }

        // The schema map is applied only when the item was not an exemplar, and the diff is then
        // rewritten so later rules see the mapped owner name.
        if (!m_wasExemplar)
          newName = p_translator.getSchemaMap().applyMap(newName);

        p_diffs.setNewValue(new VbzuStringDiffValue(newName));

        checkMe = true;
        dependentSchemaName = null;
        attributeKey = "OWNER";
        break;
    }
    if (attributeKey != null)
    {
      addDependentElement(
        dependentItemClass,
        dependentSubobjectName,
        newName,
        VxxTypeConstants.typeIndextoName(getVxxObjectType()),
        getSchemaName(),
        getObjectName(),
        checkMe,
        dependentSchemaName,
        attributeKey,
        p_translator
      );
    }
    // This always returns false, including when a dependency was added.
    return false;
  }

  protected VbzuRuleHash
  getAlterHash()
  {
    return m_alterHash;
  }

  protected String
  getDropText(boolean p_fixNames) {
    String schemaName = getSchemaName();
    String objectName = getObjectName();
    VbosSchemaObjectImpl fixItem =
        (VbosSchemaObjectImpl) (getVboDBObjectImpl());

    // Unless names are being fixed, the DROP statement uses the names of the object in the
    // database, not the names from the diffs.
    if (!p_fixNames && fixItem != null) {
        schemaName = fixItem.getSchemaName();
        objectName = fixItem.getObjectName();
    }

    return new StringBuffer().append("DROP TYPE \"").append(schemaName).append("\".\"").append(objectName).append("\"").toString();
  }

  public VboDBObjectImpl
  getNewDBObjectImpl() {
      return new VbosObjectTypeImpl();
  }

  protected VbzuRuleHash
  getValidityHash()
  {
    return m_validityHash;
  }

  /**
    Returns the constant identifying this as being a work item for object
    type objects.
  */
  public int
  getVxxObjectType()
  {
    // 30 is the object type code for this work item, and it is passed to typeIndextoName and to
    // every impact log.
    return 30;
  }

  VbztWorkItemStats getWorkItemStats()
  {
      return m_wist.objectTypeStats;
  }

  protected VboxDependQuery
  queryDependents(
    VbztTranslator p_translator
  )
  throws VdbSQLException, VdbLostConnectionException
  {
      // No dependents are queried for object types.
      return null;
  }

  /**
    When this work item is being renamed, writes an information message, then
    handles a rename of the owner dependency as a schema rename; any other
    rename is logged as an impact.
    @param p_oldName The old name of this object.
    @param p_newName The new name of this object.
    @param p_attName The dependency key of the attribute being renamed.
    @param p_tsName Not used.
  */
  protected void
  renameMsg(
    final VbzuDBObjectId p_oldName,
    final VbzuDBObjectId p_newName,
          String         p_attName,
          String         p_tsName,
          VbztTranslator p_translator
  ) {
    p_translator.writeLogLine(new VbztComment("3201", getEntryKey(), p_oldName.toString(), p_newName.toString()));
    VbzuDiffEntry newDiff = null;
    // The match is on reference identity with the literal, so only callers passing the interned
    // "OWNER" reach the schema rename path.
    if (p_attName == "OWNER")
        // Case of recreation because the SCHEMA_NAME attribute has changed
        newDiff = handleSchemaRename(p_oldName, p_newName, p_translator);
    else
        p_translator.logImpact( "0009", "0002", new VbztComment("2002", p_oldName.toString(), p_newName.toString()), new VbztComment("1005"), getVxxObjectType(), getEntryKey());
    // A diff is inserted only on the schema rename path, and only when that path returns one.
    if (newDiff != null)
        insertRightDiffs(newDiff);
  }
}
