/*
 * Marshals a list of wide strings to and from CORBA streams and Any values, registered under its
 * own repository id as an alias of an unbounded wstring sequence. write and read mirror each
 * other: a 32-bit count, then each string in array order, so {"a","b"} travels as 2, "a", "b".
 * insert writes into the Any's own stream and reads it back under type(), and extract rejects an
 * Any with any other typecode.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.TypeCode;

public abstract class VdvPagingProtocolListHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static String[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdv/VdvPagingProtocolList:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, String[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] read(org.omg.CORBA.portable.InputStream in)
	{
		String []result;
		// The count comes straight from the stream; a negative one makes the allocation below
		// throw NegativeArraySizeException, and 0 yields an empty array.
		int length = in.read_long();
		result = new String[length];
		for (int i = 0; i < result.length; ++i)
			result[i] = in.read_wstring();
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
			_type = _orb().create_alias_tc(id(), "VdvPagingProtocolList", sequenceType);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, String[] that)
	{
		out.write_long(that.length);
		for (int i = 0; i < that.length; ++i)
			out.write_wstring(that[i]);
	}
}
