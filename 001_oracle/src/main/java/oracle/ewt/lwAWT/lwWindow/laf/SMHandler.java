/*
 * Rebuilds the system popup menu each time it pops up, from the state of the window that TitleBar
 * reports as the popup's owner, and carries out the chosen command on that window. The same
 * handler serves as the menu's popup listener and as every item's action listener, and commands
 * are told apart by their action command strings.
 */
package oracle.ewt.lwAWT.lwWindow.laf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Fills the system menu of a title bar for the window it is opened on (restore, minimize,
 * maximize, close, as the window allows) and carries out the chosen command.
 */
class SMHandler implements LWPopupMenuListener, ActionListener
{
  SMHandler()
  {
  }

  public void menuPoppingUp(LWPopupMenuEvent evt)
  {
    LWPopupMenu menu = (LWPopupMenu) evt.getSource();
    LWWindow w = TitleBar.__getSystemPopupOwner();
    // The menu is cleared first so that items from an earlier popup never pile up; with no owner
    // it stays empty.
    menu.removeAll();
    if (w == null)
      return;
    boolean min = w.isMinimized();
    boolean max = w.isMaximized();
    // Restore is enabled only when minimized or maximized; Minimize and Maximize are disabled when
    // the window disallows them or is already in that state.
    _add(menu, _RESTORE, min || max);
    _add(menu, _MINIMIZE, w.isMinimizable() && !min);
    _add(menu, _MAXIMIZE, w.isMaximizable() && !max);
    if (w.isClosable())
    {
      menu.add(new LWMenuSeparator());
      _add(menu, _CLOSE, true);
    }
  }

  private void _add(LWPopupMenu menu, String command, boolean enabled)
  {
    LWMenuItem item = new LWMenuItem(command);
    item.setActionCommand(command);
    item.setEnabled(enabled);
    item.addActionListener(this);
    // Identity comparison works here because _add is only called with the constants.
    if (command == _CLOSE)
      item.setAccelerator(TitleBar.__getCloseShortcut());
    menu.add(item);
  }

  public void menuPoppedUp(LWPopupMenuEvent evt)
  {
  }

  public void menuPoppedDown(LWPopupMenuEvent evt)
  {
  }

  public void actionPerformed(ActionEvent e)
  {
    LWWindow w = TitleBar.__getSystemPopupOwner();
    if (w == null)
      return;
    String command = e.getActionCommand();
    if (_RESTORE.equals(command))
    {
      // Restore clears both states, whichever one the window was in.
      w.setMinimized(false);
      w.setMaximized(false);
    }
    else if (_MINIMIZE.equals(command))
      w.setMinimized(true);
    else if (_MAXIMIZE.equals(command))
      w.setMaximized(true);
    else if (_CLOSE.equals(command))
      w.close();
  }

  private static final String _RESTORE = "Restore";
  private static final String _MINIMIZE = "Minimize";
  private static final String _MAXIMIZE = "Maximize";
  private static final String _CLOSE = "Close";
}
