/*
 * Keeps a tree of HTreeItems on a DTree, with each item wrapping a node that the methods here
 * insert, remove and reorder under the simple root. Enumeration, counting and visible-item
 * navigation walk the nodes or the items' links on each call instead of caching. A private Relay,
 * registered once in the constructor, turns the DTree's selection, expansion and activation events
 * into HTreeEvents. These go to listener managers that are created on first add. Line and button
 * styles become a stacked decoration whenever one is set.
 */
package oracle.ewt.hTree;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDecoration;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dTree.DTreeSingleSelection;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.util.Comparator;

/**
 * A tree of HTreeItems that the caller builds item by item (add, remove, move), shown by a
 * DTree; it reports selection, expansion and activation as HTreeEvents.
 */
public class HTree extends DTree
{
  public HTree()
  {
    super(new DTreeSimpleRoot());

    // One Relay serves all three DTree event kinds, so every HTree listener is reached through it.
    Relay relay = new Relay();
    addSelectionListener((DTreeSelectionListener)relay);
    addExpansionListener((DTreeExpansionListener)relay);
    addActivateListener((DTreeActivateListener)relay);
  }

  public synchronized void addActivateListener(HTreeActivateListener l)
  {
    _activate = _add(_activate, l);
  }

  public synchronized void addExpansionListener(HTreeExpansionListener l)
  {
    _expansion = _add(_expansion, l);
  }

  /**
   * Adds item as the last child of parent (a top-level item when parent is null).
   */
  public void addItem(HTreeItem parent, HTreeItem item)
  {
    addItem(parent, item, null);
  }

  /**
   * Adds item under parent (top level when null) just before next, or last when next is null.
   */
  public void addItem(HTreeItem parent, HTreeItem item, HTreeItem next)
  {
    DTreeSimpleParent parentNode = _nodeOf(parent);
    // next fixes the position only when it is a child of the same parent node. Otherwise, or when
    // next is null, the item is appended. With three children and next at index 1, item goes to
    // index 1 and the old 1 and 2 shift down.
    int index = ((next != null) && (next.__getNode().getParent() == parentNode)) ?
                next.__getNode().getIndex() : parentNode.getItemCount();

    parentNode.addItem(item.__getNode(), index);
    // addNotify runs after the node is in place, so the item already has its parent when notified.
    item.addNotify();
  }

  public synchronized void addSelectionListener(HTreeSelectionListener l)
  {
    _selectionL = _add(_selectionL, l);
  }

  /**
   * Enumerates, depth first, the items below start (every item when start is null).
   */
  public Enumeration getEnumeration(HTreeItem start)
  {
    Vector items = new Vector();
    // The items are copied into a Vector first, so the enumeration is a pre-order snapshot with
    // each item before its children. start itself is left out.
    _collect(_nodeOf(start), items);
    return items.elements();
  }

  public HTreeItem getFirstVisibleItem()
  {
    return getFirstRootChild();
  }

  public HTreeItem getFirstRootChild()
  {
    return HTreeItem._itemOf(getRoot().getItem(0));
  }

  /**
   * The number of items in the tree.
   */
  public int getItemCount()
  {
    Vector items = new Vector();
    // Walks the whole tree on each call, counting items under collapsed parents too.
    _collect(_nodeOf(null), items);
    return items.size();
  }

  public int getLineStyle()
  {
    return _lineStyle;
  }

  /**
   * The item shown below item, or null.
   */
  public HTreeItem getNextVisibleItem(HTreeItem item)
  {
    // An expanded item with children is followed by its first child. Otherwise the nearest of the
    // item and its ancestors that has a next sibling supplies it, so the last descendant of the
    // last top-level item yields null.
    if (item.isExpanded() && (item.getChildCount() > 0))
      return item.getFirstChild();

    for (HTreeItem i = item; i != null; i = i.getParent())
    {
      HTreeItem next = i.getNext();
      if (next != null)
        return next;
    }

    return null;
  }

