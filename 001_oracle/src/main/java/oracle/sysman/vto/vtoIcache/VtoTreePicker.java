/*
 * Provides the tree half of a two-sided object shuttle: a multi-selection DTree in a scroll box
 * that takes in, lists and gives back VtoTreeObjects. Subclasses decide how an object becomes a
 * tree item and back again, and how items are removed. This class wraps those steps with a wait
 * cursor, frozen repaints and selection of the result. Tree activation and selection changes are
 * passed on as AWT action and item events to the listeners registered here. Backend failures go to
 * the enclosing VtoDbObjectsShuttle when there is one.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * A tree side of a VtoDbObjectsShuttle. Subclasses add objects to the tree, turn tree items into
 * VtoTreeObjects and remove items.
 */
abstract class VtoTreePicker extends EwtComponent implements ToMultiItemPicker
{
  /**
   * Loaded once when the class initializes; the two icons are package-visible so other code in
   * this package can reuse them.
   */
  private static final ImageBundle s_imgBundle = new ImageBundle("Vta");
  static final Image s_schemaIcon = s_imgBundle.getImage("2100");
  static final Image s_folderIcon = s_imgBundle.getImage("2000");

  private DTree m_tree;
  private ScrollBox m_scrollBox;
  /**
   * The listeners are kept in plain Vectors that allow duplicates, so a listener added twice is
   * called twice.
   */
  private Vector m_itemListeners = new Vector();
  private Vector m_actionListeners = new Vector();

  /**
   * Passes each tree item activation to every action listener as an ACTION_PERFORMED event, with
   * this picker as source and an empty command.
   */
  private DTreeActivateListener m_activateListener = new DTreeActivateListener()
  {
    public void dTreeItemActivate(DTreeItemEvent e)
    {
      for (Enumeration en = m_actionListeners.elements(); en.hasMoreElements();)
      {
        ActionListener listener = (ActionListener) en.nextElement();
        // A listener that throws is shown in an exception box and the loop moves on to the next
        // one, so one failure does not silence the rest.
        try
        {
          listener.actionPerformed(new ActionEvent(VtoTreePicker.this, ActionEvent.ACTION_PERFORMED, ""));
        }
        catch (Throwable t)
        {
          VxxUtil.displayExceptionBox(t);
        }
      }
    }
  };

