/*
 * Marshals arrays of RepDBLink as an unbounded CORBA sequence aliased under its own repository id.
 * On the wire this is an IDL long element count, followed by each element as RepDBLinkHelper
 * writes it.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Helper class for sequence 'RepDBLinkSeq'
 */
public abstract class RepDBLinkSeqHelper
{

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static RepDBLink[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/RepDBLinkSeq:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, RepDBLink[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads the count first and sizes the array from it. A count of 0 yields an empty array rather
     * than null.
     */
    public static RepDBLink[] read(org.omg.CORBA.portable.InputStream in)
    {
        RepDBLink[] result = null;
        int _len0 = in.read_long();
        result = new RepDBLink[_len0];
        for (int _o1 = 0; _o1 < result.length; _o1++)
            result[_o1] = RepDBLinkHelper.read(in);
        return result;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // A bound of 0 means the sequence has no maximum length. The alias wraps it so the
            // TypeCode carries the RepDBLinkSeq name and id.
            org.omg.CORBA.TypeCode _seqType =
                    _orb().create_sequence_tc(0, RepDBLinkHelper.type());
            _type =
                    _orb().create_alias_tc(id(), "RepDBLinkSeq", _seqType);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             RepDBLink[] that)
    {
        // The length prefix must come before the elements, because read relies on it to know how
        // many structs follow.
        out.write_long(that.length);
        for (int _i0 = 0; _i0 < that.length; _i0++)
            RepDBLinkHelper.write(out, that[_i0]);
    }

}
