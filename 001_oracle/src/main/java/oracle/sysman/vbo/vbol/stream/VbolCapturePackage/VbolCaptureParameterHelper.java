/*
 * Marshals VbolCaptureParameter pairs. write and read send name, then value, as wide strings, and
 * type caches a two-member struct type code in that same order. insert and extract move a pair
 * into and out of a CORBA Any, checked against that type code. parameterSeqHelper reuses read,
 * write and type for each element of a sequence.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* Public helper class for the VbolCaptureParameter struct
*/
  public abstract class VbolCaptureParameterHelper
{
    private static TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static VbolCaptureParameter extract(Any any)
    {
        // A mismatched type code raises BAD_TYPECODE before any bytes are read.
        if (!any.type().equal(type())) throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolCaptureParameter:1.0";
    }

    public static void insert(Any any, VbolCaptureParameter that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        // The Any reads back what was just written, taking this type code along with the value.
        any.read_value(out.create_input_stream(),type());
    }

    public static VbolCaptureParameter read(org.omg.CORBA.portable.InputStream in)
    {
        VbolCaptureParameter that = new VbolCaptureParameter();
        // The order must match write: name first, then value.
        that.name = in.read_wstring();
        that.value = in.read_wstring();
        return that;
    }

    public static TypeCode type()
    {
        if (_type == null) {
            StructMember[] _members0 = new StructMember[2];
            TypeCode   _tcOf_members0 = null;
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[0] = new StructMember( "name", _tcOf_members0, null);
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[1] = new StructMember( "value", _tcOf_members0, null);
            // Member names and order here must match read and write.
            _type = _orb().create_struct_tc(VbolCaptureParameterHelper.id(),"VbolCaptureParameter",_members0);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbolCaptureParameter that)
    {
        out.write_wstring(that.name);
        out.write_wstring(that.value);
    }
}
