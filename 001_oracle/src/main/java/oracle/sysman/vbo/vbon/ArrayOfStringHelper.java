/*
 * Marshals a String array as a CORBA sequence of wide strings under the ArrayOfString alias. write
 * sends the element count and then each element, and read rebuilds the array in that same order.
 * insert and extract wrap those two around an Any, checking its TypeCode against the one type()
 * builds lazily.
 */
package oracle.sysman.vbo.vbon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ArrayOfStringHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static String[] extract(Any aAny) {
        // Equality is tested against the alias TypeCode, so an Any typed as a bare wstring
        // sequence fails here with BAD_TYPECODE.
        if (!aAny.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(aAny.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/vbon/ArrayOfString:1.0";
    }

    public static void insert(Any a, String[] that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static String[] read(InputStream istream) {
        String[] value = null;
        // The leading count sizes the array, so a count of 0 yields an empty array, never null.
        int length = istream.read_long();
        value = new String[length];
        for (int i = 0; i < value.length; ++i) {
            value[i] = istream.read_wstring();
        }
        return value;
    }

    public static TypeCode type() {
        if (_type == null) {
            // A bound of 0 makes the sequence unbounded; the alias then names it with this
            // helper's repository id.
            TypeCode sequenceType = _orb().create_sequence_tc(0, _orb()
                       .get_primitive_tc(TCKind.tk_wstring));
            _type = _orb().create_alias_tc(ArrayOfStringHelper.id(),
                       "ArrayOfString", sequenceType);
        }
        return _type;
    }

    public static void write(OutputStream ostream, String[] value) {
        // value must be non-null, since its length is read before any element is written.
        ostream.write_long(value.length);
        for (int i = 0; i < value.length; ++i) {
            ostream.write_wstring(value[i]);
        }
    }

}
