/*
 * CORBA marshalling helper for VxaServiceIOR. write and read move the struct as a wide-string name
 * followed by an object reference, and insert and extract wrap it in an Any. type builds the
 * struct's TypeCode on first use and caches it. VxaServiceIOR.toString relies on insert.
 */
package oracle.sysman.vxa;

public abstract class VxaServiceIORHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxaServiceIOR extract(org.omg.CORBA.Any any) {
        // Throws BAD_TYPECODE when the Any does not hold this struct's TypeCode.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxa/VxaServiceIOR:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxaServiceIOR value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written bytes back into the Any sets its value and its TypeCode in one step.
        any.read_value(out.create_input_stream(), type());
    }

    public static VxaServiceIOR read(org.omg.CORBA.portable.InputStream in) {
        VxaServiceIOR value = new VxaServiceIOR();

        // Fields are read in the order write puts them: name first, then the reference.
        value.name = in.read_wstring();
        value.ior = in.read_Object();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on the first call and returned as is afterwards; the struct's members are the
        // wide-string name and a generic CORBA Object.
        if (_type == null) {
            _type = _orb().create_struct_tc(id(), "VxaServiceIOR",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember(
                        "name",
                        _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                        null
                    ),
                    new org.omg.CORBA.StructMember(
                        "ior",
                        _orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"),
                        null
                    )
                });
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxaServiceIOR value) {
        // The name as a wide string, then the reference; read must consume them the same way.
        out.write_wstring(value.name);
        out.write_Object(value.ior);
    }
}
