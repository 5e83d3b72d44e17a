/*
 * Marshals arrays of VbosQTransformation as a CORBA sequence: a long element count, then each
 * element in VbosQTransformationHelper's format. type() wraps the element TypeCode in an unbounded
 * sequence aliased under this helper's repository id. extract checks an Any against that TypeCode
 * before reading.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosQTransformationSeqHelper {
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}



	public static VbosQTransformation[] extract(org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbos/VbosQTransformationSeq:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VbosQTransformation[] that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbosQTransformation[] read(org.omg.CORBA.portable.InputStream in) {
		VbosQTransformation[] result;
		int len0 = in.read_long();
		// The array is sized from the count found in the stream, so read and write must agree on
		// this count-then-elements layout.
		result = new VbosQTransformation[len0];
		for (int i = 0; i < len0; i++) {
			result[i] = oracle.sysman.vbo.vbos.VbosQTransformationHelper.read(in);
		}
		return result;
	}

	public static org.omg.CORBA.TypeCode type() {
		if (_type == null) {
			org.omg.CORBA.TypeCode _memberType = oracle.sysman.vbo.vbos.VbosQTransformationHelper.type();
			// A bound of 0 makes the sequence unbounded.
			_memberType = _orb().create_sequence_tc(0, _memberType);
			_type = _orb().create_alias_tc(id(), "VbosQTransformationSeq", _memberType);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbosQTransformation[] that) {
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++) {
			oracle.sysman.vbo.vbos.VbosQTransformationHelper.write(out, that[i]);
		}
	}
}
