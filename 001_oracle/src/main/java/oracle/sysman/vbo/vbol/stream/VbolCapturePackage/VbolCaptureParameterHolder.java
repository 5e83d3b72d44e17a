/*
 * Carries a VbolCaptureParameter as a Streamable for ORB calls that read or write in place, such
 * as out and inout arguments. value starts null; _write passes it to the helper, which reads its
 * fields, so it must be set before writing.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.TypeCode;

/**
* Holder class for the VbolCaptureParameter struct
*/
public final class VbolCaptureParameterHolder implements org.omg.CORBA.portable.Streamable
{
    public VbolCaptureParameter value = null;

    public VbolCaptureParameterHolder() { }

    public VbolCaptureParameterHolder(VbolCaptureParameter initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = VbolCaptureParameterHelper.read(in);
    }

    public TypeCode _type()
    {
        return VbolCaptureParameterHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VbolCaptureParameterHelper.write(out,value);
    }
}
