/*
 * Marshals VdsValidationFailedException to and from CORBA streams and Any values. On the wire the
 * exception is its repository id string followed by one wide string, reason; read rejects a
 * different id with MARSHAL, and type() builds, on first use, an exception type code with that
 * single member.
 */
package oracle.sysman.vds;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdsValidationFailedExceptionHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdsValidationFailedException extract(Any a)
    {
        // Only an Any whose type code equals this exception's is accepted; anything else raises
        // BAD_TYPECODE.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vds/VdsValidationFailedException:1.0";
    }

    public static void insert(Any a, VdsValidationFailedException that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The stream comes from the Any itself, and the written bytes are loaded back into it
        // tagged with type().
        a.read_value(out.create_input_stream(), type());
    }

    public static VdsValidationFailedException read(InputStream in)
    {
        if(!in.read_string().equals(id()))
            throw new MARSHAL("Mismached repository id");
        VdsValidationFailedException result = new VdsValidationFailedException();
        result.reason = in.read_wstring();
        return result;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // One member, matching the single field that read and write handle after the id.
            StructMember members[] = new StructMember[1];

            members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_exception_tc(id(), "VdsValidationFailedException", members);
        }
        return _type;
    }

    public static void write(OutputStream out, VdsValidationFailedException that)
    {
        out.write_string(id());
        out.write_wstring(that.reason);
    }
}
