package oracle.sysman.vto;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* An abstract base class which encapsulates common functionality for Database Wizard Execute Info pages. 
* Such pages allows the user to either execute this wizard job immediately from
* the wizard, or to submit it as a job through the job system.
*/
public abstract class VtoDBWizardExecuteInfoPage extends
		VtoDBWizardJobInfoPage 
{
public VtoDBWizardExecuteInfoPage( String title, VboDBJobObject obj ) {
	super( title, obj );
}
public VtoDBWizardExecuteInfoPage( VboDBJobObject obj,
		VtoDBWizardObject wizardObj ) {
	super( m_msgBundle.getMessage("3902", false), obj );
}

/**
* This is called upon selection of this page to give us a chance to initialize
* ourselves with respect to the wizard flow.
*/
protected void initializePage() {
	try {
		((VboObject) super._obj).init(1);

		//---dictate the checkbox selection
		boolean executeNow = super._obj.getDirectExecuteMode();
		// The two checkboxes share a group, so exactly one is set from the job's direct-execute
		// mode.
		m_executeNowCheckbox.setState(executeNow);
		m_submitAsJobCheckbox.setState(!executeNow);

		//---let the job info page initialize itself
		super.initializePage();

	} catch (VboInitFailureException e) {
		VxxtTRACE.out("VtoDBWizardExecuteInfoPage.initializePage: VboInitFailureException: "
				+ e.reason, 15);

		if (e.reason != null && !e.reason.equals("")) {
			BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
			ExceptionAlert eAlert = new ExceptionAlert(frame, e, e.reason,
					0, 1);
			eAlert.runAlert();
		}

	} catch (VboInsufficientInitException e) {
		VxxtTRACE.out("VtoDBWizardExecuteInfoPage.initializePage: InsufficientInitException"
				+ e.necessaryInit, 15);

		BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
		if (e.necessaryInit > 0) {
			//----- register the required data
			Object reqData[] = new Object[1];
			reqData[0] = new Integer(e.necessaryInit);
			String reason = m_msgBundle.getMessage("2013", true, reqData);

			//---- show the dialog
			ExceptionAlert eAlert = new ExceptionAlert(frame, e, reason,
					0, 1);
			eAlert.runAlert();
		}
	}

	//---let the job info page initialize itself
	super.initializePage();
}

/**
* Implementation of ItemListener interface
*
*/
public void itemStateChanged(ItemEvent event) {
	//----- determine which checkbox was in action
	if (event.getStateChange() == ItemEvent.SELECTED
			&& event.getSource() == m_executeNowCheckbox) {
		selectedExecuteNowCheckbox(true);
	} else if (event.getStateChange() == ItemEvent.SELECTED
			&& event.getSource() == m_submitAsJobCheckbox) {
		selectedExecuteNowCheckbox(false);
	}
}

/**
* This page creates the actual wizard page for the current state of this page object
*/
protected void onCreatePage() {
	//----- create the title/pagePanel container
	Container titledPanel = createTitledPanel();

	createPagePanel(getImage(), titledPanel);

	//----- create a container for this page's contents using gridbagLayout
	Container paneContainer = new EwtContainer();
	paneContainer.setLayout(gridbag);

	//----- add the container object to the titled panel
	titledPanel.add(paneContainer, "Center");

	//----- create layout constraints
	GridBagConstraints gbc = new GridBagConstraints();

	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.gridheight = 1;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridy = GridBagConstraints.RELATIVE;
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.ipadx = 0;
	gbc.ipady = 0;
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;

	//---- the preferred job panel
	super.m_jobInfoPanel = new VtoJobInfoPanel();

	//----- build the job info panel
	if (super.m_jobInfoPanel != null)
		super.m_jobInfoPanel.onCreatePanel();

	// add it to a group
	LWCheckboxGroup group = new LWCheckboxGroup();

	// execute nwo ui
	String label = m_msgBundle.getMessage("4305", false);
	// Submit-as-job starts selected, matching the false passed to selectedExecuteNowCheckbox
	// below.
	m_executeNowCheckbox = new LWCheckbox(label, group, false);

	m_executeNowCheckbox.addItemListener(this);

	//----- submit as job
	label = m_msgBundle.getMessage("4306", false);
	m_submitAsJobCheckbox = new LWCheckbox(label, group, true);

	m_submitAsJobCheckbox.addItemListener(this);

	//----- set up checkbox fields
	selectedExecuteNowCheckbox(false);

	//--- add execute immediate stuff
	gridbag.setConstraints(m_executeNowCheckbox, gbc);
	paneContainer.add(m_executeNowCheckbox);

	// execute as job

	// Execute job info
	Container jobContainer = new EwtContainer();
	jobContainer.setLayout(gridbag);
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weighty = 0.0;
	// Insets and anchor are changed on the shared gbc, so the order of setConstraints calls
	// decides which values each child gets.
	gbc.insets = new Insets(10, 10, 10, 10);
	gbc.anchor = GridBagConstraints.CENTER;

	gridbag.setConstraints(super.m_jobInfoPanel, gbc);

	jobContainer.add(super.m_jobInfoPanel);

	// overrride from credential
	gbc.fill = GridBagConstraints.BOTH;
	gbc.weightx = 0.0;
	gbc.weighty = 1.0;
	gbc.insets = new Insets(0, 10, 0, 10);
	gbc.anchor = GridBagConstraints.CENTER;

	gridbag.setConstraints(getOverridePanel(), gbc);
	jobContainer.add(getOverridePanel());

	//---- group all this together

	GroupBoxContainer gbc1 = new GroupBoxContainer(m_submitAsJobCheckbox, jobContainer);

	gbc.fill = GridBagConstraints.BOTH;
	gbc.weighty = 1.0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	//---- add to this area
	gridbag.setConstraints(gbc1, gbc);
	paneContainer.add(gbc1);
}

public void onPreviousPage() {
	//---- go back through the job info page only when submitting as a job
	if (!m_executeNowCheckbox.getState())
		super.onPreviousPage();
}

/**
* event handler for when execuet mode is selected
*/
protected void selectedExecuteNowCheckbox(boolean mode) {
	// Executing now disables job details and override credentials; submitting as a job enables
	// them.
	super.m_jobInfoPanel.setEditable(!mode);
	getOverridePanel().setEnabled(!mode);
}

/**
* perform validation when user leaves this page by going Next.
*/
public void wizardValidatePage(WizardEvent w) {
	//----- update underlying object with current UI fields
	if (super._obj == null)
		return;

	// Job info is validated only when submitting as a job, since immediate execution does not use
	// those fields.
	if (m_executeNowCheckbox.getState()) {
		super._obj.setDirectExecuteMode(true);
	} else {
		super._obj.setDirectExecuteMode(false);
		super.wizardValidatePage(w);
	}
}

//----- private data

private static MessageBundle m_msgBundle = new MessageBundle(
		"Vto");

//----- our layout control area
private GridBagLayout gridbag = new GridBagLayout();

//----- checkboxes allowing for selection of immediate or deferred job execution
private LWCheckbox m_executeNowCheckbox = null;

private LWCheckbox m_submitAsJobCheckbox = null;
}
