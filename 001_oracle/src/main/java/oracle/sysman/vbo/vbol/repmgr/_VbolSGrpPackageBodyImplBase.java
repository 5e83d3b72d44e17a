package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;

import org.omg.CORBA.portable.MethodPointer;

/**
*	Generated from IDL interface "VbolSGrpPackageBody" */

public abstract class _VbolSGrpPackageBodyImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody
{

	// Constructors

	public _VbolSGrpPackageBodyImplBase() {
		// Builds an unnamed skeleton through the Skeleton superclass. Calls reach it only through
		// _execute(MethodPointer, ...) and the table from _methods().
		super();
	}
	/**
	 * The name is passed unchanged to the Skeleton superclass.
	 */
	protected _VbolSGrpPackageBodyImplBase(String name) {
		super(name);
	}

	protected VbolSGrpPackageBody _wrapper	= null;

	/**
	*	Execute the skeleton calling the specific method on the implementation object */

	public static boolean _execute(oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody that, int method_id, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output) {
		// Dispatches the one operation that VbolSGrpPackageBody declares itself. Any other
		// method_id is a MARSHAL error. The return value tells the caller what was written: false
		// means a normal reply, true means a user exception was written to output.
		switch (method_id) {
			case 0: 
				// generateReplicationSupport takes no arguments and returns void. Nothing is read
				// from input, and nothing is written to output on success.
				try {
					that.generateReplicationSupport();
					// False signals normal completion. Because the operation is void, output is
					// left empty.
					return false;}
				catch (oracle.sysman.vdb.VdbSQLException ex) {
					// The declared VdbSQLException is marshalled with its generated helper so the
					// client can rebuild the same exception type. Returning true tells the caller
					// that output now holds an exception instead of a normal reply.
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, ex);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
					// Same handling for the second declared exception. Any other exception thrown
					// by the implementation is not caught here and escapes _execute.
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, ex);
					return true;
				}
			// Only method_id 0 exists for this interface, since _methods() lists exactly one entry
			// with interface_id 0.
			default: throw new org.omg.CORBA.MARSHAL();
		}
	}

	/**
	 * Routes a call by interface_id, which is the position in __ids: 0 is VbolSGrpPackageBody and
	 * 7 is ServerObject. Every base interface sits one position higher than in
	 * _VbolSGrpObjImplBase, because this interface is inserted at the front.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output) {
		switch (method.interface_id) {
			// Own operations. Only generateReplicationSupport is handled; see the static _execute
			// above.
			case 0: return _execute(this._this(), method.method_id, input, output);
			// Interface 1 is VbolSGrpObj, whose static _execute has no cases and always throws
			// MARSHAL. _methods() lists nothing under interface_id 1, so this branch is never
			// chosen by a table entry.
			case 1: return _VbolSGrpObjImplBase._execute((oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj)this._this(), method.method_id, input, output);
			// The casts rely on VbolSGrpPackageBody extending each listed interface. The case
			// order must stay in step with __ids and with the interface_id column in _methods().
			case 2: return _VbolRepGrpObjImplBase._execute((oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj)this._this(), method.method_id, input, output);
			case 3: return _VbolSchemaObjectImplBase._execute((oracle.sysman.vbo.vbol.VbolSchemaObject)this._this(), method.method_id, input, output);
			case 4: return _VbolRMBaseObjectImplBase._execute((oracle.sysman.vbo.vbol.VbolRMBaseObject)this._this(), method.method_id, input, output);
			case 5: return _VboDBObjectImplBase._execute((oracle.sysman.vbo.VboDBObject)this._this(), method.method_id, input, output);
			case 6: return _VboObjectImplBase._execute((oracle.sysman.vbo.VboObject)this._this(), method.method_id, input, output);
			case 7: return _ServerObjectImplBase._execute((oracle.sysman.emSDK.adminObj.server.ServerObject)this._this(), method.method_id, input, output);
			// An interface_id outside 0..7 means _methods() and this switch no longer agree, and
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
 * Generates replication support.
 */
	public abstract void generateReplicationSupport()
		throws
		oracle.sysman.vdb.VdbSQLException,
		oracle.sysman.vdb.VdbLostConnectionException;

	/** 
	* Returns this implementation
	*/
	public oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody _this() {
		// Returns the servant itself with its static type narrowed to VbolSGrpPackageBody. Every
		// cast in _execute depends on it implementing all the interfaces listed in __ids.
		return this;
	}

	/**
	*	Human readable form of the reference
	*/
	public String toString() {
		// super.toString() may raise a CORBA SystemException while the servant is unbound. The
		// fallback keeps toString from failing in logs.
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			// Only CORBA SystemException is caught; other runtime exceptions still propagate.
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody";
		}
	}
	/*
	*	Interface repository ids of the class
	*/

	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackageBody:1.0", // most derived interface first...
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the shared static array itself, not a copy. Each position is the interface_id used
	 * by _execute and _methods().
	 */
	public String[] _ids() { return __ids; }

