/*
 * Presents a list of snapshot records to widgets both as a table and as a one-dimensional list.
 * For the table, getData(column,row) turns each VbolSnapshot into schema, name, status text, next
 * date and job id, plus one shared image; the list sees only 1-based row labels. Mutators first
 * change the underlying list, except removeAllRows and addObjects, which report their removal
 * before clearing. Each then notifies registered listeners with row-added, row-removed or
 * cell-invalid events, table listeners before list listeners. setData writes edited cell text back
 * into the snapshot. The listener managers are created only when the first listener of their kind
 * is added.
 */
package oracle.sysman.vto.vtol;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

public class VtolRGSnapshotDataSource implements OneDDataSource, TwoDDataSource {

    /**
     * Column indexes shared by the header array and the getData and setData switches; the header
     * array has six slots, so every index from 0 to 5 has a title.
     */
    public static final int IMAGE       = 0;
    public static final int SCHEMA      = 1;
    public static final int NAME        = 2;
    public static final int STATUS      = 3;
    public static final int NEXT_DATE   = 4;
    public static final int JOB_ID      = 5;
    
    protected int numberOfColumns;
    protected ListenerManager twoDManager;
    protected ListenerManager oneDManager;
    
    /**
     * Never null after construction, because a null list passed in is replaced by an empty one, so
     * size-based methods need no null checks.
     */
    protected VxxlSnapshotList	items = null;
    private ImageLoader m_imgContainer = null;
	private Image m_image;
	private ImageBundle imgBundle;
    
    private static MessageBundle msgBundle = new MessageBundle("Vtol");
    
    public VtolRGSnapshotDataSource(VxxlSnapshotList list, ImageLoader container) {
    	m_imgContainer = container;
        this.imgBundle = new ImageBundle(m_imgContainer, "Vta");
        // Loaded once; getData returns this same Image for the IMAGE column of every row.
        this.m_image = imgBundle.getImage("2122");
        
	    if (list == null) {
	    	this.items = new VxxlSnapshotList();
	    } else {
	    	this.items = list;
	    }
	    
	    numberOfColumns = 5;   
	    addRows(getRowCount());
    }

    public void addDataSourceListener(
	OneDDataSourceListener listener) {
	if( oneDManager==null ) {
	    oneDManager = new ListenerManager();
	}
	oneDManager.addListener(listener);
    }

    public void addDataSourceListener(
	TwoDDataSourceListener listener) {
	if( twoDManager==null ) {
	    twoDManager = new ListenerManager();
	}
	twoDManager.addListener(listener);
    }

    /**
     * The new row is appended at the end and reported at that position.
     */
    public void addObject(VbolSnapshot object) {
    	this.items.addElement(object);
    	
	    // For example, with four items before the call the new size is 5, so the event reports row
	    // 4 with a count of 1.
	    addRows(this.items.size() - 1, 1);
    }

    public void addObjects(VxxlSnapshotList list) {
	    // Reports every existing row as removed before clearing, then reports all copied rows as
	    // added from 0. For example, replacing 3 items with 2 sends a removal of rows 0-2 and then
	    // an addition of rows 0-1. The removal event goes out while the old items are still in the
	    // list.
	    removeRows(this.items.size());
	    this.items.removeAllElements();
	    Enumeration e = list.elements();
	    while (e.hasMoreElements()) {
	    	Object obj = e.nextElement();
	    	this.items.addElement(obj);
	    }
	    addRows(0, list.size());
    }

    private void addRows(int count) {
	    addRows(0, count);
    }

    /**
     * Builds one event per listener kind and hands it to every listener of that kind; a zero count
     * returns before any event is made.
     */
    private void addRows(int rowStart, int count) {
	    if( count==0 ) {
	        return;
	    }
	    // Generate the twoD events.
	    if( twoDManager!=null ) {
	        Enumeration listeners = twoDManager.getListeners();
	        if( listeners!=null ) {
	            TwoDDataSourceEvent event = new TwoDDataSourceEvent(
		        this, TwoDDataSourceEvent.ROWS_ADDED, rowStart, count);
    		while( listeners.hasMoreElements() ) {
		        ((TwoDDataSourceListener)listeners.nextElement()).
		                    rowsAdded(event);
		    }
	        }
	    }
    
	    // Generate the oneD events.
	    if( oneDManager!=null ) {
	        Enumeration listeners = oneDManager.getListeners();
	        if( listeners!=null ) {
	        OneDDataSourceEvent event = new OneDDataSourceEvent(this,
			OneDDataSourceEvent.ITEMS_ADDED, rowStart, count);
    		while( listeners.hasMoreElements() ) {
		        ((OneDDataSourceListener)listeners.nextElement()).
		                    itemsAdded(event);
		    }
	        }
	    }
    }

    public int getColumnCount() {
        return getColumnHeaderStrings().length;
    }

    public String[] getColumnHeaderStrings() {
        String[]  columnNames = new String[6];

        columnNames[IMAGE]      = "";
        columnNames[SCHEMA]     = this.msgBundle.getMessage("9004", false);
        columnNames[NAME]       = this.msgBundle.getMessage("3501", false);
        columnNames[STATUS]     = this.msgBundle.getMessage("9018", false);
        columnNames[NEXT_DATE]  = this.msgBundle.getMessage("3302", false);
        columnNames[JOB_ID]     = this.msgBundle.getMessage("8561", false);
        
        return columnNames;
    }

