package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;

import org.omg.CORBA.portable.MethodPointer;

/**
*	Generated from IDL interface "VbolSGrpObj" */

public abstract class _VbolSGrpObjImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj
{

	// Constructors

	public _VbolSGrpObjImplBase() {
		// Builds an unnamed skeleton through the Skeleton superclass; instances are dispatched
		// only through _execute(MethodPointer, ...) using the table from _methods().
		super();
	}
	/**
	 * The name is passed unchanged to the Skeleton superclass, which associates it with this
	 * servant. Subclasses choose between this and the unnamed form.
	 */
	protected _VbolSGrpObjImplBase(String name) {
		super(name);
	}

	protected VbolSGrpObj _wrapper	= null;

	/**
	*	Execute the skeleton calling the specific method on the implementation object */

	public static boolean _execute(oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj that, int method_id, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output) {
		// VbolSGrpObj declares no operations of its own, so this switch has no cases. Every
		// method_id routed here ends in MARSHAL. It is still public and static because
		// _VbolSGrpPackageBodyImplBase delegates its interface_id 1 to it.
		switch (method_id) {
			// Throwing MARSHAL rather than returning keeps an unknown method id from being
			// answered as if it succeeded. _methods() never lists interface_id 0, so this is
			// reached only through a table mismatch.
			default: throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Routes one incoming call by the interface_id of its MethodPointer. Each id is a position in
	 * __ids: 0 is VbolSGrpObj and 6 is ServerObject. The method_id is passed unchanged to that
	 * interface's static skeleton. The return value is whatever that skeleton returns. In the
	 * derived skeleton in this package, true means an exception was written to output instead of a
	 * normal reply.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output) {
		switch (method.interface_id) {
			// Interface 0 is this class's own table, which is empty, so this case always ends in
			// MARSHAL.
			case 0: return _execute(this._this(), method.method_id, input, output);
			// Each cast relies on VbolSGrpObj extending the target interface. _this() returns this
			// object, so the base skeleton calls straight into the abstract methods declared
			// below. The cast order must match the order of __ids.
			case 1: return _VbolRepGrpObjImplBase._execute((oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj)this._this(), method.method_id, input, output);
			case 2: return _VbolSchemaObjectImplBase._execute((oracle.sysman.vbo.vbol.VbolSchemaObject)this._this(), method.method_id, input, output);
			case 3: return _VbolRMBaseObjectImplBase._execute((oracle.sysman.vbo.vbol.VbolRMBaseObject)this._this(), method.method_id, input, output);
			case 4: return _VboDBObjectImplBase._execute((oracle.sysman.vbo.VboDBObject)this._this(), method.method_id, input, output);
			case 5: return _VboObjectImplBase._execute((oracle.sysman.vbo.VboObject)this._this(), method.method_id, input, output);
			// ServerObject is last in __ids, so its id (6) is the largest this switch accepts.
			case 6: return _ServerObjectImplBase._execute((oracle.sysman.emSDK.adminObj.server.ServerObject)this._this(), method.method_id, input, output);
			// An interface_id outside 0..6 means _methods() and this switch no longer agree, and
			// it is reported as a marshalling failure.
			default: throw new org.omg.CORBA.MARSHAL();
		}
	}

	// Skeleton callbacks
/**
 * Call to cleanup method
 */
	public abstract void cleanUp();
/**
 * Applies the given object modifications.
 */
	public abstract byte[] applyDiffs(byte[] mods)
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Sets whether simple diff is in effect.
 */
	public abstract void useSimpleDiff(boolean newVal);
/**
 * The byte data that represents the changes to the object
 */
	public abstract byte[] getObjectMods();
/**
 * Whether the base object is the same as the given base object by name.
 */
	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject other);
/**
 * Updates the data source
 */
	public abstract void updateDataSource(boolean force)
		throws
		oracle.sysman.vbo.VboValidateException,
		oracle.sysman.vbo.VboDataSourceUpdateException,
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Removes object from data source.
 */
	public abstract void removeFromDataSource()
		throws
		oracle.sysman.vbo.VboDataSourceUpdateException;
/**
 * Reinitializes the object
 */
	public abstract void reinit()
		throws
		oracle.sysman.vbo.VboInitFailureException;
/**
 * Initialize the object
 */
	public abstract void init(int initMode)
		throws
		oracle.sysman.vbo.VboInitFailureException;
/**
 * Whether this object is a snapshot group object
 */
	public abstract boolean getIsSnapshotGroupObject();
/**
 * Whether this object is a master group object
 */
	public abstract boolean getIsMasterGroupObject();
/**
 * What type of replication object this is (master group or snapshot group)
 */
	public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType
			getType()
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * What type of replication object this is (master group or snapshot group) as a
 *	formatted string
 */
	public abstract String getStringType()
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Gets the remark
 */
	public abstract String getRemark()
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Gets the status of replication on this object.
 * @return the status
 */
	public abstract String getStatus()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * Gets the generation status for the replication object.
 * @return the status
 */
	public abstract String getGenerationStatus()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * Determines whether replication support on this object is active.
 */
	public abstract boolean getIsReplicationActive()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException,
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Activates or deactivates support of the object for updatable replication.
 */
	public abstract void setReplicationActive(boolean newVal)
		throws
		oracle.sysman.vbo.VboInsufficientInitException,
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * Sets the remark
 */
	public abstract void setRemark(String newVal)
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 * The name of the group.
 */
	public abstract String getGroupName();
/**
 * Whether the object replication requires quiescing the group.
 */
	public abstract boolean isQuiesceRequired(boolean checkUpdatableSnapshots)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * Sets the name of the schema.
 */
	public abstract void setSchemaName(String newVal);
/**
 * Schema name
 */
	public abstract String getSchemaName();
/**
 * Sets the name of the object.
 */
	public abstract void setObjectName(String newVal);
/**
 * Name of object
 */
	public abstract String getObjectName();
/**
 *	Sets whether log information is recorded.
 */
	public abstract void setRecording(boolean newVal);
/**
 *	Whether logging is on.
 */
	public abstract boolean getRecording();
/**
 *	Gets the recorded log output
 */
	public abstract String getRecordedOutput();
/**
 * Returns the global name as a string.
 */
	public abstract String getGlobalName()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 *	Executes PL/SQL.
 */
	public abstract void doPLSQL(String s)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 *	Runs a LOB test
 */
	public abstract String doLOBTest()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 *	Whether the object is being created
 */
	public abstract boolean isCreating();
/**
 *	Whether the object has been modified
 */
	public abstract boolean isModified();
/**
 *	Revert the object to its last committed changes
 */
	public abstract void revert();
/**
 *	Commit the object changes to the data source.
 */
	public abstract void commit(boolean validate)
		throws
		oracle.sysman.emSDK.adminObj.server.ValidateException,
		oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
		oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
/**
 *	Removes the object
 */
	public abstract void remove()
		throws
		oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
/**
 *	Get any warning message associated with the remove
 */
	public abstract String getRemoveWarning();
/**
 *	Initializes the object.
 */
	public abstract void initialize(int initLevel)
		throws
		oracle.sysman.emSDK.adminObj.server.InitFailureException;
/**
 *	Retries initialization of the object
 */
	public abstract void reinitialize()
		throws
		oracle.sysman.emSDK.adminObj.server.InitFailureException;
/**
 * Logical name of the component.
 */
	public abstract void setName(String newVal);
/**
 * Logical name of the component.
 */
	public abstract String getName();
/**
 *	Whether the object refers to the same object in the data source
 */
	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
/**
 * What default date format is used by the Oracle db
 */
	public abstract String getOracleDateFormat();
/**
 *	Get batch update mode setting
 */
	public abstract boolean isBatchUpdateMode();
/**
 *	Executes the sql text with the given bind values.
 * @return the query result
 */
	public abstract String[][] executeQueryWithBinds(String sqlCommand, String[] binds)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 *	Gets the database user name.
 */
	public abstract String getDBUsername();
/**
 *	Whether a user has additional DBA apps privs
 */
	public abstract boolean hasAdditionalDbappsPrivs();
/**
 *	Whether a user has sysdba privilege
 */
	public abstract int userHasSYSDBAPrivilege();
/**
 *	Generates a report.
 */
	public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode)
		throws
		oracle.sysman.vbo.VboInitFailureException;
