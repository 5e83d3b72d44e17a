package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * The command adapter of a WebApplication: the actions of its menu items and toolbar buttons
 * become CommandEvents, which go first to the system listeners and then to the command
 * listeners registered for the command (or for all commands).
 */
public class CommandAdapter
  implements ApplicationAdapter, CommandListener, ActionListener, ToolBarActionListener
{
  private WebApplication m_app;
  private Vector m_allListeners = new Vector();
  private Hashtable m_listeners = new Hashtable();   // Integer or String -> Vector
  private Vector m_systemListeners = new Vector();
  private Vector m_menus = new Vector();

  public CommandAdapter(WebApplication app)
  {
    m_app = app;
  }

  public void addCommandListener(CommandListener l)
  {
    // The same listener is kept once per list. A listener registered both for all commands and for
    // one command gets that command twice.
    if (!m_allListeners.contains(l))
      m_allListeners.addElement(l);
  }

  public void addCommandListener(CommandListener l, int commandId)
  {
    add(new Integer(commandId), l);
  }

  public void addCommandListener(CommandListener l, String command)
  {
    add(command, l);
  }

  /**
   * Synchronized with removeCommandListener and with the gathering of targets in commandIssued, so
   * the map and its lists are read and changed one at a time.
   */
  private synchronized void add(Object key, CommandListener l)
  {
    Vector v = (Vector) m_listeners.get(key);
    if (v == null)
      m_listeners.put(key, v = new Vector());
    if (!v.contains(l))
      v.addElement(l);
  }

  public synchronized void removeCommandListener(CommandListener l)
  {
    m_allListeners.removeElement(l);
    for (Enumeration e = m_listeners.elements(); e.hasMoreElements();)
      ((Vector) e.nextElement()).removeElement(l);
  }

  public void addSystemListener(SystemListener l)
  {
    if (!m_systemListeners.contains(l))
      m_systemListeners.addElement(l);
  }

  /** Offers the command to the system listeners, then to its command listeners. */
  public void commandIssued(CommandEvent event)
  {
    // Taken as an array so that a system listener may add or remove listeners while the command is
    // offered.
    Object[] sys = m_systemListeners.toArray();
    if (sys.length > 0)
    {
      // An incoming SystemEvent is passed on as it is, keeping its selections. The first system
      // listener that returns true ends the command, and no command listener sees it.
      SystemEvent se = (event instanceof SystemEvent) ? (SystemEvent) event
        : new SystemEvent(event.getSource(), event.getCommandId(), event.getCommand(), currentSelections());
      for (int i = 0; i < sys.length; i++)
        if (((SystemListener) sys[i]).commandIssued(se))
          return;
    }
    // Targets are gathered under the lock and called outside it, so a listener may register or
    // remove listeners. Order: by number, then by name, then all-command listeners.
    Vector targets = new Vector();
    synchronized (this)
    {
      Vector v = (Vector) m_listeners.get(new Integer(event.getCommandId()));
      if (v != null)
        targets.addAll(v);
      if (event.getCommand() != null)
      {
        v = (Vector) m_listeners.get(event.getCommand());
        if (v != null)
          targets.addAll(v);
      }
      targets.addAll(m_allListeners);
    }
    for (int i = 0; i < targets.size(); i++)
      ((CommandListener) targets.elementAt(i)).commandIssued(event);
  }

  /** The selections commands act on; this adapter keeps none. */
  protected oracle.sysman.emSDK.client.guiComponent.selection.Selection[] currentSelections()
  {
    return null;
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Only actions from command items become commands. Any other action event is ignored.
    if (ae.getSource() instanceof CommandItem)
      commandIssued(new CommandEvent(ae));
  }

  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    Object item = e.getItem();
    if (item instanceof CommandItem)
      commandIssued(new CommandEvent(item, ((CommandItem) item).getCommandId(),
                                     ((CommandItem) item).getCommand()));
  }

  public void addMenu(LWMenu menu)
  {
    // Kept in m_menus so checkStandardMenus can hook the items added to this menu later.
    m_app.addMenu(menu);
    addActionListenerFor(menu);
    m_menus.addElement(menu);
  }

  public void addMenus(LWMenu[] menus)
  {
    m_app.addMenus(menus);
    for (int i = 0; i < menus.length; i++)
    {
      addActionListenerFor(menus[i]);
      m_menus.addElement(menus[i]);
    }
  }

  public void addToolBar(ToolBar toolBar)
  {
    // A null toolbar is ignored.
    if (toolBar == null)
      return;
    toolBar.addToolBarActionListener(this);
    m_app.addToolBar(toolBar);
  }

  /**
   * Hooks the command items added since to the application's standard and own menus; the '&'
   * marks of the items added to the standard menus become their mnemonics.
   */
  public void checkStandardMenus()
  {
    // processMnemonic accepts null itself. addActionListenerFor does not, hence the checks below.
    MnemonicUtils.processMnemonic(m_app.getFileMenu());
    MnemonicUtils.processMnemonic(m_app.getHelpMenu());
    if (m_app.getFileMenu() != null)
      addActionListenerFor(m_app.getFileMenu());
    if (m_app.getHelpMenu() != null)
      addActionListenerFor(m_app.getHelpMenu());
    for (int i = 0; i < m_menus.size(); i++)
      addActionListenerFor((LWMenu) m_menus.elementAt(i));
  }

  /** Makes this adapter the action listener of every item of the menu and its submenus. */
  public void addActionListenerFor(LWMenu menu)
  {
    // A menu without a submenu has no items to hook.
    BaseMIContainer sub = menu.getSubMenu();
    if (sub == null)
      return;
    Container c = sub.getContent();
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component item = c.getComponent(i);
      // Submenus are walked recursively. An item's listener is removed before it is added, so
      // hooking it again does not issue its command twice.
      if (item instanceof LWMenu)
        addActionListenerFor((LWMenu) item);
      else if (item instanceof LWMenuItem)
      {
        ((LWMenuItem) item).removeActionListener(this);
        ((LWMenuItem) item).addActionListener(this);
      }
    }
  }

}
