/*
 * Marshals VdvEmailPreference as a struct of two wide strings and a long, in the order address,
 * subject_prefix, email_data_length; read, write and the type code must all keep that order, or
 * values land in the wrong fields. insert and extract wrap the same encoding in an Any.
 */
package oracle.sysman.vdv;

public abstract class VdvEmailPreferenceHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvEmailPreference extract(org.omg.CORBA.Any any) {
        // An Any holding any other type raises BAD_TYPECODE before anything is read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvEmailPreference:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvEmailPreference value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written bytes back with the type code sets the Any's value and its type
        // together.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvEmailPreference read(org.omg.CORBA.portable.InputStream in) {
        VdvEmailPreference value = new VdvEmailPreference();
        value.address = in.read_wstring();
        value.subject_prefix = in.read_wstring();
        value.email_data_length = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built once and cached in _type.
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember("address", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("subject_prefix", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("email_data_length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "VdvEmailPreference", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvEmailPreference value) {
        // A null value throws NullPointerException here.
        out.write_wstring(value.address);
        out.write_wstring(value.subject_prefix);
        out.write_long(value.email_data_length);
    }
}
