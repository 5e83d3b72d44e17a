/*
 * Marshals VdnGroupItem as a CORBA struct of name and type wide strings followed by an xy value
 * encoded by CoordsHelper. read, write and the cached struct type code all list the members in
 * that order. insert and extract move items through an Any under that type code.
 */
package oracle.sysman.vdn;

abstract public class VdnGroupItemHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnGroupItem extract (org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnGroupItemHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnGroupItem:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnGroupItem that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnGroupItemHelper.write(output, that);
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnGroupItem read (org.omg.CORBA.portable.InputStream input) {
		oracle.sysman.vdn.VdnGroupItem that = new oracle.sysman.vdn.VdnGroupItem();
		that.name=input.read_wstring();
		that.type=input.read_wstring();
		// xy is decoded by CoordsHelper from the same stream, so its encoding sits inline after
		// the two strings with no separate length or marker.
		that.xy=oracle.sysman.vdn.CoordsHelper.read(input);
		return that;
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember("name",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			_members[1] = new org.omg.CORBA.StructMember("type",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			// The xy member reuses CoordsHelper's type code, so any change to Coords changes this
			// struct's type code too.
			_members[2] = new org.omg.CORBA.StructMember("xy",oracle.sysman.vdn.CoordsHelper.type(),null);
			_type = _orb().create_struct_tc(oracle.sysman.vdn.VdnGroupItemHelper.id(),"VdnGroupItem",_members);
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnGroupItem that) {
		output.write_wstring(that.name);
		output.write_wstring(that.type);
		oracle.sysman.vdn.CoordsHelper.write(output, that.xy);
	}

}
