/*
 * A CORBA struct with a displayName, a fact table, a boolean status and a description; toString
 * renders it through an Any filled by CubeGeneralInfoHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class CubeGeneralInfo implements java.io.Serializable
{
  public String displayName = "";
  public oracle.sysman.vbo.olap.CubePackage.FactTable factTable;
  public boolean status;
  public String description = "";

  /**
   * The strings start empty, factTable starts null and status starts false.
   */
  public CubeGeneralInfo()
  {
  }

  public CubeGeneralInfo(String displayName, oracle.sysman.vbo.olap.CubePackage.FactTable factTable, boolean status, String description)
  {
    this.displayName = displayName;
    this.factTable = factTable;
    this.status = status;
    this.description = description;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    CubeGeneralInfoHelper.insert(any, this);
    return any.toString();
  }
}
