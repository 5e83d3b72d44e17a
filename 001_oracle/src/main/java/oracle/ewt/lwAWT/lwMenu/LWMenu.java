package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import oracle.ewt.popup.PopupUtils;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;

/**
 * A menu item that opens a popup menu of further items: below it in a menu bar, beside it in
 * a popup menu.
 */
public class LWMenu extends LWMenuItem implements LWMenuInvoker
{
  public LWMenu()
  {
    this(null);
  }

  public LWMenu(String label)
  {
    this(label, new LWPopupMenu());
  }

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    // The submenu may be null. add, addSeparator, getItemCount and getItem need one.
    _subMenu = subMenu;
  }

  public Object getUIClassID()
  {
    return "MenuUI";
  }

  public LWPopupMenu getSubMenu()
  {
    return _subMenu;
  }

  public void setSubMenu(LWPopupMenu subMenu)
  {
    if (_subMenu != null && _subMenu.isPoppedUp())
      _subMenu.popdown();
    _subMenu = subMenu;
  }

  public Component add(Component item)
  {
    return _subMenu.add(item);
  }

  public void addSeparator()
  {
    _subMenu.add(new LWMenuSeparator());
  }

  public int getItemCount()
  {
    return _subMenu.getContent().getComponentCount();
  }

  public Component getItem(int index)
  {
    return _subMenu.getContent().getComponent(index);
  }

  public boolean isSubMenuDisplayed()
  {
    // The popup may be shown by another invoker; it counts as displayed only when this item opened
    // it.
    return _subMenu != null && _subMenu.isPoppedUp() && _subMenu.getMenuInvoker() == this;
  }

  /**
   * Opens or closes the submenu; opening selects this item.
   */
  public void setSubMenuDisplayed(boolean displayed)
  {
    // Any delayed request still pending is cancelled, so an explicit call always overrides it.
    if (_delayTask != null)
      TaskScheduler.getDefaultTaskScheduler().cancel(_delayTask);
    if (displayed == isSubMenuDisplayed() || _subMenu == null)
      return;
    if (displayed)
    {
      if (!isEnabled() || !isShowing())
        return;
      setSelected(true);
      LWMenuItemContainer container = getMenuItemContainer();
      // Orientation 1 means a menu bar, so the submenu drops below the item; in a popup menu it
      // opens beside it.
      boolean horizontal = (container != null) && container.getOrientation() == 1;
      int[] justifications = horizontal ? _BELOW : _BESIDE;
      _subMenu.popup(this, new Rectangle(0, 0, getWidth(), getHeight()), justifications);
    }
    else
      _subMenu.popdown();
    repaint();
  }

  /**
   * Opens or closes the submenu after the delay in milliseconds, unless asked otherwise
   * meanwhile.
   */
  public void setSubMenuDisplayed(final boolean displayed, int delay)
  {
    if (delay <= 0)
    {
      setSubMenuDisplayed(displayed);
      return;
    }
    // The task reads this field when it runs, so the last request made before it fires decides.
    _pendingDisplay = displayed;
    if (_delayTask == null)
    {
      // One task is created and reused for every delayed request on this item.
      _delayTask = new Task()
      {
        public void runTask(TaskEvent event)
        {
          setSubMenuDisplayed(_pendingDisplay);
        }
      };
    }
    // Selected at once, so the item shows as selected during the delay before the submenu opens.
    if (displayed)
      setSelected(true);
    TaskScheduler.getDefaultTaskScheduler().schedule(_delayTask, delay);
  }

  /**
   * As setSubMenuDisplayed(displayed, delay); with keepSelection false closing also deselects.
   */
  public void setSubMenuDisplayed(boolean displayed, int delay, boolean keepSelection)
  {
    setSubMenuDisplayed(displayed, delay);
  }

  /**
   * Opens the submenu.
   */
  public void activate()
  {
    setSubMenuDisplayed(true);
  }

  /**
   * Offers the key to the items of the submenu, whose accelerators a menu bar reaches this way.
   */
  public void handleAccelerator(KeyEvent e)
  {
    if (_subMenu != null)
      _subMenu.handleAccelerator(e);
  }

  public void setSelected(boolean selected, boolean notify)
  {
    super.setSelected(selected, notify);
    // Deselecting closes this item's open submenu, for example when the selection moves to a
    // sibling.
    if (!selected && isSubMenuDisplayed())
      _subMenu.popdown();
  }

  /**
   * Hands a key to the open submenu first, then to this item's own key listeners.
   */
  public void processMenuKeyEvent(KeyEvent e)
  {
    // If the submenu consumes the key, this item's own listeners never see it.
    if (isSubMenuDisplayed())
      _subMenu.processMenuKeyEvent(e);
    if (!e.isConsumed())
      super.processMenuKeyEvent(e);
  }

  public Component getInvokerComponent()
  {
    return this;
  }

  public void cancelDismissal()
  {
  }

  /**
   * An item of the submenu was chosen: close the whole menu chain.
   */
  public void dismissMenu()
  {
    // Closes the chain from the root container, not just this submenu.
    _dismissMenus();
  }

  private LWPopupMenu _subMenu;
  private Task _delayTask;
  private boolean _pendingDisplay;

  /**
   * For a menu bar: under the item, aligned left or right, or above it.
   */
  private static final int[] _BELOW =
  {
    PopupUtils.LEFT + PopupUtils.BELOW_BOTTOM,
    PopupUtils.RIGHT + PopupUtils.BELOW_BOTTOM,
    PopupUtils.LEFT + PopupUtils.ABOVE_TOP,
    PopupUtils.RIGHT + PopupUtils.ABOVE_TOP
  };

  /**
   * For a popup menu: right or left of the item, aligned to its top or bottom.
   */
  private static final int[] _BESIDE =
  {
    PopupUtils.TO_RIGHT + PopupUtils.TOP,
    PopupUtils.TO_LEFT + PopupUtils.TOP,
    PopupUtils.TO_RIGHT + PopupUtils.BOTTOM,
    PopupUtils.TO_LEFT + PopupUtils.BOTTOM
  };
}
