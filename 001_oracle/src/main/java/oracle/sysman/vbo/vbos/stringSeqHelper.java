/*
 * Converts between Java String arrays and the IDL stringSeq type, both on CORBA streams and inside
 * Any values. write sends a long element count followed by each element as a wstring, and read
 * consumes the same layout in the same order, so the two must change together. The TypeCode is
 * built lazily and cached in a static field that type, extract and insert all share.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/*  Helper for the IDL type stringSeq, a sequence of wide strings
 */
abstract public class stringSeqHelper
{
    public static String[] extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other TypeCode is rejected with BAD_TYPECODE before anything is read
        // from it.
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // This constructs the type code on the fly
            TypeCode _type_elem = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            // A bound of 0 makes the sequence unbounded, so read accepts whatever count the stream
            // carries.
            TypeCode _type_seq = _orb().create_sequence_tc(0, _type_elem);
            _type = _orb().create_alias_tc(stringSeqHelper.id(), "stringSeq", _type_seq);
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, String[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/stringSeq:1.0";
    }

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static String[] read(org.omg.CORBA.portable.InputStream input)
    {
        String[] result;
        int _len0 = input.read_long();
        result = new String[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = input.read_wstring();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, String[] value)
    {
        output.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            output.write_wstring(value[_i0]);
    }

    private static TypeCode _type = null;
}
