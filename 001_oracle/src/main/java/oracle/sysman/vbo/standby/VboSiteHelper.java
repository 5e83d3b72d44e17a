/*
 * Converts between generic CORBA references and the VboSite interface: binding through the ORB,
 * narrowing, stream reading and writing, and Any insertion and extraction. The interface type code
 * comes from id(), is created lazily and is cached in a static field.
 */
package oracle.sysman.vbo.standby;

public abstract class VboSiteHelper
{
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VboSite bind(org.omg.CORBA.ORB _orb)
	{
		return bind(_orb,null,null,null);
	}

	public static VboSite bind(org.omg.CORBA.ORB _orb, java.lang.String name)
	{
		return bind(_orb,name,null,null);
	}

	/**
	 * Only the broker-specific ORB class tested here can bind; any other ORB raises BAD_PARAM.
	 * Narrowing then runs with is_a true, so no remote _is_a call is made.
	 */
	public static VboSite bind(org.omg.CORBA.ORB _orb, java.lang.String _name, java.lang.String _key, org.omg.CORBA.BindOptions _options)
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

	public static VboSite extract(org.omg.CORBA.Any any)
	{
		// An Any carrying a different type code raises BAD_TYPECODE.
		if (!any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboSite:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboSite that)
	{
		// Writes the reference to a temporary stream, then loads it back into the Any tagged with
		// this interface's type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,that);
		any.read_value(out.create_input_stream(),type());
	}

	public static VboSite narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj,false);
	}

	/**
	 * null gives null, and a local VboSite is simply cast. When is_a is false, a failed
	 * _is_a(id()) gives null rather than an exception. Otherwise a new stub and the object from
	 * its _this() share obj's delegate, and the _this() object is returned.
	 */
	private static VboSite narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		else if (obj instanceof VboSite)
			return (VboSite)obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else
		{
			_st_VboSite stub = new _st_VboSite();
			((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return (VboSite)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
		}
	}

	public static VboSite read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(),true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Built on the first call only; later calls return the cached type code.
			_type = _orb().create_interface_tc(id(),"VboSite");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VboSite that)
	{
		out.write_Object(that);
	}
}
