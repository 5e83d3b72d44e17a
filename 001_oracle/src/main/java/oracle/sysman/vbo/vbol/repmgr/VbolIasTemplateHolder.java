/*
 * Wraps one VbolIasTemplate reference as a CORBA Streamable so it can travel as an out or inout
 * argument; reading, writing and the type code all go through VbolIasTemplateHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolIasTemplateHolder
    implements org.omg.CORBA.portable.Streamable
{
  public VbolIasTemplate value;
  
  public VbolIasTemplateHolder()
  {
  }
  
  public VbolIasTemplateHolder(VbolIasTemplate value)
  {
    this.value = value;
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    VbolIasTemplateHelper.write(_out,value);
  }
  
  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = VbolIasTemplateHelper.read(_in);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return VbolIasTemplateHelper.type();
  }
  
}
