package oracle.ewt.toolBar;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;

import oracle.ewt.EwtComponent;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.ToolBarUI;
import oracle.ewt.util.ImmInsets;

/**
 * A ToolBar is a container of {@link ToolBarItem} objects, which will be
 * laid out horizontally as a row or vertically as a column, according to
 * the value returned by {@link #isHorizontal isHorizontal}.
 * @see ToolBarItem
 * @see ToolBarComponentWrapper
 * @see ToolBarToolTip
 */

public class ToolBar extends EwtComponent
{

  // ---   Access class

  private static class Access
    extends AccessibleLWComponent
  {
    public Access (ToolBar toolBar)
    {
      super(toolBar);
      this.toolBar = toolBar;
    }

    public Accessible getAccessibleAt (Point p)
    {
      ToolBarItem i = toolBar.getItemAt(p.x, p.y);
      if (i == null)
        return null;
      Component c = i.getComponent();
      return (c instanceof Accessible) ? (Accessible)c : i;
    }

    public Accessible getAccessibleChild (int i)
    {
      if ((i < 0) || (i >= getAccessibleChildrenCount()))
        return null;
      ToolBarItem item = toolBar.getItem(i);
      Component c = item.getComponent();
      return (c instanceof Accessible) ? (Accessible)c : item;
    }

    public int getAccessibleChildrenCount ()
    {
      return toolBar.getItemCount();
    }

    public AccessibleRole getAccessibleRole ()
    {
      return AccessibleRole.TOOL_BAR;
    }

    public AccessibleStateSet getAccessibleStateSet ()
    {
      AccessibleStateSet s = super.getAccessibleStateSet();
      if (toolBar.isHorizontal())
        s.add(AccessibleState.HORIZONTAL);
      else
        s.add(AccessibleState.VERTICAL);
      return s;
    }

    private final ToolBar toolBar;

  } /* class Access */


  /**
   * Constructs an empty ToolBar with an initial capacity of four items.
   */
  public ToolBar ()
  {
    this(4);
  }

  /**
   * Constructs an empty ToolBar with the specified initial capacity.
   * @param capacity the initial capacity.
   */
  public ToolBar (int capacity)
  {
    _items = new ToolBarItem[capacity];
    setLayout(null);
    _isHorizontal = true;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    setToolTipValue(new ToolBarToolTip(this));
  }

  /**
   * Adds the specified component to this ToolBar, at the end.
   * @param component the Component to add.
   * @return the added Component.
   */
  public Component add (Component component)
  {
    return add(component, -1);
  }

  /**
   * Adds the specified Component to this ToolBar, before the item at the
   * specified index, or at the end if the index is -1.
   * @param component the child to add to the ToolBar.
   * @param index the integer position of the component within the ToolBar.
   * @return the added Component.
   */
  public Component add (Component component,
                        int index)
  {
    // An index of -1 appends; any other index must name an existing slot, so an index equal to the
    // item count or larger fails on the array access instead of appending.
    ToolBarItem next = ((index == -1) ? (ToolBarItem)null
                                      : _items[index]);
    addItem(new ToolBarComponentWrapper(component), next);
    return component;
  }

  /**
   * Adds the specified Component to this ToolBar, at the end. The name is
   * ignored.
   * @param name the name of the Component to add.
   * @param component the Component to add.
   * @return the added Component.
   */
  public Component add (String name,
                        Component component)
  {
    return add(component, -1);
  }

  /**
   * Adds the specified item to the ToolBar, at the end.
   * @param item the item to add to the ToolBar.
   */
  public final void addItem (ToolBarItem item)
  {
    addItem(item, (ToolBarItem)null);
  }

