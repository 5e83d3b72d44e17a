package oracle.sysman.vto;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSortVector;

/**
 * Grid based picker which represents a target list.
 */
public class VtoGridPicker implements ToMultiItemPicker ,  GridRowSelectListener
{

    /**
     * A list of supported flavors
     */
    private static final DataFlavor[]sSupportedFlavors = new DataFlavor[]
    {
        VtoGridTransfer.arraySourceFlavor, DataFlavor.stringFlavor
    };
      
    private static MessageBundle m_msgBundle    = new MessageBundle("Vto");

    protected Grid _grid;

     /**
     * The component used for display in place of the grid, if any.
     */
    private Component _display;
    
    

    /**
     * Listener for changed object in dataSource
     */
    private ItemListener _itemListener;
    
    /**
     * Flag to sort items
     */
    private boolean _sort = false;

    /**
     * Flag to decide whether if duplicate items are allowed
     */
    private boolean _allowDuplicate = false;
    
    /**
     * List of removed objects
     */
    protected Vector _itemRemoved = new Vector();
        
    /**
     * Duplicate status code
     */
    protected static int DUPLICATE_OBJECT_EXISTS = 0;
    protected static int DUPLICATE_TABLE_EXISTS_FOR_PARTTION = 1;
    protected static int NOT_DUPLICATE = -1;
    
    /**
     * Collator object used for multi-lingual sorting.
     */
    private static Collator _coll = null;



    /**
     * Constructor taking a Grid.
     */
    public VtoGridPicker(Grid grid)
    {
        this(grid, null);
    }

     /**
     * Constructor taking a Grid. This form of the basic constructor is used
     * when a component is to be used for display in place of the target
     * list.
     * 
     * @param grid
     *         the grid that serves as target list
     * @param display
     *         the component to use for display
     */
    public VtoGridPicker(Grid grid, Component display)
    {
        _grid = grid;
        _display = display;
        if (getItemsSorted())
            sortItems();
    }

     /**
     * Constructor taking a Grid, the associated display component, and
     * whether duplicate items are allowed to be added
     * 
     * @param grid
     *         the grid that serves as target list
     * @param display
     *         the component to use for display
     * @param isDuplicateAllowed
     *         whether duplicates are allowed to be added
     */
    public VtoGridPicker(Grid grid, Component display, boolean isDuplicateAllowed)
    {
        this(grid, display);
        _allowDuplicate = isDuplicateAllowed;
    }

     /**
     * Check for compatible data flavor.
     * 
     * @param transferables
     *         transferable array to check against.
     */
    private boolean _checkFlavorCompatibility(Transferable[]transferables)
    {
        if (transferables == null) return false;
        for (int i = 0; i < transferables.length; i++)
        {
            Transferable item = transferables[i];
            if (item != null && !canAcceptFlavors(item.getTransferDataFlavors()))
                return false;
        }
        return true;
    }

    /**
     * Get the last visible index for the given data source.
     * 
     * @param doSource
     *            the data source to do the work on.
     */
    private int _getLastVisibleIndex(ArrayTwoDDataSource doSource)
    {
        int rows =  doSource.getRowCount();
        int rc = rows - 1;
        if (rc < 0) rc = 0;
        return rc;
    }

    /**
     * Insert the specified items.
     * 
     * @param transferables
     *         the transferable array representing selected items.
     */
    private boolean _insertItems(Transferable[]transferables)
    {
        int routeCount = transferables == null ? 0 : transferables.length;
        if (routeCount == 0) return true;

        if (!_checkFlavorCompatibility(transferables)) return false;
        
        BufferedDialog shell = getDialog(_grid);
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, shell);
        // The cast assumes the grid's data source is an ArrayTwoDDataSource; any other model
        // throws ClassCastException here, after the wait cursor has been set.
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        int[] selectedRows = _grid.getGridSelection().getSelectedRows();
        int sc = selectedRows == null ? 0 : selectedRows.length;
        // With no selection, one pass is still made, so a drop onto an unselected grid inserts the
        // items once instead of being ignored. The index stored is not used for placement, since
        // rows always go in at insertIdx.
        if (sc == 0)
        {
            sc = 1;
            selectedRows = new int[sc];
            selectedRows[0] = _getLastVisibleIndex(doSource);
        }

