package oracle.sysman.vto.verWkspc;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.TableAccessibleHeader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxSingleRowSelection;

/**
 * Grid of savepoints owned by one user. Column 6 is hidden and holds the SavepointInfo for each
 * row, and every other lookup goes through it.
 */
public class SavepointsTable extends VerWkspcSpreadTable
{
    // Constants for the columns in the table
    //
    public static final int NAME_COLUMN             = 0;
    public static final int DESCRIPTION_COLUMN      = 1;
    public static final int TYPE_COLUMN             = 2;
    public static final int OWNER_COLUMN            = 3;
    public static final int POSITION_COLUMN         = 4;
    public static final int TIME_COLUMN             = 5;
    /**
     * Hidden column that holds the SavepointInfo object. It must stay last so the visible column
     * indices stay 0 to 5.
     */
    public static final int SAVEPOINT_INFO_COLUMN   = 6;
    /**
     * Sizes the cell data source and the header array. Only indices 0 to 5 get names and widths.
     */
    public static final int NUM_COLUMNS             = 7;

    // Column widths for the columns in the table
    //
    private static final int NAME_WIDTH             = 80;
    private static final int DESCRIPTION_WIDTH      = 150;
    private static final int TYPE_WIDTH             = 60;
    private static final int OWNER_WIDTH            = 90;
    private static final int POSITION_WIDTH         = 50;
    private static final int TIME_WIDTH             = 80;

    // A dataSource for the data in the grid
    //
    private ArrayTwoDDataSource m_ds;

    // The suffix for default SP names
    //
    private int m_defaultNewSpSuffix = 1;
    
    // A flag to indicate if we've already done the initial resize
    //
    private boolean m_initialResizeDone = false;

    /**
     * Used as the preferred number of rows on screen, whatever the row count.
     */
    private static final int PREFERRED_NUM_ROWS = 10;

    // Owning user for the SPs in this table
    //
    private String m_currentUser;

    // Images shown in the row header
    //
    private Image  deletedSpGif;
    private ImagePainter deletedSpImagePainter = null;
    private Image  rollbackSpGif;
    private ImagePainter rollbackSpImagePainter = null;
    private Image  newSpGif;
    private ImagePainter newSpImagePainter = null;
        
    // The savepoint info array.
    //
    private Vector    spInfoVector;
    
    //action types
    private static final int ACTION_NEW = 0;
    /**
     * These values are the actions that markRow accepts. Any other value makes markRow throw
     * VerWkspcInternalException.
     */
    private static final int ACTION_ROLLBACK = 1;
    private static final int ACTION_REMOVE = 2;
    
    /**
     * Constructor
     *
     * @param currentUser
     */
    public SavepointsTable( String currentUser )
    {
        // initTable runs before spInfoVector is assigned, so nothing reached from initTable may
        // touch spInfoVector.
        initTable();
        spInfoVector = new Vector();
        m_currentUser = currentUser;
    }

