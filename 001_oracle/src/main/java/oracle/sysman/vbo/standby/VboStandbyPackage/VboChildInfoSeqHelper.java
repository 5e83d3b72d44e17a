/*
 * Marshals VboChildInfo arrays as the VboChildInfoSeq alias of an unbounded sequence. write puts
 * the element count first and then delegates each element to VboChildInfoHelper, and read reverses
 * that. type() nests VboChildInfoHelper's struct type code inside the sequence and the alias, and
 * caches the result.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

abstract public class VboChildInfoSeqHelper {
	private static String _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboChildInfoSeq:1.0";

	public static void insert(org.omg.CORBA.Any a, VboChildInfo[] that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VboChildInfo[] extract(org.omg.CORBA.Any a) {
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			// The element type code comes from VboChildInfoHelper, so a change there changes this
			// sequence type too.
			org.omg.CORBA.TypeCode code = _orb()
					.create_sequence_tc(
							0,
							oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper
									.type());
			__typeCode = _orb()
					.create_alias_tc(
							oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper
									.id(), "VboChildInfoSeq", code);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VboChildInfo[] read(
			org.omg.CORBA.portable.InputStream istream) {
		VboChildInfo value[] = null;
		// The leading count decides how many structs follow; with a count of 2, the loop reads
		// eight wide strings, four per element.
		int _len0 = istream.read_long();
		value = new VboChildInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper
					.read(istream);
		return value;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream ostream, VboChildInfo[] value) {
		// Each element goes through VboChildInfoHelper.write, so a null element fails when its
		// fields are accessed.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper
					.write(ostream, value[_i0]);
	}

	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class VboChildInfoSeqHelper
