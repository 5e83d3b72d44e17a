/*
 * A property page that lets the user either use the stored preferred credentials or override them
 * with an explicit username and password. onCreatePage builds a one-column GridBagLayout form.
 * initializePage then reads the backing VborBackupConfig (_obj), sets the checkbox pair and fills
 * the text fields. Checkbox events write the override flag back to _obj and enable or disable the
 * name and password fields. Losing focus on those fields copies their text into _obj, and any item
 * or text change marks the page modified. initializePage reads clientObj, so it relies on the
 * two-argument constructor having set it.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the focus, item and text listener of its own controls, so each handler first
 * checks which component raised the event.
 */
public class VtorBackupConfigOverrideCredPage extends VtoDBPropertyPage
	implements FocusListener, ItemListener, TextListener, ComponentListener
{


	/**
	 * Model that every getter and setter on this page goes through; setObject can replace it after
	 * construction.
	 */
	private VborBackupConfig _obj;
	private LWTextField nameField;
	private LWPasswordField passwordField;
	private LWChoice serviceChoice;
	private LWCheckbox useChkbox;
	private LWCheckbox overrideChkbox;
	private LWTextField roleField;
	private LWLabel textLabel1;
	private LWLabel textLabel2;
	private LWLabel textLabel3;
	private LWLabel textLabel4;
	private LWLabel textLabel5;
	/**
	 * Shared by all instances and used in the constructor's super call, so it must be static to
	 * exist before the instance does.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

	/**
	 * Set only by the two-argument constructor; supplies the client for the current-user lookup
	 * and the read-only mode check.
	 */
	private VtorBackupConfig clientObj;

	// GUI support
	private boolean m_keydown = false;
	/**
	 * Installed as this page's layout in onCreatePage; _addComponent reads it back through
	 * getLayout rather than using this field.
	 */
	private GridBagLayout gbl = new GridBagLayout();
	private ImageBundle m_imgBundle;

	/**
	 *	Construct the credential override page.
	 */
	public VtorBackupConfigOverrideCredPage(VborBackupConfig obj)
	{
		// Construct the page.
		super( m_msgBundle.getMessage("4096", false));

		// Initialize instance data members.
		_obj = obj;

		// Initialize the page again when apply is pressed.
		setReinitOnApply(true);

	}
 	/**
	 *	Construct the credential override page for the given client object.
	 */
	public VtorBackupConfigOverrideCredPage(VborBackupConfig obj, VtorBackupConfig clientObj)
		{
			// Chaining runs the one-argument constructor first, so the title, _obj and
			// reinit-on-apply are in place before clientObj is stored.
			this(obj);
			this.clientObj = clientObj;
		}

	/**
	 * Copies the arguments into a new GridBagConstraints and adds the component. The layout cast
	 * throws ClassCastException if the container has any other layout. A gridwidth of 0 equals
	 * GridBagConstraints.REMAINDER and ends the row, while RELATIVE (-1) places a component just
	 * before the row's last one.
	 */
	private void _addComponent
	(
		Container container,
		Component comp,
		int anchor,
		int fill,
		int gridheight,
		int gridwidth,
		int gridx,
		int gridy,
		Insets insets,
		int ipadx,
		int ipady,
		double weightx,
		double weighty
	)
	{
		GridBagLayout gbl = (GridBagLayout)container.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		// A fresh constraints object is built per call, so settings from one component never carry
		// over to the next.
		gbl.setConstraints(comp, gbc);
		container.add(comp);


	}

	private void _debug(String s)
	{
	}

	/**
	 *  Called when the component visibility has changed to hidden.
	 */
	 public void componentHidden(ComponentEvent event)
	{
	}

	/**
	 *  Called when the component position has changed
	 */
	public void componentMoved(
		ComponentEvent event)
	{
	}

	/**
	 *  Called when the component size changes
	 */
	public void componentResized(
		ComponentEvent event)
	{
	}

	/**
	 *  Called when the component visibility has changed to visible.
	 */
	public void componentShown(
		ComponentEvent event)
	{
		// Re-runs the focus setup each time the page becomes visible, not only after
		// initialization.
		setInitialFocus();
	}

	/**
	 * Used only for read-only mode. It covers the two checkboxes as well as the fields, whereas
	 * roleField is already disabled from creation.
	 */
	private void enableControls(boolean enabled)
	{
		nameField.setEnabled(enabled);	
		passwordField.setEnabled(enabled);	
		useChkbox.setEnabled(enabled);
		overrideChkbox.setEnabled(enabled);		
	}

	/**
	 * Only the name and password follow the credential choice; the checkboxes stay usable so the
	 * choice can be changed back.
	 */
	private void enableControlsWithSelectionChanged(boolean enabled)
	{
		nameField.setEnabled(enabled);	
		passwordField.setEnabled(enabled);	
	}


	/**
	 *  Called when a component gains keyboard focus.
	 */
	public void focusGained(
		FocusEvent event)
	{
	}

	/**
	 *  Called when a component loses keyboard focus.
	 */
	public void focusLost(
		FocusEvent event)
	{
		// Retrieve the object for whom the event happened.
		Object obj = event.getComponent();
		// The model receives field text only here, on focus loss; textValueChanged just flags the
		// page as modified.
		if (obj == nameField)
		{
			onNameField();
		}
		else
		if (obj == passwordField)
		{
			onPasswordField();
		}
	}

	/**
	 * Builds the bundle on first use so getImageLoader is not called until an image is needed.
	 */
	private ImageBundle getImgBundle() 
	{
		if (m_imgBundle == null) 
		{
			m_imgBundle = new ImageBundle(getImageLoader(), "Vtor"); 
		};
		return m_imgBundle;
	};


	/**
	 *
	 * Returns the VboObject associated with this property page.
	 *
	 */
	protected VboObject getObject()
	{
		return _obj;
	}

	/**
	 * Looks up the current user's preferred credential for the named database target and releases
	 * the user afterward. If any of the three caught exceptions occurs, it logs and returns null.
	 */
	private PreferredCredential getPreferredCredentials(String databaseClicked)
	{
		PreferredCredential prefCredential = null;
		try
		{
			// The second argument is the target type string, so the lookup covers database targets
			// only.
			Target target = new Target(databaseClicked, "oracle_sysman_database");
			User user = clientObj.getClient().getUserManager().getCurrentUser();
			prefCredential = user.getPreferredCredential(target);
			user.release();
		}
		catch (InitException e)
		{
			VxxtTRACE.out("InitException: VtorBackupConfigOverrideCredPage.getPreferredCredentials: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		catch (BadParameterException e)
		{
			VxxtTRACE.out("BadParameterException: VtorBackupConfigOverrideCredPage.getPreferredCredentials: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		catch(SecureCommException e)
		{
			VxxtTRACE.out("SecureCommException: VtorBackupConfigOverrideCredPage.getPreferredCredentials: " + e.getMessage());
			VxxtTRACE.out(e);
		}
		return prefCredential;
	}

	/**
	 * Order matters: init(1) runs before any getter on _obj, and both exception types are logged
	 * so the page still opens with whatever was set before the failure.
	 */
	protected void initializePage()
	{
		try
		{
			_obj.isCreating();

			_obj.init(1);

			getPreferredCredentials(_obj.getTargetService());
			boolean useOverride = _obj.getOverrideCredentials();
			// The two checkboxes always take opposite states; for example, an override flag of
			// true leaves useChkbox off, overrideChkbox on, and the name and password fields
			// enabled.
			useChkbox.setState(!useOverride);
			overrideChkbox.setState(useOverride);
			enableControlsWithSelectionChanged(useOverride);

			nameField.setText(_obj.getPrefUsername());
			passwordField.setText(_obj.getPrefPassword());
			
			setHelpBook("master");
			setHelpTopic("VtorBackupConfigOverrideCredPage");
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboInitFailureException: VtorBackupConfigOverrideCredPage.initializePage: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.initializePage: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		// Sits outside the try so read-only mode disables the controls even when initialization
		// failed.
		if(clientObj.isModeReadOnly()){
			enableControls(false);
		}
		setInitialFocus();
	}

	/**
	 *  Called when an item's state has changed.
	 */

	public void itemStateChanged(
		ItemEvent event)
	{
		if (event.getSource() == useChkbox)
		{
			onUseChkbox();
		}
		else
		if (event.getSource() == overrideChkbox)
		{
			onOverrideChkbox();
		}
                // Runs for every item event, whichever checkbox raised it.
                setModified(true);
	}

	protected void onCreatePage()
	{
		// Must come before the first _addComponent call, whose cast needs this GridBagLayout in
		// place.
		setLayout(gbl);

		String text;

		// 1st Label
		text = m_msgBundle.getMessage("4097", false);
		VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),text);
		label.setMinimumPreferred(true);
		// Gridwidth 0 (REMAINDER) gives the wrapped description its own full row, and weightx 1.0
		// lets it take the spare width.
		_addComponent
			(
				this,
				label,
				GridBagConstraints.WEST,
				GridBagConstraints.BOTH,
				1,
				0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(10, 10, 10, 10),
				0, 0, 1.0, 0.0
			);

		// Create a checkbox group for the credential choice.
		LWCheckboxGroup cg = new LWCheckboxGroup();

			// Create our preferred credential radio buttons
			useChkbox = new LWCheckbox(m_msgBundle.getMessage("5022",false), cg, true);
			useChkbox.addItemListener(this);
			_addComponent
				(
					this,
					useChkbox,
					GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL,
					1,
					0,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					new Insets(5, 20, 5, 20),
					0, 0, 1.0, 0.0
				);
						
			overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5023",false), cg, true);
			overrideChkbox.addItemListener(this);
			_addComponent
				(
					this,
					overrideChkbox,
					GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL,
					1,
					0,
					GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE,
					new Insets(10, 20, 5, 20),
					0, 0, 1.0, 0.0
				);
				
		// Username
		textLabel2 = new LWLabel(m_msgBundle.getMessage("5024", false));
		// With gridwidth 0 this label fills a row of its own above the username row.
		_addComponent
			(
				this,
				textLabel2,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				1,
				0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(10, 30, 5, 0),
				0, 0, 0.0, 0.0
			);
			
		// Reassigns textLabel2, so from here on the field refers to this label. Its RELATIVE width
		// places it left of nameField, which closes the row with width 0.
		textLabel2 = new LWLabel(m_msgBundle.getMessage("3028", false));
		_addComponent
			(
				this,
				textLabel2,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				1,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(10, 30, 5, 0),
				0, 0, 0.0, 0.0
			);

		nameField = new LWTextField();
		nameField.addFocusListener(this);
		nameField.addTextListener(this);
		_addComponent
			(
				this,
				nameField,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				1,
				0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(5, 10, 5, 15),
				0, 0, 1.0, 0.0
			);

		// Links the label to the field it describes.
		textLabel2.setLabelFor(nameField);

		// Password
		textLabel3 = new LWLabel(m_msgBundle.getMessage("3029", false));
		_addComponent
			(
				this,
				textLabel3,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				1,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(10, 30, 5, 0),
				0, 0, 0.0, 0.0
			);

		passwordField = new LWPasswordField();
		passwordField.addFocusListener(this);
		passwordField.addTextListener(this);

		_addComponent
			(
				this,
				passwordField,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				1,
				0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(5, 10, 5, 15),
				0, 0, 1.0, 0.0
			);

		textLabel3.setLabelFor(passwordField);

		textLabel5 = new LWLabel
				(m_msgBundle.getMessage("5013",false));
		// Weighty 2.0 on this last row takes the leftover height, and the NORTHWEST anchor keeps
		// the row at the top of that space.
		_addComponent
			(
				this,
				textLabel5,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL,
				1,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(10, 30, 5, 0),
				0, 0, 0.0, 2.0
			);

		// Display-only: it stays disabled and shows fixed bundle text, and no listener is
		// attached.
		roleField = new LWTextField();
		roleField.setEnabled(false);
		_addComponent
			(
				this,
				roleField,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL,
				1,
				0,
				GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE,
				new Insets(5, 10, 5, 15),
				0, 0, 1.0, 2.0
			);
		roleField.setText(m_msgBundle.getMessage("5014", false));
		
		textLabel5.setLabelFor(roleField);
	}

	/**
	 * On VboInsufficientInitException the username is not stored and only a trace entry records
	 * it.
	 */
	private void onNameField()
	{
		try
		{
			_obj.setPrefUsername(nameField.getText());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onNameField: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 * Stores the override choice and enables the fields that carry the override credentials.
	 */
	private void onOverrideChkbox()
	{
		try
		{
			_obj.setOverrideCredentials(true);
			enableControlsWithSelectionChanged(true);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onOverrideChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}
	
	private void onPasswordField()
	{
		try
		{
			_obj.setPrefPassword(passwordField.getText());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onPasswordField: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}


	public void onSetActive()
		{
			super.onSetActive();
			return;
		}

	/**
	 * Mirror of onOverrideChkbox: clears the flag and disables the name and password fields.
	 */
	private void onUseChkbox()
	{	
		try
		{
			_obj.setOverrideCredentials(false);
			enableControlsWithSelectionChanged(false);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigOverrideCredPage.onUseChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

	/**
	 *	Set focus to the initial component on the page.
	 */
	public void setInitialFocus()
	{
		// Only queries _obj.isCreating(); called from componentShown and at the end of
		// initializePage.
		_obj.isCreating();
	}

	public void setObject(VboObject obj)
	{
		// Narrows the generic object to a VborBackupConfig before storing it, since the page's
		// getters and setters need that type.
		_obj = VborBackupConfigHelper.narrow(obj);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.TextListener#textValueChanged(java.awt.event.TextEvent)
	 */
	public void textValueChanged(TextEvent e) {
		// Every keystroke in either field marks the page modified, even before the value reaches
		// the model on focus loss.
		setModified(true);
		
	}

}
