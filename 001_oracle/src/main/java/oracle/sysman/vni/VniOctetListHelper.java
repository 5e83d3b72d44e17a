/*
 * Encodes a byte array as the VniOctetList type, which is an alias for an unbounded octet
 * sequence; the struct helpers use it for their byte fields.
 */
package oracle.sysman.vni;

abstract public class VniOctetListHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static byte[] extract(
        org.omg.CORBA.Any a) {
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniOctetList:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, byte[] t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in) {
        // The stream carries a long count and then that many octets. For example, {7, 8, 9} goes
        // out as 3 followed by 7, 8, 9, and reads back as a three-byte array.
        int length = in.read_long();
        byte[] _result = new byte[length];
        in.read_octet_array(_result, 0, length);
        return _result;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded, and the alias gives it this type's
            // repository id.
            org.omg.CORBA.TypeCode seq = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
            _type = _orb().create_alias_tc(id(), "VniOctetList", seq);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[] s) {
        out.write_long(s.length);
        out.write_octet_array(s, 0, s.length);
    }
}
