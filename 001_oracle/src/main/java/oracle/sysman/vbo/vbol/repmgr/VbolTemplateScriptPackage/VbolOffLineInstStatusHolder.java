/*
 * Boxes one VbolOffLineInstStatus in a mutable public field so it can be passed as a CORBA out or
 * inout argument. Reading, writing and the TypeCode are all delegated to
 * VbolOffLineInstStatusHelper, so the holder does no encoding of its own.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolOffLineInstStatusHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolOffLineInstStatus value;

  public VbolOffLineInstStatusHolder ()
  {
  }

  public VbolOffLineInstStatusHolder (VbolOffLineInstStatus initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VbolOffLineInstStatusHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VbolOffLineInstStatusHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolOffLineInstStatusHelper.type ();
  }

}
