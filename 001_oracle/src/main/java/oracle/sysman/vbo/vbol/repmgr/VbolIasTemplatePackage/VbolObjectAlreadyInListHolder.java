/*
 * Mutable box around one VbolObjectAlreadyInList that implements Streamable, with every method
 * delegating to VbolObjectAlreadyInListHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class VbolObjectAlreadyInListHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList value = null;

    public VbolObjectAlreadyInListHolder ()
    {
    }

    public VbolObjectAlreadyInListHolder (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList initialValue)
    {
        value = initialValue;
    }

    /**
     * Expects the stream to begin with this exception's repository id, since the helper's read
     * checks it and throws MARSHAL on a mismatch before value is replaced.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper.type ();
    }

}
