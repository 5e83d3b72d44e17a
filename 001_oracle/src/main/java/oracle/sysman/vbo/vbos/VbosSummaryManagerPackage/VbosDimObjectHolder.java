/*
 * Streamable wrapper for one VbosDimObject, used where a CORBA call needs an out or inout slot;
 * its methods delegate to VbosDimObjectHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosDimObjectHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _write needs a non-null value.
   */
  public VbosDimObject value = null;

  public VbosDimObjectHolder ()
  {
  }

  public VbosDimObjectHolder (VbosDimObject initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosDimObjectHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosDimObjectHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VbosDimObjectHelper.type ();
  }

}
