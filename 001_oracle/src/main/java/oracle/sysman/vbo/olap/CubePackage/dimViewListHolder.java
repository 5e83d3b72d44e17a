/*
 * Holder for passing a CubeDimView[] as a CORBA out or inout argument. It keeps the array in a
 * public field and forwards streaming and type lookup to dimViewListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class dimViewListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Assigned directly by callers, by the constructors or by _read.
   */
  public oracle.sysman.vbo.olap.CubePackage.CubeDimView value[] = null;

  public dimViewListHolder ()
  {
  }

  public dimViewListHolder (oracle.sysman.vbo.olap.CubePackage.CubeDimView[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.dimViewListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.dimViewListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.dimViewListHelper.type();
  }

}
