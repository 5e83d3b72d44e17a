/*
 * Marshals VdjJobItem as two wide strings, id then owner, and wraps that encoding in Any values
 * under a struct TypeCode that is built once and cached.
 */
package oracle.sysman.vdj;

public abstract class VdjJobItemHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdjJobItem extract(org.omg.CORBA.Any any) {
        // An Any holding any other type is refused with BAD_TYPECODE before anything is read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdj/VdjJobItem:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdjJobItem value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the fields in the same order write emits them; unlike the exception helpers, no
     * repository id comes before the struct, so reordering either method breaks the other.
     */
    public static VdjJobItem read(org.omg.CORBA.portable.InputStream in) {
        VdjJobItem value = new VdjJobItem();
        value.id = in.read_wstring();
        value.owner = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call; the member order here matches the order that read and write
        // use.
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("owner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VdjJobItem", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobItem value) {
        out.write_wstring(value.id);
        out.write_wstring(value.owner);
    }
}
