/*
 * Decodes requests for a policy-object servant. The instance _execute splits requests by interface
 * id: id 0 goes to this class's static dispatcher and id 1 to the ServerObject dispatcher, after
 * which the method id names the operation. _methods and the static switch must agree, because each
 * pointer (0, n) here is served by case n. Renumbering an operation in one place therefore needs
 * the same change in the other. Getters write one value to the reply; setters read their arguments
 * from the request in parameter order and write nothing back.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for LbacPolicyObject: its own operations (interface id 0) and the ServerObject operations (id 1).
 */
public abstract class _LbacPolicyObjectImplBase extends Skeleton implements LbacPolicyObject {

	protected _LbacPolicyObjectImplBase(String name) {
		super(name);
	}

	public _LbacPolicyObjectImplBase() {
		super();
	}

	protected LbacPolicyObject _wrapper = null;

	public LbacPolicyObject _this() {
		return this;
	}

	/**
	 * Repository ids in the same order as the interface ids used in _execute and _methods: index 0
	 * is this interface and index 1 is ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/ac/lb/LbacPolicyObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public boolean _execute(MethodPointer mp, InputStream is, OutputStream os) {
		switch (mp.interface_id) {
			case 0 :
				return _execute(this._this(), mp.method_id, is, os);
			case 1 :
				return _ServerObjectImplBase._execute(this._this(), mp.method_id, is, os);
			default :
				throw new MARSHAL();
		}
	}

	/**
	 * Sixteen operations of its own with method ids 0 to 15, and twelve ServerObject operations
	 * with ids 0 to 11. The pair (interface id, method id) in each pointer is what _execute
	 * switches on.
	 */
	public MethodPointer[] _methods() {
		return new MethodPointer[] {
			new MethodPointer("getPolicyName", 0, 0),
			new MethodPointer("setPolicyName", 0, 1),
			new MethodPointer("getColumnName", 0, 2),
			new MethodPointer("setColumnName", 0, 3),
			new MethodPointer("getOptions", 0, 4),
			new MethodPointer("setOptions", 0, 5),
			new MethodPointer("getAuditOptions", 0, 6),
			new MethodPointer("setAuditOptions", 0, 7),
			new MethodPointer("isColumnHidden", 0, 8),
			new MethodPointer("hideColumn", 0, 9),
			new MethodPointer("isPolicyEnabled", 0, 10),
			new MethodPointer("setPolicyStatus", 0, 11),
			new MethodPointer("isAuditEnabled", 0, 12),
			new MethodPointer("isAuditLabelEnabled", 0, 13),
			new MethodPointer("setAuditLabelStatus", 0, 14),
			new MethodPointer("setConnection", 0, 15),
			new MethodPointer("initialize", 1, 0),
			new MethodPointer("reinitialize", 1, 1),
			new MethodPointer("revert", 1, 2),
			new MethodPointer("commit", 1, 3),
			new MethodPointer("remove", 1, 4),
			new MethodPointer("getRemoveWarning", 1, 5),
			new MethodPointer("isCreating", 1, 6),
			new MethodPointer("isModified", 1, 7),
			new MethodPointer("setName", 1, 8),
			new MethodPointer("getName", 1, 9),
			new MethodPointer("sameDataSourceObject", 1, 10),
			new MethodPointer("cleanUp", 1, 11) };
	}

	/**
	 * Every case returns false because no case here writes an exception to the reply. A method id
	 * above 15 throws MARSHAL before any argument is read.
	 */
	public static boolean _execute(LbacPolicyObject _servant, int _methodid, InputStream _s, OutputStream _r) {
		switch (_methodid) {
			case 0 : // getPolicyName
				String _result0 = _servant.getPolicyName();
				_r.write_string(_result0);
				return false;
			case 1 : // setPolicyName
				String _arg1_1 = _s.read_string();
				_servant.setPolicyName(_arg1_1);
				return false;
			case 2 : // getColumnName
				String _result2 = _servant.getColumnName();
				_r.write_string(_result2);
				return false;
			case 3 : // setColumnName
				String _arg3_1 = _s.read_string();
				_servant.setColumnName(_arg3_1);
				return false;
			case 4 : // getOptions
				String _result4 = _servant.getOptions();
				_r.write_string(_result4);
				return false;
			case 5 : // setOptions
				String _arg5_1 = _s.read_string();
				_servant.setOptions(_arg5_1);
				return false;
			// getAuditOptions is the only getter here that takes an argument: one string is read
			// from the request before the call, and the returned string is written after it.
			case 6 : // getAuditOptions
				String _arg6_1 = _s.read_string();
				String _result6 = _servant.getAuditOptions(_arg6_1);
				_r.write_string(_result6);
				return false;
			// The two strings are read in parameter order. Swapping the reads would hand each
			// value to the other parameter without any error.
			case 7 : // setAuditOptions
				String _arg7_1 = _s.read_string();
				String _arg7_2 = _s.read_string();
				_servant.setAuditOptions(_arg7_1, _arg7_2);
				return false;
			case 8 : // isColumnHidden
				boolean _result8 = _servant.isColumnHidden();
				_r.write_boolean(_result8);
				return false;
			case 9 : // hideColumn
				boolean _arg9_1 = _s.read_boolean();
				_servant.hideColumn(_arg9_1);
				return false;
			case 10 : // isPolicyEnabled
				boolean _result10 = _servant.isPolicyEnabled();
				_r.write_boolean(_result10);
				return false;
			case 11 : // setPolicyStatus
				boolean _arg11_1 = _s.read_boolean();
				_servant.setPolicyStatus(_arg11_1);
				return false;
			case 12 : // isAuditEnabled
				boolean _result12 = _servant.isAuditEnabled();
				_r.write_boolean(_result12);
				return false;
			case 13 : // isAuditLabelEnabled
				boolean _result13 = _servant.isAuditLabelEnabled();
				_r.write_boolean(_result13);
				return false;
			case 14 : // setAuditLabelStatus
				boolean _arg14_1 = _s.read_boolean();
				_servant.setAuditLabelStatus(_arg14_1);
				return false;
			case 15 : // setConnection
				String _arg15_1 = _s.read_string();
				_servant.setConnection(_arg15_1);
				return false;
			default :
				throw new MARSHAL();
		}
	}

	/**
	 * Uses a fixed label when the base toString throws a SystemException, so printing the skeleton
	 * never raises that exception.
	 */
	public String toString() {
		String _obj_str;
		try {
			_obj_str = super.toString();
		}
		catch (SystemException e) {
			_obj_str = "Unbound instance of oracle.sysman.vd.ac.lb.LbacPolicyObject";
		}
		return _obj_str;
	}
}
