/*
 * Converts CORBA object references, Any values and streams into the VbolDatabase type under one
 * repository id. bind, extract and read all end in narrow, which wraps a reference in a
 * _st_VbolDatabase stub that shares its delegate. type() builds the TypeCode once, and extract and
 * insert both depend on it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolDatabaseHelper {
	/**
	 * Cached by type() on first use and reused afterwards.
	 */
	private static TypeCode _type;

	// no constructor

	private static ORB _orb() {
		return ORB.init();
	} // _orb

	public static VbolDatabase bind(ORB orb) {
		return bind(orb, null, null, null);
	} // bind

	public static VbolDatabase bind(ORB orb, String name) {
		return bind(orb, name, null, null);
	} // bind

	public static VbolDatabase bind(ORB orb, String name, String host, BindOptions options) {
		// Any other ORB class gets BAD_PARAM. The bound reference is narrowed with forceCreate
		// set, so the _is_a check is skipped.
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), name, host, options), true);
		throw new BAD_PARAM();
	} // bind

	public static VbolDatabase extract(Any any) {
		// A mismatched TypeCode throws BAD_TYPECODE instead of returning null.
		if (any.type().equal(type()))
			return read(any.create_input_stream());
		throw new BAD_TYPECODE();
	} // extract

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase:1.0";
	} // id

	public static void insert(Any any, VbolDatabase val) {
		OutputStream os = any.create_output_stream();
		write(os, val);
		// Writes the value and then reads it back, so the Any holds the reference tagged with
		// type().
		any.read_value(os.create_input_stream(), type());
	} // insert

	public static VbolDatabase narrow(org.omg.CORBA.Object val) {
		return narrow(val, false);
	} // narrow

	private static VbolDatabase narrow(org.omg.CORBA.Object val, boolean forceCreate) {
		if (val == null)
			return null;
		if (val instanceof VbolDatabase)
			return (VbolDatabase) val;
		// Without forceCreate, _is_a decides, and a false answer yields null. The stub and the
		// object from its _this() both take val's delegate, and the latter is what gets returned.
		if (forceCreate || val._is_a(id())) {
			_st_VbolDatabase st = new _st_VbolDatabase();
			((ObjectImpl) st)._set_delegate(((ObjectImpl) val)._get_delegate());
			((ObjectImpl) ((_st_ServerObject) st)._this())._set_delegate(((ObjectImpl) val)._get_delegate());
			return (VbolDatabase) ((_st_ServerObject) st)._this();
		}
		return null;
	} // narrow

	public static VbolDatabase read(InputStream _is) {
		return narrow(_is.read_Object(), true);
	} // read

	public static TypeCode type() {
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VbolDatabase");
		return _type;
	} // type

	public static void write(OutputStream os, VbolDatabase val) {
		os.write_Object(val);
	} // write

} // VbolDatabaseHelper
