/*
 * A login dialog that adds username, password, service name and role inputs below the standard
 * alert content. Every constructor first builds the base alert and then calls addLoginPanel, so
 * the four input components exist once construction finishes. Callers fill in starting values and
 * enable or disable inputs through the setters before showing the alert, then read the entries
 * back through the getters. Gaining focus in a text field selects all of its text.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  Custom Alert class that queries Username, Password, Role and Service Name.
 *
 */
public class LoginAlert extends AppAlert implements FocusListener {

	/**
	 * The four inputs are null until addLoginPanel runs; each constructor either calls it directly
	 * or delegates to one that does.
	 */
	private LWTextField m_usernameField = null;
	private LWPasswordField m_passwordField = null;
	private LWTextField m_serviceField = null;
	private LWChoice m_rolesChoice = null;
	
	
	/**
	 * The panel is built only after the superclass constructor, so the base alert exists before
	 * setExtraComponent attaches the panel.
	 */
	public LoginAlert(Dialog parent, String title, int okButton, int cancelButton) {
		super(parent, title, okButton, cancelButton);
		addLoginPanel();
	}

	/**
	 * Delegates with a null checkbox item list, and the delegate adds the login panel, so this
	 * constructor must not add it again.
	 */
	public LoginAlert(Dialog parent, String title, String messageText, boolean suppressionCheckbox, int okButton, int cancelButton) {
		this(parent, title, messageText, suppressionCheckbox, null, okButton, cancelButton);
	}

	public LoginAlert(Dialog parent, String title, String messageText, boolean suppressionCheckbox, Object[] checkboxItems, int okButton, int cancelButton) {
		super(parent, title, messageText, suppressionCheckbox, checkboxItems, okButton, cancelButton);
		addLoginPanel();
	}

	public LoginAlert(Frame parent, int okButton, int cancelButton) {
		super(parent, okButton, cancelButton);
		addLoginPanel();
	}

	public LoginAlert(Frame parent, String title, int okButton, int cancelButton) {
		super(parent, title, okButton, cancelButton);
		addLoginPanel();
	}

	public LoginAlert(Frame parent, String title, String messageText, boolean suppressionCheckbox, int okButton, int cancelButton) {
		this(parent, title, messageText, suppressionCheckbox, null, okButton, cancelButton);
	}

	public LoginAlert(Frame parent, String title, String messageText, boolean suppressionCheckbox, Object[] checkboxItems, int okButton, int cancelButton) {
		super(parent, title, messageText, suppressionCheckbox, checkboxItems, okButton, cancelButton);
		addLoginPanel();
	}
	

	/**
	 * Builds four label and input rows in order: username, password, service and role. One
	 * constraints object is shared across the rows, and layoutNameAndValue overwrites its fill,
	 * gridwidth and insets for each label and each input.
	 */
	private void addLoginPanel() {

		// Create a grid bag layout
		EwtContainer loginPanel = new EwtContainer( new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		// The anchor is set only once here. layoutNameAndValue never changes it, so every label
		// and every input stays left-aligned.
		constraints.anchor = GridBagConstraints.WEST;

		// Get the message bundle
		MessageBundle msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

		// Create the username label
		String usernameTitle = msgBundle.getMessage("3303", false);

		LWLabel usernameLabel = new LWLabel(usernameTitle); // "Username"

		// Create the username field
		m_usernameField = new LWTextField();
		// Registering this alert as the focus listener lets focusGained select any existing text,
		// such as a value passed to setUsername.
		m_usernameField.addFocusListener(this);
		layoutNameAndValue(usernameLabel, m_usernameField, loginPanel, constraints, 0, 0);

		// Create the password label
		String passwordTitle = msgBundle.getMessage("3304", false);

		LWLabel passwordLabel = new LWLabel(passwordTitle); // "Password"

		// Create the password field
		m_passwordField = new LWPasswordField();
		m_passwordField.addFocusListener(this);
		layoutNameAndValue(passwordLabel, m_passwordField, loginPanel, constraints, 0, 0);
		
		// Create the service field
		String serviceTitle = msgBundle.getMessage("3305", false);

		LWLabel serviceLabel = new LWLabel(serviceTitle); // "Service name:"
		
		m_serviceField = new LWTextField();
		m_serviceField.addFocusListener(this);				
		layoutNameAndValue(serviceLabel, m_serviceField, loginPanel, constraints, 0, 0);

		// Create the combo box for selecting role on the login panel.
		String roleLabelStr = msgBundle.getMessage("3306", false); 

		LWLabel roleLabel = new LWLabel(roleLabelStr); // "Role"
		m_rolesChoice = new LWChoice();		
				
		layoutNameAndValue(roleLabel, m_rolesChoice, loginPanel, constraints, 0, 0);

		// Set the panel as the extra panel on the login alert
		setExtraComponent(loginPanel);
	}

	/**
	 * Text is selected only when the source is an LWTextField, so typing into the field replaces
	 * its whole current value.
	 */
	public void focusGained(FocusEvent e) {

		Object source = e.getSource();

		// Select all the text in the field that just got focus
		if (source instanceof LWTextField) {

			((LWTextField) source).selectAll();
		}
	}

	/**
	 * Left empty because nothing needs to happen when focus leaves a field.
	 */
	public void focusLost(FocusEvent e) {
	}
	
	public String getPassword() {
		return m_passwordField.getText();
	}
	
	public String getRole() {
		return m_rolesChoice.getSelectedItem();
	}

	public String getService() {
		return m_serviceField.getText();
	}
	
	public String getUsername() {
		return m_usernameField.getText();
	}

	/**
	 * The label takes the next-to-last cell of the row and keeps its natural size. The input ends
	 * the row and stretches horizontally, so the following call starts a new row. The top and left
	 * values only add spacing, and every call in this class passes 0 for both.
	 */
	private void layoutNameAndValue(LWLabel label, LWComponent field, EwtContainer panel, GridBagConstraints constraints, int top, int left) {

		// Layout the label
		constraints.fill = GridBagConstraints.NONE;

		// Create the reusable constraints for the l/v rows
		constraints.gridwidth =	GridBagConstraints.RELATIVE;		
		// The right inset of 10 keeps a gap between each label and its input.
		constraints.insets = new Insets(top, left, 0, 10);
		panel.add(label, constraints);

		// Layout the field
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(top, 0, 0, 0);
		panel.add(field, constraints);
	}
	
	public void setPassword(String password) {
		m_passwordField.setText(password);
	}
	
	public void setPasswordEnabled(boolean state) {
		m_passwordField.setEnabled(state);
	}
	
	public void setRole(String role) {
		// Selects the role entry whose text matches the given string.
		m_rolesChoice.select(role);
	}
	
	public void setRolesDataSource(OneDDataSource ds) {
		((LWDataSourceChoice) m_rolesChoice).setDataSource(ds);		
	}
	
	public void setService(String service) {
		m_serviceField.setText(service);
	}

	public void setServiceEnabled(boolean state) {
		m_serviceField.setEnabled(state);		
	}

	/**
	 * Only the text field is shown or hidden here. The service label beside it is not changed by
	 * this call.
	 */
	public void setServiceVisible(boolean state) {
		m_serviceField.setVisible(state);		
	}

	public void setUsername(String username) {
		m_usernameField.setText(username);
	}
	
	public void setUsernameEnabled(boolean state) {
		m_usernameField.setEnabled(state);
	}
}
