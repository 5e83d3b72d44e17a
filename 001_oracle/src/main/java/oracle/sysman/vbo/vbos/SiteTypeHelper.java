/*
 * Marshals SiteType to and from CORBA streams and Any values as its IDL long ordinal. insert
 * writes into a scratch output stream and loads the result into the Any under type(). extract
 * compares TypeCodes first and throws BAD_TYPECODE on a mismatch.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Helper class for 'SiteType'
 *
 * @see RepSite 
 */
public abstract class SiteTypeHelper
{

    /**
     * Lazily built by type() and shared by later calls, including the one RepSiteHelper makes for
     * its struct TypeCode.
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static SiteType extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/SiteType:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, SiteType that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static SiteType read(org.omg.CORBA.portable.InputStream in)
    {
        return SiteType.from_int(in.read_long());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Array position equals the ordinal: _members[4] is QUEUE, matching SiteType._QUEUE.
            String _members[] = new String[5];
            _members[0] = "DATABASE";
            _members[1] = "DATABASE_ERRORS";
            _members[2] = "DATABASE_LINK";
            _members[3] = "DATABASE_LINK_ERRORS";
            _members[4] = "QUEUE";
            _type = _orb().create_enum_tc(id(), "SiteType", _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             SiteType that)
    {
        out.write_long(that.value());
    }

}
