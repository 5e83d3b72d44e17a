/*
 * Setup page for the script task: a target choice, a parameters field, a script area, and a group
 * box whose title checkbox turns on user-entered credentials. The page listens to its own checkbox
 * to enable or disable the username and password controls. doValidation checks the entered values.
 * It then uses the client's target manager to store the selected target's connect string and
 * preferred credentials into the task. getStateHelper and setStateHelper save and restore the six
 * control values in one fixed order.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SQLPlusRTSetupPage extends RTSetupPage
	implements
		java.awt.event.ItemListener {
	private VtxGBPanel m_credPanel = null;
	private GroupBoxContainer m_credGroupBox = null;
	private LWCheckbox m_overrideCB = null;
	private LWLabel m_usernameLB = null;
	private LWTextField m_usernameTF = null;
	private LWLabel m_passwordLB = null;
	private LWPasswordField m_passwordTF = null;
	private LWLabel m_parametersLB = null;
	private LWTextField m_parametersTF = null;
	private LWLabel m_scriptLB = null;
	private LWTextArea m_scriptTA = null;
	private ScrollBox m_scriptBox = null;
	/**
	 * Lists database target names; the selected name becomes the task's target.
	 */
	private LWChoice m_targetCH = null;

	private static final int extMargin = 5;
	private static final int intMargin = 5;

	// Row num used for the gridbag panel
	private int m_row = 0;

	/**
	 * Constructor.
	 */
	public SQLPlusRTSetupPage() {
		super();

		m_targetCH = new LWChoice();
		m_parametersLB = new LWLabel(SlrStr.getMessage("6057"));
		m_overrideCB = new LWCheckbox(SlrStr.getMessage("6090"));
		m_usernameLB = new LWLabel(SlrStr.getMessage("6091"));
		m_passwordLB = new LWLabel(SlrStr.getMessage("6092"));
		m_scriptLB = new LWLabel(SlrStr.getMessage("6054"));


		// Row 0 - db targets		
		VtxConstrainedMLLabel lb = 
			new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), SlrStr.getMessage("6052"));
		lb.setMinimumPreferred(true);
		// Row 0 holds the wrapped caption for the target choice, which also labels the choice for
		// accessibility.
		add(
			lb,
			0,
			m_row,
			4,
			1,
			1,
			18,
			0.0,
			0.0,
			5,
			2,
			0,
			extMargin);
		AccessibleUtils.setLabeledBy(m_targetCH, lb);
		m_targetCH.setToolTipValue(SlrStr.getMessage("6053"));
		m_row = 1;
		add(
			m_targetCH,
			0,
			this.m_row,
			4,
			1,
			0,
			10,
			0.0,
			0.0,
			extMargin,
			extMargin,
			0,
			extMargin * 2);

		// Row 2 - parameters label		
		m_row = 2;
		add(
			m_parametersLB,
			0,
			this.m_row,
			1,
			1,
			1,
			18,
			0.0,
			0.0,
			extMargin,
			extMargin,
			0,
			intMargin);

		// Row 2 - parameters field 
		m_parametersTF = new LWTextField(20);
		m_parametersLB.setLabelFor(m_parametersTF);
		m_parametersTF.setToolTipValue(SlrStr.getMessage("6058"));
		add(
			(LWComponent) m_parametersTF,
			1,
			this.m_row,
			3,
			1,
			1,
			18,
			0.0,
			0.0,
			extMargin,
			0,
			0,
			extMargin * 2);

		
		// Row 3 - Script
		m_row = 3;
		add(
			m_scriptLB,
			0,
			this.m_row,
			1,
			1,
			1,
			18,
			0.0,
			0.0,
			extMargin,
			extMargin,
			0,
			0);

		m_row = 4;
		m_scriptTA = new LWTextArea();
		m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);

		m_scriptLB.setLabelFor(m_scriptBox);
		m_scriptLB.setLabelFor(m_scriptTA);

		m_scriptTA.setToolTipValue(SlrStr.getMessage("6055"));
		m_scriptBox.setToolTipValue(SlrStr.getMessage("6055"));

		add(
			m_scriptBox,
			0,
			this.m_row,
			4,
			1,
			1,
			18,
			10.0,
			10.0,
			extMargin,
			extMargin,
			extMargin,
			extMargin * 2);

		// Row 5 - credentials
		m_row = 5;

		m_credPanel = new VtxGBPanel(new GridBagLayout());
		
		// The checkbox starts cleared and serves as the group box title, so the username and
		// password controls start disabled until it is ticked.
		m_overrideCB.addItemListener(this);
		m_overrideCB.setState(false);
		m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

		m_usernameLB.setEnabled(false);						
		m_credPanel.add(
					m_usernameLB,
					0,
					1,
					1,
					1,
					0,
					18,
					0.0,
					0.0,
					2 * extMargin,
					extMargin,
					2 * extMargin,
					3);
		
		m_usernameTF = new LWTextField(""); // NOI18N
		m_usernameTF.setEnabled(false);
		m_usernameLB.setLabelFor(m_usernameTF);
		m_credPanel.add(
					m_usernameTF,
					1,
					1,
					1,
					1,
					2,
					18,
					1,
					0.0,
					2 * extMargin,
					3,
					2 * extMargin,
					extMargin);

		m_passwordLB.setEnabled(false);						
		m_credPanel.add(
					m_passwordLB,
					2,
					1,
					1,
					1,
					0,
					18,
					0.0,
					0.0,
					2 * extMargin,
					3 * extMargin,
					2 * extMargin,
					3);

		m_passwordTF = new LWPasswordField(""); // NOI18N
		m_passwordTF.setEnabled(false);
		m_passwordLB.setLabelFor(m_passwordTF);
		m_credPanel.add(
					m_passwordTF,
					3,
					1,
					1,
					1,
					2,
					18,
					1,
					0.0,
					2 * extMargin,
					3,
					2 * extMargin,
					extMargin);
		
		add(
					this.m_credGroupBox,
					0,
					m_row,
					4,
					1,
					1,
					18,
					1,
					0.0,
					extMargin,
					extMargin,
					extMargin,
					extMargin * 2);
		setVisible(true);
		// Credential controls are disabled again once the page is built, matching the cleared
		// checkbox.
		setEnabledCred(false);

	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTSetupPage#doValidation(RTBaseDisplay)
	 */
	public ValidationObject doValidation(RTBaseDisplay parent) {

		ValidationObject obj = new ValidationObject();

		// Username and password are required only when override is on; a blank or whitespace-only
		// value adds a problem pointing at that field.
		if (getOverride().equals("true")) {
			if (getUsername().trim().equals("")) {
				obj.addOneValidationProblem(
					new ValidationProblem(
						parent,
						SlrStr.formatMessage(
							"6100",
							new String[] { SlrStr.getMessage("6093")}),
						m_usernameTF));
			}

			if (getPassword().trim().equals("")) {
				obj.addOneValidationProblem(
					new ValidationProblem(
						parent,
						SlrStr.formatMessage(
							"6100",
							new String[] { SlrStr.getMessage("6094")}),
						m_passwordTF));
			}
		}
		
		// The script must not be empty; unlike the credentials it is not trimmed, so whitespace
		// alone passes.
		if (m_scriptTA.getText().equals("")) {
			obj.addOneValidationProblem(
				new ValidationProblem(
					parent,
					SlrStr.formatMessage(
						"6100",
						new String[] { SlrStr.getMessage("6056")}),
					m_scriptTA));
		}
		 
		SQLPlusRT task = (SQLPlusRT) parent.getTask();

		// Get the preferred credentials and connect string of the selected target
		ClientData clientData = null;
		String dbConnectString = null;
		User usr = null;
		TargetManager targetManager = null;

		Target[] targets = null;
		// Needs a client on the task; the current user and the target list come from it.
		clientData = task.getClient();
		DatabaseCredentials databaseCredential = null;		
		Class databaseCredentialsClz = null;		

		try {
			usr = clientData.client.getUserManager().getCurrentUser();
			targetManager = clientData.client.getTargetManager();
			targets = targetManager.getTargets("oracle_sysman_database");
			// Each database target whose name equals the selection supplies the connect string and
			// the user's preferred credential for it.
			for (int j = 0; j < targets.length; j++) {
				if (targets[j].name.equals(getDBTarget())) {
					dbConnectString = targetManager.getTNSAddress(targets[j]);
					PreferredCredential cred = usr.getPreferredCredential(targets[j]);
					// One DatabaseCredentials object is created by reflection on the first match
					// and refilled on later ones.
					if(databaseCredential == null)
					{
						databaseCredentialsClz = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
						databaseCredential = (DatabaseCredentials)databaseCredentialsClz.newInstance();
					}
					databaseCredential.setCredential(cred.getRawCredentials());
					// Non-empty preferred credentials become the task's preferred set; empty ones
					// add a problem pointing at the target choice, with a null parent.
					if (!databaseCredential.isCredentialsEmpty())
					   // Set credential for target in task
					   task.setCredential(databaseCredential);
					else
					{
						// this target doesn't have any credentials set. Inform user.
						MessageBundle testRb = new MessageBundle("VtceTests");
						
						String errorMsg = testRb.getMessage("3265", false, new Object[] { targets[j].name});
						obj.addOneValidationProblem(new ValidationProblem(null, errorMsg, m_targetCH));								   
					}
				}
			}
			// Store the connect string of the selected target in the task
			task.setDBConnect(dbConnectString);

		} catch (InitException i) {
			// Lookup failures are only traced, so validation returns the problems found so far and
			// the task's connect string stays as it was.
			VxxtTRACE.out(i);
		} catch (InternalException ie) {
			VxxtTRACE.out(ie);
		} catch (BadParameterException bp) {
			VxxtTRACE.out(bp);
		} catch (SecureCommException sc) {
			VxxtTRACE.out(sc);
		} catch (ClassNotFoundException cnf)
		{
			VxxtTRACE.out(cnf);
		}
		catch (InstantiationException ie)
		{
			VxxtTRACE.out(ie);
		}
		catch (IllegalAccessException ie)
		{
			VxxtTRACE.out(ie);
		}
			
		return obj;
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		m_credPanel = null;
		m_credGroupBox = null;
		m_overrideCB = null;
		m_usernameLB = null;
		m_usernameTF = null;
		m_passwordLB = null;
		m_passwordTF = null;
		m_parametersLB = null;
		m_parametersTF = null;
		m_scriptLB = null;
		m_scriptTA = null;
		m_scriptBox = null;
		m_targetCH = null;
		super.finalize();
	}

	/**
	 * Gets the dBTarget.
	 * @return Returns a String
	 */
	public String getDBTarget() {
		return m_targetCH.getSelectedItem();
	}

	/**
	 * Gives the same "true"/"false" text that SQLPlusRT compares against.
	 */
	public String getOverride() {
		if(m_overrideCB.getState())
			return "true";
		else
			return "false";
	}

	public String getParameters() {
		return m_parametersTF.getText();
	}
	
	public String getPassword()
	{
		return m_passwordTF.getText();
	}
	
	/**
	 * Gets the script.
	 */
	public String getScript() {

		return m_scriptTA.getText();
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTSetupPage#getStateHelper(ObjectOutputStream)
	 */
	public ObjectOutputStream getStateHelper(ObjectOutputStream os) {
		try {
			// Six values are written in this order, and setStateHelper reads them back in the same
			// order; any failure is traced and the partly written stream is still returned.
			os.writeObject(getDBTarget());
			os.writeObject(getParameters());
			os.writeObject(getOverride());
			os.writeObject(getUsername());
			os.writeObject(getPassword());
			os.writeObject(getScript());

		} catch (Exception e) {
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
		}

		return os;
	}

	public String getUsername()
	{
		return m_usernameTF.getText();
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTSetupPage#handleValidationProblem(Component)
	 */
	public void handleValidationProblem(Component comp) {
		// Moves focus to the control attached to a validation problem.
		comp.requestFocus();
	}

	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(ItemEvent)
	 */
	public void itemStateChanged(java.awt.event.ItemEvent e) {

		// Only the override checkbox is handled; its new state enables or disables the credential
		// controls.
		if (e.getSource() == m_overrideCB) {
			setEnabledCred(((LWCheckbox) e.getSource()).getState());
		}
	}

	public void setDBTarget(String str) {
		m_targetCH.select(str);
	}

	public void setDBTargets(Target targets[]) {
		// The list is rebuilt only when the count differs; e.g. with three entries and three new
		// targets, the old names stay even if the names changed.
		if (targets.length != m_targetCH.getItemCount()) {
			m_targetCH.removeAll();
			for (int i = 0; i < targets.length; i++) {
				m_targetCH.add(targets[i].name);
			}
		}
	}

	/**
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	public void setEnabled(boolean enabled) {
		// The target choice is enabled or disabled, while the parameters and script only change
		// editability.
		m_targetCH.setEnabled(enabled);

		m_parametersTF.setEditable(enabled);

		m_scriptTA.setEditable(enabled);
		
		// Credential controls follow only when override is ticked; when it is cleared they stay
		// disabled.
		if (m_overrideCB.getState())
		{
			setEnabledCred(enabled);
		}
		m_overrideCB.setEnabled(enabled);
		
		
	}
	public void setEnabledCred(boolean enabled)	{
		
		m_usernameLB.setEnabled(enabled);
		m_usernameTF.setEnabled(enabled);
		m_passwordLB.setEnabled(enabled);
		m_passwordTF.setEnabled(enabled);
		
		// Repaints the checkbox that titles the group box after the change.
		m_overrideCB.repaint();
	}

	public void setOverride(String str) {
		boolean on = false;

		// Null or any text other than "true" clears the checkbox.
		if (str == null)
		{
			on = false;
		}
		else if (str.equals("true"))
		{
			on = true;
		}
		m_overrideCB.setState(on);

		// Enables the credential controls directly rather than relying on the item listener.
		setEnabledCred(on);
	}

	public void setParameters(String str) {
		m_parametersTF.setText(str);
	}

	public void setPassword(String str)	{
		m_passwordTF.setText(str);
	}

	/**
	 * Sets the script.
	 * @param script The script to set
	 */
	public void setScript(String script) {
		m_scriptTA.setText(script);
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTSetupPage#setStateHelper(ObjectInputStream)
	 */
	public void setStateHelper(ObjectInputStream is) {
		try {
			// Reads in the order getStateHelper writes; a failure stops at that value and leaves
			// the remaining controls as they were.
			setDBTarget((String) is.readObject());
			setParameters((String) is.readObject());
			setOverride((String) is.readObject());
			setUsername((String) is.readObject());
			setPassword((String) is.readObject());
			setScript((String) is.readObject());

		} catch (Exception e) {
			VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
		}
	} 
	
	public void setUsername(String str) {
		m_usernameTF.setText(str);
	}
}
