/*
 * Builds the right-click menu for a node target. The order is Associate Installed Files, Edit
 * Connect Descriptor, a blackout command, Print, a separator, then Properties. The blackout label
 * switches between Start and Stop by asking the console client's target manager about the clicked
 * item. It is enabled only for a super user.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ConsoleClient;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxSeperator;

public class VtcnOneNodeProxy extends TreeProxy implements PopupMenuSource 
{
  private DataDrivenTree m_tree;

  public VtcnOneNodeProxy(DataDrivenTree tree)
  {
    super(tree);    
    m_tree = tree;
  }

  
  @Override
  public Vector getRMenuCommandItems(TreeItem item) {
    
    // The bundles are fetched on every call, not held in static fields as the listener menu does.
    MessageBundle vtc_msgBundle = MessageBundle.getMessageBundle("Vtc");    
    MessageBundle vta_msgBundle = MessageBundle.getMessageBundle("Vta");
    
    Vector cmdItems = new Vector();
    int contextInt = 0;
    
    // associate installed files
    int cmdID = 1305;
    String cmdLabel = vtc_msgBundle.getMessage("4520", false);
    int cmdStatus = 2;
    // Unlike the listener menu, every item here carries the fixed node type string, not
    // item.getType().
    MenuItem menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, "oracle_sysman_node", 10);
    cmdItems.addElement(menuCmmd);
        
    // Edit Connect Descriptor.
    cmdID = 603;
    cmdLabel = vta_msgBundle.getMessage("3631", false);
    cmdStatus = 2;
    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, "oracle_sysman_node", cmdStatus);
    cmdItems.addElement(menuCmmd);
    
    // Now check if there is blackout on this node. If yes then we need to give a different
    // label to the menu item
    boolean blackoutActive = false;
    // Both flags start false, so if the tree is not a VtaEmTree the menu shows Start Blackout,
    // disabled.
    boolean cmdItemEnabled = false;

    if(m_tree instanceof VtaEmTree)
    {
      ConsoleClient consoleClient = (ConsoleClient)((VtaEmTree)m_tree).getClient();
      try {
        // The target is built from the item's own ID and type. If the blackout query throws, the
        // trace is printed and the menu falls back to Start Blackout.
        Target target = new Target(item.getID(),item.getType());
        blackoutActive = ((Client)consoleClient).getTargetManager().isTotalBlackout(target);
      }
      catch (Exception e){
        e.printStackTrace();
      }

      // The casts to ConsoleClient and EMClient sit outside the try, so a client of another kind
      // would make this method throw.
      cmdItemEnabled =   ((EMClient)consoleClient).isSuperUser();
    }

    // A total blackout selects command 602 (Stop), otherwise 601 (Start); cmdStatus is 2 either
    // way.
    if (blackoutActive)
    { // Stop Blackout
      cmdID =   602;
      cmdLabel = vta_msgBundle.getMessage("3633", false);
      cmdStatus = 2;
    }
    else
    {// Start Blackout
      cmdID = 601;
      cmdLabel = vta_msgBundle.getMessage("3632", false);
      cmdStatus = 2;
    }

    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel , "oracle_sysman_node", cmdStatus);
    menuCmmd.setEnabled(cmdItemEnabled);
    cmdItems.addElement(menuCmmd);
    // Print.
    cmdID = 1304;
    cmdLabel =vtc_msgBundle.getMessage("4514", false);
    contextInt = 2;
    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, "oracle_sysman_node", contextInt);
    cmdItems.addElement(menuCmmd);
    // A separator.
    cmdItems.addElement(VtxSeperator.getSeperator());
    // Properties.
    cmdID = 911;
    // The Properties label is Vta message 3035, with context 10 as used by Associate Installed
    // Files.
    cmdLabel = vta_msgBundle.getMessage("3035", false);
    contextInt = 10;
    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, "oracle_sysman_node", contextInt);
    cmdItems.addElement(menuCmmd);
    return cmdItems;      
  }
}