  /**
   * Adds the specified item to this ToolBar, before the specified item, or
   * at the end if that item is <code>null</code>. The item is first removed
   * from any ToolBar it already belongs to.
   * @param ins the item to be added to the ToolBar.
   * @param next the item that follows the new item in the ToolBar.
   */
  public void addItem (ToolBarItem ins,
                       ToolBarItem next)
  {
    // Detaching from a previous ToolBar first keeps an item in at most one items array and stops a
    // stale parent from keeping its component.
    if (ins.getParent() != null)
      ins.getParent().removeItem(ins);

    synchronized(this)
    {
      // Resolved before growing the array, so the index stays valid after the copy; a next item
      // not in this ToolBar throws IndexOutOfBoundsException before anything changes.
      int index = ((next != null) ? getItemIndex(next) : -1);
      // Capacity doubles when full, e.g. 4 to 8 to 16. A ToolBar built with capacity 0 would stay
      // at length 0 and the store below would fail.
      if (_nitems == _items.length)
      {
        ToolBarItem old[] = _items;
        _items = new ToolBarItem[old.length * 2];
        System.arraycopy(old, 0, _items, 0, old.length);
      }
      if (index == -1)
        _items[_nitems] = ins;
      else
      {
        // Shifts the tail right by one, e.g. with 5 items and index 2, slots 2 to 4 move to 3 to 5
        // before the new item takes slot 2.
        System.arraycopy(_items, index, _items, index + 1, _nitems - index);
        _items[index] = ins;
      }
      _nitems++;
      ins.setParent(this);
    }
    // The wrapped component is added as a real AWT child outside the lock, so AWT's own tree
    // locking never nests inside this ToolBar's monitor.
    Component component = ins.getComponent();
    if (component != null)
      super.add(component, -1);
    invalidateCanvas();
    AccessibleContext ac = accessAccessibleContext();
    // The accessibility event is fired only for items without a component; an item with a
    // component is reported through the ordinary container child add.
    if (ac != null && component == null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                            null,
                            ins);
  }

  /**
   * Adds the specified ToolBarActionListener to this ToolBar's listener list.
   * @param l the action listener to add to the ToolBar's listener list.
   */
  public void addToolBarActionListener (ToolBarActionListener l)
  {
    if (_actionListeners == null)
      _actionListeners = new ListenerManager();
    _actionListeners.addListener(l);
  }

  /**
   * Adds the specified ToolBarMouseListener to this ToolBar's listener list.
   * @param l the mouse listener to add to the ToolBar's listener list.
   */
  public void addToolBarMouseListener (ToolBarMouseListener l)
  {
    if (_mouseListeners == null)
      _mouseListeners = new ListenerManager();
    _mouseListeners.addListener(l);
  }

  /**
   * Returns an implementation of AccessibleContext for the ToolBar.
   */
  protected AccessibleContext createAccessibleContext ()
  {
    return new Access(this);
  }

  /**
   * Disables this Component, and repaints if it was enabled.
   */
  public synchronized void disable ()
  {
    // The check keeps a repeated call from repainting when the state is unchanged.
    if (isEnabled())
    {
      super.disable();
      repaintCanvas();
    }
  }

  /**
   * Enables this Component, and repaints if it was not previously enabled.
   */
  public synchronized void enable ()
  {
    if (!isEnabled())
    {
      super.enable();
      repaintCanvas();
    }
  }

  /**
   * Returns the ToolBarItem wrapping the specified Component.
   * @param component the component to be found in the ToolBar.
   * @return the ToolBarItem wrapping the specified component, if
   *         found; otherwise, null.
   */
  public ToolBarItem findComponent (Component component)
  {
    // A null argument is rejected here, so remove(null) throws rather than silently doing nothing.
    if (component == null) throw new NullPointerException();
    for (int i = 0; i < _nitems; i++)
      if (_items[i].getComponent() == component)
        return _items[i];
    return null;
  }

  /**
   * Retrieves the border painter for buttons on this button bar.
   * @returns the previously assigned border painter, if one has been
   *              assigned; otherwise, the default border painter 
   *              assigned by the UI.
   */
  public BorderPainter getButtonBorderPainter ()
  {
    // A painter set with setButtonBorderPainter wins; null means the UI supplies the default each
    // time.
    return ((_buttonBorder != null)
            ? _buttonBorder
            : getToolBarUI().getButtonBorderPainter(this));
  }

