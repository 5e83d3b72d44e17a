/*
 * Marshals an array of XPlanRowData as a length-prefixed CORBA sequence, delegating each element
 * to XPlanRowDataHelper. type() gives the array an alias TypeCode named XPlanRows over an
 * unbounded sequence of that struct. insert and extract wrap write and read around an Any, and
 * extract first checks the Any's TypeCode.
 */
package oracle.sysman.vc.sqlPerf;

public abstract class XPlanRowsHelper
{

    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static oracle.sysman.vc.sqlPerf.XPlanRowData[] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static java.lang.String id()
    {
        return "IDL:oracle/sysman/vc/sqlPerf/XPlanRows:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vc.sqlPerf.XPlanRowData[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,s);
        any.read_value(out.create_input_stream(),type());
    }

    public static oracle.sysman.vc.sqlPerf.XPlanRowData[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The count comes first. For two rows the stream holds 2 followed by two struct bodies,
        // and a count of 0 yields an empty array.
        int len0 = in.read_long();
        oracle.sysman.vc.sqlPerf.XPlanRowData rows[] = new oracle.sysman.vc.sqlPerf.XPlanRowData[len0];
        for(int i0 = 0;i0 < len0;i0++)
        {
            rows[i0] = oracle.sysman.vc.sqlPerf.XPlanRowDataHelper.read(in);
        }
        return rows;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.TypeCode _sequence_tc = _orb().create_sequence_tc(0,oracle.sysman.vc.sqlPerf.XPlanRowDataHelper.type());
            // An alias rather than a bare sequence, so the repository ID from id() travels with
            // the TypeCode.
            _type = _orb().create_alias_tc(id(),"XPlanRows",_sequence_tc);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vc.sqlPerf.XPlanRowData[] s)
    {
        // The array must be non-null; its length is written first and read back as the array size.
        out.write_long(s.length);
        for (int i0 = 0; i0 < s.length; i0++)
            oracle.sysman.vc.sqlPerf.XPlanRowDataHelper.write(out,s[i0]);
    }

}
