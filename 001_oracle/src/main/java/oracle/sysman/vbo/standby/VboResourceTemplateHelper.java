/*
 * Converts between generic CORBA references and the VboResourceTemplate interface: binding through
 * the ORB, narrowing, reading from and writing to streams, and packing values into Any. The
 * interface type code is built once from id() and cached, and extract and insert both check
 * against it.
 */
package oracle.sysman.vbo.standby;

public abstract class VboResourceTemplateHelper
{
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		// ORB.init() with no arguments returns the process-wide singleton ORB; it is used only to
		// build the type code.
		return org.omg.CORBA.ORB.init();
	}

	public static VboResourceTemplate bind(org.omg.CORBA.ORB _orb)
	{
		return bind(_orb,null,null,null);
	}

	public static VboResourceTemplate bind(org.omg.CORBA.ORB _orb, java.lang.String name)
	{
		return bind(_orb,name,null,null);
	}

	/**
	 * Binding works only through the broker-specific ORB class tested here; any other ORB gets
	 * BAD_PARAM. The result is narrowed with is_a true, so the remote type check is skipped.
	 */
	public static VboResourceTemplate bind(org.omg.CORBA.ORB _orb, java.lang.String _name, java.lang.String _key, org.omg.CORBA.BindOptions _options)
	{
		org.omg.CORBA.Object _obj = null;
		if (_orb instanceof com.valrovio.vbroker.orb.ORB)
		{
			_obj = ((com.valrovio.vbroker.orb.ORB) _orb).bind(id(),_name,_key,_options);
			return narrow(_obj,true);
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	/**
	 * A value whose type code differs from type() is rejected with BAD_TYPECODE before the stream
	 * is read.
	 */
	public static VboResourceTemplate extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboResourceTemplate that)
	{
		// The interface reference is written into a scratch stream, then read back into the Any
		// along with this interface's type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
	}

	public static VboResourceTemplate narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	/**
	 * Returns null for null or, when is_a is false, for a reference whose _is_a(id()) check fails.
	 * Otherwise the stub and the object from its _this() both take obj's delegate, and that
	 * _this() object is what the caller gets.
	 */
	private static VboResourceTemplate narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		else if (obj instanceof VboResourceTemplate)
			return (VboResourceTemplate)obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else
		{
			_st_VboResourceTemplate stub = new _st_VboResourceTemplate();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return (VboResourceTemplate)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
		}
	}

	public static VboResourceTemplate read(org.omg.CORBA.portable.InputStream in)
	{
		// Stream contents are taken to be of this type, so is_a is true and the remote check is
		// skipped.
		return narrow(in.read_Object(),true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// The type code is created on the first call and the same instance is returned after that.
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(),"VboResourceTemplate");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VboResourceTemplate that)
	{
		out.write_Object(that);
	}
}