/**
 *	Gets the database name.
 */
	public abstract String getDBName();
/**
 *	Gets the full db version string.
 */
	public abstract String getDBVersion()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 *	Compares the database version to the given version string.
 */
	public abstract int compareDBVersionTo(String dbVersion)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * Gets the definition text for the object
 */
	public abstract String getDefinitionText()
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 *	Get the SQL text of the object
 */
	public abstract String getSQLText()
		throws
		oracle.sysman.vbo.VboInsufficientInitException;
/**
 *	Sets the object list
 */
	public abstract void setObjectList(String[] objectList);
/**
 *	Get the value for a database product option
 */
	public abstract boolean getDBProductOption(String optionName)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * Sets the server and the session
 */
	public abstract void setSession(oracle.sysman.vbo.VboServer dbObject, oracle.sysman.vdb.VdbCORBASession connection);
/**
 * Whether the given option is supported
 */
	public abstract boolean isOptionSupported(short optionID)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 * The oracle.sysman.vdb.VdbCORBASession object
 */
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws
		oracle.sysman.vbo.SessionNotFoundException;
/**
 *	Executes the sql text.
 * @return the query result
 */
	public abstract String[][] executeQuery(String sqlCommand)
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;
/**
 *	Validates the object.
 */
	public abstract void doValidate()
		throws
		oracle.sysman.vbo.VboValidateException;

	/** 
	* Returns this implementation
	*/
	public oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj _this() {
		// Returns the servant itself with its static type narrowed to VbolSGrpObj. The casts in
		// _execute use this value, so it must return an object that implements every interface
		// listed in __ids.
		return this;
	}

	/**
	*	Human readable form of the reference
	*/
	public String toString() {
		// super.toString() may raise a CORBA SystemException when the servant is not yet bound.
		// Catching it keeps toString usable in logs and debuggers at any stage.
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			// Only CORBA SystemException is handled here; any other runtime exception from
			// super.toString() still propagates.
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj";
		}
	}
	/*
	*	Interface repository ids of the class
	*/

	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", // most derived interface first...
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the shared static array rather than a copy, so callers that change its elements
	 * change it for every instance. The position of each id is the interface_id used in _execute
	 * and _methods().
	 */
	public String[] _ids() { return __ids; }

