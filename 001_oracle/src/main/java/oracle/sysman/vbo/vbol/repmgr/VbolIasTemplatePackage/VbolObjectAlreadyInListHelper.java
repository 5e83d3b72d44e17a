/*
 * Converts the VbolObjectAlreadyInList exception to and from CORBA streams and Any values. Unlike
 * the struct helpers, write puts the repository id on the stream as a plain string before
 * objectName as a wide string, and read checks that id before reading the field. insert and
 * extract reuse this layout inside an Any typed by the cached exception type code.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

abstract public class VbolObjectAlreadyInListHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolIasTemplate/VbolObjectAlreadyInList:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        // Because write includes the id, the Any's bytes begin with it, and the read inside
        // extract checks it again.
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList extract (org.omg.CORBA.Any a)
    {
        if (!a.type ().equal (type ()))
            throw new org.omg.CORBA.BAD_TYPECODE ();
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // An exception type code, not a struct one, built once and cached; its only member is
            // objectName as a wide string.
            __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper.id (), "VbolObjectAlreadyInList", new org.omg.CORBA.StructMember[]
            {
                new org.omg.CORBA.StructMember (
                    "objectName",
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

    public static oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList read (org.omg.CORBA.portable.InputStream istream)
    {
        // read and check the repository ID
        if (!istream.read_string ().equals (id ()))
            throw new org.omg.CORBA.MARSHAL ("Mismached repository id");
        // Reaching this point means the id matched; a different id throws MARSHAL, so the fields
        // of another exception are never misread.
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList value = new oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList ();
        value.objectName = istream.read_wstring ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList value)
    {
        // write the repository ID
        ostream.write_string (id ());
        ostream.write_wstring (value.objectName);
    }

}
