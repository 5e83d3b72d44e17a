package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDBLinkImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbox.VboxDBLinkDepend;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Work item for a database link. No attribute is alterable, so changes
// are made by drop/create.
public class VbztDBLinkWorkItem extends VbztSchemaWorkItem
{
	///////////////
	// DATA MEMBERS
	///////////////
	
	private static VbzuRuleHash m_alterHash = new VbzuRuleHash();
	/**
	 * Every attribute maps to False in the alter hash, so any difference forces a drop/create
	 * instead of an alter.
	 */
	private static VbzuRuleHash m_validityHash = new VbzuRuleHash();

	static
	{
		// ALTERABLE
		m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,		VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,		VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.PUBLIC,		VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.USER,			VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.PASSWORD,		VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.CONNECT_STRING,	VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.LINK_TYPE,		VbztDiffRule.False);

		// VALIDITY
		m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,	VbztDiffRule.ObjectNameVC);
		// Only object and schema names carry their own validity checks; all other attributes are
		// always valid.
		m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,	VbztDiffRule.SchemaNameVC);
		m_validityHash.put(VbzuDiffAttribute.PUBLIC,	VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.USER,		VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.PASSWORD,	VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.CONNECT_STRING,	VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.LINK_TYPE,	VbztDiffRule.True);
	}

	
	
	/////////////
	// METHODS
	/////////////

	// Add dependencies for init from the Vbo.
	// The link depends on its owning user.
	protected void checkAndAddDependency(VbztTranslator itask)
	{
		VbosDBLinkImpl vboObj = (VbosDBLinkImpl) getVboDBObjectImpl();
		// A null VBO means the link is absent from the reference schema, so no dependency is
		// added.
		if (vboObj == null) return;  // Not found in RefSchema
			
		// Super
		super.checkAndAddDependency(itask);
		String depName, depNode, refNode, extra, dependsOn;
		String dependency;

		String myName = getObjectName();
		String mySchema = getSchemaName();
		extra = null;
		// The link is made dependent on the user that owns its schema.
		dependency = "OWNER";
		depNode = mySchema;
		depName = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
		dependsOn = VxxTypeConstants.typeIndextoName(1);
		refNode = mySchema;
		addDependentElement(depName, null, depNode,dependsOn,refNode, myName, true, extra, dependency, itask);
	}


	// Add dependencies for Diff Entry.
	protected boolean checkAndAddDependency(VbztTranslator itask, VbzuDiffEntry de)
	{
		// if depType == null then no dependency to add
		String depName = null;					// Class Name
		String schemaName = null;				// Name
		boolean exclude = false;
		String extra = null;
		String depType = null;					// OWNER, TABLE, etc.

		switch (de.getAttributeType().getAttributeType())
		{
			// Only an attribute of type 31 adds a dependency, and it is on a user, taking the
			// diff's new string value as that user's name.
			case 31:
				depName = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
				schemaName = ((VbzuStringDiffValue) de.getNewValue()).stringValue();
				exclude = true;
				extra = null;
				depType = "OWNER";
				break;
		}
		
		// If depType is set, then add dependency
		if (depType != null)
		{
			addDependentElement(depName, null, schemaName,VxxTypeConstants.typeIndextoName(1),getSchemaName(), getObjectName(), exclude, extra, depType, itask);
		}
		// This always returns false, whether or not a dependency was added.
		return false;
	}//end-method:  checkAndAddDependency()
    
	// Logs an impact when the link type is 3.
	public void doExemplarSpecificInit() throws
		VboInitFailureException,
		VboInsufficientInitException
	{
		VbosDBLinkImpl vboObj = (VbosDBLinkImpl) getVboDBObjectImpl();
		if (vboObj == null) return;  // Not found in RefSchema

		super.doExemplarSpecificInit();
		// A link of type 3 always logs an impact during exemplar init.
		if (vboObj.getLinkType() == 3)
		{
			String dest = "0003";
			String desc = "2095";
			String desc2 = "1039";
			m_wist.logImpact("0010", dest,
				new VbztComment(desc, getObjectName()),new VbztComment(desc2), getVxxObjectType(), getEntryKey());
		}
	}//end-method:  doExemplarSpecificInit()


	// Logs an impact when the final link type is 3, the password
	//   is not changed and the type is not 0.
	protected void doObjectSpecific(VbzuDBObjectId originalId,
		VbzuDBObjectId reconstructedId)
		throws
			VdbSQLException,
			VdbLostConnectionException
	{
		try
		{
			VbosDBLinkImpl orig = (VbosDBLinkImpl)getVboDBObjectImpl();
			if (orig == null) return;  // Not found in RefSchema
			
			// Link type currently and final
			int currLinkType = orig.getLinkType();
			int finalLinkType = currLinkType;
			VbzuDiffEntry de = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), 
				VbzuDiffAttribute.LINK_TYPE);
			if (de != null)
			{
				VbzuIntegerDiffValue idv = (VbzuIntegerDiffValue) de.getNewValue();
				// A link type diff on the right side overrides the current type, so the check
				// below tests the type the link will end up with.
				finalLinkType = idv.intValue();
			}


			// The impact is logged only when the final type is 3, the right side has no password
			// diff, and getType() is not 0.
			if (
				(finalLinkType == 3) 
				&&
				(VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), 
					VbzuDiffAttribute.PASSWORD) == null) 
				&&
				(getType() != 0)
				)
			{
					String dest = "0003";
					String desc = "2095";
					String desc2 = null;
					// The second comment code depends on whether this item was an exemplar.
					if (getWasExemplar())
					{
						desc2 = "1039";
					}
					else
					{
						desc2 = "1030";
					}
					m_wist.logImpact("0010", dest, 
						new VbztComment(desc, originalId.getName()),new VbztComment(desc2),
					    getVxxObjectType(), getEntryKey());
			}

		}
		catch (VboInsufficientInitException e)
		{
			// Log a comment
			m_wist.logImpact("0009", "0002", 
				new VbztComment("0008", "2123"),
				new VbztComment("1005"),
					getVxxObjectType(), getEntryKey());

			// Display the stack trace
			VxxtTRACE.stackTrace(e);
		}
	}//end-method:  doObjectSpecific()






	// Generate the drop step for the left CP
	// 
	public void genLeftDropCP(VbztScript script)
	throws
		VboInsufficientInitException,
		VdbSQLException,
		VdbLostConnectionException
	{
		// Get Vbo
		VbosDBLinkImpl vbo = (VbosDBLinkImpl) getVboDBObjectImpl();
		if (vbo == null) return;  // Not found in RefSchema

		// Originally public links are dropped without a schema.
		if (vbo.getOriginalPublic())
		{
			script.putStep(getLeftComments(), getDropText(true),getDefinitionText());
		}
		else  // Link in schema
		{
			script.putStep(getLeftComments(), getDropText(true), getDefinitionText(), getSchemaName());
		}
	}//end-method:  genLeftDropCP()


	// Generate the drop step for the left drop/create CP
	// 
	public void genLeftDropCreateCP(VbztScript script)
	throws
		VboInsufficientInitException,
		VdbSQLException,
		VdbLostConnectionException
	{
		// Get Vbo
		VbosDBLinkImpl vbo = (VbosDBLinkImpl) getVboDBObjectImpl();
		if (vbo == null) return;  // Not found in RefSchema

		// Originally public links are dropped without a schema.
		if (vbo.getOriginalPublic())
		{
			script.putStep(getLeftComments(), getDropText(true), getDefinitionText());
		}
		else  // Link in schema
		{
			script.putStep(getLeftComments(), getDropText(true), getDefinitionText(), getSchemaName());
		}
	}//end-method:  genLeftDropCreateCP()


	// Generate the create step for the right CP
	public void genRightCreateCP(VbztScript script)
	throws
		VboInsufficientInitException,
		VdbSQLException,
		VdbLostConnectionException
	{
		// Get Vbo
		VbosDBLinkImpl vbo = (VbosDBLinkImpl) getVboDBObjectImpl();
		if (vbo == null) return;  // Not found in RefSchema

		// If right-Vbo-Schema is public, then create public link.
		if (vbo.getPublic())
		{
			// A public link is created without a schema.
			script.putStep(getRightComments(), getDefinitionText(), getDropText(false));
		}
		else  // Link in schema
		{
			// Depends on whether right-Vbo-Schema is OrigPublic or not!
			String schema = null;
			if (vbo.getOriginalPublic())  // Originally public: create in the destination user
			{
				// A link that was public but is now private is created in the destination user's
				// schema, upper-cased unless quoted.
				schema = VxxString.upCaseIfNotQuoted(m_wist.getDestCred().username);
			}
			else  // Private: create in the link's schema
			{
				schema = vbo.getSchemaName();
			}
			script.putStep(getRightComments(), getDefinitionText(), getDropText(false), schema);
		}
	}//end-method:  genRightCreateCP()
	
	
	// Generate create+drop right-to-left CP
	// 
	public void genRightDropCreateCP(VbztScript script)
	throws
		VboInsufficientInitException,
		VdbSQLException,
		VdbLostConnectionException
	{
		genRightCreateCP(script);
	}//end-method:  genRightDropCreateCP()




	protected VbzuRuleHash getAlterHash()
	{
		return m_alterHash;
	}

	// Get the definition text
	// A masked password "********" is replaced with ChangeThisPassword
	protected String getDefinitionText()
		throws
			VboInsufficientInitException
	{
		String dv = super.getDefinitionText();
		
		// Only the first masked password is replaced. For example, "IDENTIFIED BY ********"
		// becomes "IDENTIFIED BY ChangeThisPassword", with 8 characters removed.
		int end = dv.indexOf("********");
		if (end < 0)
		{
			return dv;
		}
		String newDV = dv.substring(0,end) + "ChangeThisPassword" +dv.substring(end+8);
		return newDV;
	}//end-method:  getDefinitionText()


	// Get the SQL statement for dropping the object.
	protected String getDropText(boolean leftScript)
		throws VboInsufficientInitException
	{
		String objectName = getObjectName();
		
		VbosDBLinkImpl vbo = (VbosDBLinkImpl) getVboDBObjectImpl();
		// Returns null when the link is absent from the reference schema, so callers receive no
		// drop text.
		if (vbo==null) return null;  // Not found in RefSchema

		boolean isPublic = false;

		// If we are generating right script, 
		//    then get right-schemat.public
		// else
		//    left-schemat.public
		if (!leftScript)
		{
			VbosSchemaObjectImpl vboSchemat = (VbosSchemaObjectImpl) vbo;
			objectName = vboSchemat.getObjectName();
			isPublic = vbo.getPublic();
		}
		else
		{
			isPublic = vbo.getOriginalPublic();
		}

		String drop = null;
		if (isPublic)
		{	
			// The name is always double-quoted, so it is used exactly as stored, case included.
			drop = "DROP PUBLIC DATABASE LINK \"" + objectName + "\"";
		}
		else
		{
			drop= "DROP DATABASE LINK \"" + objectName + "\"";
		}
		return drop;
	}//end-method:  getDropText()


	// Get left VboAttributeImpl object.
	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VbosDBLinkImpl();
	}


	// Get the VALIDITY hasharray.
	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	// Our object type
	public int getVxxObjectType()
	{
		return 1;
	}

	VbztWorkItemStats getWorkItemStats()
	{
		return m_wist.dblinkStats;
	}

	// Query dependencies.
	protected VboxDependQuery queryDependents(VbztTranslator itask)
		throws	VdbSQLException, VdbLostConnectionException
	{
		// Make the Dependency class
		VboxDBLinkDepend vbo = new VboxDBLinkDepend(itask.getSession());
		// Dependents are looked up by this link's name and schema.
		vbo.getDependents(getObjectName(),  getSchemaName());
		return vbo;
	}



}//end-class:  VbztDBLinkWorkItem
