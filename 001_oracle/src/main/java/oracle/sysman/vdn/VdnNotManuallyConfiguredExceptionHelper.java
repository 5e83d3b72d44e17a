/*
 * Converts VdnNotManuallyConfiguredException to and from CORBA streams and Any values. write emits
 * the repository id, then the nodes sequence, then the reason wide string. read consumes them in
 * that same order, so the two methods must change together. insert and extract go through write
 * and read, and they tag or check the Any with the typecode from type().
 */
package oracle.sysman.vdn;

public abstract class VdnNotManuallyConfiguredExceptionHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any a, VdnNotManuallyConfiguredException s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VdnNotManuallyConfiguredException extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		// The typecode is built once and then cached. Its member list (a sequence of wide strings,
		// then a wide string) must match the field order used by read and write.
		if (_type == null)
		{
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [2];
            _members[0] = new org.omg.CORBA.StructMember (
                "nodes", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),
                null);
            org.omg.CORBA.TypeCode _s = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1] = new org.omg.CORBA.StructMember (
                "reason", _s,
                null);

			_type = _orb ().create_exception_tc (id (), "VdnNotManuallyConfiguredException", _members);
		} 
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vdn/VdnNotManuallyConfiguredException:1.0";
	}

	public static VdnNotManuallyConfiguredException read (org.omg.CORBA.portable.InputStream in)
	{
		VdnNotManuallyConfiguredException _s = new VdnNotManuallyConfiguredException ();
		String _original = in.read_string ();
		// The leading id is compared with id(), so a stream holding another exception raises
		// MARSHAL before any field is read.
		if (!_original.equals (id ())) throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
		_s.nodes = oracle.sysman.vdn.stringSeqHelper.read (in);
		_s.reason = in.read_wstring ();
		return _s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VdnNotManuallyConfiguredException s)
	{
		String _id = id ();
		out.write_string (_id);
		oracle.sysman.vdn.stringSeqHelper.write (out, s.nodes);
		out.write_wstring (s.reason);
	}

}
