/*
 * Marshals arrays of VdnOMSRegionAssoc as an unbounded CORBA sequence: a 32-bit element count,
 * followed by each element encoded by VdnOMSRegionAssocHelper. type() wraps that sequence in an
 * alias typecode, cached after first use, which insert and extract use to tag and check Any
 * values.
 */
package oracle.sysman.vdn;

public abstract class VdnOMSRegionAssocSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any a, VdnOMSRegionAssoc[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VdnOMSRegionAssoc[] extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
			_type = _orb ().create_alias_tc (id (), "VdnOMSRegionAssocSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.VdnOMSRegionAssocHelper.type ()));
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vdn/VdnOMSRegionAssocSeq:1.0";
	}

	public static VdnOMSRegionAssoc[] read (org.omg.CORBA.portable.InputStream in)
	{
		VdnOMSRegionAssoc[] _s = null;
		// The count comes straight from the stream. For a count of 3 the loop reads three structs,
		// and a count of 0 yields an empty array.
		int l1 = in.read_long ();
		_s = new VdnOMSRegionAssoc[l1];
		for (int i1 = 0; i1 < l1; i1++)
			_s[i1] = oracle.sysman.vdn.VdnOMSRegionAssocHelper.read (in);
		return _s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, VdnOMSRegionAssoc[] s)
	{
		out.write_long (s.length);
		for (int i1 = 0; i1 < s.length; i1++)
			oracle.sysman.vdn.VdnOMSRegionAssocHelper.write (out, s[i1]);
	}

}
