/*
 * Holds one VbolRMBaseObject for CORBA out and inout parameters, reading, writing and typing it
 * through VbolRMBaseObjectHelper.
 */
package oracle.sysman.vbo.vbol;

final public class VbolRMBaseObjectHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolRMBaseObject value;

  public VbolRMBaseObjectHolder()
  {
  }

  public VbolRMBaseObjectHolder(VbolRMBaseObject value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VbolRMBaseObjectHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VbolRMBaseObjectHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VbolRMBaseObjectHelper.write(out, value);
  }
}
