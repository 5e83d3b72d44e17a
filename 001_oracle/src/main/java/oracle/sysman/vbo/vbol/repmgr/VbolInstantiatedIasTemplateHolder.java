/*
 * Wraps one VbolInstantiatedIasTemplate reference as a CORBA Streamable for out and inout
 * arguments. Marshalling and the type code are delegated to VbolInstantiatedIasTemplateHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolInstantiatedIasTemplateHolder
    implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null with the no-argument constructor and is replaced by each _read call.
   */
  public VbolInstantiatedIasTemplate value;
  
  public VbolInstantiatedIasTemplateHolder()
  {
  }
  
  public VbolInstantiatedIasTemplateHolder(VbolInstantiatedIasTemplate value)
  {
    this.value = value;
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    VbolInstantiatedIasTemplateHelper.write(_out,value);
  }
  
  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = VbolInstantiatedIasTemplateHelper.read(_in);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return VbolInstantiatedIasTemplateHelper.type();
  }
  
}
