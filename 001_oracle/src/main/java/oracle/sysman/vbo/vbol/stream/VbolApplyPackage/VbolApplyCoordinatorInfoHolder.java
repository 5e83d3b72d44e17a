/*
 * Wraps one VbolApplyCoordinatorInfo in a mutable Streamable so that a CORBA call can pass it as
 * an out or inout parameter; all three Streamable methods delegate to
 * VbolApplyCoordinatorInfoHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyCoordinatorInfoHolder
      implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null and must be set before _write, because the helper's write reads its fields.
   */
  public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo value = null;

  public VbolApplyCoordinatorInfoHolder ()
  {
  }

  public VbolApplyCoordinatorInfoHolder (oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new struct decoded from the stream.
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper.write(o,value);
  }

}
