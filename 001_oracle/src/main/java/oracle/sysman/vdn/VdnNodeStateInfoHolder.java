/*
 * Holds a single VdnNodeStateInfo for use as an out or inout argument. Reading replaces value with
 * a freshly built struct, and writing and the TypeCode lookup delegate to VdnNodeStateInfoHelper.
 */
package oracle.sysman.vdn;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VdnNodeStateInfoHolder implements Streamable
{

    public VdnNodeStateInfo value;

    public VdnNodeStateInfoHolder()
    {
    }

    public VdnNodeStateInfoHolder(VdnNodeStateInfo initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream is)
    {
        value = VdnNodeStateInfoHelper.read(is);
    }

    public TypeCode _type()
    {
        return VdnNodeStateInfoHelper.type();
    }

    public void _write(OutputStream os)
    {
        VdnNodeStateInfoHelper.write(os, value);
    }

}
