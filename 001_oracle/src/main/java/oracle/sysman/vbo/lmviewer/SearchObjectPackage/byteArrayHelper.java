/*
 * Marshals a byte array as a length-prefixed octet sequence. type() describes it as an alias named
 * byteArray over an unbounded octet sequence, and insert and extract move the same form in and out
 * of a CORBA Any.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.io.ByteArrayOutputStream;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class byteArrayHelper {

    /**
     * Alias TypeCode, cached after the first type() call that finds it null.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public byteArrayHelper()
    {
    }

    /**
     * Throws BAD_TYPECODE unless the Any's TypeCode equals type().
     */
    public static byte[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        } else {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/byteArray:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, byte b[])
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, b);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads a 32-bit length, throwing MARSHAL if it is negative, then copies the octets through a
     * chunk of at most 8192 bytes. Example: a length of 20000 is read as 8192, 8192 and 3616
     * bytes. A length of 0 makes a zero-size chunk, skips the loop and returns an empty array.
     * Memory grows with the bytes actually read, not with the declared length.
     */
    public static byte[] read(org.omg.CORBA.portable.InputStream in)
    {
        int _len0 = in.read_long();
        if (_len0 < 0)
            throw new MARSHAL();
        byte chunk[] = new byte[Math.min(_len0, 8192)];
        ByteArrayOutputStream buf = new ByteArrayOutputStream(chunk.length);
        int remaining = _len0;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            in.read_octet_array(chunk, 0, n);
            buf.write(chunk, 0, n);
            remaining -= n;
        }
        return buf.toByteArray();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            org.omg.CORBA.TypeCode typecode = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_octet));
            _type = _orb().create_alias_tc(id(), "byteArray", typecode);
        }
        return _type;
    }

    /**
     * Writes the length and then all bytes in a single call; b must be non-null, since its length
     * is read first.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, byte b[])
    {
        out.write_long(b.length);
        out.write_octet_array(b, 0, b.length);
    }

}
