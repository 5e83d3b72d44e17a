/*
 * Mutable Streamable box for one VbosDimLevel, passing marshalling and the TypeCode to
 * VbosDimLevelHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class VbosDimLevelHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosDimLevel value = null;

  public VbosDimLevelHolder ()
  {
  }

  public VbosDimLevelHolder (VbosDimLevel initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosDimLevelHelper.read (i);
  }

  /**
   * A null value throws NullPointerException, since the helper reads its fields.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosDimLevelHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbosDimLevelHelper.type ();
  }

}
