/*
 * Obtains and marshals VbosQueueAdmin object references. bind asks the ORB for an object by this
 * interface's repository id, read takes a reference from a stream, and both pass the reference to
 * narrow. narrow wraps it in a new object that shares the reference's delegate. insert, extract
 * and write move the reference through an Any or a stream.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosQueueAdminHelper {
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static VbosQueueAdmin bind(org.omg.CORBA.ORB orb) {
		return bind(orb, null, null, null);
	}

	public static VbosQueueAdmin bind(org.omg.CORBA.ORB orb, String host) {
		return bind(orb, host, null, null);
	}

	public static VbosQueueAdmin bind(org.omg.CORBA.ORB orb, String host, String addr, org.omg.CORBA.BindOptions opt) {
		// bind works with only one specific ORB implementation class; any other ORB raises
		// BAD_PARAM.
		if (!((Object) orb instanceof com.valrovio.vbroker.orb.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA.Object object = ((com.valrovio.vbroker.orb.ORB) (Object) orb).bind(id(), host, addr, opt);
		// The bind already asked for this repository id, so narrow skips the _is_a check.
		return narrow(object, true);
	}

	public static VbosQueueAdmin extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VbosQueueAdmin that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbosQueueAdmin narrow(org.omg.CORBA.Object that) {
		return narrow(that, false);
	}

	/**
	 * Returns null for null input and returns an existing VbosQueueAdmin unchanged. On the public
	 * path it returns null when the _is_a test fails; otherwise it builds a new object.
	 */
	private static VbosQueueAdmin narrow(org.omg.CORBA.Object that, boolean is_a_done) {
		VbosQueueAdmin result;
		if (that == null) {
			result = null;
		} else if (that instanceof VbosQueueAdmin) {
			result = (VbosQueueAdmin) that;
		} else if (!is_a_done && !that._is_a(id())) {
			result = null;
		} else {
			// The delegate is set on both the new object and the object its _this() returns, and
			// the latter is the result.
			_st_VbosQueueAdmin stub = new _st_VbosQueueAdmin();
			((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) that)._get_delegate());
			result = (VbosQueueAdmin) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)._this();
		}
		return result;
	}

	public static VbosQueueAdmin read(org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();
		return narrow(obj, true);
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			_type = _orb().create_interface_tc(id(), "VbosQueueAdmin");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbosQueueAdmin that) {
		out.write_Object(that);
	}
}
