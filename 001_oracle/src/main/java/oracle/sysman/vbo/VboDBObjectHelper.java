/*
 * Converts between generic CORBA references and the VboDBObject type. bind asks one specific ORB
 * subclass for an object by repository id, while read, extract and narrow turn raw references into
 * typed ones. Narrowing wraps a foreign reference in a new _st_VboDBObject stub that shares the
 * source reference's delegate. The interface TypeCode is built lazily from a default ORB and
 * cached for the Any checks in insert and extract.
 */
package oracle.sysman.vbo;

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

public abstract class VboDBObjectHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboDBObject bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static VboDBObject bind(ORB orb, String s)
	{
		return bind(orb, s, null, null);
	}

	/**
	 * Any ORB not of the expected subclass gets BAD_PARAM; a bound reference is narrowed with the
	 * _is_a check skipped.
	 */
	public static VboDBObject bind(ORB orb, String s, String s1, BindOptions bindoptions)
	{
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
		{
			return narrow((((com.valrovio.vbroker.orb.ORB) orb)).bind(id(), s, s1, bindoptions), true);
		}
		else
		{
			throw new BAD_PARAM();
		}
	}

	public static VboDBObject extract(Any any)
	{
		// An Any whose TypeCode differs from type() is rejected with BAD_TYPECODE before any
		// reference is read out.
		if (!any.type().equal(type()))
		{
			throw new BAD_TYPECODE();
		}
		else
		{
			return read(any.create_input_stream());
		}
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/VboDBObject:1.0";
	}

	public static void insert(Any any, VboDBObject vbodbobject)
	{
		OutputStream outputstream = any.create_output_stream();
		write(outputstream, vbodbobject);
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VboDBObject narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * A reference already typed as VboDBObject is returned as is; with flag false a failed _is_a
	 * check yields null, while with flag true any non-null reference gets a stub.
	 */
	private static VboDBObject narrow(org.omg.CORBA.Object obj, boolean flag)
	{
		if (obj == null)
		{
			return null;
		}
		if (obj instanceof VboDBObject)
		{
			return (VboDBObject) obj;
		}
		if (!flag && !obj._is_a(id()))
		{
			return null;
		}
		else
		{
			// The delegate is copied onto both the stub and the object its _this() returns, and
			// that inner object is what callers receive.
			_st_VboDBObject _st_vbodbobject = new _st_VboDBObject();
			((ObjectImpl) _st_vbodbobject)._set_delegate(((ObjectImpl) obj)._get_delegate());
			((ObjectImpl) ((_st_ServerObject) _st_vbodbobject)._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
			return (VboDBObject) ((_st_ServerObject) _st_vbodbobject)._this();
		}
	}

	public static VboDBObject read(InputStream inputstream)
	{
		return narrow(inputstream.read_Object(), true);
	}

	public static TypeCode type()
	{
		// Built on the first call and reused from _type afterwards.
		if (_type == null)
		{
			_type = _orb().create_interface_tc(id(), "VboDBObject");
		}
		return _type;
	}

	public static void write(OutputStream outputstream, VboDBObject vbodbobject)
	{
		outputstream.write_Object(vbodbobject);
	}
}
