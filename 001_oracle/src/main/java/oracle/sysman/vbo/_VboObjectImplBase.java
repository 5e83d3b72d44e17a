/*
 * Dispatches remote calls for VboObject and its parent ServerObject. The instance _execute sends
 * interface_id 0 to the static dispatcher below and interface_id 1 to _ServerObjectImplBase. The
 * static dispatcher reads each operation's arguments from the stream, calls the abstract operation
 * and writes either the result or a declared exception. The case numbers, the _methods table and
 * the order of __ids must stay in step.
 */
package oracle.sysman.vbo;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VboObjectImplBase extends Skeleton implements VboObject
{
	protected VboObject _wrapper = null;
	/**
	 * Index order matches the interface_id cases in the instance _execute: 0 is VboObject, 1 is
	 * ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};  

	public _VboObjectImplBase()
	{
		super();
		
	}

	protected _VboObjectImplBase(String instName)
	{
		super(instName);
	}

	/**
	 * Returns true only when a declared exception was written to _os in place of a result. A
	 * method_id outside 0 to 7 throws MARSHAL.
	 */
	public static boolean _execute(VboObject _object, int method_id, InputStream _is, OutputStream _os)
	{
		boolean _repeat = false;
		// arr is used only by case 7.
		byte [] arr = null;
		
		switch(method_id)
		{
		case 0:
			_repeat = false;
			try
			{
				// The flags value is read as an IDL long.
				_object.init(_is.read_long());
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}
			break;

		case 1:
			_repeat = false;
			try
			{
				_object.reinit();
			}
			catch(oracle.sysman.vbo.VboInitFailureException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,excep);
			}
			break;
		case 2:
			_repeat = false;
			try
			{
				// The boolean is passed straight through; updateDataSource can fail in three
				// declared ways, each written with its own helper.
				_object.updateDataSource(_is.read_boolean());
				
			}
			catch(oracle.sysman.vbo.VboValidateException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os,excep);
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,excep);
			}
			
			break;
			
		case 3:
			_repeat = false;
			
			try
			{
				_object.removeFromDataSource();
			}
			
			catch(oracle.sysman.vbo.VboDataSourceUpdateException excep)
			{
			    _repeat = true;
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os,excep);
			}
			
			break;
			
		case 4:
			_repeat = false;
			// Reads another object reference with VboObjectHelper and replies with the boolean
			// comparison.
			_os.write_boolean(_object.sameBaseObject(oracle.sysman.vbo.VboObjectHelper.read(_is)));
			break;
			
			
		case 5:
			_repeat = false;
			_object.useSimpleDiff(_is.read_boolean());
			break;
			
		case 6:
			_repeat = false;
			// Takes no arguments; the byte array from getObjectMods is written with
			// byteArrayHelper.
			byteArrayHelper.write(_os,_object.getObjectMods());
			break;
			
		case 7:
			_repeat = false;
			try
			{
				// The diff bytes are read in full before applyDiffs runs, and its returned byte
				// array becomes the reply. On VboInsufficientInitException only the exception is
				// written.
				arr = byteArrayHelper.read(_is);
				byteArrayHelper.write(_os,_object.applyDiffs(arr));
			}
			catch(VboInsufficientInitException excep)
			{
				_repeat = true;
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,excep);
			}
			break;

		default:
			throw new org.omg.CORBA.MARSHAL();
		}
		return _repeat;
	}

	/**
	 * For example, MethodPointer("commit", 1, 3) goes to _ServerObjectImplBase._execute with
	 * method_id 3.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer p,
							org.omg.CORBA.portable.InputStream is,org.omg.CORBA.portable.OutputStream os)
	{
		switch(p.interface_id)
	 	{
		case 0: /* VboObject */
			return _execute(_this(), p.method_id, is, os);
		case 1: /* ServerObject */
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), p.method_id, is, os);
		default:
			throw new org.omg.CORBA.MARSHAL();
	 	}
	}

	public String[] _ids()
	{
		return __ids;
	}

	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Eight VboObject operations (method ids 0 to 7) and twelve ServerObject operations (0 to
		// 11); a new array is built on each call.
		return new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("init", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("reinit", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("initialize", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("revert", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("commit", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("remove", 1, 4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 1, 5),
			new org.omg.CORBA.portable.MethodPointer("isCreating", 1, 6),
			new org.omg.CORBA.portable.MethodPointer("isModified", 1, 7),
			new org.omg.CORBA.portable.MethodPointer("setName", 1, 8),
			new org.omg.CORBA.portable.MethodPointer("getName", 1, 9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 1, 10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp", 1, 11)  
		};

	

	}

	public VboObject _this() 
	{
		return this;
	}

	/* ops methods */

	public abstract void init(int flags)  
			throws oracle.sysman.vbo.VboInitFailureException;
	public abstract void reinit() 
			throws oracle.sysman.vbo.VboInitFailureException;
	public abstract void updateDataSource(boolean unused) 
				throws oracle.sysman.vbo.VboValidateException,
					   oracle.sysman.vbo.VboDataSourceUpdateException,
					   oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void removeFromDataSource() 
			throws oracle.sysman.vbo.VboDataSourceUpdateException;
	
	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);
	public abstract void useSimpleDiff(boolean option);
	
	public abstract byte[] getObjectMods();
	
	/**
	 * The returned byte array is what case 7 sends back as the reply.
	 */
	public abstract byte[] applyDiffs(byte[] b) 
			throws oracle.sysman.vbo.VboInsufficientInitException;
	
	/* ops from parent oracle.sysman.emSDK.adminObj.server.ServerObject */
	public abstract void initialize(int initLevel)
			throws InitFailureException;
	
	public abstract void reinitialize()
			throws InitFailureException;

	public abstract void revert();
	
	public abstract void commit(boolean validate)
							  throws oracle.sysman.emSDK.adminObj.server.ValidateException, 
									 oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
									 oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

	public abstract void remove()
				throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();
	
	public abstract boolean isModified();

	public abstract void setName(String name);
	
	public abstract String getName();

	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object);
	
	public abstract void cleanUp();
	
	/**
	 * Same fallback as the server class: a CORBA SystemException from the inherited toString
	 * yields a fixed string.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			return "Unbound instance of oracle.sysman.vbo.VboObject";
		}

	}

}
