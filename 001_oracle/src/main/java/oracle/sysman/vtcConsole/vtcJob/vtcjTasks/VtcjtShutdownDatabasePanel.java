/*
 * Builds the form for a database shutdown task and converts between its widgets and a saved task
 * state. The constructor lays out a shutdown-mode radio group, a connect-as role radio group and a
 * credential group box titled by a checkbox; the username and password fields in that box are
 * enabled only while the checkbox is ticked. The get...Entry methods turn the selections into
 * fixed strings: "IMMEDIATE"/"ABORT", "SYSDBA"/"SYSOPER" and "true"/"false". The set...Entry
 * methods map those strings back onto the widgets. getState writes the five entries to a
 * serialized byte array in a fixed order, and setState must read them back in that same order.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* This class implements the GUI panel for the Shutdown Database Task.
*
*/
class VtcjtShutdownDatabasePanel extends VtxGBPanel implements ItemListener
{
	private VtxGBPanel m_modePanel = null;
	private VtxGBPanel m_connectAsPanel = null;
	/**
	 * Keeps the two mode buttons mutually exclusive; getModeEntry reads the chosen button from
	 * this group.
	 */
	private LWCheckboxGroup modeGroup = null;
	private LWCheckbox radioButtonImmediate = null;
	private LWCheckbox radioButtonAbort = null;
	/**
	 * Keeps the two role buttons mutually exclusive; getRoleEntry reads the chosen button from
	 * this group.
	 */
	private LWCheckboxGroup sysGroup = null;
	private LWCheckbox radioButtonSysdba = null;
	private LWCheckbox radioButtonSysoper = null;

	private VtxGBPanel m_credPanel = null;
	private GroupBoxContainer  m_credGroupBox   = null;
	/**
	 * Credential checkbox whose state gates the username and password widgets and the credential
	 * checks in doValidation, and is saved as "true" or "false".
	 */
	private LWCheckbox       m_credCB           = null;
	private LWLabel          m_usernameLB       = null;
	private LWTextField      m_usernameTF       = null;
	private LWLabel          m_passwordLB       = null;
	private FixedLengthPasswordField      m_passwordTF = null;
	private String m_mode = null;
	/**
	 * Localized button labels are kept in fields so getModeEntry and getRoleEntry can find the
	 * selected button by comparing its label with them.
	 */
	private String m_immediate = null;
	private String m_abort = null;
	private String m_SYSDBARole = null;
	private String m_SYSOPERRole = null;

	// Owning task display, used for the validation messages.
	private VtcjtShutdownDatabaseDisplay myTaskDisplay;

	//  Set the constants for grid bag insets.
	private static final int extMargin = 10;
    private static final int intMargin = 5;