  /**
   * The item shown above item, or null.
   */
  public HTreeItem getPreviousVisibleItem(HTreeItem item)
  {
    HTreeItem prev = item.getPrevious();

    // With no previous sibling, the item above is the parent, which is null at top level.
    if (prev == null)
      return item.getParent();

    // Descends through last children while they are expanded, reaching the deepest item shown just
    // above.
    while (prev.isExpanded() && (prev.getChildCount() > 0))
    {
      HTreeItem[] children = prev.getChildren();
      prev = children[children.length - 1];
    }

    return prev;
  }

  public HTreeItem[] getRootChildren()
  {
    DTreeItem root = getRoot();
    HTreeItem[] children = new HTreeItem[root.getItemCount()];

    for (int i = 0; i < children.length; i++)
      children[i] = HTreeItem._itemOf(root.getItem(i));

    return children;
  }

  public int getSelectedItemCount()
  {
    return getSelectedItems().length;
  }

  public HTreeItem[] getSelectedItems()
  {
    // The items come in the order the selection's range set lists them.
    DTreeItem[] nodes = getSelection().getSelectionRanges().getItems();
    HTreeItem[] items = new HTreeItem[nodes.length];

    for (int i = 0; i < nodes.length; i++)
      items[i] = HTreeItem._itemOf(nodes[i]);

    return items;
  }

  public boolean isMultipleMode()
  {
    return (getSelection() instanceof DTreeMultipleSelection);
  }

  public void makeVisible(HTreeItem item)
  {
    makeVisible(item.__getNode());
  }

  public void removeActivateListener(HTreeActivateListener l)
  {
    if (_activate != null)
      _activate.removeListener(l);
  }

  public void removeAll()
  {
    DTreeSimpleParent root = (DTreeSimpleParent)getRoot();
    // Children are captured before removal so that each former top-level item can still be sent
    // removeNotify afterwards.
    HTreeItem[] children = getRootChildren();

    root.removeItems(0, root.getItemCount());
    for (int i = 0; i < children.length; i++)
      children[i].removeNotify();
  }

  public void removeExpansionListener(HTreeExpansionListener l)
  {
    if (_expansion != null)
      _expansion.removeListener(l);
  }

  /**
   * Removes item (with its children) from the tree.
   */
  public void removeItem(HTreeItem item)
  {
    DTreeItem node = item.__getNode();
    DTreeItem parent = node.getParent();

    // An item whose node has no simple parent, such as one not in the tree, is left alone and not
    // notified.
    if (parent instanceof DTreeSimpleParent)
    {
      ((DTreeSimpleParent)parent).removeItems(node.getIndex(), 1);
      item.removeNotify();
    }
  }

  public void removeSelectionListener(HTreeSelectionListener l)
  {
    if (_selectionL != null)
      _selectionL.removeListener(l);
  }

  /**
   * Moves item (with its children) under newParent (top level when null), just before next,
   * or last when next is null.
   */
  public void reparentItem(HTreeItem item, HTreeItem newParent, HTreeItem next)
  {
    // The selection is read before the node is detached and set again after re-adding, because the
    // move is a remove followed by an add.
    boolean selected = item.isSelected();
    DTreeItem node = item.__getNode();
    DTreeItem oldParent = node.getParent();

    if (oldParent instanceof DTreeSimpleParent)
      ((DTreeSimpleParent)oldParent).removeItems(node.getIndex(), 1);

    addItem(newParent, item, next);

    if (selected)
      item.setSelected(true);
  }

