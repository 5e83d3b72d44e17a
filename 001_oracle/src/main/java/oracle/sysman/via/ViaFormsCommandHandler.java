/*
 * Responds to the properties commands issued from popup menu items by opening a
 * ViaPropertiesDialog that shows the item's label, type and command. The dialog is owned by the
 * application frame fetched from the client runtime, and events from any other source are ignored.
 */
package oracle.sysman.via;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class ViaFormsCommandHandler implements CommandListener
{
  public ViaFormsCommandHandler()
  {
  }
  public void commandIssued(CommandEvent ce)
  {
    if ((ce.getSource() instanceof PopupMenuCommandItem))
    {
      final String item = ((PopupMenuCommandItem)ce.getSource()).getLabel();
      // strip the trailing " properties ..." suffix
      String strippedTitle = item.substring(0, item.length() - 15);
      String type = ((PopupMenuCommandItem)ce.getSource()).getType();
      String command = ((PopupMenuCommandItem)ce.getSource()).getCommand();
      if ((command.equals("oracle_sysman_cmanager_container_item")) ||
          (command.equals("oracle_sysman_cmanager_instance_item"))) {
        BufferedFrame appFrame = (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
        ViaPropertiesDialog via = new ViaPropertiesDialog(appFrame, item, command, type, strippedTitle);
        via.setVisible(true);
      }
    }
  }
}
