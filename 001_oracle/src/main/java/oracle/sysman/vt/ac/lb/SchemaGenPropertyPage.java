package oracle.sysman.vt.ac.lb;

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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page for a schema: a name field with a browse button, a hide-column checkbox, and an
 * enable/disable policy radio pair. Every edit marks the page modified so the sheet knows to call
 * updateObject.
 */
public class SchemaGenPropertyPage extends PropertyPage implements ItemListener,ActionListener,TextListener {   

   /*----------------------------------------------------------------
    *----- I N S T A N C E   V A R I A B L E S -----
    ----------------------------------------------------------------*/

   private SchemaClientObject m_obj = null;

   // controls:
   private LWButton m_browseButton;
   private ClientObject m_clientObject = null; 
   private LWTextField m_nameField;
   private LWCheckbox m_hidePolicyColumn;
   private LWCheckbox m_enablePolicy;
   private LWCheckbox m_disablePolicy;

   /**
    * The bundle is static and shared by every instance, so each constructor re-sets its package
    * before messages are read.
    */
   private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

   /*----------------------------------------------------------------
    *----- C O N S T R U C T O R  S EC T I O N -----
    ----------------------------------------------------------------*/

   public SchemaGenPropertyPage(ClientObject obj) {
   
      super("");
      // The cast requires that the page is only built for a SchemaClientObject; any other
      // ClientObject throws ClassCastException here.
      m_obj = (SchemaClientObject) obj;   
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources"); 
      ((PropertyPage) this).setTitle(m_msgBundle.getMessage("1210", false));
      
   }

   /*----------------------------------------------------------------
    *----- E V E N T   H A N D L I N G   S E C T I O N -----
    ----------------------------------------------------------------*/

   // Event handler for button events on this page.
   public void actionPerformed(ActionEvent e) {
   
      // enable hide policy column
      m_hidePolicyColumn.setEnabled(true);
   
      // Any action event re-enables the hide-column checkbox first, even one not from the browse
      // button.
      if (e.getSource() == m_browseButton) 
      {
         BufferedFrame fr = new BufferedFrame(m_msgBundle.getMessage("2060",false));
         BrowseSchema bs = new BrowseSchema(fr,"SCHEMAS");
         // Whatever the browse dialog returns replaces the name text, which fires textValueChanged
         // and marks the page modified.
         m_nameField.setText(bs.getSchema());
      }
   }

   /**
    * Builds the policy group box; both checkboxes share one LWCheckboxGroup, so they act as radio
    * buttons and exactly one stays selected.
    */
   private EwtContainer createGroupBox() {
   
      EwtContainer groupbox = new EwtContainer();
      LWCheckboxGroup cbg = null;
   
   
      groupbox.setLayout(new GridBagLayout());
      groupbox.setBorderPainter(UIManager.createGroupBoxPainter(
                                   m_msgBundle.getMessage("1230", false)));
   
      cbg = new LWCheckboxGroup();
   
      GridBagConstraints groupboxConstraints = new GridBagConstraints();
      
      groupboxConstraints.fill = GridBagConstraints.BOTH;
      groupboxConstraints.gridx = 0;    // start cell column
      groupboxConstraints.gridy = 0;    // start cell row
      groupboxConstraints.weightx = 1;
      groupboxConstraints.weighty = 1;
      groupboxConstraints.insets = new Insets(0,0,0,0);
   
      // Starts selected so the group has a default before initializePage copies in the object's
      // real status.
      m_enablePolicy = new LWCheckbox (
         m_msgBundle.getMessage("1240",false), true, cbg);
   
      ((GridBagLayout) groupbox.getLayout()).setConstraints(m_enablePolicy, groupboxConstraints);
      groupbox.add(m_enablePolicy);
      m_enablePolicy.addItemListener(this);
   
      groupboxConstraints.gridx = 0;
      groupboxConstraints.gridy = 1;
   
      m_disablePolicy = new LWCheckbox (
         m_msgBundle.getMessage("1250",false), false, cbg);
   
      ((GridBagLayout) groupbox.getLayout()).setConstraints(m_disablePolicy, groupboxConstraints);
      groupbox.add(m_disablePolicy);
      m_disablePolicy.addItemListener(this);
      
      return groupbox;
   }

   /**
    * Builds a single row: label at column 0, name field at column 1 taking all extra width
    * (weightx 1), browse button at column 2 at its natural size.
    */
   private EwtContainer createTextFields() {
   
      // Create a container with the schema name field and browse button, shown on the General tab
      EwtContainer listPanel = new EwtContainer();
      GridBagConstraints gbCon = new GridBagConstraints();
   
      // Set the layout as a GridBagLayout
      listPanel.setLayout(new GridBagLayout());
   
      /*----------- Row 0, Column 0 AND Row 0, Column 1-------------------*/
   
      gbCon.fill = GridBagConstraints.BOTH;
      gbCon.gridx = 0;    // start cell column
      gbCon.gridy = 0;    // start cell row
      gbCon.weightx = 0;  // initial space both horizontally and vertically
      gbCon.weighty = 1.0;
      gbCon.insets = new Insets(0,0,0,0);
   
      LWLabel title1 = new LWLabel(m_msgBundle.getMessage("1200",false));
   
      ((GridBagLayout) listPanel.getLayout()).setConstraints(title1, gbCon);
      listPanel.add(title1);
   
      gbCon = new GridBagConstraints();
      gbCon.gridx = 1;    // start cell column
      gbCon.gridy = 0;    // start cell row
      gbCon.weightx = 1.0;  // initial space both horizontally and vertically
      gbCon.weighty = 1.0;
      gbCon.insets = new Insets(0,0,0,0);
      m_nameField = new LWTextField();
      ((GridBagLayout) listPanel.getLayout()).setConstraints(m_nameField, gbCon);
      listPanel.add(m_nameField);
      m_nameField.addTextListener(this);
      // Ties the label to the field so it serves as the field's accessible label.
      title1.setLabelFor(m_nameField);
   
      gbCon = new GridBagConstraints();
      gbCon.gridx = 2;    // start cell column
      gbCon.gridy = 0;    // start cell row
      gbCon.weightx = 0;  // initial space both horizontally and vertically
      gbCon.weighty = 0;
      gbCon.insets = new Insets(0,0,0,0);
   
      m_browseButton = new LWButton(m_msgBundle.getMessage("1840",false));
   
      ((GridBagLayout) listPanel.getLayout()).setConstraints(m_browseButton, gbCon);
      listPanel.add(m_browseButton);
    
      m_browseButton.addActionListener(this);
      
      return listPanel;
   }


