/*
 * Marshals arrays of VbolCaptureParameter as an unbounded CORBA sequence under an alias. write
 * sends the array length as a 32-bit long, followed by each pair through
 * VbolCaptureParameterHelper. read mirrors this, sizing a new array from that length. type wraps
 * the element struct type code in a sequence, then in an alias, and caches the result.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;

/**
* Public helper class for the parameterSeq alias
*/
  public abstract class parameterSeqHelper
{
    private static TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static VbolCaptureParameter[] extract(Any any)
    {
        if (!any.type().equal(type())) throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/parameterSeq:1.0";
    }

    public static void insert(Any any, VbolCaptureParameter[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        any.read_value(out.create_input_stream(),type());
    }

    public static VbolCaptureParameter[] read(org.omg.CORBA.portable.InputStream in)
    {
        VbolCaptureParameter[] that = null;
        {
            // A count of 0 gives an empty array; a count of 2 must be followed by four wstrings, a
            // name and a value for each of two pairs.
            int length = in.read_long();
            that = new VbolCaptureParameter[length];
            for (int i = 0; i < that.length; i++) {
                that[i] = VbolCaptureParameterHelper.read(in);
            }
        }
        return that;
    }

    public static TypeCode type()
    {
        if (_type == null) {
            TypeCode _ftype = VbolCaptureParameterHelper.type();
            // A bound of 0 marks the sequence as unbounded.
            TypeCode _stype = _orb().create_sequence_tc(0, _ftype);
            _type = _orb().create_alias_tc(parameterSeqHelper.id(),"parameterSeq",_stype);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbolCaptureParameter[] that)
    {
        // that must be non-null, since its length is read directly; read uses this prefix to size
        // its array.
        out.write_long(that.length);
        for (int i = 0; i < that.length; i++) {
            VbolCaptureParameterHelper.write(out,that[i]);
        }
    }
}
