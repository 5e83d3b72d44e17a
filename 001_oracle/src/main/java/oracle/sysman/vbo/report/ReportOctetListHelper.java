/*
 * Marshals a byte array as a CORBA octet sequence: a 32-bit length followed by the raw bytes.
 * ReportElementHelper uses it for the parameters field.
 */
package oracle.sysman.vbo.report;

public abstract class ReportOctetListHelper {
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static byte[] extract(org.omg.CORBA.Any any) {
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = any
					.create_input_stream();
			byte[] that = read(in);
			return that;
		} else {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/report/ReportOctetList:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, byte[] x) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, x);
		any.read_value(out.create_input_stream(), type());
	}

	public static byte[] read(org.omg.CORBA.portable.InputStream in) {
		// The length read here sizes the array, and exactly that many octets are then copied in; a
		// length of 0 yields an empty array.
		int _len0 = in.read_long();
		byte[] that = new byte[_len0];
		in.read_octet_array(that, 0, _len0);
		return that;
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = _orb().create_sequence_tc(0, 
			_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			_type = _orb().create_alias_tc(id(), "ReportOctetList",
					_tcOf_members0);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			byte[] that) {
		out.write_long(that.length);
		// The bytes go out in one bulk write after the length, matching read.
		out.write_octet_array(that, 0, that.length);
	}

	private static org.omg.CORBA.TypeCode _type = null;
}