   // Put initialized controls into page UI.
   protected void initializePage() {
   
   // ** Initialize field to object property
      m_nameField.setText(m_obj.getSchemaName());
   
   // if schemaName == null must be creating new obj so set to be able to edit 
   // else can not change name of existing obj
      if(m_obj.getSchemaName() == null)
      {
         // A null schema name means a new object is being created, so the name can be typed or
         // browsed; an existing object's name is locked.
         m_nameField.setEditable(true);    
         m_browseButton.setEnabled(true);
      }
      else
      {
         m_nameField.setEditable(false);
         m_browseButton.setEnabled(false);
      }
         
      // The hide-column checkbox starts disabled; only a text change or a button action enables
      // it.
      m_hidePolicyColumn.setState(m_obj.isColumnHidden());
      m_hidePolicyColumn.setEnabled(false);
      
      // The two states are always set as opposite values so the radio group never shows both or
      // neither selected.
      if (m_obj.isPolicyEnabled())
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

   // Event handler for item events on this page.
   public void itemStateChanged(ItemEvent e) {
   
      // Any checkbox toggle, including the radio pair, counts as a modification.
      setModified(true);
   
   }

   // Creates all controls on this page.
   protected void onCreatePage() {
   
      // Must run before initializePage, which dereferences the controls created here.
      EwtContainer cont;
   
      // Set the layout as a GridBagLayout
      this.setLayout(new GridBagLayout());
   
      GridBagConstraints gbCon = new GridBagConstraints();
      
      cont = createTextFields();
      
      gbCon.fill = GridBagConstraints.BOTH;
      gbCon.gridx = 0;    // start cell column
      gbCon.gridy = 0;    // start cell row
      gbCon.weightx = 1.0;  // initial space both horizontally and vertically
      gbCon.weighty = 1.0;
      gbCon.insets = new Insets(0,0,0,0);
      ((GridBagLayout) this.getLayout()).setConstraints(cont, gbCon);
      this.add(cont);
   
      gbCon = new GridBagConstraints();
      gbCon.fill = GridBagConstraints.BOTH;
      gbCon.gridx = 0;    // start cell column
      gbCon.gridy = 1;    // start cell row
      gbCon.weightx = 0;  // initial space both horizontally and vertically
      // Vertical weights 1, 0.5, 2 and 2 across rows 0 to 3 share spare height; the empty row 3
      // soaks up space so the controls above do not stretch too much.
      gbCon.weighty = 0.5;
      gbCon.insets = new Insets(0,0,0,0);
      m_hidePolicyColumn = new LWCheckbox (m_msgBundle.getMessage("1220",false));
      ((GridBagLayout) this.getLayout()).setConstraints(m_hidePolicyColumn, gbCon);
      this.add(m_hidePolicyColumn);
      m_hidePolicyColumn.addItemListener(this);
   
      gbCon = new GridBagConstraints();
      gbCon.fill = GridBagConstraints.BOTH;
      gbCon.gridx = 0;    // start cell column
      gbCon.gridy = 2;    // start cell row
      gbCon.weightx = 1.0;  // initial space both horizontally and vertically
      gbCon.weighty = 2.0;
      gbCon.insets = new Insets(0,0,0,0);
      cont = createGroupBox();
      ((GridBagLayout) this.getLayout()).setConstraints(cont, gbCon);
      this.add(cont);
   
      gbCon = new GridBagConstraints();
      gbCon.fill = GridBagConstraints.BOTH;
      gbCon.gridx = 0;    // start cell column
      gbCon.gridy = 3;    // start cell row
      gbCon.weightx = 1.0;  // initial space both horizontally and vertically
      gbCon.weighty = 2.0;
      gbCon.insets = new Insets(0,0,0,0);
      // Empty filler container for row 3; it holds no controls.
      cont = new EwtContainer();
      ((GridBagLayout) this.getLayout()).setConstraints(cont, gbCon);
      this.add(cont);
   
   }

   // Event handler for text events on this page.
   public void textValueChanged(TextEvent e) {
      m_hidePolicyColumn.setEnabled(true);
      setModified(true);
   }

   // Use the value in the controls to update object properties
   public void updateObject() {
   
      // Writes back in this order: hide flag, policy status, then the name. The policy status
      // comes only from the enable box, since the disable box is always its opposite.
      m_obj.hideColumn(m_hidePolicyColumn.getState());
      m_obj.setPolicyStatus(m_enablePolicy.getState());
      m_obj.setSchemaName(m_nameField.getText());
   
   }
   

}
