/*
 * Streamable holder for EsmsEdDataSourceException that delegates reading, writing and the type
 * code to the helper.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EsmsEdDataSourceExceptionHolder implements Streamable
{
    public EsmsEdDataSourceException value = null;
    public EsmsEdDataSourceExceptionHolder()
    {
    }
    public EsmsEdDataSourceExceptionHolder(EsmsEdDataSourceException initial)
    {
        value = initial;
    }
    public void _read(InputStream in)
    {
        // Replaces value with a newly read exception; a repository id mismatch throws MARSHAL from
        // the helper.
        value = EsmsEdDataSourceExceptionHelper.read(in);
    }
    public TypeCode _type()
    {
        return EsmsEdDataSourceExceptionHelper.type();
    }
    public void _write(OutputStream out)
    {
        EsmsEdDataSourceExceptionHelper.write(out,value);
    }
}
