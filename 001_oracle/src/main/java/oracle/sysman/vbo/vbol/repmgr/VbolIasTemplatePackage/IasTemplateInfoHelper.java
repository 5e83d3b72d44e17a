/*
 * Converts IasTemplateInfo to and from CORBA streams and Any values. The stream layout is comment
 * and owner as wide strings, then siteList handed to stringSequenceHelper from
 * VbolGenericIasTemplatePackage; read must consume the fields in the same order that write
 * produced them. insert and extract wrap this layout in an Any whose type code comes from the
 * cached type().
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public abstract class IasTemplateInfoHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/IasTemplateInfo:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        // Reading the bytes back into the Any under type() stores the value with its type code for
        // extract to check.
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo extract (org.omg.CORBA.Any a)
    {
        // An Any whose type code differs is refused with BAD_TYPECODE.
        if (!a.type ().equal (type ()))
            throw new org.omg.CORBA.BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Created on the first call and reused afterwards; the member order must match read
            // and write, and siteList is described as an unbounded (bound 0) sequence of wide
            // strings.
            __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper.id (), "IasTemplateInfo", new org.omg.CORBA.StructMember[]
            {
                new org.omg.CORBA.StructMember (
                    "comment",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
                    null),
                new org.omg.CORBA.StructMember (
                    "owner",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
                    null),
                new org.omg.CORBA.StructMember (
                    "siteList",
                    org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)),
                    null)
            });
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo value = new oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo ();
        value.comment = istream.read_wstring ();
        value.owner = istream.read_wstring ();
        // The site list goes through the shared string-sequence helper, so its wire form is
        // whatever that helper reads and writes.
        value.siteList = oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo value)
    {
        ostream.write_wstring (value.comment);
        ostream.write_wstring (value.owner);
        oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper.write (ostream, value.siteList);
    }

} // class IasTemplateInfoHelper
