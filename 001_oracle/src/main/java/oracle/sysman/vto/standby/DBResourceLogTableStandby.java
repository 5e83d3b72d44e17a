/*
 * Shows the standby-side log table for a database resource, with three columns (log sequence, time
 * generated, time completed) fed through the inherited XML table machinery under the "SbyLogQueue"
 * key. The constructor sets single-row selection and makes the log sequence column both the sort
 * column and the numeric column. setupDataSource builds no data for a disabled or offline
 * resource. validateTableData checks the incoming column names against the expected order.
 */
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

public class DBResourceLogTableStandby extends StandbyParamXMLTable {
    /**
     * These indexes must match the positions that validateTableData checks: log_seq first, then
     * time_generated, then time_completed.
     */
    private final int LOG_SEQ_COL    = 0;
    private final int TIME_GEN_COL   = 1;
    private final int TIME_COMP_COL  = 2;
    private final int NUM_COLUMNS    = 3;
    private final String LOG_SEQ_STRING      = "log_seq";
    private final String TIME_GEN_STRING     = "time_generated";
    private final String TIME_COMP_STRING    = "time_completed";


    public DBResourceLogTableStandby(StandbyParamPage page, boolean parentEditable, VboResource resource, StandbyContext context) {
        super(page, parentEditable, resource, context, "SbyLogQueue");
        getGrid().setGridSelection(new SingleRowSelection());
        getGrid().setDrawFocusCellHighlite(true);
        // Rows sort by log sequence, and that column is also flagged as numeric, which matches the
        // NumberComparator installed on it in setComparators.
        setSortColumn(LOG_SEQ_COL);
        super.setNumericColumn(LOG_SEQ_COL);
    }

    protected void setColumnHeaders(VboColumnInfo columns[], String colTitles[]) {

        colTitles[LOG_SEQ_COL]    = msgBundle.getMessage("3437", false);
        colTitles[TIME_GEN_COL]   = msgBundle.getMessage("3438", false);
        colTitles[TIME_COMP_COL]  = msgBundle.getMessage("3439", false);

    } //setColumnHeaders

  void setColumnWidths() {
    // Share the table width evenly among the columns
    int temp = 470/m_numColumns;
    
    for(int i=0; i <m_numColumns; i++)
        setColumnWidth(i, temp);
  } //setColumnWidths

  public void setComparators() {
    // set comparators according to column type
    m_dataSource.setColumnComparator(LOG_SEQ_COL, NumberComparator.getComparator());
  } // setComparators
  
    /*
     * Data is shown only for an enabled, online resource, so
     * setupDataSource() is overridden to check that first.
     */
    public SortableTwoDDataSource setupDataSource() {
        // Returning null instead of calling the superclass means no data source is built when the
        // resource is not enabled or its intended state is offline.
        try {
            VboResourceInfo resInfo = ((VboResource)m_page.getObject()).getResourceInfo();
            if (!StandbyInfo.isEnabled(resInfo.enabled) ||
                StandbyInfo.isOffline(resInfo.intended_state))
                return null;
        }
        catch (VboInitFailureException ex) {
            VxxtTRACE.out("VboInitFailureException from setupDataSource" + ex.reason);
            // Both exception paths report the error against this page with m_page.noMapError and
            // return null, so the table loads no data.
            VxxUtil.displayExceptionBox(m_page, ex, m_page.noMapError);
            return null;
        }
        catch (VboInsufficientInitException ex) {
            VxxUtil.displayExceptionBox(m_page, ex, m_page.noMapError);
            return null;
        }

        return super.setupDataSource();
    }


  /********************************************************************
   * Check to see if the data in the column headers is what we expect
   * @param columns - the columns being returned
   * @returns nothing
   ********************************************************************/
    void validateTableData(VboColumnInfo columns[]) throws VxxInternalException{

        // A wrong column count is only written to the trace and returns early, which skips the
        // name check; only a name mismatch throws.
        if (columns.length != NUM_COLUMNS) {
            VxxtTRACE.out("DBResourceLogTableStandby::validateTableData: Incorrect number of columns, expected " +
                            NUM_COLUMNS + ", received " + columns.length);
            return;
        }

       // This point is reached only with exactly three columns, so indexes 0 to 2 exist; names are
       // compared case-insensitively but by position, so the right names in another order still
       // throw.
       if (columns[0].name.equalsIgnoreCase(LOG_SEQ_STRING) &&
           columns[1].name.equalsIgnoreCase(TIME_GEN_STRING) &&
           columns[2].name.equalsIgnoreCase(TIME_COMP_STRING))
          return;

       throw new VxxInternalException(msgBundle.getMessage("3601", false));
	
    } // validateTableData


}
