/*
 * Holds a String[] dimension list for CORBA out and inout arguments, with dimensionListHelper
 * doing the encoding, the decoding and the type reporting.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class dimensionListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and _read overwrites it with a newly decoded array.
   */
  public String value[] = null;

  public dimensionListHolder ()
  {
  }

  public dimensionListHolder (String[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.sysman.vbo.olap.CubePackage.dimensionListHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.sysman.vbo.olap.CubePackage.dimensionListHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.sysman.vbo.olap.CubePackage.dimensionListHelper.type();
  }

}
