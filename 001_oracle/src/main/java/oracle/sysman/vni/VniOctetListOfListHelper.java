/*
 * Encodes an array of byte arrays as VniOctetListOfList, an alias for an unbounded sequence of
 * unbounded octet sequences. Each inner array is handled by VniOctetListHelper.
 */
package oracle.sysman.vni;

abstract public class VniOctetListOfListHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static byte[][] extract(
        org.omg.CORBA.Any a) {
        if (! a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vni/VniOctetListOfList:1.0";
    }
    
    public static void insert(org.omg.CORBA.Any a, byte[][] t) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static byte[][] read(org.omg.CORBA.portable.InputStream in) {
        // The outer count comes first, then each inner list with its own count. For example, {{1,
        // 2}, {}} is sent as 2, then 2, 1, 2, then 0.
        int length = in.read_long();
        byte[][] result = new byte[length][];
        for (int i = 0; i < length; ++i)
        {
            result[i] = oracle.sysman.vni.VniOctetListHelper.read(in);
        }
        return result;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Nests one unbounded octet sequence TypeCode inside another, matching the two-level
            // layout that read and write use.
            org.omg.CORBA.TypeCode seq = _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
            _type = _orb().create_alias_tc(id(), "VniOctetListOfList", seq);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[][] s) {
        out.write_long(s.length);
        // Inner arrays are written in index order, so read rebuilds each one at the same position.
        for (int i = 0; i < s.length; ++i)
        {
            oracle.sysman.vni.VniOctetListHelper.write(out, s[i]);
        }
    }
}
