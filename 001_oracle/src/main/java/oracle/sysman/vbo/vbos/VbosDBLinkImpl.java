/*
 * Models a database link as an editable object. initializeGeneral loads the link's user, service
 * name and type into the current attribute set, and saveSelectiveState copies current into
 * original. internalCompare turns differences between two attribute sets into diff entries, which
 * applyDiff can replay through the setters. doSQL assembles public, name, connect and using clause
 * strings into parameter lists for the CreateDBLink statement, while removeFromDataSource issues
 * DropDBLink. The public getters and setters, except getOriginalPublic, call checkInit(1) first,
 * so general initialization (bit 1) must have run before those attributes are read or changed.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosDBLinkImpl extends VbosSchemaObjectImpl
	implements VbosDBLinkOperations
{
    
	/**
	 * Link-type codes stored in linktype. initializeGeneral picks one from the username: empty
	 * gives ANONYMOUS_LINK, CURRENT_USER gives PRIVILEGED_LINK, and any other user gives
	 * NAMED_LINK.
	 */
	public static final short PRIVILEGED_LINK = 1;
	public static final short ANONYMOUS_LINK = 2;
	public static final short NAMED_LINK = 3;

	//residence
	private VbosDBLinkAttributes original = new VbosDBLinkAttributes();
	/**
	 * current holds the edited attribute values and original holds the snapshot taken by
	 * saveSelectiveState; setCurrent and setOriginal replace either one wholesale.
	 */
	private VbosDBLinkAttributes current = new VbosDBLinkAttributes();

/**
 * The superclass gets the entry first. Otherwise the entry's attribute type picks the setter, and
 * the new value is cast to the diff value class for that attribute. Returns false for an attribute
 * not handled here. When the new value equals the current one, it throws
 * VboDiffNotAppliedException rather than returning, so the caller learns that nothing changed.
 */
public boolean
applyDiff(VbzuDiffEntry entry)
	throws VboDiffNotAppliedException, VboInsufficientInitException
{
	// first let my protected classes handle it
	if (super.applyDiff(entry))
		return true;

	// must have attribute type
	VbzuDiffValue value = entry.getNewValue();
	boolean value_bool;
	String value_string;
	int value_int;
	if (entry.getAttributeType().equals(VbzuDiffAttribute.PUBLIC))
	{
		// The cast assumes the entry carries a VbzuBoolDiffValue; any other value class raises
		// ClassCastException.
		value_bool = ((VbzuBoolDiffValue)value).booleanValue();

		// change value if appropriate
		if (value_bool != getPublic())
		{
			setPublic(value_bool);
			return true;
		}
		else
			throw new VboDiffNotAppliedException(0);
	}
	else if (entry.getAttributeType().equals(VbzuDiffAttribute.USER))
	{
		// equals is called on the incoming string, so a null string value throws
		// NullPointerException here.
		value_string = ((VbzuStringDiffValue)value).stringValue();

		// change value if appropriate
		if (!value_string.equals(this.getUsername()))
		{
			setUsername(value_string);
			return true;
		}
		else
		    throw new VboDiffNotAppliedException(0);
	}
	else if (entry.getAttributeType().equals(VbzuDiffAttribute.PASSWORD))
	{
		value_string = ((VbzuStringDiffValue)value).stringValue();

		// change value if appropriate
		if (!value_string.equals(this.getPassword()))
		{
			setPassword(value_string);
			return true;
		}
		else
		    throw new VboDiffNotAppliedException(0);
	}
	else if (entry.getAttributeType().equals(VbzuDiffAttribute.CONNECT_STRING))
	{
		value_string = ((VbzuStringDiffValue)value).stringValue();

		// change value if appropriate
		if (!value_string.equals(this.getServiceName()))
		{
			setServiceName(value_string);
			return true;
		}
		else
			throw new VboDiffNotAppliedException(0);
	}
	else if (entry.getAttributeType().equals(VbzuDiffAttribute.LINK_TYPE))
	{
		// The int is narrowed to short when stored, so a value outside the short range wraps.
		value_int = ((VbzuIntegerDiffValue)value).intValue();
		
		// change value if appropriate
		if (value_int != this.getLinkType())
		{
			setLinkType((short)value_int);
			return true;
		}
		else
			throw new VboDiffNotAppliedException(0);		
	}

	return false;
}
private String
connectClause(boolean generate, VbzuDiffValue new_value, boolean obfuscate_pass)
{
	String connect_clause = "";
	if (generate)
	{
		if (current.linktype==ANONYMOUS_LINK)
		{
			connect_clause = "";
		}
		else if (current.linktype==NAMED_LINK)
		{
			// display only (do not execute) version should be different
			if (!obfuscate_pass)
			{
				connect_clause = new StringBuffer(" CONNECT TO \"").append(current.username).append("\" IDENTIFIED BY \"").
			append(current.password).append("\"").toString();
			}
			else
			{
				connect_clause = new StringBuffer(" CONNECT TO \"").append(current.username).append("\" IDENTIFIED BY \"").
			append("******").append("\"").toString();
			}
		}
		else if (current.linktype==PRIVILEGED_LINK)
		{
			connect_clause = " CONNECT TO CURRENT_USER ";			
		}
	}
	return (connect_clause);
}
/**
 * After the superclass setup, current.password is set to the empty string whatever the username
 * holds.
 */