    public Object getData(int row) {
    	// The list view shows only a 1-based position label, so row 0 displays as "1"; the
    	// snapshot itself is not read.
    	return String.valueOf(row + 1);
    }

    public Object getData(int column, int row) {
	    Object data = null;
    
        // The row is looked up before the switch, so it must be a valid index even for the IMAGE
        // column; an unknown column falls through and returns null.
        VbolSnapshot obj = (VbolSnapshot)items.elementAt(row);
	    switch ( column ) {
	        case IMAGE :
		        data = this.m_image;
		        break;
	        case SCHEMA :
	        	data = obj.schema;
		        break;
	        case NAME :
		        data = obj.name;
		        break;
	        case STATUS :
	        	// Status is shown as one of two messages chosen by bBroken; setData compares
	        	// edited text against the same broken message to turn it back into the flag.
	        	data = obj.bBroken ? this.msgBundle.getMessage("3907", false) : this.msgBundle.getMessage("3906", false);
		        break;
	        case NEXT_DATE :
	        	data = obj.nextDate;
		        break;
	        case JOB_ID :
	        	data = obj.jobID;
		        break;
	    }
	    return data;
    }

    public int getItemCount() {
	    return getRowCount();
    }

    public VbolSnapshot getObjectAtRow(int row) {
	    // Returns the typed snapshot through the list's own accessor, instead of casting elementAt
	    // as getData does.
	    return items.snapshotAtIndex(row);
    }

    public int getRowCount() {
    	return items.size();
    }

    /**
     * Notifies only table listeners, describing a single cell with a column count and a row count
     * of 1; list listeners are not told.
     */
    private void invalidateCell(int col, int row) {
	    if( twoDManager==null ) {
	        return;
	    }
	    Enumeration listeners = twoDManager.getListeners();
    
	    if( listeners==null ) {
	        return;
	    }
    
	    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
		                TwoDDataSourceEvent.CELLS_INVALID, col, 1, row, 1);
    
	    while( listeners.hasMoreElements() ) {
	        ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(
		                                        event);
	    }
    }

    public void removeAllRows() {
    	// The removal event for rows 0 to size-1 is sent before the items are cleared.
    	removeRows(this.items.size());
    	this.items.removeAllElements();
    }

    public void removeDataSourceListener(OneDDataSourceListener listener) {
        // Removing from a kind that never had a listener does nothing, since its manager was never
        // created.
        if( oneDManager!=null ) {
            oneDManager.removeListener(listener);
        }
    }

    public void removeDataSourceListener(TwoDDataSourceListener listener) {
        if(twoDManager != null) {
            twoDManager.removeListener(listener);
        }
    }

    public void removeRowAt(int row) {
    	// Unlike removeAllRows, the element is removed before listeners are told, so they already
    	// see the shortened list.
    	this.items.removeElementAt(row);
	    removeRows(row, 1);
    }

    private void removeRows(int count) {
	    removeRows(0, count);
    }

    /**
     * Mirrors addRows: a zero count returns early, and table listeners get rowsRemoved before list
     * listeners get itemsRemoved.
     */
    private void removeRows(int rowStart, int count) {
        if(count == 0) {
            return;
        }
    
        // Generate the twoD events.
	    if(twoDManager != null) {
	        Enumeration listeners = twoDManager.getListeners();
            if(listeners != null) {
	            TwoDDataSourceEvent event = new TwoDDataSourceEvent(
                    this, TwoDDataSourceEvent.ROWS_REMOVED, rowStart, 
                    count);
                while(listeners.hasMoreElements()) {
                    ((TwoDDataSourceListener)listeners.nextElement()).
                        rowsRemoved(event);
                }
            }
        }
    
	    // Generate the oneD events.
        if(oneDManager != null) {
            Enumeration listeners = oneDManager.getListeners();
            if(listeners != null) {
                OneDDataSourceEvent event = new OneDDataSourceEvent(
                    this, OneDDataSourceEvent.ITEMS_REMOVED, rowStart, 
                    count);
                while(listeners.hasMoreElements()) {
                    ((OneDDataSourceListener)listeners.nextElement()).
                        itemsRemoved(event);
                }
            }
        }
    }

    public void setData(int col, int row, Object obj) {
        // Each edited value is cast to String; the IMAGE column and unknown columns change nothing
        // but still trigger the cell invalidation below.
        VbolSnapshot ss = (VbolSnapshot)items.elementAt(row);
        switch(col) 
        {
            case SCHEMA : 
                ss.schema = (String)obj;
                break;
            case NAME : 
                ss.name = (String)obj;
                break;
            case STATUS : 
                // Any text other than the broken message, including the other status message, sets
                // bBroken to false.
                ss.bBroken = ((String)obj).equals(this.msgBundle.getMessage(
                    "3907", false));
                break;
            case NEXT_DATE : 
                ss.nextDate = (String)obj;
                break;
            case JOB_ID : 
                ss.jobID = (String)obj;
                break;
        }
        // The redraw request for the single edited cell goes out only after the snapshot has been
        // updated.
        invalidateCell(col, row);
    }

    public void setData(int row, Object obj) {
    }
}
