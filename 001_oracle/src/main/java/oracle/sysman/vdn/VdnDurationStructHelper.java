/*
 * Marshals VdnDurationStruct as a CORBA struct with startTime and endTime as wide strings, then
 * units, length and mode as 32-bit longs. read, write and the cached struct type code all use this
 * fixed order. insert writes a struct and loads the bytes into an Any under that type code, and
 * extract checks the type code and reads it back. Unlike the exception helpers, no repository id
 * precedes the fields.
 */
package oracle.sysman.vdn;

abstract public class VdnDurationStructHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnDurationStruct extract (org.omg.CORBA.Any any) {
		// An Any whose type code is not this struct's raises BAD_TYPECODE before decoding.
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnDurationStructHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnDurationStruct:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnDurationStruct that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnDurationStructHelper.write(output, that);
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnDurationStruct read (org.omg.CORBA.portable.InputStream input) {
		oracle.sysman.vdn.VdnDurationStruct that = new oracle.sysman.vdn.VdnDurationStruct();
		// Fields are read in the order write produces them. If two reads were swapped without
		// changing write, values would be misassigned; for example, units and length would
		// exchange.
		that.startTime=input.read_wstring();
		that.endTime=input.read_wstring();
		that.units=input.read_long();
		that.length=input.read_long();
		that.mode=input.read_long();
		return that;
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			// There are five members, one per field, listed in the same order that read and write
			// use.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
			_members[0] = new org.omg.CORBA.StructMember("startTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			_members[1] = new org.omg.CORBA.StructMember("endTime",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null);
			_members[2] = new org.omg.CORBA.StructMember("units",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
			_members[3] = new org.omg.CORBA.StructMember("length",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
			_members[4] = new org.omg.CORBA.StructMember("mode",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
			_type = _orb().create_struct_tc(oracle.sysman.vdn.VdnDurationStructHelper.id(),"VdnDurationStruct",_members);
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnDurationStruct that) {
		output.write_wstring(that.startTime);
		output.write_wstring(that.endTime);
		output.write_long(that.units);
		output.write_long(that.length);
		output.write_long(that.mode);
	}

}
