/*
 * Identifies a replicated object by schema, name and ObjectType. RepObjectHelper marshals the
 * fields in that order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class RepObject implements java.io.Serializable
{
  public String schema = "";
  public String name = "";
  /**
   * Null under the no-arg constructor; it must be set before marshaling because
   * ObjectTypeHelper.write calls value() on it.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType type;

  public RepObject()
  {
  }

  public RepObject(String schema, String name, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType type)
  {
    this.schema = schema;
    this.name = name;
    this.type = type;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    RepObjectHelper.insert(any, this);
    return any.toString();
  }
}
