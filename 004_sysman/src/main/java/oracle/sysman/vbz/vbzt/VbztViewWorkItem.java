package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxViewDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	The work item corresponding to operations on views.
	@see VbztWorkItem
*/

public class VbztViewWorkItem extends VbztSchemaWorkItem
{
/**
 * Attributes mapped to False here (object and schema name) cannot be applied as an alter; the rest
 * can.
 */
static private VbzuRuleHash m_alterHash;
static private VbzuRuleHash m_validityHash;

static
	{
	m_alterHash = new VbzuRuleHash();

	m_alterHash.put( VbzuDiffAttribute.QUERY_TEXT, VbztDiffRule.True );
	m_alterHash.put( VbzuDiffAttribute.READ_ONLY , VbztDiffRule.True );
	m_alterHash.put( VbzuDiffAttribute.CHECK_OPTION, VbztDiffRule.True );
	m_alterHash.put( VbzuDiffAttribute.CONSTRAINT_NAME, VbztDiffRule.True );
	m_alterHash.put( VbzuDiffAttribute.ALIASES, VbztDiffRule.True );
	m_alterHash.put( VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False );
	m_alterHash.put( VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False );
	m_alterHash.put( VbzuDiffAttribute.FORCE, VbztDiffRule.True );
	m_alterHash.put( VbzuDiffAttribute.STATUS, VbztDiffRule.True );
	
	// Validity rules are keyed by the same attributes as the alter hash, but query text and
	// constraint name get their own checks.
	m_validityHash = new VbzuRuleHash();

	m_validityHash.put( VbzuDiffAttribute.QUERY_TEXT, new VbztViewQueryTextVC() );
	m_validityHash.put( VbzuDiffAttribute.READ_ONLY , VbztDiffRule.True );
	m_validityHash.put( VbzuDiffAttribute.CHECK_OPTION, VbztDiffRule.True );
	m_validityHash.put( VbzuDiffAttribute.CONSTRAINT_NAME, 
		new VbztViewConstraintNameVC() );
	m_validityHash.put( VbzuDiffAttribute.ALIASES, VbztDiffRule.True );
	m_validityHash.put( VbzuDiffAttribute.FORCE, VbztDiffRule.True );
	m_validityHash.put( VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC );
	m_validityHash.put( VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
	m_validityHash.put( VbzuDiffAttribute.STATUS, VbztDiffRule.True );
	}

/**
	Adds the views that reference this view to the dependency tree.
	@param trans the translator being used
*/

protected void cascadeAlter(VbztTranslator trans)
  {
	VboxDependRow dependRow;
	String dependSchema;
	String dependName;
	String reason;
	int    objType;
	boolean isHard;
	VbztDepTreeNode toVView;

	trans.writeLogLine(new VbztComment("3214",
		getEntryKey() ) );
	trans.incrLogIndent();


	Enumeration dependents = getDependents().elements();

	while(dependents.hasMoreElements())
		{
		dependRow = (VboxDependRow) dependents.nextElement();
		objType = VxxTypeConstants.typeNameToIndex(dependRow.getType());
		dependSchema = dependRow.getSchema();
		dependName = dependRow.getName();
		reason = dependRow.getReason();
		isHard = dependRow.isHard();


		// 17 is the type index this class reports for views, so only dependent views are linked
		// in; other dependent types are skipped.
		if( objType == 17 )  // view
			{
			// find the view
			if( reason.equals("REFERENCED") 
				&& getVboDBObjectImpl() != null )
			  {
			  // look up the referencing view's work item on the other side
			  toVView = (VbztViewWorkItem)trans.findWorkItem(
			  	trans.isBaseline() == false,
				"oracle.sysman.vbz.vbzt.VbztViewWorkItem",
				dependSchema,dependName,
				getVxxObjectType(),getEntryKey());

			  if( toVView != null )
				{
				toVView.addToDependencyTree(this);
				}
			  }
			}
	  
		}
	// Matches the incrLogIndent above so later log lines return to the earlier indent.
	trans.decrLogIndent();
  }


/**
	Writes a message about a view column being changed.
	@param column name of the column 
	@param newType the new data type 
	@param reason the reason this dependency exists OWNER means the view is owned by it
*/

protected void changeColumnDatatypeMsg(String column, String newType, 
		String reason, VbztTranslator trans)
  {
  // This compares references, not contents, so only a reason holding the same String instance as
  // the literal is treated as REFERENCED.
  if( reason != "REFERENCED" )
	{
	trans.logImpact("0009",
		"0002",
		new VbztComment("2024", column),
		new VbztComment("1017"), 
		getVxxObjectType(),getEntryKey());
	}
  }


/**
	Called to add any dependencies for this object that are not in the diff
	file, to the diff tree. Also add any implied dependencies.
*/

protected void checkAndAddDependency(VbztTranslator trans)
  {
  VbosViewImpl vboDBObject = (VbosViewImpl)getVboDBObjectImpl();

  // Without a loaded view object there is nothing to inspect, so no dependencies are added,
  // including the owner one below.
  if( vboDBObject == null )
	return;

  super.checkAndAddDependency(trans);

  try
	{
	if( vboDBObject.isWithCheckOption() )  // check to see if our view has WITH CHECK OPTION
		{
		// A view WITH CHECK OPTION owns a named constraint; its name is registered in name space
		// 35 so it takes part in name checks.
		m_wist.insertName(35, 
			getSchemaName(), vboDBObject.getConstraint(),
			getVxxObjectType(), getSchemaName(),getObjectName());
		}
	}
  catch(VboInsufficientInitException x)
	{
	// A view that was not fully loaded is logged as an impact instead of failing, and processing
	// goes on to the owner dependency.
	trans.logImpact(
	  "0009",
	  "0002",
	  new VbztComment("0008", "2123"),
	  new VbztComment("1005"),
	  getVxxObjectType(),getEntryKey());
	VxxtTRACE.stackTrace(x);
	}

  /*
 	We know that each view is owned by a user. This is an
	implied dependency. So add it to the dependency tree.
   */

  addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", // otherClassName
	null, // otherSchema,
	getSchemaName(), // otherName,
	VxxTypeConstants.typeIndextoName(17),
	getSchemaName(),getObjectName(),true /*hard*/,
	null /*fkName*/, "OWNER", trans );

  // Stored dependencies are added after the owner, whichever branch the check option check took.
  doStoredDependencies(vboDBObject, trans);

  }


/**
	Adds the dependencies implied by the given diff entry to the diff tree.
*/

protected boolean checkAndAddDependency(VbztTranslator trans, VbzuDiffEntry entry)
  {
  VbosViewImpl vboDBObject = (VbosViewImpl)getVboDBObjectImpl();
  String otherClassName, otherObjectName;
  boolean addItemDep, removeViewConstraint;
  String tempName, constraintName;


  if( vboDBObject == null )
	return false;

  otherClassName       = null;
  otherObjectName       = null;
  tempName              = null;
  addItemDep            = false;
  removeViewConstraint  = false;
  constraintName        = null;

  switch( entry.getAttributeType().getAttributeType() )
	{
	// A change of owner makes the view depend on the new user, with the schema map applied to
	// project data only.
	case( 31 ):  // owner
		otherClassName  = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
		otherObjectName = ((VbzuStringDiffValue)entry.getNewValue()).stringValue();
		if( !m_wasExemplar )  // apply mapping for project only
			otherObjectName = trans.getSchemaMap().applyMap(otherObjectName);
		// The mapped name is written back so the diff entry and the added dependency agree.
		entry.setNewValue(new VbzuStringDiffValue(otherObjectName));
		addItemDep = true;
		constraintName = null;
		break;

	case( 91 ):  // stored dependencies
		if( m_wasExemplar)
			doStoredDependencies(vboDBObject, trans);
		break;

	case( 93 ):  // check option
		removeViewConstraint = ((VbzuBoolDiffValue)entry.getNewValue()).booleanValue();
		break;

	case( 94 ):  // constraint name
		try
			{
			// When constraints are matched ignoring names, the constraint name diff is reinserted
			// as deleted and no name is registered.
			if( m_wasExemplar && (trans.getPlanImpl().
				getMatchConstsIgnoreNames() == true ))
				{
				insertDeletedDiffs(entry);
				break;
				}
			else
				{

				constraintName = (((VbzuStringDiffValue)
					entry.getNewValue()).stringValue());
				removeViewConstraint = true;
				}

			// In the else branch the new constraint name is registered, and the old one is then
			// removed below through removeViewConstraint.
			trans.insertName(35, 
				getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
				constraintName,
				getVxxObjectType(), 
				getSchemaName(),getObjectName());

			}
		catch(VboInsufficientInitException x)
			{
			trans.logImpact("0009",
				"0002",
				new VbztComment("0008", "2123"),
				new VbztComment("1007"),
				getVxxObjectType(),getEntryKey());
			VxxtTRACE.stackTrace(x);
			}
		break;

	default:
		break;
	}

  // Set by a check option diff whose new value is true or by a constraint name change; an empty or
  // null old constraint name is not removed.
  if( removeViewConstraint == true )
	{
	try
	  {
	  tempName = vboDBObject.getConstraint();
	  if((tempName != null) && (tempName.length() != 0))
		  {
		  trans.removeName(35, 
			getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME),
			tempName,
			getVxxObjectType(), getSchemaName(),getObjectName());
		  }
	  }
	catch(VboInsufficientInitException x)
	  {
	  trans.logImpact("0009",
		"0002",
		new VbztComment("0008", "2123"),
		new VbztComment("1005"),
		getVxxObjectType(),getEntryKey());
	  VxxtTRACE.stackTrace(x);
	  }
	}

