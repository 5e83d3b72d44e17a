/*
 * Marshals arrays of VdnRegionInfo as an unbounded CORBA sequence under an alias typecode: a
 * 32-bit count, then each element through VdnRegionInfoHelper. The typecode is cached on first use
 * and backs insert and extract.
 */
package oracle.sysman.vdn;

public abstract class VdnRegionInfoSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}

	public static void insert (org.omg.CORBA.Any a, VdnRegionInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VdnRegionInfo[] extract (org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
			_type = _orb ().create_alias_tc (id (), "VdnRegionInfoSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.VdnRegionInfoHelper.type ()));
		return _type;
	}

	public static String id ()
	{
		return "IDL:oracle/sysman/vdn/VdnRegionInfoSeq:1.0";
	}

	public static VdnRegionInfo[] read (org.omg.CORBA.portable.InputStream in)
	{
		VdnRegionInfo[] _s = null;
		// A negative count from the stream makes the array allocation throw
		// NegativeArraySizeException.
		int l1 = in.read_long ();
		_s = new VdnRegionInfo[l1];
		for (int i1 = 0; i1 < l1; i1++)
			_s[i1] = oracle.sysman.vdn.VdnRegionInfoHelper.read (in);
		return _s;
	}

	/**
	 * s must be non-null. An array of two entries writes the count 2, followed by two regionName
	 * and action pairs.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream out, VdnRegionInfo[] s)
	{
		out.write_long (s.length);
		for (int i1 = 0; i1 < s.length; i1++)
			oracle.sysman.vdn.VdnRegionInfoHelper.write (out, s[i1]);
	}

}
