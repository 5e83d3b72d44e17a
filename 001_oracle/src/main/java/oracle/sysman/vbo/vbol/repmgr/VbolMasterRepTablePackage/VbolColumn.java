/*
 * Describes one table column as a serializable struct with string and flag fields, whose layout
 * VbolColumnHelper mirrors.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolColumn implements java.io.Serializable
{
  /**
   * String fields start as empty strings, so a column built with the no-argument constructor holds
   * no null strings.
   */
  public String name = "";
  public String type = "";
  public String column_group_name = "";
  public String compare_old_on_delete = "";
  public String compare_old_on_update = "";
  public boolean primary_key;
  public boolean needs_updating;

  public VbolColumn()
  {
  }

  public VbolColumn(String name, String type, String column_group_name, String compare_old_on_delete, String compare_old_on_update, boolean primary_key, boolean needs_updating)
  {
    this.name = name;
    this.type = type;
    this.column_group_name = column_group_name;
    this.compare_old_on_delete = compare_old_on_delete;
    this.compare_old_on_update = compare_old_on_update;
    this.primary_key = primary_key;
    this.needs_updating = needs_updating;
  }

  public String toString()
  {
    // Renders the column by inserting it into a fresh Any and using the Any's text form.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolColumnHelper.insert(any, this);
    return any.toString();
  }
}
