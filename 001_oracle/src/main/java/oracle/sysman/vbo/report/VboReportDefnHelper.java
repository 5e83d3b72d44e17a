package oracle.sysman.vbo.report;

/**
 * An abstract class providing static methods for helping VboReportDefn objects.
 */
public abstract class VboReportDefnHelper {
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Bind to an object.
	 */
	public static oracle.sysman.vbo.report.VboReportDefn bind(
			org.omg.CORBA.ORB orb) {
		return bind(orb, null, null, null);
	}

	/**
	 * Bind to an object.
	 * 
	 * @param orb
	 *            an org.omg.CORBA.ORB
	 * @param host
	 *            java.lang.String
	 */
	public static oracle.sysman.vbo.report.VboReportDefn bind(
			org.omg.CORBA.ORB orb, java.lang.String host) {
		return bind(orb, host, null, null);
	}

	/**
	 * Bind to an object.
	 * 
	 * @param orb
	 *            an org.omg.CORBA.ORB
	 * @param host
	 *            java.lang.String
	 * @param instName
	 *            java.lang.String
	 * @param bindOptions
	 *            an org.omg.CORBA.BindOptions
	 */
	public static oracle.sysman.vbo.report.VboReportDefn bind(
			org.omg.CORBA.ORB orb, java.lang.String host,
			java.lang.String instName, org.omg.CORBA.BindOptions bindOptions) {
		// Binding needs the VisiBroker ORB; any other ORB gets BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB) {
			// The is_a check is skipped because bind already asked for this interface id.
			return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(
					oracle.sysman.vbo.report.VboReportDefnHelper.id(), host,
					instName, bindOptions), true);
		} else {
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * Extract a VboReportDefn from an Any.
	 * 
	 * @param any
	 *            an org.omg.CORBA.Any
	 * 
	 * @exception BAD_TYPECODE
	 *                thrown if the typecode does not match.
	 */
	public static oracle.sysman.vbo.report.VboReportDefn extract(
			org.omg.CORBA.Any any) {
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = any
					.create_input_stream();
			oracle.sysman.vbo.report.VboReportDefn that = read(in);
			return that;
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	/**
	 * Return the id of VboReportDefn.
	 */
	public static java.lang.String id() {
		return "IDL:oracle/sysman/vbo/report/VboReportDefn:1.0";
	}

	/**
	 * Insert a VboReportDefn into an Any.
	 * 
	 * @param a
	 *            an org.omg.CORBA.Any
	 * @param that
	 *            a VboReportDefn
	 */
	public static void insert(org.omg.CORBA.Any a,
			oracle.sysman.vbo.report.VboReportDefn that) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Narrow an org.omg.CORBA.Object object to a VboReportDefn object.
	 * 
	 * @param obj
	 *            an org.omg.CORBA.Object object
	 * @return the narrowed object, or null if obj is null or not a VboReportDefn.
	 */
	public static oracle.sysman.vbo.report.VboReportDefn narrow(
			org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	/**
	 * Narrow an org.omg.CORBA.Object object to a VboReportDefn object.
	 * 
	 * @param obj
	 *            an org.omg.CORBA.Object object
	 * @param if_is_a
	 *            true to skip the _is_a check on obj.
	 */
	private static oracle.sysman.vbo.report.VboReportDefn narrow(
			org.omg.CORBA.Object obj, boolean if_is_a) {
		if (obj == null)
			return null;
		// A local object already implementing the interface is returned as it is, with no stub.
		if (obj instanceof oracle.sysman.vbo.report.VboReportDefn)
			return (oracle.sysman.vbo.report.VboReportDefn) obj;
		// Without the skip flag, the remote object is asked whether it supports this id, and null
		// is returned if not.
		if (!if_is_a && !obj._is_a(id()))
			return null;
		oracle.sysman.vbo.report.VboReportDefn result = null;
		// The new stub and the ServerObject stub it exposes through _this must both share the
		// delegate of obj, otherwise calls through either would not reach the remote object.
		_st_VboReportDefn stub = new _st_VboReportDefn();
		((org.omg.CORBA.portable.ObjectImpl) stub)
				._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)
				._this())
				._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
		result = (oracle.sysman.vbo.report.VboReportDefn) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) stub)
				._this();
		return result;
	}

	/**
	 * Extract a VboReportDefn from a stream.
	 * 
	 * @param in
	 *            an org.omg.CORBA.portable.InputStream
	 */
	public static oracle.sysman.vbo.report.VboReportDefn read(
			org.omg.CORBA.portable.InputStream in) {
		// Skips the is_a check because the stream carries a reference already typed as
		// VboReportDefn.
		return narrow(in.read_Object(), true);
	}

	/**
	 * Return the VboReportDefn typecode.
	 */
	public static org.omg.CORBA.TypeCode type() {
		// Interface typecode built once and cached.
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VboReportDefn");
		return _type;
	}

	/**
	 * Write VboReportDefn to a stream.
	 * 
	 * @param out
	 *            an org.omg.CORBA.portable.OutputStream
	 * @param that
	 *            a VboReportDefn
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out,
			oracle.sysman.vbo.report.VboReportDefn that) {
		out.write_Object(that);
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
