/*
 * Streamable wrapper for a VbolApplyError array, so a CORBA call can hand back a whole error list
 * through an out or inout parameter; it delegates to VbolApplyErrorSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyErrorSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write needs a non-null array, and an empty one marshals as a zero count.
   */
  public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] value = null;

  public VbolApplyErrorSeqHolder()
  {
  }

  public VbolApplyErrorSeqHolder (oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.write(o,value);
  }

} // end of class VbolApplyErrorSeqHolder
