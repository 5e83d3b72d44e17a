/*
 * Converts a String array to and from the CORBA alias sectionSeq, a sequence of wide strings, for
 * both streams and Any values. On the wire the array is a long element count followed by each
 * element as a wide string, and read and write must keep that same layout. insert writes into the
 * Any's own output stream and reads the bytes back under this alias TypeCode, while extract
 * refuses any Any whose TypeCode is different. The TypeCode is built on first use and kept in
 * _type.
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
 * Generated from IDL definition of alias "sectionSeq"
 */
public abstract class sectionSeqHelper {
    private static TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static String[] extract(Any any) {
        // An Any holding any other type raises BAD_TYPECODE before anything is read.
        if (!any.type().equal(type())) {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:oracle/sysman/vbo/conText/CtxwsPolicyView/sectionSeq:1.0";
    }
    
    public static void insert(Any any, String[] val) {
        OutputStream out = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] read(InputStream in) {
        String[] _result;
        {
            // Example: {"a","b"} arrives as count 2, then "a", then "b"; a count of 0 gives an
            // empty array.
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
            // A sequence bound of 0 makes the sequence unbounded.
            _ltype = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
            _type = _orb().create_alias_tc(id(), "sectionSeq", _ltype);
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
