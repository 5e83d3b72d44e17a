/*
 * Maps a String array to the CORBA alias wordSeq, a sequence of wide strings, in streams and in
 * Any values. write puts a long count first and then every element as a wide string, and read
 * expects exactly that order. insert marshals the value into the Any and reads it back with the
 * alias TypeCode, so the Any carries both the data and its type; extract accepts only an Any with
 * an equal TypeCode. The TypeCode is created once and cached.
 */
package oracle.sysman.vbo.conText.CtxwsPolicyViewPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "wordSeq"
 */
public abstract class wordSeqHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static String[] extract(Any any) {
        // A mismatched TypeCode raises BAD_TYPECODE instead of attempting to decode.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/conText/CtxwsPolicyView/wordSeq:1.0";
    }
    
    public static void insert(Any any, String[] val) {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] read(InputStream in) {
        String[] _result;
        {
            // The leading count sizes the array; for count 3 the next three wide strings fill
            // indexes 0 to 2.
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
            // Bound 0 means the sequence has no length limit.
            _ltype = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "wordSeq", _ltype);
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
