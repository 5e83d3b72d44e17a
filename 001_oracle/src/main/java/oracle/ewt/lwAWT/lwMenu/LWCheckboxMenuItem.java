/*
 * Keeps an on or off state for a menu item. activate asks _nextState for the new state, and only
 * when that differs does it store the state and send an ItemEvent to the ItemListeners. The
 * inherited activate then closes the menus and fires the action.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A menu item with a check mark (paint state 8) that activating it turns on and off.
 */
public class LWCheckboxMenuItem extends LWMenuItem implements ItemSelectable
{
  public LWCheckboxMenuItem()
  {
    this(null, false);
  }

  public LWCheckboxMenuItem(String label)
  {
    this(label, false);
  }

  public LWCheckboxMenuItem(String label, boolean state)
  {
    super(label);
    _state = state;
  }

  public Object getUIClassID()
  {
    return "CheckboxMenuItemUI";
  }

  public boolean getState()
  {
    return _state;
  }

  /**
   * Only repaints: a change made here sends no ItemEvent, since only activate notifies.
   */
  public void setState(boolean state)
  {
    if (state != _state)
    {
      _state = state;
      repaint();
    }
  }

  public Object[] getSelectedObjects()
  {
    return _state ? new Object[] { getLabel() } : null;
  }

  public synchronized void addItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, l);
  }

  public synchronized void removeItemListener(ItemListener l)
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, l);
  }

  /**
   * The new state when the item is activated.
   */
  boolean _nextState()
  {
    return !_state;
  }

  public void activate()
  {
    // A disabled item changes no state and fires no action.
    if (!isEnabled())
      return;
    boolean next = _nextState();
    if (next != _state)
    {
      setState(next);
      processEvent(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, getLabel(),
                                 next ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }
    super.activate();
  }

  protected int getPaintState()
  {
    int state = super.getPaintState();
    if (_state)
      state |= 8;
    return state;
  }

  protected void processEventImpl(AWTEvent event)
  {
    // ItemEvents go to the item listeners; every other event, such as the ActionEvent, passes to
    // LWMenuItem.
    if (event instanceof ItemEvent)
    {
      // Reading the field once means a listener removed on another thread cannot make it null
      // between the check and the call.
      ItemListener l = _itemListener;
      if (l != null)
        l.itemStateChanged((ItemEvent) event);
    }
    else
      super.processEventImpl(event);
  }

  private boolean _state;
  private transient ItemListener _itemListener;
}
