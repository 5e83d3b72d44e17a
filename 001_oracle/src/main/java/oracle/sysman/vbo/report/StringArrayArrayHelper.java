/*
 * Marshals a two-dimensional String array as a sequence of wide-string sequences. The outer count
 * is written first, then each row goes through StringArrayHelper, so rows may have different
 * lengths.
 */
package oracle.sysman.vbo.report;

public abstract class StringArrayArrayHelper {
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static java.lang.String[][] extract(org.omg.CORBA.Any any) {
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = any
					.create_input_stream();
			java.lang.String[][] that = read(in);
			return that;
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/report/StringArrayArray:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, String[][] x) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, x);
		any.read_value(out.create_input_stream(), type());
	}

	public static java.lang.String[][] read(org.omg.CORBA.portable.InputStream in) {
		int _len0 = in.read_long();
		// Only the outer dimension is allocated here; StringArrayHelper.read creates each row
		// array with its own length.
		java.lang.String[][] that = new java.lang.String[_len0][];
		for (int i = 0; i < _len0; i++)
			that[i] = oracle.sysman.vbo.report.StringArrayHelper.read(in);
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			org.omg.CORBA.TypeCode _tcOf_members1 = null;
			// The inner sequence-of-wstring TypeCode is built first and then becomes the element
			// of the outer sequence.
			_tcOf_members1 = _orb().create_sequence_tc(0, 
			_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
			_tcOf_members0 = _orb().create_sequence_tc(0, _tcOf_members1);
			_type = _orb().create_alias_tc(id(), "StringArrayArray",
					_tcOf_members0);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			java.lang.String[][] that) {
		// For {{"a","b"},{"c"}} the stream holds 2, then 2,"a","b", then 1,"c".
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			oracle.sysman.vbo.report.StringArrayHelper.write(out, that[i]);
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
