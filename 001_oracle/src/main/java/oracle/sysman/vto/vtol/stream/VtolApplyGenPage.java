package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//********************************************************************************************
/**
 * This is the class that displays all the general attributes for an apply process object. 
 */
//********************************************************************************************
class VtolApplyGenPage extends VtoDBPropertyPage implements ActionListener, WorkExecutioner
{

	/**
	 * The apply object shown on this page; replaced by setObject, and read again on every
	 * initializePage and status action.
	 */
	private VbolApply            	m_obj;
	private ImageBundle          	m_imgBundle;
	private VtxQuotedTextField    		m_nameField;
	private VtxQuotedTextField    		m_queueNameField;
	private VtxQuotedTextField    		m_queueSchemaNameField;
	private VtxQuotedTextField    		m_sourceDatabaseNameField;
	private VtxQuotedTextField    		m_ruleSetNameField;
	private VtxQuotedTextField   	 	m_applyStatusField;
	private LWLabel              	m_statusValLabel;
    private LWButton             	m_statusBtn;
    private String               	m_startTxt;
    private String               	m_stopTxt;
	private GridBagLayout        	gridbag;
	private GridBagConstraints   	constraints;

	/**
	 * One "Vtol" message bundle shared by all instances; every label, button text and error
	 * message on this page comes from it.
	 */
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

	//****************************************************************************************
	/**
	 * constructor
	 * @param obj(VbolApply) the apply object
	 * @param parent(VtolApply) the parent of the object
	 */    
	//****************************************************************************************
	public VtolApplyGenPage(VbolApply obj, VtolApply parent) 
	{
		// The page title comes from message "9001"; the parent apply node is handed to the base
		// property page.
		super(s_msgBundle.getMessage("9001", false), parent);
		m_obj = obj;
		// image bundle for images
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
	}

