/*
 * Mutable box around one VbolUnknownObjectType that implements Streamable, delegating reading,
 * writing and the type code to VbolUnknownObjectTypeHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolUnknownObjectTypeHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType value = null;

    public VbolUnknownObjectTypeHolder ()
    {
    }

    public VbolUnknownObjectTypeHolder (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType initialValue)
    {
        value = initialValue;
    }

    /**
     * Needs the id-prefixed layout that the helper writes; a stream starting with any other id
     * makes the helper throw MARSHAL, and value stays unchanged.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper.type ();
    }

}
