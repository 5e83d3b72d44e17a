/*
 * Carries a single VbolApply reference as a CORBA Streamable and delegates reading, writing and
 * the TypeCode to VbolApplyHelper.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Interface definition: VbolApply.
*/
public final class VbolApplyHolder implements Streamable
{
  /**
   * Starts as null unless the one-argument constructor sets it.
   */
  public VbolApply value = null;

  public VbolApplyHolder ()
  {
  }

  public VbolApplyHolder (VbolApply initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = VbolApplyHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    VbolApplyHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbolApplyHelper.type ();
  }

}
