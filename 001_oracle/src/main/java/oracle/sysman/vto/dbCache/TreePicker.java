package oracle.sysman.vto.dbCache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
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
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;

/**
 * An abstract specialized class for handling all kinds of trees we have 
 * in our User Interface. Derived classes are supposed to override "addObject"
 * and "removeItems" methods for full functional trees.
 */

abstract class TreePicker extends EwtComponent implements ToMultiItemPicker 
{
/**
 * The regular tree object.
 */
private DTree m_tree;

/**
 * A ScrollBox object for the tree.
 */
private ScrollBox m_scrollBox;

/**
 * Listeners for item selection events.
 */
private Vector m_itemListeners = new Vector();

/**
 * Listeners for item activate events.
 */
private Vector m_actionListeners = new Vector();

/**
 * A tree activate listener.
 */
private DTreeActivateListener m_activateListener = new DTreeActivateListener()
{
	// Each registered listener gets its own event, and a failure in one listener is reported
	// without stopping the rest from being called.
	public void    dTreeItemActivate(DTreeItemEvent  e)
	{
		try
		{
			// The listener vector is walked live, so a listener added or removed during dispatch
			// can change which listeners run.
			for (Enumeration en = m_actionListeners.elements(); en.hasMoreElements();)
			{
				ActionListener listener = (ActionListener) en.nextElement();
				ActionEvent ev = new ActionEvent(TreePicker.this, ActionEvent.ACTION_PERFORMED, "");
				try
				{
					listener.actionPerformed(ev);
				} 
				catch(Throwable t)
				{
					// Don't let exceptions propagate...
					DbCacheUtil.handleException(t);
				}
			}
			return;
		}
        catch(Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
	}
};

/**
 * A tree selection listener.
 */
private DTreeSelectionListener m_selectionListener = new DTreeSelectionListener()
{
	public void    dTreeSelectionChanged(DTreeSelectionEvent  e)
	{
		try
		{
			Enumeration en = m_itemListeners.elements();
			// Every listener receives the whole new selection as one item array, even when only
			// part of it changed, and the event is always marked SELECTED.
			DTreeItem[] items = e.getNewSelectionRanges().getItems();
			while (en.hasMoreElements())
			{
				ItemListener listener = (ItemListener) en.nextElement();
				ItemEvent ev = new ItemEvent(TreePicker.this, ItemEvent.ITEM_STATE_CHANGED, items, ItemEvent.SELECTED);
				try
				{
					listener.itemStateChanged(ev);
				} 
				catch(Throwable t)
				{
					// Don't let exceptions propagate...
					DbCacheUtil.handleException(t);
				}
			}
			return;
		}
        catch(Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
	}

	// Only the completed change is forwarded; nothing is done before the selection changes.
	public void    dTreeSelectionChanging(DTreeSelectionEvent  e)
    {
    }
};


/**
 * Constructor.
 */
public TreePicker()
{
	setLayout(new BorderLayout());
	m_tree = new DTree();
	m_tree.setPreferredItemsOnScreen(10);
	// Multiple selection is needed because addSelectedItems and removeSelectedItems work on
	// several tree items at once.
	m_tree.setSelection(new DTreeMultipleSelection());
	m_tree.addSelectionListener(m_selectionListener);
	m_tree.addActivateListener(m_activateListener);
	m_scrollBox = new ScrollBox(m_tree, 0, 0);
	add(m_scrollBox, BorderLayout.CENTER);
}


/**
 * Add an action listener.
 */
public void        addActionListener(ActionListener  l)
{
	m_actionListeners.addElement(l);
}



/**
 * Add an item listener.
 */
public void        addItemListener(ItemListener  l)
{
	m_itemListeners.addElement(l);
}



/**
 * Adds an item to a tree.
 *
 * @param    newItem    The object to add.
 */
protected abstract DTreeItem addObject(TreeDBObject  newItem) 
    throws ObjectNotFoundException;



/**
 * Add new items to the current list of selected items.
 */
public boolean    addSelectedItems(Transferable[]  items)
{
	boolean result = true;
	boolean isDone = true;
	
	try
	{
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		
		// Repaints stay frozen while the tree is rebuilt, and the finally block always unfreezes
		// them, even when an error occurs.
		freezeRepaints();
		// Clearing the selection first means only the newly added items end up selected.
		deselectAll();

		DTreeItem newItems[] = new DTreeItem[items.length];
		for (int i = 0; i < items.length; i++)
		{
			try
			{
				// Each entry must carry TreeDBObject.FLAVOR; a failed lookup or cast falls into
				// the catch blocks below.
				newItems[i] = addObject((TreeDBObject)items[i].getTransferData(TreeDBObject.FLAVOR));
			}
            catch (ObjectNotFoundException onfe)
            {
                // A missing object is reported and the loop carries on with the next item, so the
                // call still returns true, but nothing is selected.
                isDone = false;
                DbCacheUtil.handleException(onfe);
            }
			catch(Throwable t)
			{
				// Any other failure stops the loop at once, so later items are never added, and
				// the call returns false.
				result = false;
                isDone = false;
				DbCacheUtil.handleException(t);
				break;
			}
		}
		// Selection runs only when every item was added, so selectItems never sees a null slot
		// left by a failed add.
		if (isDone)
            selectItems(newItems);		
	}
	catch(Throwable t)
	{
		DbCacheUtil.handleException(t);
	}
	finally
	{
		unfreezeRepaints();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}

	return result;
}


		
/**
 * Returns true if at least one of the specified flavors
 * is supported by this picker. 
 *
 * @param flavors the list of data flavors
 */
public boolean    canAcceptFlavors(java.awt.datatransfer.DataFlavor  flavors[])
{
	boolean result = false;
	for (int i = 0; i < flavors.length && !result; i++)
	{
		// This compares by reference, so only the exact TreeDBObject.FLAVOR instance matches, not
		// an equal copy.
		if (flavors[i] == TreeDBObject.FLAVOR)
		{
			result = true;
		}
	}
	return result;
}


/**
 * convert a vector of Transferables to Tranferables array and return.
 */
protected Transferable[]	convertToTransferableArray(Vector  items)
{
	Transferable[] setOfItems = new Transferable[items.size()];
	for (int i = 0; i < items.size(); i++)
		setOfItems[i] = (Transferable)items.elementAt(i);
	return setOfItems;
}


/**
 * Deselect all items.
 */
public void        deselectAll()
{
	try
	{
		// Setting an empty range set clears the selection, and this still fires
		// dTreeSelectionChanged with no items.
		m_tree.getSelection().setSelectionRanges(new DTreeRangeSet());
	}
	catch(Throwable t)
	{
		DbCacheUtil.handleException(t);
	}
}


/**
 * Retrieve the Items Available for selection in the render of this component
 * @return An array of Transferables, null if component has no concept of items
 */
public Transferable[]    getAllSelectableItems()
{
	return null;
}


protected abstract Transferable[] getAllTransferables(DTreeItem  items[]);



/**
 * Get the component object. 
 */
public Component    getComponent()
{
	return this;
}



/**
 * Returns the selected items.
 *
 * @return The tranferable set of selected items.
 */
public Transferable[]    getSelectedItems()
{
	// Subclasses turn the selected tree items into transferables.
	return getTransferables(m_tree.getSelection().getSelectionRanges().getItems());
}



/**
 * Returns the selected items.
 *
 * @return The set of selected items.
 */
public Object[]    getSelectedObjects()
{
	return m_tree.getSelection().getSelectionRanges().getItems();
}


/**
 * Returns the list of data flavors encoded as transferrable items.
 */
public DataFlavor[]    getSupportedDataFlavors()
{
	DataFlavor result[] = new DataFlavor[1];
	result[0] = TreeDBObject.FLAVOR; 
	return result;
}


protected abstract Transferable[] getTransferables(DTreeItem[]  items);


/**
 * Get the base tree object.
 */
public DTree getTree()
{
	return m_tree;
}



public abstract boolean isItemSelected();




public boolean    isReorderable()
{
	return false;
}


/**
 * This picker reports no selectable items.
 * @return True if there are Selectable Items, False Otherwise
 */
public boolean    isSelectableItemPresent()
{
	return false;
}


/**
 * Returns true when there are downwardly mobile selected items.
 */
public boolean    isSelectionDownwardlyMobile()
{
	return false;
}


/**
 * Returns true when there are upwardly mobile selected items.
 */
public boolean    isSelectionUpwardlyMobile()
{
	return false;
}


/**
 * Moves selected items down.
 */
public void        moveSelectionDown()
{
}



/**
 * Moves selected items up.
 */
public void        moveSelectionUp()
{
}



/**
 * Remove an action listener.
 */
public void        removeActionListener(ActionListener  l)
{
	m_actionListeners.removeElement(l);
}



/**
 * Remove the Items Available for selection in the render of this component
 */
public void        removeAllSelectableItems()
{
}



/**
 * Remove an item listener.
 */
public void        removeItemListener(ItemListener  l)
{
	m_itemListeners.removeElement(l);
}


/**
 * Remove given items.
 */
protected abstract void removeItems(DTreeItem[] items);


/**
 * Remove selected items.
 */
public void        removeSelectedItems()
{
	try
	{
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		
		freezeRepaints();
		// Subclasses do the removal; with nothing selected they receive an empty array.
		removeItems(m_tree.getSelection().getSelectionRanges().getItems());
	}
	catch(Throwable t)
	{
		DbCacheUtil.handleException(t);
	}
	finally
	{
		unfreezeRepaints();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}
}



/**
 * Scroll the tree to the top.
 */
protected void     scrollToTop()
{
	m_scrollBox.setScrollPosition(0, 0);
}



/**
 * Select items.
 */
private void selectItems(DTreeItem[] items)
{
	DTreeSelection selection = getTree().getSelection();
	// New ranges are added to the existing selection; each range covers one item, given by its
	// parent and index.
	DTreeRangeSet ranges = selection.getSelectionRanges();
	for (int i = 0; i < items.length; i++)
		ranges.addRange(new DTreeRange(items[i].getParent(), items[i].getIndex(), 1));
	selection.setSelectionRanges(ranges);
	// Only the first item is scrolled into view; with an empty array nothing scrolls.
	if (items.length > 0)
		m_tree.makeVisible(items[0]);
}



}
