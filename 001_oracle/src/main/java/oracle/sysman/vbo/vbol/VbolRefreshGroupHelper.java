/*
 * Converts between CORBA object references and VbolRefreshGroup. bind asks the ORB to locate a
 * server object by repository id; read and extract take a reference from a stream or an Any;
 * narrow turns a generic reference into a VbolRefreshGroup by giving a _st_VbolRefreshGroup stub
 * the reference's delegate. type() builds the interface TypeCode on the default ORB once and
 * caches it, and insert and extract both use it.
 */
package oracle.sysman.vbo.vbol;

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

public abstract class VbolRefreshGroupHelper
{
   /**
    * Null until type() first runs.
    */
   private static TypeCode _type;

	private static ORB	_orb() {
		return ORB.init();
	}

	public static VbolRefreshGroup bind(ORB orb) {
		return bind(orb, (String) null, (String)null, (BindOptions) null);
	}

	public static VbolRefreshGroup bind(ORB orb, String server_name) {
		return bind(orb, server_name, (String)null, (BindOptions)null);
	}

	public static VbolRefreshGroup bind(ORB orb,String server_name,
		String host_name, BindOptions opts) {
		// Only the broker-specific ORB class offers bind by id, and any other ORB gets BAD_PARAM.
		// The result is narrowed with is_a true, which skips the remote type check.
		if(orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(
				id(), server_name, host_name, opts),true);
		else
			throw new BAD_PARAM();
	}

	public static VbolRefreshGroup extract(Any any) {
		if(!any.type().equal(type()))
			throw new BAD_TYPECODE();

		InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup:1.0";
	}

	public static void insert(Any any, VbolRefreshGroup val) {
		OutputStream out = any.create_output_stream();
		write(out, val);
		// Writes the reference, then reads it back into the Any under this interface's TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static VbolRefreshGroup narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	private static VbolRefreshGroup narrow(org.omg.CORBA.Object obj,
		boolean is_a) {
		if(obj == null)
			return null;
		// A local object that already implements the interface is returned as is.
		if(obj instanceof VbolRefreshGroup)
			return(VbolRefreshGroup) obj;
		// With is_a false, the remote _is_a check runs and a mismatch gives null rather than an
		// exception; read and bind pass true and skip this check.
		if(!is_a && !obj._is_a(id()))
			return null;

		// The stub and the object returned by its _this() both receive obj's delegate, and that
		// _this() object is what the caller gets.
		_st_VbolRefreshGroup s = new _st_VbolRefreshGroup();
		((ObjectImpl)s)._set_delegate(((ObjectImpl)obj)._get_delegate());
		((ObjectImpl)((_st_ServerObject)s)._this())._set_delegate(
			((ObjectImpl)obj)._get_delegate());
		return(VbolRefreshGroup) ((_st_ServerObject)s)._this();
	}

	public static VbolRefreshGroup read(InputStream in) {
		return narrow(in.read_Object(), true);
	}

	public static TypeCode type() {
		if(_type == null)
			_type = _orb().create_interface_tc(
				id(), "VbolRefreshGroup" );
		return _type;
	}

	public static void write(OutputStream _out, VbolRefreshGroup val) {
		_out.write_Object((org.omg.CORBA.Object) val);
	}
}
