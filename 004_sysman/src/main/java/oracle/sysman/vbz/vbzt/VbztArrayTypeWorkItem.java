/*
 * Handles array types as a schema work item. It supplies the type index, the shared alter and
 * validity rule hashes, a fresh VbosArrayTypeImpl and the DROP TYPE text. The owning user is
 * recorded as a dependency both for the whole object and for an owner-attribute diff. For that
 * diff, the new owner name goes through the schema map unless m_wasExemplar is set, and the result
 * is written back into the diff. No dependents are queried, and a rename logs a comment, then
 * either re-handles an owner change or logs an impact.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.vbos.VbosArrayTypeImpl;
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
 * VbztArrayTypeWorkItem represents a workitem for arraytypes
 */

public class VbztArrayTypeWorkItem extends VbztSchemaWorkItem
{
  /**
   * rule hashes shared by all array type work items
   */
  private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

  /**
   * checkAndAddDependencies
   * adds the owner of the array type as a dependency
   */
  protected void checkAndAddDependency(VbztTranslator trans)
  {
    // Without an object impl there is nothing to check
    if (getVboDBObjectImpl() == null)
	return;

    // The base class dependency check runs before the owner dependency is added.
    super.checkAndAddDependency(trans);

    String deptype = null, depname = null, depowner = null, depcreateType = null;
    boolean insertDepView = true;
    boolean hidden = false;
    
    // Adds a VbztUserWorkItem dependency named by this item's schema, tagged OWNER, with
    // insertDepView set to true.
    addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", 
                                  deptype, getSchemaName(), 
                                  VxxTypeConstants.typeIndextoName(getVxxObjectType()), 
                                  getSchemaName(), getObjectName(), 
                                  insertDepView, depcreateType, "OWNER", trans);
  }

  /**
   * checkAndAddDependency(VbztTranslator, VbzuDiffEntry)
   */
  protected boolean checkAndAddDependency(VbztTranslator trans,
					  VbzuDiffEntry m_diff)
  {
    boolean returnBool = false;
    String deptype = null;
    String depowner = null;
    String depname = null;
    String depcreateType = null;
    String depAttr = null;

    /* map object owner name */
    switch (m_diff.getAttributeType().getAttributeType())
    {
    // Only attribute type 31 is handled. Any other type leaves depAttr null, so no dependency is
    // added.
    case 31:      // owner attribute
      {
        deptype = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";

        depname = ((VbzuStringDiffValue)m_diff.getNewValue()).stringValue();

        // The schema map is applied only when the item was not built from an exemplar; otherwise
        // the owner name is used as it arrived.
        if(!m_wasExemplar)
          depname = trans.getSchemaMap().applyMap(depname);
          
        // Writing the name back means later handling of this diff sees the mapped owner.
        m_diff.setNewValue(new VbzuStringDiffValue(depname));

        
        returnBool = true;
        
        depcreateType = null;
        depAttr = "OWNER";
        break;
      }
    }

    if (depAttr != null)
    {
      // depAttr is non-null only after the owner case has run, so returnBool is true here and is
      // passed as the insertDepView flag.
      addDependentElement(deptype, depowner, depname, 
			  VxxTypeConstants.typeIndextoName(
							   getVxxObjectType()), 
			  getSchemaName(), getObjectName(), returnBool,
			  depcreateType, depAttr, trans);
    }

    return false;
  }

  /**
   * getAlterHash
   */
  protected VbzuRuleHash getAlterHash()
  { return(m_alterHash); }

  /**
   * getDropText 
   * returns the drop text of the arraytype
   */
  protected String getDropText(boolean migrate)
  {
    String owner = getSchemaName();
    String oName = getObjectName();

    VbosSchemaObjectImpl arrTypeObj = (VbosSchemaObjectImpl)getVboDBObjectImpl();

    // For a drop that is not a migrate and has an impl present, the impl's schema and object names
    // replace the work item's own names.
    if (migrate == false && arrTypeObj != null)
    {
      owner = arrTypeObj.getSchemaName();
      oName = arrTypeObj.getObjectName();
    }

    // Owner "A" and name "T" give DROP TYPE "A"."T".
    StringBuffer dropText = 
      new StringBuffer("DROP TYPE \"")
      .append(owner).append("\".\"").append(oName).append("\"");

    return dropText.toString();
  }

  /**
   * getNewDBObjectImpl
   */
  public VboDBObjectImpl getNewDBObjectImpl()
  { return new VbosArrayTypeImpl(); }

  /**
   * getValidityHash
   */
  protected VbzuRuleHash getValidityHash()
  { return(m_validityHash); }

  /**
   * getVxxObjectType
   */
  public int getVxxObjectType()
  { return(28); }

  /**
   * getWorkItemStats
   */
  VbztWorkItemStats getWorkItemStats()
  { return m_wist.arrayTypeStats; }

  /**
   * Queries the dependencies for this object
   */
  protected VboxDependQuery queryDependents(VbztTranslator m_translator)
    throws VdbSQLException, VdbLostConnectionException
  {
    // No search for dependents is done for array types.
    return null;
  }

  /**
   * renameMsg 
   * issues the rename msgs
   */
  protected void renameMsg(VbzuDBObjectId old_id, VbzuDBObjectId new_id, 
			   String attType, 
			   String dependent_entry_key,
			   VbztTranslator translator)
  {
    // Logs comment 3201 with the old and new ids before any attribute-specific handling.
    translator.writeLogLine(new VbztComment("3201", getEntryKey(),  
                                            old_id.toString(), 
                                            new_id.toString()));     

    // Changing owner should be handled.
    VbzuDiffEntry diff_entry = null;

    // Only an OWNER change gets a diff from handleSchemaRename; other attributes log an impact
    // instead. The diff is inserted only when it is non-null.
    if ("OWNER".equals(attType))
      diff_entry = handleSchemaRename(old_id, new_id, translator);
    else
      translator.logImpact("0009", "0002",
			   new VbztComment("2002",
			                   old_id.toString(),
			                   new_id.toString()),
			   new VbztComment("1005"),
			   getVxxObjectType(), getEntryKey());
    if (diff_entry != null)
      insertRightDiffs(diff_entry);
  }
}