	/**
	 * Implements the constructor.
	 *
	 * @param myTaskDisplayIN the owning task display.
	 */
	public VtcjtShutdownDatabasePanel(VtcjtShutdownDatabaseDisplay myTaskDisplayIN)
	{
		myTaskDisplay = myTaskDisplayIN;
		// Role labels come from the display's dbaMsgFile bundle and mode labels from its msgFile
		// bundle, each read once here.
		m_SYSDBARole = new String(myTaskDisplay.dbaMsgFile.getMessage("6705", /*palceId=*/false));
		m_SYSOPERRole = new String(myTaskDisplay.dbaMsgFile.getMessage("6706", /*palceId=*/false));
		m_immediate=new String(myTaskDisplay.msgFile.getMessage("3030", /*palceId=*/false));
		m_abort=new String(myTaskDisplay.msgFile.getMessage("3031", /*palceId=*/false));

		// Mode Panel
		m_modePanel = new VtxGBPanel();
		{
			m_modePanel.setBorderPainter(
				UIManager.createGroupBoxPainter(myTaskDisplay.msgFile.getMessage("3029", /*palceId=*/false)));
		}
		add(m_modePanel, 0, 0, 1, 1, 1, 18, /*weightx*/ 1.0, /*weighty*/0.0, extMargin, extMargin, extMargin, extMargin);

		// Mode Radio Group
		modeGroup = new LWCheckboxGroup();

		// Created with state true, so a new task defaults to IMMEDIATE mode.
		radioButtonImmediate = new LWCheckbox(m_immediate, true, modeGroup);
		m_modePanel.add(radioButtonImmediate, 0, 0, 1,1, 0, 17, 1.0, 0.0, intMargin, intMargin*4, intMargin, intMargin);
		radioButtonAbort= new LWCheckbox(m_abort, false, modeGroup);
		m_modePanel.add(radioButtonAbort, 0, 1, 1, 1, 0, 17, 1.0, 0.0, intMargin, intMargin*4, intMargin, intMargin);

		// connect as Panel.
		m_connectAsPanel = new VtxGBPanel();
		{
			m_connectAsPanel.setBorderPainter(
				UIManager.createGroupBoxPainter(myTaskDisplay.msgFile.getMessage("3017", /*palceId=*/false)));
		}
		add(m_connectAsPanel, 1, 0, 1, 1, 1, 18, /*weightx*/ 1.0, /*weighty*/0.0, extMargin, extMargin, extMargin, extMargin);

		// Radio SYS Group
		sysGroup = new LWCheckboxGroup();

		// Created with state true, so a new task defaults to the SYSDBA role.
		radioButtonSysdba = new LWCheckbox(m_SYSDBARole, true, sysGroup);
		m_connectAsPanel.add(radioButtonSysdba, 0, 0, 1,1, 0, 17, 1.0, 0.0, intMargin, intMargin*4, intMargin, intMargin);
		radioButtonSysoper= new LWCheckbox(m_SYSOPERRole, false, sysGroup);
		m_connectAsPanel.add(radioButtonSysoper, 0, 1, 1, 1, 0, 17, 1.0, 0.0, intMargin, intMargin*4, intMargin, intMargin);

		// Credential Panels

		m_credPanel       = new VtxGBPanel();
		m_credCB           = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3010", /*palceId=*/false));
		// Listening here lets itemStateChanged enable or disable the credential widgets whenever
		// the user toggles the checkbox.
		m_credCB.addItemListener(this);
		m_credCB.setState(false);
		// The checkbox is placed as the title of the group box that wraps the credential panel.
		m_credGroupBox = new GroupBoxContainer(m_credCB, m_credPanel);

		// set up username field
		m_usernameLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3011", /*palceId=*/false));
		// Each credential label and field starts disabled to match the unticked checkbox;
		// setEnabledCred toggles all four together afterwards.
		m_usernameLB.setEnabled(false);
		m_credPanel.add(m_usernameLB,0,1,1,1, 0, 18, /*weightx*/ 0.0, /*weighty*/0.0, extMargin/2, extMargin, extMargin,0);
		m_usernameTF = new LWTextField("");
		m_usernameTF.setEnabled(false);
		m_credPanel.add(m_usernameTF,1,1,1,1, 2, 18, /*weightx*/ 1.0, /*weighty*/0.0, extMargin/2, 0, extMargin,0);

		// Set up password field
		m_passwordLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3012", /*palceId=*/false));
		m_passwordLB.setEnabled(false);
		m_credPanel.add(m_passwordLB,2,1,1,1, 0, 18, /*weightx*/ 0.0, /*weighty*/0.0, extMargin/2, extMargin*2, extMargin,0);
		m_passwordTF = new FixedLengthPasswordField("");
		m_passwordTF.setEnabled(false);
		m_credPanel.add(m_passwordTF,3,1,1,1, 2, 18, /*weightx*/ 1.0, /*weighty*/0.0, extMargin/2, 0, extMargin,extMargin);

		add(m_credGroupBox, 0, 1, 2, 1, 1, 18, /*weightx*/ 1.0, /*weighty*/0.0, extMargin, extMargin, extMargin, extMargin);

		// implement the GUI layout weights
		EwtContainer anchor = new EwtContainer();
		// The empty container is the only component here given weighty 1.0, so it takes the spare
		// vertical space and keeps the group boxes packed at the top.
		add(anchor, 0, 2, 2, 1, 1, 18, /*weightx*/ 1.0, /*weighty*/1.0, 0,0, 0,0);

		// Built hidden; no code in this class makes it visible again.
		setVisible(false);
	}

