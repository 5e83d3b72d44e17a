/*
 * Streamable holder that lets a VbolFetchScriptResult be passed as an out or inout argument, with
 * all stream work and its TypeCode delegated to VbolFetchScriptResultHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolFetchScriptResultHolder
    implements Streamable
{

    public VbolFetchScriptResultHolder()
    {
    }

    public VbolFetchScriptResultHolder(VbolFetchScriptResult initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // Each read builds a new struct and replaces the held reference.
        value = VbolFetchScriptResultHelper.read(istream);
    }

    public TypeCode _type()
    {
        return VbolFetchScriptResultHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        VbolFetchScriptResultHelper.write(ostream, value);
    }

    public VbolFetchScriptResult value;
}
