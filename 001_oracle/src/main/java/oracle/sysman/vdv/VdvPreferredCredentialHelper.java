/*
 * Marshals a VdvPreferredCredential struct to and from CORBA streams and Any values. read and
 * write handle the four fields in one fixed order: the service name and type as wide strings, the
 * credential bytes through VdvOctetListHelper, then the default flag. type() lists the struct
 * members in that same order, so all three methods must change together.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class VdvPreferredCredentialHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public VdvPreferredCredentialHelper() {
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvPreferredCredential extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvPreferredCredential:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvPreferredCredential value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // Reading the written bytes back into the Any with type() tags it, which is what lets
        // extract's type check succeed later.
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvPreferredCredential read(org.omg.CORBA.portable.InputStream in) {
        VdvPreferredCredential value = new VdvPreferredCredential();
        // This order must match write exactly, because the stream carries only values and no field
        // names.
        value.serviceName = in.read_wstring();
        value.serviceType = in.read_wstring();
        value.credential = VdvOctetListHelper.read(in);
        value.isDefaultCredential = in.read_boolean();
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember("serviceName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("serviceType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // The credential member is typed as a sequence of octets whose bound of 0 means no
            // length limit.
            TypeCode temp = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet));
            members[2] = new org.omg.CORBA.StructMember("credential", temp, null);
            members[3] = new org.omg.CORBA.StructMember("isDefaultCredential",
                    _orb().get_primitive_tc(TCKind.tk_boolean), null);
            // Built on the first call and cached in _type, so later calls return the same type
            // code without rebuilding the member array.
            _type = _orb().create_struct_tc(id(), "VdvPreferredCredential", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvPreferredCredential value) {
        out.write_wstring(value.serviceName);
        out.write_wstring(value.serviceType);
        VdvOctetListHelper.write(out, value.credential);
        out.write_boolean(value.isDefaultCredential);
    }
}
