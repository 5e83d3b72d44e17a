/*
 * Converts Java `String[]` values for the IDL type Stringseq, an alias of an unbounded sequence of
 * strings. It moves them into and out of CORBA `Any` values and portable streams. The wire form is
 * a length followed by each string. The type code is built on first use and then cached.
 */
package oracle.sysman.vd.ac.lb;

abstract public class StringseqHelper
{
    private static org.omg.CORBA.TypeCode _type;

    /**
     * Returns the singleton ORB
     */
    private static org.omg.CORBA.ORB _orb()
    {
	// `ORB.init()` with no arguments returns the process-wide singleton ORB, which is used here
	// only to build type codes.
	return org.omg.CORBA.ORB.init();
    }
    
    public static String[] extract(org.omg.CORBA.Any any) {
	// Throws `BAD_TYPECODE` when the `Any` holds a value of some other type.
	if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
	return read(any.create_input_stream());
    }

    public static String id()
    {
	return "IDL:oracle/sysman/vd/ac/lb/Stringseq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, String[] val) {
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, val);
	any.read_value(out.create_input_stream(), type());
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in) {
	String[] sequence = null;
	// Reads the count first, so a stream holding 2, "a", "b" gives {"a", "b"}.
	int length = in.read_long();
	sequence = new String[length];
	for (int i = 0; i < length; ++i) {
	    sequence[i] = in.read_string();
	}
	return sequence;
    }

    public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	
            // A bound of 0 makes the sequence unbounded.
            _type = _orb().create_sequence_tc(
                0,
                _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));

	    _type = _orb().create_alias_tc(id(), "Stringseq", _type);
	}
	return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] val)
    {
	// Writes the count and then each string, the same order that `read` expects.
	out.write_long(val.length);
	for (int i = 0; i < val.length; ++i) {
	    out.write_string(val[i]);
	}
    }

}
