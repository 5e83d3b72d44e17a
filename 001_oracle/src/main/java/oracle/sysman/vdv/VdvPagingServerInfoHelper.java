/*
 * Converts VdvPagingServerInfo between Java objects, CORBA streams and Any values. write sends the
 * name as a wstring, the in-use flag as a boolean, then the state through VdvObjStateHelper. read
 * consumes the same three fields in the same order into a new no-argument instance, so these two
 * methods and the struct members in type() must change together. insert writes into the Any's own
 * stream and reads it back under type(), and extract refuses any Any whose typecode differs.
 */
package oracle.sysman.vdv;

public abstract class VdvPagingServerInfoHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvPagingServerInfo extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvPagingServerInfo:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvPagingServerInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvPagingServerInfo read(org.omg.CORBA.portable.InputStream in) {
        VdvPagingServerInfo value = new VdvPagingServerInfo();
        value.pagingServerName = in.read_wstring();
        value.inUse = in.read_boolean();
        value.servState = VdvObjStateHelper.read(in);
        return value;
    }

    /**
     * The struct typecode nests VdvObjStateHelper.type() for the third member and is kept in _type
     * after the first call.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember("pagingServerName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("inUse", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[2] = new org.omg.CORBA.StructMember("servState", VdvObjStateHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "VdvPagingServerInfo", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvPagingServerInfo value) {
        out.write_wstring(value.pagingServerName);
        out.write_boolean(value.inUse);
        VdvObjStateHelper.write(out, value.servState);
    }
}
