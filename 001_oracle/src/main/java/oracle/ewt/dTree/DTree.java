/*
 * Shows the descendants of a root item as rows and keeps their positions lazily. Any structural
 * change goes through _structureChanged, which clears _layoutValid and, unless layouts are frozen,
 * has _ensureLayout ask the root to lay out again before the component is invalidated and
 * repainted. Mouse and key input move the focused item and pass clicks, together with the anchor
 * item, to the DTreeSelection, which reports back through __selectionChanging and
 * __selectionChanged. Editing places an item's editor component over its row until Enter, Escape,
 * a mouse press or a new edit ends it.
 */
package oracle.ewt.dTree;

import java.awt.AWTEvent;
import java.awt.Adjustable;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;
import oracle.ewt.util.InputEventUtils;

/**
 * A lightweight tree. It shows the items below its root item (the root itself is not shown),
 * one row each, indented by level; items paint through the look and feel's TreeUI, and a
 * decoration draws lines and expansion buttons beside them. The tree keeps a selection and a
 * focused item, takes mouse and keyboard input, and tells its listeners of selection changes,
 * activation, expansion and editing.
 */
public class DTree extends EwtComponent
{
  public DTree()
  {
    this(null);
  }

  /**
   * The decoration and selection are set before updateUI and setRoot, because setRoot resets the
   * selection's ranges and layout reads the decoration's insets.
   */
  public DTree(DTreeRootItem root)
  {
    _decoration = new DTreeButtonDecoration();
    setSelection(new DTreeSingleSelection());
    enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.KEY_EVENT_MASK |
                 AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    updateUI();

    if (root != null)
      setRoot(root);
  }

  /**
   * True if item is ancestor or lies below it.
   */
  public static boolean isItemDescendent(DTreeItem item, DTreeItem ancestor)
  {
    // The item itself counts as its own descendant. For example, for root > a > b,
    // isItemDescendent(b, a) and isItemDescendent(a, a) are true, and isItemDescendent(a, b) is
    // false.
    while (item != null)
    {
      if (item == ancestor)
        return true;
      item = item.getParent();
    }

    return false;
  }

  /**
   * True if item is in a tree and all its ancestors are expanded.
   */
  public static boolean isItemVisible(DTreeItem item)
  {
    if ((item == null) || (item.getTree() == null))
      return false;

    // The walk starts at the parent, so the item's own expansion does not matter. The root is
    // checked too, which is why setRoot expands it.
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
    {
      if (!p.isExpanded())
        return false;
    }

    return true;
  }

  public synchronized void addActivateListener(DTreeActivateListener l)
  {
    // Each listener manager is created on the first add, and every fire method checks for null
    // before using it.
    if (_activateListeners == null)
      _activateListeners = new ListenerManager();
    _activateListeners.addListener(l);
  }

  public synchronized void addEditListener(DTreeEditListener l)
  {
    if (_editListeners == null)
      _editListeners = new ListenerManager();
    _editListeners.addListener(l);
  }

  public synchronized void addExpansionListener(DTreeExpansionListener l)
  {
    if (_expansionListeners == null)
      _expansionListeners = new ListenerManager();
    _expansionListeners.addListener(l);
  }

  public synchronized void addSelectionListener(DTreeSelectionListener l)
  {
    if (_selectionListeners == null)
      _selectionListeners = new ListenerManager();
    _selectionListeners.addListener(l);
  }

  public void cancelEdit()
  {
    // The item is read first because _endEdit clears _editItem, and the cancel event must still
    // name the item.
    DTreeItem item = _editItem;

    if (item == null)
      return;

    _endEdit();
    _fireEdit(DTreeItemEvent.ITEM_EDIT_CANCELLED, item);
  }

  public void commitEdit()
  {
    DTreeItem item = _editItem;

    if (item == null)
      return;

    Component editor = _editor;

    // The item decides whether the editor's value is accepted. A refusal turns the commit into a
    // cancel and fires ITEM_EDIT_CANCELLED instead of ITEM_EDITED.
    if (item.commitEdit(editor))
    {
      _endEdit();
      _fireEdit(DTreeItemEvent.ITEM_EDITED, item);
    }
    else
    {
      cancelEdit();
    }
  }

  /**
   * Suspends layout and repainting until unfreezeLayouts is called as often.
   */
  public synchronized void freezeLayouts()
  {
    // The counter lets freezes nest. While it is above zero, _structureChanged only marks the
    // layout invalid.
    _freezeCount++;
  }

