/*
 * Streamable wrapper around one VbolApplyParameter so it can be passed as an out or inout CORBA
 * parameter; reading, writing and the TypeCode all come from VbolApplyParameterHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyParameterHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; set it before _write, because the helper reads its fields.
   */
  public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter value = null;

  public VbolApplyParameterHolder()
  {
  }

  public VbolApplyParameterHolder(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.read(i);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.write(o,value);
  }

} // end of class VbolApplyParameterHolder