  /**
   * Returns true if the images of items are displayed.
   */
  public boolean getImagesDisplayed ()
  {
    return _areImagesDisplayed;
  }

  /**
   * Returns the invalidate flags; a horizontal ToolBar adds extra flags.
   */
  protected int getInvalidateFlags ()
  {
    int flags = super.getInvalidateFlags();
    // Only horizontal ToolBars add these flags to the ones the superclass returns.
    if (isHorizontal())
      flags |= 0x4800;
    return flags;
  }

  /**
   * Returns the item at the specified index.
   * @param index the integer position of the item.
   * @return the item at the specified index.
   */
  public ToolBarItem getItem (int index)
  {
    return _items[index];
  }

  /**
   * Returns the ToolBarItem at the specified (x, y) location in the
   * ToolBar's coordinate system.
   * @param x the X coordinate.
   * @param y the Y coordinate.
   * @return the ToolBarItem at the specified (x,y) location, if one exists;
   *         otherwise, null.
   */
  public ToolBarItem getItemAt (int x,
                                int y)
  {
    // Mouse coordinates arrive in outer space and items keep canvas coordinates, so the point is
    // converted before hit testing. The first visible match in item order wins.
    Point p = convertOuterToCanvas(x, y);
    for (int i = 0; i < _nitems; i++)
      if (_items[i].inside(p.x, p.y))
        return _items[i];
    return null;
  }

  /**
   * Returns the identified item.
   * @param id the item ID of the item.
   * @return the identified item.
   */
  public ToolBarItem getItemById (int id)
  {
    // An ID of -1 is rejected, so it cannot be used as a lookup key.
    if (id == -1)
      throw new IllegalArgumentException();

    for (int i = 0; i < _nitems; i++)
      if (_items[i].getID() == id)
        return _items[i];

    return null;
  }

  /**
   * Returns the number of items.
   * @return the number of items.
   */
  public int getItemCount ()
  {
    return _nitems;
  }

  /**
   * Returns the position of the specified item in this ToolBar.
   * @throws IndexOutOfBoundsException if the item is not in this ToolBar.
   */
  public int getItemIndex (ToolBarItem item)
  {
    // Comparison is by identity, not equals, and a miss throws rather than returning -1.
    for (int i = 0; i < _nitems; i++)
      if (item == _items[i])
        return i;
    throw new IndexOutOfBoundsException();
  }

  /**
   * Returns an array of the items.
   * @return an array of the items.
   */
  public synchronized ToolBarItem[] getItems ()
  {
    // The copy holds exactly the live items, so later adds and removes do not change the array the
    // caller holds.
    ToolBarItem items[] = new ToolBarItem[_nitems];
    System.arraycopy(_items, 0, items, 0, _nitems);
    return items;
  }

  /**
   * Returns true if the labels of items are displayed.
   */
  public boolean getLabelsDisplayed ()
  {
    return _areLabelsDisplayed;
  }

  /**
   * Returns the minimum size, large enough for the border and the
   * preferred sizes of all items.
   */
  public synchronized Dimension getMinimumSize ()
  {
    Painter canvasPainter = getBorderPainter();
    PaintContext pContext = getPaintContext();

    Dimension s = ((canvasPainter != null) 
                   ? canvasPainter.getMinimumSize(pContext)
                   : new Dimension(0, 0) );
    int width = 0;
    int height = 0;
    boolean horizontal = isHorizontal();
    // Horizontal sums widths and keeps the tallest height, e.g. items 20x16 and 30x24 give 50x24;
    // vertical swaps the roles. The border painter's minimum acts as a floor on each dimension.
    for (int i = 0; i < _nitems; i++)
    {
      Dimension d = (_items[i]).getPreferredSize();
      if (horizontal)
      {
        height = ((d.height > height) ? d.height : height);
        width += d.width;
      }
      else
      {
        width = ((d.width > width) ? d.width : width);
        height += d.height;
      }
    }
    if (width > s.width)
      s.width = width;
    if (height > s.height)
      s.height = height;

    return convertInnerToOuterSize(s.width, s.height);
  }

