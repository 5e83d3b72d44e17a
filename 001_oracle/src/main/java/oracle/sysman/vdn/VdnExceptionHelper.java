/*
 * Marshals VdnException in CORBA exception layout: the repository id string, exceptionId as a
 * long, reason as a wide string, then data as a count followed by that many wide strings. read
 * checks the id and rebuilds the fields in that order, and write emits them the same way. type()
 * caches an exception type code with the same three members for use by insert and extract.
 */
package oracle.sysman.vdn;

abstract public class VdnExceptionHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnException extract (org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnExceptionHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnException:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnException that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnExceptionHelper.write(output, that);
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnException read (org.omg.CORBA.portable.InputStream input) {
		oracle.sysman.vdn.VdnException that = new oracle.sysman.vdn.VdnException();
		// A repository id other than id() raises MARSHAL before any member is read.
		if (!input.read_string().equals(oracle.sysman.vdn.VdnExceptionHelper.id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		that.exceptionId=input.read_long();
		that.reason=input.read_wstring();
		// The count sizes data directly. For example, a count of 2 followed by two wide strings
		// yields a two-element array, and a count of 0 yields an empty one.
		int count=input.read_long();
		that.data = new java.lang.String[count];
		for (int i=0; i<that.data.length; i++) {
			that.data[i]=input.read_wstring();
		}
		return that;
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember("exceptionId",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
			_members[1] = new org.omg.CORBA.StructMember("reason",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			// data is described as an unbounded sequence of wide strings, which matches the
			// count-then-elements form used by read and write.
			_members[2] = new org.omg.CORBA.StructMember("data",_orb().create_sequence_tc( 0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),null);
			_type = _orb().create_exception_tc(oracle.sysman.vdn.VdnExceptionHelper.id(),"VdnException",_members);
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnException that) {
		output.write_string(oracle.sysman.vdn.VdnExceptionHelper.id());
		output.write_long(that.exceptionId);
		output.write_wstring(that.reason);
		// data must be non-null, or .length throws NullPointerException. An empty array writes
		// only the count 0.
		output.write_long(that.data.length);
		for (int i=0; i<that.data.length; i++) {
			output.write_wstring(that.data[i]);
		}
	}

}
