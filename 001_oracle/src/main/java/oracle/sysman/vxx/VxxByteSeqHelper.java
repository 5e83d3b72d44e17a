/*
 * Converts a byte array to and from an unbounded octet sequence aliased as VxxByteSeq, with the
 * same wire layout as VxxByteArrayHelper but its own repository id and alias name. write sends the
 * length as a long, then one octet per byte, and read consumes that order. insert and extract
 * route through write and read; extract throws BAD_TYPECODE when the Any's TypeCode differs from
 * type().
 */
package oracle.sysman.vxx;

public abstract class VxxByteSeqHelper {
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static byte[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vxx/VxxByteSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, byte[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static byte[] read(org.omg.CORBA.portable.InputStream in) {
        // An empty array is just a zero length; no octets follow.
        int length = in.read_long();
        byte[] _result = new byte[length];
        for (int i = 0; i < _result.length; i++) {
            _result[i] = in.read_octet();
        }
        return _result;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_alias_tc(id(), "VxxByteSeq", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[] that) {
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            out.write_octet(that[i]);
        }
    }
}