  public DTreeDecoration getDecoration()
  {
    return _decoration;
  }

  /**
   * Returns the item at the canvas position if the position is on the item itself (not in its
   * row's margins), else null.
   */
  public DTreeItem getDraggableItemAt(int x, int y)
  {
    DTreeItem item = getItemAt(x, y);

    // A row spans the whole width, but only the item's own box counts. For an item at x=38 with
    // width 50, x=20 and x=88 give null, and x=60 gives the item.
    if ((item != null) && ((x < item.getX()) || (x >= item.getX() + item.getSize().width)))
      return null;

    return item;
  }

  public DTreeItem getDropHighlightItem()
  {
    return _dropItem;
  }

  public int getDropHighlightStyle()
  {
    return _dropStyle;
  }

  /**
   * Enumerates the shown items that are expanded.
   */
  public Enumeration getExpandedEnumeration()
  {
    Vector expanded = new Vector();

    // Only shown rows are visited, so an expanded item under a collapsed ancestor is not listed.
    for (DTreeItem item = _getFirstShown(); item != null; item = _getNextShown(item))
    {
      if (item.isExpanded())
        expanded.addElement(item);
    }

    return expanded.elements();
  }

  public DTreeItem getFocusedItem()
  {
    return _focusedItem;
  }

  public int getIndentWidth()
  {
    return _indentWidth;
  }

  /**
   * Returns the shown item on the row at the canvas position, or null.
   */
  public DTreeItem getItemAt(int x, int y)
  {
    DTreeRootItem root = getRoot();

    if ((root == null) || !_ensureLayout())
      return null;

    // The root's own area can be hit, but the root is never shown, so it is filtered out.
    DTreeItem item = root.getItemAt(x, y);
    return (item == root) ? null : item;
  }

  public Dimension getMinimumSize()
  {
    // The minimum width is only the decoration's left inset, and the minimum height is zero.
    return convertInnerToOuterSize(_getIndentInsets().left, 0);
  }

  public Dimension getPreferredSize()
  {
    Dimension size = _measure();

    // All rows are taken to be as tall as the first shown row. With a top inset of 2, 10 items and
    // 18-pixel rows, the height is 182.
    if (_preferredItems > 0)
    {
      DTreeItem first = _getFirstShown();
      int row = (first == null) ? 0 : first.getSize().height;
      size.height = _getIndentInsets().top + _preferredItems * row;
    }

    if (_preferredLevels > 0)
    {
      int width = 0;
      for (DTreeItem item = _getFirstShown(); item != null; item = _getNextShown(item))
      {
        // Children of the root are level 0. A setting of 2 therefore measures the root's children
        // and grandchildren.
        int level = 0;
        for (DTreeItem p = item.getParent(); (p != null) && (p != _root); p = p.getParent())
          level++;
        if (level < _preferredLevels)
          width = Math.max(width, item.getX() + item.getSize().width);
      }
      size.width = width + _getIndentInsets().right;
    }

    return convertInnerToOuterSize(size.width, size.height);
  }

  public int getPreferredItemsOnScreen()
  {
    return _preferredItems;
  }

  public DTreeRootItem getRoot()
  {
    return _root;
  }

  public DTreeSelection getSelection()
  {
    return _selection;
  }

  public Object getUIClassID()
  {
    return "TreeUI";
  }

  public boolean isEditable()
  {
    return _editable;
  }

  public boolean isEditing()
  {
    return (_editItem != null);
  }

  public boolean isFocusTraversable()
  {
    return isEnabled();
  }

  public boolean isHScrollable()
  {
    return true;
  }

  public boolean isVScrollable()
  {
    return true;
  }

  /**
   * The scroll box's bars: the tree keeps them, so that it can be scrolled like the
   * component's other scrollable canvases.
   */
  public void attachHAdjustable(Adjustable adjustable)
  {
    // The bars are only stored here. layoutCanvas sets their unit increments, and detachAdjustable
    // drops whichever of them matches.
    _hAdjustable = adjustable;
  }

  public void attachVAdjustable(Adjustable adjustable)
  {
    _vAdjustable = adjustable;
  }

  public void detachAdjustable(Adjustable adjustable)
  {
    if (_hAdjustable == adjustable)
      _hAdjustable = null;
    if (_vAdjustable == adjustable)
      _vAdjustable = null;
  }

  public Adjustable getHAdjustable()
  {
    return _hAdjustable;
  }

