package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.StandardHeaderKeyHandler;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdSortInputHandler;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * This class extends a table with header supporting ascending/descending
 * sort. This class allows user to choose any column of which the table data
 * is sorted on. If choosing a column header, VtdSortInputHandler takes care of
 * the sorting job. If choosing a row in a non-horizontal table, this table
 * decides if the same row should be kept, regardless of the sort result.
 */
public class VtmSortableMouseClickTable
    extends VtmSpreadTable
    implements HeaderItemInputHandler

{
    VtdSortInputHandler m_sortInputHandler = null;
    ColumnHeaderKeyHandler m_colHeaderKeyHandler = null;

    /**
     * Header item that currently shows a sort arrow, or -1 when none does.
     */
    int m_prevSortItem = -1;

    boolean m_sameInst = false;

    private int m_selectedRow = -1;

    Image DOWN_ARROW_IMAGE = VtmImages.getImage("1065");
    Image UP_ARROW_IMAGE = VtmImages.getImage("1066");

    /**
     * Creates a single-selection table with default options.
     */
    public VtmSortableMouseClickTable(SortableTwoDDataSource dataSource, String headerTitles[]) {
        this(dataSource, headerTitles, false, -1, false, false, false, false, null);
    }// end of constructor

    /**
     * Creates the table with the given options and no application context.
     */
    public VtmSortableMouseClickTable(SortableTwoDDataSource dataSource, String headerTitles[],
                                 boolean horizontal, int firstVisibleColumn,
                                 boolean multipleSelect,
                                 boolean hideSeparators, boolean hideHeaderSeparators,
                                 boolean noSelect, Font font) {
        this(dataSource, headerTitles, horizontal, firstVisibleColumn, multipleSelect, hideSeparators, hideHeaderSeparators, noSelect, font, null);

    }// end of constructor

    public VtmSortableMouseClickTable(SortableTwoDDataSource dataSource, String headerTitles[],
                                 boolean horizontal, int firstVisibleColumn,
                                 boolean multipleSelect,
                                 boolean hideSeparators, boolean hideHeaderSeparators,
                                 boolean noSelect, Font font, VtdAppContext appctx) {
        // The header titles give the column header source, and their count sets the number of
        // sortable columns.
        super(dataSource, new ArrayOneDDataSource(headerTitles),
           horizontal, firstVisibleColumn, multipleSelect,
           hideSeparators, hideHeaderSeparators, noSelect, font, appctx);

        if (!multipleSelect) {
            setSingleSelection();
        }

        int n = headerTitles.length;

        m_sortInputHandler = new VtdSortInputHandler(dataSource, n);

        m_colHeaderKeyHandler = new ColumnHeaderKeyHandler(this, this);

        Header header = getVtmColumnHeader();

        // Users shouldn't be allowed to rearrange the positions of columns
        header.setCanMoveItems(false);

        header.setHeaderSelection(NullItemSelection.getHeaderSelection());
        header.setItemInputHandler(this);
        header.setHeaderKeyHandler(m_colHeaderKeyHandler);

        getGrid().setDrawFocusCellHighlite(true);
    }// end of constructor

    /**
     * Adds sort indicator
     */
    public void addSortIndicator(Header hd, int item, boolean isSortedAsc)
    {
        // Horizontal tables, and tables with both kinds of separators hidden, get no sort arrow.
        if (getIsHorizontal())
        {
            return;
        }

        if (getHideGridSeparators() && getHideHeaderGridSeparators())
        {
            return;
        }

        if(hd == null)
            hd = getVtmColumnHeader();

        OneDDataSource hdDS = hd.getDataSource();

        Painter hdPainter = hd.getDefaultPainter();

        // remove the sort indicator from the previous clicked header item
        if (m_prevSortItem > -1)
        {
            hd.setPainter(m_prevSortItem, hdPainter);
            hd.paintItem(m_prevSortItem);
        }

        Image image;

        if (isSortedAsc)
        {
            image = UP_ARROW_IMAGE;
        }else
        {
            image = DOWN_ARROW_IMAGE;
        }

        m_prevSortItem = item;

        FixedBorderPainter fixP;
        fixP = new FixedBorderPainter(new FixedImagePainter(image, 0), 0, 1, 0, 1);

       // The arrow image is joined in front of the default header painter rather than replacing
       // it.
       hd.setPainter(item, new PainterJoiner(fixP, hdPainter, 1, true));
    }// end of addSortIndicator()

    public void dispose() {
        getVtmColumnHeader().setItemInputHandler(null);
    }

    public int getSelectedRow()
    {
        return m_selectedRow;
    }

    /** Check whether the column, where item specifies, is sorted ascending or descending */
    public boolean isSortedAscending(int item)
    {
        return m_sortInputHandler.isSortedAscending(item);
    }// end of isSortedAscending()

    /**
     * mouseClicked event on the column header
     */
    public void mouseClicked(MouseEvent me, Header hd, final int item)
    {
    }// end of mouseClicked()

    /** No-op */
    public void mouseDragged(MouseEvent e, Header header, int item)
    {
    }// end of mouseDragged()

    /** Lets VtdSortInputHandler handle mouseEntered event */
    public void mouseEntered(MouseEvent me, Header hd, final int item)
    {
        m_sortInputHandler.mouseEntered(me, hd, item);
    }// end of mouseEntered()

    /** Lets VtdSortInputHandler handle mouseExited event */
    public void mouseExited(MouseEvent me, Header hd, final int item)
    {
        m_sortInputHandler.mouseExited(me, hd, item);

    }// end of mouseExited()

    /** no-op method */
    public void mouseMoved(MouseEvent e, Header header, int item)
    {
    }// end of mouseMoved()

    /** Lets VtdSortInputHandler handle mousePressed event */
    public void mousePressed(MouseEvent e, Header header, int item)
    {
        m_sortInputHandler.mousePressed(e, header, item);
    }// end of mousePressed()

    /**
     * 1. Set the behavior of displaying sort indicators (Up/Down Arrow Images) accordingly
     * 2. reset row selection accordingly
     */
    public void mouseReleased(MouseEvent me, Header hd, final int item)
    {
        if (getIsHorizontal())
            return;

        // get the row and cell selection states
        int sr[] = getGrid().getGridSelection().getSelectedRows();
        Cell sc[] = getGrid().getGridSelection().getSelectedCells();

        Object rowData = null;
        // Only the first selected row is remembered; its column 0 value identifies it again after
        // sorting.
        if(sr != null)
            rowData = getGrid().getDataSource().getData(0, sr[0]);

        if(m_sortInputHandler.isInside(item))
        {
            // The arrow is set from the ascending state before the handler re-sorts on release.
            addSortIndicator(hd, item, isSortedAscending(item));
        }

        m_sortInputHandler.mouseReleased(me, hd, item);


        if (rowData != null)
        {
            m_sameInst = resetSelectRow(rowData, sc);
        }else
        {
            m_sameInst = true;
        }

    }// end of mouseReleased()

    /**
     * Restores the selection after a sort by matching column 0 values. It keeps the selected cell
     * when the same row still holds the same value, and otherwise picks the first row with an
     * equal column 0 value. Returns false if no row matches, leaving nothing selected.
     */
    private boolean resetSelectRow(Object rowData, Cell[] sc)
    {
        // With selection disabled the selection counts as kept and is left untouched.
        if (super.m_noSelection)
            return true;
        
        Cell c = null;
        Object o2 = null;
        if(sc != null)
        {
            c = sc[0];
            // Only the first selected cell is considered.
            o2 = getGrid().getDataSource().getData(c.column, c.row);
        }

        // clear selection in table
        getGrid().getGridSelection().deselectAll();

        // If selected cell data is not null and row data and cell data still match, then
        // we assume both row and cell selection must be kept.
        if (o2 != null && c!=null &&
            rowData.equals(getGrid().getDataSource().getData(0, c.row)) &&
            o2.equals(getGrid().getDataSource().getData(c.column, c.row)))
        {
                getGrid().getGridSelection().setRowSelected(c.row, true);
                getGrid().getGridSelection().setCellSelected(c.column, c.row, true);
                m_selectedRow = c.row;
                return true;
        }

        // otherwise select row only based on matching rowData;
        for (int i = 0; i < getGrid().getRowCount(); ++i)
        {
            if (rowData.equals(getGrid().getDataSource().getData(0, i)))
            {
                getGrid().getGridSelection().setRowSelected(i, true);

                if (c != null) {
                    getGrid().getGridSelection().setCellSelected(c.column, i, true);
                }

                m_selectedRow = i;
                return true;
            }
        }
        return false;
    }// end of resetSelectRow()

    public boolean selectionKept()
    {
        return m_sameInst;
    }// end of selectionKept()

    public void setDataSources(SortableTwoDDataSource grid,
                               OneDDataSource colHeader,
                               OneDDataSource rowHeader)
    {
        super.setDataSources(grid, colHeader, rowHeader);

        int n = colHeader.getItemCount();

        // Save the sort column that the user set last time.
        int sortColumn = m_sortInputHandler.getSortColumn();

        // If the sort column that the user set last time is no longer a valid column,
        // then we will sort on the first column.
        if (sortColumn >= colHeader.getItemCount())
            sortColumn = 0;

        m_sortInputHandler = new VtdSortInputHandler(grid, n);
        m_sortInputHandler.setSortColumn(sortColumn);

        Header header = getVtmColumnHeader();
        // This table stays the header input handler and passes header clicks on to the new
        // sort handler.
        header.setItemInputHandler(this);
    }// end of setDataSources()

    public void setSortColumn(final int column) {
        m_sortInputHandler.setSortColumn(column);

    }// end of setSortColumn()

    /** re-sort table and reset row selection accordingly */
    public void sort(Object selectedRowData)
    {
        if (getIsHorizontal())
            return;

        m_sortInputHandler.sort();
        Cell sc[] = getGrid().getGridSelection().getSelectedCells();

        if(selectedRowData != null)
        {
            m_sameInst = resetSelectRow(selectedRowData, sc);
        }else
            m_sameInst = true;
    }// end of sort()




    /**
     * Space on a focused column header acts like a mouse click: it sends entered, pressed and
     * released to the table in that order, then consumes the key.
     */
    private static class ColumnHeaderKeyHandler extends StandardHeaderKeyHandler {

        private final VtmSortableMouseClickTable owner;
        private VtmSortableMouseClickTable m_table = null;

        public ColumnHeaderKeyHandler(VtmSortableMouseClickTable owner,
                                         VtmSortableMouseClickTable table) {
            super();
            this.owner = owner;
            m_table = table;
        }

        public void handleKeyEvent(Header header, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.VK_SPACE &&
                event.getID() == KeyEvent.KEY_PRESSED &&
                !event.isConsumed()) {
                int focusedItem = header.getFocusItem();

                MouseEvent me;
                // The order matters because the sort handler expects press before release on the
                // same item.
                me = new MouseEvent(m_table, MouseEvent.MOUSE_ENTERED,
                                    0,  0, 0, 0, 1, false);
                m_table.mouseEntered(me, header, focusedItem);
                me = new MouseEvent(m_table, MouseEvent.MOUSE_PRESSED,
                                    0,  0, 0, 0, 1, false);
                m_table.mousePressed(me, header, focusedItem);
                me = new MouseEvent(m_table, MouseEvent.MOUSE_RELEASED,
                                    0,  0, 0, 0, 1, false);
                m_table.mouseReleased(me, header, focusedItem);
                ((EwtComponent)m_table).invalidateCanvas();

                event.consume();
            }
            else {
                super.handleKeyEvent(header, event);
            }
        }

    }

}// end of class VtmSortableMouseClickTable