  /**
   * Puts the children of item (the top-level items when null) in the comparator's order; their
   * own children, expansion and selection stay as they were.
   */
  public void sortItem(HTreeItem item, Comparator comparator)
  {
    DTreeSimpleParent parent = _nodeOf(item);
    int count = parent.getItemCount();
    HTreeItem[] children = new HTreeItem[count];
    // The whole tree's selection is saved before the children are removed and set again afterwards
    // without expanding. Setting it also moves focus to its first item.
    HTreeItem[] selected = getSelectedItems();

    for (int i = 0; i < count; i++)
      children[i] = HTreeItem._itemOf(parent.getItem(i));

    // a stable insertion sort: equal items keep their order
    for (int i = 1; i < count; i++)
    {
      HTreeItem c = children[i];
      int j = i - 1;
      // Only a strictly greater earlier item is shifted. In alphabetical order, b, a, c becomes a,
      // b, c by moving a past b.
      while ((j >= 0) && (comparator.compare(children[j], c) > 0))
      {
        children[j + 1] = children[j];
        j--;
      }
      children[j + 1] = c;
    }

    // Layouts are frozen while the children are swapped, and unfreezing in finally keeps a failure
    // from leaving them frozen.
    freezeLayouts();
    try
    {
      parent.removeItems(0, count);
      for (int i = 0; i < count; i++)
        parent.addItem(children[i].__getNode(), i);
    }
    finally
    {
      unfreezeLayouts();
    }

    setSelectedItems(selected, selected.length, false);
  }

  /**
   * 0 shows no expansion buttons; any other style shows them.
   */
  public void setButtonStyle(int style)
  {
    _buttonStyle = style;
    _updateDecoration();
  }

  /**
   * 0 draws no lines between the items; any other style draws them.
   */
  public void setLineStyle(int style)
  {
    _lineStyle = style;
    _updateDecoration();
  }

  public void setMultipleMode(boolean multiple)
  {
    // A new selection model is installed only when the mode really changes, so asking for the
    // current mode keeps the existing selection.
    if (multiple != isMultipleMode())
      setSelection(multiple ? (oracle.ewt.dTree.DTreeSelection)new DTreeMultipleSelection() :
                              new DTreeSingleSelection());
  }

  /**
   * Selects the first count items; with expand, their parents are expanded so that they show.
   */
  public void setSelectedItems(HTreeItem[] items, int count, boolean expand)
  {
    DTreeRangeSet ranges = new DTreeRangeSet();

    // At most min(count, items.length) entries are read and null entries are skipped. A null array
    // or count 0 clears the selection.
    for (int i = 0; (items != null) && (i < count) && (i < items.length); i++)
    {
      if (items[i] == null)
        continue;

      DTreeItem node = items[i].__getNode();
      // Each item becomes a one-item range at its index under its parent. An item with no parent
      // is not selected, but with expand it is still made visible.
      if (node.getParent() != null)
        ranges.addRange(new oracle.ewt.dTree.DTreeRange(node.getParent(), node.getIndex(), 1));
      if (expand)
        makeVisible(node);
    }

    getSelection().setSelectionRanges(ranges);

    // Focus moves to the first item only when that item is present. Otherwise the focused item
    // stays as it was.
    if ((items != null) && (count > 0) && (items[0] != null))
      setFocusedItem(items[0].__getNode());
  }

  private static ListenerManager _add(ListenerManager m, java.util.EventListener l)
  {
    // Managers are created lazily, so the listener fields stay null until the first add and
    // removals before then do nothing.
    if (m == null)
      m = new ListenerManager();
    m.addListener(l);
    return m;
  }

