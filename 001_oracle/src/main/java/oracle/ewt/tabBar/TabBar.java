/*
 * Keeps an ordered list of tabs with at most one selected, lays them out one after another on a
 * scrollable canvas, and paints them through the look and feel's tab painters. processTabBarEvent
 * sets _selected from a SELECTION_CHANGED event, deselects the previous tab and then passes every
 * TabBarEvent to the registered listeners. Adding or removing tabs and changing the orientation
 * all go through _layoutChanged, which invalidates the canvas and sends a LAYOUT_CHANGED event.
 * Mouse presses go to the tab under the pointer, and arrow keys step the selection through
 * visible, enabled tabs, wrapping at the ends.
 */
package oracle.ewt.tabBar;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TabBarUI;
import oracle.ewt.util.ImmInsets;

/**
 * A row of tabs (or a column, for left and right orientations) of which one is selected.
 * Clicking a tab or the arrow keys select; listeners may refuse a change while it is
 * SELECTION_CHANGING. Tabs that do not fit can be reached through the scroll button's menu.
 */
public class TabBar extends EwtComponent
{
  public TabBar()
  {
    // These events are enabled so the mouse and key handlers below run even when no listeners are
    // registered.
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.FOCUS_EVENT_MASK);
  }

  public Object getUIClassID()
  {
    return "TabBarUI";
  }

  protected final TabBarUI getTabBarUI()
  {
    return (TabBarUI) getUI();
  }

  public void addItem(TabBarItem item)
  {
    addItem(item, null);
  }

  /**
   * Adds the item before the given one (at the end if null).
   */
  public synchronized void addItem(TabBarItem item, TabBarItem before)
  {
    // A before item that is not in the list gives index -1, and the tab is appended.
    int index = (before == null) ? -1 : _items.indexOf(before);
    if (index < 0)
      _items.addElement(item);
    else
      _items.insertElementAt(item, index);
    item.setParent(this);
    // Only when nothing is selected does a newly added visible, enabled tab get asked to become
    // selected.
    if (_selected == null && item.isVisible() && item.isEnabled())
      item.setSelected(true);
    _layoutChanged();
  }

  public synchronized void removeItem(TabBarItem item)
  {
    if (!_items.contains(item))
      return;
    // _selected is cleared before the removal so that _moveSelection starts from the front (start
    // -1) instead of from the removed tab, and picks the first remaining visible, enabled tab.
    boolean wasSelected = (item == _selected);
    if (wasSelected)
      _selected = null;
    _items.removeElement(item);
    item.setParent(null);
    if (wasSelected)
      _moveSelection(true);
    _layoutChanged();
  }

  public synchronized void removeAllItems()
  {
    // Every tab is detached; no new selection is attempted because no tabs are left.
    for (int i = 0; i < _items.size(); i++)
      ((TabBarItem) _items.elementAt(i)).setParent(null);
    _items.removeAllElements();
    _selected = null;
    _layoutChanged();
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public TabBarItem getItem(int index)
  {
    return (TabBarItem) _items.elementAt(index);
  }

  public int getIndexOf(TabBarItem item)
  {
    return _items.indexOf(item);
  }

  /**
   * The visible tab at the point of the tab bar (outer coordinates), or null.
   */
  public TabBarItem getItemAt(int x, int y)
  {
    // Tab bounds are in canvas coordinates, so the point is converted before it is tested.
    Point p = convertOuterToCanvas(x, y);
    // the selected tab stands in front of its neighbours
    if (_selected != null && _selected.isVisible() && _selected.contains(p.x, p.y))
      return _selected;
    for (int i = 0; i < _items.size(); i++)
    {
      TabBarItem item = (TabBarItem) _items.elementAt(i);
      if (item.isVisible() && item.contains(p.x, p.y))
        return item;
    }
    return null;
  }

  public TabBarItem getSelectedItem()
  {
    return _selected;
  }

  public int getOrientation()
  {
    return _orientation;
  }

  /**
   * Where the tabs face: 0 top, 1 bottom, 2 left, 3 right.
   */
  public void setOrientation(int orientation)
  {
    if (orientation != _orientation)
    {
      _orientation = orientation;
      _layoutChanged();
    }
  }

  public void setAlignment(int alignment)
  {
    super.setAlignment(alignment);
    invalidateCanvas();
  }

  public Color getItemBackground()
  {
    // An unset tab color falls back to the UI defaults' color and then to the bar's own
    // background, through _color.
    return (_itemBackground != null) ? _itemBackground : _color(LookAndFeel.CONTROL);
  }

  public void setItemBackground(Color c)
  {
    _itemBackground = c;
    repaint();
  }

  public Color getSelectedBackground()
  {
    return (_selectedBackground != null) ? _selectedBackground : getBackground();
  }

  public void setSelectedBackground(Color c)
  {
    _selectedBackground = c;
    repaint();
  }

  public Color getSelectedInactiveBackground()
  {
    // An explicitly set selected background also serves as the inactive one.
    return (_selectedBackground != null) ? _selectedBackground
                                          : _color(LookAndFeel.CONTROL_INACTIVE);
  }

  public Color getSelectedForeground()
  {
    return _selectedForeground;
  }

  public void setSelectedForeground(Color c)
  {
    _selectedForeground = c;
    repaint();
  }

  private Color _color(Object key)
  {
    UIDefaults defaults = getUIDefaults();
    Color c = (defaults != null) ? defaults.getColor(key) : null;
    return (c != null) ? c : getBackground();
  }

  public synchronized void addTabBarListener(TabBarListener l)
  {
    if (_listeners == null)
      _listeners = new ListenerManager();
    _listeners.addListener(l);
  }

  public synchronized void removeTabBarListener(TabBarListener l)
  {
    if (_listeners != null)
      _listeners.removeListener(l);
  }

  /**
   * Selects the next (or previous) visible, enabled tab after the selected one.
   */
  public void moveSelection(boolean forward)
  {
    _moveSelection(forward);
  }

  void _moveSelection(boolean forward)
  {
    int count = _items.size();
    if (count == 0)
      return;
    // With no selection, the start is -1 going forward (the first candidate is index 0) or count
    // going backward (the first candidate is count - 1).
    int start = (_selected == null) ? (forward ? -1 : count) : _items.indexOf(_selected);
    for (int n = 1; n <= count; n++)
    {
      // The double modulo also wraps negative indices. Example: count 4, start 0, backward, n 1
      // gives ((-1 % 4) + 4) % 4 = 3. Each tab is tried once; n equal to count lands on the
      // selected tab itself, which is skipped, so with no other candidate the selection stays as
      // it is.
      int i = ((start + (forward ? n : -n)) % count + count) % count;
      TabBarItem item = (TabBarItem) _items.elementAt(i);
      if (item != _selected && item.isVisible() && item.isEnabled())
      {
        item.setSelected(true);
        return;
      }
    }
  }

  void itemDeselected(TabBarItem item)
  {
    // This clears the selection only when this item held it; no other tab is selected here.
    if (item == _selected)
      _selected = null;
  }

  /**
   * Opens the menu listing the tabs.
   */
  public void showDropDownMenu()
  {
    TabBarUI ui = getTabBarUI();
    PushButton button = ui.getScrollButton(this);
    if (button != null)
    {
      // The scroll button is added to the tab bar the first time it is needed, before the UI opens
      // the menu from it.
      if (button.getParent() != this)
        add(button);
      ui.showDropDownMenu(this, button);
    }
  }

  /**
   * Scrolls the canvas so the tab shows.
   */
  public void scrollIntoView(TabBarItem item)
  {
    Rectangle b = item.getBounds();
    Point origin = getCanvasOrigin();
    Dimension visible = getInnerSize();
    boolean horizontal = (_orientation == 0 || _orientation == 1);
    int pos = horizontal ? b.x : b.y;
    int len = horizontal ? b.width : b.height;
    int view = horizontal ? visible.width : visible.height;
    // o is the current scroll offset as a positive distance. Example: view 100, offset 0 and a tab
    // at 150 with width 40 give o = 90, so the tab's far end meets the view's edge; a tab that
    // starts before the view scrolls to its start.
    int o = horizontal ? -origin.x : -origin.y;
    if (pos < o)
      o = pos;
    else if (pos + len > o + view)
      o = pos + len - view;
    // Scrolling never goes before the canvas start, and an unchanged offset returns without
    // touching the origin.
    o = Math.max(0, o);
    if (o == (horizontal ? -origin.x : -origin.y))
      return;
    if (horizontal)
      setCanvasOrigin(-o, origin.y);
    else
      setCanvasOrigin(origin.x, -o);
  }

  public boolean isHScrollable()
  {
    // Orientations 0 and 1 (top and bottom) scroll horizontally; 2 and 3 scroll vertically.
    return _orientation == 0 || _orientation == 1;
  }

  public boolean isVScrollable()
  {
    return _orientation == 2 || _orientation == 3;
  }

  public int getHOffsetOfValue(int value)
  {
    return super.getHOffsetOfValue(value);
  }

  public int getHValueOfOffset(int offset)
  {
    return super.getHValueOfOffset(offset);
  }

  public int getVOffsetOfValue(int value)
  {
    return super.getVOffsetOfValue(value);
  }

  public int getVValueOfOffset(int offset)
  {
    return super.getVValueOfOffset(offset);
  }

  void __fireVisibleDataChanged()
  {
    repaint();
  }

  private void _layoutChanged()
  {
    invalidateCanvas();
    invalidate();
    repaint();
    // Listeners learn of the change through a LAYOUT_CHANGED event dispatched to this tab bar.
    dispatchEvent(new TabBarEvent(this, TabBarEvent.LAYOUT_CHANGED, null));
  }

  private ImmInsets _outsets()
  {
    TabBarUI ui = getTabBarUI();
    ImmInsets o = (ui == null) ? null : ui.getSelectedItemOutsets(this);
    // With no UI or no outsets from it, empty insets are used, so layout works without a look and
    // feel.
    return (o != null) ? o : ImmInsets.getEmptyInsets();
  }

  /**
   * Places the tabs one after the other, overlapping by the UI's overlap, each at its
   * preferred size, inside the room the selected tab needs to stand out.
   */
  protected Dimension layoutCanvas()
  {
    TabBarUI ui = getTabBarUI();
    int overlap = (ui == null) ? 0 : ui.getTabOverlap(this);
    ImmInsets out = _outsets();
    boolean horizontal = (_orientation == 0 || _orientation == 1);
    int across = 0;
    // The first pass finds the thickest visible tab, and every tab is then given that thickness
    // across the bar.
    for (int i = 0; i < _items.size(); i++)
    {
      TabBarItem item = (TabBarItem) _items.elementAt(i);
      if (!item.isVisible())
        continue;
      Dimension d = item.getPreferredSize();
      across = Math.max(across, horizontal ? d.height : d.width);
    }
    int pos = horizontal ? out.left : out.top;
    boolean first = true;
    for (int i = 0; i < _items.size(); i++)
    {
      TabBarItem item = (TabBarItem) _items.elementAt(i);
      if (!item.isVisible())
        continue;
      // Each tab after the first steps back by the overlap. Example: tabs 60 and 50 wide, an
      // overlap of 2 and a left outset of 3 place them at 3 and 61, and pos ends at 111 before the
      // right outset is added.
      if (!first)
        pos -= overlap;
      first = false;
      Dimension d = item.getPreferredSize();
      if (horizontal)
      {
        item.setLocation(pos, out.top);
        item.setSize(d.width, across);
        pos += d.width;
      }
      else
      {
        item.setLocation(out.left, pos);
        item.setSize(across, d.height);
        pos += d.height;
      }
    }
    // The returned size includes the outsets on both sides in each direction, leaving room for the
    // selected tab to stand out.
    if (horizontal)
      return new Dimension(pos + out.right, across + out.top + out.bottom);
    return new Dimension(across + out.left + out.right, pos + out.bottom);
  }

  public Dimension getPreferredSize()
  {
    // Asking for the preferred size runs layoutCanvas, which also moves and resizes the tabs.
    Dimension d = layoutCanvas();
    return convertInnerToOuterSize(d.width, d.height);
  }

  public Dimension getMinimumSize()
  {
    // The minimum equals the preferred size, so the bar never reports that it can shrink.
    return getPreferredSize();
  }

  protected void paintCanvasInterior(Graphics g)
  {
    TabBarUI ui = getTabBarUI();
    if (ui == null)
      return;
    Painter normal = ui.getTabPainter(this, false, false);
    // Unselected tabs are painted from last to first, so an earlier tab is drawn over a later one
    // where they overlap; the selected tab is painted last, on top. This matches the hit order in
    // getItemAt.
    for (int i = _items.size(); --i >= 0;)
    {
      TabBarItem item = (TabBarItem) _items.elementAt(i);
      if (item.isVisible() && item != _selected)
      {
        Rectangle b = item.getBounds();
        normal.paint(item, g, b.x, b.y, b.width, b.height);
      }
    }
    if (_selected != null && _selected.isVisible())
    {
      Rectangle b = _selected.getBounds();
      ui.getTabPainter(this, true, false).paint(_selected, g, b.x, b.y, b.width, b.height);
    }
  }

  protected void processEventImpl(AWTEvent event)
  {
    if (event instanceof TabBarEvent)
      processTabBarEvent((TabBarEvent) event);
    else
      super.processEventImpl(event);
  }

  protected void processTabBarEvent(TabBarEvent e)
  {
    if (e.getID() == TabBarEvent.SELECTION_CHANGED)
    {
      TabBarItem old = _selected;
      // _selected is replaced before the old tab is deselected, so a later itemDeselected(old) no
      // longer matches and leaves the new selection in place.
      _selected = e.getItem();
      if (old != null && old != _selected)
        old.setSelected(false);
      invalidateCanvas();
      repaint();
    }
    // The listener manager is null until the first listener is added.
    ListenerManager lm = _listeners;
    Enumeration en = (lm == null) ? null : lm.getListeners();
    while (en != null && en.hasMoreElements())
    {
      TabBarListener l = (TabBarListener) en.nextElement();
      switch (e.getID())
      {
        case TabBarEvent.SELECTION_CHANGING:
          l.tabBarSelectionChanging(e);
          break;
        case TabBarEvent.SELECTION_CHANGED:
          l.tabBarSelectionChanged(e);
          break;
        case TabBarEvent.LAYOUT_CHANGED:
          l.tabBarLayoutChanged(e);
          break;
      }
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);
    // Only presses that no earlier handler consumed select a tab.
    if (e.isConsumed() || e.getID() != MouseEvent.MOUSE_PRESSED)
      return;
    TabBarItem item = getItemAt(e.getX(), e.getY());
    if (item != null)
    {
      Point p = convertOuterToCanvas(e.getX(), e.getY());
      // The tab receives canvas coordinates, the same space as its bounds.
      item.mousePressed(e, p.x, p.y);
      requestFocus();
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    if (e.isConsumed() || e.getID() != KeyEvent.KEY_PRESSED)
      return;
    int code = e.getKeyCode();
    // Down always moves forward and Up always moves backward; Right moves forward and Left
    // backward, except when rtl is true, where both are reversed.
    boolean rtl = getActualReadingDirection() == 2;
    if (code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_DOWN)
      _moveSelection(!rtl || code == KeyEvent.VK_DOWN);
    else if (code == KeyEvent.VK_LEFT || code == KeyEvent.VK_UP)
      _moveSelection(rtl && code == KeyEvent.VK_LEFT);
    else
      return;
    e.consume();
  }

  public boolean isFocusTraversable()
  {
    // The bar takes focus only when it is enabled and has at least one tab.
    return isEnabled() && _items.size() > 0;
  }

  /**
   * Tabs are kept in display order; layout, painting and hit testing all walk this list.
   */
  private final Vector _items = new Vector();
  private TabBarItem _selected;
  private int _orientation;
  private Color _itemBackground;
  private Color _selectedBackground;
  private Color _selectedForeground;
  private ListenerManager _listeners;
}
