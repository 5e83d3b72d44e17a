/*
 * Marshals an unbounded sequence of job-start records as a 32-bit element count followed by each
 * record in turn, handing every element to VdjJobStartItemHelper. The type code is an alias, named
 * by id(), over a sequence of that helper's struct type; it is built on first use and cached.
 * insert and extract pair it with the stream routines.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.TypeCode;

public abstract class VdjJobStartSeqHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjJobStartItem[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjJobStartSeq:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjJobStartItem[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjJobStartItem[] read(org.omg.CORBA.portable.InputStream in)
	{
		VdjJobStartItem []result;
		// The count comes first: 2 yields an array of two records read back to back, and 0 yields
		// an empty array with nothing more read.
		int length = in.read_long();
		result = new VdjJobStartItem[length];
		for (int i = 0; i < result.length; ++i)
			result[i] = oracle.sysman.vdj.VdjJobStartItemHelper.read(in);
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			TypeCode sequenceType = _orb().create_sequence_tc(0, oracle.sysman.vdj.VdjJobStartItemHelper.type());
			_type = _orb().create_alias_tc(id(), "VdjJobStartSeq", sequenceType);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobStartItem[] that)
	{
		out.write_long(that.length);
		for (int i = 0; i < that.length; ++i)
			oracle.sysman.vdj.VdjJobStartItemHelper.write(out, that[i]);
	}
}
