package oracle.sysman.vto.vton;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.util.StringComparator;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * <p>Tree picker bean class.</p>
 * <p>It provides a tree view control for navigating trees of objects, and selecting individual
 * or multiple tree items.</p>
 */
public class VtonDTreePicker implements ToMultiItemPicker, DTreeSelectionListener, DTreeExpansionListener
{
	protected VtaEmTree _tree = null;
	private Component _display = null;
	private ItemListener _itemListener = null;
	private boolean _sort = false;
	protected boolean _selectionChanged = false;
	private boolean _treeCollapsed = false;
	protected Image[] _img;
	protected Vector _itemsSelected = new Vector();
	protected 	ArrayTwoDDataSource _destination = null;

	protected DTreeItem _itemCollapsed = null;

	/**
	 * <p>Default constructor for this object - uses the tree object to hold
	 * the selectable item data for this control.</p>
	 * @param tree the tree object to hold the selectable item data for this control
	 */
	public VtonDTreePicker(VtaEmTree tree)
	{
		this(tree, null, null);
		 
		// The three-argument constructor has already checked this, so sorting is asked for twice.
		if (getItemsSorted())
			sortItems();
	}
	
	/**
	 * Constructor for this object.
	 * @param tree the tree object to hold the selectable item data
	 * @param display the display component to show this tree on
	 * @param img images displayed near nodes in the tree
	 */
	public VtonDTreePicker(VtaEmTree tree, Component display, Image[] img)
	{
		_tree = tree; 
		_display = display;
		_img = img;
		
		// _sort is always false at construction, so no sort runs here.
		if (getItemsSorted())
			sortItems();

		
		 ((DTree)_tree).addExpansionListener(this);
		
	}
	
	/**
	 * A simple compatibility check.
	 *
	 * @param data the array Transferables to be inserted into the list
	 * @return true if the data is compatible, false otherwise
	 */
	private boolean _checkFlavorCompatibility(Transferable[] data)
	{
		if (data == null)
			return false;
		for(int i = 0; i< data.length; i++)
		{
			Transferable trans = data[i];
			if(trans != null)
			{
				DataFlavor[] data_flavs = trans.getTransferDataFlavors();
				// One Transferable that offers no supported flavor rejects the whole array; null
				// entries are skipped.
				if(!canAcceptFlavors(data_flavs))
				{
	           		return false;
				}
			}
		}
		return true;
	}
	/**
	 * Returns the index of the last row in the given data source,
	 * or 0 if it has no rows.
	 */
	private int _getLastVisibleIndex(ArrayTwoDDataSource data)
	{
		// An empty source gives 0, the same as a source with one row.
		int index = data.getRowCount() - 1;
		if(index < 0)
		    return 0;
		else
		    return index;
	}
	
	/**
	 * Accepts the given items. Nothing is inserted into the tree.
	 *
	 * @param data the array of Transferables to be inserted into the list
	 * @return always true
	 */
	private boolean _insertItems(Transferable[] data)
	{
		return true;
	}	 
	
	/**
	 * <p>Adds an action listener to this shuttle component.</p>
	 * <p>This is a no-op for this class.</p>
	 * @param listener - The action listener to add.
	 */
	public void addActionListener(ActionListener listener)
	{
	}
	/**
	 * <p>Adds an item listener to this shuttle component.</p>
	 * <p>This MultiItemPicker implementing class notifies registered listeners
	 * of selection changes in the source tree by dispatching
	 * ItemEvents with SELECTED states.</p>
	 * @param listener - The item listener to add.
	 */
	public void addItemListener(ItemListener listener)
	{
		((DTree)_tree).addSelectionListener(this);
		// Listeners fire only after the picker registers itself with the tree, and every add
		// registers it again.
		_itemListener = AWTEventMulticaster.add(_itemListener, listener);
	}
	/**
	 * <p>Adds the selected items to the current selection in this shuttle component.</p>
	 * <p>This is a no-op for this class.</p>
	 * @param selectedItems - the array of selected items to add
	 */
	public boolean addSelectedItems(Transferable[] selectedItems)
	{
		return _insertItems(selectedItems);
	}

