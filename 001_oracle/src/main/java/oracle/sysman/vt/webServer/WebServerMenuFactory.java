/*
 * Supplies popup menu entries for web server targets. When the selection's type is the web server
 * type, it returns seven entries in order: two items built by TargetProxy for the selected target,
 * start and stop command items, a separator, and an item with numeric command 910. For any other
 * type it returns an empty vector. getOwnedTypes ties the factory to that one type, and the start
 * and stop strings are the commands the integration component listens for.
 */
package oracle.sysman.vt.webServer;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerMenuFactory extends MenuFactory
{
  private static MessageBundle vta_msgBundle =
    new MessageBundle("Vta");
  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle("WebServer");
  public Vector getMenuCommandItems(Selection selection)
  {
    Vector menuItems = new Vector();
    PopupMenuCommandItem highAvailabilityMenuItem = null;
    // The selection must carry a non-null type, because equals is called on it directly.
    String selectedTargetType = selection.getType();
    String selectedTargetID = selection.getID();

    int offset = 0;
    int step = 0;

    if (selectedTargetType.equals("oracle_sysman_webserver"))
    {
        ClientRuntime cr = ClientRuntime.getDefault();
        // The context carries the selected target's type and id into the TargetProxy helpers that
        // build the first two items.
        ObjectContext context = new ObjectContext();
        context.type = selectedTargetType;
        context.id = selectedTargetID;
        // The blackout item also needs the runtime's client resource, which the create item does
        // not.
        EMClient client = (EMClient)cr.getResource("EMSDK_CLIENT_RSC");
        
        menuItems.addElement(TargetProxy.getCreateBPMenuItem(context));
        menuItems.addElement(TargetProxy.getTotalBlackoutMenuItem(context, client));

        menuItems.addElement(
            new PopupMenuCommandItem("WEBSERVER_START",
                                     m_msgBundle.getMessage("3100",false),
                                     selectedTargetType,
                                     2));
        menuItems.addElement(
            new PopupMenuCommandItem("WEBSERVER_STOP",
                                     m_msgBundle.getMessage("3101",false),
                                     selectedTargetType,
                                     2));
        // In AWT a MenuItem labelled "-" serves as a separator between the command items and the
        // last entry.
        menuItems.addElement(new MenuItem("-"));
        // This item is built from a numeric command id, unlike the start and stop items, which use
        // string commands.
        menuItems.addElement(
            new PopupMenuCommandItem(910,
                                     m_msgBundle.getMessage("3103",false),
                                     selectedTargetType,
                                     2));
    }

    return menuItems;
  }

  public String[] getOtherTypes()
  {
    return null;
  }

  public String[] getOwnedTypes()
  {
    // A new array is returned on each call, so callers cannot alter the owned type.
    return new String[] { "oracle_sysman_webserver" };
  }

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
  }
}