  if( addItemDep == true )  
	addDependentElement(otherClassName,
		null,otherObjectName,
		VxxTypeConstants.typeIndextoName(17),
		getSchemaName(),getObjectName(),true /*hard*/,
		constraintName, "OWNER", trans );

  // Always returns false, whichever attribute was handled.
  return false;
  }


/**
	Called to add dependencies based on what was stored
	for this view.
	@param v the view object that was synchronized
	@param trans the translator
*/

private void doStoredDependencies(VbosViewImpl v, VbztTranslator trans)
  {
	String otherObjectName = null;
	String otherSchemaName = null;
	String otherTypeName = null;

	Vector storedDependencies = getStoredDependencies();

	if( storedDependencies ==  null)
		{
		return;
		}
        Enumeration e = storedDependencies.elements();
 
	while(e.hasMoreElements() )
		{
		VboxDependRow nextRow = (VboxDependRow) e.nextElement();
		String otherType = nextRow.getType();
		otherTypeName  = VbztWorkItem.objectStringToClassString(otherType);
		otherSchemaName = nextRow.getSchema();

		// The schema map is applied on both sides here, unlike the owner case above, which skips
		// it for exemplar data.
		otherSchemaName = 
			trans.getSchemaMap().applyMap(otherSchemaName);

		otherObjectName = nextRow.getName();  

		String tempName =  otherSchemaName;

		// An empty schema is passed on as null.
		if( tempName.equals("")) 
			tempName = null;

		boolean isHard;

		// Every dependency is forced hard when getType() is 0, or when it is 1 and the state is 4;
		// otherwise the stored flag is used.
		if(( getState() == 4 &&
				getType() == 1) ||
				getType() == 0 )
			isHard = true;
		else
			isHard = nextRow.isHard();

		String     FKName = nextRow.getFKName();
		String     reason = nextRow.getReason();

		addDependentElement(otherTypeName, 
				tempName, 
				otherObjectName,
				VxxTypeConstants.typeIndextoName(17),
				getSchemaName(),
				getObjectName(),isHard,
				FKName, reason, trans,"0003");
	
		}
  }


