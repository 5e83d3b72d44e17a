/*
 * Shows and edits three values of an FgacAppcontextClientObject, which are an object name, its
 * schema and an attribute name, on one property page. onCreatePage builds the layout through
 * createTextFields. initializePage copies the client object's values into the fields and decides
 * which fields stay editable, and updateObject writes the field text back. Text edits and the
 * browse button both reach this page's listener methods, which only flag the page as modified; the
 * client object is not changed until updateObject runs while the page is displayed.
 */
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

public class FgacDrvcontextGenPropertyPage extends PropertyPage
  implements ActionListener, TextListener
{
  /**
   * The page reads from this client object in initializePage and writes to it in updateObject. The
   * constructor casts the ClientObject it is given, so that object must be an
   * FgacAppcontextClientObject.
   */
  private FgacAppcontextClientObject m_obj;
  private LWTextField m_nameField;
  private LWTextField m_objectOwnerNameField;
  private LWTextField m_attributeNameField;
  /**
   * Opens the object browser. initializePage enables it only when the client object has no object
   * name.
   */
  private LWButton m_browseObjectButton;
  
  /**
   * Both bundles are static and shared by every instance; the title and labels come from the
   * first, and the browse button label comes from the second.
   */
  private static MessageBundle m_msgBundle =
      MessageBundle.getMessageBundle(
          "Fgac");
  private static MessageBundle m_saMsgBundle =
      MessageBundle.getMessageBundle(
          "Lbac");
  
  public FgacDrvcontextGenPropertyPage(ClientObject co)
  {
    super("");
    m_obj = (FgacAppcontextClientObject) co;
    // Each constructor sets the package again on the shared static bundles before the title lookup
    // below reads from them.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
    // The real title is set here because the superclass constructor receives an empty string.
    setTitle(
        m_msgBundle.getMessage(
            "1070",
             false));
  }

  /**
   * Handles Browse Object button clicking. The table and schema picked
   * in the browser, if any, are shown in the object name and schema
   * fields. Any action marks the page as modified.
   */
  public void actionPerformed(ActionEvent ae)
  {
    // Only the browse button opens the browser dialog, built on a new BufferedFrame.
    if (ae.getSource() == m_browseObjectButton)
    {
      BufferedFrame f = new BufferedFrame(
          m_msgBundle.getMessage(
              "1460",
              false));
      // The table and schema are read right after construction, with no separate call to show the
      // browser.
      BrowseObject to = new BrowseObject(f,"SYS_DEFAULT");
      // An empty result leaves the matching field as it was; for example, a table with an empty
      // schema updates only the name field.
      if (!to.getTable().equals(""))
      {
        // Set the text of the object name field.
        ((LWTextComponent)m_nameField).setText(
            to.getTable());
      }
      if (!to.getSchema().equals(""))
      {
        // Set the text of the schema name field.
        ((LWTextComponent)m_objectOwnerNameField).setText(
            to.getSchema());
      }
    }
        
    // The page is flagged modified even when the browser returned nothing for either field.
    setModified(true);
  }
  
  /**
   * Builds a three-row grid with labels in column 0, text fields in column 1 and the browse button
   * in column 2 of the first row only. The fields take all spare width (weightx 1), and every cell
   * has weighty 1, so extra height is split evenly across the three rows. Each label is tied to
   * its field through setLabelFor.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer container = new EwtContainer();
    GridBagConstraints constraints = new GridBagConstraints();
    
    container.setLayout(new GridBagLayout());
    
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 0;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    LWLabel policyNameLabel = new LWLabel(
        m_msgBundle.getMessage(
            "1080",
            false));
    ((GridBagLayout)container.getLayout()).setConstraints(policyNameLabel, constraints);
    container.add(policyNameLabel);
        
    // Each cell starts from a fresh GridBagConstraints, so the WEST anchor and HORIZONTAL fill set
    // here apply to that cell only.
    constraints = new GridBagConstraints();
    
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    m_nameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_nameField, constraints);
    // The page listens to this field, so every edit goes through textValueChanged and sets the
    // modified flag.
    container.add(m_nameField);
    ((LWTextComponent)m_nameField).addTextListener(this);

    policyNameLabel.setLabelFor(m_nameField);
    
    constraints = new GridBagConstraints();
    
    // No fill is set, so the button keeps its preferred size instead of stretching with its cell.
    constraints.gridx = 2;
    constraints.gridy = 0;
    constraints.weightx = 0;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
        
    m_browseObjectButton = new LWButton(
        m_saMsgBundle.getMessage(
            "1840",
            false));
    ((GridBagLayout)container.getLayout()).setConstraints(m_browseObjectButton, constraints);
    container.add(m_browseObjectButton);
    ((PushButton)m_browseObjectButton).addActionListener(this);
    
    constraints = new GridBagConstraints();
    
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 0;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    LWLabel schemaNameLabel = new LWLabel(
        m_msgBundle.getMessage(
            "1130",
            false));
    ((GridBagLayout)container.getLayout()).setConstraints(schemaNameLabel, constraints);
    container.add(schemaNameLabel);

    constraints = new GridBagConstraints();
    
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    // The schema field starts read-only here; initializePage makes it editable again when the
    // client object has no schema name.
    m_objectOwnerNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_objectOwnerNameField, constraints);
    container.add(m_objectOwnerNameField);
    ((LWTextComponent)m_objectOwnerNameField).setEditable(false);
    ((LWTextComponent)m_objectOwnerNameField).addTextListener(this);
    schemaNameLabel.setLabelFor(m_objectOwnerNameField);
    
    constraints = new GridBagConstraints();
    
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.weightx = 0;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    LWLabel attributeNameLabel = new LWLabel(
        m_msgBundle.getMessage(
            "1450",
            false));
    ((GridBagLayout)container.getLayout()).setConstraints(attributeNameLabel, constraints);
    container.add(attributeNameLabel);

    constraints = new GridBagConstraints();
    
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    // The attribute field also starts read-only, and initializePage applies the same empty-value
    // rule to it.
    m_attributeNameField = new LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_attributeNameField, constraints);
    container.add(m_attributeNameField);
    ((LWTextComponent)m_attributeNameField).setEditable(false);
    ((LWTextComponent)m_attributeNameField).addTextListener(this);
    
    attributeNameLabel.setLabelFor(m_attributeNameField);
    
    return container;
  }
  
  /**
   * Copies the client object's three values into the fields, and each field is editable only when
   * its value is empty. For example, an object name of "" makes the name field editable and
   * enables browse, while a non-empty name locks both. The schema and attribute fields follow the
   * same rule, without a button.
   */
  protected void initializePage()
  {
    ((LWTextComponent)m_nameField).setText(m_obj.getObjectName());
    if (m_obj.getObjectName().equals(""))
    {
      ((LWTextComponent)m_nameField).setEditable(true);
      ((LWComponent)m_browseObjectButton).setEnabled(true);
    }
    else
    {
      ((LWTextComponent)m_nameField).setEditable(false);
      ((LWComponent)m_browseObjectButton).setEnabled(false);      
    }
    ((LWTextComponent)m_objectOwnerNameField).setText(m_obj.getObjectSchemaName());
    if (m_obj.getObjectSchemaName().equals(""))
    {
      ((LWTextComponent)m_objectOwnerNameField).setEditable(true);
    }
    else
    {
      ((LWTextComponent)m_objectOwnerNameField).setEditable(false);      
    }
    ((LWTextComponent)m_attributeNameField).setText(m_obj.getAttributeName());
    if (m_obj.getAttributeName().equals(""))
    {
      ((LWTextComponent)m_attributeNameField).setEditable(true);
    }
    else
    {
      ((LWTextComponent)m_attributeNameField).setEditable(false);
    }
  }
  
  /**
   * Puts the field grid in row 0 with weighty 1 and an empty filler container in row 1 with
   * weighty 3, so spare height is split 1:3. For example, 400 extra pixels give 100 to the grid
   * and 300 to the filler, which keeps the fields near the top.
   */
  protected void onCreatePage()
  {
    // contents is the page itself, so add calls on it and the layout calls on this act on the same
    // container.
    Container contents = this;
    GridBagConstraints constraints = new GridBagConstraints();

    setLayout(new GridBagLayout());

    EwtContainer detailsContainer = createTextFields();

    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1;
    constraints.weighty = 1;
    constraints.insets = new Insets(0,0,0,0);
    
    ((GridBagLayout)getLayout()).setConstraints(detailsContainer, constraints);
    contents.add(detailsContainer);

    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 1;
    constraints.weighty = 3;
    constraints.insets = new Insets(0,0,0,0);
    EwtContainer dummyContainer = new EwtContainer();
    ((GridBagLayout)getLayout()).setConstraints(dummyContainer, constraints);
    contents.add(dummyContainer);
  }
  
  /**
   * Any change in the three fields only flags the page modified; the client object gets the new
   * text later in updateObject.
   */
  public void textValueChanged(TextEvent event)
  {
    setModified(true);
  }
  
  /**
   * Copies the field text back only if the page is displayed; otherwise the client object keeps
   * its current values.
   */
  public void updateObject()
  {
    if(isDisplayed())
    {
      m_obj.setObjectName(m_nameField.getText());
      m_obj.setObjectSchemaName(m_objectOwnerNameField.getText());
      m_obj.setAttributeName(m_attributeNameField.getText());
    }
  }
}
