/*
 * Tracks presses on table header items and, when a press and its release land on the same item,
 * sorts the Sortable source by that column, flipping that column's order flag on each such click.
 * m_item and m_inside carry state from the press through enter and exit events to the release, and
 * m_order keeps one flag per column, all true at first. Exceptions inside the handlers are shown
 * in an error box instead of being thrown on.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.Sortable;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;

public class VtdSortInputHandler implements HeaderItemInputHandler
{
    private int m_colCount = 0;
    private Sortable m_sortable = null;
    private int m_item = -1;
    private boolean m_inside = false;
    /**
     * One flag per column, passed as the second argument of Sortable.sort; isSortedAscending
     * reports its negation.
     */
    private boolean m_order[];
    private int m_lastSortedColumn = 0;

    public VtdSortInputHandler(Sortable s, int colCount)
    {
	m_sortable = s;
	m_colCount = colCount;
	m_order = new boolean[m_colCount];
	// initialize order array
	for (int ii=0 ; ii<m_colCount; ii++){
	    m_order[ii] = true;
	}
    }

    public int getSortColumn() { return m_lastSortedColumn; }

    public boolean isInside(int item) {
	if (item == m_item && m_inside) { return true; }
	return false;
    }


    public boolean isSortedAscending(int item) { return !m_order[item]; }

    public void mouseClicked(MouseEvent e, Header h, int item) { }

    public void mouseDragged(MouseEvent e, Header h, int item) { }

    public void mouseEntered(MouseEvent e, Header h, int item)
    {
	try {
	    // Only the pressed item's enter and exit events count, so dragging off the pressed header
	    // and releasing elsewhere skips the sort.
	    if (item == m_item) { m_inside = true; }
	}
	catch (Throwable t) { VtdUtil.displayErrorBox(h, t); }
    }

    public void mouseExited(MouseEvent e, Header h, int item)
    {
	try {
	    if (item == m_item) { m_inside = false; }
	}
	catch (Throwable t) { VtdUtil.displayErrorBox(h, t); }
    }

    public void mouseMoved(MouseEvent e, Header h, int item) { }

    public void mousePressed(MouseEvent e, Header h, int item)
    {
	try {
	    m_inside = true;
	    m_item = item;
	}
	catch (Throwable t) { VtdUtil.displayErrorBox(h, t); }
    }

    // Sorts by the header item if the press and release happened on the same item
    public void mouseReleased(MouseEvent event, Header h, int item)
    {
	BufferedFrame frame = null;
	Cursor oldC = null;

	try {
	    if ( m_item != -1 ) {  // -1 when no press on a header item preceded this release
		if ( m_inside && m_item == item ) {
		    frame = (BufferedFrame)WindowUtils.parentFrame(
			(Component)event.getSource());
		    oldC = Vtd.setBusy(frame);
		    // The flag is read before setSortColumn forces it to false, so the toggle works from
		    // the old value: true on the first click gives false, and the next click gives true.
		    boolean sorted = m_order[item];
		    setSortColumn(m_item);
		    m_order[item] = !sorted;
		    sort();
		}
		// Cleared even when the release lands on another item, so a later release with no new
		// press does nothing.
		m_item = -1;
	    }
	}
	catch (Throwable t) { VtdUtil.displayErrorBox(h, t); }
	finally {
	    // frame and oldC are still null here when no sort took place.
	    Vtd.resetBusy(frame, oldC);
	}
    }

    public void setSortColumn(int column)
    {
	// A column at or beyond the count given to the constructor only shows a message and leaves the
	// last sorted column unchanged.
	if (column >= m_colCount) {
	    VtdUtil.displayErrorBox(VtdMsgStr.formatMessage("10018", new Object[]
		{new Integer(column)}));
	}
	else {
	    m_lastSortedColumn = column;
	    m_order[m_lastSortedColumn] = false;
	}
    }

    public void sort() {
	m_sortable.sort(m_lastSortedColumn, m_order[m_lastSortedColumn]);
    }
}
