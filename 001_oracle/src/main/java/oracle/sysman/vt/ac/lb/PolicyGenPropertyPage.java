/*
 * General property page for a policy's name, column name, hide-column flag and enabled status.
 * onCreatePage builds and stacks three panels plus an empty filler. initializePage fills the
 * widgets from the client object and decides which fields stay editable. The listeners mark the
 * page modified, and updateObject writes all four values back. The widgets exist only after
 * onCreatePage, so initializePage and updateObject need it to have run first.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/*
 * Main Policy property page class. 
 * 
 */
public class PolicyGenPropertyPage extends PropertyPage
  implements ItemListener, TextListener  
{
  /**
   * Set by a cast in the constructor, so passing any other ClientObject type throws
   * ClassCastException.
   */
  private PolicyClientObject m_obj;
  private LWTextField        m_nameField;
  private LWTextField        m_columnNameField;
  private LWCheckbox         m_hidePolicyColumn;
  private LWCheckbox         m_enablePolicy;
  private LWCheckbox         m_disablePolicy;  
  /**
   * Static, so all pages share one bundle, and each constructor sets its package again.
   */
  private static MessageBundle m_msgBundle; 
  
  static
  {
    m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  }


  /**
   * Central constructor for this property sheet.
   * 
   * @param object
   */
  public PolicyGenPropertyPage(ClientObject object)
  {
    // The page starts with an empty title. The real title is set only after the bundle package is
    // set, so the message lookup can resolve.
    super("");
    m_obj = (PolicyClientObject)object;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    this.setTitle(m_msgBundle.getMessage("1210", false));    
  }

  
/**
 * This creates the panel for the check box option. The check box if clicked
 * allows the user to hide the column in which the policy is implemeted.
 * 
 */
  private EwtContainer createCheckBox()
  {
    EwtContainer formPanel = new EwtContainer();
    GridBagConstraints gbcS = new GridBagConstraints();
    formPanel.setLayout(new GridBagLayout());

    // A single cell that fills both ways with horizontal weight 1, so the checkbox spans the panel
    // width.
    gbcS.fill=GridBagConstraints.BOTH;
    gbcS.gridx = 0;
    gbcS.gridy = 0;
    gbcS.weightx = 1.0;    
    gbcS.insets = new Insets(0, 0, 0, 0);

    // Its state is written back through hideColumn in updateObject.
    m_hidePolicyColumn = new LWCheckbox(m_msgBundle.getMessage("1220", false));

    ((GridBagLayout)formPanel.getLayout())
        .setConstraints(m_hidePolicyColumn, gbcS);
    formPanel.add(m_hidePolicyColumn);
    // Toggling it only marks the page modified through itemStateChanged.
    m_hidePolicyColumn.addItemListener(this);

    return formPanel;
  }


/**
 *  This creates the panel for displaying the status buttons(enable and disable)
 *  to the user. 
 *  
 */
  private EwtContainer createGroupBox()
  {
    EwtContainer formPanel = new EwtContainer();
    formPanel.setLayout(new GridBagLayout());
    ((EwtComponent) formPanel).setBorderPainter(UIManager.createGroupBoxPainter
      (m_msgBundle.getMessage("1230", false)));
    // The shared group makes the enable and disable boxes mutually exclusive, so checking one
    // clears the other.
    LWCheckboxGroup      toggleGroup   = new LWCheckboxGroup();


    GridBagConstraints gbcS = new GridBagConstraints();
    
    gbcS.fill=GridBagConstraints.BOTH;
    gbcS.gridx = 0;
    gbcS.gridy = 0;
    gbcS.weightx = 1.0;
    gbcS.weighty = 1.0;
    gbcS.insets = new Insets(0, 0, 0, 0);
    // Starts checked, so a new policy defaults to enabled unless initializePage sets disable.
    m_enablePolicy = new LWCheckbox(m_msgBundle.getMessage("1240", false), 
                                    true, toggleGroup);

    ((GridBagLayout)formPanel.getLayout())
           .setConstraints(m_enablePolicy, gbcS);
    formPanel.add(m_enablePolicy);
    m_enablePolicy.addItemListener(this);

    GridBagConstraints gbcS1 = new GridBagConstraints();
    
    gbcS1.fill=GridBagConstraints.BOTH;
    gbcS1.gridx = 0;
    gbcS1.gridy = 1;
    gbcS1.weightx = 1.0;
    gbcS1.weighty = 1.0;
    gbcS1.insets = new Insets(0, 0, 0, 0);
    // Placed in row 1 under the enable box, with equal weights so the two rows split spare height
    // evenly.
    m_disablePolicy = new LWCheckbox(m_msgBundle.getMessage("1250", false), 
                                     false, toggleGroup);
    ((GridBagLayout)formPanel.getLayout())
           .setConstraints(m_disablePolicy, gbcS1);
    formPanel.add(m_disablePolicy);
    m_disablePolicy.addItemListener(this);
    
    return formPanel;
  }
  


/**
 *  Creates a panel for adding Text labels and their text fields.
 *
 */
  private EwtContainer createTextFields()
  {
    EwtContainer formPanel = new EwtContainer();
    GridBagConstraints gbcS = new GridBagConstraints();
    formPanel.setLayout(new GridBagLayout());

    gbcS.fill=GridBagConstraints.BOTH;
    gbcS.gridx = 0;
    gbcS.gridy = 0;
    // The labels have horizontal weight 0 and the fields weight 1, so all extra width goes to the
    // text fields.
    gbcS.weightx = 0.0;
    gbcS.weighty = 1.0;
    gbcS.insets = new Insets(0, 0, 0, 0);

    LWLabel label = new LWLabel(m_msgBundle.getMessage("1200", false));

    ((GridBagLayout)formPanel.getLayout()).setConstraints(label, gbcS);
    formPanel.add(label);

    // No fill is set, so the default NONE keeps the field at its preferred size inside its cell.
    GridBagConstraints gbcS1 = new GridBagConstraints();    
    gbcS1.gridx = 1;
    gbcS1.gridy = 0;
    gbcS1.weightx = 1.0;
    gbcS1.weighty = 1.0;
    gbcS1.insets = new Insets(0, 0, 0, 0);
    m_nameField = new LWTextField();
    ((GridBagLayout)formPanel.getLayout())
         .setConstraints(m_nameField, gbcS1);
    formPanel.add(m_nameField);    
    ((LWTextComponent)m_nameField).addTextListener(this);
    
    // Links the label to the field it describes.
    label.setLabelFor(m_nameField);

    GridBagConstraints gbcS2 = new GridBagConstraints();
    
    gbcS2.fill=GridBagConstraints.BOTH;
    gbcS2.gridx = 0;
    gbcS2.gridy = 1;
    gbcS2.weightx = 0.0;
    gbcS2.weighty = 1.0;
    gbcS2.insets = new Insets(0, 0, 0, 0);

    LWLabel label1 = new LWLabel(m_msgBundle.getMessage("1205", false));

    ((GridBagLayout)formPanel.getLayout()).setConstraints(label1, gbcS2);
    formPanel.add(label1);


    GridBagConstraints gbcS3 = new GridBagConstraints();    
    gbcS3.gridx = 1;
    gbcS3.gridy = 1;
    gbcS3.weightx = 1.0;
    gbcS3.weighty = 1.0;
    gbcS3.insets = new Insets(0, 0, 0, 0);
    m_columnNameField = new LWTextField();
    ((GridBagLayout)formPanel.getLayout())
               .setConstraints(m_columnNameField, gbcS3);
    formPanel.add(m_columnNameField);

    ((LWTextComponent)m_columnNameField).addTextListener(this);
    
    label1.setLabelFor(m_columnNameField);

    return formPanel;
  }
  
  
  /**
   * This method is run before the page is broughtt up on to the screen. It 
   * enables the checkboxes and text fields according to the values of the
   * policy object.
   */
  protected void initializePage()
  {
    ((LWTextComponent)m_nameField).setText(m_obj.getPolicyName());
    // The name can be edited only when the object has no policy name, which keeps existing policy
    // names read-only.
    if(m_obj.getPolicyName()==null)
      ((LWTextComponent)m_nameField).setEditable(true);
    else
      ((LWTextComponent)m_nameField).setEditable(false);
      
    ((LWTextComponent)m_columnNameField).setText(m_obj.getColumnName());
   
    // The column name is editable only while it is empty. Once it is filled from the object, it is
    // locked.
    if(m_columnNameField.getText().equals(""))
      ((LWTextComponent)m_columnNameField).setEditable(true);
    else
      ((LWTextComponent)m_columnNameField).setEditable(false);
      
    // Shows the stored hide flag, but the box stays disabled until a text change enables it.
    m_hidePolicyColumn.setState(m_obj.isColumnHidden());
  
    ((LWComponent)m_hidePolicyColumn).setEnabled(false);
    
    // Only one box of the group is set. Setting disable to true clears the default check on
    // enable.
    if(m_obj.isPolicyEnabled())
      m_enablePolicy.setState(true);
    else
      m_disablePolicy.setState(true);
    
  }

  
/**
 * Notification for the check boxes. 
 */
  public void itemStateChanged(ItemEvent event)
  { setModified(true); }
  
  /**
   * This method creates all panels to be able to implement the UI.
   *
   */  
  protected void onCreatePage()
  {
    // The page is a single column of four rows whose weights are 2, 1, 2 and 2. With 70 spare
    // pixels, the rows get 20, 10, 20 and 20.
    this.setLayout(new GridBagLayout());

    GridBagConstraints gbcSource = new GridBagConstraints();

    EwtContainer jPanel1 = createTextFields();
    gbcSource.fill=GridBagConstraints.BOTH;
    gbcSource.gridx = 0;
    gbcSource.gridy = 0;
    gbcSource.weightx = 1.0;
    gbcSource.weighty = 2.0;
    gbcSource.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)this.getLayout()).setConstraints(jPanel1, gbcSource);
    this.add(jPanel1);

    GridBagConstraints gbcSource1 = new GridBagConstraints();

    EwtContainer jPanel3 = createCheckBox();
    gbcSource1.fill=GridBagConstraints.BOTH;
    gbcSource1.gridx = 0;
    gbcSource1.gridy = 1;
    gbcSource1.weightx = 1.0;
    gbcSource1.weighty = 1.0;
    gbcSource1.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)this.getLayout()).setConstraints(jPanel3, gbcSource1);
    this.add(jPanel3);

    GridBagConstraints gbcSource2 = new GridBagConstraints();

    EwtContainer jPanel2 = createGroupBox();
    gbcSource2.fill=GridBagConstraints.BOTH;
    gbcSource2.gridx = 0;
    gbcSource2.gridy = 2;
    gbcSource2.weightx = 1.0;
    gbcSource2.weighty = 2.0;
    gbcSource2.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)this.getLayout()).setConstraints(jPanel2, gbcSource2);
    this.add(jPanel2);


    GridBagConstraints gbcSource3 = new GridBagConstraints();
    
    // An empty panel in row 3 that takes a share of spare height, keeping the real panels from
    // stretching to the bottom.
    EwtContainer jPanel4 = new EwtContainer();
    gbcSource3.fill=GridBagConstraints.BOTH;
    gbcSource3.gridx = 0;
    gbcSource3.gridy = 3;
    gbcSource3.weightx = 1.0;
    gbcSource3.weighty = 2.0;
    gbcSource3.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)this.getLayout()).setConstraints(jPanel4, gbcSource3);
    this.add(jPanel4);
  }
  
/**
 * Notification for the text fields.
 */
  public void textValueChanged(TextEvent event)
  {
    ((LWComponent)m_hidePolicyColumn).setEnabled(true);
    // Typing in either field enables the hide checkbox and marks the page modified.
    setModified(true);
  }

  
/**
 * This method is used to update the server side object with the values 
 * set by the user in the UI.
 *
 */
  public void updateObject()
  {
    // All four values are written every time, whatever changed. The status comes from the enable
    // box alone, and both names are taken from the fields even when those fields were read-only.
    m_obj.setPolicyStatus(m_enablePolicy.getState());
    m_obj.hideColumn(m_hidePolicyColumn.getState());
    m_obj.setPolicyName(m_nameField.getText());
    m_obj.setColumnName(m_columnNameField.getText());
  }

}
