/*
 * The selection is held twice: as a selected mark on each item, and in the tool's _selected
 * Vector. setSelected changes only the mark. processSelect then brings the Vector in line, firing
 * a cancelable selecting or deselecting event before the change and a selected or deselected event
 * after it. mousePressed turns a press into these calls and into activation events.
 */
package oracle.bali.jle.tool;

import java.awt.event.InputEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;

/**
 * Selects the selectable item under a mouse press (control-click adds to the selection when
 * several may be selected), reports a double click as an activation of the selection and a
 * secondary-button click as a secondary click.
 */
public class SelectionTool extends BaseTool
{
  public SelectionTool()
  {
  }

  public static boolean isSelectable(LayoutItem item)
  {
    // An item is selectable only when it has been explicitly set so; by default it is not.
    return Boolean.TRUE.equals(item.getProperty(_SELECTABLE_KEY));
  }

  public static boolean isSelected(LayoutItem item)
  {
    return Boolean.TRUE.equals(item.getProperty(_SELECTED_KEY));
  }

  public static void setSelectable(LayoutItem item, boolean selectable)
  {
    // false is stored as null, which isSelectable reads as not selectable.
    item.putProperty(_SELECTABLE_KEY, selectable ? Boolean.TRUE : null);
  }

  /**
   * Marks the item selected or not; processSelect tells the tool's listeners.
   */
  public static void setSelected(LayoutItem item, boolean selected)
  {
    // Only the mark changes; the tool's list stays as it was until processSelect runs.
    item.putProperty(_SELECTED_KEY, selected ? Boolean.TRUE : null);

    JLECanvas canvas = item.getCanvas();
    if (canvas != null)
      canvas.repaint();
  }

  public void addActivationListener(ActivationListener l)
  {
    _activationListeners.addElement(l);
  }

  public void addSelectionListener(SelectionListener l)
  {
    _selectionListeners.addElement(l);
  }

  public int getSelectedItemCount()
  {
    return _selected.size();
  }

  public LayoutItem[] getSelectedItems()
  {
    LayoutItem[] items = new LayoutItem[_selected.size()];
    _selected.copyInto(items);
    return items;
  }

  public boolean isMultipleSelectAllowed()
  {
    return _multiple;
  }

  public void mousePressed(JLEEvent e)
  {
    JLECanvas canvas = getCanvas();
    if (canvas == null)
      return;

    // A secondary click only fires its event and leaves the selection untouched.
    if (e.isPopupTrigger() || ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0))
    {
      _fireActivation(new ActivationEvent(this, ActivationEvent.SECONDARY_CLICK, e));
      return;
    }

    LayoutItem item = canvas.getHitItem(e.getX(), e.getY());
    // The search climbs to the nearest selectable ancestor, so a press on a part of a selectable
    // item selects that item.
    while ((item != null) && !isSelectable(item))
      item = item.getItemParent();

    // A press where nothing selectable lies clears the selection.
    if (item == null)
    {
      processDeselectAll();
    }
    else if (_multiple && ((e.getModifiers() & InputEvent.CTRL_MASK) != 0))
    {
      // With control held, only this item is toggled and the rest of the selection stays.
      setSelected(item, !isSelected(item));
      processSelect(item);
    }
    else if (!isSelected(item) || (_selected.size() > 1))
    {
      processDeselectAll();
      setSelected(item, true);
      processSelect(item);
    }

    // Activation needs the item to be selected after the steps above, so a listener that cancelled
    // the selection, or a control-click that turned it off, gives no activation.
    if ((item != null) && (e.getClickCount() == 2) && isSelected(item))
      _fireActivation(new ActivationEvent(this, ActivationEvent.SELECTION_ACTIVATED, e));
  }

  /**
   * Deselects every selected item, telling the listeners.
   */
  public void processDeselectAll()
  {
    // Works on a copy, because processSelect removes items from _selected during the loop.
    LayoutItem[] items = getSelectedItems();

    for (int i = 0; i < items.length; i++)
    {
      setSelected(items[i], false);
      processSelect(items[i]);
    }
  }

  /**
   * Brings the tool's selection in line with the item's selected mark, telling the listeners.
   * A listener may cancel the change while it is "selecting" or "deselecting".
   */
  public void processSelect(LayoutItem item)
  {
    boolean selected = isSelected(item);

    // When the mark already matches the list, no events fire, so repeated calls do nothing.
    if (selected == _selected.contains(item))
      return;

    SelectionEvent event = new SelectionEvent(this, item);
    _fireSelection(selected ? 0 : 2, event);

    if (event.isCancelled())
    {
      // Cancelling restores the old mark, so the mark again matches _selected; setSelected does
      // not call back into processSelect.
      setSelected(item, !selected);
      return;
    }

    if (selected)
      _selected.addElement(item);
    else
      _selected.removeElement(item);

    // The after-event is a new object, so a cancel made on the before-event is not carried over.
    _fireSelection(selected ? 1 : 3, new SelectionEvent(this, item));
  }

  public void removeActivationListener(ActivationListener l)
  {
    _activationListeners.removeElement(l);
  }

  public void removeSelectionListener(SelectionListener l)
  {
    _selectionListeners.removeElement(l);
  }

  public void setMultipleSelectAllowed(boolean multiple)
  {
    _multiple = multiple;
  }

  private void _fireActivation(ActivationEvent event)
  {
    for (Enumeration e = ((Vector)_activationListeners.clone()).elements(); e.hasMoreElements();)
    {
      ActivationListener l = (ActivationListener)e.nextElement();

      if (event.getId() == ActivationEvent.SELECTION_ACTIVATED)
        l.selectionActivated(event);
      else
        l.secondaryMouseClicked(event);
    }
  }

  private void _fireSelection(int kind, SelectionEvent event)
  {
    for (Enumeration e = ((Vector)_selectionListeners.clone()).elements(); e.hasMoreElements();)
    {
      SelectionListener l = (SelectionListener)e.nextElement();

      // Kinds 0 and 2 come before the change and 1 and 3 after it.
      switch (kind)
      {
        case 0:
          l.itemSelecting(event);
          break;
        case 1:
          l.itemSelected(event);
          break;
        case 2:
          l.itemDeselecting(event);
          break;
        default:
          l.itemDeselected(event);
          break;
      }
    }
  }

  private static final String _SELECTABLE_KEY = "jle.selectable";
  private static final String _SELECTED_KEY = "jle.selected";

  /**
   * Kept in the order in which items were selected; getSelectedItems returns them in that order.
   */
  private Vector _selected = new Vector();
  private Vector _selectionListeners = new Vector();
  private Vector _activationListeners = new Vector();
  /**
   * Control-click toggling is on unless it is turned off.
   */
  private boolean _multiple = true;
}