/*
*	Method ids and dispatch methods for each interface id
*/

	public org.omg.CORBA.portable.MethodPointer[] _methods() {
	// Each entry is (operation name, interface_id, method_id). The interface_id selects the case
	// in _execute(MethodPointer, ...) and must index the matching entry in __ids. The method_id is
	// passed as-is to that interface's static _execute. For example, getStatus is (1, 1): it is
	// dispatched to _VbolRepGrpObjImplBase._execute with method_id 1. Adding, removing or
	// reordering an operation on any base interface means changing its method_id here and in that
	// skeleton together. A new array is built on every call. No entry uses interface_id 0 because
	// VbolSGrpObj adds no operations.
	return new MethodPointer[]	{
		new MethodPointer( "getGroupName",				1,	0 ),
		new MethodPointer( "getStatus",					1,	1 ),
		new MethodPointer( "getGenerationStatus",		1,	2 ),
		new MethodPointer( "getIsReplicationActive",	1,	3 ),
		new MethodPointer( "setReplicationActive",		1,	4 ),
		new MethodPointer( "getRemark",					1,	5 ),
		new MethodPointer( "setRemark",					1,	6 ),
		new MethodPointer( "getStringType",				1,	7 ),
		new MethodPointer( "getType",					1,	8 ),
		new MethodPointer( "getIsMasterGroupObject",	1,	9 ),
		new MethodPointer( "getIsSnapshotGroupObject",	1,	10 ),
		new MethodPointer( "isQuiesceRequired",			1,	11 ),
		new MethodPointer( "getSchemaName",				2,	0 ),
		new MethodPointer( "setSchemaName",				2,	1 ),
		new MethodPointer( "getObjectName",				2,	2 ),
		new MethodPointer( "setObjectName",				2,	3 ),
		new MethodPointer( "getGlobalName",				3,	0 ),
		new MethodPointer( "doPLSQL",					3,	1 ),
		new MethodPointer( "doLOBTest",					3,	2 ),
		new MethodPointer( "setRecording",				3,	3 ),
		new MethodPointer( "getRecording",				3,	4 ),
		new MethodPointer( "getRecordedOutput",			3,	5 ),
		new MethodPointer( "getOracleDateFormat",		3,	6 ),
		new MethodPointer( "getSQLText",				4,	0 ),
		new MethodPointer( "getDefinitionText",			4,	1 ),
		new MethodPointer( "getDBName",					4,	2 ),
		new MethodPointer( "getDBUsername",				4,	3 ),
		new MethodPointer( "getDBVersion",				4,	4 ),
		new MethodPointer( "compareDBVersionTo",		4,	5 ),
		new MethodPointer( "getDBProductOption",		4,	6 ),
		new MethodPointer( "setObjectList",				4,	7 ),
		new MethodPointer( "isBatchUpdateMode",			4,	8 ),
		new MethodPointer( "executeQuery",				4,	9 ),
		new MethodPointer( "executeQueryWithBinds",		4,	10 ),
		new MethodPointer( "doValidate",				4,	11 ),
		new MethodPointer( "isOptionSupported",			4,	12 ),
		new MethodPointer( "userHasSYSDBAPrivilege",	4,	13 ),
		new MethodPointer( "hasAdditionalDbappsPrivs",	4,	14 ),
		new MethodPointer( "generateReport",			4,	15 ),
		new MethodPointer( "setSession",				4,	16 ),
		new MethodPointer( "getCORBASession",			4,	17 ),
		new MethodPointer( "init",						5,	0 ),
		new MethodPointer( "reinit",					5,	1 ),
		new MethodPointer( "updateDataSource",			5,	2 ),
		new MethodPointer( "removeFromDataSource",		5,	3 ),
		new MethodPointer( "sameBaseObject",			5,	4 ),
		new MethodPointer( "useSimpleDiff",				5,	5 ),
		new MethodPointer( "getObjectMods",				5,	6 ),
		new MethodPointer( "applyDiffs",				5,	7 ),
		new MethodPointer( "initialize",				6,	0 ),
		new MethodPointer( "reinitialize",				6,	1 ),
		new MethodPointer( "revert",					6,	2 ),
		new MethodPointer( "commit",					6,	3 ),
		new MethodPointer( "remove",					6,	4 ),
		new MethodPointer( "getRemoveWarning",			6,	5 ),
		new MethodPointer( "isCreating",				6,	6 ),
		new MethodPointer( "isModified",				6,	7 ),
		new MethodPointer( "setName",					6,	8 ),
		new MethodPointer( "getName",					6,	9 ),
		new MethodPointer( "sameDataSourceObject",		6,	10 ),
		new MethodPointer( "cleanUp",					6,	11 )
	};
	}
}
