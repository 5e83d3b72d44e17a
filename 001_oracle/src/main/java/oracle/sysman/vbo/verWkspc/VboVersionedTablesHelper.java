/*
 * Converts between CORBA object references and VboVersionedTables the same way VboVerWkspcHelper
 * does for its interface. bind locates the object through the ORB and narrow wraps a reference in
 * a _st_VboVersionedTables stub. read and write pass references through portable streams, and
 * insert and extract move them in and out of an Any checked against the cached TypeCode.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VboVersionedTablesHelper {
	/**
	 * Built by type() on the first call that finds it null, then reused.
	 */
	private static TypeCode _type;

	private static ORB _orb() {
		// The no-argument ORB.init() returns the singleton ORB, which is used here only to create
		// the TypeCode.
		return ORB.init();
	}

	public static VboVersionedTables bind(ORB orb) {
		return bind(orb, null, null, null);
	}

	public static VboVersionedTables bind(ORB orb, String host) {
		return bind(orb, host, null, null);
	}

	public static VboVersionedTables bind(ORB orb, String host, java.lang.String instanceName,
		org.omg.CORBA.BindOptions options) {
		// Only that ORB subclass supports bind by repository id, and any other ORB raises
		// BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB) {
			org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB) orb)
				.bind(id(), host, instanceName, options);
			// Passes is_a as true, so no remote _is_a round trip is made for a freshly bound
			// object.
			return narrow(obj, true);
		} else {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public static VboVersionedTables extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static java.lang.String id() {
		return "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboVersionedTables that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// read_value reloads the written reference into the Any tagged with type(), which extract
		// later compares against.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboVersionedTables narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * Returns null for null and returns obj itself if it already implements VboVersionedTables.
	 * Otherwise, unless is_a is set, a failed remote _is_a(id()) returns null. In the remaining
	 * case, obj's delegate is copied onto the new stub and onto the object from its _this(), and
	 * that _this() object is returned.
	 */
	private static VboVersionedTables narrow(org.omg.CORBA.Object obj, boolean is_a) {
		if (obj == null) {
			return null;
		} else if (obj instanceof VboVersionedTables) {
			return (VboVersionedTables) obj;
		} else if (!is_a && !obj._is_a(id())) {
			return null;
		} else {
			_st_VboVersionedTables stub = new _st_VboVersionedTables();
			((org.omg.CORBA.portable.ObjectImpl) stub)
				._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) ((_st_ServerObject) stub)
				._this()) ._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return (VboVersionedTables)((_st_ServerObject) stub)._this();
		}
	}

	public static VboVersionedTables read(org.omg.CORBA.portable.InputStream in) {
		// Skips the _is_a check, trusting the stream to hold a reference of this interface.
		return narrow(in.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "VboVersionedTables");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VboVersionedTables that) {
		out.write_Object(that);
	}

}
