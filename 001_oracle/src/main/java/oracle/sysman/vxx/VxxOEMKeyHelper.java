/*
 * Marshals VxxOEMKey as a CORBA struct of six fields in a fixed order: username, sessionId,
 * timezoneOffset, locale, perSessionToken and repositoryUser. The nested token is handed to
 * VxxEMSessionHelper for both its bytes and its TypeCode. read, write and type must list the
 * fields the same way, or the two ends of a call and the Any type check will disagree.
 */
package oracle.sysman.vxx;

public abstract class VxxOEMKeyHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxxOEMKey extract(org.omg.CORBA.Any any) {
        // Only an Any filled through insert, or one with an equal TypeCode, passes.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/VxxOEMKey:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxxOEMKey value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VxxOEMKey read(org.omg.CORBA.portable.InputStream in) {
        VxxOEMKey value = new VxxOEMKey();
        value.username = in.read_wstring();
        // Two 32-bit longs follow the user name, session id before time zone offset; both have the
        // same type, so swapping them would exchange the values without any error.
        value.sessionId = in.read_long();
        value.timezoneOffset = in.read_long();
        value.locale = in.read_wstring();
        value.perSessionToken = VxxEMSessionHelper.read(in);
        value.repositoryUser = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Calls VxxEMSessionHelper.type() while building, so the token's TypeCode is nested
            // inside this struct's.
            _type = _orb().create_struct_tc(id(), "VxxOEMKey",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("username", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("sessionId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                    new org.omg.CORBA.StructMember("timezoneOffset", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                    new org.omg.CORBA.StructMember("locale", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("perSessionToken", VxxEMSessionHelper.type(), null),
                    new org.omg.CORBA.StructMember("repositoryUser", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxxOEMKey value) {
        out.write_wstring(value.username);
        out.write_long(value.sessionId);
        out.write_long(value.timezoneOffset);
        out.write_wstring(value.locale);
        // The token sits between locale and repositoryUser, matching read.
        VxxEMSessionHelper.write(out, value.perSessionToken);
        out.write_wstring(value.repositoryUser);
    }
}
