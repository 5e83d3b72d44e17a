/*
 * Marshals VboColumnInfo values to and from CORBA streams and Any containers as three wide strings
 * in the order name, type, max_length. insert writes through write and reads back under type(),
 * and extract checks the type code before calling read, so these three methods and the struct
 * member list must keep the same order. The type code is built once and cached.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

abstract public class VboColumnInfoHelper {
	private static String _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboColumnInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, VboColumnInfo that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Reading the encoded bytes back stores a copy with this type code inside the Any.
		a.read_value(out.create_input_stream(), type());
	}

	public static VboColumnInfo extract(org.omg.CORBA.Any a) {
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = _orb().create_struct_tc(
					VboColumnInfoHelper.id(), "VboColumnInfo",
					new org.omg.CORBA.StructMember[] {
							new org.omg.CORBA.StructMember("name", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null),
							new org.omg.CORBA.StructMember("type", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null),
							new org.omg.CORBA.StructMember("max_length", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null) });
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VboColumnInfo read(org.omg.CORBA.portable.InputStream istream) {
		VboColumnInfo value = new VboColumnInfo();
		value.name = istream.read_wstring();
		value.type = istream.read_wstring();
		// max_length travels as a wide string like the other members, not as a number.
		value.max_length = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			VboColumnInfo value) {
		ostream.write_wstring(value.name);
		ostream.write_wstring(value.type);
		ostream.write_wstring(value.max_length);
	}

	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class VboColumnInfoHelper
