/*
 * Converts the IDL alias carrierAttribs, an unbounded sequence of wide strings, to and from Java
 * String arrays on CORBA streams and in Any values. insert serializes with write and then reloads
 * the Any using the cached type code from type(). extract checks that type code before read
 * decodes the stream.
 */
package oracle.sysman.vdv;

/**
 *	Generated from IDL definition of type "carrierAttribs"
 */

public abstract class carrierAttribsHelper
{
	//
	//	Internal TypeCode
	//
	private static org.omg.CORBA.TypeCode _type = null;
	/**
	 * Each call uses ORB.init() to get the singleton ORB, which serves here only as a type-code
	 * factory.
	 */
	private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
	//
	//	"extract" method
	//
	public static java.lang.String[] extract(final org.omg.CORBA.Any any)
	{
		// An Any whose type code differs is rejected before anything is read.
		if (! any.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(any.create_input_stream());
	}
	//
	//	"id" method
	//
	public static java.lang.String id()
	{
		return "IDL:oracle/sysman/vdv/carrierAttribs:1.0";
	}
	//
	//	"insert" method
	//
	public static void insert(final org.omg.CORBA.Any any, final java.lang.String[] s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	//
	//	"read" method
	//
	public static java.lang.String[] read(final org.omg.CORBA.portable.InputStream in)
	{
		// The element count is read first. A negative count makes the array allocation throw
		// NegativeArraySizeException.
		final int length = in.read_long();
		final java.lang.String[] s = new java.lang.String[length];
		for (int i = 0; i < length; i++)
			s[i] = in.read_wstring();
		return s;
	}
	//
	//	"type" method
	//
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// A bound of 0 makes the sequence unbounded. The result is cached in _type after the
			// first call.
			org.omg.CORBA.TypeCode tmpType = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
			_type = _orb().create_alias_tc(id(),"carrierAttribs",tmpType);
		}
		return _type;
	}
	//
	//	"write" method
	//
	public static void write(final org.omg.CORBA.portable.OutputStream out, final java.lang.String[] s)
	{
		// Writes the count and then each string, in the same order read expects. A null array
		// throws NullPointerException at s.length.
		out.write_long(s.length);
		for (int i = 0; i < s.length; i++)
			out.write_wstring(s[i]);
	}
}
