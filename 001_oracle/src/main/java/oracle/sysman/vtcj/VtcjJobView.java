/*
 * Shows a job pane's job table and turns the selected rows into job selections for menus and
 * commands. getCachedResultSet and releaseCachedResultSet fetch and return the job rows through
 * the pane's job manager under the view's key. getColumnVector names the data-source columns in
 * the order the index fields assume, and getColumnHeaders labels the first six.
 * setColumnCellInputHandlers installs the multiple-row selection model that getMultipleSelections
 * reads, so it must run before any selection is built. Focus gain and mouse clicks make this view
 * the current selection component, and a double click builds one selection and issues command
 * 1101.
 */
package oracle.sysman.vtcj;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.ContextSelection;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxNLSStringFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtcConsole.vtcx.VtcxViewCIHandler;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJobView extends VtcxView implements SelectionComponent, FocusListener {

    private static final String column_TargetType = "TARGET_TYPE";
    private static final String column_JobName = "JOB_NAME";
    private static final String column_Owner = "OWNER";
    private static final String column_TargetName = "TARGET_NAME";
    private static final String column_Status = "STATUS";
    private static final String column_Next_Exec_Time = "NEXT_EXEC_TIME";
    private static final String column_Time_Stamp = "TIME_STAMP";

    /**
     * Read only by getSelectedRow; nothing in this class changes it from -1.
     */
    private int m_selectedRowId = -1;

    /**
     * Last selection array stored by setSelection, for example the one-element array from a double
     * click; getMultipleSelections hands it out only when the grid reports no selected rows, then
     * clears it.
     */
    private Selection m_selection[];
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    /**
     * Created and installed as the grid's selection model by setColumnCellInputHandlers; it is
     * null until that method runs.
     */
    private VtcxMultipleRowSelection m_multipleRowSelection;

    // Indexes of the job table columns in the data source.
    final int m_jobNameColumn = 0;
    final int m_targetNameColumn = 1;
    final int m_targetTypeColumn = 2;
    final int m_ownerColumn = 3;
    final int m_statusColumn = 4;
    final int m_nextExecTimeColumn = 5;
    final int m_jobIdColumn = 8;

    /** The pane that the view is embedded in */
    private JobPane m_pane = null;
    private VdjJobManager m_jobManager = null;

    /**
     * Constructs a VtcjJobView
     * @param thePane the Job Pane for the view
     */

    public VtcjJobView(JobPane thePane) {

        // The job manager is taken from the pane, so this view fetches and releases its result
        // sets through the same manager the pane uses.
        super(thePane);
        m_pane = thePane;
        m_jobManager = m_pane.getJobManager();
        m_selection = null;

    }

    public void focusGained(FocusEvent event) {
        // Gaining focus makes this view the current selection component and rebuilds its
        // selections through setCurrentContext.
        setCurrentContext();
    }

    public void focusLost(FocusEvent event) {
    }

    /**
     * Get cached result set of Jobs from the job manager.
     * @return resultSet the result set of jobs
     */

    protected VdbCachedResultSet getCachedResultSet() {
        VdbCachedResultSet resultSet = null;
        try {

            // Each checked failure below is traced and yields null. A CORBA SystemException shows
            // an alert and falls through to the final return, where resultSet is still null
            // because the assignment never completed.
            resultSet = m_jobManager.getJobResultSet(getEMKey());
        } catch (VxxInvalidOEMKeyException x) {

            VxxtTRACE.out(x);
            return null;
        }
        catch (VdbSQLException vdbSQLException) {

            VxxtTRACE.out(vdbSQLException);
            return null;
        }
        catch (VdjJobManagerException vdbException) {

            VxxtTRACE.out(vdbException);
            return null;
        }
        catch (SystemException x) {

            showCorbaExceptionAlert(x);
        }

        return resultSet;
    }

    /**
     * Returns the Column headers
     * @return String[] ColumnHeaders
     */

    protected String[] getColumnHeaders() {
        // Only six headers are built, indexed by the column fields, so TIME_STAMP, the seventh
        // entry of getColumnVector, gets no header.
        int iColCount = 6;
        String[] strColHeaders = new String[iColCount];

        strColHeaders[m_jobNameColumn] = m_msgBundle.getMessage("6200", false);
        strColHeaders[m_targetNameColumn] = m_msgBundle.getMessage("6201", false);
        strColHeaders[m_targetTypeColumn] = m_msgBundle.getMessage("6209", false);
        strColHeaders[m_ownerColumn] = m_msgBundle.getMessage("6207", false);
        strColHeaders[m_statusColumn] = m_msgBundle.getMessage("6203", false);
        strColHeaders[m_nextExecTimeColumn] = m_msgBundle.getMessage("8101", false);

        return strColHeaders;
    }

    protected Vector getColumnVector() {
        // Position in this vector is the data-source column index: JOB_NAME 0, TARGET_NAME 1,
        // TARGET_TYPE 2, OWNER 3, STATUS 4, NEXT_EXEC_TIME 5, TIME_STAMP 6. Reordering it shifts
        // every getData lookup and the column painters.
        Vector colVector = new Vector();

        // ordered according to the column indexes above

        colVector.addElement(column_JobName);
        colVector.addElement(column_TargetName);
        colVector.addElement(column_TargetType);
        colVector.addElement(column_Owner);
        colVector.addElement(column_Status);
        colVector.addElement(column_Next_Exec_Time);
        colVector.addElement(column_Time_Stamp);

        return colVector;
    }

    /**
     * Builds a selection for each selected row of the table.
     *
     * @return an array of selections
     */
    private Selection[] getMultipleSelections() {

        // Throws a NullPointerException if setColumnCellInputHandlers has not yet created the
        // selection model.
        int[] selectedRows = ((MultipleRowSelection) m_multipleRowSelection).getSelectedRows();

        // With no grid rows selected, any stored selection is returned once and then cleared, so a
        // second call returns null.
        if (selectedRows == null) {
            Selection[] selections = m_selection;

            setSelection(null);
            return selections;
        }

        Selection[] selections = new Selection[selectedRows.length];
        VtcxSelectionData data[] = new VtcxSelectionData[selectedRows.length];

        for (int i = 0; i < selectedRows.length; i++) {
            // Each selection is a context selection of kind "JOB" with id "-1" and context 0; the
            // real job identity travels in the VtcxSelectionData attached below.
            selections[i] = new ContextSelection("JOB", "-1");
            ((ContextSelection) selections[i]).setContext(0);

            VtcxSelectionData seldata = new VtcxSelectionData();
            data[i] = seldata;

            seldata.name = (String) getDataSource().getData(m_jobNameColumn, selectedRows[i]);
            seldata.owner = (String) getDataSource().getData(m_ownerColumn, selectedRows[i]);
            seldata.id = (String) getDataSource().getData(m_jobIdColumn, selectedRows[i]);
            seldata.target = (String) getDataSource().getData(m_targetNameColumn, selectedRows[i]);
            String execNumStr = (String) getDataSource().getData(m_nextExecTimeColumn, selectedRows[i]);
            // execNum is parsed from the NEXT_EXEC_TIME cell, so a non-numeric cell throws
            // NumberFormatException and stops the whole build.
            seldata.execNum = Integer.parseInt(execNumStr);
            selections[i].setData(seldata);
        }
        // Fresh selections replace any stored one, so a stale double-click selection cannot be
        // returned later.
        setSelection(null);
        return selections;
    }

    /**
     * Returns the right mouse menu
     *
     * @param gridSel grid selection
     * @param x X
     * @param y Y
     *
     * @return <code>PopupCommandMenu</code>
     *
     */
    protected PopupCommandMenu getRightMouseMenu(GridSelection gridSel, int x, int y) {
        // Building the menu calls getSelectedItems, which also sets the pane's context to 0 and
        // clears the stored selection.
        PopupCommandMenu popupMenu = getMenuFactoryAdapter().getMenu(getSelectedItems());
        popupMenu.addCommandListener(getCommandAdapter());
        // The popup is added to this view before it is returned.
        add(popupMenu);
        return popupMenu;
    }

    /**
     * Retrieves the selections of the selected rows
     */
    public Selection[] getSelectedItems() {

        // The pane context is set to 0 before the selections are built, matching the context 0
        // each job selection carries.
        m_pane.setCurrentContext(0);
        Selection[] array = getMultipleSelections();
        return array;
    }

    public int getSelectedRow() {
        return m_selectedRowId;
    }

    /**
     * Clears the selection and makes this view the current selection component.
     *
     * @param row The clicked row.
     */
    protected void mouseClicked(int row) {
        // Clearing the stored selection first means the setCurrentContext call that follows builds
        // selections from the grid rows alone.
        setSelection(null);
        setCurrentContext();
    }

    /**
     * Selects the double clicked job and issues the edit command for it,
     * unless its status cell holds "..." or the truncation string.
     *
     * @param row The clicked row.
     */
    protected void mouseDoubleClicked(int row) {

        VtcxSelectionData data = new VtcxSelectionData();
        data.id = (java.lang.String) getDataSource().getData(m_jobIdColumn, row);
        data.name = (java.lang.String) getDataSource().getData(m_jobNameColumn, row);
        data.owner = (java.lang.String) getDataSource().getData(m_ownerColumn, row);
        data.target = (java.lang.String) getDataSource().getData(m_targetNameColumn, row);
        String val = (java.lang.String) getDataSource().getData(m_statusColumn, row);
        // A status of "..." or the data source's truncation string marks a row that is not a full
        // job row, so the method returns before parsing or issuing anything.
        if (val.equals("...") || val.equals(EMDataSource.outputTruncationString)) {
            return;
        }
        String execNumStr = (String) getDataSource().getData(m_nextExecTimeColumn, row);
        // Same parse as in getMultipleSelections; a non-numeric cell throws before any selection
        // is stored.
        data.execNum = Integer.parseInt(execNumStr);

        Selection sel = null;
        Selection mysel = null;

        mysel = new ContextSelection("JOB", "-1");
        ((ContextSelection) mysel).setContext(0);
        mysel.setData(data);
        sel = mysel;

        Selection[] array = new Selection[1];
        array[0] = sel;
        // The stored one-element array is what getMultipleSelections returns if the grid then
        // reports no selected rows.
        setSelection(array);

        // The view registers as the current selection component before the command is issued.
        getSelectionManager().setCurrentSelectionComponent(this);

        CommandEvent ce = new CommandEvent(this, 1101);
        getCommandAdapter().commandIssued(ce);
    }

    /**
     * Release the cached result set.
     *
     * @param resultSet the result set to release.
     */

    protected void releaseCachedResultSet(VdbCachedResultSet resultSet) {
        // Must receive a result set from getCachedResultSet, since both use the same view key.
        m_jobManager.releaseJobResultSet(getEMKey(), resultSet);
    }

    public void setColumnCellInputHandlers() {
        // Replaces the grid's selection model so several rows can be selected, and
        // getMultipleSelections reads that model.
        m_multipleRowSelection = new VtcxMultipleRowSelection();
        Grid grid = ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).getGrid();
        grid.setGridSelection(m_multipleRowSelection);

        grid.setDrawFocusCellHighlite(true);
        // Registering this view as focus listener routes grid focus to focusGained.
        grid.addFocusListener(this);
        ((MultiColumnWidget) getMultColWidget()).setGridDefaultInputHandler(new VtcxViewCIHandler(this));

        ((SpreadTable) ((MultiColumnWidget) getMultColWidget()).getTable()).setVerticalSeparatorsVisible(true);

        // Column 4 is STATUS and column 2 is TARGET_TYPE, matching m_statusColumn and
        // m_targetTypeColumn.
        grid.setColumnPainter(4, new FormatPainter(VtcxStatusFormat.getFormat(2)));
        grid.setColumnPainter(2, new FormatPainter(VtcxNLSStringFormat.getFormat(getEMClientRegistry())));
    }

    public void setCurrentContext() {
        // ask the manager to set us as the current selection component
        getSelectionManager().setCurrentSelectionComponent(this);
        // The returned array is discarded; the call is made for its side effects of setting pane
        // context 0 and clearing the stored selection.
        getSelectedItems();
    }

    /**
     * Package-private, so only this class and others in the package can replace the stored
     * selection.
     */
    void setSelection(Selection[] selectArray) {
        m_selection = selectArray;
    }

} // VtcjJobView
