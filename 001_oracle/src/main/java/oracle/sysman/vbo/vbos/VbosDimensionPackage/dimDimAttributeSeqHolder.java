/*
 * Streamable box for a VbosDimAttribute array; dimDimAttributeSeqHelper does all encoding,
 * decoding and TypeCode work.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class dimDimAttributeSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosDimAttribute value[] = null;

  public dimDimAttributeSeqHolder ()
  {
  }

  public dimDimAttributeSeqHolder (VbosDimAttribute[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Reads a new array into value, discarding any earlier one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = dimDimAttributeSeqHelper.read (i);
  }

  /**
   * value must be non-null, since the helper reads its length.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    dimDimAttributeSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return dimDimAttributeSeqHelper.type ();
  }

}
