/*
 * Runs the Streams setup wizard page that shows the summary from the VbolStreamsSetup object, lets
 * the user view or save the setup, export/import and startup commands, and carries out the setup
 * when the page is validated. Outside OMS mode, validation only writes the three script files. In
 * OMS mode, an activity dialog first checks preferred credentials and opens source and destination
 * sessions, then a progress dialog runs the setup. The operation flags read in onSetActive decide
 * both which progress steps appear and which operations run. With objects selected in OMS mode, an
 * instantiation job is submitted, and the setup thread waits on this page until updateJobStatus
 * reports the outcome before Streams is started.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.TreeTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TreeTaskDependencyNode;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaSchedule;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VtolStreamsSetupWizSummaryPage extends VtolRMWizardPage
							implements ActionListener, VtxProgressDialogClient, VtxActivityDialogListener
{
	private EwtContainer		_controlPanel;
	private boolean				m_success = false;
	private int 				m_numFails = 0;
	private int 				m_numSuccs = 0;
	private String				m_startTime = null;
	private String				m_endTime = null;
	/**
	 * Reason text from the last failure caught in execute. While it is empty, the progress dialog
	 * gets the bundle's default done and failed messages instead.
	 */
	private String				m_failureMessage = "";
	private LWTextArea			m_summaryArea;
	private PushButton			m_saveButton;
	private PushButton			m_viewButton;
	private VtxProgressDialog  	_dialogProgress;
	private VtxActivityDialog  	_dialogActivity;
	private VbolStreamsSetup   	m_obj;
	private VtolStreamsSetupWizardObject m_wizObj;
	private VtolFilePathDialog 	_fileDialog = null;
	/**
	 * Script file names and the directory they are written to. initializePage derives the names
	 * from the source service name, and onSaveFiles replaces the directory and the three script
	 * names with the user's choice.
	 */
	protected String 			m_setupScriptName = "";
	protected String 			m_impexpScriptName = "";
	protected String 			m_startupScriptName = "";
	protected String 			m_masterScriptName = "";	
	protected String			m_scriptsDirectory = ""; 
	private LWCheckbox 		    m_executeNowChkbox;
	private LWCheckbox 		    m_executeLaterChkbox;
	/**
	 * Shared layout and constraint object used by addComponent. Only containers laid out with this
	 * same GridBagLayout honour the constraints that addComponent registers.
	 */
	private GridBagLayout 		gridbag = new GridBagLayout();
	private GridBagConstraints 	c = new GridBagConstraints();
	private boolean             m_bSetupScriptCreated = false;
	private boolean				m_bIEScriptCreated = false;	
	private boolean				m_bStartScriptCreated = false;
	private boolean				m_bMasterScriptCreated = false;
	/**
	 * Source and destination service names. The source name is set by initializePage and the
	 * destination name by onSetActive.
	 */
	private String				m_currDBName;
	private String				m_destDBName;
	/**
	 * Operations still needed on the source and destination databases, fetched in onSetActive.
	 * getProcessSteps and executeRightNow both read their flags, so these stay null until an
	 * activation has fetched them successfully.
	 */
	private SetupOperationsNeeded	m_currOpsNeeded = null;
	private SetupOperationsNeeded	m_destOpsNeeded = null;
	/**
	 * Set once the user accepts the save-paths dialog. While it is false, OMS-mode validation asks
	 * whether to save the scripts before running. Nothing here clears it, so after one accepted
	 * choice the question is not asked again.
	 */
	private boolean					m_bSaveScript = false;

	/**
	 * Last text fetched by getSetupSQLs, getExportImportCommands and getStartupSQLs. Each getter
	 * overwrites its field on every call.
	 */
	private String 	   m_setupString;
	private String 	   m_expImpString;
	private String 	   m_startupString;

    //EMClient
    private EMClient		m_client;
    private int             commitMode = -1;
    /**
     * Target type given to the instantiation job and to its single target.
     * validatePreferredCredential spells the same type out literally.
     */
    private String          m_targetType = "oracle_sysman_database";
    /**
     * Notification listener built around this page and registered with the client by
     * CreateAndSubmitJob before the job is committed.
     */
    private VtolStreamsJobNotificationListener 	m_jobListener = null;
    /**
     * ID of the committed instantiation job. instantiateDestDB clears it before submitting, so a
     * null value afterwards means no ID was obtained.
     */
    private ObjectID		m_jobID = null;
    /**
     * Completion flag and outcome of the instantiation job. They are written only by
     * updateJobStatus under this page's monitor and read by the wait loop in executeRightNow.
     */
    private boolean			m_bJobFinished = false;
    private boolean			m_bJobSucceeded = false;
	/**
	 * Bundle for this package's messages. vto_msgBundle supplies the shared messages used by the
	 * credential and job-access checks.
	 */
	static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
	private static MessageBundle vto_msgBundle = MessageBundle.getMessageBundle("Vto");
	/**
	 * Dependency tree built by createTasks alongside the task array, one node per task, and
	 * attached to the job by CreateAndSubmitJob.
	 */
	private TreeTaskDependency m_taskDependency ;
	/**
	 * Preferred credentials for the source and destination databases, fetched by
	 * validatePreferredCredential. createTasks dereferences both, so a validation that reached the
	 * credential lookup must come first.
	 */
	private PreferredCredential m_prefCredDB;
	private PreferredCredential m_destPrefCredDB;
	/**
	 * Result of the last credential validation. It is set by onExecute and checked by
	 * wizardValidatePage after the activity dialog returns.
	 */
	private boolean m_prefCredValid = false;
	/**
	 * Sessions opened during credential validation and kept so onCancelExecute can cancel them.
	 * Each is null when no session is held for that database.
	 */
	private VdbIDLSession m_sourceSess = null;
	private VdbIDLSession m_destSess = null;

    protected VboObject getObject() 
	{
		return m_obj;
	}

	public void setObject(VboObject obj)
	{
		// Converts the generic object to VbolStreamsSetup through its helper's narrow before
		// storing it, so later calls can use the Streams-specific methods.
		m_obj = VbolStreamsSetupHelper.narrow(obj);
	}
	
	public VtolStreamsSetupWizSummaryPage(VbolStreamsSetup obj, VtolStreamsSetupWizardObject wizObj, EMClient client)
	{
		// The page title comes from the package bundle. The client stored below is used for the
		// credential lookup and for job submission.
		super(s_msgBundle.getMessage("8721",false), null);
		m_obj = obj;
		m_wizObj = wizObj;
		m_client = client;
	}

	/**
	 * Derives the default script directory and file names from the source service name. Outside
	 * OMS mode the prefix gains _NON_OMS, so a source named orcl gives orcl_NON_OMS_setup.sql,
	 * orcl_NON_OMS_exportimport.bat, orcl_NON_OMS_startup.sql and orcl_NON_OMS_master. In OMS mode
	 * the same names have no suffix.
	 */
	protected void initializePage()
	{
		boolean bOMSMode = m_wizObj.isOMSMode();	
		int index = 1;
		m_currDBName = m_obj.getCurrentDatabaseServiceName();

		// getOracleReportDirectory may create the report directory as a side effect.
		m_scriptsDirectory = VtolStreamsSetupWizSummaryPage.getOracleReportDirectory();
		String prefix = m_currDBName;
		if(!m_wizObj.isOMSMode())
		{
			prefix += "_NON_OMS";
		}
		m_setupScriptName = prefix + "_setup.sql";
		m_impexpScriptName = prefix + "_exportimport.bat";
		m_startupScriptName = prefix + "_startup.sql";
		m_masterScriptName= prefix + "_master";
	}

	/**
	 * Tells the two buttons apart by event source: the view button opens the script viewer and the
	 * save button the save-paths dialog. Events from any other source are ignored.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_viewButton)
		{
			onShowScript();
		}
		else if (event.getSource() == m_saveButton)
		{
			onSaveFiles();
		}
	}

	void __runStopAlert(String msg, Exception ex)
	{
		// The alert shows both the message and the exception, and it is disposed once runAlert
		// returns.
		ExceptionAlert alert = new ExceptionAlert(getAFrame(), ex, msg, 0, 1);
		alert.setTitle("Exception");
		alert.setMessage(msg);
		alert.runAlert();
		alert.dispose();
	}

	private EwtContainer createOptionPanel()
	{
		EwtContainer optionPanel = new EwtContainer();
		optionPanel.setLayout(gridbag);

		LWCheckboxGroup group = new LWCheckboxGroup();
		m_executeNowChkbox = new LWCheckbox("Do the Streams setup now.", group, true);
		addComponent(optionPanel, m_executeNowChkbox, GridBagConstraints.WEST,
					GridBagConstraints.BOTH,1,0,-1,-1,
					new Insets(0,0,0,0),0,0,1.0,0.0);

		m_executeLaterChkbox = new LWCheckbox("Save the script and do it later", group, false);
		addComponent(optionPanel, m_executeLaterChkbox, GridBagConstraints.WEST,
					GridBagConstraints.BOTH,1,0,-1,-1,
					new Insets(0,0,0,0),0,0,1.0,0.0);

		optionPanel.setBorderPainter(UIManager.createGroupBoxPainter("Do you want to :"));
		return optionPanel;
	}

	private void layoutComponents()
	{
		_controlPanel.setLayout(new GridBagLayout());
		_addComponent(_controlPanel, createOptionPanel(), GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL,1,0,-1,-1,
					new Insets(1,1,5,5),0,0,1.0,0.0);
		_addComponent(_controlPanel, new ScrollBox(m_summaryArea,0,0), GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH,1,0,-1,-1,
					new Insets(1,1,5,5),0,0,1.0,1.0);
		_addComponent(_controlPanel, m_saveButton, GridBagConstraints.EAST,
					GridBagConstraints.NONE,1,0,-1,-1,
					new Insets(1,1,5,5),0,0,1.0,0.0);

		EwtContainer content = (EwtContainer)getContent();
		content.setLayout(new BorderLayout());
		content.setBorderPainter(new FixedBorderPainter(10,30,0,30));

		String desc = s_msgBundle.getMessage("8913", false);
		VtxConstrainedMLLabel descText = new VtxConstrainedMLLabel(desc);
		descText.setTextWrapper(WordWrapper.getTextWrapper());
		descText.setMinimumPreferred(true);
		AccessibleUtils.setLabeledBy(m_summaryArea, descText);

		content.add(descText, BorderLayout.NORTH);
		content.add(_controlPanel, BorderLayout.CENTER);
	}
	
	protected void onCreatePage() 
	{
		// Builds the page as a single column. Each addComponent call passes gridwidth 0
		// (GridBagConstraints.REMAINDER) and gridx/gridy -1 (RELATIVE), so every component ends
		// its own row. Only the summary scroll box has weighty 1.0, so it takes all the extra
		// vertical space.
		EwtContainer content = (EwtContainer)getContent();
		
		//Set layout
		content.setLayout(gridbag);		
		
		// Description
		String desc = s_msgBundle.getMessage("8913", false);
		VtxConstrainedMLLabel descText = new VtxConstrainedMLLabel(desc);
		descText.setTextWrapper(WordWrapper.getTextWrapper());
		descText.setMinimumPreferred(true);

		addComponent(content, descText, GridBagConstraints.WEST,
					  GridBagConstraints.HORIZONTAL,1,0,-1,-1,
					  new Insets(0, 0, 10, 0),0,0,1.0,0.0);

		String summaryLabel = s_msgBundle.getMessage("8954", false);
        addComponent(content, new LWLabel(summaryLabel,1), 
					GridBagConstraints.WEST,GridBagConstraints.NONE,1,0,-1,-1, 
					new Insets(0,0,0,0),0,0,1.0,0.0);

		/** ------------------------------------------------------------
		*	Create an noneditable TextArea for the summary
		*	------------------------------------------------------------*/
        m_summaryArea = new LWTextArea();
        // Read-only. onSetActive replaces its text with the summary each time the page becomes
        // active.
        m_summaryArea.setEditable(false);
		addComponent(content,new ScrollBox(m_summaryArea,0, 
					0),GridBagConstraints.WEST,
					GridBagConstraints.BOTH,1,0,-1,-1, 
					new Insets(0,0,0,0),0,0,1.0,1.0);

		/** ------------------------------------------------------------
		*	Create the button panel at the bottom of the page
		*	------------------------------------------------------------*/
		Container bbPanel = new VtxButtonPanel();
		m_saveButton = new PushButton(s_msgBundle.getMessage("8960", false));
		// Both buttons report to actionPerformed, which dispatches on the event source.
		m_saveButton.addActionListener(this);
		bbPanel.add(m_saveButton);

		m_viewButton = new PushButton("View Scripts...");
		m_viewButton.addActionListener(this);
		bbPanel.add(m_viewButton);

		// The button panel is anchored east with a small top inset, so it sits below the summary
		// area.
		addComponent(content, bbPanel, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL,1,0,-1,-1, 
						new Insets(5,0,0,0),0,0,1.0,0.0);

	}

	protected void onSetActive() 
	{
		// Refreshes the summary text and both operation-flag sets each time the page becomes
		// active, using m_currDBName from initializePage. Any of the three caught exceptions is
		// only printed, so the flags keep their previous values, which are null if no fetch has
		// succeeded yet.
		super.onSetActive();
		try
		{
			// The summary is set first, so an exception thrown while fetching the destination name
			// or the flags still leaves the new summary in place.
			m_summaryArea.setText(m_obj.getSummaryInfo());

			m_destDBName = m_obj.getDestinationDatabaseServiceName();
			// Both flag sets are looked up by service name, and executeRightNow later runs its
			// operations against the same two names.
			m_currOpsNeeded = m_obj.getSetupOperationsNeeded(m_currDBName);
			m_destOpsNeeded = m_obj.getSetupOperationsNeeded(m_destDBName);
		}
		catch (VboInsufficientInitException e)
		{
			System.out.println("VtolStreamsSetupWizSummaryPage.onSetActive() VboInsufficientInitException: " + e.getMessage());
		}
		catch (VdbSQLException sqlEx)
		{
			System.out.println("VtolStreamsSetupWizSummaryPage.onSetActive() VdbSQLException: " + sqlEx.reason + sqlEx.oracleError + sqlEx.sqlStmt);
		}
		catch (VdbLostConnectionException connEx)
		{
			System.out.println("VtolStreamsSetupWizSummaryPage.onSetActive() VdbLostConnectionException: " + connEx.reason);
		}
	}

	protected void setHelp()
	{  
		setHelpBook("master");
		setHelpTopic("VtolStreamsSetupWizSummaryPage");
	}

	/** ------------------------------------------------------------------------
	* 	onPreviousPage ()
	*	Action to perform when wizard goes to the previous page of this page
	*   ------------------------------------------------------------------------*/
	public void onPreviousPage()
	{
	}

	public void onExecute()
	{
		// Activity-dialog callback. It runs the full credential and session check, stores the
		// result for wizardValidatePage, and closes the dialog so that validation can continue.
		m_prefCredValid = validatePreferredCredential();
		_dialogActivity.closeWindow();
	}

	public void onCancelExecute()
	{
		// cancel the open database sessions
		try
		{
			// Cancels whichever sessions validation has opened so far. Both calls share one try
			// block, so if cancelling the source session throws, the destination session is not
			// cancelled and the exception is dropped.
			if (m_sourceSess != null)
			{
				m_sourceSess.cancel();
			}
			if (m_destSess != null)
			{
				m_destSess.cancel();
			}
		}
		catch (Exception e)
		{}
	}

	protected void onShowScript()
	{
		// Opens the script viewer over the frame with the three command sections from
		// getViewContent. If the setup object cannot produce them, the exception is shown in an
		// alert instead and no viewer appears.
		try
		{
			VtolStreamsSetupScriptDialog scriptDialog = new VtolStreamsSetupScriptDialog(this, getAFrame());
			scriptDialog.setTitle("View Scripts");
			scriptDialog.setModal(true);
			scriptDialog.setCenterOver(getAFrame());
			scriptDialog.setMessage("The following commands will executed to setup Streams. You can save these commands as three seperate scripts by pressing Save Button");
			scriptDialog.setSQL(getViewContent());
			// pack runs before setVisible so the dialog is sized to the script text it was given.
			scriptDialog.pack();
			scriptDialog.setVisible(true);
		}
		catch(VboInsufficientInitException ex)
		{
			__runStopAlert(ex.getMessage(), ex);
		}
	}

	public void wizardValidatePage(WizardEvent event)
	{
        // Runs when the wizard validates a page. Cancelling the event keeps the user on this page.
        // An open save-paths dialog is disposed first, even when another page is being validated,
        // so onSaveFiles builds a fresh one next time.
        if( _fileDialog != null )
        {
            _fileDialog.dispose();
            _fileDialog = null ;
        }

		if( event.getPage() != this ) 
			return;

		boolean bOMSMode = m_wizObj.isOMSMode();

		// Outside OMS mode only the scripts are written. A write failure is reported and the page
		// is cancelled; otherwise the alert names the files and the directory.
		if(!bOMSMode)
		{
			try
			{
				// An IOException from any of the three writes cancels validation after the alert.
				// On success, the confirmation lists the three file names and the directory.
				generateScripts();
			} 
			catch (IOException ioEx)
			{
				__runStopAlert(ioEx.getMessage(), ioEx);
				((Cancelable) event).cancel();
				return;
			}
			Object[] args = {m_setupScriptName, m_impexpScriptName, m_startupScriptName, m_scriptsDirectory};
			String msg = s_msgBundle.getMessage("10070", false, args);
			new AppAlert(getAFrame(), msg, 2, 1).runAlert();
			return;
		}

		// The activity dialog calls back onExecute, which validates credentials and closes the
		// dialog. The m_prefCredValid check below depends on that callback having run by the time
		// setVisible returns.
		_dialogActivity = new VtxActivityDialog(this, getAFrame(), s_msgBundle.getMessage("10082", false), null, true);
		_dialogActivity.setVisible(true);
	
		// validate preferred credentials
		if (!m_prefCredValid)
		{
			// if preferred credentials are not valid, cancel the operation 			
			((Cancelable) event).cancel();
			return;
		}	

		// prompt user for save script or not, before doing the operation.
		if (!m_bSaveScript)
		{
			String msg = s_msgBundle.getMessage("10052", false);
			AppAlert alert = new AppAlert(getAFrame(), msg, 1, 3);
			alert.setDefaultButton(1);
			alert.setTitle(s_msgBundle.getMessage("8120", false));
			// A return value of 1 leads to the save-paths dialog. Any other answer goes straight
			// on to the setup without saving.
			int retval = alert.runAlert();			

			// If the user chooses to save, ask for the paths; cancel if none were given.
			if (retval == 1)
			{
				onSaveFiles();
				// onSaveFiles sets m_bSaveScript only when its dialog returns 0, so a dismissed
				// dialog cancels validation here.
				if(!m_bSaveScript)
				{
					((Cancelable) event).cancel();
					return ;
				}
			}

		}

		// The progress dialog drives execute on this page. The field must be assigned before
		// setVisible because execute, executeRightNow and isExecuting read _dialogProgress rather
		// than the dialog argument.
		_dialogProgress = new VtxProgressDialog( getAFrame(), 
				s_msgBundle.getMessage("8914", false),
				this ) ;

		// The steps must be computed from the operation flags that onSetActive filled.
		VtxProgressDialogStep[] steps = getProcessSteps();
		_dialogProgress.create( null, null, steps ) ;
		_dialogProgress.setHelpBook("master");
		_dialogProgress.setHelpTopic("VtolTemScriptWizSummaryPage_progress");
		_dialogProgress.setVisible( true ) ;
		// Clearing the field after the dialog closes makes isExecuting report false until the next
		// run.
		_dialogProgress = null ;
	}

	private VtxProgressDialogStep[] getProcessSteps()
	{
		//doing setup, and if in OMS, doing instantiation
		VtxProgressDialogStep[] steps = null ;

		Vector v = new Vector();
		if (m_currOpsNeeded.bTurnOnSupplementalLogging || m_currOpsNeeded.bSetLogMinerTS)
		{
			v.addElement( getPrepareLoggingStep() );
		}
		if (m_currOpsNeeded.bCreateStrmadmin || m_currOpsNeeded.bGrantPrivileges || m_destOpsNeeded.bCreateStrmadmin || m_destOpsNeeded.bGrantPrivileges)
		{
			v.addElement( getSetupUserStep() );  
		}
		if (m_currOpsNeeded.bDropDBLink || m_currOpsNeeded.bCreateDBLink)
		{
			v.addElement( getSetupDBLinkStep() ); 
		}
		if (m_currOpsNeeded.bCreateQueue || m_destOpsNeeded.bCreateQueue)
		{
			v.addElement( getSetupQueueStep() ); 
		}
		// Objects count as selected when the database flag is set or either selection array is
		// non-null and non-empty. executeRightNow tests the same condition.
		if (m_currOpsNeeded.bDBObjectSelected || (m_currOpsNeeded.schemaObjectsSelected != null && m_currOpsNeeded.schemaObjectsSelected.length > 0) ||
			(m_currOpsNeeded.tableObjectsSelected != null && m_currOpsNeeded.tableObjectsSelected.length > 0))
		{
			v.addElement( getDefineObjectsStep() );
			if( m_wizObj.isOMSMode() ) 
			{
				v.addElement( getInstantiationStep() ); 
				v.addElement( getStartupStep() ); 
			}
		}

		//--- List of Step
		steps = new VtxProgressDialogStep[v.size()];
		// copyInto fills the array in insertion order. When no operation is needed, the array is
		// empty.
		v.copyInto(steps);
		
		return( steps ) ;
	}

	private VtxProgressDialogStep getSetupUserStep()
	{
		// Each step factory returns an anonymous step whose getBounds returns 0 and whose
		// description is looked up in the bundle each time it is asked for. This one is used when
		// either database needs its Streams admin user created or granted privileges.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("10053", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getCreateUserStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8924", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getGrantPrivStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8925", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getDropDBLinkStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8926", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getCreateDBLinkStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8927", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getSetupDBLinkStep()
	{
		// Used when the source database needs its database link dropped, created or both.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("10054", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getSetupQueueStep()
	{
		// Used when either database needs a Streams queue created.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("10055", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getSetupSourceQueueStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8928", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getSetupDestQueueStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8929", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getPrepareLoggingStep()
	{
		// Used for the logging group when the source needs supplemental logging or its LogMiner
		// tablespace set.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("10087", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getDefineObjectsStep()
	{
		// Used when objects are selected. In executeRightNow, its work is defining apply,
		// propagation and capture.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("10056", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getDefineApplyStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8930", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getDefinePropagateStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8931", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getDefineCaptureStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8932", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getCreateScriptStep()
	{
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8915", false) ) ;
						}
					}
				) ;
	}

	private VtxProgressDialogStep getInstantiationStep()
	{
		// Added only in OMS mode, after the define-objects step. executeRightNow moves past it
		// only after the job has succeeded.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8933", false) ) ;
						}
					}
				) ;
	}
	private VtxProgressDialogStep getStartupStep()
	{
		// Last step in OMS mode, shown while startupStreams runs.
		return( new VtxProgressDialogStep()
					{
						public int getBounds()
						{
						return 0 ;
						}

						public String getDescription()
						{
						return( s_msgBundle.getMessage("8934", false) ) ;
						}
					}
				) ;
	}

	  //////////////////////////////////////////////////////////////////////////
     /**
      * Process can be canceled
      */
      public boolean execute(VtxProgressDialog pd) throws Exception
      {
		BufferedFrame frame = getAFrame();

		// Called by the progress dialog: performs the setup and then appends the summary text.
		// Each handled failure stores its reason in m_failureMessage for the done and failed
		// messages. If a cancel was in progress, it also marks the dialog cancelled and hides it.
		// Handled cases all return true. Exceptions not caught here, such as
		// VboInitFailureException or VboValidateException, propagate to the dialog.
		try
		{
			boolean bOMSMode = !m_wizObj.isOMSMode();	

			// Script generation is disabled here; the setup is always executed directly.
		 	if(false)
			{
				if(_dialogProgress != null && !_dialogProgress.isCancelled())
				{
					generateScripts();
				}
			}
			else
			{
				executeRightNow();
			}
			// Reached only when executeRightNow returned normally.
			_dialogProgress.addText( getSummary() );
		}
		catch (VdbSQLException sqlEx)
		{
			// When a cancel was in progress, the failure is reported as a completed cancellation
			// by marking the dialog cancelled and hiding it.
			if(_dialogProgress.getCancelling())
			{
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}
			m_failureMessage = sqlEx.reason;
			VxxtTRACE.out("VboDataSourceUpdateException: " + sqlEx.reason) ;
		}
		catch (VdbLostConnectionException ce)
		{
			if(_dialogProgress.getCancelling())
			{
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}
			m_failureMessage = ce.reason;
			VxxtTRACE.out("VboDataSourceUpdateException: " + ce.reason) ;
		}
		catch(IOException ioEx)
		{
			if(_dialogProgress.getCancelling())
			{
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}
			m_failureMessage = ioEx.getMessage();
			VxxtTRACE.out("IOException: " + ioEx.getMessage()) ;
		}
		catch(VboDataSourceUpdateException ex)
		{
			if(_dialogProgress.getCancelling())
			{
				_dialogProgress.setCancelled(true);
				_dialogProgress.setVisible(false);
			}
			m_failureMessage = ex.reason;
			VxxtTRACE.out("VboDataSourceUpdateException: " + ex.reason) ;
		}

		return true;
	  }

	/**
	 * Runs the needed setup operations group by group, writing a progress line before each
	 * operation. It is synchronized because the instantiation wait below calls wait(), which
	 * requires this page's monitor. The first exception from the setup object skips all remaining
	 * operations and passes up to execute.
	 */
	protected synchronized void executeRightNow()	throws VboDataSourceUpdateException,InterruptedException, 
														VdbLostConnectionException, VdbSQLException, IOException,
														VboInitFailureException, VboInsufficientInitException, VboValidateException
	{
		String msg = "";
		boolean bStepDone = false;

		// Enable logging on the source database
		if (m_currOpsNeeded.bTurnOnSupplementalLogging && isExecuting())
		{
			msg = s_msgBundle.getMessage("10083", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.turnOnSupplementalLogging(m_currDBName);
			bStepDone = true;
		}
		if (m_currOpsNeeded.bSwitchLogFile && isExecuting())
		{
			msg = s_msgBundle.getMessage("10084", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.switchLogFile(m_currDBName);
			bStepDone = true;
		}
		if (m_currOpsNeeded.bCreateLogMinerTS && isExecuting())
		{
			msg = s_msgBundle.getMessage("10085", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.createLogMinerTS(m_currDBName);
			bStepDone = true;
		}
		if (m_currOpsNeeded.bSetLogMinerTS && isExecuting())
		{
			msg = s_msgBundle.getMessage("10086", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.setLogMinerTS(m_currDBName);
			bStepDone = true;
		}
		// bStepDone records whether the group did any work, so a group with nothing to do does not
		// advance the progress dialog. It is reset before the next group.
		if (bStepDone)
		{
			_dialogProgress.addText( "" );
			_dialogProgress.nextStep();
			bStepDone = false;
		}
	
		// Create strmadmin user on the source database
		if (m_currOpsNeeded.bCreateStrmadmin && isExecuting())
		{
			msg = s_msgBundle.getMessage("10057", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.createStreamsAdmin(m_currDBName);
			bStepDone = true;
		}
		
		// Grant privileges of the strmadmin user on the source database
		if (m_currOpsNeeded.bGrantPrivileges)
		{
			msg = s_msgBundle.getMessage("10058", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.grantPrivileges(m_currDBName);
			bStepDone = true;
		}
		
		// Create strmadmin user on the dest database
		if (m_destOpsNeeded.bCreateStrmadmin && isExecuting())
		{
			msg = s_msgBundle.getMessage("10059", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.createStreamsAdmin(m_destDBName);
			bStepDone = true;
		}

		// Grant privileges of the strmadmin user on the dest database
		if (m_destOpsNeeded.bGrantPrivileges)
		{
			msg = s_msgBundle.getMessage("10060", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.grantPrivileges(m_destDBName);
			bStepDone = true;
		}

		if (bStepDone)
		{
			_dialogProgress.addText( "" );
			_dialogProgress.nextStep();
			bStepDone = false;
		}

		// Drop database link between source and dest db
		if (m_currOpsNeeded.bDropDBLink)
		{
			msg = s_msgBundle.getMessage("8926", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.dropDBLink(m_currDBName);
			bStepDone = true;
		}

		// Create database link between source and dest db
		if (m_currOpsNeeded.bCreateDBLink)
		{
			msg = s_msgBundle.getMessage("8927", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.createDBLink(m_currDBName);
			bStepDone = true;
		}
		if (bStepDone)
		{
			_dialogProgress.addText( "" );
			_dialogProgress.nextStep();
			bStepDone = false;
		}

		// Set up the Streams queue on source db
		if (m_currOpsNeeded.bCreateQueue)
		{
			msg = s_msgBundle.getMessage("8928", false);
			_dialogProgress.addText( msg ) ;	
			
			m_obj.setupStreamsQueue(m_currDBName);
			bStepDone = true;
		}

		// Set up the Streams queue on dest db
		if (m_destOpsNeeded.bCreateQueue)
		{
			msg = s_msgBundle.getMessage("8929", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.setupStreamsQueue(m_destDBName);
			bStepDone = true;
		}

		if (bStepDone)
		{
			_dialogProgress.addText( "" );
			_dialogProgress.nextStep();
			bStepDone = false;
		}

		// Same selection test as getProcessSteps. Apply is defined on the destination before
		// propagation and capture are defined on the source.
		if (m_currOpsNeeded.bDBObjectSelected ||
			(m_currOpsNeeded.schemaObjectsSelected != null && m_currOpsNeeded.schemaObjectsSelected.length > 0) ||
			(m_currOpsNeeded.tableObjectsSelected != null && m_currOpsNeeded.tableObjectsSelected.length > 0))
		{
			// Define apply process on dest db
			msg = s_msgBundle.getMessage("8930", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.defineAppliedObjects(m_destDBName);

			// Define propagation process on source db
			msg = s_msgBundle.getMessage("8931", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.definePropagatingObjects(m_currDBName);
			
			// Define capture process on source db
			msg = s_msgBundle.getMessage("8932", false);
			_dialogProgress.addText( msg ) ;						
			m_obj.defineCapturedObjects(m_currDBName);
			
			_dialogProgress.addText( "" );
			_dialogProgress.nextStep();
			
			// Instantiation and startup happen only in OMS mode, matching the two extra steps that
			// getProcessSteps adds.
			if (m_wizObj.isOMSMode() )
			{
				msg = s_msgBundle.getMessage("8933", false);
				_dialogProgress.addText( msg ) ;

				// instantiateDestDB returns after the job is committed or after submission fails.
				// In the failure case it has already called updateJobStatus(false) on this same
				// thread, so the flag is set before the loop below first checks it.
				instantiateDestDB();

				// Wait until updateJobStatus() reports the end of the job
				System.out.println("Going to wait");
				final Object finalLock = new Object();
				// The loop rechecks m_bJobFinished after each wake-up, so a status that was set
				// before waiting, or a wake-up without a status change, is handled. wait()
				// releases the monitor so updateJobStatus can enter. Interrupts are swallowed and
				// the wait resumes.
				while (!m_bJobFinished)
				{
					try
					{
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> SLEEPing ");
						wait();
						System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Wake up");	
					}
					catch (InterruptedException ie)
					{}
				}
				System.out.println("JOb status : " + m_bJobSucceeded);	

				// A failed job becomes a VboDataSourceUpdateException, which execute catches and
				// records as the failure reason. Startup is then skipped.
				if (!m_bJobSucceeded)
				{
					throw(new VboDataSourceUpdateException(0, "Job failed", new String[] {}));
				}
				
				System.out.println("JOb succeeded <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");

				_dialogProgress.addText( "" );
				_dialogProgress.nextStep();
				msg = s_msgBundle.getMessage("8934", false);
				_dialogProgress.addText( msg ) ;						
				// Startup runs only after the job has reported success.
				m_obj.startupStreams();
				_dialogProgress.addText( "" );
			}
		}
		
		m_success = true;
	}	

	protected boolean generateScripts()
		throws IOException
	{
		// Writes the setup, export/import and startup scripts, in that order, into
		// m_scriptsDirectory. An IOException from any writer skips the remaining writers and
		// reaches the caller. When all three writes finish, the method returns true.
		boolean bAllSuccess = true;

		// The start and end times are stamped with the same moment.
		m_startTime = VxxxDate.getDateString(new Date());

		m_endTime = m_startTime;

		//Generate setup script
		saveSetupScript();

		//generate export import command
		saveExportImportScript();

		//generate startup script
		saveStartupScript();

		return bAllSuccess;
	}

	private boolean isExecuting()
	{
		// Returns false when no progress dialog is running (the field is null before and after a
		// run) or when it has been cancelled.
		if(_dialogProgress == null || _dialogProgress.isCancelled())
		{
			return false;
		}

		return true;
	}

	  //////////////////////////////////////////////////////////////////////////
     /**
      * Process has been cancelled.
      */

      //----------------------------------------------------------------------- 
      public String  getCancelledByUserMessage() 
      { 
		return s_msgBundle.getMessage("8736", false);
      }

	  //////////////////////////////////////////////////////////////////////////
      /**
      * Process is being cancelled.
      */

      //----------------------------------------------------------------------- 
      public String  getCancellingMessage()
      { 
		return s_msgBundle.getMessage("8738", false);
      }

	  //////////////////////////////////////////////////////////////////////////
     /**
      * No cleanup.
      */

      //----------------------------------------------------------------------- 
      public void  cancelCleanup(VtxProgressDialog pd) 
      {  }

	  //////////////////////////////////////////////////////////////////////////
      /**
      * Process has been forcibly terminated.
      */

      //----------------------------------------------------------------------- 
      public String  getForciblyTerminatedMessage()
      { 
		return s_msgBundle.getMessage("8739", false);
      }

	  //////////////////////////////////////////////////////////////////////////
      /**
      * Process has executed and is now finished.
      */

      //----------------------------------------------------------------------- 
      public String getProcessingDoneMessage()
      { 
		// A recorded failure reason replaces the default text here and in
		// getProcessingFailedMessage, so the reason shows whichever message the dialog asks for.
		if (m_failureMessage.equals(""))
			return s_msgBundle.getMessage("8735", false);
		else
			return m_failureMessage;
      }

	  //////////////////////////////////////////////////////////////////////////
      /**
      * Generic process failed, or the recorded failure message.
      */

      //----------------------------------------------------------------------- 
      public String  getProcessingFailedMessage() 
      { 
		if (m_failureMessage.equals(""))
			return s_msgBundle.getMessage("8737", false);
		else
			return m_failureMessage;
      }

      //////////////////////////////////////////////////////////////////////////
      /**
      * Close and cancel button labels.
      */

      //----------------------------------------------------------------------- 
      public String[]  getCancelCloseButtonLabels()
      { 
		return new String[] { s_msgBundle.getMessage("8740", false), s_msgBundle.getMessage("8741", false)};
      }

      //////////////////////////////////////////////////////////////////////////
      /**
      * Show and hide details button labels.
      */

      //----------------------------------------------------------------------- 
      public String[]  getShowHideDetailsButtonLabels()
      { 
		return new String[] { s_msgBundle.getMessage("8742", false), s_msgBundle.getMessage("8743", false)};
      }

	protected void addComponent(Container container, Component component, int anchor, 
			int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
			int ipadx, int ipady,double weightx, double weighty)
	{
		// Copies the arguments into the shared constraint object, registers them with the page's
		// GridBagLayout, then adds the component. GridBagLayout.setConstraints keeps its own copy,
		// so reusing c for the next call leaves earlier components unchanged.
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;

		gridbag.setConstraints(component, c);
		container.add(component);
	}		


	//////////////////////////////////////////////////////////////////////////
    /**
     * getSummary
     */
     //----------------------------------------------------------------------- 
	private String getSummary()
	{
		// Builds the closing progress text from a five-argument message. The first argument is a
		// failure prefix when m_numFails is positive and an empty string otherwise. The remaining
		// four are the three script file names and the directory.
		String summary = "";
		String[] args = new String[5];

		if (m_numFails > 0)
		{
				args[0] = s_msgBundle.getMessage("8149", false);
		}
		else
		{
			  args[0] = summary;
		}
		args[1] = m_setupScriptName;
		args[2] = m_impexpScriptName;
		args[3] = m_startupScriptName;
		args[4] = m_scriptsDirectory;
	
		summary= s_msgBundle.getMessage("8922", false, args);
		return summary;
	}

	public void onSaveFiles()
	{
        // Reuses one dialog until wizardValidatePage disposes it. The dialog is seeded with the
        // current directory and the source service name as prefix. A return of 0 takes the chosen
        // directory and prefix, rebuilds the three script names and sets m_bSaveScript. Any other
        // result leaves the names, directory and flag unchanged. Example: prefix sales gives
        // sales_setup.sql, sales_exportimport.bat and sales_startup.sql.
        if( _fileDialog == null )
		{
            _fileDialog = new VtolFilePathDialog( getAFrame(), this ) ;
		}
        _fileDialog.setPaths( m_scriptsDirectory,  m_currDBName);

		if( _fileDialog.doModal() == 0 ) 
		{
			m_scriptsDirectory = _fileDialog.getScriptsDirectory();

			m_setupScriptName = _fileDialog.getNamePrefix() + "_setup.sql";
			m_impexpScriptName = _fileDialog.getNamePrefix() + "_exportimport.bat";
			m_startupScriptName = _fileDialog.getNamePrefix() + "_startup.sql";
			m_bSaveScript = true;
		}
	}
	
	protected void saveSetupScript()
		throws IOException
	{
		PrintWriter pw = null;
		FileOutputStream fos = null;

		// The path is the directory, the platform separator and the file name. FileOutputStream
		// replaces any existing file at that path.
		String full_path = m_scriptsDirectory + File.separatorChar + m_setupScriptName;

		File dir = new File(m_scriptsDirectory);
		// mkdir creates only the last directory level. If a parent is also missing, the
		// FileOutputStream constructor throws the IOException that the caller reports.
		if(!dir.isDirectory())
		{
			dir.mkdir();
		}

		fos = new FileOutputStream(full_path);
		pw = new PrintWriter(fos);

		try
		{
			// If the setup object cannot produce the SQL, the exception is swallowed and an empty
			// file is left behind.
			pw.println(getSetupSQLs());
		}
		catch(VboInsufficientInitException ex)
		{
		}

		pw.close();
		fos.close();
	}

	//Create export/import command script
	protected void saveExportImportScript()
		throws IOException
	{
		// Same pattern as saveSetupScript, for the export/import commands file.
		PrintWriter pw = null;
		FileOutputStream fos = null;

		String full_path = m_scriptsDirectory + File.separatorChar + m_impexpScriptName;

		File dir = new File(m_scriptsDirectory);
		if(!dir.isDirectory())
		{
			dir.mkdir();
		}

		fos = new FileOutputStream(full_path);
		pw = new PrintWriter(fos);

		try
		{
			pw.println(getExportImportCommands());
		}
		catch(VboInsufficientInitException ex)
		{
		}

		pw.close();
		fos.close();
	}

	//Create startup script
	protected void saveStartupScript()
		throws IOException
	{
		// Same pattern again, for the startup SQL. The path and command text are also echoed to
		// standard output.
		PrintWriter pw = null;
		FileOutputStream fos = null;

		String full_path = m_scriptsDirectory + File.separatorChar + m_startupScriptName;

		File dir = new File(m_scriptsDirectory);
		if(!dir.isDirectory())
		{
			dir.mkdir();
		}

		fos = new FileOutputStream(full_path);
		pw = new PrintWriter(fos);

		try
		{
			String cmds = getStartupSQLs();
			System.out.println("full_path for startup  : " + full_path);
			System.out.println(" -------------------------\n" + cmds) ;
			pw.println(cmds);
		}
		catch(VboInsufficientInitException ex)
		{
		}

		pw.close();
		fos.close();
	}

	public int getPreviousPageIndex()
	{
		// Reads the previous page index from the wizard object and then asks it to remove that
		// entry. Each call therefore changes the wizard's state, so make it once per backward
		// move.
		int index = m_wizObj.getPreviousPageIndex();
		m_wizObj.removePreviousPageIndex();
		return index;
	}

	public static String getOracleReportDirectory()
	{
		// Returns ORACLE_HOME/sysman/report, adding a separator only when ORACLE_HOME lacks a
		// trailing one. With separator /, both /oh/ and /oh give /oh/sysman/report. A missing
		// directory is created with mkdirs, and if that fails the working directory from user.dir
		// is returned instead.
		String reportDir;
		String oracleHome = System.getProperty("ORACLE_HOME");
		String fSep = System.getProperty("file.separator") ;
		String dirStr = "";
		String sysmanStr = "sysman";
		String reportStr="report";

		if(oracleHome != null)
		{
			if(oracleHome.endsWith(fSep))
			{	
				dirStr = oracleHome + sysmanStr+ fSep + reportStr;
			}
			else
			{
				dirStr = oracleHome + fSep+ sysmanStr + fSep + reportStr;
			}
		}

		File dir = new File(dirStr);

		if(!dir.isDirectory())
		{
			if(dir.mkdirs())
			{
				reportDir = dirStr;
			}
			else
			{
				reportDir = System.getProperty("user.dir");
			}
		}
		else
		{
				reportDir = dirStr;
		}

		return reportDir;	
	}

    protected String getSetupSQLs()
    	throws VboInsufficientInitException
	{
		// Each call asks the setup object again and overwrites the cached copy.
		m_setupString = m_obj.getSetupSQLs();
		return m_setupString;
	}

    protected String getExportImportCommands()
    	throws VboInsufficientInitException
	{
		m_expImpString = m_obj.getExportImportCommands();
		return m_expImpString;
	}

    protected String getStartupSQLs()
    	throws VboInsufficientInitException
	{
		m_startupString = m_obj.getStartupSQLs();
		return m_startupString;
	}

	protected String getViewContent()
		throws VboInsufficientInitException
	{
		// Concatenates the three command sets, each under a SQL comment header and followed by a
		// blank line. Calling it refreshes all three cached strings. An exception from any getter
		// aborts the whole view.
		StringBuffer content = new StringBuffer();
		content.append("-- Setup Operations:\n");
		content.append(getSetupSQLs());
		content.append("\n\n");
		content.append("-- Export/Import Operations:\n");
		content.append(getExportImportCommands());
		content.append("\n\n");
		content.append("-- Startup Operations:\n");
		content.append(getStartupSQLs());
		content.append("\n\n");
		return content.toString();
	}

	private void instantiateDestDB()
			throws VboInsufficientInitException, VboValidateException, VboInitFailureException
	{
		// Create and submit job
		m_jobID = null;
		// Submits the job. When no job ID came back, it reports failure at once through
		// updateJobStatus(false), so the wait in executeRightNow ends instead of waiting for a
		// notification. On success nothing here ends that wait; only a later updateJobStatus call
		// does.
		CreateAndSubmitJob();
		if (m_jobID == null)
		{
			updateJobStatus(false);
		}
	}

	/**
     * Create and submit the instantiation job: get a new job from the job
     * manager, set its name, description, target, tasks and schedule, and
     * commit it.
     */
     //----------------------------------------------------------------------- 
    public void CreateAndSubmitJob()
    {
	    Job job;
	    JobManager jobManager;

		// The listener is registered before the job is committed, so it is already in place when
		// the job's notifications arrive.
		m_jobListener = new VtolStreamsJobNotificationListener(this);
		m_client.addNotificationListener(m_jobListener);

        // Every failure below only traces and returns, leaving m_jobID null, which
        // instantiateDestDB treats as a failed submission. An InitException here returns before
        // any job exists.
        try
        {
		    jobManager = m_client.getJobManager();
            int commitMode = -1;
        }// end of try
        catch(InitException ie)
        {
              return ;
        }// end of catch(InitException)

        // STEP 1: Get a new Job object
        try
        {
            job = jobManager.createNewJob();
        }
        catch(AuthorizationException ae)
        {
            VxxtTRACE.out("VtoJobObject.AuthorizationException: " + ae.getMessage());
            return ;
        }
        catch(InternalException ie)
        {
            VxxtTRACE.out("VtoJobObject.InternalException: " + ie.getMessage());
            return ;
        }

        if (job == null)
        {
            VxxtTRACE.out("COULD NOT CREATE JOB OBJECT");
            return;
        }

        try 
        {
			String name;
			String description;

            // STEP 2: Give a name and description for the job.
            name = "Export_" + m_obj.getCurrentDatabaseServiceName() + "_to_" + m_obj.getDestinationDatabaseServiceName();
            description = "This job is to do instantiation for the Streams setup";

            String[] paramStrings = new String[] {m_obj.getCurrentDatabaseServiceName()};
			// Create a Schedule object
            EMSchedule schedule = new EMSchedule(new ImmediateScheduleDetails());

            // createTasks must run before setTaskDependencies because it is what builds
            // m_taskDependency.
            Task [] tasks = createTasks();

            // Now specify all the data on the target,targetType,tasks to run
            job.setName(m_obj.getJobName());
            job.setDescription(description);
			
			Target [] targets = new Target[1];
			// The job targets only the source database. The import tasks carry the destination
			// credentials set in createTasks.
			targets[0] = new Target(m_obj.getCurrentDatabaseServiceName(), m_targetType);

            job.setTargetType( m_targetType );
            job.setTargets( targets );

            job.setTasks (tasks);
            System.out.println(" STEP 3: set tasks finished");

			job.setTaskDependencies(new TaskDependencies(m_taskDependency));

            Calendar sched_date = VtaSchedule.getDefaultStartDate ();
            sched_date.add( Calendar.YEAR, 10 );
            Schedule sched = new Schedule(new IntervalScheduleDetails(sched_date
                                            ,null
                                            ,0
                                            ,5
                                            ,0 ,0));

            job.setSchedule(schedule);
            System.out.println(" STEP 4: set schedule finished");

            job.setImmediateNotificationMode( true );
            job.setCommitMode( true );
            System.out.println(" STEP 5: setCommitMode finished");

            //Commit the job
            job.commit();
            // The ID is read only after commit succeeds. Any exception before this point leaves
            // m_jobID null.
            m_jobID = job.getID();
            System.out.println(" STEP 6: job commit finished");

      	 }// end of try
         catch(VboInsufficientInitException iie)
         {
             VxxtTRACE.out("VtoJobObject.InsufficientInitException: " + iie.getMessage()); 
             return ;
         }// end of catch(VboInsufficientInitException)
         catch(OmsClientException oe) 
         {
             VxxtTRACE.out("VtoJobObject.OmsClientException: " + oe.getMessage()); 
             return ;
         }// end of catch(OmsClientException)
         catch(Exception e) 
         {
             VxxtTRACE.out("VtoJobObject.Exception: " + e.getMessage()); 
             return ;
         }// end of catch(Exception)
         finally
         {
             // Releases the job on every path once it has been created, including the early
             // returns from the catch blocks.
             job.release() ;
         }// end of finally

         return ;
    }


	private TaskInputFile[] getTaskInputFiles(String[] inputFileData)
	{
		// Wraps each string's bytes, encoded with the platform default charset, in a
		// TaskInputFile, keeping the order. An empty array gives an empty result, and a null array
		// throws NullPointerException at its length.
		TaskInputFile[] inputFiles = null;
		inputFiles = new TaskInputFile[inputFileData.length];
		for(int i = 0; i < inputFiles.length; i++)
		{
			inputFiles[i] = new TaskInputFile(inputFileData[i].getBytes());
		}
		
		return inputFiles;
	}
	
	/** Create the export tasks (run with the source database credentials)
	 *  followed by the import tasks (run with the destination database
	 *  credentials), each depending on the one before it.
	 */
	private Task[] createTasks() throws VdbLostConnectionException, VdbSQLException, VboValidateException, VboInsufficientInitException, VboInitFailureException
	{
		System.out.println(">>> Calling createTasks");


		// Preconditions: each script and input-file array from the setup object has at least one
		// element, because element 0 is printed. m_prefCredDB and m_destPrefCredDB must also be
		// non-null.
		String[] exportScripts = m_obj.getExportTCLScripts();	
		System.out.println("exportScripts : " + exportScripts.length);
		System.out.println("exportScripts:\n" + exportScripts[0]) ;

		String[] importScripts = m_obj.getImportTCLScripts();
		System.out.println("importScripts : " + importScripts.length);
		System.out.println("importScripts:\n" + importScripts[0]) ;

		// Credentials are passed as username, password and target data, in that order.
		String[] preferredCredentials = new String[3];
		preferredCredentials[0] = m_prefCredDB.getUsername();
		preferredCredentials[1] = m_prefCredDB.getPassword();
		preferredCredentials[2] = m_prefCredDB.getTargetData();

		String[] destPreferredCredentials = new String[3];
		destPreferredCredentials[0] = m_destPrefCredDB.getUsername();
		destPreferredCredentials[1] = m_destPrefCredDB.getPassword();
		destPreferredCredentials[2] = m_destPrefCredDB.getTargetData();

		String[] expInputFilesData = m_obj.getExportInputFileData();
		System.out.println("expInputFilesData : \n" + expInputFilesData[0]) ;

		TaskInputFile[] expInputFiles = getTaskInputFiles(expInputFilesData);
		System.out.println("expInputFiles : \n" + expInputFiles[0]) ;

		String[] impInputFilesData = m_obj.getImportInputFileData();
		System.out.println("impInputFilesData : \n" + impInputFilesData[0]) ;

		TaskInputFile[] impInputFiles = getTaskInputFiles(impInputFilesData);

		System.out.println("  -- Step 2: generated input file");

		String expParameters = m_obj.getExportParameters();
		String impParameters = m_obj.getImportParameters();
		System.out.println("  -- Step 3: generated parameters ");
	
		// One task per script. Export tasks fill the front of the array and import tasks the rest,
		// both placed by the running count.
		StreamsTCL [] tclTasks = new StreamsTCL[exportScripts.length + importScripts.length] ;

		System.out.println("Step 1.0 : Before create tasks : getinput files data");

		System.out.println("Step 1.1 : Create tasks : getinput files data");
		System.out.println("Step 1.2 : before get parameter  : getinput files data");
		System.out.println("Step 1.2 :  get parameter  : getinput files data");

		// Each task depends on the task created before it
		int count = 0;
		// Node i depends on node i-1, and the first node gets -1. Example: two export scripts and
		// one import script give nodes (0,-1), (1,0) and (2,1). Tasks 0 and 1 export and task 2
		// imports, so the whole chain runs in sequence.
		TreeTaskDependencyNode [] deps = new TreeTaskDependencyNode[tclTasks.length] ;
	
		for (int i =0 ; i < exportScripts.length ; i++)
		{
			deps[count] = new TreeTaskDependencyNode(count, true, count-1);
			tclTasks[count] = new StreamsTCL(preferredCredentials) ;
			System.out.println(" export task " + i);

			// All export tasks share the same input-file array.
			tclTasks[count].setInputFiles(expInputFiles);
			String[] temp = tclTasks[count].getV1TaskParameters() ;
			String str = "";
			// The parameter string is elements 1 and 2 of the task's own V1 parameter list, joined
			// by a space. That list must have at least three entries.
			str = temp[1] + " " + temp[2];
			tclTasks[count].setParameters(str);

			tclTasks[count].setShowScript(false);
			tclTasks[count].setDisplayText(exportScripts[i]) ;
			// The post-increment moves to the next slot after the script is set, so the import
			// loop continues from where the exports ended.
			tclTasks[count++].setTCLScript(exportScripts[i]) ;
		}	

		for (int i =0 ; i < importScripts.length ; i++)
		{
			deps[count] = new TreeTaskDependencyNode(count, true, count-1);
			tclTasks[count] = new StreamsTCL(destPreferredCredentials) ;
			System.out.println(" import task " + i);
			tclTasks[count].setInputFiles(impInputFiles);
			System.out.println(" import task 1 " + i);
			String[] temp = tclTasks[count].getV1TaskParameters() ;
			String str = "";
			str = temp[1] + " " + temp[2];
			tclTasks[count].setParameters(str);
			System.out.println(" import task 2 " + i);
			tclTasks[count].setShowScript(false);

			tclTasks[count].setDisplayText(importScripts[i]) ;
			System.out.println(" import task 3 " + i);
			tclTasks[count++].setTCLScript(importScripts[i]) ;
			System.out.println(" import task 4 " + i);
		}	

		// CreateAndSubmitJob attaches this tree right after this method returns.
		m_taskDependency = new TreeTaskDependency(deps);

		System.out.println(" Tasks generated") ;
        return tclTasks ;
    }

    public synchronized void updateJobStatus(boolean status) 
	{
		// Records the job outcome and wakes every thread waiting on this page. Being synchronized,
		// it enters once executeRightNow releases the monitor inside wait(). When called from
		// instantiateDestDB on the waiting thread itself, the monitor is already held and the call
		// proceeds at once.
		m_bJobFinished = true;
		m_bJobSucceeded = status;
		System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>. Calling notifyAll");
		notifyAll();
	}

	public ObjectID getJobID()
	{
		return m_jobID;
	}

    public void setJobID(ObjectID jobID) 
	{
		m_jobID = jobID;
    }

	private void showAlert(String msg, int iconType, int buttonSet)
	{
		// Runs an alert on the page's frame with the given icon and button-set codes.
		AppAlert alert = new AppAlert(getAFrame(), msg, iconType, buttonSet);
		alert.runAlert();
	}
	
	private void showExceptionAlert(Exception e)
	{
		AppAlert exceptionAlert = new ExceptionAlert(getAFrame(),e, 1, 1);
		exceptionAlert.runAlert();
	}
	
    /**
     * Returns true only if all of these hold. Both service names are non-empty, and the backend
     * server, user manager, current user and session key exist. The user passes hasAccessToJob,
     * and the source node has a preferred credential with a non-empty username and password.
     * Sessions opened on both databases pass checkSysPrivs when they are real connections and
     * report state 3. Passing sessions stay open in m_sourceSess and m_destSess. Missing database
     * credentials only produce warnings.
     */
    private boolean validatePreferredCredential()
    {
		String msg = "";

		String currentNode = "";
		String currentDatabase;
		String destinationDB;
		try
		{
			currentDatabase = m_obj.getCurrentDatabaseServiceName();
			destinationDB = m_obj.getDestinationDatabaseServiceName();
		}
		catch (VboInsufficientInitException invalidEx)
		{
			showExceptionAlert(invalidEx);
			return false;
		}

		if (currentDatabase.equals("") || destinationDB.equals(""))
		{
			showAlert(s_msgBundle.getMessage("3989", true), 0, 1);
			return false;
		}

		VboDBServer server = null;
		UserManager userManager = null;
		User user = null;
		PreferredCredential node_pc = null;
		PreferredCredential database_pc = null;
		boolean bHasPreferredCredential = false;
		boolean bHasDatabaseCredential = false;
		boolean bHasDstPrefCredDB = false;
		String earlierCredentialError = "";
		String sfusername = "";
		String nodeName = "";
		VxxOEMKey key = null;
		
		BufferedFrame frame = getAFrame();	

		try
		{
			server = EMClient.getBackendVboDBServer();
			if (server == null)
			{
				showAlert(vto_msgBundle.getMessage("2014", true), 0, 1);
				return false;
			}

			userManager = m_client.getUserManager();
			if (userManager == null)
			{
				showAlert(vto_msgBundle.getMessage("2015", true), 0, 1);
				return false;
			}
			
			user = userManager.getCurrentUser();	
			if (user == null)
			{
				showAlert(vto_msgBundle.getMessage("2015", true), 0, 1);
				return false;
			}		

			// The session key is needed both for the job access check and for opening the sessions
			// below.
			key = m_client.getSessionKey();
			if (key == null)
			{
				showAlert(vto_msgBundle.getMessage("2015", true), 0, 1);
				VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
				user.release();
				return false;
			}

			if(!VtoDBObjectCommandHandler.hasAccessToJob(m_client, key))
			{
				AppAlert alert = new AppAlert(frame, 0, 9);
				alert.setMessage(vto_msgBundle.getMessage("4304",false));

				alert.setHelpBook("master");
				alert.setHelpTopic("VtcxPermissionsPage_job");
				alert.runAlert();
				user.release();
				return false;
			}

			// The node is found from the source database target. All three credentials come from
			// the current user, which is released once they are fetched.
			nodeName = m_client.getTargetManager().getNode(new Target(currentDatabase, "oracle_sysman_database")).name;
			// get node preferred credential
			Target nodeTgt = new Target(nodeName, "oracle_sysman_node");
			node_pc = user.getPreferredCredential(nodeTgt);
			m_prefCredDB = user.getPreferredCredential(new Target(currentDatabase, "oracle_sysman_database"));
			m_destPrefCredDB = user.getPreferredCredential(new Target(destinationDB, "oracle_sysman_database"));
			user.release();

			// A credential counts as usable only with a non-null, non-empty username and password.
			// The target data is not checked.
			if (node_pc != null && node_pc.getUsername() != null && !node_pc.getUsername().equals("") &&
				node_pc.getPassword() != null && !node_pc.getPassword().equals(""))
			{
				bHasPreferredCredential = true;
			}

			if (m_prefCredDB != null && m_prefCredDB.getUsername() != null && !m_prefCredDB.getUsername().equals("") &&
				m_prefCredDB.getPassword() != null && !m_prefCredDB.getPassword().equals(""))
			{
				bHasDatabaseCredential = true;
			}

			if (m_destPrefCredDB != null && m_destPrefCredDB.getUsername() != null && !m_destPrefCredDB.getUsername().equals("") &&
				m_destPrefCredDB.getPassword() != null && !m_destPrefCredDB.getPassword().equals(""))
			{
				bHasDstPrefCredDB = true;
			}

			m_sourceSess = new VdbIDLSession(server.getSessionPrefCreds(key, currentDatabase));	

			if (m_sourceSess != null)
			{
				if(m_sourceSess.isRealConnection())
				{
					// we have a real connnection.
					if(!m_sourceSess.checkSysPrivs())
					{
						// check if user has SYSDBA privileges
						VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
						AppAlert alert = new AppAlert(frame, 0, 9);
						MessageBundle vta_msgBundle = MessageBundle.getMessageBundle("VtaDB");
						alert.setMessage(vta_msgBundle.getMessage("1000",true));
						alert.setHelpBook("master");
						alert.setHelpTopic("VTALoginNoPrivilege");
						alert.runAlert();
						return(false);
					}
				}

				// have a real connection, do further checking		
				int state = -1;
				// Only state 3 lets the check continue. States 1 and 2 each get their own alert,
				// any other state fails without one, and the session is closed in every such case.
				state = m_sourceSess.getDatabaseState();
				if (state != 3)
				{
					Object args[] = new Object[]{currentDatabase};	
					// database is not open - inform the user
					if (state == 1)
					{
						msg = s_msgBundle.getMessage("10078", false, args);
						showAlert(msg, 1, 9);	
					}
					else if (state == 2) 
					{
						msg = s_msgBundle.getMessage("10079", false, args);
						showAlert(msg, 1, 9);	
					}
					VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
					return(false);
				}
				// Reaching this point counts as having a database credential, whatever the
				// stored-credential check found.
				bHasDatabaseCredential = true;
				// Without a node credential, the source session is closed and cleared here, so
				// after the warning below the method returns false.
				if (bHasPreferredCredential == false)
				{
					VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
					m_sourceSess = null;
				}
			}

			// These warnings do not stop the method by themselves. The result depends on whether
			// m_sourceSess is still held.
			if (bHasDatabaseCredential == false && bHasPreferredCredential == false)
			{
				Object args[] = new Object[]{currentDatabase, nodeName};		
				// alert and continue 
				msg = s_msgBundle.getMessage("10080", false, args);
				showAlert(msg, 2, 9);	
			}
			else if (bHasDatabaseCredential == false)
			{
				Object args[] = new Object[]{currentDatabase};		
				// alert and continue 
				msg = s_msgBundle.getMessage("10081", false, args);
				showAlert(msg, 2, 9);	
			}
			else if (bHasPreferredCredential == false)
			{
				Object args[] = new Object[]{nodeName};		
				// alert and continue 
				msg = s_msgBundle.getMessage("3994", false,args);
				showAlert(msg, 2, 9);	
			} 
		}
		catch (BadParameterException bpex)
		{
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): BadParameterException: " + bpex.getMessage() );
			bpex.printStackTrace();
			msg = vto_msgBundle.getMessage("2008", false);
			msg += bpex.getMessage();
			showAlert(msg, 0, 1);
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}
		catch (InitException initex)
		{
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InitException: " + initex.getMessage() );
			initex.printStackTrace();
			msg = vto_msgBundle.getMessage("2008", false);
			msg += initex.getMessage();
			showAlert(msg, 0, 1);
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}
		catch (InternalException inex)
		{
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): InternalException: " + inex.getMessage() );
			inex.printStackTrace();
			msg = vto_msgBundle.getMessage("2008", false);
			msg += inex.getMessage();
			showAlert(msg, 0, 1);
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}
		catch (VdbSQLException sqlex)
		{
			String oemMsg = null;
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbSQLException: " + sqlex.reason );
			// With a known database credential and any Oracle error other than 1017, the generic
			// message plus the reason is shown. Otherwise the warning names the missing
			// credential, and also the node when the node credential is missing too.
			if (bHasDatabaseCredential == true && sqlex.oracleError != 1017)
			{
				msg = vto_msgBundle.getMessage("2008", false);
				oemMsg = sqlex.reason;
				if (oemMsg != null)
				{ 
					msg += oemMsg;
				}
				showAlert(msg, 0, 1);
			}
			else if (bHasPreferredCredential == false)
			{
				Object args[] = new Object[]{currentDatabase, nodeName};		
				msg = s_msgBundle.getMessage("10080", false, args);
				showAlert(msg, 2, 9);	
			}
			else
			{
				Object args[] = new Object[]{currentDatabase};		
				msg = s_msgBundle.getMessage("10081", false, args);
				showAlert(msg, 2, 9);	
			}
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}
		catch (VdbLostConnectionException conex)
		{
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbLostConnectionException: " + conex.reason );
			msg = vto_msgBundle.getMessage("2008", false);
			msg += conex.reason;
			showAlert(msg, 0, 1);
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}
		catch (VxxInvalidOEMKeyException invalidEx)
		{
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VxxInvalidOEMKeyException: " + invalidEx.reason );
			msg = vto_msgBundle.getMessage("2008", false);
			msg += invalidEx.reason;
			showAlert(msg, 0, 1);
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}
		catch (Exception otherEx)
		{
			String emsg;
			emsg = otherEx.getMessage();
			// An exception with an empty or null message closes the session without an alert.
			if(emsg != null && !emsg.equals(""))
			{
				msg = vto_msgBundle.getMessage("2008", false);
				msg += emsg;
				showAlert(msg, 0, 1);
			}
			VtoDBObjectCommandHandler.closeSession(frame, m_sourceSess);
			m_sourceSess = null;
		}

		// The destination is checked only when the source session is still held.
		if (m_sourceSess == null)
		{
			return false;
		}

		try
		{

			// The destination gets the same privilege and state checks. Its credential flag only
			// decides which message a VdbSQLException shows, and no node credential is required
			// for it.
			m_destSess = new VdbIDLSession(server.getSessionPrefCreds(key, destinationDB));	

			if (m_destSess != null)
			{
				if(m_destSess.isRealConnection())
				{
					// we have a real connnection.
					if(!m_destSess.checkSysPrivs())
					{
						// check if user has SYSDBA privileges
						VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
						AppAlert alert = new AppAlert(frame, 0, 9);
						MessageBundle vta_msgBundle = MessageBundle.getMessageBundle("VtaDB");
						alert.setMessage(vta_msgBundle.getMessage("1000",true));
						alert.setHelpBook("master");
						alert.setHelpTopic("VTALoginNoPrivilege");
						alert.runAlert();
						return(false);
					}
				}

				// have a real connection, do further checking		
				int state = -1;
				state = m_destSess.getDatabaseState();
				if (state != 3)
				{
					Object args[] = new Object[]{destinationDB};	
					// database is not open - inform the user
					if (state == 1)
					{
						msg = s_msgBundle.getMessage("10078", false, args);
						showAlert(msg, 1, 9);	
					}
					else if (state == 2) 
					{
						msg = s_msgBundle.getMessage("10079", false, args);
						showAlert(msg, 1, 9);	
					}
					VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
					return(false);
				}
				bHasDstPrefCredDB = true;
			}
			else if (bHasDstPrefCredDB == false)
			{
				Object args[] = new Object[]{destinationDB};		
				// alert and continue 
				msg = s_msgBundle.getMessage("10081", false, args);
				showAlert(msg, 2, 9);	
			}
		}
		catch (VdbSQLException sqlex)
		{
			String oemMsg = null;
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbSQLException: " + sqlex.reason );
			// Same message rule as for the source: generic text plus the reason for a known
			// credential and any error other than 1017, otherwise the missing-credential warning.
			if (bHasDstPrefCredDB == true && sqlex.oracleError != 1017)
			{
				msg = vto_msgBundle.getMessage("2008", false);
				oemMsg = sqlex.reason;
				if (oemMsg != null)
				{ 
					msg += oemMsg;
				}
				showAlert(msg, 0, 1);
			}
			else
			{
				Object args[] = new Object[]{destinationDB};		
				msg = s_msgBundle.getMessage("10081", false, args);
				showAlert(msg, 2, 9);	
			}
			VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
			m_destSess = null;
		}
		catch (VdbLostConnectionException conex)
		{
			VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): VdbLostConnectionException: " + conex.reason );
			msg = vto_msgBundle.getMessage("2008", false);
			msg += conex.reason;
			showAlert(msg, 0, 1);
			VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
			m_destSess = null;
		}
		catch (Exception otherEx)
		{
			String emsg;
			emsg = otherEx.getMessage();
			if(emsg != null && !emsg.equals(""))
			{
				msg = vto_msgBundle.getMessage("2008", false);
				msg += emsg;
				showAlert(msg, 0, 1);
			}
			VtoDBObjectCommandHandler.closeSession(frame, m_destSess);
			m_destSess = null;
		}

		if (m_destSess == null)
		{
			return false;
		}

		// Both sessions stay open after success, so onCancelExecute can still cancel them.
		return true;
	}
}
