/*
 * Callback interface notified with a TreeItem when a child node is removed.
 */
package oracle.mtg.plugin.ui;

public interface RemoveTreeNodeListener {
  public void childRemoved(TreeItem par);
}
