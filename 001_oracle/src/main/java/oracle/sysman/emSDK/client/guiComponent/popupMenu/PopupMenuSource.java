package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * A tree proxy that supplies the right mouse menu items (java.awt.MenuItem) of its items.
 */
public interface PopupMenuSource
{
  /**
   * Items for the given tree item only.
   */
  public Vector getRMenuCommandItems(TreeItem item);
}
