/*
 * Holds a VbolUserValues array so it can be passed as an out or inout parameter, delegating stream
 * reads, writes and its TypeCode to VbolUserValuesSeqHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolUserValuesSeqHolder
    implements Streamable
{

    public VbolUserValuesSeqHolder()
    {
    }

    public VbolUserValuesSeqHolder(VbolUserValues initialValue[])
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // Replaces the array reference with a newly read array rather than filling the old one.
        value = VbolUserValuesSeqHelper.read(istream);
    }

    public TypeCode _type()
    {
        return VbolUserValuesSeqHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        VbolUserValuesSeqHelper.write(ostream, value);
    }

    public VbolUserValues value[];
}