	/**
	 * Determines whether the list can use the given flavors to insert
	 * items.
	 *
	 * @param flavors the array of data flavors to test
	 * @return true if any of the flavors are compatible, false otherwise
	 */
	public boolean canAcceptFlavors(DataFlavor[] flavors)
	{
		DataFlavor[] dest_flavs = sSupportedFlavors;

		// Flavors are matched with DataFlavor.equals; a null flavors array throws.
		for(int i = 0; i < flavors.length; i++)
		{
			for(int j = 0; j < dest_flavs.length; j++)
			{
				if(flavors[i].equals(dest_flavs[j]))
					return true;
		   	}
		}
		return false;
	}


	/**
	 * Remembers the last collapsed TreeItem, so the next selection read can reload its children if
	 * they were dropped.
	 */
	public void dTreeItemCollapsed(DTreeItemEvent dtiEvent)
	{
		
		if (dtiEvent == null)
			return;
			
			
		DTreeItem item = dtiEvent.getItem();
		
		if (item instanceof TreeItem)
		{
			_treeCollapsed = true;
			_itemCollapsed = item;
			
		}
			
	}

	
	public void dTreeItemCollapsing(DTreeItemEvent event)
	{
		
	}

	public void dTreeItemExpanded(DTreeItemEvent dtiEvent)
	{
		if (dtiEvent == null)
			return;
		DTreeItem item = dtiEvent.getItem();
		
		if (!(item instanceof TreeItem))
			return;
			
		// Re-expanding after a collapse forces the next getSelectedItems to rebuild the list.
		if (_treeCollapsed)
		{
			_selectionChanged = true;
			_treeCollapsed = false;
			_itemCollapsed = null;

		}
			
	}


	public void dTreeItemExpanding(DTreeItemEvent event)
	{
	}


	/**
	 * <p>Event handler method called when the selection of the tree has changed.</p>
	 * <p>This selection listener notifies registered listeners of selections
	 * of items in the source tree by dispatching ItemEvents with SELECTED states.</p>
	 */
	public void dTreeSelectionChanged(DTreeSelectionEvent event)
	{
		_selectionChanged = true;
		if (_itemListener != null)
			_itemListener.itemStateChanged(new ItemEvent(this,ItemEvent.ITEM_STATE_CHANGED,null,ItemEvent.SELECTED));
	}

	public void dTreeSelectionChanging(DTreeSelectionEvent event)
	{
	}

	/**
	 * <p>Deselect all of the selected items in the source tree.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public void deselectAll()
	{
	}

	/**
	 * Depth-first walk that adds the ID of every TreeItem leaf under parentItem; non-TreeItem
	 * nodes and their subtrees are skipped.
	 */
	protected void enumerateChildNodes(DTreeItem parentItem)
	{
		if (! (parentItem instanceof TreeItem))
			return;
		
		DTreeItem childItem;
		int childCount = parentItem.getItemCount();
		
		if (childCount == 0)
		{
			_itemsSelected.addElement(((TreeItem)parentItem).getID());
			return;
		}
			
		
		for (int j=0; j < childCount; j++)
		{
		
			childItem = parentItem.getItem(j);
			enumerateChildNodes(childItem);	
		}
		
	}
	/**
	 * Collects IDs below a selected node into _itemsSelected. Only TreeItem nodes count; the first
	 * call passes the same item as node and parent.
	 */
	protected void enumerateChildNodes(DTreeItem nodeItem, DTreeItem parentItem)
	{
		if (! (nodeItem instanceof TreeItem))
			return;
		
		DTreeItem childItem;
		String nodeID = ((TreeItem)nodeItem).getID();
		
		// A table ID (exactly one dot and no colon after it) is added whole and its children are
		// never visited.
		if (isTable(nodeID))
		{
			_itemsSelected.addElement(nodeID);
			return;
		}
		
		int childCount = nodeItem.getItemCount();
		
		// A child list is walked when the parent ID has at least three dotted parts, or when this
		// node is not a table; any other node with children, and any childless node, is added by
		// its own ID.
		if (childCount != 0 && (isPartition(((TreeItem)parentItem).getID()) || !isTable(nodeID)) )
		{
			for (int j=0; j < childCount; j++)
			{
		
				childItem = nodeItem.getItem(j);
				enumerateChildNodes(childItem,nodeItem);
			}
		}
		else
			_itemsSelected.addElement(nodeID);
					
		
	}
	
