/*
 * Marshals VdnRegionActionItem as its 32-bit integer code. write sends value(), and read maps the
 * code back through from_int. insert and extract use the enum typecode from type() to tag and
 * check Any values.
 */
package oracle.sysman.vdn;

public abstract class VdnRegionActionItemHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any a, VdnRegionActionItem s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VdnRegionActionItem extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
			_type = _orb ().create_enum_tc (id (), "VdnRegionActionItem", new String[] {"NOOP", "ADD_REGION", "DEL_REGION"});
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vdn/VdnRegionActionItem:1.0";
	}

	public static VdnRegionActionItem read (org.omg.CORBA.portable.InputStream in)
	{
		return oracle.sysman.vdn.VdnRegionActionItem.from_int (in.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VdnRegionActionItem s)
	{
		out.write_long (s.value ());
	}

}
