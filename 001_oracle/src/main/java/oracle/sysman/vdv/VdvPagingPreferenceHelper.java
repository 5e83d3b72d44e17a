/*
 * Reads and writes VdvPagingPreference on CORBA streams and wraps it in Any values. The struct
 * travels as a boolean, four wide strings and a long, in the same order in read, write and the
 * six-member type code from type(), which is built once and cached. extract accepts an Any only
 * when its type code equals that one.
 */
package oracle.sysman.vdv;

public abstract class VdvPagingPreferenceHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvPagingPreference extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvPagingPreference:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvPagingPreference value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvPagingPreference read(org.omg.CORBA.portable.InputStream in) {
        VdvPagingPreference value = new VdvPagingPreference();
        // The boolean comes first, so a stream produced by write starts with its one-octet flag;
        // reading a string first would misalign every later field.
        value.isPageToEmail = in.read_boolean();
        value.carrier = in.read_wstring();
        value.pin = in.read_wstring();
        value.pageEmailID = in.read_wstring();
        value.pagePrefix = in.read_wstring();
        // page_data_length is the last item, a 32-bit CORBA long that follows the pagePrefix
        // string.
        value.page_data_length = in.read_long();
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Six members, indexed 0 to 5, mirror the read and write order; adding a field means
            // updating the array size, this list and both methods.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
            members[0] = new org.omg.CORBA.StructMember("isPageToEmail", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[1] = new org.omg.CORBA.StructMember("carrier", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("pin", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("pageEmailID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("pagePrefix", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[5] = new org.omg.CORBA.StructMember("page_data_length", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "VdvPagingPreference", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvPagingPreference value) {
        out.write_boolean(value.isPageToEmail);
        out.write_wstring(value.carrier);
        out.write_wstring(value.pin);
        out.write_wstring(value.pageEmailID);
        out.write_wstring(value.pagePrefix);
        out.write_long(value.page_data_length);
    }
}
