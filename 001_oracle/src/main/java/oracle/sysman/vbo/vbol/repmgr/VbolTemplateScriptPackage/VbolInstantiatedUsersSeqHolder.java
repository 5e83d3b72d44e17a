/*
 * Streamable holder that lets an array of VbolInstantiatedUsers serve as an out or inout argument;
 * VbolInstantiatedUsersSeqHelper handles the sequence encoding and the TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolInstantiatedUsersSeqHolder
    implements Streamable
{

    public VbolInstantiatedUsersSeqHolder()
    {
    }

    public VbolInstantiatedUsersSeqHolder(VbolInstantiatedUsers initialValue[])
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // Swaps in a newly read array; any array held before is left unchanged.
        value = VbolInstantiatedUsersSeqHelper.read(istream);
    }

    public TypeCode _type()
    {
        return VbolInstantiatedUsersSeqHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        VbolInstantiatedUsersSeqHelper.write(ostream, value);
    }

    public VbolInstantiatedUsers value[];
}