	/**
	 * Collects every problem rather than stopping at the first. With the checkbox ticked and both
	 * fields empty it returns two problems, each naming its own field for handleValidationProblem.
	 * With the checkbox unticked the result is empty whatever the fields hold. A value of only
	 * spaces counts as filled, because only an exact empty string is rejected.
	 */
	public ValidationObject doValidation()
	{
		ValidationObject validationObjectReturn = new ValidationObject();

		// Check the credentials
		if (m_credCB.getState())
		{
			if (m_usernameTF.getText().equals(""))
			{
				validationObjectReturn.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
				myTaskDisplay.msgFile.getMessage("3027", /*placeId=*/false),
				m_usernameTF));
			}
			if (m_passwordTF.getText().equals(""))
			{
				validationObjectReturn.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
				myTaskDisplay.msgFile.getMessage("3028", /*placeId=*/false),
				m_passwordTF));
			}
		}

		return validationObjectReturn;
	}

	public String getModeEntry()
	{
		String mode;
		// The selected button is identified by its label, so any selection other than the
		// Immediate label maps to ABORT.
		if (modeGroup.getSelectedCheckbox().getLabel().equals(m_immediate))
		{
			mode = "IMMEDIATE";
		}
		else
		{
			mode = "ABORT";
		}
		return mode;
	}
	public String getOverrideEntry()
	{
		String logtosel;
		// Encodes the checkbox as "true" or "false", the same strings setOverrideEntry parses
		// back.
		if(m_credCB.getState())
			logtosel="true";
		else
			logtosel="false";
		return logtosel;
	}

	public String getPasswordEntry()
	{
		return m_passwordTF.getText();
	}

	public String getRoleEntry()
	{
		String roleRet;
		// Same label comparison as getModeEntry: anything other than the SYSDBA label maps to
		// SYSOPER.
		if (sysGroup.getSelectedCheckbox().getLabel().equals(m_SYSDBARole))
		{
			roleRet = "SYSDBA";
		}
		else
		{
			roleRet = "SYSOPER";
		}
		return roleRet;
	}

	/**
	 * Serializes the entries as String objects in the order override, username, password, mode,
	 * role, and returns the bytes as an Object. If any exception is thrown it is traced and null
	 * is returned rather than a partial array.
	 */
	public Object getState()
	{
		Object vtcjd = null;
		ObjectOutputStream objectStream  = null;
		byte[]             byteArray     = null;

		try
		{
			ByteArrayOutputStream  outputStream   = new ByteArrayOutputStream();
			objectStream = new ObjectOutputStream(outputStream);

			// get task's default values
			// get Override
			objectStream.writeObject(getOverrideEntry());
			// get Username
			objectStream.writeObject(getUsernameEntry());
			// get Password
			objectStream.writeObject(getPasswordEntry());
			// get Mode
			objectStream.writeObject(getModeEntry());
			// get Role
			objectStream.writeObject(getRoleEntry());
			byteArray = outputStream.toByteArray();
			vtcjd = (Object)(byteArray);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
		}
		return vtcjd;
	}

	public String getUsernameEntry()
	{
		String uName=m_usernameTF.getText();
		return uName;
	}

	//*****************************************************************
	// ACTION:  Handles the message function when errors occur.
	// Moves the focus to the offending component.
	//******************************************************************
	public void handleValidationProblem(Component componentIn)
	{
		// Receives the field stored in a ValidationProblem built by doValidation and moves
		// keyboard focus there.
		componentIn.requestFocus();
	}
	public void itemStateChanged(ItemEvent ie)
	{
		// Override
		if (ie.getSource() == m_credCB)
		{
			// if the override checkbox is checked, then enable the credential fields
			setEnabledCred(m_credCB.getState());
		}


	}
	/**
	 * Left empty, so enabling or disabling the panel as a whole changes none of its widgets.
	 */
	public void setEnabled(boolean enabled)
	{
	}

	/**
	 * Switches the two labels and two fields together; the checkbox itself stays enabled so the
	 * user can always tick it again, and it is repainted so the group box title redraws.
	 */
	public void setEnabledCred(boolean enabled)
	{
		m_usernameLB.setEnabled(enabled);
		m_usernameTF.setEnabled(enabled);
		m_passwordLB.setEnabled(enabled);
		m_passwordTF.setEnabled(enabled);
		m_credCB.repaint();
	}

	public void setModeEntry(String modelFromDB)
	{
		// Null leaves the current selection alone; any other value except exactly "IMMEDIATE"
		// selects Abort, so "immediate" in lower case also selects Abort.
		if (modelFromDB == null)
		{
			return;
		}
 		if (modelFromDB.equals("IMMEDIATE"))
  		{
			radioButtonImmediate.setState(true);
		}
		else
		{
			radioButtonAbort.setState(true);
		}
	}

	/**
	 * Only the exact string "true" ticks the checkbox; null, "TRUE" or "false" all leave it
	 * unticked. The fields are enabled or disabled directly here, so they match the checkbox
	 * whether or not setting its state raises an item event.
	 */
	public void setOverrideEntry(String overFromDB)
	{
		boolean logAsB;
		if (overFromDB == null)
		{
			logAsB = false;
		}
 		else if (overFromDB.equals("true"))
		{
			logAsB = true;
		}
 		else
		{
			logAsB = false;
		}
		m_credCB.setState(logAsB);
		setEnabledCred(logAsB);
	}

	public void setPasswordEntry(String textin)
	{
		m_passwordTF.setText(textin);
	}

	public void setRoleEntry(String roleFromDB)
	{
		// Null leaves the current role alone; any other value except exactly "SYSDBA" selects
		// SYSOPER.
		if (roleFromDB == null)
		{
			return;
		}
 		if (roleFromDB.equals("SYSDBA"))
  		{
			radioButtonSysdba.setState(true);
		}
		else
		{
			radioButtonSysoper.setState(true);
		}
	}

	/**
	 * Expects a byte array in the layout getState writes, and the filter admits only
	 * java.lang.String and rejects every other class. All five values are read before any is
	 * applied. A null or non-byte[] argument, a foreign class or a short stream therefore throws,
	 * is traced, leaves the widgets unchanged and returns false.
	 */
	public boolean setState(Object vtcjdTaskState)
	{
		byte[]           byteArray    = null;
		ObjectInputStream objectStream = null;
		Object            vtcjd  = null;
		boolean            retValue     = false;

		try
		{
			byteArray    = (byte[]) vtcjdTaskState;
			ByteArrayInputStream inputStream  = new ByteArrayInputStream(byteArray);
			objectStream = new ObjectInputStream(inputStream);
			objectStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));

			// Get override
			String overrideValue = (String)objectStream.readObject();

			// Get the username
			String uNameValue = (String)objectStream.readObject();

			// Get Password
			String pwdValue = (String)objectStream.readObject();

			// Get Mode
			String modeValue = (String)objectStream.readObject();

			// Get Role
			String roleValue = (String)objectStream.readObject();

			// Override is applied first; the later setters only change text or selection, so the
			// enabled state it sets stays in force.
			setOverrideEntry(overrideValue);
			setUsernameEntry(uNameValue);
			setPasswordEntry(pwdValue);
			setModeEntry(modeValue);
			setRoleEntry(roleValue);

			retValue = true;
		}
		catch(Exception e)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
		}
		return retValue;
	}
	public void setUsernameEntry(String textin)
	{
		m_usernameTF.setText(textin);
	}
}
