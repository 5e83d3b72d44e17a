/*
 * Marshals VdsInvalidPrincipalException to and from CORBA streams and Any values. write emits the
 * repository id string, then reason as a wide string, then oid through VduOIDHelper. read checks
 * the id and reads the fields back in that order, and type() describes the same two members in the
 * same order, so all three must change together.
 */
package oracle.sysman.vds;

import oracle.sysman.vdu.VduOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdsInvalidPrincipalExceptionHelper
{

    /**
     * Cached after the first call to type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdsInvalidPrincipalException extract(Any a)
    {
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vds/VdsInvalidPrincipalException:1.0";
    }

    public static void insert(Any a, VdsInvalidPrincipalException that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VdsInvalidPrincipalException read(InputStream in)
    {
        // A stream whose leading string is any other repository id raises MARSHAL before a field
        // is read.
        if(!in.read_string().equals(id()))
            throw new MARSHAL("Mismached repository id");
        VdsInvalidPrincipalException result = new VdsInvalidPrincipalException();
        result.reason = in.read_wstring();
        result.oid = VduOIDHelper.read(in);
        return result;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // The member order here has to match the field order used by read and write.
            StructMember members[] = new StructMember[2];

            members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            members[1] = new StructMember("oid", VduOIDHelper.type(), null);
            _type = _orb().create_exception_tc(id(), "VdsInvalidPrincipalException", members);
        }
        return _type;
    }

    public static void write(OutputStream out, VdsInvalidPrincipalException that)
    {
        out.write_string(id());
        out.write_wstring(that.reason);
        VduOIDHelper.write(out, that.oid);
    }
}
