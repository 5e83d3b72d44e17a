package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;

/**
 * Read-only grid of session ID, user and status. It has no input handlers and allows selection of
 * several rows.
 */
public class SessionsTable extends VerWkspcSpreadTable
{
    // Constants for the columns in the table
    //
    public static final int SESS_ID_COLUMN = 0;
    public static final int USER_NAME_COLUMN = 1;
    public static final int STATUS_COLUMN = 2;
    public static final int NUM_COLUMNS = 3;

    // Column widths for the columns in the table
    //
    private static final int SESS_ID_WIDTH = 100;
    private static final int USER_NAME_WIDTH = 200;
    private static final int STATUS_WIDTH = 120;
    
    private static final int PREFERRED_NUM_ROWS = 7;

    // A dataSource for the data in the grid
    //
    private ArrayTwoDDataSource m_ds;

    /**
     * Constructor
     *
     */
    public SessionsTable()
    {
        initTable();        
    }

    /**
     *addSession
     *
     * @param sessionInfo
     */
    public void addSession(VerWkspcSessionInfo sessionInfo)
    {
	int nRows = getRowCount();
	// The cells and the row header grow together. Each new session is appended as the last row.
	m_ds.addRows(nRows, 1);
	NullOneDDataSource roDS = (NullOneDDataSource) getRowHeader().getDataSource();
	roDS.addItems(nRows, 1);
        Long sessID = null;
        // The session ID is boxed as a Long so the cell can hold it as an object.
        sessID = new Long (sessionInfo.sessionID);
	m_ds.setData(SESS_ID_COLUMN, nRows, sessID );
	m_ds.setData(USER_NAME_COLUMN, nRows, sessionInfo.owner);
	m_ds.setData(STATUS_COLUMN, nRows, sessionInfo.status);
    }
        
    /**
     * getNumColumns
     *
     * @return 
     */
    public int getNumColumns()
    {
        return NUM_COLUMNS;
    }

    /**
     * initTable
     */
    public void initTable()
    {
        // Create the columnHeaders data source
        //
        String [] columnNames = new String[NUM_COLUMNS];
        columnNames[SESS_ID_COLUMN] = MessageHelper.getMessage("1054");
        columnNames[USER_NAME_COLUMN]= MessageHelper.getMessage("1055");
        columnNames[STATUS_COLUMN]=MessageHelper.getMessage("1056");
        OneDDataSource headersDS = new ArrayOneDDataSource(columnNames);
        // Create the rowHeaders data source
        //
        NullOneDDataSource roHeadersDS = new NullOneDDataSource(0);

        // Create the array data source for the cells contents.
        //
        m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);

        setDataSources(m_ds, headersDS, roHeadersDS);

        // Set the column widths
        //
        setColumnWidth(SESS_ID_COLUMN, SESS_ID_WIDTH);
        setColumnWidth(USER_NAME_COLUMN, USER_NAME_WIDTH);
        setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
        
        // Specify the selection mode
        //
        MultipleRowSelection sel = new MultipleRowSelection();
        // Unlike the savepoints table, several rows can be selected here.
        m_grid.setGridSelection(sel);
        
        // Show a specific number of rows always
        //
        m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);
        
        // do not allow row header resizing or moving
        //
        Header rowHeader = getRowHeader();
        rowHeader.setCanResizeItems(false);
        rowHeader.setCanMoveItems(false);
    }
}