	/**
	 * <p>Format the string.</p>
	 * <p>Splits the label at its last dot and joins the parent and child parts with a colon.</p>
	 */
	protected String formatLabel(String label)
	{
		String labelStr = label; 
		// The result of trim is discarded, so the label is used exactly as given.
		labelStr.trim();
		
		// Needs at least one dot: with none, lastDot is -1 and substring(0, -1) throws.
		int lastDot = labelStr.lastIndexOf(".");
		String parentLabel = labelStr.substring(0,lastDot);
		String childLabel = labelStr.substring(lastDot+1);
		return (parentLabel+":"+childLabel);
	}
	
	/**
	 * <p>Implementation of the ToMultiItemPicker method for getting the
	 * contents of the tree.</p>
	 * @return the array of Transferables for everything in the tree
	 */
	public Transferable[] getAllSelectableItems()
	{
		if (_tree == null)
			return null;
		
		if (_itemsSelected != null)
			_itemsSelected.removeAllElements();
		
		// Sets the flag so the next getSelectedItems rebuilds from the real selection instead of
		// returning this full list.
		_selectionChanged = true;
		int itemCount = ((DTreeItem)((DTree)_tree).getRoot()).getItemCount();
		
		DTreeItem childItem = null;
		// Every leaf under each top-level TreeItem is collected; partitions get the second image
		// and a "parent:child" label.
		for (int i=0; i < itemCount; i++)
		{
			childItem = ((DTreeItem)((DTree)_tree).getRoot()).getItem(i);
			if (! (childItem instanceof TreeItem))
				continue;
			
			enumerateChildNodes(childItem);
		}
		
		if (_itemsSelected == null)
			return null;
		
		int selectedCount = _itemsSelected.size();
		ArrayTwoDDataSource selectedDataSrc = new ArrayTwoDDataSource(2, selectedCount);
		String selectedItem;
		Image image = null;
		boolean bPartition = false;

		
		for (int index = 0; index < selectedCount; index++)
		{
				
			selectedItem = (String)_itemsSelected.elementAt(index);
					

			// When _img is null, every row gets a null image and bPartition stays false, so labels
			// are never reformatted; otherwise _img needs at least two entries.
			if (_img != null)
			{
				bPartition = isPartition(selectedItem);
				image = bPartition ? _img[1]: _img[0];
			}

			selectedDataSrc.setData(0, index, image);
			selectedDataSrc.setData(1, index,bPartition ? formatLabel(selectedItem): selectedItem);
		}
		VtonDTreeTransfer[] trans = new VtonDTreeTransfer[1];
		trans[0] = new VtonDTreeTransfer(selectedDataSrc);
		
		return trans;
	}


	/**
	 * <p>Obtain the main component for this control to show on a display component.
	 * @return the main component of this control
	 */
	public Component getComponent()
	{
		// The display component, when given, is returned in place of the tree itself.
		if (_display != null)
			return _display;
		else
			return (Component)_tree;
	}
	
	public boolean getItemsSorted()
	{
		return _sort;
	}

