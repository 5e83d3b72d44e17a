/*
 * Handles the CORBA alias phraseSeq, an unbounded sequence of wide strings, as a Java String array
 * in streams and in Any values. The stream form is a long element count followed by that many wide
 * strings, and read and write mirror each other on it. insert copies the value through the Any's
 * output stream and back under the alias TypeCode, and extract checks that TypeCode before
 * decoding. _type is filled on the first type() call and reused after that.
 */
package oracle.sysman.vbo.conText.CtxwsThesViewPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "phraseSeq"
 */
public abstract class phraseSeqHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static String[] extract(Any any) {
        // Decoding happens only when the Any's TypeCode equals this alias; otherwise BAD_TYPECODE
        // is raised.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/conText/CtxwsThesView/phraseSeq:1.0";
    }
    
    public static void insert(Any any, String[] val) {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] read(InputStream in) {
        String[] _result;
        {
            // Example: count 1 followed by "x" yields {"x"}; a count of 0 yields a zero-length
            // array.
            int _l_result = in.read_long();
            _result = new String[_l_result];
            for (int i=0; i<_result.length; i++) {
                _result[i] = in.read_wstring();
            }
        }
        return _result;
    }
    
    public static TypeCode type() {
        if( _type == null ) {
            TypeCode _ltype;
            // The element type is wstring, and bound 0 leaves the length unlimited.
            _ltype = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "phraseSeq", _ltype);
        }
        return _type;
    }

    public static void write(OutputStream out, String[] val) {
        out.write_long(val.length);
        for (int i=0; i<val.length; i++) {
            out.write_wstring(val[i]);
        }
    }
}
