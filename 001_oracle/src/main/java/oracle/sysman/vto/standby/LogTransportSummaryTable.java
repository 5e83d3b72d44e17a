/*
 * Shows a summary grid with one row per entry: a name, a state text and a centred status icon. Two
 * more columns exist in the data source but are hidden in both the grid and the header. One of
 * them holds a status text that the accessibility helper reports as the icon's name. Rows start at
 * zero, populateSummaryRow appends them at the end and clearTable removes all of them. The focus
 * and item listener callbacks do nothing.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.SwingConstants;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertyPage;

public class LogTransportSummaryTable extends SpreadTable
        implements ItemListener, FocusListener
{
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

    private Grid m_summaryGrid;
    private LWChoice m_funcChoice = null;
    private ArrayTwoDDataSource m_ds;
    private DBResourceGenPage vtoObj;

    /**
     * Column indexes into the data source; STATE comes before STATUS in the data even though the
     * constructor sets their header titles in the other order.
     */
    private static final int NAME_COLUMN = 0,
                             STATE_COLUMN = 1;
    /**
     * Public so other classes can address the icon and hidden columns; JUNK and HIDDEN_STATUS_TEXT
     * never get a header title.
     */
    public static final int STATUS_COLUMN = 2,
							JUNK_COLUMN = 3,
							HIDDEN_STATUS_TEXT_COLUMN = 4;
    /**
     * PREFERRED_NUM_ROWS is the number of visible rows requested from the grid.
     */
    private static final int NUM_COLUMNS = 5,
                             PREFERRED_NUM_ROWS = 2,          // visible
                             MAX_NUM_ROWS = 10;
    /**
     * Width given to setColumnWidth for the name column; it is public so other classes can read
     * it.
     */
    public static final int NAME_WIDTH = 130;
    private static final int STATUS_WIDTH = 60,
                             STATE_WIDTH = 80;

    private static class SummaryAccessibleGrid extends TableAccessibleGrid
    {
        private final LogTransportSummaryTable outer;

        SummaryAccessibleGrid(LogTransportSummaryTable owner, final LogTransportSummaryTable table)
        {
            super(table);
            outer = owner;
        }

        // Use the hidden status text as the accessible name of the status icon
        protected String getAccessibleName(final int col, final int row, final Object value)
        {
            // The icon cell has no text of its own, so the text stored in the hidden column of the
            // same row is returned; for example, the status cell of row 2 is named by the value at
            // column 4, row 2.
            if (col == STATUS_COLUMN)      // status column
            {
                return (String)outer.m_ds.getData(HIDDEN_STATUS_TEXT_COLUMN, row);
            }
            else
            {
                return super.getAccessibleName(col, row, value);
            }
        }
    }

    public LogTransportSummaryTable(DBResourceGenPage vtoObj)
    {
        // Uses the bundled default title for the name column.
        this( vtoObj, msgBundle.getMessage("3702",false) );
    }

    public LogTransportSummaryTable(DBResourceGenPage vtoObj, final String nameTitle)
    {
        this.vtoObj = vtoObj;

        String headers[] =  new String [NUM_COLUMNS];
        headers[NAME_COLUMN] = nameTitle;
        headers[STATUS_COLUMN] = msgBundle.getMessage("3703",false);
        headers[STATE_COLUMN] = msgBundle.getMessage("3704",false);
        ArrayOneDDataSource columnHeadings = new ArrayOneDDataSource(headers);

        // Created with five columns and no rows; populateSummaryRow adds rows later.
        m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0); // zero rows
        this.setDataSources(m_ds, columnHeadings, null);
        this.setColumnWidth(NAME_COLUMN, NAME_WIDTH);
        this.setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
        this.setColumnWidth(STATE_COLUMN, STATE_WIDTH);

        m_summaryGrid = this.getGrid();

		// STATUS_COLUMN contains the icon based on the status
		// center alignment the icon in the status column
        m_summaryGrid.setColumnPainter(STATUS_COLUMN,
                new FixedAlignmentPainter (new ImagePainter(null,SwingConstants.CENTER)));
		// Columns are hidden in the grid here and in the header below, each on its own, so both
		// hide the same two columns.
		m_summaryGrid.setColumnVisible(HIDDEN_STATUS_TEXT_COLUMN,false);
		m_summaryGrid.setColumnVisible(JUNK_COLUMN,false);
        // hide the same columns in the header
        Header h = this.getColumnHeader();
		h.setItemVisible(HIDDEN_STATUS_TEXT_COLUMN,false);
		h.setItemVisible(JUNK_COLUMN,false);

        m_summaryGrid.setToolTipValue(new StandbySummaryTableToolTipClient() );
        VtoPropertyPage.setGenericSpreadTableProperties(this);
        m_summaryGrid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);
        m_summaryGrid.setDrawFocusCellHighlite(true);
        SummaryAccessibleGrid accGrid = new SummaryAccessibleGrid(this, this);
    }
    // endconstructor


    public void resizeToFit()
    {
    }
    public void setNormalCount()
    {
		// intentionally does nothing
    }

    protected void clearTable()
    {
        // Casts the grid's source to ArrayTwoDDataSource for removal; when it has no rows, nothing
        // is removed.
        TwoDDataSource tds = m_summaryGrid.getDataSource();
        int nRows = tds.getRowCount();
        if (nRows > 0)
        {
            ((ArrayTwoDDataSource)tds).removeRows(0, nRows);   // delete current rows
        }
    }


    public void focusGained(FocusEvent e)
    {
    }
    public void focusLost(FocusEvent e)
    {
    }
    public void itemStateChanged(ItemEvent e)
    {
    }

    /*
     ** adds a row to the table
     */
    protected void populateSummaryRow(String name, Image statusImg,
                                             String hiddenStatusText, String state)
    {
        // The current row count is the index of the new row, so rows are appended: with 2 rows
        // present the new one is row 2. The junk column of the new row is left unset.
        int row = m_summaryGrid.getRowCount();

        m_ds.addRows(row,1);

        m_ds.setData(NAME_COLUMN,row,name);
        m_ds.setData(STATE_COLUMN,row, state);
        m_ds.setData(STATUS_COLUMN,row, statusImg);
        m_ds.setData(HIDDEN_STATUS_TEXT_COLUMN, row, hiddenStatusText);
    }

    /**
     * Delegates to the grid, whose count includes the rows added through populateSummaryRow.
     */
    public int getRowCount()
    {
        return m_summaryGrid.getRowCount();
    }

}
