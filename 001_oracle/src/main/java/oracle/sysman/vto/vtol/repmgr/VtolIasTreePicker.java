/*
 * Provides an abstract shuttle picker that shows database objects in a multi-select tree inside a
 * scroll box. Subclasses decide how objects map to tree items by supplying addObject,
 * getTransferables, getAllTransferables, removeItems and isItemSelected. Tree activation and
 * selection changes are relayed to listeners registered through the add methods, as ActionEvent
 * and ItemEvent with this picker as source. addSelectedItems unwraps each transferable through
 * VtolIasTreeDBObject.FLAVOR, adds it through the subclass, selects it and scrolls it into view.
 * Bulk adds and removes run with repaints frozen and a wait cursor that is always restored.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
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
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

abstract class VtolIasTreePicker extends EwtComponent implements ToMultiItemPicker
{
  private DTree m_tree;
  private Vector m_itemListeners;
  private Vector m_actionListeners;

  private DTreeActivateListener m_activateListener =
    new DTreeActivateListener()
    {
      public void dTreeItemActivate(DTreeItemEvent e)
      {
        try
        {
          // Each listener gets its own event. A failure in one is reported and the rest are still
          // notified.
          for(Enumeration elements = m_actionListeners.elements(); elements.hasMoreElements(); )
          {
            ActionListener listener = (ActionListener)elements.nextElement();
            ActionEvent event = new ActionEvent(VtolIasTreePicker.this, ActionEvent.ACTION_PERFORMED, "");
            try
            {
              listener.actionPerformed(event);
            }
            catch(Throwable ex)
            {
              VxxUtil.reportError(ex);
            }
          }
        }
        catch(Throwable ex)
        {
          VxxUtil.reportError(ex);
        }
      }
    };

  private DTreeSelectionListener m_selectionListener =
    new DTreeSelectionListener()
    {
      public void dTreeSelectionChanged(DTreeSelectionEvent e)
      {
        try
        {
          Enumeration elements = m_itemListeners.elements();

          // All listeners receive the same item array, taken from the new selection ranges.
          DTreeItem[] selectedItems = e.getNewSelectionRanges().getItems();

          while(elements.hasMoreElements())
          {
            ItemListener listener = (ItemListener)elements.nextElement();

            // The state is always SELECTED, even when the change removed items from the selection.
            ItemEvent event = new ItemEvent(VtolIasTreePicker.this, ItemEvent.ITEM_STATE_CHANGED, selectedItems, ItemEvent.SELECTED);
            try
            {
              listener.itemStateChanged(event);
            }
            catch(Throwable ex)
            {
              VxxUtil.reportError(ex);
            }
          }
        }
        catch(Throwable ex)
        {
          VxxUtil.reportError(ex);
        }
      }

      public void dTreeSelectionChanging(DTreeSelectionEvent e)
      {}
    };


  public VtolIasTreePicker()
  {
    super();

    m_itemListeners = new Vector();
    m_actionListeners = new Vector();

    setLayout(new BorderLayout());
    m_tree = new DTree();
    m_tree.setPreferredItemsOnScreen(10);
    m_tree.setSelection(new DTreeMultipleSelection());
    m_tree.addSelectionListener(m_selectionListener);
    m_tree.addActivateListener(m_activateListener);

    // The tree is shown only through this scroll box, which fills the component.
    add(new ScrollBox(m_tree, 0, 0), BorderLayout.CENTER);
  }

  public void addActionListener(ActionListener al)
  {
    m_actionListeners.addElement(al);
  }

  public void addItemListener(ItemListener il)
  {
    m_itemListeners.addElement(il);
  }

  protected abstract DTreeItem addObject(VtolIasTreeDBObject obj);

  public boolean addSelectedItems(Transferable[] transferables)
  {
    boolean isAdded = false;

    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      freezeRepaints();

      for(int i = 0; i < transferables.length; i++)
      {
        try
        {
          Transferable transferable = transferables[i];

          VtolIasTreeDBObject obj = (VtolIasTreeDBObject)transferable.getTransferData(VtolIasTreeDBObject.FLAVOR);

          // selectItem adds to the existing selection, so after the loop the new items and
          // anything selected before are all selected.
          DTreeItem treeItem = addObject(obj);
          selectItem(treeItem);
          isAdded = true;
          m_tree.makeVisible(treeItem);
        }
        catch(UnsupportedFlavorException e)
        {
          // The first failure stops the loop and returns false, even if earlier items were already
          // added. Other exceptions, such as a failed cast, propagate after the finally block.
          isAdded = false;
          VxxUtil.reportError(e);
          break;
        }
        catch(IOException e)
        {
          isAdded = false;
          VxxUtil.reportError(e);
          break;
        }
      }
    }
    finally
    {
      unfreezeRepaints();

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
    return isAdded;
  }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    for(int i = 0; i < flavors.length; i++)
    {
      // Flavors are compared by reference, so only the shared FLAVOR instance matches, not a
      // separately built equal DataFlavor.
      if(flavors[i] == VtolIasTreeDBObject.FLAVOR) return true;
    }

    return false;
  }

  protected Transferable[] convertToTransferableArray(Vector v)
  {
    Transferable[] transferables = new Transferable[v.size()];

    for(int i = 0; i < v.size(); i++)
    {
      // Every element must be a Transferable, or the cast throws ClassCastException.
      transferables[i] = (Transferable)v.elementAt(i);
    }
    return transferables;
  }

  public void deselectAll()
  {
    try
    {
      DTreeSelection selection = m_tree.getSelection();

      DTreeRangeSet selectionRanges = new DTreeRangeSet();
      // Replacing the ranges with an empty set clears the selection.
      selection.setSelectionRanges(selectionRanges);
    }
    catch(Throwable e)
    {
      VxxUtil.reportError(e);
    }
  }

  public Transferable[] getAllSelectableItems()
  {
    return null;
  }

  protected abstract Transferable[] getAllTransferables(DTreeItem[] treeItems);

  public Component getComponent()
  {
    return this;
  }

  public Transferable[] getSelectedItems()
  {
    // Tree items are converted to transferables by the subclass. getSelectedObjects below returns
    // the raw tree items instead.
    DTreeItem[] treeItems = m_tree.getSelection().getSelectionRanges().getItems();

    return getTransferables(treeItems);
  }

  public Object[] getSelectedObjects()
  {
    return m_tree.getSelection().getSelectionRanges().getItems();
  }

  public DataFlavor[] getSupportedDataFlavors()
  {
    DataFlavor[] flavors = new DataFlavor[1];
    flavors[0] = VtolIasTreeDBObject.FLAVOR;

    return flavors;
  }

  protected abstract Transferable[] getTransferables(DTreeItem[] treeItems);

  protected DTree getTree()
  {
    return m_tree;
  }

  public abstract boolean isItemSelected();

  public boolean isReorderable()
  {
    return false;
  }

  public boolean isSelectableItemPresent()
  {
    return false;
  }

  /**
   * Unsupported here; always returns false.
   */
  public boolean isSelectionDownwardlyMobile()
  {
    return false;
  }

  /**
   * Unsupported here; always returns false.
   */
  public boolean isSelectionUpwardlyMobile()
  {
    return false;
  }

  /**
   * Unsupported in this picker.
   */
  public void moveSelectionDown()
  {}

  /**
   * Unsupported in this picker.
   */
  public void moveSelectionUp()
  {}

  public void removeActionListener(ActionListener al)
  {
    m_actionListeners.removeElement(al);
  }

  /**
   * Unsupported in this picker.
   */
  public void removeAllSelectableItems()
  {}

  public void removeItemListener(ItemListener il)
  {
    m_itemListeners.removeElement(il);
  }

  protected abstract void removeItems(DTreeItem[] treeItems);

  public void removeSelectedItems()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      freezeRepaints();

      // The subclass receives every selected tree item and decides what removal means.
      DTreeItem[] treeItems = m_tree.getSelection().getSelectionRanges().getItems();

      removeItems(treeItems);
    }
    finally
    {
      unfreezeRepaints();

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  /**
   * Adds the given tree item to the current selection.
   */
  private void selectItem(DTreeItem treeItem)
  {
    DTreeSelection selection = getTree().getSelection();
    DTreeRangeSet selectionRanges = selection.getSelectionRanges();

    // A range of length 1 starting at the item's index within its parent covers just this item.
    // The modified set is written back so the tree applies it.
    selectionRanges.addRange(new DTreeRange(treeItem.getParent(), treeItem.getIndex(), 1));

    selection.setSelectionRanges(selectionRanges);
  }
}
