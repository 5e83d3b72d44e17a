/*
 * Shows one summary row per database in a SpreadTable backed by a sortable data source with six
 * columns, four shown and two hidden. populateSummaryRow appends a row holding the name, a status
 * icon, state and type, and also fills the hidden status text and a computed sort key. The status
 * column is drawn as an image, so the accessible grid reads its name from the hidden text column.
 * doSort sorts once and installs a header handler, after which clicks on a header re-sort by that
 * column and flip direction on repeated clicks. Subclasses pick the sort column and an optional
 * redirected column through the protected setters, which take effect on the next doSort or header
 * click.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertyPage;

public class StandbySummaryTable extends SpreadTable
{
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    
    private Grid m_summaryGrid;

    private StandbyGenPage vtoObj;

    /**
     * The default 0 is NAME_COLUMN.
     */
    protected int m_sortColumn = 0;
    /**
     * A sort requested on this column is done on m_alternateSortColumn instead; for example
     * setSpecialSortColumn(TYPE_COLUMN, HIDDEN_SORT_COLUMN) makes type sorting use the hidden key.
     * With both at the default 0, column 0 sorts by itself.
     */
    protected int m_specialSortColumn = 0;
    protected int m_alternateSortColumn = 0;
    /**
     * The same object is set as the grid's data source, so the writes here show in the grid and
     * clearTable's cast of the grid's source succeeds.
     */
    private SortableTwoDDataSource m_ds;
    
    public static final int NAME_COLUMN = 0;
    public static final int STATE_COLUMN = 1;
    public static final int STATUS_COLUMN = 2;
    public static final int TYPE_COLUMN = 3;

    // hidden columns, for tooltip, sorting and accessibility
    public static final int HIDDEN_STATUS_TEXT_COLUMN = 4;
    public static final int HIDDEN_SORT_COLUMN = 5;

    /**
     * Column indices run contiguously from 0 to 5, giving 6; a new column must keep the count
     * derived from the last index.
     */
    public static final int NUM_COLUMNS = HIDDEN_SORT_COLUMN + 1;
    
    // default number of rows on screen, used when 0 is passed in
    public static final int PREFERRED_NUM_ROWS = 4;
    /**
     * A value of 0 is replaced with PREFERRED_NUM_ROWS in the constructor.
     */
    private int m_prefRows = 0;
    private static final int MAX_NUM_ROWS = 10;

    public static final int NAME_WIDTH = 130;
    private static final int STATUS_WIDTH = 60;
    private static final int STATE_WIDTH = 80;
    private static final int TYPE_WIDTH = 160;

    public StandbySummaryTable(
        StandbyGenPage vtoObj, // table is in this VtoPropertyPage
        int prefRows // pass in 0 if you want default or a positive number
    )
    {
        // Uses localized message 3702 as the name heading.
        this(vtoObj, msgBundle.getMessage("3702",false), prefRows);
    }

    public StandbySummaryTable(
        StandbyGenPage vtoObj, // table is in this VtoPropertyPage
        String nameHeading, // non-null
        int prefRows
    )
    {
        m_prefRows = prefRows;
        this.vtoObj = vtoObj;

        // The two hidden columns keep null labels; their header items are hidden below.
        String[] dslabels = new String[NUM_COLUMNS];
        dslabels[NAME_COLUMN] = nameHeading;
        dslabels[STATUS_COLUMN] = msgBundle.getMessage("3703",false);
        dslabels[STATE_COLUMN] = msgBundle.getMessage("3704",false);
        dslabels[TYPE_COLUMN] = msgBundle.getMessage("3705",false);

        ArrayOneDDataSource columnHeader = new ArrayOneDDataSource(dslabels);
        
        // Starts with no rows; populateSummaryRow adds them one at a time.
        m_ds = new SortableTwoDDataSource(
                NUM_COLUMNS, 0 );
        TwoDDataSource ds = m_ds;
        
        // Setup SpreadTable
        setDataSources(ds, columnHeader, null);
        setColumnWidth(NAME_COLUMN, NAME_WIDTH);
        setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
        setColumnWidth(STATE_COLUMN, STATE_WIDTH);
        setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);

        m_summaryGrid = this.getGrid();

        // The status cells hold Image objects from populateSummaryRow, which this painter draws;
        // the status text is kept separately for accessibility.
        ImagePainter painter = new ImagePainter( null, 0 );
        m_summaryGrid.setColumnPainter( STATUS_COLUMN,
                                        new FixedAlignmentPainter( painter ) );

        // hide status text column
        m_summaryGrid.setColumnVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
        // Both columns are hidden in the grid and in the header; hiding only the grid columns
        // would leave their header items showing.
        m_summaryGrid.setColumnVisible(HIDDEN_SORT_COLUMN, false);
        Header colheader = getColumnHeader();
        colheader.setItemVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
        colheader.setItemVisible(HIDDEN_SORT_COLUMN, false);

        // Tool Tip
        m_summaryGrid.setToolTipValue(new StandbySummaryTableToolTipClient());

        // Set some more
        VtoPropertyPage.setGenericSpreadTableProperties(this);

        if (m_prefRows == 0)
            m_prefRows = PREFERRED_NUM_ROWS;
        m_summaryGrid.setPreferredRowsOnScreen(m_prefRows);

        m_summaryGrid.setDrawFocusCellHighlite(true);

        // Let AccessibleGrid manage for us
        new SummaryAccessibleGrid(this, this);
    }

    /**
     * Removes every row starting at index 0 and skips the call when the table is already empty;
     * insertionOrder is not reset, so rows added later get higher keys.
     */
    protected void clearTable()
    {
        TwoDDataSource ds = m_summaryGrid.getDataSource();
        int numRows = ds.getRowCount();
        if (numRows > 0)
        {
            ((SortableTwoDDataSource) ds).removeRows(0, numRows);
        }
    }

    // default does this table, but subclass may re-implement
    protected void doSort()
    {
        // Sorts with order flag true, then locks header reordering and selection and installs a
        // fresh SortInputHandler, which resets its click-toggle state each time doSort runs.
        if (m_sortColumn == m_specialSortColumn)
            m_ds.sort(m_alternateSortColumn, true);
        else
            m_ds.sort(m_sortColumn, true);
        // Setup the ColumnHeader
        Header hdr = this.getColumnHeader();
        hdr.setCanMoveItems(false);
        hdr.setHeaderSelection(NullItemSelection.getHeaderSelection());
        SortInputHandler ih = new SortInputHandler();
        hdr.setItemInputHandler(ih);
    }

    public int getRowCount()
    {
        return m_summaryGrid.getRowCount();
    }

    protected int getSortColumn()
    {
        return m_sortColumn;
    }

    /**
     * Starts at 3 so that non-primary keys sort after the fixed primary keys "01" and "02".
     */
    private int insertionOrder = 3;
    protected void populateSummaryRow(String name, Image icon, String status,
                                      String stateStr, String typeStr)
    {
        // The new row goes at index num_rows, the end, because the grid's row count equals the
        // data source's.
        int num_rows = m_summaryGrid.getRowCount();
        //populate data source
        m_ds.addRows(num_rows, 1);
        m_ds.setData(NAME_COLUMN, num_rows, name);
        m_ds.setData(STATUS_COLUMN, num_rows, icon);
        m_ds.setData(HIDDEN_STATUS_TEXT_COLUMN, num_rows, status);
        m_ds.setData(STATE_COLUMN, num_rows, stateStr);
        m_ds.setData(TYPE_COLUMN, num_rows, typeStr);
        
        String secondarySort = "";
        //force Primary to top of table, Primary Database second
        if (typeStr.indexOf("Primary Database")!=-1)
        {
            // "Primary Database" is tested before "Primary" because it contains that word; typeStr
            // "Primary Database" gets "02" and plain "Primary" gets "01". Both matches are
            // case-sensitive substring tests.
            secondarySort = "02";
        }
        else if (typeStr.indexOf("Primary")!=-1)
        {
            secondarySort = "01";
        }
        else
        {
            DecimalFormat df = new DecimalFormat("00") ;
            // The post-increment gives the first non-primary row "03" and the next "04"; the "00"
            // pattern pads to at least two digits.
            secondarySort = df.format( insertionOrder++); 
        }
        
        // The key only affects order when a sort is run on HIDDEN_SORT_COLUMN, for example through
        // the alternate-column setting.
        m_ds.setData(HIDDEN_SORT_COLUMN, num_rows, secondarySort);

    }

    public void resizeToFit()
    {
        int num_rows = m_summaryGrid.getRowCount();

        // Sets the preferred rows to the current row count, which is 0 for an empty table.
        m_summaryGrid.setPreferredRowsOnScreen(num_rows);
    }

    // Subclasses must do something here, depending on how they want
    // to populate the summary table.
    public void setNormalCount()
    {
    }

    public void setPreferredRows(int rowCount)
    {
        m_summaryGrid.setPreferredRowsOnScreen(rowCount);
    }

    protected void setSortColumn(int column)
    {
        m_sortColumn = column;
    }

    protected void setSpecialSortColumn(int column, int alternate)
    {
        m_specialSortColumn = column;
        m_alternateSortColumn = alternate;
    }
    
    /**
     * Extends TableAccessibleGrid so that the status column returns the
     * status text as its accessible name.
    **/
    private static class SummaryAccessibleGrid extends TableAccessibleGrid {
        /**
         * The constructor call passes the table as both arguments, so this is the same table the
         * grid belongs to.
         */
        private final StandbySummaryTable summaryTable;
        SummaryAccessibleGrid(StandbySummaryTable stb, StandbySummaryTable table) {
            super(table);
            summaryTable = stb;
        }

        protected String getAccessibleName(int col, int row, Object value) {

            // row indexes m_ds directly, so after a sort the text comes from the same reordered
            // row as the icon; the cast relies on populateSummaryRow storing a String there.
            if (col == STATUS_COLUMN) {
                // STATUS_COLUMN is painted with an ImagePainter, so the text
                //   comes from the hidden status text column.
                return (String) summaryTable.m_ds.getData(HIDDEN_STATUS_TEXT_COLUMN, row);
            } else {
                return super.getAccessibleName(col, row, value);
            }
        }
    }

    private class SortInputHandler implements HeaderItemInputHandler
    {
        /**
         * _item is the header index pressed, -1 when none; _inside tracks whether the pointer is
         * still over it; _lastSortItem and _order decide the direction on the next click.
         */
        private int _item = -1;
        private boolean _inside;
        private int _lastSortItem = -1;
        private boolean _order = false;

        SortInputHandler()
        {
        }

        public void mouseClicked(MouseEvent mouseevent, Header header, int i)
        {}

        public void mouseDragged(MouseEvent mouseevent, Header header, int i)
        {}

        public void mouseEntered(MouseEvent mouseevent, Header header, int i)
        {
            if (i == _item)
                _inside = true;
        }

        public void mouseExited(MouseEvent mouseevent, Header header, int i)
        {
            if (i == _item)
                _inside = false;
        }

        public void mouseMoved(MouseEvent mouseevent, Header header, int i)
        {}

        public void mousePressed(MouseEvent mouseevent, Header header, int i)
        {
            _inside = true;
            _item = i;
        }

        /**
         * A sort happens only when the release is over the item that was pressed. A new column
         * sorts with true; clicking it again flips the flag. For example STATE twice gives true
         * then false, and NAME after that gives true again.
         */
        public void mouseReleased(MouseEvent mouseevent, Header header, int i)
        {
            if (_item == -1)
                return;
            // Repaints are held during the sort so the table redraws once, immediately,
            // afterwards.
            freezeRepaints();
            if (_inside && _item == i)
            {
                if (_item == _lastSortItem)
                    _order = !_order;
                else
                    _order = true;
                // The same redirection as doSort: a click on the special column sorts by the
                // alternate column.
                if (i == m_specialSortColumn)
                    m_ds.sort(m_alternateSortColumn, _order);
                else
                    m_ds.sort(i, _order);

                _lastSortItem = i;
            }
            unfreezeRepaints();
            paintImmediate();
            // Cleared so that a later release without a matching press returns early.
            _item = -1;
        }


    }; //class SortInputHandler


}
