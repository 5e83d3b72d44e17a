/*
 * Shows and edits three text values of an application-context client object: an object name, its
 * owner (schema) name and an attribute name. onCreatePage builds the layout, and createTextFields
 * creates the fields and the browse button. So onCreatePage must run before initializePage or
 * updateObject, which use those fields. initializePage copies the object's values into the fields
 * and locks each field that already has a value. updateObject writes the field text back to the
 * object. Any text change or browse click sets the page's modified flag. The browse button fills
 * the name and owner fields from a BrowseObject selection.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The page registers itself as the listener for its own text fields and browse button, so the two
 * callbacks below handle events from all of them.
 */
public class FgacDrvcontextGenPropertyPage extends PropertyPage implements ActionListener, TextListener
{

    /**
     * The object the page reads in initializePage and writes in updateObject; the constructor
     * casts the given ClientObject, so any other ClientObject type fails there with
     * ClassCastException.
     */
    private FgacAppcontextClientObject m_obj;
    private LWTextField m_nameField;
    private LWTextField m_objectOwnerNameField;
    private LWTextField m_attributeNameField;
    private LWButton m_browseObjectButton;

    /**
     * Both bundles are static and shared by every instance; each constructor points them at the
     * same resource package before any message is read.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");
   
    // ---------------------------------------
    // Constructors
    // ---------------------------------------

    // Standard constructor
    public FgacDrvcontextGenPropertyPage(ClientObject obj)
    {
        // Starts with an empty title, which is replaced below once the bundle package is set.
        super("");
        m_obj = (FgacAppcontextClientObject)obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("1070", false));
    }
    
       
    /**
     * Only the browse button is registered for action events here, but setModified(true) runs for
     * any event that reaches this method, even when nothing was selected.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == m_browseObjectButton)
        {
            BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("1460", false));
            // The selection is read as soon as the constructor returns; an empty table or schema
            // string means no choice, so the current field text is kept.
            BrowseObject browseObject = new BrowseObject(frame, "SYS_DEFAULT");
            // Check whether table is selected
            if (!browseObject.getTable().equals(""))
            {
                m_nameField.setText(browseObject.getTable());
            }
            // Check whether Owner name is selected
            if (!browseObject.getSchema().equals(""))
            {
                // The owner field is created read-only, but setText still fills it
                // programmatically.
                m_objectOwnerNameField.setText(browseObject.getSchema());
            }       
        }
        setModified(true);
    }

    
    private EwtContainer createTextFields()
    {
        EwtContainer panel = new EwtContainer();
        GridBagConstraints gbc = new GridBagConstraints();
        LWLabel label;

        // Three rows of label and field; only row 0 also has the Browse button in column 2.
        panel.setLayout(new GridBagLayout());

        // Label : Name
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        // Labels get weightx 0 and fields weightx 1, so all extra width goes to the text fields.
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        label = new LWLabel(m_msgBundle.getMessage("1080", false));
        ((GridBagLayout) panel.getLayout()).setConstraints(label, gbc);
        panel.add(label);

        // Text Box : Name
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        m_nameField = new LWTextField();
        ((GridBagLayout) panel.getLayout()).setConstraints(m_nameField, gbc);
        panel.add(m_nameField);
        m_nameField.addTextListener(this);
        label.setLabelFor(m_nameField);

        // Button : Browse
        gbc = new GridBagConstraints();
        // No fill is set, so the button keeps its natural size.
        gbc.gridx = 2;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        m_browseObjectButton = new LWButton(m_saMsgBundle.getMessage("1840", false));
        ((GridBagLayout) panel.getLayout()).setConstraints(m_browseObjectButton, gbc);
        panel.add(m_browseObjectButton);
        m_browseObjectButton.addActionListener(this);

        // Label : Object Owner Name
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        label = new LWLabel(m_msgBundle.getMessage("1130", false));
        ((GridBagLayout) panel.getLayout()).setConstraints(label, gbc);
        panel.add(label);
    
        // Text Box : Object Owner Name
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        m_objectOwnerNameField = new LWTextField();
        ((GridBagLayout) panel.getLayout()).setConstraints(m_objectOwnerNameField, gbc);
        panel.add(m_objectOwnerNameField);
        // Owner and attribute fields start read-only; initializePage later sets editability from
        // the object's values.
        m_objectOwnerNameField.setEditable(false);
        m_objectOwnerNameField.addTextListener(this);
        label.setLabelFor(m_objectOwnerNameField);

        // Label : Attribute Name
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        label = new LWLabel(m_msgBundle.getMessage("1450", false));
        ((GridBagLayout) panel.getLayout()).setConstraints(label, gbc);
        panel.add(label);
        
        // Text Box : Attribute Name
        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        m_attributeNameField = new LWTextField();
        ((GridBagLayout) panel.getLayout()).setConstraints(m_attributeNameField, gbc);
        panel.add(m_attributeNameField);
        m_attributeNameField.setEditable(false);
        m_attributeNameField.addTextListener(this);
        label.setLabelFor(m_attributeNameField);
        
        return panel;
    }

    /**
     * Each field is editable only when the object's value is the empty string. For example, object
     * name "EMP" locks the name field and disables Browse, while "" leaves both usable. A null
     * value from a getter would throw at equals.
     */
    protected void initializePage()
    {
       
        m_nameField.setText(m_obj.getObjectName()); 
        // disable this field if Object name is specified
        if(m_obj.getObjectName().equals(""))
        {
            m_nameField.setEditable(true);
            m_browseObjectButton.setEnabled(true);
        }
        else
        {
            m_nameField.setEditable(false);
            m_browseObjectButton.setEnabled(false);
        }

        m_objectOwnerNameField.setText(m_obj.getObjectSchemaName());
        if(m_obj.getObjectSchemaName().equals(""))
        {
            m_objectOwnerNameField.setEditable(true);
        }
        else
        {
            m_objectOwnerNameField.setEditable(false);
        }
        
        m_attributeNameField.setText(m_obj.getAttributeName());
        if(m_obj.getAttributeName().equals(""))
        {
            m_attributeNameField.setEditable(true);
        }
        else
        {
            m_attributeNameField.setEditable(false);
        }
    
    }

    protected void onCreatePage()
    {
        EwtContainer textFieldView;

        // Two rows with weighty 1 and 3, so extra height is split 1:3. With 400 spare pixels the
        // fields panel gets 100 and the empty filler 300, which keeps the fields near the top.
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // Container : Text field
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        textFieldView = createTextFields();
        ((GridBagLayout) getLayout()).setConstraints(textFieldView, gbc);
        add(textFieldView);


        gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 3.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        EwtContainer filler = new EwtContainer();
        ((GridBagLayout) getLayout()).setConstraints(filler, gbc);
        add(filler);
        
    }
    
    public void textValueChanged(TextEvent e)
    {
        setModified(true);
    }


    public void updateObject()
    {
        // Copies only when the page is displayed; if the page was never shown, the object keeps
        // its own values, and an empty field is written as "".
        if(isDisplayed())
        {
            m_obj.setObjectName(m_nameField.getText());
            m_obj.setObjectSchemaName(m_objectOwnerNameField.getText());
            m_obj.setAttributeName(m_attributeNameField.getText());
        }
    }


}
