/*
 * Holds one VbolStreamsSetup reference in a mutable field whose stream hooks delegate to
 * VbolStreamsSetupHelper.
 */
package oracle.sysman.vbo.vbol.stream;

final public class VbolStreamsSetupHolder implements org.omg.CORBA.portable.Streamable
{
    public VbolStreamsSetup value;

    public VbolStreamsSetupHolder()
    {
    }

    public VbolStreamsSetupHolder(VbolStreamsSetup initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Helper.read narrows the object read without the type check, and a null reference yields
        // null.
        value = VbolStreamsSetupHelper.read(i);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VbolStreamsSetupHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VbolStreamsSetupHelper.write(o, value);
    }
}
