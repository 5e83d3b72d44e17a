/*
 * Converts VdvPagingCarrierInfo to and from CORBA streams and Any values, and builds its
 * thirteen-member struct type code. write, read and type() all walk the members in one fixed
 * order, with VdvPagerEnumHelper and VdvObjStateHelper handling the two nested fields. insert and
 * extract route the same encoding through an Any, and extract first checks the Any's type code.
 * The type code is built on the first call and cached.
 */
package oracle.sysman.vdv;

public abstract class VdvPagingCarrierInfoHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvPagingCarrierInfo extract(org.omg.CORBA.Any any) {
        // A mismatched type code throws BAD_TYPECODE, and the Any's contents are never read.
        if (!any.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvPagingCarrierInfo:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvPagingCarrierInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvPagingCarrierInfo read(org.omg.CORBA.portable.InputStream in) {
        // Fields are read in exactly the order write emits them. The encoded struct carries no
        // field names, so swapping two reads of the same wire type, such as two longs, would
        // assign values to the wrong fields.
        VdvPagingCarrierInfo value = new VdvPagingCarrierInfo();
        value.pagingServerName = in.read_wstring();
        value.carrierId = in.read_long();
        value.carrierName = in.read_wstring();
        // The pager type sits fourth, between carrierName and timeout, and VdvPagerEnumHelper
        // decodes it from the current stream position.
        value.type = VdvPagerEnumHelper.read(in);
        value.timeout = in.read_long();
        value.connectDelay = in.read_long();
        value.protocol = in.read_wstring();
        value.countryCode = in.read_long();
        value.areaCode = in.read_long();
        value.phoneNumber = in.read_wstring();
        value.suffix = in.read_wstring();
        value.inUse = in.read_boolean();
        value.carrState = VdvObjStateHelper.read(in);
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Thirteen members, indexed 0 to 12, are listed in the same order as read and write; a
            // field added to the struct needs a slot here, in both methods and in the array size.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[13];
            members[0] = new org.omg.CORBA.StructMember("pagingServerName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("carrierId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("carrierName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("type", VdvPagerEnumHelper.type(), null);
            members[4] = new org.omg.CORBA.StructMember("timeout", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[5] = new org.omg.CORBA.StructMember("connectDelay", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[6] = new org.omg.CORBA.StructMember("protocol", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[7] = new org.omg.CORBA.StructMember("countryCode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[8] = new org.omg.CORBA.StructMember("areaCode", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[9] = new org.omg.CORBA.StructMember("phoneNumber", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[10] = new org.omg.CORBA.StructMember("suffix", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[11] = new org.omg.CORBA.StructMember("inUse", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            // The last member's type code comes from VdvObjStateHelper, just as the fourth
            // member's comes from VdvPagerEnumHelper.
            members[12] = new org.omg.CORBA.StructMember("carrState", VdvObjStateHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "VdvPagingCarrierInfo", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvPagingCarrierInfo value) {
        // Strings go out as wide strings and ints as CORBA longs; for example, carrierId 5 and
        // timeout 30 become 32-bit longs in the second and fifth positions.
        out.write_wstring(value.pagingServerName);
        out.write_long(value.carrierId);
        out.write_wstring(value.carrierName);
        VdvPagerEnumHelper.write(out, value.type);
        out.write_long(value.timeout);
        out.write_long(value.connectDelay);
        out.write_wstring(value.protocol);
        out.write_long(value.countryCode);
        out.write_long(value.areaCode);
        out.write_wstring(value.phoneNumber);
        out.write_wstring(value.suffix);
        out.write_boolean(value.inUse);
        VdvObjStateHelper.write(out, value.carrState);
    }
}
