/*
 * Sorts the table's data when a column header is clicked, then reports the result to the owning
 * list. A header press goes to `mousePressed`, which hands off to `_sortDataForColumn` and marks
 * the column selected in the header. Sorting toggles the direction when the same column is clicked
 * again and records the column and direction on the container. The resize callbacks set a flag so
 * that presses made while dragging a column edge never sort, and `setColumnSorted` lets outside
 * code seed the sort state.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vtx.VtxWindowsUtil;

public class OutlineMgmtMCW extends MultiColumnWidget implements HeaderResizeListener
{
    // the container using this MCW
	private OutlineMgmtList   m_outlineList = null;
	/**
	 * A value of -1 matches no column index, so the first click on any column sorts ascending.
	 */
	int 					m_sortColumn = -1;
	boolean 				m_sortAscending = true;
	/**
	 * Set by `itemResizing` and cleared by `itemResized`, so a press during a drag-resize is
	 * ignored.
	 */
	boolean					m_resizing = false;
	
	public OutlineMgmtMCW() 
	{
		super();
	}

    public OutlineMgmtMCW(TwoDDataSource source, OneDDataSource rows, OneDDataSource columns,
        Container container)
    {
        super(source, rows, columns, container);
        // The container must be an `OutlineMgmtList`, or this cast throws `ClassCastException`;
        // `getContainer` returns it.
        m_outlineList = (OutlineMgmtList)container;        
    }

    private void _sortDataForColumn(int colIndex)
    {
        // With no rows, nothing is sorted and the sort column and direction stay as they were.
        if ( getGrid().getRowCount() == 0 )
        return;
        
        // get the Sortable from the data source
        TwoDDataSource dataSource = getGrid().getDataSource();
        Sortable sortable = null;
        // If the data source is not `Sortable`, the click changes no state.
        if ( dataSource instanceof Sortable )
        {
            // For example, clicking column 2 twice sorts it ascending and then descending, and
            // clicking column 3 next starts again at ascending.
            if ( m_sortColumn != colIndex )
                {
                m_sortColumn     = colIndex;
                m_sortAscending   = true;
                }
            else
                {
                m_sortAscending  = !m_sortAscending;
                }

            // make the cursor wait during sorting
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), getContainer().getFrame());
            
            sortable = (Sortable ) dataSource;
            sortable.sort(colIndex,m_sortAscending);
            getContainer().setSortColumn(colIndex);
            getContainer().setSortAscending(m_sortAscending);
            
            // set the cursor back to default
            VtxWindowsUtil.setCursor(Cursor.getDefaultCursor(), getContainer().getFrame());
        }
    }
    
    public void columnSelected(TableEvent e)
    {
    }

    public OutlineMgmtList getContainer()
    {
        return m_outlineList;
    }

    public void itemResized(HeaderEvent evt)
    {
        m_resizing = false;
    }

    public void itemResizing(HeaderEvent evt)
    {
        m_resizing = true;
    }

    public void mousePressed(MouseEvent event, Header header, int colIndex)
    {
        // ignore selection with shift/control held or when the user clicks a header to resize a column
        if ( event.isShiftDown() || event.isControlDown() || m_resizing )
        return;

        HeaderSelection headerSelection = header.getHeaderSelection();
        _sortDataForColumn(colIndex);
        // The header is marked selected only after sorting, so the container's `handleSelection`
        // sees the sorted data.
        headerSelection.setItemSelected(colIndex, true);
        getContainer().handleSelection();
    }
    
    public void setColumnSorted(int sortedColIndex, boolean sortAsc)
    {
    	// Seeds the state, so the next click on `sortedColIndex` sorts in the direction opposite
    	// to `sortAsc`.
    	m_sortColumn = sortedColIndex;
    	m_sortAscending = sortAsc;    	
    }
}
