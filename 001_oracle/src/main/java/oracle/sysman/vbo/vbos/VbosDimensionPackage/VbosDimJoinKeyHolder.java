/*
 * Wraps one VbosDimJoinKey in a mutable Streamable box, handing reading, writing and the TypeCode
 * to VbosDimJoinKeyHelper so the value can travel as an out or inout argument.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.TypeCode;

public final class VbosDimJoinKeyHolder implements org.omg.CORBA.portable.Streamable
{
  public VbosDimJoinKey value = null;

  public VbosDimJoinKeyHolder ()
  {
  }

  public VbosDimJoinKeyHolder (VbosDimJoinKey initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly read object instead of filling the old one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VbosDimJoinKeyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VbosDimJoinKeyHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VbosDimJoinKeyHelper.type ();
  }

}