        // New rows are always inserted at the top of the list
        int insertIdx = 0;
        // The outer loop makes a single pass, so each dropped item is added once whatever the
        // number of selected rows.
        for (int s = 0; s < 1; s++)
        {
            for (int a = 0; a < routeCount; a++)
            {
                Transferable item = transferables[a];
                try
                {
                    if (item.isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor))
                    {                        
                        ArrayTwoDDataSource nDataSource = (ArrayTwoDDataSource)item.getTransferData(VtoGridTransfer.arraySourceFlavor);
                        // Duplicates are pruned from the incoming source itself, comparing its
                        // column 1 against column 1 of this grid, before the rows are counted and
                        // copied.
                        if (!_allowDuplicate)
                            processDuplicates(nDataSource, 1);
                        int rc = nDataSource.getRowCount();
                        // Only the narrower column count is copied: a 4-column source into a
                        // 3-column grid copies columns 0 to 2, and the extra column is dropped.
                        int cc = nDataSource.getColumnCount() < doSource.getColumnCount() ? 
                                       nDataSource.getColumnCount() : doSource.getColumnCount();
                                
                        int startIdx = 0;
                        // Rows are opened at index 0, so the new block lands above the existing
                        // rows, and startIdx of 0 writes into exactly that block.
                        doSource.addRows(insertIdx, rc);
                        for (int c = 0; c < rc; c++)
                        {
                            // Copy object name
                            doSource.setData(0, startIdx + c, nDataSource.getData(0, c));
                            // Copy other columns if target supports it.
                            for (int g = 1; g < cc; g++)
                                doSource.setData(g, startIdx + c, nDataSource.getData(g, startIdx + c));
                        }                        
                    }
                    else if (item.isDataFlavorSupported(DataFlavor.stringFlavor))
                    {
                        Object result = null;
                        String[] strings = null;
                        
                        try
                        {
                            result = item.getTransferData(DataFlavor.stringFlavor);
                            // A string-flavor payload may be a String[] (as VtoGridTransfer
                            // returns) or a plain String; the cast failure is used to tell the two
                            // apart.
                            strings = (String[]) result;
                        }
                        catch (ClassCastException cce)
                        {
                            if (result instanceof String)
                            {
                                strings = new String[1];
                                strings[0] = (String) result;
                            }
                            else
                            {
                                // Every early return must restore the default cursor, because the
                                // wait cursor was set on the dialog above.
                                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, shell);
                                return false;
                            }
                        }

                        for (int ii = 0; ii < strings.length; ii++)
                        {
                            String string = strings[ii];                     
                            // Each string is inserted at the top and written into column 1 only,
                            // so the strings end up in reverse order and column 0 stays unset.
                            doSource.addRows(insertIdx, 1);
                            doSource.setData(1, insertIdx, string);
                        }
                    }
                }
                catch (UnsupportedFlavorException ufe)
                {
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, shell);
                    return false;
                }
                catch (IOException ioe)
                {
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, shell);
                    return false;
                }
            }
        }

        // Sorting runs after all inserts, so items placed at the top are then moved to their
        // collated position.
        if (getItemsSorted())
            sortItems();

        // The removed list holds only the duplicates dropped by the last processDuplicates call,
        // because that call clears the list first.
        if (_itemRemoved.size() > 0)
        {
            showDuplicatePartitionWarning();
        }
        
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, shell);
        return true;
    }


     /**
     * Adds an Event Listener to the picker.
     * 
     * @param l
     *         an ActionListener
     */
    public void addActionListener(ActionListener l)
    {
    }

    /**
     * Adds an Event Listener to the picker.
     * 
     * @param l
     *         an ItemListener
     */
    public void addItemListener(ItemListener l)
    {
        // The grid listener is registered on every call, so adding several item listeners
        // registers this picker with the grid more than once.
        _grid.addRowSelectListener(this);
        _itemListener = AWTEventMulticaster.add(_itemListener, l);
    }

    protected void addItemToRemovedList(String item, int status)
    {
        _itemRemoved.addElement(new RemovedItem(item, status));
    }
    
    /**
     * Add selected items to this DnD enabled area.
     * 
     * @param transferables
     *         an array of Transferables
     * @return true if transferables are accepted
     */
    public boolean addSelectedItems(Transferable[]transferables)
    {
        return _insertItems(transferables);
    }

    /**
     * Tells whether or not this picker accepts the specified data flavors.
     * 
     * @param flavors
     *         an array of DataFlavor objects
     * @return boolean indicating whether or not this picker can accept the
     *         requested flavors
     */
    public boolean canAcceptFlavors(DataFlavor[]flavors)
    {
        DataFlavor[]df = sSupportedFlavors;
        // Returns true as soon as any one offered flavor matches, not only when all of them do.
        for (int i = 0; i < flavors.length; i++)
        {
            for (int j = 0; j < df.length; j++)
                if (flavors[i].equals(df[j]))
                    return true;
        }
        return false;
    }

    /**
     * Deselects all items in this picker.
     */
    public void deselectAll()
    {
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        _grid.getGridSelection().deselectAll();
    }

    /**
     * Returns all selectable items in this picker.
     * 
     * @return an array of selectable items (represented by their assigned
     *         Transferable extractors)
     */
    public Transferable[] getAllSelectableItems()
    {
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        if (doSource == null)
            return null;
        int rc = doSource.getRowCount();
        int cc = doSource.getColumnCount();
        ArrayTwoDDataSource nDataSource = new ArrayTwoDDataSource(cc, rc);
        for (int c = 0; c < rc; c++)
        {
            // Copy object name
            nDataSource.setData(0, c, doSource.getData(0, c));
            // Copy other columns if target supports it.
            for (int g = 1; g < cc ; g++)
                nDataSource.setData(g, c, doSource.getData(g, c));
        }  
        return new VtoGridTransfer[] { new VtoGridTransfer(nDataSource) };
    }

     /**
     * Returns the collator object to use for sorting.
     */
     private Collator getCollator()
     {
          if(_coll == null)
            _coll = Collator.getInstance();
          return _coll;
     }

     /**
     * Obtain and return the java.awt.Component being used for display.
     * 
     * @return the java.awt.Component being used for display
     */
    public Component getComponent()
    {
        if (_display != null)
        {
            return _display;
        }
        else
            return _grid;
    }

    /**
     * A utility routine to obtain the Dialog for a widget that can be used for
     * blocking any user input while the code is busy acting on it.
     * 
     * @return the parent Dialog for the target Component.
     */
    public static BufferedDialog getDialog(Component target)
    {
        Component t = target;
        if (t instanceof BufferedDialog)
            return (BufferedDialog)t;
        do
            if ((t = t.getParent()) == null)
                return null;
        while (!(t instanceof BufferedDialog));
        return (BufferedDialog)t;
    }

    /**
     * Flag indicating whether the objects in this picker are always sorted.
     * 
     * @return boolean indicating whether objects inside the table area are always
     *         sorted.
     */
    public boolean getItemsSorted()
    {
        return _sort;
    }

    /**
     * Returns selected items in this picker.
     * 
     * @return an array of the currently selected items (represented by their
     *         assigned Transferable extractors)
     */
    public Transferable[] getSelectedItems()
    {
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        GridSelection gsm = _grid.getGridSelection();
        if (doSource == null || gsm == null)
            return null;
        // A null or empty selection gives null rather than an empty array, and callers must handle
        // that.
        int[] indicies = gsm.getSelectedRows();
        int s = indicies == null ? 0 : indicies.length;
        if (s == 0)
            return null;
        
        // Selected rows are packed densely: selected rows 2 and 5 become rows 0 and 1 of the copy.
        int rc = s;
        // The column count is read from the grid here, not from the data source as
        // getAllSelectableItems does.
        int cc = _grid.getColumnCount();
        ArrayTwoDDataSource nDataSource = new ArrayTwoDDataSource(cc, rc);
        for (int c = 0, r = 0; c < s; c++, r++)
        {
            // Copy object name
            nDataSource.setData(0, r, doSource.getData(0, indicies[c]));
            // Copy other columns if target supports it.
            for (int g = 1; g < cc ; g++)
                nDataSource.setData(g, r, doSource.getData(g, indicies[c]));
        }  
        return new VtoGridTransfer[] { new VtoGridTransfer(nDataSource) };
    }

    /**
     * Returns selected objects in this picker.
     * 
     * @return an array of the currently selected items (represented by their
     *         assigned Transferable extractors)
     */
    public Object[] getSelectedObjects()
    {
        return getSelectedItems();
    }

    /**
     * Get the Drop flavors supported by this object.
     * 
     * @return array of DataFlavor objects.
     */
    public DataFlavor[] getSupportedDataFlavors()
    {
        return sSupportedFlavors;
    }

    /**
     * Comparison ignores case and skips cells that are not Strings, so a null or non-string cell
     * never counts as a match.
     */
    protected int isDuplicateItem(String item, int columnIndex)
    {
        if (item == null)
            return NOT_DUPLICATE;
            
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        int rc = doSource.getRowCount();
        for (int c = 0; c < rc; c++)
        {
            Object currDataObj = doSource.getData(columnIndex, c);
            if (currDataObj instanceof String)
            {
                String currData = ((String)currDataObj);
                if (currData.equalsIgnoreCase(item))
                    return DUPLICATE_OBJECT_EXISTS;
            }
        }
        return NOT_DUPLICATE;

    }

    /**
     * Determines whether an item in this picker is selected.
     * 
     * @return boolean indicating if an item in this picker is selected
     */
    public boolean isItemSelected()
    {
        return _grid.getGridSelection().isSomethingSelected();
    }

    /**
     * Tells whether or not the selected item(s) in this picker remain(s) in
     * the list when added to another target list (through drag-n-drop or
     * clipboard methods, e.g. copy-n-paste).
     * 
     * @return boolean indicating whether this picker supports reordering.
     */
    public boolean isReorderable()
    {
        return false;
    }

    /**
     * Determines whether an item is available for selection in this picker.
     * 
     * @return boolean indicating whether an item is available for selection in
     *         this picker
     */
    public boolean isSelectableItemPresent()
    {
        return (_grid.getRowCount() != 0);
    }

    /**
     * Determines if the selected item or items in a selectable items list can be
     * shifted positionally in order towards the end of the list, that is, if a
     * request to move that or those item(s) in that direction can be honored.
     * <p>
     * The contract is that this locally-defined method for directional mobility
     * be accurate and not contradict what actually occurs when a move in that
     * direction <em>is</em> requested. At the same time, where no movement in
     * the requested direction is truly possible, it is not forbidden from
     * returning true just to indicate a willingness to move the list items in
     * that direction whether or not repeated requests result in no further
     * movement.
     * 
     * @return true if the selected item(s) can be moved in this downward
     *         direction within the list of selected items.
     */
    public boolean isSelectionDownwardlyMobile()
    {
        return false;
    }

    /**
     * Determines if the selected item or items in a selectable items list can be
     * shifted positionally in order towards the beginning of the list, that is,
     * if a request to move that or those item(s) in that direction can be
     * honored.
     * <p>
     * The contract is that this locally-defined method for directional mobility
     * be accurate and not contradict what actually occurs when a move in that
     * direction <em>is</em> requested. At the same time, where no movement in
     * the requested direction is truly possible, it is not forbidden from
     * returning true just to indicate a willingness to move the list items in
     * that direction whether or not repeated requests result in no further
     * movement.
     * 
     * @return true if the selected item(s) can be moved in this upward direction
     *         within the list of selected items.
     */
    public boolean isSelectionUpwardlyMobile()
    {
        return false;
    }

    /**
     * Moves the currently selected item or items in a selectable items list one
     * position in order towards the end of the list.
     */
    public void moveSelectionDown()
    {}

    /**
     * Moves the currently selected item or items in a selectable items list one
     * position in order towards the beginning of the list.
     */
    public void moveSelectionUp()
    {}

    /**
     * process duplicate items inside array of data objects
     * 
     * @param nDataSource
     *              dataSource object
     * @param colIndex column index to read the items from.  For example, in a
     *               GridPicker a column index of 1 should be used since 0 is
     *               reserved for image
     */
    protected void processDuplicates(ArrayTwoDDataSource nDataSource, int colIndex)
    {
        // Clearing first means the removed list describes only the current batch.
        if (_itemRemoved != null)
            _itemRemoved.removeAllElements();
        
        int rc = nDataSource.getRowCount();
        if (nDataSource == null || rc == 0)
            return;
        
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        // An empty grid can hold no duplicates, so the incoming rows are kept unchanged.
        if (doSource.getRowCount() == 0)
        return;

        String objToRemove    = "";
        // The loop walks backwards so that removing a row does not shift the rows still to be
        // visited.
        for (int row = rc - 1; row >= 0 ; row--)
        {
            Object rowObj = nDataSource.getData(colIndex, row);
            if (!(rowObj instanceof String))
                continue;
                
            // The grid is always searched in column 1, whatever colIndex is used to read the
            // incoming rows.
            int status = isDuplicateItem((String) rowObj, 1);
            if (status != NOT_DUPLICATE)
            {
                _itemRemoved.addElement(new RemovedItem((String) rowObj, status));
                nDataSource.removeRows(row, 1);
            }
        }
        return;        
    }

     /**
     * Removes an Event Listener from the picker.
     * 
     * @param l
     *         an ActionListener
     */
    public void removeActionListener(ActionListener l)
    {
    }

    /**
     * This method is to remove all of the selectable items present in the
     * picker.
     */
    public void removeAllSelectableItems()
    {
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        if (doSource == null) return;
        doSource.removeRows(0, doSource.getRowCount());
    }


    /**
     * Removes an Item Listener from the picker.
     * 
     * @param l
     *         an ItemListener
     */
    public void removeItemListener(ItemListener l)
    {
        _itemListener = AWTEventMulticaster.remove(_itemListener, l);
    }

    /**
     * This method is invoked where user explicitly makes a request to delete a
     * selected item, or when a drag-n-drop operation of DnDConstants.DROP_MOVE
     * occurs. <p/> This method will only be called when isReorderable() returns
     * false, and the removal of item(s) from the list is always successful.
     */
    public void removeSelectedItems()
    {
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        if (doSource == null) return;
        int[] lineArr = _grid.getGridSelection().getSelectedRows();
        int cc = lineArr == null ? 0 : lineArr.length;
        if (cc == 0)
            return;
        // Rows are removed from the highest selected index down, so earlier removals do not shift
        // later ones; this assumes getSelectedRows returns indices in ascending order.
        for (int c = cc - 1; c >= 0; c--)
            doSource.removeRows(lineArr[c], 1);
    }
    
    /**
     * Called when a row is deselected
     * @param event
     */
    public void rowDeselected(GridEvent event)
    {
        // Nothing is sent while no item listener is registered.
        if (_itemListener != null)
            _itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.DESELECTED));     
    }
    
    /**
     * Called before row deselection
     * @param event
     */
    public void rowDeselecting(GridEvent event)
    {
        
    }
    
    /**
     * Called when a row is selected
     * @param event
     */
    public void rowSelected(GridEvent event)
    {
        if (_itemListener != null)
            _itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null, ItemEvent.SELECTED));        
    }
    
    /**
     * Called before selecting a row
     * @param event
     */
    public void rowSelecting(GridEvent event)
    {
        
    }
    
    /**
     * Set the flag whether duplicate objects are allowed
     * @param allow
     */
    public void setDuplicateAllowed(boolean allow)
    {
        _allowDuplicate = allow;
    }

    /**
     * Sets focus to this headless object. Usually at least one widget in the
     * display is set with focus.
     */
    public void setFocus()
    {
        if (_grid != null)
            ((Component)_grid).requestFocus();
    }
    
    /**
     * Set the flag to show items to be always sorted
     * @param sort
     */
    public void setSortItems(boolean sort)
    {
        _sort = sort;
    }
    
    /**
     * Method to display warning message for duplicate table for partition.
     *
     */
    protected void showDuplicatePartitionWarning()
    {
        int sz = _itemRemoved.size();

        if (sz > 0)
        {
            String dupText = "";

            for (int i = 0; i < sz; i++)
            {
                RemovedItem ri = (RemovedItem) _itemRemoved.elementAt(i);
                // Only entries marked DUPLICATE_TABLE_EXISTS_FOR_PARTTION are listed; the
                // duplicates found by isDuplicateItem carry DUPLICATE_OBJECT_EXISTS and produce no
                // warning.
                if (ri.m_duplicateStatus == DUPLICATE_TABLE_EXISTS_FOR_PARTTION)
                {
                    dupText += ri.m_name;
                    dupText += "\n";
                }
            }
            String errMsg = "";
            if (dupText.equals(""))
                return;
            
            errMsg = "";
            errMsg += m_msgBundle.getMessage("3706", false);
            errMsg += "\n";
            errMsg += m_msgBundle.getMessage("3707", false);
            errMsg += "\n";
            errMsg += dupText;
            BufferedFrame bf = VtxWindowsUtil.getFrame(_grid);
            AppAlert alert = new AppAlert(bf, 1, 4);
            alert.setMessage(errMsg);
            WindowUtils.centerWindow(alert, bf);
            alert.runAlert();
        }
        return;
    }
    
    /**
     * Method to display warning message for duplicate elements
     *
     */
    private void showDuplicates()
    {
        int sz = _itemRemoved.size();
        if (sz > 0)
        {
            String dupText = "";
            for (int i = 0; i < sz; i++)
            {
                String name = "'" + (_itemRemoved.elementAt(i)) + "'";
                dupText += name;
                if ( i != sz - 1)
                {
                    dupText += ",";
                }
                // A line break goes in after every fourth name, so 9 names span three lines.
                if ((i + 1)%4 == 0)
                    dupText += "\n";
            }
            String[] args = new String[1];
            args[0] = dupText;
            String errMsg = "";
            // The plural message is used for more than one item and the singular one otherwise.
            if (sz > 1)
                errMsg = m_msgBundle.getMessage("3705", false, args);
            else
                errMsg = m_msgBundle.getMessage("3704", false, args);
            BufferedFrame bf = VtxWindowsUtil.getFrame(_grid);
            AppAlert alert = new AppAlert(bf, 1, 1);
            alert.setMessage(errMsg);
            WindowUtils.centerWindow(alert, bf);
            alert.runAlert();
        }
        return;
    }

    /**
     * sort items in target areas
     */
    protected synchronized void sortItems()
    {
        ArrayTwoDDataSource doSource = (ArrayTwoDDataSource)_grid.getDataSource();
        if (doSource == null)
            return;
            
        int rc = doSource.getRowCount();
        int cc = doSource.getColumnCount();
        if (rc <= 0)
            return;
        // The rows are copied out as whole rows so that every column moves with its sort key.
        Object[][] contents = new Object[rc][cc];
        for (int row = 0; row < rc; row++)
            for (int col = 0; col < cc; col++)
                contents[row][col] = doSource.getData(col, row);
        
        Collator collator = getCollator();
        CollationKey collKeys[] = new CollationKey[rc];
        CollationKey emptyCollation = collator.getCollationKey(""); //$NON-NLS-1$
        for (int row = 0; row < rc; row++)
        {
            // Column 1 is the sort key and must hold a String or null; any other type throws
            // ClassCastException. The null check can only take effect if getCollationKey returns
            // null, and then the row sorts as an empty string.
            collKeys[row] = collator.getCollationKey((String)contents[row][1]);
            if (collKeys[row] == null)
                collKeys[row] = emptyCollation;
        }
        VxxSortVector.quickSortItemsByCollKey(collKeys, contents);        

        // The sorted rows are written back in place, so the row count stays the same.
        for (int row = 0; row < rc; row++)
            for (int col = 0; col < cc; col++)
                doSource.setData(col, row, contents[row][col]);
     }
     
     protected class RemovedItem
     {
         String m_name;
         int    m_duplicateStatus = NOT_DUPLICATE;
         
         RemovedItem(String name, int status)
         {
             m_name = name;
             m_duplicateStatus = status;
         }
         
     }

}
