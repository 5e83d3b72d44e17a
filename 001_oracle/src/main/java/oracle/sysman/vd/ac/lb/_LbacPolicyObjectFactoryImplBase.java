/*
 * Decodes requests for a policy-object factory servant. A request reaching the instance _execute
 * carries a method pointer: its interface id picks which static dispatcher decodes the call, and
 * its method id picks the operation. _methods lists the name-to-pointer pairs, and _ids lists the
 * repository ids the object answers to, in the same order as the interface ids. The static
 * _execute reads the arguments from the request, calls the servant, and writes either the result
 * or an LbacException to the reply.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._FactoryImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for LbacPolicyObjectFactory: its own operations (interface id 0), LbacObjectFactory (id 1, no operations) and Factory (id 2).
 */
public abstract class _LbacPolicyObjectFactoryImplBase extends Skeleton implements LbacPolicyObjectFactory {

	protected _LbacPolicyObjectFactoryImplBase(String name) {
		super(name);
	}

	public _LbacPolicyObjectFactoryImplBase() {
		super();
	}

	protected LbacPolicyObjectFactory _wrapper = null;

	public LbacPolicyObjectFactory _this() {
		return this;
	}

	private static String[] __ids = {
		"IDL:oracle/sysman/vd/ac/lb/LbacPolicyObjectFactory:1.0",
		"IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };

	public String[] _ids() {
		return __ids;
	}

	/**
	 * _methods lists no pointer with interface id 1, so only ids 0 and 2 come from that table. An
	 * id outside 0 to 2 throws MARSHAL.
	 */
	public boolean _execute(MethodPointer mp, InputStream is, OutputStream os) {
		switch (mp.interface_id) {
			case 0 :
				return _execute(this._this(), mp.method_id, is, os);
			case 1 :
				return _LbacObjectFactoryImplBase._execute(this._this(), mp.method_id, is, os);
			case 2 :
				return _FactoryImplBase._execute(this._this(), mp.method_id, is, os);
			default :
				throw new MARSHAL();
		}
	}

	public MethodPointer[] _methods() {
		return new MethodPointer[] {
			new MethodPointer("getPolicyList", 0, 0),
			new MethodPointer("setConnection", 0, 1),
			new MethodPointer("getConnection", 0, 2),
			new MethodPointer("getServerObjectForCreate", 2, 0),
			new MethodPointer("getServerObjectForCreateLike", 2, 1),
			new MethodPointer("getExistingServerObject", 2, 2),
			new MethodPointer("releaseObject", 2, 3) };
	}

	/**
	 * Returns true only after an LbacException was written to the reply in place of a result, and
	 * false after a normal result. An unknown method id throws MARSHAL.
	 */
	public static boolean _execute(LbacPolicyObjectFactory _servant, int _methodid, InputStream _s, OutputStream _r) {
		switch (_methodid) {
			case 0 : // getPolicyList
				try {
					String[] _result0 = _servant.getPolicyList();
					StringseqHelper.write(_r, _result0);
					return false;
				}
				catch (LbacException ex) {
					LbacExceptionHelper.write(_r, ex);
					return true;
				}
			case 1 : // setConnection
				String _arg1_1 = _s.read_string();
				_servant.setConnection(_arg1_1);
				return false;
			case 2 : // getConnection
				String _result2 = _servant.getConnection();
				_r.write_string(_result2);
				return false;
			default :
				throw new MARSHAL();
		}
	}

	/**
	 * Uses a fixed label when the base toString throws a SystemException, instead of letting the
	 * exception propagate.
	 */
	public String toString() {
		String _obj_str;
		try {
			_obj_str = super.toString();
		}
		catch (SystemException e) {
			_obj_str = "Unbound instance of oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory";
		}
		return _obj_str;
	}
}