/**
	Returns the alter hash for altering views
	@returns the hash table for alters
*/

protected VbzuRuleHash getAlterHash()
  {
  return m_alterHash;
  }

/**
	The text that drops this object. This is
	needed for several messages.
	@param isProject set to true if the project table being used
	@returns a drop statement
*/

protected String getDropText(boolean isProject)
  {
  String useSchemaName;
  String useObjectName;
  VbosSchemaObjectImpl vboDBObject = (VbosSchemaObjectImpl)getVboDBObjectImpl();

  useSchemaName = getSchemaName();
  useObjectName = getObjectName();

  // For the baseline side the names come from the loaded object, which can differ from the diff
  // names after schema mapping; project text uses the diff names.
  if( isProject == false && vboDBObject != null )
	{
	useSchemaName = vboDBObject.getSchemaName();
	useObjectName = vboDBObject.getObjectName();
	}

  // Names are double-quoted, so case and special characters are kept as is, e.g. DROP VIEW
  // "S"."V".
  return("DROP VIEW \"" +
		useSchemaName + 
		"\".\"" + 
		useObjectName + "\"");
  }

/**
	Creates a new VbosViewImpl.
*/

public VboDBObjectImpl getNewDBObjectImpl()
  {
  return new VbosViewImpl();
  }