protected void
createLikeInit()
	throws VboInitFailureException
{
    // first initialize at my superclass level
    super.createLikeInit();

	if (current.username.equals(""))
		current.password = "";
	else
		current.password = "";
}
/**
 * Produces the create statement in the mode chosen by whatSQL. getModifications runs first so that
 * pending edits reach current before the clause builders read it. specifiedClauses carries the
 * real password and maskedClauses the asterisk form, and executeDDL receives both.
 */
protected void
doSQL(short whatSQL)
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
	// Get pending modifications, if any
	getModifications();

	// check for initialization
	checkInit(1);

	// find out whether the clause is meant for create or not
	int doingCreate = (!isCreating() && whatSQL != DEFINITION) ? 0 : 1;
	
	// build parameter list
	VdbParamList specifiedClauses = new VdbParamList();
	VdbParamList maskedClauses = new VdbParamList();//removes password.
	
	// doingCreate is 1 when creating or when whatSQL is DEFINITION. For example, SHOW_SQL on an
	// existing link gives 0, so no clauses are added here.
	if (doingCreate != 0)
	{
		// Clauses go in the fixed order public, name, connect, using; reordering changes which
		// clause fills which list position.
		specifiedClauses.addItem(publicClause(true, null));
		specifiedClauses.addItem(nameClause(true, null));
		specifiedClauses.addItem(connectClause(true, null,false));
		specifiedClauses.addItem(usingClause(true, null));
		
		// create masked params too
		maskedClauses.addItem(publicClause(true, null));
		maskedClauses.addItem(nameClause(true, null));
		maskedClauses.addItem(connectClause(true, null,true));
		maskedClauses.addItem(usingClause(true, null));
	}

	// if whatSQL = EXECUTE, we need to proceed with regular execution of SQL command
	if (whatSQL == VboDBObjectImpl.EXECUTE)
	{
		// exists only if it was a create (should be true, anyways)
		if (isCreating())
		{
			// assuming 'create' as creation clause
			executeDDL(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"),
				specifiedClauses,maskedClauses);
		}
	}

	// SQL string required
	else if (whatSQL == VboDBObjectImpl.SHOW_SQL)
	{
		// On an existing link, doShowSQLText is skipped, so setSQLText stores the empty string.
		String sqlString = "";
		specifiedClauses.addItem(publicClause(true, null));
		specifiedClauses.addItem(nameClause(true, null));
		specifiedClauses.addItem(connectClause(true, null,false));
		specifiedClauses.addItem(usingClause(true, null));
		// exists only if it was a create (should be true, anyways)
		if (isCreating())
		{
			// assuming 'create' as creation clause
			sqlString = doShowSQLText(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"),
				specifiedClauses);
		}

		// store the SQL string
		setSQLText(sqlString);
	}

	// requirement for definition text
	else if (whatSQL == VboDBObjectImpl.DEFINITION)
	{
		// Definition text is built even for an existing link, because doingCreate fills the clause
		// list for DEFINITION; it uses the unmasked connect clause.
		setDefinitionText(doShowSQLText
			(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), specifiedClauses));
	}
}
protected VboAttributesObject
getCurrent()
{
	return current;
}
protected VboObjectImpl
getImplObject(VboObject vo)
{
	// Assumes vo is a _tie_VbosDBLink; any other VboObject throws ClassCastException.
	return (VboObjectImpl)(((_tie_VbosDBLink)vo)._delegate());
}

