/*
 * Serializable struct holding an array of DimLevel values and an array of hierarchy names.
 * DimPropertyHelper marshals it, delegating each level to DimLevelHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class DimProperty implements java.io.Serializable
{
  /**
   * Both arrays start null and must be set before marshalling.
   */
  public oracle.sysman.vbo.olap.CubePackage.DimLevel[] levels;
  public String[] hierarchies;

  public DimProperty()
  {
  }

  public DimProperty(oracle.sysman.vbo.olap.CubePackage.DimLevel[] levels, String[] hierarchies)
  {
    this.levels = levels;
    this.hierarchies = hierarchies;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    DimPropertyHelper.insert(any, this);
    return any.toString();
  }
}
