/*
 * Wraps one Invalidity in a mutable holder so it can be passed as a CORBA out or inout argument,
 * while InvalidityHelper handles the streaming and supplies the type code.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class InvalidityHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor that takes a value, or _read, sets it.
   */
  public oracle.sysman.vbo.olap.CubePackage.Invalidity value = null;

  public InvalidityHolder ()
  {
  }

  public InvalidityHolder (oracle.sysman.vbo.olap.CubePackage.Invalidity initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.InvalidityHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.InvalidityHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.InvalidityHelper.type ();
  }

}
