/*
 * Streamable holder for one VbolCapture reference, the usual CORBA way to pass it as an out or
 * inout parameter; reading, writing and typing all delegate to VbolCaptureHelper.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolCaptureHolder  implements Streamable
{
  public VbolCapture value;

  public VbolCaptureHolder() 
  {
  }

  public VbolCaptureHolder(VbolCapture initial)
  {
    value = initial;
  }

  public void _read(InputStream is)
  {
    value = VbolCaptureHelper.read(is);
  }

  public TypeCode _type() 
  {
    return VbolCaptureHelper.type();
  }

  public void _write(OutputStream os)
  {
    VbolCaptureHelper.write(os, value);
  }

}
