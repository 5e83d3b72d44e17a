/*
 * Converts VnnPageManager object references to and from CORBA streams and Any values, and turns
 * generic references into typed ones. read and bind pass their reference to the private narrow
 * with the remote type check skipped, while the public narrow runs that check. When a reference
 * does not already implement the interface, narrow builds a _st_VnnPageManager stub that shares
 * the source reference's delegate. bind works only with the ORB subtype it tests for and throws
 * BAD_PARAM for any other ORB.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : VnnPageManager
 *
 *
 */
abstract public class VnnPageManagerHelper {
	private static TypeCode _type;

	private static ORB _orb() {
		return ORB.init();
	}

	public static VnnPageManager extract(Any a) {
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id() {
		return "IDL:oracle/sysman/vnn/VnnPageManager:1.0";
	}

	public static void insert(Any a, VnnPageManager that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	private static VnnPageManager narrow(org.omg.CORBA.Object obj,
			boolean is_a) {
		// A null reference narrows to null, and a reference that already implements the interface
		// is returned as it is, with no stub built.
		if (obj == null)
			return null;
		else if (obj instanceof VnnPageManager)
			return (VnnPageManager) obj;

		// With is_a false, the remote object is asked whether it supports this repository id, and
		// a no gives null rather than an exception; read and bind pass true and so skip this call.
		if (!is_a && !obj._is_a(id()))
			return null;

		// The delegate is set on the stub and on the object its _this() returns, and that second
		// object is what the caller gets.
		_st_VnnPageManager stub = new _st_VnnPageManager();
		((org.omg.CORBA.portable.ObjectImpl) stub)
				._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl) stub._this())
				._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
		return stub._this();
	}

	public static VnnPageManager narrow(org.omg.CORBA.Object obj) {
		return (obj instanceof VnnPageManager) ? (VnnPageManager) obj : narrow(
				obj, false);
	}

	public static VnnPageManager read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "VnnPageManager");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			VnnPageManager that) {
		ostream.write_Object(that);
	}

	public static VnnPageManager bind(ORB _orb) {
		return bind(_orb, null, null, null);
	}

	public static VnnPageManager bind(ORB _orb, String key) {
		return bind(_orb, key, null, null);
	}

	public static VnnPageManager bind(ORB _orb, String key, String host,
			BindOptions bo) {
		// The cast through Object lets the instanceof test compile against the ORB subtype. The
		// lookup uses this type's id, and key, host and options are passed through; the shorter
		// overloads pass null for them.
		if ((Object) _orb instanceof com.valrovio.vbroker.orb.ORB) {
			return VnnPageManagerHelper
					.narrow(((com.valrovio.vbroker.orb.ORB) (Object) _orb).bind(
							VnnPageManagerHelper.id(), key, host, bo), true);
		} else {
			throw new BAD_PARAM();
		}
	}
}
