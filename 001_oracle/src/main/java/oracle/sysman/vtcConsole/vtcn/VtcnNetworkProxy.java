/*
 * Supplies the right-click menu for network tree items. Every item, whatever its type, gets a
 * single entry with command id 603, which the command handler maps to the blackout period dialog,
 * labelled from Vta message 3631 and tagged with the item's type.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcnNetworkProxy extends TreeProxy implements PopupMenuSource
{ 
  private MessageBundle m_msgFile = null;

  public VtcnNetworkProxy(DataDrivenTree tree){
    super(tree);
    m_msgFile = MessageBundle.getMessageBundle("Vta");

  }
  public Vector getRMenuCommandItems(TreeItem item)
  {     
    String type = item.getType();
    Vector v = new Vector();  
    String lb = m_msgFile.getMessage("3631", false);
    v.addElement(new PopupMenuCommandItem(603,lb,type,10));  
    return v; 
  }
 }
