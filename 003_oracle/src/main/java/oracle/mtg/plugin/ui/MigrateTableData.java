package oracle.mtg.plugin.ui;

/**
 * Class for allowing the GUI to be responsive when processing an Action command
 */
class MigrateTableData implements Runnable {
  private MigrateTableDataNode _node;

  /**
   * The node is kept and is only used later, when run executes.
   */
  public MigrateTableData(MigrateTableDataNode node) {
    _node = node;
  }

  /**
   * Runs on a separate thread so that migrating table data does not freeze the GUI.
   */
  public void run() {
    _node.migrateTableData();
  }
}