/*
*	Method ids and dispatch methods for each interface id
*/

	public org.omg.CORBA.portable.MethodPointer[] _methods() {
	// Each entry is (operation name, interface_id, method_id), and the interface_id indexes __ids.
	// The only own operation is (0, 0). Inherited operations start at interface_id 2, because
	// VbolSGrpObj (1) adds none. For example, getSchemaName is (3, 0): it goes to
	// _VbolSchemaObjectImplBase._execute with method_id 0, while in _VbolSGrpObjImplBase the same
	// call is (2, 0). When a base interface gains or reorders operations, update both tables and
	// that base skeleton together. A new array is built on every call.
	return new MethodPointer[]	{
		new MethodPointer( "generateReplicationSupport",	0,	0 ),
		new MethodPointer( "getGroupName",					2,	0 ),
		new MethodPointer( "getStatus",						2,	1 ),
		new MethodPointer( "getGenerationStatus",			2,	2 ),
		new MethodPointer( "getIsReplicationActive",		2,	3 ),
		new MethodPointer( "setReplicationActive",			2,	4 ),
		new MethodPointer( "getRemark",						2,	5 ),
		new MethodPointer( "setRemark",						2,	6 ),
		new MethodPointer( "getStringType",					2,	7 ),
		new MethodPointer( "getType",						2,	8 ),
		new MethodPointer( "getIsMasterGroupObject",		2,	9 ),
		new MethodPointer( "getIsSnapshotGroupObject",		2,	10 ),
		new MethodPointer( "isQuiesceRequired",				2,	11 ),
		new MethodPointer( "getSchemaName",					3,	0 ),
		new MethodPointer( "setSchemaName",					3,	1 ),
		new MethodPointer( "getObjectName",					3,	2 ),
		new MethodPointer( "setObjectName",					3,	3 ),
		new MethodPointer( "getGlobalName",					4,	0 ),
		new MethodPointer( "doPLSQL",						4,	1 ),
		new MethodPointer( "doLOBTest",						4,	2 ),
		new MethodPointer( "setRecording",					4,	3 ),
		new MethodPointer( "getRecording",					4,	4 ),
		new MethodPointer( "getRecordedOutput",				4,	5 ),
		new MethodPointer( "getOracleDateFormat",			4,	6 ),
		new MethodPointer( "getSQLText",					5,	0 ),
		new MethodPointer( "getDefinitionText",				5,	1 ),
		new MethodPointer( "getDBName",						5,	2 ),
		new MethodPointer( "getDBUsername",					5,	3 ),
		new MethodPointer( "getDBVersion",					5,	4 ),
		new MethodPointer( "compareDBVersionTo",			5,	5 ),
		new MethodPointer( "getDBProductOption",			5,	6 ),
		new MethodPointer( "setObjectList",					5,	7 ),
		new MethodPointer( "isBatchUpdateMode",				5,	8 ),
		new MethodPointer( "executeQuery",					5,	9 ),
		new MethodPointer( "executeQueryWithBinds",			5,	10 ),
		new MethodPointer( "doValidate",					5,	11 ),
		new MethodPointer( "isOptionSupported",				5,	12 ),
		new MethodPointer( "userHasSYSDBAPrivilege",		5,	13 ),
		new MethodPointer( "hasAdditionalDbappsPrivs",		5,	14 ),
		new MethodPointer( "generateReport",				5,	15 ),
		new MethodPointer( "setSession",					5,	16 ),
		new MethodPointer( "getCORBASession",				5,	17 ),
		new MethodPointer( "init",							6,	0 ),
		new MethodPointer( "reinit",						6,	1 ),
		new MethodPointer( "updateDataSource",				6,	2 ),
		new MethodPointer( "removeFromDataSource",			6,	3 ),
		new MethodPointer( "sameBaseObject",				6,	4 ),
		new MethodPointer( "useSimpleDiff",					6,	5 ),
		new MethodPointer( "getObjectMods",					6,	6 ),
		new MethodPointer( "applyDiffs",					6,	7 ),
		new MethodPointer( "initialize",					7,	0 ),
		new MethodPointer( "reinitialize",					7,	1 ),
		new MethodPointer( "revert",						7,	2 ),
		new MethodPointer( "commit",						7,	3 ),
		new MethodPointer( "remove",						7,	4 ),
		new MethodPointer( "getRemoveWarning",				7,	5 ),
		new MethodPointer( "isCreating",					7,	6 ),
		new MethodPointer( "isModified",					7,	7 ),
		new MethodPointer( "setName",						7,	8 ),
		new MethodPointer( "getName",						7,	9 ),
		new MethodPointer( "sameDataSourceObject",			7,	10 ),
		new MethodPointer( "cleanUp",						7,	11 )
	};
	}
}
