/*
 * Marshals RepDBLink to and from CORBA streams and Any values. Fields travel in declared order as
 * two wide strings and a boolean. read and write must keep this same order, and type() describes
 * the same layout, so extract accepts only Any values whose TypeCode matches it.
 */
package oracle.sysman.vbo.vbos;

/** 
 * Helper class for struct 'RepDBLink'
 *
 * @see RepDBLink 
 */
public abstract class RepDBLinkHelper
{

    /**
     * Cached struct TypeCode, built lazily by type().
     */
    private static org.omg.CORBA.TypeCode _type;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static RepDBLink extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/RepDBLink:1.0";
    }

    public static void insert(org.omg.CORBA.Any any, RepDBLink that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Builds the struct with the no-argument constructor and fills the fields in the order that
     * write emits them: sourceDB, targetDB, then connected.
     */
    public static RepDBLink read(org.omg.CORBA.portable.InputStream in)
    {
        RepDBLink result = new RepDBLink();
        result.sourceDB = in.read_wstring();
        result.targetDB = in.read_wstring();
        result.connected = in.read_boolean();
        return result;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Member names and kinds here mirror the field order used by read and write. If one of
            // these changes without the others, extract rejects Any values or reads the fields out
            // of place.
            org.omg.CORBA.StructMember _members[] =
                new org.omg.CORBA.StructMember[3];
            _members[0] =
                new org.omg.CORBA.StructMember("sourceDB",
                                               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                                               null);
            _members[1] =
                new org.omg.CORBA.StructMember("targetDB",
                                               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),
                                               null);
            _members[2] =
                new org.omg.CORBA.StructMember("connected",
                                               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
                                               null);
            _type =
                    _orb().create_struct_tc(id(), "RepDBLink", _members);
        }
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out,
                             RepDBLink that)
    {
        out.write_wstring(that.sourceDB);
        out.write_wstring(that.targetDB);
        out.write_boolean(that.connected);
    }

}
