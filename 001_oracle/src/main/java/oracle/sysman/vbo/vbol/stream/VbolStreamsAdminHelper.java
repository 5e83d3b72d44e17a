/*
 * CORBA helper for VbolStreamsAdmin that binds to a named server object and narrows generic
 * references to this interface. It also moves references into and out of Any values and streams,
 * and supplies the repository id and type code. bind and read both go through narrow with the
 * repository id check skipped.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbolStreamsAdminHelper
{
	/**
	 * Created on the first type() call and reused after that.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbolStreamsAdmin bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static VbolStreamsAdmin bind(ORB orb, String object)
	{
		return bind(orb, object, null, null);
	}

	/**
	 * Binding works only with the broker ORB subclass tested below; any other ORB raises
	 * BAD_PARAM.
	 */
	public static VbolStreamsAdmin bind(ORB orb, String object, String host, BindOptions opt)
	{
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), object, host, opt), true);
		throw new BAD_PARAM();
	}

	/**
	 * Rejects an Any whose type code differs from this interface's with BAD_TYPECODE before
	 * reading anything.
	 */
	public static VbolStreamsAdmin extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VbolStreamsAdmin that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbolStreamsAdmin narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * Returns null for null, and also for a remote object that does not report this repository id
	 * when is_a is false; a local implementation is returned as is. Otherwise it attaches the
	 * remote delegate to a new stub and to the object from that stub's _this(), then returns that
	 * object.
	 */
	private static VbolStreamsAdmin narrow(org.omg.CORBA.Object object, boolean is_a)
	{
		if (object == null)
			return null;
		if (object instanceof VbolStreamsAdmin)
			return (VbolStreamsAdmin) object;
		if (!is_a)
			if (!object._is_a(id()))
				return null;
		_st_VbolStreamsAdmin stub = new _st_VbolStreamsAdmin();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());

		_st_ServerObject stub1 = (_st_ServerObject)stub;
		((org.omg.CORBA.portable.ObjectImpl)stub1._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
		return (VbolStreamsAdmin) stub1._this();
	}

	public static VbolStreamsAdmin read(org.omg.CORBA.portable.InputStream is)
	{
		return narrow(is.read_Object(), true);
	}

	/**
	 * Builds the interface type code from the default ORB returned by ORB.init().
	 */
	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VbolStreamsAdmin");
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, VbolStreamsAdmin value)
	{
		os.write_Object(value);
	}
}
