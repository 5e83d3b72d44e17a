/*
 * Marshals the VdnNotFoundException user exception, whose single member is a sequence of targets.
 * write sends the repository id and then the targets through VdnTargetSeqHelper. read first checks
 * that the id read back equals this exception's id, raising MARSHAL on a mismatch, and only then
 * reads the targets. insert and extract use the same layout inside an Any, and the exception
 * TypeCode is created once and cached.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnNotFoundExceptionHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnNotFoundException extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnNotFoundException:1.0";
    }

    public static void insert(Any any, VdnNotFoundException s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnNotFoundException read(InputStream is)
    {
        VdnNotFoundException _ex0 = new VdnNotFoundException();

        String idName0 = is.read_string();
        // The comparison is exact, so an id differing even in its version suffix raises MARSHAL
        // and the targets are not read.
        if (!idName0.equals(id()))
        {
            throw new MARSHAL("Mismached repository id");
        }
        _ex0.targets = VdnTargetSeqHelper.read(is);
        return _ex0;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember ms[] = new StructMember[1];

            TypeCode tc1 = _orb().create_sequence_tc(0, VdnTargetHelper.type());
            ms[0] = new StructMember("targets", tc1, null);
            _type = _orb().create_exception_tc(id(), "VdnNotFoundException", ms);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnNotFoundException s)
    {
        // The id must come before the targets, since read takes it off the stream and checks it
        // first.
        os.write_string(id());

        VdnTargetSeqHelper.write(os, s.targets);
    }

}
