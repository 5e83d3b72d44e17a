/*
 * Serializable value for a named column group, holding its required setting, its primary key text
 * and an array of VbolTemplateColumn entries; toString renders it through an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

public final class VbolTemplateColumnGroup implements java.io.Serializable
{
  public String name = "";
  public String required = "";
  /**
   * Unlike the strings, this starts null, and VbolTemplateColumnGroupHelper.write reads its
   * length, so it must be set before the group is marshalled.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn[] columns;
  public String primary_key = "";

  public VbolTemplateColumnGroup()
  {
  }

  public VbolTemplateColumnGroup(String name, String required, oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn[] columns, String primary_key)
  {
    this.name = name;
    this.required = required;
    this.columns = columns;
    this.primary_key = primary_key;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateColumnGroupHelper.insert(any, this);
    return any.toString();
  }
}
