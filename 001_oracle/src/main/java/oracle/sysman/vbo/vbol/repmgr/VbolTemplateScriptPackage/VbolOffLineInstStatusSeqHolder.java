/*
 * Boxes an array of VbolOffLineInstStatus for use as a CORBA out or inout argument. _read replaces
 * the whole array reference, and the encoding and TypeCode all come from
 * VbolOffLineInstStatusSeqHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolOffLineInstStatusSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolOffLineInstStatus[] value;

  public VbolOffLineInstStatusSeqHolder ()
  {
  }

  public VbolOffLineInstStatusSeqHolder (VbolOffLineInstStatus[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VbolOffLineInstStatusSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VbolOffLineInstStatusSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolOffLineInstStatusSeqHelper.type ();
  }

}
