/*
 * Holds a VbosDimObject array as a Streamable for out and inout parameters, with _read, _write and
 * _type all passing through VbosDimObjectSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosDimObjectSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned.
   */
  public VbosDimObject value[] = null;

  public VbosDimObjectSeqHolder ()
  {
  }

  public VbosDimObjectSeqHolder (VbosDimObject[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosDimObjectSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosDimObjectSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbosDimObjectSeqHelper.type ();
  }

}