  private DTreeSelectionListener m_selectionListener = new DTreeSelectionListener()
  {
    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {
      // The item event carries all items of the new selection as its item object, and its state is
      // always SELECTED, even when the change removed items.
      DTreeItem[] items = e.getNewSelectionRanges().getItems();
      for (Enumeration en = m_itemListeners.elements(); en.hasMoreElements();)
      {
        ItemListener listener = (ItemListener) en.nextElement();
        try
        {
          listener.itemStateChanged(new ItemEvent(VtoTreePicker.this, ItemEvent.ITEM_STATE_CHANGED, items, ItemEvent.SELECTED));
        }
        catch (Throwable t)
        {
          VxxUtil.displayExceptionBox(t);
        }
      }
    }

    // Only completed selection changes are passed on; a pending change is ignored.
    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
    }
  };

  VtoTreePicker()
  {
    setLayout(new BorderLayout());
    m_tree = new DTree();
    m_tree.setPreferredItemsOnScreen(10);
    // Multiple selection lets several objects be picked and moved at once; selectItems builds on
    // its range-based selection.
    m_tree.setSelection(new DTreeMultipleSelection());
    m_tree.addSelectionListener(m_selectionListener);
    m_tree.addActivateListener(m_activateListener);
    m_scrollBox = new ScrollBox(m_tree, 0, 0);
    add(m_scrollBox, BorderLayout.CENTER);
  }

  /**
   * Returns the item made for the object, or null, in which case addSelectedItems leaves the
   * object out of the new selection.
   */
  protected abstract DTreeItem addObject(VtoTreeObject object);

  /**
   * Used by getSelectedItems to turn the selected tree items into transferables.
   */
  protected abstract Transferable[] getTransferables(DTreeItem[] items);

  /**
   * Called by removeSelectedItems with the items that are selected at that moment.
   */
  protected abstract void removeItems(DTreeItem[] items);

  public abstract boolean isItemSelected();

  public void addActionListener(ActionListener l)
  {
    m_actionListeners.addElement(l);
  }

  public void addItemListener(ItemListener l)
  {
    m_itemListeners.addElement(l);
  }

  public void removeActionListener(ActionListener l)
  {
    m_actionListeners.removeElement(l);
  }

  public void removeItemListener(ItemListener l)
  {
    m_itemListeners.removeElement(l);
  }

  /**
   * Adds the objects and selects their items. A failure is reported and stops the adding; the
   * call then returns false.
   */
  public boolean addSelectedItems(Transferable[] items)
  {
    boolean result = true;
    Vector added = new Vector();
    try
    {
      // The wait cursor and frozen repaints cover all the adds together; the finally block undoes
      // both even when an add throws.
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      freezeRepaints();
      // Clearing the selection first means only the items added by this call end up selected.
      deselectAll();
      for (int i = 0; i < items.length; i++)
      {
        // A transferable that cannot give VtoTreeObject.FLAVOR, or gives another type, throws into
        // the catch; items added before it stay in the tree but are not selected.
        DTreeItem item = addObject((VtoTreeObject) items[i].getTransferData(VtoTreeObject.FLAVOR));
        if (item != null)
          added.addElement(item);
      }
      DTreeItem[] newItems = new DTreeItem[added.size()];
      added.copyInto(newItems);
      selectItems(newItems);
    }
    catch (Throwable t)
    {
      result = false;
      reportBackendError(t);
    }
    finally
    {
      unfreezeRepaints();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    return result;
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    // Flavors are compared by reference, so only the VtoTreeObject.FLAVOR instance itself matches;
    // an empty array gives false.
    for (int i = 0; i < flavors.length; i++)
      if (flavors[i] == VtoTreeObject.FLAVOR)
        return true;
    return false;
  }

  public void deselectAll()
  {
    // An empty range set clears the whole selection.
    m_tree.getSelection().setSelectionRanges(new DTreeRangeSet());
  }

  public Transferable[] getAllSelectableItems()
  {
    return null;
  }

  public Component getComponent()
  {
    return this;
  }

  public Transferable[] getSelectedItems()
  {
    return getTransferables(m_tree.getSelection().getSelectionRanges().getItems());
  }

  public Object[] getSelectedObjects()
  {
    // Returns the selected DTreeItems themselves, while getSelectedItems returns their
    // transferables.
    return m_tree.getSelection().getSelectionRanges().getItems();
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    return new DataFlavor[] { VtoTreeObject.FLAVOR };
  }

  public DTree getTree()
  {
    return m_tree;
  }

  /**
   * The tree keeps its own order, so moving the selection is reported as unavailable and the move
   * methods below do nothing.
   */
  public boolean isReorderable()
  {
    return false;
  }

  public boolean isSelectableItemPresent()
  {
    return false;
  }

  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  public void moveSelectionDown()
  {
  }

  public void moveSelectionUp()
  {
  }

  public void removeAllSelectableItems()
  {
  }

  public void removeSelectedItems()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      freezeRepaints();
      // A failed remove is reported but not returned to the caller; the cursor and repaints are
      // restored in finally, as in addSelectedItems.
      removeItems(m_tree.getSelection().getSelectionRanges().getItems());
    }
    catch (Throwable t)
    {
      reportBackendError(t);
    }
    finally
    {
      unfreezeRepaints();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  /** Hands a failure of the backend to the shuttle holding this picker, which tells its listeners. */
  void reportBackendError(Throwable t)
  {
    // Walks up the container chain to the nearest shuttle; if there is none, for example before
    // the picker is added to one, the error is shown directly.
    for (Container c = getParent(); c != null; c = c.getParent())
    {
      if (c instanceof VtoDbObjectsShuttle)
      {
        ((VtoDbObjectsShuttle) c).reportBackendError(t);
        return;
      }
    }
    VxxUtil.displayExceptionBox(t);
  }

  protected void scrollToTop()
  {
    m_scrollBox.setScrollPosition(0, 0);
  }

  private void selectItems(DTreeItem[] items)
  {
    DTreeSelection selection = m_tree.getSelection();
    DTreeRangeSet ranges = selection.getSelectionRanges();
    // Each item becomes a one-item range at its index under its parent and is added to the current
    // ranges, which are empty after deselectAll.
    for (int i = 0; i < items.length; i++)
      ranges.addRange(new DTreeRange(items[i].getParent(), items[i].getIndex(), 1));
    selection.setSelectionRanges(ranges);
    // Scrolls so the first new item is visible; with no new items nothing scrolls.
    if (items.length > 0)
      m_tree.makeVisible(items[0]);
  }
}
