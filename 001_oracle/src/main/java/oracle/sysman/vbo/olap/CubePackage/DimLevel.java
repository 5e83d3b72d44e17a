/*
 * Serializable struct for one dimension level: the level name, table name, table owner, a column
 * list and a leaf flag. DimLevelHelper marshals it, and DimPropertyHelper reuses that helper for
 * its levels.
 */
package oracle.sysman.vbo.olap.CubePackage;

public final class DimLevel implements java.io.Serializable
{
  public String level = "";
  public String table = "";
  public String table_owner = "";
  /**
   * Null until assigned; it must be non-null before write, which reads its length.
   */
  public String[] columns;
  public boolean leaf;

  public DimLevel()
  {
  }

  public DimLevel(String level, String table, String table_owner, String[] columns, boolean leaf)
  {
    this.level = level;
    this.table = table;
    this.table_owner = table_owner;
    this.columns = columns;
    this.leaf = leaf;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    DimLevelHelper.insert(any, this);
    return any.toString();
  }
}
