/*
 * Wraps one VbolCaptureInfo as a Streamable so the ORB can fill or send it through the helper, as
 * for out and inout arguments; value starts null, and _read replaces it with a newly read record.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;

/**
* Holder class for the VbolCaptureInfo struct
*/
public final class VbolCaptureInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public VbolCaptureInfo value = null;

    public VbolCaptureInfoHolder() { }

    public VbolCaptureInfoHolder(VbolCaptureInfo initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VbolCaptureInfoHelper.read(in);
    }

    public TypeCode _type()
    {
        return VbolCaptureInfoHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VbolCaptureInfoHelper.write(out,value);
    }
}
