/*
 * Lists the progress rows of one job in a grid, filtered by a target name ("%" for any) and an
 * execution number (-1 for all). Rows come from the job manager's progress result set, fetched
 * with the session key and the current filter fields and returned to the manager through
 * releaseCachedResultSet. The setters only change those fields, so a new filter shows up on the
 * next fetch. Selection helpers turn a grid row into a VtcxSelectionData with the status, target
 * and output ID read from data-source columns 1, 2 and 4, wrapped in a "JOB" Selection.
 */
package oracle.sysman.vtcj;

import java.util.Vector;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxMultipleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressView;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxSingleRowSelection;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjProgressView extends VtcxProgressView {
    private int m_JobID = 0;
    /**
     * Passed unchanged to the job manager; the page sets "%" to mean every target.
     */
    private String m_TargetName = null;
    /**
     * Passed unchanged to the job manager; the page uses -1 for every execution.
     */
    private int m_ExecNum = 0;
    private VxxOEMKey m_EMKey = null;
    private VdjJobManager m_jobManager = null;
    /**
     * Result-set column names, listed by getColumnVector in the order status, target, time.
     */
    private final static String column_Status = "STATUS";
    private final static String column_Time = "TIME_STAMP";
    private final static String column_TargetName = "TARGET_NAME";
    private int m_selectedRowId = -1;
    private Selection selection[];
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    private SingleRowSelection m_singleRowSelection ;
    /**
     * Grid column indexes; the literal 1, 2 and 4 in the data-source reads below match the status,
     * target and output columns.
     */
    private final int m_timeZoneColumn = 0;
    private final int m_statusColumn = 1;
    private final int m_targetColumn = 2;
    private final int m_TimeColumn = 3;
    private final int m_outputColumn = 4;

    public VtcjProgressView(JobPane pane, int jobID, String targetName,int execNum) {
	super(pane);
	// Session key taken from the client runtime's EMSDK_CLIENT_RSC resource, used for both
	// fetching and releasing result sets.
	m_EMKey = ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getSessionKey();
	m_jobManager = EMClient.getBackendJobManager();
	m_JobID = jobID;
	m_TargetName = targetName;
	m_ExecNum = execNum;
    }

    public void addRowSelectListener(GridRowSelectListener listener) {
	(((MultiColumnWidget)((VtcxView)this).getMultColWidget()).getGrid()).addRowSelectListener(listener);
    }

    protected VdbCachedResultSet getCachedResultSet() {
	VdbCachedResultSet crs = null;
	try {
	    // Uses the filter fields as they are now; the checked failures are traced and give null,
	    // while a CORBA SystemException shows an alert and also leaves null.
	    crs = m_jobManager.getJobProgressResultSet(m_EMKey, m_JobID, m_TargetName, m_ExecNum);
	} catch (VxxInvalidOEMKeyException ex) {
	    VxxtTRACE.out("Caught VxxInvalidOEMKeyException: " + ex.toString());
	    return null;
	} catch (VdbSQLException ex2) {
	    VxxtTRACE.out("Caught VdbSQLException: " + ex2.toString());
	    return null;
	} catch (VdjJobManagerException ex3) {
	    VxxtTRACE.out("Caught VdjJobManagerException: " + ex3.toString());
	    return null;
	}
	catch(SystemException ex3) {
		showCorbaExceptionAlert(ex3);
	}
	return crs;
    }

    protected String[] getColumnHeaders() {
	// Three headers with the status header at m_statusColumn.
	String columns[] = new String[3];
	columns[0] = m_msgBundle.getMessage("6203", false);
	columns[m_statusColumn] = m_msgBundle.getMessage("6201", false);
	columns[2] = m_msgBundle.getMessage("8101", false);
	return columns;
    }

    protected Vector getColumnVector() {
	Vector cols = new Vector();
	cols.addElement(column_Status);
	cols.addElement(column_TargetName);
	cols.addElement(column_Time);
	return cols;
    }

    public Selection[] getMultipleSelections() {
	// Depends on setColumnCellInputHandlers having installed the single-row selection.
	int rows[] = m_singleRowSelection.getSelectedRows();
	VxxtTRACE.out(String.valueOf(rows.length) + " rows have been selected in the table");
	Selection selections[] = new Selection[rows.length];
	VtcxSelectionData data[] = new VtcxSelectionData[rows.length];
	for (int i = 0; i < rows.length; i++) {
	    // Every row yields a "JOB" Selection named by the job ID; execNum is the current filter,
	    // not a value read from the row.
	    selections[i] = new Selection("JOB", "-1");
	    VtcxSelectionData tempData = new VtcxSelectionData();
	    data[i] = tempData;
	    tempData.name = Integer.toString(m_JobID);
	    tempData.targetType = new String("");
	    tempData.owner = new String("");
	    tempData.execNum = m_ExecNum;
	    tempData.target = (String)((VtcxView)this).getDataSource().getData(2, rows[i]);
	    // Output ID and status cells are parsed as integers, so a non-numeric cell throws
	    // NumberFormatException.
	    tempData.outputID = Integer.parseInt((String)((VtcxView)this).getDataSource().getData(4, rows[i]));
	    String statusTextStr = (String)((VtcxView)this).getDataSource().getData(1, rows[i]);
	    VxxtTRACE.out(this.getClass().getName()+"::Setting status to "+statusTextStr);
	    tempData.status = Integer.parseInt(statusTextStr);
	    selections[i].setData(tempData);
	}
	VxxtTRACE.out("getSelectedData: Returning " + selections.length + " selection items");
	return selections;
    }

    public String getSaveDialogTitle() {
	return (m_msgBundle.getMessage("3105", false));
    }

    public Selection[] getSelectedItems() {
	return selection;
    }

    public int getSelectedRow() {
	return m_selectedRowId;
    }

    public Selection getSelection(int i) {
	SpreadTable tableObj2 = (SpreadTable)(((MultiColumnWidget)((VtcxView)this).getMultColWidget())).getTable();
	Grid grid3 = tableObj2.getGrid();
	int rows = grid3.getRowCount();
	// Dummy grid rows produce no selection and the method returns null.
	if (VtcxMultipleRowSelection.isRowDummy(grid3, i))
	    return null;
	VtcxSelectionData data = new VtcxSelectionData();
	data.name = Integer.toString(m_JobID);
	data.targetType = new String("");
	data.owner = new String("");
	data.execNum = m_ExecNum;
	data.target = (String)((VtcxView)this).getDataSource().getData(2, i);
	data.outputID = Integer.parseInt((String)((VtcxView)this).getDataSource().getData(4, i));
	data.status = Integer.parseInt((String)((VtcxView)this).getDataSource().getData(1, i));
	Selection selectionItem = new Selection("JOB", "-1");
	selectionItem.setData(data);
	return (selectionItem);
    }

    public void registerInputHandler(CellInputHandler input) {
	((MultiColumnWidget)((VtcxView)this).getMultColWidget()).setGridDefaultInputHandler(input);
    }

    protected void releaseCachedResultSet(VdbCachedResultSet crs) {
	// Gives back a result set obtained by getCachedResultSet, using the same session key.
	m_jobManager.releaseJobProgressResultSet(m_EMKey, crs);
    }

    public void setColumnCellInputHandlers() {
	MultiColumnWidget mcw = (MultiColumnWidget)((VtcxView)this).getMultColWidget();
	// Each call installs a new selection model, replacing the one used by getMultipleSelections.
	m_singleRowSelection = new VtcxSingleRowSelection() ;
	SpreadTable tableObj2 = (SpreadTable)(mcw).getTable();
	Grid grid3 = tableObj2.getGrid();
	grid3.setGridSelection(m_singleRowSelection);
	// Status cells are painted with status format 2, the same format the page applies before
	// saving.
	grid3.setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(2)));
	VxxtTRACE.out("Set Status cell painter for status column: " + m_statusColumn);
    }

    /**
     * setDestination and setTargetName both set the target filter, and setExecNum and
     * setExecutionNum both set the execution filter.
     */
    public void setDestination(String job) {
	m_TargetName = job;
    }

    public void setExecNum(int num) {
	m_ExecNum = num;
    }

    public void setExecutionNum(int num) {
	m_ExecNum = num;
    }

    public void setTargetName(String job) {
	m_TargetName = job;
    }

}
