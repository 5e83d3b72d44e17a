/*
 * Wraps a VbosSumAdvMViewSize array so it can be passed as a Streamable, with _read, _write and
 * _type delegating to mViewSizeSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class mViewSizeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor or _read sets it; _write needs it non-null.
   */
  public VbosSumAdvMViewSize value[] = null;

  public mViewSizeSeqHolder ()
  {
  }

  public mViewSizeSeqHolder (VbosSumAdvMViewSize[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = mViewSizeSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    mViewSizeSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return mViewSizeSeqHelper.type ();
  }

}
