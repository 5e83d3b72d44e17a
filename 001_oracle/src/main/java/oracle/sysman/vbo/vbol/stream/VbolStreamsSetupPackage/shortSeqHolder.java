/*
 * Streamable holder for a short array that hands reading, writing and the TypeCode to
 * shortSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

public final class shortSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write reads its length, so it needs an array, even an empty one.
   */
  public short[] value = null;

  public shortSeqHolder ()
  {
  }

  public shortSeqHolder (short[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.shortSeqHelper.type ();
  }

}
