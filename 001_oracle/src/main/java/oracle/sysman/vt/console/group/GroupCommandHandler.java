/*
 * Handles group commands on the single current selection. commandIssued reads the selection and
 * works out whether it is a group and which group it was reached through. It filters the command
 * with isMyCommand, picks the Group to act on through GroupFactory or the current GroupDisplay,
 * and hands it the command with that parent context. Returning false declines the command, while
 * true means it was accepted even when no group was found.
 */
package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GroupCommandHandler
  implements SystemListener
{
  private static String GROUP = "oracle_sysman_group";
  private static String GROUP_CONTAINER = Registration.getContainerType(GROUP);

  public boolean commandIssued(SystemEvent event)
  {
    Selection selection = getSelection();

    if (selection == null) {
      return false;
    }
    boolean isGroup = selection.getType().equals(GROUP);
    String groupId = null;
    if (isGroup)
      groupId = selection.getID();
    String parentGroupContext = getParentGroupContext(selection);

    int commandId = event.getCommandId();

    if (!isMyCommand((isGroup) || (selection.getType().equals(GROUP_CONTAINER)), parentGroupContext, commandId))
    {
      return false;
    }

    SelectionComponent selectionComponent = getSelectionComponent();

    Group group = null;

    switch (commandId)
    {
    // For a new group, the selected group, if any, becomes the parent context; for a container
    // selection groupId is null.
    case 901:
      group = GroupFactory.getNewGroup();
      parentGroupContext = groupId;
      break;
    // 902 and 910 need a group, so a container selection leaves group null and the command is
    // still reported as handled.
    case 902:
      if (isGroup)
      {
        group = GroupFactory.getNewGroupLike(groupId);
      }break;
    case 910:
      if (isGroup)
      {
        group = GroupFactory.getExistingGroup(groupId);
      }break;
    // A group display supplies its own group. Otherwise the group the selection was reached
    // through takes precedence over the selected group itself.
    case 911:
      String targetGroupId = groupId;

      if ((selectionComponent instanceof GroupDisplay))
      {
        group = ((GroupDisplay)selectionComponent).getGroup();
      }
      else
      {
        if (parentGroupContext != null) {
          targetGroupId = parentGroupContext;
        }
        if (targetGroupId != null)
          group = GroupFactory.getExistingGroup(targetGroupId);
      }
      break;
    // isMyCommand has already rejected every other id, so the check above keeps this branch from
    // being reached.
    default:
      throw new RuntimeException();
    }

    if (group != null)
    {
      group.handleCommand(commandId, parentGroupContext, selection);
    }

    return true;
  }

  /**
   * Returns the second entry of a String[] payload whose first entry is the group type, so
   * {"oracle_sysman_group", "G1"} gives "G1". Any other payload gives null.
   */
  public static String getParentGroupContext(Selection selection)
  {
    if ((selection.getData() == null) || (!(selection.getData() instanceof String[])))
    {
      return null;
    }
    String[] data = (String[])selection.getData();
    if (data.length < 2) {
      return null;
    }

    if (data[0].equals("oracle_sysman_group"))
    {
      return data[1];
    }
    return null;
  }

  private static Selection getSelection()
  {
    SelectionManager selectionManager = SelectionManager.getInstance(ClientRuntime.getDefault());
    Selection[] selections = selectionManager.getAllSelections();

    if ((selections == null) || (selections.length == 0))
    {
      return null;
    }

    // Only the first selection is used; with three selected, the trace reports 2 ignored.
    if (selections.length > 1)
    {
      VxxtTRACE.out(new StringBuffer("WARNING: Group command with multiple selection and only single selection is allowed, others ignored ").append(selections.length - 1).toString(), 16);

      VxxtTRACE.stackTrace();
    }

    return selections[0];
  }

  private static SelectionComponent getSelectionComponent()
  {
    SelectionManager selectionManager = SelectionManager.getInstance(ClientRuntime.getDefault());
    return selectionManager.getCurrentSelectionComponent();
  }

  /**
   * Create and edit commands need a group or group-container selection. 911 is also accepted for
   * any target reached from inside a group.
   */
  private boolean isMyCommand(boolean isGroupSelection, String parentGroupContext, int commandId)
  {
    switch (commandId)
    {
    case 901:
    case 902:
    case 910:
      return isGroupSelection;
    case 911:
      if (parentGroupContext != null) {
        return true;
      }
      return isGroupSelection;
    }

    return false;
  }

  public void setCommandAdapter(SystemCommandAdapter adapter)
  {
    // 911 is registered for every service type in the client registry, so it can arrive with
    // non-group selections. The two calls below register the group and group-container types.
    adapter.addSystemListener(this, 911, Group.getEMClientRegistry().getServiceTypes());

    adapter.addSystemListener(this, GROUP);
    adapter.addSystemListener(this, GROUP_CONTAINER);
  }
}
