/*
 * Marshals VboChildInfo values to and from CORBA streams and Any containers as four wide strings
 * in the order name, objectID, parent_state, parentID. read, write and the struct type code from
 * type() must list the members in that same order, because insert encodes with write and then
 * decodes under type(). The type code is created on first use and cached.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

abstract public class VboChildInfoHelper {
	private static String _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboChildInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, VboChildInfo that) {
		// Round-trips through a scratch stream so the Any ends up with an encoded copy tagged with
		// this type code.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VboChildInfo extract(org.omg.CORBA.Any a) {
		// A mismatched type code throws BAD_TYPECODE instead of reading misaligned data.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			__typeCode = _orb().create_struct_tc(
					VboChildInfoHelper.id(), "VboChildInfo",
					new org.omg.CORBA.StructMember[] {
							new org.omg.CORBA.StructMember("name", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null),
							new org.omg.CORBA.StructMember("objectID", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null),
							new org.omg.CORBA.StructMember("parent_state", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null),
							new org.omg.CORBA.StructMember("parentID", _orb()
									.get_primitive_tc(
											org.omg.CORBA.TCKind.tk_wstring),
									null) });
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VboChildInfo read(org.omg.CORBA.portable.InputStream istream) {
		VboChildInfo value = new VboChildInfo();
		// Reads follow the write order exactly; each call consumes the next wide string on the
		// stream.
		value.name = istream.read_wstring();
		value.objectID = istream.read_wstring();
		value.parent_state = istream.read_wstring();
		value.parentID = istream.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			VboChildInfo value) {
		ostream.write_wstring(value.name);
		ostream.write_wstring(value.objectID);
		ostream.write_wstring(value.parent_state);
		ostream.write_wstring(value.parentID);
	}

	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class VboChildInfoHelper