  /**
   * Returns the preferred size of this ToolBar.
   * @return the preferred size of this ToolBar.
   */
  public Dimension getPreferredSize ()
  {
    // Preferred and minimum sizes are the same value.
    return getMinimumSize();
  }

  /**
   * Returns the ToolBar's UI object.
   * @return the ToolBar's UI object.
   */
  protected final ToolBarUI getToolBarUI ()
  {
    return ((ToolBarUI)getUI());
  }

  /**
   * Returns the class ID of the ToolBar's UI object: 'ToolBarUI'.
   */
  public Object getUIClassID ()
  {
    return "ToolBarUI";
  }

  /**
   * Returns true if this containter has a horizontal orientation.
   */
  public boolean isHorizontal ()
  {
    return _isHorizontal;
  }

  /**
   * Lays out all components and items contained in this ToolBar.
   */
  public Dimension layoutCanvas ()
  {
    Dimension s = getInnerSize();

    Point c = new Point(0, 0);

    boolean horizontal = isHorizontal();
    // Items are centred across the bar on this midline: half the inner height for a row, half the
    // width for a column.
    int v = (horizontal ? (s.height / 2) : (s.width / 2));

    if (horizontal)
    {
      int alignment = getActualAlignment();
      // 1: start alignment, 3: centered
      if (alignment != 1)
      {
        // Leftover space is the inner width less the content width, e.g. 200 - 120 = 80; end
        // alignment starts at 80 and centred alignment at 40. The preferred size includes the
        // border, so its insets are removed first.
        Dimension d = getPreferredSize();
        ImmInsets insets = getBorderInsets();
        d.width -= insets.left + insets.right;

        c.x = s.width - d.width;
        if (alignment == 3)
          c.x /= 2;
      }
    }

    // reading direction 1 is left to right
    boolean leftToRight
      = ((getActualReadingDirection() == 1)
         || !horizontal);

    // Right-to-left reading direction walks the items backwards so the first item ends up
    // rightmost; vertical bars always go top to bottom.
    for (int i = leftToRight ? 0 : (_nitems - 1);
         (i >= 0) && (i < _nitems);
         i += leftToRight ? 1 : -1)
    {
      ToolBarItem item = _items[i];
      if (!item.isVisible())
        continue;
      Dimension d = item.getSize();
      Dimension d2 = item.getPreferredSize();

      // Items are resized to their preferred size before placement, which also invalidates the
      // canvas through setSize.
      if ((d.width != d2.width) || (d.height != d2.height))
      {
        item.setSize(d2.width, d2.height);
        d = item.getSize();
      }

      if (horizontal)
      {
        c.y = v - d.height / 2;
        item.setLocation(c.x, c.y);
        c.x += d.width;
      }
      else
      {
        c.x = v - d.width / 2;
        item.setLocation(c.x, c.y);
        c.y += d.height;
      }
    }

    // The result is the extent actually used along the main axis and the full inner size across
    // it.
    return (horizontal ? new Dimension(c.x, s.height)
                       : new Dimension(s.width, c.y)
           );
  }

  /**
   * Paints the ToolBar's background and its visible items.
   */
  protected void paintCanvasInterior (Graphics g)
  {
    Dimension s = getInnerSize();
    g.setColor(getBackground());
    g.fillRect(0, 0, s.width, s.height);

    g.setColor(getForeground());

    for (int i = 0; i < _nitems; i++)
    {
      ToolBarItem item = _items[i];
      if (!item.isVisible())
        continue;
      item.paint(g);
    }
  }

