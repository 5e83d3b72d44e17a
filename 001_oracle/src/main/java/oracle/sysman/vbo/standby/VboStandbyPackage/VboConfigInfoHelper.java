/*
 * Marshals VboConfigInfo values to and from CORBA streams and Any containers. write emits thirteen
 * scalar members in declaration order, twelve as wide strings and timeout_enabled as a boolean,
 * and then hands sites to VboEnumInfoSeqHelper; read consumes the same items in the same order.
 * type() describes those fourteen members in that order, with sites as an unbounded sequence of
 * VboEnumInfoHelper's type, and caches the result. insert and extract rely on write, read and
 * type() agreeing.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

abstract public class VboConfigInfoHelper {
	private static String _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboConfigInfo:1.0";

	public static void insert(org.omg.CORBA.Any a, VboConfigInfo that) {
		// Encodes into a scratch stream and lets the Any decode it under type(), which leaves the
		// Any with its own copy.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VboConfigInfo extract(org.omg.CORBA.Any a) {
		// Extraction requires an exactly equal type code, so an Any built with a different member
		// list is rejected.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	/**
	 * Cached struct type code; null until type() first runs.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			// The member order here must mirror read and write, because the Any decodes the bytes
			// from insert by walking these members in sequence.
			__typeCode = _orb()
					.create_struct_tc(
							VboConfigInfoHelper.id(),
							"VboConfigInfo",
							new org.omg.CORBA.StructMember[] {
									new org.omg.CORBA.StructMember(
											"name",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"status",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"error_text",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"error_num",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"intended_state",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"default_state",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"enabled",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"version",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"timeout_enabled",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_boolean),
											null),
									new org.omg.CORBA.StructMember(
											"timeout_units",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"timeout_interval",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"UID",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"protection_mode",
											_orb()
													.get_primitive_tc(
															org.omg.CORBA.TCKind.tk_wstring),
											null),
									new org.omg.CORBA.StructMember(
											"sites",
											_orb()
													.create_sequence_tc(
															0,
															oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper
																	.type()),
											null) });
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VboConfigInfo read(
			org.omg.CORBA.portable.InputStream istream) {
		VboConfigInfo value = new VboConfigInfo();
		value.name = istream.read_wstring();
		value.status = istream.read_wstring();
		value.error_text = istream.read_wstring();
		value.error_num = istream.read_wstring();
		value.intended_state = istream.read_wstring();
		value.default_state = istream.read_wstring();
		value.enabled = istream.read_wstring();
		value.version = istream.read_wstring();
		// The single boolean sits between version and timeout_units; reading it anywhere else
		// would shift every later field.
		value.timeout_enabled = istream.read_boolean();
		value.timeout_units = istream.read_wstring();
		value.timeout_interval = istream.read_wstring();
		value.UID = istream.read_wstring();
		value.protection_mode = istream.read_wstring();
		// sites is read last, through VboEnumInfoSeqHelper, matching its final position in write
		// and in the type code, where it is an unbounded sequence of VboEnumInfoHelper's type.
		value.sites = oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoSeqHelper
				.read(istream);
		return value;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream ostream, VboConfigInfo value) {
		// Writes in the same order that read consumes: for example, eight wide strings, one
		// boolean, four wide strings, then the sites sequence.
		ostream.write_wstring(value.name);
		ostream.write_wstring(value.status);
		ostream.write_wstring(value.error_text);
		ostream.write_wstring(value.error_num);
		ostream.write_wstring(value.intended_state);
		ostream.write_wstring(value.default_state);
		ostream.write_wstring(value.enabled);
		ostream.write_wstring(value.version);
		ostream.write_boolean(value.timeout_enabled);
		ostream.write_wstring(value.timeout_units);
		ostream.write_wstring(value.timeout_interval);
		ostream.write_wstring(value.UID);
		ostream.write_wstring(value.protection_mode);
		// Delegates the nested array so that its count and elements follow the scalar members.
		oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoSeqHelper
				.write(ostream, value.sites);
	}

	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class VboConfigInfoHelper
