/*
 * Builds popup menus for concurrent-manager nodes. The container gets one item, command 603. A
 * manager instance gets the same item plus a blackout toggle, whose command and text depend on the
 * target's current blackout state and which only a superuser can use, followed by a separator.
 */
package oracle.sysman.via;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxTypes;

public class ViaMenuFactory extends MenuFactory
{

    /**
     * Static bundles shared by all instances; every item text here comes from vta_msgBundle.
     */
    private static MessageBundle  via_msgBundle = new MessageBundle( "Via" );
    private static MessageBundle  vta_msgBundle = new MessageBundle( "Vta" );


  public ViaMenuFactory()   {
  }

  /**
   * return a vector of PopupMenuCommandItem.
   * the items include menuItem and separator
   * @param s Selection
   * @return Vector
   */
  public  Vector getMenuCommandItems(Selection s)
  {
      Vector menuItem = new Vector();
      PopupMenuCommandItem     item=null;

      String type = s.getType();
      boolean inBlackout = false;
      boolean enable = false;

      // Other types fall through to an empty vector, and the comparisons are case-sensitive.
      if (type.equals(VxxTypes.getContainerType("oracle_sysman_cmanager"))) {
          menuItem.addElement(new PopupMenuCommandItem(603, vta_msgBundle.getMessage("3631",false), type, 2));
      }
      else if (type.equals("oracle_sysman_cmanager")) {
          menuItem.addElement(new PopupMenuCommandItem(603, vta_msgBundle.getMessage("3631",false), type, 2));
          //
          // BLACKOUT
          //
          EMClient emClient = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
          // If the blackout lookup throws, the trace is printed and inBlackout stays false, so the
          // item offered is the one that begins a blackout (601, message 3632).
          try {
              Target target = new Target( s.getID() , s.getType() );
              inBlackout = emClient.getTargetManager().isTotalBlackout(target);
          }
          catch (Exception ne) { ne.printStackTrace(); }

          boolean isSuperUser = emClient.isSuperUser();

          MenuItem blackoutItem;
          // 602 ends the blackout, 601 begins it
          int MID = inBlackout ? 602 : 601;
          String blackoutMsg = inBlackout ? vta_msgBundle.getMessage("3633",false) : vta_msgBundle.getMessage("3632",false);
          blackoutItem = new PopupMenuCommandItem( MID, blackoutMsg, type, 2);
          // The item is still added for other users, only disabled. For a superuser viewing a
          // target in total blackout, it reads message 3633 and issues 602.
          blackoutItem.setEnabled(isSuperUser);
          menuItem.addElement(blackoutItem);
          // The vector ends up mixing PopupMenuCommandItem entries with this plain AWT separator
          // item.
          menuItem.addElement(new MenuItem("-"));

      }

      return menuItem;
  }


  public void updateMenu(Selection s , LWPopupMenu menu)
  {
  }

  public String[] getOtherTypes()
  {
    return null;
  }

  public String[] getOwnedTypes()
  {
    String[] types = {VxxTypes.getContainerType("oracle_sysman_cmanager"), "oracle_sysman_cmanager"};
    return types;
  }

}