/**
* Method getLinkType
*
*
* @return a value of type 'short'
*
*/
public short getLinkType()
    throws VboInsufficientInitException
{
	//check for initialization
    this.checkInit(1);

	return current.linktype;
}
protected VboAttributesObject
getOriginal()
{
	return original;
}
/**
 * Reads the snapshot without an initialization check, so before saveSelectiveState it returns the
 * default held by a fresh attribute object.
 */
public boolean
getOriginalPublic()
{
	return original.pub;
}
public String
getPassword()
	throws VboInsufficientInitException
{
	// check for initialization
	checkInit(1);

	// return value
	return current.password;
}
public boolean
getPublic()
	throws VboInsufficientInitException
{
	// check for initialization
	checkInit(1);

	return current.pub;
}
/**
 * Message 4501 is formatted with the link name as its only argument.
 */
public String getRemoveWarning()
{
	Object[] args = new Object[1];
	args[0] = getObjectName();		
		
    return vboMsgBundle.getMessage("4501", false, args);
}
public String
getServiceName() throws VboInsufficientInitException
{
	// check for initialization
	checkInit(1);

	return current.servicename;
}
public VboObject
getTieObject()
{
	// A new tie wrapper is built on each call, so two calls give distinct objects around the same
	// implementation.
	return new _tie_VbosDBLink(this);
}
public String
getUsername()
	throws VboInsufficientInitException
{
	// check for initialization
	checkInit(1);

	// return value
	return current.username;
}
/**
 * Only bit 1 is handled: initRequired 3 loads general data and marks level 1, while 2 does nothing
 * here. setInit is skipped if initializeGeneral throws.
 */
protected void
initFromDataSource(int initRequired)
	throws VboInitFailureException
{
	// initialization required for general information
	if ((initRequired & 1) > 0)
	{
		this.initializeGeneral();

		// set initialization
		this.setInit(1);
	}
}

