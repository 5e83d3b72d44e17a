/*
 * AWT popup menu that turns the action events of its command items into CommandEvents and passes
 * each one to every registered command listener, in order of registration.
 */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;

/**
 * A context menu of command items; the command listeners added to it hear the commands of its items.
 */
public class PopupCommandMenu extends PopupMenu
{
  private Vector m_listeners = new Vector();

  /**
   * One shared forwarder is attached to each command item added, so a single click yields one
   * CommandEvent delivered to all listeners.
   */
  private ActionListener m_forward = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      CommandEvent event = new CommandEvent(e);
      for (int i = 0; i < m_listeners.size(); i++)
        ((CommandListener) m_listeners.elementAt(i)).commandIssued(event);
    }
  };

  public PopupCommandMenu()
  {
  }

  public MenuItem add(MenuItem item)
  {
    // Items that are not CommandItems are still added but send nothing to the command listeners.
    if (item instanceof CommandItem)
      item.addActionListener(m_forward);
    return super.add(item);
  }

  public void addCommandListener(CommandListener l)
  {
    // Adding the same listener twice has no effect, so it hears each command once.
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public Object getItemAt(int index)
  {
    return getItem(index);
  }
}
