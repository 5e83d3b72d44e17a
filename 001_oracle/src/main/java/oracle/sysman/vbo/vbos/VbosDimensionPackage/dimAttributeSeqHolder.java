/*
 * Streamable box for a VbosLevelAttribute array, using dimAttributeSeqHelper for encoding,
 * decoding and the TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class dimAttributeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosLevelAttribute value[] = null;

  public dimAttributeSeqHolder ()
  {
  }

  public dimAttributeSeqHolder (VbosLevelAttribute[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = dimAttributeSeqHelper.read (i);
  }

  /**
   * A null array throws NullPointerException, because the helper writes value.length first.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    dimAttributeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return dimAttributeSeqHelper.type ();
  }

}
