/*
 * Marshals VxaStartupException as its repository id string, then errorCode as a long, then reason
 * as a wide string; read expects exactly that order, and insert, extract and type follow the other
 * helpers but use an exception TypeCode.
 */
package oracle.sysman.vxa;

public abstract class VxaStartupExceptionHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxaStartupException extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxa/VxaStartupException:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxaStartupException value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VxaStartupException read(org.omg.CORBA.portable.InputStream in) {
        // The leading id must equal id() exactly; any other exception's id on the stream ends the
        // read with MARSHAL before the fields are touched.
        if (!in.read_string().equals(id())) {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }

        VxaStartupException value = new VxaStartupException();
        value.errorCode = in.read_long();
        value.reason = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_exception_tc(id(), "VxaStartupException",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("errorCode",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),  null),
                    new org.omg.CORBA.StructMember("reason",  _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),  null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxaStartupException value) {
        // Writing the id first is what lets read tell this exception apart, so moving or dropping
        // it breaks every reader.
        out.write_string(id());
        out.write_long(value.errorCode);
        out.write_wstring(value.reason);
    }
}
