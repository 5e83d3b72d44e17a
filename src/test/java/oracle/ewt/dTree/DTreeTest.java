/*
 * Exercises the light-weight tree widgets without a display. It covers DTree selection tracking as
 * siblings are inserted and removed, items that a deferring root builds from data-source rows,
 * focus movement as seen by selection listeners, vetoed expansion, HTree insertion order,
 * reparenting and sorting, and scroll-bar unit increments. Each test builds its own tree and root,
 * attaches listeners, and drives the model through its public calls. It then checks positions,
 * selection or the notifications received. Headless mode is set once, before any test runs.
 */
package oracle.ewt.dTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.lwAWT.LWScrollbar;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The tree's selection, expansion veto and the HTree's item order, headless.
 */
public class DTreeTest
{
  @BeforeClass
  public static void headless()
  {
    // Set before any test builds a component, so AWT code runs without a screen; the property has
    // to be in place before AWT first reads it.
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void selectionFollowsItemsAsSiblingsComeAndGo()
  {
    DTree tree = new DTree();
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    tree.setRoot(root);
    for (int i = 0; i < 4; i++)
      root.addItem(new DTreeSimpleChild("item" + i, null));

    // The third of the four children is selected before the listener is attached, so changes
    // counts only notifications from the edits below.
    DTreeItem third = root.getItem(2);
    final int[] changes = { 0 };
    tree.getSelection().selectItem(third);
    tree.addSelectionListener(new DTreeSelectionListener()
    {
      public void dTreeSelectionChanged(DTreeSelectionEvent e) { changes[0]++; }
      public void dTreeSelectionChanging(DTreeSelectionEvent e) { }
    });

    // Trace of the selected item's index: removing item0 moves it from 2 to 1, inserting first at
    // 0 moves it back to 2, and appending last leaves it at 2. The selection must still name the
    // same object throughout, and the three edits yield the two notifications the assertion
    // expects.
    root.removeItems(0, 1);
    root.addItem(new DTreeSimpleChild("first", null), 0);
    root.addItem(new DTreeSimpleChild("last", null));
    assertSame(third, tree.getSelection().getSelectionRanges().getFirstItem());
    assertEquals(2, changes[0]);

    // Removing the selected item itself, found by its current index, must empty the selection
    // rather than pass it to a neighbour.
    root.removeItems(third.getIndex(), 1);
    assertFalse(tree.getSelection().getHasSelection());
  }

  @Test
  public void deferredChildrenFollowTheirDataSourceRows()
  {
    // Every child this factory builds is itself a deferring root over two rows, so expanding any
    // child of root gives it two children of its own.
    final DTreeItemFactory factory = new DTreeItemFactory()
    {
      public DTreeItem createItem(DTreeDeferringParent parent, int index)
      {
        return new DTreeDeferringRoot("row", null, new ArrayOneDDataSource(new Object[] { "x", "y" }), this);
      }
    };
    ArrayOneDDataSource rows = new ArrayOneDDataSource(new Object[] { "a", "b", "c" });
    DTreeDeferringRoot root = new DTreeDeferringRoot("root", null, rows, factory);
    DTree tree = new DTree(root);

    DTreeItem b = root.getItem(1);
    // Expanding b makes its two children exist, and its second child becomes the selection that
    // must survive the row changes below.
    b.setExpanded(true);
    tree.getSelection().selectItem(b.getItem(1));

    // The data source is changed first and the tree is told afterwards with the same index and
    // count. Inserting one row at 0 shifts b from index 1 to 2, while the item object, its
    // expansion and the selection inside it stay the same.
    rows.addItems(0, new Object[] { "new" });
    tree.itemsAdded(root, 0, 1);
    assertSame(b, root.getItem(2));
    assertTrue(b.isExpanded());
    assertSame(b.getItem(1), tree.getSelection().getSelectionRanges().getFirstItem());

    // Removing rows 0 and 1 drops new and a, so b moves to index 0 and only b and c remain, a
    // count of 2.
    rows.removeItems(0, 2);
    tree.itemsRemoved(root, 0, 2);
    assertSame(b, root.getItem(0));
    assertEquals(2, root.getItemCount());
  }

  /** A selection listener reads the item moved to as the focused one (the policy tool's Browse dialogs take their pick from it). */
  @Test
  public void selectionListenerSeesTheNewFocusedItem()
  {
    final DTree tree = new DTree();
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    tree.setRoot(root);
    root.addItem(new DTreeSimpleChild("a", null));
    root.addItem(new DTreeSimpleChild("b", null));
    // Focus starts on the first item, so the down arrow below has a known target: the second item.
    tree.setFocusedItem(root.getItem(0));
    final DTreeItem[] seen = { null };
    tree.addSelectionListener(new DTreeSelectionListener()
    {
      // Reading getFocusedItem inside the callback checks that focus has already moved by the time
      // selection listeners are told.
      public void dTreeSelectionChanged(DTreeSelectionEvent e) { seen[0] = tree.getFocusedItem(); }
      public void dTreeSelectionChanging(DTreeSelectionEvent e) { }
    });

    // A raw KEY_PRESSED of VK_DOWN is handed straight to processKeyEvent, with no event queue in
    // between.
    tree.processKeyEvent(new java.awt.event.KeyEvent(tree, java.awt.event.KeyEvent.KEY_PRESSED, 0L, 0,
                                                     java.awt.event.KeyEvent.VK_DOWN, java.awt.event.KeyEvent.CHAR_UNDEFINED));
    assertSame(root.getItem(1), seen[0]);
  }

  @Test
  public void listenerCanCancelExpansion()
  {
    DTree tree = new DTree();
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    tree.setRoot(root);
    DTreeSimpleParent parent = new DTreeSimpleParent("parent", null);
    root.addItem(parent);
    parent.addItem(new DTreeSimpleChild("child", null));
    tree.addExpansionListener(new DTreeExpansionListener()
    {
      public void dTreeItemCollapsed(DTreeItemEvent e) { }
      public void dTreeItemCollapsing(DTreeItemEvent e) { }
      public void dTreeItemExpanded(DTreeItemEvent e) { }
      // Cancelling the expanding event is the veto: setExpanded(true) must then leave the parent
      // collapsed and its child hidden.
      public void dTreeItemExpanding(DTreeItemEvent e) { e.cancel(); }
    });

    parent.setExpanded(true);
    assertFalse(parent.isExpanded());
    assertFalse(DTree.isItemVisible(parent.getItem(0)));
  }

  @Test
  public void hTreeInsertsBeforeNextAndKeepsSelectionOnReparent()
  {
    HTree tree = new HTree();
    HTreeItem a = new HTreeItem("a", null);
    HTreeItem c = new HTreeItem("c", null);
    HTreeItem b = new HTreeItem("b", null);
    tree.addItem(null, a);
    tree.addItem(null, c);
    // The third argument names the sibling to insert before, so b lands between a and c, giving
    // the order a, b, c.
    tree.addItem(null, b, c);
    assertSame(b, a.getNext());
    assertSame(c, b.getNext());

    tree.setSelectedItems(new HTreeItem[] { c }, 1, true);
    // Moving c under a leaves a and b as the two root children, and the selected item must still
    // be c after the move.
    tree.reparentItem(c, a, null);
    assertSame(a, c.getParent());
    assertEquals(2, tree.getRootChildren().length);
    assertSame(c, tree.getSelectedItems()[0]);

    HTreeItem z = new HTreeItem("z", null);
    // z is inserted at root level before a, making the order z, a, b. Sorting the root children by
    // label then gives a, b, z, while c stays under a and stays selected.
    tree.addItem(null, z, a);
    tree.sortItem(null, new oracle.ewt.util.Comparator()
    {
      public int compare(Object x, Object y)
      {
        return ((HTreeItem)x).getLabel().compareTo(((HTreeItem)y).getLabel());
      }
    });
    assertSame(a, tree.getFirstRootChild());
    assertSame(z, b.getNext());
    assertSame(a, c.getParent());
    assertSame(c, tree.getSelectedItems()[0]);
  }

  // A click on a scroll arrow moves the tree a row down, or an indent sideways, not one pixel.
  @Test
  public void scrollArrowsMoveARowAndAnIndent()
  {
    DTree tree = new DTree();
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    tree.setRoot(root);
    // Forty rows are far more than a 100-pixel-high component can show, so layout has real
    // vertical scrolling to set up on the attached bars.
    for (int i = 0; i < 40; i++)
      root.addItem(new DTreeSimpleChild("item" + i, null));
    LWScrollbar h = new LWScrollbar(LWScrollbar.HORIZONTAL);
    LWScrollbar v = new LWScrollbar(LWScrollbar.VERTICAL);
    tree.attachHAdjustable(h);
    tree.attachVAdjustable(v);
    tree.setSize(60, 100);
    tree.layout();
    int row = root.getItem(0).getSize().height;
    // A row height above one keeps the next check from passing with a one-pixel step.
    assertTrue(row > 1);
    assertEquals(row, v.getUnitIncrement());
    assertEquals(tree.getIndentWidth(), h.getUnitIncrement());
  }
}
