/*
 * Mutable box around one IasCacheableObjectInfo that implements Streamable, so the ORB can read a
 * value into it or write it out; every step delegates to IasCacheableObjectInfoHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class IasCacheableObjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo value = null;

    public IasCacheableObjectInfoHolder ()
    {
    }

    public IasCacheableObjectInfoHolder (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a new object read from the stream; the previous value is not reused.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.type ();
    }

}
