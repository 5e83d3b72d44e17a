/*
 * Marshals the VdnOMSRegionAssoc struct for CORBA. write sends omsName as a wide string, active as
 * a boolean and region_idx as a 32-bit long. read restores them in the same order, with no id
 * prefix. insert copies a value into an Any through write and tags it with type(). extract rejects
 * an Any whose typecode differs before it calls read.
 */
package oracle.sysman.vdn;

public abstract class VdnOMSRegionAssocHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any a, VdnOMSRegionAssoc s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VdnOMSRegionAssoc extract (org.omg.CORBA.Any a)
	{
		// Typecode equality is checked first, so an Any holding some other struct raises
		// BAD_TYPECODE instead of being misread.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// The struct typecode is created on first use and cached. Its three members follow the
		// field order of read and write.
		if (_type == null)
		{
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [3];
            org.omg.CORBA.TypeCode _s = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[0] = new org.omg.CORBA.StructMember (
                "omsName", _s,
                null);
            _s = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[1] = new org.omg.CORBA.StructMember (
                "active", _s,
                null);
            _s = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[2] = new org.omg.CORBA.StructMember (
                "region_idx", _s,
                null);

			_type = _orb ().create_struct_tc (id (), "VdnOMSRegionAssoc", _members);
		} 
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vdn/VdnOMSRegionAssoc:1.0";
	}

	public static VdnOMSRegionAssoc read (org.omg.CORBA.portable.InputStream in)
	{
		VdnOMSRegionAssoc _s = new VdnOMSRegionAssoc ();
		_s.omsName = in.read_wstring ();
		_s.active = in.read_boolean ();
		_s.region_idx = in.read_long ();
		return _s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VdnOMSRegionAssoc s)
	{
		out.write_wstring (s.omsName);
		out.write_boolean (s.active);
		out.write_long (s.region_idx);
	}

}
