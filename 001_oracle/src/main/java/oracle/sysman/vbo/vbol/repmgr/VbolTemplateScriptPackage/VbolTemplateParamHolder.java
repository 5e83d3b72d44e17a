package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

/**
 * Boxes one VbolTemplateParam for use as a CORBA out or inout argument. Stream reads and writes,
 * and the TypeCode, are all delegated to VbolTemplateParamHelper.
 */
public final class VbolTemplateParamHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolTemplateParam value;

  public VbolTemplateParamHolder ()
  {
  }

  public VbolTemplateParamHolder (VbolTemplateParam initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VbolTemplateParamHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VbolTemplateParamHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolTemplateParamHelper.type ();
  }

}
