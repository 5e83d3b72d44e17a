/*
 * Converts between CORBA object references and the VboqExplainPlan interface. It binds to a server
 * through one specific ORB implementation, narrows generic references into a local stub, reads and
 * writes references on CDR streams, and moves them in and out of Any values. The TypeCode that the
 * Any operations use is built lazily on first use.
 */
package oracle.sysman.vbo.vboq;

public abstract class VboqExplainPlanHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public VboqExplainPlanHelper()
	{
	}

	public static oracle.sysman.vbo.vboq.VboqExplainPlan bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static oracle.sysman.vbo.vboq.VboqExplainPlan bind(org.omg.CORBA.ORB orb, java.lang.String server)
	{
		return bind(orb, server, null, null);
	}

	public static oracle.sysman.vbo.vboq.VboqExplainPlan bind(org.omg.CORBA.ORB orb, java.lang.String server, java.lang.String poa, org.omg.CORBA.BindOptions options)
	{
		// bind accepts only one ORB implementation class; any other ORB, including null, fails the
		// instanceof test and gets BAD_PARAM.
		if (!((java.lang.Object) orb instanceof com.valrovio.vbroker.orb.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)(java.lang.Object)orb).bind(id(), server, poa, options);
		// Narrows with is_a true, which skips the _is_a check because the bind was requested for
		// id().
		return narrow(obj, true);
	}

	public static oracle.sysman.vbo.vboq.VboqExplainPlan extract(org.omg.CORBA.Any any)
	{
		// Rejects an Any whose TypeCode is not equal to type() before any bytes are read.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vboq.VboqExplainPlan obj)
	{
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out, obj);
		// The reference is first written to a scratch stream, then loaded into the Any tagged with
		// type().
		any.read_value(_out.create_input_stream(), type());
	}

	public static oracle.sysman.vbo.vboq.VboqExplainPlan narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Returns null for a null reference, or, when is_a is false, for an object that does not
	 * support id(). An object that already implements the interface is returned as is; anything
	 * else gets a new _st_VboqExplainPlan wrapped around its delegate.
	 */
	private static oracle.sysman.vbo.vboq.VboqExplainPlan narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof oracle.sysman.vbo.vboq.VboqExplainPlan)
			return (oracle.sysman.vbo.vboq.VboqExplainPlan)obj;
		if (!is_a && !obj._is_a(id()))
			return null;
		// Both the stub and the object returned by its _this() receive the original delegate, so
		// calls through either reach the same target; the _this() result is what the method
		// returns.
		oracle.sysman.vbo.vboq._st_VboqExplainPlan st_obj = new oracle.sysman.vbo.vboq._st_VboqExplainPlan();
		((org.omg.CORBA.portable.ObjectImpl) st_obj)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) st_obj)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return (oracle.sysman.vbo.vboq.VboqExplainPlan) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) st_obj)._this();
	}

	public static oracle.sysman.vbo.vboq.VboqExplainPlan read(org.omg.CORBA.portable.InputStream _in)
	{
		return narrow(_in.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and cached in _type, so later calls return the same TypeCode
		// instance.
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "VboqExplainPlan");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, oracle.sysman.vbo.vboq.VboqExplainPlan obj)
	{
		_out.write_Object(obj);
	}

	private static org.omg.CORBA.TypeCode _type;
}
