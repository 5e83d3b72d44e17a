/*
 * Converts IasCacheableObjectInfo to and from CORBA streams and Any values. write and read move
 * the fields in one fixed order, objectType as a CORBA long and then name as a wide string, and
 * both sides must keep that order. insert and extract carry the same bytes inside an Any tagged
 * with the cached type().
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public abstract class IasCacheableObjectInfoHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/IasCacheableObjectInfo:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        // Reading the written bytes back into the Any under type() stores the value together with
        // its type code, which extract checks later.
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo extract (org.omg.CORBA.Any a)
    {
        // An Any holding any other type is refused with BAD_TYPECODE before anything is read.
        if (!a.type ().equal (type ()))
            throw new org.omg.CORBA.BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Built on the first call and kept in the static field; the members mirror the field
            // order used by read and write.
            __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.id (), "IasCacheableObjectInfo", new org.omg.CORBA.StructMember[]
            {
                new org.omg.CORBA.StructMember (
                    "objectType",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                    null),
                new org.omg.CORBA.StructMember (
                    "name",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
                    null)
            });
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo value = new oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo ();
        // For objectType 5 and name "x", the stream holds the long 5 and then the wide string "x",
        // and they are read back in that order.
        value.objectType = istream.read_long ();
        value.name = istream.read_wstring ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo value)
    {
        ostream.write_long (value.objectType);
        ostream.write_wstring (value.name);
    }

} // class IasCacheableObjectInfoHelper
