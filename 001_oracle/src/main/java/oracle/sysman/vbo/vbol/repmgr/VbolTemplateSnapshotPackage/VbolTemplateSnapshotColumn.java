/*
 * Serializable value for a column as shown in a template snapshot: its name, type and column group
 * as strings, plus the selected, primary_key and compare flags. toString renders it through
 * VbolTemplateSnapshotColumnHelper and an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage;

public final class VbolTemplateSnapshotColumn implements java.io.Serializable
{
  public String name = "";
  public String type = "";
  public String column_group_name = "";
  /**
   * The three flags default to false when the no-argument constructor is used.
   */
  public boolean selected;
  public boolean primary_key;
  public boolean compare;

  public VbolTemplateSnapshotColumn()
  {
  }

  public VbolTemplateSnapshotColumn(String name, String type, String column_group_name, boolean selected, boolean primary_key, boolean compare)
  {
    this.name = name;
    this.type = type;
    this.column_group_name = column_group_name;
    this.selected = selected;
    this.primary_key = primary_key;
    this.compare = compare;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTemplateSnapshotColumnHelper.insert(any, this);
    return any.toString();
  }
}
