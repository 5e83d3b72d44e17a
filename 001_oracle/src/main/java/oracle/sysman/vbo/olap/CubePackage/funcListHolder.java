/*
 * Carries a Function[] through a CORBA out or inout parameter, passing reading, writing and the
 * type code to funcListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class funcListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor argument or _read supplies an array.
   */
  public oracle.sysman.vbo.olap.CubePackage.Function value[] = null;

  public funcListHolder ()
  {
  }

  public funcListHolder (oracle.sysman.vbo.olap.CubePackage.Function[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.funcListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.funcListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.funcListHelper.type();
  }

}
