/*
 * Shows the rows of a conflict in a single-selection spread table whose first four columns are
 * fixed and whose remaining columns come from the table's column labels. setColumnHeaders sizes
 * the table and calls initTable, which replaces the data source with an empty one and installs the
 * radio painter, the status painter, the input handler and the tooltip client. addRow then appends
 * one row per call. The hidden column 0 carries the ConflictRowInfo for the row, so
 * getConflictRowInfo can find it from a row index.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RadioPainter;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;

public class ConflictsDetailsGrid extends ConflictsSpreadTable
{
    public static final int ROW_INFO_COLUMN = 0;
    public static final int RESOLUTION_COLUMN = 1;
    public static final int STATUS_COLUMN = 2;
    public static final int WORKSPACE_COLUMN = 3;    

    /**
     * Count of fixed columns; data column i of the grid takes labels[i - 4] as its header and
     * data[i - 4] as its value.
     */
    private static final int MIN_COLUMNS = 4;
    private int m_numColumns = MIN_COLUMNS;

    private static final int DEFAULT_COLUMN_WIDTH = 100;
    private static final int PREFERRED_NUM_ROWS = 6;

    private ArrayTwoDDataSource m_ds;
    private SingleRowSelection m_selection;

    private ResolutionColumnInputHandler resolutionHandler = null;

    public ConflictsDetailsGrid()
    {
        super();
        //this will set the accessible grid to an AccessibleConflictsGrid
        AccessibleConflictsGrid agrid = new AccessibleConflictsGrid(this, this);
    }

    public void addRow(Boolean resolution, int status, String workspace,
                       String data[], ConflictRowInfo info)
    {
        // The new row goes at index getRowCount(), after any existing rows. m_ds exists only after
        // initTable, so setColumnHeaders or initTable has to run before addRow.
        int last = getRowCount();
        m_ds.addRows(last, 1);

        m_ds.setData(ROW_INFO_COLUMN, last, info);
        m_ds.setData(RESOLUTION_COLUMN, last, resolution);
        Integer statusObj = new Integer(status);
        m_ds.setData(STATUS_COLUMN, last, statusObj);

        m_ds.setData(WORKSPACE_COLUMN, last, workspace);

        // data must hold at least m_numColumns - 4 entries; for labels {"ID", "NAME"},
        // m_numColumns is 6, and columns 4 and 5 get data[0] and data[1].
        for (int i = MIN_COLUMNS; i < m_numColumns; i++)
        {
            m_ds.setData(i, last, data[i - MIN_COLUMNS]);
        }
    }

    public void enableResolutionColumn(boolean b)
    {
        // The handler is created in initTable, so before that only the grid's own flag is changed.
        if (resolutionHandler != null)
        {
            resolutionHandler.setResolutionEnabled(b);
        }

        m_grid.setEnableResolution(b);
    }

    public Object getCellData(int column, int row)
    {
        return m_ds.getData(column, row);
    }

    public ConflictRowInfo getConflictRowInfo(int row)
    {
        // Reads the hidden column 0, which addRow fills with the row's ConflictRowInfo.
        return (ConflictRowInfo)m_ds.getData(0, row);
    }

    public int getNumColumns()
    {
        return m_numColumns;
    }

    public void initTable(String labels[])
    {
        // Any earlier rows are discarded, because a new empty data source is built further down.
        clear();
        //init headers
        String headers[] = new String[m_numColumns];
        // Column 0 keeps a null header, since that column is hidden below.
        headers[RESOLUTION_COLUMN] = 
            MessageHelper.getMessage ("1081");
        headers[STATUS_COLUMN] = MessageHelper.getMessage("1056");
        headers[WORKSPACE_COLUMN] = MessageHelper.getMessage("1088");
        for (int i = MIN_COLUMNS; i < m_numColumns; i++)
        {
            headers[i] = labels[i - MIN_COLUMNS];
        }

        ArrayOneDDataSource cDS = 
            new ArrayOneDDataSource(headers);

        // The data source is created with m_numColumns columns and zero rows; addRow grows it one
        // row at a time.
        m_ds = new ArrayTwoDDataSource(m_numColumns, 0);

        setDataSources(m_ds, cDS, null);
        setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);

        //set selection: single row
        m_selection = new SingleRowSelection();
        m_grid.setGridSelection(m_selection);

        m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

        m_grid.setColumnPainter(RESOLUTION_COLUMN, RadioPainter.getPainter());

        resolutionHandler = new ResolutionColumnInputHandler();
        m_grid.setColumnCellInputHandler(RESOLUTION_COLUMN, 
                                         resolutionHandler);

        m_grid.setColumnPainter(STATUS_COLUMN,
                                new StatusColumnPainter(1));

        // Column 0 and its header are hidden, so the ConflictRowInfo objects are never painted.
        m_grid.setColumnVisible(0, false);
        getColumnHeader().setItemVisible(0, false);

        RowGroupingAppearance appearance = new RowGroupingAppearance();
        appearance.setRows(3);
        m_grid.setAppearanceManager(appearance);

        ((LWComponent)m_grid).setToolTipValue(new 
                DetailsGridToolTipClient(RESOLUTION_COLUMN));

    }

    public void setCellData(int column, int row, Object obj)
    {
        m_ds.setData(column, row, obj);
    }

    public void setColumnHeaders(String labels[])
    {
        if (labels == null) 
        {
            return;
        }

        // The column count has to be updated before initTable, which sizes the headers and the
        // data source from it; a null labels array leaves the table as it is.
        m_numColumns = MIN_COLUMNS + labels.length;
        initTable(labels);
    }

    public void testAccessibility()
    {
        int row = getSelectedRow();
        // Prints the accessible names of the status and workspace cells of the selected row to
        // standard output.
        String s = ((Grid)m_grid).getAccessibleGrid().getAccessibleName(2, row);
        String t = ((Grid)m_grid).getAccessibleGrid().getAccessibleName(3, row);
        System.out.println(s);
        System.out.println(t);
    }

    private static class AccessibleConflictsGrid extends TableAccessibleGrid
    {
        private final ConflictsDetailsGrid owner;

        AccessibleConflictsGrid(ConflictsDetailsGrid owner, 
            ConflictsDetailsGrid grid)
        {
            super(grid);
            this.owner = owner;
        }

        protected String getAccessibleName(int column, int row, Object value)
        {
            // For the status column, the stored Integer is turned into a message: ROW_DELETED
            // gives 1106, ROW_UNCHANGED gives 1110, ROW_UPDATED gives 1108. A null value goes to
            // the superclass.
            if (column == STATUS_COLUMN)
            {
                Integer iValue = (Integer)value;
                if (iValue == null)
                {
                    return super.getAccessibleName(column, row, value);
                }
                String statusString = null;
            
                if (((Integer)value).intValue() == 
                    ConflictRowInfo.ROW_DELETED)
                {
                    statusString = MessageHelper.getMessage("1106");
                }
                else if (((Integer)value).intValue() == 
                    ConflictRowInfo.ROW_UNCHANGED)
                {
                    statusString = MessageHelper.getMessage("1110");
                }
                else if (((Integer)value).intValue() == 
                    ConflictRowInfo.ROW_UPDATED)
                {
                    statusString = MessageHelper.getMessage("1108");
                }
                // A status code outside 0 to 2 leaves statusString null, and that null is
                // returned.
                return statusString;
            }           
            else 
            {
                return super.getAccessibleName(column, row, value);
            } 
        }
    }
}
