/*
 * Converts generic CORBA references, Any values and streams into typed InstantiatedIasTemplate
 * references, and writes them back. bind, read and extract all end in narrow, which wraps the
 * remote delegate in a new stub. bind and read skip the remote type check, while the public
 * narrow(Object) performs it. type() builds the interface TypeCode from id() on first use and
 * caches it; extract compares against it and insert stamps it on the Any.
 */
package oracle.sysman.vbo.dbCache;

public abstract class InstantiatedIasTemplateHelper
{
	
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}
	public InstantiatedIasTemplateHelper()
	{
		
	}
	
	public static InstantiatedIasTemplate bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}
	public static InstantiatedIasTemplate bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}
	/**
	 * Only the ORB subclass checked here offers bind by repository id, so any other ORB gets
	 * BAD_PARAM. The result skips the _is_a round trip because the lookup already asked for id().
	 */
	public static InstantiatedIasTemplate bind(org.omg.CORBA.ORB orb, String name, String key, org.omg.CORBA.BindOptions options)
	{
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, key, options), true);
		throw new org.omg.CORBA.BAD_PARAM();
	}
	public static InstantiatedIasTemplate extract(org.omg.CORBA.Any any)
	{
		org.omg.CORBA.portable.InputStream stream;
		// A mismatched TypeCode is refused before any bytes are read.
		if (any.type().equal(type()) == false)
			throw new org.omg.CORBA.BAD_TYPECODE();
		stream = any.create_input_stream();
		return read(stream);
	}
	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate:1.0";
	}
	public static void insert(org.omg.CORBA.Any any, InstantiatedIasTemplate t)
	{
		org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
		write(stream, t);
		any.read_value(stream.create_input_stream(), type());
	}
	
	public static InstantiatedIasTemplate narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}
	
	/**
	 * Returns null, instead of throwing, for null input, or when is_a is false and the remote
	 * _is_a check fails.
	 */
	private static InstantiatedIasTemplate narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof InstantiatedIasTemplate)
			return (InstantiatedIasTemplate)obj;
		
		if (!is_a)
			if (!obj._is_a(id()))
				return null;
		
		// Both the stub and the server object it wraps share the remote delegate
		_st_InstantiatedIasTemplate st = new _st_InstantiatedIasTemplate();
		((org.omg.CORBA.portable.ObjectImpl)st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		// Callers receive the stub's _this() object, not the stub itself.
		return (InstantiatedIasTemplate)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this();
	}
	public static InstantiatedIasTemplate read(org.omg.CORBA.portable.InputStream stream)
	{
		return narrow(stream.read_Object(), true);
	}
	private static org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type()
	{
		// Only a call made while _type is null builds an ORB and a TypeCode.
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "InstantiatedIasTemplate");
		return _type;
	}
	public static void write(org.omg.CORBA.portable.OutputStream stream, InstantiatedIasTemplate it)
	{
		stream.write_Object(it);
	}
};
