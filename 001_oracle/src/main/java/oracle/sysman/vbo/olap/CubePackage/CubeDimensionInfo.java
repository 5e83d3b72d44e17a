/*
 * A CORBA struct with alias, owner, name and calHierarchy strings, lists of hierarchies and
 * factKey strings, a join level and a list of levels; toString renders it by inserting it into an
 * Any with CubeDimensionInfoHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class CubeDimensionInfo implements java.io.Serializable
{
  public String alias = "";
  public String owner = "";
  public String name = "";
  public String calHierarchy = "";
  public String[] hierarchies;
  public oracle.sysman.vbo.olap.CubePackage.DimLevel joinLevel;
  public String[] factKey;
  public oracle.sysman.vbo.olap.CubePackage.DimLevel[] levels;

  /**
   * The four strings start empty, while hierarchies, joinLevel, factKey and levels stay null.
   */
  public CubeDimensionInfo()
  {
  }

  public CubeDimensionInfo(String alias, String owner, String name, String calHierarchy, String[] hierarchies, oracle.sysman.vbo.olap.CubePackage.DimLevel joinLevel, String[] factKey, oracle.sysman.vbo.olap.CubePackage.DimLevel[] levels)
  {
    this.alias = alias;
    this.owner = owner;
    this.name = name;
    this.calHierarchy = calHierarchy;
    this.hierarchies = hierarchies;
    this.joinLevel = joinLevel;
    this.factKey = factKey;
    this.levels = levels;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CubeDimensionInfoHelper.insert(any, this);
    return any.toString();
  }
}
