/*
 * Abstract server-side skeleton that takes remote calls for a VbolMGrpObj object and routes them
 * to the servant subclass that implements its abstract methods. Each entry in the table from
 * _methods pairs an operation name with an interface number and a method number. The instance
 * _execute uses the interface number to pick either the static _execute of this class or that of
 * one of six base skeletons, and passes this object as the servant. The static _execute here
 * handles getIsMasterDef, setAlterDDLText and clearAlterDDLText. It reads arguments from the input
 * stream, writes results or declared exceptions to the output stream, and returns whether an
 * exception was written. The index of each repository id in __ids, the case numbers in the
 * instance _execute and the interface numbers in _methods must agree.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/** 
Server skeleton for VbolMGrpObj; dispatches incoming calls to the
servant or to the skeletons of its base interfaces.
*/
public abstract class _VbolMGrpObjImplBase
        extends Skeleton
        implements VbolMGrpObj
{
	protected VbolMGrpObj _wrapper = null;
	/**
	 * Index 0 is this interface and index 6 is ServerObject. Each index matches the interface
	 * number given to the same skeleton in _methods and the case that calls it in the instance
	 * _execute. Changing one list without the other two would route operations to the wrong
	 * skeleton.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	lightweight constructor.
	*/
	public _VbolMGrpObjImplBase ()
	{
		// Passes no instance name to the base Skeleton, unlike the constructor below.
		super();
	}

	/**
	constructor.

	@param	_instance_name	the objectkey for this instance
	*/
	protected _VbolMGrpObjImplBase (String _instance_name) 
		{
		super(_instance_name);
		}

	/**
	invoke a named method for a specified servant.

	@param _servant the instance
	@param _method_id the method id
	@param _is the input stream
	@param _os the output stream
	@return true if application exception, false otherwise
	*/
	public static boolean _execute (		
		VbolMGrpObj _servant,
		int _method_id,
		InputStream _is,
		OutputStream _os) 
	{
		// Method numbers follow the _methods entries for interface 0: 0 is getIsMasterDef, 1 is
		// setAlterDDLText and 2 is clearAlterDDLText. Each case returns from inside its try or
		// catch, so none falls through into the next.
		switch (_method_id)
		{
		case 0:
		{
			try 
			{
				boolean _result;
				// The primitive boolean result is written directly with write_boolean, with no
				// helper. It is written only if the servant returns normally.
				_result = _servant.getIsMasterDef();
				_os.write_boolean(_result);
				return false;
			}
			 catch (VboInsufficientInitException _ex) 
			{
				 // The declared exception takes the place of the result, and true marks the reply
				 // as carrying an application exception rather than a value.
				 VboInsufficientInitExceptionHelper.write(_os,_ex);
				return true;
			}
		}
		case 1:
		{
			try 
			{
				String _altertext;
				// The only argument is unmarshalled with read_wstring, so the caller must have
				// sent it as an IDL wide string. It is read before the servant is called because
				// the servant takes it as a parameter.
				_altertext = _is.read_wstring();
				_servant.setAlterDDLText(_altertext);
				// setAlterDDLText returns nothing, so on success nothing is written to _os and
				// false is returned.
				return false;
			}
			 catch (VboInsufficientInitException _ex) 
			{
				 VboInsufficientInitExceptionHelper.write(_os,_ex);
				return true;
			}
		}
		case 2:
		{
			try 
			{
				// Takes no argument and returns no result, so only a declared exception can put
				// data into the reply.
				_servant.clearAlterDDLText();
				return false;
			}
			 catch (VboInsufficientInitException _ex) 
			{
				 VboInsufficientInitExceptionHelper.write(_os,_ex);
				return true;
			}
		}
		default: 
			// A method number outside 0 to 2 raises a CORBA MARSHAL system exception instead of
			// writing anything into the reply.
			throw new MARSHAL();
		} // switch
	} //_execute

	/**
	invoke a method with method info.
	
	@param _method a MethodPointer object holding the method / interface info.
	@param _is the input stream.
	@param _os the output stream.
	@return true if application exception, false otherwise
	*/
	public boolean _execute (MethodPointer _method, InputStream _is, OutputStream _os)
	{
		// Example: the entry ("getSchemaName",2,0) arrives with interface_id 2, so it is handed to
		// _VbolSchemaObjectImplBase._execute as method 0, with this object as the servant.
		switch (_method.interface_id)
		{
		case 0:
		{
			// _this() is this object typed as VbolMGrpObj, which each base skeleton below also
			// accepts as its servant.
			return _execute(_this(),_method.method_id,_is,_os);
		}
		case 1:
		{
			return _VbolRepGrpObjImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 2:
		{
			return _VbolSchemaObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 3:
		{
			return _VbolRMBaseObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 4:
		{
			return _VboDBObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 5:
		{
			return _VboObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 6:
		{
			return _ServerObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		default: 
			throw new MARSHAL();
		} // switch
	} //_execute

	/**
	get repository ids supported by this object.

	@return the repositiory ids.
	*/
	public String[] _ids ()
	{
		// The same static array is returned for every instance.
		return __ids;
	} // _ids
	/** 
	get the methods table for this interface.

	@return an array of method ids
	*/
	public MethodPointer[] _methods ()
	{
		// A new array is built on every call. Entries for interfaces 1 to 6 number the inherited
		// operations as their own skeletons expect; for example ("doPLSQL",3,1) is method 1 of
		// VbolRMBaseObject, reached through case 3 of the instance _execute.
		MethodPointer[] _mlist = {
		new MethodPointer("getIsMasterDef",0,0),
		new MethodPointer("setAlterDDLText",0,1),
		new MethodPointer("clearAlterDDLText",0,2),
		new MethodPointer("getGroupName",1,0),
		new MethodPointer("getStatus",1,1),
		new MethodPointer("getGenerationStatus",1,2),
		new MethodPointer("getIsReplicationActive",1,3),
		new MethodPointer("setReplicationActive",1,4),
		new MethodPointer("getRemark",1,5),
		new MethodPointer("setRemark",1,6),
		new MethodPointer("getStringType",1,7),
		new MethodPointer("getType",1,8),
		new MethodPointer("getIsMasterGroupObject",1,9),
		new MethodPointer("getIsSnapshotGroupObject",1,10),
		new MethodPointer("isQuiesceRequired",1,11),
		new MethodPointer("getSchemaName",2,0),
		new MethodPointer("setSchemaName",2,1),
		new MethodPointer("getObjectName",2,2),
		new MethodPointer("setObjectName",2,3),
		new MethodPointer("getGlobalName",3,0),
		new MethodPointer("doPLSQL",3,1),
		new MethodPointer("doLOBTest",3,2),
		new MethodPointer("setRecording",3,3),
		new MethodPointer("getRecording",3,4),
		new MethodPointer("getRecordedOutput",3,5),
		new MethodPointer("getOracleDateFormat",3,6),
		new MethodPointer("getSQLText",4,0),
		new MethodPointer("getDefinitionText",4,1),
		new MethodPointer("getDBName",4,2),
		new MethodPointer("getDBUsername",4,3),
		new MethodPointer("getDBVersion",4,4),
		new MethodPointer("compareDBVersionTo",4,5),
		new MethodPointer("getDBProductOption",4,6),
		new MethodPointer("setObjectList",4,7),
		new MethodPointer("isBatchUpdateMode",4,8),
		new MethodPointer("executeQuery",4,9),
		new MethodPointer("executeQueryWithBinds",4,10),
		new MethodPointer("doValidate",4,11),
		new MethodPointer("isOptionSupported",4,12),
		new MethodPointer("userHasSYSDBAPrivilege",4,13),
		new MethodPointer("hasAdditionalDbappsPrivs",4,14),
		new MethodPointer("generateReport",4,15),
		new MethodPointer("setSession",4,16),
		new MethodPointer("getCORBASession",4,17),
		new MethodPointer("init",5,0),
		new MethodPointer("reinit",5,1),
		new MethodPointer("updateDataSource",5,2),
		new MethodPointer("removeFromDataSource",5,3),
		new MethodPointer("sameBaseObject",5,4),
		new MethodPointer("useSimpleDiff",5,5),
		new MethodPointer("getObjectMods",5,6),
		new MethodPointer("applyDiffs",5,7),
		new MethodPointer("initialize",6,0),
		new MethodPointer("reinitialize",6,1),
		new MethodPointer("revert",6,2),
		new MethodPointer("commit",6,3),
		new MethodPointer("remove",6,4),
		new MethodPointer("getRemoveWarning",6,5),
		new MethodPointer("isCreating",6,6),
		new MethodPointer("isModified",6,7),
		new MethodPointer("setName",6,8),
		new MethodPointer("getName",6,9),
		new MethodPointer("sameDataSourceObject",6,10),
		new MethodPointer("cleanUp",6,11)
		};
		return _mlist;
	} //_methods

	/**
	get a reference to 'this'.

	@return the reference
	*/
	public VbolMGrpObj _this ()
	{
		// Performs no lookup or conversion; the instance _execute relies on it to pass this object
		// as the servant.
		return this;
	} // _this

	/**
	provide a string representation of this object.

	@return the string
	*/
	public String toString ()
	{
		// If the base toString throws a CORBA SystemException, a fixed label is returned instead,
		// so printing this object does not propagate that exception.
		try
		{
			return super.toString();
		}
		catch (SystemException s)
		{
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMGrpObj";
		}
	}  // toString

	//
	// ********* methods of VbolMGrpObj
	//
	public abstract  boolean getIsMasterDef ( ) throws VboInsufficientInitException;
	/**
	 * Together with getIsMasterDef above, these are the three operations of interface 0. A
	 * concrete subclass supplies them, and any VboInsufficientInitException they throw is written
	 * into the reply by the static _execute.
	 */
	public abstract  void setAlterDDLText ( String _newval ) throws VboInsufficientInitException;
	public abstract  void clearAlterDDLText ( ) throws VboInsufficientInitException;
	//
	// ********* methods taken from VbolRepGrpObj
	//
	public abstract  String getGroupName ( );
	/**
	 * From here down the declarations repeat the operations of the base interfaces. They are
	 * reached through the base skeletons chosen by the instance _execute, each of which receives
	 * this object, so a concrete subclass must implement all of them.
	 */
	public abstract  String getStatus ( ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  String getGenerationStatus ( ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  boolean getIsReplicationActive ( ) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
	public abstract  void setReplicationActive ( boolean newval ) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
	public abstract  String getRemark ( ) throws VboInsufficientInitException;
	public abstract  void setRemark ( String _newval ) throws VboInsufficientInitException;
	public abstract  String getStringType ( ) throws VboInsufficientInitException;
	public abstract  ObjectType getType ( ) throws VboInsufficientInitException;
	public abstract  boolean getIsMasterGroupObject ( );
	public abstract  boolean getIsSnapshotGroupObject ( );
	/**
	 * The boolean argument arrives through the VbolRepGrpObj skeleton as method 11 of interface 1,
	 * as listed in _methods.
	 */
	public abstract  boolean isQuiesceRequired ( boolean checkUpdatableSnapshots ) throws VdbSQLException, VdbLostConnectionException;
	//
	// ********* methods taken from VbolSchemaObject
	//
	public abstract  String getSchemaName ( );
	public abstract  void setSchemaName ( String _newval );
	public abstract  String getObjectName ( );
	public abstract  void setObjectName ( String _newval );
	//
	// ********* methods taken from VbolRMBaseObject
	//
	public abstract  String getGlobalName ( ) throws VdbSQLException, VdbLostConnectionException;
	/**
	 * doPLSQL is method 1 of interface 3 in _methods and is dispatched through
	 * _VbolRMBaseObjectImplBase with this object as the servant.
	 */
	public abstract  void doPLSQL ( String _statement ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  String doLOBTest ( ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  void setRecording ( boolean mode );
	public abstract  boolean getRecording ( );
	public abstract  String getRecordedOutput ( );
	public abstract  String getOracleDateFormat ( );
	//
	// ********* methods taken from VboDBObject
	//
	public abstract  String getSQLText ( ) throws VboInsufficientInitException;
	public abstract  String getDefinitionText ( ) throws VboInsufficientInitException;
	public abstract  String getDBName ( );
	public abstract  String getDBUsername ( );
	public abstract  String getDBVersion ( ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  int compareDBVersionTo ( String _version ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  boolean getDBProductOption ( String _optionString ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  void setObjectList ( String[] _objects );
	public abstract  boolean isBatchUpdateMode ( );
	public abstract  String[][] executeQuery ( String _inputQuery ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  String[][] executeQueryWithBinds ( String _inputQuery, String[] _binds ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  void doValidate ( ) throws VboValidateException;
	public abstract  boolean isOptionSupported ( short _type ) throws VdbSQLException, VdbLostConnectionException;
	public abstract  int userHasSYSDBAPrivilege ( );
	public abstract  boolean hasAdditionalDbappsPrivs ( );
	/**
	 * Besides its String result, generateReport returns a second integer through the IntHolder
	 * argument, whose value field the implementation sets.
	 */
	public abstract  String generateReport ( int _style, int _recurseClosure, String _outFile, IntHolder _outLen ) throws VboInitFailureException;
	public abstract  void setSession ( VboServer _server, VdbCORBASession _session );
	public abstract  VdbCORBASession getCORBASession ( ) throws SessionNotFoundException;
	//
	// ********* methods taken from VboObject
	//
	public abstract  void init ( int _flags ) throws VboInitFailureException;
	public abstract  void reinit ( ) throws VboInitFailureException;
	public abstract  void updateDataSource ( boolean _makeItSo ) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	public abstract  void removeFromDataSource ( ) throws VboDataSourceUpdateException;
	/**
	 * Takes another VboObject and answers with a boolean. It is method 4 of interface 5,
	 * dispatched through _VboObjectImplBase.
	 */
	public abstract  boolean sameBaseObject ( VboObject _compareTo );
	public abstract  void useSimpleDiff ( boolean _useSimpleDiff );
	public abstract  byte[] getObjectMods ( );
	public abstract  byte[] applyDiffs ( byte[] _diffs ) throws VboInsufficientInitException;
	//
	// ***************    ServerObject    ***************
	// 
	public abstract  void initialize ( int _validate ) throws InitFailureException;
	public abstract  void reinitialize ( ) throws InitFailureException;
	public abstract  void revert ( );
	/**
	 * commit is entry ("commit",6,3) in _methods, so a call to it reaches
	 * _ServerObjectImplBase._execute as method 3.
	 */
	public abstract  void commit ( boolean validate ) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
	public abstract  void remove ( ) throws DataSourceUpdateException;
	public abstract  String getRemoveWarning ( );
	public abstract  boolean isCreating ( );
	public abstract  boolean isModified ( );
	public abstract  void setName ( String name );
	public abstract  String getName ( );
	public abstract  boolean sameDataSourceObject ( ServerObject _compareTo );
	/**
	 * cleanUp is the last entry of the _methods table, method 11 of interface 6, handled through
	 * _ServerObjectImplBase.
	 */
	public abstract  void cleanUp ( );

} // class _VbolMGrpObjImplBase
