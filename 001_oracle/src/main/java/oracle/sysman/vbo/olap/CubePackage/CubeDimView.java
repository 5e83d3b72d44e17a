package oracle.sysman.vbo.olap.CubePackage;

public final class CubeDimView implements java.io.Serializable
{
  public String alias = "";
  public String[] levels;
  public String joinLevel = "";
  public String factKeyName = "";

  public CubeDimView()
  {
  }

  public CubeDimView(String alias, String[] levels, String joinLevel, String factKeyName)
  {
    this.alias = alias;
    this.levels = levels;
    this.joinLevel = joinLevel;
    this.factKeyName = factKeyName;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CubeDimViewHelper.insert(any, this);
    return any.toString();
  }
}
