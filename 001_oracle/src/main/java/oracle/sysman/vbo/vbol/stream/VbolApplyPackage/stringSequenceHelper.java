/*
 * Marshals Java String arrays as a length-prefixed sequence of wide strings, written inline
 * without an element helper. The sequence is named by an alias type code that is cached after
 * first use.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class stringSequenceHelper
	{
private static org.omg.CORBA.ORB _orb() {
  return org.omg.CORBA.ORB.init();
}


public static String[] extract (org.omg.CORBA.Any any)
	{
	if ( ! any.type().equal(type()))
		throw new org.omg.CORBA.BAD_TYPECODE();
	return read(any.create_input_stream());
}

public static String id()
	{
	return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/stringSequence:1.0";
	}

public static void insert (org.omg.CORBA.Any any, String[] that)
	{
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write (out, that);
	any.read_value (out.create_input_stream(), type());
}

public static String[] read (org.omg.CORBA.portable.InputStream in)
	{
	String[] value;
	int length = in.read_long();
	value = new String[length];

	for (int i = 0;i < value.length; ++i)
	   value[i] = in.read_wstring();
	return value;
	}

private static org.omg.CORBA.TypeCode _type = null;

public static org.omg.CORBA.TypeCode type()
{
	if (_type == null) {
	    org.omg.CORBA.TypeCode elementType = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
	    org.omg.CORBA.TypeCode sequenceType = _orb().create_sequence_tc(0,elementType);
	    // The alias gives the unbounded wstring sequence this helper's repository id, which
	    // extract then requires.
	    _type = _orb().create_alias_tc(stringSequenceHelper.id(),"stringSequence",sequenceType);
		}
	return _type;
}

public static void write (org.omg.CORBA.portable.OutputStream out, String[]value)
{
	// Two strings, for example, become the long 2 followed by two wide strings.
	out.write_long(value.length);
	for (int i = 0; i < value.length; ++i)
	   out.write_wstring(value[i]);
	}
}