	//****************************************************************************************
	/**
	 * when start/stop button is pressed
	 */
	//****************************************************************************************
    public void actionPerformed(ActionEvent e) 
    {
        // Only the start/stop button is acted on; events from any other source are ignored.
        Object obj = e.getSource();
        // create a long process dialog
        if(obj == m_statusBtn) 
        {
            // The modal dialog calls back into execute on this page, so the start or stop runs
            // while the dialog is shown.
            new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader()).doModal();
        }
    }

	//****************************************************************************************
	/**
     * Add a component to the container with specified layout constraints. This utility function
     * is used to add components to the container using grid layout.
	 * @param Container the container to which the component should be added
	 * @param Component the component to be added to the container
	 * @param int anchor of the component
	 * @param int fill for the component
	 * @param int gridheight of the component
	 * @param int gridwidth of the component
	 * @param int gridx position of component in the grid
	 * @param int gridy position of component in the grid
	 * @param Insets insets for the component
	 * @param int ipadx padding for the component
	 * @param int ipady padding for the component
	 * @param double weightx x weight of the component per the grid bag constraints
	 * @param double weighty y weight of the component per the grid bag constraints
	 */
	//****************************************************************************************
	private void addComponent(Container container, Component component, 
		int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy,
		Insets insets, int ipadx, int ipady, double weightx, double weighty) 
	{
		// The single shared constraints object is overwritten on every call; this is only correct
		// because setConstraints takes its values at the time of the call.
		constraints.anchor = anchor;
	    constraints.fill = fill;
	    constraints.gridheight = gridheight;
	    constraints.gridwidth = gridwidth;
		constraints.gridx = gridx;
	    constraints.gridy = gridy;
	    constraints.insets = insets;
		constraints.ipadx = ipadx;
	    constraints.ipady = ipady;
		constraints.weightx = weightx;
   		constraints.weighty = weighty;

		// Constraints must be registered with the layout before the component is added to the
		// container.
		gridbag.setConstraints(component, constraints);
	    container.add(component);
	}

	//****************************************************************************************
	/**
     * Add a name value pair to the property page. Both the component and the value are added to
	 * the container using grid layout. The name is left aligned, while the value is centered
	 * and fills the rest of the row horizontally.
	 * @param Container the container to which the component should be added
	 * @param Component the name component - can be a label or a button
	 * @param Component the value component
	 */
	//****************************************************************************************
	private void addNameValuePair(Container container, Component name, Component value)
	{
		// The name sits left in a one-cell column with 10 pixels on its right to separate it from
		// the value and 5 pixels below.
		addComponent(container, name,  GridBagConstraints.WEST, GridBagConstraints.NONE,
		    1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		    new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0); 

		// REMAINDER ends the row after the value, so each name/value pair takes its own row;
		// weightx 1.0 makes the value take all spare width.
		addComponent(container, value, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
		    1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0),
		    0, 0, 1.0, 0.0);
	}


	//****************************************************************************************
	/**
     * Add a name, value and a button to the property page. All three components are added to
	 * the container using grid layout. Name and value are left aligned. The button is right
	 * aligned within the grid.
	 * @param Container the container to which the component should be added
	 * @param Component the name component - can be a label or a button
	 * @param Component the value component
	 * @param Component the button component
	 */
	//****************************************************************************************
	private void addThreeComponents(Container container, Component name, Component value,
		Component button)
	{
	    // The name cell has the same spacing as in addNameValuePair so the columns line up.
	    addComponent(container, name,  GridBagConstraints.WEST, GridBagConstraints.NONE,
		    1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		    new Insets(0, 0, 5, 10), 0, 0, 0.0, 0.0);

	    // Unlike addNameValuePair, the value keeps its own width and gets no extra space, which
	    // leaves room for the button.
	    addComponent(container, value, GridBagConstraints.WEST, GridBagConstraints.NONE,
			1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);

	    // The button ends the row and is pushed to the right edge of its cell.
	    addComponent(container, button, GridBagConstraints.EAST, GridBagConstraints.NONE,
		    1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE,
		    GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0),
	        0, 0, 0.0, 0.0);
	}

	//****************************************************************************************
	/**
	 * starts or stops the apply process and refreshes its status
	 * @param WorkExecutionEvent the long process event
	 */
	//****************************************************************************************
    public void execute(WorkExecutionEvent event) 
    {
        // The toggle runs first and refreshStatus then re-reads the state from the backend, so the
        // label shows the state after the change.
        onEnableApplyProcess(event.getStatusDialog());
		refreshStatus();
    }

	//****************************************************************************************
	/**
	 * returns the apply object
	 * @return the backend object
	 */
	//****************************************************************************************
    protected VboObject getObject() 
	{
       return m_obj;
    }

	//****************************************************************************************
	/**
	 * initializes the GUI
	 */
	//****************************************************************************************
	protected void initializePage() 
	{
		try 
		{
			// Loads the apply object before reading its attributes; if this throws, the fields
			// keep their earlier text.
			m_obj.init(1);
			m_nameField.setText(m_obj.getApplyName());
			m_queueNameField.setText(m_obj.getQueueName());
			m_queueSchemaNameField.setText(m_obj.getQueueSchemaName());
			m_sourceDatabaseNameField.setText(m_obj.getSourceDatabaseName());
			// status may be null here, so it is checked for null as in setStatus and
			// onEnableApplyProcess.
			String status = m_obj.getStatus();
    		m_statusValLabel.setText(m_obj.getStatus());

			//	update the state of the start/stop button
           	if(status != null && status.equals("ENABLED"))
				m_statusBtn.setLabel(m_stopTxt);
            else
                m_statusBtn.setLabel(m_startTxt);
        }
        catch(VboInitFailureException ife) 
		{
            // Failures are only traced; the page still opens and the help topic below is still
            // set.
            VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " + ife.getMessage());
            ife.printStackTrace();
        }
        catch(VboInsufficientInitException iie) 
		{
            VxxtTRACE.out("Exception: VtolApplyGenPage.initializePage: " + iie.getMessage());
            iie.printStackTrace();
        }

		// Set after the try so the help link works even when loading the data failed.
		setHelpBook("master");
		setHelpTopic("VtolApplyGenPage");
	}    

	//****************************************************************************************
	/**
	 * Adds all the fields and the bottom panel.
	 */
	//****************************************************************************************
	protected void onCreatePage() 
	{
        // The start and stop captions are loaded before the button is created, because the button
        // starts out with the start caption.
        m_startTxt = s_msgBundle.getMessage("8904", false);
        m_stopTxt = s_msgBundle.getMessage("8905", false);
		// The layout and constraints are created here and not in the constructor; addComponent
		// needs both, so nothing can be added before this point.
		gridbag = new GridBagLayout(); 
		constraints = new GridBagConstraints();
		setLayout(gridbag);


        //adding the own image bundle image canvas
        addComponent(this, new ImageCanvas(m_imgBundle.getImage("3139")), GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, 6, 1, GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);

	 	// Each field below is read-only and is filled in later by initializePage; setLabelFor
	 	// links the label to its field for accessibility.
	 	String nameTxt = s_msgBundle.getMessage("8800", false);
	 	LWLabel nameLabel = new LWLabel(nameTxt);
    	m_nameField = new VtxQuotedTextField();
		m_nameField.setEditable(false);
		addNameValuePair(this, nameLabel, m_nameField);
		nameLabel.setLabelFor(m_nameField);

	 	String qTxt = s_msgBundle.getMessage("8802", false);
	 	LWLabel qLabel = new LWLabel(qTxt);
    	m_queueNameField = new VtxQuotedTextField();
		m_queueNameField.setEditable(false);
		addNameValuePair(this, qLabel, m_queueNameField);
		qLabel.setLabelFor(m_queueNameField);

	 	String qSchemaNameTxt = s_msgBundle.getMessage("8903", false);
	 	LWLabel qSchemaNameLabel = new LWLabel(qSchemaNameTxt);
    	m_queueSchemaNameField	= new VtxQuotedTextField();
		m_queueSchemaNameField.setEditable(false);
		addNameValuePair(this, qSchemaNameLabel, m_queueSchemaNameField	);
		qSchemaNameLabel.setLabelFor(m_queueSchemaNameField);

	 	// The source database and rule set fields are built but never added to the page;
	 	// initializePage still writes the source database name into its field.
	 	String sourceTxt = s_msgBundle.getMessage("8843", false);
	 	LWLabel sourceDatabaseNameLabel = new LWLabel(sourceTxt);
    	m_sourceDatabaseNameField = new VtxQuotedTextField();
		m_sourceDatabaseNameField.setEditable(false);

	 	String ruleSetNameTxt = s_msgBundle.getMessage("8844", false);
	 	LWLabel ruleSetNameLabel = new LWLabel(ruleSetNameTxt);
    	m_ruleSetNameField = new VtxQuotedTextField();

	 	String statusTxt = s_msgBundle.getMessage("8803", false);
	 	LWLabel statusLabel = new LWLabel(statusTxt);
    	// A single space keeps the label's height until the real status is set.
    	m_statusValLabel = new LWLabel(" ", 1);

        m_statusBtn = new LWButton(m_startTxt);
        m_statusBtn.addActionListener(this);

		// Marking the button both leftmost and rightmost gives it the look of a stand-alone
		// button, not part of a group.
		m_statusBtn.setLeftmost(true);
		m_statusBtn.setRightmost(true);

		addThreeComponents(this, statusLabel, m_statusValLabel, m_statusBtn);
		statusLabel.setLabelFor(m_statusValLabel);

        // extra label for alignment
        addComponent(this, new LWLabel(" "), GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0),
            0, 0, 1.0, 1.0);
			
	}

	//****************************************************************************************
	/**
	 * This method is invoked when the "start"/"stop" button is pressed.
	 * @param StatusDialog the dialog to be modal while the apply process is started or stopped
	 */
	//****************************************************************************************
	private void onEnableApplyProcess(StatusDialog statusDialog)
	{
		// Turns the process off when it is "ENABLED"; any other state, including null, turns it
		// on.
		try 
    	{
			// The dialog text is updated at each step so the user can see how far the work has
			// got.
			statusDialog.setText(s_msgBundle.getMessage("10066", false));
    		String state = m_obj.getStatus();
			//if it is enabled
    		if(state != null && state.equals("ENABLED")) 
    		{
				statusDialog.setText(s_msgBundle.getMessage("10067", false));
    			m_obj.enableApplyProcess(false);
    		}
			//or disabled
			else
        	{
				statusDialog.setText(s_msgBundle.getMessage("10068", false));
        		m_obj.enableApplyProcess(true);
            }
			//set the status label as well as the button
    		setStatus();

    	} 
		catch (VboInsufficientInitException iie) 
    	{
    		// Each backend failure is shown to the user in an error dialog, and the status label
    		// is left unchanged.
    		VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
    	} 
		catch (VdbSQLException se) 
    	{
    		VtolUtility.displayError(VtxWindowsUtil.getFrame(this), se.reason, se.sqlStmt);
    	} 
		catch (VdbLostConnectionException lce) 
    	{
    		VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lce.reason);
    	} 
	}

	//****************************************************************************************
	/** 
	 * refresh the status of the apply process
	 */
	//****************************************************************************************
    protected void refreshStatus() 
	{
        // Fetches a new status from the database and then updates the label and button.
        try 
    	{
			//refresh status of the apply
     		m_obj.refreshStatus();
			//set the status label
            setStatus();
        } 
		catch (VboInsufficientInitException iie) 
    	{
    		VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
        }
		catch (VboInitFailureException ife) 
    	{
    		VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.reason);
			ife.printStackTrace();
        }
    }    

	//****************************************************************************************
	/**
	 * this method sets the apply object
	 * @param obj(VboObject) the apply backend object
	 */
	//****************************************************************************************
  	public void setObject(VboObject obj) 
	{
		// narrow is used so that any VboObject given by the property sheet is typed as an apply
		// object.
		m_obj = VbolApplyHelper.narrow(obj);
	}

	//****************************************************************************************
	/**
	 * sets the label and button which give information on the status of the apply
	 */
	//****************************************************************************************
    private void setStatus() throws VboInsufficientInitException
	{
		// Only "ENABLED" shows the stop caption; every other state, including null, shows start.
		String state = m_obj.getStatus();
        m_statusValLabel.setText(state);
        if(state != null && state.equals("ENABLED"))
            m_statusBtn.setLabel(m_stopTxt);
        else
            m_statusBtn.setLabel(m_startTxt);
    }
}
