/*
 * Marshals VboColumnInfo arrays as the VboColumnSeq alias of an unbounded sequence whose elements
 * are VboColumnInfoHelper structs. write sends the count and then each element, and read allocates
 * from the count and fills each slot in turn. type() builds and caches the alias type code that
 * insert and extract use.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

abstract public class VboColumnSeqHelper {
	private static String _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboColumnSeq:1.0";

	public static void insert(org.omg.CORBA.Any a, VboColumnInfo[] that) {
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VboColumnInfo[] extract(org.omg.CORBA.Any a) {
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;

	public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			// Bound 0 leaves the sequence unbounded; the alias adds this helper's repository id
			// and the name VboColumnSeq.
			org.omg.CORBA.TypeCode code = _orb()
					.create_sequence_tc(
							0,
							oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper
									.type());
			__typeCode = _orb()
					.create_alias_tc(
							oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnSeqHelper
									.id(), "VboColumnSeq", code);
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	public static VboColumnInfo[] read(
			org.omg.CORBA.portable.InputStream istream) {
		VboColumnInfo value[] = null;
		// A count of 0 gives an empty array; a count of 3 reads nine wide strings, three per
		// column.
		int _len0 = istream.read_long();
		value = new VboColumnInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper
					.read(istream);
		return value;
	}

	public static void write(
			org.omg.CORBA.portable.OutputStream ostream, VboColumnInfo[] value) {
		// The count goes first so that read knows the array size before the elements arrive.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper
					.write(ostream, value[_i0]);
	}

	private static ORB _orb() {
		return (org.omg.CORBA.ORB.init());
	}
} // class VboColumnSeqHelper