  public Adjustable getVAdjustable()
  {
    return _vAdjustable;
  }

  /**
   * Tells the activate listeners that item was activated (double click, Enter).
   */
  public void itemActivate(DTreeItem item)
  {
    if (_activateListeners == null)
      return;

    DTreeItemEvent event = new DTreeItemEvent(this, DTreeItemEvent.ITEM_ACTIVATE, item);

    // Activation cannot be cancelled, so every activate listener is called.
    for (Enumeration e = _activateListeners.getListeners(); (e != null) && e.hasMoreElements();)
      ((DTreeActivateListener)e.nextElement()).dTreeItemActivate(event);
  }

  /**
   * Called by an item after it expanded or collapsed.
   */
  public void itemExpansionChanged(DTreeItem item, boolean expanded)
  {
    // Collapsing hides the descendants. If the focused item was one of them, the focus moves to
    // the collapsed item so it stays on a shown row.
    if (!expanded && (_focusedItem != null) && (_focusedItem != item) &&
        isItemDescendent(_focusedItem, item))
      setFocusedItem(item);

    _structureChanged();
    _fireExpansion(expanded ? DTreeItemEvent.ITEM_EXPANDED : DTreeItemEvent.ITEM_COLLAPSED, item);
  }

  /**
   * Called by an item before it expands or collapses.
   * @return true if a listener cancelled the change
   */
  public boolean itemExpansionChanging(DTreeItem item, boolean expanded)
  {
    // The expanding or collapsing event goes to every expansion listener before the item changes.
    // The caller must not go ahead when this returns true.
    return _fireExpansion(expanded ? DTreeItemEvent.ITEM_EXPANDING : DTreeItemEvent.ITEM_COLLAPSING,
                          item).isCancelled();
  }

  /**
   * Called after count children were added to parent at index.
   */
  public void itemsAdded(DTreeItem parent, int index, int count)
  {
    // Ranges are shifted before the selection hears of the insertion, so both refer to the new
    // child indices before the layout is redone.
    _shiftRanges(parent, index, count);
    _selection.itemsAdded(parent, index, count);
    _structureChanged();
  }

  /**
   * Called after count children of parent from index on changed their look.
   */
  public void itemsInvalidated(DTreeItem parent, int index, int count)
  {
    _structureChanged();
  }

  /**
   * Called after count children were removed from parent at index.
   */
  public void itemsRemoved(DTreeItem parent, int index, int count)
  {
    // Removed items no longer reach the root through their parent chain, so references to them are
    // dropped. A removed edit item ends its edit without any edit event.
    if ((_focusedItem != null) && !isItemDescendent(_focusedItem, _root))
      _focusedItem = null;
    if ((_anchorItem != null) && !isItemDescendent(_anchorItem, _root))
      _anchorItem = null;
    if ((_editItem != null) && !isItemDescendent(_editItem, _root))
      _endEdit();

    // A negative count moves the ranges after the removed block back by count.
    _shiftRanges(parent, index, -count);
    _selection.itemsRemoved(parent, index, count);
    _structureChanged();
  }

  /**
   * Expands the ancestors of item and scrolls it into view.
   */
  public void makeVisible(DTreeItem item)
  {
    if ((item == null) || (item.getTree() != this))
      return;

    // Each collapsed ancestor is expanded, the root included. Each expansion goes through the item
    // and so can reach itemExpansionChanged.
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
    {
      if (!p.isExpanded())
        p.setExpanded(true);
    }

    if (!_ensureLayout())
      return;

    // the canvas size must cover the item before the origin can move to it
    if (!isValid())
      validate();

    Dimension inner = getInnerSize();
    int originX = getCanvasOriginX();
    int originY = getCanvasOriginY();
    int y = item.getY();
    int h = item.getSize().height;
    int x = item.getX();

    // An item above the view is scrolled to the top. An item below it is scrolled so that its
    // bottom meets the bottom edge. With an inner height of 100, y=150 and h=20, originY becomes
    // min(0, 100-170) = -70, which places the row at 80..100.
    if (y + originY < 0)
      originY = -y;
    else if (y + h + originY > inner.height)
      originY = Math.min(0, inner.height - y - h);

    // Scrolling left also leaves the left decoration inset visible. A right overrun lines up the
    // item's right edge, and the origin is kept non-positive afterwards.
    if (x + originX < 0)
      originX = -x + _getIndentInsets().left;
    else if (x + originX > inner.width)
      originX = Math.min(0, inner.width - x - item.getSize().width);

    originX = Math.min(0, originX);
    if ((originX != getCanvasOriginX()) || (originY != getCanvasOriginY()))
      setCanvasOrigin(originX, originY);
  }

