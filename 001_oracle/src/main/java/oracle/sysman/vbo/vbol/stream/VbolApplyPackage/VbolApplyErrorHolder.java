/*
 * Streamable wrapper that holds one VbolApplyError for out or inout CORBA parameters; all three
 * Streamable methods delegate to VbolApplyErrorHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyErrorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read; _write with a null value fails as soon as the helper reads its
   * fields.
   */
  public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError value = null;

  public VbolApplyErrorHolder()
  {
  }

  public VbolApplyErrorHolder (oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.type();
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.write(o,value);
  }

} // end of class VbolApplyErrorHolder
