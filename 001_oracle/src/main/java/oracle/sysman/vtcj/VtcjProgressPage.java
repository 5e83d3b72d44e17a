/*
 * Shows the progress history of one job as a grid and lets the user filter it by destination
 * target and by execution, and show a row's output, view notification details, refresh, or save
 * the grid. The constructor takes the job object, job ID, backend job manager and key from the
 * client. onCreatePage builds the view for every target ("%") and every execution (-1). The
 * populate methods use that view, so they depend on it existing first: they fill the two choice
 * boxes and push the chosen target and execution number into it. The change handlers update the
 * view and then refresh it, while currentSelectedData records the chosen row, which controls the
 * buttons and supplies the output and notification actions.
 */
package oracle.sysman.vtcj;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.painter.FormatPainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdj.VdjJobStartItem;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxOutput;
import oracle.sysman.vtcConsole.vtcx.VtcxProgressPage;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxStatusFormat;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjProgressPage		extends VtcxProgressPage
implements ActionListener,GridRowSelectListener,ItemListener
{
	/**
	 * One message bundle shared by all instances, used for dialog titles, alert text and save
	 * defaults.
	 */
	private static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle("Vtc");
	private VdjJobManager m_Manager = null;
	private VtcjJob m_client = null;
	private VdjJob m_JobObj = null;
	private VxxOEMKey m_EMKey = null;
	private String m_MatchingDate = null;
	private VtcjProgressView m_HistoryView = null;
	/**
	 * Execution numbers in the same order as the dated entries of the execution choice; the
	 * choice's index 0 is the all-executions entry, so choice index n maps to m_execNums[n-1].
	 */
	private int []  m_execNums;
	/**
	 * Last row handed to currentSelectedData; the Show and Notification actions read it, and it
	 * stays null until a row has been reported.
	 */
	private VtcxSelectionData m_currentRowDetails = null;
	/**
	 * Grid column holding the status, the same index the view paints with the status format.
	 */
	private final int m_statusColumn = 1;
	private int                    m_JobID = 0;
	/**
	 * Constructor
	 */
	public VtcjProgressPage(JobPane parent, String name,VtcxClient client)
	{
		// The client must be a VtcjJob, because the cast fails with ClassCastException otherwise,
		// and its server object must be a VdjJob.
		super(parent,name,client);
		m_client = (VtcjJob)client;
		m_JobObj = (VdjJob) m_client.getServerObj();
		m_JobID = m_JobObj.getJobID();
		m_Manager = EMClient.getBackendJobManager();
		m_EMKey = CommonPane.getEMKey();
		m_execNums = null;
		setHelpBook("master");
		setHelpTopic("VtcjProgressPage");
		setUIDeferred(true);
	}

	/**
	 * actionPerformed: callback method for processing button events.
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// Buttons are told apart by identity of the event source; the Save branch sets the
			// HTML title and default file name, repaints the status column with the status format,
			// and then extracts the table relative to this page's frame.
			if (e.getSource() == getShowButton())
			{
				// The Show button is only made visible by currentSelectedData, which also stores
				// the row whose output ID is read here.
				showJobOutput(m_currentRowDetails.outputID);
			} else
				if (e.getSource() == getUpdateButton())
				{
					((VtcxView)m_HistoryView).refreshData(-1);
				} else
					if (e.getSource() == getNotificationButton())
					{
						// Passes the container, the status column index, the selected row and the
						// job to the base-class helper.
						showNotificationDetails(getContainer(),m_statusColumn,m_currentRowDetails,m_JobObj);
					} else
						if (e.getSource() == getSaveButton())
						{
							((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getTable().setHTMLTitle(m_msgBundle.getMessage("9118", false));
							((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getTable().setFileNameDefault(m_msgBundle.getMessage("9124", false));
							((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getGrid().setColumnPainter(m_statusColumn, new FormatPainter(VtcxStatusFormat.getFormat(2)));
							((MultiColumnWidget)((VtcxView)m_HistoryView).getMultColWidget()).getTable().doExtract(getFrame());
						}
		} catch (SystemException ex)
		{
			// A CORBA SystemException thrown in any branch is handed to the base-class handler
			// instead of reaching the event thread.
			handleCorbaException(ex);
		}
	}

	/**
	 * cleanup: Free up resources used by the object's instance variables.
	 * The object cannot be used after this method is called.
	 */
	protected void cleanup()
	{
		// Guarded because cleanup can run when onCreatePage never created a view; the view frees
		// its own resources before the reference is dropped.
		if(m_HistoryView != null) {
			((VtcxView)m_HistoryView).doCleanUp();
			m_HistoryView = null;
		}
		m_client = null;
		m_execNums = null;
		m_Manager = null;
		m_JobObj = null;
		m_EMKey = null;
		// Base cleanup runs only after this class's fields are cleared.
		super.cleanup();
	}

	/**
	 * Get the current data selected by the user and show or hide the
	 * output and notification buttons according to its status.
	 */
	protected void currentSelectedData(VtcxSelectionData data)
	{
		m_currentRowDetails = data;
		// Status codes decide the buttons: 4 and 5 show only Notification, 6 through 12 show both
		// Show and Notification, and every other code, including unknown ones, hides both.
		switch(m_currentRowDetails.status)
		{
			case 0:
				showButton(false);
				showNotificationButton(false);
				break;
			case 1:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
				showButton(false);
				showNotificationButton(false);
				break;
			case 2:
			case 3:
				showButton(false);
				showNotificationButton(false);
				break;
			case 4:
			case 5:
				showButton(false);
				showNotificationButton(true);
				break;
			case 6:
			case 7:
				showButton(true);
				showNotificationButton(true);
				break;
			case 8:
				showButton(true);
				showNotificationButton(true);
				break;
			case 9:
			case 10:
				showButton(true);
				showNotificationButton(true);
				break;
			case 11:
			case 12:
				// Only statuses 11 and 12 write this trace line.
				VxxtTRACE.out(this.getClass().getName()+" Show buttons true ");
				showButton(true);
				showNotificationButton(true);
				break;
			case 13:
				showButton(false);
				showNotificationButton(false);
				break;
			case 14:
				showButton(false);
				showNotificationButton(false);
				break;
			case 15:
				showButton(false);
				showNotificationButton(false);
				break;
			default:
				showButton(false);
				showNotificationButton(false);
				break;
		}
	}

	/**
	 * Get the container the page is in
	 */
	private WebApplication getContainer() {
		return CommonPane.getContainer();
	}

	/**
	 * Returns the VTC object associated with this VtoPropertyPage.
	 */
	protected VboObject getObject()
	{
		// Follows whatever client was last set, including one given to setObject(VtoObject).
		return m_client.getBackendObj();
	}

	/**
	 * Title to be used by Save dialog
	 */
	public String getSaveDialogTitle()
	{
		return(m_msgBundle.getMessage("6003", false));
	}

	protected void initializePage()
	{
		super.initializePage();
		VxxtTRACE.out(this.getClass().getName()+"::initializePage ");
	}

	/**
	 * itemStateChanged: Checks to see if destinationChoice or
	 * executionChoice has changed
	 */
	public void itemStateChanged(ItemEvent e)
	{
		try
		{
			// Two independent checks, so each choice's handler runs only for its own source.
			if (e.getSource() == getDestinationChoice())
			{
				onDestinationChange();
			}
			if (e.getSource() == getExecutionChoice())
			{
				onExecutionChange();
			}
		} catch (SystemException ex)
		{
			handleCorbaException(ex);
		}
	}

	/**
	 * onCreatePage: create the View that represents the progess pages and pass
	 * it back to the super class which displays on the page.
	 */
	protected void onCreatePage()
	{
		VxxtTRACE.out(this.getClass().getName()+"::onCreatePage ");
		// Initial view covers every target ("%") and every execution (-1); it is set before the
		// base onCreatePage runs.
		m_HistoryView = new VtcjProgressView(JobPane.getPane(), m_JobID ,"%",-1);
		setView(m_HistoryView);
		super.onCreatePage();

		VxxtTRACE.out(this.getClass().getName()+"::onCreatePage: Leaving ");
	}

	/**
	 * onDestinationChange: method is called when a different
	 * destination is selected from the destination pulldown
	 * menu. The execution choices and the history view are updated.
	 */
	private void onDestinationChange()
	{
		String date = null;
		String destName = getDestinationChoice().getSelectedItem();
		// The "all" label becomes the "%" wildcard, the form the view and job manager take for
		// every target.
		if (destName.equals(getAllText()))
		{
			destName = "%";
		}
		m_HistoryView.setDestination(destName);
		// Rebuilds the execution list for the new target, passing -1 as the execution to reselect
		// so the old selection is not carried to a target that may lack it.
		populateExecutionChoice(-1, destName);
		((VtcxView)m_HistoryView).refreshData(-1);
	}

	/**
	 * onExecutionChange: called when a different execution is selected;
	 * the first entry stands for all executions.
	 */
	private void onExecutionChange()
	{
		Integer execNumObj = null;
		int sel;
		sel = getExecutionChoice().getSelectedIndex();
		// Index 0 is the all entry and maps to -1; for example choices [All, t1, t2] with index 2
		// selected give m_execNums[1], the execution started at t2.
		if (sel == 0)
			execNumObj = new Integer(-1);
		else
			execNumObj = new Integer(m_execNums[sel-1]);
		VxxtTRACE.out("OnExecutionChange:: ExecNum now " + execNumObj);
		m_HistoryView.setExecutionNum(execNumObj.intValue());
		((VtcxView)m_HistoryView).refreshData(-1);
	}

	/**
	 * populate the destination choice box with the job's targets.
	 */
	protected void populateDestinationChoice()
	{
		super.populateDestinationChoice();
		LWChoice dc = getDestinationChoice();
		VdjJob job = m_JobObj ;
		// Target names are appended after whatever entries the base method put in the choice.
		VdnTarget target_list[] = job.getTargetList() ;
		for(int ii = 0 ; ii < target_list.length; ii++) {
			dc.add(target_list[ii].name);
		}

		VxxtTRACE.out(this.getClass().getName() +" ProgressPageTarget = "+m_client.getProgressPageTarget().name);
		// Preselects the target the client asks for; the view gets that name, or "%" if the
		// client's target has no name.
		dc.select(m_client.getProgressPageTarget().name) ;
		if(m_client.getProgressPageTarget().name != null) 
			m_HistoryView.setDestination(m_client.getProgressPageTarget().name);
		else
			m_HistoryView.setDestination("%");
		// Resets the view to all executions; populateExecutionChoice can later narrow it to a
		// specific one.
		m_HistoryView.setExecutionNum(-1) ;
	}

	/**
	 * populate the execution choice box with items
	 */
	protected void populateExecutionChoice()
	{
		super.populateExecutionChoice();
		// Execution number the client wants preselected once the dates are listed.
		int execNum = m_client.getProgressPageExecNum();
		String destName = getDestinationChoice().getSelectedItem();
		if (destName.equals(getAllText()))
			destName = "%";
		populateExecutionChoice(execNum, destName);
	}

	/**
	 * populate the executions choice box with the job's start times
	 * for the given target.
	 * @param execNum
	 * @param targetName
	 */
	protected void populateExecutionChoice(int execNum, String targetName)
	{
		// Empties the choice before refilling so dates from a previous target do not remain.
		resetExceutionChoiceBox();
		VdjJobStartItem jobStartInfo[] = null ;
		try {
		   // Any lookup failure is traced at level 16 and treated as no executions, so the box
		   // keeps only what the reset left and the view falls back to all.
		   jobStartInfo = m_Manager.getJobStartInfo(m_EMKey, m_JobID, targetName) ;
		} catch(VxxInvalidOEMKeyException ex) {
		   VxxtTRACE.out("PopulateExecutionChoice::"+ex, 16);
		   jobStartInfo = null ;   
		} catch(VdbSQLException ex) {
		   VxxtTRACE.out("PopulateExecutionChoice::"+ex, 16);
		   jobStartInfo = null ;   
		} catch(VdjJobManagerException ex) {
		   VxxtTRACE.out("PopulateExecutionChoice::"+ex, 16);
		   jobStartInfo = null ;   
		}
		m_MatchingDate = null;
		LWChoice dc = getExecutionChoice();
		int num = 0;
		m_execNums =null;
		if(jobStartInfo == null)
			num = 0;
		else
			num = jobStartInfo.length ;
		// Sized to the fetched list, zero when the lookup failed, keeping indexes aligned with the
		// dated entries.
		m_execNums = new int[num];
		String temp_date = null;
		for(int ii = 0 ; ii < num; ii++) {
			temp_date  = jobStartInfo[ii].timeStamp ;
			VxxtTRACE.out("populateExecutionChoice:: Adding date="+temp_date);
			dc.add(temp_date);
			m_execNums[ii] = jobStartInfo[ii].execNum ;
			// If several start items share the wanted number, the last one's date is the one
			// selected.
			if(execNum == jobStartInfo[ii].execNum)
			{
				VxxtTRACE.out("populateExecutionChoice:: MATCH date="+temp_date+" execNum = "+execNum);
				m_MatchingDate = temp_date;
			}
		}
		// Without a match the all entry and -1 are used; for example wanted 7 with starts
		// (t1,5),(t2,7) selects t2 and sets the view to execution 7.
		if (m_MatchingDate == null)
		{
			dc.select(getAllText());
			m_HistoryView.setExecutionNum(-1);
		} else
		{
			dc.select(m_MatchingDate);
			m_HistoryView.setExecutionNum(execNum);
		}
	}

	/**
	 * Row events from the grid are ignored here; the selected row reaches this page through
	 * currentSelectedData.
	 */
	public void rowDeselected(GridEvent e)
	{
	}

	public void rowDeselecting(GridEvent e)
	{
	}

	public synchronized void rowSelected(GridEvent e)
	{
	}

	public void rowSelecting(GridEvent e)
	{
	}

	/**
	 * Not used by this page.
	 * @param object
	 */
	protected void setObject(VboObject object)
	{
	}

	/**
	 * Sets the job client shown by this page.
	 * @param object
	 */
	public void setObject(VtoObject object)
	{
		// Only the client is replaced; m_JobObj and m_JobID still come from the client given to
		// the constructor.
		m_client = (VtcjJob)object;
	}

	/**
	 * show output information from the job
	 * @param outputID
	 */
	public void showJobOutput(int outputID)
	{
		VxxtTRACE.out("showJobOutput called with ID = " + outputID, 16);
		String output = "";
		boolean successInd = true;
		Exception ex = null;
		// The cursor is changed before the fetch and restored in finally, so it is reset whether
		// or not getJobOutput throws.
		VtxWindowsUtil.setCursor(3,this);
		try
		{
			output = m_JobObj.getJobOutput(outputID);
		} catch(VdbSQLException exp) {
			successInd = false;
			ex = exp;		
		} catch(SystemException exp) {
			successInd = false;
			ex = exp;
		} catch (Exception exp)
		{
			successInd = false;
			ex = exp;
		}finally{
			VtxWindowsUtil.setCursor(0,this);
			// Every failure type ends here: an exception alert is shown and the method returns
			// before any output window is built.
			if ( successInd ==  false) {
      			AppAlert alert = new ExceptionAlert(new BufferedFrame(), ex, m_msgBundle.getMessage("6050", true), 0, 1);
      			alert.runAlert();
      			return;
		   }			
		}

		// On success the fetched text is shown in a fixed 600 by 400 output window.
		VtcxOutput so = new VtcxOutput(getContainer(), m_msgBundle.getMessage("6007", false), false, output);
		((Component)so).setSize(600, 400);
		so.setVisible(true);
	}

	/**
	 * updateObject: Store current page data back to object
	 */
	protected void updateObject() throws VtoException
	{
	}

} // end of VtcjProgressPage class
