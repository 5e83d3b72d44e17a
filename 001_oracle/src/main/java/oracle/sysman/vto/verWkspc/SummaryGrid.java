/*
 * Holds a spread table that lists tables by name and schema, with a third resolution column only
 * in conflicts mode. The constructor stores the mode before calling initTable, because the header
 * count, the data source width, the column widths and the resolution choice all depend on it.
 * addTable appends one row to both the data source and the row header, and getTableName and
 * getSchemaName read those cells back trimmed.
 */
package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;

public class SummaryGrid extends VerWkspcSpreadTable {

    // constants
    public static final int TABLE_NAME_COLUMN = 0;

    public static final int SCHEMA_NAME_COLUMN = 1;

    public static final int RESOLUTION_COLUMN = 2;

    /**
     * Counts the resolution column as well, so diff mode uses NUM_COLUMNS - 1 = 2 columns.
     */
    public static final int NUM_COLUMNS = 3;

    public static final int DIFF_MODE = 0;

    public static final int CONFLICTS_MODE = 1;

    private static final int TABLE_NAME_WIDTH = 100;

    private static final int SCHEMA_NAME_WIDTH = 100;

    private static final int RESOLUTION_WIDTH = 150;

    // number of rows that should be displayed at all times
    private static final int PREFERRED_NUM_ROWS = 4;

    // instance variables
    private ArrayTwoDDataSource m_ds;

    private int m_mode;

    // resolution strings
    private static final String s_resolutionNone =
        MessageHelper.getMessage("1098");

    private static final String s_resolutionBase =
        MessageHelper.getMessage("1102");

    private static final String s_resolutionChild =
        MessageHelper.getMessage("1099");

    private static final String s_resolutionParent =
        MessageHelper.getMessage("1100");

    private static final String s_resolutionIndividual =
        MessageHelper.getMessage("1101");

    /**
     * The order here is the order of the items in the resolution choice, and the first entry is
     * the value addTable puts into new conflict rows.
     */
    private static final String[] s_resolutions =
        { s_resolutionNone, s_resolutionBase, s_resolutionChild,
          s_resolutionParent, s_resolutionIndividual };

    private LWChoice resChoice;

    public SummaryGrid(int mode) {
        // The mode must be set before initTable runs, since getNumColumns reads it.
        m_mode = mode;
        initTable();
    }

    public void addTable(String table, String schema) {
        // The count is read before inserting, so the new row goes at the end; for example, with 3
        // rows the new row lands at index 3.
        int insertIndex = this.getRowCount();

        // The row header's data source grows by the same row at the same index, which keeps its
        // item count equal to the grid's row count.
        m_ds.addRows(insertIndex, 1);
        ((NullOneDDataSource) this.getRowHeader().getDataSource()).addItems(
                insertIndex, 1);

        m_ds.setData(TABLE_NAME_COLUMN, insertIndex, table);
        m_ds.setData(SCHEMA_NAME_COLUMN, insertIndex, schema);

        // Only conflicts mode has a resolution column; in diff mode the data source is built with
        // two columns.
        if (m_mode == CONFLICTS_MODE)
            m_ds.setData(RESOLUTION_COLUMN, insertIndex, s_resolutionNone);
    }

    public int getNumColumns() {
        if (m_mode == DIFF_MODE)
            return (NUM_COLUMNS - 1);
        else
            return NUM_COLUMNS;
    }

    public LWChoice getResolutionChoice() {
        if (m_mode == CONFLICTS_MODE)
            return resChoice;
        else
            return null;
    }

    public String getSchemaName(int candidate) {
        // The cell is cast to String and trimmed, so a padded name such as "EMP  " comes back as
        // "EMP".
        return ((String) m_ds.getData(SCHEMA_NAME_COLUMN, candidate)).trim();
    }

    public String getTableName(int candidate) {
        return ((String) m_ds.getData(TABLE_NAME_COLUMN, candidate)).trim();
    }

    public void initTable() {

        // The array holds two headers in diff mode and three in conflicts mode.
        String[] headers = new String[getNumColumns()];

        headers[TABLE_NAME_COLUMN] = MessageHelper.getMessage("1077");
        headers[SCHEMA_NAME_COLUMN] = MessageHelper.getMessage("1078");

        if (m_mode == CONFLICTS_MODE) {
            headers[RESOLUTION_COLUMN] = MessageHelper.getMessage("1081");
        }

        // set data sources
        ArrayOneDDataSource cds = new ArrayOneDDataSource(headers);
        NullOneDDataSource rds = new NullOneDDataSource(0);
        // The grid starts with zero rows; addTable adds them one at a time.
        m_ds = new ArrayTwoDDataSource(getNumColumns(), 0);
        setDataSources(m_ds, cds, rds);

        setColumnWidth(TABLE_NAME_COLUMN, TABLE_NAME_WIDTH);
        setColumnWidth(SCHEMA_NAME_COLUMN, SCHEMA_NAME_WIDTH);

        if (m_mode == CONFLICTS_MODE) {
            setColumnWidth(RESOLUTION_COLUMN, RESOLUTION_WIDTH);
        }

        // Several rows can be selected at once.
        m_grid.setGridSelection(new MultipleRowSelection());

        m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

        if (m_mode == CONFLICTS_MODE) {
            // for the resolution column, require the use of a choice
            ChoiceInputHandler cih = new ChoiceInputHandler();

            // set the items that will be displayed in the choice
            cih.setItems(s_resolutions);

            m_grid.setColumnCellInputHandler
                (RESOLUTION_COLUMN, cih);

            // Keeps the choice control taken from row 0 of the resolution column so that
            // getResolutionChoice can return it; in diff mode the field stays null.
            resChoice =
              (LWChoice) cih.getEditControl
                    (m_grid, RESOLUTION_COLUMN, 0);
        }

        // Turn off resize and moving for the header
        Header rowHeader = getRowHeader();
        // The row header is fixed, so its items can't be resized or moved.
        rowHeader.setCanResizeItems(false);
        rowHeader.setCanMoveItems(false);
    }
}
