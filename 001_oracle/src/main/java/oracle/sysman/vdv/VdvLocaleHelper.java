/*
 * Converts VdvLocale values to and from CORBA streams and Any values, and supplies their struct
 * type code. write and read handle the three wide strings in the fixed order language, country,
 * variant, and insert and extract carry that encoding through an Any. The type code is built on
 * the first type() call and then cached in a static field.
 */
package oracle.sysman.vdv;

public abstract class VdvLocaleHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvLocale extract(org.omg.CORBA.Any any) {
        // A mismatched type code means the Any holds some other type, so BAD_TYPECODE is thrown
        // and the stream is never read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvLocale:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvLocale value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // read_value loads the just-written bytes into the Any together with this type code, which
        // extract later compares against.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvLocale read(org.omg.CORBA.portable.InputStream in) {
        VdvLocale value = new VdvLocale();
        value.language = in.read_wstring();
        value.country = in.read_wstring();
        value.variant = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember("language", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("country", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("variant", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VdvLocale", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvLocale value) {
        out.write_wstring(value.language);
        out.write_wstring(value.country);
        out.write_wstring(value.variant);
    }
}
