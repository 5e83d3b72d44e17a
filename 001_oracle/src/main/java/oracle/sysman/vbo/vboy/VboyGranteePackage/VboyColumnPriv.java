/*
 * Holds one column-level grant: a privilege, schema, object and column name, plus a grantable
 * flag, all marshalled by VboyColumnPrivHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyColumnPriv implements java.io.Serializable
{
  /**
   * The strings start empty rather than null, so an instance made with no arguments can be
   * marshalled as is.
   */
  public String privilege = "";
  public String schemaName = "";
  public String objectName = "";
  public String columnName = "";
  public boolean isGrantable;

  public VboyColumnPriv()
  {
  }

  public VboyColumnPriv(String privilege, String schemaName, String objectName, String columnName, boolean isGrantable)
  {
    this.privilege = privilege;
    this.schemaName = schemaName;
    this.objectName = objectName;
    this.columnName = columnName;
    this.isGrantable = isGrantable;
  }

  /**
   * Wraps this value in an Any through the helper and returns the Any's own text.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyColumnPrivHelper.insert(any, this);
    return any.toString();
  }
}
