/*
 * Marshals VbolStreamMethodFailedException values. Unlike the struct helpers, write puts the
 * repository id on the stream as a narrow string before the reason wide string. read checks that
 * id first and throws MARSHAL when it differs. type caches an exception type code with one wstring
 * member, and insert and extract wrap the stream calls with an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* Public helper class for the VbolStreamMethodFailedException exception
*/
  public abstract class VbolStreamMethodFailedExceptionHelper
{
    private static TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static VbolStreamMethodFailedException extract(Any any)
    {
        if (!any.type().equal(type())) throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolStreamMethodFailedException:1.0";
    }

    public static void insert(Any any, VbolStreamMethodFailedException that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        any.read_value(out.create_input_stream(),type());
    }

    public static VbolStreamMethodFailedException read(org.omg.CORBA.portable.InputStream in)
    {
        VbolStreamMethodFailedException that = new VbolStreamMethodFailedException();
        // The id must be consumed before the reason; a stream positioned elsewhere or carrying
        // another exception fails here instead of putting wrong data into reason.
        if (!in.read_string().equals(id())) throw new MARSHAL("Mismached repository id");
        that.reason = in.read_wstring();
        return that;
    }

    public static TypeCode type()
    {
        if (_type == null) {
            StructMember[] _members0 = new StructMember[1];
            TypeCode   _tcOf_members0 = null;
            _tcOf_members0 = _orb().get_primitive_tc(TCKind.tk_wstring);
            _members0[0] = new StructMember( "reason", _tcOf_members0, null);
            // An exception type code, not a struct one, so Any comparisons in extract only match
            // values inserted as this exception.
            _type = _orb().create_exception_tc(VbolStreamMethodFailedExceptionHelper.id(),"VbolStreamMethodFailedException",_members0);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbolStreamMethodFailedException that)
    {
        // The id goes first because read expects to find it ahead of the reason.
        out.write_string(id());
        out.write_wstring(that.reason);
    }
}
