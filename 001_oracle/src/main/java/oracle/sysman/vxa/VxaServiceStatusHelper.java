/*
 * Converts the VxaServiceStatus struct, whose single field status is a wide string, to and from
 * CORBA streams and Any values: read and write define the wire form, insert and extract pass it
 * through an Any, and type supplies the TypeCode both of them check.
 */
package oracle.sysman.vxa;

public abstract class VxaServiceStatusHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxaServiceStatus extract(org.omg.CORBA.Any any) {
        // An Any carrying any other TypeCode is refused with BAD_TYPECODE before anything is read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxa/VxaServiceStatus:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxaServiceStatus value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written bytes back sets the Any's value and its TypeCode together.
        any.read_value(out.create_input_stream(), type());
    }

    public static VxaServiceStatus read(org.omg.CORBA.portable.InputStream in) {
        VxaServiceStatus value = new VxaServiceStatus();

        value.status = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Built on the first call and cached in _type.
            _type = _orb().create_struct_tc(id(), "VxaServiceStatus",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember(
                        "status",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                        null
                    )
                });
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxaServiceStatus value) {
        out.write_wstring(value.status);
    }
}
