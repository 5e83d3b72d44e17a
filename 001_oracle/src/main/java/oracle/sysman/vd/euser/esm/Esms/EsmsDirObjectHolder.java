/*
 * Carries one EsmsDirObject reference for CORBA out and inout parameters; reading, writing and the
 * type code all go through EsmsDirObjectHelper.
 */
package oracle.sysman.vd.euser.esm.Esms;

public final class EsmsDirObjectHolder implements org.omg.CORBA.portable.Streamable
{
    public EsmsDirObject value;

    public EsmsDirObjectHolder ()
    {
    }

    public EsmsDirObjectHolder (EsmsDirObject initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = EsmsDirObjectHelper.read (i);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return EsmsDirObjectHelper.type ();
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        EsmsDirObjectHelper.write (o,value);
    }

}
