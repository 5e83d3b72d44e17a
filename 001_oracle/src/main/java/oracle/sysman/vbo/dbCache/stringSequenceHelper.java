/*
 * Marshals a Java String array as an unbounded CORBA sequence of wide strings, aliased under its
 * own repository id. read and write use a length prefix followed by the elements in order.
 */
package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class stringSequenceHelper {
    private static TypeCode _type = null;

    private static ORB _orb() {
        return ORB.init();
    }

    public static void insert(Any a, String[] that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 leaves the sequence length unlimited.
            TypeCode sequence = _orb().create_sequence_tc(
                    0,
                    _orb().get_primitive_tc(TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "stringSequence", sequence);
        }
        return _type;
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/dbCache/stringSequence:1.0";
    }

    public static String[] read(InputStream $in) {
        // A negative prefix makes the allocation throw NegativeArraySizeException; zero gives an
        // empty array.
        int _len0 = $in.read_long();
        String[] that = new String[_len0];
        for (int _o1 = 0; _o1 < that.length; ++_o1)
            that[_o1] = $in.read_wstring();
        return that;
    }

    public static String[] extract(Any a) {
        // Rejects an Any whose TypeCode differs, raising BAD_TYPECODE before reading.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static void write(OutputStream $out, String[] that) {
        // For {"a", "b"} this writes long 2, then "a", then "b", which is the layout read
        // consumes.
        $out.write_long(that.length);
        for (int _i0 = 0; _i0 < that.length; ++_i0)
            $out.write_wstring(that[_i0]);
    }
}
