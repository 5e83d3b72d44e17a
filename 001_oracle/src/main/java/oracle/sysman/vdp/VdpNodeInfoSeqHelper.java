/*
 * Marshals arrays of VdpNodeInfo as an unbounded CORBA sequence aliased as VdpNodeInfoSeq. Each
 * element is handled by VdpNodeInfoHelper. On the wire a long element count comes first, then each
 * struct in array order.
 */
package oracle.sysman.vdp;

public abstract class VdpNodeInfoSeqHelper	{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}
	public static oracle.sysman.vdp.VdpNodeInfo[] extract (org.omg.CORBA.Any a)
	{
		if (!a.type ().equal (type ()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}
	public static java.lang.String id ()
	{
		return "IDL:oracle/sysman/vdp/VdpNodeInfoSeq:1.0";
	} 
	public static void insert (org.omg.CORBA.Any a,oracle.sysman.vdp.VdpNodeInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out	= a.create_output_stream ();
		write (out,s);
		a.read_value (out.create_input_stream (),type ());
	} 
	public static oracle.sysman.vdp.VdpNodeInfo[] read (org.omg.CORBA.portable.InputStream istream)
	{
		oracle.sysman.vdp.VdpNodeInfo[] s = null;
		// The count sizes the array. A count of 2 reads exactly two structs, and a count of 0
		// returns an empty array.
		int arrayLength = istream.read_long ();
		s = new oracle.sysman.vdp.VdpNodeInfo[arrayLength];
		for (int i = 0; i < s.length; ++i)
			s[i] = oracle.sysman.vdp.VdpNodeInfoHelper.read (istream);
		return s;
	} 
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null) {
			// A bound of 0 declares an unbounded sequence.
			org.omg.CORBA.TypeCode sequenceType = _orb ().create_sequence_tc (0, oracle.sysman.vdp.VdpNodeInfoHelper.type () );
			_type = _orb ().create_alias_tc (id (), "VdpNodeInfoSeq", sequenceType);
		}
		return _type;
	} // type
	public static void write (org.omg.CORBA.portable.OutputStream ostream,oracle.sysman.vdp.VdpNodeInfo[] s)
	{
		// An empty array writes only the count 0. Each element must be non-null, because the
		// element writer reads its fields.
		ostream.write_long (s.length);
		for (int i = 0; i < s.length; ++i)
			oracle.sysman.vdp.VdpNodeInfoHelper.write (ostream,s[i]);
	} // write
}
