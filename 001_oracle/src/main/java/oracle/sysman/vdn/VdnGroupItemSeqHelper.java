/*
 * Marshals arrays of VdnGroupItem as a CORBA sequence. write emits the element count as a 32-bit
 * long and then each item through VdnGroupItemHelper, and read consumes them in that same order.
 * insert and extract carry the same encoding inside an Any, and extract checks the TypeCode first.
 * The TypeCode is an alias over an unbounded sequence of the item type, built on first use and
 * cached in a static field.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnGroupItemSeqHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnGroupItem[] extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnGroupItemSeq:1.0";
    }

    public static void insert(Any any, VdnGroupItem[] s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnGroupItem[] read(InputStream is)
    {
        // The length prefix sizes the array directly, so a count of 0 gives an empty array and no
        // item reads.
        int _len0 = is.read_long();
        VdnGroupItem _ob0[] = new VdnGroupItem[_len0];
        for (int i = 0; i < _len0; i++)
        {
            _ob0[i] = VdnGroupItemHelper.read(is);
        }
        return _ob0;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Bound 0 marks the sequence as unbounded, so the TypeCode puts no limit on the array
            // length.
            TypeCode tc0 = _orb().create_sequence_tc(0, VdnGroupItemHelper.type());
            _type = _orb().create_alias_tc(id(), "VdnGroupItemSeq", tc0);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnGroupItem[] s)
    {
        os.write_long(s.length);
        for (int i0 = 0; i0 < s.length; i0++)
        {
            VdnGroupItemHelper.write(os, s[i0]);
        }
    }

}
