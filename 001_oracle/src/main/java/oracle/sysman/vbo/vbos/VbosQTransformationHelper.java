/*
 * Converts VbosQTransformation to and from CORBA streams and Any values. write and read move the
 * eight fields in one fixed order, and that order must match the struct TypeCode that type()
 * builds. insert writes into an Any's output stream and loads the bytes back with that TypeCode.
 * extract rejects any Any whose TypeCode differs, then reads.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosQTransformationHelper {
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}



	public static VbosQTransformation extract(org.omg.CORBA.Any any) {
		// A mismatched TypeCode raises BAD_TYPECODE instead of misreading the stream.
		if (!any.type().equal(type())) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbos/VbosQTransformation:1.0";
	}

	public static void insert(org.omg.CORBA.Any any, VbosQTransformation that) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbosQTransformation read(org.omg.CORBA.portable.InputStream in) {
		VbosQTransformation result = new VbosQTransformation();
		result.name = in.read_wstring();
		result.owner = in.read_wstring();
		result.fromTypeName = in.read_wstring();
		result.toTypeName = in.read_wstring();
		result.combinedName = in.read_wstring();
		result.transExpression = in.read_wstring();
		result.attributeNumber = in.read_long();
		// mode travels as its int value and is rebuilt through OperationType.from_int, mirroring
		// write.
		result.mode = OperationType.from_int(in.read_long());
		return result;
	}

	public static org.omg.CORBA.TypeCode type() {
		// The TypeCode is built on the first call and kept in _type for every later call.
		if (_type == null) {
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[8];
			_members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[2] = new org.omg.CORBA.StructMember("fromTypeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[3] = new org.omg.CORBA.StructMember("toTypeName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[4] = new org.omg.CORBA.StructMember("combinedName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[5] = new org.omg.CORBA.StructMember("transExpression", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_members[6] = new org.omg.CORBA.StructMember("attributeNumber", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_members[7] = new org.omg.CORBA.StructMember("mode", oracle.sysman.vbo.vbos.OperationTypeHelper.type(), null);
			_type = _orb().create_struct_tc(id(), "VbosQTransformation", _members);
		}
		return _type;
	}

	/**
	 * The field order here must stay in step with read and with the members in type(); reordering
	 * one side corrupts every transfer.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VbosQTransformation that) {
		out.write_wstring(that.name);
		out.write_wstring(that.owner);
		out.write_wstring(that.fromTypeName);
		out.write_wstring(that.toTypeName);
		out.write_wstring(that.combinedName);
		out.write_wstring(that.transExpression);
		out.write_long(that.attributeNumber);
		// that.mode must be non-null; the default constructor leaves it unset.
		out.write_long(that.mode.value());
	}
}