  /**
   * Dispatches ToolBarEvents to processToolBarEvent; all other events are
   * handled by the superclass.
   * @param event the event to be processed.
   */
  protected void processEventImpl (AWTEvent event)
  {
    if (event instanceof ToolBarEvent)
      processToolBarEvent((ToolBarEvent)event);
    else
      super.processEventImpl(event);
  }

  /**
   * Processes events of this ToolBar on behalf of the UI. Returns true if the
   * event has been consumed by the UI.
   */
  public boolean processMouseDragged (MouseEvent event,
                                      int x,
                                      int y)
  {
    if (_grabItem != null)
    {
      Point p = convertOuterToCanvas(x, y);
      // While a press is active, drags go only to the grabbed item, even when the pointer leaves
      // it.
      return _grabItem.mouseDragged(event, p.x, p.y);
    }
    return false;
  }

  /**
   * Processes events of this ToolBar on behalf of the UI. Returns true if the
   * event has been consumed by the UI.
   */
  protected boolean processMouseEntered (MouseEvent event,
                                         int x,
                                         int y)
  {
    ToolBarItem item = getItemAt(x, y);
    if (item != null)
    {
      // 2001: item mouse entered
      processEvent(new ToolBarEvent(this,
                                    ToolBarEvent.ITEM_MOUSE_ENTERED,
                                    item));
      Point p = convertOuterToCanvas(x, y);
      return item.mouseEntered(event, p.x, p.y);
    }
    return false;
  }

  /**
   * Overrides processMouseEvent()
   */
  protected void processMouseEvent (MouseEvent event)
  {
    super.processMouseEvent(event);
    if (event.isConsumed()) return;

    int x = event.getX();
    int y = event.getY();

    switch (event.getID())
    {
    case MouseEvent.MOUSE_PRESSED:
      processMousePressed(event, x, y);
      break;
    case MouseEvent.MOUSE_RELEASED:
      processMouseReleased(event, x, y);
      break;
    case MouseEvent.MOUSE_ENTERED:
      processMouseEntered(event, x, y);
      break;
    case MouseEvent.MOUSE_EXITED:
      processMouseExited(event, x, y);
      break;
    }
  }

  /**
   * Processes events of this ToolBar on behalf of the UI. Returns true if the
   * event has been consumed by the UI.
   */
  protected boolean processMouseExited (MouseEvent event,
                                        int x,
                                        int y)
  {
    // Exit is reported for the item last recorded as entered, not for the item under the point,
    // because the pointer has already left.
    ToolBarItem item = _motionItem;
    if (item != null)
    {
      // 2002: item mouse exited
      processEvent(new ToolBarEvent(this,
                                    ToolBarEvent.ITEM_MOUSE_EXITED,
                                    item));
      Point p = convertOuterToCanvas(x, y);
      return item.mouseExited(event, p.x, p.y);
    }
    return false;
  }

  /**
   * Overrides processMouseMotionEvent()
   */
  protected void processMouseMotionEvent (MouseEvent event)
  {
    super.processMouseMotionEvent(event);
    if (event.isConsumed()) return;

    int x = event.getX(), y = event.getY();

    switch (event.getID())
    {
    case MouseEvent.MOUSE_DRAGGED:
      processMouseDragged(event, x, y);
      break;
    case MouseEvent.MOUSE_MOVED:
      processMouseMoved(event, x, y);
      break;
    }
  }

