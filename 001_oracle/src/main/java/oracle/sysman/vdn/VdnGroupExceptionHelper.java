/*
 * Marshals VdnGroupException as the repository id string followed by reason as a wide string, and
 * read and write both use that order. type() caches a one-member exception type code, which insert
 * and extract use to move the exception in and out of an Any.
 */
package oracle.sysman.vdn;

abstract public class VdnGroupExceptionHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnGroupException extract (org.omg.CORBA.Any any) {
		// extract refuses any Any whose type code differs from type(), throwing BAD_TYPECODE.
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnGroupExceptionHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnGroupException:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnGroupException that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnGroupExceptionHelper.write(output, that);
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnGroupException read (org.omg.CORBA.portable.InputStream input) {
		oracle.sysman.vdn.VdnGroupException that = new oracle.sysman.vdn.VdnGroupException();
		// The id must match id() exactly, or MARSHAL is thrown and no reason is read.
		if (!input.read_string().equals(oracle.sysman.vdn.VdnGroupExceptionHelper.id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
		that.reason=input.read_wstring();
		return that;
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
			_members[0] = new org.omg.CORBA.StructMember("reason",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			_type = _orb().create_exception_tc(oracle.sysman.vdn.VdnGroupExceptionHelper.id(),"VdnGroupException",_members);
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnGroupException that) {
		output.write_string(oracle.sysman.vdn.VdnGroupExceptionHelper.id());
		// The reason follows the id directly, so it is the only payload read back.
		output.write_wstring(that.reason);
	}

}
