/*
 * Marshals Coords as a struct of two 32-bit integers, x then y, to and from CORBA streams and Any
 * values. The stream carries no field names, so read and write must keep the same order. type()
 * describes the same two members in that order, and insert and extract rely on it to tag and check
 * Any values.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class CoordsHelper
{

    /**
     * Struct type code cache, built once by type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public CoordsHelper()
    {
    }

    public static Coords extract(Any any)
    {
        // An Any holding any other type is rejected with BAD_TYPECODE before anything is read.
        if(!any.type().equal(type()))
            throw new BAD_TYPECODE();
        else
            return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/Coords:1.0";
    }

    public static void insert(Any any, Coords coords)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, coords);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static Coords read(InputStream inputstream)
    {
        Coords coords = new Coords();
        // x must be read before y to match the order write() uses.
        coords.x = inputstream.read_long();
        coords.y = inputstream.read_long();
        return coords;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Member order here must match read() and write(): x first, then y, both tk_long.
            StructMember astructmember[] = new StructMember[2];
            astructmember[0] = new StructMember("x", _orb().get_primitive_tc(TCKind.tk_long), null);
            astructmember[1] = new StructMember("y", _orb().get_primitive_tc(TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "Coords", astructmember);
        }
        return _type;
    }

    public static void write(OutputStream outputstream, Coords coords)
    {
        // A null Coords is not accepted, because its fields are read directly.
        outputstream.write_long(coords.x);
        outputstream.write_long(coords.y);
    }
}
