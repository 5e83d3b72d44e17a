/*
 * Static CORBA helper for SqlExplainServiceHandle references, built the same way as the server
 * helper. narrow turns a generic object into a _st_SqlExplainServiceHandle stub sharing the
 * original delegate, and bind, read and extract all route through it. insert and extract pair an
 * Any with this interface's TypeCode, which type() creates once from id() using the default ORB
 * and then reuses.
 */
package oracle.sysman.vd.sqlExplain;

public abstract class SqlExplainServiceHandleHelper
{
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static SqlExplainServiceHandle bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static SqlExplainServiceHandle bind(org.omg.CORBA.ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}

	public static SqlExplainServiceHandle bind(org.omg.CORBA.ORB orb, String s, String s1, org.omg.CORBA.BindOptions b)
	{
		// Binding needs the specific ORB subclass checked here; any other ORB raises BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
		{
			com.valrovio.vbroker.orb.ORB _vborb = (com.valrovio.vbroker.orb.ORB) orb;
			return narrow(_vborb.bind(id(), s, s1, b), true);
		}
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	public static SqlExplainServiceHandle extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id() { return "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle:1.0"; }

	public static void insert(org.omg.CORBA.Any a, SqlExplainServiceHandle that)
	{
		// The reference is written to a fresh output stream and read back into the Any under this
		// interface's TypeCode, so a later extract passes its type comparison.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SqlExplainServiceHandle narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static SqlExplainServiceHandle narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// A null reference gives null, and a local implementation is cast directly. A remote
		// reference is queried with _is_a only when is_a is false, and narrow returns null if that
		// query fails.
		if (obj == null)
			return null;
		else if (obj instanceof SqlExplainServiceHandle)
			return (SqlExplainServiceHandle) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else
		{
			// The delegate is set on both the stub and stub._this(), so the returned reference
			// reaches the same remote object as obj.
			_st_SqlExplainServiceHandle stub = new _st_SqlExplainServiceHandle();
			((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub._this();
		}
	}

	public static SqlExplainServiceHandle read(org.omg.CORBA.portable.InputStream _is)
	{return narrow(_is.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and cached, so later calls return the same TypeCode.
		if (_type == null) _type = _orb().create_interface_tc(id(), "SqlExplainServiceHandle");
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, SqlExplainServiceHandle that)
	{
		_os.write_Object(that);
	}

}