	/**
	 * <p>Get the selected items in the tree. This object is useful for
	 * targetting selected items to shuttles.</p>
	 * @return the selected items in the tree
	 */
	public Transferable[] getSelectedItems()
	{
		if (_tree == null)
			return null;
		
		// The selection is rebuilt only when a selection or expansion event, or
		// getAllSelectableItems, has set _selectionChanged; otherwise the last list is reused.
		if ( _selectionChanged)
		{
			DTreeItem  parentItem,selectedItem;
			DTreeRange currentRange;
			
			if (_itemsSelected != null)
				_itemsSelected.removeAllElements();
			
			DTreeSelection dTreeSelection = ((DTree)_tree).getSelection();
			
			DTreeRangeSet selectionRanges = dTreeSelection.getSelectionRanges();
			
			for (int i = 0; i < selectionRanges.getCount(); i++) 
			{
			
			  currentRange = selectionRanges.getRange(i);
			  parentItem = currentRange.getParent();
			  int count = currentRange.getCount();
			  int startIndex = currentRange.getStartIndex();
			
			  for (int j=startIndex; j < (startIndex + count); j++)
			  {
			
					selectedItem = parentItem.getItem(j);
					if (selectedItem == null)
						continue;
					if (! (selectedItem instanceof TreeItem))
						continue;
					
					// A collapsed deferring item with no loaded children that was the last one
					// collapsed gets its data source refreshed, so the walk below sees its
					// children.
					if (selectedItem instanceof DTreeDeferringParent		&& 													!selectedItem.isExpanded() 
						&& selectedItem.getItemCount() == 0
						&& _itemCollapsed == selectedItem)
					{
				
						OneDDataSource dataSrc = ((DTreeDeferringParent)selectedItem).getDataSource();
					
					
						if (dataSrc != null && dataSrc instanceof TreeDataSource)
						{	
							((TreeDataSource)dataSrc).refreshData();
							// The result is discarded; the call asks the item for its children
							// again after the refresh.
							selectedItem.getItemCount();
					
						}
					}
					enumerateChildNodes(selectedItem, selectedItem);
				}
			}
		  
		}
		
		// _itemsSelected is assumed non-null here; it is set when the object is built and is only
		// ever cleared, never nulled.
		int selectedCount = _itemsSelected.size();
		_destination = new ArrayTwoDDataSource(2, selectedCount);
		String selectedItem;
		Image image = null;
		boolean bPartition = false; /*can be tables or partitions*/
		String itemLabel = null;
		
		for (int index = 0; index < selectedCount; index++)
		{
				
			selectedItem = (String)_itemsSelected.elementAt(index);
					

			if (_img != null)
			{
				bPartition = isPartition(selectedItem);
				image = bPartition ? _img[1]: _img[0];
			}

			_destination.setData(0, index, image);
			// Partition IDs are shown as "parent:child", e.g. "A.B.C" becomes "A.B:C"; any other
			// ID is shown unchanged.
			itemLabel = toFormat(selectedItem) ? formatLabel(selectedItem) : selectedItem;
			_destination.setData(1, index,itemLabel);
		}
		VtonDTreeTransfer[] trans = new VtonDTreeTransfer[1];
		trans[0] = new VtonDTreeTransfer(_destination);
		
		// Cleared last, so a repeat call with no new event reuses the list and still builds a new
		// data source.
		_selectionChanged = false;
		return trans;
	}	
	public Object[] getSelectedObjects()
	{
		return getSelectedItems();
	}
	/**
	 * <p>Obtain the data flavors that this component supports for transfer operations
	 * in which it is the receiver or the destination of the transfer.</p>
	 * @return the data flavors this component supports
	 * @see java.awt.datatransfer.DataFlavor
	 */
	public DataFlavor[] getSupportedDataFlavors()
	{
		return sSupportedFlavors;
	}
	
	
		
		
	/**
	 * True when the label holds no dot; a null label is not a container.
	 */
	protected boolean isContainerType(String label)
	{
		if (label == null)
			return false;
		String labelStr  = label;
		labelStr.trim();
		if (labelStr.indexOf(".") != -1)
			return false;
		else
			return true;
	}

	
	/**
	* <p>Return status indicating whether a tree item is currently selected.</p>
	* @return true If an item is currently selected
	*/
	
	public boolean isItemSelected()
	{
		boolean bSelected = false;
		
		DTreeSelection tSelect = ((DTree)_tree).getSelection();
		if (tSelect != null)
		{
			bSelected = tSelect.getHasSelection();
		}
		
		return bSelected;
	}
	
	/**
	 * True when the text after the first dot still holds a dot, e.g. "A.B.C" is a partition and
	 * "A.B" is not. With no dot at all the whole label is checked.
	 */
	protected boolean isPartition(String label)
	{
		boolean bPartition = false;
		if (label == null)
			return bPartition;
		String labelStr = label;
		labelStr.trim();
		
		int firstDot = labelStr.indexOf(".");
		
		String tableOrPartition = labelStr.substring(firstDot+1);
		
		if (tableOrPartition.indexOf(".") != -1)
			bPartition = true;
		
		return bPartition;
		
		
	}
	
	/**
	 * <p>Return status indicating whether this component is a reorderable list or not.</p>.
	 * <p>This is a no-op for this class.</p>
	 */
	public boolean isReorderable()
	{
		return false;
	}
	
	public boolean isSelectableItemPresent()
	{
		
		/*Check to see whether or not there are items in the source tree to move into
		the 'to' list.*/

		return (((DTreeItem)((DTree)_tree).getRoot()).getItemCount() != 0);
	}
	
