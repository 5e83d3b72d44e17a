package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

/**
 * Boxes one VbolUserValues for use as a CORBA out or inout argument. All stream work and the
 * TypeCode are delegated to VbolUserValuesHelper.
 */
public final class VbolUserValuesHolder implements org.omg.CORBA.portable.Streamable
{
  public VbolUserValues value;

  public VbolUserValuesHolder ()
  {
  }

  public VbolUserValuesHolder (VbolUserValues initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = VbolUserValuesHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    VbolUserValuesHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbolUserValuesHelper.type ();
  }

}
