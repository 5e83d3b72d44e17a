/*
 * Server-side CORBA skeleton for LbacUserObjectFactory, whose repository ids cover three
 * interfaces: this factory, LbacObjectFactory and Factory. _execute routes a request by interface
 * id to this class's static dispatcher (0), to _LbacObjectFactoryImplBase (1) or to
 * _FactoryImplBase (2). The chosen dispatcher reads the arguments, calls the abstract servant
 * method and writes the result or a declared exception to the reply stream. A concrete subclass
 * implements every abstract operation.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._FactoryImplBase;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _LbacUserObjectFactoryImplBase
	extends Skeleton
	implements LbacUserObjectFactory {

	// Constructors
	protected _LbacUserObjectFactoryImplBase(String name) {
		super(name);
	}

	public _LbacUserObjectFactoryImplBase() {
		super();
	}

	protected LbacUserObjectFactory _wrapper = null;

	public LbacUserObjectFactory _this() {
		return this;
	}

	/**
	 * Ordered to match interface ids 0, 1 and 2 in _execute.
	 */
	private static String[] __ids =
		{
			"IDL:oracle/sysman/vd/ac/lb/LbacUserObjectFactory:1.0",
			"IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public boolean _execute(
		org.omg.CORBA.portable.MethodPointer mp,
		org.omg.CORBA.portable.InputStream is,
		org.omg.CORBA.portable.OutputStream os) {

		// Example: the pointer for releaseObject carries interface id 2 and method id 3 in
		// _methods, so it is handed to _FactoryImplBase._execute with method id 3.
		switch (mp.interface_id) {

			case 0 :
				return _execute(this._this(), mp.method_id, is, os);

			case 1 :
				return _LbacObjectFactoryImplBase._execute(
					this._this(),
					mp.method_id,
					is,
					os);
			case 2 :
				return _FactoryImplBase._execute(
					this._this(),
					mp.method_id,
					is,
					os);
			default :

				// Any interface id outside 0 to 2 fails the request with MARSHAL.
				throw new org.omg.CORBA.MARSHAL();

		}

	}

	//
	// Method name, interface id, method id
	//
	public MethodPointer[] _methods() {
		// Method ids restart at 0 for each interface: getUserList is (0, 0) and
		// getServerObjectForCreate is (2, 0).
		return new MethodPointer[] {

			new MethodPointer("getUserList", 0, 0),
			new MethodPointer("setConnection", 0, 1),
			new MethodPointer("getConnection", 0, 2),
			// starting Factory methods
			new MethodPointer("getServerObjectForCreate", 2, 0),
			new MethodPointer("getServerObjectForCreateLike", 2, 1),
			new MethodPointer("getExistingServerObject", 2, 2),
			new MethodPointer("releaseObject", 2, 3)};
	}

	abstract public java.lang.String getConnection();

	// Type-specific CORBA::Object operations
	public String toString() {
		String _obj_str;

		try {
			_obj_str = super.toString();
		}
		catch (SystemException e) {
			_obj_str = "Unbound instance of oracle.sysman.vd.ac.lb.LbacUserObjectFactory";
		}

		return _obj_str;
	}

	abstract public java.lang.String[] getUserList(java.lang.String arg1)
		throws LbacException;

	abstract public void setConnection(java.lang.String arg1);

	/**
	 * Dispatches the three interface-0 operations. It returns true only when getUserList threw
	 * LbacException and that exception was written to the reply in place of a result; otherwise it
	 * returns false.
	 */
	public static boolean _execute(
		LbacUserObjectFactory _servant,
		int _methodid,
		InputStream _s,
		OutputStream _r) {

		switch (_methodid) {
			case 0 : // getUserList
				String[] _result0;
				String _arg0_1;
				// The try covers reading the argument, the call and writing the result. An
				// LbacException from getUserList is therefore marshalled with LbacExceptionHelper
				// here instead of leaving the dispatcher.
				try {
					_arg0_1 = _s.read_string();
					_result0 = _servant.getUserList(_arg0_1);
					// The String[] result goes out as a string sequence through StringseqHelper.
					StringseqHelper.write(_r, _result0);
					return false;
				}
				catch (LbacException ex) {
					LbacExceptionHelper.write(_r, ex);
					return true;
				}
			case 1 : // setConnection
				String _arg1_1;
				_arg1_1 = _s.read_string();
				_servant.setConnection(_arg1_1);
				return false;
			case 2 : // getConnection
				String _result2;
				_result2 = _servant.getConnection();
				_r.write_string(_result2);
				return false;
			default :
				// A method id outside 0 to 2 raises MARSHAL.
				throw new MARSHAL();
		}
	}

	/**
	 * These factory operations are dispatched through _FactoryImplBase with interface id 2, not by
	 * the switch in this class.
	 */
	abstract public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(
		java.lang.String arg1)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

	abstract public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(
		java.lang.String arg1,
		java.lang.String arg2)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

	abstract public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(
		java.lang.String arg1,
		java.lang.String arg2,
		int arg3)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

	abstract public void releaseObject(ServerObject arg1);

}
