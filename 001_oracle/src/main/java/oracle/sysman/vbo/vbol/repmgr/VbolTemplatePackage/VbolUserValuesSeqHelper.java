/*
 * Marshals arrays of VbolUserValues as an unbounded CORBA sequence. write sends the element count
 * and then each struct through VbolUserValuesHelper, and read rebuilds the array from the same
 * layout. type() caches an alias TypeCode over that sequence, which insert and extract use with
 * Any values.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolUserValuesSeqHelper
{
    private static TypeCode _type = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolUserValues[] extract(Any any)
    {
        // Uses equal, so the Any must carry this alias type as set by insert, not just a bare
        // sequence of the struct.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolUserValuesSeq:1.0";
    }

    public static void insert(Any any, VbolUserValues that[])
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbolUserValues[] read(InputStream istream)
    {
        VbolUserValues value[] = null;
        // The leading 32-bit count sizes the array, and zero yields an empty array. A negative
        // count makes the allocation throw NegativeArraySizeException.
        int _len0 = istream.read_long();
        value = new VbolUserValues[_len0];
        for (int _o1 = 0; _o1 < value.length; _o1++)
            value[_o1] = VbolUserValuesHelper.read(istream);
        return value;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Bound 0 marks the sequence as unbounded, and the alias gives it this repository id.
            TypeCode _tmp = _orb().create_sequence_tc(0, VbolUserValuesHelper.type());
            _type = _orb().create_alias_tc(id(), "VbolUserValuesSeq", _tmp);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolUserValues value[])
    {
        // Writes the count first, matching read; a null array throws NullPointerException here.
        ostream.write_long(value.length);
        for (int _i0 = 0; _i0 < value.length; _i0++)
            VbolUserValuesHelper.write(ostream, value[_i0]);
    }
}
