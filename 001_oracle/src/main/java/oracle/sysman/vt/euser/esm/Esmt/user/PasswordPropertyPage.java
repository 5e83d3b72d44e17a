/*
 * Builds a page for picking a user's password in one of three exclusive ways: a system password
 * shown read-only, a generated random password, or one the admin types twice. createControlPanel
 * creates every widget, so it must run before initializePageFieldValues or any handler, because
 * those handlers use the fields it builds. Item events from the grouped boxes switch modes through
 * handleSystemSelected, handleEnterSelected and handleRandomSelected, which keep systemSelected
 * and randomSelected in step with the widgets. Text events copy passwords into m_userRec and
 * randPas. In edit mode an extra box controls the whole choice through setChangePwd and
 * m_isPwdChanged, which isValidEntries and isPwdChanged read.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminRandomPass;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Registers itself as the item listener of its own boxes, so every box change arrives in
 * itemStateChanged.
 */
public class PasswordPropertyPage extends
		oracle.sysman.vt.euser.esm.Esmt.user.AddUserPropertyPage implements
		ItemListener {

	// group
	private LWCheckboxGroup passwordGroup = null;

	/**
	 * The first three boxes share passwordGroup and act as radio buttons; choosing one calls the
	 * matching handle...Selected method from itemStateChanged.
	 */
	private LWCheckbox systemPasswordCheck = null;
	private LWCheckbox userPasswordCheck = null;
	private LWCheckbox randomPasswordCheck = null;
	/**
	 * Stand-alone boxes outside the group: the email box passes its state to the GUI object, and
	 * the change-password box exists only in edit mode, so it stays null in create mode.
	 */
	private LWCheckbox m_emailUserCheck = null;
	private LWCheckbox m_changePwdCheck = null;

	// private initial pass or changed pass
	private boolean m_isPwdChanged = false;

	/**
	 * Shows the random password; it can be edited only while random mode is on, and edits go back
	 * into randPas and the user record.
	 */
	private LWPasswordField randomPasswordField = null;

	// text of the verify password field
	private String m_verify = null;

	/**
	 * Mirror the selected group box; both false means typed mode. systemSelected starts true to
	 * match systemPasswordCheck, which is created already selected.
	 */
	private boolean systemSelected = false;
	private boolean randomSelected = false;

	/**
	 * Last random password, either generated or edited by hand; getRanPassword returns it, and it
	 * stays empty until random mode is first chosen.
	 */
	private String randPas = "";

	public PasswordPropertyPage(AddUserGuiObject guiObject,
			String nlsMessageID, ImageLoader imageLoader, boolean addModeFlag) {
		super(guiObject, nlsMessageID, imageLoader, addModeFlag);

		// in create mode the password is always set
		if (!m_guiObject.isEditMode()) {
			// With no change-password box in create mode, the password always counts as changed,
			// so isValidEntries checks typed passwords from the start.
			m_isPwdChanged = true;
		}
		systemSelected = true;
	}

	// the control panel page specific overloadable fns
	protected EwtContainer createControlPanel(
			GridBagLayout controlPanelLayout) {

		// create the control panel
		EwtContainer controlPanel = new EwtContainer();
		controlPanel.setLayout(controlPanelLayout);
		GridBagConstraints constraints;

		// changePwd chkbox
		if (m_guiObject.isEditMode()) {
			// Edit mode only: this box starts unchecked, which matches the setChangePwd(false)
			// call at the end of this method.
			m_nlsString = m_msgBundle.getMessage("0311", false);
			m_changePwdCheck = new LWCheckbox(m_nlsString, false);
			m_changePwdCheck.addItemListener(this);
			constraints = new GridBagConstraints();
			constraints.anchor = GridBagConstraints.NORTHEAST;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			constraints.insets = getPreferedInsets();
			controlPanelLayout.setConstraints(m_changePwdCheck, constraints);
			controlPanel.add(m_changePwdCheck);
		}

		// system generated radio button
		passwordGroup = new LWCheckboxGroup();

		m_nlsString = getMessage("SYSTEM_PASSWORD_LABEL");
		// Created selected, so system mode is the first choice shown.
		systemPasswordCheck = new LWCheckbox(m_nlsString, true, passwordGroup);
		systemPasswordCheck.addItemListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = getPreferedInsets();
		// The system and random boxes leave gridwidth unset, so each shares a row with its field;
		// the field's REMAINDER ends the row and its weightx of 1.0 takes the spare width.
		controlPanelLayout.setConstraints(systemPasswordCheck, constraints);
		controlPanel.add(systemPasswordCheck);

		systemPasswordField = new LWTextField();
		systemPasswordField.addTextListener(this);
		constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(systemPasswordField, constraints);
		controlPanel.add(systemPasswordField);
		
		// now random gen radio button
		m_nlsString = m_msgBundle.getMessage("0267", false);
		randomPasswordCheck = new LWCheckbox(m_nlsString, false, passwordGroup);
		randomPasswordCheck.addItemListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(randomPasswordCheck, constraints);
		controlPanel.add(randomPasswordCheck);

		randomPasswordField = new LWPasswordField();
		randomPasswordField.addTextListener(this);
		constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(randomPasswordField, constraints);
		controlPanel.add(randomPasswordField);

		m_nlsString = getMessage("SELECT_PASSWORD_LABEL");
		// This box fills its own row; the enter and verify labels then each sit to the left of
		// their field on the rows below.
		userPasswordCheck = new LWCheckbox(m_nlsString, false, passwordGroup);
		userPasswordCheck.addItemListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(userPasswordCheck, constraints);
		controlPanel.add(userPasswordCheck);

		m_nlsString = getMessage("ENTER_PASSWORD_LABEL");
		userPassword = new LWLabel(m_nlsString, 1);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(userPassword, constraints);
		controlPanel.add(userPassword);

		userPasswordField = new LWPasswordField();
		userPasswordField.addTextListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(userPasswordField, constraints);
		controlPanel.add(userPasswordField);

		m_nlsString = getMessage("VERIFY_PASSWORD_LABEL");
		verifyPassword = new LWLabel(m_nlsString, 1);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(verifyPassword, constraints);
		controlPanel.add(verifyPassword);

		verifyPasswordField = new LWPasswordField();
		verifyPasswordField.addTextListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(verifyPasswordField, constraints);
		controlPanel.add(verifyPasswordField);

		// user email
		m_nlsString = m_msgBundle.getMessage("0268", false);
		m_emailUserCheck = new LWCheckbox(m_nlsString, false);
		m_emailUserCheck.addItemListener(this);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = getPreferedInsets();
		controlPanelLayout.setConstraints(m_emailUserCheck, constraints);
		controlPanel.add(m_emailUserCheck);

		// Runs last because setChangePwd touches every box and field created above; it disables
		// all choices until the change-password box is checked.
		if (m_guiObject.isEditMode()) {
			debug("createControlPanel: no new password set..");
			setChangePwd(false);
		}

		return controlPanel;
	}

	protected void initializePageFieldValues() {
		// Resets to system mode and then shows the system password read-only; handleSystemSelected
		// uses the fields, so createControlPanel must already have run.
		handleSystemSelected();
		String m_defPass = getDefaultSysPassword();
		systemPasswordField.setText(m_defPass);
		systemPasswordField.setEditable(false);

	}

	protected void createControlPanelList() {
	}

	protected EwtContainer createSearchCriteriaPanel() {
		return null;
	}

	protected void initalizePageForCreate() {
	}

	protected void initalizePageForEdit() {
	}

	protected String getControlPanelTitle() {
		return super.getControlPanelTitle();
	}

	/**
	 * @return Returns the isRandomPassword.
	 */
	public boolean isRandomPassword() {
		return randomSelected;
	}

	/**
	 * @return Returns the isSystemPassword.
	 */
	public boolean isSystemPassword() {
		return systemSelected;
	}

	/**
	 * @return Returns the randPas.
	 */
	public String getRanPassword() {
		return randPas;
	}

	/**
	 * Checks only when the password is being changed and typed mode is active, and it checks only
	 * for empty text; system and random modes pass at once. Example: change box checked, typed
	 * mode, user field "abc" and verify field empty shows message 0309 and returns false.
	 */
	public boolean isValidEntries() {
		debug("isValidEntries() entered");

		if (m_isPwdChanged && !systemSelected && !randomSelected) {
			if (userPasswordField != null && verifyPasswordField != null) {
				if (((LWTextField) userPasswordField).getText().compareTo("") == 0
						|| ((LWTextField) verifyPasswordField).getText()
								.compareTo("") == 0) {
					String alertStr = m_msgBundle.getMessage("0309", false);
					showAlert(alertStr, 0, 1);
					return false;
				}
			}
		}

		return true;
	}

	// is pwd changed , will be set to true when user checks - change pwd chkbox
	public boolean isPwdChanged() {
		return m_isPwdChanged;
	}

	/**
	 * Turns the change-password box's item event into a setChangePwd call; any other state code is
	 * ignored.
	 */
	private void handleChangePwdChecked(int state) {
		if (state == ItemEvent.SELECTED) {
			setChangePwd(true);
		} else if (state == ItemEvent.DESELECTED) {
			setChangePwd(false);
		}
	}

	/**
	 * Clears and locks the typed and random fields so no old text remains; m_userRec is not
	 * touched, so it keeps the password that was last set.
	 */
	private void handleSystemSelected() {
		userPasswordField.setText("");
		userPassword.setEnabled(false);
		verifyPasswordField.setText("");
		verifyPassword.setEnabled(false);
		userPasswordField.setEditable(false);
		verifyPasswordField.setEditable(false);
		systemSelected = true;
		randomSelected = false;
		randomPasswordField.setText("");
		randomPasswordField.setEditable(false);
	}

	/**
	 * Unlocks the typed fields without clearing them and drops the random text; the user record
	 * changes only when the admin types.
	 */
	private void handleEnterSelected() {
		userPasswordField.setEditable(true);
		verifyPasswordField.setEditable(true);
		userPassword.setEnabled(true);
		verifyPassword.setEnabled(true);
		systemSelected = false;
		randomSelected = false;
		randomPasswordField.setText("");
		randomPasswordField.setEditable(false);
	}

	/**
	 * Makes a new password each time random mode is chosen, shows it, and stores it both in the
	 * user record and in randPas.
	 */
	private void handleRandomSelected() {
		randomPasswordField.setEditable(true);
		userPasswordField.setText("");
		userPassword.setEnabled(false);
		verifyPasswordField.setText("");
		verifyPassword.setEnabled(false);
		userPasswordField.setEditable(false);
		verifyPasswordField.setEditable(false);
		systemSelected = false;
		randomSelected = true;
		// Random password
		String ranPas = new AdminRandomPass().getPass();
		debug("Got Random password");
		randomPasswordField.setText(ranPas);

		// set password
		m_userRec.setPassword(ranPas);

		randPas = ranPas;
	}

	/**
	 * Group boxes act only on SELECTED, because choosing one also deselects the previous one, and
	 * that event must not switch modes a second time. The email box passes on both states.
	 */
	public void itemStateChanged(ItemEvent event) {
		int stateChange = event.getStateChange();
		if (event.getSource() == systemPasswordCheck) {
			if (stateChange == ItemEvent.SELECTED) {
				handleSystemSelected();
			}
		} else if (event.getSource() == userPasswordCheck) {
			if (stateChange == ItemEvent.SELECTED) {
				handleEnterSelected();
			}
		} else if (event.getSource() == randomPasswordCheck) {
			if (stateChange == ItemEvent.SELECTED) {
				handleRandomSelected();
			}
		}

		// user email check
		else if (event.getSource() == m_emailUserCheck) {
			if (stateChange == ItemEvent.SELECTED) {
				// send email
				m_guiObject.emailUserPassword(true);
			} else {
				m_guiObject.emailUserPassword(false);
			}

		}
		// chanpwd chkbox
		else if (event.getSource() == m_changePwdCheck) {
			if (stateChange == ItemEvent.SELECTED
					|| stateChange == ItemEvent.DESELECTED) {
				handleChangePwdChecked(stateChange);
			}
		}
	}

	/**
	 * true enables the choices again and forces system mode; false clears all password text, locks
	 * the fields and disables every choice, the email box included. m_isPwdChanged follows status
	 * in both cases.
	 */
	private void setChangePwd(boolean status) {
		// set status
		debug("setChangePwd: " + status);
		m_isPwdChanged = status;

		if (status) {
			// enable choice of pwd gen
			systemPasswordCheck.setEnabled(true);
			userPasswordCheck.setEnabled(true);
			randomPasswordCheck.setEnabled(true);
			m_emailUserCheck.setEnabled(true);

			// default to the system password
			passwordGroup.setSelectedCheckbox(systemPasswordCheck);
			handleSystemSelected();
		} else {
			// pw fields
			userPasswordField.setText("");
			userPasswordField.setEditable(false);
			userPassword.setEnabled(false);

			verifyPasswordField.setText("");
			verifyPassword.setEnabled(false);
			verifyPasswordField.setEditable(false);

			// disable wgts
			systemPasswordCheck.setEnabled(false);
			userPasswordCheck.setEnabled(false);
			randomPasswordCheck.setEnabled(false);
			m_emailUserCheck.setEnabled(false);

			randomPasswordField.setText("");
			randomPasswordField.setEditable(false);
		}
	}

	// text fields event handle
	// our fields: user pass, random pass, verify pass
	public void handleUserFieldEvent(TextEvent event) {
		// Copies the text of the field that raised the event: typed text goes to the user record,
		// random text to randPas and the record, and verify text only to m_verify.
		if (event.getSource() == userPasswordField) {
			// Its user pass fld
			String pass = ((LWTextField) userPasswordField).getText();
			m_userRec.setPassword(pass);
		}
		//
		else if (event.getSource() == randomPasswordField) {
			// Random password
			String ranPas = ((LWTextField) randomPasswordField).getText();
			randPas = ranPas;
			m_userRec.setPassword(ranPas);
		}
		//
		else if (event.getSource() == verifyPasswordField) {
			// Its verify pass fld
			m_verify = ((LWTextField) verifyPasswordField).getText();
		}
	}

	protected void setClientNewUser(UserRec userRec) {
		// Passes the last verify text, which stays null if the verify field never raised an event.
		m_guiObject.updateUserPasswordForCreate(userRec, m_verify);
	}

	protected void debug(String message) {
		AdminTRACE.out("PasswordPropertyPage: " + message);
	}

	protected double getControlPanelYWeight() {
		return 1.0;
	}

	protected String getDefaultPassword() {
		// Stays null when there is no GUI object.
		String defPass = null;
		if (m_guiObject != null)
			defPass = m_guiObject.getDefaultPassword();

		return defPass;
	}

	private String getDefaultSysPassword() {
		String defPass = "";
		// The application component must be an EsmaSecurityComponent or the cast fails; a null
		// component yields an empty string, so the system field shows nothing.
		EsmaSecurityComponent appComp = (EsmaSecurityComponent) m_guiObject
				.getAppComponent();
		if (appComp != null) {
			defPass = appComp.getSysPassword();
		}

		return defPass;
	}

	private String getInitialBase() {
		String dn = null;

		dn = "o=acme,c=us";

		return dn;
	}

	private Insets getPreferedFieldInsets() {
		return new Insets(5, 5, 0, 5);
	}

	private Insets getPreferedInsets() {
		// Always gives the label insets: 5 top, 5 left, 0 bottom, 15 right.
		return getPreferedInsets(true);
	}

	private Insets getPreferedInsets(boolean isLabel) {
		Insets insets = null;
		// true picks the label insets with a right gap of 15, false the field insets with a right
		// gap of 5.
		if (isLabel)
			insets = getPreferedLabelInsets();
		else
			insets = getPreferedFieldInsets();

		return insets;
	}

	private Insets getPreferedLabelInsets() {
		return new Insets(5, 5, 0, 15);
	}

}
