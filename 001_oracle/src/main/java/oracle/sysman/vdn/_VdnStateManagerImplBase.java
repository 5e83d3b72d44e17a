/*
 * Server-side VisiBroker skeleton for the VdnStateManager remote interface, plus the single
 * VdiManager operation it inherits. The ORB looks up an incoming request in the table from
 * _methods and calls the instance _execute with that MethodPointer, which routes on interface_id.
 * For VdnStateManager requests, the static _execute reads the arguments from _in in wire order and
 * calls the abstract method, which a concrete subclass implements. It then writes either the
 * result or a declared user exception to _out.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Subclasses supply every abstract operation; this class only marshals requests and replies, so it
 * holds no state of its own beyond the wrapper field.
 */
abstract public class _VdnStateManagerImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vdn.VdnStateManager 
{
// Constructors
	public _VdnStateManagerImplBase() {}
	/**
	 * Forwards the instance name to the Skeleton superclass; the no-argument constructor leaves it
	 * to the superclass default.
	 */
	protected _VdnStateManagerImplBase(String instName) {
		super(instName);
	}

// Implement VdnStateManager
	public abstract int getTargetState(VxxOEMKey managerKey, VdnTarget target)
		throws VxxSecurityException, VdnNotFoundException;
	
	public abstract VdnTargetState[] getTargetStatesByType(VxxOEMKey managerKey, String vdiObjType)
		throws VxxSecurityException, VdnTypeException;
	
	/**
	 * Parameter order here fixes the order in which case 2 of the static dispatcher must read
	 * arguments off the stream: key, type string, target, then flag.
	 */
	public abstract VdnTargetState[] getTargetStatesByLocation(VxxOEMKey managerKey, String vdiObjType,
		VdnTarget target, boolean bUseHostTargets)
		throws VxxSecurityException, VdnTypeException, VdnNotFoundException;
	
	public abstract int getTargetEventState(VxxOEMKey managerKey, VdnTarget target)
		throws VxxSecurityException, VdnNotFoundException;
	
	public abstract VdnTargetState[] getTargetEventStatesByType(VxxOEMKey managerKey, String vdiObjType)
		throws VxxSecurityException, VdnTypeException;
	
	public abstract VdnTargetState[] getTargetEventStatesByLocation(VxxOEMKey managerKey, String vdiObjType,
		VdnTarget target, boolean bUseHostTargets)
		throws VxxSecurityException, VdnTypeException, VdnNotFoundException;
	
	/**
	 * The event codes arrive as an IDL long sequence, which maps to a Java int array.
	 */
	public abstract boolean registerNotificationInterest(VxxOEMKey managerKey, int[] events_of_interest)
		throws VxxSecurityException;
	
	public abstract boolean cancelNotificationInterest(VxxOEMKey managerKey)
		throws VxxSecurityException;
	
	public abstract boolean testOperation(String operList, VdnTarget target);
	
	public abstract boolean testPing(String destAddr, boolean use_rpt);
	
// Implement VdiManager
	public abstract VdiMasServer getMasObjectServer(String type);

