/*
 * Static CORBA helper for VboiDatabase: binds to a named object, narrows generic references to the
 * interface, and moves references in and out of Any values and streams. All type checks rely on
 * one repository ID and a TypeCode built from it.
 */
package oracle.sysman.vbo.vboi;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboiDatabaseHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		// ORB.init() with no arguments gives the singleton ORB, used here only to build the
		// TypeCode.
		return ORB.init();
	}

	public static VboiDatabase bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static VboiDatabase bind(ORB orb, String poa_name)
	{
		return bind(orb, poa_name, null, null);
	}

	/**
	 * Only the vendor ORB subclass can bind; any other ORB gets BAD_PARAM. The bound reference is
	 * narrowed with is_a forced true, skipping the remote type check.
	 */
	public static VboiDatabase bind(ORB orb, String poa_name, String obj_name, BindOptions bind_options)
	{
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(
				((com.valrovio.vbroker.orb.ORB) orb).bind(id(), poa_name, obj_name, bind_options),
				true);
		throw new BAD_PARAM();
	}

	public static VboiDatabase extract(Any from)
	{
		// The Any's TypeCode must equal this interface's TypeCode, or BAD_TYPECODE is thrown.
		if (!from.type().equal(type()))
			throw new BAD_TYPECODE();
		else
			return read(from.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboi/VboiDatabase:1.0";
	}

	public static void insert(Any into, VboiDatabase object)
	{
		// The reference is written to a stream, then read back into the Any together with the
		// TypeCode, so the Any holds both.
		OutputStream _os = into.create_output_stream();
		write(_os, object);
		into.read_value(_os.create_input_stream(), type());
	}

	public static VboiDatabase narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * An object already implementing the interface is returned as is; any other reference that is
	 * neither forced nor confirmed by _is_a gives null instead of an exception.
	 */
	private static VboiDatabase narrow(org.omg.CORBA.Object object, boolean is_a)
	{
		if (object == null)
			return null;
		if (object instanceof VboiDatabase)
			return (VboiDatabase) object;
		if ((is_a || object._is_a(id())))
		{
			// The delegate is set both on the stub and on what its _this() returns, because the
			// _this() reference is what gets handed back.
			_st_VboiDatabase __st_VboiDatabase = new _st_VboiDatabase();
			((ObjectImpl) __st_VboiDatabase)._set_delegate(((ObjectImpl) object)._get_delegate());
			((ObjectImpl) (((oracle.sysman.emSDK.adminObj.server._st_ServerObject) __st_VboiDatabase)
				._this()))._set_delegate(((ObjectImpl) object)._get_delegate());
			return ((VboiDatabase) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) __st_VboiDatabase)
					._this());
		}
		return null;
	}

	public static VboiDatabase read(InputStream from)
	{
		// Narrowing is forced, so a reference read from a stream is assumed to be of this type.
		return narrow(from.read_Object(), true);
	}

	public static TypeCode type()
	{
		// Built once on first use, then cached.
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VboiDatabase");
		return _type;
	}

	public static void write(OutputStream into, VboiDatabase object)
	{
		into.write_Object(object);
	}
}
