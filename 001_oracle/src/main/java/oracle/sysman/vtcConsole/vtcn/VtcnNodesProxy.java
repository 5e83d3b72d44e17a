/*
 * Gives the Nodes folder's right-click menu two fixed entries, each carrying a command id and a
 * label. The labels come from the Vtc message bundle.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The proxy of the navigator's Nodes folder: discover nodes (1300), refresh them all (1305). */
public class VtcnNodesProxy extends TreeProxy implements PopupMenuSource
{
  public VtcnNodesProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Builds a fresh Vector and looks up the bundle on each call; both entries take the clicked
   * item's type, so item must not be null.
   */
  public Vector getRMenuCommandItems(TreeItem item)
  {
    MessageBundle vtc = MessageBundle.getMessageBundle("Vtc");
    Vector v = new Vector();
    // Both entries pass false to getMessage and use the same final argument, 10.
    v.addElement(new PopupMenuCommandItem(1300, vtc.getMessage("4508", false), item.getType(), 10));
    v.addElement(new PopupMenuCommandItem(1305, vtc.getMessage("4521", false), item.getType(), 10));
    return v;
  }
}
