/*
 * Static CORBA helper that turns generic object references into SqlExplainServer references and
 * moves them in and out of Any values and portable streams. narrow checks a reference and wraps it
 * in a _st_SqlExplainServer stub that shares the original's delegate. bind, read and extract all
 * end in narrow; bind and read pass true, which skips the remote type query. The interface
 * TypeCode is built from id() on the first type() call and kept in a static field.
 */
package oracle.sysman.vd.sqlExplain;

public abstract class SqlExplainServerHelper
{
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static SqlExplainServer bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static SqlExplainServer bind(org.omg.CORBA.ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}

	public static SqlExplainServer bind(org.omg.CORBA.ORB orb, String s, String s1, org.omg.CORBA.BindOptions b)
	{
		// bind works only with the ORB subclass tested here; any other ORB gets BAD_PARAM.
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
		{
			com.valrovio.vbroker.orb.ORB _vborb = (com.valrovio.vbroker.orb.ORB) orb;
			return narrow(_vborb.bind(id(), s, s1, b), true);
		}
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	public static SqlExplainServer extract(org.omg.CORBA.Any a)
	{
		// An Any carrying any other TypeCode is rejected with BAD_TYPECODE before its stream is
		// read.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id() { return "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServer:1.0"; }

	public static void insert(org.omg.CORBA.Any a, SqlExplainServer that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SqlExplainServer narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	private static SqlExplainServer narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		// The order of checks matters. null maps to null, and an object that already implements
		// the interface is cast without a stub. Only otherwise is the remote _is_a query made, and
		// only when is_a is false.
		if (obj == null)
			return null;
		else if (obj instanceof SqlExplainServer)
			return (SqlExplainServer) obj;
		else if (!is_a && !obj._is_a(id()))
			return null;
		else
		{
			_st_SqlExplainServer stub = new _st_SqlExplainServer();
			((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl) stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub._this();
		}
	}

	public static SqlExplainServer read(org.omg.CORBA.portable.InputStream _is)
	{return narrow(_is.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null) _type = _orb().create_interface_tc(id(), "SqlExplainServer");
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, SqlExplainServer that)
	{
		_os.write_Object(that);
	}

}