    /**
     *addSavepoint
     *
     * @param isNew
     * @param spInfo
     */
    public void addSavepoint(boolean isNew, SavepointInfo spInfo)
    {
        int nRows = getRowCount();
        // The cell source and the row-header source must grow together. Rows are appended at index
        // nRows, so they always go at the end.
        m_ds.addRows(nRows, 1);
        NullOneDDataSource roDS = (NullOneDDataSource) getRowHeader().getDataSource();
        roDS.addItems(nRows, 1);

        if(!isNew)
        {
            // Existing savepoints show every visible column. A deleted mark takes precedence over
            // a rollback mark for the header icon.
            m_ds.setData(NAME_COLUMN, nRows, spInfo.getName());
            m_ds.setData(DESCRIPTION_COLUMN, nRows, spInfo.getDesc());
            m_ds.setData(TYPE_COLUMN, nRows, spInfo.getTypeString());
            m_ds.setData(OWNER_COLUMN, nRows, spInfo.getOwner());
            Long pos = new Long(spInfo.getPosition());
            m_ds.setData(POSITION_COLUMN, nRows, pos);
            m_ds.setData(TIME_COLUMN, nRows, spInfo.getTime() );

            // Initialize the row header
            //
            Header rowHeader = getRowHeader();
            if(spInfo.isMarkedForDeletion())
            {
                rowHeader.setPainter(nRows, deletedSpImagePainter);
            }
            else if(spInfo.isMarkedForRollback())
            {
                rowHeader.setPainter(nRows, rollbackSpImagePainter);
            }
        }
        else   //add new SP
        {
            // A new savepoint fills only type and owner. Name, description, position and time stay
            // empty, so getRowName on this row casts a null cell.
            m_ds.setData(TYPE_COLUMN, nRows, spInfo.getTypeString());
            m_ds.setData(OWNER_COLUMN, nRows, spInfo.getOwner());
            Header rowHeader = getRowHeader();
            rowHeader.setPainter(nRows, newSpImagePainter);
        }

        // The info object goes both in the hidden column and in spInfoVector. removeSelectedRow
        // drops only the row, so callers must also call removeFromSpInfoVector.
        m_ds.setData(SAVEPOINT_INFO_COLUMN, nRows, spInfo);
        spInfoVector.addElement(spInfo);
    }

    /**
     * canRollbackToSp - validate if viable to rollback to a particular SP
     *
     * @param spInfo
     * @return 
     */
    public boolean canRollbackToSp(SavepointInfo spInfo)
    {
        // Scans spInfoVector rather than the grid rows, so it covers every savepoint that was
        // added and not yet removed from the vector.
        int totalSp = spInfoVector.size();
        int posToRollback = spInfo.getPosition();

        for(int i=0; i < totalSp; i++)
        {
            SavepointInfo aSpInfo = (SavepointInfo) spInfoVector.elementAt(i);
            // Type 0 at a later position blocks the rollback. Savepoints at equal or earlier
            // positions never block it.
            if(aSpInfo.getPosition() > posToRollback &&
               aSpInfo.getType() == 0)
            {
                // MultipleExplicit SPs in between, so cannot roll back to posToRollback
                //
                return false;
            }
        }

        return true;                // No Multiple Explicit SPs in between
    }

    /**
     * createNewSavepoint
     *
     * @param position
     */
    public void createNewSavepoint( int position )
    {
        // Repaints are frozen so the row insert and the header painter show up as one update. The
        // finally block unfreezes them even if the add fails.
        try
        {
            freezeRepaints();

            // Add a new savepoint entry at the end of the table.
            //
            SavepointInfo spInfo = new SavepointInfo(m_currentUser);

            addSavepoint(true, spInfo);
        }
        finally
        {
            unfreezeRepaints();
        }
    }

    /**
     * createRowHeader - overridden to attach an AccessibleRowHeader
     *
     * @param columnHeadersDS
     * @return 
     */
    protected Header createRowHeader(OneDDataSource columnHeadersDS)
    {
        Header header = super.createRowHeader(columnHeadersDS);
         // Specify an alternate accessible row header.
        //
        new AccessibleRowHeader(this, header, this);
        return header;
    }

    /**
     * getCellData
     *
     * @param row
     * @param col
     * @return 
     */
    public Object getCellData(int row, int col)
    {
        return m_ds.getData(row, col);
    }
    
