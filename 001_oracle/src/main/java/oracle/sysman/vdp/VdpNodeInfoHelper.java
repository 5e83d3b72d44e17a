/*
 * Marshals VdpNodeInfo between Java objects, CORBA streams and Any values, and builds the struct
 * TypeCode. The wire layout is bindString and nodeName as wide strings, then state as a 32-bit
 * long. read, write and the TypeCode members must keep this same order, or data is misread. insert
 * writes the value to a scratch stream and loads it back into the Any under type().
 */
package oracle.sysman.vdp;

public abstract class VdpNodeInfoHelper	{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}
	public static oracle.sysman.vdp.VdpNodeInfo extract (org.omg.CORBA.Any a)
	{
		// An Any holding any other type gets BAD_TYPECODE instead of having its bytes read as a
		// node.
		if (!a.type ().equal (type ()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}
	public static java.lang.String id ()
	{
		return "IDL:oracle/sysman/vdp/VdpNodeInfo:1.0";
	} 
	public static void insert (org.omg.CORBA.Any a,oracle.sysman.vdp.VdpNodeInfo s)
	{
		org.omg.CORBA.portable.OutputStream out	= a.create_output_stream ();
		write (out,s);
		a.read_value (out.create_input_stream (),type ());
	} 
	public static oracle.sysman.vdp.VdpNodeInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vdp.VdpNodeInfo s = new oracle.sysman.vdp.VdpNodeInfo ();
		s.bindString = istream.read_wstring ();
		s.nodeName = istream.read_wstring ();
		s.state = istream.read_long ();
		return s;
	} 
	public static org.omg.CORBA.TypeCode type ()
	{
		// The first call builds the TypeCode and caches it in _type, and later calls reuse it.
		if (_type == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
			members[0] =
				new org.omg.CORBA.StructMember (
					"bindString", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null
					);
			members[1] =
				new org.omg.CORBA.StructMember (
					"nodeName", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring), null
					);
			members[2] =
				new org.omg.CORBA.StructMember (
					"state", _orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null
					);
			// The member order here matches the order used by read and write.
			_type = _orb ().create_struct_tc (id (), "VdpNodeInfo", members);
		}
		return _type;
	} // type
	public static void write (org.omg.CORBA.portable.OutputStream ostream,oracle.sysman.vdp.VdpNodeInfo s)
	{
		ostream.write_wstring (s.bindString);
		ostream.write_wstring (s.nodeName);
		ostream.write_long (s.state);
	} // write
}
