/*
 * A property page for a labeling-policy table. It lets the user view or enter the table and schema
 * names, the hide-column flag and whether the policy is enabled. onCreatePage builds the widgets:
 * a name/schema block with a browse button, the hide checkbox, a two-choice group box and a
 * spacer. initializePage then loads those widgets from the shared TableClientObject, and
 * updateObject writes them back. Because initializePage, the listeners and updateObject all use
 * widgets that onCreatePage creates, onCreatePage must run first. The item, action and text
 * listeners all mark the page modified. Text edits and actions also unlock the hide-column
 * checkbox that initializePage disables.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TableGenPropertyPage extends PropertyPage
  implements ItemListener, ActionListener, TextListener
{
  /**
   * The same object is read in initializePage and written in updateObject.
   */
  private TableClientObject m_obj;
  /**
   * m_enablePolicy and m_disablePolicy share one LWCheckboxGroup, so selecting one clears the
   * other. Only m_enablePolicy's state is written back.
   */
  private LWCheckbox m_hidePolicyColumn, m_enablePolicy, m_disablePolicy;
  private LWTextField m_nameField, m_schemaNameField;
  private LWButton m_browseTableButton;
  /**
   * The bundle is static, so all pages share it.
   */
  private static MessageBundle m_msgBundle   =  MessageBundle.getMessageBundle("Lbac");
  //----------------------------------------------------------------------

  public TableGenPropertyPage(ClientObject obj)
  {
    super("");
    m_obj = (TableClientObject) obj;
    // The package must be set before getMessage so that key "1210" resolves from that resources
    // package. Because the bundle is shared, each new page sets it again.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	this.setTitle(m_msgBundle.getMessage("1210", false));
  }

  //-----------------------------------------------------------------------
  public void actionPerformed(ActionEvent e)
  {
    // Any action unlocks the hide-column checkbox that initializePage disabled.
    m_hidePolicyColumn.setEnabled(true);
  	if(e.getSource() == m_browseTableButton) 
  	{
      m_hidePolicyColumn.setEnabled(true);
  	  BufferedFrame frame = 
  	  	new BufferedFrame(m_msgBundle.getMessage("2060", false));
      // The table and schema are read as soon as the BrowseTable constructor returns, and the
      // fields take whatever it holds at that point.
      BrowseTable browseObj = new BrowseTable(frame);
      m_nameField.setText(browseObj.getTable());
      m_schemaNameField.setText(browseObj.getSchema());
  	}
    // Every action event marks the page modified, including actions from sources other than the
    // browse button.
    setModified(true);
  }

  //-----------------------------------------------------------------------
  /**createGroupBox create the border with the radiobuttons
   * @return container object with decorator
   */
  private EwtContainer createGroupBox()
  {
    EwtContainer groupBox = new EwtContainer();

    groupBox.setLayout(new GridBagLayout());
    // The group box border carries the title text from message "1230".
    groupBox.setBorderPainter(UIManager.createGroupBoxPainter(
								m_msgBundle.getMessage("1230", false)));
    //define checkbox group-------------------------------------------------
    LWCheckboxGroup m_checkboxGroup = new LWCheckboxGroup();

    //define enable policy--------------------------------------------------
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    // Enable starts selected and disable starts cleared; initializePage later sets both from the
    // object's policy status.
    m_enablePolicy = new LWCheckbox(m_msgBundle.getMessage("1240", false), true, m_checkboxGroup);
    ((GridBagLayout) groupBox.getLayout()).setConstraints(m_enablePolicy, gbc);
    groupBox.add(m_enablePolicy);
    ((LWCheckbox) m_enablePolicy).addItemListener(this);

    //define disable policy-------------------------------------------------
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_disablePolicy = new LWCheckbox(m_msgBundle.getMessage("1250", false), false, m_checkboxGroup); 
    ((GridBagLayout) groupBox.getLayout()).setConstraints(m_disablePolicy, gbc);
    groupBox.add(m_disablePolicy);
    ((LWCheckbox) m_disablePolicy).addItemListener(this);

    return groupBox;
  }

  //----------------------------------------------------------------------
  ///Creates the "Name:" text field along with the "Browse Table..." button
  /**This is a convenience routine that is used by OnCreatePage to create the
    desired GUI for a portion of the dialog.  This function simply helps protect
  OnCreatePage() from getting too cluttered.

  @return EwtContainer reference to the newly created container*/
  private EwtContainer createTextFields()
  {
    //This method will create the text fields component for the page---------
    EwtContainer container = new EwtContainer();
    // Labels sit in column 0 with weightx 0, the fields in column 1 with weightx 1, and the button
    // in column 2 with weightx 0. Column 1 therefore takes all the extra width.
    GridBagConstraints gbc = new GridBagConstraints();
    container.setLayout(new GridBagLayout());

    //-----------------------------------------------------------------------

    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    LWLabel nameLbl = new LWLabel(m_msgBundle.getMessage("1200", false));
    ((GridBagLayout) container.getLayout()).setConstraints(nameLbl, gbc);
    container.add(nameLbl);

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_nameField = new LWTextField();
    ((GridBagLayout) container.getLayout()).setConstraints(m_nameField, gbc);
    container.add(m_nameField);
	((LWTextComponent) m_nameField).addTextListener(this);    

    gbc = new GridBagConstraints();
    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_browseTableButton = new LWButton(m_msgBundle.getMessage("1840", false));
    ((GridBagLayout) container.getLayout()).setConstraints(m_browseTableButton, gbc);
    container.add(m_browseTableButton);
	// Clicks on the button go to actionPerformed, which checks the source against this field.
	m_browseTableButton.addActionListener(this);

    //-----------------------------------------------------------------------
    gbc = new GridBagConstraints();
    gbc.fill = gbc.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    LWLabel schemaNameLbl = new LWLabel(m_msgBundle.getMessage("1810", false));
    ((GridBagLayout) container.getLayout()).setConstraints(schemaNameLbl, gbc);
    container.add(schemaNameLbl);

    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_schemaNameField = new LWTextField();
    ((GridBagLayout) container.getLayout()).setConstraints(m_schemaNameField, gbc);
    container.add(m_schemaNameField);
	((LWTextComponent) m_schemaNameField).addTextListener(this);    
    // This ties the schema label to its field.
    schemaNameLbl.setLabelFor(m_schemaNameField);

    return container;
  }

  //-----------------------------------------------------------------------
  ///Populates the page from the table object
  protected void initializePage()
  {
  	
  	// A null table name means no table is set yet, so the name can be typed or browsed. Otherwise
  	// the name is shown read-only and browsing is disabled, so an existing table can't be renamed
  	// here.
  	if(m_obj.getTableName() == null)
  	{
      ((LWTextComponent) m_nameField).setEditable(true);
      ((LWComponent) m_browseTableButton).setEnabled(true);
  	}
  	else
  	{
      ((LWTextComponent) m_nameField).setText(m_obj.getTableName());     
      ((LWTextComponent) m_nameField).setEditable(false);
      ((LWComponent) m_browseTableButton).setEnabled(false);
  	}
  	
  	// The schema follows the same rule, but with no button to toggle.
  	if(m_obj.getSchemaName() == null)
  	{
      ((LWTextComponent) m_schemaNameField).setEditable(true);
  	}
  	else
  	{
      ((LWTextComponent) m_schemaNameField).setText(m_obj.getSchemaName());     
      ((LWTextComponent) m_schemaNameField).setEditable(false);
  	}
  	
  	// The checkbox shows the object's current flag but stays disabled until a text edit or an
  	// action enables it.
  	m_hidePolicyColumn.setState(m_obj.isColumnHidden());
    m_hidePolicyColumn.setEnabled(false);

    // A true status selects enable and clears disable; false does the reverse.
    if(m_obj.getPolicyStatus() == true)
    {
      m_enablePolicy.setState(true);
      m_disablePolicy.setState(false);
    }
    else
    {
      m_enablePolicy.setState(false);
      m_disablePolicy.setState(true);
    }
  }

  //-----------------------------------------------------------------------
  ///Implements ItemListener interface
  public void itemStateChanged(ItemEvent e)
  {
    // Every item change marks the page modified, whether from the radio pair or the hide checkbox.
    setModified(true);
  }

  //-----------------------------------------------------------------------
  ///Initializes the contents of the dialog.

  protected void onCreatePage()
  {
	// The page is a single column with rows 0 to 3: fields, checkbox, group box and spacer.
	this.setLayout(new GridBagLayout());

    //define the createTextFields()------------------------------------------
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    EwtContainer panel = createTextFields();
    ((GridBagLayout) this.getLayout()).setConstraints(panel, gbc);
    this.add(panel);
    //end of createTextFields()-------------------------------------------------------

    //define the hide checkbox---------------------------------------------------
    gbc = new GridBagConstraints();

    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 0.5;
    gbc.insets = new Insets(0, 0, 0, 0);

    m_hidePolicyColumn = new LWCheckbox(m_msgBundle.getMessage("1220", false));
    ((GridBagLayout) this.getLayout()).setConstraints(m_hidePolicyColumn, gbc);
    this.add(m_hidePolicyColumn);
	m_hidePolicyColumn.addItemListener(this);
    //end of hide-column checkbox------------------------------------------------

    //define the group box--------------------------------------------------
    gbc = new GridBagConstraints();

    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    gbc.weighty = 2.0; //let group box grow and shrink at the same rate
    gbc.insets = new Insets(0, 0, 0, 0);

    panel = createGroupBox();
    ((GridBagLayout) this.getLayout()).setConstraints(panel, gbc);
    this.add(panel);


    //define the spacer container
    gbc = new GridBagConstraints();
    gbc.fill = gbc.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.weightx = 1.0;
    // The row weights are 1.0, 0.5, 2.0 and 2.0, a total of 5.5. So 110 extra pixels of height
    // split as 20, 10, 40 and 40.
    gbc.weighty = 2.0;
    gbc.insets = new Insets(0, 0, 0, 0);

    EwtContainer dummyPanel = new EwtContainer();
    ((GridBagLayout) this.getLayout()).setConstraints(dummyPanel, gbc);
    this.add(dummyPanel);
  }

  //-----------------------------------------------------------------------
  
  public void textValueChanged(TextEvent e)
  {
    // Typing in either name field makes the hide choice editable.
    m_hidePolicyColumn.setEnabled(true);
    setModified(true);
  }  

  //-----------------------------------------------------------------------

  public void updateObject()
  {
    // If the page was never shown, the object is left untouched, so its values are not overwritten
    // from widgets that were never loaded.
    if (isDisplayed())
    {
      // The names are written back even when the fields were read-only, which just rewrites the
      // values initializePage loaded.
      m_obj.setTableName(m_nameField.getText());
      m_obj.setSchemaName(m_schemaNameField.getText());
      
      if(m_hidePolicyColumn.getState() == true)
        m_obj.hideColumn(true);   
      else
        m_obj.hideColumn(false);
      // Because the two choices are grouped, a false state here means disable is selected.
      m_obj.setPolicyStatus(m_enablePolicy.getState());
    }
  }
}
