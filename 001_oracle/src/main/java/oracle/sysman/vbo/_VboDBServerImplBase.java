/*
 * Dispatches remote calls for the VboDBServer interface and its three parent interfaces. A call
 * arrives as an interface_id and a method_id plus an input stream. The instance _execute picks the
 * dispatcher for the interface. For interface 0, the static _execute reads the arguments in
 * parameter order, calls the matching abstract operation and writes either the result or a
 * declared exception to the output stream. _this() hands the same object to every dispatcher, so
 * one subclass implements all the operations. The case numbers, the _methods table and the order
 * of __ids must stay in step, or a call reaches the wrong operation or MARSHAL.
 */
package oracle.sysman.vbo;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A concrete subclass must implement every abstract operation below, including those of the three
 * parent interfaces, because dispatch for all four interface ids lands on this same object.
 */
public abstract class _VboDBServerImplBase extends Skeleton implements VboDBServer
{

	protected VboDBServer _wrapper = null;
	/**
	 * Listed in the same order as the interface_id cases in the instance _execute and in _methods:
	 * index 0 is VboDBServer, and 1 to 3 are VboServer, Factory and VdbIDLSessionFactory.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboDBServer:1.0",
		"IDL:oracle/sysman/vbo/VboServer:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0",
		"IDL:oracle/sysman/vdb/VdbIDLSessionFactory:1.0",
	};  

	public _VboDBServerImplBase()
	{
		super();
	}

	/**
	 * instName goes to the Skeleton constructor unchanged; the no-argument constructor uses the
	 * Skeleton default instead.
	 */
	protected _VboDBServerImplBase(String instName)
	{
		super(instName);
	}

