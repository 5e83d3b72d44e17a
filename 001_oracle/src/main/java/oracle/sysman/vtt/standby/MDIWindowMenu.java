/*
 * A menu placeholder that, each time its popup menu opens, inserts one item for each visible,
 * titled frame window on the desktop directly after itself, and removes those items again when the
 * menu closes. _windowCount carries how many items were inserted from the popping-up event to the
 * popped-down event, so exactly that many are removed. Choosing an item restores its window if it
 * is minimized and then activates it.
 */
package oracle.sysman.vtt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.lwAWT.lwWindow.Desktop;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.WindowType;

/**
 * A menu facade that populates itself with all the windows
 * in a desktop. This facade populates itself only when its
 * parent menu is popped-up.
 */
public class MDIWindowMenu extends LWComponent
  implements LWPopupMenuListener
{
  private Desktop _desktop;
  /**
   * The number of items inserted by the last _addWindowItems; _removeWindowItems removes exactly
   * this many.
   */
  private int _windowCount;

  public MDIWindowMenu(Desktop desktop,
    LWPopupMenu parent)
  {
    _desktop = desktop;
    // This component must already be a child of the menu when it pops up, because
    // _getComponentIndex searches the menu's children for it.
    parent.addPopupMenuListener(this);
  }

  private void _addWindowItems(LWPopupMenu parent)
  {
    _windowCount = 0;
    int pos = _getComponentIndex();
    for(Enumeration e = _desktop.getWindows(); e.hasMoreElements(); )
    {
      LWWindow window = (LWWindow)e.nextElement();
      if(window.getType() == WindowType.FRAME)
      {
        String title = window.getTitle();
        if(title != null && ((Component)window).isVisible())
        {
          LWMenuItem mi = new LWMenuItem(title);
          mi.addActionListener(new Activater(window));
          // The offset grows with each insert, so items keep the desktop's enumeration order; with
          // the placeholder at index 3, the items go to 4, 5, 6 and so on.
          parent.add(mi, pos+_windowCount+1);
          _windowCount++;
        }
      }
    }
  }

  /**
   * A linear scan of the parent's children under the tree lock; the scan ends only when this
   * component is found.
   */
  private int _getComponentIndex()
  {
    Container c = getParent();
    int i = 0;
    synchronized (c.getTreeLock())
    {
      while(c.getComponent(i) != this)
      {
        i++;
      }
    }
    return(i);
  }

  private void _removeWindowItems(LWPopupMenu parent)
  {
    int pos = _getComponentIndex();
    for(int i = 0; i < _windowCount; i++)
    {
      // Each removal shifts the next inserted item into pos+1, so removing the same index
      // _windowCount times clears them all.
      parent.remove(pos+1);
    }
    _windowCount = 0;
  }

  public void menuPoppedDown(LWPopupMenuEvent event)
  {
    _removeWindowItems((LWPopupMenu)event.getSource());
  }

  public void menuPoppedUp(LWPopupMenuEvent event)
  {
  }

  public void menuPoppingUp(LWPopupMenuEvent event)
  {
    _addWindowItems((LWPopupMenu)event.getSource());
  }

  private class Activater implements ActionListener
  {
    private LWWindow _window;

    public Activater(LWWindow window)
    {
      _window = window;
    }

    public void actionPerformed(ActionEvent e)
    {
      // A minimized window is restored first, so activation brings up a usable window.
      if(_window.isMinimized())
      {
        _window.setMinimized(false);
      }
      _window.setActive(true);
    }
  }
}
