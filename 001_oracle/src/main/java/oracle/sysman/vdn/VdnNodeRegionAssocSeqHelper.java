/*
 * Marshals arrays of VdnNodeRegionAssoc as a CORBA sequence: a 32-bit element count followed by
 * each struct, written through VdnNodeRegionAssocHelper. read allocates an array of the received
 * length and fills it in order, so a count of 0 returns an empty array. insert and extract use the
 * same encoding inside an Any. The TypeCode is an alias over an unbounded sequence of the struct
 * type, created on first use and cached.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdnNodeRegionAssocSeqHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VdnNodeRegionAssoc[] extract(Any any)
    {
        if (!any.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vdn/VdnNodeRegionAssocSeq:1.0";
    }

    public static void insert(Any any, VdnNodeRegionAssoc[] s)
    {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VdnNodeRegionAssoc[] read(InputStream is)
    {
        int _len0 = is.read_long();
        VdnNodeRegionAssoc _ob0[] = new VdnNodeRegionAssoc[_len0];
        for (int i = 0; i < _len0; i++)
        {
            _ob0[i] = VdnNodeRegionAssocHelper.read(is);
        }
        return _ob0;
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            // Bound 0 marks the sequence as unbounded, so write places no limit on the array
            // length.
            TypeCode tc0 = _orb().create_sequence_tc(0, VdnNodeRegionAssocHelper.type());
            _type = _orb().create_alias_tc(id(), "VdnNodeRegionAssocSeq", tc0);
        }
        return _type;
    }

    public static void write(OutputStream os, VdnNodeRegionAssoc[] s)
    {
        // The count is written before the elements because read uses it to size the array before
        // reading any struct.
        os.write_long(s.length);
        for (int i0 = 0; i0 < s.length; i0++)
        {
            VdnNodeRegionAssocHelper.write(os, s[i0]);
        }
    }

}
