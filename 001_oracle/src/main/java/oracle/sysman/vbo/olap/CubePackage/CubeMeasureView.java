/*
 * Holds four string values of a measure as a serializable struct. Every field starts empty.
 * CubeMeasureViewHelper marshals instances through CORBA streams and Any values.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class CubeMeasureView implements java.io.Serializable
{
  public String name = "";
  public String dName = "";
  public String sCol = "";
  public String dType = "";

  public CubeMeasureView()
  {
  }

  public CubeMeasureView(String name, String dName, String sCol, String dType)
  {
    this.name = name;
    this.dName = dName;
    this.sCol = sCol;
    this.dType = dType;
  }

  public String toString()
  {
    // Produces text by marshalling this object into an Any through the helper.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CubeMeasureViewHelper.insert(any, this);
    return any.toString();
  }
}
