/*
 * Reacts to fired command events by reading the label, type and command string from a popup menu
 * item source and matching the command against the instance and container IDs in VtmCommandID;
 * events from any other source are ignored.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;

/**
 * Processes fired command events
 */
public class VtmCommandHandler implements CommandListener {
  /**
   * Handles a fired command event.
   * @param ce The command event.
   */
  public void commandIssued(CommandEvent ce) {
    // Only popup menu items carry the label and command read below.
    if (ce.getSource() instanceof PopupMenuCommandItem) {
      String label = ((PopupMenuCommandItem)ce.getSource()).getLabel();
      String type = ((PopupMenuCommandItem)ce.getSource()).getType();
      String command = ((PopupMenuCommandItem)ce.getSource()).getCommand();

      StringBuffer stringBuffer = new StringBuffer("Properties for ");
      stringBuffer.append(label);

      // Instance and container commands share one branch.
      if ((command.equals(VtmCommandID.COMMAND_INSTANCE))||
          (command.equals(VtmCommandID.COMMAND_CONTAINER))) {
         // handle the command here
      }
    }
  }
}
