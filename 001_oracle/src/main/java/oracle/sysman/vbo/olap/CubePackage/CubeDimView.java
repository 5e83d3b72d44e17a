/*
 * A CORBA struct holding an alias, a list of levels, a join level, and a fact key name with its
 * columns; toString renders it through an Any.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class CubeDimView implements java.io.Serializable
{
  public String alias = "";
  public oracle.sysman.vbo.olap.CubePackage.DimLevel[] levels;
  public oracle.sysman.vbo.olap.CubePackage.DimLevel joinLevel;
  public String factKeyName = "";
  public String[] factKeyCols;

  /**
   * The strings start empty, but levels, joinLevel and factKeyCols stay null until set.
   */
  public CubeDimView()
  {
  }

  public CubeDimView(String alias, oracle.sysman.vbo.olap.CubePackage.DimLevel[] levels, oracle.sysman.vbo.olap.CubePackage.DimLevel joinLevel, String factKeyName, String[] factKeyCols)
  {
    this.alias = alias;
    this.levels = levels;
    this.joinLevel = joinLevel;
    this.factKeyName = factKeyName;
    this.factKeyCols = factKeyCols;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CubeDimViewHelper.insert(any, this);
    return any.toString();
  }
}
