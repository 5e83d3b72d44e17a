/*
 * Marshals an array of ReportElement as a length-prefixed CORBA sequence, handing each element to
 * ReportElementHelper. Its TypeCode is an alias over an unbounded sequence of the element struct.
 */
package oracle.sysman.vbo.report;

public abstract class ReportElementListHelper {
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static ReportElement[] extract(org.omg.CORBA.Any any) {
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = any
					.create_input_stream();
			ReportElement[] that = read(in);
			return that;
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/report/ReportElementList:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, ReportElement[] x) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, x);
		any.read_value(out.create_input_stream(), type());
	}

	public static ReportElement[] read(org.omg.CORBA.portable.InputStream in) {
		// The count comes first as a 32-bit long. For example, two elements give 2 followed by two
		// struct bodies in index order.
		int _len0 = in.read_long();
		ReportElement[] that = new ReportElement[_len0];
		for (int i = 0; i < _len0; i++)
			that[i] = oracle.sysman.vbo.report.ReportElementHelper.read(in);
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = oracle.sysman.vbo.report.ReportElementHelper.type();
			// The element struct TypeCode is wrapped in an unbounded sequence before the alias
			// names it.
			_tcOf_members0 = _orb().create_sequence_tc(0, _tcOf_members0);
			_type = _orb().create_alias_tc(id(), "ReportElementList",
					_tcOf_members0);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			ReportElement[] that) {
		// This must mirror read: the count first, then each element in index order.
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			oracle.sysman.vbo.report.ReportElementHelper.write(out,
					that[i]);
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
