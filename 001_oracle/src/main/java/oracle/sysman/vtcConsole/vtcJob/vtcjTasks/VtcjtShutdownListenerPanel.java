/*
 * Builds the form for a listener shutdown task: a group box titled by an override checkbox,
 * holding a password field that is enabled only while the checkbox is ticked. getOverrideEntry and
 * getPasswordEntry read the form, and setOverrideEntry and setPasswordEntry write it. getState and
 * setState carry those two values through a serialized byte array, override first and then
 * password. doValidation requires a password only when the checkbox is ticked.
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
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class implements the GUI panel for the Shutdown Listener Task.
 *
 */
class VtcjtShutdownListenerPanel extends VtxGBPanel implements ItemListener
{
	private VtxGBPanel       m_overridePanel      = null;
	private LWLabel          m_overrideLB         = null;
 	private LWLabel          m_passwordLB         = null;
	/**
	 * Override checkbox whose state gates the password widgets and the password check in
	 * doValidation, and is stored as "true" or "false".
	 */
	private LWCheckbox       m_overrideCB         = null;
	private FixedLengthPasswordField         m_passwordTF         = null;
	private GroupBoxContainer      m_credGroupBox      = null;

	// Owning task display, used for the validation messages.
	private VtcjtShutdownListenerDisplay myTaskDisplay;

	private static final int extMargin = 10;
    private static final int intMargin = 5;

	/**
	 * Implements the constructor.
	 *
	 * @param myTaskDisplayIn the owning task display.
	 */
	public VtcjtShutdownListenerPanel(VtcjtShutdownListenerDisplay myTaskDisplayIn)
	{
		myTaskDisplay = myTaskDisplayIn;

		m_overrideCB     = new LWCheckbox(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3050", /*palceId=*/false));
		m_overrideLB     = new LWLabel(VtcjtShutdownListenerDisplay.msgFile.getMessage("3050", /*palceId=*/false));
		m_passwordLB     = new LWLabel(VtcjtShutdownListenerDisplay.msgFile.getMessage("3051", /*palceId=*/false));

		m_overridePanel = new VtxGBPanel();
		// Listening here lets itemStateChanged enable or disable the password widgets when the
		// user toggles the checkbox.
		m_overrideCB.addItemListener(this);
		m_overrideCB.setState(false);
		// The checkbox is placed as the title of the group box that wraps the override panel.
		m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_overridePanel);

		// Set up password field
		m_passwordLB = new LWLabel(VtcjtStartupDatabaseDisplay.msgFile.getMessage("3051", /*palceId=*/false));
		// Password label and field start disabled to match the unticked checkbox.
		m_passwordLB.setEnabled(false);
		m_overridePanel.add(m_passwordLB,2,1,1,1, 0, 18, /*weightx*/ 0.0, /*weighty*/0.0, extMargin/2, intMargin*4, extMargin,0);
		m_passwordTF = new FixedLengthPasswordField("");
		m_passwordTF.setEnabled(false);
		m_overridePanel.add(m_passwordTF,3,1,1,1, 2, 18, /*weightx*/ 1.0, /*weighty*/0.0, extMargin/2, 0, extMargin,extMargin);

		add(m_credGroupBox, 0, 4, 3, 1, 1, 18, /*weightx*/ 0.0, /*weighty*/0.0, extMargin, extMargin, extMargin, extMargin);
		// implement the GUI layout weights
		EwtContainer anchor = new EwtContainer();
		// The empty container is the only component given weighty 1.0, so it absorbs the spare
		// vertical space below the group box.
		add(anchor, 0, 5, 2, 1, 1, 18, /*weightx*/ 1.0, /*weighty*/1.0, 0,0, 0,0);

		setVisible(false);

	}
	/**
	 * Returns at most one problem: an empty password while the checkbox is ticked, tied to the
	 * password field so handleValidationProblem can focus it. An unticked checkbox always gives an
	 * empty result.
	 */
	public ValidationObject doValidation()
	{
		ValidationObject validationObjectReturn = new ValidationObject();
		if (m_overrideCB.getState())
		{
			if (m_passwordTF.getText().equals(""))
			{
				validationObjectReturn.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
				myTaskDisplay.msgFile.getMessage("2002", /*placeId=*/false),
				m_passwordTF));
			}
		}
		return validationObjectReturn;
	}
	public String getOverrideEntry()
	{
		String logtosel;
		if (m_overrideCB.getState())
			logtosel = "true";
		else
			logtosel = "false";
		return logtosel;
	}
	public String getPasswordEntry()
	{
		return m_passwordTF.getText();
	}
	/**
	 * Writes the override string and then the password as String objects, the order setState reads
	 * them in. If any exception is thrown it is traced and null is returned.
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
			// get Password
			objectStream.writeObject(getPasswordEntry());
			byteArray = outputStream.toByteArray();
			vtcjd = (Object)(byteArray);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
		}
		return vtcjd;
	}
	public void handleValidationProblem(Component componentIn)
	{
		componentIn.requestFocus();
	}
	public void itemStateChanged(ItemEvent ie)
	{
		if (ie.getSource() == m_overrideCB)
		{
			// if the checkbox is checked, then enable the password field
			setEnabledOverride(m_overrideCB.getState());
		}
	}
	/**
	 * Left empty, so enabling or disabling the panel as a whole changes none of its widgets.
	 */
	public void setEnabled(boolean var)
	{
	}
	/**
	 * Switches only the password label and field; the checkbox stays usable and is repainted so
	 * the group box title redraws.
	 */
	public void setEnabledOverride(boolean var)
	{

		m_passwordLB.setEnabled(var);
		m_passwordTF.setEnabled(var);
		m_overrideCB.repaint();
	}
	/**
	 * Only the exact string "true" ticks the checkbox, so null, "True" or "false" leave it
	 * unticked. The password widgets are updated directly here to match.
	 */
	public void setOverrideEntry(String textin)
	{
		boolean logAsB=false;
		if (textin == null)
		{
			logAsB = false;
		}
		else if (textin.equals("true"))
		{
			logAsB = true;
		}
		else
		{
			logAsB = false;
		}
		m_overrideCB.setState(logAsB);
		setEnabledOverride(logAsB);
	}
	public void setPasswordEntry(String textin)
	{
		m_passwordTF.setText(textin);
	}
	/**
	 * Expects the two-string byte array from getState, and the filter admits only
	 * java.lang.String. Both values are read before either is applied. A null or non-byte[]
	 * argument, a foreign class or a short stream therefore throws, is traced, leaves the form
	 * unchanged and returns false.
	 */
	public boolean setState(Object objectDB)
	{
		byte[]           byteArray    = null;
		ObjectInputStream objectStream = null;
		Object            vtcjd  = null;
		boolean           retValue     = false;

		try
		{
			byteArray    = (byte[]) objectDB;
			ByteArrayInputStream inputStream  = new ByteArrayInputStream(byteArray);
			objectStream = new ObjectInputStream(inputStream);
			objectStream.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));

			// get Override
			String overrideValue = (String)objectStream.readObject();

			// get Password
			String pwdValue = (String)objectStream.readObject();

			// Override is set before the password; setPasswordEntry only changes text, so the
			// enabled state stays as set.
			setOverrideEntry(overrideValue);
			setPasswordEntry(pwdValue);

			retValue = true;
		}
		catch(Exception e)
		{
			VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
		}
		return retValue;
	}
}
