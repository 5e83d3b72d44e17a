/*
 * Marshals arrays of VdnDuplicateInfo as an unbounded CORBA sequence, aliased under the repository
 * id from id(). write emits the element count as a 32-bit long followed by each element through
 * VdnDuplicateInfoHelper, and read consumes that same layout, so the two must stay in step. insert
 * and extract wrap those calls around an Any, and extract checks the type code first.
 */
package oracle.sysman.vdn;

abstract public class VdnDuplicateInfoListHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnDuplicateInfo[] extract (org.omg.CORBA.Any any) {
		// extract accepts only an Any whose type code equals the alias built by type(). Anything
		// else raises BAD_TYPECODE before any bytes are read.
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnDuplicateInfoListHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnDuplicateInfoList:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnDuplicateInfo[] that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnDuplicateInfoListHelper.write(output, that);
		// The freshly written bytes are read back into the Any together with the alias type code,
		// so the Any is filled from the encoded form, not from the array reference.
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnDuplicateInfo[] read (org.omg.CORBA.portable.InputStream input) {
		oracle.sysman.vdn.VdnDuplicateInfo that[];
		// The count comes straight from the stream and sizes the array. For example, a stream
		// holding 2 followed by two encoded elements gives a length-2 array, and a count of 0
		// gives an empty array.
		int count=input.read_long();
		that = new oracle.sysman.vdn.VdnDuplicateInfo[count];
		for (int i=0; i<that.length; i++) {
			that[i] = oracle.sysman.vdn.VdnDuplicateInfoHelper.read( input);
		}
		return that;
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			org.omg.CORBA.TypeCode sequence = _orb().create_sequence_tc(0, oracle.sysman.vdn.VdnDuplicateInfoHelper.type());
			_type = _orb().create_alias_tc(oracle.sysman.vdn.VdnDuplicateInfoListHelper.id(), "VdnDuplicateInfoList", sequence);
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnDuplicateInfo[] that) {
		// A null array throws NullPointerException here. An empty array writes only the count 0.
		output.write_long(that.length);
		for (int i=0; i<that.length; i++) {
			oracle.sysman.vdn.VdnDuplicateInfoHelper.write( output, that[i]);
		}
	}

}
