/*
 * Routes each issued command first to system listeners registered by selection type, and
 * optionally by command number, using the selection manager's current selections. A listener that
 * returns true ends the command there. Otherwise the inherited command handling runs. The one
 * adapter instance is fetched from the client runtime by resource name.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The console's command adapter, shared by all its parts through the client runtime
 * (resource EMSDK_SYS_CMD_ADP_RSC).
 */
public class SystemCommandAdapter extends CommandAdapter
{
  public SystemCommandAdapter(WebApplication app)
  {
    super(app);
  }

  private oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager m_selectionManager;

  /** The selections the commands act on. */
  public void setSelectionManager(oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager manager)
  {
    m_selectionManager = manager;
  }

  public oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager getSelectionManager()
  {
    return m_selectionManager;
  }

  /**
   * Each entry is an Object[3]: the listener, the command number as an Integer or null for any
   * command, and a Vector of selection types.
   */
  private java.util.Vector m_typedListeners = new java.util.Vector();

  /** The listener sees the commands issued on a selection of this type. */
  public void addSystemListener(SystemListener l, String selectionType)
  {
    java.util.Vector types = new java.util.Vector();
    types.addElement(selectionType);
    // A null command number makes this entry match every command issued on that selection type.
    m_typedListeners.addElement(new Object[] { l, null, types });
  }

  /** The listener sees this command issued on a selection of any of these types. */
  public void addSystemListener(SystemListener l, int commandId, java.util.Vector selectionTypes)
  {
    m_typedListeners.addElement(new Object[] { l, new Integer(commandId), selectionTypes });
  }

  public void commandIssued(CommandEvent event)
  {
    // Selections are fetched only when there is a manager and at least one typed listener;
    // otherwise sel stays null and the command goes straight to the inherited handling.
    oracle.sysman.emSDK.client.guiComponent.selection.Selection[] sel =
      (m_selectionManager == null || m_typedListeners.isEmpty()) ? null : m_selectionManager.getAllSelections();
    if (sel != null && sel.length > 0 && sel[0] != null)
    {
      // An incoming SystemEvent is passed on as is, keeping its own selections; any other event is
      // wrapped with the current selections.
      SystemEvent se = (event instanceof SystemEvent) ? (SystemEvent) event
        : new SystemEvent(event.getSource(), event.getCommandId(), event.getCommand(), sel);
      // Looping over a snapshot array means a listener that registers another listener does not
      // change this loop.
      Object[] typed = m_typedListeners.toArray();
      for (int i = 0; i < typed.length; i++)
      {
        Object[] t = (Object[]) typed[i];
        // Only the type of the first selection is matched. For example, entry {l, 5, ["table"]}
        // fires for command 5 when sel[0].getType() is "table". Entries are tried in registration
        // order, and the first that returns true stops the command.
        if ((t[1] == null || ((Integer) t[1]).intValue() == event.getCommandId())
            && t[2] != null && ((java.util.Vector) t[2]).contains(sel[0].getType())
            && ((SystemListener) t[0]).commandIssued(se))
          return;
      }
    }
    // Reached when there is no selection, no entry matched, or every matching listener returned
    // false.
    super.commandIssued(event);
  }

  protected oracle.sysman.emSDK.client.guiComponent.selection.Selection[] currentSelections()
  {
    // Null when no selection manager has been set.
    return (m_selectionManager == null) ? null : m_selectionManager.getAllSelections();
  }

  public static SystemCommandAdapter getInstance(ClientRuntime runtime)
  {
    // Returns null when the resource is absent, and throws ClassCastException when it holds
    // another type.
    return (SystemCommandAdapter) runtime.getResource("EMSDK_SYS_CMD_ADP_RSC");
  }
}
