package oracle.sysman.vxx;

public abstract class VxxTargetCredentialsHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VxxTargetCredentials extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/VxxTargetCredentials:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VxxTargetCredentials value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VxxTargetCredentials read(org.omg.CORBA.portable.InputStream in) {
        VxxTargetCredentials value = new VxxTargetCredentials();
        value.username = in.read_wstring();
        value.password = in.read_wstring();
        value.service = in.read_wstring();
        value.role = in.read_wstring();
        value.strLocale = in.read_wstring();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_struct_tc(id(), "VxxTargetCredentials",
                new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember("username", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("password", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("service", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("role", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null),
                    new org.omg.CORBA.StructMember("strLocale", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null)
                }
            );
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VxxTargetCredentials value) {
        out.write_wstring(value.username);
        out.write_wstring(value.password);
        out.write_wstring(value.service);
        out.write_wstring(value.role);
        out.write_wstring(value.strLocale);
    }
}
