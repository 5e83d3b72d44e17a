/*
 * Holds one VbosLevelAttribute for Streamable use, with reading, writing and the TypeCode all done
 * by VbosLevelAttributeHelper.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class VbosLevelAttributeHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosLevelAttribute value = null;

  public VbosLevelAttributeHolder ()
  {
  }

  public VbosLevelAttributeHolder (VbosLevelAttribute initialValue)
  {
    value = initialValue;
  }

  /**
   * Assigns a newly built object to value; any earlier object is dropped, not updated.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosLevelAttributeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosLevelAttributeHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbosLevelAttributeHelper.type ();
  }

}
