/*
 * Marshals an array of task nodes as an unbounded sequence: a 32-bit count followed by each node
 * in full, with every element handed to VdjTaskNodeHelper. Its alias type code wraps a sequence of
 * the node struct type and is cached after the first type() call. insert and extract pair that
 * type code with the stream routines.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.TypeCode;

public abstract class VdjTaskNodeSeqHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VdjTaskNode[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjTaskNodeSeq:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, VdjTaskNode[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VdjTaskNode[] read(org.omg.CORBA.portable.InputStream in)
	{
		VdjTaskNode []result;
		int length = in.read_long();
		// A count of 2 reads two complete nodes one after the other, and each node consumes all
		// fourteen of its fields before the next begins.
		result = new VdjTaskNode[length];
		for (int i = 0; i < result.length; ++i)
			result[i] = oracle.sysman.vdj.VdjTaskNodeHelper.read(in);
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			TypeCode sequenceType = _orb().create_sequence_tc(0, oracle.sysman.vdj.VdjTaskNodeHelper.type());
			_type = _orb().create_alias_tc(id(), "VdjTaskNodeSeq", sequenceType);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VdjTaskNode[] that)
	{
		out.write_long(that.length);
		for (int i = 0; i < that.length; ++i)
			oracle.sysman.vdj.VdjTaskNodeHelper.write(out, that[i]);
	}
}