    /**
     * getDefaultSPName
     *
     * @return 
     */
    public String getDefaultSPName()
    {
        // The suffix is incremented before use, so the first name ends in 2, then 3, and so on.
        // The counter is never reset by reset().
        m_defaultNewSpSuffix++;
        String message = MessageHelper.getMessage("1050");
        return message + m_defaultNewSpSuffix;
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
     * getRowName
     *
     * @param row
     * @return 
     */
    public String getRowName(int row)
    {
        // The row name is trimmed of any blanks.
        //
        return ((String) m_ds.getData(NAME_COLUMN, row)).trim();
    }

    /**
     * getRowType
     *
     * @param row 
     * @return
     */
    public int getRowType(int row)
    {   
        // This compares the String contents with equals, so it returns 0 whenever the trimmed
        // type text matches the message text.
        if ( ((String) m_ds.getData(TYPE_COLUMN, row)).trim() 
                .equals(MessageHelper.getMessage("1049")) )
        {
            return 0;
        }

        return 1; // can't be anything else
    }

    /**
     *getSavepointInfo
     *
     * @param row
     * @return
     */
    public SavepointInfo getSavepointInfo(int row)
    {
        return (SavepointInfo) m_ds.getData(SAVEPOINT_INFO_COLUMN, row);
    }

    /**
     *initTable
     */
    public void initTable()
    {
        // Create the columnHeaders data source
        //
        String [] columnNames = new String[NUM_COLUMNS];
        columnNames[NAME_COLUMN] = MessageHelper.getMessage("1040");
        columnNames[DESCRIPTION_COLUMN] = MessageHelper.getMessage("1041");
        columnNames[TYPE_COLUMN] = MessageHelper.getMessage("1042");
        columnNames[OWNER_COLUMN] = MessageHelper.getMessage("1043");
        columnNames[POSITION_COLUMN] = MessageHelper.getMessage("1044");
        columnNames[TIME_COLUMN] = MessageHelper.getMessage("1045");
        OneDDataSource headersDS = new ArrayOneDDataSource(columnNames);

        // Create the rowHeaders data source
        //
        NullOneDDataSource roHeadersDS = new NullOneDDataSource(0);

        // Create the array data source for the cells contents.
        //
        m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);
        // The data sources must be set before the widths, selection and handlers that follow refer
        // to columns and the row header.
        setDataSources(m_ds, headersDS, roHeadersDS);

        // Set the column widths
        //
        setColumnWidth(NAME_COLUMN, NAME_WIDTH);
        setColumnWidth(DESCRIPTION_COLUMN, DESCRIPTION_WIDTH);
        setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);
        setColumnWidth(OWNER_COLUMN, OWNER_WIDTH);
        setColumnWidth(POSITION_COLUMN, POSITION_WIDTH);
        setColumnWidth(TIME_COLUMN, TIME_WIDTH);

        // Specify the selection mode and cell input handlers
        //
        VtxSingleRowSelection sel = new VtxSingleRowSelection();  // single row, not cell
        m_grid.setGridSelection(sel);
        // Only the name and description columns get a text input handler.
        m_grid.setColumnCellInputHandler(NAME_COLUMN, TextFieldInputHandler.getCellInputHandler());
        m_grid.setColumnCellInputHandler(DESCRIPTION_COLUMN, TextFieldInputHandler.getCellInputHandler());

        // make the SP info column not visible
        m_grid.setColumnVisible(SAVEPOINT_INFO_COLUMN, false);
        getColumnHeader().setItemVisible(SAVEPOINT_INFO_COLUMN, false);
        
        // Show a specific number of rows always
        //
        m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

        ImageBundle ib = new ImageBundle("VtoVerWkspc");
        deletedSpGif = ib.getImage("1003");
        rollbackSpGif = ib.getImage("1004");
        newSpGif = ib.getImage("1005");
        // The second argument 0 is passed to every painter unchanged.
        deletedSpImagePainter = new FixedImagePainter(deletedSpGif, 0);
        rollbackSpImagePainter = new FixedImagePainter(rollbackSpGif, 0);
        newSpImagePainter = new FixedImagePainter(newSpGif, 0);

