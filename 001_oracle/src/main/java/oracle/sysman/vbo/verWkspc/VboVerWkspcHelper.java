/*
 * Converts between CORBA object references and VboVerWkspc. bind looks an object up through the
 * ORB, and narrow wraps a reference in a _st_VboVerWkspc stub. read and write move references
 * through portable streams, while insert and extract wrap them in an Any checked against the
 * cached interface TypeCode. bind, read and the public narrow all funnel into the private narrow,
 * which returns null for a null reference.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VboVerWkspcHelper {
	/**
	 * Built by type() on the first call that finds it null, then reused.
	 */
	private static TypeCode _type;

	private static ORB _orb() {
		// The no-argument ORB.init() returns the process-wide singleton ORB, which is enough for
		// building TypeCodes.
		return ORB.init();
	}

	public static VboVerWkspc bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static VboVerWkspc bind(ORB orb, String host) {
		return bind(orb, host, null, null);
	}

	public static VboVerWkspc bind(ORB orb, String host, java.lang.String instanceName,
		org.omg.CORBA.BindOptions options) {
		// Only that ORB subclass offers bind by repository id, and any other ORB gets BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB) {
			org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB) orb)
				.bind(id(), host, instanceName, options);
			// Passes is_a as true, so the remote _is_a check is skipped for a freshly bound
			// object.
			return narrow(obj, true);
		} else {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public static VboVerWkspc extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static java.lang.String id() {
		return "IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboVerWkspc that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// read_value loads the marshalled reference back into the Any and tags it with type(), so
		// a later extract passes its TypeCode comparison.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboVerWkspc narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * Returns obj as-is if it already implements VboVerWkspc. Otherwise, unless is_a is set, it
	 * asks the remote side via _is_a(id()) and returns null on a mismatch. In the remaining case
	 * it gives the new stub and the object from its _this() obj's delegate, then returns that
	 * _this() object, not the stub.
	 */
	private static VboVerWkspc narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null) {
			return null;
		} else if (obj instanceof VboVerWkspc) {
			return (VboVerWkspc) obj;
		} else if (!is_a && !obj._is_a(id())) {
			return null;
		} else {
			_st_VboVerWkspc stub = new _st_VboVerWkspc();
			((org.omg.CORBA.portable.ObjectImpl) stub)
				._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) ((_st_ServerObject) stub)
				._this()) ._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return (VboVerWkspc)((_st_ServerObject) stub)._this();
		}
	}

	public static VboVerWkspc read(org.omg.CORBA.portable.InputStream in) {
		return narrow(in.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "VboVerWkspc");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VboVerWkspc that) {
		out.write_Object(that);
	}

}
