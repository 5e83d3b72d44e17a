package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

/**
 * Told by the tree's event manager when the selection of one of its items changes.
 */
public interface TreeNodeSelectionListener
{
  /**
   * Called before the change; the listener may cancel the event to stop it.
   */
  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item);

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item);
}
