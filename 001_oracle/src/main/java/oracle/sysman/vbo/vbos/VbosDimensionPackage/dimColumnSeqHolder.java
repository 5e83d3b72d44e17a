/*
 * Holds a VbosDimColumn array as a Streamable, with dimColumnSeqHelper doing the reading, writing
 * and TypeCode lookup.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class dimColumnSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosDimColumn value[] = null;

  public dimColumnSeqHolder ()
  {
  }

  public dimColumnSeqHolder (VbosDimColumn[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces the array reference rather than filling the existing array.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = dimColumnSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    dimColumnSeqHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return dimColumnSeqHelper.type ();
  }

}
