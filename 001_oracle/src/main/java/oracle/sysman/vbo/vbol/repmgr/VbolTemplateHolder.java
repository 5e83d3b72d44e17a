/*
 * CORBA holder for out and inout VbolTemplate parameters, which hands reading, writing and the
 * TypeCode to VbolTemplateHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolTemplateHolder
        implements org.omg.CORBA.portable.Streamable
{

  /**
   * Stays null until it is set by the constructor or by _read.
   */
  public VbolTemplate value;

  public VbolTemplateHolder()
  {}

  public VbolTemplateHolder(VbolTemplate obj)
  {
    value = obj;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VbolTemplateHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VbolTemplateHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VbolTemplateHelper.write(out, value);
  }
} // class VbolTemplateHolder
