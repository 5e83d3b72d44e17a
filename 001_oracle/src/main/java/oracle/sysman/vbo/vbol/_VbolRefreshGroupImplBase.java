/*
 * Dispatches remote calls for a refresh group object on the server side. The ORB passes a
 * MethodPointer to the instance _execute, which picks a dispatcher by interface_id and hands it
 * this object and the method_id. Interface 0 goes to the static _execute below: it unmarshals
 * arguments from _in, invokes the matching abstract operation and marshals any result to _out.
 * Interfaces 1 to 5 go to the static dispatchers of the base skeletons. Three tables must agree:
 * __ids order gives each interface_id, _methods() pairs each operation name with its ids, and each
 * method_id must match a case in the chosen dispatcher.
 */
package oracle.sysman.vbo.vbol;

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
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.SnapshotSeqHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaultsHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshotHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server skeleton for the VbolRefreshGroup interface.
 */
public abstract class _VbolRefreshGroupImplBase
	extends Skeleton
	implements VbolRefreshGroup {

	protected VbolRefreshGroup _wrapper = null;

	/**
	 * Relies on the Skeleton no-argument constructor, so no name is supplied.
	 */
	public _VbolRefreshGroupImplBase() {}

	
	/**
	 * Forwards name unchanged to the Skeleton constructor.
	 */
	protected _VbolRefreshGroupImplBase(String name){
	  super(name);
	}

	// This _execute method handles the operations declared by VbolRefreshGroup
	// itself; inherited operations are dispatched to the base skeletons.

	public static boolean _execute (
		VbolRefreshGroup _thisOne,
		int _methodIndex,
		InputStream _in,
		OutputStream _out)
		{

		// The cases cover method_id values 0 to 29, the same numbers _methods() assigns with
		// interface_id 0. A case returns false after a normal reply and true only after it has
		// written a declared user exception to _out. Exceptions a case does not catch, such as a
		// MARSHAL raised while reading a malformed argument, propagate out of this method.
		switch ( _methodIndex ){
			
			// **** VbolRefreshGroup      ****************************************************
			
			case 0 :
			{
				// setAttributes declares no exception, so this case has no try block; the struct
				// is read completely from _in before the operation runs, and nothing is written
				// back.
				VbolRefreshDefaults attrs = VbolRefreshDefaultsHelper.read ( _in );
				
				_thisOne.setAttributes ( attrs );
				return false;
			}
			
			case 1 :
			{
				// The result is written only after getStatus returns, so if it throws
				// VboInsufficientInitException nothing has been written to _out yet, and the
				// helper writes the exception instead.
				try {
					
					String _result = _thisOne.getStatus ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					// true tells the caller that _out now holds an exception rather than a result.
					return true;
				}
			}
			
			case 2 :
			{
				try {
					
					VbolSnapshot [] _result = _thisOne.getSnapshots ( );
					// The sequence helper marshals the whole array returned by getSnapshots as one
					// sequence value.
					SnapshotSeqHelper.write ( _out, _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 3 :
			{
				try {
					
					// The sequence is read before setSnapshots runs; a failure while reading is
					// not a VboInsufficientInitException, so this catch block does not handle it.
					VbolSnapshot [] snapshots = SnapshotSeqHelper.read ( _in );
					
					_thisOne.setSnapshots ( snapshots );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 4 :
			{
				try {
					
					// No arguments and no result: a normal completion writes nothing to _out and
					// only returns false.
					_thisOne.removeAllSnapshots ( );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 5 :
			{
				try {
					
					// String getters in cases 1, 5, 7, 10, 20, 22, 24 and 26 all share this shape:
					// call the operation, then write its result with write_wstring.
					String _result = _thisOne.getNextDate ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 6 :
			{
				try {
					
					// Setters of this shape read one wide string argument and pass it on; the same
					// read-then-call pattern repeats in cases 8, 11, 21, 23, 25 and 27.
					String nextDate = _in.read_wstring ( );
					
					_thisOne.setNextDate ( nextDate );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 7 :
			{
				try {
					
					String _result = _thisOne.getRollbackSegment ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 8 :
			{
				try {
					
					String rName = _in.read_wstring ( );
					
					_thisOne.setRollbackSegment ( rName );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 9 :
			{
				try {
					
					// setDefaultRollbackSegment takes no argument, unlike case 8, which reads the
					// segment name from _in first.
					_thisOne.setDefaultRollbackSegment ( );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 10 :
			{
				try {
					
					String _result = _thisOne.getInterval ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 11 :
			{
				try {
					
					String inter = _in.read_wstring ( );
					
					_thisOne.setInterval ( inter );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 12 :
			{
				try {
					
					// The boolean getters in cases 12, 14, 16 and 18 write their result with
					// write_boolean; the setters in the odd cases after each of them read one
					// value with read_boolean.
					boolean _result = _thisOne.getRefreshAfterErrors ( );
					_out.write_boolean ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 13 :
			{
				try {
					
					boolean rAfterE = _in.read_boolean ( );
					
					_thisOne.setRefreshAfterErrors ( rAfterE );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 14 :
			{
				try {
					
					boolean _result = _thisOne.getPushDeferredRPC ( );
					_out.write_boolean ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 15 :
			{
				try {
					
					boolean pPushRPC = _in.read_boolean ( );
					
					_thisOne.setPushDeferredRPC ( pPushRPC );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 16 :
			{
				try {
					
					boolean _result = _thisOne.getImplicitDestroy ( );
					_out.write_boolean ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 17 :
			{
				try {
					
					boolean iDest = _in.read_boolean ( );
					
					_thisOne.setImplicitDestroy ( iDest );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 18 :
			{
				try {
					
					boolean _result = _thisOne.getLax ( );
					_out.write_boolean ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 19 :
			{
				try {
					
					boolean lax = _in.read_boolean ( );
					
					_thisOne.setLax ( lax );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 20 :
			{
				try {
					
					String _result = _thisOne.getJob ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 21 :
			{
				try {
					
					String job = _in.read_wstring ( );
					
					_thisOne.setJob ( job );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 22 :
			{
				try {
					
					String _result = _thisOne.getPurgeOption ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 23 :
			{
				try {
					
					String purgeOption = _in.read_wstring ( );
					
					_thisOne.setPurgeOption ( purgeOption );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 24 :
			{
				try {
					
					String _result = _thisOne.getParallelism ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 25 :
			{
				try {
					
					String parallelism = _in.read_wstring ( );
					
					_thisOne.setParallelism ( parallelism );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 26 :
			{
				try {
					
					String _result = _thisOne.getHeapSize ( );
					_out.write_wstring ( _result );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 27 :
			{
				try {
					
					String size = _in.read_wstring ( );
					
					_thisOne.setHeapSize ( size );
					return false;
				} catch ( VboInsufficientInitException _except) {
					//
					// The API method has declared an exception of this class (or one of its
					// subclasses).
					//
					VboInsufficientInitExceptionHelper.write ( _out, _except );
					return true;
				}
			}
			
			case 28 :
			{
				try {
					
					// refresh declares two Vdb exceptions and no VboInsufficientInitException, so
					// each declared type is caught separately and written with its own helper;
					// both paths return true.
					_thisOne.refresh ( );
					return false;
				} catch ( VdbSQLException _except ) {
						VdbSQLExceptionHelper.write ( _out, _except );
						return true;
				} catch ( VdbLostConnectionException _except ) {
						VdbLostConnectionExceptionHelper.write ( _out, _except );
						return true;
				}
			}
			
			case 29 :
			{
				try {
					
					// Unlike case 3, which reads a whole sequence, addSnapshot reads a single
					// snapshot struct with VbolSnapshotHelper.
					VbolSnapshot snapshots = VbolSnapshotHelper.read ( _in );
					
					_thisOne.addSnapshot ( snapshots );
					return false;
				} catch ( VdbSQLException _except ) {
						VdbSQLExceptionHelper.write ( _out, _except );
						return true;
				} catch ( VdbLostConnectionException _except ) {
						VdbLostConnectionExceptionHelper.write ( _out, _except );
						return true;
				}
			}
			// Any method_id outside 0 to 29 lands here. getSchemaName is listed in _methods() as
			// interface 1, method 0, so it is routed elsewhere and never reaches this branch; a
			// method_id of 30 with interface 0 has no case and raises MARSHAL.
			default:
					throw new MARSHAL();
			  }
		}
	   
	/**
	 * Entry point for a MethodPointer from the _methods() table; the method_id alone is ambiguous
	 * because each interface numbers its operations from 0, so interface_id is resolved first.
	 */
	public boolean _execute( MethodPointer _methodPointer,
							   InputStream _in,
							   OutputStream _out){
		
		// interface_id follows the order of __ids: 0 is VbolRefreshGroup, 1 VbolSchemaObject, 2
		// VbolRMBaseObject, 3 VboDBObject, 4 VboObject, 5 ServerObject.
		switch (_methodPointer.interface_id) {
			
			case 0 :
				// _this() supplies this object as the target, so each dispatcher invokes
				// operations that this class declares abstract and a subclass implements.
				return _execute( _this(), _methodPointer.method_id, _in, _out );
			case 1 :
				return  _VbolSchemaObjectImplBase._execute( _this(), _methodPointer.method_id, _in, _out );
			case 2 :
				return  _VbolRMBaseObjectImplBase._execute( _this(), _methodPointer.method_id, _in, _out );
			case 3 :
				return  _VboDBObjectImplBase._execute( _this(), _methodPointer.method_id, _in, _out );
			case 4 :
				return  _VboObjectImplBase._execute( _this(), _methodPointer.method_id, _in, _out );
			case 5 :
				return  _ServerObjectImplBase._execute( _this(), _methodPointer.method_id, _in, _out );
		}
		// An interface_id outside 0 to 5 falls out of the switch and is reported as MARSHAL, the
		// same way an unknown method_id is.
		throw new MARSHAL();
	
	}
	/**
	 * Returns the repository IDs with VbolRefreshGroup first and ServerObject last; the position
	 * of each ID is the interface_id used by _methods() and _execute.
	 */
	public  String[] _ids() {
		return __ids;
	}


	/**
	 * Six entries, one for each interface this object supports; adding or reordering an entry
	 * shifts the interface_id that every MethodPointer and switch case depends on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};



  /**
   * Builds a new table on each call, listing all 79 operations reachable on this object: 30 for
   * interface 0, 4 for interface 1, 7 for interface 2, 18 for interface 3, 8 for interface 4 and
   * 12 for interface 5.
   */
  public  MethodPointer[] _methods() {
	
	  MethodPointer[] _ms;
	
	// The length must equal the number of entries below; adding an operation needs a larger size
	// as well as a new slot, or the extra assignment throws ArrayIndexOutOfBoundsException.
	_ms = new MethodPointer[79];
	
	// Each entry gives the operation name, then the interface_id and method_id that _execute reads
	// back. For example, getStatus is (0, 1), which the instance dispatcher sends to case 1 of the
	// static _execute.
	_ms[0] = new MethodPointer( "setAttributes", 0, 0 );
	_ms[1] = new MethodPointer( "getStatus", 0, 1 );
	_ms[2] = new MethodPointer( "getSnapshots", 0, 2 );
	_ms[3] = new MethodPointer( "setSnapshots", 0, 3 );
	_ms[4] = new MethodPointer( "removeAllSnapshots", 0, 4 );
	_ms[5] = new MethodPointer( "getNextDate", 0, 5 );
	_ms[6] = new MethodPointer( "setNextDate", 0, 6 );
	_ms[7] = new MethodPointer( "getRollbackSegment", 0, 7 );
	_ms[8] = new MethodPointer( "setRollbackSegment", 0, 8 );
	_ms[9] = new MethodPointer( "setDefaultRollbackSegment", 0, 9 );
	_ms[10] = new MethodPointer( "getInterval", 0, 10 );
	_ms[11] = new MethodPointer( "setInterval", 0, 11 );
	_ms[12] = new MethodPointer( "getRefreshAfterErrors", 0, 12 );
	_ms[13] = new MethodPointer( "setRefreshAfterErrors", 0, 13 );
	_ms[14] = new MethodPointer( "getPushDeferredRPC", 0, 14 );
	_ms[15] = new MethodPointer( "setPushDeferredRPC", 0, 15 );
	_ms[16] = new MethodPointer( "getImplicitDestroy", 0, 16 );
	_ms[17] = new MethodPointer( "setImplicitDestroy", 0, 17 );
	_ms[18] = new MethodPointer( "getLax", 0, 18 );
	_ms[19] = new MethodPointer( "setLax", 0, 19 );
	_ms[20] = new MethodPointer( "getJob", 0, 20 );
	_ms[21] = new MethodPointer( "setJob", 0, 21 );
	_ms[22] = new MethodPointer( "getPurgeOption", 0, 22 );
	_ms[23] = new MethodPointer( "setPurgeOption", 0, 23 );
	_ms[24] = new MethodPointer( "getParallelism", 0, 24 );
	_ms[25] = new MethodPointer( "setParallelism", 0, 25 );
	_ms[26] = new MethodPointer( "getHeapSize", 0, 26 );
	_ms[27] = new MethodPointer( "setHeapSize", 0, 27 );
	_ms[28] = new MethodPointer( "refresh", 0, 28 );
	_ms[29] = new MethodPointer( "addSnapshot", 0, 29 );
	// method_id restarts at 0 for each interface, so getSchemaName (1, 0) goes to
	// _VbolSchemaObjectImplBase and not to case 0 of this class.
	_ms[30] = new MethodPointer( "getSchemaName", 1, 0 );
	_ms[31] = new MethodPointer( "setSchemaName", 1, 1 );
	_ms[32] = new MethodPointer( "getObjectName", 1, 2 );
	_ms[33] = new MethodPointer( "setObjectName", 1, 3 );
	// Interface 2 entries use method_id 0 to 6 and are dispatched through
	// _VbolRMBaseObjectImplBase.
	_ms[34] = new MethodPointer( "getGlobalName", 2, 0 );
	_ms[35] = new MethodPointer( "doPLSQL", 2, 1 );
	_ms[36] = new MethodPointer( "doLOBTest", 2, 2 );
	_ms[37] = new MethodPointer( "setRecording", 2, 3 );
	_ms[38] = new MethodPointer( "getRecording", 2, 4 );
	_ms[39] = new MethodPointer( "getRecordedOutput", 2, 5 );
	_ms[40] = new MethodPointer( "getOracleDateFormat", 2, 6 );
	// Interface 3 entries use method_id 0 to 17 and are dispatched through _VboDBObjectImplBase.
	_ms[41] = new MethodPointer( "getSQLText", 3, 0 );
	_ms[42] = new MethodPointer( "getDefinitionText", 3, 1 );
	_ms[43] = new MethodPointer( "getDBName", 3, 2 );
	_ms[44] = new MethodPointer( "getDBUsername", 3, 3 );
	_ms[45] = new MethodPointer( "getDBVersion", 3, 4 );
	_ms[46] = new MethodPointer( "compareDBVersionTo", 3, 5 );
	_ms[47] = new MethodPointer( "getDBProductOption", 3, 6 );
	_ms[48] = new MethodPointer( "setObjectList", 3, 7 );
	_ms[49] = new MethodPointer( "isBatchUpdateMode", 3, 8 );
	_ms[50] = new MethodPointer( "executeQuery", 3, 9 );
	_ms[51] = new MethodPointer( "executeQueryWithBinds", 3, 10 );
	_ms[52] = new MethodPointer( "doValidate", 3, 11 );
	_ms[53] = new MethodPointer( "isOptionSupported", 3, 12 );
	_ms[54] = new MethodPointer( "userHasSYSDBAPrivilege", 3, 13 );
	_ms[55] = new MethodPointer( "hasAdditionalDbappsPrivs", 3, 14 );
	_ms[56] = new MethodPointer( "generateReport", 3, 15 );
	_ms[57] = new MethodPointer( "setSession", 3, 16 );
	_ms[58] = new MethodPointer( "getCORBASession", 3, 17 );
	// Interface 4 entries use method_id 0 to 7 and are dispatched through _VboObjectImplBase.
	_ms[59] = new MethodPointer( "init", 4, 0 );
	_ms[60] = new MethodPointer( "reinit", 4, 1 );
	_ms[61] = new MethodPointer( "updateDataSource", 4, 2 );
	_ms[62] = new MethodPointer( "removeFromDataSource", 4, 3 );
	_ms[63] = new MethodPointer( "sameBaseObject", 4, 4 );
	_ms[64] = new MethodPointer( "useSimpleDiff", 4, 5 );
	_ms[65] = new MethodPointer( "getObjectMods", 4, 6 );
	_ms[66] = new MethodPointer( "applyDiffs", 4, 7 );
	// Interface 5 entries use method_id 0 to 11 and are dispatched through _ServerObjectImplBase.
	_ms[67] = new MethodPointer( "initialize", 5, 0 );
	_ms[68] = new MethodPointer( "reinitialize", 5, 1 );
	_ms[69] = new MethodPointer( "revert", 5, 2 );
	_ms[70] = new MethodPointer( "commit", 5, 3 );
	_ms[71] = new MethodPointer( "remove", 5, 4 );
	_ms[72] = new MethodPointer( "getRemoveWarning", 5, 5 );
	_ms[73] = new MethodPointer( "isCreating", 5, 6 );
	_ms[74] = new MethodPointer( "isModified", 5, 7 );
	_ms[75] = new MethodPointer( "setName", 5, 8 );
	_ms[76] = new MethodPointer( "getName", 5, 9 );
	_ms[77] = new MethodPointer( "sameDataSourceObject", 5, 10 );
	_ms[78] = new MethodPointer( "cleanUp", 5, 11 );
	
	return _ms;
	
  }
  
 /**
  * Returns this object typed as VbolRefreshGroup; the instance _execute passes it as the target to
  * every dispatcher.
  */
 public  VbolRefreshGroup _this() {
		return this;
	}


	// **** VbolRefreshGroup
    public abstract void addSnapshot(VbolSnapshot snapshot) throws VdbSQLException, VdbLostConnectionException;  
    /**
     * These throws clauses decide the catch blocks in the static _execute: each operation
     * declaring VboInsufficientInitException has a case that catches it and writes it with
     * VboInsufficientInitExceptionHelper.
     */
    public abstract void setInterval(String interval) throws VboInsufficientInitException;     
    public abstract void removeAllSnapshots() throws VboInsufficientInitException;  
    public abstract void setParallelism(String parallelism) throws VboInsufficientInitException;  
    /**
     * refresh and addSnapshot declare VdbSQLException and VdbLostConnectionException, which cases
     * 28 and 29 marshal with their own helpers.
     */
    public abstract void refresh() throws VdbSQLException, VdbLostConnectionException;  
    public abstract void setSnapshots(VbolSnapshot[] snapshots) throws VboInsufficientInitException;  
    public abstract void setLax(boolean lax) throws VboInsufficientInitException;  
    public abstract boolean getImplicitDestroy() throws VboInsufficientInitException;  
    public abstract void setImplicitDestroy(boolean implicitDestroy) throws VboInsufficientInitException;  
    public abstract void setNextDate(String nextDate) throws VboInsufficientInitException;  
    public abstract String getRollbackSegment() throws VboInsufficientInitException;  
    public abstract String getStatus() throws VboInsufficientInitException;  
    public abstract String getInterval() throws VboInsufficientInitException;  
    public abstract VbolSnapshot[] getSnapshots() throws VboInsufficientInitException;  
    public abstract void setPushDeferredRPC(boolean pushDeferredRPC) throws VboInsufficientInitException;  
    public abstract void setJob(String job) throws VboInsufficientInitException;  
    public abstract void setDefaultRollbackSegment() throws VboInsufficientInitException;  
    public abstract void setPurgeOption(String purgeOption) throws VboInsufficientInitException;  
    public abstract void setRollbackSegment(String rollbackSegment) throws VboInsufficientInitException;  
    public abstract String getNextDate() throws VboInsufficientInitException;  
    public abstract String getJob() throws VboInsufficientInitException;  
    public abstract String getHeapSize() throws VboInsufficientInitException;  
    public abstract void setRefreshAfterErrors(boolean refreshAfterErrors) throws VboInsufficientInitException;  
    public abstract void setHeapSize(String heapSize) throws VboInsufficientInitException;  
    /**
     * setAttributes is the only operation in this group with no throws clause, which is why case 0
     * has no try block.
     */
    public abstract void setAttributes(VbolRefreshDefaults attributes);  
    public abstract boolean getRefreshAfterErrors() throws VboInsufficientInitException;  
    public abstract boolean getPushDeferredRPC() throws VboInsufficientInitException;  
    public abstract boolean getLax() throws VboInsufficientInitException;  
    public abstract String getPurgeOption() throws VboInsufficientInitException;  
    public abstract String getParallelism() throws VboInsufficientInitException;  

	// **** VbolSchemaObject
    public abstract void setObjectName(String objectName);  
    /**
     * Operations dispatched through interface_id 1; none of them declares an exception.
     */
    public abstract void setSchemaName(String schemaName);  
    public abstract String getObjectName();  
    public abstract String getSchemaName();  

	// **** VbolRMBaseObject
    public abstract String doLOBTest() throws VdbSQLException, VdbLostConnectionException;  
    /**
     * Operations dispatched through interface_id 2; doPLSQL, doLOBTest and getGlobalName declare
     * the Vdb exceptions, and the rest declare none.
     */
    public abstract String getOracleDateFormat();  
    public abstract boolean getRecording();  
    public abstract void setRecording(boolean recording);  
    public abstract String getGlobalName() throws VdbSQLException, VdbLostConnectionException;  
    public abstract String getRecordedOutput();  
    public abstract void doPLSQL(String sql) throws VdbSQLException, VdbLostConnectionException;  

	// **** VboDBObject
    public abstract String getSQLText() throws VboInsufficientInitException;  
    /**
     * Operations dispatched through interface_id 3.
     */
    public abstract boolean getDBProductOption(String optName) throws VdbSQLException, VdbLostConnectionException;  
    public abstract void setSession(VboServer vbo, VdbCORBASession session);  
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;  
    public abstract boolean isBatchUpdateMode();  
    public abstract int compareDBVersionTo(String input) throws VdbSQLException, VdbLostConnectionException;  
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;  
    public abstract void setObjectList(String[] objectTypeNames);  
    public abstract String getDBName();  
    public abstract int userHasSYSDBAPrivilege();  
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;  
    public abstract String getDBUsername();  
    public abstract boolean hasAdditionalDbappsPrivs();  
    public abstract String getDefinitionText() throws VboInsufficientInitException;  
    /**
     * statusOut is an IntHolder, the CORBA out-parameter form, so an implementation passes back a
     * second value by setting statusOut.value alongside the returned String.
     */
    public abstract String generateReport(int reportType, int reportFormat, String splitString, IntHolder statusOut) throws VboInitFailureException;  
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;  
    public abstract void doValidate() throws VboValidateException;  
    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;  

	// **** VboObject
    public abstract boolean sameBaseObject(VboObject object);  
    /**
     * Operations dispatched through interface_id 4.
     */
    public abstract byte[] applyDiffs(byte[] blob) throws VboInsufficientInitException;  
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;  
    public abstract void reinit() throws VboInitFailureException;  
    public abstract byte[] getObjectMods();  
    public abstract void init(int dataSource) throws VboInitFailureException;  
    public abstract void useSimpleDiff(boolean useSimple);  
    public abstract void updateDataSource(boolean forceLock) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;  

	// **** ServerObject
    public abstract void cleanUp();  
    /**
     * Operations dispatched through interface_id 5.
     */
    public abstract void setName(String name);  
    public abstract void revert();  
    public abstract void reinitialize() throws InitFailureException;  
    public abstract void remove() throws DataSourceUpdateException;  
    public abstract void initialize(int mode) throws InitFailureException;  
    public abstract boolean isCreating();  
    public abstract boolean isModified();  
    public abstract String getName();  
    public abstract void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException;  
    public abstract String getRemoveWarning();  
    public abstract boolean sameDataSourceObject(ServerObject sObj);  

	/**
	 * Overrides the toString() method.
	 */
	public String toString() {

		// If the superclass toString throws a CORBA SystemException, a fixed description is
		// returned instead, so printing the object does not fail with that exception.
		try{
			return super.toString();
		}
		catch ( SystemException ex) {
			return "Unbound instance of oracle.sysman.vbo.vbol.VbolRefreshGroup";
		}

	}

}