  public synchronized void removeActivateListener(DTreeActivateListener l)
  {
    if (_activateListeners != null)
      _activateListeners.removeListener(l);
  }

  public synchronized void removeEditListener(DTreeEditListener l)
  {
    if (_editListeners != null)
      _editListeners.removeListener(l);
  }

  public synchronized void removeExpansionListener(DTreeExpansionListener l)
  {
    if (_expansionListeners != null)
      _expansionListeners.removeListener(l);
  }

  public synchronized void removeSelectionListener(DTreeSelectionListener l)
  {
    if (_selectionListeners != null)
      _selectionListeners.removeListener(l);
  }

  public void setDecoration(DTreeDecoration decoration)
  {
    // A null decoration is replaced by a stacking decoration, so getDecoration never returns null.
    _decoration = (decoration == null) ? new DTreeStackingDecoration(null, null) : decoration;
    _structureChanged();
  }

  public void setDropHighlightItem(DTreeItem item, int style)
  {
    if ((item != _dropItem) || (style != _dropStyle))
    {
      _dropItem = item;
      _dropStyle = style;
      repaint();
    }
  }

  public void setEditable(boolean editable)
  {
    _editable = editable;
  }

  /**
   * Makes item the item with the keyboard focus (it takes no part in the selection).
   */
  public void setFocusedItem(DTreeItem item)
  {
    if (item != _focusedItem)
    {
      _focusedItem = item;
      repaint();
    }
  }

  public void setIndentWidth(int width)
  {
    _indentWidth = width;
    _structureChanged();
  }

  public void setPreferredItemsOnScreen(int count)
  {
    _preferredItems = count;
    invalidate();
  }

  /**
   * Makes the preferred width that of the items of the first count levels below the root.
   */
  public void setPreferredLevelsOnScreen(int count)
  {
    _preferredLevels = count;
    invalidate();
  }

  /**
   * Shows the items below root, which must be a DTreeRootItem; the root is expanded so that its
   * children show.
   */
  public void setRoot(DTreeItem rootItem)
  {
    // Any other item type makes the cast throw ClassCastException.
    DTreeRootItem root = (DTreeRootItem)rootItem;

    if (root == _root)
      return;

    // A pending edit is cancelled before the old root is detached, while its item still belongs to
    // this tree.
    cancelEdit();

    if (_root != null)
      _root.setTree(null);

    _root = root;
    _focusedItem = null;
    _anchorItem = null;
    _dropItem = null;

    if (root != null)
    {
      if (!root.isExpanded())
        root.setExpanded(true);
      root.setTree(this);
    }

    // The selection starts empty and the view scrolls back to the top-left for the new root.
    _selection.setSelectionRanges(new DTreeRangeSet());
    if ((getCanvasOriginX() != 0) || (getCanvasOriginY() != 0))
      setCanvasOrigin(0, 0);
    _structureChanged();
  }

  public void setSelection(DTreeSelection selection)
  {
    // A null selection is replaced by a single selection, and the old selection is detached from
    // the tree before the new one is attached.
    if (selection == null)
      selection = new DTreeSingleSelection();

    if (_selection != null)
      _selection.__setTree(null);

    _selection = selection;
    selection.__setTree(this);
    repaint();
  }

  /**
   * Starts editing item, unless the tree is not editable, a listener cancels, or the item has no
   * editor.
   * @return true if editing started
   */
  public boolean startEdit(DTreeItem item)
  {
    if (!isEditable() || (item == null) || (item.getTree() != this))
      return false;

    // A running edit is committed first. If its item refuses the value, it is cancelled instead.
    if (isEditing())
      commitEdit();

    // Editing listeners can veto the edit before the item is scrolled into view or asked for an
    // editor.
    if (_fireEdit(DTreeItemEvent.ITEM_EDITING, item).isCancelled())
      return false;

    // The item is scrolled into view first, because the editor's bounds depend on the item's
    // position under the current origin.
    makeVisible(item);

    Component editor = item.startEdit();
    if (editor == null)
      return false;

    _editItem = item;
    _editor = editor;

    Rectangle r = item.getEditBounds();
    Point p = convertCanvasToOuter(item.getX() + r.x, item.getY() + r.y);

    // The editor stretches to the right edge when that is wider than the edit bounds. With an
    // inner width of 300, p.x of 60 and r.width of 100, the editor is 240 wide.
    editor.setBounds(p.x, p.y, Math.max(r.width, getInnerWidth() - p.x), r.height);
    editor.addKeyListener(_editKeys);
    add(editor);
    editor.requestFocus();
    repaint();
    return true;
  }

