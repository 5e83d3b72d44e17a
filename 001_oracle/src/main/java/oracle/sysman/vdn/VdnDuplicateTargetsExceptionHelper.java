/*
 * Marshals VdnDuplicateTargetsException in CORBA exception layout. write emits the repository id
 * string, then the duplicates sequence through VdnDuplicateInfoListHelper, then reason as a wide
 * string, and read expects exactly that order. type() builds and caches a matching exception type
 * code, which insert and extract use to move the exception through an Any.
 */
package oracle.sysman.vdn;

abstract public class VdnDuplicateTargetsExceptionHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnDuplicateTargetsException extract (org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnDuplicateTargetsException:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnDuplicateTargetsException that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.write(output, that);
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnDuplicateTargetsException read (org.omg.CORBA.portable.InputStream input) {
		oracle.sysman.vdn.VdnDuplicateTargetsException that = new oracle.sysman.vdn.VdnDuplicateTargetsException();
		// The leading repository id must equal id() exactly. Any other string aborts the read with
		// MARSHAL before the members are touched.
		if (!input.read_string().equals(oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		that.duplicates=oracle.sysman.vdn.VdnDuplicateInfoListHelper.read(input);
		that.reason=input.read_wstring();
		return that;
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
			// The duplicates member uses a plain unbounded sequence type code, not the
			// VdnDuplicateInfoList alias. Its wire form is still the count plus the elements that
			// VdnDuplicateInfoListHelper writes.
			_members[0] = new org.omg.CORBA.StructMember("duplicates",_orb().create_sequence_tc( 0, oracle.sysman.vdn.VdnDuplicateInfoHelper.type()),null);
			_members[1] = new org.omg.CORBA.StructMember("reason",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			_type = _orb().create_exception_tc(oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.id(),"VdnDuplicateTargetsException",_members);
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnDuplicateTargetsException that) {
		// The order must match read: the id string, then duplicates, then reason. A null
		// duplicates array fails inside the list helper.
		output.write_string(oracle.sysman.vdn.VdnDuplicateTargetsExceptionHelper.id());
		oracle.sysman.vdn.VdnDuplicateInfoListHelper.write(output, that.duplicates);
		output.write_wstring(that.reason);
	}

}
