/*
 * Holder that lets a DimCol[] travel as a CORBA out or inout argument, with dimColListHelper doing
 * all reading, writing and type reporting.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class dimColListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default, and the no-argument constructor leaves it that way until _read runs.
   */
  public oracle.sysman.vbo.olap.CubePackage.DimCol value[] = null;

  public dimColListHolder ()
  {
  }

  public dimColListHolder (oracle.sysman.vbo.olap.CubePackage.DimCol[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.dimColListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.dimColListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.dimColListHelper.type();
  }

}
