/*
 * Server-side CORBA skeleton for an object that answers remote calls for eight IDL interfaces,
 * declared here as abstract operations that a concrete subclass must implement. The ORB looks up
 * an operation name in _methods to get an interface index and a method index. The instance
 * _execute then routes the interface index to the static _execute of this class or of one of seven
 * ancestor skeletons. The static _execute of this class handles only generateReplicationSupport:
 * it reads its two arguments from the request stream, calls the implementation, and writes any
 * declared user exception to the reply. _ids lists repository ids in the same index order used by
 * that routing.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Abstract, so a concrete subclass supplies every operation below, while this class supplies the
 * request unmarshalling and routing it inherits contracts for from Skeleton.
 */
public abstract class _VbolMasterRepPkgBodyImplBase extends Skeleton
	implements oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody
{

  //Constructors
	public _VbolMasterRepPkgBodyImplBase() 
	{
		super();
	}

	protected _VbolMasterRepPkgBodyImplBase( String name)
	{
		// The name is handed unchanged to the Skeleton constructor, and no other state is set
		// here.
		super( name);
	}


  //External Wrapper
	protected VbolMasterRepPkgBody _wrapper = null;

  //Operations
	public abstract void updateDataSource( boolean continueOnError) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	/**
	 * These operations cover all eight interfaces in _ids, but only generateReplicationSupport is
	 * unmarshalled in this class. The others reach the implementation through the static _execute
	 * of the ancestor skeleton picked by their interface index in _methods.
	 */
	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
	public abstract boolean sameBaseObject( oracle.sysman.vbo.VboObject other_object);
	public abstract void useSimpleDiff( boolean simpleDiff);
	public abstract byte[] getObjectMods();
	public abstract byte[] applyDiffs( byte[] em_objectMods) throws VboInsufficientInitException;
	public abstract void init( int mode_in) throws VboInitFailureException;
	public abstract void reinit() throws VboInitFailureException;
	public abstract boolean isOptionSupported( short option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract int userHasSYSDBAPrivilege();
	public abstract String[][] executeQuery( String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String[][] executeQueryWithBinds( String query, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String getDefinitionText() throws VboInsufficientInitException;
	public abstract boolean getIsMasterDef() throws VboInsufficientInitException;
	public abstract String getStringType() throws VboInsufficientInitException;
	public abstract oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws VboInsufficientInitException;
	public abstract String getDBName();
	public abstract String getDBUsername();
	public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void doPLSQL( String plsql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String getSQLText() throws VboInsufficientInitException;
	public abstract boolean getDBProductOption( String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract int compareDBVersionTo( String compareString) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void initialize( int mode_in) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
	public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
	public abstract void revert();
	public abstract void commit( boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
	public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
	public abstract String getRemoveWarning();
	public abstract boolean isCreating();
	public abstract boolean isModified();
	public abstract void setName( String newName);
	public abstract String getName();
	public abstract boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject other_object);
	public abstract void cleanUp();
	public abstract String getGlobalName() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void setRecording( boolean recording);
	public abstract boolean getRecording();
	public abstract String getRecordedOutput();
	public abstract String getOracleDateFormat();
	public abstract void generateReplicationSupport( String procedurePrefix, String packagePrefix) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String getGroupName();
	public abstract String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void setAlterDDLText( String text) throws VboInsufficientInitException;
	public abstract void clearAlterDDLText() throws VboInsufficientInitException;
	public abstract String getRemark() throws VboInsufficientInitException;
	public abstract void setRemark( String remark) throws VboInsufficientInitException;
	public abstract boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, VboInsufficientInitException;
	public abstract void setReplicationActive( boolean active) throws VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract boolean getIsMasterGroupObject();
	public abstract boolean getIsSnapshotGroupObject();
	public abstract boolean isQuiesceRequired( boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
	public abstract boolean hasAdditionalDbappsPrivs();
	public abstract String getSchemaName();
	public abstract void setSchemaName( String schemaName);
	public abstract String getObjectName();
	public abstract void setObjectName( String objectName);
	public abstract void setSession( oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session);
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
	public abstract void setObjectList( String[] objList);
	public abstract boolean isBatchUpdateMode();
	public abstract void doValidate() throws VboValidateException;
	/**
	 * status_code is a CORBA out-parameter holder, so the implementation reports a status by
	 * setting its value in addition to returning the report text.
	 */
	public abstract String generateReport( int gen_option, int output_option, String user_name, org.omg.CORBA.IntHolder status_code) throws VboInitFailureException;

	/**
	 * Chooses the skeleton that knows how to unmarshal the call from interface_id, then passes
	 * method_id through unchanged. For example, "getStatus" maps to interface 2 and method 1, so
	 * the call goes to _VbolRepGrpObjImplBase._execute with method code 1, and that result is
	 * returned as is.
	 */
	public boolean _execute( org.omg.CORBA.portable.MethodPointer method_pointer, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		switch( method_pointer.interface_id) {
		case 0: 
			// Interface 0 is this class's own interface, so the static overload below handles it.
			return (_execute( _this(), method_pointer.method_id, in, out));
		case 1: 
			// Cases 1 to 7 follow the order of entries 1 to 7 in __ids. Any new interface index
			// must be added in _ids, _methods and here together.
			return (oracle.sysman.vbo.vbol.repmgr._VbolMGrpObjImplBase._execute( _this(), method_pointer.method_id, in, out));
		case 2: 
			return (oracle.sysman.vbo.vbol.repmgr._VbolRepGrpObjImplBase._execute( _this(), method_pointer.method_id, in, out));
		case 3: 
			return (oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase._execute( _this(), method_pointer.method_id, in, out));
		case 4: 
			return (oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase._execute( _this(), method_pointer.method_id, in, out));
		case 5: 
			return (oracle.sysman.vbo._VboDBObjectImplBase._execute( _this(), method_pointer.method_id, in, out));
		case 6: 
			return (oracle.sysman.vbo._VboObjectImplBase._execute( _this(), method_pointer.method_id, in, out));
		case 7: 
			return (oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute( _this(), method_pointer.method_id, in, out));
		default:
			// An interface index with no case means the request cannot be decoded, so it is
			// rejected as a marshalling error.
			throw new MARSHAL();
		}
	}


	// Returns true when a user exception was written to the reply stream
	public static boolean _execute( VbolMasterRepPkgBody obj, int method_code, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		// Stays false on a normal return. Because generateReplicationSupport is void, nothing is
		// written to out in that case.
		boolean sys_except = false;
		switch( method_code) {
		case 0: 
		{
			try {
				String procedurePrefix = null;
				String packagePrefix = null;
				// Arguments are read as wide strings in declaration order, the procedure prefix
				// before the package prefix. This order must match the order in which the client writes them.
				procedurePrefix = in.read_wstring();
				packagePrefix = in.read_wstring();
				// Only the two declared database exceptions are caught. Any other exception,
				// runtime or CORBA system, leaves this method uncaught and is handled by the ORB.
				obj.generateReplicationSupport( procedurePrefix, packagePrefix);
			} catch( oracle.sysman.vdb.VdbSQLException ex) {
				sys_except = true;
				// The helper writes the exception in its IDL encoding, and the flag tells the
				// caller that the reply carries an exception instead of a normal result.
				oracle.sysman.vdb.VdbSQLExceptionHelper.write( out, ex);
			} catch( oracle.sysman.vdb.VdbLostConnectionException ex) {
				sys_except = true;
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write( out, ex);
			}
			break;
		}
		default:
			// _methods gives interface 0 only method index 0, so any other code here cannot come
			// from a known operation name.
			throw new MARSHAL();
		}
		// The same flag also comes back to callers of the instance _execute when interface_id is
		// 0.
		return sys_except;
	}


	/**
	 * Entry i is the repository id for interface index i used in the instance _execute and in
	 * _methods. Entry 0 is the most derived interface and the last is the most basic one.
	 */
	private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPkgBody:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};


	public String[] _ids()
	{
		// The same static array is returned on every call, so all instances share it.
		return (__ids);
	}

	// This method maps "unqualified" operation names to MethodPointers
	public MethodPointer[] _methods()
	{
		// A new array is built on each call. Each entry binds an unqualified operation name to an
		// interface index and a method index. For example, "commit" maps to 7 and 3, so it goes to
		// _ServerObjectImplBase._execute with method code 3. Method indexes count from 0 within
		// each interface.
		return new MethodPointer[] {
			new MethodPointer( "generateReplicationSupport", 0, 0),
			new MethodPointer( "getIsMasterDef", 1, 0),
			new MethodPointer( "setAlterDDLText", 1, 1),
			new MethodPointer( "clearAlterDDLText", 1, 2),
			new MethodPointer( "getGroupName", 2, 0),
			new MethodPointer( "getStatus", 2, 1),
			new MethodPointer( "getGenerationStatus", 2, 2),
			new MethodPointer( "getIsReplicationActive", 2, 3),
			new MethodPointer( "setReplicationActive", 2, 4),
			new MethodPointer( "getRemark", 2, 5),
			new MethodPointer( "setRemark", 2, 6),
			new MethodPointer( "getStringType", 2, 7),
			new MethodPointer( "getType", 2, 8),
			new MethodPointer( "getIsMasterGroupObject", 2, 9),
			new MethodPointer( "getIsSnapshotGroupObject", 2, 10),
			new MethodPointer( "isQuiesceRequired", 2, 11),
			new MethodPointer( "getSchemaName", 3, 0),
			new MethodPointer( "setSchemaName", 3, 1),
			new MethodPointer( "getObjectName", 3, 2),
			new MethodPointer( "setObjectName", 3, 3),
			new MethodPointer( "getGlobalName", 4, 0),
			new MethodPointer( "doPLSQL", 4, 1),
			new MethodPointer( "doLOBTest", 4, 2),
			new MethodPointer( "setRecording", 4, 3),
			new MethodPointer( "getRecording", 4, 4),
			new MethodPointer( "getRecordedOutput", 4, 5),
			new MethodPointer( "getOracleDateFormat", 4, 6),
			new MethodPointer( "getSQLText", 5, 0),
			new MethodPointer( "getDefinitionText", 5, 1),
			new MethodPointer( "getDBName", 5, 2),
			new MethodPointer( "getDBUsername", 5, 3),
			new MethodPointer( "getDBVersion", 5, 4),
			new MethodPointer( "compareDBVersionTo", 5, 5),
			new MethodPointer( "getDBProductOption", 5, 6),
			new MethodPointer( "setObjectList", 5, 7),
			new MethodPointer( "isBatchUpdateMode", 5, 8),
			new MethodPointer( "executeQuery", 5, 9),
			new MethodPointer( "executeQueryWithBinds", 5, 10),
			new MethodPointer( "doValidate", 5, 11),
			new MethodPointer( "isOptionSupported", 5, 12),
			new MethodPointer( "userHasSYSDBAPrivilege", 5, 13),
			new MethodPointer( "hasAdditionalDbappsPrivs", 5, 14),
			new MethodPointer( "generateReport", 5, 15),
			new MethodPointer( "setSession", 5, 16),
			new MethodPointer( "getCORBASession", 5, 17),
			new MethodPointer( "init", 6, 0),
			new MethodPointer( "reinit", 6, 1),
			new MethodPointer( "updateDataSource", 6, 2),
			new MethodPointer( "removeFromDataSource", 6, 3),
			new MethodPointer( "sameBaseObject", 6, 4),
			new MethodPointer( "useSimpleDiff", 6, 5),
			new MethodPointer( "getObjectMods", 6, 6),
			new MethodPointer( "applyDiffs", 6, 7),
			new MethodPointer( "initialize", 7, 0),
			new MethodPointer( "reinitialize", 7, 1),
			new MethodPointer( "revert", 7, 2),
			new MethodPointer( "commit", 7, 3),
			new MethodPointer( "remove", 7, 4),
			new MethodPointer( "getRemoveWarning", 7, 5),
			new MethodPointer( "isCreating", 7, 6),
			new MethodPointer( "isModified", 7, 7),
			new MethodPointer( "setName", 7, 8),
			new MethodPointer( "getName", 7, 9),
			new MethodPointer( "sameDataSourceObject", 7, 10),
			new MethodPointer( "cleanUp", 7, 11)
		};
	}


	/**
	 * If Skeleton's toString throws a CORBA SystemException, which the fallback text ties to an
	 * instance not bound to the ORB, a fixed string naming the interface is returned instead of
	 * letting the exception escape.
	 */
	public String toString()
	{
		try {
			return ( super.toString());
		} catch( org.omg.CORBA.SystemException sys_ex) {
			return ( "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody");
		}
	}


	/**
	 * Gives the dispatcher this object typed as the interface, so the same object can be passed to
	 * the static handler of every ancestor skeleton.
	 */
	public VbolMasterRepPkgBody _this()
	{
		return (this);
	}

}
