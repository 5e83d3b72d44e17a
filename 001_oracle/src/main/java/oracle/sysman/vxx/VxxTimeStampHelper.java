package oracle.sysman.vxx;

public abstract class VxxTimeStampHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxxTimeStamp extract(org.omg.CORBA.Any any) {
        // An Any of any other type is refused before its stream is read, so fields are never
        // decoded from the wrong layout.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/VxxTimeStamp:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxxTimeStamp value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The value is written, then read back into the Any together with its type code, so the
        // Any carries both.
        any.read_value(out.create_input_stream(), type());
    }

    public static VxxTimeStamp read(org.omg.CORBA.portable.InputStream in) {
        VxxTimeStamp value = new VxxTimeStamp();
        // Order and widths must match write: a 64-bit longlong, then a 32-bit long.
        value.TimeStamp = in.read_longlong();
        value.TimeZone = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        // Built on first use and cached. The member list must keep the order that read and write
        // use.
        if (_type == null) {
            _type = _orb().create_struct_tc(id(), "VxxTimeStamp",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("TimeStamp", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null),
                    new org.omg.CORBA.StructMember("TimeZone", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxxTimeStamp value) {
        out.write_longlong(value.TimeStamp);
        out.write_long(value.TimeZone);
    }
}