	/**
	 * Dispatches by method_id, which is the second number in the matching _methods entry; for
	 * example testPing is registered as (0, 9) and lands in case 9. The return value is true when
	 * a user exception was written instead of a normal result, false otherwise.
	 */
	public static boolean _execute(VdnStateManager _obj, int _meth_id,
			InputStream _in, OutputStream _out) {
		switch (_meth_id) {
		case 0: // getTargetState
		{
			try {
				// Both helper reads sit inside the argument list, and Java evaluates arguments
				// left to right, so the key is read before the target, matching the wire order.
				int result0 = _obj.getTargetState(oracle.sysman.vxx.VxxOEMKeyHelper.read(_in),
						oracle.sysman.vdn.VdnTargetHelper.read(_in));
				// write_long writes a 32-bit IDL long, which is the CORBA mapping for a Java int.
				_out.write_long(result0);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnNotFoundException ex) {
				oracle.sysman.vdn.VdnNotFoundExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 1: // getTargetStatesByType
		{
			try {
				oracle.sysman.vxx.VxxOEMKey arg1 = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
				// The object type travels as a wide string, so it is read with read_wstring rather
				// than read_string.
				java.lang.String arg1a = _in.read_wstring();
				oracle.sysman.vdn.VdnTargetState[] result1 = _obj.getTargetStatesByType(arg1, arg1a);
				oracle.sysman.vdn.VdnTargetStateSeqHelper.write(_out, result1);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnTypeException ex) {
				oracle.sysman.vdn.VdnTypeExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 2: // getTargetStatesByLocation
		{
			try {
				oracle.sysman.vxx.VxxOEMKey arg2 = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
				java.lang.String arg2a = _in.read_wstring();
				oracle.sysman.vdn.VdnTarget arg2b = oracle.sysman.vdn.VdnTargetHelper.read(_in);
				// The boolean is read last; reading fields in any other order than the client
				// wrote them would misalign every later value in the stream.
				boolean arg2c = _in.read_boolean();
				oracle.sysman.vdn.VdnTargetState[] result2 = _obj.getTargetStatesByLocation(arg2, arg2a, arg2b, arg2c);
				oracle.sysman.vdn.VdnTargetStateSeqHelper.write(_out, result2);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnTypeException ex) {
				oracle.sysman.vdn.VdnTypeExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnNotFoundException ex) {
				oracle.sysman.vdn.VdnNotFoundExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 3: // getTargetEventState
		{
			try {
				int result3 = _obj.getTargetEventState(oracle.sysman.vxx.VxxOEMKeyHelper.read(_in),
						oracle.sysman.vdn.VdnTargetHelper.read(_in));
				_out.write_long(result3);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnNotFoundException ex) {
				oracle.sysman.vdn.VdnNotFoundExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 4: // getTargetEventStatesByType
		{
			try {
				oracle.sysman.vxx.VxxOEMKey arg4 = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
				java.lang.String arg4a = _in.read_wstring();
				oracle.sysman.vdn.VdnTargetState[] result4 = _obj.getTargetEventStatesByType(arg4, arg4a);
				oracle.sysman.vdn.VdnTargetStateSeqHelper.write(_out, result4);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnTypeException ex) {
				oracle.sysman.vdn.VdnTypeExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 5: // getTargetEventStatesByLocation
		{
			try {
				oracle.sysman.vxx.VxxOEMKey arg5 = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
				java.lang.String arg5a = _in.read_wstring();
				oracle.sysman.vdn.VdnTarget arg5b = oracle.sysman.vdn.VdnTargetHelper.read(_in);
				boolean arg5c = _in.read_boolean();
				oracle.sysman.vdn.VdnTargetState[] result5 = _obj.getTargetEventStatesByLocation(arg5, arg5a, arg5b,
						arg5c);
				oracle.sysman.vdn.VdnTargetStateSeqHelper.write(_out, result5);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnTypeException ex) {
				oracle.sysman.vdn.VdnTypeExceptionHelper.write(_out, ex);
				return true;
			} catch (oracle.sysman.vdn.VdnNotFoundException ex) {
				oracle.sysman.vdn.VdnNotFoundExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 6: // registerNotificationInterest
		{
			try {
				oracle.sysman.vxx.VxxOEMKey arg6 = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
				// The helper reads a length-prefixed sequence of IDL longs into an int array.
				int[] arg6a = oracle.sysman.vxx.VxxLongSeqHelper.read(_in);
				boolean result6 = _obj.registerNotificationInterest(arg6, arg6a);
				_out.write_boolean(result6);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			}
		}
		case 7: // cancelNotificationInterest
		{
			try {
				oracle.sysman.vxx.VxxOEMKey arg7 = oracle.sysman.vxx.VxxOEMKeyHelper.read(_in);
				boolean result7 = _obj.cancelNotificationInterest(arg7);
				_out.write_boolean(result7);
				return false;
			} catch (oracle.sysman.vxx.VxxSecurityException ex) {
				oracle.sysman.vxx.VxxSecurityExceptionHelper.write(_out, ex);
				return true;
			}
		}
		// testOperation and testPing declare no user exceptions, so they have no try block and any
		// exception they throw propagates to the ORB.
		case 8: // testOperation
		{
			java.lang.String arg8 = _in.read_wstring();
			oracle.sysman.vdn.VdnTarget arg8a = oracle.sysman.vdn.VdnTargetHelper.read(_in);
			boolean result8 = _obj.testOperation(arg8, arg8a);
			_out.write_boolean(result8);
			return false;
		}
		case 9: // testPing
		{
			java.lang.String arg9 = _in.read_wstring();
			boolean arg9a = _in.read_boolean();
			boolean result9 = _obj.testPing(arg9, arg9a);
			_out.write_boolean(result9);
			return false;
		}
		// An id outside 0 to 9 cannot be decoded, so a CORBA MARSHAL system exception is raised
		// instead of a reply.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	public boolean _execute(org.omg.CORBA.portable.MethodPointer _m, InputStream _in,
			OutputStream _out) {
		// Interface 0 is handled here; interface 1 is VdiManager, whose getMasObjectServer call is
		// delegated to that interface's own static dispatcher with this object as the target.
		switch (_m.interface_id) {
		case 0: // VdnStateManager
			return _execute(_this(), _m.method_id, _in, _out);
		case 1: // VdiManager
			return oracle.sysman.vdiBaseComps._VdiManagerImplBase._execute(_this(),
					_m.method_id, _in, _out);
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	protected VdnStateManager _wrapper = null;

	/**
	 * Repository ids are listed in the same order as the interface_id values used in _methods and
	 * in the instance _execute.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vdn/VdnStateManager:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0", };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Each entry pairs an operation name with its interface_id and method_id; these pairs must
	 * stay in step with the switch cases, or requests would reach the wrong method. A new array is
	 * built on every call.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[] {
				new org.omg.CORBA.portable.MethodPointer("getTargetState", 0, 0),
				new org.omg.CORBA.portable.MethodPointer("getTargetStatesByType", 0, 1),
				new org.omg.CORBA.portable.MethodPointer("getTargetStatesByLocation", 0, 2),
				new org.omg.CORBA.portable.MethodPointer("getTargetEventState", 0, 3),
				new org.omg.CORBA.portable.MethodPointer("getTargetEventStatesByType", 0, 4),
				new org.omg.CORBA.portable.MethodPointer("getTargetEventStatesByLocation", 0, 5),
				new org.omg.CORBA.portable.MethodPointer("registerNotificationInterest", 0, 6),
				new org.omg.CORBA.portable.MethodPointer("cancelNotificationInterest", 0, 7),
				new org.omg.CORBA.portable.MethodPointer("testOperation", 0, 8),
				new org.omg.CORBA.portable.MethodPointer("testPing", 0, 9),
				new org.omg.CORBA.portable.MethodPointer("getMasObjectServer", 1, 0), };
	}

	/**
	 * Returns this object typed as VdnStateManager, so that both dispatchers receive the interface
	 * type they expect.
	 */
	public VdnStateManager _this() {
		return this;
	}

	/**
	 * If the superclass toString throws a CORBA SystemException, a fixed text naming the interface
	 * is returned instead.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			return "Unbound instance of oracle.sysman.vdn.VdnStateManager";
		}
	}
}
