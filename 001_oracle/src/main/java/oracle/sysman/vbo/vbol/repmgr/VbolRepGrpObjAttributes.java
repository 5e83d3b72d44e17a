/*
 * Adds an object type, a remark and a group name to the inherited schema attributes.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolRepGrpObjAttributes extends oracle.sysman.vbo.vbol.VbolSchemaAttributes implements Cloneable
{
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType type;
  public String remark = "";
  public String groupName = "";
}
