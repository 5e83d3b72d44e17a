/*
 * Boxes an array of VbolUserValues for use as a CORBA out or inout argument. _read replaces the
 * array reference, and the encoding and TypeCode come from VbolUserValuesSeqHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolUserValuesSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolUserValues[] value;

  public VbolUserValuesSeqHolder ()
  {
  }

  public VbolUserValuesSeqHolder (VbolUserValues[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VbolUserValuesSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VbolUserValuesSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolUserValuesSeqHelper.type ();
  }

}
