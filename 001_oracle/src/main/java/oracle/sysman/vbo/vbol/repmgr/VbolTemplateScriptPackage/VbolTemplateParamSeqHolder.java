/*
 * Boxes an array of VbolTemplateParam for use as a CORBA out or inout argument. _read swaps in a
 * fresh array, and the encoding and TypeCode come from VbolTemplateParamSeqHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

public final class VbolTemplateParamSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolTemplateParam[] value;

  public VbolTemplateParamSeqHolder ()
  {
  }

  public VbolTemplateParamSeqHolder (VbolTemplateParam[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VbolTemplateParamSeqHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VbolTemplateParamSeqHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolTemplateParamSeqHelper.type ();
  }

}
