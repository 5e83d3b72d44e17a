/*
 * Abstract server-side skeleton that takes remote calls for a VbolInstantiatedIasTemplate object
 * and routes them to the servant subclass that implements its abstract methods. Each entry in the
 * table from _methods pairs an operation name with an interface number and a method number. The
 * instance _execute uses the interface number to pick either the static _execute of this class or
 * that of one of four base skeletons, and passes this object as the servant. The static _execute
 * for this interface runs getGeneralInfo or refresh, writes either the reply or a declared
 * exception to the output stream, and returns which of the two it wrote. Three things must stay in
 * step: the position of each repository id in __ids, the case numbers of the instance _execute,
 * and the first number of every MethodPointer.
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
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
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
Server skeleton for VbolInstantiatedIasTemplate; dispatches incoming
calls to the servant or to the skeletons of its base interfaces.
*/
public abstract class _VbolInstantiatedIasTemplateImplBase
        extends Skeleton
        implements VbolInstantiatedIasTemplate
{
	protected VbolInstantiatedIasTemplate _wrapper = null;
	/**
	 * Repository ids this object answers to, most derived first. Each index equals the interface
	 * number used for the same interface in _methods and in the instance _execute, so 0 is this
	 * interface and 4 is ServerObject. Reordering one of the three without the others would send
	 * calls to the wrong skeleton.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolInstantiatedIasTemplate:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	lightweight constructor.
	*/
	public _VbolInstantiatedIasTemplateImplBase ()
	{
		// Passes no instance name to the base Skeleton, unlike the constructor below.
		super();
	}

	/**
	constructor.

	@param	_instance_name	the objectkey for this instance
	*/
	protected _VbolInstantiatedIasTemplateImplBase (String _instance_name) 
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
		VbolInstantiatedIasTemplate _servant,
		int _method_id,
		InputStream _is,
		OutputStream _os) 
	{
		// Method numbers are the second number of the _methods entries whose interface number is
		// 0, so getGeneralInfo is 0 and refresh is 1. Every case returns from inside its try or
		// catch, so control never falls through into the next case.
		switch (_method_id)
		{
		case 0:
		{
			try 
			{
				 oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo _result;
				// No arguments are read from _is. The result is marshalled with its helper only
				// after the servant returns normally, so a thrown exception leaves no partial
				// result in the reply.
				_result = _servant.getGeneralInfo();
				 oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper.write(_os,_result);
				return false;
			}
			 catch (VboInsufficientInitException _ex) 
			{
				 // The declared exception is written in place of the result, and true tells the
				 // caller that the reply holds an application exception rather than a return
				 // value.
				 VboInsufficientInitExceptionHelper.write(_os,_ex);
				return true;
			}
			 catch (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException _ex) 
			{
				oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.write(_os,_ex);
				return true;
			}
		}
		case 1:
		{
			try 
			{
				// refresh returns nothing, so on success nothing is written to _os and false is
				// returned.
				_servant.refresh();
				return false;
			}
			 catch (VboInsufficientInitException _ex) 
			{
				 VboInsufficientInitExceptionHelper.write(_os,_ex);
				return true;
			}
			 catch (VboInitFailureException _ex) 
			{
				 // refresh also declares VboInitFailureException, which getGeneralInfo does not,
				 // so this case has one more catch than case 0.
				 VboInitFailureExceptionHelper.write(_os,_ex);
				return true;
			}
			 catch (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException _ex) 
			{
				oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.write(_os,_ex);
				return true;
			}
		}
		default: 
			// An unknown method number is not written into the reply; it is thrown as a CORBA
			// MARSHAL system exception to whoever called _execute.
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
		// Example: the entry ("init",3,0) arrives with interface_id 3 and method_id 0, so it goes
		// to _VboObjectImplBase._execute, where it is handled as that interface's method 0 with
		// this object as the servant.
		switch (_method.interface_id)
		{
		case 0:
		{
			// _this() hands over this object typed as VbolInstantiatedIasTemplate, which every
			// base skeleton below also accepts as its servant.
			return _execute(_this(),_method.method_id,_is,_os);
		}
		case 1:
		{
			return _VbolGenericIasTemplateImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 2:
		{
			return _VboDBObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 3:
		{
			return _VboObjectImplBase._execute(_this(),_method.method_id,_is,_os);
		}
		case 4:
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
		// Each entry is (operation name, interface number, method number), and a new array is
		// built on every call. Entries with interface 0 map to the static _execute above; the rest
		// map to the base skeletons in the order of __ids, e.g. ("commit",4,3) is method 3 of
		// ServerObject.
		MethodPointer[] _mlist = {
		new MethodPointer("getGeneralInfo",0,0),
		new MethodPointer("refresh",0,1),
		new MethodPointer("getTemplateName",1,0),
		new MethodPointer("getObjectList",1,1),
		new MethodPointer("getUserList",1,2),
		new MethodPointer("getSQLText",2,0),
		new MethodPointer("getDefinitionText",2,1),
		new MethodPointer("getDBName",2,2),
		new MethodPointer("getDBUsername",2,3),
		new MethodPointer("getDBVersion",2,4),
		new MethodPointer("compareDBVersionTo",2,5),
		new MethodPointer("getDBProductOption",2,6),
		new MethodPointer("setObjectList",2,7),
		new MethodPointer("isBatchUpdateMode",2,8),
		new MethodPointer("executeQuery",2,9),
		new MethodPointer("executeQueryWithBinds",2,10),
		new MethodPointer("doValidate",2,11),
		new MethodPointer("isOptionSupported",2,12),
		new MethodPointer("userHasSYSDBAPrivilege",2,13),
		new MethodPointer("hasAdditionalDbappsPrivs",2,14),
		new MethodPointer("generateReport",2,15),
		new MethodPointer("setSession",2,16),
		new MethodPointer("getCORBASession",2,17),
		new MethodPointer("init",3,0),
		new MethodPointer("reinit",3,1),
		new MethodPointer("updateDataSource",3,2),
		new MethodPointer("removeFromDataSource",3,3),
		new MethodPointer("sameBaseObject",3,4),
		new MethodPointer("useSimpleDiff",3,5),
		new MethodPointer("getObjectMods",3,6),
		new MethodPointer("applyDiffs",3,7),
		new MethodPointer("initialize",4,0),
		new MethodPointer("reinitialize",4,1),
		new MethodPointer("revert",4,2),
		new MethodPointer("commit",4,3),
		new MethodPointer("remove",4,4),
		new MethodPointer("getRemoveWarning",4,5),
		new MethodPointer("isCreating",4,6),
		new MethodPointer("isModified",4,7),
		new MethodPointer("setName",4,8),
		new MethodPointer("getName",4,9),
		new MethodPointer("sameDataSourceObject",4,10),
		new MethodPointer("cleanUp",4,11)
		};
		return _mlist;
	} //_methods

	/**
	get a reference to 'this'.

	@return the reference
	*/
	public VbolInstantiatedIasTemplate _this ()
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
			return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate";
		}
	}  // toString

	/**
	 * The two operations of interface 0. Of the code shown, only the static _execute above calls
	 * them, and a concrete subclass must implement them.
	 */
	public abstract  oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo getGeneralInfo ( ) throws VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
	public abstract  void refresh ( ) throws VboInsufficientInitException, VboInitFailureException, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
	//
	// ********* methods taken from VbolGenericIasTemplate
	//
	public abstract  String getTemplateName ( ) throws VboInsufficientInitException, VbolTemplateMethodFailedException;
	/**
	 * These and the declarations that follow repeat the operations of the base interfaces. The
	 * instance _execute reaches them through the base skeletons, which receive this object, so a
	 * concrete subclass must implement every one.
	 */
	public abstract  IasTemplateObjectInfo[] getObjectList ( ) throws VboInsufficientInitException, VbolTemplateMethodFailedException;
	public abstract  String[] getUserList ( ) throws VboInsufficientInitException, VbolTemplateMethodFailedException;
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
	public abstract  String generateReport ( int _isColumnsPresent, int _formatOption, String _newLine, IntHolder _errorCode ) throws VboInitFailureException;
	public abstract  void setSession ( VboServer _server, VdbCORBASession _session );
	public abstract  VdbCORBASession getCORBASession ( ) throws SessionNotFoundException;
	//
	// ********* methods taken from VboObject
	//
	public abstract  void init ( int _flags ) throws VboInitFailureException;
	public abstract  void reinit ( ) throws VboInitFailureException;
	public abstract  void updateDataSource ( boolean _makeItSo ) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	public abstract  void removeFromDataSource ( ) throws VboDataSourceUpdateException;
	public abstract  boolean sameBaseObject ( VboObject _compareTo );
	public abstract  void useSimpleDiff ( boolean _useSimpleDiff );
	public abstract  byte[] getObjectMods ( );
	public abstract  byte[] applyDiffs ( byte[] _diffs ) throws VboInsufficientInitException;
	//
	// ***************    ServerObject    ***************
	// 
	public abstract  void initialize ( int _initLevel ) throws InitFailureException;
	public abstract  void reinitialize ( ) throws InitFailureException;
	public abstract  void revert ( );
	public abstract  void commit ( boolean validate ) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
	public abstract  void remove ( ) throws DataSourceUpdateException;
	public abstract  String getRemoveWarning ( );
	public abstract  boolean isCreating ( );
	public abstract  boolean isModified ( );
	public abstract  void setName ( String name );
	public abstract  String getName ( );
	public abstract  boolean sameDataSourceObject ( ServerObject _compareTo );
	public abstract  void cleanUp ( );

} // class _VbolInstantiatedIasTemplateImplBase
