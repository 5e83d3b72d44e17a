package oracle.mtg.plugin.ui;

/**
 * Describes a Migrateable node. Namely a node having an Migrate option of its
 * popup menu.
 */
public interface MigrateTableDataNode {
  /**
   * Migrates the data of the table represented by this node.
   */
  public void migrateTableData();

  /**
   * Decides whether the migrate table data item in the popup menu is shown as enabled.
   */
  public boolean enableMigrateTableDataMenuItem();
}
