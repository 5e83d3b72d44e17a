/*
 * Converts between the Measure interface and CORBA: it binds by name through the ORB, narrows
 * generic object references into Measure stubs, and packs them into Any values and streams. bind
 * and read narrow without the remote type check. extract first compares the Any's TypeCode with
 * type(). type() builds that TypeCode on first use and then reuses it.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class MeasureHelper
{
	private static ORB _orb()
	{
		return ORB.init();
	}

	public static Measure bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static Measure bind(ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}

	/**
	 * Binding needs the vendor ORB subclass; any other ORB gets BAD_PARAM.
	 */
	public static Measure bind(ORB orb, String s, String s1, BindOptions bindoptions)
	{
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
		{
			return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, bindoptions), true);
		}
		else
		{
			throw new BAD_PARAM();
		}
	}

	public static Measure extract(Any any)
	{
		if (!any.type().equal(type()))
		{
			throw new BAD_TYPECODE();
		}
		else
		{
			InputStream inputstream = any.create_input_stream();
			return read(inputstream);
		}
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/olap/Measure:1.0";
	}

	public static void insert(Any any, Measure measure)
	{
		OutputStream outputstream = any.create_output_stream();
		write(outputstream, measure);
		// Reads the written object back into the Any under Measure's TypeCode, so a later extract
		// passes its type check.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static Measure narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * With flag false, the remote object must answer _is_a for this id, or null is returned; with
	 * flag true that check is skipped. A new stub then shares the reference's delegate, which is
	 * set on both the stub and its _this() object.
	 */
	private static Measure narrow(org.omg.CORBA.Object obj, boolean flag)
	{
		if (obj == null)
			return null;
		if (obj instanceof Measure)
			return (Measure)obj;
		if (!flag && !obj._is_a(id()))
			return null;
		else
		{
			_st_ServerObject s = new _st_Measure();
			((ObjectImpl)s)._set_delegate(((ObjectImpl)obj)._get_delegate());
			((ObjectImpl)s._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
			return (Measure)s._this();
		}
	}

	public static Measure read(InputStream inputstream)
	{
		org.omg.CORBA.Object obj = inputstream.read_Object();
		return narrow(obj, true);
	}

	public static TypeCode type()
	{
		// Created lazily on the first call and returned from the cached field afterwards.
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "Measure");
		}
		return _type;
	}

	public static void write(OutputStream outputstream, Measure measure)
	{
		outputstream.write_Object(measure);
	}

	private static TypeCode _type = null;
}
