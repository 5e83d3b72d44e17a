/*
 * Wraps one SiteAttributes in a Streamable holder, so it can be read or written in place, and
 * hands reading, writing and the TypeCode to SiteAttributesHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public final class SiteAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; it must be set before _write, since the helper dereferences it field by field.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes value = null;

  public SiteAttributesHolder ()
  {
  }

  public SiteAttributesHolder (oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributesHelper.type ();
  }

}
