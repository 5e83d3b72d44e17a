package oracle.sysman.vt.ac.fg;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacAppcontextGenPropertyPage extends PropertyPage implements ActionListener,

                ItemListener, TextListener
{
	private FgacAppcontextClientObject m_obj;
	private LWTextField m_nameField;
	private LWTextField m_packageSchemaField;
	private LWTextField m_packageNameField;
	private LWCheckbox m_accessedLocally;
	private LWCheckbox m_initializedExt;
	private LWCheckbox m_accessedGlobally;
	private LWCheckbox m_initializedGlobally;
	private LWButton m_browsePackageButton;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
	private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");

	/**
	 * Constructor - Builds the Property page to be displayed Calls the super class Property Page
	 * for creating the property pages
	 * 
	 * @param obj
	 */
	public FgacAppcontextGenPropertyPage(ClientObject obj)
	{
		// Passes an empty title to the superclass; the real title is set below, once the message
		// bundle package is set.
		super("");
		// The cast fails with ClassCastException if obj is not a FgacAppcontextClientObject.
		this.m_obj = (FgacAppcontextClientObject) obj;
		// Both bundles are static and shared, so setting the package here also affects every other
		// user of these bundles.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1070", false));
	}

	/**
	 * Handles the browse package button and marks the page as modified
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Only the browse button fills the package fields, but any action event marks the page
		// modified.
		if (ae.getSource() == m_browsePackageButton)
		{
			BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
			// The package and schema are read right after construction, so BrowsePackage must
			// finish its selection inside its constructor.
			BrowsePackage bp = new BrowsePackage(frame);
			(m_packageNameField).setText(bp.getPackage());
			(m_packageSchemaField).setText(bp.getSchema());
		}

		// Marks the page modified even if the browse dialog returned the same values.
		setModified(true);

	}

	/**
	 * Method for creating the UI components, ie. the upper part of the page for accepting the
	 * user-values
	 */

	private EwtContainer createTextFields()
	{
		EwtContainer p = new EwtContainer();
		GridBagConstraints c = new GridBagConstraints();
		p.setLayout(new GridBagLayout());

		// row = 0 for namespace
		// component- label

		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		// Row 0: label at column 0 with weightx 0, so the text field in column 1 takes all the
		// extra width.
		LWLabel lb = new LWLabel(m_msgBundle.getMessage("1510", false));
		((GridBagLayout) p.getLayout()).setConstraints(lb, c);
		p.add(lb);

		// component- text field

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 1;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		m_nameField = new LWTextField();
		((GridBagLayout) p.getLayout()).setConstraints(m_nameField, c);
		p.add(m_nameField);
		m_nameField.addTextListener(this);

		// Ties the label to the name field, so the label's mnemonic moves focus to that field.
		lb.setLabelFor(m_nameField);

		// row - 1 for package name

		// component - label

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 0;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		lb = new LWLabel(m_msgBundle.getMessage("1260", false));
		((GridBagLayout) p.getLayout()).setConstraints(lb, c);
		p.add(lb);

		// component- text field

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 1;
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		m_packageNameField = new LWTextField();
		((GridBagLayout) p.getLayout()).setConstraints(m_packageNameField, c);
		p.add(m_packageNameField);
		m_packageNameField.addTextListener(this);

		// associate the label with the field
		lb.setLabelFor(m_packageNameField);

		// component-push button

		c = new GridBagConstraints();
		// The browse button sits at column 2 of the package-name row and has no fill, so it keeps
		// its preferred size.
		c.gridx = 2;
		c.gridy = 1;
		c.weightx = 0;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		// This label comes from the Lbac bundle, not the Fgac bundle like the other labels.
		m_browsePackageButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
		((GridBagLayout) p.getLayout()).setConstraints(m_browsePackageButton, c);
		p.add(m_browsePackageButton);
		m_browsePackageButton.addActionListener(this);

		// row - 2 for package schema

		// component - label

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 0;
		c.gridy = 2;
		c.weightx = 0;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		lb = new LWLabel(m_msgBundle.getMessage("1270", false));
		((GridBagLayout) p.getLayout()).setConstraints(lb, c);
		p.add(lb);

		// component- text field

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 1;
		c.gridy = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		m_packageSchemaField = new LWTextField();
		((GridBagLayout) p.getLayout()).setConstraints(m_packageSchemaField, c);
		p.add(m_packageSchemaField);
		m_packageSchemaField.addTextListener(this);

		lb.setLabelFor(m_packageSchemaField);

		return p;
	}

	/**
	 * Method to create the UI components, ie. the lower part of the page for accepting the
	 * user-values
	 */

	private EwtContainer createTypeBox()
	{

		EwtContainer p1 = new EwtContainer();// create a panel

		p1.setLayout(new GridBagLayout());
		((EwtComponent) p1).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("1320", false)));
		GridBagConstraints c;
		// Create a checkbox group and add to the panel its respective
		// checkboxes
		LWCheckboxGroup chkBoxGroup = new LWCheckboxGroup();

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);
		// component - checkbox
		m_accessedLocally = new LWCheckbox(m_msgBundle.getMessage("1280", false), true, chkBoxGroup);
		((GridBagLayout) p1.getLayout()).setConstraints(m_accessedLocally, c);
		p1.add(m_accessedLocally);
		m_accessedLocally.addItemListener(this);

		// component - checkbox

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);

		m_accessedGlobally = new LWCheckbox(m_msgBundle.getMessage("1290", false), false, chkBoxGroup);
		((GridBagLayout) p1.getLayout()).setConstraints(m_accessedGlobally, c);
		p1.add(m_accessedGlobally);
		m_accessedGlobally.addItemListener(this);

		// component - checkbox

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);

		m_initializedExt = new LWCheckbox(m_msgBundle.getMessage("1300", false), false, chkBoxGroup);
		((GridBagLayout) p1.getLayout()).setConstraints(m_initializedExt, c);
		p1.add(m_initializedExt);
		m_initializedExt.addItemListener(this);

		// component - checkbox

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		// Uses row 4, leaving row 3 empty; with no weight on an empty row, this does not change
		// the spacing.
		c.gridy = 4;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(0, 0, 0, 0);

		m_initializedGlobally = new LWCheckbox(m_msgBundle.getMessage("1310", false), false, chkBoxGroup);
		((GridBagLayout) p1.getLayout()).setConstraints(m_initializedGlobally, c);
		p1.add(m_initializedGlobally);
		m_initializedGlobally.addItemListener(this);

		return p1;
	}

	/**
	 * Method for setting the values of the UI components on the Page with the values of the object
	 * selected
	 */
	protected void initializePage()
	{
		(m_nameField).setText(m_obj.getNamespace());

		// Make the name field non editable for EDIT or ALTER
		if ((m_obj.getNamespace()).equals("")) //$NON-NLS-1$
		{
			(m_nameField).setEditable(true);
		}
		else
		{
			(m_nameField).setEditable(false);
		}

		(m_packageNameField).setText(m_obj.getPackageName());

		(m_packageSchemaField).setText(m_obj.getPackageSchema());

		// Type strings must match exactly the ones updateObject writes back; an unknown type
		// leaves the checkboxes as they were built.
		if ((m_obj.getContextType()).equals("ACCESSED LOCALLY"))
		{
			(m_accessedLocally).setState(true);
			(m_initializedExt).setState(false);
			(m_accessedGlobally).setState(false);
			(m_initializedGlobally).setState(false);
		}	
		else if ((m_obj.getContextType()).equals("INITIALIZED EXTERNALLY"))
		{
			(m_accessedLocally).setState(false);
			(m_initializedExt).setState(true);
			(m_accessedGlobally).setState(false);
			(m_initializedGlobally).setState(false);
		}	
		else if ((m_obj.getContextType()).equals("ACCESSED GLOBALLY"))
		{
			(m_accessedLocally).setState(false);
			(m_initializedExt).setState(false);
			(m_accessedGlobally).setState(true);
			(m_initializedGlobally).setState(false);
		}	
		else if ((m_obj.getContextType()).equals("INITIALIZED GLOBALLY"))
		{
			(m_accessedLocally).setState(false);
			(m_initializedExt).setState(false);
			(m_accessedGlobally).setState(false);
			(m_initializedGlobally).setState(true);
		}	
		
	}

	/**
	 * Method for performing this operation on selection of an item in the Type checkbox group
	 */
	public void itemStateChanged(ItemEvent e)
	{

		// Any checkbox change, including the deselection fired by the radio group, marks the page
		// modified.
		setModified(true);
	}

	/**
	 * Method for creating the components on the page
	 */
	protected void onCreatePage()
	{

		// Three rows of equal weighty 2: text fields, type box, and an empty filler panel that
		// takes a third of the spare height.
		setLayout(new GridBagLayout());
		GridBagConstraints c;

		// EwtContainer for Fields

		EwtContainer p = createTextFields();
		// To place the EwtContainer for Fields

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.weighty = 2;
		c.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout) this.getLayout()).setConstraints(p, c);
		this.add(p);

		// To place the panel for checkboxes
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 1;
		c.weightx = 1;
		c.weighty = 2;
		c.insets = new Insets(0, 0, 0, 0);
		EwtContainer p1 = createTypeBox();
		((GridBagLayout) this.getLayout()).setConstraints(p1, c);
		this.add(p1);

		// empty filler panel
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.gridx = 0;
		c.gridy = 2;
		c.weightx = 1;
		c.weighty = 2;
		c.insets = new Insets(0, 0, 0, 0);
		EwtContainer panel = new EwtContainer();
		((GridBagLayout) this.getLayout()).setConstraints(panel, c);
		this.add(panel);

	}

	/**
	 * Method for performing this operation on chaning teh text in the textbox
	 */
	public void textValueChanged(TextEvent te)
	{

		setModified(true);
	}

	/**
	 * For updating the client object with the user values in the property page.
	 */
	public void updateObject()
	{
		// Copies values only if the page was shown; otherwise the fields were never built or
		// filled and the object keeps its values.
		if (isDisplayed())
		{

			m_obj.setNamespace((m_nameField).getText());

			m_obj.setPackageName((m_packageNameField).getText());

			m_obj.setPackageSchema((m_packageSchemaField).getText());

			// The checks follow the order of the checkbox group; since the group allows one
			// selection, at most one branch applies.
			if ((m_accessedLocally).getState())
				m_obj.setType("ACCESSED LOCALLY");
			else if ((m_initializedExt).getState())
				m_obj.setType("INITIALIZED EXTERNALLY");
			else if ((m_accessedGlobally).getState())
				m_obj.setType("ACCESSED GLOBALLY");
			else if ((m_initializedGlobally).getState())
				m_obj.setType("INITIALIZED GLOBALLY");

		}

	}// end of updateObject

}// end of class