	/**
	 * Decodes one call to an interface-0 operation: method_id selects the case, arguments are read
	 * from _is in parameter order, and the result goes to _os. Returns true only when a declared
	 * exception was caught and written to _os in place of a result. An unknown method_id throws
	 * MARSHAL, and any exception a case does not catch propagates out of this method.
	 */
	public static boolean _execute(VboDBServer _object, int method_id, InputStream _is, OutputStream _os)
	{
		// Each case resets _repeat to false before calling, so a normal reply always returns
		// false.
		boolean _repeat = false;
		switch(method_id)
		{
		case 0:
		{
		    _repeat = false;
	        try
		    {
                // Java evaluates arguments left to right, so the OEM key is read first and the
                // target name wstring second; swapping them would read each value from the other's
                // bytes.
                oracle.sysman.vdb.VdbCORBASession s = _object.getSessionPrefCreds(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is),_is.read_wstring());
                // Only reached when the call returns normally, so the session is written only on
                // success and never alongside an exception.
                oracle.sysman.vdb.VdbCORBASessionHelper.write(_os,s);
		    }
		    catch(oracle.sysman.vdb.VdbSQLException excep)
		    {
		        // Each catch writes the exception through its helper instead of a result and marks
		        // the reply with _repeat = true; the same pattern repeats in every case below.
		        _repeat = true;
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep); 
		    }
		    catch(oracle.sysman.vdb.VdbLostConnectionException excep)
		    {
		        _repeat = true;
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep); 
		    }
		    catch(oracle.sysman.vxx.VxxInvalidOEMKeyException excep)
		    {
		        _repeat = true;
                oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_os,excep); 
		    }
		    
		    break;
		}
		case 1:
		{
		    _repeat = false;
		    try {
		        // Same arguments and exception set as case 0; only the operation called differs.
		        oracle.sysman.vdb.VdbCORBASession s = _object.getPrivateSessionPrefCreds(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is),_is.read_wstring());
                oracle.sysman.vdb.VdbCORBASessionHelper.write(_os,s);                       
            } catch(oracle.sysman.vdb.VdbSQLException excep) {
                _repeat = true;
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep); 
            }
            catch(oracle.sysman.vdb.VdbLostConnectionException excep)
            {
                _repeat = true;
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep); 
            }
            catch(oracle.sysman.vxx.VxxInvalidOEMKeyException excep)
            {
                _repeat = true;
                oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_os,excep); 
            }            
		    
		    break;
		}
		case 2:
			_repeat = false;
		    try
		    {
		        // Only the OEM key is read, and only VxxInvalidOEMKeyException is caught, matching
		        // the throws clause of getRepositorySession.
		        oracle.sysman.vdb.VdbCORBASession s =  _object.getRepositorySession(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is));
                 oracle.sysman.vdb.VdbCORBASessionHelper.write(_os,s);  
		    }
		    catch(oracle.sysman.vxx.VxxInvalidOEMKeyException excep)
		    {
		        _repeat = true;
		        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_os,excep); 
		    }
		    
		    break;
			
		case 3:
			_repeat = false;
			try
			{
			    // Mirrors case 2 for the private repository session.
			    oracle.sysman.vdb.VdbCORBASession s =  _object.getPrivateRepositorySession(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is));
			    oracle.sysman.vdb.VdbCORBASessionHelper.write(_os,s); 
			}
			catch(oracle.sysman.vxx.VxxInvalidOEMKeyException excep)
			{
			    _repeat = true;
			    oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_os,excep);
			}
	
			break;
			
		case 4:
			_repeat = false;
			try
			{
				// Void operation: the session is read back with VdbCORBASessionHelper, and on
				// success nothing is written to _os.
				_object.releaseRepositorySession(oracle.sysman.vdb.VdbCORBASessionHelper.read(_is));
			}
			catch(oracle.sysman.vdb.VdbSQLException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep);
			}
			
			break;
		
		case 5:
			_repeat = false;
			try
			{
			    // Same as case 4 but for the private repository session.
			    _object.releasePrivateRepositorySession(oracle.sysman.vdb.VdbCORBASessionHelper.read(_is));
			}
			catch(oracle.sysman.vdb.VdbSQLException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep);
			}
		    
		    break;
		
		case 6:
			_repeat= false;
			try
			{
			    // Two longs, read in declaration order: maxRows, then sqlType.
			    _object.enableVdbSQLLogger(_is.read_long(),_is.read_long());
			}
			catch(oracle.sysman.vxx.VxxSQLLogException excep)
			{
			    // VxxSQLLogException is the only exception enableVdbSQLLogger declares.
			    _repeat = true;
			    oracle.sysman.vxx.VxxSQLLogExceptionHelper.write(_os,excep);
			}
		    
		    break;

		case 7:
		    _repeat = false;
		    // No arguments, no result and no try block: disableVdbSQLLogger declares no
		    // exceptions, so this case never sets _repeat.
		    _object.disableVdbSQLLogger();
		    
		    break;

		case 8:
		    _repeat = false;
		    // Nothing is read from _is; the boolean is the only thing written.
		    _os.write_boolean(_object.getSQLLogStatus());
		    
		    break;
		    
		case 9:
			_repeat = false;
			try
			{
				// Reads the class name first and the credentials structure second. The six catches
				// cover exactly the throws list of getObjectForCreate.
				oracle.sysman.vbo.VboDBObject obj = _object.getObjectForCreate(_is.read_wstring(),oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is));
				oracle.sysman.vbo.VboDBObjectHelper.write(_os,obj);
			}
			catch(oracle.sysman.vxx.VxxClassNotFoundException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxInstantiationException excep)
			{
			    _repeat = true;
			    oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxIllegalAccessException excep)
			{
			    _repeat = true;
			    oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbSQLException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}
			
			break;
		
		case 10:
			_repeat = false;
			try
			{
				// Two wstrings precede the credentials, className then name, so the credentials
				// structure is read third.
				oracle.sysman.vbo.VboDBObject obj = _object.getObjectForCreateLike(_is.read_wstring(),_is.read_wstring(),oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is));
				oracle.sysman.vbo.VboDBObjectHelper.write(_os,obj);
			}
			catch(oracle.sysman.vxx.VxxClassNotFoundException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxInstantiationException excep)
			{
			    _repeat = true;
			    oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxIllegalAccessException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbSQLException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}
			
			break;

		case 11:
			_repeat = false;
			try
			{
				// Read order is className, credentials, objectName, initLevel. A credentials
				// structure sits between the two strings, so moving any read changes which bytes
				// each parameter receives.
				oracle.sysman.vbo.VboDBObject obj = _object.getExistingObject(_is.read_wstring(),oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is),_is.read_wstring(),_is.read_long());
				oracle.sysman.vbo.VboDBObjectHelper.write(_os,obj);
			}
			catch(oracle.sysman.vxx.VxxClassNotFoundException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxInstantiationException excep)
			{
			    _repeat = true;
			    oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxIllegalAccessException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbSQLException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vdb.VdbLostConnectionException excep)
			{
			    _repeat = true;
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}

			break;

		case 12:
			_repeat = false;
			try
			{
				// Session variants read a VdbCORBASession in place of credentials. They catch only
				// the four exceptions their operations declare; VdbSQLException and
				// VdbLostConnectionException are not among them.
				oracle.sysman.vbo.VboDBObject ret = _object.getSessObjectForCreate(_is.read_wstring(),oracle.sysman.vdb.VdbCORBASessionHelper.read(_is));
				oracle.sysman.vbo.VboDBObjectHelper.write(_os,ret);
			}
			catch(oracle.sysman.vxx.VxxClassNotFoundException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxInstantiationException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxIllegalAccessException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}
			
			break;
		
		case 13:
			_repeat = false;
			try
			{
				oracle.sysman.vbo.VboDBObject ret = null;
				// Reads className and likeName before the session; the write runs only if the call
				// returns.
				ret = _object.getSessObjectForCreateLike(_is.read_wstring(),_is.read_wstring(),oracle.sysman.vdb.VdbCORBASessionHelper.read(_is));
				oracle.sysman.vbo.VboDBObjectHelper.write(_os,ret);
			}
			catch(oracle.sysman.vxx.VxxClassNotFoundException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxInstantiationException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxIllegalAccessException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}

			break;

		case 14:
			_repeat = false;
			try
			{
				// Same read order as case 11, with a session in the credentials slot: wstring,
				// session, wstring, then long.
				oracle.sysman.vbo.VboDBObject obj = _object.getExistingSessObject(_is.read_wstring(),oracle.sysman.vdb.VdbCORBASessionHelper.read(_is),_is.read_wstring(),_is.read_long());
				oracle.sysman.vbo.VboDBObjectHelper.write(_os,obj);
			}
			catch(oracle.sysman.vxx.VxxClassNotFoundException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxInstantiationException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vxx.VxxIllegalAccessException excep)
			{
			    _repeat = true;
				oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}

			break;

		
		case 15:
		    _repeat = false;
		    // Target name in, boolean out; isApplianceDatabase declares no exceptions, so none are
		    // caught.
		    _os.write_boolean(_object.isApplianceDatabase(_is.read_wstring()));
		    break;
		
		    
		case 16:
		    _repeat = false;
		    try
		    {
		        // The session id arrives as a single long.
		        _object.enableSessionSQLLogging(_is.read_long());
            }
		    catch(oracle.sysman.vbo.VboInitFailureException excep)
		    {
		        _repeat = true;
		        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
		    }
		    
		    break;

		default:
			// Any method_id outside 0 to 16 is rejected with MARSHAL, so an out-of-range id never
			// reaches an operation.
			throw new org.omg.CORBA.MARSHAL();
		}
		return _repeat;
	}

	/**
	 * Routes by interface_id to the static dispatcher for that interface and passes each one the
	 * object from _this(). For example, MethodPointer("releaseObject", 2, 3) reaches
	 * _FactoryImplBase._execute with method_id 3.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer p,
							org.omg.CORBA.portable.InputStream is,org.omg.CORBA.portable.OutputStream os)
	{
		switch(p.interface_id)
	 	{
		case 0: /* VboDBServer */
			return _execute(_this(), p.method_id, is, os);
		case 1: /* VboServer */
			return oracle.sysman.vbo._VboServerImplBase._execute(_this(), p.method_id, is, os);
		case 2: /* Factory */
			return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), p.method_id, is, os);
		case 3: /* VdbIDLSessionFactory */
			return oracle.sysman.vdb._VdbIDLSessionFactoryImplBase._execute(_this(), p.method_id, is, os);
		default:
			// An interface_id outside 0 to 3 is rejected with MARSHAL.
			throw new org.omg.CORBA.MARSHAL();
	 	}
	}

	/**
	 * Returns the static array itself, not a copy, so every instance hands out the same array.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Builds a new array on each call. Each entry pairs an operation name with its interface_id
	 * and method_id, and these must match the case numbers in the dispatchers. Interface 0 lists
	 * 17 operations (method ids 0 to 16), interface 1 lists one, interface 2 four and interface 3
	 * six, 28 in all.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		return new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("getSessionPrefCreds", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getPrivateSessionPrefCreds", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("getRepositorySession", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getPrivateRepositorySession", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("releaseRepositorySession", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("releasePrivateRepositorySession", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("enableVdbSQLLogger", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("disableVdbSQLLogger", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("getSQLLogStatus", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("getObjectForCreate", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("getObjectForCreateLike", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("getExistingObject", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("getSessObjectForCreate", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("getSessObjectForCreateLike", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("getExistingSessObject", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("enableSessionSQLLogging", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("release", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 2, 0),
			new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 2, 1),
			new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 2, 2),
			new org.omg.CORBA.portable.MethodPointer("releaseObject", 2, 3),
			new org.omg.CORBA.portable.MethodPointer("getValidSession", 3, 0),
			new org.omg.CORBA.portable.MethodPointer("getSession", 3, 1),
			new org.omg.CORBA.portable.MethodPointer("getManagedSession", 3, 2),
			new org.omg.CORBA.portable.MethodPointer("getSessionDisconnected", 3, 3),
			new org.omg.CORBA.portable.MethodPointer("getPrivateSession", 3, 4),
			new org.omg.CORBA.portable.MethodPointer("getPrivateSessionDisconnected", 3, 5),
		};

	}

	/**
	 * Returns this object, so every dispatcher calls the operations as the subclass implements
	 * them.
	 */
	public VboDBServer _this() 
	{
		return this;
	}

	/* ops methods */

	public abstract oracle.sysman.vdb.VdbCORBASession getSessionPrefCreds(oracle.sysman.vxx.VxxOEMKey oemKey,String targetName) 
	  		   throws oracle.sysman.vdb.VdbSQLException,
							 oracle.sysman.vdb.VdbLostConnectionException,
							 oracle.sysman.vxx.VxxInvalidOEMKeyException;
	public abstract oracle.sysman.vdb.VdbCORBASession getPrivateSessionPrefCreds(oracle.sysman.vxx.VxxOEMKey oemKey,String targetName) 
			 throws oracle.sysman.vdb.VdbSQLException,
					   oracle.sysman.vdb.VdbLostConnectionException,
					   oracle.sysman.vxx.VxxInvalidOEMKeyException;
	/**
	 * Takes only a key, which is why case 2 reads nothing else from the stream.
	 */
	public abstract oracle.sysman.vdb.VdbCORBASession getRepositorySession(oracle.sysman.vxx.VxxOEMKey oemKey) 
    		throws 
    		      oracle.sysman.vxx.VxxInvalidOEMKeyException;
	public abstract oracle.sysman.vdb.VdbCORBASession getPrivateRepositorySession(oracle.sysman.vxx.VxxOEMKey oemKey) 
			 throws 
			 		oracle.sysman.vxx.VxxInvalidOEMKeyException;
	public abstract void releaseRepositorySession(oracle.sysman.vdb.VdbCORBASession session) 
							throws oracle.sysman.vdb.VdbSQLException,
								   oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void releasePrivateRepositorySession(oracle.sysman.vdb.VdbCORBASession session) 
			 throws oracle.sysman.vdb.VdbSQLException,
					   oracle.sysman.vdb.VdbLostConnectionException;
	/**
	 * maxRows and sqlType arrive as IDL longs, which map to Java int and are read with read_long.
	 */
	public abstract void enableVdbSQLLogger(int maxRows,int sqlType) 
		   throws oracle.sysman.vxx.VxxSQLLogException;
    public abstract void disableVdbSQLLogger();
    public abstract boolean getSQLLogStatus();
                                      
	public abstract oracle.sysman.vbo.VboDBObject getObjectForCreate(String className,oracle.sysman.vxx.VxxTargetCredentials credentials) 
			 throws oracle.sysman.vxx.VxxClassNotFoundException,
					   oracle.sysman.vxx.VxxInstantiationException,
					   oracle.sysman.vxx.VxxIllegalAccessException,
					   oracle.sysman.vdb.VdbSQLException,
					   oracle.sysman.vdb.VdbLostConnectionException,
					   oracle.sysman.vbo.VboInitFailureException;
		  		   

	public abstract oracle.sysman.vbo.VboDBObject getObjectForCreateLike(String className, String name, oracle.sysman.vxx.VxxTargetCredentials credentials) 
			 throws oracle.sysman.vxx.VxxClassNotFoundException,
					   oracle.sysman.vxx.VxxInstantiationException,
					   oracle.sysman.vxx.VxxIllegalAccessException,
					   oracle.sysman.vdb.VdbSQLException,
					   oracle.sysman.vdb.VdbLostConnectionException,
					   oracle.sysman.vbo.VboInitFailureException;
	
	/**
	 * Parameter order here fixes the read order in case 11: className, credentials, objectName, then
	 * initLevel.
	 */
	public abstract oracle.sysman.vbo.VboDBObject getExistingObject(String className, oracle.sysman.vxx.VxxTargetCredentials credentials,String objectName, int initLevel) 
    throws oracle.sysman.vxx.VxxClassNotFoundException,
           oracle.sysman.vxx.VxxInstantiationException,
           oracle.sysman.vxx.VxxIllegalAccessException,
           oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInitFailureException;
	
	/**
	 * Unlike the credential-based variants, the three session-based operations do not declare
	 * VdbSQLException or VdbLostConnectionException, so cases 12 to 14 have no catches for them.
	 */
	public abstract oracle.sysman.vbo.VboDBObject getSessObjectForCreate(String classname,oracle.sysman.vdb.VdbCORBASession session) 
			 throws oracle.sysman.vxx.VxxClassNotFoundException,
					   oracle.sysman.vxx.VxxInstantiationException,
					   oracle.sysman.vxx.VxxIllegalAccessException,
					   oracle.sysman.vbo.VboInitFailureException;
	
	public abstract oracle.sysman.vbo.VboDBObject getSessObjectForCreateLike(String className,String likeName,oracle.sysman.vdb.VdbCORBASession session) 
			 throws oracle.sysman.vxx.VxxClassNotFoundException,
					   oracle.sysman.vxx.VxxInstantiationException,
					   oracle.sysman.vxx.VxxIllegalAccessException,
					   oracle.sysman.vbo.VboInitFailureException;

	public abstract oracle.sysman.vbo.VboDBObject getExistingSessObject(String className, oracle.sysman.vdb.VdbCORBASession session, String objectName,int initLevel) 
    		 throws oracle.sysman.vxx.VxxClassNotFoundException,
    			  oracle.sysman.vxx.VxxInstantiationException,
    			  oracle.sysman.vxx.VxxIllegalAccessException,
    			  oracle.sysman.vbo.VboInitFailureException;
	
	/**
	 * Declares no exceptions, so case 15 writes its result directly.
	 */
	public abstract boolean isApplianceDatabase(String targetName);
    public abstract void enableSessionSQLLogging(int sessionId) 
            throws oracle.sysman.vbo.VboInitFailureException;
	/* ops from parent oracle.sysman.vbo.VboServer */
    public abstract void release(VboObject obj); 

	/* ops from parent oracle.sysman.emSDK.adminObj.server.Factory */
	public abstract ServerObject getServerObjectForCreate(String className) 
			throws VxxClassNotFoundException,
					VxxInstantiationException,
					VxxIllegalAccessException,
					InitFailureException;
	/**
	 * Method id 1 in the Factory entries of _methods; Factory calls are decoded by
	 * _FactoryImplBase, and this class only declares them.
	 */
	public abstract ServerObject getServerObjectForCreateLike(String className,String likeName) 
			throws VxxClassNotFoundException,
					VxxInstantiationException,
					VxxIllegalAccessException,
					InitFailureException;

	public abstract ServerObject getExistingServerObject(String className,String name, int initLevel) 
			throws VxxClassNotFoundException,
			   	VxxInstantiationException,
		       	VxxIllegalAccessException,
			   	InitFailureException;
	
	public abstract void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject object);
	
	/* ops from parent oracle.sysman.vdb.VdbIDLSessionFactory */
	public abstract oracle.sysman.vdb.VdbCORBASession getValidSession(oracle.sysman.vxx.VxxOEMKey oemKey,oracle.sysman.vxx.VxxTargetCredentials creds,boolean priv) 
    		throws oracle.sysman.vdb.VdbSQLException,
    				oracle.sysman.vdb.VdbLostConnectionException,
                   oracle.sysman.vdb.VdbNotEnoughPrivilegeException ;

	/**
	 * The VdbIDLSessionFactory operations are reached through interface_id 3, with method ids 0 to
	 * 5 in the order they are declared here.
	 */
	public abstract oracle.sysman.vdb.VdbCORBASession getSession(oracle.sysman.vxx.VxxTargetCredentials credentials) 
    		throws oracle.sysman.vdb.VdbSQLException,
    				oracle.sysman.vdb.VdbLostConnectionException ;
	public abstract oracle.sysman.vdb.VdbCORBASession getManagedSession(oracle.sysman.vxx.VxxOEMKey oemkey,oracle.sysman.vxx.VxxTargetCredentials credentials) 
    		throws oracle.sysman.vdb.VdbSQLException,
    				oracle.sysman.vdb.VdbLostConnectionException;
	public abstract oracle.sysman.vdb.VdbCORBASession getSessionDisconnected(oracle.sysman.vxx.VxxOEMKey oemKey,oracle.sysman.vxx.VxxTargetCredentials credentials) 
			 throws oracle.sysman.vdb.VdbSQLException,
					 oracle.sysman.vdb.VdbLostConnectionException;
	public abstract oracle.sysman.vdb.VdbCORBASession getPrivateSession(oracle.sysman.vxx.VxxTargetCredentials credentials) 
			 throws oracle.sysman.vdb.VdbSQLException,
					 oracle.sysman.vdb.VdbLostConnectionException;
	public abstract oracle.sysman.vdb.VdbCORBASession getPrivateSessionDisconnected(oracle.sysman.vxx.VxxTargetCredentials credentials) 
					 throws oracle.sysman.vdb.VdbSQLException,
							oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Falls back to a fixed string when the inherited toString throws a CORBA SystemException, so
	 * printing the object does not fail on that exception.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			return "Unbound instance of oracle.sysman.vbo.VboDBServer";
		}

	}

}
