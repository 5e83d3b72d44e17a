/*
 * Serves as both the grid's two-dimensional source and its column headers' one-dimensional source,
 * with a separate listener list for each role. Subclasses supply the counts and the header texts.
 * addRows and removeRows first tell the grid's listeners and then grow or shrink the row header
 * source to match. invalidateItem reaches only the header listeners, and invalidateCell reaches
 * only the grid listeners.
 */
package oracle.sysman.vtx;

import java.util.Enumeration;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * The data of a grid and, as a one-dimensional source, of its column headers. Rows added or
 * removed are announced to the grid's listeners and mirrored in the row header source.
 */
public abstract class VtxGridAndColHeadDataSource implements TwoDDataSource, OneDDataSource {
    /**
     * The event ids sent to the grid's listeners. fire dispatches on the first two, and any other
     * id goes to invalidateRows.
     */
    private static final int ROWS_ADDED = 2004, ROWS_REMOVED = 2005, ROWS_INVALID = 2006, CELLS_INVALID = 2007;
    /**
     * Both managers are made only when the first listener of that kind is added, so until then
     * they stay null.
     */
    private ListenerManager m_twoDManager;
    private ListenerManager m_oneDManager;
    /**
     * May be null, in which case row additions and removals reach only the grid listeners.
     */
    private final NullOneDDataSource m_rowDataSource;

    public VtxGridAndColHeadDataSource(NullOneDDataSource rowDataSource) {
        m_rowDataSource = rowDataSource;
        // A subclass whose header fields are set by its own initializers can't build them yet; it
        // builds them again in its constructor (e.g. the trigger's on-update columns).
        try {
            createHeaderArray();
        } catch (RuntimeException notYet) {
        }
    }

    /** Builds the column header texts. */
    protected abstract void createHeaderArray();

    public abstract int getColumnCount();

    public abstract int getRowCount();

    public void addDataSourceListener(OneDDataSourceListener l) {
        if (m_oneDManager == null)
            m_oneDManager = new ListenerManager();
        m_oneDManager.addListener(l);
    }

    public void addDataSourceListener(TwoDDataSourceListener l) {
        if (m_twoDManager == null)
            m_twoDManager = new ListenerManager();
        m_twoDManager.addListener(l);
    }

    public void removeDataSourceListener(OneDDataSourceListener l) {
        if (m_oneDManager != null)
            m_oneDManager.removeListener(l);
    }

    public void removeDataSourceListener(TwoDDataSourceListener l) {
        if (m_twoDManager != null)
            m_twoDManager.removeListener(l);
    }

    /**
     * Does nothing for a count of 0 or when there are no grid listeners. One event object is
     * shared by all the listeners.
     */
    private void fire(int id, int first, int count) {
        if (count == 0 || m_twoDManager == null)
            return;
        Enumeration listeners = m_twoDManager.getListeners();
        if (listeners == null)
            return;
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, id, first, count);
        while (listeners.hasMoreElements()) {
            TwoDDataSourceListener l = (TwoDDataSourceListener) listeners.nextElement();
            if (id == ROWS_ADDED)
                l.rowsAdded(event);
            else if (id == ROWS_REMOVED)
                l.rowsRemoved(event);
            else
                l.invalidateRows(event);
        }
    }

    /**
     * The grid's listeners hear of the new rows before the row header source gets its items. A
     * count of 0 changes neither of them.
     */
    public void addRows(int firstRow, int rowCount) {
        fire(ROWS_ADDED, firstRow, rowCount);
        if (m_rowDataSource != null && rowCount > 0)
            m_rowDataSource.addItems(firstRow, rowCount);
    }

    public void removeRows(int firstRow, int rowCount) {
        // Same order as in addRows: the listeners first, then the row header items are taken away.
        fire(ROWS_REMOVED, firstRow, rowCount);
        if (m_rowDataSource != null && rowCount > 0)
            m_rowDataSource.removeItems(firstRow, rowCount);
    }

    public void invalidateRows(int firstRow, int rowCount) {
        fire(ROWS_INVALID, firstRow, rowCount);
    }

    /**
     * Sends the same invalidate event as invalidateRows.
     */
    public void updateRows(int firstRow, int rowCount) {
        fire(ROWS_INVALID, firstRow, rowCount);
    }

    /** Tells the column header's listeners that item index changed. */
    public void invalidateItem(int index) {
        // Sends an event for exactly one item, at index.
        if (m_oneDManager == null)
            return;
        Enumeration listeners = m_oneDManager.getListeners();
        if (listeners == null)
            return;
        OneDDataSourceEvent event = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_INVALID, index, 1);
        while (listeners.hasMoreElements())
            ((OneDDataSourceListener) listeners.nextElement()).invalidateItems(event);
    }

    public void invalidateCell(int column, int row) {
        if (m_twoDManager == null)
            return;
        Enumeration listeners = m_twoDManager.getListeners();
        if (listeners == null)
            return;
        // The range covers one column and one row, the cell at column, row.
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, CELLS_INVALID, column, 1, row, 1);
        while (listeners.hasMoreElements())
            ((TwoDDataSourceListener) listeners.nextElement()).invalidateCells(event);
    }
}
