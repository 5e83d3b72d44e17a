package oracle.sysman.vt.ac.fg;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * VPD Policy group general property page.
 *
 */
public class FgacPolicyGroupGenPropertyPage extends PropertyPage
    implements ActionListener, TextListener
{

    private FgacPolicyGroupClientObject m_obj;
    private LWButton         m_browseObjectButton;
    private LWTextField      m_nameField;
    private LWTextField      m_objectNameField;
    private LWTextField      m_objectOwnerNameField;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");
    /**
     * Constructor. Creates the general properties page for a policy group
     * managed object.
     *
     * @param p_obj   the policy group managed object
     */
    public FgacPolicyGroupGenPropertyPage(ClientObject p_obj)
    {
        super("");
        m_obj = (FgacPolicyGroupClientObject) p_obj;

		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
			
        setTitle(m_msgBundle.getMessage("1070", false));
    }

    /**
     * Implements the ActionListener interface method.
     * Fills in the object fields from the browse dialog when the browse
     * button is clicked.
     */
    public void actionPerformed(ActionEvent event)
    {
        // Other sources, such as text events routed here, only mark the page modified.
        if (event.getSource() == m_browseObjectButton )
        {
            BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));	
	    	// The browse dialog is built with "SYS_DEFAULT" and its chosen table and schema are
	    	// copied into the two object fields.
	    	BrowseObject		mBrowseDialog =  new BrowseObject(frame,"SYS_DEFAULT");

            ( (LWTextComponent)m_objectNameField ).setText(mBrowseDialog.getTable());
            ( (LWTextComponent)m_objectOwnerNameField ).setText(mBrowseDialog.getSchema());
        }
            
        // Runs for every action event, including when the browse dialog returned no change.
        setModified(true);
    }

    /**
     * Creates the name, object name and object owner fields as a multicolumn 
     * panel made up of labeled text fields.
     *
     * @return panel of the three labeled text fields
     */
    private EwtContainer createTextFields()
    {
        // Parent panel for the three fields.
        EwtContainer mainPanel = new EwtContainer();
        // Rows 0 to 2 hold name, object name and object owner; labels sit in column 0 with no
        // horizontal weight so the fields in column 1 take the extra width.
        GridBagConstraints itemConstraints = new GridBagConstraints();
        mainPanel.setLayout(new GridBagLayout());
        
        LWLabel itemLabel;
        // Create the name label.
        itemConstraints.fill = GridBagConstraints.BOTH;
        // column 0
        itemConstraints.gridx = 0;
        // row 0
        itemConstraints.gridy = 0;
      // Width weight.
        itemConstraints.weightx = 0;
        // Height weight.
        itemConstraints.weighty = 1;
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);
		itemLabel = new LWLabel(m_msgBundle.getMessage("1500", false));
        // Add the label to the panel.
        ((GridBagLayout)mainPanel.getLayout()).setConstraints(itemLabel, itemConstraints);
        mainPanel.add(itemLabel);
        // Create the name's text field.
        itemConstraints = new GridBagConstraints();
        itemConstraints.fill = GridBagConstraints.HORIZONTAL;
        itemConstraints.anchor = GridBagConstraints.WEST;

        itemConstraints.gridx = 1;
        itemConstraints.gridy = 0;
      // Width weight.
        itemConstraints.weightx = 1;
        // Height weight.
        itemConstraints.weighty = 1;
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);
        m_nameField = new LWTextField();

        // Add the field to the panel.
        ((GridBagLayout)mainPanel.getLayout()).setConstraints(m_nameField, itemConstraints);
        mainPanel.add(m_nameField);
        // Each text field reports edits through textValueChanged, which marks the page modified.
        m_nameField.addTextListener(this);
        // Set up the label for the text field.
        itemLabel.setLabelFor(m_nameField);
        // Create the object name label.
        itemConstraints = new GridBagConstraints();
        itemConstraints.fill = GridBagConstraints.BOTH;
        itemConstraints.gridx = 0;
        itemConstraints.gridy = 1;
      // Width weight.
        itemConstraints.weightx = 0;
        // Height weight.
        itemConstraints.weighty = 1;        
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);
		itemLabel = new LWLabel(m_msgBundle.getMessage("1120", false));

        ((GridBagLayout)mainPanel.getLayout()).setConstraints(itemLabel, itemConstraints);
        mainPanel.add(itemLabel);
        // Create the object name text field.
        itemConstraints = new GridBagConstraints();
        itemConstraints.fill = GridBagConstraints.HORIZONTAL;
        itemConstraints.anchor = GridBagConstraints.WEST;
        itemConstraints.gridx = 1;
        itemConstraints.gridy = 1;
      // Width weight.
        itemConstraints.weightx = 1;
        // Height weight.
        itemConstraints.weighty = 1;  
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);       
        m_objectNameField  = new LWTextField();

        // Add the field to the panel.
        ((GridBagLayout)mainPanel.getLayout()).setConstraints(m_objectNameField, itemConstraints);
        mainPanel.add(m_objectNameField);
        m_objectNameField.addTextListener(this);
        // Set up the label for the text field.
        itemLabel.setLabelFor(m_objectNameField);
        
        // Create the object browse button.
        itemConstraints = new GridBagConstraints();
        // Column 2 on the object name row only, so the browse button sits beside that field and
        // takes no extra width.
        itemConstraints.gridx = 2;
        itemConstraints.gridy = 1;
      // Width weight.
        itemConstraints.weightx = 0;
        // Height weight.
        itemConstraints.weighty = 1;  
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);		
        m_browseObjectButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
        ((GridBagLayout)mainPanel.getLayout()).setConstraints(m_browseObjectButton, itemConstraints);
        mainPanel.add(m_browseObjectButton);
        ((PushButton)m_browseObjectButton).addActionListener(this);
        
        // Create the object owner label.
        itemConstraints = new GridBagConstraints();
        itemConstraints.fill = GridBagConstraints.BOTH;
        itemConstraints.gridx = 0;
        itemConstraints.gridy = 2;
      // Width weight.
        itemConstraints.weightx = 0;
        // Height weight.
        itemConstraints.weighty = 1;        
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);
		itemLabel = new LWLabel(m_msgBundle.getMessage("1130", false));

        ((GridBagLayout)mainPanel.getLayout()).setConstraints(itemLabel, itemConstraints);
        mainPanel.add(itemLabel);
        // Create the object owner text field.
        itemConstraints = new GridBagConstraints();
        itemConstraints.fill = GridBagConstraints.HORIZONTAL;
        itemConstraints.anchor = GridBagConstraints.WEST;
        itemConstraints.gridx = 1;
        itemConstraints.gridy = 2;
      // Width weight.
        itemConstraints.weightx = 1;
        // Height weight.
        itemConstraints.weighty = 1;  
        // Top, left, bottom, right padding.
        itemConstraints.insets = new Insets(0, 0, 0, 0);       
        m_objectOwnerNameField  = new LWTextField();

        // Add the field to the panel.
        ((GridBagLayout)mainPanel.getLayout()).setConstraints(m_objectOwnerNameField, itemConstraints);
        mainPanel.add(m_objectOwnerNameField);
        m_objectOwnerNameField.addTextListener(this);
        // Set up the label for the text field.
        itemLabel.setLabelFor(m_objectOwnerNameField);
        return mainPanel;
    }

    /**
     * Method defined in the PropertyPage superclass.
     * Called when the property page should be initialized.
     */
    protected void initializePage()
    {
        //
        // Fill in the fields with data.
        //
        m_nameField.setText(m_obj.getPolicyGroupName());
        // For the "SYS_DEFAULT" group, or when no name is set, the object fields stay empty.
        if ( ( m_obj.getPolicyGroupName() != null ) && ( !m_obj.getPolicyGroupName().equals("SYS_DEFAULT") ) )
        {
          m_objectOwnerNameField.setText(m_obj.getObjectSchemaName());
          m_objectNameField.setText(m_obj.getObjectName());
        }
        // Allow editing only when no policy group name is set yet,
        // which indicates that a new group is being added.
        if (m_obj.getPolicyGroupName() == null)
        {
            // The object fields are left editable by default in the create case; only an existing
            // group locks them.
            m_nameField.setEditable(true);
            m_browseObjectButton.setEnabled(true);
        }
        else
        {
            // An existing group is read only on this page, so updateObject only rewrites the name
            // with its unchanged value.
            m_nameField.setEditable(false);
            m_objectOwnerNameField.setEditable(false);
            m_objectNameField.setEditable(false);
            m_browseObjectButton.setEnabled(false);
        }
    }

    /**
     * Called when the component is created; sets up the General page.
     */
    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        // Get the name, object name and object owner fields.
        EwtContainer textFields = createTextFields();

        // Force the text fields on top and the space to below
        // by eating all space up to the text fields.
        // Make active geometries completely fill their cells.
        constraints.fill = GridBagConstraints.BOTH;
        // Column 0.
        constraints.gridx = 0;
        // Row 0.
        constraints.gridy = 0;
        // Width weight.
        constraints.weightx = 1;
        // Height weight.
        constraints.weighty = 1;
        // Top, left, bottom, right padding.
        constraints.insets = new Insets(0, 0, 0, 0);
        // Add the text fields container to the home panel.
        ((GridBagLayout)getLayout()).setConstraints(textFields, constraints);
        add(textFields);

        // Create a container.
        GridBagConstraints mGbc = new GridBagConstraints();
        // Make active geometries completely fill their cells.
        mGbc.fill = GridBagConstraints.BOTH;
        mGbc.gridx = 0;
        mGbc.gridy = 1;
        // The filler gets three times the vertical weight of the field panel, pushing the fields
        // toward the top.
        mGbc.weightx = 1.0;
        mGbc.weighty = 3.0;
        // Top, left, bottom, right padding.
        mGbc.insets = new Insets(0, 0, 0, 0);

        EwtContainer spaceFiller = new EwtContainer();
        // Add the container to the home panel.
        ((GridBagLayout)getLayout()).setConstraints(spaceFiller, mGbc);
        add(spaceFiller);
    }


    /**
     * Implements the TextListener interface to check for changes in 
     * contents of text fields.
     *
     * @param event specifies the event that caused this method to be called
     */
    public void textValueChanged(TextEvent event)
    {
        setModified(true);
    }

    /**
     * Update the object with the values specified in the input fields.
     */
    public void updateObject()
    {
        // If the property page has not been displayed, make no updates.
        if (!isDisplayed())
        {
            // Fields are only built when the page is shown, so reading them earlier would use
            // uncreated components.
            return;
        }
        m_obj.setPolicyGroupName(m_nameField.getText());
        if ( m_obj.isCreating() )
        {
          // Object owner and name are written only while creating, since they are read only for an
          // existing group.
          m_obj.setObjectSchemaName(m_objectOwnerNameField.getText());
          m_obj.setObjectName(m_objectNameField.getText());
        }
    }
}
