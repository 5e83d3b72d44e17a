package oracle.sysman.vto.standby;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shows the primary site's send-queue entries. Column indexes must match the order that
 * validateTableData checks against the incoming column names.
 */
public class DBResourceLogTablePrimary extends StandbyParamXMLTable {
    private final int SITE_COL                 = 0;
    private final int STATUS_COL               = 1;
    private final int LOG_SEQ_COL              = 2;
    private final int TIME_GEN_COL             = 3;
    private final int TIME_COMP_COL            = 4;
    private final int NUM_COLUMNS              = 5;
    private final String SITE_STRING           = "site_name";
    private final String STATUS_STRING         = "status";
    private final String LOG_SEQ_STRING        = "log_seq";
    private final String TIME_GEN_STRING       = "time_generated";
    private final String TIME_COMP_STRING      = "time_completed";



    public DBResourceLogTablePrimary(StandbyParamPage page, boolean parentEditable, VboResource resource, StandbyContext context) {
        super(page, parentEditable, resource, context, "SendQEntries");
        getGrid().setGridSelection(new SingleRowSelection());
        getGrid().setDrawFocusCellHighlite(true);
        setSortColumn(LOG_SEQ_COL);
        super.setNumericColumn(LOG_SEQ_COL);
    }


    protected void populateRow(String temp1[]) {
        int row;

        // Status "CURRENT" is special.
        // It isn't shown in the table. Instead, it gets
        // reported to the page for display in the Description

        if (temp1[STATUS_COL].equalsIgnoreCase("CURRENT")) {
            m_page.m_currentLog = temp1[LOG_SEQ_COL];
        } else { // Add rest of rows to table
            row = m_grid.getRowCount();
            // The new row is appended at the current row count, so rows keep the order in which
            // the entries arrive.
            m_dataSource.addRows(row, 1); //Add another row to the table
            
            for (int i = 0; i < m_numColumns; i++) {
                // STATUS_COL is left unset in every added row. Its column is hidden in
                // setColumnWidths.
                if (i != STATUS_COL) { // STATUS_COL is not shown
                    // The log sequence is stored as a Long so that NumberComparator sorts it by
                    // value, for example 9 before 10. A value that is not numeric throws
                    // NumberFormatException here.
                    if (i == super.m_numericColumn)
                        m_dataSource.setData(i, row, new Long(temp1[i]));
                    else
                        m_dataSource.setData(i, row, temp1[i]);
                }
            }
        }
    }


    /**
     * STATUS_COL gets no title because its column is never visible.
     */
    protected void setColumnHeaders(VboColumnInfo columns[], String colTitles[]) {

        colTitles[SITE_COL]    = msgBundle.getMessage("3723", false);
        colTitles[LOG_SEQ_COL] = msgBundle.getMessage("3437", false);
        colTitles[TIME_GEN_COL]= msgBundle.getMessage("3438", false);
        colTitles[TIME_COMP_COL] = msgBundle.getMessage("3439", false);

    } //setColumnHeaders


  void setColumnWidths() {

    // Nothing to lay out unless there is more than one column.
    if (m_dataSource.getColumnCount() <= 1)
          return;

    // Hiding the status column takes both the grid column and its header item. Hiding only one
    // would leave the header and the cells out of step.
    m_grid.setColumnVisible(STATUS_COL, false);
    getColumnHeader().setItemVisible(STATUS_COL, false);
    setColumnWidth(SITE_COL,      130);
    setColumnWidth(STATUS_COL,      0);
    setColumnWidth(LOG_SEQ_COL,    60);
    setColumnWidth(TIME_GEN_COL,   150);
    setColumnWidth(TIME_COMP_COL,  150);

  } //setColumnWidths

    
  public void setComparators() {
    
    // Nothing to compare unless there is more than one column.
    if (m_dataSource.getColumnCount() <= 1)
	  return;

    // The numeric comparator relies on populateRow storing Long values in this column.
    m_dataSource.setColumnComparator(LOG_SEQ_COL, NumberComparator.getComparator());
      
  } //setComparators
  
    /*
     * Data is shown only for an enabled, online resource, so
     * setupDataSource() is overridden to check that first.
     */
    public SortableTwoDDataSource setupDataSource() {
        try {
            // The cast assumes the page object is a VboResource.
            VboResourceInfo resInfo = ((VboResource)m_page.getObject()).getResourceInfo();
            // A null return leaves the table without data for a disabled or offline resource.
            if (!StandbyInfo.isEnabled(resInfo.enabled) ||
                StandbyInfo.isOffline(resInfo.intended_state))
                return null;
        }
        catch (VboInitFailureException ex) {
            // Returning null after showing the error means a failed lookup leaves the table empty
            // and the page still usable.
            VxxtTRACE.out("VboInitFailureException from setupDataSource" + ex.reason);
            VxxUtil.displayExceptionBox(ex);
            return null;
        }
        catch (VboInsufficientInitException ex) {
            VxxUtil.displayExceptionBox(ex);
            return null;
        }

        return super.setupDataSource();
    } //setupDataSource


  /********************************************************************
   * Check to see if the data in the column headers is what we expect
   * @param columns - the columns being returned
   * @returns nothing
   ********************************************************************/
    void validateTableData(VboColumnInfo columns[]) throws VxxInternalException{
        
        // A wrong column count is fatal here. The Standby table only traces it and continues.
        if (columns.length != NUM_COLUMNS) {
            throw new VxxInternalException(msgBundle.getMessage("3600", false));
        }

       // Names are compared without regard to case, and their positions must match SITE_COL
       // through TIME_COMP_COL.
       if (columns[0].name.equalsIgnoreCase(SITE_STRING) &&
           columns[1].name.equalsIgnoreCase(STATUS_STRING) &&
           columns[2].name.equalsIgnoreCase(LOG_SEQ_STRING) &&
           columns[3].name.equalsIgnoreCase(TIME_GEN_STRING) && 
           columns[4].name.equalsIgnoreCase(TIME_COMP_STRING)) 
          return;

       throw new VxxInternalException(msgBundle.getMessage("3601", false));
           
    } // validateTableData  

}
