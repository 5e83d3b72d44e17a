/*
 * Converts between the VbosPartitionedStorage interface and CORBA object references, Any values
 * and CDR streams. bind, read and extract all end in narrow, which wraps the remote delegate in a
 * _st_VbosPartitionedStorage stub. The interface TypeCode is built on first use and kept in a
 * static field that type(), extract and insert share. insert and extract are inverses: insert
 * writes the reference and tags the Any with type(), and extract refuses any Any whose TypeCode
 * differs.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

//
// IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0
// --------------------------------------
public abstract class VbosPartitionedStorageHelper {

	private static ORB _orb() {
		return ORB.init();
	}

	public static VbosPartitionedStorage bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}
	
	public static VbosPartitionedStorage bind(org.omg.CORBA.ORB orb, java.lang.String name)
	{
		return bind(orb, name, null, null);
	}
	
	public static VbosPartitionedStorage bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, BindOptions options) {

		org.omg.CORBA.Object obj = null;
		// Only an ORB of this particular subclass can bind; any other ORB, and a null one, since
		// instanceof fails on null, ends in BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB) {
			obj = ((com.valrovio.vbroker.orb.ORB) orb).bind(id(), name, host, options);
			// init is true because bind already asked for this repository id, so narrow skips the
			// _is_a round trip.
			return narrow(obj, /* init = */ true);
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}
	
	public static VbosPartitionedStorage extract(org.omg.CORBA.Any any) {
		// The TypeCode check comes before reading, so a wrong Any raises BAD_TYPECODE instead of
		// returning an object of the wrong type.
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	
	public static java.lang.String id() {
		return "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0";
	}
	
	public static void insert(org.omg.CORBA.Any any, VbosPartitionedStorage that) {
		OutputStream out = any.create_output_stream();
		write(out, that);
		// Reading the written stream back into the Any with type() is what tags the Any with the
		// interface TypeCode that extract checks.
		any.read_value(out.create_input_stream(), type());
	}
	
	public static VbosPartitionedStorage narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, /* init = */ false);
	}
	
	/**
	 * A reference that fails _is_a yields null rather than an exception, so callers of the public
	 * narrow must test for null.
	 */
	private static VbosPartitionedStorage narrow(org.omg.CORBA.Object obj, boolean init) {
		
		// Handle cases where the object reference is null.
		if (obj == null) return null;

		// Short circuit if method invoked on an IDL reference.
		if (obj instanceof VbosPartitionedStorage) return (VbosPartitionedStorage) obj;

		// Check 'is_a' only when the reference did not come from bind or a stream.
		if (!init && !obj._is_a(id())) return null;

		// Give the stub and its server object the original delegate.
		_st_VbosPartitionedStorage stub = new _st_VbosPartitionedStorage();
		((ObjectImpl) stub)._set_delegate(((ObjectImpl) obj)._get_delegate());
		((ObjectImpl) ((_st_ServerObject) stub)._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
		// Both the stub and its server object get the same delegate, so calls through the returned
		// object reach the same remote target.
		return (VbosPartitionedStorage) ((_st_ServerObject) stub)._this();
	}
	
	public static VbosPartitionedStorage read(org.omg.CORBA.portable.InputStream in) {
		return narrow(in.read_Object(), /* init = */ true);
	}

	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type() {
		// ORB.init() with no arguments supplies the ORB for the first call only; later calls reuse
		// the cached TypeCode.
		if (_type == null) {
			org.omg.CORBA.ORB orb = _orb();
			_type = orb.create_interface_tc(id(), "VbosPartitionedStorage");
		}
		return _type;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream out, VbosPartitionedStorage that) {
		out.write_Object(that);
	}
	
}
