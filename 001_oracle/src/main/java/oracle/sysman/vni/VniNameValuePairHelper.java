/*
 * Converts the VniNameValuePair struct to and from CORBA streams and Any values. name is encoded
 * as a wide string, followed by value as a length-prefixed octet sequence through
 * VniOctetListHelper. extract and insert route through read and write, and both compare against or
 * attach the TypeCode from type().
 */
package oracle.sysman.vni;

abstract public class VniNameValuePairHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vni.VniNameValuePair extract(
        org.omg.CORBA.Any a) {
        // An Any whose TypeCode differs from this struct's raises BAD_TYPECODE and is not read.
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniNameValuePair:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vni.VniNameValuePair t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        // Re-reading the written bytes together with type() tags the Any, so a later extract
        // accepts it.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vni.VniNameValuePair read(org.omg.CORBA.portable.InputStream in) {
        oracle.sysman.vni.VniNameValuePair _this = new oracle.sysman.vni.VniNameValuePair();
        // The field order here must match write: name first, then value.
        _this.name = in.read_wstring();
        _this.value = oracle.sysman.vni.VniOctetListHelper.read(in);
        return _this;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _members[1] = new org.omg.CORBA.StructMember("value", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null);
            _type = _orb().create_struct_tc(id(), "VniNameValuePair", _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vni.VniNameValuePair s) {
        out.write_wstring(s.name);
        oracle.sysman.vni.VniOctetListHelper.write(out, s.value);
    }
}
