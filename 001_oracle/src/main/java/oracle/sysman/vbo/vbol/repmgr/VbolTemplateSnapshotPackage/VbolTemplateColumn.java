/*
 * Serializable value describing one template column: its name, type and column group, plus three
 * settings held as strings: compare-old-on-delete, compare-old-on-update and required. All six
 * fields start empty, and toString renders the column through VbolTemplateColumnHelper and an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

public final class VbolTemplateColumn implements java.io.Serializable
{
  public String name = "";
  public String type = "";
  public String compare_old_on_delete = "";
  public String compare_old_on_update = "";
  public String column_group_name = "";
  public String required = "";

  public VbolTemplateColumn()
  {
  }

  public VbolTemplateColumn(String name, String type, String compare_old_on_delete, String compare_old_on_update, String column_group_name, String required)
  {
    this.name = name;
    this.type = type;
    this.compare_old_on_delete = compare_old_on_delete;
    this.compare_old_on_update = compare_old_on_update;
    this.column_group_name = column_group_name;
    this.required = required;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateColumnHelper.insert(any, this);
    return any.toString();
  }
}
