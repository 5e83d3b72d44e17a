/*
 * Mutable box around one IasTemplateInfo that implements Streamable, forwarding _read, _write and
 * _type to IasTemplateInfoHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class IasTemplateInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo value = null;

    public IasTemplateInfoHolder ()
    {
    }

    public IasTemplateInfoHolder (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper.read (i);
    }

    /**
     * Writes the current value as it is; if value is still null, as after the no-arg constructor,
     * the helper's field access throws NullPointerException.
     */
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfoHelper.type ();
    }

}
