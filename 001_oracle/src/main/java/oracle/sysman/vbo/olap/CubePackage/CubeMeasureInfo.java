/*
 * Holds the six values of one measure as a plain serializable struct. The fields are public and
 * start as empty strings. CubeMeasureInfoHelper moves instances to and from CORBA streams.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class CubeMeasureInfo implements java.io.Serializable
{
  public String name = "";
  public String dName = "";
  public String sCol = "";
  public String dType = "";
  public String desc = "";
  public boolean isAdded;

  public CubeMeasureInfo()
  {
  }

  public CubeMeasureInfo(String name, String dName, String sCol, String dType, String desc, boolean isAdded)
  {
    this.name = name;
    this.dName = dName;
    this.sCol = sCol;
    this.dType = dType;
    this.desc = desc;
    this.isAdded = isAdded;
  }

  public String toString()
  {
    // Marshals this object into an Any through the helper, so the text comes from the Any and its
    // struct TypeCode, not from the Java fields directly.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CubeMeasureInfoHelper.insert(any, this);
    return any.toString();
  }
}
