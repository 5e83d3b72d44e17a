/*
 * Marshals a VdvSessionInfo struct made of a preferred credential followed by a locale, passing
 * each part to its own helper. type() builds the struct type code from those helpers' type codes.
 * read, write and the member array all keep the prefCred-then-locale order.
 */
package oracle.sysman.vdv;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

abstract public class VdvSessionInfoHelper {
    private static org.omg.CORBA.TypeCode _type = null;

    public VdvSessionInfoHelper() {
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static VdvSessionInfo extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vdv/VdvSessionInfo:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, VdvSessionInfo value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdvSessionInfo read(org.omg.CORBA.portable.InputStream in) {
        VdvSessionInfo value = new VdvSessionInfo();
        // The credential is read first because write sends it first; swapping the two would
        // misread the locale bytes.
        value.prefCred = VdvPreferredCredentialHelper.read(in);
        value.locale = VdvLocaleHelper.read(in);
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            // Calling the member helpers' type() here also builds their cached type codes if they
            // are not yet set.
            members[0] = new org.omg.CORBA.StructMember("prefCred", VdvPreferredCredentialHelper.type(), null);
            members[1] = new org.omg.CORBA.StructMember("locale", VdvLocaleHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "VdvSessionInfo", members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VdvSessionInfo value) {
        VdvPreferredCredentialHelper.write(out, value.prefCred);
        VdvLocaleHelper.write(out, value.locale);
    }
}
