/*
 * Converts between CORBA object references and CtxwsServerView. bind looks up a remote object
 * through the ORB. insert and extract move it in and out of an Any, read and write put it on a
 * stream, and narrow turns a generic reference into a typed stub. type() builds the TypeCode on
 * first use and caches it.
 */
package oracle.sysman.vbo.conText;

/**
 * Generated from IDL interface "CtxwsServerView".
 */
public abstract class CtxwsServerViewHelper
{
	/**
	 * Stays null until the first call to type().
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	* Bind a CORBA_Object reference to a remote servants name
	*/
	public static CtxwsServerView bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	/**
	* Bind a CORBA_Object reference to a remote servants name
	*/
	public static CtxwsServerView bind(org.omg.CORBA.ORB orb, String host)
	{
		return bind(orb, host, null, null);
	}

	/**
	* Bind a CORBA_Object reference to a remote servants name
	*/
	public static CtxwsServerView bind(org.omg.CORBA.ORB orb, String host, String path, org.omg.CORBA.BindOptions options)
	{
		// Only this ORB implementation offers bind by id, host and path; any other ORB gets
		// BAD_PARAM.
		if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), host, path, options);
		// Passes true because bind asked for this type by id, so the remote _is_a check is
		// skipped.
		CtxwsServerView newObj = narrow(obj, true);

		return newObj;
	}

	public static void insert(org.omg.CORBA.Any any, CtxwsServerView val)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, val);
		any.read_value(out.create_input_stream(), type());
	}

	public static CtxwsServerView extract(org.omg.CORBA.Any any)
	{
		// Rejects an Any whose TypeCode differs from this interface's before reading it.
		if (!any.type().equal(type())) 
			throw new org.omg.CORBA.BAD_TYPECODE();

		return read(any.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Created once from the repository id below and then reused by insert, extract and the
			// holder.
			_type = _orb().create_interface_tc(id(), "CtxwsServerView");
		}

		return _type;
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/conText/CtxwsServerView:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, CtxwsServerView val)
	{
		out.write_Object(val);
	}

	public static CtxwsServerView read(org.omg.CORBA.portable.InputStream in)
	{
		return narrow(in.read_Object(), true); 
	}

	public static CtxwsServerView narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * With is_a false, a reference that fails the remote _is_a check gives null; with is_a true,
	 * that check is skipped.
	 */
	private static CtxwsServerView narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		
		if (obj == null)
			return null;

		if (obj instanceof CtxwsServerView)
			return (CtxwsServerView)obj;

		if (!is_a && !obj._is_a(id()))
			return null;

		// The new stub shares the incoming reference's delegate. The object returned by the stub's
		// _this() gets the same delegate and is what is returned.
		_st_CtxwsServerView stub = new _st_CtxwsServerView();
		((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		
		((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		
		return (CtxwsServerView)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
	}
}
