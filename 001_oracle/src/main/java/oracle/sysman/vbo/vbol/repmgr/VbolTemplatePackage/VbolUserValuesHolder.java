/*
 * Wraps one VbolUserValues in a Streamable so it can be passed as an out or inout argument, with
 * reading, writing and the TypeCode all delegated to VbolUserValuesHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolUserValuesHolder implements Streamable
{
    public VbolUserValues value;

    public VbolUserValuesHolder()
    {
    }

    public VbolUserValuesHolder(VbolUserValues initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream istream)
    {
        // Replaces value with a fresh struct read from the stream.
        value = VbolUserValuesHelper.read(istream);
    }

    public TypeCode _type()
    {
        return VbolUserValuesHelper.type();
    }

    public void _write(OutputStream ostream)
    {
        VbolUserValuesHelper.write(ostream, value);
    }
}
