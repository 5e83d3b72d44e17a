/*
 * Marshals a byte array as an unbounded octet sequence: a 32-bit length followed by the raw bytes,
 * moved in one bulk call rather than element by element. type() caches an alias type code over
 * that sequence, and insert and extract combine it with the stream routines.
 */
package oracle.sysman.vdj;

import org.omg.CORBA.TypeCode;

public abstract class VdjOctetListHelper
{
	private static TypeCode _type;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static byte[] extract(org.omg.CORBA.Any any)
	{
		if (!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdj/VdjOctetList:1.0"; 
	}

	public static void insert(org.omg.CORBA.Any any, byte[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream in)
	{
		byte []result;
		int length = in.read_long();
		result = new byte[length];
		// Fills exactly the announced number of bytes; a length of 0 leaves an empty array and
		// reads nothing more.
		in.read_octet_array(result, 0, result.length);
		return result;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			_type = _orb().create_alias_tc(id(), "VdjOctetList", sequenceType);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that)
	{
		out.write_long(that.length);
		out.write_octet_array(that, 0, that.length);
	}
}