// Retrieve information about the database link.
private void
initializeGeneral()
	throws VboInitFailureException
{
	// The lookup takes schema then object name and reads user and service name from the first row.
	// Null columns become empty strings so that later equals calls and comparisons work. The
	// password is not read from the result set.
	VdbParamList paramList = new VdbParamList();
	try
	{
		String schemaName = this.getSchemaName();
		String objectName = this.getObjectName();

		// Create lookup parameters.
		paramList.addItem(schemaName);
		paramList.addItem(objectName);

		VdbStatement stmt =
			this.createStatement(VbosDBLinkSQLList.sqlList.getSQLItem("GetDBLinkDetails"), paramList);
		// Execute.
		VdbResultSet rs = this.executeQuery(stmt);
		
		// should have just one record
		if (rs.next())
		{
			// offset is post-incremented after each read, so the user comes from column 1 and the
			// service name from column 2.
			int offset = 0;			

			// user
			current.username = rs.getString(1 + offset++);
			if(current.username == null)
				current.username = "";
			
			// A set user gets an eight-asterisk placeholder, which passes the non-empty password
			// check in validate for named links.
			if (current.username.equals(""))
				current.password = "";
			else
				current.password = "********";
			
			// service name
			current.servicename = rs.getString(1 + offset++);
			if(current.servicename == null)
				current.servicename = "";
		
			// if it is owned by PUBLIC, it is a public link
			if(schemaName.equals("PUBLIC"))
				current.pub = true;
			else
				current.pub = false;
		
			// types	connect to public, fixed user, current_user
			if(current.username.equals(""))	current.linktype = ANONYMOUS_LINK;
			else if(current.username.equals("CURRENT_USER"))	current.linktype = PRIVILEGED_LINK;
			else	current.linktype = NAMED_LINK;
		}
		else
		{
			// Error.
			stmt.close();

			// No row found: the statement is closed before throwing message 1500, because the
			// close at the end of the try is not reached.
			String[] params = new String[0];
			String errorMsg = vboMsgBundle.getMessage("1500", true);
			throw new VboInitFailureException(0, errorMsg, params);
		}
		stmt.close();
	}
	catch (VdbLostConnectionException lce)
	{
		// Both database failures are traced with a stack trace and rethrown as
		// VboInitFailureException carrying the database error code, with message 4543 followed by
		// the reason.
		VxxtTRACE.out("VbosDBLinkImpl.java: " + "initializeGeneral(): " + "VdbLostConnectionException: " +lce.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(lce.oracleError,
				vboMsgBundle.getMessage("4543", true) + lce.reason, new String[0]) ;
    }
	catch (VdbSQLException sqle)
	{
		VxxtTRACE.out("VbosDBLinkImpl.java: " + "initializeGeneral(): " + "VdbSQLException: "+sqle.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(sqle.oracleError,
				vboMsgBundle.getMessage("4543", true) 	+ sqle.reason, new String[0]);
	}
}
/**
 * After the superclass entries, each link attribute of before and after is compared. A scalar
 * entry holding the old and new value is inserted for each attribute that differs, under the keys
 * applyDiff dispatches on. Nothing is added unless level 1 is initialized. Strings are compared
 * with equals on the before side, so they must be non-null.
 */
protected void
internalCompare(VboAttributesObject before,
	VboAttributesObject after,
	VbzuDiffCollection diff_ptr)
{
	// first compare sub-class dependencies
	super.internalCompare(before, after, diff_ptr);

	// cast them to appropriate data types
	VbosDBLinkAttributes before_atts = (VbosDBLinkAttributes)before;
	VbosDBLinkAttributes after_atts = (VbosDBLinkAttributes)after;

	// get diffval objects
	VbzuBoolDiffValue before_bool;
	VbzuBoolDiffValue after_bool;
	VbzuStringDiffValue before_string;
	VbzuStringDiffValue after_string;
	VbzuIntegerDiffValue before_int;
	VbzuIntegerDiffValue after_int;
	
	// should be initialized
	if (isInitialized(1))
	{
		// first the scalar types
		// public
		if (before_atts.pub != after_atts.pub)
		{
			// convert to difference value
			before_bool = new VbzuBoolDiffValue(before_atts.pub);
			after_bool = new VbzuBoolDiffValue(after_atts.pub);
			diff_ptr.insertScalarEntry(VbzuDiffAttribute.PUBLIC, before_bool, after_bool);
		}

		// user
		if (!before_atts.username.equals(after_atts.username))
		{
			before_string = new VbzuStringDiffValue(before_atts.username);
			after_string = new VbzuStringDiffValue(after_atts.username);
			diff_ptr.insertScalarEntry(VbzuDiffAttribute.USER, before_string, after_string);
		}

		// password
		if (!before_atts.password.equals(after_atts.password))
		{
			// A loaded password is the asterisk placeholder, so setting any real password yields a
			// PASSWORD entry from ******** to the new text.
			before_string = new VbzuStringDiffValue(before_atts.password);
			after_string = new VbzuStringDiffValue(after_atts.password);
			diff_ptr.insertScalarEntry(VbzuDiffAttribute.PASSWORD, before_string, after_string);
		}

		// service
		if (!before_atts.servicename.equals(after_atts.servicename))
		{
			before_string = new VbzuStringDiffValue(before_atts.servicename);
			after_string = new VbzuStringDiffValue(after_atts.servicename);
			diff_ptr.insertScalarEntry(VbzuDiffAttribute.CONNECT_STRING, before_string, after_string);
		}

		// type
		if (before_atts.linktype != after_atts.linktype)
		{
			before_int = new VbzuIntegerDiffValue(before_atts.linktype);
			after_int = new VbzuIntegerDiffValue(after_atts.linktype);
			diff_ptr.insertScalarEntry(VbzuDiffAttribute.LINK_TYPE, before_int, after_int);
		}		
	} // isInitialized()
}  // internalCompare()
/**
 * Trims the name, then rejects an empty result, more than 128 characters, any single or double
 * quote, and DUAL in any case. For example, "  dual " trims to dual and fails, and a 129-character
 * name fails on length. A null id throws NullPointerException at trim.
 */
private boolean
isValidOracleID(String id)
{
	boolean validID = true;

	// eliminate beginning and ending spaces
	id = id.trim();

	int stringLength = id.length();

	// reject null string
	if (stringLength <= 0)
	{
		validID = false;	
	}
	else if (stringLength > 128)
	{
		validID = false;
	}
	// reject quotes
	else if (id.indexOf('\'') != -1 || id.indexOf('\"') != -1)
	{
		validID = false;
	}
	
	// reject the reserved name DUAL
	else if (id.equalsIgnoreCase("DUAL"))
	{
		validID = false; 
	}	
	
	return (validID);
}
private String
nameClause(boolean generate, VbzuDiffValue new_value)
{
	String name_clause = "";
	if (generate)
	{
		// The name is wrapped in double quotes, so Link1 becomes "Link1" and keeps its case in the
		// statement.
		name_clause = new StringBuffer("\"").append(this.getObjectName()).append("\"").toString();
	}
	return (name_clause);
}
private String
publicClause(boolean generate, VbzuDiffValue new_value)
{
	String public_clause = "";
	// Yields PUBLIC only for public links; otherwise the empty string leaves that list position
	// blank.
	if (generate && current.pub)
	{
		public_clause = "PUBLIC";
	}
	return (public_clause);
}

/**
 * The drop prefix comes from the owner. A schema named PUBLIC gives "PUBLIC " with a trailing
 * space. A schema equal to the session user, ignoring case, gives an empty prefix. Any other
 * schema throws message 4541 before any SQL runs. The quoted link name is the second parameter.
 */
public void
removeFromDataSource()
throws VboDataSourceUpdateException
{
  try
  {
	VdbParamList paramList = new VdbParamList();

	// check if the schema name specified is "PUBLIC"
	if(this.getSchemaName().equalsIgnoreCase("PUBLIC"))
		paramList.addItem("PUBLIC ");
	else if (this.getSchemaName().equalsIgnoreCase(((VdbSession) this.getSession()).getUsername()))
		paramList.addItem("");
	else
	{
		String[] params = new String[0];
		String errorMsg = vboMsgBundle.getMessage("4541", true);
		throw new VboDataSourceUpdateException(0, errorMsg, params);
	}

	// build parameter list
	paramList.addItem(new StringBuffer("\"").append(this.getObjectName()).append("\"").toString());

	// execute the change
	this.executeDDL(VbosDBLinkSQLList.sqlList.getSQLItem("DropDBLink"), paramList);
  }
  catch (VdbLostConnectionException lce)
  {
	VxxtTRACE.out("VbosDBLinkImpl.java: " + "removeFromDataSource(): " + "VdbLostConnectionException: " +lce.reason);
	VxxtTRACE.stackTrace();

	String[] params = new String[0];
	String errorMsg = vboMsgBundle.getMessage("4542", true);
	throw new VboDataSourceUpdateException(lce.oracleError,
			errorMsg + lce.reason, params) ;
  }
  catch (VdbSQLException sqle)
  {
	VxxtTRACE.out("VbosDBLinkImpl.java: " + "removeFromDataSource(): " + "VdbSQLException: "+sqle.reason);
	VxxtTRACE.stackTrace();

	// Only this path passes the failing statement text as a message parameter; the lost-connection
	// path passes none.
	String[] params = new String[1];
	params[0] =  sqle.sqlStmt;
	String errorMsg = vboMsgBundle.getMessage("4542", true);
	throw new VboDataSourceUpdateException(sqle.oracleError,
			errorMsg + sqle.reason, params) ;
  }
}
/**
 * For bit 1, current is copied into original field by field, so a later comparison of the two
 * shows only edits made after this point. The string fields share the same references.
 */
protected void
saveSelectiveState(int whatTypeOfInit)
{
	// first, handle situation for my superclass
	super.saveSelectiveState(whatTypeOfInit);

	// handle my attributes (only requirements used at the moment)
	if ((whatTypeOfInit & 1) > 0)
	{
		// save attributes
		original.linktype = current.linktype;
		original.pub = current.pub;
		original.username = current.username;
		original.servicename = current.servicename;
		original.password = current.password;
	}
}
protected void
setCurrent(VboAttributesObject attr_object)
{
	// The cast fails for any object that is not a VbosDBLinkAttributes.
	current = (VbosDBLinkAttributes)attr_object;
}

/**
* Method setLinkType
*
* @param link type - either PRIVILEGED, ANONYMOUS, or NAMED
*
*/
public void setLinkType(short link_type)
    throws VboInsufficientInitException
{
    //check for initializiation
    this.checkInit(1);

    // No range check is made; a value other than the three constants makes connectClause return an
    // empty clause.
    current.linktype = link_type;

    return;
}
protected void
setOriginal(VboAttributesObject attr_object)
{
	original = (VbosDBLinkAttributes)attr_object;
}
public void
setPassword(String pw)
	throws VboInsufficientInitException
{

	// check for initialization
	checkInit(1);


	// set value
	current.password = pw;
}
public void
setPublic(boolean setting)
	throws VboInsufficientInitException
{
	// check for initialization
	checkInit(1);
	
	// set value
	current.pub = setting;
}
/**
 * An empty service name makes usingClause emit nothing.
 */
public void
setServiceName(String servicename) throws VboInsufficientInitException
{
	
	// check for initialization
	checkInit(1);

	current.servicename = servicename;
}
public void
setUsername(String username)
	throws VboInsufficientInitException
{
	// check for initialization
	checkInit(1);
	
	current.username = username;
}
/**
 * Runs TestDBLink with the unquoted link name. A first column that is null, empty or "0" counts as
 * failure. No row, or any database exception, also gives false, so the caller sees only true or
 * false.
 */
public boolean testDBLink() throws VboInsufficientInitException
{

	VdbParamList params = new VdbParamList();
	boolean status = false;
	try
	{
		params.addItem(this.getObjectName());

		VdbStatement stmt =
			this.createStatement(VbosDBLinkSQLList.sqlList.getSQLItem("TestDBLink"), params);
		
		// Execute.
		VdbResultSet rs = this.executeQuery(stmt);

		// should have just one record
		if (rs.next())
		{
			String name = rs.getString(1);
			if ((name == null) || (name.equals("")) || (name.equals("0")))
			{
				status = false;
			}
			else
			{
				status = true;
			}
		}
		stmt.close();
		
	}
	catch(VdbLostConnectionException lce)
	{	
		VxxtTRACE.out("VbosDBLinkImpl.java: " + "testDBLink(): " + "VdbLostConnectionException: " +lce.reason);
		status = false;	
	}
	catch(VdbSQLException sqle)
	{
		VxxtTRACE.out("VbosDBLinkImpl.java: " + "testDBLink(): " + "VdbSQLException: "+sqle.reason);
		status = false;
	}
	return status;
}
private String
usingClause(boolean generate, VbzuDiffValue new_value)
{
	String using_clause = "";
	if (generate && (!current.servicename.equals("")))
	{
		// The service name is inserted as is between single quotes; sales gives  USING 'sales'.
		using_clause = new StringBuffer(" USING '").append(current.servicename).append("'").toString();
	}
	return (using_clause);
}
/**
 * Rejects an invalid link name with message 1506. Then it rejects a named link whose user or
 * password is empty with message 4583. Anonymous and privileged links pass with empty credentials.
 */
protected void
validate()
	throws VboValidateException
{
	// cannot have an invalid Oracle identfier
	if (!isValidOracleID(getObjectName()))
	{
		String[] errorParams = new String[0];
		String errorMsg = vboMsgBundle.getMessage("1506", true);
		throw new VboValidateException(0, errorMsg, errorParams);
	}	
	
	if (current.linktype == NAMED_LINK && (current.username.equals("") || current.password.equals("")))
	{
		String[] errorParams = new String[0];
		String errorMsg = vboMsgBundle.getMessage("4583", true);
		throw new VboValidateException(0, errorMsg, errorParams);
	}
}
} // VbosDBLinkImpl
