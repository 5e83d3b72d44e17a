/*
 * Holds an int array as a Streamable for out and inout parameters, with _read, _write and _type
 * all passing through VbosIdSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosIdSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until assigned.
   */
  public int value[] = null;

  public VbosIdSeqHolder ()
  {
  }

  public VbosIdSeqHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosIdSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosIdSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbosIdSeqHelper.type ();
  }

}
