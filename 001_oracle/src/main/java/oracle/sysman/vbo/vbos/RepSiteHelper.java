/*
 * Marshals RepSite to and from CORBA streams and Any values. A value travels as a wide string,
 * then the SiteType ordinal as an IDL long, then numPropErrors as an IDL long. read, write and
 * type() all follow this order.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Helper class for struct 'RepSite'
 *
 * @see RepSite 
 */
public abstract class RepSiteHelper
{

    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static RepSite extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/RepSite:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, RepSite that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static RepSite read(org.omg.CORBA.portable.InputStream in)
    {
        RepSite result = new RepSite();
        result.dbName = in.read_wstring();
        // The ordinal is mapped back through SiteType.from_int, so an out-of-range value such as 7
        // throws BAD_PARAM and no RepSite is returned.
        result.type = SiteType.from_int(in.read_long());
        result.numPropErrors = in.read_long();
        return result;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.StructMember _members[] =
                new org.omg.CORBA.StructMember[3];
            _members[0] =
                new org.omg.CORBA.StructMember("dbName",
                                               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                                               null);
            // This member uses SiteTypeHelper's enum TypeCode, so the struct TypeCode embeds the
            // full enum description.
            _members[1] =
                new org.omg.CORBA.StructMember("type", SiteTypeHelper.type(),
                                               null);
            _members[2] =
                new org.omg.CORBA.StructMember("numPropErrors",
                                               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                                               null);
            _type =
                    _orb().create_struct_tc(id(), "RepSite", _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             RepSite that)
    {
        out.write_wstring(that.dbName);
        // Writes only the ordinal, e.g. 2 for DATABASE_LINK. A RepSite whose type is null cannot
        // be written.
        out.write_long(that.type.value());
        out.write_long(that.numPropErrors);
    }

}
