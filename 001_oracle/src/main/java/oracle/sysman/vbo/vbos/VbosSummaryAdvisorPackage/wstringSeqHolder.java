/*
 * Carries a String array as a Streamable, reading it, writing it and reporting its type code
 * through wstringSeqHelper so the wide-string sequence layout stays in one place.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public final class wstringSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public String value[] = null;

  public wstringSeqHolder ()
  {
  }

  public wstringSeqHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = wstringSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    wstringSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return wstringSeqHelper.type ();
  }

}
