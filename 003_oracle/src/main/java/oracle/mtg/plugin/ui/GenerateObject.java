package oracle.mtg.plugin.ui;

import oracle.mtg.migrationUI.MigrationApp;

/**
 * Class for allowing the GUI to be responsive when processing an Action command
 */
class GenerateObject implements Runnable {
  private GenerateTreeNode _node;

  /**
   * The node is kept and is only used later, when run executes.
   */
  public GenerateObject(GenerateTreeNode node) {
    _node = node;
  }

  /**
   * Runs on a separate thread so the GUI stays responsive. Focus is handed back to the main frame
   * only after generate returns, even if that takes a long time.
   */
  public void run() {
    _node.generate();
    MigrationApp.APP_FRAME.requestFocus();
  }
}
