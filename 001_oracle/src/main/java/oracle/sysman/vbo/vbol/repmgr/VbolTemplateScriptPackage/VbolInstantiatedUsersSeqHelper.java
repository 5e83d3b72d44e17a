/*
 * Marshals VbolInstantiatedUsers arrays as an unbounded CORBA sequence: a 32-bit element count
 * followed by each struct in index order, written and read through VbolInstantiatedUsersHelper.
 * type() caches an alias TypeCode over the sequence, which insert stamps on an Any and extract
 * requires.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolInstantiatedUsersSeqHelper
{

    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolInstantiatedUsers[] extract(Any any)
    {
        // equal is strict, so an Any carrying only the unaliased sequence type is rejected too.
        if(!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        } else
        {
            return read(any.create_input_stream());
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolInstantiatedUsersSeq:1.0";
    }

    public static void insert(Any any, VbolInstantiatedUsers that[])
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbolInstantiatedUsers[] read(InputStream istream)
    {
        VbolInstantiatedUsers value[] = null;
        // For example, a count of 3 allocates three slots and reads three structs in turn. A
        // negative count throws NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new VbolInstantiatedUsers[_len0];
        for(int _o1 = 0; _o1 < value.length; _o1++)
        {
            value[_o1] = VbolInstantiatedUsersHelper.read(istream);
        }

        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            TypeCode _tmp = _orb().create_sequence_tc(0, VbolInstantiatedUsersHelper.type());
            _type = _orb().create_alias_tc(id(), "VbolInstantiatedUsersSeq", _tmp);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolInstantiatedUsers value[])
    {
        // Writes the length before the elements so read can size its array, then writes each
        // element in index order.
        ostream.write_long(value.length);
        for(int _i0 = 0; _i0 < value.length; _i0++)
        {
            VbolInstantiatedUsersHelper.write(ostream, value[_i0]);
        }

    }

}
