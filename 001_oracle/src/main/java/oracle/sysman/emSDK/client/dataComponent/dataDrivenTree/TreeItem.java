package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;

/**
 * An item of a DataDrivenTree: a node with a type, an id, a label and the proxy that acts for it.
 */
public interface TreeItem extends DTreeItem
{
  public String getType();

  /**
   * Root and simple nodes answer their label; data-driven nodes the id in their TreeItemData, null
   * without one.
   */
  public String getID();

  public String getLabel();

  public Image getIcon();

  public TreeProxy getProxy();

  /** The "type=label" path of the item from the root, separated by '/'. */
  public String getContext();
}
