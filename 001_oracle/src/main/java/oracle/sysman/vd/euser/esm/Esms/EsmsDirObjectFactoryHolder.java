/*
 * Streamable holder that carries an EsmsDirObjectFactory in its public value field, the standard
 * CORBA holder shape for out and inout parameters. Reading, writing and type lookup are all
 * delegated to EsmsDirObjectFactoryHelper.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.TypeCode;

public final class EsmsDirObjectFactoryHolder
    implements org.omg.CORBA.portable.Streamable
{

    public EsmsDirObjectFactory value;

    public EsmsDirObjectFactoryHolder()
    {
    }

    public EsmsDirObjectFactoryHolder(EsmsDirObjectFactory initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = EsmsDirObjectFactoryHelper.read(in);
    }

    public TypeCode _type()
    {
        return EsmsDirObjectFactoryHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out)
    {
        EsmsDirObjectFactoryHelper.write(_out, value);
    }
}
