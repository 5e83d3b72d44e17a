/*
 * Presents a VxxlSnapshotList of VbolSnapshot objects to EWT views in two ways: as a
 * one-dimensional item list and as a three-column table showing an image, the schema and the name.
 * Row indexes and item indexes are the same list index. Every add or remove therefore fires a TwoD
 * row event and a OneD item event with the same start index and count. setData edits the snapshot
 * in place and then invalidates only that cell. Listener managers are created lazily on first
 * registration, and notifications skip any group that has none.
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

public class VtolSnapshotDataSource
        implements OneDDataSource, TwoDDataSource {
    /**
     * Column indexes as getData and setData use them: 0 is the shared image, 1 is the snapshot
     * schema and 2 is its name.
     */
    public static final int IMAGE = 0;
    public static final int SCHEMA = 1;
    public static final int NAME = 2;
    protected int numberOfColumns;

    /**
     * Created on the first TwoD registration; while it is null, table listeners are never
     * notified.
     */
    protected ListenerManager twoDManager;

    protected ListenerManager oneDManager;

    /**
     * Backing list, which is never null after construction because a null argument is replaced by
     * an empty list.
     */
    protected VxxlSnapshotList items = null;

    private ImageLoader m_imgContainer = null;

    /**
     * Loaded once in the constructor and returned for column 0 of every row.
     */
    private Image m_image;

    private ImageBundle m_imgBundle;

    /**
     * Static, so all instances share one bundle for the column header text.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * The list passed in is kept by reference, not copied, so rows added or removed here also
     * change the caller's list.
     */
    public VtolSnapshotDataSource(VxxlSnapshotList items, ImageLoader ldr) {
        m_imgContainer = ldr;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");

        m_image = m_imgBundle.getImage("2122");

        if (items == null) {
            this.items = new VxxlSnapshotList();
        } else {
            this.items = items;
        }
        numberOfColumns = 2;
        // add rows to represent default items
        addRows(getRowCount());
    }

    public void addDataSourceListener(OneDDataSourceListener l) {
        if (oneDManager == null) {
            oneDManager = new ListenerManager();
        }
        oneDManager.addListener(l);
    }

    public void addDataSourceListener(TwoDDataSourceListener l) {
        // create new listener manager if needed
        if (twoDManager == null) {
            twoDManager = new ListenerManager();
        }
        // add listener
        twoDManager.addListener(l);
    }

    /**
     * Appends the snapshot and reports one row at the new last index; for example, a list of 3
     * grows to 4 and the event has start 3 and count 1.
     */
    public void addObject(VbolSnapshot snap) {
        items.addElement(snap);
        // notify listeners that a single row was added at the end
        addRows(items.size() - 1, 1);
    }

    /**
     * Reports removal of all current rows before clearing, so the event carries the old count. It
     * then copies snaps in order and reports them as added from index 0. snaps must not be null,
     * since its elements are enumerated.
     */
    public void addObjects(VxxlSnapshotList snaps) {
        // remove every rows in display of list
        removeRows(items.size());

        // clear items
        items.removeAllElements();

        // add object to items
        Enumeration e = snaps.elements();
        while (e.hasMoreElements()) {
            Object btn = e.nextElement();
            items.addElement(btn);
        }

        addRows(0, snaps.size());
    }

    private void addRows(int count) {
        addRows(0, count);
    }

    /**
     * A count of 0 returns before any event is built. Otherwise the same start and count go first
     * to TwoD listeners as ROWS_ADDED and then to OneD listeners as ITEMS_ADDED. A null manager or
     * a null enumeration skips that group.
     */
    private void addRows(int startIndex, int count) {
        if (count == 0) {
            return;
        }
        if (twoDManager != null) {
            Enumeration listeners = twoDManager.getListeners();
            if (listeners != null) {
                // rows added
                TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED,
                        startIndex, count);
                while (listeners.hasMoreElements()) {
                    TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.
                                               nextElement();
                    l.rowsAdded(e);
                }
            }
        }
        if (oneDManager != null) {
            Enumeration listeners = oneDManager.getListeners();
            if (listeners != null) {
                // items added
                OneDDataSourceEvent e = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED,
                        startIndex, count);
                while (listeners.hasMoreElements()) {
                    OneDDataSourceListener l = (OneDDataSourceListener) listeners.
                                               nextElement();
                    l.itemsAdded(e);
                }
            }
        }
    }

    /**
     * Get the number of columns in the data source.
     */
    public int getColumnCount() {
        // Always 3, because the header array has three entries.
        return getColumnHeaderStrings().length;
    }

    /**
     * Get the headers for the data source.
     */
    public String[] getColumnHeaderStrings() {
        String[] colHeaderStrings = new String[3];
        // Column 0 shows only the image, so its header is empty text.
        colHeaderStrings[0] = "";
        colHeaderStrings[1] = msgBundle.getMessage("9004", false);
        colHeaderStrings[2] = msgBundle.getMessage("3501", false);
        return colHeaderStrings;
    }

    /**
     * Returns the 1-based row number as the item at the given row.
     */
    public Object getData(int row) {
        // The item is the row label rather than the snapshot; row 0 yields "1" and row 4 yields
        // "5".
        return String.valueOf(row + 1);
    }

    /**
     * Get the object at a given column and row.
     * column is schema, then return schema
     * column is name, then return name
     * column is image, then return the image
     */
    public Object getData(int column, int row) {
        Object obj = null;
        VbolSnapshot snap = (VbolSnapshot) items.elementAt(row);

        switch (column) {
        // Every row returns the same image; a column outside 0 to 2 falls to default and returns
        // null.
        case 0:
            obj = m_image;
            break;
        case 1:

            obj = snap.schema;
            break;

        case 2:

            obj = snap.name;
            break;

        default:
            break;
        }

        return obj;
    }

    /**
     * Get the number of items in the data source.
     */
    public int getItemCount() {
        return getRowCount();
    }

    /**
     * Returns the object that occupies the specified row.
     */
    public VbolSnapshot getObjectAtRow(int row) {


        // Uses the list's typed accessor, so unlike getData no cast is needed.
        return items.snapshotAtIndex(row);
    }

    /**
     * Get the number of rows in the data source.
     */
    public int getRowCount() {
        // Row and item counts both come from the backing list size, so they always agree.
        return items.size();
    }

    /**
     * Notifies TwoD listeners of one changed cell by passing its column and row, each with a count
     * of 1; OneD listeners are not told.
     */
    private void invalidateCell(int column, int row) {
        if (twoDManager == null) {
            return;
        }
        Enumeration listeners = twoDManager.getListeners();

        // return if no listeners
        if (listeners == null) {
            return;
        }
        // cells invalidated
        TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, column, 1, row, 1);

        // notify listeners
        while (listeners.hasMoreElements()) {
            TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.nextElement();
            l.invalidateCells(e);
        }
    }

    /**
     * Removes all the rows from the data source.
     */
    public void removeAllRows() {
        // remove every rows in display of list
        removeRows(items.size());

        // clear items
        items.removeAllElements();
    }

    /**
     * Remove a listener from the data source.
     */
    public void removeDataSourceListener(OneDDataSourceListener l) {
        // Removing before any registration does nothing, because the manager is still null.
        if (oneDManager != null) {
            oneDManager.removeListener(l);
        }
    }

    /**
     * Remove a listener from the data source.
     */
    public void removeDataSourceListener(TwoDDataSourceListener l) {
        if (twoDManager != null) {
            twoDManager.removeListener(l);
        }
    }

    /**
     * Removes the row at the specified index.
     */
    public void removeRowAt(int row) {
        // The element is removed before the event fires, so listeners that read the source during
        // rowsRemoved already see the shorter list.
        items.removeElementAt(row);
        removeRows(row, 1);
    }

    private void removeRows(int count) {
        removeRows(0, count);
    }

    /**
     * Mirrors addRows: a zero count fires nothing, and otherwise TwoD listeners get ROWS_REMOVED
     * before OneD listeners get ITEMS_REMOVED, with the same start and count.
     */
    private void removeRows(int startIndex, int count) {
        if (count == 0) {
            return;
        }
        if (twoDManager != null) {
            Enumeration listeners = twoDManager.getListeners();
            if (listeners != null) {
                // rows removed
                TwoDDataSourceEvent e = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED,
                        startIndex, count);
                while (listeners.hasMoreElements()) {
                    TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.
                                               nextElement();
                    l.rowsRemoved(e);
                }
            }
        }
        if (oneDManager != null) {
            Enumeration listeners = oneDManager.getListeners();
            if (listeners != null) {
                // items removed
                OneDDataSourceEvent e = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED,
                        startIndex, count);
                while (listeners.hasMoreElements()) {
                    OneDDataSourceListener l = (OneDDataSourceListener) listeners.
                                               nextElement();
                    l.itemsRemoved(e);
                }
            }
        }

    }

    /**
     * Data sources may be read-only or editable.  This method will be called
     * to write the given value back to the source.
     */
    public void setData(int columns, Object newData) {
    }

    /**
     * Data sources may be read-only or editable.  This method will be called
     * to write the given value back to the source.
     */
    public void setData(int column, int row, Object newData) {

        // The snapshot is edited in place, so the change is visible to anyone holding it from
        // getObjectAtRow.
        VbolSnapshot sn = (VbolSnapshot) (items.elementAt(row));

        // Column 0 and unknown columns change nothing, yet the cell is still invalidated below.
        // For columns 1 and 2, newData must be a String or the cast fails.
        switch (column) {
        case 1:
            sn.schema = (String) newData;
            break;

        case 2:

            sn.name = (String) newData;
            break;

        default:
            break;
        }

        invalidateCell(column, row);
    }
}
