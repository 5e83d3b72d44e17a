/*
 * Holds a VbosSumAdvRecommend array for out and inout parameters; the ORB fills or sends it
 * through _read and _write, which hand the work to recommendSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class recommendSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned.
   */
  public VbosSumAdvRecommend value[] = null;

  public recommendSeqHolder ()
  {
  }

  public recommendSeqHolder (VbosSumAdvRecommend[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = recommendSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    recommendSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return recommendSeqHelper.type ();
  }

}
