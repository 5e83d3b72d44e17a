/*
 * Marshals String arrays as an unbounded CORBA sequence of wide strings under an alias. write
 * sends a 32-bit length and then each element, and read rebuilds an array of that length. type
 * caches an alias of a wstring sequence type code, which insert and extract use to tag and check
 * Any values.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* Public helper class for the stringSequence alias
*/
  public abstract class stringSequenceHelper
{
    private static TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static String[] extract(Any any)
    {
        if (!any.type().equal(type())) throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/stringSequence:1.0";
    }

    public static void insert(Any any, String[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        any.read_value(out.create_input_stream(),type());
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in)
    {
        String[] that = null;
        {
            // For example, a length of 3 reads the next three wstrings into slots 0 to 2; a length
            // of 0 returns an empty array, never null.
            int length = in.read_long();
            that = new java.lang.String[length];
            for (int i = 0; i < that.length; i++) {
                that[i] = in.read_wstring();
            }
        }
        return that;
    }

    public static TypeCode type()
    {
        if (_type == null) {
            TypeCode _ftype = _orb().get_primitive_tc(TCKind.tk_wstring);
            // A bound of 0 means the sequence has no maximum length.
            TypeCode _stype = _orb().create_sequence_tc(0, _ftype);
            _type = _orb().create_alias_tc(stringSequenceHelper.id(),"stringSequence",_stype);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] that)
    {
        // that must not be null, since its length is read directly.
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            out.write_wstring(that[i]);
        }
    }
}
