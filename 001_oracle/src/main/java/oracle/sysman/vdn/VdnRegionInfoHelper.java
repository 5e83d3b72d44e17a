/*
 * Marshals the VdnRegionInfo struct for CORBA. write sends regionName as a wide string and then
 * the action as its integer code, and read restores both in that order. The struct typecode nests
 * the VdnRegionActionItem enum typecode and is cached after the first build. insert and extract
 * use it to tag and check Any values.
 */
package oracle.sysman.vdn;

public abstract class VdnRegionInfoHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any a, VdnRegionInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VdnRegionInfo extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [2];
            org.omg.CORBA.TypeCode _s = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[0] = new org.omg.CORBA.StructMember (
                "regionName", _s,
                null);
            _members[1] = new org.omg.CORBA.StructMember (
                "action", oracle.sysman.vdn.VdnRegionActionItemHelper.type (),
                null);

			_type = _orb ().create_struct_tc (id (), "VdnRegionInfo", _members);
		} 
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vdn/VdnRegionInfo:1.0";
	}

	public static VdnRegionInfo read (org.omg.CORBA.portable.InputStream in)
	{
		VdnRegionInfo _s = new VdnRegionInfo ();
		_s.regionName = in.read_wstring ();
		// The action is decoded inline through from_int, which matches what
		// VdnRegionActionItemHelper.read does. A stored code of 3 raises BAD_PARAM and aborts the
		// read.
		_s.action = oracle.sysman.vdn.VdnRegionActionItem.from_int (in.read_long ());
		return _s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VdnRegionInfo s)
	{
		out.write_wstring (s.regionName);
		out.write_long (s.action.value ());
	}

}
