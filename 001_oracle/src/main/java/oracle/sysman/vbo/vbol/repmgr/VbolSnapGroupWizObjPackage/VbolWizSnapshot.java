/*
 * Holds one snapshot entry as a plain struct: a schema and name pair plus its SnapshotSettings.
 * VbolWizSnapshotHelper marshals it field by field, and toString renders it through that helper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class VbolWizSnapshot implements java.io.Serializable
{
  public String schema = "";
  public String name = "";
  /**
   * Left null by the no-argument constructor, unlike the two strings, which start as "".
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings settings;

  public VbolWizSnapshot()
  {
  }

  public VbolWizSnapshot(String schema, String name, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings settings)
  {
    this.schema = schema;
    this.name = name;
    this.settings = settings;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolWizSnapshotHelper.insert(any, this);
    return any.toString();
  }
}
