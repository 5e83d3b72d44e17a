/*
 * Keeps a sorted list of grantee items and shows it as both a table and a one-column list, telling
 * both kinds of listener about each change. Subclasses fill the list in initGranteeItemList, map
 * items to cell values through getDataAtField and setDataAtField, and push grants and revokes to
 * the backend. Row i is always grantedList.elementAt(i), so each insert, removal or re-sort is
 * followed by a matching rows-added or rows-removed notice. initialize and sortDataForColumn
 * announce every row removed, change the list, then announce every row added.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoEdGranteeDataSource
                    implements TwoDDataSource, OneDDataSource {


    // constants
    public static final int NAME = 0;

    // variables
    protected AdminSortedList grantedList;
    /**
     * Backend client object given at construction; setBackendObject replaces it.
     */
    protected ClientObject obj;
    protected int numberOfColumns;

    // listener variables
    protected ListenerManager oneDManager;
    protected ListenerManager twoDManager;

    // methods
    EsmoEdGranteeDataSource(ClientObject i_obj, int i_numberOfColumns) {
        obj = i_obj;
        numberOfColumns = i_numberOfColumns;
    }

    public void addDataSourceListener(OneDDataSourceListener i_listener) {
        if ( oneDManager == null ) {
           oneDManager = new ListenerManager();
        }
        oneDManager.addListener(i_listener);
    }

    public void addDataSourceListener(TwoDDataSourceListener i_listener) {
        if ( twoDManager == null ) {
           twoDManager = new ListenerManager();
        }
        twoDManager.addListener(i_listener);
    }

    /**
     * Appending is an insert at the current row count, so listeners get a one-row added notice
     * whose start index is the old size, e.g. 4 for a list of 4.
     */
    public void addGranteeItem(Object i_item) {
        insertGranteeItemAt(getRowCount(), i_item);
    }

    private void addRows(int i_rows) {
        addRows(0, i_rows);
    }

    /**
     * Zero rows returns early so no empty events go out; table listeners are told before list
     * listeners.
     */
    private void addRows(int i_begin, int i_rows) {
        if ( i_rows == 0 ) { return; }

        if ( twoDManager != null ) {
             Enumeration listeners = twoDManager.getListeners();
             if ( listeners != null ) {
                  // Event codes ROWS_ADDED and ITEMS_ADDED here, and ROWS_REMOVED and ITEMS_REMOVED in removeRows, are the ones
                  // the toolkit listeners read as rows added and items added or removed.
                  TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, i_begin, i_rows);
                  while ( listeners.hasMoreElements() ) {
                    ((TwoDDataSourceListener)listeners.nextElement()).rowsAdded(evt);
                  }
             }
        }

        if ( oneDManager != null ) {
             Enumeration listeners = oneDManager.getListeners();
             if ( listeners != null ) {
                  OneDDataSourceEvent evt = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, i_begin, i_rows);
                  while ( listeners.hasMoreElements() ) {
                    ((OneDDataSourceListener)listeners.nextElement()).itemsAdded(evt);
                  }
             }
        }
    }

    protected void debug(String i_message) {
        AdminTRACE.out(i_message);
    }

    /**
     * The column count is the header array's length, so getColumnHeaderStrings must return a
     * non-null array here.
     */
    public int getColumnCount() {
        return getColumnHeaderStrings().length;
    }

    public abstract String[] getColumnHeaderStrings();

    /**
     * The one-dimensional view gets an empty string for every row, not item data.
     */
    public Object getData(int i_row) {
       return "";
    }

    /**
     * The row picks the item and the subclass then maps the column to a value; the argument order
     * here is column first, row second.
     */
    public Object getData(int i_column, int i_row) {
        return getDataAtField(grantedList.elementAt(i_row), i_column);
    }

    public abstract Object getDataAtField(Object i_item, int i_column);

    /**
     * Return the number of roles currently granted.
     */
    public int getItemCount() {
        return getRowCount();
    }

    public AdminSortedList getList() {
        return grantedList;
    }

    /**
     * Each column gets its own bit for the sorted list: column 0 gives mask 1, column 3 gives 8.
     */
    protected int getMaskForColumn(int i_column) {
        return 1 << i_column;
    }

    public int getRowCount() {
        return grantedList.size();
    }

    public abstract void grantGranteeItemToBackend(Object i_item);

    public abstract void initGranteeItemList();

    /**
     * Force initialization of the grantedList.
     */
    public void initialize() {
        // Rows are cleared using the old count before reloading and re-added with the new one;
        // with 5 old items and 7 new, listeners see rows removed (0,5) then rows added (0,7).
        removeRows(getRowCount());
        initGranteeItemList();
        addRows(getRowCount());
    }

    /**
     * Inserting at i_at shifts later items down one, and listeners get a one-row added notice at
     * i_at.
     */
    public void insertGranteeItemAt(int i_at, Object i_item) {
        grantedList.insertElementAt(i_item, i_at);
        addRows(i_at, 1);
    }

    /**
     * Only table listeners are told, and the invalid range is exactly one column by one row.
     */
    private void invalidateCell(int i_column, int i_row) {
        if ( twoDManager == null ) { return; }

        Enumeration listeners = twoDManager.getListeners();
        if ( listeners == null ) { return; }

        TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.CELLS_INVALID, i_column, 1, i_row, 1);
        while ( listeners.hasMoreElements() ) {
           ((TwoDDataSourceListener)listeners.nextElement()).invalidateCells(evt);
        }
    }

    /**
     * Returns whether the Object is in the list.
     */
    public boolean isPrivInList(Object i_obj) {
        // searchByKey reports an absent item as -1.
        if ( grantedList.searchByKey(i_obj) == -1 ) {
           return false;
        }
        return true;
    }

    public void removeDataSourceListener(OneDDataSourceListener i_listener) {
        if ( oneDManager != null ) {
           oneDManager.removeListener(i_listener);
        }
    }

    public void removeDataSourceListener(TwoDDataSourceListener i_listener) {
        if ( twoDManager != null ) {
           twoDManager.removeListener(i_listener);
        }
    }

    public void removeGranteeItemAt(int i_at) {
        // The item is read before removal so it can be revoked; if the revoke throws, the list and
        // the views are left unchanged.
        Object item = grantedList.elementAt(i_at);

        revokeGranteeItemFromBackend(item);

        grantedList.removeElementAt(i_at);
        removeRows(i_at, 1);
    }

    private void removeRowAt(int i_at) {
        removeRows(i_at, 1);
    }

    private void removeRows(int i_rows) {
        removeRows(0, i_rows);
    }

    private void removeRows(int i_begin, int i_rows) {
        if ( i_rows == 0 ) { return; }

        if ( twoDManager != null ) {
             Enumeration listeners = twoDManager.getListeners();
             if ( listeners != null ) {
                  TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, i_begin, i_rows);
                  while ( listeners.hasMoreElements() ) {
                    ((TwoDDataSourceListener)listeners.nextElement()).rowsRemoved(evt);
                  }
             }
        }

        if ( oneDManager != null ) {
             Enumeration listeners = oneDManager.getListeners();
             if ( listeners != null ) {
                  OneDDataSourceEvent evt = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, i_begin, i_rows);
                  while ( listeners.hasMoreElements() ) {
                    ((OneDDataSourceListener)listeners.nextElement()).itemsRemoved(evt);
                  }
             }
        }
    }

    abstract public void revokeGranteeItemFromBackend(Object i_item);

    /**
     * Use given backend object.
     */
    public void setBackendObject(ClientObject i_obj) {
        obj = i_obj;
    }

    public void setData(int i_column, int i_row, Object i_data) {
          setData(i_column, i_row, i_data, true);
    }

    /**
     * The field is written, optionally pushed to the backend as a grant, then the cell is
     * invalidated so views redraw; passing false changes only the local item.
     */
    public void setData(int i_column, int i_row, Object i_data, boolean i_setOnBackend) {
          Object item = grantedList.elementAt(i_row);
          setDataAtField(item, i_column, i_data);
          if ( i_setOnBackend ) {
             grantGranteeItemToBackend(item);
          }
          invalidateCell(i_column, i_row);
    }

    /**
     * Writes through the one-dimensional interface are ignored.
     */
    public void setData(int i_set, Object i_data) {
        // do nothing
    }

    public abstract void setDataAtField(Object i_item, int i_field, Object i_value);

    public void sortDataForColumn(int i_column) {
        int mask = getMaskForColumn(i_column);
        // Only an unsorted list is re-sorted, so a repeated request for the same column sends no
        // events; otherwise every row index may change, hence the full remove and re-add.
        if ( grantedList.isSorted(mask) == false ) {
             removeRows(getRowCount());
             grantedList.sortWithMask(mask);
             addRows(getRowCount());
        }
    }
}