  private static void _collect(DTreeItem parent, Vector items)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      DTreeItem child = parent.getItem(i);
      items.addElement(HTreeItem._itemOf(child));
      _collect(child, items);
    }
  }

  private DTreeSimpleParent _nodeOf(HTreeItem item)
  {
    // Null stands for the root, which the constructor sets to a DTreeSimpleRoot.
    return (item == null) ? (DTreeSimpleParent)getRoot() : item.__getNode();
  }

  private void _updateDecoration()
  {
    // A style of 0 passes null for that part to the stacking decoration. Any other value turns it
    // on.
    DTreeDecoration lines = (_lineStyle == 0) ? null : new DTreeLineDecoration();
    DTreeDecoration buttons = (_buttonStyle == 0) ? null : new DTreeButtonDecoration();

    setDecoration(new DTreeStackingDecoration(lines, buttons));
  }

  private HTreeItem _firstSelected(DTreeRangeSet ranges)
  {
    return (ranges == null) ? null : HTreeItem._itemOf(ranges.getFirstItem());
  }

  /**
   * Turns the DTree's events into HTreeEvents.
   */
  private class Relay implements DTreeSelectionListener, DTreeExpansionListener, DTreeActivateListener
  {
    public void dTreeItemActivate(DTreeItemEvent e)
    {
      HTreeEvent event = new HTreeEvent(HTree.this, HTreeEvent.ITEM_ACTIVATE, HTreeItem._itemOf(e.getItem()));

      for (Enumeration en = _listeners(_activate); en.hasMoreElements();)
        ((HTreeActivateListener)en.nextElement()).hTreeItemActivate(event);
    }

    public void dTreeItemCollapsed(DTreeItemEvent e)
    {
      _expansion(HTreeEvent.ITEM_COLLAPSED, e);
    }

    public void dTreeItemCollapsing(DTreeItemEvent e)
    {
      _expansion(HTreeEvent.ITEM_COLLAPSING, e);
    }

    public void dTreeItemExpanded(DTreeItemEvent e)
    {
      _expansion(HTreeEvent.ITEM_EXPANDED, e);
    }

    public void dTreeItemExpanding(DTreeItemEvent e)
    {
      _expansion(HTreeEvent.ITEM_EXPANDING, e);
    }

    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {
      // Changed events report the first item of the new selection, while changing events report
      // the first item of the old one.
      HTreeEvent event = new HTreeEvent(HTree.this, HTreeEvent.SELECTION_CHANGED,
                                        _firstSelected(e.getNewSelectionRanges()));

      for (Enumeration en = _listeners(_selectionL); en.hasMoreElements();)
        ((HTreeSelectionListener)en.nextElement()).hTreeSelectionChanged(event);
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
      HTreeEvent event = new HTreeEvent(HTree.this, HTreeEvent.SELECTION_CHANGING,
                                        _firstSelected(e.getOldSelectionRanges()));

      for (Enumeration en = _listeners(_selectionL); en.hasMoreElements();)
        ((HTreeSelectionListener)en.nextElement()).hTreeSelectionChanging(event);
    }

    private void _expansion(int id, DTreeItemEvent e)
    {
      HTreeItem item = HTreeItem._itemOf(e.getItem());
      // Expansion events whose node maps to no HTreeItem are not passed on.
      if (item == null)
        return;

      HTreeEvent event = new HTreeEvent(HTree.this, id, item);

      for (Enumeration en = _listeners(_expansion); en.hasMoreElements();)
      {
        HTreeExpansionListener l = (HTreeExpansionListener)en.nextElement();

        switch (id)
        {
          case HTreeEvent.ITEM_COLLAPSED:
            l.hTreeItemCollapsed(event);
            break;
          case HTreeEvent.ITEM_COLLAPSING:
            l.hTreeItemCollapsing(event);
            break;
          case HTreeEvent.ITEM_EXPANDED:
            l.hTreeItemExpanded(event);
            break;
          // Only the four expansion ids reach this switch, so the default case is the expanding
          // one.
          default:
            l.hTreeItemExpanding(event);
            break;
        }
      }
    }

    private Enumeration _listeners(ListenerManager m)
    {
      // A missing manager or listener list becomes an empty enumeration, so the firing loops need
      // no null checks.
      Enumeration e = (m == null) ? null : m.getListeners();
      return (e == null) ? new Vector().elements() : e;
    }
  }

  private ListenerManager _activate;
  private ListenerManager _expansion;
  private ListenerManager _selectionL;
  private int _lineStyle = 1;
  private int _buttonStyle = 1;
}
