/*
 * Marshals VdnTargetNotExistException and builds its exception TypeCode. On a stream the exception
 * is its repository id as a narrow string followed by reason as a wide string; write produces that
 * pair and read expects it, and insert and extract pass through these under type().
 */
package oracle.sysman.vdn;

public abstract class VdnTargetNotExistExceptionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdnTargetNotExistException extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdn/VdnTargetNotExistException:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdnTargetNotExistException value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnTargetNotExistException read(org.omg.CORBA.portable.InputStream in) {
        // read consumes the leading id itself and throws MARSHAL when it differs from id(), so the
        // stream must be positioned at the id, not at reason.
        if (!in.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        VdnTargetNotExistException value = new VdnTargetNotExistException();
        value.reason = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // An exception TypeCode rather than a struct, listing only reason; the id written on
            // the stream is not one of its members.
            _type = _orb().create_exception_tc(id(), "VdnTargetNotExistException", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdnTargetNotExistException value) {
        out.write_string(id());
        out.write_wstring(value.reason);
    }
}
