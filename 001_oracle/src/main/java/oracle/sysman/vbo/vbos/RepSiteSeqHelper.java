/*
 * Marshals arrays of RepSite as an unbounded CORBA sequence aliased under its own repository id.
 * On the wire this is an IDL long element count, followed by each element in RepSiteHelper's
 * layout.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Helper class for sequence 'RepSiteSeq'
 */
public abstract class RepSiteSeqHelper
{

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static RepSite[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/RepSiteSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, RepSite[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static RepSite[] read(org.omg.CORBA.portable.InputStream in)
    {
        RepSite[] result = null;
        // The count read here fixes the array size. A count of 0 gives an empty array, and the
        // loop then reads no elements.
        int _len0 = in.read_long();
        result = new RepSite[_len0];
        for (int _o1 = 0; _o1 < result.length; _o1++)
            result[_o1] = RepSiteHelper.read(in);
        return result;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // A bound of 0 makes the sequence unbounded. The alias gives it the RepSiteSeq name
            // and id, which extract checks.
            org.omg.CORBA.TypeCode _seqType =
                    _orb().create_sequence_tc(0, RepSiteHelper.type());
            _type =
                    _orb().create_alias_tc(id(), "RepSiteSeq", _seqType);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             RepSite[] that)
    {
        // The count goes first, so read knows how many RepSite structs to consume from the stream.
        out.write_long(that.length);
        for (int _i0 = 0; _i0 < that.length; _i0++)
            RepSiteHelper.write(out, that[_i0]);
    }

}
