/*
 * Streamable holder for a String array, delegating its reading, writing and TypeCode to
 * stringSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public final class stringSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write takes its length, so assign an array, possibly empty, before writing.
   */
  public String[] value = null;

  public stringSeqHolder ()
  {
  }

  public stringSeqHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.stringSeqHelper.type ();
  }

}
