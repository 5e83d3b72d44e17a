/*
 * Converts between CORBA object references and VboiResourceConsumerGroup. bind locates an object
 * through a vendor-specific ORB, and narrow wraps a plain reference in the generated stub. read,
 * write, insert and extract move references through streams and Any values. type builds the
 * interface TypeCode from id() on first use and caches it in a static field.
 */
package oracle.sysman.vbo.vboi;

abstract public class VboiResourceConsumerGroupHelper
{
	/**
	 * Stays null until the first type() call, which fills it.
	 */
	private static org.omg.CORBA.TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		// The no-argument ORB.init() returns the singleton ORB, which is used here only to create
		// the TypeCode.
		return org.omg.CORBA.ORB.init();
	}

	public static VboiResourceConsumerGroup bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static VboiResourceConsumerGroup bind(org.omg.CORBA.ORB orb, java.lang.String s)
	{
		return bind(orb, s, null, null);
	}

	public static VboiResourceConsumerGroup bind(org.omg.CORBA.ORB orb, java.lang.String s, java.lang.String s1, org.omg.CORBA.BindOptions bindoptions)
	{
		// bind exists only on the vendor ORB subclass, so any other ORB gets BAD_PARAM. The result
		// is narrowed with flag true, skipping the _is_a check because the lookup was already made
		// by id().
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), s, s1, bindoptions), true);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}

	public static VboiResourceConsumerGroup extract(org.omg.CORBA.Any any)
	{
		// The Any's TypeCode must equal type(), or BAD_TYPECODE is thrown before any reading.
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		else
			return read(any.create_input_stream());
	}

	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vbo/vboi/VboiResourceConsumerGroup:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VboiResourceConsumerGroup _val)
	{
		org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
		write(outputstream, _val);
		// The value is first written to a scratch stream, then read_value loads it into the Any
		// tagged with this interface's TypeCode.
		any.read_value(outputstream.create_input_stream(), type());
	}

	public static VboiResourceConsumerGroup narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Checks run in order: null gives null, and a local implementation is returned unchanged. When
	 * flag is false, a failed remote _is_a(id()) check gives null; when true, that check is
	 * skipped.
	 */
	private static VboiResourceConsumerGroup narrow(org.omg.CORBA.Object obj, boolean flag)
	{
		if (obj == null)
			return null;
		if (obj instanceof VboiResourceConsumerGroup)
			return (VboiResourceConsumerGroup) obj;
		if (!flag && !obj._is_a(id()))
			return null;
		// The new stub and the object returned by its _this() both receive the source reference's
		// delegate, and the _this() object is the one returned.
		_st_VboiResourceConsumerGroup _st_VboiResourceConsumerGroup = new _st_VboiResourceConsumerGroup();
		((org.omg.CORBA.portable.ObjectImpl) _st_VboiResourceConsumerGroup)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) _st_VboiResourceConsumerGroup)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return (VboiResourceConsumerGroup) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject) _st_VboiResourceConsumerGroup)._this();
	}

	public static VboiResourceConsumerGroup read(org.omg.CORBA.portable.InputStream inputstream)
	{
		// Uses flag true, so no _is_a round trip is made for references read from a stream.
		return narrow(inputstream.read_Object(), true);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VboiResourceConsumerGroup");
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream outputstream, VboiResourceConsumerGroup _val)
	{
		outputstream.write_Object(_val);
	}
}
