/*
 * Marshals a Java byte array as a CORBA sequence of octets aliased under a repository id, so it
 * can travel in a stream or sit in an Any. write and read fix the wire layout, a 32-bit length
 * followed by the raw bytes, and insert and extract reuse them, with extract first checking the
 * Any's type code against type().
 */
package oracle.sysman.vd.reporting;

/*
* A sequence of octet types.This is used to pass in the GIF picture
*/

public abstract class ByteArrayHelper
{
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any,byte[] that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);;
        any.read_value(out.create_input_stream(),type());;
    }
    public static byte[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    public static org.omg.CORBA.TypeCode type() {
        // The type code is built on first call and cached for later checks; a sequence bound of 0
        // means the sequence has no length limit.
        if (_type == null) {
            org.omg.CORBA.TypeCode _base_type0 = _orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));;
            _type = _orb().create_alias_tc(id(),"ByteArray",_base_type0);
        }
        return _type;
    }
    public static java.lang.String id() {
        return "IDL:oracle/sysman/vd/reporting/ByteArray:1.0";
    }
    public static byte[] read(org.omg.CORBA.portable.InputStream in) {
        byte[] _result_seq;
        // The length arrives as a signed 32-bit int, and a negative value makes this allocation
        // throw NegativeArraySizeException.
        _result_seq = new byte[in.read_long()];;
        in.read_octet_array(_result_seq,0,_result_seq.length);;
        return _result_seq;
    }
    public static void write(org.omg.CORBA.portable.OutputStream out,byte[] that) {
        out.write_long(that.length);;
        out.write_octet_array(that,0,that.length);;
    }
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
}
