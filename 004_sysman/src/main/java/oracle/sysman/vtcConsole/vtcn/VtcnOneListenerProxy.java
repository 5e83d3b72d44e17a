/*
 * Builds the right-click menu for a listener node in the network services tree. The menu gets Edit
 * Connect Descriptor, a blackout command, Print, a separator, then Properties. Whether the
 * blackout command reads Start or Stop depends on a blackout query against the console client's
 * target manager. Whether it is enabled depends on the current user being a super user.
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

/**
*
* <pre>
* Proxy for an item in the network services tree that represents a listener.
* </pre>
*/


public class VtcnOneListenerProxy extends TreeProxy implements PopupMenuSource
{

//
// ---------  MESSAGE BUNDLES -----------
//

  private static MessageBundle vto_msgBundle = new MessageBundle("Vto");
  private static MessageBundle vtc_msgBundle = new MessageBundle("Vtc");
  private static MessageBundle vta_msgBundle = new MessageBundle("Vta");


//
// ---------  INSTANCE VARIABLES -----------
//
  private DataDrivenTree m_tree;


///////////////////////////////////////////////////////
//
//  Public  Methods
//
///////////////////////////////////////////////////////
  public VtcnOneListenerProxy(DataDrivenTree tree)
  {
    super( tree );
    m_tree = tree;
  }

  // For PopupMenuSource
  public Vector getRMenuCommandItems(TreeItem item)
  {
  
    // Every item except the separator takes the clicked item's type as its node type, so the menu
    // follows whatever type the item reports.
    Vector cmdItems = new Vector();
    MenuItem menuCmmd;

    String nodeType         = item.getType();


    // Create menu command item info
    int cmdID                         = 0;
    String cmdLabel                   = "";
    int contextInt                    = 0;


    //
    // Edit Connect Descriptor
    //
    cmdID = 603;
    cmdLabel = vta_msgBundle.getMessage("3631", false);
    contextInt = 2;
    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, nodeType, contextInt);
    cmdItems.addElement(menuCmmd);


    // Both flags start false, so if the tree is not a VtaEmTree the menu shows Start Blackout,
    // disabled.
    boolean blackoutActive = false;
    boolean cmdItemEnabled = false;

    if(m_tree instanceof VtaEmTree)
    {
      // The one client object is cast to ConsoleClient, Client and EMClient in turn. Only the
      // blackout query sits inside the try, so a cast failure at the super-user check would leave
      // this method.
      ConsoleClient consoleClient = (ConsoleClient)((VtaEmTree)m_tree).getClient();
      try {
        // The target is identified by the item's ID and type. If the lookup throws, the stack
        // trace is printed and blackoutActive stays false, so the menu then offers Start Blackout.
        Target target = new Target(item.getID(),item.getType());
        blackoutActive = ((Client)consoleClient).getTargetManager().isTotalBlackout(target);
      }
      catch (Exception e)
      {
       e.printStackTrace();
      }

      // Only the blackout item is gated on super-user rights; no other item built here is ever
      // disabled.
      cmdItemEnabled =   ((EMClient)consoleClient).isSuperUser();
    }


    // With a total blackout in place the command is 602 (Stop), otherwise 601 (Start); both use
    // context 2.
    if (blackoutActive)
    { // Stop Blackout
      cmdID                         = 602;
      cmdLabel                            = vta_msgBundle.getMessage("3633", false);

    }
    else
    {// Start Blackout
      cmdID                         = 601;
      cmdLabel                            = vta_msgBundle.getMessage("3632", false);

    }

    menuCmmd =  new PopupMenuCommandItem(cmdID, cmdLabel ,
      nodeType, 2);
    menuCmmd.setEnabled(cmdItemEnabled);
    cmdItems.addElement(menuCmmd);

    // Print.
    cmdID = 1304;
    // The Print label comes from the Vtc bundle, while the blackout and Edit Connect Descriptor
    // labels come from Vta.
    cmdLabel =vtc_msgBundle.getMessage("4514", false);
    contextInt = 2;
    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, nodeType, contextInt);
    cmdItems.addElement(menuCmmd);
     // A separator.
    cmdItems.addElement(VtxSeperator.getSeperator());

    // Properties.
    cmdID = 911;
    cmdLabel = vto_msgBundle.getMessage("3304", false);
    // Properties is the only item built with context 10; the others use 2.
    contextInt = 10;
    menuCmmd = new PopupMenuCommandItem(cmdID, cmdLabel, nodeType, contextInt);
    cmdItems.addElement(menuCmmd);

    return cmdItems;
   }
 }
