/*
 * Streamable holder that lets one VbolInstantiatedUsers be passed as an out or inout argument;
 * VbolInstantiatedUsersHelper does the reading, writing and TypeCode lookup.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolInstantiatedUsersHolder
    implements Streamable
{

    public VbolInstantiatedUsersHolder()
    {
    }

    public VbolInstantiatedUsersHolder(VbolInstantiatedUsers initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // Replaces the held reference with a newly read struct.
        value = VbolInstantiatedUsersHelper.read(istream);
    }

    public TypeCode _type()
    {
        return VbolInstantiatedUsersHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        VbolInstantiatedUsersHelper.write(ostream, value);
    }

    public VbolInstantiatedUsers value;
}