/**
	Returns the validity hash for views.
	@returns the hash table for validity checks
*/

protected VbzuRuleHash getValidityHash()
  {
  return m_validityHash;
  }


/**
	Returns the vxx object type of a view
*/

public int getVxxObjectType()
  {
  return 17;
  }


/**
	Returns the stats pertaining to this object
	type.
*/

VbztWorkItemStats getWorkItemStats()
  {
  return m_wist.viewStats;
  }


/**
	Queries the dependents of this view.
*/

protected VboxDependQuery queryDependents(VbztTranslator trans)
  throws VdbSQLException, VdbLostConnectionException
  {
  VboxViewDepend depend = new VboxViewDepend(trans.getSession());

  depend.getDependents( getObjectName(), getSchemaName() );
  return depend;
  }


/**
	Writes a message about a view being renamed.
	@param oldId the old name 
	@param newId the new name 
	@param reason the reason this dependency exists OWNER means the view is owned by it
*/

protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId,
		String reason, String triggerType, VbztTranslator trans)
  {
  trans.writeLogLine(new VbztComment("3201",
		getEntryKey(), oldId.toString(), newId.toString() ) );
  VbzuDiffEntry entry = null;

  // Reference comparison, as in changeColumnDatatypeMsg; callers must pass the literal instances.
  if( reason == "OWNER" )
	{
	/*
		The rename in question is the rename of the owner
		to a new schema name. All we have to do is change the diff file.
	*/
	entry = handleSchemaRename(oldId, newId, trans);
	}
  else if( reason == "REFERENCED" )
	{
	trans.logImpact("0010",
		"0003",
		new VbztComment("2052", 
			oldId.toString(),newId.toString()),
		new VbztComment("1020"), 
		getVxxObjectType(),getEntryKey());
	}
  else
	{
	trans.logImpact("0009",
		"0002",
		new VbztComment("2002",
			oldId.toString(),newId.toString()),
		new VbztComment("1017"), 
		getVxxObjectType(),getEntryKey());
	}

  // Only the OWNER branch produces an entry to insert.
  if( entry != null )  // insert if there is one (as in the above case) 
	insertRightDiffs(entry);
  }

/**
	For views, a referencing dependency does not move a view in state 3
	to state 4.
	@param newState the state to set
	@param theRow the dependency row that fired to prompt this setting 
*/

protected boolean setState(int newState, VboxDependRow theRow, 
	VbztWorkItem firingWI)
{
	boolean isOK;

	isOK = true;
	// A view in state 3 whose change comes from a REFERENCED dependency keeps its state and
	// reports false; every other request is applied.
	if( newState == 4 && getState() == 3 &&
		theRow.getReason().equals("REFERENCED") )
	  {
	  isOK = false;
	  }
	else
	  setState(newState);

	return isOK;
}

}
