/*
 * Handles popup-menu commands by opening a properties dialog. It acts only on PopupMenuCommandItem
 * sources whose command equals ViaCommandID.COMMAND_CONTAINER or COMMAND_INSTANCE, and ignores
 * every other event. The dialog receives the full menu label, the command, the type and a target
 * name cut from the label.
 */
package oracle.sysman.via;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class ViaCommandHandler implements CommandListener{

  public void commandIssued(CommandEvent cmev) {
    String type = null;
    String command = null;
    String targetName = null;
    String label = null;
    if(cmev.getSource() instanceof PopupMenuCommandItem)
    {
      label = ((PopupMenuCommandItem)cmev.getSource()).getLabel();
      // For example, a 20-character label yields its first 5 characters as the target name. A
      // label shorter than 15 characters makes substring throw StringIndexOutOfBoundsException.
      targetName = label.substring(0, (label.length()-15));// drops the fixed-length suffix of the menu label
      type = ((PopupMenuCommandItem)cmev.getSource()).getType();
      command = ((PopupMenuCommandItem)cmev.getSource()).getCommand();
      if(command.equals(ViaCommandID.COMMAND_CONTAINER) ||
         command.equals(ViaCommandID.COMMAND_INSTANCE))
      {
        // The owner frame is fetched from the default client runtime under resource key
        // EMSDK_APP_FRM_RSC and cast to BufferedFrame.
        ViaPropertiesDialog dlg = 
          new ViaPropertiesDialog((BufferedFrame)(ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC")), label, command, type, targetName);
        dlg.setVisible(true);
      }
    }
  }
}
