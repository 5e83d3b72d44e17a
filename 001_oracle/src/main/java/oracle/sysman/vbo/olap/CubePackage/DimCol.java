/*
 * Serializable struct pairing one dimension alias with an array of column names. DimColHelper
 * marshals it.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class DimCol implements java.io.Serializable
{
  public String dimAlias = "";
  /**
   * Starts null, unlike the string field; it must be set before marshalling.
   */
  public String[] dimCols;

  public DimCol()
  {
  }

  public DimCol(String dimAlias, String[] dimCols)
  {
    this.dimAlias = dimAlias;
    this.dimCols = dimCols;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    DimColHelper.insert(any, this);
    return any.toString();
  }
}
