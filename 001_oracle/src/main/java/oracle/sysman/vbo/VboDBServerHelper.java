/*
 * Static CORBA helper for the VboDBServer interface. It binds to a named service through a
 * broker-specific ORB, narrows generic object references into VboDBServer stubs, and moves
 * references into and out of Any values and portable streams. The read, extract and bind paths all
 * end in narrow, and the interface TypeCode is built once and cached.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

abstract public class VboDBServerHelper
{
	/**
	 * Cache for type(), built on the first call from a default ORB and reused afterwards.
	 */
	private static TypeCode _type = null;

	public static VboDBServer bind(ORB _orb) 
	{
		return bind(_orb, null, null, null);
	}

	private static ORB _orb ()
	{
		return ORB.init();
	}


	public static VboDBServer bind(ORB _orb, String serviceName)
	{
		return bind(_orb, serviceName, null, null);
	}

	public static VboDBServer bind(ORB _orb, String serviceName, String host, org.omg.CORBA.BindOptions options)
	{
		// Bind by id, service name and host is offered only by the broker-specific ORB subclass
		// tested here; any other ORB gets BAD_PARAM. The bind result is narrowed with try_narrow
		// true, which skips the _is_a check.
		if (_orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB) _orb).bind(id(), serviceName, host, options), true);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	public static VboDBServer extract(org.omg.CORBA.Any any)
	{
	 // The Any must carry exactly this interface's TypeCode, otherwise BAD_TYPECODE is thrown
	 // before anything is read.
	 if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
	 else
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/VboDBServer:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboDBServer obj)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, obj);
		// The written reference is read back into the Any under this interface's TypeCode, so
		// extract will accept it later.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboDBServer narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static VboDBServer narrow(org.omg.CORBA.Object obj, boolean try_narrow)
	{
		// A local VboDBServer is returned as is, and with try_narrow false a reference that fails
		// _is_a yields null. Otherwise a new stub takes over the reference's delegate, which is
		// set both on the stub and on the object its _this() returns.
		if (obj == null)
			return null;
		else if (obj instanceof VboDBServer)
			return (VboDBServer) obj;
		else if (!try_narrow && !obj._is_a(id()))
			return null;
		else {
			_st_VboDBServer stub = new _st_VboDBServer();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return (VboDBServer) stub._this();
		}
	}

	public static VboDBServer read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VboDBServer");
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VboDBServer obj)
	{
		out.write_Object(obj);
	}
}
