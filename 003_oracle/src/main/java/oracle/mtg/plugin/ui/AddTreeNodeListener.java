/*
 * Callback interface notified when a child node is added.
 */
package oracle.mtg.plugin.ui;

public interface AddTreeNodeListener {
  public void childAdded();
}