	/**
	 * <p>Return status indicating whether the items currently selected in this
	 * shuttle component are structurally capable of being moved down one step in the ordering.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public boolean isSelectionDownwardlyMobile()
	{
		return false;
	}
	/**
	 * <p>Return status indicating whether the items currently selected in this
	 * shuttle component are structurally capable of being moved up one step in the ordering.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public boolean isSelectionUpwardlyMobile()
	{
		return false;
	}
	
	/**
	 * True for exactly one dot with no colon after it, e.g. "A.B"; "A.B.C" and "A.B:C" are not
	 * tables.
	 */
	protected boolean isTable(String label)
	{
		boolean bTable = false;
		if (label == null)
			return bTable;
		String labelStr = label;
		labelStr.trim();
		int firstDot = labelStr.indexOf(".");
		String tableStr = null;
		
		if (firstDot != -1)
		{
			tableStr = labelStr.substring(firstDot+1);
			if (tableStr.indexOf(".") == -1  && tableStr.indexOf(":") == -1)
				//if no other "." is found, then we got the table.
				bTable = true;
		}
		
		return bTable;
	}
	
	/**
	 * <p>Moves the items that are currently selected down one step in the ordering.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public void moveSelectionDown()
	{
	}

	/**
	 * <p>Moves the items that are currently selected up one step in the ordering.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public void moveSelectionUp()
	{
	}
	/**
	 * <p>Removes the specified listener from the list of registered action listeners.</p>
	 * <p>This is a no-op for this class.</p>
 	 * @param listener - the action listener to remove.
	 */
	public void removeActionListener(ActionListener listener)
	{
	}

	/**
	 * <p>Removes all selectable items found by this MultiItemPicker implementing class.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public void removeAllSelectableItems()
	{
	}

	/**
	 * <p>Removes the specified listener from the list of registered item listeners.</p>
	 * @param listener - the item listener to remove.
	 */
	public void removeItemListener(ItemListener listener)
	{
		((DTree)_tree).addSelectionListener(this);
		// This call adds the picker to the tree again; it does not remove it.
		_itemListener = AWTEventMulticaster.remove(_itemListener, listener);
	}

	/**
	 * <p>Removes all selected items from this shuttle component.</p>
	 * <p>This is a no-op for this class.</p>
	 */
	public void removeSelectedItems()
	{
	}
	/**
	 * <p>Expand or collapse a tree item from its tree item node name.</p>
	 * @param itemString string name of the tree item node
	 * @param bExpand boolean to expand or not the item node
	 */
	public void setItemExpanded(String itemString, boolean bExpand)
	{
		
		if (_tree == null || itemString == null || itemString.equals(""))
			return;
		
	
		
		DTreeItem childItem;
		int itemCount = ((DTreeItem)((DTree)_tree).getRoot()).getItemCount();
		
		for (int i=0; i < itemCount; i++)
		{
			childItem = ((DTreeItem)((DTree)_tree).getRoot()).getItem(i);
			if (childItem instanceof TreeItem)
			{
				String itemID = ((TreeItem)childItem).getID();
				// Matching ignores case and looks only at top-level items; an item already in the
				// wanted state stops the search.
				if (itemID != null && itemID.equalsIgnoreCase(itemString))
				{
					if (childItem.isExpanded() == bExpand)
						break;
					
					childItem.setExpanded(bExpand);
				}
			}
		}
		 
		
	}
	
	/**
	 * <p>Specify that the tree items are to be sorted.</p>
	 * @param value the boolean value indicating if the tree item nodes are to be sorted or not
	 */
	public void setSortItems(boolean value)
	{
		_sort = value;
	}
	/**
	 * <p>Sort Method for the tree items.</p>
	 */
	synchronized protected void sortItems()
	{
	}
	
	protected boolean toFormat(String label)
	{
		return isPartition(label);
	}

	

	/**
	 * These are the default flavors supported by the VtonDTreePicker.
	 */
	private static final DataFlavor[] sSupportedFlavors = new DataFlavor[]
	{
		VtonDTreeTransfer.arraySourceFlavor,
		DataFlavor.stringFlavor
	};

	/**
	 * Helper to allow sorting of the elements.
	 */
	private static StringComparator sComparator = new StringComparator(Collator.getInstance());

	
	
}