  /**
   * Processes events of this ToolBar on behalf of the UI. Returns true if the
   * event has been consumed by the UI.
   */
  protected boolean processMouseMoved (MouseEvent event,
                                       int x,
                                       int y)
  {
    ToolBarItem item = getItemAt(x, y);
    Point p = convertOuterToCanvas(x, y);
    ToolBarItem motionItem = _motionItem;
    // When the pointer crosses from one item to another, the old item is told of the exit before
    // the new one is told of the entry. The exit and entry events also update the tracked item in
    // processToolBarEvent.
    if (item != motionItem)
    {
      if (motionItem != null)
      {
        motionItem.mouseExited(event, p.x, p.y);
        processEvent(new ToolBarEvent(this,
                                      ToolBarEvent.ITEM_MOUSE_EXITED,
                                      motionItem));
      }

      if (item != null)
      {
        item.mouseEntered(event, p.x, p.y);
        processEvent(new ToolBarEvent(this,
                                      ToolBarEvent.ITEM_MOUSE_ENTERED,
                                      item));
      }
    }

    // The field is read again, not the local copy, because the events above may have changed it.
    if (_motionItem != null)
      _motionItem.mouseMoved(event, p.x, p.y);

    return true;
  }

  /**
   * Processes events of this ToolBar on behalf of the UI. Returns true if the
   * event has been consumed by the UI.
   */
  protected boolean processMousePressed (MouseEvent event,
                                         int x,
                                         int y)
  {
    // Only the first press takes the grab; further presses are ignored until a release clears it.
    if (_grabItem == null)
    {
      _grabItem = getItemAt(x, y);
      if (_grabItem != null)
      {
        Point p = convertOuterToCanvas(x, y);
        return _grabItem.mousePressed(event, p.x, p.y);
      }
    }

    return false;
  }

  /**
   * Processes events of this ToolBar on behalf of the UI. Returns true if the
   * event has been consumed by the UI.
   */
  protected boolean processMouseReleased (MouseEvent event,
                                          int x,
                                          int y)
  {
    ToolBarItem item = _grabItem;
    if (item != null)
    {
      // The grab is cleared before the item is notified, so a press arriving during the item's
      // handling can start a new grab.
      _grabItem = null;
      Point p = convertOuterToCanvas(x, y);
      return item.mouseReleased(event, p.x, p.y);
    }

    return false;
  }

  /**
   * Processes ToolBarEvents on behalf of the UI.
   * IDs: ITEM_ACTION, ITEM_MOUSE_ENTERED, ITEM_MOUSE_EXITED.
   */
  protected void processToolBarEvent (ToolBarEvent event)
  {
    ListenerManager listenerManager = null;
    int ID = event.getID();
    // The mouse entered and mouse exited events also keep the tracked item: entered sets it to the
    // event's item and exited clears it, even when no listener is registered.
    if (ID == ToolBarEvent.ITEM_ACTION)
      listenerManager = _actionListeners;
    else
    {
      listenerManager = _mouseListeners;
      _motionItem = ((ID == ToolBarEvent.ITEM_MOUSE_ENTERED)
                     ? event.getItem() : (ToolBarItem)null);
    }

    if (listenerManager != null)
    {
      Enumeration listeners = listenerManager.getListeners();
      if (listeners != null)
        while (listeners.hasMoreElements())
        {
          Object l = listeners.nextElement();

          switch (event.getID())
          {
          case ToolBarEvent.ITEM_ACTION:
            ((ToolBarActionListener)l).toolBarItemActionPerformed(event);
            break;
          case ToolBarEvent.ITEM_MOUSE_ENTERED:
            ((ToolBarMouseListener)l).toolBarItemMouseEntered(event);
            break;
          case ToolBarEvent.ITEM_MOUSE_EXITED:
            ((ToolBarMouseListener)l).toolBarItemMouseExited(event);
            break;
          }
        }
    }
  }

  /**
   * Removes the Component from this ToolBar.
   * @param component the Component to remove from
   *                the ToolBar.
   */
  public void remove (Component component)
  {
    removeItem(findComponent(component));
  }

  /**
   * Removes all the Components from this ToolBar.
   */
  public void removeAll ()
  {
    synchronized(this)
    {
      // Parent links and slots are cleared so removed items are no longer tied to this ToolBar;
      // the array keeps its grown capacity.
      for (int i = 0; i < _nitems; i++)
      {
        _items[i].setParent(null);
        _items[i] = null;
      }
      _nitems = 0;
    }
    super.removeAll();
    invalidateCanvas();
  }

