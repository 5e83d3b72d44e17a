/*
 * Connects the VboDBJobObject interface to CORBA. bind gets an object reference from the ORB by
 * repository id, and narrow turns a generic reference into a typed one. read and write pass object
 * references over streams. insert and extract wrap these in an Any, after first checking the type
 * code that type() builds once and caches.
 */
package oracle.sysman.vbo;

/**
*	Generated from IDL interface "VboDBJobObject"
*/

public abstract class VboDBJobObjectHelper
{
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	private static org.omg.CORBA.TypeCode _type;

	/**
	 * Both short forms delegate to the four-argument bind, passing null for every argument they do
	 * not take.
	 */
	public static oracle.sysman.vbo.VboDBJobObject bind (org.omg.CORBA.ORB orb)
	{
		return bind (orb, null, null, null);
	}

	public static oracle.sysman.vbo.VboDBJobObject bind (org.omg.CORBA.ORB orb, java.lang.String s)
	{
		return bind (orb, s, null, null);
	}

	public static oracle.sysman.vbo.VboDBJobObject bind (org.omg.CORBA.ORB orb, java.lang.String s, java.lang.String s1, org.omg.CORBA.BindOptions bo)
	{
		// Binding only works through the specific ORB subclass checked here; any other ORB gets
		// BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
		{
			Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, bo);
			// Passes true because the ORB already bound by this interface's id, so narrow skips
			// the remote _is_a check.
			return narrow(((org.omg.CORBA.Object)obj), true);
		}
		else
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	public static oracle.sysman.vbo.VboDBJobObject extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream in = any.create_input_stream();
		return read(in);
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vbo/VboDBJobObject:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.VboDBJobObject s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.VboDBJobObject narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static oracle.sysman.vbo.VboDBJobObject narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// A null reference gives null, and an object that already implements the interface is
		// returned as it is.
		if (obj == null) return null;
		if (obj instanceof oracle.sysman.vbo.VboDBJobObject) return (oracle.sysman.vbo.VboDBJobObject)obj;

		// Only the public narrow passes false, which sends a remote _is_a query; if that query
		// fails, the result is null instead of an exception.
		if (!is_a && !obj._is_a(id())) return null;

		// The new stub uses the incoming reference's delegate, so calls on it go to the same
		// remote object.
		_st_VboDBJobObject st = new _st_VboDBJobObject ();
		((org.omg.CORBA.portable.ObjectImpl)st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		// The object returned by _this() also gets the incoming delegate before it is returned.
		org.omg.CORBA.Object obj2 = (org.omg.CORBA.Object)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this();
		((org.omg.CORBA.portable.ObjectImpl)obj2)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return (oracle.sysman.vbo.VboDBJobObject)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this();
	}

	public static oracle.sysman.vbo.VboDBJobObject read(org.omg.CORBA.portable.InputStream in)
	{
		// The stream is taken to hold this interface's reference, so the _is_a check is skipped.
		return narrow(in.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VboDBJobObject");
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.VboDBJobObject s)
	{
		out.write_Object(s);
	}
}