  public synchronized void unfreezeLayouts()
  {
    // The counter never goes below zero. Reaching zero, or calling this while already unfrozen,
    // applies the pending changes with a single relayout.
    if (_freezeCount > 0)
      _freezeCount--;

    if (_freezeCount == 0)
      _structureChanged();
  }

  /**
   * Fires an accessibility property change if the tree's accessible context exists.
   */
  public void __fireAccessibleEvent(String property, Object oldValue, Object newValue)
  {
    AccessibleContext context = accessAccessibleContext();

    if (context != null)
      context.firePropertyChange(property, oldValue, newValue);
  }

  /**
   * Keeps ranges (such as the items being dragged) in step as items are added and removed.
   */
  public void __addRangeSet(DTreeRangeSet ranges)
  {
    _rangeSets.addElement(ranges);
  }

  public void __removeRangeSet(DTreeRangeSet ranges)
  {
    _rangeSets.removeElement(ranges);
  }

  boolean __selectionChanging(DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    DTreeSelectionEvent event =
      new DTreeSelectionEvent(this, DTreeSelectionEvent.SELECTION_CHANGING, oldRanges, newRanges);
    processSelectionEvent(event);
    // Returns true when no listener cancelled the change, so the selection may go ahead.
    return !event.isCancelled();
  }

  void __selectionChanged(DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    repaint();
    processSelectionEvent(
      new DTreeSelectionEvent(this, DTreeSelectionEvent.SELECTION_CHANGED, oldRanges, newRanges));
  }

  /**
   * Hands a selection event to the selection listeners; a changing event stops at the first
   * listener that cancels it.
   */
  protected void processSelectionEvent(DTreeSelectionEvent event)
  {
    if (_selectionListeners == null)
      return;

    // Changed events reach every listener. A changing event stops at the first listener that
    // cancels it, and later listeners never see it.
    boolean changing = (event.getID() == DTreeSelectionEvent.SELECTION_CHANGING);
    for (Enumeration e = _selectionListeners.getListeners(); (e != null) && e.hasMoreElements();)
    {
      DTreeSelectionListener l = (DTreeSelectionListener)e.nextElement();
      if (!changing)
        l.dTreeSelectionChanged(event);
      else
      {
        l.dTreeSelectionChanging(event);
        if (event.isCancelled())
          return;
      }
    }
  }

  protected Dimension layoutCanvas()
  {
    Dimension size = _measure();
    // the bars' values are pixels: their arrows move a row and an indent, as a list's do
    DTreeItem first = _getFirstShown();
    // One click on a bar arrow moves by the height of the first row vertically and by one indent
    // horizontally.
    if (_vAdjustable != null && first != null && first.getSize().height > 0)
      _vAdjustable.setUnitIncrement(first.getSize().height);
    if (_hAdjustable != null)
      _hAdjustable.setUnitIncrement(getIndentWidth());
    return size;
  }