        Header rowHeader = getRowHeader();
        rowHeader.setCanResizeItems(false);
        rowHeader.setCanMoveItems(false);        
    }
    
   /**
    *  Returns true if a row is a new Savepoint
    *  @param row
    *  @return              
    */
    public boolean isNewSavepoint(int row)
    {
        // The last row is never treated as a new savepoint
        //
        boolean isNewSp = true;
        // The last row always counts as not new, whatever its info says. A row whose info cell is
        // null counts as new.
        if(row == getRowCount() - 1)
        {
            isNewSp = false;
        }
        else
        {
            Object spInfoObj = m_ds.getData(SAVEPOINT_INFO_COLUMN, row);
            if(spInfoObj != null)
            {
                isNewSp = ((SavepointInfo) spInfoObj).isNew();
            }
        }

        return isNewSp;
    }

    /**
     * markNewerExplicitSpForRemoval
     *
     * @param row
     */
    private void markNewerExplicitSpForRemoval(int row)
    {
        SavepointInfo spInfo = getSavepointInfo(row);
        int position = spInfo.getPosition();
        int rows = getRowCount();
        // rows-1 skips the last row. A position of -1 is excluded, and so are positions equal to
        // or earlier than the selected one. Only type 1 rows at later positions are marked.
        for(int i=0; i<rows-1; i++)
        {
            spInfo = getSavepointInfo(i);
            int thisPos = spInfo.getPosition();
            if ( (thisPos != -1) && (thisPos != position) && (thisPos > position) 
                  &&
                  (spInfo.getType() == 1) )
            {
                markRow(i, ACTION_REMOVE);
            }
        }
    }
    
    /**
     * markRow - marks a row for new, rollback, remove
     *
     * @param row
     * @param action
     */
    public void markRow(int row, int action)
    {
        try
        {
            freezeRepaints();

            SavepointInfo spInfo = getSavepointInfo(row);

            // Paint new row header
            //
            Header rowHeader = getRowHeader();

            // These flags are only ever set to true here. Nothing in this class clears a mark.
            switch (action)
            {
                case ACTION_NEW:
                    spInfo.setIsNew(true);
                    rowHeader.setPainter(row, newSpImagePainter);
                    break;

                case ACTION_ROLLBACK:
                    spInfo.setMarkedForRollback(true);
                    rowHeader.setPainter(row, rollbackSpImagePainter);
                    break;

                case ACTION_REMOVE:
                    spInfo.setMarkedForDeletion(true);
                    rowHeader.setPainter(row, deletedSpImagePainter);
                    break;

                default:
                    throw new VerWkspcInternalException();
            }
        }
        finally
        {
            unfreezeRepaints();
        }
    }

    /**
     * markSelectedRowForRemoval - set target rows to be removed
     *
     * @return String SP name 
     */
    public String markSelectedRowForRemoval()
    {
        int selectedRow = getSelectedRow();
        // Returns an empty string when no row is selected, and then nothing is marked.
        if (selectedRow == -1)
        {
            return "";
        }

        String spName = getRowName(selectedRow);
        markRow(selectedRow, ACTION_REMOVE);
        selectAnotherRow(selectedRow);  // find another target row to select

        return spName;
    }

   /**
    * markSelectedRowForRollback - marks rows for rollback
    *
    *  @return String - result name.
    */
    public String markSelectedRowForRollback()
    {
        int selectedRow = getSelectedRow();
        if (selectedRow == -1)
        {
            return "";
        }
        String spName = getRowName(selectedRow);

        markRow(selectedRow, ACTION_ROLLBACK);
        // Rollback is marked first, then the newer type-1 savepoints are marked for removal, and
        // only then is a new selection chosen, so that choice skips the rows just marked.
        markNewerExplicitSpForRemoval(selectedRow);  // any explicit SP will need to be removed
        selectAnotherRow(selectedRow);
        return spName;
    }
    
    /**
     * removeFromSpInfoVector
     *
     * @param spInfo
     */
    public void removeFromSpInfoVector(SavepointInfo spInfo)
    {
        spInfoVector.removeElement(spInfo);
    }

    /**
     * removeSelectedRow
     *
     */
    public void removeSelectedRow()
    {
        int selectedRow = getSelectedRow();

        if (selectedRow == -1)
        {
            return;
        }

        try
        {
            freezeRepaints();

            // The cell source and the header source shrink together. The selection then moves to
            // the row that took this index, or to the new last row. With no rows left, nothing is
            // selected.
            m_ds.removeRows(selectedRow, 1);
            NullOneDDataSource roDS = (NullOneDDataSource) getRowHeader().getDataSource();
            roDS.removeItems(selectedRow, 1);

            // Select another row if one was selected before
            //
            int rows = getRowCount();
            if (selectedRow >= rows)
            {
                selectedRow = rows-1;
            }

            if (selectedRow >= 0)
            {
                selectRow(selectedRow);
            }
        }
        finally
        {
            unfreezeRepaints();
        }
    }
    
    /**
     *  reset - clear the table
     */
    public void reset()
    {
        clear();
        // clear() empties the grid, while the vector is cleared separately because the grid does
        // not hold it.
        spInfoVector.removeAllElements();
    }

    /**
     * selectAnotherRow defaults for target row selection
     *
     * @param row
     */
    private void selectAnotherRow(int row)
    {
        int rows = getRowCount();

        // First try to select a row below this one
        //
        int newSelected = row + 1;
        // If any row exists below, only rows below are searched. When none of them is unmarked,
        // nothing is selected and rows above are never tried.
        if (newSelected < rows)
        {
            for (int i = newSelected; i < rows; i++)
            {
                SavepointInfo spInfo = getSavepointInfo(i);
                if (! spInfo.isMarkedForDeletion() &&
                    ! spInfo.isMarkedForRollback() )
                {
                    selectRow(i);
                    return;
                }
            }
            return;
        }

        // Now try rows above
        //
        for (int i = row; i >= 0 ; i--)
        {
            SavepointInfo spInfo = getSavepointInfo(i);
            if (! spInfo.isMarkedForDeletion() &&
                ! spInfo.isMarkedForRollback() )
            {
                selectRow(i);
                return;
            }
        }
    }

    /**
     * @param row
     * @param col
     * @param data
     */
    public void setCellData(int row, int col, Object data)
    {
        m_ds.setData(row, col, data);
    }
    
    /**
     * AccessibleRowHeader accessible row header class.
     */
    private static class AccessibleRowHeader extends TableAccessibleHeader
    {
        private SavepointsTable m_table;
        private final SavepointsTable outer;
        public
        AccessibleRowHeader(SavepointsTable outer, Header header, SavepointsTable table)
        {
            super(header);
            this.outer = outer;
            m_table = table;
        }

        /**
         * getAccessibleName return name.
         *
         * @param row row index.
         * @return String
         */
        public String getAccessibleName(int row)
        {
            String accName = super.getAccessibleName(row);
            String specialName = getSpecialNameForRow(row);
            // A non-empty status suffix is appended directly to the base accessible name, with no
            // separator.
            if((specialName.length() > 0) &&
               (!specialName.equals(""))
              )
            {
                accName = accName + specialName;
            }
            return accName;
        }

        /**
         * getSpecialNameForRow adds new or marked for deletion or rollback to row names
         * that match this condition.
         *
         * @param row int
         * @return String
         */
        private String getSpecialNameForRow(int row)
        {
            String rowName = "";
            SavepointInfo spInfo = m_table.getSavepointInfo(row);
            // New takes precedence over deleted, and deleted over rollback. Only one suffix is
            // ever added.
            if (spInfo.isNew())
            {
                rowName = MessageHelper.getMessage("1123");
            }
            else if (spInfo.isMarkedForDeletion())
            {
                rowName = MessageHelper.getMessage("1125");
            }
            else if (spInfo.isMarkedForRollback())
            {
                rowName = MessageHelper.getMessage("1124");
            }
            return rowName;
        }
    }  //end AccessibleRowHeader
}
