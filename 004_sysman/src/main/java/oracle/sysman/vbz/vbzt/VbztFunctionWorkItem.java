/*
 * Function-specific work item for schema translation. Two static rule tables say, per changed
 * attribute, whether an alter is needed and how the new value is checked. The dependency methods
 * register the owning user and each row of the object's dependency list as elements that must
 * exist before this function, mapping schemas through the translator's schema map. Drop text, the
 * database object factory, the type number 3 and the statistics bucket tie the item to functions,
 * and renameMsg logs renames, merging in a diff only for owner renames.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosFunctionImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxFunctionDepend;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbztFunctionWorkItem extends VbztSchemaWorkItem
{
	private static VbzuRuleHash m_alterHash    = new VbzuRuleHash();
	private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

	/**
	 * Runs once at class load, so both tables are filled before any instance reads them; each
	 * holds the same four attributes.
	 */
	static
	{
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.BODY,   VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);

		// Name, schema and body get their own validity checks, while a status change always
		// passes.
		m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
		m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
		m_validityHash.put(VbzuDiffAttribute.BODY,        VbztDiffRule.PLSqlBodyVC);
		m_validityHash.put(VbzuDiffAttribute.STATUS,      VbztDiffRule.True);
	}

	/**
	 * decide which elements this function depends on and add those
	 * to the elements still to be created.
	 */
	protected void checkAndAddDependency(VbztTranslator trans)
	{
		VboObjectImpl vboObj = getVboDBObjectImpl();
		// With no database object nothing is added, not even the schema-level dependencies from
		// the superclass.
		if(vboObj ==null) return;
		// first we do the Schema object work.
		super.checkAndAddDependency(trans);

		String name        = null;
		String schema      = null;
		String tablespace  = null;
		String fkName      = null;
                String type        = null;                     //Name of dependant object.
                boolean isHard     = false;								 	   //Is dependency hard or soft?

		// The owning user is a hard dependency with reason "OWNER" and no FK name; the schema goes
		// in the name slot and the schema slot stays null.
		addDependentElement(
		  "oracle.sysman.vbz.vbzt.VbztUserWorkItem",
		  null,
		  getSchemaName(),
		  VxxTypeConstants.typeIndextoName(3),
		  getSchemaName(),
		  getObjectName(),
		  true,
		  null,
		  "OWNER",
		  trans
		);

		// now we deal with the objects stored in the dependencies vector.

		//Create descriptors for each element in the vector
		Enumeration enumeration = vboObj.getDependencies().elements();
		// The cast below assumes every element of the dependency list is a VboxDependRow; any
		// other element type would throw ClassCastException.
		while (enumeration.hasMoreElements())
		{
	    //Get dependent element
	Object item = enumeration.nextElement();
	VboxDependRow row = (VboxDependRow)item;

        // map the type to its work item class and the schema through the schema map.
        type = VbztWorkItem.objectStringToClassString(row.getType());
        schema = trans.getSchemaMap().applyMap(row.getSchema());
	name = row.getName();

// an empty schema is passed on as no schema
        if (schema.equals(""))
	{
	   schema = null;
	}
        isHard     = row.isHard();
        fkName     = row.getFKName();
        // The row's reason is carried in the tablespace argument position.
        tablespace = row.getReason();

		// Unlike the owner call, this overload also receives "0003".
		addDependentElement(type,
			schema,
			name,
			VxxTypeConstants.typeIndextoName(3),
			getSchemaName(),
			getObjectName(),
			isHard,
			fkName,
			tablespace,
			trans,
	"0003");
	}
  }

	/**
	 * check the changed attribute and add the indicated dependents
	 * to the work list.
	 *
	 * @param trans the translator this change is being done for.
	 *
	 * @return always false.
	 */
	protected boolean checkAndAddDependency(VbztTranslator trans,
	                                        VbzuDiffEntry  diff)
	{
		String     type        = null;                     //Name of dependant object.
		String     schema      = null;                     //Name of dependant schema.
		String     schemaOwner = null;                     //Name of dependant schema owner.
		String     tablespace  = null;
                String     fkName      = null;
                boolean    isHard      = false;								 	   //Is dependency hard or soft?

		// Only attribute type 31 is handled; any other attribute returns false at once without
		// adding a dependency.
		switch (diff.getAttributeType().getAttributeType())
		{
     case 31: 
               type = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
	       schema = ((VbzuStringDiffValue)diff.getNewValue()).stringValue();
	       // The schema map is applied only when this item was not an exemplar, and the result is
	       // written back into the diff so later steps see the mapped name.
	       if (m_wasExemplar == false){
	       	  schema = trans.getSchemaMap().applyMap(schema);
	       }
	       diff.setNewValue(new VbzuStringDiffValue(schema)); 
               isHard = true;
               fkName = null;
               tablespace = "OWNER";
					break;
			default : return false;
		}
		// Always true here, because the only case that falls through sets it to "OWNER".
		if (tablespace != null)
		{
              // schemaOwner is still null, so the new schema name goes in the name slot, matching
              // the owner call in the other overload.
              addDependentElement(
                      type,
                      schemaOwner,
                      schema,
                      VxxTypeConstants.typeIndextoName(3),
                      getSchemaName(),
                      getObjectName(),
                      isHard,
                      fkName,
                      tablespace,
                      trans);
        } 

		return false;
  }

	protected VbzuRuleHash getAlterHash()
	{
		return m_alterHash;
	}

	protected String getDropText(boolean pre)
	{
		String schemaName = null;
		String objectName = null;

		// Before the change the item's own names are used; afterwards the database object's names
		// are preferred, falling back to the item's when the object is gone. For schema HR and
		// object CALC the text is DROP FUNCTION "HR"."CALC".
		if (pre)
		{
			schemaName = getSchemaName();
			objectName = getObjectName();
		}
		else
		{
			// must handle dropping object on emptied schema.
			VbosSchemaObjectImpl sanObject = ((VbosSchemaObjectImpl)getVboDBObjectImpl());
			// The cast assumes the database object is a VbosSchemaObjectImpl.
			if (sanObject == null)
			{
				schemaName = getSchemaName();
				objectName = getObjectName();
			}
			else
			{
				schemaName = sanObject.getSchemaName();
				objectName = sanObject.getObjectName();
			}
		}

		return
			"DROP FUNCTION \""       +
					schemaName           +
					"\".\""              +
					objectName           +
					"\"";
	}

	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VbosFunctionImpl();
	}

	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	public int getVxxObjectType()
	{
		// Same type index 3 as passed to typeIndextoName in the dependency calls.
		return 3;
	}

	VbztWorkItemStats getWorkItemStats()
	{
		// Counts go into the function bucket of the shared m_wist statistics.
		return m_wist.functionStats;
	}

	protected VboxDependQuery queryDependents(VbztTranslator trans)
	throws VdbSQLException, VdbLostConnectionException
	{
		// The query runs at once for this object and schema; SQL and lost-connection errors
		// propagate to the caller.
		VboxFunctionDepend dq = new VboxFunctionDepend(trans.getSession());
		dq.getDependents(getObjectName(), getSchemaName());
	return dq;
  }

  /**
   * notes the renaming in the log, but writes no script file.
   */
  protected void renameMsg(VbzuDBObjectId oldID, 
                           VbzuDBObjectId newID,
                           String refKind,
                           String refd, 
                           VbztTranslator trans)
  {
      // The rename is logged first, whatever the reference kind.
      trans.writeLogLine(new VbztComment("3201", 
         getEntryKey(),
         oldID.toString(),
         newID.toString()));
      VbzuDiffEntry  myDiff = null;

         	// refKind is compared with ==, so it matches only the same String instance, such as
         	// the "OWNER" literal used as the owner reason above.
         	if (refKind == "OWNER")
                {
                  myDiff = handleSchemaRename(oldID, newID, trans);
                }
                else if (refKind == "REFERENCED")
                {
                        // Referenced and other kinds only log an impact; neither produces a diff.
                        trans.logImpact("0010", "0003",
                        new VbztComment("2079", 
                        oldID.toString(), 
                        newID.toString()),
                        new VbztComment("1033"), 
                        this.getVxxObjectType(),
                        getEntryKey());
                } else {
                        trans.logImpact("0009", "0002",
                        new VbztComment("2002", 
                        oldID.toString(), 
                        newID.toString()),
                        new VbztComment("1005"), 
                        this.getVxxObjectType(),
                        getEntryKey());
                }
          // Non-null only when the owner branch's handleSchemaRename returned a diff.
          if (myDiff != null)
          {
                    insertRightDiffs(myDiff);
          }
        }
}
