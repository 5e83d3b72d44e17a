/*
 * Wraps the exception as a Streamable so the ORB can read or write it through the helper. value
 * starts null and must be set before _write, because the helper reads its reason after writing the
 * repository id; _read replaces value with a new instance.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;

/**
* Holder class for the VbolStreamMethodFailedException exception
*/
public final class VbolStreamMethodFailedExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public VbolStreamMethodFailedException value = null;

    public VbolStreamMethodFailedExceptionHolder()
    {
    }

    public VbolStreamMethodFailedExceptionHolder(VbolStreamMethodFailedException initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VbolStreamMethodFailedExceptionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VbolStreamMethodFailedExceptionHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return VbolStreamMethodFailedExceptionHelper.type();
    }
}
