/*
 * Marshals a String array as an unbounded CORBA sequence of wide strings, written as a 32-bit
 * count followed by each string. StringArrayArrayHelper uses it for each row.
 */
package oracle.sysman.vbo.report;

public abstract class StringArrayHelper {
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static java.lang.String[] extract(org.omg.CORBA.Any any) {
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = any
					.create_input_stream();
			java.lang.String[] that = read(in);
			return that;
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/report/StringArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, String[] x) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, x);
		any.read_value(out.create_input_stream(), type());
	}

	public static java.lang.String[] read(org.omg.CORBA.portable.InputStream in) {
		int _len0 = in.read_long();
		// Entries are filled in stream order, so index i holds the i-th wstring that was written.
		java.lang.String[] that = new java.lang.String[_len0];
		for (int i = 0; i < _len0; i++)
			that[i] = in.read_wstring();
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().create_sequence_tc(0, 
			_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
			// The alias gives the plain wstring sequence the StringArray repository id, and
			// extract compares TypeCodes against it.
			_type = _orb().create_alias_tc(id(), "StringArray",
					_tcOf_members0);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			java.lang.String[] that) {
		// The count is written before the strings so read can size its array; for example,
		// {"x","y"} becomes 2,"x","y".
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			out.write_wstring(that[i]);
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
