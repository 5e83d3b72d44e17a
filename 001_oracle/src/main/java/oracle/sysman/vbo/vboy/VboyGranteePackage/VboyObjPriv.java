/*
 * Holds one object-level grant: privilege, schema and object names and a grantable flag.
 * VboyObjPrivHelper marshals it, including for toString.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyObjPriv implements java.io.Serializable
{
  /**
   * The string fields default to empty, so an instance made with no arguments has no nulls.
   */
  public String privilege = "";
  public String schemaName = "";
  public String objectName = "";
  public boolean isGrantable;

  public VboyObjPriv()
  {
  }

  public VboyObjPriv(String privilege, String schemaName, String objectName, boolean isGrantable)
  {
    this.privilege = privilege;
    this.schemaName = schemaName;
    this.objectName = objectName;
    this.isGrantable = isGrantable;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyObjPrivHelper.insert(any, this);
    return any.toString();
  }
}
