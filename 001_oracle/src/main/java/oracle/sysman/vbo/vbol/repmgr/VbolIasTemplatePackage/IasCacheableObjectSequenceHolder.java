/*
 * Mutable box around an IasCacheableObjectInfo array that implements Streamable, passing reads,
 * writes and the type code through to IasCacheableObjectSequenceHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

public final class IasCacheableObjectSequenceHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo value[] = null;

    public IasCacheableObjectSequenceHolder ()
    {
    }

    public IasCacheableObjectSequenceHolder (oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] initialValue)
    {
        value = initialValue;
    }

    /**
     * Replaces value with a newly allocated array sized by the count on the stream, so an empty
     * sequence yields a zero-length array, not null.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectSequenceHelper.type ();
    }

}
