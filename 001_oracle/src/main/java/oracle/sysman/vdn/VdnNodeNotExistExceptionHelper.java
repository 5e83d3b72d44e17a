/*
 * Marshals the VdnNodeNotExistException user exception, which carries a sequence of node names and
 * a reason string. write puts the repository id first, then the nodes through stringSeqHelper,
 * then the reason as a wide string. read expects exactly that layout. insert and extract wrap the
 * same encoding in an Any, and the exception TypeCode is built on first use and cached.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnNodeNotExistExceptionHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnNodeNotExistException extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnNodeNotExistException:1.0";
    }

    public static void insert(Any any, VdnNodeNotExistException s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnNodeNotExistException read(InputStream is)
    {
        VdnNodeNotExistException _ex0 = new VdnNodeNotExistException();

        String idName0 = is.read_string();
        // The id must match exactly: any other exception's id on the stream raises MARSHAL before
        // any member is read.
        if (!idName0.equals(id()))
        {
            throw new MARSHAL("Mismached repository id");
        }
        // Members are read in the same order that write emits them. Reading them in another order
        // would misread the stream.
        _ex0.nodes = stringSeqHelper.read(is);
        _ex0.reason = is.read_wstring();
        return _ex0;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember ms[] = new StructMember[2];

            // The nodes member is typed as an unbounded sequence of wide strings.
            TypeCode tc1 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
            ms[0] = new StructMember("nodes", tc1, null);
            TypeCode tc2 = _orb().get_primitive_tc(TCKind.tk_wstring);
            ms[1] = new StructMember("reason", tc2, null);
            _type = _orb().create_exception_tc(id(), "VdnNodeNotExistException", ms);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnNodeNotExistException s)
    {
        // The id must come before the members, since read takes it off the stream and checks it
        // first.
        os.write_string(id());

        stringSeqHelper.write(os, s.nodes);
        os.write_wstring(s.reason);
    }

}