  protected void paintCanvasInterior(Graphics g)
  {
    if ((_root == null) || !_ensureLayout())
      return;

    Rectangle clip = g.getClipBounds();
    PaintContext context = getPaintContext();
    DTreeDecoration decoration = getDecoration();
    boolean focus = hasFocus();

    // Painting starts at the row under the top of the clip and skips the rows above it. Clips
    // above the first row fall back to the first shown item.
    DTreeItem item = (clip == null) ? null : getItemAt(0, clip.y);
    if (item == null)
      item = _getFirstShown();

    for (; item != null; item = _getNextShown(item))
    {
      int y = item.getY();
      Dimension size = item.getSize();

      if (clip != null)
      {
        // Rows go down in order, so the first row below the clip ends the loop.
        if (y >= clip.y + clip.height)
          break;
        if (y + size.height <= clip.y)
          continue;
      }

      int x = item.getX();

      // The decoration paints in coordinates whose origin is the row's top, and it receives the
      // item's x and the row height.
      Graphics rowGraphics = g.create();
      rowGraphics.translate(0, y);
      decoration.paintDecoration(context, rowGraphics, item, x, size.height);
      rowGraphics.dispose();

      // Drop style 1 draws the drop target as if it were selected.
      boolean selected = _selection.isSelected(item) ||
                         ((item == _dropItem) && (_dropStyle == 1));
      // The item paints in a graphics clipped to its own box, with the origin at the item's
      // top-left.
      Graphics itemGraphics = g.create(x, y, size.width, size.height);
      item.paint(itemGraphics, selected, focus && (item == _focusedItem),
                 size.width, size.height);
      itemGraphics.dispose();
    }
  }

  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);

    // While an edit is running, the editor handles the keys.
    if (e.isConsumed() || isEditing())
      return;

    DTreeItem item = _focusedItem;

    // The first key press with nothing focused focuses the first selected item, or else the first
    // shown row.
    if ((item == null) && (e.getID() == KeyEvent.KEY_PRESSED))
    {
      item = _getSelectedOrFirst();
      if (item != null)
        setFocusedItem(item);
    }

    if (item == null)
      return;

    // The focused item sees the key first and can consume it before the tree's own navigation.
    item.processKeyEvent(e);

    if (e.isConsumed() || (e.getID() != KeyEvent.KEY_PRESSED))
      return;

    boolean shift = e.isShiftDown();
    boolean ctrl = e.isControlDown();
    // Reading direction 2 swaps the meaning of Left and Right.
    boolean rtl = (getActualReadingDirection() == 2);
    DTreeItem target = null;

    switch (e.getKeyCode())
    {
      case KeyEvent.VK_UP:
        target = _getPreviousShown(item);
        break;

      case KeyEvent.VK_DOWN:
        target = _getNextShown(item);
        break;

      case KeyEvent.VK_HOME:
        target = _getFirstShown();
        break;

      case KeyEvent.VK_END:
        // End walks every shown row to reach the last one.
        target = _getFirstShown();
        for (DTreeItem next = target; next != null; next = _getNextShown(next))
          target = next;
        break;

      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
        // to the parent outward, to the first child inward
        if ((e.getKeyCode() == KeyEvent.VK_LEFT) != rtl)
          target = (item.getParent() == _root) ? null : item.getParent();
        else if (item.isExpanded() && (item.getItemCount() > 0))
          target = item.getItem(0);
        break;

      case KeyEvent.VK_SPACE:
        // Ctrl+Space toggles the item. Plain Space acts as a plain click on it, using the current
        // anchor.
        if (ctrl)
          _selection.toggleItem(item);
        else
          _selection.__itemClicked(item, _anchorItem, false, false);
        e.consume();
        return;

      default:
        return;
    }

    e.consume();

    // Ctrl moves the focus without changing the selection. Shift extends the selection from the
    // anchor and keeps the anchor where it is.
    if (target != null)
    {
      // focused first: selection listeners read the focused item
      setFocusedItem(target);
      if (!ctrl)
        _selection.__itemClicked(target, _anchorItem, shift, false);
      if (!shift)
        _anchorItem = target;
      makeVisible(target);
    }
  }

  protected void processMouseEvent(MouseEvent e)
  {
    super.processMouseEvent(e);

    int id = e.getID();

    // Only presses and releases are handled here, and clicks, drags and moves are ignored.
    if (e.isConsumed() || ((id != MouseEvent.MOUSE_PRESSED) && (id != MouseEvent.MOUSE_RELEASED)))
      return;

    // The outer coordinates are turned into canvas coordinates, which take the scroll origin into
    // account, before hit testing.
    Point p = convertOuterToCanvas(e.getX(), e.getY());
    DTreeItem item = getItemAt(p.x, p.y);

    if (id == MouseEvent.MOUSE_PRESSED)
    {
      // A press anywhere, even off every item, commits the edit and takes the focus.
      if (isEditing())
        commitEdit();

      if (isFocusTraversable())
        requestFocus();
    }

    if (item == null)
      return;

    MouseEvent canvasEvent = new MouseEvent(this, id, e.getWhen(), e.getModifiers(), p.x, p.y,
                                            e.getClickCount(), e.isPopupTrigger());

    if (id == MouseEvent.MOUSE_PRESSED)
    {
      // The decoration, for example an expansion button, gets the press first. If it consumes the
      // press, the selection and the item are left alone.
      getDecoration().processMouseEvent(canvasEvent, item);
      if (canvasEvent.isConsumed())
      {
        e.consume();
        return;
      }

      boolean left = InputEventUtils.isLeftMouseButton(e);

      // focused first: selection listeners read the focused item
      setFocusedItem(item);
      // A press with another button on a selected item keeps the current selection. Shift and Ctrl
      // only take effect with the left button.
      if (left || !_selection.isSelected(item))
      {
        boolean extend = left && e.isShiftDown();
        boolean toggle = left && e.isControlDown();

        _selection.__itemClicked(item, _anchorItem, extend, toggle);
        if (!extend)
          _anchorItem = item;
      }
    }

    // The item sees coordinates relative to its own top-left corner.
    MouseEvent itemEvent = new MouseEvent(this, id, e.getWhen(), e.getModifiers(),
                                          p.x - item.getX(), p.y - item.getY(),
                                          e.getClickCount(), e.isPopupTrigger());
    item.processMouseEvent(itemEvent);

    if (itemEvent.isConsumed())
      e.consume();
  }

  private void _endEdit()
  {
    Component editor = _editor;

    // The fields are cleared before the editor is removed, so that focus changes triggered by the
    // removal see no edit running.
    _editItem = null;
    _editor = null;

    if (editor != null)
    {
      editor.removeKeyListener(_editKeys);
      remove(editor);
      // The focus comes back to the tree so that keyboard navigation goes on.
      requestFocus();
    }

    repaint();
  }

  /**
   * Lays the items out if needed; false when there is no UI to size them yet.
   */
  private boolean _ensureLayout()
  {
    if ((_root == null) || (getUI() == null))
      return false;

    if (!_layoutValid)
    {
      // The root lays out its subtree from x=0, starting just below the decoration's top inset.
      _layoutValid = true;
      _root.layout(0, _getIndentInsets().top);
    }

    return true;
  }

  private DTreeItemEvent _fireEdit(int id, DTreeItem item)
  {
    DTreeItemEvent event = new DTreeItemEvent(this, id, item);

    if (_editListeners == null)
      return event;

    for (Enumeration e = _editListeners.getListeners(); (e != null) && e.hasMoreElements();)
    {
      DTreeEditListener l = (DTreeEditListener)e.nextElement();

      // The event id picks the edit listener method. Any id other than editing and edited goes to
      // dTreeItemEditCancelled.
      if (id == DTreeItemEvent.ITEM_EDITING)
        l.dTreeItemEditing(event);
      else if (id == DTreeItemEvent.ITEM_EDITED)
        l.dTreeItemEdited(event);
      else
        l.dTreeItemEditCancelled(event);
    }

    return event;
  }

  private DTreeItemEvent _fireExpansion(int id, DTreeItem item)
  {
    DTreeItemEvent event = new DTreeItemEvent(this, id, item);

    if (_expansionListeners == null)
      return event;

    for (Enumeration e = _expansionListeners.getListeners(); (e != null) && e.hasMoreElements();)
    {
      DTreeExpansionListener l = (DTreeExpansionListener)e.nextElement();

      switch (id)
      {
        case DTreeItemEvent.ITEM_EXPANDING:
          l.dTreeItemExpanding(event);
          break;
        case DTreeItemEvent.ITEM_EXPANDED:
          l.dTreeItemExpanded(event);
          break;
        case DTreeItemEvent.ITEM_COLLAPSING:
          l.dTreeItemCollapsing(event);
          break;
        // The default case handles ITEM_COLLAPSED, the only remaining id that the callers pass.
        default:
          l.dTreeItemCollapsed(event);
          break;
      }
    }

    return event;
  }

  private DTreeItem _getFirstShown()
  {
    // The first row is the root's first non-null child, and there is none while the root is
    // collapsed.
    return ((_root == null) || !_root.isExpanded()) ? null : _getChild(_root, 0);
  }

  private static DTreeItem _getChild(DTreeItem parent, int index)
  {
    int count = parent.getItemCount();

    // Null child slots are skipped. The result is the first non-null child at or after index, or
    // null.
    for (; index < count; index++)
    {
      DTreeItem child = parent.getItem(index);
      if (child != null)
        return child;
    }

    return null;
  }

  private ImmInsets _getIndentInsets()
  {
    ImmInsets insets = getDecoration().getDecorationInsets(this);
    // Null insets count as zero on every side.
    return (insets == null) ? new ImmInsets(0, 0, 0, 0) : insets;
  }

  private DTreeItem _getNextShown(DTreeItem item)
  {
    // This is a pre-order step: the first child if the item is expanded, else the next sibling of
    // the item or of the nearest ancestor that has one. For a > a1, a2 with a2 last and b next,
    // the step after a2 is b.
    if (item.isExpanded())
    {
      DTreeItem child = _getChild(item, 0);
      if (child != null)
        return child;
    }

    for (DTreeItem parent = item.getParent(); parent != null; parent = parent.getParent())
    {
      DTreeItem next = _getChild(parent, item.getIndex() + 1);
      if (next != null)
        return next;
      // The walk stops at the root, so the rows of the root's siblings are never reached.
      if (parent == _root)
        break;
      item = parent;
    }

    return null;
  }

  private DTreeItem _getPreviousShown(DTreeItem item)
  {
    DTreeItem parent = item.getParent();

    if (parent == null)
      return null;

    // The previous sibling's deepest last descendant that is shown comes before the item. Without
    // an earlier sibling, the parent comes first, unless the parent is the hidden root.
    for (int i = item.getIndex() - 1; i >= 0; i--)
    {
      DTreeItem prev = parent.getItem(i);

      if (prev != null)
      {
        while (prev.isExpanded() && (prev.getItemCount() > 0))
        {
          DTreeItem last = prev.getItem(prev.getItemCount() - 1);
          // A null last slot stops the descent at the current item.
          if (last == null)
            break;
          prev = last;
        }
        return prev;
      }
    }

    return (parent == _root) ? null : parent;
  }

  private DTreeItem _getSelectedOrFirst()
  {
    DTreeItem first = _selection.getSelectionRanges().getFirstItem();
    return (first != null) ? first : _getFirstShown();
  }

  /**
   * The size of the canvas that holds every shown item.
   */
  private Dimension _measure()
  {
    if (!_ensureLayout())
      return new Dimension(0, 0);

    ImmInsets insets = _getIndentInsets();
    int width = 0;

    for (DTreeItem item = _getFirstShown(); item != null; item = _getNextShown(item))
      width = Math.max(width, item.getX() + item.getSize().width);

    // The height is the root's subtree height between the top and bottom insets. The width is the
    // right edge of the widest shown row plus the right inset.
    return new Dimension(width + insets.right,
                         insets.top + _root.getSubTreeHeight() + insets.bottom);
  }

  private void _shiftRanges(DTreeItem parent, int index, int count)
  {
    // The selection's own ranges and every registered range set are shifted in the same way.
    _selection.__getRanges().__itemsShifted(_root, parent, index, count);

    for (int i = 0; i < _rangeSets.size(); i++)
      ((DTreeRangeSet)_rangeSets.elementAt(i)).__itemsShifted(_root, parent, index, count);
  }

  private void _structureChanged()
  {
    // The flag is cleared even while frozen, so the relayout on unfreezing sees the pending
    // change.
    _layoutValid = false;

    if (_freezeCount > 0)
      return;

    _ensureLayout();
    invalidate();
    invalidateCanvas();
    repaint();
  }

  private DTreeRootItem _root;
  private DTreeSelection _selection;
  private DTreeDecoration _decoration;
  private DTreeItem _focusedItem;
  /**
   * The item that Shift-extension starts from. Plain clicks and unshifted arrow moves set it.
   */
  private DTreeItem _anchorItem;
  private DTreeItem _dropItem;
  /**
   * The drop highlight style: style 1 paints the drop item as selected.
   */
  private int _dropStyle;
  private DTreeItem _editItem;
  private Adjustable _hAdjustable;
  private Adjustable _vAdjustable;
  private Component _editor;
  private boolean _editable;
  private boolean _layoutValid;
  private int _freezeCount;
  /**
   * The default indent is 19 pixels. The horizontal bar's unit increment also uses it.
   */
  private int _indentWidth = 19;
  private int _preferredLevels;
  private int _preferredItems;
  /**
   * The range sets registered through __addRangeSet, which are shifted along with the selection
   * whenever children are added or removed.
   */
  private Vector _rangeSets = new Vector();

  private ListenerManager _activateListeners;
  private ListenerManager _editListeners;
  private ListenerManager _expansionListeners;
  private ListenerManager _selectionListeners;

  /**
   * Attached to each editor while it is shown. Enter and Escape are consumed so that the editor
   * does not act on them, and they commit or cancel the edit.
   */
  private KeyAdapter _editKeys = new KeyAdapter()
  {
    public void keyPressed(KeyEvent e)
    {
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
      {
        e.consume();
        commitEdit();
      }
      else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      {
        e.consume();
        cancelEdit();
      }
    }
  };
}
