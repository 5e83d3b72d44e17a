/*
 * Bound to one tool bar item. attachComponent registers it on a component, and each mouse enter or
 * exit on that component becomes a ToolBarEvent naming the item. The event is dispatched on
 * whatever tool bar is the item's parent at that moment.
 */
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Tells the tool bar when the mouse enters or leaves a component placed on it, as it does for
 * its own items.
 */
class ComponentMouseAdapter extends MouseAdapter
{
  ComponentMouseAdapter(ToolBarItem item)
  {
    _item = item;
  }

  void attachComponent(Component component)
  {
    component.addMouseListener(this);
  }

  public void mouseEntered(MouseEvent e)
  {
    _send(ToolBarEvent.ITEM_MOUSE_ENTERED);
  }

  public void mouseExited(MouseEvent e)
  {
    _send(ToolBarEvent.ITEM_MOUSE_EXITED);
  }

  private void _send(int id)
  {
    ToolBar toolBar = _item.getParent();
    // While the item sits on no tool bar, enter and exit events are dropped.
    if (toolBar != null)
      toolBar.dispatchEvent(new ToolBarEvent(toolBar, id, _item));
  }

  private ToolBarItem _item;
}
