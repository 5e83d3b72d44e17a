/*
 * Marshals VniTargetInfo, the target argument of the agent's job and event calls, as a struct of
 * five wide strings: name, type, username, password and role. write and read walk the fields in
 * that same order. Because all five share one type, a reordering on one side would not fail but
 * would silently put, for example, the password into the role field. type() lists the members in
 * that order and is cached after the first call. insert stores a value in an Any by writing it and
 * reading it back under that typecode, and extract checks the typecode before reading.
 */
package oracle.sysman.vni;

public abstract class VniTargetInfoHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VniTargetInfo extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniTargetInfo:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VniTargetInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VniTargetInfo read(org.omg.CORBA.portable.InputStream in) {
        VniTargetInfo value = new VniTargetInfo();
        // Fields are read in the order write sends them, because the stream carries no field
        // names.
        value.name = in.read_wstring();
        value.type = in.read_wstring();
        value.username = in.read_wstring();
        value.password = in.read_wstring();
        value.role = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("username", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("password", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("role", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VniTargetInfo", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VniTargetInfo value) {
        out.write_wstring(value.name);
        out.write_wstring(value.type);
        out.write_wstring(value.username);
        out.write_wstring(value.password);
        out.write_wstring(value.role);
    }
}
