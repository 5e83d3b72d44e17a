/*
 * Streamable box for one VbosLevelAttributeName, delegating all encoding, decoding and TypeCode
 * lookup to VbosLevelAttributeNameHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class VbosLevelAttributeNameHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosLevelAttributeName value = null;

  public VbosLevelAttributeNameHolder ()
  {
  }

  public VbosLevelAttributeNameHolder (VbosLevelAttributeName initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with a new object read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosLevelAttributeNameHelper.read (i);
  }

  /**
   * A null value fails with NullPointerException in the helper.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosLevelAttributeNameHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbosLevelAttributeNameHelper.type ();
  }

}
