/*
 * Shows a dialog that collects refresh options for one snapshot or materialized view, then either
 * hands them back to the caller or submits a database job that runs the refresh. The constructor
 * stores the items and the client, builds the widgets in layoutComponents, then fills and presets
 * them in initControls. doModal shows the dialog and returns _retVal, which is set by whichever
 * button handler closes it. onOK copies the control states into fields that the getters read,
 * while onSubmitJob first runs validatePreferredCredential and then builds, schedules and commits
 * a job through the client's JobManager. Item events keep the refresh controls enabled only while
 * the refresh choice is selected.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.database.RunDBAScript;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSnapRefreshOptionsDialog extends VtolRMBaseDialog
				 implements ActionListener,ItemListener
{
    /**
     * Result codes returned by doModal; SUBMIT_JOB is set only after a job has been committed.
     */
    public static final int OK		= 0;
    public static final int CANCEL	= 1;

    public static final int SUBMIT_JOB	= 1;

    /**
     * Starts at 0, the value of OK, and is overwritten by onCancel, onOK or onSubmitJob before
     * each of them disposes the dialog.
     */
    private int	_retVal = 0;

    // OK Button
    private LWButton	_okBtn;
    // Cancel Button
    private LWButton	_cancelBtn;
    // Help Button
    private HelpButton	_helpBtn;
    // Button Panel
    private EwtContainer	_buttonPanel;

    // Rollback segment panel
    private EwtContainer	_rollbackPanel;
    // Refresh settings panel
    private EwtContainer	_refreshTypePanel;
    // Control panel
    private EwtContainer	_controlPanel = null;
    // Parallel control panel
    private EwtContainer	_parallelPanel = null;
    
    // Automatically refresh snapshots with errors
    private LWCheckbox _refreshAfterErrorsCB;
    
    // Apply changes using push deferred RPCs
    private LWCheckbox _pushDeferredCB;
    
    // Use default rollback segment
    private LWCheckbox _defaultSegCB;
    // Rollback segment
    private LWChoice _rollbackChoice;
    /**
     * Created inline in layoutComponents and enabled together with the rollback choice, so the
     * label is greyed out whenever the default segment is in use.
     */
    private LWLabel  _segmentLabel;
    // Refresh methods 
    private LWChoice _methodChoice;
    
    // Analyze after refresh
    private LWCheckbox _analyzeCB;
    
    // Submit job checkbox
    private LWCheckbox _refreshCB;
    // Do not submit job checkbox
    private LWCheckbox _considerFreshCB;
    // Submit job
    private LWButton	_submitJobBtn;

    /**
     * Captured from the controls only by onOK; until the user confirms with OK they keep their
     * defaults (false or null), and the getters return those defaults.
     */
    private boolean _refreshAfterErrors;
    private boolean _pushDeferredRPC;
    private String _rollback;
    private String _method;
    private String _refreshMethod;
    private boolean _analyze;
    private boolean _considerFresh = false;
    /**
     * Static, so they are initialized before any instance exists and can be used in the super call
     * that builds the title.
     */
    private static MessageBundle  m_vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle  m_vtolMsgBundle = new MessageBundle("Vtol");

    /**
     * May be null; layoutComponents and onOK test it to decide whether Submit Job is offered, and
     * onSubmitJob uses it for the job manager and credential checks.
     */
    private EMClient	m_client;
    
    /**
     * obj supplies the service name, credentials and refresh and analyze SQL; vtoObj supplies the
     * client and is passed to the job notification listener.
     */
    private VbolOneSnapshotItem obj;
    private VtolOneSnapshotItem vtoObj;
    
    /**
     * m_bMaterializedView presets the analyze checkbox, and together with m_isOracle8i decides
     * whether that checkbox is placed in the layout.
     */
    private boolean m_bMaterializedView;
    private boolean m_isOracle8i;
    
    public VtolSnapRefreshOptionsDialog( BufferedFrame parentFrame, 
    									 String[] rollbackSegments,
                                         String refreshMethod,
										 VtolOneSnapshotItem vtoObj,
										 VbolOneSnapshotItem obj,
										 boolean bMaterializedView,
										 boolean isOracle8i)
    {
		// The title joins two bundle messages with a space.
		super( parentFrame, m_vtolMsgBundle.getMessage("3301", false) 
								+ " " 
								+ m_vtolMsgBundle.getMessage("3893", false), true );
		
		// obj and m_client must be set before layoutComponents, which reads the database version
		// from obj and checks m_client to decide whether to show Submit Job.
		this.obj = obj;
		this.vtoObj = vtoObj;
		
		//obtain session pool and authenticated user information, if available
		m_client = vtoObj.getClient();

		_refreshMethod = refreshMethod;
		m_bMaterializedView = bMaterializedView;
		m_isOracle8i = isOracle8i;
		
		// initControls must follow layoutComponents because it fills and presets controls that the
		// layout creates, including _segmentLabel.
		layoutComponents();
		initControls( rollbackSegments );
		
		setHelpBook("master");
        setHelpTopic("VtolSnapRefreshOptionsDialog");
		
    }

    /**
     * Routes clicks from the OK, Submit Job and Cancel buttons to their handlers; events from any
     * other source fall through every branch.
     */
    public void actionPerformed( ActionEvent ev )
    {
	if (ev.getSource() == _okBtn)
	    {
		onOK();
	    }
	else if (ev.getSource() == _submitJobBtn)
	    {
		onSubmitJob();
	    }
	else if (ev.getSource() == _cancelBtn)
	    {
		onCancel();
	    } 
    }

    /**
     * Shows the dialog modally.
     *
     * @return  int  The value which indicates how the dialog was closed.
     *               One of the constants OK, CANCEL or SUBMIT_JOB.
     */
    public int doModal()
    {
	// Relies on setVisible returning only after a handler has disposed the dialog, as it does for
	// a modal dialog; _retVal then holds that handler's code.
	setVisible( true );
	return _retVal;
    }
    
    /**
     * Switches all refresh option controls together. The rollback choice is enabled only when
     * state is true and the default-segment box is unchecked, so state=true with the box checked
     * leaves it disabled. _segmentLabel is not touched here.
     */
    private void enableRefreshSettings( boolean state )
    {
	_refreshAfterErrorsCB.setEnabled( state );
	_pushDeferredCB.setEnabled( state );
	_defaultSegCB.setEnabled( state );
	_rollbackChoice.setEnabled( state &&
							   !_defaultSegCB.getState() );
	_methodChoice.setEnabled( state );
	_analyzeCB.setEnabled( state );
    }
    
    public boolean getAnalyze()
    { 
		return _analyze;
    }

    public boolean getConsiderFresh()
    {
	return _considerFresh;
    }
    
    public String getMethod()
    {
		return _method;
    }
    
    public boolean getPushDeferredRPC()
    {
		return _pushDeferredRPC;
    }

    public boolean getRefreshAfterErrors()
    { 
		return _refreshAfterErrors;
    }

    /**
     * Returns "" when the default segment is chosen or no segment was captured, so "" stands for
     * the default segment. _rollback is captured only in onOK, so before OK this also returns "".
     */
    public String getRollbackSegment()
    {
		if (_defaultSegCB.getState())
		{
		    return "";
		}
		else if (_rollback == null ||
				 _rollback.length() == 0)
		{
		    return "";
		}
	
		return _rollback;
    }
    
    /**
     * Fills the method list with three bundle messages and the rollback list with the given
     * segment names. It then selects the caller's method and starts with the default segment
     * checked and the segment choice and label disabled.
     */
    private void initControls( String[] rollbackSegments )
    {
		_methodChoice.addItem( m_vtolMsgBundle.getMessage("3974", false) );
		_methodChoice.addItem( m_vtolMsgBundle.getMessage("3975", false) );
		_methodChoice.addItem( m_vtolMsgBundle.getMessage("3973", false) );


		// An empty array leaves the rollback choice empty, which itemStateChanged relies on to
		// keep the default box checked.
		for (int i=0; i < rollbackSegments.length; i++)
		{
		    _rollbackChoice.addItem( rollbackSegments[i] );
		}

	
		// Selection goes by item text, so refreshMethod has to equal one of the three messages
		// above to be preselected.
		_methodChoice.select( _refreshMethod );
		_defaultSegCB.setState( true );
		_rollbackChoice.setEnabled( false );
		_segmentLabel.setEnabled( false );
		// The analyze box starts checked only for materialized views.
		_analyzeCB.setState( m_bMaterializedView );
    }

    /**
     * Keeps the controls in step with the checkboxes: the default-segment box toggles the rollback
     * choice and its label. The refresh / consider-fresh pair, which share one LWCheckboxGroup,
     * turn the refresh settings and the Submit Job button on or off.
     */
    public void itemStateChanged( ItemEvent ev )
    {
	if (ev.getSource() == _defaultSegCB)
	    {
			// With no segments to pick, unchecking the default box is undone at once, so the empty
			// choice is never enabled.
			if (_rollbackChoice.getItemCount() == 0)
			{
			    _defaultSegCB.setState( true );
			}
			else
			{
			    _rollbackChoice.setEnabled( !_defaultSegCB.getState() );
			    _segmentLabel.setEnabled( !_defaultSegCB.getState() );
			}
	    }
	else if (ev.getSource() == _refreshCB)
	    {
			// Each box in the pair reacts only to its own SELECTED event, so a switch from one to
			// the other is handled once, by the box that was just selected.
			if (ev.getStateChange() == ItemEvent.SELECTED)
			{
			    enableRefreshSettings( true );
			    _submitJobBtn.setEnabled( true );
			}
	    }
		else if (ev.getSource() == _considerFreshCB)
	    {
			if (ev.getStateChange() == ItemEvent.SELECTED)
			{
			    enableRefreshSettings( false );
			    _submitJobBtn.setEnabled( false );
			}
	    }
    }

    /**
     * Creates every widget, registers this dialog on the buttons and on the three checkboxes that
     * drive itemStateChanged, and arranges the layout. Buttons go in the south; the centre holds
     * either the refresh / consider-fresh pair with the options grouped under the refresh box, or
     * the options panel alone.
     */
    private void layoutComponents()
    {
	EwtContainer container;

	// Sharing one group makes the two boxes mutually exclusive; refresh starts selected, so the
	// option controls start enabled.
	LWCheckboxGroup group = new LWCheckboxGroup();
	_refreshCB = new LWCheckbox( m_vtolMsgBundle.getMessage("3999", false),
								 true, group );
	_considerFreshCB = new LWCheckbox( m_vtolMsgBundle.getMessage("3998", false),
								       false, group );
	
	container     = new EwtContainer( new GridBagLayout() );
	_buttonPanel  = new VtxButtonPanel();
	_rollbackPanel   = new EwtContainer();
	_controlPanel     = new EwtContainer();
	_refreshTypePanel    = new EwtContainer();
	
	_submitJobBtn   = new LWButton( m_vtolMsgBundle.getMessage( "3982", false ) );
	_okBtn          = new LWButton( m_vtolMsgBundle.getMessage( "9021", false ) );		
	_cancelBtn      = new LWButton( m_vtolMsgBundle.getMessage( "9020", false ) );
	_helpBtn        = new HelpButton();
	
	_controlPanel = new EwtContainer();
	_pushDeferredCB = new LWCheckbox( m_vtolMsgBundle.getMessage("3304", false) );
	_refreshAfterErrorsCB = new LWCheckbox( m_vtolMsgBundle.getMessage("3305", false) );
	_rollbackChoice = new LWChoice();
	_methodChoice = new LWChoice();
	_defaultSegCB = new LWCheckbox( m_vtolMsgBundle.getMessage("3308", false) );
	_analyzeCB    = new LWCheckbox( m_vtolMsgBundle.getMessage("4016", false) );
		      
	_submitJobBtn.addActionListener( this );
	_okBtn.addActionListener( this );
	_cancelBtn.addActionListener( this );
   	_helpBtn.addActionListener(this);
	_defaultSegCB.addItemListener( this );
	_refreshCB.addItemListener( this );
	_considerFreshCB.addItemListener( this );
	
	setLayout( new BorderLayout() );
	_controlPanel.setLayout( new GridBagLayout() );
	_rollbackPanel.setLayout( new GridBagLayout() );
	_refreshTypePanel.setLayout( new GridBagLayout() );
	_buttonPanel.add( _okBtn );
	// Submit Job is offered only when a client exists and the login was not an alternate one;
	// onSubmitJob calls m_client without its own null check.
	if (m_client != null && !m_client.wasAlternateLogin())
	    {
		_buttonPanel.add( _submitJobBtn );
	    }
	_buttonPanel.add( _cancelBtn );	
	_buttonPanel.add( _helpBtn );
	add( _buttonPanel, BorderLayout.SOUTH );

	_addComponent( _rollbackPanel, _defaultSegCB, GridBagConstraints.WEST, 0, 1, 2, 0, 0,
	  		       new Insets(5,5,5,5), 0, 0, 0.0, 0.0 );
	_addComponent( _rollbackPanel, _segmentLabel = new LWLabel( m_vtolMsgBundle.getMessage("9057", false) + ":" ),
				   GridBagConstraints.WEST, 0, 1, 1, 0, 1,
				   new Insets(5,5,5,5), 0, 0, 0.0, 0.0 );
	_addComponent( _rollbackPanel, _rollbackChoice, GridBagConstraints.WEST, 2, 1, 1, 1, 1,
				   new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );	

	// The rollback controls are framed by a group box painter titled with a bundle message.
	BorderPainter borderPainter = UIManager.createGroupBoxPainter( m_vtolMsgBundle.getMessage("3307", false) );
	_rollbackPanel.setBorderPainter( borderPainter );	

	_addComponent( _refreshTypePanel, new LWLabel( m_vtolMsgBundle.getMessage("3967", false) + ":" ),
				   GridBagConstraints.WEST, 0, 1, 1, 0, 0,
				   new Insets(5,5,5,5), 0, 0, 0.0, 0.0 );
		
	_addComponent( _refreshTypePanel, _methodChoice, GridBagConstraints.WEST, 2, 1, 1, 1, 0,
		       new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );
	_addComponent( _controlPanel, _refreshTypePanel, GridBagConstraints.WEST, 2, 1, 1, 0, 0,
			   new Insets(5,0,5,5), 0, 0, 1.0, 0.0 );	

	_addComponent( _controlPanel, _rollbackPanel, GridBagConstraints.WEST, 2, 1, 1, 0, 1,
				   new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );
		       
	_addComponent( _controlPanel, _refreshAfterErrorsCB, GridBagConstraints.WEST, 0, 1, 1, 0, 2,
				   new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );
				   
	_addComponent( _controlPanel, _pushDeferredCB, GridBagConstraints.NORTHWEST, 0, 1, 1, 0, 3,
				   new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );

	// The analyze box is placed only for materialized views on 8i databases; otherwise it is not
	// shown, but its state from initControls is still read by onOK and onSubmitJob.
	if (m_bMaterializedView && m_isOracle8i)
    {
		 _addComponent( _controlPanel, _analyzeCB, GridBagConstraints.NORTHWEST, 0, 1, 1, 0, 4,
				   new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );
    }

	// True for database versions at or above 8.1.6; if the version check throws, the error is
	// displayed, hasParallel stays false and the simpler layout is used.
	boolean hasParallel = false;
	try
	{
		hasParallel = (((VboDBObject)obj).compareDBVersionTo("8.1.6") >= 0);
	}
	catch(VdbSQLException e)
	{
	    VtolUtility.displayError(m_frame, e.reason, e.sqlStmt);
	}
	catch(VdbLostConnectionException e)
	{
	    VtolUtility.displayError( m_frame, e.reason);
	}

	// Only this branch shows the refresh / consider-fresh pair; in the other branch
	// _considerFreshCB stays unselected, so onOK always asks for confirmation.
	if (hasParallel==true)
	{
		_addComponent( container, _considerFreshCB, GridBagConstraints.NORTHWEST, 2, 1, 1, 0, 0,
				   new Insets(10,5,5,5), 0, 0, 1.0, 0.0 );
		_addComponent( container, new GroupBoxContainer(_refreshCB, _controlPanel), GridBagConstraints.NORTHWEST
				  , 2, 1, 1, 0, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );	
		 _addComponent( container, new LWLabel(""), GridBagConstraints.NORTHWEST, 1, 1, 1, 0, 2,
				   new Insets(0,0,0,0), 0, 0, 1.0, 1.0 );
	}
	else
	{
		_addComponent( container, _controlPanel, GridBagConstraints.NORTHWEST, 2, 1, 1, 0, 0,
				   new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );
		_addComponent( container, new LWLabel(""), GridBagConstraints.NORTHWEST, 1, 1, 1, 0, 1,
				   new Insets(5,5,5,5), 0, 0, 1.0, 1.0 );
	}
	add( container, BorderLayout.CENTER );


	// set initial size and position of the window
	this.setSize(500,350);
	VtolWindowsUtil.centerOverParent( this );
	
	}

    private void onCancel()
    {
	_retVal = CANCEL;
	dispose();
    }

    /**
     * Unless consider-fresh is chosen, it first asks for confirmation, with a different message
     * depending on whether Submit Job is available. An alert result of 2 leaves the dialog open
     * with nothing captured; otherwise the control states are copied into the getter fields and
     * the dialog closes with OK.
     */
    private void onOK()
    {
	if (_considerFreshCB.getState()==false)
	{
	    AppAlert alert;
	    if (m_client != null && !m_client.wasAlternateLogin() )
	    {
	    	alert = new AppAlert( m_frame, m_vtolMsgBundle.getMessage("3956", false), 
			  				  2, 3 );
	    }
	    else
	    {
	    	alert = new AppAlert( m_frame, m_vtolMsgBundle.getMessage("4004", false), 
			 				  2, 3 );
	    }
	    if (alert.runAlert() == 2) 
	    {
			return;
	    }
	}
	_retVal = OK;
	_method = _methodChoice.getSelectedItem();
	// The selected segment is captured even when the default box is checked; getRollbackSegment
	// checks that box again and returns "" in that case.
	_rollback = _rollbackChoice.getSelectedItem();
	_pushDeferredRPC = _pushDeferredCB.getState();
	_refreshAfterErrors = _refreshAfterErrorsCB.getState();
	_analyze = _analyzeCB.getState();
	_considerFresh = _considerFreshCB.getState();
	dispose();
    }
    
    /**
     * Builds a one-task database job that runs the refresh SQL on the snapshot's database and
     * commits it with an immediate schedule. Any step that throws shows the exception in an alert
     * and returns, leaving the dialog open. Only a committed job sets SUBMIT_JOB and disposes the
     * dialog. Credential validation runs first, so no job is created when it fails.
     */
    private void onSubmitJob()
    {
		VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, m_frame );

		// init credentials is OK so we can continue...
		if (validatePreferredCredential() == false)
		{
			VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
	    	return;
		}
		
		// The listener wraps vtoObj and is registered on the client before the job is created.
		VtolSnapshotJobNotificationListener listener = new VtolSnapshotJobNotificationListener(vtoObj);

		// add listener
		m_client.addNotificationListener(listener);

		String errMsg = null;

		JobManager jm = null;
		try
		{
			jm = m_client.getJobManager();
		}
		catch (InitException e)
		{
			showExceptionAlert(e);
			return;
		}
		
		Job newJob = null;
		try
		{
			newJob = jm.createNewJob();
		}
		catch (AuthorizationException ae)
		{
			showExceptionAlert(ae);
			return;
		}
		catch (InternalException ie)
		{
			showExceptionAlert(ie);
			return;
		}
	
		// createNewJob can return null without throwing; that case gets its own alert and a trace
		// line.
		if (newJob == null)
		{

			showAlert( m_vtolMsgBundle.getMessage("3961", false), 1, 1 );
			VxxtTRACE.out(
				"VtolSnapRefreshOptionsDialog.onSubmitJob() Job creation failed");

			return;
		}

		// set job name based on the attributes from VbolOneSnapshotItem class obj:
		String objName = 
			m_vtolMsgBundle.getMessage("3957", false)
			+ " "
			+ ((VbosSchemaObject)obj).getSchemaName()
			+ "."
			+ ((VbosSchemaObject)obj).getObjectName();
		
		try
		{
			// The name is a bundle prefix followed by schema.object, for example the prefix then
			// HR.SALES_MV; the same text is appended to the success message.
			newJob.setName(objName);
		}
		catch (Exception e)
		{
			showExceptionAlert(e);
			return;
		}
		
		// set target type
		try
		{
			newJob.setTargetType("oracle_sysman_database");
		}
		catch (AttrNotModifyableException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (AuthorizationException e)
		{
			showExceptionAlert(e);	
			return;
		}
		
		// set targets
		Target[] targets = new Target[1];

		try
		{
			// The single target is the database named by the snapshot's service name, with the
			// same target type that was set on the job.
			targets[0] = new Target(obj.getServiceName(), "oracle_sysman_database");
			newJob.setTargets(targets);
		}
		catch (VboInsufficientInitException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (NotYetSupportedException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (AuthorizationException e)
		{
			showExceptionAlert(e);	
			return;
		}

		// set tasks
		RunDBAScript[] newTasks;
		try
		{

			newTasks = new RunDBAScript[1];
			newTasks[0] = new RunDBAScript();

			// The task runs with the username, password and role taken from the snapshot item.
			newTasks[0].setUsername(obj.getUsername());
			newTasks[0].setPassword(obj.getPassword());
			newTasks[0].setRole(obj.getRole());
						
			// The rollback argument is "" when the default segment is checked, the same rule
			// getRollbackSegment applies.
			if ( _analyzeCB.getState() )
			{
				  obj.setAnalyze(true);
			      // With analyze checked, the item is marked for analysis and the refresh SQL is
			      // followed by a line holding only a slash and a blank line before the analyze
			      // SQL, ending the refresh block as in SQL*Plus scripts.
			      newTasks[0].setScript(obj.getRefreshSQL(_methodChoice.getSelectedItem(),
		                      		   						  _defaultSegCB.getState() ? "" : _rollbackChoice.getSelectedItem(),
		                      		   						  _pushDeferredCB.getState(),
		                      		   						  _refreshAfterErrorsCB.getState())
		                      			+ "\n/\n\n" + obj.getAnalyzeSQL());
			}
		 	else
		 	{
		    	newTasks[0].setScript(obj.getRefreshSQL(_methodChoice.getSelectedItem(),
		                      		   						  _defaultSegCB.getState() ? "" : _rollbackChoice.getSelectedItem(),
		                      		   						  _pushDeferredCB.getState(),
		                      		   						  _refreshAfterErrorsCB.getState()));
		    }

			newTasks[0].setOverride("true");			

			newJob.setTasks(newTasks);
		}
		catch (VboInsufficientInitException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (AttrNotModifyableException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (AuthorizationException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (SecureCommException e)
		{
			showExceptionAlert(e);		
			return;
		}
		
		TaskDependencies taskDep = null;
		// The job gets a TaskDependencies built from one SingleTaskDependency created with its
		// no-argument constructor.
		SingleTaskDependency stDep = new SingleTaskDependency();
		try
		{
			taskDep = new TaskDependencies(stDep);
		}
		catch (BadParameterException e)
		{
			showExceptionAlert(e);	
			return;
		}
		
		try
		{
			newJob.setTaskDependencies(taskDep);
		}
		catch (AttrNotModifyableException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (BadParameterException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (AuthorizationException e)
		{
			showExceptionAlert(e);	
			return;
		}

		Schedule schedule = new Schedule(new ImmediateScheduleDetails());
		
		try
		{
			newJob.setSchedule(schedule);
		}
		catch (AuthorizationException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (NotYetSupportedException e)
		{
			showExceptionAlert(e);	
			return;
		}
		
		try
		{
			// Commit mode is switched on just before commit; a PreferredCredentialsNotSetException
			// from commit is reported like the other failures.
			newJob.setCommitMode(true);
			newJob.commit();
		}
		catch (AuthorizationException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (InternalException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (BadAttributeException e)
		{
			showExceptionAlert(e);	
			return;
		}
		catch (PreferredCredentialsNotSetException e)
		{
			showExceptionAlert(e);	
			return;
		}
		
		// On success the cursor is restored, the job name is shown, and the dialog closes with
		// SUBMIT_JOB.
		VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
		showAlert( m_vtolMsgBundle.getMessage( "3955", false ) + objName, 2, 1 );

		_retVal = SUBMIT_JOB;

		dispose();

    }

    /**
     * Builds and runs an AppAlert with the given message and the two codes passed straight
     * through, ignoring which button was pressed.
     */
    private void showAlert(String msg, int alertType, int buttonAlign)
    {
    	AppAlert alert = new AppAlert(m_frame, msg, alertType, buttonAlign);
	alert.runAlert();
    }
    
	/**
	 * Shows e in an ExceptionAlert; used wherever a caught exception is reported to the user as it
	 * stands.
	 */
	private void showExceptionAlert(Exception e)
	{
	ExceptionAlert exalert = new ExceptionAlert(m_frame, e, 
						1, 
						1);
	exalert.runAlert();
	}
	
	/**
	 * Returns true only when a session opens with the preferred database credentials, the
	 * connection has the required privileges, the database state is 3 and node credentials are
	 * set. Before that it checks the service name, backend server, current user, session key and
	 * job access, and returns false with an alert at the first failure.
	 */
	private boolean validatePreferredCredential()
    {
		String serviceName = "";            
		try
		{
            serviceName = obj.getServiceName();
		}
		catch (VboInsufficientInitException e)
		{
			showExceptionAlert(e);	
			return false;
		}

		// An empty service name stops submission with an alert before any server call.
		if ( serviceName.equals("") )
		{
	    	showAlert(m_vtolMsgBundle.getMessage("3989", true), 0, 1);
			return false;
		}
               
		VdbIDLSession	session = null;
		VboDBServer	vboDBServer = null;
		UserManager userManager = null;
		User currentUser = null;
		PreferredCredential	nodeCred = null;
		PreferredCredential	dbCred = null;
		boolean isNodeCredSet = false;
		boolean isDBCredSet = false;
		String credentialsNodeName = "";
		String nodeName = "";
		
		try
		{
			vboDBServer = EMClient.getBackendVboDBServer(); 
	
			if (vboDBServer == null)
			{
				showAlert( m_vtoMsgBundle.getMessage("2014", true), 0, 1 );
				return false;
			}
			
			userManager = m_client.getUserManager();
			if (userManager == null)
			{
				showAlert( m_vtoMsgBundle.getMessage("2015", true), 0, 1 );
				return false;
			}

			currentUser = userManager.getCurrentUser();
			if (currentUser == null)
			{
				showAlert( m_vtoMsgBundle.getMessage("2015", true), 0, 1 );
				return false;
			}
			
			// get the session key
			VxxOEMKey sessionKey = m_client.getSessionKey();
			if (sessionKey == null)
			{
		    	showAlert( m_vtoMsgBundle.getMessage("2015", true), 0, 1 );
	        	VxxtTRACE.out(
		    		"validatePreferredCredential: invalid VxxOEMKey");
		    	// Each early return from here on releases the current user, and the normal path
		    	// releases it once both credentials have been read.
		    	currentUser.release();
		    	return false;
			}
			if( !VtoDBObjectCommandHandler.hasAccessToJob( m_client, sessionKey ) )
			{
	    		AppAlert alert = new AppAlert( m_frame, 0, 9 );
				alert.setMessage( m_vtoMsgBundle.getMessage( "4304", false ));
	        	alert.setHelpBook("master");
	    		alert.setHelpTopic("VtcxPermissionsPage_job");
	    		alert.runAlert();
	    		currentUser.release();
				return false;
			}
		
			// The node that hosts the database is looked up so that its node credentials can be
			// checked alongside the database credentials.
			nodeName = m_client.getTargetManager().getNode(new Target(serviceName, "oracle_sysman_database")).name;
			nodeCred = 
				currentUser.getPreferredCredential(new Target(nodeName, 
									      "oracle_sysman_node"));
			dbCred = 
				currentUser.getPreferredCredential(new Target(serviceName, 
									      "oracle_sysman_database"));
			
			currentUser.release();

			// A credential counts as set only when it exists and both username and password are
			// non-null and non-empty; a stored username with an empty password leaves it unset.
			if ((nodeCred != null)&&(nodeCred.getUsername() != null)&&
				!(nodeCred.getUsername().equals(""))&&(nodeCred.getPassword() != null)&&
					!(nodeCred.getPassword().equals("")))
			{
				isNodeCredSet = true;
			}
		    
			if ((dbCred != null)&&(dbCred.getUsername() != null)&&
				!(dbCred.getUsername().equals(""))&&(dbCred.getPassword() != null)&&
					!(dbCred.getPassword().equals("")))
			{
				isDBCredSet = true;
			}
		    
			// Opening a session with the preferred credentials tests them; if opening it throws a
			// VdbSQLException, the handler below decides which credential message to show.
			session = new VdbIDLSession(vboDBServer.getSessionPrefCreds(sessionKey, serviceName));
			
			if (session != null)
			{
				// A real connection without system privileges is closed and rejected with an alert
				// linked to a help topic.
				if (session.isRealConnection() && !session.checkSysPrivs())
				{
					VtoDBObjectCommandHandler.closeSession(m_frame, session);
					AppAlert alert = new AppAlert(m_frame, 
								      0, 
								      9);
					alert.setMessage( MessageBundle.getMessageBundle( "VtaDB" ).getMessage( "1000", true ));
					alert.setHelpBook("master");
					alert.setHelpTopic("VTALoginNoPrivilege");
					alert.runAlert();
					return false;
				}

				// database state check
				int state = -1;

				state = session.getDatabaseState();
				// Only state 3 lets submission continue; states 1 and 2 get their own messages,
				// and any other state closes the session and fails without a message.
				if (state != 3)
				{
					if (state == 1)
					{
						showAlert( m_vtolMsgBundle.getMessage("3990", false), 1, 9 );
					}
					else if (state == 2)
					{
						showAlert( m_vtolMsgBundle.getMessage("3991", false), 1, 9 );
					}
					// unknown DB state
		    
					VtoDBObjectCommandHandler.closeSession(m_frame, session);    
					return false;
				}
				else
				{
					// Reaching state 3 marks the database credentials as set, because the session
					// was opened with them.
					isDBCredSet = true;
			    
					// Without node credentials the session is dropped, so the final return is
					// false even though the database check passed.
					if (isNodeCredSet == false)
					{
						// no node credentials: drop the open session
						VtoDBObjectCommandHandler.closeSession(m_frame, session);
						session = null;
					}
				}
			}
		    
			// Warns about missing credentials; both messages for missing node credentials include
			// the node name. When both flags are true, no alert is shown.
			if (isDBCredSet == false && isNodeCredSet == false)
			{
				// the node name is passed as the message argument
				Object[] tokens = { nodeName };
				showAlert( m_vtolMsgBundle.getMessage("3992", false,tokens), 2, 9 );
			}
			else if (isDBCredSet == false)
			{
				showAlert( m_vtolMsgBundle.getMessage("3993", false), 2, 9 );
			}
			else if (isNodeCredSet == false)
			{
				Object[] tokens = { nodeName };
				showAlert( m_vtolMsgBundle.getMessage("3994", false,tokens), 2, 9 );
			}
		}  
		catch (BadParameterException e)
		{
	      	VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): "
	                    + "BadParameterException: " + e.getMessage());
	      	e.printStackTrace();
	      	showAlert( m_vtoMsgBundle.getMessage("2008", false) 
	                 + e.getMessage(), 0, 1 );
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}
		catch (InitException e)
		{
	      	VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): "
	                    + "InitException: " + e.getMessage());
	      	e.printStackTrace();
	      	showAlert( m_vtoMsgBundle.getMessage("2008", false) 
	                 + e.getMessage(), 0, 1 );
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}
		catch (InternalException e)
		{
	      	VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): "
	                    + "InternalException: " + e.getMessage());
	      	e.printStackTrace();
	      	showAlert( m_vtoMsgBundle.getMessage("2008", false) 
	                 + e.getMessage(), 0, 1 );
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}
		catch (VdbSQLException e)
		{
	      	// A SQL error other than 1017 while database credentials were present is shown as a
	      	// general failure with its reason. A 1017, or any error without database credentials,
	      	// is reported as missing node or database credentials instead.
	      	VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): "
	                    + "VdbSQLException: " + e.reason);
	      
	      	// ORA-01017: invalid username/password; logon denied
	      	if (isDBCredSet && e.oracleError != 1017)
	      	{
				String errMsg = m_vtoMsgBundle.getMessage("2008", false);
				if ( e.reason != null )
				{
			    	errMsg += e.reason;
				}
				showAlert( errMsg, 0, 1 );
	      	}
	      	else
	      	{
				if (isNodeCredSet == false)
				{
					Object[] tokens = { nodeName };
					showAlert( m_vtolMsgBundle.getMessage("3992", false,tokens), 2, 9 );
				}
				else
				{
					showAlert( m_vtolMsgBundle.getMessage("3993", false), 2, 9 );
				}
	      	}
	      
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}
		catch (VdbLostConnectionException e)
		{
	      	VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): "
	                    + "VdbLostConnectionException: " + e.reason);
	      	showAlert( m_vtoMsgBundle.getMessage("2008", false) 
	                 + e.reason, 0, 1 );
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}
		catch (VxxInvalidOEMKeyException e)
		{
	      	VxxtTRACE.out("VtolOneSnapshotItemPropertySheet.validatePreferredCredential(): "
	                    + "VxxInvalidOEMKeyException: " + e.reason);
	      	showAlert( m_vtoMsgBundle.getMessage("2008", false) 
	                 + e.reason, 0, 1);
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}
		catch (Exception e)
		{
	      	// in case of global unexpected runtime exceptions
	      	String excMsg = e.getMessage();
	      	// An unexpected exception without a message closes the session without showing any
	      	// alert.
	      	if (excMsg != null && !excMsg.equals(""))
	      	{
		    	showAlert( m_vtoMsgBundle.getMessage("2008", false) 
		    		     + excMsg, 0, 1);  
	      	}
	      	VtoDBObjectCommandHandler.closeSession(m_frame, session);    
	      	session = null;
		}

		// session is non-null only on the path that reached state 3 with node credentials set;
		// every catch closes it and sets it to null.
		return (session != null);
    }
}
