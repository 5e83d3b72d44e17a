/*
 * Wraps a CubeDimensionInfo[] so it can be returned through a CORBA out or inout parameter, with
 * dimListHelper handling the stream format and the type code.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class dimListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * _read assigns the decoded array here.
   */
  public oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo value[] = null;

  public dimListHolder ()
  {
  }

  public dimListHolder (oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.dimListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.dimListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.dimListHelper.type();
  }

}