  /**
   * Removes the specified item from this ToolBar.
   * @param item the item to be removed from the ToolBar.
   */
  public void removeItem (ToolBarItem item)
  {
    // The component is removed outside the lock, in the same order as in addItem. An item that is
    // not in this ToolBar still has its component removed before getItemIndex throws.
    Component component = item.getComponent();
    if (component != null)
      super.remove(component);

    synchronized(this)
    {
      // The parent is cleared before the index lookup, so an item not in this ToolBar still loses
      // its parent link when the lookup throws.
      item.setParent(null);
      int index = getItemIndex(item);
      _items[index] = null;
      _nitems--;
      // Shifts the tail left, e.g. with 5 items and index 1, slots 2 to 4 move to 1 to 3; the last
      // slot is then cleared.
      if (index < _nitems)
        System.arraycopy(_items, index + 1, _items, index, _nitems - index);
      _items[_nitems] = null;
    }
    if (item.isVisible())
      invalidateCanvas();

    AccessibleContext ac = accessAccessibleContext();
    if (ac != null && component == null)
      ac.firePropertyChange(AccessibleContext.ACCESSIBLE_CHILD_PROPERTY,
                            item,
                            null);
  }

  /**
   * Removes the specified ToolBarActionListener from this ToolBar's listener
   * list.
   * @param l the action listener to remove from the ToolBar's listener list.
   */
  public void removeToolBarActionListener (ToolBarActionListener l)
  {
    // No null check is made, so this throws if no action listener was ever added.
    _actionListeners.removeListener(l);
  }

  /**
   * Removes the specified ToolBarMouseListener from this ToolBar's listener
   * list.
   * @param l the mouse listener to remove from the ToolBar's listener list.
   */
  public void removeToolBarMouseListener (ToolBarMouseListener l)
  {
    // No null check is made, so this throws if no mouse listener was ever added.
    _mouseListeners.removeListener(l);
  }

  /**
   * Establishes the border painter for buttons on this button bar.
   * @param bp the border painter to be used to paint the buttons added to
   *          this ToolBar
   */
  public void setButtonBorderPainter (BorderPainter bp)
  {
    if (_buttonBorder == bp)
      return;

    _buttonBorder = bp;

    invalidate();
    repaintCanvas();
  }

  /**
   * Sets the orientation of the ToolBar.
   * @param horizontal if true, the children are laid out in a row;
   *                   if false, they are laid out in a column.
   */
  public void setHorizontal (boolean horizontal)
  {
    // The canvas is invalidated only when the orientation really changes.
    if (_isHorizontal != horizontal)
    {
      _isHorizontal = horizontal;
      invalidateCanvas();
    }
  }

  /**
   * Sets whether or not images are displayed by this ToolBar's items.
   * @param displayed true if images should be displayed; otherwise,
   *                  false.
   */
  public void setImagesDisplayed (boolean displayed)
  {
    if (_areImagesDisplayed == displayed)
      return;

    _areImagesDisplayed = displayed;

    invalidate();
    repaint();
  }

  /**
   * Sets whether or not labels are displayed by this ToolBar's items.
   * @param displayed true if labels should be displayed; otherwise,
   *                  false.
   */
  public void setLabelsDisplayed (boolean displayed)
  {
    if (_areLabelsDisplayed == displayed)
      return;

    _areLabelsDisplayed = displayed;

    invalidate();
    repaint();
  }

  private int _nitems;
  private ToolBarItem _items[];
  private ToolBarItem _motionItem;
  private ToolBarItem _grabItem;

  private boolean _isHorizontal;

  private ListenerManager _mouseListeners;
  private ListenerManager _actionListeners;

  private boolean _areImagesDisplayed = true;
  private boolean _areLabelsDisplayed = true;

  private BorderPainter _buttonBorder;
}
