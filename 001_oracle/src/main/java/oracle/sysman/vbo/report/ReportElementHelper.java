/*
 * Marshals ReportElement as a CORBA struct. write emits the wide-string class name and then the
 * byte sequence, and read takes them back in that same order. insert and extract wrap those calls
 * in an Any that is tagged with the lazily built struct TypeCode.
 */
package oracle.sysman.vbo.report;

public abstract class ReportElementHelper {
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static ReportElement extract(org.omg.CORBA.Any any) {
		// extract decodes only when the Any's TypeCode equals this struct's TypeCode; any other
		// type ends in BAD_TYPECODE.
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = any
					.create_input_stream();
			ReportElement that = read(in);
			return that;
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/report/ReportElement:1.0";
	}

	public static void insert(org.omg.CORBA.Any any,
			ReportElement x) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, x);
		// Reading the freshly written bytes back into the Any sets its value and its TypeCode in
		// one step.
		any.read_value(out.create_input_stream(), type());
	}

	public static ReportElement read(org.omg.CORBA.portable.InputStream in) {
		ReportElement that = new ReportElement();
		that.descriptorClass = in.read_wstring();
		that.parameters = ReportOctetListHelper.read(in);
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		// The TypeCode is built on the first call and cached in _type, so later calls reuse the
		// same object.
		if (_type == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().get_primitive_tc(
					org.omg.CORBA.TCKind.tk_wstring);
			members[0] = new org.omg.CORBA.StructMember(
					"descriptorClass", _tcOf_members0, null);
			org.omg.CORBA.TypeCode _tcOf_members1 = null;
			// A bound of 0 makes the octet sequence unbounded.
			_tcOf_members1 = _orb().create_sequence_tc(0, 
			_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			members[1] = new org.omg.CORBA.StructMember(
					"parameters", _tcOf_members1, null);
			_type = _orb().create_struct_tc(id(), "ReportElement", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			ReportElement that) {
		out.write_wstring(that.descriptorClass);
		ReportOctetListHelper.write(out, that.parameters);
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
